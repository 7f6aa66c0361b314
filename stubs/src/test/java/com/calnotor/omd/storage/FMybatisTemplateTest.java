package com.calnotor.omd.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.builder.xml.XMLMapperBuilder;
import org.apache.ibatis.io.Resources;
import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.ExecutorType;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mybatis.spring.transaction.SpringManagedTransactionFactory;
import org.springframework.data.annotation.Transient;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.util.BatchInsService;
import com.calnotor.ocp.common.util.StorageUtils;
import com.calnotor.omd.storage.parser.QuerySelectExtractor;

/** The storage layer on the MariaDB that db/start.sh starts (sql_mode ORACLE), through the platform mapper. */
public class FMybatisTemplateTest {
	static final String MAPPER = "com/calnotor/omd/storage/mybatis/platform-mapper.xml";

	@Document(collection = "omd_t_head")
	public static class HeadBean {
		static final String MASTER_SLAVE_KEY = "billno";
		static final String ORDER_FLD = "qty";
		static final String ORDER_DIR = "desc";
		long ph_key;
		long ent_id;
		String billno;
		String name;
		double amount;
		int qty;
		Date bdate;
		String key; // a reserved word of MariaDB
		@Transient @Field("concat(name, '!')") String shout;
		@Transient @Field("(select count(*) from omd_t_det d where d.billno = omd_t_head.billno)") long detcount;
		@Transient String note = "not a column";
		@Virtual String name_v = "not a column";
		@Transient List<Object> details = new ArrayList<Object>();
	}

	DriverManagerDataSource ds;
	FMybatisTemplate storage;

	@Before
	public void setUp() throws Exception {
		ds = new DriverManagerDataSource("jdbc:mariadb://127.0.0.1:" + (System.getenv("MALL_DB_PORT") == null ? "3306" : System.getenv("MALL_DB_PORT")) + "/dbusrpub", "mall", "mall");
		ds.setDriverClassName("org.mariadb.jdbc.Driver");
		// SpringManagedTransactionFactory makes sessions get their connection through Spring.
		// Inside a DataSourceTransactionManager transaction on ds they share its connection, so
		// the count in the callback sees the update and the rollback undoes it.
		Configuration cfg = new Configuration(new Environment("test", new SpringManagedTransactionFactory(), ds));
		InputStream in = Resources.getResourceAsStream(MAPPER);
		new XMLMapperBuilder(in, cfg, MAPPER, cfg.getSqlFragments()).parse();
		SqlSessionFactory factory = new SqlSessionFactoryBuilder().build(cfg);
		// as the programs' DBConfigs make it
		storage = new FMybatisTemplate(factory, ExecutorType.BATCH);
		Connection c = ds.getConnection();
		try {
			Statement st = c.createStatement();
			st.execute("CREATE OR REPLACE TABLE omd_t_head (ph_key bigint, ent_id bigint, billno varchar(20),"
					+ " name varchar(40), amount decimal(12,2), qty int, bdate date, `key` varchar(10))");
			st.execute("CREATE OR REPLACE TABLE omd_t_det (ph_key bigint, ent_id bigint, billno varchar(20), spid varchar(20))");
			st.execute("CREATE OR REPLACE SEQUENCE omd_t_seq");
		} finally {
			c.close();
		}
		for (int i = 1; i <= 5; i++) {
			HeadBean b = new HeadBean();
			b.ph_key = i;
			b.ent_id = i == 5 ? 2 : 1;
			b.billno = "B" + i;
			b.name = i == 3 ? null : "n" + i;
			b.amount = i * 10.5;
			b.qty = i;
			b.key = "k" + i;
			b.bdate = new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2024-01-0" + i);
			assertEquals(1, storage.insert(b));
		}
		JSONArray dets = new JSONArray();
		dets.add(new JSONObject().fluentPut("ph_key", 11).fluentPut("ent_id", 1).fluentPut("billno", "B2").fluentPut("spid", "S1"));
		dets.add(new JSONObject().fluentPut("ph_key", 12).fluentPut("ent_id", 1).fluentPut("billno", "B2").fluentPut("spid", "S2"));
		dets.add(new JSONObject().fluentPut("ph_key", 13).fluentPut("ent_id", 2).fluentPut("billno", "B4").fluentPut("spid", "S1"));
		assertEquals(3, storage.insert(dets, "omd_t_det"));
	}

	@After
	public void dropTables() throws Exception {
		Connection c = ds.getConnection();
		try {
			c.createStatement().execute("DROP TABLE IF EXISTS omd_t_head, omd_t_det");
			c.createStatement().execute("DROP SEQUENCE IF EXISTS omd_t_seq");
		} finally {
			c.close();
		}
	}

	private static List<Long> keys(List<HeadBean> beans) {
		List<Long> out = new ArrayList<Long>();
		for (HeadBean b : beans) out.add(b.ph_key);
		return out;
	}

	@Test
	public void beansRoundTripWithCriteriaOperators() throws Exception {
		HeadBean b2 = storage.selectOne(new Query(Criteria.where("billno").is("B2")), HeadBean.class);
		assertEquals("n2", b2.name);
		assertEquals(21.0, b2.amount, 0.001);
		assertEquals("2024-01-02", new java.text.SimpleDateFormat("yyyy-MM-dd").format(b2.bdate));
		// @Field expressions are read, the correlated one against the bare table name
		assertEquals("n2!", b2.shout);
		assertEquals(2, b2.detcount);
		assertNull(storage.selectOne(new Query(Criteria.where("billno").is("nope")), HeadBean.class));

		Query q = new Query(Criteria.where("ent_id").is(1).and("qty").gte(2).lte(4).and("billno").nin("B4"));
		assertEquals("[2, 3]", keys(storage.select(q.with(new Sort("ph_key")), HeadBean.class)).toString());
		// In Spring Data MongoDB, exists(false) matches documents that lack the field. Here it is
		// expected to match the row whose name column is NULL.
		assertEquals("[3]", keys(storage.select(new Query(Criteria.where("name").exists(false)), HeadBean.class)).toString());
		// MongoDB would read this as a regular expression, in which % is a literal. Here it acts
		// as an SQL LIKE pattern, so row 3, whose name is NULL, is left out.
		assertEquals("[1, 2, 4, 5]", keys(storage.select(new Query(Criteria.where("name").regex("n%")).with(new Sort("qty")), HeadBean.class)).toString());
		Query or = new Query(new Criteria().orOperator(Criteria.where("qty").lt(2), Criteria.where("qty").gt(4).and("ent_id").ne(1)))
				.with(new Sort(Sort.Direction.DESC, "qty"));
		assertEquals("[5, 1]", keys(storage.select(or, HeadBean.class)).toString());
		// a raw SQL expression as the key, combined through andOperator
		Criteria expr = Criteria.where("(case when name is null then 'none' else name end )").is("none");
		assertEquals("[3]", keys(storage.select(new Query(Criteria.where("ent_id").is(1).andOperator(expr)), HeadBean.class)).toString());
		Query page = new Query(Criteria.where("ph_key").in(1, 2, 3, 4, 5)).with(new Sort("qty")).skip(1).limit(2);
		assertEquals("[2, 3]", keys(storage.select(page, HeadBean.class)).toString());
		assertEquals(5, storage.count(page, HeadBean.class));
	}

	@Test
	public void writesReturnRealCountsUnderBatchInsideATransaction() {
		TransactionTemplate tx = new TransactionTemplate(new DataSourceTransactionManager(ds));
		int updated = tx.execute(new TransactionCallback<Integer>() {
			public Integer doInTransaction(TransactionStatus status) {
				int n = storage.update(new Query(Criteria.where("ent_id").is(1)), new Update().set("name", "x").inc("qty", 10), HeadBean.class);
				// the transaction sees its own writes
				assertEquals(4, storage.count(new Query(Criteria.where("name").is("x")), "omd_t_head"));
				status.setRollbackOnly();
				return n;
			}
		});
		assertEquals(4, updated);
		assertEquals(0, storage.count(new Query(Criteria.where("name").is("x")), HeadBean.class));

		assertEquals(1, storage.update(new Query(Criteria.where("billno").is("B1")), new Update().set("name", null), "omd_t_head"));
		Map<String, Object> row = storage.selectOne(new Query(Criteria.where("billno").is("B1")), "omd_t_head");
		assertEquals("B1", row.get("BILLNO"));
		// MyBatis leaves NULL columns out of map results while callSettersOnNulls keeps its
		// default of false, so the nulled name has no key.
		assertTrue(!row.containsKey("name"));
		JSONObject map = new JSONObject().fluentPut("ph_key", 9).fluentPut("billno", "B9").fluentPut("qty", 9).fluentPut("details", new JSONArray());
		assertEquals(1, storage.insert(map, "omd_t_head"));
		assertEquals(2, storage.delete(new Query(Criteria.where("qty").gte(5)), HeadBean.class));
		assertEquals(1, storage.delete(new JSONObject().fluentPut("billno", "B1").fluentPut("name", null), "omd_t_head"));
		assertEquals(0, storage.delete(new Query(Criteria.where("billno").is("B1")), "omd_t_head"));
		assertEquals(3, storage.count(new Query(), HeadBean.class));
	}

	@Test
	public void reservedWordColumnsAreQuoted() {
		assertEquals("[2]", keys(storage.select(new Query(Criteria.where("key").is("k2")), HeadBean.class)).toString());
		assertEquals(2, storage.update(new Query(Criteria.where("omd_t_head.key").in("k1", "k3")), new Update().set("key", "kx"), "omd_t_head"));
		assertEquals(1, storage.insert(new JSONObject().fluentPut("ph_key", 6).fluentPut("key", "kx"), "omd_t_head"));
		Query kx = new Query(Criteria.where("key").is("kx")).with(new Sort(Sort.Direction.DESC, "key", "ph_key"));
		assertEquals("[6, 3, 1]", keys(storage.select(kx, HeadBean.class)).toString());
		kx.fields().include("key");
		assertEquals("kx", storage.select(kx, "omd_t_head").get(0).get("key"));
		assertEquals(1, storage.delete(new JSONObject().fluentPut("key", "k2"), "omd_t_head"));
	}

	@Test
	public void genericStatementsRunRawSql() {
		org.mybatis.spring.SqlSessionTemplate t = storage.getSqlSessionTemplate();
		Map<String, Object> one = t.selectOne("mybatis.sql.select", "SELECT max(qty) AS MaxQty FROM omd_t_head");
		assertEquals(5, ((Number) one.get("maxqty")).intValue());
		Map<String, Object> p = new java.util.HashMap<String, Object>();
		p.put("value", "select billno from omd_t_head where name = #{name}");
		p.put("name", "n4");
		List<Map<String, Object>> rows = t.selectList("mybatis.sql.select", p);
		assertEquals("B4", rows.get(0).get("billno"));
		Map<String, Object> now = t.selectOne("mybatis.sql.select_UNIX_TIMESTAMP");
		assertTrue(Math.abs(Long.parseLong(now.get("utctime").toString()) - System.currentTimeMillis() / 1000) < 600);
		// Oracle labels seq.NEXTVAL as NEXTVAL, MariaDB as written: the row has both
		Map<String, Object> seq = t.selectOne("mybatis.sql.select", "SELECT omd_t_seq.NEXTVAL FROM DUAL");
		assertEquals(1, ((Number) seq.get("NEXTVAL")).intValue());
		// the handed-out BATCH template answers the rows a write changed
		assertEquals(2, t.delete("mybatis.sql.delete", "delete from omd_t_det where billno = 'B2'"));
		assertEquals(0, storage.count(new Query(Criteria.where("billno").is("B2")), "omd_t_det"));
	}

	@Test
	public void jsonQueryFormat() {
		JSONObject json = new JSONObject();
		json.put("ent_id", 1);
		json.put("qty", new JSONObject().fluentPut(">=", 2).fluentPut("<>", 3));
		json.put("flag", "ignored: no column");
		json.put("page_size", 2);
		json.put("page_no", 1);
		// default order: the class's ORDER_FLD/ORDER_DIR
		Query q = StorageUtils.createQueryFormJson(json, HeadBean.class);
		assertEquals("[4, 2]", keys(storage.select(q, HeadBean.class)).toString());
		json.put("page_no", 2);
		json.put("page_size", 1);
		json.put("order_field", "ent_id,qty");
		json.put("order_direction", "asc,asc");
		assertEquals("[4]", keys(storage.select(StorageUtils.createQueryFormJson(json, HeadBean.class), HeadBean.class)).toString());

		JSONObject or = new JSONObject();
		JSONArray alts = new JSONArray();
		alts.add(new JSONObject().fluentPut("billno", new JSONObject().fluentPut("$in", new JSONArray().fluentAdd("B1").fluentAdd("B5"))));
		alts.add(new JSONObject().fluentPut("$and", new JSONObject().fluentPut("name", new JSONObject().fluentPut("like", "%3%")).fluentPut("qty", 3)));
		or.put("$or", alts);
		or.put("shout", "n5!");
		or.put("fields", "billno,shout,nosuchfield");
		or.put("bdate", new JSONObject().fluentPut("<=", "2024-01-05"));
		List<Map<String, Object>> rows = storage.select(StorageUtils.createQueryFormJson(or, HeadBean.class, false), "omd_t_head");
		assertEquals(1, rows.size());
		assertEquals("[billno, shout]", new java.util.TreeSet<String>(rows.get(0).keySet()).toString());

		// a detail-table key: heads with a detail row of that spid, linked by billno and ent_id (B4's is of ent 2)
		JSONObject det = new JSONObject().fluentPut("omd_t_det:spid", "S1").fluentPut("page_size", 0);
		assertEquals("[2]", keys(storage.select(StorageUtils.createQueryFormJson(det, HeadBean.class), HeadBean.class)).toString());

		// the count wrapper MDMInformixService builds, with values as quoted literals
		String odd = "it's a\\#{b}";
		storage.update(new Query(Criteria.where("billno").is("B1")), new Update().set("name", odd), HeadBean.class);
		JSONObject lit = new JSONObject().fluentPut("name", odd);
		String sql = new QuerySelectExtractor("omd_t_head", StorageUtils.createQueryFormJson(lit, HeadBean.class, false)).getQueryForSQL();
		Map<String, Object> total = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", "Select Count(*) total from (" + sql + " )");
		assertEquals(1L, ((Number) total.get("total")).longValue());
	}

	@Test
	public void batchInsertAndParseBean() {
		List<HeadBean> beans = new ArrayList<HeadBean>();
		for (int i = 0; i < 7; i++) {
			HeadBean b = (HeadBean) StorageUtils.parseBeanObject("{\"ph_key\":" + (100 + i) + ",\"billno\":\"X\",\"bdate\":\"2024-02-01\"}", HeadBean.class);
			beans.add(b);
		}
		assertEquals(7, new BatchInsService().batchInsert(storage, HeadBean.class, beans, 3));
		assertEquals(7, storage.count(new Query(Criteria.where("billno").is("X").and("bdate").is(beans.get(0).bdate)), HeadBean.class));
	}
}
