/*
 * Base class for DB2 feature reverse engineers. Each accessor delegates to the wrapped context, so
 * a subclass can pass getContext() to another engineer and both work on the same connection and
 * document. It also builds dotted identifier strings for indexes, constraints and columns.
 * createResultSet and close work as a pair: the Statement opened for a query is released through
 * its ResultSet. checkCancelStatus turns a cancelled monitor into a CancellationException.
 */
package com.quavoto.exerd.product.db2.core.service.reverse;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.ReverseContext;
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
	 * The processor passes one context to every engineer it creates, so all of them share this
	 * state.
	 */
	private IReverseEngineeringContext context;

	public FeatureReverseEngineerImpl(IReverseEngineeringContext context) {
		this.context = context;
	}

	protected IReverseEngineeringContext getContext() {
		return this.context;
	}

	public ReverseContext getReverseOption() {
		return this.context.getReverseOption();
	}

	public Connection getConnection() {
		return context.getConnection();
	}

	public ReverseSqlProvider getSqlProvider() {
		return context.getSqlProvider();
	}

	public Document getDocument() {
		return context.getDocument();
	}

	public LogicalNameResolver getLogicalNameResolver() {
		return context.getLogicalNameResolver();
	}

	public void ensureNewUniqueName(NameOwner nameOwner) {
		context.ensureNewUniqueName(nameOwner);
	}

	/**
	 * Scratch map held on the document's database model, so every engineer working on the same
	 * document sees the same map.
	 */
	@SuppressWarnings("unchecked")
	protected Map<Object, Object> getTemporaryProperties() {
		return getDocument().getDatabaseModel().getTemporaryProperties();
	}

	/**
	 * Joins a kind prefix and the three names with dots. For example ("S1", "T1", "IX1") gives
	 * "index.S1.T1.IX1". A null part is appended as "null".
	 */
	protected String getIndexIdentifier(String schema, String table, String index) {
		return new StringBuilder("index").append(".").append(schema).append(".").append(table).append(".").append(index)//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		.toString();
	}

	protected String getIndexIdentifier(Schema schema, Table table, IndexableColumnGroup index) {
		return getIndexIdentifier(schema.getPhysicalName(), table.getPhysicalName(), index.getPhysicalName());
	}

	/**
	 * Same layout with a "constraint" prefix. For example ("S1", "T1", "PK1") gives
	 * "constraint.S1.T1.PK1", which stays distinct from an index with the same names.
	 */
	protected String getConstraintIdentifier(String schema, String table, String constraint) {
		return new StringBuilder("constraint").append(".").append(schema).append(".").append(table).append(".")//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.append(constraint).toString();
	}

	protected String getConstraintIdentifier(Schema schema, Table table, Constraint constraint) {
		return getConstraintIdentifier(schema.getPhysicalName(), table.getPhysicalName(), constraint.getPhysicalName());
	}

	/**
	 * Same layout with a "column" prefix. For example ("S1", "T1", "C1") gives "column.S1.T1.C1".
	 */
	protected String getColumnIdentifier(String schema, String table, String column) {
		return new StringBuilder("column").append(".").append(schema).append(".").append(table).append(".")//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.append(column).toString();
	}

	protected String getColumnIdentifier(Schema schema, Table table, Column column) {
		return getColumnIdentifier(schema.getPhysicalName(), table.getPhysicalName(), column.getPhysicalName());
	}

	/**
	 * On success the caller owns both the result set and its statement, and must release them with
	 * close(ResultSet). On failure the statement is closed here, and the original exception is
	 * rethrown.
	 */
	protected ResultSet createResultSet(String query) throws SQLException {
		Statement statement = getConnection().createStatement();
		try {
			return statement.executeQuery(query);
		} catch (SQLException e) {
			try {
				statement.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
			throw e;
		}
	}

	/**
	 * A null argument does nothing. The statement is closed before the result set. Each failure is
	 * printed and skipped, so the remaining close steps still run.
	 */
	protected void close(ResultSet resultSet) {
		if (resultSet != null) {

			Statement statement = null;
			try {
				statement = resultSet.getStatement();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}

			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}

			try {
				resultSet.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * CancellationException is unchecked, so it passes through the feature methods until
	 * ReverseEngineeringProcessor catches it.
	 */
	protected void checkCancelStatus(IProgressMonitor monitor) {
		if (monitor.isCanceled()) {
			throw new CancellationException();
		}
	}

}
