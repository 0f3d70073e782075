/*
 * Stand-in for the Oracle server's SYS_CONTEXT('USERENV', ...) function, declared in schema SYS by
 * oracle-catalog.sql; the answers come from the H2 session (database name, schema, user).
 */
package com.quavoto.exerd.stubs.jdbc;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;

public class OracleFunctions {

	public static String sysContext(Connection connection, String namespace, String parameter) throws SQLException {
		if (!"USERENV".equalsIgnoreCase(namespace)) {
			throw new SQLException("Unknown context namespace " + namespace);
		}
		String function;
		switch (parameter.toUpperCase(Locale.ROOT)) {
		case "DB_NAME":
			function = "DATABASE()";
			break;
		case "CURRENT_SCHEMA":
			function = "CURRENT_SCHEMA";
			break;
		case "SESSION_USER":
		case "CURRENT_USER":
			function = "CURRENT_USER";
			break;
		default:
			throw new SQLException("Invalid USERENV parameter " + parameter);
		}
		try (Statement statement = connection.createStatement(); ResultSet rs = statement.executeQuery("SELECT " + function)) {
			rs.next();
			return rs.getString(1);
		}
	}
}
