/*
 * Concrete context that a reverse-engineering run builds, either through the full constructor or
 * through the no-argument constructor and setters. Steps read the connections, SQL provider,
 * document and resolver from it. It also serves as the provider of shared taken names for the
 * document's name generators, caching one TakenNames per model and class set. As a result, names
 * given out by ensureNewUniqueName during the run are all checked against the same sets.
 */
package com.quavoto.exerd.product.cubrid.service.reverse;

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
	private Connection metaDataConnection;
	private ReverseSqlProvider sqlProvider;
	private Document document;
	private LogicalNameResolver logicalNameResolver;
	private Map<String, TakenNames> takenNameMap;
	private NameGeneratorFactory nameGeneratorFactory;

	/**
	 * Leaves every field null; the setters must fill them before any step runs, and the document
	 * must be set before the first name is generated.
	 */
	public ReverseEngineeringContext() {
		super();
	}

	public ReverseEngineeringContext(ReverseContext reverseCondition, Connection connection,
			Connection metaDataConnection, ReverseSqlProvider sqlProvider, Document document,
			LogicalNameResolver logicalNameResolver) {
		super();
		this.reverseOption = reverseCondition;
		this.connection = connection;
		this.metaDataConnection = metaDataConnection;
		this.sqlProvider = sqlProvider;
		this.document = document;
		this.logicalNameResolver = logicalNameResolver;
	}

	@Override
	public ReverseContext getReverseOption() {
		return reverseOption;
	}

	public void setReverseOption(ReverseContext reverseOption) {
		this.reverseOption = reverseOption;
	}

	@Override
	public Connection getConnection() {
		return connection;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	@Override
	public Connection getMetaDataConnection() {
		return metaDataConnection;
	}

	public void setMetaDataConnection(Connection connection) {
		this.metaDataConnection = connection;
	}

	@Override
	public ReverseSqlProvider getSqlProvider() {
		return sqlProvider;
	}

	public void setSqlProvider(ReverseSqlProvider sqlProvider) {
		this.sqlProvider = sqlProvider;
	}

	@Override
	public Document getDocument() {
		return document;
	}

	public void setDocument(Document document) {
		this.document = document;
	}

	@Override
	public LogicalNameResolver getLogicalNameResolver() {
		return logicalNameResolver;
	}

	public void setLogicalNameResolver(LogicalNameResolver logicalNameResolver) {
		this.logicalNameResolver = logicalNameResolver;
	}

	/**
	 * Created on first use from the document set at that moment; a later setDocument call does not
	 * rebuild the factory.
	 */
	private NameGeneratorFactory getNameGeneratorFactory() {
		if (this.nameGeneratorFactory == null) {
			this.nameGeneratorFactory = new NameGeneratorFactory(getDocument());
		}
		return this.nameGeneratorFactory;
	}

	@Override
	public void ensureNewUniqueName(NameOwner owner) {
		NameGenerator generator = getNameGeneratorFactory().createLogicalNameGenerator(this, owner);
		owner.setLogicalName(generator.generateName(), true);
		
		generator = getNameGeneratorFactory().createPhysicalNameGenerator(this, owner);
		owner.setPhysicalName(generator.generateName(), true);
	}

	@Override
	public ITakenNames getSharedTakenNames(ExerdModel context, Class<?>... clzs) {
		Assert.isNotNull(context);
		StringBuffer buffer = new StringBuffer();
		buffer.append(context.hashCode());
		int hashCode = 0;
		for (Class<?> clz : clzs) {
			hashCode = hashCode ^ clz.hashCode();
		}
		buffer.append(hashCode);
		String key = buffer.toString();

		if (takenNameMap == null) {
			takenNameMap = new HashMap<String, TakenNames>();
		}
		TakenNames takenNames = takenNameMap.get(key);
		// The first request for a key creates and stores the set; later requests get the same
		// instance back, so names taken through one generator are visible to the next.
		if (takenNames == null) {
			takenNames = new TakenNames(context, clzs);
			takenNameMap.put(key, takenNames);
		}
		return takenNames;
	}

	@Override
	public ITakenNames getSharedTakenNames(NameScope nameScope) {
		return getSharedTakenNames(nameScope.getRoot(), nameScope.getMemberType());
	}

	/**
	 * Returns the live cache, creating it if it does not yet exist, so changes a caller makes are
	 * seen by getSharedTakenNames.
	 */
	public Map<String, TakenNames> getTakenNameMap() {
		if (this.takenNameMap == null) {
			this.takenNameMap = new HashMap<String, TakenNames>();
		}
		return takenNameMap;
	}
}
