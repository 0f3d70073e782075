/*
 * Interface that gives a reverse-engineering step what it works from: the reverse options, a JDBC
 * Connection, a SQL provider, the target Document and a logical-name resolver. It also offers
 * ensureNewUniqueName, which acts on a NameOwner.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse.model;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.product.tibero.core.service.reverse.ReverseSqlProvider;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;

import java.sql.Connection;

public interface IReverseEngineeringContext {
	public ReverseContext getReverseOption();

	public Connection getConnection();

	public ReverseSqlProvider getSqlProvider();

	public Document getDocument();

	public LogicalNameResolver getLogicalNameResolver();

	public void ensureNewUniqueName(NameOwner owner);
}
