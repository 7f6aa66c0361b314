/*
 * Moves the "bcontbd" lines between an intention contract and stored ContBdBean records.
 * copyFromCont turns contract lines into fresh intention lines that remember their source key in
 * uph_key. insertIntoCont handles one line at a time. A line marked "D" is deleted unless
 * checkFeeFlag reports it in use; any other line gets day and month prices from the contract area,
 * passes a settlement-rate check, and is updated or else inserted.
 */
package com.calnotor.mall.work.component.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContBdBean;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContBdBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.work.component.contract.common.SettleUtils;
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
public class ContBDServiceImpl extends AbstractContSubTable<BContBdBean,ContBdBean>
{
	/**
	 * Filled by AbstractContSubTable.newSubClass from the application context, because the field
	 * is declared on this class.
	 */
	@Autowired
	ContEventService eventSrv;
	
	@Override
	public List<BContBdBean> getSubTableT(BContMainBean bcont)
	{
		return bcont.getBcontbd();
	}

	@Override
	public void setSubTablesT(BContMainBean bcont, List<BContBdBean> list)
	{
		bcont.setBcontbd(list);
	}
	
	@Override
	public List<ContBdBean> getSubTableV(ContMainBean cont)
	{
		return cont.getContbd();
	}
	
	@Override
	public String getTableKeyT()
	{
		return "bcontbd";
	}

	@Override
	public List<BContBdBean> copyFromCont(List<ContBdBean> list)
	{
		if (list != null && list.size() > 0)
		{
            // The JSON round-trip builds new objects matched by property name, so only same-named
            // fields carry over and the source list is left untouched.
            List<BContBdBean> bcontbdlists = JSONArray.parseArray(JSONObject.toJSONString(list)).toJavaList(BContBdBean.class);

            if(!StringUtils.isEmpty(bcontbdlists) && bcontbdlists.size() > 0) {
                // Example: contract rows with ph_key 11, 12, 13 become browno 1, 2, 3 with uph_key
                // 11, 12, 13, ph_key 0 and modflag "N", so insertIntoCont later targets the
                // original rows.
                int i = 1;
                for(BContBdBean bcontbdlist : bcontbdlists){
                    bcontbdlist.setBrowno(i);
                    bcontbdlist.setUph_key(bcontbdlist.getPh_key());
					bcontbdlist.setPh_key(0L);
					bcontbdlist.setModflag("N");
					i++;
				}
			}

			return  bcontbdlists;
        }
        // Null or empty input gives null, which copyAllFromCont stores on the intention contract
        // as is.
        return null;
	}
	
	@Override
	public List<ContBdBean> copyFromBCont(List<BContBdBean> list)
	{
		return null;
	}

	@Override
	public void insertIntoCont(BContBdBean subTable, BContMainBean bcont) throws Exception
	{
		// DataUtils.nvl chooses between uph_key and ph_key. For a row made by copyFromCont,
		// uph_key holds the contract row's key while ph_key is 0.
		long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());
		ContBdBean contbd= new ContBdBean();


		if ("D".equals(subTable.getModflag())) {
			//已被费用使用的行不能删除
			if("Y".equals(eventSrv.checkFeeFlag(subTable.getEnt_id(), ph_key))){
				// Rejects the delete before anything is removed, passing browno as the message
				// argument.
				throw new ServiceException("50000","\u79df\u91d1\u4e0e\u62bd\u6210\u7b2c[{0}]\u884c\u6570\u636e\u5df2\u7ecf\u4f7f\u7528,\u4e0d\u80fd\u5220\u9664\uff01",subTable.getBrowno());
			}else{
				// Deletes every stored row matching contno, ent_id and the resolved key together.
				Criteria criteria = Criteria.where("contno").is(subTable.getContno())
						.and("ent_id").is(subTable.getEnt_id())
						.and("ph_key").is(ph_key);
				Query query = new Query(criteria);
				getStorageOperations().delete(query,ContBdBean.class);
			}
		}else{
			// The two getAreaPrice calls take identical inputs except the last argument, which
			// selects the day price ("1") or the month price ("4").
			double v_area=eventSrv.getContAreaDate(subTable.getEnt_id(),subTable.getContno(),subTable.getSpid(),"ZJ");
			double v_price_day=eventSrv.getAreaPrice(30,v_area,subTable.getCycunit(),subTable.getRentprice(),"1");
			double v_price_mons=eventSrv.getAreaPrice(30,v_area,subTable.getCycunit(),subTable.getRentprice(),"4");

			// Checked before any write: a settlement mode whose lookup returns "Y" requires a
			// non-zero cbrate.
			if ("Y".equals(SettleUtils.getSetModeDefCcByContno(subTable.getEnt_id(),subTable.getSetmode())) && subTable.getCbrate() == 0) {
				throw new ServiceException("50000","\u79df\u91d1\u4e0e\u62bd\u6210\u7b2c[{0}]\u884c\u7ed3\u7b97\u65b9\u5f0f\u9700\u8981\u8ba1\u7b97\u63d0\u6210\u65f6\u5fc5\u987b\u8f93\u5165\u63d0\u6210\u6bd4\u4f8b\uff01",subTable.getBrowno());
			}
			// copyProperties runs first, so the setters after it override copied values:
			// timestamp, resolved key, ismz defaulted through nvl, both prices and zjl "0".
			BeanUtils.copyProperties(subTable,contbd);
			contbd.setPh_timestamp(new Date());
			contbd.setPh_key(ph_key);
			contbd.setIsmz(DataUtils.nvl(subTable.getIsmz(), "N"));
			contbd.setPrice_day(v_price_day);
			contbd.setPrice_mons(v_price_mons);
			contbd.setZjl("0");
			// If updateBean reports no row changed, the bean is inserted instead, with ph_key put
			// back to the line's own ph_key. A copied line with uph_key 11 and ph_key 0 updates
			// key 11, or is inserted with key 0.
			if (updateBean(contbd, null) <= 0)
			{
				contbd.setPh_key(subTable.getPh_key());
				getStorageOperations().insert(contbd);
			}
		}



	}
}
