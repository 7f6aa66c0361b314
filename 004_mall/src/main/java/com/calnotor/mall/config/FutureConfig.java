/*
 * Registers the mall's service implementations as singleton beans under fixed string names, which
 * is how callers find them by name; the Java method names play no part in that. Each factory
 * method only calls a no-argument constructor, and Spring then applies its usual injection to the
 * returned object, so any fields the services need are filled after construction. Because the
 * class is a @Configuration, calling one of these methods from another bean method returns the
 * container's single instance instead of a new object.
 */
package com.calnotor.mall.config;

import com.calnotor.mall.mdm.componet.BillMainServiceImpl;
import com.calnotor.mall.mdm.componet.ChargeTransServiceImpl;
import com.calnotor.mall.mdm.componet.CodeChargeDefTypeServiceImpl;
import com.calnotor.mall.mdm.componet.CodebrandServiceImpl;
import com.calnotor.mall.mdm.componet.CodechargeServiceImpl;
import com.calnotor.mall.mdm.componet.CodechargeTypeServiceImpl;
import com.calnotor.mall.mdm.componet.CoderegionServiceImpl;
import com.calnotor.mall.mdm.componet.CompanyExServiceImpl;
import com.calnotor.mall.mdm.componet.CompanyServiceImpl;
import com.calnotor.mall.mdm.componet.ContractServiceImpl;
import com.calnotor.mall.mdm.componet.CusttypeServiceImpl;
import com.calnotor.mall.mdm.componet.GoodsbaseServiceImpl;
import com.calnotor.mall.mdm.componet.GoodscatServiceImpl;
import com.calnotor.mall.mdm.componet.GoodsstatcatServiceImpl;
import com.calnotor.mall.mdm.componet.ManacatServiceImpl;
import com.calnotor.mall.mdm.componet.ManaframeServiceImpl;
import com.calnotor.mall.mdm.componet.ManaorgServiceImpl;
import com.calnotor.mall.mdm.componet.ManaparaServiceImpl;
import com.calnotor.mall.mdm.componet.ManaunitServiceImpl;
import com.calnotor.mall.mdm.componet.MktmanaframeServiceImpl;
import com.calnotor.mall.mdm.componet.MktmframecaptionServiceImpl;
import com.calnotor.mall.mdm.componet.OwnerInfoServiceImpl;
import com.calnotor.mall.mdm.componet.PaymodeServiceImpl;
import com.calnotor.mall.mdm.componet.ReportconfigServiceImpl;
import com.calnotor.mall.mdm.componet.SetbilldayServiceImpl;
import com.calnotor.mall.mdm.componet.SetmodedefServiceImpl;
import com.calnotor.mall.mdm.componet.SettleBillDefServiceImpl;
import com.calnotor.mall.mdm.componet.ShoplistServiceImpl;
import com.calnotor.mall.mdm.componet.SupplierServiceImpl;
import com.calnotor.mall.mdm.componet.SysModuleServiceImpl;
import com.calnotor.mall.mdm.componet.SysServerGroupServiceImpl;
import com.calnotor.mall.mdm.componet.TaxClassServiceImpl;
import com.calnotor.ocp.common.billservice.ReportServiceImpl;
import com.calnotor.ocp.common.component.GlobRuleSrvimpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FutureConfig {
	private Logger log = LoggerFactory.getLogger(FutureConfig.class);
	
	/**
	 * This name and runtime.modulesrivce are the only two outside the mall.mdm. prefix; lookups
	 * must use them exactly as written.
	 */
	@Bean(name = "mall.common.globrule")
	public GlobRuleSrvimpl globruleSrv() {
		return new GlobRuleSrvimpl();
	}
	
	/**
	 * Bean names do not always follow the class names: brand maps to CodebrandServiceImpl here,
	 * and further down comp, org, mkt, shop and sup map to CompanyServiceImpl, ManaorgServiceImpl,
	 * ManaunitServiceImpl, ShoplistServiceImpl and SupplierServiceImpl.
	 */
	@Bean(name = "mall.mdm.brand")
	public CodebrandServiceImpl codebrandSrv() {
		return new CodebrandServiceImpl();
	}
	
	@Bean(name = "mall.mdm.codecharge")
	public CodechargeServiceImpl codechargeSrv() {
		return new CodechargeServiceImpl();
	}
	
	@Bean(name = "mall.mdm.chargetrans")
	public ChargeTransServiceImpl chargetransSrv() {
		return new ChargeTransServiceImpl();
	}

	
	@Bean(name = "mall.mdm.region")
	public CoderegionServiceImpl coderegionSrv() {
		return new CoderegionServiceImpl();
	}	
	
	/**
	 * comp and companyex below are separate beans of different classes, each looked up under its
	 * own name.
	 */
	@Bean(name = "mall.mdm.comp")
	public CompanyServiceImpl companySrv() {
		return new CompanyServiceImpl();
	}
	
	@Bean(name = "mall.mdm.companyex")
	public CompanyExServiceImpl companyexSrv() {
		return new CompanyExServiceImpl();
	}

	
	@Bean(name = "mall.mdm.contract")
	public ContractServiceImpl contractSrv() {
		return new ContractServiceImpl();
	}
	
	@Bean(name = "mall.mdm.manacat")
	public ManacatServiceImpl manacatSrv() {
		return new ManacatServiceImpl();
	}
	
	@Bean(name = "mall.mdm.goodscat")
	public GoodscatServiceImpl goodscatSrv() {
		return new GoodscatServiceImpl();
	}
	
	@Bean(name = "mall.mdm.manaframe")
	public ManaframeServiceImpl manaframeSrv() {
		return new ManaframeServiceImpl();
	}
	
	@Bean(name = "mall.mdm.org")
	public ManaorgServiceImpl manaorgSrv() {
		return new ManaorgServiceImpl();
	}
	
	/**
	 * mall.mdm.mkt holds a ManaunitServiceImpl, while MktmanaframeServiceImpl is registered
	 * separately as mall.mdm.mktmanaframe.
	 */
	@Bean(name = "mall.mdm.mkt")
	public ManaunitServiceImpl manaunitSrv() {
		return new ManaunitServiceImpl();
	}
	
	@Bean(name = "mall.mdm.mktmanaframe")
	public MktmanaframeServiceImpl mktmanaframeSrv() {
		return new MktmanaframeServiceImpl();
	}
	
	@Bean(name = "mall.mdm.paymode")
	public PaymodeServiceImpl paymodeSrv() {
		return new PaymodeServiceImpl();
	}
	
	@Bean(name = "mall.mdm.shop")
	public ShoplistServiceImpl shopSrv() {
		return new ShoplistServiceImpl();
	}
	
	@Bean(name = "mall.mdm.sup")
	public SupplierServiceImpl supSrv() {
		return new SupplierServiceImpl();
	}
	
	@Bean(name = "mall.mdm.goodsbase")
	public GoodsbaseServiceImpl goodsbaseSrv() {
		return new GoodsbaseServiceImpl();
	}
	
	@Bean(name = "mall.mdm.mktmframecaption")
	public MktmframecaptionServiceImpl mktmframeCaptionSrv() {
		return new MktmframecaptionServiceImpl();
	}
	
	/**
	 * The name is spelled modulesrivce as it stands; if its spelling were changed here, any lookup
	 * using the current string would no longer find the bean.
	 */
	@Bean(name = "runtime.modulesrivce")
	public SysModuleServiceImpl moduleSrv() {
		return new SysModuleServiceImpl();
	}
	
	@Bean(name = "mall.mdm.custtype")
	public CusttypeServiceImpl custtypeSrv() {
		return new CusttypeServiceImpl();
	}
	
	@Bean(name = "mall.mdm.manapara")
	public ManaparaServiceImpl manaparaSrv() {
		return new ManaparaServiceImpl();
	}
	
	/**
	 * reportconfig and report, further down, are two distinct beans: this one is
	 * ReportconfigServiceImpl from the mall.mdm package, the other ReportServiceImpl from the
	 * common billservice package.
	 */
	@Bean(name = "mall.mdm.reportconfig")
	public ReportconfigServiceImpl reportconifgSrv() {
		return new ReportconfigServiceImpl();
	}
	
	@Bean(name = "mall.mdm.setmodedef")
	public SetmodedefServiceImpl setmodedefSrv() {
		return new SetmodedefServiceImpl();
	}
	
	@Bean(name = "mall.mdm.sysservergroup")
	public SysServerGroupServiceImpl sysservergroupSrv() {
		return new SysServerGroupServiceImpl();
	}
	
	@Bean(name = "mall.mdm.settlebilldef")
	public SettleBillDefServiceImpl settlebilldefSrv() {
		return new SettleBillDefServiceImpl();
	}
	
	@Bean(name = "mall.mdm.setbillday")
	public SetbilldayServiceImpl setbilldaySrv() {
		return new SetbilldayServiceImpl();
	}
	
	@Bean(name = "mall.mdm.billmain")
	public BillMainServiceImpl billMainSrv() {
		return new BillMainServiceImpl();
	}
	
	/**
	 * This method and the next two start with a capital letter, which has no effect on the bean,
	 * since its name comes from the annotation.
	 */
	@Bean(name = "mall.mdm.codechargetype")
	public CodechargeTypeServiceImpl CodechargeTypeSrv() {
		return new CodechargeTypeServiceImpl();
	}
	
	@Bean(name = "mall.mdm.codechargedeftype")
	public CodeChargeDefTypeServiceImpl CodechargeDefTypeSrv() {
		return new CodeChargeDefTypeServiceImpl();
	}
	
	@Bean(name = "mall.mdm.goodsstatcat")
	public GoodsstatcatServiceImpl GoodsstatcatSrv() {
		return new GoodsstatcatServiceImpl();
	}
	
	@Bean(name = "mall.mdm.ownerinfo")
	public OwnerInfoServiceImpl ownerInfoSrv() {
		return new OwnerInfoServiceImpl();
	}
	
	@Bean(name = "mall.mdm.report")
	public ReportServiceImpl reportSrv() {
		return new ReportServiceImpl();
	}
	
	/**
	 * All 34 names in this class are distinct; a new bean should take a name not used here, since
	 * a second definition under an existing name would compete with the first.
	 */
	@Bean(name = "mall.mdm.taxclass")
	public TaxClassServiceImpl taxClassSrv() {
		return new TaxClassServiceImpl();
	}
}
