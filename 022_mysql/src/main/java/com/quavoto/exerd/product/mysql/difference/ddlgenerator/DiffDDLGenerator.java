/*
 * Turns a DifferenceContext into MySQL DDL. generate walks the context's models and emits DROP
 * TABLE and CREATE TABLE statements according to the configuration flags. generateWithSeparator
 * joins those statements into one script and ends each with the configured statement separator.
 * Names follow the configuration: an optional schema prefix, optional backquote quoting, and an
 * optional comment line holding the logical name. setContext must be called before either generate
 * method.
 */
package com.quavoto.exerd.product.mysql.difference.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.mysql.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.mysql.model.difference.DelimitedIdentifier;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceContext;

import java.util.ArrayList;
import java.util.List;

public class DiffDDLGenerator{
	

	/**
	 * Must be set before generate runs; a null context fails as soon as its configuration is read.
	 */
	private DifferenceContext context;

	private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
	/**
	 * Marker text that appendSeparator replaces with the configured statement separator.
	 */
	private static final String EXERD_DELIMITER = "com.quavoto.exerd.product.forward.separator";
	/**
	 * Platform line separator, used between statements and stripped from the ends of each
	 * statement.
	 */
	private static final String NEW_LINE = System.getProperty("line.separator");

	public DifferenceContext getContext() {
		return context;
	}

	public void setContext(DifferenceContext context) {
		this.context = context;
	}

	/**
	 * Only tables produce statements. All DROP TABLE statements come first, then all CREATE TABLE
	 * statements (with the table's columns), each group in the context's model order.
	 */
	public List<DDLObject> generate() {

		List<DDLObject> statementList = new ArrayList<DDLObject>();

		DifferenceConfiguration configuration = context.getConfiguration(); 

		// Each table emits one statement. For example, with the owner prefix and backquotes set,
		// table orders in schema shop gives "DROP TABLE IF EXISTS `shop`.`orders` RESTRICT".
		if (configuration.isDropTable()) { // DROP TABLE

			for (ExerdModel model : context.getModels()) {
				if (!(model instanceof Table))
					continue;

				Table table = (Table) model;

				String statement = "";

				if (canShowDescription(configuration, table)) {
					statement += getDescription(table);
					statement +=  NEW_LINE;
				}

				statement += String.format("DROP TABLE IF EXISTS %s RESTRICT", getQualifiedName(configuration, table));

				statementList.add(new DDLObject("DROP_TABLE", statement));
			}
		}

		// This block is also entered when only user-defined properties exist, but a CREATE
		// statement is added only when the create-table option is set.
		if (containsCreateTableFeature(configuration)) { 

			for (ExerdModel model : context.getModels()) {
				if (!(model instanceof Table))
					continue;

				Table table = (Table) model;

				if (configuration.isCreateTable()) { // CREATE TABLE

					String statement = "";

					if (canShowDescription(configuration, table)) {
						statement += getDescription(table);
						statement += NEW_LINE;
					}

					// For example, table t with columns id INT (not null) and name VARCHAR(60),
					// and no delimiter, gives "CREATE TABLE t (id INT NOT NULL, name
					// VARCHAR(60))".
					statement += String.format("CREATE TABLE %s (%s)", getQualifiedName(configuration, table), getColumnDefinitions(configuration, table));

					statementList.add(new DDLObject("CREATE_TABLE", statement));
				}

				if (configuration.isCreateTable()) { // CREATE TABLE PROPERTIES
				}
			}
		}

		if (containsCreateViewFeature(configuration)) { // CREATE VIEW

			for (ExerdModel model : context.getModels()) {
				if (!(model instanceof View))
					continue;
			}
		}

		return statementList;
	}

	public String generateWithSeparator() {
		// Regenerates the statements on each call and joins them with merge.
		return merge(generate());
	}

	private String merge(List<DDLObject> statementList) {

		StringBuffer buffer = new StringBuffer();

		for (DDLObject statement : statementList) {
			// Two line separators go before every statement except the first, which leaves a blank
			// line between statements.
			if (buffer.length() != 0) {
				buffer.append(NEW_LINE);
				buffer.append(NEW_LINE);
			}

			String completedStatement = "";

			// Trigger, view, function and procedure statements are only packed. Every other key,
			// including DROP_TABLE and CREATE_TABLE, also goes through appendSeparator.
			if (statement.getKey() == "CREATE_TRIGGER")
				completedStatement = pack(statement.getValue());

			else if (statement.getKey() == "CREATE_VIEW")
				completedStatement = pack(statement.getValue());

			else if (statement.getKey() == "CREATE_FUNCTION")
				completedStatement = pack(statement.getValue());

			else if (statement.getKey() == "CREATE_PROCEDURE")
				completedStatement = pack(statement.getValue());

			else
				completedStatement = appendSeparator(getContext().getConfiguration(),pack(statement.getValue()));

			buffer.append(completedStatement);
		}
		
		return buffer.toString();
	}

	/**
	 * Trims the statement, then strips any leading and trailing platform line separators.
	 */
	private String pack(String statement) {
		
		String result = statement.trim();

		while (result.startsWith(NEW_LINE)) {
			result = result.substring(NEW_LINE.length());
		}

		while (result.endsWith(NEW_LINE)) {
			result = result.substring(0, result.length() - NEW_LINE.length());
		}

		return result;
	}

	public  String appendSeparator(DifferenceConfiguration configuration, String statement) {
		
		 // If the statement carries the marker, each occurrence becomes the separator and nothing
		 // is appended. Otherwise the separator is added at the end; with ";", for example, "DROP
		 // TABLE IF EXISTS t RESTRICT" becomes "DROP TABLE IF EXISTS t RESTRICT;".
		 if (statement.contains(EXERD_DELIMITER)) {
			 return statement.replace(EXERD_DELIMITER, configuration.getStatementSeparator());
		 }

		 return statement + configuration.getStatementSeparator();
	}
	
	private boolean canShowDescription(DifferenceConfiguration configuration, NameOwner nameOwner) {
		// A description line is written only when the option is on and the logical name has
		// non-blank text.
		if (!configuration.isShowLogicalNameToDescription())
			return false;

		if (nameOwner.getLogicalName() == null || nameOwner.getLogicalName().trim().isEmpty())
			return false;

		return true;
	}
	
	private String getDescription(NameOwner nameOwner) {

		// A missing or blank logical name yields a fixed placeholder comment.
		if (nameOwner.getLogicalName() == null || nameOwner.getLogicalName().trim().isEmpty())
			return "-- <논리 이름 없음>";

		// Line breaks become spaces so the comment stays on one SQL line. For example,
		// "Order\r\nItems" gives "-- Order Items" where the separator is "\r\n". Where it is "\n",
		// the same input gives "-- Order  Items", with two spaces.
		String result = "-- " + nameOwner.getLogicalName().replace(NEW_LINE, " ");
		result = result.replace("\r", " ");
		result = result.replace("\n", " ");

		return result;
	}
	
	private String getQualifiedName(DifferenceConfiguration configuration,Table table) {

		String tableName = getEnsuredName(configuration, table);

		// With the prefix option on, the schema name is processed the same way as the table name,
		// giving for example "`shop`.`orders`".
		if (configuration.isUseOwnerPrefix()) {
			Schema schema = table.findContainer(Schema.class);
			String schemaName = getEnsuredName(configuration, schema);

			return String.format("%s.%s", schemaName, tableName);
		}

		return tableName;
	}
	
	/**
	 * The table's columns, each as name, data type and NOT NULL where set, e.g. "`id` INT NOT NULL, `name` VARCHAR(60)".
	 */
	private String getColumnDefinitions(DifferenceConfiguration configuration, Table table) {
		List<String> definitions = new ArrayList<String>();
		for (Column column : table.getColumns()) {
			// The data type comes from DDLGeneratorExtensions. NOT NULL is added only for
			// BooleanEnum.TRUE; any other value leaves the column without it.
			definitions.add(getEnsuredName(configuration, column) + " " + ddlGeneratorExtensions.getEnsuredDataType(column)
					+ (column.getNotNull() == BooleanEnum.TRUE ? " NOT NULL" : ""));
		}
		// A table with no columns gives an empty list, so the statement ends in "()".
		return String.join(", ", definitions);
	}

	private String getEnsuredName(DifferenceConfiguration configuration,NameOwner nameOwner) {
		return getEnsuredName(configuration,nameOwner.getPhysicalName());
	}
	
	private String getEnsuredName(DifferenceConfiguration configuration,String name) {

		String ensuredName = "";

		// A null or empty name becomes the placeholder, whatever the delimiter setting.
		if (name != null && !name.isEmpty()) {

			// A whitespace-only name gets the placeholder only when the delimiter is NONE. With
			// BACKQUOTE it is quoted as is, so "  " becomes "`  `". Any other setting returns the
			// name unchanged.
			if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE
					&& name.trim().isEmpty()) {

				ensuredName = "<이름 없음>";

			} else if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.BACKQUOTE) {
				ensuredName = String.format("`%s`", name);

			} else {
				ensuredName = name;
			}

		} else {
			ensuredName = "<이름 없음>";
		}

		return ensuredName;
	}
	
	private boolean containsCreateTableFeature(DifferenceConfiguration configuration){
		
		boolean isCreateTableFeature = false;
		
		// True when the create-table option is on or at least one user-defined properties entry
		// exists.
		isCreateTableFeature = isCreateTableFeature ||	configuration.isCreateTable();
		isCreateTableFeature = isCreateTableFeature || !configuration.getUserDefineProperties().isEmpty();
			
		return isCreateTableFeature;
	}
	
	private boolean containsCreateViewFeature(DifferenceConfiguration configuration){
		
		boolean isCreateViewFeature = false;
		
		return isCreateViewFeature;
	}
}
