/*
 * Reads the triggers of every table and view already in the document, one query per object, and
 * attaches them to that object's Tibero physical properties. A trigger's source arrives spread
 * over several rows that share the trigger name. A per-object map gathers those rows into one
 * Trigger whose definition grows row by row through appendTextRow. Once an object's rows are read,
 * DefinitionResolver is run with the schema on each trigger of that object. Progress is sized by a
 * total trigger count from a count query chosen by the owner option and cached in triggerCount.
 * Tables and views must already be in the model, since only they are queried.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.test.PerformanceUtil;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.tibero.core.service.reverse.model.IReverseEngineeringContext;
import com.quavoto.exerd.product.tibero.model.core.TableProperties;
import com.quavoto.exerd.product.tibero.model.core.ViewProperties;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * 테이블과 뷰의 트리거를 역설계 한다.
 * 
 */
public class TriggerReverseEngineer extends FeatureReverseEngineerImpl {

	private static final String SCHEMA = "schema";
	/**
	 * TABLE, TRIGGER and TEXT are result-set column labels; the trigger name is the key that
	 * groups text rows.
	 */
	private static final String TABLE = "table_name";
	private static final String TRIGGER = "trigger_name";
	private static final String TEXT = "text";
	
	/** 트리거 개수 */
	private int					triggerCount		= -1;
	
	/**
	 * Constructor
	 * @param context
	 */
	public TriggerReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	/**
	 * Within each schema, tables are processed before views; a failed query for one object is
	 * logged, and the loop goes on to the next object.
	 */
	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// The total is the trigger count, but worked(1) is called once per text row, so a trigger
		// whose text spans several rows reports several units.
		monitor.beginTask("", getTotalTriggerCount());
		monitor.subTask("트리거 분석중...");

		for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
			for (Table table : schema.getTables()) {
				monitor.subTask(MessageFormat.format("테이블 트리거 분석중 : {0}", schema.getPhysicalName()));
				final String sql = this.getSqlProvider().getSelectTriggers(
						schema.getPhysicalName(), table.getPhysicalName());
				ResultSet resultSet = null;
				try {
					PerformanceUtil.begin("Table trigger reverse query");
					resultSet = this.createResultSet(sql);
					PerformanceUtil.finish("Table trigger reverse query");

					// The map is created fresh for each table, so rows are grouped only within one
					// object; a name seen again reuses the Trigger created by its first row.
					Map<String, Trigger> triggerMap = new HashMap<String, Trigger>();
					while (resultSet.next()) {
						PerformanceUtil.begin("Table trigger reverse");
						
						String triggerName = resultSet.getString(TRIGGER);
						Trigger trigger = triggerMap.get(triggerName);
						if (trigger == null) {
							trigger = ExerdFactory.eINSTANCE.createTrigger();
							trigger.setPhysicalName(triggerName, false);
							this.getLogicalNameResolver().resolve(trigger);

							TableProperties tableProperties = (TableProperties) table
									.getPhysicalProperties();
							// The cast requires the table's physical properties to be
							// TableProperties; otherwise a ClassCastException leaves the method,
							// as only SQLException is caught.
							tableProperties.getTriggers().add(trigger);
							triggerMap.put(triggerName, trigger);
						}
						
						// Table trigger text comes back as several rows.
						appendTextRow(trigger, resultSet.getString(TEXT));
						
						PerformanceUtil.finish("Table trigger reverse");
						monitor.worked(1);
						checkCancelStatus(monitor);
					}
					
					// Resolution runs only after all rows are joined, so each definition is
					// complete. It covers the table's whole trigger list, including any triggers
					// that were already in it before this pass.
					TableProperties tableProperties = 
						(TableProperties) table.getPhysicalProperties();
					for (Trigger trigger : tableProperties.getTriggers()) {
						DefinitionResolver.resolve(schema, trigger);
					}
				} catch (SQLException e) {
					e.printStackTrace();
					ExerdCore.logError("테이블 트리거 정보 분석중 오류가 발생하였습니다.", e);
					String error = MessageFormat.format("테이블 트리거 정보 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
					ErdConsole.getSingleton().getErrorStream().println(error);
				} finally {
					this.close(resultSet);
				}
			}
			
			for (View view : schema.getViews()) {
				monitor.subTask(MessageFormat.format("뷰 트리거 분석중 : {0}", schema.getPhysicalName()));
				final String sql = this.getSqlProvider().getSelectTriggers(
						schema.getPhysicalName(), view.getPhysicalName());
				ResultSet resultSet = null;
				try {
					PerformanceUtil.begin("View trigger reverse query");
					resultSet = this.createResultSet(sql);
					PerformanceUtil.finish("View trigger reverse query");

					// Same grouping as for tables: the map is per view and keyed by trigger name.
					Map<String, Trigger> triggerMap = new HashMap<String, Trigger>();
					while (resultSet.next()) {
						PerformanceUtil.begin("View trigger reverse");
						
						String triggerName = resultSet.getString(TRIGGER);
						Trigger trigger = triggerMap.get(triggerName);
						if (trigger == null) {
							trigger = ExerdFactory.eINSTANCE.createTrigger();
							trigger.setPhysicalName(triggerName, false);
							this.getLogicalNameResolver().resolve(trigger);

							ViewProperties viewProperties = (ViewProperties) view
									.getPhysicalProperties();
							// Requires ViewProperties as the view's physical properties; any other
							// type raises a ClassCastException, which is not caught here.
							viewProperties.getTriggers().add(trigger);
							triggerMap.put(triggerName, trigger);
						}
						
						// As in the table path, view trigger text comes back as several rows.
						appendTextRow(trigger, resultSet.getString(TEXT));
						
						PerformanceUtil.finish("View trigger reverse");
						monitor.worked(1);
						checkCancelStatus(monitor);
					}
					
					ViewProperties viewProperties = 
						(ViewProperties) view.getPhysicalProperties();
					// Runs after all rows of this view are read, so each trigger's definition is
					// whole when resolved.
					for (Trigger trigger : viewProperties.getTriggers()) {
						DefinitionResolver.resolve(schema, trigger);
					}
				} catch (SQLException e) {
					e.printStackTrace();
					ExerdCore.logError("뷰 트리거 정보 분석중 오류가 발생하였습니다.", e);
					String error = MessageFormat.format("뷰 트리거 정보 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
					ErdConsole.getSingleton().getErrorStream().println(error);
				} finally {
					this.close(resultSet);
				}
			}
		}
		monitor.done();
	}
	
	/**
	 * Appends one text row to the trigger's definition, with a line separator between the pieces.
	 * For example, rows "A" and "B" give "A" + separator + "B". The first row, or a row after an
	 * empty or null definition, is taken as it is.
	 */
	private static void appendTextRow(Trigger trigger, String text) {
		// The separator is added only when there is already non-empty text, so an empty-string
		// definition takes the row with no leading separator.
		if (trigger.getDefinition() != null && trigger.getDefinition().length() > 0) {
			trigger.setDefinition(trigger.getDefinition()
					+ System.getProperty("line.separator"));
		}
		// A null definition takes the row as it is, so a null row leaves it null; with a non-null
		// definition, string concatenation turns a null row into the text "null".
		if (trigger.getDefinition() == null) {
			trigger.setDefinition(text);
		} else {
			trigger.setDefinition(trigger.getDefinition() + text);
		}
	}
	
	/**
	 * 역설계 범위에 따른 전체 트리거 개수 조회 SQL 문장을 반환한다.
	 * 
	 * @return SQL 문장
	 */
	private String getTotalCountSql() {
		String sql = null;
		
		OwnerOption option = getReverseOption().getOwnerOption();
		// Only these three owner types produce a statement; any other type leaves sql null and the
		// assertion below fails.
		if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = getSqlProvider().getSelectCountTriggersForAllSchemas();
		} else if (OwnerTypeEnum.OWNED == option.getType()) {
			sql = getSqlProvider().getSelectCountTriggersForCurrentSchema();
		} else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			// The specified scope needs at least one target user, or the assertion fails.
			Assert.isTrue(targetUsers.size() > 0);
			sql = getSqlProvider().getSelectCountTriggersForSelectedSchemas(targetUsers);
		}
		
		Assert.isNotNull(sql);
		
		return sql;
	}
	
	/**
	 * 전체 트리거 개수 분석 SQL 문장을 수행하고, 결과셋으로부터 전체 트리거 개수를 반환한다.
	 * @return 전체 트리거 개수
	 */
	private int getTotalTriggerCount() {
		// -1 means not yet read. The count is set only when the query returns a row, so after a
		// failed or empty query beginTask receives -1 as its total, and a later call queries
		// again.
		if (triggerCount == -1) {
			final String sql = getTotalCountSql();
			ResultSet resultSet = null;
			try {
				PerformanceUtil.begin("Trigger count query");
				resultSet = this.createResultSet(sql);
				PerformanceUtil.finish("Trigger count query");
				if (resultSet.next()) {
					this.triggerCount = resultSet.getInt("COUNT");
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError("전체 트리거 개수 분석중 오류가 발생하였습니다.", e);
				String error = MessageFormat.format("전체 트리거 개수 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				this.close(resultSet);
			}
		}
		
		return this.triggerCount;
	}
}
