/*
 * Stand-in for a CUBRID server: accepts jdbc:cubrid:host:port:database:user:password:[?key=value..]
 * and hands the connection to H2 in MySQL mode (the nearest to CUBRID's SQL, with lower-case
 * names), with the db_* catalog views of cubrid-catalog.sql. See StandInDriver.
 */
package com.quavoto.exerd.stubs.jdbc;

import java.sql.Driver;
import java.util.Properties;

public class CubridDriver extends StandInDriver implements Driver {

	static {
		register(new CubridDriver());
	}

	@Override
	protected String getPrefix() {
		return "jdbc:cubrid:";
	}

	@Override
	protected String getProductFolder() {
		return "cubrid";
	}

	@Override
	protected String getModeSettings() {
		return "MODE=MySQL;DATABASE_TO_LOWER=TRUE";
	}

	@Override
	protected String getCatalogSchema() {
		return "cubrid_catalog";
	}

	@Override
	protected String getCatalogScript() {
		return "cubrid-catalog.sql";
	}

	@Override
	protected String[] parseLocation(String rest) {
		String[] parts = rest.split(":", -1);
		return new String[] { parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "" };
	}

	/** The URL's user and password fields are used when the properties name none. */
	@Override
	protected String[] getCredentials(String rest, Properties info) {
		String[] parts = rest.split(":", -1);
		String[] credentials = super.getCredentials(rest, info);
		if (credentials[0].isEmpty() && parts.length > 3) {
			credentials[0] = parts[3];
		}
		if (credentials[1].isEmpty() && parts.length > 4) {
			credentials[1] = parts[4];
		}
		return credentials;
	}

	/** CUBRID's class names are not qualified by a schema: every session uses one. */
	@Override
	protected String getDefaultSchema(String user) {
		return "public";
	}
}
