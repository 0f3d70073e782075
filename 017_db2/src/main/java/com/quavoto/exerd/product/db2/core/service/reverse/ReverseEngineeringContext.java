/*
 * Holds the state of one reverse-engineering run, set through the constructor or the setters, and
 * serves it to every feature engineer. It also acts as the ISharedTakenNamesProvider for name
 * generation. The name generators get this object, and each request is served from a cached
 * TakenNames set keyed by the model and the target types. As a result, successive
 * ensureNewUniqueName calls in one run see the names already given out. The generator factory and
 * the cache are both created lazily on first use.
 */
package com.quavoto.exerd.product.db2.core.service.reverse;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.database.NameScope;
import com.quavoto.exerd.model.namepolicy.ISharedTakenNamesProvider;
import com.quavoto.exerd.model.namepolicy.ITakenNames;
import com.quavoto.exerd.model.namepolicy.NameGenerator;
import com.quavoto.exerd.model.namepolicy.NameGeneratorFactory;
import com.quavoto.exerd.model.namepolicy.TakenNames;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Assert;

public class ReverseEngineeringContext implements IReverseEngineeringContext, ISharedTakenNamesProvider {
	private ReverseContext reverseOption;
	private Connection connection;
	private ReverseSqlProvider sqlProvider;
	private Document document;
	private LogicalNameResolver logicalNameResolver;
	private Map<String, TakenNames> takenNameMap;

	private NameGeneratorFactory nameGeneratorFactory;

	/**
	 * Leaves every field null; the setters must be called before the context is handed to
	 * engineers.
	 */
	public ReverseEngineeringContext() {

	}

	public ReverseEngineeringContext(ReverseContext reverseOption, Connection connection, ReverseSqlProvider sqlProvider,
			Document document, LogicalNameResolver logicalNameResolver) {
		super();
		this.reverseOption = reverseOption;
		this.connection = connection;
		this.sqlProvider = sqlProvider;
		this.document = document;
		this.logicalNameResolver = logicalNameResolver;
	}

	public ReverseContext getReverseOption() {
		return reverseOption;
	}

	public void setReverseOption(ReverseContext reverseOption) {
		this.reverseOption = reverseOption;
	}

	public Connection getConnection() {
		return connection;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	public ReverseSqlProvider getSqlProvider() {
		return sqlProvider;
	}

	public void setSqlProvider(ReverseSqlProvider sqlProvider) {
		this.sqlProvider = sqlProvider;
	}

	public Document getDocument() {
		return document;
	}

	public void setDocument(Document document) {
		this.document = document;
	}

	public LogicalNameResolver getLogicalNameResolver() {
		return logicalNameResolver;
	}

	public void setLogicalNameResolver(LogicalNameResolver logicalNameResolver) {
		this.logicalNameResolver = logicalNameResolver;
	}

	/**
	 * Built from the document that is set at the first call; a later setDocument does not rebuild
	 * the factory.
	 */
	private NameGeneratorFactory getNameGeneratorFactory() {
		if (this.nameGeneratorFactory == null) {
			this.nameGeneratorFactory = new NameGeneratorFactory(getDocument());
		}
		return this.nameGeneratorFactory;
	}

	/**
	 * The logical name is generated and set before the physical name. Both generators receive this
	 * object as their source of shared taken names.
	 */
	public void ensureNewUniqueName(NameOwner nameOwner) {
		NameGenerator logicalNameGenerator = getNameGeneratorFactory().createLogicalNameGenerator(this, nameOwner);
		nameOwner.setLogicalName(logicalNameGenerator.generateName(), true);
		NameGenerator physicalNameGenerator = getNameGeneratorFactory().createPhysicalNameGenerator(this, nameOwner);
		nameOwner.setPhysicalName(physicalNameGenerator.generateName(), true);
	}

	/**
	 * Builds a cache key from the context hash followed by the XOR of the target class hashes,
	 * both written as decimal. For example, hash 12 and XOR 345 give "12345". Because XOR ignores
	 * order, the same classes in any order share one entry, and no targets gives a suffix of 0.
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

		// The first request for a key creates the TakenNames set. Later requests get the same
		// instance, so names taken earlier stay visible.
		TakenNames result = takenNameMap.get(id);
		if (result == null) {
			result = new TakenNames(context, targets);
			takenNameMap.put(id, result);
		}
		return result;
	}

	/**
	 * Uses the scope's root model as the context and its member type as the only target.
	 */
	public ITakenNames getSharedTakenNames(NameScope scope) {
		return getSharedTakenNames(scope.getRoot(), scope.getMemberType());
	}

	/**
	 * Exposes the cache, creating an empty map if no name has been requested yet.
	 */
	@SuppressWarnings("unused")
	public Map<String, TakenNames> getTakenNameMap() {
		if (takenNameMap == null) {
			takenNameMap = new HashMap<String, TakenNames>();
		}
		return takenNameMap;
	}
}
