/*
 * Stand-in for a Tibero server: accepts jdbc:tibero:thin:@host:port:database and hands the
 * connection to H2 in Oracle mode (Tibero follows Oracle's SQL and catalog), with the same ALL_*
 * catalog views as the Oracle stand-in (oracle-catalog.sql, with Tibero's type names). See StandInDriver.
 */
package com.quavoto.exerd.stubs.jdbc;

import java.sql.Driver;
import java.util.Locale;

public class TiberoDriver extends StandInDriver implements Driver {

	static {
		register(new TiberoDriver());
	}

	@Override
	protected String getPrefix() {
		return "jdbc:tibero:thin:@";
	}

	@Override
	protected String getProductFolder() {
		return "tibero";
	}

	@Override
	protected String getModeSettings() {
		return "MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH";
	}

	@Override
	protected String getCatalogSchema() {
		return "SYS";
	}

	@Override
	protected String getCatalogScript() {
		return "oracle-catalog.sql";
	}

	/** Tibero's dictionary names a VARCHAR2 column's type VARCHAR (its reverse engineering reads it so). */
	@Override
	protected String adaptCatalog(String statement) {
		return statement.replace("THEN 'VARCHAR2'", "THEN 'VARCHAR'");
	}

	@Override
	protected String[] parseLocation(String rest) {
		String[] parts = rest.split(":", 3);
		return new String[] { parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "" };
	}

	@Override
	protected String getDefaultSchema(String user) {
		return user.isEmpty() ? "PUBLIC" : user.toUpperCase(Locale.ROOT);
	}
}
