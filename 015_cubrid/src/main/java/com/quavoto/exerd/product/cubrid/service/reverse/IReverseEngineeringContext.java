/*
 * Shared state read by every reverse-engineering step: the options, two JDBC connections, the SQL
 * provider, the target document and the logical name resolver, plus a hook that gives a model
 * object unique names.
 */
package com.quavoto.exerd.product.cubrid.service.reverse;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;

import java.sql.Connection;

public interface IReverseEngineeringContext {
	public ReverseContext getReverseOption();

	public Connection getConnection();

	public Connection getMetaDataConnection();

	public ReverseSqlProvider getSqlProvider();

	public Document getDocument();

	public LogicalNameResolver getLogicalNameResolver();

	public void ensureNewUniqueName(NameOwner nameOwner);
}
