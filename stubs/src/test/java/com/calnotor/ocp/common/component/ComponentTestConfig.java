/*
 * Builds one shared Spring context on first call to context(), registers it with SpringBeanFactory
 * and creates the MariaDB scratch tables cmp_t_item, cmp_t_bill and cmp_t_billdet if they are
 * absent. The database port comes from MALL_DB_PORT, defaulting to 3306. The context holds a data
 * source, a transaction manager, a MyBatis session factory loading the platform mapper, a BATCH
 * template and two components. ItemService names an unnamed item "item " plus its code and records
 * deleted beans in a static list. BillService fills the display fields in filter, totals the
 * detail qty into amount before audit and records the detail count during the business audit step.
 */
package com.calnotor.ocp.common.component;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.ibatis.session.ExecutorType;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.transaction.annotation.EnableTransactionManagement;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.calnotor.omd.storage.Virtual;

/**
 * A program's wiring as the DBConfigs make it (pool on dbusrpub, "transactionManager", the
 * @Primary "StorageOperation" BATCH template, "mall.common.globrule") with two components on
 * scratch tables cmp_t_item and cmp_t_bill/cmp_t_billdet.
 */
@Configuration
@EnableTransactionManagement(proxyTargetClass = true)
public class ComponentTestConfig {
	static final String URL = "jdbc:mariadb://127.0.0.1:" + (System.getenv("MALL_DB_PORT") == null ? "3306" : System.getenv("MALL_DB_PORT")) + "/dbusrpub";
	private static AnnotationConfigApplicationContext ctx;

	static synchronized AnnotationConfigApplicationContext context() throws Exception {
		if (ctx == null) {
			ctx = new AnnotationConfigApplicationContext(ComponentTestConfig.class);
			SpringBeanFactory.setContext(ctx);
			sql("CREATE TABLE IF NOT EXISTS cmp_t_item (ent_id BIGINT, ph_key BIGINT PRIMARY KEY, code VARCHAR(20),"
					+ " name VARCHAR(40), qty INT, lastmodby VARCHAR(20), lastmodby_name VARCHAR(40), lastmoddate DATETIME)",
					"CREATE TABLE IF NOT EXISTS cmp_t_bill (ent_id BIGINT, ph_key BIGINT PRIMARY KEY, ph_timestamp DATETIME,"
					+ " billno VARCHAR(40), billmoduleid VARCHAR(20), billstatus VARCHAR(2), billsgno VARCHAR(40),"
					+ " auditor VARCHAR(20), auditor_name VARCHAR(40), auditdate DATETIME, inputer VARCHAR(20),"
					+ " inputer_name VARCHAR(40), inputdate DATETIME, lastmodby VARCHAR(20), lastmodby_name VARCHAR(40),"
					+ " canceldate DATETIME, amount DECIMAL(22,6))",
					"CREATE TABLE IF NOT EXISTS cmp_t_billdet (ent_id BIGINT, ph_key BIGINT PRIMARY KEY, ph_timestamp DATETIME,"
					+ " billno VARCHAR(40), rowno INT, qty DECIMAL(22,6))");
		}
		return ctx;
	}

	static void sql(String... statements) throws Exception {
		try (Connection c = context().getBean(DataSource.class).getConnection(); Statement st = c.createStatement()) {
			for (String s : statements) st.execute(s);
		}
	}

	static ServiceSession session() {
		ServiceSession s = new ServiceSession();
		s.setEnt_id(1);
		s.setUser_code("u1");
		s.setUser_name("Tester");
		return s;
	}

	@Bean
	public DataSource dataSource() {
		DriverManagerDataSource ds = new DriverManagerDataSource(URL, "mall", "mall");
		ds.setDriverClassName("org.mariadb.jdbc.Driver");
		return ds;
	}

	@Bean(name = "transactionManager")
	public DataSourceTransactionManager transactionManager(DataSource ds) {
		return new DataSourceTransactionManager(ds);
	}

	@Bean
	public SqlSessionFactory sqlSessionFactory(DataSource ds) throws Exception {
		SqlSessionFactoryBean f = new SqlSessionFactoryBean();
		f.setDataSource(ds);
		f.setMapperLocations(new Resource[] { new ClassPathResource("com/calnotor/omd/storage/mybatis/platform-mapper.xml") });
		return f.getObject();
	}

	@Bean(name = "StorageOperation")
	public FMybatisTemplate storage(SqlSessionFactory f) {
		return new FMybatisTemplate(f, ExecutorType.BATCH);
	}

	@Bean(name = "mall.common.globrule")
	public GlobRuleSrvimpl globrule() {
		return new GlobRuleSrvimpl();
	}

	@Bean(name = "cmp.item")
	public ItemService item() {
		return new ItemService();
	}

	@Bean(name = "cmp.bill")
	public BillService bill() {
		return new BillService();
	}

	@Document(collection = "cmp_t_item")
	public static class ItemBean extends AbstractEntityBean {
		private static final long serialVersionUID = 1L;
		static final String ID_KEY = "ph_key";
		static final String[] UNIQUE_KEYS = { "code" };
		long ent_id;
		long ph_key;
		String code;
		String name;
		int qty;
		String lastmodby;
		String lastmodby_name;
		Date lastmoddate;
	}

	/** names a new item after its code; remembers what it deleted */
	public static class ItemService extends BasicComponentService<ItemBean> {
		static final List<AbstractEntityBean> deleted = new ArrayList<AbstractEntityBean>();

		@Override
		protected AbstractEntityBean beforeInsert(AbstractEntityBean bean) throws Exception {
			ItemBean item = (ItemBean) bean;
			if (item.name == null) item.name = "item " + item.code;
			return item;
		}

		@Override
		protected void afterDelete(AbstractEntityBean bean) throws Exception {
			deleted.add(bean);
		}
	}

	@Document(collection = "cmp_t_bill")
	public static class BillHead extends BillAbstractHeadBean {
		private static final long serialVersionUID = 1L;
		static final String ID_KEY = "ph_key";
		static final String[] UNIQUE_KEYS = { "billno" };
		static final String MASTER_SLAVE_KEY = "billno";
		double amount;
		@Virtual String status_name;
		@Transient List<BillDet> cmp_t_billdet;
	}

	@Document(collection = "cmp_t_billdet")
	public static class BillDet extends BillAbstractBean {
		private static final long serialVersionUID = 1L;
		static final String ID_KEY = "ph_key";
		static final String MASTER_SLAVE_KEY = "billno";
		String billno;
		int rowno;
		double qty;
		@Virtual String rowname;
	}

	/**
	 * on audit sums the details into amount; the business step sees the bill's details; fills the
	 * display fields of what it reads, as 007_filter's components do
	 */
	public static class BillService extends BillCommonServiceImpl<BillHead> {
		static int detailsSeenOnAudit = -1;

		@Override
		protected Object filter(Object data, Class<?> objClass) {
			for (Object row : data instanceof List ? (List<?>) data : java.util.Collections.singletonList(data)) {
				if (row instanceof BillHead) ((BillHead) row).status_name = "status " + ((BillHead) row).getBillstatus();
				if (row instanceof BillDet) ((BillDet) row).rowname = "row " + ((BillDet) row).rowno;
			}
			return data;
		}

		@Override
		protected Set<String> beforeBillAudit(BillAbstractHeadBean bill) throws Exception {
			BillHead head = (BillHead) bill;
			head.amount = 0;
			for (BillDet d : head.cmp_t_billdet) head.amount += d.qty;
			Set<String> cols = new HashSet<String>();
			cols.add("amount");
			return cols;
		}

		@Override
		protected Set<String> bizBillAudit(BillAbstractHeadBean bill, ServiceSession session) throws Exception {
			detailsSeenOnAudit = ((BillHead) bill).cmp_t_billdet.size();
			return null;
		}
	}
}
