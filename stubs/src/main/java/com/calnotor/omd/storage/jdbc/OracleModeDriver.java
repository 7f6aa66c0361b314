/*
 * Stand-in for the Oracle JDBC driver the programs were configured for: the database here is
 * MariaDB in sql_mode=ORACLE, reached through the MariaDB driver. The pools are built with dbtype
 * "oracle" (it names mybatis-oracle-config.xml and the code's Oracle branches), and Druid refuses
 * an "oracle" pool whose driver reports a version below 10, so this driver reports the version of
 * the Oracle drivers Druid accepts and hands every call to the MariaDB driver.
 * URL: jdbc:oraclemode:mariadb://host:port/db
 */
package com.calnotor.omd.storage.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleModeDriver implements Driver {
	private static final String PREFIX = "jdbc:oraclemode:";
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
		return acceptsURL(url) ? target.connect(real(url), info) : null;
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
