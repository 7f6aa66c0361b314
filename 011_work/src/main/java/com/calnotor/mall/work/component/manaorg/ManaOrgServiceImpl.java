/*
 * Keeps organization-tree nodes in storage and mirrors store nodes (type code "M") to and from
 * management units. Before an insert, a missing mfid is generated by rule, and a store node's muid
 * is set equal to its mfid. After a store node is inserted, updated or deleted, the matching flag
 * ("I", "U" or "D") is passed in turn to the management-unit service, the frame service and the
 * frame-class service. uptManaOrg runs the other way: it applies one unit's change to the matching
 * node and posts a change event with before and after copies.
 */
package com.calnotor.mall.work.component.manaorg;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterBaseComponet;
import com.calnotor.mall.entity.mallpub.ManaOrgBean;
import com.calnotor.mall.entity.mallpub.TManaUnitBean;
import com.calnotor.mall.work.service.manaorg.ManaOrgService;
import com.calnotor.mall.work.service.mkt.MktFrameClassService;
import com.calnotor.mall.work.service.mkt.MktManaframeService;
import com.calnotor.mall.work.service.mkt.TManaUnitService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.UniqueID;

import java.util.Date;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.util.StringUtils;

public class ManaOrgServiceImpl extends EntityFilterBaseComponet<ManaOrgBean> implements ManaOrgService {

	/**
	 * STORE holds the type code that selects the sync path in beforeInsert and the after-hooks;
	 * uptManaOrg writes the same "M" as a literal.
	 */
	interface MFTYPECODE
	{
		String STORE = "M"; // 商铺节点
	}

	@Autowired
	TManaUnitService tManaUnitService;

	@Autowired
	MktManaframeService mframeSrv;

	@Autowired
	MktFrameClassService mframeClassSrv;

	/**
	 * Only a node with an empty mfid gets a generated code, so a caller-supplied mfid is kept. The
	 * class check is an exact string match: for "1" the parent part of the rule is empty, and any
	 * other value, including null, uses mfpid.
	 */
	protected void beforeInsert(AbstractEntityBean bean) throws Exception {
		ManaOrgBean manaOrg = (ManaOrgBean) bean;
		if (StringUtils.isEmpty(manaOrg.getMfid())) {
			String mfid = null;
			if ("1".equals(manaOrg.getMfclass())) {
				mfid = genRuleCode(manaOrg,"org", "", manaOrg.getMfclass());
			} else {
				mfid = genRuleCode(manaOrg, "org", manaOrg.getMfpid(), manaOrg.getMfclass());
			}
			manaOrg.setMfid(mfid);
		}
		// This runs after generation, so a new store node's muid receives the generated mfid and
		// not null.
		if(MFTYPECODE.STORE.equals(manaOrg.getMftypecode())) {
			manaOrg.setMuid(manaOrg.getMfid());
		}
	}
	//根据管理单元资料同步组织机构中的门店节点
	@Override
	public void uptManaOrg(TManaUnitBean tmkt,String vflag) throws Exception{
		//导购资料和组织机构门店互相同步
		//查询上级资料
		Criteria classcri = Criteria.where("ent_id").is(tmkt.getEnt_id()).and("mfid").is(tmkt.getMupid());
		// Two lookups by ent_id: the parent node, whose mfid equals the unit's mupid, and the node
		// itself, whose mfid equals the unit's muid.
		Query classqur = new Query(classcri);
		ManaOrgBean manaorgc = getStorageOperations().selectOne(classqur, ManaOrgBean.class);

		Criteria criteria = Criteria.where("ent_id").is(tmkt.getEnt_id()).and("mfid").is(tmkt.getMuid());
		Query query = new Query(criteria);
		ManaOrgBean manaorg = getStorageOperations().selectOne(query, ManaOrgBean.class);
		// The level is one deeper than the parent's. For example, parent mfclass "2" gives 3, and
		// no parent gives 1. A non-numeric parent mfclass makes parseInt throw.
		int newclass = 1;
		if(!StringUtils.isEmpty(manaorgc)) {
			newclass = Integer.parseInt(manaorgc.getMfclass()) + 1;
		}
		if(StringUtils.isEmpty(manaorg)) {
			manaorg = new ManaOrgBean();
		}
		// Snapshot taken before any setter runs, so the change event carries the prior state; for
		// a node not found it is an empty bean.
		ManaOrgBean originalbean = new ManaOrgBean();
		BeanUtils.copyProperties(manaorg, originalbean);
		// Flags are matched case-insensitively here, so "i" behaves like "I".
		if ("I".equalsIgnoreCase(vflag)){
			manaorg.setMfid(tmkt.getMuid());
			manaorg.setMfcname(tmkt.getMucname());
			manaorg.setMfename(tmkt.getMuename());
			manaorg.setMfclass(String.valueOf(newclass));
			manaorg.setMfpid(tmkt.getMupid());
			manaorg.setMfflag("N");
			manaorg.setMfstatus("Y");
			manaorg.setMftypecode("M");
			manaorg.setMuid(tmkt.getMuid());
			manaorg.setHscode(tmkt.getHscode());
			manaorg.setMuprefix(tmkt.getMuprefix());
			manaorg.setNsta("2021");
			manaorg.setEnt_id(tmkt.getEnt_id());

			// Only the insert path stamps a new timestamp and key; the update path keeps the
			// stored ones.
			manaorg.setPh_timestamp(new Date());
			manaorg.setPh_key(UniqueID.getUniqueID());
			getStorageOperations().insert(manaorg);

			postBeanChangeEvent("I", tmkt.getModifier(), tmkt.getModifier_name(), originalbean, manaorg, "Master");
		}else if ("U".equalsIgnoreCase(vflag)){

			// updateBeanKeys persists only the field names in its list, so a new setter in this
			// branch also needs its name added there.
			manaorg.setMfcname(tmkt.getMucname());
			manaorg.setMfename(tmkt.getMuename());
			manaorg.setMfclass(String.valueOf(newclass));
			manaorg.setMfpid(tmkt.getMupid());
			manaorg.setMfflag("N");
			manaorg.setMfstatus("Y");
			manaorg.setMftypecode("M");
			manaorg.setMuid(tmkt.getMuid());
			manaorg.setHscode(tmkt.getHscode());
			manaorg.setMuprefix(tmkt.getMuprefix());
			manaorg.setNsta("2021");
			//不更改主键
			updateBeanKeys(manaorg,
					"mfcname,mfename,mfclass,mfpid,mfflag,mfstatus,mftypecode,muid,hscode,muprefix,nsta");

			postBeanChangeEvent("U", tmkt.getModifier(), tmkt.getModifier_name(), originalbean, manaorg, "Master");
		}else if ("D".equalsIgnoreCase(vflag)){
			// delete receives the bean serialised as JSON and a session that carries only ent_id.
			ServiceSession session = new ServiceSession();
			session.setEnt_id(tmkt.getEnt_id());
			delete(session, JSONObject.toJSONString(manaorg));
			postBeanChangeEvent("D", tmkt.getModifier(), tmkt.getModifier_name(), originalbean, manaorg, "Master");
		}

	}

	/**
	 * The unit bean returned by uptTManaUnit feeds the frame and frame-class calls, so it must be
	 * called first. Frame-class sync always uses level 1 with parent "0".
	 */
	protected void afterInsert(AbstractEntityBean bean) throws Exception {
		ManaOrgBean manaOrg = (ManaOrgBean) bean;
		if(MFTYPECODE.STORE.equals(manaOrg.getMftypecode())) {
			ServiceSession session = new ServiceSession();
			session.setEnt_id(manaOrg.getEnt_id());
			String vflag = "I";
			//导购资料和组织机构门店互相同步
			TManaUnitBean tmkt = tManaUnitService.uptTManaUnit(session, manaOrg,vflag);

			//连锁图变更===============
			mframeSrv.uptMktManaFrame(tmkt,vflag);
			//双维度同步变更manaframe_class================
			mframeClassSrv.uptMktFrameClass(tmkt.getEnt_id(), 1, tmkt.getMuid(), tmkt.getMucname(), "0",vflag);
		}
	}

	/**
	 * Same three-step sync as afterInsert with flag "U", only for store nodes.
	 */
	protected void afterUpdate(AbstractEntityBean bean) throws Exception {
		ManaOrgBean manaOrg = (ManaOrgBean) bean;
		if(MFTYPECODE.STORE.equals(manaOrg.getMftypecode())) {
			ServiceSession session = new ServiceSession();
			session.setEnt_id(manaOrg.getEnt_id());
			String vflag = "U";
			//导购资料和组织机构门店互相同步
			TManaUnitBean tmkt = tManaUnitService.uptTManaUnit(session, manaOrg,vflag);

			//连锁图变更===============
			mframeSrv.uptMktManaFrame(tmkt,vflag);

			//双维度同步变更manaframe_class================
			mframeClassSrv.uptMktFrameClass(tmkt.getEnt_id(), 1, tmkt.getMuid(), tmkt.getMucname(), "0",vflag);
		}
	}

	/**
	 * Same three-step sync with flag "D"; the unit bean returned for the deleted node still
	 * supplies ent_id, muid and name to the later calls.
	 */
	protected void afterDelete(AbstractEntityBean bean) throws Exception {
		ManaOrgBean manaOrg = (ManaOrgBean) bean;
		if(MFTYPECODE.STORE.equals(manaOrg.getMftypecode())) {
			ServiceSession session = new ServiceSession();
			session.setEnt_id(manaOrg.getEnt_id());
			String vflag = "D";
			//导购资料和组织机构门店互相同步
			TManaUnitBean tmkt = tManaUnitService.uptTManaUnit(session, manaOrg,vflag);

			//连锁图变更===============
			mframeSrv.uptMktManaFrame(tmkt,vflag);

			//双维度同步变更manaframe_class================
			mframeClassSrv.uptMktFrameClass(tmkt.getEnt_id(), 1, tmkt.getMuid(), tmkt.getMucname(), "0",vflag);
		}
	}

}
