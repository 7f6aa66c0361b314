/*
 * Turns each stored notification configuration into per-user notification records. generate loads
 * every configuration and hands each one to gennotificationlist. That method checks the
 * configuration and runs its SQL to get data rows. It fills the placeholders in the title, module
 * id and template from each row, resolves the receivers to user accounts and batch-inserts the
 * results. Any failure is saved as an error record keyed by the configuration's billno instead of
 * being thrown. Storage handles are obtained per call and destroyed in finally blocks.
 */
package com.calnotor.mall.work.componet.notification;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.notification.NotificationBean;
import com.calnotor.mall.work.entity.notification.NotificationConfigBean;
import com.calnotor.mall.work.entity.notification.NotificationErrMsgBean;
import com.calnotor.mall.work.entity.notification.NotificationReceiverBean;
import com.calnotor.mall.work.service.notification.NotificationService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.work.notification")
public class NotificationServiceImpl extends BillCommonServiceImpl<NotificationConfigBean>
		implements NotificationService {
	/**
	 * Receiver type codes stored in nrtype: person, post and role receivers name an account
	 * directly, while bill receivers name a column of the data row.
	 */
	final String RECEIVER_PERSON = "1";
	final String RECEIVER_POST = "2";
	final String RECEIVER_ROLE = "3";
	final String RECEIVER_BILL = "4";
	/**
	 * Matches a placeholder such as {billno}, and group 2 captures the word between the braces.
	 */
	final String reg = "(\\{)([\\w]+)(\\})";

	/**
	 * Neither session nor jsonparam is read, and success is reported with a null payload once
	 * every configuration has been processed.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse generate(ServiceSession session, JSONObject jsonparam) throws Exception {
		generate();
		return ServiceResponse.buildSuccess(null);
	}

	/**
	 * The empty Query matches every configuration. gennotificationlist catches its own exceptions,
	 * so one faulty configuration does not stop the loop.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public void generate() throws Exception {
		Query query = new Query();
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			List<NotificationConfigBean> configs = storage.select(query, NotificationConfigBean.class);
			for (NotificationConfigBean config : configs) {
				gennotificationlist(config);
			}
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}

	}

	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void gennotificationlist(NotificationConfigBean config) throws Exception {
		FMybatisTemplate storage = null, dbstorage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			// A second handle is taken to reach the SqlSessionTemplate that runs raw SQL. It may
			// be the same object as storage, which the finally block checks.
			dbstorage = getStorageOperations(FMybatisTemplate.class);
			SqlSessionTemplate db = dbstorage.getSqlSessionTemplate();
			String title = null, modeid = null, template = null;
			String rangecol = null, sql = null, keycol = null;
			List<Object> lists = new ArrayList<Object>();

			// Checks run in this order, so only the first missing field is reported. The
			// ServiceException is caught below and becomes an error record.
			if (StringUtils.isEmpty(config.getNcname())) {
				throw new ServiceException("10000", "未设置通知名称");
			} else if (StringUtils.isEmpty(config.getNctitle())) {
				throw new ServiceException("10000", "未设置通知主题");
			} else if (StringUtils.isEmpty(config.getNcsql())) {
				throw new ServiceException("10000", "未设置通知sql");
			} else if (StringUtils.isEmpty(config.getNctemplate())) {
				throw new ServiceException("10000", "未设置通知内容模板");
			}

			// Receivers are linked to a configuration by its billno through nrcode. Their presence
			// is checked before the configuration SQL is run.
			List<NotificationReceiverBean> allreceivers = storage
					.select(new Query(Criteria.where("nrcode").is(config.getBillno())), NotificationReceiverBean.class);
			if (StringUtils.isEmpty(allreceivers) || allreceivers.size() == 0) {
				throw new ServiceException("10000", "未设置通知接收人");
			}

			title = config.getNctitle();
			sql = config.getNcsql();
			template = config.getNctemplate();
			modeid = StringUtils.isEmpty(config.getNcmodeid()) ? "" : config.getNcmodeid();
			rangecol = StringUtils.isEmpty(config.getNcrangecol()) ? "" : config.getNcrangecol();
			keycol = StringUtils.isEmpty(config.getNckeycol()) ? "" : config.getNckeycol();
			// The configured SQL text is passed as the parameter of the mapped statement
			// "mybatis.sql.select". Each returned row is a column-to-value map used to fill
			// placeholders.
			List<Map<String, Object>> msg = db.selectList("mybatis.sql.select", sql);

			lists.addAll(genlistbynormal(config.getBillno(), config.getNcname(), title, template, modeid, rangecol,
					keycol, msg, storage, db));
			lists.addAll(genlistbybillno(config.getBillno(), config.getNcname(), title, template, modeid, rangecol,
					keycol, msg, storage, db));

			// Nothing is inserted when no notifications were produced.
			if (!StringUtils.isEmpty(lists) && lists.size() > 0) {
				insertnotificationbatch(storage, lists);
			}

		} catch (Exception e) {
			// Falls back to toString when an exception has no message, so the error record still
			// says what failed.
			String errmsg = e.getMessage() != null ? e.getMessage() : e.toString();
			// nemsg holds 255 characters, so a longer message (such as a failing notification SQL's)
			// is cut to fit.
			insertnotificationerr(initerr(config.getBillno(), errmsg.length() > 255 ? errmsg.substring(0, 255) : errmsg));
		} finally {
			if (storage != null) {
				storage.destroy();
			}
			// Skips the second destroy when both handles are the same object.
			if (dbstorage != null && dbstorage != storage) {
				dbstorage.destroy();
			}
		}
	}

	public List<Object> genlistbynormal(String configcode, String configname, String title, String template,
			String modeid, String rangecol, String keycol, List<Map<String, Object>> msg, FMybatisTemplate storage,
			SqlSessionTemplate db) {
		String msgtitle = null, msgmodeid = null, msginfo = null, range = null, billno = null;
		List<Object> lists = new ArrayList<Object>();
		List<Map<String, Object>> persons = new ArrayList<Map<String, Object>>();

		// Selects every receiver of this configuration except bill-type ones, which
		// genlistbybillno handles.
		Query query = new Query(Criteria.where("nrcode").is(configcode).and("nrtype").ne(RECEIVER_BILL));
		List<NotificationReceiverBean> receivers = storage.select(query, NotificationReceiverBean.class);
		for (NotificationReceiverBean receiver : receivers) {
			Map<String, Object> para = new HashMap<String, Object>();
			// Only the matching id key is put for each receiver type, so "select_useraccount"
			// filters by user, post or role. Unknown types are skipped.
			if (RECEIVER_PERSON.equalsIgnoreCase(receiver.getNrtype())) {
				para.put("userid", receiver.getAccount());
			} else if (RECEIVER_POST.equalsIgnoreCase(receiver.getNrtype())) {
				para.put("postid", receiver.getAccount());
			} else if (RECEIVER_ROLE.equalsIgnoreCase(receiver.getNrtype())) {
				para.put("roleid", receiver.getAccount());
			} else {
				continue;
			}
			if (!StringUtils.isEmpty(para))
				persons.addAll(db.selectList("select_useraccount", para));
		}

		// Every account is paired with every data row. For example, 2 accounts and 3 rows give 6
		// notifications.
		for (Map<String, Object> person : persons) {
			for (Map<String, Object> map : msg) {
				msgtitle = replace(map, title);
				msgmodeid = replace(map, modeid);
				msginfo = replace(map, template);
				if (!StringUtils.isEmpty(keycol)) {
					// billno and range stay null when keycol or rangecol is not configured.
					// Otherwise they take the row's value, or "" when that value is empty.
					billno = StringUtils.isEmpty(map.get(keycol)) ? "" : map.get(keycol).toString();
				}
				if (!StringUtils.isEmpty(rangecol)) {
					range = StringUtils.isEmpty(map.get(rangecol)) ? "" : map.get(rangecol).toString();
				}
				// toString is called on each of postid, roleid and userid. A null one throws, and
				// the catch in gennotificationlist records that as the configuration's error.
				lists.add(init(person.get("postid").toString(), person.get("roleid").toString(),
						person.get("userid").toString(), msgmodeid, billno, configname, msginfo, msgtitle, range));
			}
		}
		return lists;
	}

	public List<Object> genlistbybillno(String configcode, String configname, String title, String template,
			String modeid, String rangecol, String keycol, List<Map<String, Object>> msg, FMybatisTemplate storage,
			SqlSessionTemplate db) {
		String msgtitle = null, msgmodeid = null, msginfo = null, range = null, billno = null;
		List<Object> lists = new ArrayList<Object>();
		// Bill-type receivers store a column name in account rather than an account id.
		Query query1 = new Query(Criteria.where("nrcode").is(configcode).and("nrtype").is(RECEIVER_BILL));
		List<NotificationReceiverBean> billnoreceivers = storage.select(query1, NotificationReceiverBean.class);
		if (!StringUtils.isEmpty(billnoreceivers) && billnoreceivers.size() > 0) {
			// The same para map is reused, and its only key, userid, is overwritten on each
			// lookup.
			Map<String, Object> para = new HashMap<String, Object>();
			for (Map<String, Object> map : msg) {
				msgtitle = replace(map, title);
				msgmodeid = replace(map, modeid);
				msginfo = replace(map, template);
				if (!StringUtils.isEmpty(keycol)) {
					billno = StringUtils.isEmpty(map.get(keycol)) ? "" : map.get(keycol).toString();
				}
				if (!StringUtils.isEmpty(rangecol)) {
					range = StringUtils.isEmpty(map.get(rangecol)) ? "" : map.get(rangecol).toString();
				}
				for (NotificationReceiverBean billreceiver : billnoreceivers) {
					// Looks up the user whose id is held in the named column of this row. Each row
					// can therefore reach a different user, and one row may reach several
					// accounts.
					para.put("userid", map.get(billreceiver.getAccount()));
					List<Map<String, Object>> accounts = db.selectList("select_useraccount", para);
					for (Map<String, Object> account : accounts) {
						lists.add(init(account.get("postid").toString(), account.get("roleid").toString(),
								account.get("userid").toString(), msgmodeid, billno, configname, msginfo, msgtitle,
								range));
					}
				}
			}
		}
		return lists;
	}

	/**
	 * Builds an unsaved notification with a fresh seq, unread flag "N" and the current time. The
	 * configuration name becomes notitype and the range value becomes muid.
	 */
	public NotificationBean init(String postid, String roleid, String userid, String moduleid, String billno,
			String notitype, String notiinfo, String title, String muid) {
		NotificationBean noti = new NotificationBean();
		noti.setSeq(UniqueID.getUniqueID());
		noti.setPostid(postid);
		noti.setUserid(userid);
		noti.setModuleid(moduleid);
		noti.setBillno(billno);
		noti.setNotitype(notitype);
		noti.setNotiinfo(notiinfo);
		noti.setTitle(title);
		noti.setReaded("N");
		noti.setSenddate(new Date());
		noti.setMuid(muid);
		noti.setRoleid(roleid);
		return noti;
	}

	/**
	 * Builds an unsaved error record for the configuration code, stamped with the current time.
	 */
	public NotificationErrMsgBean initerr(String configcode, String msg) {
		NotificationErrMsgBean errmsg = new NotificationErrMsgBean();
		errmsg.setSeq(UniqueID.getUniqueID());
		errmsg.setNecode(configcode);
		errmsg.setNedate(new Date());
		errmsg.setNemsg(msg);
		return errmsg;
	}

	/**
	 * Builds the same record as init but inserts it immediately in its own transaction.
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void insertnotification(String postid, String roleid, String userid, String moduleid, String billno,
			String notitype, String notiinfo, String title, String muid) {
		FMybatisTemplate storage = (FMybatisTemplate) getStorageOperations();
		NotificationBean notification = new NotificationBean();
		notification.setSeq(UniqueID.getUniqueID());
		notification.setPostid(postid);
		notification.setUserid(userid);
		notification.setModuleid(moduleid);
		notification.setBillno(billno);
		notification.setNotitype(notitype);
		notification.setNotiinfo(notiinfo);
		notification.setTitle(title);
		notification.setReaded("N");
		notification.setSenddate(new Date());
		notification.setMuid(muid);
		notification.setRoleid(roleid);
		storage.insert(notification);
	}

	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void insertnotificationbatch(FMybatisTemplate storage, List<Object> lists) throws Exception {
		// Delegates to the inherited batchInsert with 100 as its last argument.
		batchInsert(storage, NotificationBean.class, lists, 100);
	}

	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void insertnotificationerrbatch(FMybatisTemplate storage, List<Object> lists) throws Exception {
		batchInsert(storage, NotificationErrMsgBean.class, lists, 100);
	}

	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void insertnotificationerr(NotificationErrMsgBean errmsg) throws Exception {
		FMybatisTemplate storage = (FMybatisTemplate) getStorageOperations();
		storage.insert(errmsg);
	}

	/**
	 * Fills each {word} placeholder in str with that key's value from map. A placeholder whose
	 * value is missing or empty is kept as is, because the next append copies the skipped text.
	 * For example, "Order {billno} for {user}" with only billno=A1 gives "Order A1 for {user}".
	 */
	public String replace(Map<String, Object> map, String str) {
		Pattern p = Pattern.compile(reg);
		Matcher m = p.matcher(str);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			String group = m.group(2);
			if (!StringUtils.isEmpty(map.get(group))) {
				// quoteReplacement keeps "$" and "\" in values from being read as group
				// references.
				m.appendReplacement(sb, Matcher.quoteReplacement(map.get(group).toString()));
			}
		}
		// Copies the text after the last replaced placeholder, including any skipped placeholders.
		m.appendTail(sb);
		return sb.toString();
	}
}
