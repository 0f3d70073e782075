/*
 * Serves as the base of one reverse-engineering step that reads a database through JDBC. It wraps
 * another IReverseEngineeringContext and forwards each context method to it, so a step can itself
 * be passed on as a context. Subclasses do their work in doReverse. Helpers build dotted keys for
 * the document's temporary properties, open and close queries, and stop the step on cancellation.
 */
package com.quavoto.exerd.product.postgresql.reverse;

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
import org.eclipse.core.runtime.SubProgressMonitor;

public abstract class FeatureReverseEngineerImpl implements IReverseEngineeringContext {

	private IReverseEngineeringContext context;

	public FeatureReverseEngineerImpl(IReverseEngineeringContext context) {
		// Every delegating method below dereferences this field without a check, so a null context
		// fails on first use.
		this.context = context;
	}
	
	public abstract void doReverse(SubProgressMonitor monitor);

	protected IReverseEngineeringContext getContext() {
		return context;
	}

	@Override
	public ReverseContext getReverseOption() {
		return context.getReverseOption();
	}
	
	@Override
	public Connection getConnection() {
		return context.getConnection();
	}
	
	@Override
	public ReverseSqlProvider getSqlProvider() {
		return context.getSqlProvider();
	}
	
	@Override
	public Document getDocument() {
		return context.getDocument();
	}

	@Override
	public LogicalNameResolver getLogicalNameResolver() {
		return context.getLogicalNameResolver();
	}
	
	@Override
	public void ensureNewUniqueName(NameOwner nameOwner) {
		context.ensureNewUniqueName(nameOwner);
	}

	protected Map<Object, Object> getTemporaryProperties() {
		// Looked up through the document on each call, so the document and its database model must
		// both be set.
		return getDocument().getDatabaseModel().getTemporaryProperties();
	}

	protected String getIndexIdentifier(String schema, String table, String index) {
		// The key is the kind word plus the three names joined by dots. For example, schema
		// public, table emp and index emp_pk give index.public.emp.emp_pk. A null name becomes the
		// text null.
		return "index" + '.' + schema + '.' + table + '.' + index; //$NON-NLS-1$
	}

	protected String getIndexIdentifier(Schema schema, Table table, IndexableColumnGroup index) {
		return getIndexIdentifier(schema.getPhysicalName(), table.getPhysicalName(), index.getPhysicalName());
	}

	protected String getConstraintIdentifier(String schema, String table, String constraint) {
		return "constraint" + '.' + schema + '.' + table + '.' + constraint; //$NON-NLS-1$
	}

	protected String getConstraintIdentifier(Schema schema, Table table, Constraint constraint) {
		return getConstraintIdentifier(schema.getPhysicalName(), table.getPhysicalName(), constraint.getPhysicalName());
	}

	protected String getColumnIdentifier(String schema, String table, String column) {
		return "column" + '.' + schema + '.' + table + '.' + column; //$NON-NLS-1$
	}

	protected String getColumnIdentifier(Schema schema, Table table, Column column) {
		return getColumnIdentifier(schema.getPhysicalName(), table.getPhysicalName(), column.getPhysicalName());
	}

	protected ResultSet createResultSet(String query) throws SQLException {
		Statement statement = getConnection().createStatement();
		try {
			// On success the statement stays open. Pass the result set to close(ResultSet), which
			// closes both.
			return statement.executeQuery(query);
		} catch (SQLException e) {
			// A failed query closes its statement here before the exception propagates, so the
			// statement is not left open.
			statement.close();
			throw e;
		}
	}

	protected void close(ResultSet resultSet) {
		if (resultSet != null) {
			Statement statement = null;
			// Each close step has its own try, so a failure in one is printed and the next step
			// still runs. No exception leaves this method.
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
				// The statement was closed first, which under JDBC also closes this result set.
				// Closing an already closed result set is a no-op.
				resultSet.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	protected void checkCancelStatus(IProgressMonitor monitor) {
		if (monitor.isCanceled()) {
			// Cancellation surfaces as an unchecked exception that unwinds the whole step. The
			// monitor must be non-null.
			throw new CancellationException();
		}
	}
}
