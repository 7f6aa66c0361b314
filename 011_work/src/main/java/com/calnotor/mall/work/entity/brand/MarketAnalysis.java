/*
 * Maps the "codebrand" collection a second time as a set of per-brand sales figures, keyed by
 * ppcode instead of billno. Each metric field carries, in @Field, an SQL subquery over
 * salegoodslist that is correlated to the brand through codebrand.ppcode. All results are held as
 * Strings.
 */
package com.calnotor.mall.work.entity.brand;

import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "codebrand")
public class MarketAnalysis {
	final static String ID_KEY = "ph_key";
	final static String MASTER_SLAVE_KEY = "ppcode";
	private String ph_key;
	private String ppcode;//品牌代码
	/**
	 * Sums sglsjje over this brand's rows whose date, compared as yyyy-MM-dd text, is today. With
	 * no rows there is no group, so the subquery yields null rather than 0.
	 */
	@Field("(select sum(sglsjje) as rxse from salegoodslist where to_char(sgldate,'yyyy-MM-dd') = to_char(sysdate,'yyyy-MM-dd') and sglppcode=codebrand.ppcode group by sglppcode)")
	private String rxse;//日销售额(销售金额)
	/**
	 * Uses add_months(trunc(sysdate),-1) formatted as yyyy-MM, so on any day of month M it sums
	 * month M-1, not the current month.
	 */
	@Field("(select sum(sglsjje) as yxse from salegoodslist where to_char(sgldate,'yyyy-MM') = to_char(add_months(trunc(sysdate),-1),'yyyy-MM') and sglppcode=codebrand.ppcode group by sglppcode)")
	private String yxse;//月销售额(销售金额)
	/**
	 * Divides today's sales by the summed letting area of the distinct shops (sglmfid joined to
	 * shoplist.spcode) that sold the brand today. The distinct keeps a shop's area from being
	 * counted once per sale line. decode returns 0 when today's total is 0; for example, 6000 in
	 * sales over shops of 80 and 120 gives 30.
	 */
	@Field("(select decode((select sum(sglsjje) from salegoodslist where to_char(sgldate,'yyyy-MM-dd') = to_char(sysdate,'yyyy-MM-dd') and sglppcode=codebrand.ppcode group by sglppcode),0,0,(select sum(sglsjje) from salegoodslist where to_char(sgldate,'yyyy-MM-dd') = to_char(sysdate,'yyyy-MM-dd') and sglppcode=codebrand.ppcode group by sglppcode)/(select sum(splettarea) from (select distinct s.sglppcode,s.sglmfid,p.splettarea from salegoodslist s,shoplist p where s.sglmfid = p.spcode and to_char(s.sgldate,'yyyy-MM-dd') = to_char(sysdate,'yyyy-MM-dd') and s.sglppcode=codebrand.ppcode) group by sglppcode)) as px from dual)")
	private String px;//坪效
	/**
	 * Divides last month's sales by the same month a year earlier (offset -13). decode yields 0
	 * instead of dividing when that earlier total is 0; for example, 12000 against 10000 gives
	 * 1.2.
	 */
	@Field("(select decode((select sum(sglsjje) from salegoodslist where to_char(sgldate,'yyyy-MM') = to_char(add_months(trunc(sysdate),-13),'yyyy-MM') and sglppcode=codebrand.ppcode group by sglppcode),0,0,(select sum(sglsjje) from salegoodslist where to_char(sgldate,'yyyy-MM') = to_char(add_months(trunc(sysdate),-1),'yyyy-MM') and sglppcode=codebrand.ppcode group by sglppcode)/(select sum(sglsjje) from salegoodslist where to_char(sgldate,'yyyy-MM') = to_char(add_months(trunc(sysdate),-13),'yyyy-MM') and sglppcode=codebrand.ppcode group by sglppcode)) as yxstb from dual)")
	private String yxstb;//月销售同比
	/**
	 * Same date filter as rxse, summing sgln6.
	 */
	@Field("(select sum(sgln6) as jfxh from salegoodslist where to_char(sgldate,'yyyy-MM-dd') = to_char(sysdate,'yyyy-MM-dd') and sglppcode=codebrand.ppcode group by sglppcode)")
	private String jfxh;//日积分消耗
	/**
	 * Same date filter as rxse, summing sglqxssr.
	 */
	@Field("(select sum(sglqxssr) as yqje from salegoodslist where to_char(sgldate,'yyyy-MM-dd') = to_char(sysdate,'yyyy-MM-dd') and sglppcode=codebrand.ppcode group by sglppcode)")
	private String yqje;//日券金额
	
	
	
	public String getPh_key() {
		return ph_key;
	}
	public void setPh_key(String ph_key) {
		this.ph_key = ph_key;
	}
	public String getPpcode() {
		return ppcode;
	}
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}
	public String getRxse() {
		return rxse;
	}
	public void setRxse(String rxse) {
		this.rxse = rxse;
	}
	public String getYxse() {
		return yxse;
	}
	public void setYxse(String yxse) {
		this.yxse = yxse;
	}
	public String getPx() {
		return px;
	}
	public void setPx(String px) {
		this.px = px;
	}
	public String getYxstb() {
		return yxstb;
	}
	public void setYxstb(String yxstb) {
		this.yxstb = yxstb;
	}
	public String getJfxh() {
		return jfxh;
	}
	public void setJfxh(String jfxh) {
		this.jfxh = jfxh;
	}
	public String getYqje() {
		return yqje;
	}
	public void setYqje(String yqje) {
		this.yqje = yqje;
	}
	
	
}
