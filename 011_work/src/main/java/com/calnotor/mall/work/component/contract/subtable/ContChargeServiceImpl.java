/*
 * Moves the "bcontcharge" lines between an intention contract and stored ContChargeBean records.
 * Conversion from a contract renumbers rows from 1, keeps each source key in uph_key and zeroes
 * ph_key. Writing a line either deletes the stored row when modflag is "D" and checkFeeFlag does
 * not report it as used, or copies the line with its resolved key and updates it, inserting when
 * nothing was updated. Unlike the "bcontbd" handler, no prices or settlement rates are computed
 * here.
 */
package com.calnotor.mall.work.component.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContChargeBean;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContChargeBean;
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
public class ContChargeServiceImpl extends AbstractContSubTable<BContChargeBean,ContChargeBean>
{
	/**
	 * Set by AbstractContSubTable.newSubClass through a context lookup by type.
	 */
	@Autowired
	ContEventService eventSrv;

	@Override
	public List<BContChargeBean> getSubTableT(BContMainBean bcont)
	{
		return bcont.getBcontcharge();
	}

	@Override
	public void setSubTablesT(BContMainBean bcont, List<BContChargeBean> list)
	{
		bcont.setBcontcharge(list);
	}

	@Override
	public List<ContChargeBean> getSubTableV(ContMainBean cont)
	{
		return cont.getContcharge();
	}

	@Override
	public String getTableKeyT()
	{
		return "bcontcharge";
	}

	@Override
	public List<BContChargeBean> copyFromCont(List<ContChargeBean> list)
	{
		if (list != null && list.size() > 0)
		{
            // fastjson serialises the contract lines and parses them back as intention beans, so
            // fields are matched by name.
            List<BContChargeBean> bcontchargelists = JSONArray.parseArray(JSONObject.toJSONString(list)).toJavaList(BContChargeBean.class);

            if(!StringUtils.isEmpty(bcontchargelists) && bcontchargelists.size() > 0) {
                // Row numbers start at 1 in list order; the source key moves to uph_key so later
                // writes can find the contract row, and modflag "N" marks the line as not deleted.
                int i = 1;
                for(BContChargeBean bcontchargelist : bcontchargelists){
                    bcontchargelist.setBrowno(i);
					bcontchargelist.setUph_key(bcontchargelist.getPh_key());
					bcontchargelist.setPh_key(0L);
					bcontchargelist.setModflag("N");
					i++;
				}
			}

			return  bcontchargelists;
        }
        // Null or empty input returns null rather than an empty list.
        return null;
	}

	@Override
	public List<ContChargeBean> copyFromBCont(List<BContChargeBean> list)
	{
		return null;
	}

	@Override
	public void insertIntoCont(BContChargeBean subTable, BContMainBean bcont) throws Exception
	{
		ContChargeBean contchg = new ContChargeBean();
		// Prefers the remembered contract key over the line's own ph_key, choosing through
		// DataUtils.nvl.
		long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());

		if ("D".equals(subTable.getModflag())) {
			//已被使用的费用不能删除
			if("Y".equals(eventSrv.checkFeeFlag(subTable.getEnt_id(), ph_key))){
				// Stops before deleting; the message arguments are cccode and the charge's start
				// and end dates.
				throw new ServiceException("50000","\u8d39\u7528[{0}][{1}\u81f3{2}]\u5df2\u7ecf\u4f7f\u7528,\u4e0d\u80fd\u5220\u9664\uff01",subTable.getCccode(),subTable.getCcsdate(),subTable.getCcedate());
			}else{
				// The delete matches contract number, ent_id and resolved key together.
				Criteria criteria = Criteria.where("contno").is(subTable.getContno())
						.and("ent_id").is(subTable.getEnt_id())
						.and("ph_key").is(ph_key);
				Query query = new Query(criteria);
				getStorageOperations().delete(query,ContChargeBean.class);
			}
		}else{
			// Copies every matching property, then overrides the timestamp and the key so that the
			// update targets the resolved key.
			BeanUtils.copyProperties(subTable,contchg);
			contchg.setPh_timestamp(new Date());
			contchg.setPh_key(ph_key);
			// When updateBean changes nothing, the charge is inserted with ph_key reset to the
			// line's own ph_key, which is 0 for lines made by copyFromCont.
			if (updateBean(contchg, null) <= 0)
			{
				contchg.setPh_key(subTable.getPh_key());
				getStorageOperations().insert(contchg);
			}
		}
	}
}
