/*
 * Moves the "bcontcycfee" lines between an intention contract and stored ContCycFeeBean records.
 * copyFromCont builds numbered intention lines that keep the contract key in uph_key.
 * insertIntoCont writes one line against the resolved key. A "D" line is deleted unless
 * checkFeeFlag returns "Y". Any other line is priced per day and per month from the contract area
 * and rent, then updated, or inserted when the update reports no row. There is no settlement-rate
 * check here, unlike the "bcontbd" handler.
 */
package com.calnotor.mall.work.component.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContCycFeeBean;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContCycFeeBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.work.service.contract.ContEventService;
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
public class ContCycFeeServiceImpl extends AbstractContSubTable<BContCycFeeBean,ContCycFeeBean>
{
	/**
	 * Injected by AbstractContSubTable.newSubClass, since instances are created by reflection.
	 */
	@Autowired
	ContEventService eventSrv;

	@Override
	public List<BContCycFeeBean> getSubTableT(BContMainBean bcont)
	{
		return bcont.getBcontcycfee();
	}

	@Override
	public void setSubTablesT(BContMainBean bcont, List<BContCycFeeBean> list)
	{
		bcont.setBcontcycfee(list);
	}

	@Override
	public List<ContCycFeeBean> getSubTableV(ContMainBean cont)
	{
		return cont.getContcycfee();
	}

	@Override
	public String getTableKeyT()
	{
		return "bcontcycfee";
	}

	@Override
	public List<BContCycFeeBean> copyFromCont(List<ContCycFeeBean> list)
	{
		if (list != null && list.size() > 0)
		{
            // The JSON round-trip copies by property name into new BContCycFeeBean objects; the
            // contract list is not modified.
            List<BContCycFeeBean> bcontcyclists = JSONArray.parseArray(JSONObject.toJSONString(list)).toJavaList(BContCycFeeBean.class);

            if(!StringUtils.isEmpty(bcontcyclists) && bcontcyclists.size() > 0) {
                // Example: two contract fees keyed 7 and 9 become browno 1 and 2, uph_key 7 and 9,
                // ph_key 0 and modflag "N".
                int i = 1;
                for(BContCycFeeBean bcontcyclist : bcontcyclists){
                    bcontcyclist.setBrowno(i);
					bcontcyclist.setUph_key(bcontcyclist.getPh_key());
					bcontcyclist.setPh_key(0L);
					bcontcyclist.setModflag("N");
					i++;
				}
			}

			return  bcontcyclists;
        }
        // Null or empty input returns null, so copyAllFromCont clears this list on the intention
        // contract.
        return null;
	}

	@Override
	public List<ContCycFeeBean> copyFromBCont(List<BContCycFeeBean> list)
	{
		return null;
	}

	@Override
	public void insertIntoCont(BContCycFeeBean subTable, BContMainBean bcont) throws Exception
	{
		// DataUtils.nvl chooses between uph_key and ph_key, so copied lines resolve to the
		// contract row's key.
		long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());
		ContCycFeeBean contcf = new ContCycFeeBean();

		if ("D".equals(subTable.getModflag())) {
			//已被使用的费用不能删除
			if("Y".equals(eventSrv.checkFeeFlag(subTable.getEnt_id(), ph_key))){
				// Throws before any deletion, reporting cccode with cbsdate and cbedate.
				throw new ServiceException("50000","\u8d39\u7528[{0}][{1}\u81f3{2}]\u5df2\u7ecf\u4f7f\u7528,\u4e0d\u80fd\u5220\u9664\uff01",subTable.getCccode(),subTable.getCbsdate(),subTable.getCbedate());
			}else{
				// Only the row matching contno, ent_id and resolved key is deleted.
				Criteria criteria = Criteria.where("contno").is(subTable.getContno())
						.and("ent_id").is(subTable.getEnt_id())
						.and("ph_key").is(ph_key);
				Query query = new Query(criteria);
				getStorageOperations().delete(query,ContCycFeeBean.class);
			}
		}else{
			// The area is read with the "ZJ" argument, then priced twice with the same inputs
			// except the final "1" (day price) or "4" (month price).
			double v_area=eventSrv.getContAreaDate(subTable.getEnt_id(),subTable.getContno(),subTable.getSpid(),"ZJ");
			double v_price_day=eventSrv.getAreaPrice(30,v_area,subTable.getCycunit(),subTable.getRentprice(),"1");
			double v_price_mons=eventSrv.getAreaPrice(30,v_area,subTable.getCycunit(),subTable.getRentprice(),"4");

			// Properties are copied before the overrides so that the timestamp, resolved key and
			// computed prices replace any copied values.
			BeanUtils.copyProperties(subTable,contcf);
			contcf.setPh_timestamp(new Date());
			contcf.setPh_key(ph_key);
			contcf.setPrice_day(v_price_day);
			contcf.setPrice_mons(v_price_mons);
			// An update reporting no row falls back to an insert, with ph_key reset to the line's
			// own value instead of the resolved key.
			if (updateBean(contcf, null) <= 0)
			{
				contcf.setPh_key(subTable.getPh_key());
				getStorageOperations().insert(contcf);
			}
		}
	}
}
