/*
 * Stand-in for a DB2 server: accepts jdbc:db2://host:port/database[:key=value;...] and hands the
 * connection to H2 in DB2 mode, with the SYSCAT catalog views of db2-catalog.sql. See
 * StandInDriver.
 */
package com.quavoto.exerd.stubs.jdbc;

import java.sql.Driver;
import java.util.Locale;

public class DB2Driver extends StandInDriver implements Driver {

	static {
		register(new DB2Driver());
	}

	@Override
	protected String getPrefix() {
		return "jdbc:db2://";
	}

	@Override
	protected String getProductFolder() {
		return "db2";
	}

	@Override
	protected String getModeSettings() {
		return "MODE=DB2;DEFAULT_NULL_ORDERING=HIGH";
	}

	@Override
	protected String getCatalogSchema() {
		return "SYSCAT";
	}

	@Override
	protected String getCatalogScript() {
		return "db2-catalog.sql";
	}

	@Override
	protected String[] parseLocation(String rest) {
		String server = before(rest, "/");
		String database = rest.length() > server.length() ? before(rest.substring(server.length() + 1), ":;") : "";
		String port = server.contains(":") ? server.substring(server.indexOf(':') + 1) : "";
		return new String[] { before(server, ":"), port, database };
	}

	/** A DB2 session starts in the schema named after its user. */
	@Override
	protected String getDefaultSchema(String user) {
		return user.isEmpty() ? "PUBLIC" : user.toUpperCase(Locale.ROOT);
	}
}
