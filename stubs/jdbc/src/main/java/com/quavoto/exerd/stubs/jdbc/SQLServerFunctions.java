/*
 * Stand-in for SQL Server's XML_SCHEMA_NAMESPACE(schema, collection) function, declared in schema
 * sys by sqlserver-catalog.sql. H2 keeps no XML schema collections, so every call names one that
 * does not exist, and fails as SQL Server fails for an unknown collection.
 */
package com.quavoto.exerd.stubs.jdbc;

import java.sql.SQLException;

public class SQLServerFunctions {

	public static String xmlSchemaNamespace(String schema, String collection) throws SQLException {
		throw new SQLException("Reference to an undefined XML schema collection " + schema + "." + collection);
	}
}
