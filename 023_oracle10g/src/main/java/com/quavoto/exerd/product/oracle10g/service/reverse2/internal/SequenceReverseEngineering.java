/*
 * Reads the sequences of every schema in the context and attaches them to the model. For each
 * schema it runs the sequence query from the reverse SQL provider, turns each row into a Sequence,
 * resolves its logical name, then adds it to the schema's sequence group and to that schema's
 * contents cache. An SQLException for one schema is logged and printed to the console, and the
 * loop goes on to the next schema. The total read across all schemas is stored on the shared
 * context at the end.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.oracle10g.physicalModel.SchemaProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;
import com.quavoto.exerd.reverse2.common.SchemaCache;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.runtime.SubProgressMonitor;

public class SequenceReverseEngineering extends
		FeatureReverseEngineerImpl {

	public SequenceReverseEngineering(IOracleReverseInfo context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		reverseSequences(monitor);
		
	}
	
	/**
	 * 시퀀스를 분석한다.
	 */
	private void reverseSequences(SubProgressMonitor monitor) {
		List<Schema> schemaList = getContext().getSchemas();
		int reversedCount = 0;
		// The task size is fixed at 10 units rather than taken from a count query as the table and
		// view steps do, while each row still reports one unit of work.
		monitor.beginTask("", 10);
		monitor.subTask(MessageFormat.format(Messages.SequenceReverseEngineering_0, Messages.SequenceReverseEngineering_1)); 
		for (Schema schema : schemaList) {
			monitor.subTask(MessageFormat.format(
					"{0} 분석중 : {1}", "시퀀스", schema.getPhysicalName())); //$NON-NLS-1$
			SchemaCache.SchemaContentsCache cache = getContext().getSchemaCache().getSchemaContentsCache(
					schema.getPhysicalName());
			String sql = getContext().getReverseSqlProvider().getSelectSequences(schema.getPhysicalName());
			// The cast requires the schema's physical properties to be this product's
			// SchemaProperties; any other type throws ClassCastException before the query runs.
			SchemaProperties schemaProperties = (SchemaProperties) schema.getPhysicalProperties();
			try {
				ResultSet rs = getContext().getStatement().executeQuery(sql);
				while (rs.next()) {
					Sequence sequence = getContext().getResultSetConverter().toSequence(rs);
					getContext().getLogicalNameResolver().resolve(sequence);
					schemaProperties.getSequenceGroup().getSequences().add(sequence);
					cache.put(sequence);
					// The counter runs across all schemas, so a schema whose query fails partway
					// still adds the rows read before the error.
					reversedCount++;
					monitor.worked(1);
					checkCancelStatus(monitor);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				String errorMessage = MessageFormat.format(
						Messages.SequenceReverseEngineering_2, 
						Messages.SequenceReverseEngineering_3 );
				ExerdCore.logError( errorMessage, e );
				// The already formatted message is used again as a pattern, so only placeholders
				// left after the first format receive the exception and the SQL text.
				String error = MessageFormat.format(errorMessage, e, sql);
				ErdConsole.getSingleton().getErrorStream().println(error);
			}
		}
		getContext().setTotalSequenceCount(reversedCount);
		monitor.done();
		
	}

}
