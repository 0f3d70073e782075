/*
 * Turns one ForwardRequest into an ordered list of DDLObject statements and can join them into a
 * single script. generate builds one helper generator per object kind and asks each for statements
 * only when the matching request flag is set. All drop statements come first, then the create
 * statements. The shared table, trigger, constraint, index and comment helpers are passed into the
 * compound generators. mergeDDL then trims each statement, puts a blank line between statements
 * and adds the separator to most of them.
 */
package com.quavoto.exerd.product.oracle10g.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.forward.IDDLGenerator;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to generate DDL statements by objects correspond table, view, trigger, routine and etc. <br />
 * This generation is based on details is set to {@link ForwardRequest}.
 */
public class DDLGenerator implements IDDLGenerator {

	/**
	 * Must be set through setRequest before generate or generateDDLWithSeparator; both read it
	 * without a null check.
	 */
	private ForwardRequest request;

	public void setRequest(ForwardRequest request) {
		this.request = request;
	}

	/**
	 * Returns the request typed as Object, to match the IDDLGenerator contract.
	 */
	public Object getRequest() {
		return this.request;
	}

	/**
	 * Helpers are created fresh on every call, so no generator state carries over between runs.
	 */
	public List<DDLObject> generate() {
		DDLTablespaceGenerator tablespaceGenerator = new DDLTablespaceGenerator();
		DDLSequenceGenerator sequenceGenerator = new DDLSequenceGenerator();
		DDLDatabaseGenerator databaseGenerator = new DDLDatabaseGenerator();
		DDLTableGenerator tableGenerator = new DDLTableGenerator();
		DDLConstraintGenerator constraintGenerator = new DDLConstraintGenerator();
		DDLIndexGenerator indexGenerator = new DDLIndexGenerator();
		DDLViewGenerator viewGenerator = new DDLViewGenerator();
		DDLTriggerGenerator triggerGenerator = new DDLTriggerGenerator();
		DDLRoutineGenerator routineGenerator = new DDLRoutineGenerator();
		DDLCommentGenerator commentGenerator = new DDLCommentGenerator();

		List<DDLObject> result = new ArrayList<DDLObject>();
		// Drops run from dependent objects to base objects: foreign keys, other constraints and
		// indexes, then routines, triggers, views, tables, tablespaces and sequences.
		if (request.isDropForeignKeyConstraint()) {
			result.addAll(constraintGenerator.generateDropForeighKeyConstraint(request));
		}

		if (request.isDropCheckConstraint()) {
			result.addAll(constraintGenerator.generateDropCheckConstraint(request));
		}

		if (request.isDropUniqueConstraint()) {
			result.addAll(constraintGenerator.generateDropUniqueConstraint(request));
		}

		if (request.isDropPrimaryKeyConstraint()) {
			result.addAll(constraintGenerator.generateDropPrimaryKeyConstraint(request));
		}

		if (request.isDropNonUniqueIndex()) {
			result.addAll(indexGenerator.generateDropNonUniqueIndex(request));
		}

		if (request.isDropUniqueIndex()) {
			result.addAll(indexGenerator.generateDropUniqueIndex(request));
		}

		if (request.isDropForeignKeyIndex()) {
			result.addAll(indexGenerator.generateDropForeignKeyIndex(request));
		}

		if (request.isDropPrimaryKeyIndex()) {
			result.addAll(indexGenerator.generateDropPrimaryIndex(request));
		}

		if (request.isDropFunction()) {
			result.addAll(routineGenerator.generateDropFunctions(request));
		}

		if (request.isDropProcedure()) {
			result.addAll(routineGenerator.generateDropProcedures(request));
		}

		// A single flag covers database, table and view triggers alike.
		if (request.isDropTrigger()) {
			result.addAll(triggerGenerator.generateDropDatabaseTriggers(request));
			result.addAll(triggerGenerator.generateDropTableTriggers(request));
			result.addAll(triggerGenerator.generateDropViewTriggers(request));
		}

		if (request.isDropView()) {
			result.addAll(viewGenerator.generateDropViews(request));
		}

		if (request.isDropTable()) {
			result.addAll(tableGenerator.generateDropTable(request));
		}

		if (request.isDropTablespace()) {
			result.addAll(tablespaceGenerator.generateDropTablespace(request));
		}

		if (request.isDropSequence()) {
			result.addAll(sequenceGenerator.generateDropSequences(request));
		}

		// Creates run in reverse dependency order: sequences and tablespaces come before the
		// tables that may use them.
		if (request.isCreateSequence()) {
			result.addAll(sequenceGenerator.generateCreateSequenceFeatures(request, commentGenerator));
		}

		if (request.isCreateTablespace()) {
			result.addAll(tablespaceGenerator.generateCreateTablespace(request));
		}

		if (request.isCreateTrigger()) {
			result.addAll(databaseGenerator.generateCreateDatabaseTrigger(request, triggerGenerator, commentGenerator));
		}

		// Table output covers the table and also its keys, indexes, triggers and comments, so any
		// one of those flags is enough to enter it.
		if (isCreateTableFeature(request)) {
			result.addAll(tableGenerator.generateCreateTableFeatures(request, constraintGenerator, indexGenerator, triggerGenerator, commentGenerator));
		}

		// Foreign keys are added only after every table has been created, so each referenced table
		// already exists.
		if (request.isAddForeignKeyConstraint()) {
			result.addAll(constraintGenerator.generateAddForeighKeyConstraint(request));
		}

		// The trigger flag alone also triggers view output, because view triggers come from this
		// path.
		if (isCreateViewFreature(request)) {
			result.addAll(viewGenerator.generateCreateViewFeatures(request, triggerGenerator, commentGenerator));
		}

		if (request.isCreateFunction()) {
			result.addAll(routineGenerator.generateCreateFunctionFeatures(request));
		}

		if (request.isCreateProcedure()) {
			result.addAll(routineGenerator.generateCreateProcedureFeatures(request));
		}

		return result;
	}

	private boolean isCreateViewFreature(ForwardRequest request) {
		boolean isViewFeature = false;
		isViewFeature |= request.isCreateTrigger();
		isViewFeature |= request.isCreateView();

		return isViewFeature;
	}

	/**
	 * OR-accumulates flags: one true flag makes the result true.
	 */
	private boolean isCreateTableFeature(ForwardRequest request) {
		boolean isTableFeature = false;
		isTableFeature |= request.isCreateTable();
		isTableFeature |= request.isCreatePrimaryKeyIndex();
		isTableFeature |= request.isCreateUniqueIndex();
		isTableFeature |= request.isCreateForeignKeyIndex();
		isTableFeature |= request.isCreateNonUniqueIndex();
		isTableFeature |= request.isAddPrimaryKeyConstraint();
		isTableFeature |= request.isAddUniqueConstraint();
		isTableFeature |= request.isAddCheckConstraint();
		isTableFeature |= request.isCreateTrigger();
		// Counts as a table feature whenever NONE is absent from the comment options, whatever
		// else they hold.
		isTableFeature |= !request.getCommentOptions().contains(CommentOption.NONE);

		return isTableFeature;
	}

	/**
	 * Each call runs generate again, so the statements always reflect the request as it is now.
	 */
	public String generateDDLWithSeparator(String separator) {
		return mergeDDL(generate(), separator);
	}

	/**
	 * Example: values "A" and "B", key neither of the four below, separator ";" give "A;", two
	 * line separators, then "B;".
	 */
	private String mergeDDL(List<DDLObject> statementList, String separator) {
		StringBuffer buffer = new StringBuffer();
		for (DDLObject statement : statementList) {
			// Empty statements add neither text nor blank lines.
			if (statement.getValue().isEmpty()) {
				continue;
			}

			// Skipped for the first statement, so the script has no leading blank lines.
			if (buffer.length() != 0) {
				buffer.append(getNewLine());
				buffer.append(getNewLine());
			}

			String completedStatement = "";
			// When the key matches one of these four constants, the statement is only packed and
			// gets no separator; every other key also goes through addSeparator.
			if (statement.getKey() == "CREATE_TRIGGER") {
				completedStatement = pack(statement.getValue());
			} else if (statement.getKey() == "CREATE_VIEW") {
				completedStatement = pack(statement.getValue());
			} else if (statement.getKey() == "CREATE_FUNCTION") {
				completedStatement = pack(statement.getValue());
			} else if (statement.getKey() == "CREATE_PROCEDURE") {
				completedStatement = pack(statement.getValue());
			} else {
				completedStatement = addSeparator(request, pack(statement.getValue()), separator);
			}

			buffer.append(completedStatement);
		}
		return buffer.toString();
	}

	private String getNewLine() {
		return System.getProperty("line.separator");
	}

	/**
	 * Strips surrounding whitespace, then any leading or trailing platform line separators.
	 */
	private String pack(String statement) {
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
	 * String.replace swaps every placeholder occurrence. Example: "A <placeholder> B" with ";"
	 * becomes "A ; B", and no separator is added at the end.
	 */
	private String addSeparator(ForwardRequest configuration, String statement, String separator) {

		// Statements carrying the delimiter placeholder get it replaced; others get the separator appended
		if (statement.contains(getExerdDelimiter())) {
			return statement.replace(getExerdDelimiter(), separator);
		} else {
			return statement + separator;
		}

	}

	/**
	 * Marker text that generators can embed where the caller's separator should go.
	 */
	private String getExerdDelimiter() {
		return "com.quavoto.exerd.product.forward.separator";
	}
}
