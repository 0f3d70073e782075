/*
 * Reads triggers at three levels, database, table and view, and attaches each one to the physical
 * properties of its owner. reverseTriggers first counts triggers across all schemas to size the
 * monitor, then runs the database, table and view passes in that order, each incrementing the
 * shared reversedCount field, whose final value is stored on the context. Every pass builds a
 * Trigger from the same named result columns and assembles a CREATE TRIGGER text from the
 * description, an optional when clause, an optional CALL keyword and the body. The table and view
 * passes issue one query per table or view already present in each schema's model, so tables and
 * views must be reversed before this runs.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ViewProperties;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.SubProgressMonitor;

public class TriggerReverseEngineering extends FeatureReverseEngineerImpl {
	
	/**
	 * These strings are column labels passed to ResultSet.getString, so every trigger query from
	 * the SQL provider must return columns under exactly these names.
	 */
	private static final String ACTION = "action"; //$NON-NLS-1$
	private static final String TRIGGER = "triggerName"; //$NON-NLS-1$
	private static final String DEFINITION = "definition"; //$NON-NLS-1$
	private static final String DESCRIPTION = "description"; //$NON-NLS-1$
	private static final String WHEN = "whenClause"; //$NON-NLS-1$
	/**
	 * Instance field so that all three passes add to one total; it is reset at the start of
	 * reverseTriggers, so a second run on the same instance starts again from zero.
	 */
	private int reversedCount;

	public TriggerReverseEngineering(IOracleReverseInfo context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		reverseTriggers(monitor);
		
	}

	/**
	 * Trigger를 분석한다.
	 */
	private void reverseTriggers(SubProgressMonitor monitor) {
		List<Schema> schemas = getContext().getSchemas();
		// The count sizes the monitor only; a failed count query leaves it at 100 while the passes
		// still process every row returned.
		int triggerCount = computeTotalTriggerCountFromDatabase(schemas);
		reversedCount = 0;
		monitor.beginTask("", triggerCount);
		monitor.subTask(Messages.ReverseEngineeringProcessor_0); 
		
		IOracleReverseInfo context = getContext();
		ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();
		
		// The database pass runs once over all owners, then the table and view passes loop per
		// object, and all three share the monitor sized above.
		reverseDatabaseTrigger(monitor, context, sqlProvider);
		reverseTableTrigger(monitor, context, sqlProvider);
		reverseViewTrigger(monitor, context, sqlProvider);

	
		context.setTotalTriggerCount(reversedCount);
	}

	/**
	 * 뷰의 트리거를 분석한다.
	 */
	private void reverseViewTrigger(SubProgressMonitor monitor,
			IOracleReverseInfo context, ReverseSqlProvider sqlProvider) {
		List<Schema> schemaList = context.getSchemas();
		for ( Schema schema : schemaList ) {
			// Wrapping the single schema in a one-element list makes getOwnerNames produce owners
			// for this schema only, which limits the trigger query to it.
			String[] ownerNames = getOwnerNames(Collections.singletonList(schema));
			for (View view : schema.getViews()) {
				monitor.subTask( MessageFormat.format( 
						Messages.TriggerReverseEngineering_0,
						view.getPhysicalName() ) );
				// Views use the same table-trigger query as tables, passing the view's physical
				// name in place of a table name.
				String sql = sqlProvider.getSelectTableTriggers(ownerNames, view.getPhysicalName());				 
				ResultSet rs = null;
				try {
					rs = context.getStatement().executeQuery(sql);
					while (rs.next()) {
						Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();
						String triggerName = rs.getString(TRIGGER);
						// The second argument false is passed on every trigger name set in this
						// class, in all three passes.
						trigger.

						setPhysicalName(triggerName, false);
						context.getLogicalNameResolver().resolve(trigger);
						String action = rs.getString(ACTION);
						String when = rs.getString(WHEN);
						String body = rs.getString(DEFINITION);
						String head = rs.getString(DESCRIPTION);
						// Example: description "TRG_A BEFORE INSERT ON T ", when clause "WHEN (X >
						// 0)", action "CALL" and body "P" produce "CREATE TRIGGER TRG_A BEFORE
						// INSERT ON T WHEN (X > 0) ", a line separator, then "CALL P".
						StringBuffer triggerDefinition = new StringBuffer() ;
						triggerDefinition.append("CREATE TRIGGER ");
						triggerDefinition.append(head);
						// The when clause is added only when non-null and non-empty, followed by a
						// space and the platform line separator; otherwise the description is
						// followed directly by the body.
						if( when != null && ! when.isEmpty() ) {
							triggerDefinition.append( when );
							triggerDefinition.append( " " + System.getProperty("line.separator")  );
						}
						// "CALL " is inserted before the body only when the action column equals
						// "CALL" exactly, compared case-sensitively.
						if( action != null && action.equals("CALL") ) {
							triggerDefinition.append( "CALL ");
						}
						triggerDefinition.append( body );
						
						trigger.setDefinition(triggerDefinition.toString());
						// The cast requires the view's physical properties to be this product's
						// ViewProperties.
						ViewProperties viewProperties = (ViewProperties) view.getPhysicalProperties();
						viewProperties.getTriggers().add(trigger);
						reversedCount++;
						monitor.worked(1);
						checkCancelStatus(monitor);
					}
				} catch (SQLException e) {
					e.printStackTrace();
					ExerdCore.logError(MessageFormat.format(Messages.TriggerReverseEngineering_1, Messages.TriggerReverseEngineering_TRIGGER), e);
					// The appended "\n{1}\n{2}" puts the exception and the SQL on their own lines,
					// matching argument positions 1 and 2 after the trigger label at position 0.
					String error = MessageFormat.format(Messages.TriggerReverseEngineering_1 + "\n{1}\n{2}", Messages.TriggerReverseEngineering_TRIGGER, e, sql);
					ErdConsole.getSingleton().getErrorStream().println(error);
					
				}
			}
		}
	}

	/**
	 * 테이블의 트리거를 분석한다.
	 */
	private void reverseTableTrigger(SubProgressMonitor monitor, IOracleReverseInfo context, ReverseSqlProvider sqlProvider) {
		List<Schema> schemaList = context.getSchemas();
		for ( Schema schema : schemaList ) {
			String[] ownerNames = getOwnerNames(Collections.singletonList(schema));
			for (Table table : schema.getTables()) {				
				
				monitor.subTask( MessageFormat.format( 
						Messages.TriggerReverseEngineering_0,
						table.getPhysicalName() ) );
				// One query runs per table, so the number of queries grows with the table count of
				// each schema.
				String sql = sqlProvider.getSelectTableTriggers(ownerNames, table.getPhysicalName());				 
				ResultSet rs = null;
				try {
					rs = context.getStatement().executeQuery(sql);
					while (rs.next()) {
						Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();
						
						String triggerName = rs.getString(TRIGGER);

						trigger.setPhysicalName(triggerName, false);
						context.getLogicalNameResolver().resolve(trigger);
						String action = rs.getString(ACTION);
						String when = rs.getString(WHEN);
						String body = rs.getString(DEFINITION);
						String head = rs.getString(DESCRIPTION);
						StringBuffer triggerDefinition = new StringBuffer() ;
						triggerDefinition.append("CREATE TRIGGER ");
						triggerDefinition.append(head);
						if( when != null && ! when.isEmpty() ) {
							triggerDefinition.append( when );
							triggerDefinition.append( " " + System.getProperty("line.separator")  );
						}
						if( action != null && action.equals("CALL") ) {
							triggerDefinition.append( "CALL ");
						}
						triggerDefinition.append( body );
						
						trigger.setDefinition(triggerDefinition.toString());
						// Table triggers go into this product's TableProperties, so the cast
						// requires that physical properties type.
						TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
						tableProperties.getTriggers().add(trigger);
						reversedCount++;
						monitor.worked(1);
						checkCancelStatus(monitor);
					}
				} catch (SQLException e) {
					e.printStackTrace();
					ExerdCore.logError(MessageFormat.format(Messages.TriggerReverseEngineering_1, Messages.TriggerReverseEngineering_TRIGGER), e);
					String error = MessageFormat.format(Messages.TriggerReverseEngineering_1 + "\n{1}\n{2}", Messages.TriggerReverseEngineering_TRIGGER, e, sql);
					ErdConsole.getSingleton().getErrorStream().println(error);
					
				}
			}
		}
	}

	/**
	 * 데이터 베이스 트리거를 분석한다.
	 */
	private void reverseDatabaseTrigger(SubProgressMonitor monitor, IOracleReverseInfo context, ReverseSqlProvider sqlProvider) {
		// Database-level triggers are read with a single query covering the owners of every schema
		// and stored on the database model rather than on any schema.
		DatabaseModel databaseModel = context.getDatabaseModel();
		String[] ownerNames = getOwnerNames(context.getSchemas());
		monitor.subTask( MessageFormat.format( 
				Messages.TriggerReverseEngineering_2,
				databaseModel.getPhysicalName() ) );
		String sql = sqlProvider.getSelectDatabaseTriggers(ownerNames);
		
		ResultSet rs = null;
		
		try {
			rs = context.getStatement().executeQuery(sql);
			
			while (rs.next()) {
				Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();
				String triggerName = rs.getString(TRIGGER);

				trigger.setPhysicalName(triggerName, false);
				context.getLogicalNameResolver().resolve(trigger);
				String action = rs.getString(ACTION);
				String when = rs.getString(WHEN);
				String body = rs.getString(DEFINITION);
				String head = rs.getString(DESCRIPTION);
				StringBuffer triggerDefinition = new StringBuffer() ;
				triggerDefinition.append("CREATE TRIGGER ");
				triggerDefinition.append(head);
				if( when != null && ! when.isEmpty() ) {
					triggerDefinition.append( when );
					triggerDefinition.append( " " + System.getProperty("line.separator")  );
				}
				if( action != null && action.equals("CALL") ) {
					triggerDefinition.append( "CALL ");
				}
				triggerDefinition.append( body );
				
				trigger.setDefinition(triggerDefinition.toString());
				// The database model's physical properties must be this product's DataDictionary,
				// which holds the database-level trigger list.
				DataDictionary databaseProperties = (DataDictionary) databaseModel.getPhysicalProperties();
				databaseProperties.getTriggers().add(trigger);
				reversedCount++;
				monitor.worked(1);
				checkCancelStatus(monitor);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(MessageFormat.format(Messages.TriggerReverseEngineering_1, Messages.TriggerReverseEngineering_TRIGGER), e);
			String error = MessageFormat.format(Messages.TriggerReverseEngineering_1 + "\n{1}\n{2}", Messages.TriggerReverseEngineering_TRIGGER, e, sql);
			ErdConsole.getSingleton().getErrorStream().println(error);
			
		}
		
	}

	/**
	 * 전체 트리거의 개수를 구한다.
	 */
	private int computeTotalTriggerCountFromDatabase(List<Schema> schemaList) {
		// 100 is returned when the count query throws or returns no row, so the monitor still gets
		// a nonzero task size.
		int triggerCount = 100;
		String[] owners = getOwnerNames(schemaList);
		String sql = getContext().getReverseSqlProvider().getCountTriggers(owners);
		try {
			ResultSet rs = getContext().getStatement().executeQuery(sql);
			if (rs.next()) {
				triggerCount = rs.getInt(1);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			
			ExerdCore.logError(Messages.TriggerReverseEngineering_3, e);
			String error = MessageFormat.format(Messages.TriggerReverseEngineering_4, e, sql);
			ErdConsole.getSingleton().getErrorStream().println(error);
		}
		return triggerCount;
	}

}
