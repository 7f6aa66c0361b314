/*
 * Boots a Spring context on a local MariaDB with virtual-field properties supplied in code,
 * inserts one tmanaunit row, and checks that the filter service fills SupMktBean.muid_name from
 * that row. The row's ent_id and muid are the values set on the bean, so the configured key
 * matches it. The row is always deleted and the context closed, even if the assertion fails.
 */
package com.calnotor.mall.entity.filter;

import static org.junit.Assert.assertEquals;

import com.calnotor.mall.entity.mallpub.SupMktBean;
import com.calnotor.ocp.common.util.OcpApplicationContext;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.MapPropertySource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/** The filter beans in a Spring context on the database of db/start.sh: a configured @Virtual field is filled. */
public class EntityFilterServiceTest {

	/**
	 * Test-only configuration that provides the data source and the OcpApplicationContext bean
	 * next to EntityFilterConfig.
	 */
	@Configuration
	static class Db {
		@Bean
		public DriverManagerDataSource dataSource() {
			// Reads MALL_DB_PORT so the test can reach a database on another port, and falls back
			// to 3306 when the variable is unset.
			String port = System.getenv("MALL_DB_PORT") == null ? "3306" : System.getenv("MALL_DB_PORT");
			// Connects to schema dbusrpub on localhost as user mall with password mall.
			DriverManagerDataSource ds = new DriverManagerDataSource("jdbc:mariadb://127.0.0.1:" + port + "/dbusrpub", "mall", "mall");
			ds.setDriverClassName("org.mariadb.jdbc.Driver");
			return ds;
		}

		@Bean
		public OcpApplicationContext ocpApplicationContext() {
			// Registers the instance returned by OcpApplicationContext.getInstance() as a bean of
			// this context.
			return OcpApplicationContext.getInstance();
		}
	}

	@Test
	public void fillsVirtualFieldFromTheMdmSource() {
		Map<String, Object> props = new HashMap<String, Object>();
		// Declares one virtual field, muid_name. The virtual.field.muid_name.* keys below set its
		// source type, its table (tmanaunit), the bean fields and key columns it matches on, and
		// the column expression it copies.
		props.put("virtual.field.list", "muid_name");
		props.put("virtual.field.muid_name.type", "mall.filter.mdm.db");
		props.put("virtual.field.muid_name.method", "tmanaunit");
		props.put("virtual.field.muid_name.from", "ent_id,muid");
		props.put("virtual.field.muid_name.key", "ent_id,muid");
		// The copied value is an SQL expression. With mucode C9 and mucname North, the assertion
		// expects it to yield "[C9]North".
		props.put("virtual.field.muid_name.to", "'['||mucode||']'||mucname");
		AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext();
		// addFirst gives these keys precedence over every other property source in the
		// environment. It must run before refresh so the beans see the keys when they are created.
		ctx.getEnvironment().getPropertySources().addFirst(new MapPropertySource("filter", props));
		ctx.register(Db.class, EntityFilterConfig.class);
		ctx.refresh();
		JdbcTemplate jdbc = new JdbcTemplate(ctx.getBean("dataSource", DriverManagerDataSource.class));
		// A muid that differs from run to run, "T" plus at most eight digits, so leftover rows
		// from other runs do not match.
		String muid = "T" + System.nanoTime() % 100000000L;
		// ent_id 7 and this muid equal the bean's from fields (ent_id, muid) set below. ph_key
		// takes a fresh nanoTime value.
		jdbc.update("insert into tmanaunit (ph_key, ent_id, muid, mucode, mucname) values (?, 7, ?, 'C9', 'North')", System.nanoTime(), muid);
		try {
			SupMktBean bean = new SupMktBean();
			bean.setEnt_id(7);
			bean.setMuid(muid);
			((IEntityFilterService) ctx.getBean(EntityFilterConfig.nameFilterSrv)).filter(bean);
			// The bean's muid_name is filled only if the lookup found the inserted row by ent_id
			// and muid.
			assertEquals("[C9]North", bean.getMuid_name());
		} finally {
			// Runs even when the assertion fails, so the shared database keeps no test rows.
			jdbc.update("delete from tmanaunit where muid = ?", muid);
			ctx.close();
		}
	}
}
