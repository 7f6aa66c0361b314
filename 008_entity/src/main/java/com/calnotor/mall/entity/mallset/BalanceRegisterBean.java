/*
 * Maps one balance-register bill header to the MongoDB collection balanceregister, extending
 * BillAbstractHeadBean. The static constants name ph_key as the identifier key and billno as the
 * unique key, master-slave key and sole return field, and give a null dependency map. Three fields
 * carry @Virtual; the rest are plain stored fields with getter/setter pairs.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 余额登记
 * <p>
 * 记录名称: balanceregister 描述:余额登记
 */

@Document(collection = "balanceregister")
public class BalanceRegisterBean extends BillAbstractHeadBean {

    private static final long serialVersionUID = 8500870893416475623L;

    static final String ID_KEY = "ph_key";

    static final String[] UNIQUE_KEYS = new String[] { "billno" };

    static final Map<String, Object> DEPENDENCY = null;
    
    static final String MASTER_SLAVE_KEY = "billno";
    
    static final String[] RETURN_FIELDS = new String[] { "billno" };

    public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
    
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	/**
	 * The three amounts are primitive doubles that start at 0.0 and are set one by one. Nothing
	 * here ties bccrje, ysyje and wsyje together, so any balance between them has to be kept by
	 * the code that sets them.
	 */
	public double getBccrje() {
		return bccrje;
	}
	public void setBccrje(double bccrje) {
		this.bccrje = bccrje;
	}
	public double getYsyje() {
		return ysyje;
	}
	public void setYsyje(double ysyje) {
		this.ysyje = ysyje;
	}
	public double getWsyje() {
		return wsyje;
	}
	public void setWsyje(double wsyje) {
		this.wsyje = wsyje;
	}
	public String getYkcode() {
		return ykcode;
	}
	public void setYkcode(String ykcode) {
		this.ykcode = ykcode;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	public String getSbid_name() {
		return sbid_name;
	}
	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}
	public String getYkcode_name() {
		return ykcode_name;
	}
	public void setYkcode_name(String ykcode_name) {
		this.ykcode_name = ykcode_name;
	}
	/**
	 * The fields are declared after the accessors; in Java, declaration order does not limit which
	 * methods can use them.
	 */
	private  String 	billtype    ;//单据类型  01归集余额登记单 02冲抵余额登记单
	private  String 	muid        ;//经营单元
	@Virtual
	private String muid_name;
	private  String 	contno      ;//合同号
	private  String 	sbid        ;//商户
	@Virtual
	private String sbid_name;
	private  double 	bccrje      ;//本次冲入金额（归集金额）
	private  double 	ysyje       ;//已使用金额（冲抵金额）
	private  double 	wsyje       ;//未使用金额（归集金额）
	private  String 	ykcode      ;//费用对象
	@Virtual(from="ent_id,ykcode",key="ent_id,cccode",to="cccode_name",type="mall.filter.mdm.db",method="v_codecharge")
	private String ykcode_name;
	private  String 	memo        ;//备注
	
}
