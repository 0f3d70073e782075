/*
 * Builds SQL Server forward DDL from the configuration held in a ForwardContext, by running
 * database, sequence, routine, trigger, view, index, table, constraint and comment generators in a
 * fixed order and collecting their DDLObjects into one list. The order of the calls in generate
 * matters: drops come before creates, and objects come after the ones they depend on. setRequest
 * must be called before generate or generateDDLWithSeparator. generateDDLWithSeparator then joins
 * the statements into one string, swapping a marker for the caller's separator or appending it.
 */
package com.quavoto.exerd.product.sqlserver.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.forward.IDDLGenerator;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.util.ForwardConfigurationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link ForwardConfiguration}을 읽어서 DDL을 생성한다.
 */
public class DDLGenerator implements IDDLGenerator {
	/**
	 * Set only by setRequest; every other method reads the configuration through it, so a call
	 * made before setRequest throws a NullPointerException.
	 */
	private ForwardContext context;

	/**
	 * Supplies the context that all later generation reads; it is not copied, so later changes to
	 * it show in the next generate call.
	 */
	public void setRequest(ForwardContext context) {
		this.context = context;
	}

	/**
	 * Exposes the configuration as a plain Object for the IDDLGenerator contract; getConfiguration
	 * is the typed view of the same object.
	 */
	@Override
	public Object getRequest() {
		return context.getConfiguration();
	}

	/**
	 * The cast holds because getRequest always returns context.getConfiguration(), which is a
	 * ForwardConfiguration.
	 */
	public ForwardConfiguration getConfiguration() {
		return (ForwardConfiguration) getRequest();
	}

	/**
	 * Each call makes fresh generator instances and shares the same commentGenerator,
	 * triggerGenerator, constraintGenerator and indexGenerator among the callers that take them as
	 * arguments.
	 */
	@Override
	public List<DDLObject> generate() {
		DDLDatabaseGenerator databaseGenerator = new DDLDatabaseGenerator();
		DDLSequenceGenerator sequenceGenerator = new DDLSequenceGenerator();
		DDLTableGenerator tableGenerator = new DDLTableGenerator();
		DDLConstraintGenerator constraintGenerator = new DDLConstraintGenerator();
		DDLIndexGenerator indexGenerator = new DDLIndexGenerator();
		DDLViewGenerator viewGenerator = new DDLViewGenerator();
		DDLTriggerGenerator triggerGenerator = new DDLTriggerGenerator();
		DDLRoutineGenerator routineGenerator = new DDLRoutineGenerator();
		DDLCommentGenerator commentGenerator = new DDLCommentGenerator();

		ForwardConfiguration configuration = context.getConfiguration();
		List<DDLObject> result = new ArrayList<DDLObject>();

		// USE is added when drop features exist without DROP DATABASE, or when both create and
		// drop database are off; with create off, drop on and no such drop features, the outer
		// test passes but the inner one fails, so no USE is added.
		if (ForwardConfigurationUtil.containsDropFeatureWithoutDropDatabase(context) || (Boolean) configuration.isCreateDatabase() == (Boolean) false) {
			//CREATE DATABASE 또는 DROP DATABASE를 하지 않는 경우에는 사용할 데이터베이스를 지정한다.
			if (ForwardConfigurationUtil.containsDropFeatureWithoutDropDatabase(context) || (Boolean) configuration.isDropDatabase() == (Boolean) false) {
				databaseGenerator.addDDLObject(result, databaseGenerator.generateUseDatabase(context), "USE_DATABASE");
			}
		}

		if (configuration.isDropDatabase()) {
			result.addAll(databaseGenerator.generateDropDatabases(context));
			// The warning is a plain value node with type TEXT, placed right after the database
			// drops so it comes before the statements it warns about.
			if ((Boolean) configuration.isCreateDatabase() == (Boolean) false && ForwardConfigurationUtil.containsCreateOrAddFeatureWithoutCreateDatabase(context)) {
				//CREATE DATABASE를 하지 않고, DROP DATABASE를 한 후 처리하는 CREATE, ADD 문이 있다면 경고 문구를 추가한다.
				DDLNode[] nodes = {DDLModelFactory.INSTAINCE
						.createValueNode(Messages.데이터베이스가_삭제되었기_때문에_아래_구문의_동작을_보장할_수_없습니다_데이터베이스를_생성해주세요)};
				databaseGenerator.addDDLObject(result, nodes, "TEXT");
			}
		}
		// Each partition, XML schema collection and user-defined type group emits its create step
		// before its drop step, following the order of these checks.
		if (ForwardConfigurationUtil.containsCreatePartitionFunctionFeature(context)) {
			result.addAll(databaseGenerator.generateCreatePartitionFunctionFeatures(context, commentGenerator));
		}
		if (configuration.isDropPartitionFunction()) {
			result.addAll(databaseGenerator.generateDropPartitionFunctions(context));
		}
		if (ForwardConfigurationUtil.containsCreatePartitionSchemeFeature(context)) {
			result.addAll(databaseGenerator.generateCreatePartitionSchemeFeatures(context, commentGenerator));
		}
		if (configuration.isDropPartitionScheme()) {
			result.addAll(databaseGenerator.generateDropPartitionSchemes(context));
		}
		if (ForwardConfigurationUtil.containsCreateXmlSchemaCollectionFeature(context)) {
			result.addAll(databaseGenerator.generateCreateXmlSchemaCollectionFeatures(context, commentGenerator));
		}
		if (configuration.isDropXmlSchemaCollection()) {
			result.addAll(databaseGenerator.generateDropXmlSchemaCollections(context));
		}
		if (ForwardConfigurationUtil.containsCreateUserDefinedTypeFeature(context)) {
			result.addAll(databaseGenerator.generateCreateUserDefinedTypeFeatures(context, commentGenerator));
		}
		if (configuration.isDropUserDefinedType()) {
			result.addAll(databaseGenerator.generateDropUserDefinedTypes(context));
		}

		// When both flags are set, the drop comes first so the create that follows does not hit an
		// existing sequence.
		if (configuration.isCreateSequence() && configuration.isDropSequence()) {
			result.addAll(sequenceGenerator.generateDropSequences(context));
			result.addAll(sequenceGenerator.generateCreateSequenceFeatures(context, commentGenerator));
		} else if (configuration.isCreateSequence()) {
			result.addAll(sequenceGenerator.generateCreateSequenceFeatures(context, commentGenerator));
		} else if (configuration.isDropSequence()) {
			result.addAll(sequenceGenerator.generateDropSequences(context));
		}
		// Routine 관련 처리
		if (configuration.isDropFunction()) {
			result.addAll(routineGenerator.generateDropFunctions(context));
		}
		if (configuration.isCreateFunction()) {
			result.addAll(routineGenerator.generateCreateFunctionFeatures(context, commentGenerator));
		}
		if (configuration.isDropProcedure()) {
			result.addAll(routineGenerator.generateDropProcedures(context));
		}
		if (configuration.isCreateProcedure()) {
			result.addAll(routineGenerator.generateCreateProcedureFeatures(context, commentGenerator));
		}

		// Create & Drop Database Trigger는 Table, View보다 먼저 위치해야하므로
		// CreateDatabase순위에 위치시킨다.
		if (ForwardConfigurationUtil.containsCreateDatabaseFeature(context)) {
			// Passing triggerGenerator lets database-level triggers be created at this point,
			// ahead of the trigger drops, views and tables below.
			result.addAll(databaseGenerator.generateCreateDatabaseFeatures(context, triggerGenerator, commentGenerator));
		}

		// Trigger Drop은 먼저 처리해야 하므로 상위에 위치시킨다.
		if (configuration.isDropTrigger()) {
			result.addAll(triggerGenerator.generateDropTableTrigger(context));
			result.addAll(triggerGenerator.generateDropDatabaseTrigger(context));
			result.addAll(triggerGenerator.generateDropViewTrigger(context));
		}

		// VIEW관련 처리
		if (configuration.isDropView()) {
			result.addAll(viewGenerator.generateDropViews(context));
		}
		//DROP INDEX: before the tables are dropped or created, so that no index just created is dropped.
		if (configuration.isDropPrimaryKeyIndex()) {
			result.addAll(indexGenerator.generateDropPrimaryIndex(context));
		}
		if (configuration.isDropForeignKeyIndex()) {
			result.addAll(indexGenerator.generateDropForeignKeyIndex(context));
		}
		if (configuration.isDropUniqueIndex()) {
			result.addAll(indexGenerator.generateDropUniqueIndex(context));
		}
		if (configuration.isDropNonUniqueIndex()) {
			// The non-unique flag also drops XML indexes, and those are emitted first.
			result.addAll(indexGenerator.generateDropXmlIndex(context));
			result.addAll(indexGenerator.generateDropNonUniqueIndex(context));
		}

		// Table관련 처리
		if (configuration.isDropTable()) {
			result.addAll(tableGenerator.generateDropTables(context));
		}

		if (ForwardConfigurationUtil.containsCreateTableFeature(context)) {
			// Tables get their inline constraints, indexes, triggers and comments through the
			// generators passed here, after all the table drops above.
			result.addAll(tableGenerator.generateCreateTableFeatures(context, constraintGenerator, indexGenerator, triggerGenerator, commentGenerator));
		}
		// Foreign keys refer to the tables created above, so they come after them.
		if (configuration.isAddForeignKeyConstraint()) {
			// Foreign key comments are only added when the foreign keys themselves are added and
			// comment creation is enabled.
			result.addAll(constraintGenerator.generateAddForeighKeyConstraint(context));
			if (ForwardConfigurationUtil.isCreateComment(context)) {
				result.addAll(commentGenerator.generateForeignKeyConstraintComments(context));
			}
		}
		// Views select from the tables, so they are created after them (and after the views' drop).
		if (ForwardConfigurationUtil.containsCreateViewFeature(context)) {
			result.addAll(viewGenerator.generateCreateViewFeatures(context, triggerGenerator, commentGenerator));
		}

		// Holds the statements in the order they were added; an empty list means no flag or
		// feature applied.
		return result;
	}

	/**
	 * Runs a full generate, so each call rebuilds the statements from the current configuration.
	 */
	public String generateDDLWithSeparator(String separator) {
		List<DDLObject> list = generate();
		String result = mergeDDL(list, separator);
		return result;
	}

	/**
	 * 각 문장의 앞뒤 개행문자를 정리하고 구분자를 붙여 하나의 문자열로 합친다. 문장 사이에는 빈 줄을 둔다.
	 */
	private String mergeDDL(List<DDLObject> statementList, String separator) {
		// Statements are appended in list order; a blank line (two line separators) goes before
		// every statement except the first written one.
		StringBuffer buffer = new StringBuffer();
		String completedStatement = "";

		for (DDLObject statement : statementList) {
			// 수행할 문장이 존재하지 않는다면 처리하지 않는다.
			if (statement.getValue().isEmpty() == false) {
				if (buffer.length() != 0) {
					buffer.append(getNewLine());
					buffer.append(getNewLine());
				}
				completedStatement = "";
				// Each non-empty statement is trimmed of surrounding newlines first, so the
				// separator lands right after the last character, for example "DROP TABLE A\n"
				// with ";" becomes "DROP TABLE A;".
				completedStatement = addSeparator(context.getConfiguration(), pack(statement.getValue()), separator);
				buffer.append(completedStatement);
			}
		}
		return buffer.toString();
	}

	/**
	 * Uses the platform line separator, so on systems where it is "\r\n", pack strips two
	 * characters per step.
	 */
	private String getNewLine() {
		return System.getProperty("line.separator");
	}

	/**
	 * 문장 중에서 개행문자가 앞과 뒤에 있는 경우 삭제한다.
	 */
	private String pack(String statement) {
		// trim removes the surrounding whitespace first; the loops then remove any remaining runs
		// of the platform line separator at either end.
		String result = statement.trim();
		while (result.startsWith(getNewLine())) {
			result = result.substring(getNewLine().length());
		}
		while (result.endsWith(getNewLine())) {
			result = result.substring(0, result.length() - getNewLine().length());
		}
		return result;
	}

	/**
	 * If the marker appears, every occurrence becomes the separator and nothing is appended, so a
	 * statement holding the marker twice ends up with two separators in those places.
	 */
	private String addSeparator(ForwardConfiguration configuration, String statement, String separator) {
		if (statement.contains(getExerdDelimiter())) {
			return statement.replace(getExerdDelimiter(), separator);
		} else {
			return statement + separator;
		}
	}

	/**
	 * A fixed marker string; finding it in a statement's text marks the spots where the separator
	 * replaces it.
	 */
	private String getExerdDelimiter() {
		return "com.quavoto.exerd.product.forward.separator";
	}
}
