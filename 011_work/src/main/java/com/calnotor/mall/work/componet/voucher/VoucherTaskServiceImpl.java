/*
 * Creates voucher tasks and writes voucher XML files. createData sends a bill number, a date range
 * and a person to the mapped createData statement. creatNCXML calls setNCDoc, which turns a JSON
 * tree into an indented UTF-8 XML file: ufinterface attributes, voucher attributes, and nested
 * voucher_head elements built by setNCElement. exportNC runs select_ncdate, then reads prebuilt
 * XML from select_filecontext and writes it through saveAsFileWriterUtf. Both file paths pass
 * through resolveInBase under a base directory that depends on the OS, and "#" marks a value to be
 * written as empty.
 */
package com.calnotor.mall.work.componet.voucher;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.voucher.VoucherTaskHeadBean;
import com.calnotor.mall.work.service.voucher.VoucherTaskService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.base.vouchertask")
public class VoucherTaskServiceImpl extends BillCommonServiceImpl<VoucherTaskHeadBean> implements VoucherTaskService {
	/**
	 * Marker for a value with no content: a root attribute whose value equals it is written as an
	 * empty string, and a scalar element value equal to it gets no text.
	 */
	private static String constant_empty = "#";

	/*
	 * 创建凭证任务
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse createData(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		// Once storage is acquired, finally destroys it on every exit, including when the
		// statement throws.
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("billno", jsonparam.getString("billno"));
			map.put("svdate", jsonparam.getString("svdate"));
			map.put("evdate", jsonparam.getString("evdate"));
			// The JSON key is person, but the statement parameter is named vperson.
			map.put("vperson", jsonparam.getString("person"));

			sqlsession.selectOne("createData",map);   //凭证生成

			// The same map that went to the statement is returned, so any values the statement
			// writes back into it reach the caller.
			return ServiceResponse.buildSuccess(map);
		}finally{
			if(storage != null){
				storage.destroy();
			}
		}
	}

	/**
	 * Rejects a name that would leave the base directory or resolve to the base itself, then
	 * returns head concatenated with the unchanged name, not the normalized path. With head
	 * "//opt//file//", "a.xml" returns "//opt//file//a.xml". "../x" normalizes to /opt/x, which
	 * lies outside /opt/file, and throws IOException. "." equals the base and also throws.
	 */
	private static String resolveInBase(String head, String name) throws IOException {
		Path base = Paths.get(head).toAbsolutePath().normalize();
		Path target = base.resolve(name).normalize();
		if (!target.startsWith(base) || target.equals(base)) {
			throw new IOException("invalid file name: " + name);
		}
		return head + name;
	}

	/**
	 * Writes content as UTF-8 and replaces any existing file. A write failure is rethrown as
	 * RuntimeException, while a failure on close is only printed.
	 */
	private void saveAsFileWriterUtf(String content, String filename) {
		Writer out = null;
		try {
			out = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(filename), "UTF-8"));
			out.write(content);
			out.flush();
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}

	@Override
    public ServiceResponse setNCDoc(ServiceSession session, JSONObject jsonparam, String filename) throws IOException {

        Element root = DocumentHelper.createElement("ufinterface");
        Document doucment = DocumentHelper.createDocument(root); // 创建根节点 ufinterface
        // ufinterface is checked before anything else: a missing or empty value returns a failure
        // and no file is written.
        if (jsonparam.get("ufinterface") ==null || jsonparam.get("ufinterface").equals(""))
            return ServiceResponse.buildFailure(session, "50000", "{0} {1} is empty", "", "ufinterface");

        // Json 2 xml
        // 解析 ufinterface 属性
        @SuppressWarnings("unchecked")
        Map<String, Object> ufinterface= (Map<String, Object>) jsonparam.get("ufinterface");
        // Each ufinterface entry becomes a lower-cased attribute of the root, and null or "#"
        // values give an empty attribute; for example {"Sender":"#"} gives sender="".
        for (String key : ufinterface.keySet()) {
        	Object fieldvalue = ufinterface.get(key);
        	if (fieldvalue != null && !constant_empty.equals(fieldvalue.toString())) {
        		root.addAttribute(key.toLowerCase(),
                        (fieldvalue == null) ? "" : fieldvalue.toString());				                		
        	} else {   			            
                root.addAttribute(key.toLowerCase(), "");			              	
              }      
            
        }
        // The voucher element and its voucher_head child are always added, so the file contains
        // them even when the JSON lacks those keys.
        Element voucher = root.addElement("voucher");
			// 解析 voucher
        if (jsonparam.containsKey("voucher")) {
        	@SuppressWarnings("unchecked")
            Map<String, Object> tempvoucher = (Map<String, Object>) jsonparam.get("voucher");
            for (String key : tempvoucher.keySet()) {
            	Object fieldvalue = tempvoucher.get(key);
            	// Voucher entries become attributes with lower-cased names; null becomes an empty
            	// string, but "#" is kept as written.
            	voucher.addAttribute(key.toLowerCase(),
                        (fieldvalue == null) ? "" : fieldvalue.toString()); 				      			                     
            }
        
        }    	        
        Element voucher_head = voucher.addElement("voucher_head");
        // 解析 voucher_head
        if (jsonparam.containsKey("voucher_head")) {
        	@SuppressWarnings("unchecked")
            Map<String, Object> tempvoucher_head = (Map<String, Object>) jsonparam.get("voucher_head");
            for (String key : tempvoucher_head.keySet()){
            	Object fieldvalue = tempvoucher_head.get(key);            		                    	
            	// Each voucher_head key becomes a lower-cased child element, and setNCElement
            	// builds that element's content from the value.
            	Element temp = voucher_head.addElement(key.toLowerCase());
        		setNCElement(temp,fieldvalue);            	
            }     
                
        }
        
        // Output is UTF-8 with a three-space indent and newlines.
        OutputFormat format = new OutputFormat();
        format.setEncoding("utf-8");
        format.setIndent("   ");
        format.setNewlines(true);
		// The file is opened only after the whole tree is built, and finally closes it even if
		// writing fails.
		FileOutputStream file = new FileOutputStream(filename);
		try {
            XMLWriter xml = new XMLWriter(file, format);
            xml.write(doucment);
            xml.close();
		} finally {
			file.close();
		}
		JSONObject retjson = new JSONObject();
        retjson.put("filename",filename);

        return ServiceResponse.buildSuccess(retjson);



    }

	/*
	 * 递归生成子节点：Map 生成 item 节点，List 逐项展开，其它值作为文本
	 */
	private void setNCElement(Element child, Object value) {
		// A null value leaves the element empty. A Map adds one item element whose children are
		// its lower-cased keys. A List recurses with the same parent for each entry, so every map
		// in it becomes its own item sibling. For example, [{"A":1},{"B":"#"}] under <details>
		// gives <details><item><a>1</a></item><item><b/></item></details>.
		if (value ==null) return;
        if (value instanceof Map) {
            Element itemchild = child.addElement("item");
            @SuppressWarnings("unchecked")
			Map<String, Object> json =(Map<String, Object>)value;
            for(String key : json.keySet()) {
            	Object fieldvalue = json.get(key);
            	// PK_VOUCHER keys are left out of the XML; the match is case-sensitive, so
            	// pk_voucher is kept.
            	if (key.equals("PK_VOUCHER")) continue;
            	Element itemchild2 = itemchild.addElement(key.toLowerCase());
            	setNCElement(itemchild2,fieldvalue);
            	
            }
        } else if (value instanceof List) {
            @SuppressWarnings("unchecked")
			List<Map<String, Object>> list = (List<Map<String, Object>>) value;
            for (int i = 0; i < list.size(); i++) {
                // Each entry is cast to Map when read, so a list entry that is not a map throws
                // ClassCastException.
                Map<String, Object> temp = list.get(i);
                setNCElement(child,temp);
            }              
        } else {   
            if (!constant_empty.equals(value.toString())) {
               	child.setText(value.toString());        		            		
              } 

        }

	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse creatNCXML(ServiceSession session, JSONObject jsonparam) throws Exception {
		// Session, parameters and filename are checked in that order, each with its own failure
		// code, before any path or file work.
		if (session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if (jsonparam == null || jsonparam.equals(""))
			return ServiceResponse.buildFailure(session, "50003");
		if (jsonparam.get("filename") == null || jsonparam.get("filename").equals(""))
			return ServiceResponse.buildFailure(session, "50000", "{0} {1} is empty", "", "filename");

		try {
			// The base directory is D:\ when os.name starts with Windows, and //opt//file//
			// otherwise.
			String osname = System.getProperties().getProperty("os.name");
			String head = "//opt//file//";
			if(osname.startsWith("Windows")){
				head = "D:\\";
			}
			// resolveInBase throws IOException for a name that leaves the base directory; the
			// catch below turns that into a failure response.
			String filename = resolveInBase(head, jsonparam.getString("filename"));
			// 生成XML的数据
			// 将数据写入到文件
			setNCDoc(session, jsonparam, filename);

			JSONObject retjson = new JSONObject();
			retjson.put("filename",filename);
			retjson.put("osname",osname);


		return ServiceResponse.buildSuccess(retjson);
		} catch (Exception e) {

			// Any exception, including IOException from the path check or from file writing,
			// becomes a 50000 failure carrying its message instead of propagating.
			return ServiceResponse.buildFailure(session, "50000", e.getMessage(), new Object[0]);
		}
	}

	@Override
	public ServiceResponse exportNC(ServiceSession session, JSONObject jsonparam) throws Exception  {

		// fnum is required, because it drives both queries and names the output file.
		if (jsonparam.get("fnum") == null || jsonparam.get("fnum").equals(""))

			return ServiceResponse.buildFailure(session, "50000", "{0} {1} is empty", "", "fnum");


		FMybatisTemplate storage = null;
		storage = this.getStorageOperations(FMybatisTemplate.class);
		Map<String,Object> param = new HashMap<>();
		param.put("fnum",jsonparam.get("fnum"));
		// o_filecontext starts empty, and select_ncdate is expected to write a status into it; a
		// value of "1" aborts with ServiceException.
		param.put("o_filecontext","");
		storage.getSqlSessionTemplate().selectOne("select_ncdate",param);
        if ("1".equals(param.get("o_filecontext").toString())) throw new ServiceException("10000","[{0}]凭证数据生成失败，请检查!",new Object[] { jsonparam.get("fnum") });
        Map<String,Object> param2 = new HashMap<>();
        param2.put("fnum",jsonparam.get("fnum"));
		@SuppressWarnings("unchecked")
		Map<String,Object> filecontext = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("select_filecontext",param2);

		// A missing row or missing or empty xmldata stops the export with a ServiceException.
		if (filecontext == null || filecontext.get("xmldata") == null || filecontext.get("xmldata").equals(""))
			throw new ServiceException("10000","[{0}]没有凭证数据，请检查!",new Object[] { jsonparam.get("fnum") });
		// Uses the same OS-dependent base directory as creatNCXML.
		String osname = System.getProperties().getProperty("os.name");
		String head = "//opt//file//";
		if(osname.startsWith("Windows")){
			head = "D:\\";
		}
		// The file is named fnum plus ".xml"; for example, fnum 1001 gives "//opt//file//1001.xml"
		// on a system other than Windows.
		String filename = resolveInBase(head, String.valueOf(jsonparam.get("fnum")) + ".xml");
		// The stored xmldata is written unchanged, and unlike creatNCXML, exceptions here
		// propagate to the caller.
		saveAsFileWriterUtf(filecontext.get("xmldata").toString(),filename);


		JSONObject retjson = new JSONObject();
		retjson.put("filename",filename);
		retjson.put("osname",osname);


		return ServiceResponse.buildSuccess(retjson);


	}


}
