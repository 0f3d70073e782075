/*
 * Holds the objects that one reverse-engineering run shares: the reverse option, the JDBC
 * connection, the SQL provider, the target document and the logical name resolver. These are set
 * either by the full constructor or by the setters after the empty constructor.
 * ensureNewUniqueName builds logical and physical name generators from a factory that is created
 * lazily for the document, and it passes this context to each of them as the provider of
 * taken-name sets. getSharedTakenNames caches those sets by model and member types, so callers
 * that ask with the same pair share one set.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse;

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
import com.quavoto.exerd.product.tibero.core.service.reverse.model.IReverseEngineeringContext;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Assert;

/**
 * <PRE>
 * Reverse Engineering Context 공통적으로 필요한 데이터를 공급(정보저장Object)
 * 
 * </PRE>
 * 
 */
public class ReverseEngineeringContext implements IReverseEngineeringContext, ISharedTakenNamesProvider {

	private ReverseContext reverseOption;
	private Connection connection;
	private ReverseSqlProvider sqlProvider;
	private Document document;
	private LogicalNameResolver logicalNameResolver;

	/**
	 * This map is created lazily by either getSharedTakenNames or getTakenNameMap; each key is the
	 * model's hash code followed by the XOR of the target types' hash codes.
	 */
	private Map<String, TakenNames> takenNameMap;
	/**
	 * The factory is built on first use from the document set at that moment, and a later
	 * setDocument does not replace it.
	 */
	private NameGeneratorFactory nameGeneratorFactory;

	public ReverseEngineeringContext() {

	}

	public ReverseEngineeringContext(ReverseContext reverseOption, Connection connection,
			ReverseSqlProvider sqlProvider, Document document, LogicalNameResolver logicalNameResolver) {
		this.reverseOption = reverseOption;
		this.connection = connection;
		this.sqlProvider = sqlProvider;
		this.document = document;
		this.logicalNameResolver = logicalNameResolver;
	}

	/**
	 * 전체적인 ExerdModel에 대해서 논리명 물리명에 대한 중복을 피하기 위한 Naming Utility
	 * 
	 * @param nameOwner
	 */
	public void ensureNewUniqueName(NameOwner nameOwner) {
		// Both generators come from the same factory and receive this context as their source of
		// taken names; the logical name is assigned before the physical generator is created.
		NameGenerator lg = getNameGeneratorFactory().createLogicalNameGenerator(this, nameOwner);
		nameOwner.setLogicalName(lg.generateName(), true);

		NameGenerator pg = getNameGeneratorFactory().createPhysicalNameGenerator(this, nameOwner);
		nameOwner.setPhysicalName(pg.generateName(), true);
	}

	public Connection getConnection() {
		return connection;
	}

	public Document getDocument() {
		return document;
	}

	public LogicalNameResolver getLogicalNameResolver() {
		return logicalNameResolver;
	}

	private NameGeneratorFactory getNameGeneratorFactory() {
		if (nameGeneratorFactory == null) {
			nameGeneratorFactory = new NameGeneratorFactory(getDocument());
		}
		return nameGeneratorFactory;
	}

	public ReverseContext getReverseOption() {
		return reverseOption;
	}

	public ReverseSqlProvider getSqlProvider() {
		return sqlProvider;
	}

	/**
	 * ISharedTakenNamesProvider를 구현한 Method Name의 중복을 방지하기 위한 MAP을 조회
	 * 
	 * @param context
	 * @param targets
	 */
	public ITakenNames getSharedTakenNames(ExerdModel context, Class<?>... targets) {
		Assert.isNotNull(context);
		StringBuffer idBuffer = new StringBuffer();
		// For example, a model with hash 12 and targets with hash codes 5 and 3 give targetId
		// 5^3=6 and the key "126"; with no targets, targetId stays 0, and the order of the targets
		// does not change the key.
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

		// A set is created once per key and then reused, so every request with the same model and
		// types gets the same TakenNames.
		TakenNames result = takenNameMap.get(id);
		if (result == null) {
			result = new TakenNames(context, targets);
			takenNameMap.put(id, result);
		}
		return result;
	}

	public ITakenNames getSharedTakenNames(NameScope scope) {
		// A scope becomes its root model plus its single member type, so it shares a cache entry
		// with a direct call that uses that same pair.
		return getSharedTakenNames(scope.getRoot(), scope.getMemberType());
	}

	public Map<String, TakenNames> getTakenNameMap() {
		// This returns the live cache, creating it if needed, so changes made by callers affect
		// later getSharedTakenNames lookups.
		if (takenNameMap == null) {
			takenNameMap = new HashMap<String, TakenNames>();
		}
		return takenNameMap;
	}

	public void setReverseOption(ReverseContext reverseOption) {
		this.reverseOption = reverseOption;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	public void setSqlProvider(ReverseSqlProvider sqlProvider) {
		this.sqlProvider = sqlProvider;
	}

	public void setDocument(Document document) {
		this.document = document;
	}

	public void setLogicalNameResolver(LogicalNameResolver logicalNameResolver) {
		this.logicalNameResolver = logicalNameResolver;
	}
}
