/*
 * Declares goods record operations on top of BaseServiceIntf: lookups keyed by a seller id, status
 * updates, code generation and checking, and inserts built from a BContGoodsBean. Session-style
 * methods take a ServiceSession plus a JSON parameter object and return a ServiceResponse, while
 * the rest take plain values. Every method may throw Exception.
 */
package com.calnotor.mall.work.service.goods;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContGoodsBean;
import com.calnotor.mall.entity.mallpub.GoodsBaseBean;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.Date;
import java.util.List;

public interface GoodsBaseService extends BaseServiceIntf {

    // 根据商品编码获取商品基本信息
    public GoodsBaseBean getByGbid(long sellerid, String gbid) throws Exception;
    
    // 根据商家编码和租户编码查询标准商品档案 
    public List<GoodsBaseBean> listByContSup(long sellerid,String spid,String supid)throws Exception;
    
    /**
     * Takes both a new status and a second status string and returns nothing, so a caller learns
     * of failure only through a thrown exception.
     */
    public void uptGoodsStatus(long ent_id, String gbid, String supid, String newstatus, String nsta) throws Exception;

    public void uptGoodsMfStatus(long ent_id, String gbid, String supid, String newstatus, String nsta) throws Exception;
    
    //获取自动生成的 gbid
    public ServiceResponse getAutoGbid(ServiceSession session,JSONObject jsonparam) throws  Exception;
    
    /**
     * Reports its outcome in the returned ServiceResponse rather than as a boolean, so callers
     * must inspect the response.
     */
    public ServiceResponse checkGbid(ServiceSession session,JSONObject jsonparam) throws  Exception;
    
    /**
     * The caller supplies the date, so this method does not take the current time itself.
     */
    public void insGoodsBase(BContGoodsBean contgbBean,String spid,Date dt)throws Exception;
    
    public void insGoodsMframe(BContGoodsBean contgbBean,String czy)throws Exception;

    // 获取商品档案没有的商品编码
    public String getNewGbidIsNotExistGoodsbase(GoodsBaseBean goodsbase) throws Exception;
    
    

}
