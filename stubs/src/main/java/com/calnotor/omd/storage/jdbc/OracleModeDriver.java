/*
 * Stand-in for the Oracle JDBC driver the programs were configured for: the database here is
 * MariaDB in sql_mode=ORACLE, reached through the MariaDB driver. The pools are built with dbtype
 * "oracle" (it names mybatis-oracle-config.xml and the code's Oracle branches), and Druid refuses
 * an "oracle" pool whose driver reports a version below 10, so this driver reports the version of
 * the Oracle drivers Druid accepts and hands every call to the MariaDB driver. Like the Oracle
 * driver it takes Oracle's one-argument TO_CHAR of a column, which MariaDB reads as a date
 * conversion (NULL for text): it goes to the database as a cast to text. MariaDB 10.11 has no
 * Oracle (+) outer join: a join of two tables whose WHERE begins with the (+) condition on the
 * second goes to the database as a LEFT JOIN on that condition.
 * URL: jdbc:oraclemode:mariadb://host:port/db
 */
package com.calnotor.omd.storage.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public class OracleModeDriver implements Driver {
	private static final String PREFIX = "jdbc:oraclemode:";
	private static final Pattern TO_CHAR = Pattern.compile("(?i)\\bto_char\\s*\\(\\s*([a-z_][\\w.]*)\\s*\\)");
	private static final Pattern OUTER_JOIN = Pattern.compile(
			"(?i)\\bfrom\\s+([\\w.]+)\\s+(\\w+)\\s*,\\s*([\\w.]+)\\s+(\\w+)\\s+where\\s+([\\w.]+)\\s*=\\s*(\\4\\.\\w+)\\s*\\(\\+\\)");
	private final Driver target = new org.mariadb.jdbc.Driver();

	static {
		try {
			DriverManager.registerDriver(new OracleModeDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private static String real(String url) {
		return "jdbc:" + url.substring(PREFIX.length());
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) return null;
		final Connection conn = target.connect(real(url), info);
		return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] { Connection.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
						String name = m.getName();
						if (args != null && args.length > 0 && args[0] instanceof String
								&& (name.startsWith("prepare") || name.equals("nativeSQL"))) {
							args[0] = TO_CHAR.matcher((String) args[0]).replaceAll("CAST($1 AS CHAR)");
							args[0] = OUTER_JOIN.matcher((String) args[0]).replaceAll("from $1 $2 left join $3 $4 on $5 = $6 where 1=1");
						}
						try {
							return m.invoke(conn, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}
				});
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
		return target.getPropertyInfo(real(url), info);
	}

	public int getMajorVersion() { return 11; }
	public int getMinorVersion() { return 2; }
	public boolean jdbcCompliant() { return false; }

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
