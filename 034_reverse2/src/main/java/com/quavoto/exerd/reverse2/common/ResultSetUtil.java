package com.quavoto.exerd.reverse2.common;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads nullable numbers and flag columns of a data-dictionary result set.
 */
public class ResultSetUtil {

	private ResultSetUtil() {
	}

	/** The column's value as an Integer, or null where the column is NULL. */
	public static Integer getInteger(ResultSet rs, String columnName) throws SQLException {
		int value = rs.getInt(columnName);
		return rs.wasNull() ? null : Integer.valueOf(value);
	}

	/** The column's value as a Long, or null where the column is NULL. */
	public static Long getLong(ResultSet rs, String columnName) throws SQLException {
		long value = rs.getLong(columnName);
		return rs.wasNull() ? null : Long.valueOf(value);
	}

	/** Whether the column holds exactly trueValue. */
	public static boolean getBoolean(ResultSet rs, String columnName, String trueValue) throws SQLException {
		return trueValue.equals(rs.getString(columnName));
	}
}
