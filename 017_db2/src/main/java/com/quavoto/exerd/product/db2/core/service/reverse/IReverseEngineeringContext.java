/*
 * Shared state for one reverse-engineering run: options, JDBC connection, SQL provider, target
 * document and logical-name resolver, plus assignment of unique names.
 */
package com.quavoto.exerd.product.db2.core.service.reverse;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;

import java.sql.Connection;

public interface IReverseEngineeringContext {

	public ReverseContext getReverseOption();

	public Connection getConnection();

	public ReverseSqlProvider getSqlProvider();

	public Document getDocument();

	public LogicalNameResolver getLogicalNameResolver();

	/**
	 * Gives the owner newly generated logical and physical names.
	 */
	public void ensureNewUniqueName(NameOwner nameOwner);
}
