/*
 * Registers finance and common service implementations, plus one operation log service, as beans
 * under fixed dotted names. Each service bean is a plain no argument instance with no setter calls
 * made here. The bean name comes from the name attribute, not the method name, so lookups by name
 * must use strings such as mall.settle.supchargehead exactly. The log service is the only bean
 * that takes configuration: a property that picks which storage template bean it should use.
 */
package com.calnotor.mall.config;

import com.calnotor.mall.finance.componet.common.ChargeBaseServiceImpl;
import com.calnotor.mall.finance.componet.common.SupChargeListLogServiceImpl;
import com.calnotor.mall.finance.componet.common.SupChargeListServiceImpl;
import com.calnotor.mall.finance.componet.common.SupChargeListSetgenServiceImpl;
import com.calnotor.mall.finance.componet.feereduction.CostReductionServiceImpl;
import com.calnotor.mall.finance.componet.feereduction.RecDelayHeadServiceImpl;
import com.calnotor.mall.finance.componet.settle.SettleServiceImpl;
import com.calnotor.mall.finance.componet.settle.SupSettleHeadServiceImpl;
import com.calnotor.mall.finance.componet.settle.subproc.ContChargeServiceImpl;
import com.calnotor.mall.finance.componet.settle.subproc.ContCycFeeServiceImpl;
import com.calnotor.mall.finance.componet.settle.subproc.SaleRtnServiceImpl;
import com.calnotor.mall.finance.componet.supcharge.SupChargeHeadServiceImpl;
import com.calnotor.mall.finance.componet.supchargeconvert.SupChargeConvertServiceImpl;
import com.calnotor.mall.finance.componet.supsetadj.SupSettotAdjHeadServiceImpl;
import com.calnotor.mall.finance.componet.sys.SetModeBgFwServiceImpl;
import com.calnotor.mall.finance.componet.sys.SetModeDefServiceImpl;
import com.calnotor.mall.finance.componet.sys.SetProcDefServiceImpl;
import com.calnotor.ocp.common.billservice.BillOperLogSrvImpl;
import com.calnotor.ocp.common.component.GlobRuleSrvimpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FutureConfig {

    private Logger log = LoggerFactory.getLogger(FutureConfig.class);

    /**
     * The only bean here from the shared com.calnotor.ocp packages; it is named under mall.common,
     * outside the mall.settle group.
     */
    @Bean(name = "mall.common.globrule")
    public GlobRuleSrvimpl globruleSrv() {
        return new GlobRuleSrvimpl();
    }

    @Bean(name = "mall.settle.charge")
    public ChargeBaseServiceImpl chargeBaseSrv() {
        return new ChargeBaseServiceImpl();
    }

    @Bean(name = "mall.settle.supchargeconvert")
    public SupChargeConvertServiceImpl supChargeConvertSrv() {
        return new SupChargeConvertServiceImpl();
    }

    @Bean(name = "mall.settle.supchargelist")
    public SupChargeListServiceImpl supChargeListSrv() {
        return new SupChargeListServiceImpl();
    }

    @Bean(name = "mall.settle.supchargelistsetgen")
    public SupChargeListSetgenServiceImpl supChargeListSetgenSrv() { 
        return new SupChargeListSetgenServiceImpl();
    }

    @Bean(name = "mall.settle.supchargelistlog")
    public SupChargeListLogServiceImpl supChargeListLogSrv() {
        return new SupChargeListLogServiceImpl();
    }

    @Bean(name = "mall.settle.supsettlehead")
    public SupSettleHeadServiceImpl supSettleHeadSrv() {
        return new SupSettleHeadServiceImpl();
    }

    @Bean(name = "mall.settle.setmodebgfw")
    public SetModeBgFwServiceImpl setModeBgFwSrv() {
        return new SetModeBgFwServiceImpl();
    }

    @Bean(name = "mall.settle.setmodedef")
    public SetModeDefServiceImpl setModeDefSrv() {
        return new SetModeDefServiceImpl();
    }

    /**
     * The method name plays no part in lookups; only mall.settle.setprocdef identifies this bean.
     */
    @Bean(name = "mall.settle.setprocdef")
    public SetProcDefServiceImpl setProcDedSrv() {
        return new SetProcDefServiceImpl();
    }

    @Bean(name = "mall.settle.contcharge")
    public ContChargeServiceImpl contChargeSrv() {
        return new ContChargeServiceImpl();
    }

    @Bean(name = "mall.settle.contcycfee")
    public ContCycFeeServiceImpl contCycFeeSrv() {
        return new ContCycFeeServiceImpl();
    }

    @Bean(name = "mall.settle.salertn")
    public SaleRtnServiceImpl saleRtnSrv() {
        return new SaleRtnServiceImpl();
    }

    /**
     * mall.settle is its own bean name; the dots imply no grouping to Spring, so this bean has no
     * tie to the mall.settle.* beans.
     */
    @Bean(name = "mall.settle")
    public SettleServiceImpl settleSrv() {
        return new SettleServiceImpl();
    }

    @Bean(name = "mall.settle.costreductionhead")
    public CostReductionServiceImpl constReductionSrv() {
        return new CostReductionServiceImpl();
    }

    @Bean(name = "mall.settle.recdelayhead")
    public RecDelayHeadServiceImpl recDelaySrv() {
        return new RecDelayHeadServiceImpl();
    }

    @Bean(name = "mall.settle.supsettotadjhead")
    public SupSettotAdjHeadServiceImpl supSettotAdjSrv() {
        return new SupSettotAdjHeadServiceImpl();
    }

    @Bean(name = "mall.settle.supchargehead")
    public SupChargeHeadServiceImpl supChargeHeadSrv() {
        return new SupChargeHeadServiceImpl();
    }
    
    /**
     * Chooses the storage bean for the operation log. For example, calnotor.portal.db=portal gives
     * "StorageOperation_portal", the bean defined in PortalDbConfig. When the property is left
     * empty, the empty string is passed on unchanged.
     */
    @Bean(name = "BillOperLogSrv")
    public BillOperLogSrvImpl billOperLog(@Value("${calnotor.portal.db:}")String storage) {
        // This local log shadows the logger field inside the method, so log here always means the
        // new service.
        BillOperLogSrvImpl log = new BillOperLogSrvImpl();
        // The null check covers a caller passing null directly; through the property, the default
        // is the empty string.
        if(storage!=null && !"".equals(storage))
            storage="StorageOperation_"+storage;
        
        // storage holds a bean name such as StorageOperation_portal, not a template instance.
        log.setStorage(storage);
        return log;
    }
    
}
