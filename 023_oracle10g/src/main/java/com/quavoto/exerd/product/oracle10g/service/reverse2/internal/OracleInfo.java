/*
 * Holds the shared state of one Oracle reverse-engineering run and hands it to every stage through
 * the IOracleReverseInfo interface. The constructor attaches a fresh DatabaseModel to the
 * document, records the server version from the connection metadata, and builds the SQL provider
 * and result-set converter, each given this object so they read the same state. Stages run queries
 * through the single shared Statement, record totals and user details, and name new model elements
 * through ensureNewUniqueName, which uses this object as the source of shared taken-name sets.
 * release closes the Statement and empties the schema cache.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.database.NameScope;
import com.quavoto.exerd.model.namepolicy.ISharedTakenNamesProvider;
import com.quavoto.exerd.model.namepolicy.ITakenNames;
import com.quavoto.exerd.model.namepolicy.NameGenerator;
import com.quavoto.exerd.model.namepolicy.NameGeneratorFactory;
import com.quavoto.exerd.model.namepolicy.TakenNames;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;
import com.quavoto.exerd.reverse2.common.SchemaCache;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;

public class OracleInfo implements IOracleReverseInfo, ISharedTakenNamesProvider{
	private Document document;
	private DatabaseModel databaseModel;
	private final Statement statement;
	private final ReverseContext context;
	/**
	 * Starts as true and is overwritten by the processor's user check: true when the DBA user
	 * query succeeds, false when it falls back to the current-user query.
	 */
	private boolean dbaUser = true;
	private String currentUserName;
	/**
	 * Plain holders with no checks; each stays 0 until its setter is called.
	 */
	private int totalTableCount;
	private int totalViewCount;
	private int totalProcedureCount;
	private int totalFunctionCount;
	private int totalSequenceCount;
	private int totalTriggerCount;
	
	private final LogicalNameResolver logicalResolver;
	
	
	private final Connection connection;
	private int majorVersion;
	private int minorVersion;
	
	
	/**
	 * Not created by the constructor; it stays null until setSchemaCache is called, and release
	 * depends on it being set.
	 */
	private SchemaCache schemaCache;
	private ReverseSqlProvider reverseSqlProvider;
	private ResultSetToModelConverter resultSetConverter;
	/**
	 * Created on the first lookup; keys are the ids built in getSharedTakenNames.
	 */
	private Map<String, TakenNames> takenNameMap;

	/**
	 * Replaces any database model the document already had with a new empty one, so everything
	 * reversed lands in that model. Reading the version from metadata is why the constructor can
	 * throw SQLException. The converter and SQL provider are created last and receive this object
	 * mid-construction, with document, statement, context and name resolver already set.
	 */
	public OracleInfo(Document document, Connection connection, Statement st, ReverseContext context) throws SQLException {
		this.document = document;
		this.databaseModel = ExerdFactory.eINSTANCE.createDatabaseModel();
		this.document.setDatabaseModel(databaseModel);
		this.connection = connection;
		majorVersion = connection.getMetaData().getDatabaseMajorVersion();
		minorVersion = connection.getMetaData().getDatabaseMinorVersion();
		this.statement = st;
		this.context = context;
		logicalResolver = new LogicalNameResolver(context);
		
		
		setResultSetConverter(ResultSetToModelConverter.createInstance(this));
		setReverseSqlProvider(ReverseSqlProvider.createInstance(this));
	}

	public DatabaseModel getDatabaseModel() {
		return databaseModel;
	}

	public List<Schema> getSchemas() {
		return databaseModel.getSchema();
	}

	public Statement getStatement() {
		return statement;
	}

	public ReverseContext getReverseContext() {
		return context;
	}

	public void setDbaUser(boolean isDBA) {
		this.dbaUser = isDBA;
	}
	
	public boolean isDbaUser() {
		return dbaUser;
	}

	
	public void setCurrentUserName(String currentUserName) {
		this.currentUserName = currentUserName;
	}

	public String getCurrentUserName() {
		return currentUserName;
	}

	public void setTotalTableCount(int totalTableCount) {
		this.totalTableCount = totalTableCount;
	}
	
	

	public int getTotalTableCount() {
		return totalTableCount;
	}

	public LogicalNameResolver getLogicalNameResolver() {
		return logicalResolver;
	}

	public Connection getConnection() {
		return connection;
	}

	public void setMajorVersion(int majorVersion) {
		this.majorVersion = majorVersion;
	}

	public int getMajorVersion() {
		return majorVersion;
	}

	public void setMinorVersion(int minorVersion) {
		this.minorVersion = minorVersion;
	}

	public int getMinorVersion() {
		return minorVersion;
	}

	public Document getDocument() {
		return document;
	}

	/**
	 * Generates the logical name before the physical one, each through a generator given this
	 * object as its taken-names provider, so names taken earlier in the run are shared across
	 * calls; the result is also printed to standard output.
	 */
	public void ensureNewUniqueName(NameOwner nameOwner) {
		NameGeneratorFactory factory = new NameGeneratorFactory(getDocument());
		NameGenerator logicalNameGenerator = factory.createLogicalNameGenerator(this, nameOwner);
		nameOwner.setLogicalName(logicalNameGenerator.generateName(), true);
		NameGenerator physicalNameGenerator = factory.createPhysicalNameGenerator(this, nameOwner);
		nameOwner.setPhysicalName(physicalNameGenerator.generateName(), true);
		
		System.out.println("Getnerated : "+nameOwner.toString());
	}
	
	/**
	 * Returns one TakenNames per model and set of target types for the whole run, creating it on
	 * first request. The id is the model's hash code in decimal followed by the XOR of the target
	 * classes' hash codes, so target order does not matter: for model hash 42 and classes hashing
	 * 5 and 3 the id is "42" + "6" = "426" either way. With no targets the XOR part is 0.
	 */
	public ITakenNames getSharedTakenNames(ExerdModel context, Class<?>... targets) {
		Assert.isNotNull(context);
		StringBuffer idBuffer = new StringBuffer();
		idBuffer.append(context.hashCode());
		int targetId = 0;
		for (Class<?> type : targets) {
			targetId ^= type.hashCode();
		}
		idBuffer.append(targetId);
		String id = idBuffer.toString();
		if (takenNameMap == null) {
			takenNameMap = new HashMap<String, TakenNames>();
		}
		ITakenNames result = takenNameMap.get(id);
		if (result == null) {
			result = new TakenNames(context, targets);
			// The cast holds because every stored value is the TakenNames created just above.
			takenNameMap.put(id, (TakenNames)result);
		}
		return result;
	}
	
	/**
	 * Uses the scope's root as the model and its member type as the only target, sharing the cache
	 * of the method above.
	 */
	public ITakenNames getSharedTakenNames(NameScope scope) {
		return getSharedTakenNames(scope.getRoot(), scope.getMemberType());
	}

	public SchemaCache getSchemaCache() {
		return schemaCache;
	}

	public void setSchemaCache(SchemaCache schemaCache) {
		this.schemaCache = schemaCache;
	}

	public ReverseSqlProvider getReverseSqlProvider() {
		return reverseSqlProvider;
	}

	public void setReverseSqlProvider(ReverseSqlProvider reverseSqlProvider) {
		this.reverseSqlProvider = reverseSqlProvider;
	}

	/**
	 * Closes the statement every stage queries through, so no stage can run after this. A failed
	 * close is only printed and the cache is cleared anyway; setSchemaCache must have been called
	 * first, as schemaCache is used without a null check.
	 */
	public void release() {
		try {
			statement.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		schemaCache.clear();
		
	}

	public ResultSetToModelConverter getResultSetConverter() {
		return resultSetConverter;
	}

	public void setResultSetConverter(ResultSetToModelConverter resultSetConverter) {
		this.resultSetConverter = resultSetConverter;
	}

	public void setTotalViewCount(int totalViewCount) {
		this.totalViewCount = totalViewCount;
	}
	
	

	public int getTotalViewCount() {
		return totalViewCount;
	}
	
	public void setTotalTriggerCount(int totalTriggerCount) {
		this.totalTriggerCount = totalTriggerCount;
	}
	
	public int getTotalTriggerCount(){
		return totalTriggerCount;
	}

	public void setTotalProcedureCount(int totalProcedureCount) {
		this.totalProcedureCount = totalProcedureCount;
	}

	public void setTotalFunctionCount(int totalFunctionCount) {
		this.totalFunctionCount = totalFunctionCount;
	}

	public int getTotalProcedureCount() {
		return totalProcedureCount;
	}

	public int getTotalFunctionCount() {
		return totalFunctionCount;
	}

	public int getTotalSequenceCount() {
		return totalSequenceCount;
	}

	public void setTotalSequenceCount(int totalSequenceCount) {
		this.totalSequenceCount = totalSequenceCount;
	}

}
