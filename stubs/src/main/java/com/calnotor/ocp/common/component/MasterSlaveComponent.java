/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.component;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.excel.ExcelImpData;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.ExcelUtils;
import com.calnotor.ocp.common.util.StorageUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.EntityMeta;
import com.calnotor.omd.storage.FStorageOperations;
import com.lmax.disruptor.EventTranslatorTwoArg;
import com.lmax.disruptor.RingBuffer;

/**
 * A master row with its detail rows. The master JSON carries each detail list under the detail's
 * table name (its @Document collection); details are linked to the master by the master's
 * MASTER_SLAVE_KEY column (e.g. billno), which the details hold under their own MASTER_SLAVE_KEY
 * or, without one, under the same name; a bill head's details without it hold its billno
 * (EntityMeta.detailLink). A detail row
 * is stored by its own flag I/U/D; without one it is inserted with a new master, or when it has
 * no id, and updated otherwise. Deleting a master deletes its details.
 * Upload: importexcel reads the sheets (ExcelUtils), asks beforeExcelImport for the import's
 * context, runs every row through excelpublishEvent on a ring buffer, stores the rows when none
 * was marked errcode "-1", then calls afterExcelImport.
 */
public class MasterSlaveComponent<T extends AbstractEntityBean> extends BasicComponentService<T> {

	/** may change the master JSON (and its detail lists, their rows with the session's enterprise) before it is stored */
	public JSONObject beforeMasterSave(JSONObject json) throws Exception {
		return json;
	}

	/** after a master row (flag I or U, with its details) is stored or (flag D) deleted */
	public void afterMasterSave(JSONObject json) throws Exception {
	}

	/** set while doSave stores a master, whose detail rows then come from the request JSON */
	private static final ThreadLocal<Boolean> SAVING = new ThreadLocal<Boolean>();

	/** a master added by code with its detail lists filled gets its details stored too */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public long doAdd(AbstractEntityBean bean, String idKey, String... uniques) throws Exception {
		long id = super.doAdd(bean, idKey, uniques);
		if (SAVING.get() != null) return id;
		EntityMeta mm = EntityMeta.of(bean.getClass());
		FStorageOperations storage = getStorageOperations();
		try {
			for (Field list : mm.detailLists()) {
				Class<?> det = detailType(list);
				List<?> rows = det == null ? null : (List<?>) list.get(bean);
				if (rows == null) continue;
				EntityMeta dm = EntityMeta.of(det);
				String[] link = mm.detailLink(det);
				Object key = link == null ? null : mm.getField(link[0]).get(bean);
				for (Object row : rows) {
					if (key != null) dm.getField(link[1]).set(row, key);
					if (dm.hasColumn("ent_id")) ((AbstractEntityBean) row).setEnt_id(bean.getEnt_id());
					newIds(row, dm.idKey());
					validate(row);
					storage.insert(row);
				}
			}
		} finally {
			storage.destroy();
		}
		return id;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public JSONArray doSave(ServiceSession session, JSONArray jsonarray) throws Exception {
		SAVING.set(Boolean.TRUE);
		try {
			return saveMasters(session, jsonarray);
		} finally {
			SAVING.remove();
		}
	}

	private JSONArray saveMasters(ServiceSession session, JSONArray jsonarray) throws Exception {
		JSONArray result = new JSONArray();
		for (int i = 0; i < jsonarray.size(); i++) {
			JSONObject row = jsonarray.getJSONObject(i);
			JSONObject out = new JSONObject();
			String flag = row.getString("flag");
			if (flag == null) {
				// no flag: nothing to store
			} else if ("D".equalsIgnoreCase(flag)) {
				storeRow(session, row, flag, out);
				afterMasterSave(row);
			} else {
				putDetailEnt(session, row);
				JSONObject json = beforeMasterSave(row);
				if (json == null) json = row;
				AbstractEntityBean master = storeRow(session, json, flag, out);
				saveDetails(session, json, master, "I".equalsIgnoreCase(flag));
				afterMasterSave(json);
			}
			result.add(out);
		}
		return result;
	}

	/** the session's enterprise into the detail rows the master JSON carries, as into the master */
	private void putDetailEnt(ServiceSession session, JSONObject json) {
		for (Field list : EntityMeta.of(entityClass(json)).detailLists()) {
			Class<?> det = detailType(list);
			JSONArray rows = det == null ? null : detailRows(json, list, det);
			for (int i = 0; rows != null && i < rows.size(); i++) putEnt(session, rows.getJSONObject(i), det);
		}
	}

	/** the rows of a detail list in the master JSON: under the detail's table name, else the list's name */
	private static JSONArray detailRows(JSONObject json, Field list, Class<?> det) {
		JSONArray rows = json.getJSONArray(EntityMeta.of(det).getTable());
		return rows != null ? rows : json.getJSONArray(list.getName());
	}

	/** stores the detail lists the master JSON carries */
	protected void saveDetails(ServiceSession session, JSONObject json, AbstractEntityBean master, boolean newMaster)
			throws Exception {
		EntityMeta mm = EntityMeta.of(master.getClass());
		String link = mm.masterSlaveKey();
		if (link == null || !mm.hasColumn(link)) return;
		FStorageOperations storage = getStorageOperations();
		try {
			// an updated master links its details by its stored key, which the request may not name
			Object stored = newMaster ? null : storage.selectOne(keyQuery(master, rowKey(master.getClass())), master.getClass());
			if (stored == null) stored = master;
			for (Field list : mm.detailLists()) {
				Class<?> det = detailType(list);
				if (det == null) continue;
				EntityMeta dm = EntityMeta.of(det);
				JSONArray rows = detailRows(json, list, det);
				if (rows == null) continue;
				String idKey = dm.idKey();
				String[] linked = mm.detailLink(det);
				Object key = linked == null ? null : mm.getField(linked[0]).get(stored);
				for (int i = 0; i < rows.size(); i++) {
					JSONObject r = rows.getJSONObject(i);
					if (linked != null) r.put(linked[1], key);
					if (dm.hasColumn("ent_id")) r.put("ent_id", master.getEnt_id());
					String flag = r.getString("flag");
					if (flag == null) flag = newMaster || idKey == null || empty(r.get(firstKey(idKey))) ? "I" : "U";
					AbstractEntityBean bean = (AbstractEntityBean) StorageUtils.parseBeanObject(r, det);
					if ("I".equalsIgnoreCase(flag)) {
						newIds(bean, idKey);
						bean.initInsertMember(session);
						validate(bean);
						checkUnique(storage, bean, null, null, idKey, dm.uniqueKeys());
						storage.insert(bean);
					} else if ("U".equalsIgnoreCase(flag)) {
						bean.initUpdateMember(session);
						Object original = storage.selectOne(keyQuery(bean, idKey), det);
						if (original == null) continue;
						Set<String> cols = updatedColumns(r, det);
						validate(updatedRow(bean, original, cols, idKey));
						checkUnique(storage, bean, original, cols, idKey, dm.uniqueKeys());
						storage.update(keyQuery(bean, idKey), updateOf(bean, cols, idKey), det);
					} else if ("D".equalsIgnoreCase(flag)) {
						storage.delete(keyQuery(bean, idKey), det);
					}
				}
			}
		} finally {
			storage.destroy();
		}
	}

	private static boolean empty(Object v) {
		return v == null || "".equals(v) || v instanceof Number && ((Number) v).longValue() == 0;
	}

	@Override
	protected void deleteDetails(FStorageOperations storage, AbstractEntityBean master) throws Exception {
		EntityMeta mm = EntityMeta.of(master.getClass());
		for (Field list : mm.detailLists()) {
			Class<?> det = detailType(list);
			String[] link = det == null ? null : mm.detailLink(det);
			Object key = link == null ? null : mm.getField(link[0]).get(master);
			if (empty(key)) continue;
			Criteria where = Criteria.where(link[1]).is(key);
			if (EntityMeta.of(det).hasColumn("ent_id")) where.and("ent_id").is(master.getEnt_id());
			storage.delete(new Query(where), det);
		}
	}

	/* ------------------------------------ Excel import ----------------------------------- */

	/**
	 * Upload entry: param names billmoduleid (the sheet layout) and the bill (ph_key or billno);
	 * answers {"reload": billmoduleid, "total": rows, "errtotal": failed rows, "errors": [rows with
	 * errmsg], "elapsed": text, "returncode": "0"}. Rows are stored only when none failed.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public Object importexcel(ServiceSession session, String param, List<FileImportObject> list) throws Exception {
		long start = System.currentTimeMillis();
		JSONObject p = param == null || param.trim().isEmpty() ? new JSONObject() : JSON.parseObject(param);
		String billmoduleid = p.getString("billmoduleid");
		JSONArray rows = new JSONArray();
		for (FileImportObject file : list) {
			String type = file.getFilename() != null && file.getFilename().toLowerCase().endsWith(".xlsx") ? "XLSX" : "XLS";
			rows.addAll(ExcelUtils.execltoJSONArray(file.getStream(), type, billmoduleid));
		}
		Object ctx = beforeExcelImport(session, param);
		RingBuffer<ExcelImpData> ring = RingBuffer.createMultiProducer(ExcelImpData::new, 1024);
		JSONArray errors = new JSONArray();
		for (int i = 0; i < rows.size(); i++) {
			JSONObject row = rows.getJSONObject(i);
			excelpublishEvent(ring, session, p, row, ctx);
			if ("-1".equals(row.getString("errcode"))) {
				JSONObject err = new JSONObject();
				err.put("row", i + 1);
				err.put("errmsg", row.get("errmsg"));
				errors.add(err);
			}
		}
		if (errors.isEmpty() && !rows.isEmpty()) storeImported(session, p, rows, ctx);
		afterExcelImport(session, param);
		JSONObject out = new JSONObject();
		if (billmoduleid != null && !rows.isEmpty()) out.put("reload", billmoduleid);
		out.put("total", rows.size());
		out.put("errtotal", errors.size());
		out.put("errors", errors);
		out.put("elapsed", (System.currentTimeMillis() - start) / 1000.0 + " s");
		out.put("returncode", "0");
		return out;
	}

	/** the import's context: {"bill": the master named by ph_key or billno in param} */
	public Object beforeExcelImport(ServiceSession session, String param) throws Exception {
		Map<String, Object> ctx = new HashMap<String, Object>();
		JSONObject p = param == null || param.trim().isEmpty() ? new JSONObject() : JSON.parseObject(param);
		JSONObject q = new JSONObject();
		if (!empty(p.get("ph_key"))) q.put("ph_key", p.get("ph_key"));
		else if (!empty(p.get("billno"))) q.put("billno", p.get("billno"));
		if (!q.isEmpty() && getBeanClass() != null) {
			putEnt(session, q, getBeanClass());
			ctx.put("bill", doSearchOne(q, getBeanClass()));
		}
		return ctx;
	}

	/** publishes a row; subclasses publish it through their checking translators */
	public void excelpublishEvent(RingBuffer<ExcelImpData> ringBuffer, ServiceSession session, Object param,
			JSONObject json, Object ctx) {
		ringBuffer.publishEvent(new EventTranslatorTwoArg<ExcelImpData, JSONObject, Object>() {
			@Override
			public void translateTo(ExcelImpData event, long sequence, JSONObject row, Object context) {
				event.setData(row);
				event.setContext(context);
			}
		}, json, ctx);
	}

	public void afterExcelImport(ServiceSession session, String param) throws Exception {
	}

	/**
	 * Rows go to the detail table of the context's bill (the one param names under "table", else
	 * its only detail list), linked to it; without a bill, they are added to T's table.
	 */
	protected void storeImported(ServiceSession session, JSONObject param, JSONArray rows, Object ctx) throws Exception {
		Object bill = ctx instanceof Map ? ((Map<?, ?>) ctx).get("bill") : null;
		Class<?> target = getBeanClass();
		String[] link = null;
		Object key = null;
		if (bill instanceof AbstractEntityBean) {
			EntityMeta mm = EntityMeta.of(bill.getClass());
			Class<?> only = null;
			int count = 0;
			for (Field f : mm.detailLists()) {
				Class<?> det = detailType(f);
				if (det == null) continue;
				count++;
				only = det;
				if (EntityMeta.of(det).getTable().equalsIgnoreCase(param.getString("table"))) { count = 1; break; }
			}
			if (count == 1) {
				target = only;
				link = mm.detailLink(only);
				key = link == null ? null : mm.getField(link[0]).get(bill);
			}
		}
		if (target == null) return;
		if (link == null && target == getBeanClass()) {
			// rows of T itself are added as the add operation adds them (hooks, numbering, unique keys)
			for (int i = 0; i < rows.size(); i++) rows.getJSONObject(i).put("flag", "I");
			doSave(session, rows);
			return;
		}
		EntityMeta dm = EntityMeta.of(target);
		FStorageOperations storage = getStorageOperations();
		try {
			for (int i = 0; i < rows.size(); i++) {
				JSONObject r = rows.getJSONObject(i);
				if (key != null) r.put(link[1], key);
				if (dm.hasColumn("ent_id") && empty(r.get("ent_id"))) r.put("ent_id", session.getEnt_id());
				if (dm.hasColumn("ph_key") && empty(r.get("ph_key"))) r.put("ph_key", UniqueID.getUniqueID());
				AbstractEntityBean bean = (AbstractEntityBean) StorageUtils.parseBeanObject(r, target);
				bean.initInsertMember(session);
				validate(bean);
				storage.insert(bean);
			}
		} finally {
			storage.destroy();
		}
	}
}
