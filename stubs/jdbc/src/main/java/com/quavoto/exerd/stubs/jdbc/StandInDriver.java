/*
 * Stand-in for the database servers that cannot be had on this machine (Oracle, SQL Server, DB2,
 * CUBRID, Tibero). Each subclass accepts one product's URL form and hands the connection to the
 * H2 engine packed in this jar, in that product's compatibility mode, on a database file whose
 * place comes from the URL's host, port and database parts under a base folder (system property
 * jdbc.standin.dir, else environment variable JDBC_STANDIN_DIR, else java.io.tmpdir/jdbc-standin).
 * A new database gets the product's catalog as views over H2's INFORMATION_SCHEMA; statements H2
 * cannot run fail with H2's own error.
 */
package com.quavoto.exerd.stubs.jdbc;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * The common part of the five drivers. It does not implement java.sql.Driver itself, so that a
 * scan of this jar for driver classes lists only the five usable ones (and H2's own).
 */
public abstract class StandInDriver {

	public static final String DIRECTORY_PROPERTY = "jdbc.standin.dir";
	public static final String DIRECTORY_VARIABLE = "JDBC_STANDIN_DIR";

	private static final String USER = "user";
	private static final String PASSWORD = "password";

	private final Driver h2 = new org.h2.Driver();

	static void register(Driver driver) {
		try {
			DriverManager.registerDriver(driver);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The URL prefix the product's connection template writes. */
	protected abstract String getPrefix();

	/** Folder under the base folder holding this product's databases. */
	protected abstract String getProductFolder();

	/** H2 settings giving the product's compatibility mode. */
	protected abstract String getModeSettings();

	/** Schema holding the catalog views; the views are made when it is missing. */
	protected abstract String getCatalogSchema();

	/** Resource beside this class with the statements making the catalog views. */
	protected abstract String getCatalogScript();

	/** Host, port and database name from the part of the URL after the prefix. */
	protected abstract String[] parseLocation(String rest);

	/** The schema a session of this user starts in. */
	protected abstract String getDefaultSchema(String user);

	/** User and password, from the properties; products naming them in the URL override this. */
	protected String[] getCredentials(String rest, Properties info) {
		return new String[] { info.getProperty(USER, ""), info.getProperty(PASSWORD, "") };
	}

	/**
	 * Major and minor version the server reports through DatabaseMetaData, for products whose
	 * code reads it; null keeps H2's own.
	 */
	protected int[] getServerVersion() {
		return null;
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(getPrefix());
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		String rest = url.substring(getPrefix().length());
		String[] location = parseLocation(rest);
		File folder = new File(new File(getBaseFolder(), getProductFolder()), name(location[0]) + "_" + name(location[1]));
		File file = new File(folder, name(location[2]));

		String[] credentials = getCredentials(rest, info == null ? new Properties() : info);
		Properties h2Info = new Properties();
		h2Info.setProperty(USER, credentials[0]);
		h2Info.setProperty(PASSWORD, credentials[1]);
		Connection connection = h2.connect("jdbc:h2:file:" + file.getAbsolutePath() + ";" + getModeSettings(), h2Info);
		try {
			prepare(connection, credentials[0]);
		} catch (SQLException e) {
			connection.close();
			throw e;
		}
		int[] version = getServerVersion();
		return version == null ? connection : reportingVersion(connection, version);
	}

	/** The connection, with a DatabaseMetaData that reports the given server version. */
	private static Connection reportingVersion(Connection connection, int[] version) {
		ClassLoader loader = StandInDriver.class.getClassLoader();
		Connection[] proxy = new Connection[1];
		proxy[0] = (Connection) Proxy.newProxyInstance(loader, new Class<?>[] { Connection.class }, (p, method, args) -> {
			Object result = invoke(connection, method, args);
			if (!"getMetaData".equals(method.getName())) {
				return result;
			}
			DatabaseMetaData metaData = (DatabaseMetaData) result;
			return Proxy.newProxyInstance(loader, new Class<?>[] { DatabaseMetaData.class }, (q, m, a) -> {
				switch (m.getName()) {
				case "getDatabaseMajorVersion":
					return version[0];
				case "getDatabaseMinorVersion":
					return version[1];
				case "getDatabaseProductVersion":
					return version[0] + "." + version[1];
				case "getConnection":
					return proxy[0];
				default:
					return invoke(metaData, m, a);
				}
			});
		});
		return proxy[0];
	}

	private static Object invoke(Object target, Method method, Object[] args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	private void prepare(Connection connection, String user) throws SQLException {
		if (!hasSchema(connection, getCatalogSchema())) {
			try {
				runScript(connection);
			} catch (SQLException e) {
				// A half-made catalog is dropped, so the next connection makes it again.
				try (Statement statement = connection.createStatement()) {
					statement.execute("DROP SCHEMA IF EXISTS " + quote(getCatalogSchema()) + " CASCADE");
				}
				throw e;
			}
		}
		String schema = getDefaultSchema(user);
		try (Statement statement = connection.createStatement()) {
			if (!hasSchema(connection, schema)) {
				statement.execute("CREATE SCHEMA " + quote(schema));
			}
			statement.execute("SET SCHEMA " + quote(schema));
			statement.execute("SET SCHEMA_SEARCH_PATH " + quote(schema) + ", " + quote(getCatalogSchema()));
		}
	}

	private static boolean hasSchema(Connection connection, String schema) throws SQLException {
		try (PreparedStatement statement = connection
				.prepareStatement("SELECT 1 FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = ?")) {
			statement.setString(1, schema);
			try (ResultSet rs = statement.executeQuery()) {
				return rs.next();
			}
		}
	}

	/** Runs the catalog script: statements end with ';' at the end of a line, '--' lines are comments. */
	private void runScript(Connection connection) throws SQLException {
		InputStream in = StandInDriver.class.getResourceAsStream(getCatalogScript());
		if (in == null) {
			throw new SQLException("Missing catalog script " + getCatalogScript());
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
				Statement statement = connection.createStatement()) {
			StringBuilder sql = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.trim().startsWith("--")) {
					continue;
				}
				sql.append(line).append('\n');
				if (line.trim().endsWith(";")) {
					statement.execute(sql.substring(0, sql.lastIndexOf(";")));
					sql.setLength(0);
				}
			}
		} catch (IOException e) {
			throw new SQLException(e);
		}
	}

	static File getBaseFolder() {
		String folder = System.getProperty(DIRECTORY_PROPERTY);
		if (folder == null || folder.trim().isEmpty()) {
			folder = System.getenv(DIRECTORY_VARIABLE);
		}
		if (folder == null || folder.trim().isEmpty()) {
			return new File(System.getProperty("java.io.tmpdir"), "jdbc-standin");
		}
		return new File(folder);
	}

	/** A URL part as a file name: anything but letters, digits, '-' and '_' becomes '_'. */
	private static String name(String part) {
		if (part == null || part.isEmpty()) {
			return "_";
		}
		return part.replaceAll("[^A-Za-z0-9_-]", "_");
	}

	private static String quote(String identifier) {
		return '"' + identifier.replace("\"", "\"\"") + '"';
	}

	/** The part of text before the first of the given characters (all of it when none occurs). */
	static String before(String text, String characters) {
		for (int i = 0; i < text.length(); i++) {
			if (characters.indexOf(text.charAt(i)) >= 0) {
				return text.substring(0, i);
			}
		}
		return text;
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
