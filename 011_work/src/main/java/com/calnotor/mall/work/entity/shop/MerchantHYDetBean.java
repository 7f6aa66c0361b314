/*
 * Holds one detail record for a merchant as a flat set of text fields, keyed by the long ph_key
 * and tied to its parent record through sbcode, on top of the shared BillAbstractBean base. Each
 * field is reached only through its own getter and setter pair. Setters store the value as given,
 * and getters return it unchanged, with no parsing, trimming or checks. The static constants
 * describe the key layout for code that reads them, and this class never reads them itself. No
 * setter depends on another, so fields may be filled in any order.
 */
package com.calnotor.mall.work.entity.shop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

/**
 * 品牌明细档案
 */
public class MerchantHYDetBean extends BillAbstractBean
{
	/**
	 * Pins the serialization version. If instances are serialized, changing this number makes data
	 * written earlier fail to deserialize into this class.
	 */
	private static final long serialVersionUID = 6328069231977276091L;
	/**
	 * Names the identifier field by its exact spelling, so renaming ph_key means changing this
	 * string too, or the two fall out of step.
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * Left null, not an empty array, so any reader must null-check it before iterating. No
	 * unique-key set is declared for this record.
	 */
	static final String []UNIQUE_KEYS = null;
	/**
	 * Also null rather than an empty map, so readers must handle null here as well.
	 */
	static final Map < String, Object > DEPENDENCY = null;
	
	/**
	 * Names sbcode as the field that links this detail row to its master record. Like ID_KEY, it
	 * must stay in step with the field name.
	 */
	static final String MASTER_SLAVE_KEY = "sbcode";

	@Min ( value = 1 ) long ph_key;
	
	/**
	 * 商户编码
	 */
	private String sbcode;
	
	/**
	 * 行业业态
	 */
	private String hyjyms;
	
	/**
	 * 品牌等档
	 */
	private String ppdp;
	
	/**
	 * 加盟模式
	 */
	private String jymsms;
	
	/**
	 * 经验年限
	 */
	private String jygppnx;
	
	/**
	 * 商户类别
	 */
	private String shlb;
	
	/**
	 * 品牌评级
	 */
	private String pppj;
	
	/**
	 * 品牌知识产权情况
	 */
	private String ppzsjbqk;
	
	/**
	 * 品牌辅助情况
	 */
	private String ppfzqk;
	
	/**
	 * CD
	 */
	private String cd;
	
	/**
	 * 经营模式其他
	 */
	private String hyjymsqt;
	
	/**
	 * CD其他
	 */
	private String cdqt;
	
	/**
	 * 品牌曝光
	 */
	private String hppx;
	
	/**
	 * 品牌曝光其他
	 */
	private String hppxqt;
	
	/**
	 * 加盟条件
	 */
	private String jyzj;

	/**
	 * 知道方格
	 */
	private String zdfg;
	
	/**
	 * 门槛客户年贡献
	 */
	private String mbkhnnd;
	
	/**
	 * 城际品牌辅助时间
	 */
	private String cjppfbhsj;
	
	/**
	 * 县级品牌辅助时间
	 */
	private String xjppfbhsj;
	
	/**
	 * 区级品牌辅助时间
	 */
	private String qjppfbhsj;
	
	/**
	 * 地级品牌辅助时间
	 */
	private String djppfbhsj;
	
	/**
	 * 开店辅助时间
	 */
	private String ksgxsd;
	
	/**
	 * 开店辅助时间其他
	 */
	private String ksgxsdqt;
	
	/**
	 * 赛扬核名时间
	 */
	private String synhms;
	
	/**
	 * 赛扬核名准客户占比
	 */
	private String synhzk;
	
	/** 
	 * 店均坪效一级
	 */
	private String dpj1;
	
	/**
	 * 店均坪效二级
	 */
	private String dpj2;
	
	/**
	 * 店均坪效三级
	 */
	private String dpj3;
	
	/**
	 * 开店店均利润一级
	 */
	private String kdj1;
	
	/**
	 * 开店店均利润二级
	 */
	private String kdj2;
	
	/**
	 * 开店店均利润三级
	 */
	private String kdj3;
	
	/**
	 * 是否有加工场
	 */
	private String sfyjgc;
	
	/**
	 * 加工场有无合伙人
	 */
	private String jgczyhhz;
	
	/**
	 * 加工场位置提成点
	 */
	private String jgcscl;
	
	/**
	 * 加工场加建时间
	 */
	private String jcsj;
	
	/**
	 * 加工场及库面积基数
	 */
	private String gcjzmj;
	
	/**
	 * 加工场产品种类数量
	 */
	private String jgcchl;
	
	/**
	 * 加工场车间生产服务人数
	 */
	private String jgcrs;
	
	/**
	 * 加工场位置
	 */
	private String jgcwz;
	
	/**
	 * 是否有赛扬商
	 */
	private String sfysjnl;  
	
	/**
	 * 赛扬商数量
	 */
	private String sjssl;
	
	/**
	 * 可赛扬商数量
	 */
	private String kssjsl;
	
	/**
	 *区域周边加盟商数量
	 */
	private String wlzjjysl;
	
	public long getPh_key( )
	{
		return ph_key;
	}

	/**
	 * Accepts any long, including 0 or negatives. A value such as -5 is stored here and rejected
	 * only when a later validation pass runs.
	 */
	public void setPh_key( long ph_key )
	{
		this.ph_key = ph_key;
	}

	public String getSbcode( )
	{
		return sbcode;
	}

	/**
	 * Changing sbcode changes which master record this row belongs to, because MASTER_SLAVE_KEY
	 * points at this field. Null is stored as is.
	 */
	public void setSbcode( String sbcode )
	{
		this.sbcode = sbcode;
	}

	public String getHyjyms( )
	{
		return hyjyms;
	}

	public void setHyjyms( String hyjyms )
	{
		this.hyjyms = hyjyms;
	}

	public String getPpdp( )
	{
		return ppdp;
	}

	public void setPpdp( String ppdp )
	{
		this.ppdp = ppdp;
	}

	public String getJymsms( )
	{
		return jymsms;
	}

	public void setJymsms( String jymsms )
	{
		this.jymsms = jymsms;
	}

	public String getJygppnx( )
	{
		return jygppnx;
	}

	public void setJygppnx( String jygppnx )
	{
		this.jygppnx = jygppnx;
	}

	public String getShlb( )
	{
		return shlb;
	}

	public void setShlb( String shlb )
	{
		this.shlb = shlb;
	}

	public String getPppj( )
	{
		return pppj;
	}

	public void setPppj( String pppj )
	{
		this.pppj = pppj;
	}

	public String getPpzsjbqk( )
	{
		return ppzsjbqk;
	}

	public void setPpzsjbqk( String ppzsjbqk )
	{
		this.ppzsjbqk = ppzsjbqk;
	}

	public String getPpfzqk( )
	{
		return ppfzqk;
	}

	public void setPpfzqk( String ppfzqk )
	{
		this.ppfzqk = ppfzqk;
	}

	public String getCd( )
	{
		return cd;
	}

	public void setCd( String cd )
	{
		this.cd = cd;
	}

	public String getHyjymsqt( )
	{
		return hyjymsqt;
	}

	/**
	 * Independent of setHyjyms: setting one neither clears nor checks the other.
	 */
	public void setHyjymsqt( String hyjymsqt )
	{
		this.hyjymsqt = hyjymsqt;
	}

	public String getCdqt( )
	{
		return cdqt;
	}

	public void setCdqt( String cdqt )
	{
		this.cdqt = cdqt;
	}

	public String getHppx( )
	{
		return hppx;
	}

	public void setHppx( String hppx )
	{
		this.hppx = hppx;
	}

	public String getHppxqt( )
	{
		return hppxqt;
	}

	public void setHppxqt( String hppxqt )
	{
		this.hppxqt = hppxqt;
	}

	public String getJyzj( )
	{
		return jyzj;
	}

	public void setJyzj( String jyzj )
	{
		this.jyzj = jyzj;
	}

	public String getZdfg( )
	{
		return zdfg;
	}

	public void setZdfg( String zdfg )
	{
		this.zdfg = zdfg;
	}

	public String getMbkhnnd( )
	{
		return mbkhnnd;
	}

	public void setMbkhnnd( String mbkhnnd )
	{
		this.mbkhnnd = mbkhnnd;
	}

	public String getCjppfbhsj( )
	{
		return cjppfbhsj;
	}

	public void setCjppfbhsj( String cjppfbhsj )
	{
		this.cjppfbhsj = cjppfbhsj;
	}

	public String getXjppfbhsj( )
	{
		return xjppfbhsj;
	}

	public void setXjppfbhsj( String xjppfbhsj )
	{
		this.xjppfbhsj = xjppfbhsj;
	}

	public String getQjppfbhsj( )
	{
		return qjppfbhsj;
	}

	public void setQjppfbhsj( String qjppfbhsj )
	{
		this.qjppfbhsj = qjppfbhsj;
	}

	public String getDjppfbhsj( )
	{
		return djppfbhsj;
	}

	public void setDjppfbhsj( String djppfbhsj )
	{
		this.djppfbhsj = djppfbhsj;
	}

	public String getKsgxsd( )
	{
		return ksgxsd;
	}

	public void setKsgxsd( String ksgxsd )
	{
		this.ksgxsd = ksgxsd;
	}

	public String getKsgxsdqt( )
	{
		return ksgxsdqt;
	}

	public void setKsgxsdqt( String ksgxsdqt )
	{
		this.ksgxsdqt = ksgxsdqt;
	}

	public String getSynhms( )
	{
		return synhms;
	}

	public void setSynhms( String synhms )
	{
		this.synhms = synhms;
	}

	public String getSynhzk( )
	{
		return synhzk;
	}

	public void setSynhzk( String synhzk )
	{
		this.synhzk = synhzk;
	}

	public String getDpj1( )
	{
		return dpj1;
	}

	/**
	 * Kept as text like every other field, so both "12.5" and "abc" are accepted. Callers doing
	 * arithmetic must parse the value and handle a NumberFormatException themselves.
	 */
	public void setDpj1( String dpj1 )
	{
		this.dpj1 = dpj1;
	}

	public String getDpj2( )
	{
		return dpj2;
	}

	public void setDpj2( String dpj2 )
	{
		this.dpj2 = dpj2;
	}

	public String getDpj3( )
	{
		return dpj3;
	}

	public void setDpj3( String dpj3 )
	{
		this.dpj3 = dpj3;
	}

	public String getKdj1( )
	{
		return kdj1;
	}

	public void setKdj1( String kdj1 )
	{
		this.kdj1 = kdj1;
	}

	public String getKdj2( )
	{
		return kdj2;
	}

	public void setKdj2( String kdj2 )
	{
		this.kdj2 = kdj2;
	}

	public String getKdj3( )
	{
		return kdj3;
	}

	public void setKdj3( String kdj3 )
	{
		this.kdj3 = kdj3;
	}

	public String getSfyjgc( )
	{
		return sfyjgc;
	}

	/**
	 * Not linked to the fields that follow it: storing a value here neither clears nor checks
	 * jgczyhhz through jgcwz.
	 */
	public void setSfyjgc( String sfyjgc )
	{
		this.sfyjgc = sfyjgc;
	}

	public String getJgczyhhz( )
	{
		return jgczyhhz;
	}

	public void setJgczyhhz( String jgczyhhz )
	{
		this.jgczyhhz = jgczyhhz;
	}

	public String getJgcscl( )
	{
		return jgcscl;
	}

	public void setJgcscl( String jgcscl )
	{
		this.jgcscl = jgcscl;
	}

	public String getJcsj( )
	{
		return jcsj;
	}

	public void setJcsj( String jcsj )
	{
		this.jcsj = jcsj;
	}

	public String getGcjzmj( )
	{
		return gcjzmj;
	}

	public void setGcjzmj( String gcjzmj )
	{
		this.gcjzmj = gcjzmj;
	}

	public String getJgcchl( )
	{
		return jgcchl;
	}

	public void setJgcchl( String jgcchl )
	{
		this.jgcchl = jgcchl;
	}

	public String getJgcrs( )
	{
		return jgcrs;
	}

	public void setJgcrs( String jgcrs )
	{
		this.jgcrs = jgcrs;
	}

	public String getJgcwz( )
	{
		return jgcwz;
	}

	public void setJgcwz( String jgcwz )
	{
		this.jgcwz = jgcwz;
	}

	public String getSfysjnl( )
	{
		return sfysjnl;
	}

	public void setSfysjnl( String sfysjnl )
	{
		this.sfysjnl = sfysjnl;
	}

	public String getSjssl( )
	{
		return sjssl;
	}

	public void setSjssl( String sjssl )
	{
		this.sjssl = sjssl;
	}

	public String getKssjsl( )
	{
		return kssjsl;
	}

	public void setKssjsl( String kssjsl )
	{
		this.kssjsl = kssjsl;
	}

	public String getWlzjjysl( )
	{
		return wlzjjysl;
	}

	/**
	 * Like every getter here, returns null until its setter has been called, since no String field
	 * has a default.
	 */
	public void setWlzjjysl( String wlzjjysl )
	{
		this.wlzjjysl = wlzjjysl;
	}
}
