/*
 * MongoDB document for the ownerinfo collection, holding one owner's contact, agent, bank and
 * location fields. It also carries a non-persisted list of OwnerMktBean rows. Both classes name
 * ownerid as their master-slave key and both declare an ownerid field, which is how the list lines
 * up with its owner. Lombok's class-level annotations generate public getters and setters even for
 * the fields declared without an access modifier.
 */
package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Setter(value = AccessLevel.PUBLIC)
@Getter(value = AccessLevel.PUBLIC)
@Document(collection = "ownerinfo")
public class OwnerInfoBean extends BillAbstractBean  {

	private static final long serialVersionUID = -4852714134313351375L;
	
    /**
     * UNIQUE_KEYS ： 联合唯一键
     */
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS=null;
	final static Map<String,Object> DEPENDENCY=null;
	final static String MASTER_SLAVE_KEY ="ownerid";
	
	/**
	 * Must be 1 or more, so the long default of 0 fails validation.
	 */
	@Min(value=1L)
	private long ph_key;
	@Transient
	@Field(value = "FGETWIZARDNAME(province,'CITYID')")
	private String province_name;
	@Transient
	@Field(value = "FGETWIZARDNAME(city,'CITYID')")
	private String city_name;
	 long ownerid;        //供应商编号
     String ownercode;    //供应商编码
     String ownercname ;   //中文名称
     String ownerename  ;  //英文名称，可以为空用中文代替
     String ownercaddr ; //中文地址
     String ownereaddr ; //英文地址
     String ownerstatus; //状态

     String ownerfrcname;//法人中文
     String ownerfrename;//法人英文
     String ownerwycname;//委托代理中文
     String ownerwyename;//委托代理英文
     String ownerwycaddr;//委托代理中文地址
     String ownerwyeaddr;//委托代理英文地址
     Date ownerwysdate; 	//委托起始
     Date ownerwyedate;//委托结束


     String ownerwytel;  //电话
     String ownerskr ;    //收款人
     String ownercbank;   //中文开户行
     String ownerebank  ; //英文开户行
     String owneraccno  ;  //账号
     String province;      //省
     String city;          //市
     String muid;//商场
     String ownerfax ;//传真
     /**
      * Primitive, so an unset ratio reads as 0.0 rather than null.
      */
     double fcbl=0.0 ;          //分成比例
     String ownertype;        //'供应商类型'

     String owneridcard; //证件类型
     String istaxes; //是否增值税
	
	@Transient
	@Field(value = "fgetwizardname(muid, 'MUID')")
	private String muid_name;
     /**
      * Not stored inside this document. OwnerMktBean rows live in their own ownermkt collection
      * and carry an ownerid field.
      */
     @Transient
   	private List<OwnerMktBean> ownermkt; 

}
