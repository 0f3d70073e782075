/*
 * Carries the shared state of one reverse engineering run and hands it to the reverse steps and to
 * the name generators it creates. The five-argument constructor or the setters fill the fields,
 * and the no-argument constructor leaves them null until set. ensureNewUniqueName builds logical
 * and physical name generators from a factory made lazily over the document and passes this object
 * to them. getSharedTakenNames keeps one TakenNames per model and target-type key, so repeated
 * lookups with the same key share one set for the life of this context.
 */
package com.quavoto.exerd.product.postgresql.reverse;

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

/**
 * Holds the settings of one document's reverse engineering run.
 */
public class ReverseEngineeringContext implements IReverseEngineeringContext, ISharedTakenNamesProvider {
	private ReverseContext reverseOption;
	private Connection connection;
	private ReverseSqlProvider sqlProvider;
	private Document document;
	private LogicalNameResolver logicalNameResolver;
	/**
	 * Cache of taken-name sets, keyed by the model's hash code joined with the combined hash of
	 * the target types; created on first lookup and never cleared here.
	 */
	private Map<String, TakenNames> takenNameMap;
	private NameGeneratorFactory nameGeneratorFactory;

	public ReverseEngineeringContext() {
	}

	public ReverseEngineeringContext(ReverseContext reverseOption, Connection connection, ReverseSqlProvider sqlProvider, Document document,
			LogicalNameResolver logicalNameResolver) {
		super();
		this.reverseOption = reverseOption;
		this.connection = connection;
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
	 * Created on the first call and reused after that. It is bound to the document held at that
	 * moment, so a later setDocument does not change the factory.
	 */
	private NameGeneratorFactory getNameGeneratorFactory() {
		if (nameGeneratorFactory == null) {
			nameGeneratorFactory = new NameGeneratorFactory(getDocument());
		}
		return nameGeneratorFactory;
	}

	@Override
	public void ensureNewUniqueName(NameOwner nameOwner) {
		// logical name
		NameGenerator lg = getNameGeneratorFactory().createLogicalNameGenerator(this, nameOwner);
		// Both names are replaced with generated ones, the logical name first; each generator is
		// created from the factory with this context and the owner.
		nameOwner.setLogicalName(lg.generateName(), true);

		// physical name
		NameGenerator pg = getNameGeneratorFactory().createPhysicalNameGenerator(this, nameOwner);
		nameOwner.setPhysicalName(pg.generateName(), true);
	}

	public ITakenNames getSharedTakenNames(ExerdModel context, Class<?>... targets) {
		// A null model fails here with Eclipse's AssertionFailedException before any key is built.
		Assert.isNotNull(context);

		// The key is the model's hash code followed by the XOR of the target types' hash codes.
		// For example, a model hash of 12 with types hashing to 5 and 3 gives "12" + "6" = "126".
		// Because of XOR the order of the targets does not matter, a type listed twice cancels
		// itself out, and with no targets the suffix is "0".
		StringBuffer idBuffer = new StringBuffer();
		idBuffer.append(context.hashCode());
		int targetId = 0;
		for (Class<?> type : targets) {
			targetId ^= type.hashCode();
		}
		idBuffer.append(targetId);
		String id = idBuffer.toString();

		// look for a cached one
		if (takenNameMap == null) {
			takenNameMap = new HashMap<String, TakenNames>();
		}
		TakenNames result = takenNameMap.get(id);
		// On a miss, a new TakenNames is built for this model and these targets and then stored,
		// so later calls with the same key get the same instance.
		if (result == null) {
			result = new TakenNames(context, targets);
			takenNameMap.put(id, result);
		}

		return result;
	}

	/**
	 * Uses the scope's root as the model and its member type as the only target.
	 */
	public ITakenNames getSharedTakenNames(NameScope scope) {
		return getSharedTakenNames(scope.getRoot(), scope.getMemberType());
	}
}
