/*
 * Carries a contract's goods rows between the formal ContMainBean and the editable BContMainBean
 * for AbstractContSubTable. copyFromCont makes editable copies, moving each ph_key into uph_key,
 * and insertIntoCont writes one edited row back. Before any write, GoodsBaseService must confirm
 * that the gbid is not held by another contract, and a delete is also refused when
 * ContEventService reports the goods as used. Each saved row, whether updated or inserted, is then
 * passed to insGoodsBase with the contract's sbid and cmeffdate, and to insGoodsMframe with its
 * sbid.
 */
package com.calnotor.mall.work.componet.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContGoodsBean;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContGoodsBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.GoodsBaseBean;
import com.calnotor.mall.work.service.contract.ContEventService;
import com.calnotor.mall.work.service.goods.GoodsBaseService;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.DataUtils;

import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class ContGoodsServiceImpl extends AbstractContSubTable<BContGoodsBean, ContGoodsBean> {

	@Autowired
	ContEventService eventSrv;
	@Autowired
	GoodsBaseService goodsSrv;

	@Override
	public List<BContGoodsBean> getSubTableT(BContMainBean bcont) {
		return bcont.getBcontgoods();
	}

	@Override
	public void setSubTablesT(BContMainBean bcont, List<BContGoodsBean> list) {
		bcont.setBcontgoods(list);
	}

	@Override
	public List<ContGoodsBean> getSubTableV(ContMainBean cont) {
		return cont.getContgoods();
	}

	@Override
	public String getTableKeyT() {
		return "bcontgoods";
	}

	@Override
	public List<BContGoodsBean> copyFromCont(List<ContGoodsBean> list) {
		if (list != null && list.size() > 0) {
			List<BContGoodsBean> bcontgdlists = JSONArray.parseArray(JSONObject.toJSONString(list))
					.toJavaList(BContGoodsBean.class);
			if (!StringUtils.isEmpty(bcontgdlists) && bcontgdlists.size() > 0) {
				for (BContGoodsBean bcontgdlist : bcontgdlists) {
					bcontgdlist.setUph_key(bcontgdlist.getPh_key());
					bcontgdlist.setPh_key(0L);
					bcontgdlist.setModflag("N");
				}
			}
			return bcontgdlists;
		} else
			return null;
	}

	@Override
	public List<ContGoodsBean> copyFromBCont(List<BContGoodsBean> list) {
		return null;
	}

	/**
	 * 将修改的合同单信息插入到正式合同单中
	 */
	@Override
	public void insertIntoCont(BContGoodsBean subTable, BContMainBean bcont) throws Exception {
		long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());
		// 先检查商品码是否被占用，
		GoodsBaseBean goods = goodsSrv.getByGbid(subTable.getEnt_id(), subTable.getGbid());
		// The gbid check runs before the modflag test, so deletes and saves alike fail when the
		// code already belongs to a different contno, while a null lookup lets the row through.
		if (!StringUtils.isEmpty(goods) && !goods.getContno().equals(subTable.getContno())) {
			throw new ServiceException("50000", "商品码" + subTable.getGbid() + "重复，请检查！");
		}
		ContGoodsBean contgd = new ContGoodsBean();
		if ("D".equals(subTable.getModflag())) {
			// 删除合同商品信息,需要先判断一些事务是否使用了这些信息
			if ("Y".equals(eventSrv.checkContGoodsFlag(subTable.getEnt_id(), subTable.getContno(), subTable.getGbid()))) {
				throw new ServiceException("50000", "商品码" + subTable.getGbid() + "已经使用,不能删除！");
			}
			// Besides contno, ent_id and the resolved key, gbid must match too, so a record with
			// this ph_key but a different gbid is kept.
			Criteria criteria = Criteria.where("contno").is(subTable.getContno()).and("ent_id").is(subTable.getEnt_id()).and("ph_key").is(ph_key).and("gbid").is(subTable.getGbid());
			Query query = new Query(criteria);
			getStorageOperations().delete(query, ContGoodsBean.class);
		} else {
			BeanUtils.copyProperties(subTable, contgd);
			contgd.setLastmoddate(new Date());
			contgd.setPh_timestamp(new Date());
			contgd.setPh_key(ph_key);
			int rownum = updateBean(contgd, null);
			// A 0 from updateBean means an insert under the edited row's own ph_key.
			if (rownum == 0) {
				contgd.setPh_key(subTable.getPh_key());
				getStorageOperations().insert(contgd);
			}
			// 将合同商品信息插入到商品基础表中，保持一致
			goodsSrv.insGoodsBase(subTable, bcont.getSbid(), bcont.getCmeffdate());
			// 将商户商位信息插入到商品专柜关系中，保持一致
			goodsSrv.insGoodsMframe(subTable, bcont.getSbid());
		}
	}
}
