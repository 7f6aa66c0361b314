/*
 * Writes audit-log entries for the inserts, updates and deletes of a bill's header rows and their
 * detail lines. Each of the four save methods walks the changed header rows and branches on each
 * row's flag of I, U or D. For U rows it compares the row with the earlier state passed as
 * oldjsonaray. It builds JSON entries carrying tenant, user, date, bill number, module id, field
 * code, old and new values and a memo, and hands each row's batch to importInsertOperationLog.
 * translateJsonKey relabels detail lines with display names from the beanJson map for the memos of
 * inserted and deleted lines. The save methods differ mainly in how updated detail lines are
 * grouped and labelled, while writesingle stores one caller-built entry.
 */
package com.calnotor.mall.work.componet.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.common.OperationLogBean;
import com.calnotor.mall.work.service.common.OperationLogService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FStorageOperations;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as the Spring bean mss.work.operationlog and typed on OperationLogBean. The class
 * keeps no fields of its own, so every call works only on its arguments and local state.
 */
@Component("mss.work.operationlog")
public class OperationLogServiceImpl extends BasicComponentService<OperationLogBean> implements OperationLogService{

	//新增修改完插入日志--主档
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void saveOperationLog(ServiceSession session, Class beanClass, JSONArray jsonarray,
			JSONObject oldjsonaray,JSONArray result, JSONObject beanJson, String hdname, String detname, String billnofield)throws Exception{
		long starttime = System.currentTimeMillis();
		getLogger().info("insertOperationLog start: " + starttime);
		// Date-typed header fields are compared only to the day with this pattern, so a change of
		// time within the same day yields no entry. A new formatter per call keeps the
		// non-thread-safe SimpleDateFormat unshared.
		SimpleDateFormat datefmt = new SimpleDateFormat("yyyy-MM-dd");
		String flag = "flag";
		// One timestamp serves as updatedate for every entry this call writes.
		Date dt = new Date();
		JSONArray array = new JSONArray();
		for (int i= 0;i<jsonarray.size();i++){
			// The batch object is reused for each header row. Clearing it here keeps the entries
			// already inserted for the previous row out of this row's insert.
			array.clear();
			JSONObject json = jsonarray.getJSONObject(i);
			if ("I".equalsIgnoreCase(json.getString(flag))){
				String phkey = "";
				JSONObject newjson = null;
				// Relies on result being index-aligned with jsonarray. The key of an inserted
				// header is taken from result, not from the incoming row.
				phkey = result.getJSONObject(i).getString("ph_key");
				// Unless the key is the empty string, the saved row is fetched again so its bill
				// number can be read.
				if(!"".equals(phkey)){
					JSONObject jsonparam = new JSONObject();
					jsonparam.put("ph_key",phkey);
					String table = AbstractEntityBean.fetchAnnotationTableName(beanClass);
					Object newresponse = doSearchOne(jsonparam,beanClass);
					JSONObject tempjson = new JSONObject();
					tempjson.put(table,newresponse);
					// The fetched row is stored under the entity's table name and then read back
					// under hdname. newjson, and so billno, is set only when hdname matches that
					// table name and the search returned a row.
					newjson = tempjson.getJSONObject(hdname);
				}
				JSONObject insertjson = new JSONObject();
				insertjson.put("ent_id",session.getEnt_id());
				insertjson.put("ph_key",phkey);
				// User fields are set unless the session's user code is the empty string. username
				// joins code and name, e.g. code 001 and name Admin give [001]Admin.
				if (!"".equals(session.getUser_code())){
					insertjson.put("usercode",session.getUser_code());
					insertjson.put("username","["+session.getUser_code()+"]"+session.getUser_name());
				}
				insertjson.put("updatedate", dt);
				insertjson.put("billstatus","新增");
				insertjson.put("billmoduleid",json.getString("billmoduleid"));
				if(newjson != null){
					insertjson.put("billno", newjson.getString(billnofield));
				}
				// An insert entry's memo names only tenant and key, e.g. ent_id 1 and ph_key 42
				// give 新增加记录(ent_id:1,ph_key:42). No field values are logged for new headers.
				insertjson.put("memo","新增加记录(ent_id:"+session.getEnt_id()+",ph_key:"+phkey+")");
				array.add(insertjson);
				// A one-entry batch is written for each inserted header row.
				importInsertOperationLog(array);
			}else if ("U".equalsIgnoreCase(json.getString(flag))){
				JSONObject updatejson = null;
				// Every key of the updated row is examined, both scalar fields and detail arrays.
				// The base entry is rebuilt for each key, so entries added to the batch never
				// share one object.
				for(String key : json.keySet()){
					updatejson = new JSONObject();
					updatejson.put("ent_id",session.getEnt_id());
					updatejson.put("ph_key",json.getString("ph_key"));
					if (!"".equals(session.getUser_code())){
						updatejson.put("usercode",session.getUser_code());
						updatejson.put("username","["+session.getUser_code()+"]"+session.getUser_name());
					}
					updatejson.put("updatedate", dt);
					updatejson.put("billstatus","修改");
					// For updates and deletes the bill number comes from the incoming row itself,
					// not from a fetch as for inserts.
					updatejson.put("billno",json.getString(billnofield));
					updatejson.put("billmoduleid",json.getString("billmoduleid"));
					// The flag key only marks the row's action and is never compared.
					if ("flag".equals(key)){
						continue;
					}
					//修改数组数据
					if (json.get(key) instanceof JSONArray){
						JSONArray newdetary = (JSONArray)json.get(key);
						if (newdetary.size() > 0){
							// 如果不需要比对的字段无需特殊处理
							JSONObject detbeanjson = beanJson.getJSONObject(key);
							// beanJson maps each detail key to an object of field name to display
							// name. Detail sets without such an object are not logged at all.
							if (detbeanjson == null){
								continue;
							}
							// For lines flagged U, the old array under the same key must be
							// present, because it is scanned without a null check.
							JSONArray olddetary = (JSONArray)oldjsonaray.get(key);
							for (int j= 0;j<newdetary.size();j++){
								JSONObject newdetjson = newdetary.getJSONObject(j);
								// Each line starts from a shallow copy of the base entry, so
								// per-line code, status and memo don't leak into the base entry or
								// other lines.
								JSONObject detupdatejson = updatejson.clone();
								// The detail key equal to detname takes its code from the header
								// row's dtname value. Any other detail key is logged under its own
								// key name.
								if (key.equals(detname)){
									detupdatejson.put("code",json.getString("dtname"));
								} else {
									detupdatejson.put("code",key);
								}
								// Lines with no flag or an empty flag count as unchanged and
								// produce no entry.
								if (newdetjson.get(flag) == null || StringUtils.isEmpty(newdetjson.getString(flag))){
									continue;
								}
								if ("I".equalsIgnoreCase(newdetjson.getString(flag))){
									// An inserted line is logged with its whole content relabelled
									// by display name, e.g. line {price:5} with beanJson entry
									// {price:Price} gives memo {"Price":"5"}.
									JSONObject datajson = translateJsonKey(newdetjson,detbeanjson);
									detupdatejson.put("billstatus","新增");
									detupdatejson.put("memo",datajson.toJSONString());
									array.add(detupdatejson);
								} else if ("U".equalsIgnoreCase(newdetjson.getString(flag))){
									// Updated lines are paired with old lines by equal ph_key, and
									// the new line's ph_key must be non-null. Every old line with
									// that key is compared.
									for(int z = 0;z < olddetary.size();z++){
										JSONObject olddetjson = olddetary.getJSONObject(z);
										if (newdetjson.getString("ph_key").equals(olddetjson.getString("ph_key"))){
											Iterator<String> it = newdetjson.keySet().iterator();
											while (it.hasNext()) {
												String fieldkey = it.next();
												// Only fields that have a display name in the detail
												// map are compared, and that name labels the memo.
												Object fieldname = detbeanjson.get(fieldkey);
												if (fieldname == null){
													continue;
												}
												//ph_timestamp是标识字段无需记录
												if (fieldkey.equals("ph_timestamp")){
													continue;
												}
												String newvalue = newdetjson.getString(fieldkey);
												String oldvalue = olddetjson.getString(fieldkey);
												// Values are compared as strings with null-safe
												// equality, so null and the empty string count as
												// different and are logged.
												if (!StringUtils.equals(newvalue, oldvalue)){
													// Here each changed field gets its own entry, e.g.
													// two changed fields on one line add two entries,
													// each with that field's old and new value.
													JSONObject tempJson =detupdatejson.clone();
													tempJson.put("oldvalue",oldvalue);
													tempJson.put("newvalue",newvalue);
													tempJson.put("memo",fieldname+": 旧值("+oldvalue+"),新值("+newvalue+")");
													array.add(tempJson);
												}
											}
										}
									}
								}else if ("D".equalsIgnoreCase(newdetjson.getString(flag))){
									// Deleted lines are logged like inserted ones, with their full
									// relabelled content as memo.
									JSONObject datajson = translateJsonKey(newdetjson,detbeanjson);
									detupdatejson.put("billstatus","删除");
									detupdatejson.put("memo",datajson.toJSONString());
									array.add(detupdatejson);
								}
							}
						}
					}else {
						// A scalar field is logged only if beanJson lists it. The value beanJson
						// holds for it is the display name used in the memo.
						if (beanJson.containsKey(key)){
							String newvalue = "";
							String oldvalue = "";
							// A new instance of beanClass is made for each such key only to read
							// its declared fields, so beanClass needs an accessible no-argument
							// constructor. getDeclaredFields sees only fields declared on that
							// class, not inherited ones. A key with no matching field leaves both
							// values empty and logs nothing.
							Object obj = beanClass.newInstance();
							Field[] fields = obj.getClass().getDeclaredFields();
							for (Field field : fields){
								if(field.getName().equals(key)){
									// Date fields are formatted before comparing, so both stored
									// values must be objects the formatter accepts, such as Date
									// or Number. Other types compare by toString, with null read
									// as the empty string.
									if (field.getType().getName().equals("java.util.Date")){
										newvalue = json.get(key)==null?"":datefmt.format(json.get(key));
										oldvalue = oldjsonaray.get(key)==null?"":datefmt.format(oldjsonaray.get(key));
									} else {
										newvalue = json.get(key)==null?"":json.get(key).toString();
										oldvalue = oldjsonaray.get(key)==null?"":oldjsonaray.get(key).toString();
									}
								}
							}
							// e.g. old 10 and new 12 on a field shown as Price give code set to
							// the key, oldvalue 10, newvalue 12 and memo Price: 旧值(10),新值(12).
							if (!newvalue.equals(oldvalue)){
								updatejson.put("code",key);
								updatejson.put("oldvalue",oldvalue);
								updatejson.put("newvalue",newvalue);
								updatejson.put("memo",beanJson.get(key)+": 旧值("+oldvalue+"),新值("+newvalue+")");
								array.add(updatejson);
							}
						}
					}
				}
				// All entries for the updated row go out in one insert. If nothing changed, the
				// batch is empty and nothing is written.
				importInsertOperationLog(array);
			}else if ("D".equalsIgnoreCase(json.getString(flag))){
				JSONObject deletejson = new JSONObject();
				deletejson.put("ent_id",session.getEnt_id());
				deletejson.put("ph_key",json.getString("ph_key"));
				if (!"".equals(session.getUser_code())){
					deletejson.put("usercode",session.getUser_code());
					deletejson.put("username","["+session.getUser_code()+"]"+session.getUser_name());
				}
				// When the user code was empty, username falls back to the bare user name.
				// Otherwise the combined form set above stays.
				deletejson.putIfAbsent("username",session.getUser_name());
				deletejson.put("billno",json.getString(billnofield));
				deletejson.put("billmoduleid",json.getString("billmoduleid"));
				deletejson.put("updatedate", dt);
				deletejson.put("billstatus","删除");
				// A deleted header gives one entry with no memo, code or field values.
				array.add(deletejson);
				importInsertOperationLog(array);
			}
		}
		// The end log repeats the start time and adds the elapsed milliseconds.
		long endtime = System.currentTimeMillis() - starttime;
		getLogger().info("insertOperationLog end  : " + starttime + " elapsed: " + endtime+ " ms");
	}

	//插入日志
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void importInsertOperationLog(JSONArray array)throws Exception{
		// A null or empty batch returns before any storage is opened. Otherwise the whole array
		// goes in one insert call into the table named by OperationLogBean's table annotation.
		// Entries are stored as given: unlike writesingle, no key or date is added here. Calls
		// from the save methods run inside the caller's transaction.
		if(array == null || array.size() <= 0)
			return;
		FStorageOperations storage = null;
		try {
			storage = getStorageOperations();
			storage.insert(array,AbstractEntityBean.fetchAnnotationTableName(OperationLogBean.class));
		} finally {
			// The storage handle is destroyed whether or not the insert throws. It is skipped only
			// when obtaining the handle failed.
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	//属性名长名转为中文名
	@Override
	public JSONObject translateJsonKey(JSONObject json,JSONObject beanJson){
		// Builds a new object keyed by display names. Each key of json that beanJson maps to a
		// non-null name is copied with its value as a string, and other keys are dropped. E.g.
		// json {price:5, note:x} with beanJson {price:Price} gives {Price:"5"}. If two keys map to
		// the same display name, the one iterated last wins.
		JSONObject returnJson = new JSONObject();
		Iterator<String> jsonkeyit = json.keySet().iterator();
		while(jsonkeyit.hasNext()){
			String key = jsonkeyit.next();
			Object cname = beanJson.get(key);
			if (cname == null){
				continue;
			}
			returnJson.put(cname.toString(),json.getString(key));
		}
		return returnJson;
	}

	//更新明细表记录记录
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void saveDetailsLog(ServiceSession session, Class beanClass, JSONArray jsonarray,
			JSONObject oldjsonaray,JSONArray result,JSONObject beanJson,String hdname, String detname, String billnofield) throws Exception{
		// Takes the same inputs and handles header inserts, header deletes and scalar header
		// fields as saveOperationLog does. On detail lines it differs in two ways: memos name each
		// line's muid_name and spid_name values, and all changed fields of one updated line fold
		// into a single entry.
		long starttime = System.currentTimeMillis();
		getLogger().info("insertOperationLog start: " + starttime);
		SimpleDateFormat datefmt = new SimpleDateFormat("yyyy-MM-dd");
		String flag = "flag";
		Date dt = new Date();
		JSONArray array = new JSONArray();
		for (int i= 0;i<jsonarray.size();i++){
			array.clear();
			JSONObject json = jsonarray.getJSONObject(i);
			if ("I".equalsIgnoreCase(json.getString(flag))){
				String phkey = "";
				JSONObject newjson =null;
				phkey = result.getJSONObject(i).getString("ph_key");
				if(!"".equals(phkey)){
					JSONObject jsonparam = new JSONObject();
					jsonparam.put("ph_key",phkey);
					String table = AbstractEntityBean.fetchAnnotationTableName(beanClass);
					Object newresponse = doSearchOne(jsonparam,beanClass);
					JSONObject tempjson = new JSONObject();
					tempjson.put(table,newresponse);
					newjson = tempjson.getJSONObject(hdname);
				}
				JSONObject insertjson = new JSONObject();
				insertjson.put("ent_id",session.getEnt_id());
				insertjson.put("ph_key",phkey);
				if (!"".equals(session.getUser_code())){
					insertjson.put("usercode",session.getUser_code());
					insertjson.put("username","["+session.getUser_code()+"]"+session.getUser_name());
				}
				insertjson.put("updatedate", dt);
				insertjson.put("billstatus","新增");
				insertjson.put("billmoduleid",json.getString("billmoduleid"));
				if(newjson != null){
					insertjson.put("billno", newjson.getString(billnofield));
				}
				insertjson.put("memo","新增加记录(ent_id:"+session.getEnt_id()+",ph_key:"+phkey+")");
				array.add(insertjson);
				importInsertOperationLog(array);
			}else if ("U".equalsIgnoreCase(json.getString(flag))){
				JSONObject updatejson = null;
				for(String key : json.keySet()){
					updatejson = new JSONObject();
					updatejson.put("ent_id",session.getEnt_id());
					updatejson.put("ph_key",json.getString("ph_key"));
					if (!"".equals(session.getUser_code())){
						updatejson.put("usercode",session.getUser_code());
						updatejson.put("username","["+session.getUser_code()+"]"+session.getUser_name());
					}
					updatejson.put("updatedate", dt);
					updatejson.put("billstatus","修改");
					updatejson.put("billno",json.getString(billnofield));
					updatejson.put("billmoduleid",json.getString("billmoduleid"));
					if ("flag".equals(key)){
						continue;
					}
					//修改数组数据
					if (json.get(key) instanceof JSONArray){
						JSONArray newdetary = (JSONArray)json.get(key);
						if (newdetary.size() > 0){
							// 如果不需要比对的字段无需特殊处理
							JSONObject detbeanjson = beanJson.getJSONObject(key);
							if(detbeanjson == null){
								continue;
							}
							JSONArray olddetary = (JSONArray)oldjsonaray.get(key);
							for (int j= 0;j<newdetary.size();j++){
								JSONObject newdetjson = newdetary.getJSONObject(j);
								// Both names are read from each detail line and may be null, in
								// which case the memo shows the text null.
								String muid_name = newdetjson.getString("muid_name");
								String spid_name = newdetjson.getString("spid_name");
								JSONObject detupdatejson = updatejson.clone();
								if (key.equals(detname)){
									detupdatejson.put("code",json.getString("dtname"));
								} else {
									detupdatejson.put("code",key);
								}
								if (newdetjson.get(flag) == null || StringUtils.isEmpty(newdetjson.getString(flag))){
									continue;
								}
								if ("I".equalsIgnoreCase(newdetjson.getString(flag))){
									JSONObject datajson = translateJsonKey(newdetjson,detbeanjson);
									detupdatejson.put("billstatus","新增");
									// When the header's billmoduleid is 700307, the memo leaves
									// out the muid_name part and names only spid_name. The same
									// test picks the memo form for updated lines.
									if("700307".equalsIgnoreCase(updatejson.getString("billmoduleid"))){
										detupdatejson.put("memo","商铺: "+spid_name+"新增加明细["+datajson.toJSONString()+"]");
									}else
										detupdatejson.put("memo","门店: "+muid_name+"的商铺: "+spid_name+"新增加明细["+datajson.toJSONString()+"]");
									array.add(detupdatejson);
								} else if ("U".equalsIgnoreCase(newdetjson.getString(flag))){
									for(int z = 0;z < olddetary.size();z++){
										JSONObject olddetjson = olddetary.getJSONObject(z);
										if (newdetjson.getString("ph_key").equals(olddetjson.getString("ph_key"))){
											Iterator<String> it = newdetjson.keySet().iterator();
											// One entry per matched old line gathers every changed
											// field, rather than one entry per field.
											JSONObject tempJson =detupdatejson.clone();
											StringBuffer bufoldvalue = new StringBuffer();
											StringBuffer bufnewvalue = new StringBuffer();
											StringBuffer bufmemo = new StringBuffer();
											while (it.hasNext()) {
												String fieldkey = it.next();
												Object fieldname = detbeanjson.get(fieldkey);
												if (fieldname == null){
													continue;
												}
												//ph_timestamp是标识字段无需记录
												if (fieldkey.equals("ph_timestamp")){
													continue;
												}
												String newvalue = newdetjson.getString(fieldkey);
												String oldvalue = olddetjson.getString(fieldkey);
												if (!StringUtils.equals(newvalue, oldvalue)){
													// Old values, new values and memo parts are each
													// joined with commas in the line's key iteration
													// order. E.g. price going from 10 to 12 and qty from
													// 1 to 2 give oldvalue 10,1, newvalue 12,2 and memo
													// parts Price: 旧值(10),新值(12),Qty: 旧值(1),新值(2).
													if(bufoldvalue.length()>0){
														bufoldvalue.append(","+oldvalue);
													}
													else
														bufoldvalue.append(oldvalue);
													if(bufnewvalue.length()>0){
														bufnewvalue.append(","+newvalue);
													}
													else
														bufnewvalue.append(newvalue);
													if(bufmemo.length()>0)
														bufmemo.append(","+fieldname+": 旧值("+oldvalue+"),新值("+newvalue+")");
													else
														bufmemo.append(fieldname+": 旧值("+oldvalue+"),新值("+newvalue+")");
												}
											}
											tempJson.put("oldvalue",bufoldvalue.toString());
											tempJson.put("newvalue",bufnewvalue.toString());
											if("700307".equalsIgnoreCase(updatejson.getString("billmoduleid"))){
											    tempJson.put("memo","商铺: "+spid_name+"修改["+bufmemo.toString()+"]");
											}else
												tempJson.put("memo","门店: "+muid_name+"的商铺: "+spid_name+"修改["+bufmemo.toString()+"]");
											// A matched line with no differing field adds nothing,
											// even though its memo text was built.
											if (!bufmemo.toString().equals("")){
											    array.add(tempJson);
											}
										}
									}
								}else if ("D".equalsIgnoreCase(newdetjson.getString(flag))){
									// Deleted lines keep the plain relabelled memo, without the
									// muid_name or spid_name prefix.
									JSONObject datajson = translateJsonKey(newdetjson,detbeanjson);
									detupdatejson.put("billstatus","删除");
									detupdatejson.put("memo",datajson.toJSONString());
									array.add(detupdatejson);
								}
							}
						}
					}else {
						// Scalar header fields are compared and logged exactly as in
						// saveOperationLog, one entry per changed field.
						if (beanJson.containsKey(key)){
							String newvalue = "";
							String oldvalue = "";
							Object obj = beanClass.newInstance();
							Field[] fields = obj.getClass().getDeclaredFields();
							for (Field field : fields){
								if(field.getName().equals(key)){
									if (field.getType().getName().equals("java.util.Date")){
										newvalue = json.get(key)==null?"":datefmt.format(json.get(key));
										oldvalue = oldjsonaray.get(key)==null?"":datefmt.format(oldjsonaray.get(key));
									} else {
										newvalue = json.get(key)==null?"":json.get(key).toString();
										oldvalue = oldjsonaray.get(key)==null?"":oldjsonaray.get(key).toString();
									}
								}
							}
							if (!newvalue.equals(oldvalue)){
								updatejson.put("code",key);
								updatejson.put("oldvalue",oldvalue);
								updatejson.put("newvalue",newvalue);
								updatejson.put("memo",beanJson.get(key)+": 旧值("+oldvalue+"),新值("+newvalue+")");
								array.add(updatejson);
							}
						}
					}
				}
				// One insert per updated header row, skipped by importInsertOperationLog when the
				// batch is empty.
				importInsertOperationLog(array);
			}else if ("D".equalsIgnoreCase(json.getString(flag))){
				JSONObject deletejson = new JSONObject();
				deletejson.put("ent_id",session.getEnt_id());
				deletejson.put("ph_key",json.getString("ph_key"));
				if (!"".equals(session.getUser_code())){
					deletejson.put("usercode",session.getUser_code());
					deletejson.put("username","["+session.getUser_code()+"]"+session.getUser_name());
				}
				deletejson.putIfAbsent("username",session.getUser_name());
				deletejson.put("billno",json.getString(billnofield));
				deletejson.put("billmoduleid",json.getString("billmoduleid"));
				deletejson.put("updatedate", dt);
				deletejson.put("billstatus","删除");
				array.add(deletejson);
				importInsertOperationLog(array);
			}
		}
		long endtime = System.currentTimeMillis() - starttime;
		getLogger().info("insertOperationLog end  : " + starttime + " elapsed: " + endtime+ " ms");
	}

	//更新明细表记录记录--经营门店、供应商和多条码多单位明细
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void saveSelfDetailsLog(ServiceSession session, Class beanClass, JSONArray jsonarray,
							   JSONObject oldjsonaray,JSONArray result,JSONObject beanJson,String hdname, String detname,String supdetname,String unitsdetname, String billnofield) throws Exception{
		// Same flow as saveDetailsLog, but with three named detail keys: detname, supdetname and
		// unitsdetname. Each takes its code from the header row's dtname, supdtname or unitsdtname
		// value and puts its own label in insert, update and delete memos. Other detail keys use
		// the key itself as code and unlabelled memos. No muid_name or spid_name is read here.
		long starttime = System.currentTimeMillis();
		getLogger().info("insertOperationLog start: " + starttime);
		SimpleDateFormat datefmt = new SimpleDateFormat("yyyy-MM-dd");
		String flag = "flag";
		Date dt = new Date();
		JSONArray array = new JSONArray();
		for (int i= 0;i<jsonarray.size();i++){
			array.clear();
			JSONObject json = jsonarray.getJSONObject(i);
			// Header inserts, header deletes and scalar header fields behave exactly as in
			// saveOperationLog.
			if ("I".equalsIgnoreCase(json.getString(flag))){
				String phkey = "";
				JSONObject newjson = null;
				phkey = result.getJSONObject(i).getString("ph_key");
				if(!"".equals(phkey)){
					JSONObject jsonparam = new JSONObject();
					jsonparam.put("ph_key",phkey);
					String table = AbstractEntityBean.fetchAnnotationTableName(beanClass);
					Object newresponse = doSearchOne(jsonparam,beanClass);
					JSONObject tempjson = new JSONObject();
					tempjson.put(table,newresponse);
					newjson = tempjson.getJSONObject(hdname);
				}
				JSONObject insertjson = new JSONObject();
				insertjson.put("ent_id",session.getEnt_id());
				insertjson.put("ph_key",phkey);
				if (!"".equals(session.getUser_code())){
					insertjson.put("usercode",session.getUser_code());
					insertjson.put("username","["+session.getUser_code()+"]"+session.getUser_name());
				}
				insertjson.put("updatedate", dt);
				insertjson.put("billstatus","新增");
				insertjson.put("billmoduleid",json.getString("billmoduleid"));
				if(newjson != null)
					insertjson.put("billno", newjson.getString(billnofield));
				insertjson.put("memo","新增加记录(ent_id:"+session.getEnt_id()+",ph_key:"+phkey+")");
				array.add(insertjson);
				importInsertOperationLog(array);
			}else if ("U".equalsIgnoreCase(json.getString(flag))){
				JSONObject updatejson = null;
				for(String key : json.keySet()){
					updatejson = new JSONObject();
					updatejson.put("ent_id",session.getEnt_id());
					updatejson.put("ph_key",json.getString("ph_key"));
					if (!"".equals(session.getUser_code())){
						updatejson.put("usercode",session.getUser_code());
						updatejson.put("username","["+session.getUser_code()+"]"+session.getUser_name());
					}
					updatejson.put("updatedate", dt);
					updatejson.put("billstatus","修改");
					updatejson.put("billno",json.getString(billnofield));
					updatejson.put("billmoduleid",json.getString("billmoduleid"));
					if ("flag".equals(key)){
						continue;
					}
					//修改数组数据
					if (json.get(key) instanceof JSONArray){
						JSONArray newdetary = (JSONArray)json.get(key);
						if (newdetary.size() > 0){
							// 如果不需要比对的字段无需特殊处理
							JSONObject detbeanjson = beanJson.getJSONObject(key);
							if (detbeanjson == null){
								continue;
							}
							JSONArray olddetary = (JSONArray)oldjsonaray.get(key);
							for (int j= 0;j<newdetary.size();j++){
								JSONObject newdetjson = newdetary.getJSONObject(j);
								JSONObject detupdatejson = updatejson.clone();
								// Keys are tested in the order detname, supdetname, unitsdetname.
								// If two parameters name the same key, the first match decides
								// both the code and the memo label.
								if (key.equals(detname)){
									detupdatejson.put("code",json.getString("dtname"));
								} else if (key.equals(supdetname)){
									detupdatejson.put("code",json.getString("supdtname"));
								}else if (key.equals(unitsdetname)){
									detupdatejson.put("code",json.getString("unitsdtname"));
								}
								else {
									detupdatejson.put("code",key);
								}
								if (newdetjson.get(flag) == null || StringUtils.isEmpty(newdetjson.getString(flag))){
									continue;
								}
								if ("I".equalsIgnoreCase(newdetjson.getString(flag))){
									JSONObject datajson = translateJsonKey(newdetjson,detbeanjson);
									detupdatejson.put("billstatus","新增");
									// Insert memos wrap the relabelled line in the label of its
									// detail set, with a plain form for any other key.
									if (key.equals(detname)){
										detupdatejson.put("memo","新增加'经营门店和物价'明细["+datajson.toJSONString()+"]");
									} else if (key.equals(supdetname)){
										detupdatejson.put("memo","新增加'供应商'明细["+datajson.toJSONString()+"]");
									}else if (key.equals(unitsdetname)){
										detupdatejson.put("memo","新增加'多条码多单位'明细["+datajson.toJSONString()+"]");
									}else {
										detupdatejson.put("memo","新增加明细["+datajson.toJSONString()+"]");
									}
									array.add(detupdatejson);
								} else if ("U".equalsIgnoreCase(newdetjson.getString(flag))){
									for(int z = 0;z < olddetary.size();z++){
										JSONObject olddetjson = olddetary.getJSONObject(z);
										if (newdetjson.getString("ph_key").equals(olddetjson.getString("ph_key"))){
                                            Iterator<String> it = newdetjson.keySet().iterator();
											// Changed fields of one matched line fold into a
											// single comma-joined entry, as in saveDetailsLog.
											JSONObject tempJson =detupdatejson.clone();
											StringBuffer bufoldvalue = new StringBuffer();
											StringBuffer bufnewvalue = new StringBuffer();
											StringBuffer bufmemo = new StringBuffer();
											while (it.hasNext()) {
												String fieldkey = it.next();
												Object fieldname = detbeanjson.get(fieldkey);
												if (fieldname == null){
													continue;
												}
												//ph_timestamp是标识字段无需记录
												if (fieldkey.equals("ph_timestamp")){
													continue;
												}
												String newvalue = newdetjson.getString(fieldkey);
												String oldvalue = olddetjson.getString(fieldkey);
												if (!StringUtils.equals(newvalue, oldvalue)){
													if(bufoldvalue.length()>0){
														bufoldvalue.append(","+oldvalue);
													}
													else
														bufoldvalue.append(oldvalue);
													if(bufnewvalue.length()>0){
														bufnewvalue.append(","+newvalue);
													}
													else
														bufnewvalue.append(newvalue);
													if(bufmemo.length()>0)
														bufmemo.append(","+fieldname+": 旧值("+oldvalue+"),新值("+newvalue+")");
													else
														bufmemo.append(fieldname+": 旧值("+oldvalue+"),新值("+newvalue+")");
												}
											}
											tempJson.put("oldvalue",bufoldvalue.toString());
											tempJson.put("newvalue",bufnewvalue.toString());
											if (key.equals(detname)){
												tempJson.put("memo","'经营门店和物价'明细修改["+bufmemo.toString()+"]");
											} else if (key.equals(supdetname)){
												tempJson.put("memo","'供应商'明细修改["+bufmemo.toString()+"]");
											}else if (key.equals(unitsdetname)) {
												tempJson.put("memo", "'多条码多单位'明细修改[" + bufmemo.toString() + "]");
											}else {
												tempJson.put("memo","明细修改["+bufmemo.toString()+"]");
											}
											// Matched lines with no differing field add no entry.
											if (!bufmemo.toString().equals("")){
												array.add(tempJson);
											}
										}
									}
								}else if ("D".equalsIgnoreCase(newdetjson.getString(flag))){
									JSONObject datajson = translateJsonKey(newdetjson,detbeanjson);
									detupdatejson.put("billstatus","删除");
									if (key.equals(detname)){
										detupdatejson.put("memo","删除'经营门店和物价'明细["+datajson.toJSONString()+"]");
									} else if (key.equals(supdetname)){
										detupdatejson.put("memo","删除'供应商'明细["+datajson.toJSONString()+"]");
									}else if (key.equals(unitsdetname)){
										detupdatejson.put("memo","删除'多条码多单位'明细["+datajson.toJSONString()+"]");
									}else {
										detupdatejson.put("memo","删除明细["+datajson.toJSONString()+"]");
									}
									array.add(detupdatejson);
								}
							}
						}
					}else {
						// Scalar header fields are compared with the same reflection and date
						// rules as in saveOperationLog.
						if (beanJson.containsKey(key)){
							String newvalue = "";
							String oldvalue = "";
							Object obj = beanClass.newInstance();
							Field[] fields = obj.getClass().getDeclaredFields();
							for (Field field : fields){
								if(field.getName().equals(key)){
									if (field.getType().getName().equals("java.util.Date")){
										newvalue = json.get(key)==null?"":datefmt.format(json.get(key));
										oldvalue = oldjsonaray.get(key)==null?"":datefmt.format(oldjsonaray.get(key));
									} else {
										newvalue = json.get(key)==null?"":json.get(key).toString();
										oldvalue = oldjsonaray.get(key)==null?"":oldjsonaray.get(key).toString();
									}
								}
							}
							if (!newvalue.equals(oldvalue)){
								updatejson.put("code",key);
								updatejson.put("oldvalue",oldvalue);
								updatejson.put("newvalue",newvalue);
								updatejson.put("memo",beanJson.get(key)+": 旧值("+oldvalue+"),新值("+newvalue+")");
								array.add(updatejson);
							}
						}
					}
				}
				// One insert per updated header row. An empty batch writes nothing.
				importInsertOperationLog(array);
			}else if ("D".equalsIgnoreCase(json.getString(flag))){
				JSONObject deletejson = new JSONObject();
				deletejson.put("ent_id",session.getEnt_id());
				deletejson.put("ph_key",json.getString("ph_key"));
				if (!"".equals(session.getUser_code())){
					deletejson.put("usercode",session.getUser_code());
					deletejson.put("username","["+session.getUser_code()+"]"+session.getUser_name());
				}
				deletejson.putIfAbsent("username",session.getUser_name());
				deletejson.put("billno",json.getString(billnofield));
				deletejson.put("billmoduleid",json.getString("billmoduleid"));
				deletejson.put("updatedate", dt);
				deletejson.put("billstatus","删除");
				array.add(deletejson);
				importInsertOperationLog(array);
			}
		}
		long endtime = System.currentTimeMillis() - starttime;
		getLogger().info("insertOperationLog end  : " + starttime + " elapsed: " + endtime+ " ms");
	}

	//更新明细表记录记录--经营门店、供应商和SKU码花色尺码明细
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void saveSelfSkuDetailsLog(ServiceSession session, Class beanClass, JSONArray jsonarray,
							   JSONObject oldjsonaray,JSONArray result,JSONObject beanJson,String hdname, String detname,String supdetname,String childdetname, String billnofield) throws Exception{
		// Same flow as saveSelfDetailsLog, except that the third named detail key is childdetname.
		// Its code comes from the header row's childsdtname value, and its memos carry their own
		// label.
		long starttime = System.currentTimeMillis();
		getLogger().info("insertOperationLog start: " + starttime);
		SimpleDateFormat datefmt = new SimpleDateFormat("yyyy-MM-dd");
		String flag = "flag";
		Date dt = new Date();
		JSONArray array = new JSONArray();
		for (int i= 0;i<jsonarray.size();i++){
			array.clear();
			JSONObject json = jsonarray.getJSONObject(i);
			// Header inserts and deletes follow the same steps as in the other save methods.
			if ("I".equalsIgnoreCase(json.getString(flag))){
				String phkey = "";
				JSONObject newjson = null;
				phkey = result.getJSONObject(i).getString("ph_key");
				if(!"".equals(phkey)){
					JSONObject jsonparam = new JSONObject();
					jsonparam.put("ph_key",phkey);
					String table = AbstractEntityBean.fetchAnnotationTableName(beanClass);
					Object newresponse = doSearchOne(jsonparam,beanClass);
					JSONObject tempjson = new JSONObject();
					tempjson.put(table,newresponse);
					newjson = tempjson.getJSONObject(hdname);
				}
				JSONObject insertjson = new JSONObject();
				insertjson.put("ent_id",session.getEnt_id());
				insertjson.put("ph_key",phkey);
				if (!"".equals(session.getUser_code())){
					insertjson.put("usercode",session.getUser_code());
					insertjson.put("username","["+session.getUser_code()+"]"+session.getUser_name());
				}
				insertjson.put("updatedate", dt);
				insertjson.put("billstatus","新增");
				insertjson.put("billmoduleid",json.getString("billmoduleid"));
				if(newjson != null)
					insertjson.put("billno", newjson.getString(billnofield));
				insertjson.put("memo","新增加记录(ent_id:"+session.getEnt_id()+",ph_key:"+phkey+")");
				array.add(insertjson);
				importInsertOperationLog(array);
			}else if ("U".equalsIgnoreCase(json.getString(flag))){
                JSONObject updatejson = null;
                for(String key : json.keySet()){
					updatejson = new JSONObject();
					updatejson.put("ent_id",session.getEnt_id());
					updatejson.put("ph_key",json.getString("ph_key"));
                    if (!"".equals(session.getUser_code())){
                        updatejson.put("usercode",session.getUser_code());
                        updatejson.put("username","["+session.getUser_code()+"]"+session.getUser_name());
                    }
                    updatejson.put("updatedate", dt);
                    updatejson.put("billstatus","修改");
                    updatejson.put("billno",json.getString(billnofield));
                    updatejson.put("billmoduleid",json.getString("billmoduleid"));
                    if ("flag".equals(key)){
                        continue;
                    }
                    //修改数组数据
                    if (json.get(key) instanceof JSONArray){
                        JSONArray newdetary = (JSONArray)json.get(key);
                        if (newdetary.size() > 0){
                            // 如果不需要比对的字段无需特殊处理
                            JSONObject detbeanjson = beanJson.getJSONObject(key);
							if (detbeanjson == null){
								continue;
							}
                            JSONArray olddetary = (JSONArray)oldjsonaray.get(key);
                            for (int j= 0;j<newdetary.size();j++){
                                JSONObject newdetjson = newdetary.getJSONObject(j);
                                JSONObject detupdatejson = updatejson.clone();
                                // As before, detname is tested first, then supdetname, then
                                // childdetname, so the first matching parameter decides code and
                                // label.
                                if (key.equals(detname)){
                                    detupdatejson.put("code",json.getString("dtname"));
                                } else if (key.equals(supdetname)){
                                    detupdatejson.put("code",json.getString("supdtname"));
                                }else if (key.equals(childdetname)){
									detupdatejson.put("code",json.getString("childsdtname"));
								}
                                else {
                                    detupdatejson.put("code",key);
                                }
                                if (newdetjson.get(flag) == null || StringUtils.isEmpty(newdetjson.getString(flag))){
                                    continue;
                                }
                                if ("I".equalsIgnoreCase(newdetjson.getString(flag))){
                                    JSONObject datajson = translateJsonKey(newdetjson,detbeanjson);
                                    detupdatejson.put("billstatus","新增");
                                    if (key.equals(detname)){
                                        detupdatejson.put("memo","新增加'经营门店和物价'明细["+datajson.toJSONString()+"]");
                                    } else if (key.equals(supdetname)){
                                        detupdatejson.put("memo","新增加'供应商'明细["+datajson.toJSONString()+"]");
                                    }else if (key.equals(childdetname)){
										detupdatejson.put("memo","新增加'SKU码花色尺码'明细["+datajson.toJSONString()+"]");
									}
                                    else {
                                        detupdatejson.put("memo","新增加明细["+datajson.toJSONString()+"]");
                                    }
                                    array.add(detupdatejson);
                                } else if ("U".equalsIgnoreCase(newdetjson.getString(flag))){
                                    for(int z = 0;z < olddetary.size();z++){
                                        JSONObject olddetjson = olddetary.getJSONObject(z);
                                        if (newdetjson.getString("ph_key").equals(olddetjson.getString("ph_key"))){
                                            Iterator<String> it = newdetjson.keySet().iterator();
                                            // All changed fields of the matched line go into this
                                            // one entry.
                                            JSONObject tempJson =detupdatejson.clone();
                                            StringBuffer bufoldvalue = new StringBuffer();
                                            StringBuffer bufnewvalue = new StringBuffer();
                                            StringBuffer bufmemo = new StringBuffer();
                                            while (it.hasNext()) {
                                                String fieldkey = it.next();
                                                Object fieldname = detbeanjson.get(fieldkey);
                                                if (fieldname == null){
                                                    continue;
                                                }
                                                //ph_timestamp是标识字段无需记录
                                                if (fieldkey.equals("ph_timestamp")){
                                                    continue;
                                                }
                                                String newvalue = newdetjson.getString(fieldkey);
                                                String oldvalue = olddetjson.getString(fieldkey);
                                                if (!StringUtils.equals(newvalue, oldvalue)){
                                                    if(bufoldvalue.length()>0){
                                                        bufoldvalue.append(","+oldvalue);
                                                    }
                                                    else
                                                        bufoldvalue.append(oldvalue);
                                                    if(bufnewvalue.length()>0){
                                                        bufnewvalue.append(","+newvalue);
                                                    }
                                                    else
                                                        bufnewvalue.append(newvalue);
                                                    if(bufmemo.length()>0)
                                                        bufmemo.append(","+fieldname+": 旧值("+oldvalue+"),新值("+newvalue+")");
                                                    else
                                                        bufmemo.append(fieldname+": 旧值("+oldvalue+"),新值("+newvalue+")");
                                                }
                                            }
                                            tempJson.put("oldvalue",bufoldvalue.toString());
                                            tempJson.put("newvalue",bufnewvalue.toString());
                                            if (key.equals(detname)){
                                                tempJson.put("memo","'经营门店和物价'明细修改["+bufmemo.toString()+"]");
                                            } else if (key.equals(supdetname)){
                                                tempJson.put("memo","'供应商'明细修改["+bufmemo.toString()+"]");
                                            }else if (key.equals(childdetname)){
												tempJson.put("memo","'SKU码花色尺码'明细修改["+bufmemo.toString()+"]");
											}else {
                                                tempJson.put("memo","明细修改["+bufmemo.toString()+"]");
                                            }
                                            // The entry is kept only if at least one compared
                                            // field differed.
                                            if (!bufmemo.toString().equals("")){
                                                array.add(tempJson);
                                            }
                                        }
                                    }
                                }else if ("D".equalsIgnoreCase(newdetjson.getString(flag))){
                                    JSONObject datajson = translateJsonKey(newdetjson,detbeanjson);
                                    detupdatejson.put("billstatus","删除");
                                    if (key.equals(detname)){
                                        detupdatejson.put("memo","删除'经营门店和物价'明细["+datajson.toJSONString()+"]");
                                    } else if (key.equals(supdetname)){
                                        detupdatejson.put("memo","删除'供应商'明细["+datajson.toJSONString()+"]");
                                    }else if (key.equals(childdetname)){
										detupdatejson.put("memo","删除'SKU码花色尺码'明细["+datajson.toJSONString()+"]");
									}else {
                                        detupdatejson.put("memo","删除明细["+datajson.toJSONString()+"]");
                                    }
                                    array.add(detupdatejson);
                                }
                            }
                        }
                    }else {
                        // Scalar header fields are compared as in saveOperationLog, with
                        // day-precision dates.
                        if (beanJson.containsKey(key)){
                            String newvalue = "";
                            String oldvalue = "";
                            Object obj = beanClass.newInstance();
                            Field[] fields = obj.getClass().getDeclaredFields();
                            for (Field field : fields){
                                if(field.getName().equals(key)){
                                    if (field.getType().getName().equals("java.util.Date")){
                                        newvalue = json.get(key)==null?"":datefmt.format(json.get(key));
                                        oldvalue = oldjsonaray.get(key)==null?"":datefmt.format(oldjsonaray.get(key));
                                    } else {
                                        newvalue = json.get(key)==null?"":json.get(key).toString();
                                        oldvalue = oldjsonaray.get(key)==null?"":oldjsonaray.get(key).toString();
                                    }
                                }
                            }
                            if (!newvalue.equals(oldvalue)){
                                updatejson.put("code",key);
                                updatejson.put("oldvalue",oldvalue);
                                updatejson.put("newvalue",newvalue);
                                updatejson.put("memo",beanJson.get(key)+": 旧值("+oldvalue+"),新值("+newvalue+")");
                                array.add(updatejson);
                            }
                        }
                    }
                }
                // One insert per updated header row.
                importInsertOperationLog(array);
            }else if ("D".equalsIgnoreCase(json.getString(flag))){
				JSONObject deletejson = new JSONObject();
				deletejson.put("ent_id",session.getEnt_id());
				deletejson.put("ph_key",json.getString("ph_key"));
				if (!"".equals(session.getUser_code())){
					deletejson.put("usercode",session.getUser_code());
					deletejson.put("username","["+session.getUser_code()+"]"+session.getUser_name());
				}
				deletejson.putIfAbsent("username",session.getUser_name());
				deletejson.put("billno",json.getString(billnofield));
				deletejson.put("billmoduleid",json.getString("billmoduleid"));
				deletejson.put("updatedate", dt);
				deletejson.put("billstatus","删除");
				array.add(deletejson);
				importInsertOperationLog(array);
			}
		}
		long endtime = System.currentTimeMillis() - starttime;
		getLogger().info("insertOperationLog end  : " + starttime + " elapsed: " + endtime+ " ms");
	}


	//插入单条日志
	@Transactional(propagation = Propagation.REQUIRED)
	public void writesingle(ServiceSession session,JSONObject json)throws Exception{
		// Stores one entry built by the caller. Before storing, it overwrites ph_key with a new
		// UniqueID value, ent_id with the session's value, username with the bare user code and
		// updatedate with the current time. The caller's object is changed in place. Unlike the
		// save methods, username holds only the code, not the [code]name form.
		FStorageOperations storage = null;
		try {
			storage = getStorageOperations();
			json.put("ph_key", UniqueID.getUniqueID());
			json.put("ent_id", session.getEnt_id());
			json.put("username", session.getUser_code());
			json.put("updatedate",new Date());
			// The single object is inserted into the table named operation_log. The handle is
			// released in finally, as in importInsertOperationLog.
			storage.insert(json,"operation_log");
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

}
