/*
 * Base class for the reverse engineers of each kind of database object. It forwards the context
 * getters (connection, document, SQL provider, logical name resolver, reverse option, unique
 * naming) to a wrapped IReverseEngineeringContext, so a subclass can be passed wherever a context
 * is expected. Subclasses open queries with createResultSet and must release each one with
 * close(ResultSet), which also closes the Statement that owns it. checkCancelStatus lets their row
 * loops stop by throwing CancellationException, which their SQLException catch blocks do not
 * catch. The identifier helpers build dotted text keys from schema, table and member names.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.product.tibero.core.service.reverse.model.IFeatureReverseEngineer;
import com.quavoto.exerd.product.tibero.core.service.reverse.model.IReverseEngineeringContext;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;

public abstract class FeatureReverseEngineerImpl implements IFeatureReverseEngineer, IReverseEngineeringContext {

	/**
	 * Every delegating getter reads this field, and only the constructor sets it, so a null
	 * context makes each of those getters throw NullPointerException.
	 */
	private IReverseEngineeringContext context;

	public FeatureReverseEngineerImpl(IReverseEngineeringContext context) {
		this.context = context;
	}

	/**
	 * @param monitor
	 */
	protected void checkCancelStatus(IProgressMonitor monitor) {
		// Throwing rather than returning unwinds the caller's row loop through its finally block,
		// so the open result set is still closed.
		if (monitor.isCanceled()) {
			throw new CancellationException();
		}
	}

	protected void close(ResultSet resultSet) {
		if (resultSet != null) {
			// The statement is fetched before the result set is closed, because JDBC's
			// getStatement fails on a closed result set.
			Statement statement = null;
			try {
				statement = resultSet.getStatement();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			// Closing the statement already closes its current result set under JDBC, and closing
			// it again here does nothing.
			try {
				resultSet.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Query를 위한 ResultSet 생성
	 * 
	 * @param query
	 */
	protected ResultSet createResultSet(String query) throws SQLException {
		// The new Statement is kept nowhere else, so close(ResultSet) closes it; a failed query
		// closes it here.
		Statement statement = getConnection().createStatement();
		try {
			return statement.executeQuery(query);
		} catch (SQLException e) {
			try {
				statement.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
			// The query's own error is rethrown even if closing the statement also fails; that
			// second failure is only printed.
			throw e;
		}
	}

	public void ensureNewUniqueName(NameOwner owner) {
		context.ensureNewUniqueName(owner);
	}

	protected String getColumnIdentifier(Schema schema, Table table, Column column) {
		return getColumnIdentifier(schema.getPhysicalName(), table.getPhysicalName(), column.getPhysicalName());
	}

	/**
	 * For example, schema HR, table EMP and column ID give column.HR.EMP.ID; a null part is
	 * appended as the text null.
	 */
	protected String getColumnIdentifier(String schema, String table, String column) {
		// TODO Namespace 개념을 확장해서 일반화 시키자.
		return new StringBuilder("column.").append(schema).append(".").append(table).append(".").append(column)
				.toString();
	}

	public Connection getConnection() {
		return context.getConnection();
	}

	protected String getConstraintIdentifier(Schema schema, Table table, Constraint constraint) {
		return getConstraintIdentifier(schema.getPhysicalName(), table.getPhysicalName(), constraint.getPhysicalName());
	}

	protected String getConstraintIdentifier(String schema, String table, String column) {
		// TODO Namespace 개념을 확장해서 일반화 시키자.
		return new StringBuilder("constraint.").append(schema).append(".").append(table).append(".").append(column)
				.toString();
	}

	protected IReverseEngineeringContext getContext() {
		return context;
	}

	public Document getDocument() {
		return context.getDocument();
	}

	/**
	 * The key is built from the Column's physical name, giving index.<schema>.<table>.<column>.
	 */
	protected String getIndexIdentifier(Schema schema, Table table, Column column) {
		return getIndexIdentifier(schema.getPhysicalName(), table.getPhysicalName(), column.getPhysicalName());
	}

	protected String getIndexIdentifier(String schema, String table, String column) {
		// TODO Namespace 개념을 확장해서 일반화 시키자.
		return new StringBuilder("index.").append(schema).append(".").append(table).append(".").append(column)
				.toString();
	}

	public LogicalNameResolver getLogicalNameResolver() {
		return context.getLogicalNameResolver();
	}

	public ReverseContext getReverseOption() {
		return context.getReverseOption();
	}

	public ReverseSqlProvider getSqlProvider() {
		return context.getSqlProvider();
	}

	/**
	 * This goes through getDocument, so the context must have its document set before this is
	 * called.
	 */
	protected Map<Object, Object> getTemporaryProperties() {
		return getDocument().getDatabaseModel().getTemporaryProperties();
	}
}
