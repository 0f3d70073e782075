/*
 * Gives each reverse step the shared inputs of one run: options, JDBC connection, SQL provider,
 * target document and logical name resolver, plus a call that gives an object unique names.
 */
package com.quavoto.exerd.product.postgresql.reverse;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;

import java.sql.Connection;

public interface IReverseEngineeringContext {

	ReverseContext getReverseOption();

	Connection getConnection();

	ReverseSqlProvider getSqlProvider();

	Document getDocument();

	LogicalNameResolver getLogicalNameResolver();

	void ensureNewUniqueName(NameOwner nameOwner);

}
