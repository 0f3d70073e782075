/*
 * Contract for the state shared during an Oracle reverse-engineering run. It exposes the target
 * document and model, the selected schemas, the JDBC connection and statement, and the DBA flag
 * and current user. It also carries version numbers, per-object-type totals, a name resolver, and
 * replaceable SQL provider and result-set converter. Feature engineers such as the database one
 * read their queries, converters and permissions from here instead of holding their own.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;
import com.quavoto.exerd.reverse2.common.SchemaCache;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

public interface IOracleReverseInfo {
	/**
	 * Interface fields are implicitly public static final, so implementers and callers share these
	 * version numbers.
	 */
	int ORACLE_VERSION_9i = 9;
	int ORACLE_VERSION_10g = 10;
	int ORACLE_VERSION_11g = 11;

	Document getDocument();

	DatabaseModel getDatabaseModel();

	List<Schema> getSchemas();

	/**
	 * Under JDBC, running a new query on this statement closes its previous ResultSet, so callers
	 * sharing it must finish reading one result before issuing the next query.
	 */
	Statement getStatement();

	ReverseContext getReverseContext();

	/**
	 * This flag decides whether the database engineer queries tablespace data files.
	 */
	void setDbaUser(boolean dbaUser);

	boolean isDbaUser();

	void setCurrentUserName(String currentUserName);

	String getCurrentUserName();

	void setTotalTableCount(int totalTableCount);

	void setTotalViewCount(int totalViewCount);

	void setTotalSequenceCount(int totalSequenceCount);

	void setTotalProcedureCount(int totalProcedureCount);

	void setTotalFunctionCount(int totalFunctionCount);

	void setTotalTriggerCount(int totalTriggerCount);

	int getTotalTableCount();

	int getTotalViewCount();

	int getTotalSequenceCount();

	int getTotalProcedureCount();

	int getTotalFunctionCount();

	int getTotalTriggerCount();

	LogicalNameResolver getLogicalNameResolver();

	Connection getConnection();

	void setMajorVersion(int majorVersion);

	int getMajorVersion();

	void setMinorVersion(int minorVersion);

	int getMinorVersion();

	void ensureNewUniqueName(NameOwner nameOwner);

	SchemaCache getSchemaCache();

	void setSchemaCache(SchemaCache schemaCache);

	/**
	 * The database engineer calls the provider without a null check, so it must be set before that
	 * engineer runs.
	 */
	ReverseSqlProvider getReverseSqlProvider();

	void setReverseSqlProvider(ReverseSqlProvider reverseSqlProvider);

	void release();

	/**
	 * Must likewise be set before use, since each tablespace and data-file row is converted
	 * through it.
	 */
	void setResultSetConverter(ResultSetToModelConverter resultSetConverter);

	ResultSetToModelConverter getResultSetConverter();
}
