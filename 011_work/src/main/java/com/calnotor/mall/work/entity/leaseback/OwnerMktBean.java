/*
 * MongoDB document for the ownermkt collection, linking one owner by ownerid to one muid. modflag
 * records how the row changed. OwnerInfoBean holds these rows in its transient ownermkt list.
 */
package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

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
@Document(collection = "ownermkt")
public class OwnerMktBean extends BillAbstractBean  {

	private static final long serialVersionUID = -4852714134313351375L;
	
    /**
     * UNIQUE_KEYS ： 联合唯一键
     */
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS=null;
	final static Map<String,Object> DEPENDENCY=null;
	final static String MASTER_SLAVE_KEY ="ownerid";
	
	/**
	 * Validation rejects the long default of 0, so ph_key must be set to 1 or more.
	 */
	@Min(value=1L)
	private long ph_key;
	 long ownerid;     //供应商编号
	 String muid    ;  //商场
	 String modflag ;  //0不变 、1 修改、2 删除、3新增
	@Transient
	@Field(value = "fgetwizardname(muid, 'MUID')")
	private String muid_name;
	
}
