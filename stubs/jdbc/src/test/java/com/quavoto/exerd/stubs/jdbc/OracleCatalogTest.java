package com.quavoto.exerd.stubs.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class OracleCatalogTest {

	@Test
	public void tableMadeThroughTheDriverIsListedWithColumnsAndKeys() throws Exception {
		File folder = Files.createTempDirectory("standin").toFile();
		System.setProperty(StandInDriver.DIRECTORY_PROPERTY, folder.getPath());
		try (Connection connection = DriverManager.getConnection("jdbc:oracle:thin:@dbhost:1521:ORCL", "scott", "tiger");
				Statement statement = connection.createStatement()) {
			statement.execute("CREATE TABLE DEPT (DEPTNO NUMBER(2) PRIMARY KEY, DNAME VARCHAR2(14 CHAR))");
			statement.execute("CREATE TABLE EMP (EMPNO NUMBER(4) CONSTRAINT PK_EMP PRIMARY KEY, ENAME VARCHAR2(10) NOT NULL,"
					+ " DEPTNO NUMBER(2) CONSTRAINT FK_DEPTNO REFERENCES DEPT ON DELETE CASCADE)");

			assertEquals("[DEPT, EMP]", list(connection, "SELECT TABLE_NAME FROM ALL_TABLES WHERE OWNER = ? ORDER BY 1", "SCOTT"));
			assertEquals("[EMPNO NUMBER 4 0 N, ENAME VARCHAR2 null null N, DEPTNO NUMBER 2 0 Y]", list(connection,
					"SELECT COLUMN_NAME, DATA_TYPE, DATA_PRECISION, DATA_SCALE, NULLABLE FROM ALL_TAB_COLUMNS"
							+ " WHERE OWNER = ? AND TABLE_NAME = 'EMP' ORDER BY COLUMN_ID", "SCOTT"));
			assertEquals("[FK_DEPTNO R DEPTNO CASCADE, PK_EMP P EMPNO null]", list(connection,
					"SELECT C.CONSTRAINT_NAME, C.CONSTRAINT_TYPE, CC.COLUMN_NAME, C.DELETE_RULE FROM ALL_CONSTRAINTS C"
							+ " JOIN ALL_CONS_COLUMNS CC ON CC.OWNER = C.OWNER AND CC.CONSTRAINT_NAME = C.CONSTRAINT_NAME"
							+ " WHERE C.OWNER = ? AND C.TABLE_NAME = 'EMP' ORDER BY 1", "SCOTT"));
			assertEquals("[DEPT]", list(connection, "SELECT P.TABLE_NAME FROM ALL_CONSTRAINTS R JOIN ALL_CONSTRAINTS P"
					+ " ON P.OWNER = R.R_OWNER AND P.CONSTRAINT_NAME = R.R_CONSTRAINT_NAME WHERE R.CONSTRAINT_NAME = ?", "FK_DEPTNO"));
			assertTrue(list(connection, "SELECT UNIQUENESS || ' ' || COLUMN_NAME FROM ALL_INDEXES I JOIN ALL_IND_COLUMNS IC"
					+ " ON IC.INDEX_OWNER = I.OWNER AND IC.INDEX_NAME = I.INDEX_NAME WHERE I.TABLE_NAME = ?", "EMP")
					.contains("UNIQUE EMPNO"));
			assertEquals("[ORCL]", list(connection, "SELECT SYS_CONTEXT('USERENV', 'DB_NAME') FROM DUAL WHERE ? = 1", "1"));
		}
		// A storage clause H2 does not know fails with H2's own error.
		try (Connection connection = DriverManager.getConnection("jdbc:oracle:thin:@dbhost:1521:ORCL", "scott", "tiger");
				Statement statement = connection.createStatement()) {
			statement.execute("CREATE TABLE T (A NUMBER) TABLESPACE USERS");
			fail("a statement with a tablespace clause ran");
		} catch (java.sql.SQLException e) {
			assertTrue(e.getClass().getName().startsWith("org.h2."));
		}
	}

	private static String list(Connection connection, String sql, String value) throws Exception {
		List<String> rows = new ArrayList<String>();
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			statement.setString(1, value);
			try (ResultSet rs = statement.executeQuery()) {
				while (rs.next()) {
					StringBuilder row = new StringBuilder();
					for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
						row.append(i > 1 ? " " : "").append(rs.getString(i));
					}
					rows.add(row.toString());
				}
			}
		}
		return rows.toString();
	}
}
