/*
 * Holds the shared state of one SQL Server reverse engineering run. The constructor gives the
 * document a new, empty SQL Server database model and records the server version from the
 * connection. Engineers then read the options, the main statement, the SQL provider and the schema
 * cache from this object, and open extra statements through createSqlStatement. It also serves as
 * the taken-names provider, caching one TakenNames per model and target set for reuse across
 * calls. release ends the run by closing the main statement and clearing the schema cache.
 */
package com.quavoto.exerd.product.sqlserver.core.service.reverse;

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
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;
import com.quavoto.exerd.reverse2.common.SchemaCache;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;

/**** 리버스 엔지니어링시 실제 데이터베이스 이와 관련된 작업을 수행하는 클래스 */
public class ReverseEngineeringContext 
	implements IReverseEngineeringContext, ISharedTakenNamesProvider {
	
	private Document document;
	
	private DatabaseModel databaseModel;
	
	private final Statement statement;
	
	private final ReverseContext context;
	
	/**
	 * Starts as true until setDbaUser says otherwise.
	 */
	private boolean dbaUser = true;
	
	private String currentUserName;
	
	private int totalTableCount;
	
	private final LogicalNameResolver logicalResolver;
	
	private final Connection connection;
	
	private int majorVersion;
	
	private int minorVersion;
	
	/**
	 * Stays null until setSchemaCache is called, and release depends on it being set.
	 */
	private SchemaCache schemaCache;
	
	private ReverseSqlProvider reverseSqlProvider;
	
	/**
	 * Created on first use. Each key is the model hash code followed by the XOR of the target
	 * class hash codes.
	 */
	private Map<String, TakenNames> takenNameMap;
	
	/**
	 * Create an instance
	 * @throws SQLException 
	 */
	public ReverseEngineeringContext(Document document,
					   Connection connection, Statement statement, ReverseContext context) throws SQLException {
		
		this.document = document;
		this.document.setActiveSchema(null);
		// The document's model is replaced by a fresh one with SQL Server physical properties and
		// default names, after the active schema has been cleared, so the run starts from an empty
		// model.
		databaseModel = ExerdFactory.eINSTANCE.createDatabaseModel();
		databaseModel.setPhysicalProperties(SqlServerFactory.eINSTANCE.createDatabaseProperties());
		
		databaseModel.setPhysicalName(Messages.물리_이름_새_데이터베이스, true);
		databaseModel.setLogicalName(Messages.논리_이름_새_데이터베이스, true);

		this.document.setDatabaseModel(databaseModel);

		this.connection = connection;
		// These metadata calls may throw SQLException, and if they do, the document already holds
		// the new model when the constructor exits.
		this.majorVersion = connection.getMetaData().getDatabaseMajorVersion();
		this.minorVersion = connection.getMetaData().getDatabaseMinorVersion();

		this.statement = statement;
		this.context = context;
		
		logicalResolver = new LogicalNameResolver(context);
		
		// Runs last and is handed this object, so the provider receives a context whose
		// connection, version, options and resolver are already assigned.
		setReverseSqlProvider(ReverseSqlProvider.createInstance(this));
	}
	
	@Override
	public Document getDocument() {
		return this.document;
	}
	
	@Override
	public DatabaseModel getDatabaseModel() {
		return this.databaseModel;
	}
	
	@Override
	public List<Schema> getSchemas() {
		return databaseModel.getSchema();
	}
	
	@Override
	public Statement getMainStatement() {
		return this.statement;
	}
	
	@Override
	public ReverseContext getContextOption() {
		return this.context;
	}
	
	public void setDbaUser(boolean dbaUser) {
		this.dbaUser = dbaUser;
	}
	
	@Override
	public boolean isDbaUser() {
		return this.dbaUser;
	}
	
	public void setCurrentUserName(String currentUserName) {
		this.currentUserName = currentUserName;
	}
	
	@Override
	public String getCurrentUserName() {
		return this.currentUserName;
	}
	
	@Override
	public void setTotalTableCount(int totalTableCount) {
		this.totalTableCount = totalTableCount;
	}

	@Override
	public int getTotalTableCount() {
		return this.totalTableCount;
	}
	
	@Override
	public LogicalNameResolver getLogicalNameResolver() {
		return this.logicalResolver;
	}
	
	public void setMajorVersion(int majorVersion) {
		this.majorVersion = majorVersion;
	}
	
	@Override
	public int getMajorVersion() {
		return this.majorVersion;
	}
	
	public void setMinorVersion(int minorVersion) {
		this.minorVersion = minorVersion;
	}
	
	@Override
	public int getMinorVersion() {
		return this.minorVersion;
	}

	public void setSchemaCache(SchemaCache schemaCache) {
		this.schemaCache = schemaCache;
	}
	
	@Override
	public SchemaCache getSchemaCache() {
		return this.schemaCache;
	}
	
	@Override
	public void release() {
		try {
			// A failure to close is printed and then ignored, so the cache is still cleared.
			// Statements from createSqlStatement and the connection are not closed here.
			statement.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		// Requires that setSchemaCache was called earlier; otherwise schemaCache is null at this
		// point.
		schemaCache.clear();
	}

	public void setReverseSqlProvider(ReverseSqlProvider reverseSqlProvider) {
		this.reverseSqlProvider = reverseSqlProvider;
	}
	
	@Override
	public ReverseSqlProvider getReverseSqlProvider() {
		return this.reverseSqlProvider;
	}
	
	@Override
	public Statement createSqlStatement() throws SQLException {
		// Each call opens a new statement on the shared connection. The caller owns that statement
		// and must close it, as reverseCommonUDP does in its finally block.
		return this.connection.createStatement();
	}
	
	@Override
	public void ensureNewUniqueName(NameOwner nameOwner) {
		
		NameGeneratorFactory factory = new NameGeneratorFactory(getDocument());
		
		// The logical name is generated and set before the physical generator is created. Both
		// generators receive this object, which is also the source of shared taken names.
		NameGenerator lg = factory.createLogicalNameGenerator(this,
				nameOwner);
		nameOwner.setLogicalName(lg.generateName(), true);

		NameGenerator pg = factory.createPhysicalNameGenerator(this,
				nameOwner);
		nameOwner.setPhysicalName(pg.generateName(), true);	
	}
	
	@Override
	public ITakenNames getSharedTakenNames(ExerdModel context, Class<?>... targets) {
		Assert.isNotNull(context);
		
		StringBuffer idBuffer = new StringBuffer();

		// Example: a model hash code of 12 with targets whose hash codes are 5 and 3 gives
		// targetId 6 and the id "126". Because XOR ignores order, the same targets in any order
		// share one entry, and with no targets the suffix is 0.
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
		
		TakenNames result = takenNameMap.get(id);

		// The first request for an id builds a TakenNames and caches it; later requests with that
		// id get the same object back.
		if (result == null) {

			result = new TakenNames(context, targets);
			takenNameMap.put(id, result);
		}
		
		return result;
		
	}
	
	@Override
	public ITakenNames getSharedTakenNames(NameScope scope) {
		// Delegates with the scope's root model and its member type as the only target.
		return getSharedTakenNames(scope.getRoot(), scope.getMemberType());
	}
	

}
