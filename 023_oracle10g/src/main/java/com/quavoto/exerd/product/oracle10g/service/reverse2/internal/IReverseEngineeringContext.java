/*
 * Narrower context contract for a reverse-engineering run. It splits statement access into a main
 * statement and a factory for new ones, and names the options accessor getContextOption. DBA
 * status, user name and versions are read-only here, and only the table total has a setter.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;
import com.quavoto.exerd.reverse2.common.SchemaCache;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

public interface IReverseEngineeringContext {

    Document getDocument();

    DatabaseModel getDatabaseModel();

    List<Schema> getSchemas();

    /**
     * Returns an existing statement, whereas the next method creates a new one.
     */
    Statement getMainStatement();

    /**
     * Declares SQLException, so every caller must handle a failed statement creation.
     */
    Statement createSqlStatement() throws SQLException;

    ReverseContext getContextOption();

    boolean isDbaUser();


    String getCurrentUserName();

    /**
     * The only count setter in this contract; the other object-type totals are absent.
     */
    void setTotalTableCount(int totalTableCount);


    int getTotalTableCount();


    LogicalNameResolver getLogicalNameResolver();


    int getMajorVersion();


    int getMinorVersion();

    SchemaCache getSchemaCache();

    void release();


	ReverseSqlProvider getReverseSqlProvider();


	void ensureNewUniqueName(NameOwner nameOwner);


}
