/*
 * Stand-in for a SQL Server: accepts jdbc:sqlserver://host[:port][;instanceName=..][;databaseName=..]
 * and hands the connection to H2 in MSSQLServer mode, with the sys.* catalog views of
 * sqlserver-catalog.sql (INFORMATION_SCHEMA is H2's own). See StandInDriver.
 */
package com.quavoto.exerd.stubs.jdbc;

import java.sql.Driver;

public class SQLServerDriver extends StandInDriver implements Driver {

	static {
		register(new SQLServerDriver());
	}

	@Override
	protected String getPrefix() {
		return "jdbc:sqlserver://";
	}

	@Override
	protected String getProductFolder() {
		return "sqlserver";
	}

	@Override
	protected String getModeSettings() {
		return "MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE";
	}

	@Override
	protected String getCatalogSchema() {
		return "sys";
	}

	@Override
	protected String getCatalogScript() {
		return "sqlserver-catalog.sql";
	}

	/** SQL Server 2012; the product's reverse engineering needs 9 (2005) or later. */
	@Override
	protected int[] getServerVersion() {
		return new int[] { 11, 0 };
	}

	@Override
	protected String[] parseLocation(String rest) {
		String[] parts = rest.split(";");
		String server = parts[0];
		String port = server.contains(":") ? server.substring(server.indexOf(':') + 1) : "";
		String database = "master";
		for (int i = 1; i < parts.length; i++) {
			String[] pair = parts[i].split("=", 2);
			if (pair.length < 2) {
				continue;
			}
			if (pair[0].trim().equalsIgnoreCase("databaseName") || pair[0].trim().equalsIgnoreCase("database")) {
				database = pair[1].trim();
			} else if (pair[0].trim().equalsIgnoreCase("instanceName") && port.isEmpty()) {
				port = pair[1].trim();
			}
		}
		if (server.contains("\\") && port.isEmpty()) {
			port = before(server.substring(server.indexOf('\\') + 1), ":");
		}
		return new String[] { before(server, ":\\"), port, database };
	}

	/** Every SQL Server database starts a session in its dbo schema. */
	@Override
	protected String getDefaultSchema(String user) {
		return "dbo";
	}
}
