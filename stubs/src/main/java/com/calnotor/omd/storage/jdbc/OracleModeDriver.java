/*
 * Stand-in for the Oracle JDBC driver the programs were configured for: the database here is
 * MariaDB in sql_mode=ORACLE, reached through the MariaDB driver. The pools are built with dbtype
 * "oracle" (it names mybatis-oracle-config.xml and the code's Oracle branches), and Druid refuses
 * an "oracle" pool whose driver reports a version below 10, so this driver reports the version of
 * the Oracle drivers Druid accepts and hands every call to the MariaDB driver. Like the Oracle
 * driver it takes Oracle's one-argument TO_CHAR of a column, which MariaDB reads as a date
 * conversion (NULL for text): it goes to the database as a cast to text. MariaDB 10.11 has no
 * Oracle (+) outer join: a join of two tables whose WHERE begins with the (+) condition on the
 * second goes to the database as a LEFT JOIN on that condition. Its SQLExceptions (of the
 * connection and of the statements it makes) carry the message as the Oracle driver gives it: the
 * database's text, without the MariaDB driver's "(conn:N) " prefix and "Query is:" tail.
 * URL: jdbc:oraclemode:mariadb://host:port/db
 */
package com.calnotor.omd.storage.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public class OracleModeDriver implements Driver {
	private static final String PREFIX = "jdbc:oraclemode:";
	private static final Pattern TO_CHAR = Pattern.compile("(?i)\\bto_char\\s*\\(\\s*([a-z_][\\w.]*)\\s*\\)");
	private static final Pattern OUTER_JOIN = Pattern.compile(
			"(?i)\\bfrom\\s+([\\w.]+)\\s+(\\w+)\\s*,\\s*([\\w.]+)\\s+(\\w+)\\s+where\\s+([\\w.]+)\\s*=\\s*(\\4\\.\\w+)\\s*\\(\\+\\)");
	private static final Pattern CONN = Pattern.compile("^\\(conn[:=]\\d+\\) ");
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
		return (Connection) wrap(target.connect(real(url), info), Connection.class);
	}

	/** the JDBC object as iface; the statements a connection makes are wrapped too */
	private static Object wrap(final Object target, final Class<?> iface) {
		return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] { iface }, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
				String name = m.getName();
				if (iface == Connection.class && args != null && args.length > 0 && args[0] instanceof String
						&& (name.startsWith("prepare") || name.equals("nativeSQL"))) {
					args[0] = TO_CHAR.matcher((String) args[0]).replaceAll("CAST($1 AS CHAR)");
					args[0] = OUTER_JOIN.matcher((String) args[0]).replaceAll("from $1 $2 left join $3 $4 on $5 = $6 where 1=1");
				}
				try {
					Object out = m.invoke(target, args);
					boolean statement = iface == Connection.class && Statement.class.isAssignableFrom(m.getReturnType());
					return statement && out != null ? wrap(out, m.getReturnType()) : out;
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof SQLException ? oracleMessage((SQLException) e.getCause()) : e.getCause();
				}
			}
		});
	}

	/** the exception (same class, state and code) with the database's text alone as its message */
	private static SQLException oracleMessage(SQLException e) {
		String msg = e.getMessage();
		if (msg == null) return e;
		String text = CONN.matcher(msg).replaceFirst("");
		int tail = text.indexOf("\nQuery is");
		if (tail >= 0) text = text.substring(0, tail);
		if (text.equals(msg)) return e;
		SQLException out;
		try {
			out = e instanceof BatchUpdateException
					? new BatchUpdateException(text, e.getSQLState(), e.getErrorCode(), ((BatchUpdateException) e).getUpdateCounts(), e.getCause())
					: e.getClass().getConstructor(String.class, String.class, int.class, Throwable.class)
							.newInstance(text, e.getSQLState(), e.getErrorCode(), e.getCause());
		} catch (ReflectiveOperationException x) {
			return e;
		}
		out.setStackTrace(e.getStackTrace());
		if (e.getNextException() != null) out.setNextException(e.getNextException());
		return out;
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
