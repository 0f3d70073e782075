/*
 * Reads the sequences of every schema in the document's database model and adds each one as a
 * Sequence model object to that schema's sequence group. doReverse runs one sequence query per
 * schema on a single shared Statement. It copies each row's values onto a new Sequence, resolves
 * the logical name and then looks up the cache size through getSequenceCacheValue. A failed schema
 * query is logged and printed to the console, and the loop goes on to the next schema. Progress
 * advances once per schema, and cancellation is checked after each one.
 */
package com.quavoto.exerd.product.postgresql.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLFactory;
import com.quavoto.exerd.product.postgresql.model.SchemaProperties;
import com.quavoto.exerd.product.postgresql.model.Sequence;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class SequenceReverseEngineer extends FeatureReverseEngineerImpl {

	/**
	 * Column labels read by name from the sequence query's result set, so they must match the
	 * aliases produced by getSelectSequences or getString/getBigDecimal throws SQLException.
	 */
	private static final String NAME = "sequence_name"; //$NON-NLS-1$
	private static final String INCREMENT = "increment_value"; //$NON-NLS-1$
	private static final String MINVALUE = "min_value"; //$NON-NLS-1$
	private static final String MAXVALUE = "max_value"; //$NON-NLS-1$
	private static final String STARTVALUE = "start_value"; //$NON-NLS-1$
	private static final String COMMENT = "comment"; //$NON-NLS-1$
	private static final String CYCLE = "cycle"; //$NON-NLS-1$
	
	public SequenceReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		monitor.beginTask(Messages.SequenceReverseEngineer_7, IProgressMonitor.UNKNOWN);

		Statement statement = null;
		try {
			statement = getConnection().createStatement();
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.SequenceReverseEngineer_8, e);
			ErdConsole.getSingleton().getErrorStream().println(e.getMessage());
			return;
		}

		// Each executeQuery on the same Statement implicitly closes the previous ResultSet under
		// JDBC, so only the last one still needs closing in the finally block.
		ResultSet rs = null;

		EList<Schema> schemaList = getDocument().getDatabaseModel().getSchema();
		try {
			for (Schema each : schemaList) {
				String sql = getSqlProvider().getSelectSequences(each.getPhysicalName());
		
				try {
					rs = statement.executeQuery(sql);
					while (rs.next()) {
						String sequenceName = rs.getString(NAME);
						BigDecimal increment = rs.getBigDecimal(INCREMENT);
						BigDecimal minValue = rs.getBigDecimal(MINVALUE);
						BigDecimal maxValue = rs.getBigDecimal(MAXVALUE);
						BigDecimal startValue = rs.getBigDecimal(STARTVALUE);
						String cycle = rs.getString(CYCLE);
						String comment = rs.getString(COMMENT);
		
						Sequence sequence = PostgreSQLFactory.eINSTANCE.createSequence();
						sequence.setPhysicalName(sequenceName, false);
						sequence.setIncrement(increment);
						sequence.setMinValue(minValue);
						sequence.setMaxValue(maxValue);
						sequence.setStart(startValue);
						// Only "YES" in any letter case turns cycling on; "NO", any other text or
						// null leaves the model's default untouched.
						if (cycle != null && cycle.equalsIgnoreCase("YES")) {//$NON-NLS-1$
							sequence.setCycle(true);
						}
						sequence.setComment(comment);
						
						getLogicalNameResolver().resolve(sequence, sequence);
	
						// Requires each schema's physical properties to be the PostgreSQL
						// SchemaProperties; the cast is unchecked, and only SQLException is caught
						// around it.
						SchemaProperties schemaProperties = (SchemaProperties)each.getPhysicalProperties();
						schemaProperties.getSequenceGroup().getSequences().add(sequence);
						
						// cache 정보 조회
						BigDecimal cacheValue = getSequenceCacheValue(sequenceName);
						// The cache lookup runs after the sequence is already added, so a null
						// result leaves the sequence in the group with a null cache.
						sequence.setCache(cacheValue);
					}
				} catch (SQLException e) {
					e.printStackTrace();
					ExerdCore.logError(Messages.SequenceReverseEngineer_10, e);
					String error = new StringBuilder(Messages.SequenceReverseEngineer_11)
							.append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
					ErdConsole.getSingleton().getErrorStream().println(error);
				}
				// One unit per schema whether or not its query succeeded; the task was begun with
				// an unknown total.
				monitor.worked(1);
		
				checkCancelStatus(monitor);
			}
		} finally {
			close(rs);
			try {
				statement.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		monitor.done();
	}

	/**
	 * Runs the per-sequence info query and returns cache_size from the last row read, or null when
	 * there are no rows or an SQLException occurs, which is only printed.
	 */
	BigDecimal getSequenceCacheValue(String sequenceName) {
		BigDecimal result = null;
		String sql = getSqlProvider().getSelectSequenceInfo(sequenceName);
		
		ResultSet rs = null;
		
		try {
			rs = createResultSet(sql);
			while (rs.next()) {
				result = rs.getBigDecimal("cache_size");
			}

		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			close(rs);
		}

		
		return result;
	}
}
