/*
 * Rebuilds, per enterprise, the flattened hierarchy of each shop: its chain of management-frame
 * ancestors and the floor it sits on. getTmanaShop merges frame nodes and shop nodes into one list
 * of maps under shared v-prefixed keys. getShopsLevel then walks from a shop up through its
 * parents via setShopLevelsNode, filling one level bean and one floor bean. batchAllShopsLevel
 * deletes the old rows in scope and batch-inserts the new ones. The full refresh does this for
 * every shop, the single refresh for one shop id.
 */
package com.calnotor.mall.work.componet.mkt;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.MktManaFrameBean;
import com.calnotor.mall.entity.mallpub.ShopListBean;
import com.calnotor.mall.work.entity.masterdata.ShopsFloorBean;
import com.calnotor.mall.entity.mallpub.ShopsLevelsBean;
import com.calnotor.mall.work.service.mkt.MktMframeCaptionService;
import com.calnotor.mall.work.service.mkt.RefreshShopLevelService;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.BatchInsService;
import com.calnotor.ocp.common.util.MapUtils;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.util.StringUtils;

public class RefreshShopsLevelImpl extends BasicComponent implements RefreshShopLevelService {

	@Autowired
	MktMframeCaptionService mfcapSrv;
	@Autowired
	BatchInsService batchSrv;

	@Override
	public void refreshAllShopsLevel(long ent_id) throws Exception {
		try {
			List<Map<String, Object>> TmanaShopList = new ArrayList<Map<String, Object>>();
			List<ShopsFloorBean> floorList = new ArrayList<ShopsFloorBean>();
			List<ShopsLevelsBean> levelList = new ArrayList<ShopsLevelsBean>();
			// The merged list is built once and reused for every shop's parent walk.
			getTmanaShop(ent_id, TmanaShopList);// 合并Tmanaframe基表与ShopList基表节点
			if (StringUtils.isEmpty(TmanaShopList)) {
				throw new ServiceException("50000", "获取商铺组织机构失败!");
			}
			// 遍历所有商铺节点
			for (int i = 0; i < TmanaShopList.size(); i++) {
				// Only shop nodes, marked islast Y, start a walk; frame nodes are reached as
				// ancestors.
				if ("Y".equals(TmanaShopList.get(i).get("islast").toString())) {
					getShopsLevel(TmanaShopList, floorList, levelList, ent_id,
							TmanaShopList.get(i).get("vmid").toString());
				}
			}
			// A null shop id makes the rewrite cover the whole enterprise.
			batchAllShopsLevel(floorList, levelList, ent_id, null);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 刷新单个商铺
	 */
	@Override
	public void refreshOneShopsLevel(long ent_id, String vspid) throws Exception {
		List<Map<String, Object>> TmanaShopList = new ArrayList<Map<String, Object>>();
		List<ShopsFloorBean> floorList = new ArrayList<ShopsFloorBean>();
		List<ShopsLevelsBean> levelList = new ArrayList<ShopsLevelsBean>();

		getTmanaShop(ent_id, TmanaShopList);// 合并Tmanaframe基表与ShopList基表节点
		if (StringUtils.isEmpty(TmanaShopList)) {
			throw new ServiceException("50000", "获取商铺组织机构失败!");
		}
		getShopsLevel(TmanaShopList, floorList, levelList, ent_id, vspid);// 设置楼层和分级
		batchAllShopsLevel(floorList, levelList, ent_id, vspid);
	}

	/**
	 * 设置楼层和级别bean信息
	 */
	public void getShopsLevel(List<Map<String, Object>> TmanaShopList, List<ShopsFloorBean> floorList,
			List<ShopsLevelsBean> levelList, long ent_id, String vspid) throws Exception {
		// Level number of the floor caption, or 0 when no caption is marked as the floor.
		long floorlever = mfcapSrv.getFloorLever(ent_id);// 获取楼层所在层级

		ShopsFloorBean sfb = new ShopsFloorBean();
		ShopsLevelsBean slb = new ShopsLevelsBean();
		sfb.setEnt_id(ent_id);
		slb.setEnt_id(ent_id);
		setShopLevelsNode(TmanaShopList, sfb, slb, vspid, floorlever);

		// The walk sets the shop id, name and unit on the level bean, so they can be copied to the
		// floor bean only after it.
		sfb.setSpid(slb.getSpid());
		sfb.setSpname(slb.getSpname());
		sfb.setMuid(slb.getMuid());
		sfb.setMuidname(slb.getMuidname());

		// A shop is stored only if its chain reached a class 1 node, and it gets a floor row only
		// if some ancestor's class equals the floor level.
		if (!StringUtils.isEmpty(slb.getMuid())) {
			levelList.add(slb);
		}
		if (!StringUtils.isEmpty(sfb.getFloorid())) {
			floorList.add(sfb);
		}
	}

	/**
	 * 设置商铺所在分级信息
	 */
	private void setShopLevelsNode(List<Map<String, Object>> TmanaShopList, ShopsFloorBean sfb, ShopsLevelsBean slb,
			String vmid, long floorlever) throws Exception {
		Map<String, Object> tmana = getMapTmanaframeTmp(vmid, TmanaShopList);
		// An id absent from the list ends the walk, leaving the beans as filled so far.
		if (tmana == null) {
			return;
		}
		String islast = tmana.get("islast").toString();
		// vmclass may arrive as a number or as text, so it is parsed from its string form; a
		// non-numeric value throws.
		int vclass = Integer.parseInt(tmana.get("vmclass").toString());
		if (islast.equals("Y")) {
			slb.setSpid(tmana.get("vmid").toString());
			slb.setSpname(MapUtils.getString(tmana, "vmcname", null));
			slb.setLastlevel((long) vclass);
		} else {
			if (vclass == 1) {// 级别为1,组织为mu
				slb.setMuid(tmana.get("vmid").toString());
				slb.setMuidname(MapUtils.getString(tmana, "vmcname", null));
			} else {
				// Classes above 5 set no mfid field but can still match the floor level below.
				if (vclass == 2) {
					slb.setMfid2(tmana.get("vmid").toString());
					slb.setMfname2(MapUtils.getString(tmana, "vmcname", null));
				} else if (vclass == 3) {
					slb.setMfid3(tmana.get("vmid").toString());
					slb.setMfname3(MapUtils.getString(tmana, "vmcname", null));
				} else if (vclass == 4) {
					slb.setMfid4(tmana.get("vmid").toString());
					slb.setMfname4(MapUtils.getString(tmana, "vmcname", null));
				} else if (vclass == 5) {
					slb.setMfid5(tmana.get("vmid").toString());
					slb.setMfname5(MapUtils.getString(tmana, "vmcname", null));
				}
				if (vclass == floorlever) {
					sfb.setFloorid(tmana.get("vmid").toString());
					sfb.setFloorname(MapUtils.getString(tmana, "vmcname", null));
				}
			}
		}

		// Recursion follows vmfid until a node has no parent. Example: shop S (class 4) under F3
		// (class 3) under F2 (class 2) under M (class 1), with floor level 3, yields spid S,
		// lastlevel 4, mfid3 F3, mfid2 F2, muid M and floor F3.
		if (tmana.get("vmfid") != null) {
			String vmfid = tmana.get("vmfid").toString();
			setShopLevelsNode(TmanaShopList, sfb, slb, vmfid, floorlever);
		}
	}



	/**
	 * 将所有层级节点信息，楼层信息写入数据库
	 */
	public void batchAllShopsLevel(List<ShopsFloorBean> floorList, List<ShopsLevelsBean> levelList, long ent_id,
			String vspid) throws Exception {
		// The delete scope is the whole enterprise or, given a shop id, only that shop's rows.
		Criteria criteria = new Criteria();
		if(StringUtils.isEmpty(vspid)) {
			criteria = Criteria.where("ent_id").is(ent_id);
		}else {
			criteria = Criteria.where("ent_id").is(ent_id).and("spid").is(vspid);
		}
		Query query = new Query(criteria);
		// Old rows go first so the inserts rebuild them rather than add beside them; both tables
		// are cleared with the same query.
		getStorageOperations().delete(query, ShopsFloorBean.class); //如果已存在该组织机构关系，则删除重建
		getStorageOperations().delete(query, ShopsLevelsBean.class);
		
		// Inserts go through the FMybatisTemplate storage, while the deletes above use the default
		// storage.
		batchSrv.batchInsert(getStorageOperations(FMybatisTemplate.class), ShopsFloorBean.class,
				floorList, BATCH.DEFAULT_BATCH_ROWS);
		batchSrv.batchInsert(getStorageOperations(FMybatisTemplate.class), ShopsLevelsBean.class,
				levelList, BATCH.DEFAULT_BATCH_ROWS);
	}


	/**
	 * 查询所有组织及商铺树形节点
	 */
	public void getTmanaShop(long ent_id, List<Map<String, Object>> TmanaShopList) throws Exception {
		// 获取所有Tmanaframe节点
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("fields", "mmfpid, mmfid, mmfcname, muid, mmclass, mmftype");// 查询字段

		List<Map<String, Object>> mktmfs = this.doSearchForMap(json, MktManaFrameBean.class, null);
		if (mktmfs != null && mktmfs.size() > 0) {
			for (Map<String, Object> map : mktmfs) {
				// Frame fields are renamed to the shared keys: parent to vmfid, id to vmid, name
				// to vmcname, unit to vmuid, class to vmclass and type to vmtype.
				map.put("vmfid", map.get("mmfpid"));
				map.remove("mmfpid");
				map.put("vmid", map.get("mmfid"));
				map.remove("mmfid");
				map.put("vmcname", map.get("mmfcname"));
				map.remove("mmfcname");
				map.put("vmuid", map.get("muid"));
				map.remove("muid");
				map.put("vmclass", map.get("mmclass"));
				map.remove("mmclass");
				map.put("vmtype", map.get("mmftype"));
				map.remove("mmftype");
				// Frame nodes are marked islast N so they are never walked as shops.
				map.put("islast", "N");
			}
			TmanaShopList.addAll(mktmfs);
		}
		// 获取所有ShopList节点
		json.clear();
		json.put("ent_id", ent_id);
		json.put("fields", "region, spid, spcname, muid, spclass");// 查询字段

		List<Map<String, Object>> shops = this.doSearchForMap(json, ShopListBean.class, null);
		if (shops != null && shops.size() > 0) {
			for (Map<String, Object> map : shops) {
				// For shops the parent is the region field, the type is fixed at "4" and islast is
				// Y.
				map.put("vmfid", map.get("region"));
				map.remove("region");
				map.put("vmid", map.get("spid"));
				map.remove("spid");
				map.put("vmcname", map.get("spcname"));
				map.remove("spcname");
				map.put("vmuid", map.get("muid"));
				map.remove("muid");
				map.put("vmclass", map.get("spclass"));
				map.remove("spclass");
				map.put("vmtype", "4");
				map.put("islast", "Y");
			}
			TmanaShopList.addAll(shops);
		}
	}

	/**
	 * 获取单个节点信息
	 */
	private Map<String, Object> getMapTmanaframeTmp(String vmid, List<Map<String, Object>> TmanaShopList) {
		Map<String, Object> tmana = null;
		// Scans every entry, so when two nodes share a vmid the last one in the list wins, which
		// means a shop beats a frame with the same id.
		for (int i = 0; i < TmanaShopList.size(); i++) {
			if (vmid.equals(TmanaShopList.get(i).get("vmid").toString()))
				tmana = TmanaShopList.get(i);
		}
		return tmana;
	}


	@Override
	public ServiceResponse refreshShopsLevel(ServiceSession session, JSONObject jsonparam) throws Exception {
		// Ignores jsonparam and always runs the full refresh for the session's enterprise.
		refreshAllShopsLevel(session.getEnt_id());
		return ServiceResponse.buildSuccess("刷新商铺级次成功！");
	}
	
	interface BATCH {
		static final int DEFAULT_BATCH_ROWS = 9999999;
	}

}
