/*
 * Stand-in for an Oracle server: accepts jdbc:oracle:thin:@host:port:SID, @//host:port/service
 * and @(DESCRIPTION=...(HOST=..)(PORT=..)..(SID=.. or SERVICE_NAME=..)) and hands the connection to
 * H2 in Oracle mode, with the ALL_* catalog views of oracle-catalog.sql. See StandInDriver.
 */
package com.quavoto.exerd.stubs.jdbc;

import java.sql.Driver;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleDriver extends StandInDriver implements Driver {

	static {
		register(new OracleDriver());
	}

	@Override
	protected String getPrefix() {
		return "jdbc:oracle:thin:@";
	}

	@Override
	protected String getProductFolder() {
		return "oracle";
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

	@Override
	protected String[] parseLocation(String rest) {
		if (rest.startsWith("(")) {
			String database = find(rest, "SERVICE_NAME");
			return new String[] { find(rest, "HOST"), find(rest, "PORT"), database != null ? database : find(rest, "SID") };
		}
		String[] parts = (rest.startsWith("//") ? rest.substring(2) : rest).split("[:/]");
		String port = parts.length > 2 ? parts[1] : "";
		return new String[] { parts[0], port, before(parts[parts.length - 1], "?") };
	}

	private static String find(String descriptor, String key) {
		Matcher matcher = Pattern.compile("\\(\\s*" + key + "\\s*=\\s*([^)\\s]*)\\s*\\)", Pattern.CASE_INSENSITIVE)
				.matcher(descriptor);
		return matcher.find() ? matcher.group(1) : null;
	}

	/** An Oracle user owns the schema of its (unquoted, so upper-case) name. */
	@Override
	protected String getDefaultSchema(String user) {
		return user.isEmpty() ? "PUBLIC" : user.toUpperCase(Locale.ROOT);
	}
}
