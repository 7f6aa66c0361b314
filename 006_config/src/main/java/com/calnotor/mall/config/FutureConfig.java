/*
 * Registers the mall work application's service objects and message-queue listeners with the
 * Spring container, each under a fixed bean name. Every annotated method builds its object with
 * the no-argument constructor and passes nothing in, so nothing here wires one bean to another.
 * Because the class is a Spring @Configuration, the container calls each annotated method once and
 * keeps the result as a singleton. Code elsewhere finds these objects by the string names given
 * here, not by method name. No method depends on another, so the container may create them in any
 * order.
 */
package com.calnotor.mall.config;

import com.calnotor.mall.work.componet.company.CompanyExServiceImpl;
import com.calnotor.mall.work.componet.company.CompanyServiceImpl;
import com.calnotor.mall.work.componet.contract.BContMainServiceImpl;
import com.calnotor.mall.work.componet.contract.ContMainServiceImpl;
import com.calnotor.mall.work.componet.contract.common.ContEventServiceImpl;
import com.calnotor.mall.work.componet.dict.CodeBrandServiceImpl;
import com.calnotor.mall.work.component.dict.CodechargeServiceImpl;
import com.calnotor.mall.work.componet.dict.CodechargeTypeServiceImpl;
import com.calnotor.mall.work.componet.goods.GoodsBaseServiceImpl;
import com.calnotor.mall.work.component.goods.GoodsBaseheadServiceImpl;
import com.calnotor.mall.work.component.goods.LeaseChangeGbHdServiceImpl;
import com.calnotor.mall.work.componet.goods.TaxClassServiceImpl;
import com.calnotor.mall.work.componet.init.DayInitServiceImpl;
import com.calnotor.mall.work.componet.lunarlist.LunarListServiceImpl;
import com.calnotor.mall.work.componet.manaorg.ManaOrgServiceImpl;
import com.calnotor.mall.work.componet.manapara.ManaParaServiceImpl;
import com.calnotor.mall.work.componet.mkt.ManaframeOrgServiceImpl;
import com.calnotor.mall.work.componet.mkt.MktManaframeServiceImpl;
import com.calnotor.mall.work.componet.mkt.MktMframeCaptionServiceImpl;
import com.calnotor.mall.work.componet.mkt.RefreshShopsLevelImpl;
import com.calnotor.mall.work.componet.mkt.TManaUnitServiceImpl;
import com.calnotor.mall.work.componet.model.ModelMapServiceImpl;
import com.calnotor.mall.work.componet.model.ModelServiceImpl;
import com.calnotor.mall.work.componet.model.ModuleRelationServiceImpl;
import com.calnotor.mall.work.componet.recallapply.ShopRecallApplyServiceImpl;
import com.calnotor.mall.work.componet.settle.ChargeIncRuleServiceImpl;
import com.calnotor.mall.work.componet.settle.SettleBillDefDetailServiceImpl;
import com.calnotor.mall.work.componet.settle.SettleBillDefServiceImpl;
import com.calnotor.mall.work.componet.settle.SettleGroupDefServiceImpl;
import com.calnotor.mall.work.componet.shop.BShopChgHeadServiceImpl;
import com.calnotor.mall.work.componet.shop.ShopListServiceImpl;
import com.calnotor.mall.work.component.signatures.SignAturesServiceImpl;
import com.calnotor.mall.work.componet.sqctemplet.SqcTempletDetServiceImpl;
import com.calnotor.mall.work.componet.sqctemplet.SqcTempletServiceImpl;
import com.calnotor.mall.work.componet.supplier.SupplierQcServiceImpl;
import com.calnotor.mall.work.componet.supplier.SupplierServiceImpl;
import com.calnotor.mall.work.componet.sys.BillMainServiceImpl;
import com.calnotor.mall.work.componet.sys.CoderegionServiceImpl;
import com.calnotor.mall.work.componet.sys.DictServiceImpl;
import com.calnotor.mall.work.componet.sys.GoodscatServiceImpl;
import com.calnotor.mall.work.componet.sys.ManacatServiceImpl;
import com.calnotor.mall.work.componet.sys.OperErrorsServiceImpl;
import com.calnotor.mall.work.componet.sys.OperationLogServiceImpl;
import com.calnotor.mall.work.component.sys.PayModeServiceImpl;
import com.calnotor.mall.work.component.sys.ReportconfigServiceImpl;
import com.calnotor.mall.work.componet.sys.SendMailConfigServiceImpl;
import com.calnotor.mall.work.componet.sys.SendMailSubjectServiceImpl;
import com.calnotor.mall.work.component.task.consumer.MQListenerManaframe;
import com.calnotor.mall.work.component.task.consumer.MQListenerRename;
import com.calnotor.mall.work.componet.task.consumer.MQListenerCont;
import com.calnotor.mall.work.componet.task.consumer.MQListenerOrg;
import com.calnotor.mall.work.componet.task.consumer.MQListenerShop;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.component.GlobRuleSrvimpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FutureConfig {
	
	private Logger log = LoggerFactory.getLogger(FutureConfig.class);
	/**
	 * The five listener beans use short names ending in Mq, apart from the dotted mall.* names
	 * used for services; lookups must use these exact strings.
	 */
	@Bean(name = "contMq")
	public MQListenerCont contMq() {
		return new MQListenerCont();
	}
	
	@Bean(name = "manaframeMq")
	public MQListenerManaframe manaframeMq() {
		return new MQListenerManaframe();
	}
	@Bean(name = "orgMq")
	public MQListenerOrg orgMq() {
		return new MQListenerOrg();
	}
	@Bean(name = "shopMq")
	public MQListenerShop shopMq() {
		return new MQListenerShop();
	}
	@Bean(name = "renameMq")
	public MQListenerRename renameMq() {
		return new MQListenerRename();
	}
	/**
	 * The two shared components from the common library are registered as mall.common and
	 * mall.common.globrule. Renaming either string breaks every lookup by that name. Renaming the
	 * method changes nothing, because the name attribute overrides the method name.
	 */
	@Bean(name = "mall.common")
	public BasicComponentService basicComponentSrv() {
		
		return new BasicComponentService();
	}
	@Bean(name = "mall.common.globrule")
	public GlobRuleSrvimpl globruleSrv() {
		return new GlobRuleSrvimpl();
	}
	//日初
	@Bean(name = "mall.work.dayinit")
	public DayInitServiceImpl dayInitSrv() {
		return new DayInitServiceImpl();
	}
	/**
	 * Each name attribute must be unique within the context. A second definition with the same
	 * name either replaces this one or stops startup, depending on whether the container allows
	 * bean-definition overriding.
	 */
	@Bean(name = "mall.work.opererror")
	public OperErrorsServiceImpl operErrorSrv() {
		return new OperErrorsServiceImpl();
	}
	@Bean(name = "mall.work.mktmanaframe")
	public MktManaframeServiceImpl mktmanaframeSrv() {
		return new MktManaframeServiceImpl();
	}
	@Bean(name = "mall.work.manaframeorg")
	public ManaframeOrgServiceImpl manaframeorgsrv() {
		return new ManaframeOrgServiceImpl();
	}
	/**
	 * The name mall.work.mkt is bound to TManaUnitServiceImpl, not to any of the other mkt
	 * classes, so a lookup of mall.work.mkt yields this type.
	 */
	@Bean(name = "mall.work.mkt")
	public TManaUnitServiceImpl tmanaunitSrv() {
		return new TManaUnitServiceImpl();
	}
	@Bean(name = "mall.work.bshopchg")
	public BShopChgHeadServiceImpl bshopchgSrv() {
		return new BShopChgHeadServiceImpl();
	}

	@Bean(name = "mall.work.shop")
	public ShopListServiceImpl shopSrv() {
		return new ShopListServiceImpl();
	}
	@Bean(name = "mall.work.sup")
	public SupplierServiceImpl supSrv() {
		return new SupplierServiceImpl();
	}
	@Bean(name = "mall.work.dict")
	public DictServiceImpl dictSrv() {
		return new DictServiceImpl();
	}
	@Bean(name = "mall.work.manaorg")
	public ManaOrgServiceImpl manaorgSrv() {
		return new ManaOrgServiceImpl();
	}
	@Bean(name = "mall.work.mktmframecaption")
	public MktMframeCaptionServiceImpl mktmframecaptionSrv() {
		return new MktMframeCaptionServiceImpl();
	}
	/**
	 * modelSvr and the other Svr-suffixed methods differ from the Srv ones only in method name,
	 * which plays no part in lookups here.
	 */
	@Bean(name = "mall.work.model")
	public ModelServiceImpl modelSvr() {
		return new ModelServiceImpl();
	}
	@Bean(name = "mall.work.billmain")
	public BillMainServiceImpl billMainSvr() {
		return new BillMainServiceImpl();
	}
	@Bean(name = "mall.work.modelmap")
	public ModelMapServiceImpl modelMapSvr() {
		return new ModelMapServiceImpl();
	}
	@Bean(name = "mall.work.company")
	public CompanyServiceImpl companySvr() {
		return new CompanyServiceImpl();
	}
	@Bean(name = "mall.work.coderegion")
	public CoderegionServiceImpl coderegionSvr() {
		return new CoderegionServiceImpl();
	}
	@Bean(name = "mall.work.manapara")
	public ManaParaServiceImpl manaParaSrv() {
		return new ManaParaServiceImpl();
	}
	@Bean(name = "mall.work.sendmailconfig")
	public SendMailConfigServiceImpl sendMailConfigSrv() {
		return new SendMailConfigServiceImpl();
	}
	@Bean(name = "mall.work.sendmailsubject")
	public SendMailSubjectServiceImpl sendMailSubjectSrv() {
		return new SendMailSubjectServiceImpl();
	}
	/**
	 * mall.work.bcont and mall.work.cont are separate singletons of two different classes; this
	 * configuration gives them no shared state.
	 */
	@Bean(name = "mall.work.bcont")
	public BContMainServiceImpl bcontSvr() {
		return new BContMainServiceImpl();
	}
	@Bean(name = "mall.work.cont")
	public ContMainServiceImpl contSvr() {
		return new ContMainServiceImpl();
	}
	@Bean(name = "mall.work.goods")
	public GoodsBaseServiceImpl goodsSrv() {
		return new GoodsBaseServiceImpl();
	}
	@Bean(name = "mall.work.chargeincrule")
	public ChargeIncRuleServiceImpl chargeIncRuleSrv() {
		return new ChargeIncRuleServiceImpl();
	}
	@Bean(name = "mall.work.settlegroupdef")
	public SettleGroupDefServiceImpl settleGroupDefSrv() {
		return new SettleGroupDefServiceImpl();
	}
	@Bean(name = "mall.work.operlog")
	public OperationLogServiceImpl operlogSrv() {
		return new OperationLogServiceImpl();
	}
	@Bean(name = "mall.work.companyex")
	public CompanyExServiceImpl companyExSrv() {
		return new CompanyExServiceImpl();
	}
	/**
	 * The capitalised method name has no effect on lookups, because the bean is known as
	 * mall.work.codechargetype. Spring uses the method name only when no name attribute is given.
	 */
	@Bean(name = "mall.work.codechargetype")
	public CodechargeTypeServiceImpl CodechargeTypeSrv() {
		return new CodechargeTypeServiceImpl();
	}
	
	@Bean(name = "mall.work.settlebilldef")
	public SettleBillDefServiceImpl settleBillDefSrv() {
		return new SettleBillDefServiceImpl();
	}
	@Bean(name = "mall.work.settlebilldefdetail")
	public SettleBillDefDetailServiceImpl settleBillDefDetailSrv() {
		return new SettleBillDefDetailServiceImpl();
	}
	@Bean(name = "mall.work.codecharge")
	public CodechargeServiceImpl CodechargeSrv() {
		return new CodechargeServiceImpl();
	}
	
	
	@Bean(name = "mall.work.reportconfig")
	public ReportconfigServiceImpl reportConfigSrv() {
		return new ReportconfigServiceImpl();
	}
	@Bean(name = "mall.work.goodscat")
	public GoodscatServiceImpl GoodscatSrv() {
		return new GoodscatServiceImpl();
	}
	@Bean(name = "mall.work.manacat")
	public ManacatServiceImpl ManacatSrv() {
		return new ManacatServiceImpl();
	}
	public SettleGroupDefServiceImpl SettleGroupDefSrv() {
		return new SettleGroupDefServiceImpl();
	}
	/**
	 * The pay-mode service is registered under the short name mall.work.pay, so trace its users by
	 * that string rather than by the class name.
	 */
	@Bean(name = "mall.work.pay")
	public PayModeServiceImpl PayModeSrv() {
		return new PayModeServiceImpl();
	}
	@Bean(name = "mall.work.goodsbasehead")
	public GoodsBaseheadServiceImpl goodsBaseHeadSrv() {
		return new GoodsBaseheadServiceImpl();
	}
	@Bean(name = "mall.work.leasechangegbhd")
	public LeaseChangeGbHdServiceImpl leaseChangeGbHdSrv() {
		return new LeaseChangeGbHdServiceImpl();
	}
	@Bean(name = "mall.work.sqctemplet")
	public SqcTempletServiceImpl sqcTempletSrv() {
		return new SqcTempletServiceImpl();
	}

	@Bean(name = "mall.work.sqctempletdet")
	public SqcTempletDetServiceImpl sqcTempletDetSrv() {
		return new SqcTempletDetServiceImpl();
	}
	
	@Bean(name = "mall.work.codebrand")
	public CodeBrandServiceImpl CodebrandSrv() {
		return new CodeBrandServiceImpl();
	}
	
	@Bean(name = "mall.work.lunarlist")
	public LunarListServiceImpl lunarListSrv() {
		return new LunarListServiceImpl();
	}
	
	/**
	 * Like every bean here, this singleton is created at startup unless the context is set up for
	 * lazy initialisation, so a failing constructor stops the whole context from starting.
	 */
	@Bean(name = "mall.work.refreshlevel")
	public RefreshShopsLevelImpl refreshLevelSrv() {
		return new RefreshShopsLevelImpl();
	}
	
	@Bean(name = "mall.work.signatures")
	public SignAturesServiceImpl signAturesSrv() {
		return new SignAturesServiceImpl();
	}
	
	@Bean(name = "mall.work.shoprecallapply")
	public ShopRecallApplyServiceImpl shopRecallApplySrv() {
		return new ShopRecallApplyServiceImpl();
	}
	@Bean(name = "mall.work.contevent")
	public ContEventServiceImpl contEventSrv() {
		return new ContEventServiceImpl();
	}
	@Bean(name = "mall.work.modulerelation")
	public ModuleRelationServiceImpl moduleRelationSrv() {
		return new ModuleRelationServiceImpl();
	}
	
	/**
	 * Declared return types are the concrete classes. An injection point typed by one of these
	 * classes therefore resolves to the bean here, as long as no other bean of the same class
	 * exists.
	 */
	@Bean(name = "mall.work.taxclass")
    public TaxClassServiceImpl taxClassSrv() {
        return new TaxClassServiceImpl();
    }
	
	/**
	 * The service at mall.work.sup and this one at mall.work.supsq are distinct beans of different
	 * classes. Injection by name picks exactly one and never falls back to the other.
	 */
	@Bean(name = "mall.work.supsq")
    public SupplierQcServiceImpl supplierQcSrv() {
        return new SupplierQcServiceImpl();
    }
}
