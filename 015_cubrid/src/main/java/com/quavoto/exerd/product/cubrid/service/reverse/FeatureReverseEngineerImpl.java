/*
 * Base class for the CUBRID reverse-engineering steps. It wraps a shared context and passes each
 * context getter and the naming hook straight to it, so a subclass can hand itself to code that
 * expects the context. It also provides helpers that subclasses share: dotted identifier keys for
 * indexes, constraints and columns, opening and releasing JDBC result sets, and a cancellation
 * check that aborts a run. Both doReverse methods do nothing here, so subclasses supply the actual
 * work.
 */
package com.quavoto.exerd.product.cubrid.service.reverse;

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
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;

public class FeatureReverseEngineerImpl implements IFeatureReverseEngineer, IReverseEngineeringContext {
	private IReverseEngineeringContext context;

	/**
	 * The context is stored without a null check, and every delegating getter dereferences it.
	 */
	public FeatureReverseEngineerImpl(IReverseEngineeringContext context) {
		this.context = context;
	}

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

	/**
	 * Empty here; a concrete step overrides this to do its work.
	 */
	@Override
	public void doReverse(SubProgressMonitor monitor) throws SQLException {
	}

	@Override
	public void doReverse(SubProgressMonitor monitor, List<String> tableList) throws SQLException {
	}

	@Override
	public void ensureNewUniqueName(NameOwner nameOwner) {
		context.ensureNewUniqueName(nameOwner);
	}

	/**
	 * The map belongs to the document's database model, so every step that works on the same
	 * document sees the same entries.
	 */
	protected Map<Object, Object> getTemporaryProperties() {
		return getDocument().getDatabaseModel().getTemporaryProperties();
	}

	/**
	 * Builds a key such as ("PUBLIC", "EMP", "IX1") → "index.PUBLIC.EMP.IX1"; a null part is
	 * appended as "null". The prefix keeps an index key apart from a constraint or column key that
	 * has the same names.
	 */
	protected String getIndexIdentifier(String schemaName, String tablename, String indexName) {
		return new StringBuilder("index.").append(schemaName).append(".").append(tablename).append(".")
				.append(indexName).toString();
	}

	/**
	 * Uses the physical names of the model objects, so the key matches one built from names read
	 * out of the database.
	 */
	protected String getIndexIdentifier(Schema schema, Table table, IndexableColumnGroup group) {
		return getIndexIdentifier(schema.getPhysicalName(), table.getPhysicalName(), group.getPhysicalName());
	}

	/**
	 * Same layout as the index key, with the "constraint." prefix.
	 */
	protected String getConstraintIdentifier(String schemaName, String tablename, String constraintName) {
		return new StringBuilder("constraint.").append(schemaName).append(".").append(tablename).append(".")
				.append(constraintName).toString();
	}

	protected String getConstraintIdentifier(Schema schema, Table table, Constraint constaint) {
		return getConstraintIdentifier(schema.getPhysicalName(), table.getPhysicalName(), constaint.getPhysicalName());
	}

	/**
	 * Same layout as the index key, with the "column." prefix.
	 */
	protected String getColumnIdentifier(String schemaName, String tablename, String columnName) {
		return new StringBuilder("column.").append(schemaName).append(".").append(tablename).append(".").append(columnName)
				.toString();
	}

	protected String getColumnIdentifier(Schema schema, Table table, Column column) {
		return getColumnIdentifier(schema.getPhysicalName(), table.getPhysicalName(), column.getPhysicalName());
	}

	/**
	 * The Statement stays open behind the returned ResultSet, so the caller must release both
	 * through close(ResultSet). If the query fails, no result set exists to carry the statement,
	 * so it is closed here before the exception is rethrown.
	 */
	protected ResultSet createResultSet(String sql) throws SQLException {
		Statement st = getConnection().createStatement();
		try {
			return st.executeQuery(sql);
		} catch (SQLException e) {
			try {
				st.close();
			} catch (SQLException ce) {
				ce.printStackTrace();
			}
			throw e;
		}
	}

	protected ResultSet createMetaDataResultSet(String schemaName) throws SQLException {
		return getConnection().getMetaData().getImportedKeys(null, null, schemaName);
	}

	/**
	 * Reads the statement before closing the result set, because getStatement on a closed result
	 * set may throw. A statement is skipped when JDBC returns null, as it does for a result set
	 * from DatabaseMetaData. Each SQLException is printed and swallowed so that the remaining
	 * cleanup still runs. A null argument does nothing.
	 */
	protected void close(ResultSet rs) {
		if (rs != null) {
			Statement st = null;
			try {
				st = rs.getStatement();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			if (st != null) {
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			try {
				rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Throws the unchecked CancellationException so that a single call between units of work
	 * unwinds the whole run without any return-value checks.
	 */
	protected void checkCancelStatus(IProgressMonitor monitor) {
		if (monitor.isCanceled()) {
			throw new CancellationException();
		}
	}

	@Override
	public Connection getMetaDataConnection() {
		return null;
	}
}
