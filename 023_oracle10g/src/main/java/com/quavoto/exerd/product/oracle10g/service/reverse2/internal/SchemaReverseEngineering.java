/*
 * Loads the schemas to be reversed and adds them to the database model. doReverse wraps
 * reverseSchema in a ten-unit progress task. reverseSchema picks the DBA or non-DBA schema query
 * for the context's owner option, turns each row into a Schema, resolves its logical name and
 * caches it, then adds the collected list to the model. If the model still has no schema, the
 * whole run stops with a CancellationException.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Schema;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;

public class SchemaReverseEngineering extends FeatureReverseEngineerImpl {
	/**
	 * @param context
	 */
	public SchemaReverseEngineering(final IOracleReverseInfo context) {
		super(context);
	}

	private void reverseSchema(final IProgressMonitor monitor) {
		// Schemas are collected locally and added to the model only after every row is read, so an
		// SQLException leaves the model without any of them, though rows read before the error are
		// already in the schema cache.
		final List<Schema> schemaList = new ArrayList<Schema>();
		String sql = null;
		try {
			if (this.getContext().isDbaUser()) {
				sql = this.getContext().getReverseSqlProvider()
						.getSchemasForDBA(this.getContext().getReverseContext());
			} else {
				sql = this.getContext().getReverseSqlProvider()
						.getSchemasForUsers(
								this.getContext().getReverseContext());
			}
			final ResultSet rs = this.getContext().getStatement().executeQuery(
					sql);
			while (rs.next()) {
				final Schema schema = this.getContext().getResultSetConverter()
						.toSchema(rs);
				this.getContext().getLogicalNameResolver().resolve(schema);
				schemaList.add(schema);
				this.getContext().getSchemaCache().putSchema(schema);
			}
			this.getContext().getDatabaseModel().getSchema()
					.addAll(schemaList);
		} catch (final SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.ReverseEngineeringProcessor_스키마_분석중_오류가_발생하였습니다,
					e);
			final String error = MessageFormat.format(
					Messages.ReverseEngineeringProcessor_스키마_분석중에_오류가_발생하였습니다__0___1_,
					e, sql);
			ErdConsole.getSingleton().getErrorStream().println(error);
		}
		// Runs after both success and failure; whether the query returned no rows or failed, an
		// empty model aborts here and the exception leaves doReverse before worked(10) is
		// reported.
		if (this.getContext().getDatabaseModel().getSchema().isEmpty()) {
			ErdConsole
					.getSingleton()
					.getErrorStream()
					.println(
							Messages.현재_리버스_엔지니어링_설정으로는_분석할_스키마가_없습니다_설정을_변경하여_다시_시도하시기_바랍니다);
			throw new CancellationException();
		}
	}

	@Override
	public void doReverse(final SubProgressMonitor monitor) {
		// A fixed ten units, since the schema count is not known in advance; all ten are reported
		// at once after reverseSchema returns.
		monitor.beginTask("", 10);
		monitor.subTask(Messages.ReverseEngineeringProcessor_스키마_분석중___);
		this.reverseSchema(monitor);
		monitor.worked(10);
		this.checkCancelStatus(monitor);
		monitor.done();
	}
}
