/*
 * MongoDB document for the lb_bcontsupcharge collection, holding one fee calculation tied to a
 * bill through billno. Lombok's class-level annotations generate public getters and setters for
 * every instance field. Bean validation requires a key and a bill number before a row counts as
 * valid.
 */
package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Setter(AccessLevel.PUBLIC)
@Getter(AccessLevel.PUBLIC)
@Document(collection = "lb_bcontsupcharge")
public class LbbContSupchargeBean  extends BillAbstractBean {


	private static final long serialVersionUID = 1144148483229855058L;

	
	/**
     * UNIQUE_KEYS ： 联合唯一键
     */
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS=null;
	final static Map<String,Object> DEPENDENCY=null;
	/**
	 * Points at billno, the required field below.
	 */
	final static String MASTER_SLAVE_KEY ="billno";
	
	
	/**
	 * A long defaults to 0, so an instance whose ph_key was never set fails this check.
	 */
	@Min(value=1L)
	private long ph_key;

	/**
	 * Both null and "" fail validation.
	 */
	@NotEmpty
    private String billno;          //业务单号
	@Transient
	@Field(value = "fgetwizardname(cccode, 'LBCODE')")
	private String cccode_name;

	/////////非必填//////////////////////////////////////////
	private String lbcmjsno;        //'公摊计算非用计算单号

	private String lastmoder;      //表头最后修改经办工号，例如新增是录入工号
	private String lastmoder_name;  //表头最后修改经办，例如新增是录入工号
	private Date lastmoddate;      //表头最后修改经办时间，例如新增是录入时间
	private Date lbcmjsrq;         //'计算日期
	private String lbcmjsbz;       //'计算标志

	private String lbjftype;    //计费码
	private double lbcmvalue;    //计算费用

	/////
	private String lbcmmemo;       //'计算说明

	private String contno  ;
	private String lbspid;         //'款项编码

	/////
	private String muid;//分摊面积方式
	private String cccode;
	private java.util.Date sdate; //'开始日期
	private java.util.Date edate; //'结束日期
	private String lbcmismcjs ; //是否算法中计算

	private String nrowid  ; 	 //合同扣项对应行
	private String lbcmstatus; //计算费用状态

}
