/*
 * Declares file resource handling: upload takes a list of import objects and returns JSON, delete
 * and get work by path, with get returning a stream and taking two StringBuffer arguments, and
 * browse pages by offset and limit with the HTTP request.
 */
package com.calnotor.mall.work.service.common;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceResponse;

import java.io.InputStream;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/*
 * 功能: 资源服务
*/
public interface ResourceService {
    public JSONObject upload(List<FileImportObject> importobject) throws Exception;
    public ServiceResponse delete(String path) throws Exception ;
    public InputStream get(String path, StringBuffer aliasName , StringBuffer size) throws Exception;
    public ServiceResponse browse(int offset, int limit, HttpServletRequest request) throws Exception;

}
