/*
 * Holds the naming and text helpers shared by SQL Server DDL generators. A null name becomes the
 * placeholder Messages.지정_되지_않음. The overloads that take a ForwardContext wrap names in the
 * configured DelimitedIdentifier style and can prefix an owner: the schema for most objects, the
 * containing table for indexes. Other helpers print to the ErdConsole, turn DDLNode arrays into
 * statement text through DDLFormatter, and collect the results as typed DDLObjects.
 */
package com.quavoto.exerd.product.sqlserver.forward.ddlgenerator;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.sqlserver.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.model.core.Sequence;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;

import java.util.ArrayList;
import java.util.List;

public class DDLCommonGenerator {
	protected static final String PRIMARY = "PRIMARY";
	/**
	 * Returned in place of missing names, so generated text shows an explicit marker instead of
	 * "null".
	 */
	private static final String EMPTY_STRING = Messages.지정_되지_않음;
	
	public String getEnsuredString(String string) {
		return (string == null) ? EMPTY_STRING : string;
	}

	/**
	 * Differs from getEnsuredString only in that "" also maps to the placeholder. A
	 * whitespace-only string such as "  " is returned unchanged.
	 */
	public String getEnsuredStringWithTrim(String string) {
		return (string == null) ? EMPTY_STRING : ((string.isEmpty()) ? EMPTY_STRING : string);
	}
	
	/**
	 * Doubles single quotes so the comment can sit inside an SQL string literal: it's becomes
	 * it''s. A null comment stays null.
	 */
	public String getProcessedComment(String comment) {
		String processedString = null;
		
		if(comment != null) {
			processedString = comment.replaceAll("'", "''");
		}
		return processedString;
	}
	
	public String getFilename(String filename) {
		String processed = null;
		
		// For example, my'file.mdf becomes 'my''file.mdf'. A null, empty or whitespace-only name
		// gives the placeholder without quotes.
		if(filename != null && !filename.trim().isEmpty()) {
			processed = new StringBuilder("'")
					.append(filename.replaceAll("'", "''"))
					.append("'")
					.toString();
		} else 
			processed = EMPTY_STRING;
		
		return processed;
	}
	
	public String getEnsuredName(ForwardContext context, String name) {
		String ensuredName = null; 

		// A null or empty name always gives the placeholder. A whitespace-only name gives the
		// placeholder only under NONE; under a quoting mode it is wrapped, so " " becomes "[ ]".
		if (name == null || name.isEmpty())
			ensuredName = EMPTY_STRING;
		else {
			if (context.getConfiguration().getDelimitedIdentifier() == DelimitedIdentifier.NONE && name.trim().isEmpty()) {
				ensuredName = EMPTY_STRING;
			} else if (context.getConfiguration().getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTATION) {
				// For example, orders becomes "orders" under DOUBLE_QUOTATION and [orders] under
				// SQUARE_BRACKET. Any other mode returns the name as given.
				ensuredName = String.format("\"%s\"", name);
			} else if (context.getConfiguration().getDelimitedIdentifier() == DelimitedIdentifier.SQUARE_BRACKET) {
				ensuredName = String.format("[%s]", name);
			} else {
				ensuredName = name;
			}
		}

		return ensuredName;
	}
	
	/**
	 * The overloads without a context only replace null with the placeholder. They add no
	 * delimiters and no owner, and an empty name stays empty.
	 */
	public String getName(NameOwner nameOwner) {
		return getEnsuredString(nameOwner.getPhysicalName());
	}
	
	public String getName(DatabaseModel database) {
		return getEnsuredString(database.getPhysicalName());
	}
	
	public String getName(Schema schema) {
		return getEnsuredString(schema.getPhysicalName());
	}
	
	public String getName(Table table) {
		return getEnsuredString(table.getPhysicalName());
	}
	
	public String getName(Column column) {
		return getEnsuredString(column.getPhysicalName());
	}
	
	public String getName(Constraint constraint) {
		return getEnsuredString(constraint.getPhysicalName());
	}
	
	public String getName(ColumnGroup columnGroup) {
		return getEnsuredString(columnGroup.getPhysicalName());
	}

	public String getName(ForwardContext context, DatabaseModel databaseModel) {
		return getEnsuredName(context, databaseModel.getPhysicalName());
	}
	
	public String getName(Sequence sequence) {
		return getEnsuredString(sequence.getPhysicalName());
	}

	public String getName(ForwardContext context, View view) {
		String viewName = getEnsuredName(context, view.getPhysicalName());
		// With the owner prefix on, the view must sit inside a Schema, because the container is
		// used without a null check. Each part is delimited on its own: schema dbo and view v1
		// under SQUARE_BRACKET give [dbo].[v1].
		if(context.getConfiguration().isUseOwnerPrefix()) {
			Schema schema = view.findContainer(Schema.class);
			String ownerName = getEnsuredName(context, schema.getPhysicalName());
			return String.format("%s.%s", ownerName, viewName);
		} else {
			return viewName;
		}
	}
	
	public String getName(ForwardContext context, Function function) {
		String functionName = getEnsuredName(context, function.getPhysicalName());
		// Same owner-prefix rule as for views: the schema name, then the function name, each
		// delimited separately.
		if(context.getConfiguration().isUseOwnerPrefix()) {
			Schema schema = function.findContainer(Schema.class);
			String ownerName = getEnsuredName(context, schema.getPhysicalName());
			return String.format("%s.%s", ownerName, functionName);
		} else {
			return functionName;
		}
	}

	public String getName(ForwardContext context, Procedure procedure) {
		String procedureName = getEnsuredName(context, procedure.getPhysicalName());
		// Same owner-prefix rule as for views, applied to the procedure name.
		if(context.getConfiguration().isUseOwnerPrefix()) {
			Schema schema = procedure.findContainer(Schema.class);
			String ownerName = getEnsuredName(context, schema.getPhysicalName());
			return String.format("%s.%s", ownerName, procedureName);
		} else {
			return procedureName;
		}
	}
	
	public String getName(ForwardContext context, Sequence sequence) {
		String sequenceName = getEnsuredName(context, sequence.getPhysicalName());
		// Same owner-prefix rule as for views, applied to the sequence name.
		if(context.getConfiguration().isUseOwnerPrefix()) {
			Schema schema = sequence.findContainer(Schema.class);
			String ownerName = getEnsuredName(context, schema.getPhysicalName());
			return String.format("%s.%s", ownerName, sequenceName);
		} else {
			return sequenceName;
		}
	}
	
	public String getName(ForwardContext context, Trigger trigger) {
		String triggerName = getEnsuredName(context, trigger.getPhysicalName());
		// Same owner-prefix rule as for views, applied to the trigger name.
		if(context.getConfiguration().isUseOwnerPrefix()) {
			Schema schema = trigger.findContainer(Schema.class);
			String ownerName = getEnsuredName(context, schema.getPhysicalName());
			return String.format("%s.%s", ownerName, triggerName);
		} else {
			return triggerName;
		}
	}
	
	public String getName(ForwardContext context, XmlSchemaCollection xmlSchemaCollection) {
		String schemaCollectionName = getEnsuredName(context, xmlSchemaCollection.getPhysicalName());

		// Unlike the other overloads, the owner here comes from getOwner and is prefixed whenever
		// it is set, whatever isUseOwnerPrefix says.
		Schema schema = xmlSchemaCollection.getOwner();

		if (schema != null) {
			String ownerName = getEnsuredName(context, schema.getPhysicalName());
			return String.format("%s.%s", ownerName, schemaCollectionName);
		} else {
			return schemaCollectionName;
		}
	}

	public String getName(ForwardContext context, Table table) {
		String table_name = getEnsuredName(context, table.getPhysicalName());
		
		// With the prefix on, the table must have a Schema container, as with views.
		if(context.getConfiguration().isUseOwnerPrefix()) {
			Schema schema = table.findContainer(Schema.class);
			String ownerName = getEnsuredName(context, schema.getPhysicalName());
			return String.format("%s.%s", ownerName, table_name);
		} else {
			return table_name;
		}
	}
	
	/**
	 * Names the table that a foreign key refers to. With the owner prefix on, the name is always
	 * schema-qualified.
	 */
	public String getParentTableName(ForwardContext context, ForeignKeyColumnGroup foreignKeyColumnGroup) {
		Table table = foreignKeyColumnGroup.findContainer(Table.class);
		IdentifiableKeyColumnGroup parentColumnGroup = foreignKeyColumnGroup.getParentColumnGroup();
		Table parentTable = parentColumnGroup.findContainer(Table.class);

		Schema schema = table.findContainer(Schema.class);
		Schema parentSchema = parentTable.findContainer(Schema.class);

		String parentOwnerName = getEnsuredName(context, parentSchema.getPhysicalName());
		String parentTableName = getEnsuredName(context, parentTable.getPhysicalName());
		
		if(context.getConfiguration().isUseOwnerPrefix()) {
			return String.format("%s.%s", parentOwnerName, parentTableName);
		} else {
			// With the prefix off, the name is qualified only when the schemas are different
			// objects; the comparison is by reference, not by name. For example, a child in sales
			// and a parent customer in dbo under SQUARE_BRACKET give [dbo].[customer].
			if (schema != parentSchema) {
				return String.format("%s.%s", parentOwnerName, parentTableName);
			} else {
				return parentTableName;
			}
		}
	}

	/**
	 * Columns and constraints are only delimited and never prefixed.
	 */
	public String getName(ForwardContext context, Column column) {
		return getEnsuredName(context, column.getPhysicalName());
	}

	public String getName(ForwardContext context, Constraint constraint) {
		return getEnsuredName(context, constraint.getPhysicalName());
	}

	public String getNameWithoutOwner(ForwardContext context, NameOwner nameOwner) {
		// A null owner goes through getEnsuredName's null branch and yields the placeholder.
		if(nameOwner == null) {
			return getEnsuredName(context, null);
		} else {
			return getEnsuredName(context, nameOwner.getPhysicalName());
		}
	}
	
	public String getName(ForwardContext context, ColumnGroup columnGroup) {
		String indexName = getEnsuredName(context, columnGroup.getPhysicalName());

		// The prefix here is the containing table's name, not the schema:
		// [orders].[ix_orders_date].
		if(context.getConfiguration().isUseOwnerPrefix()) {
			Table table = columnGroup.findContainer(Table.class);
			String ownerName = getEnsuredName(context, table.getPhysicalName());
			return String.format("%s.%s", ownerName, indexName);
		} else {
			return indexName;
		}
	}

	public String getName(ForwardContext context, XmlIndex xmlIndex) {
		String indexName = getEnsuredName(context, xmlIndex.getPhysicalName());

		// Same table-prefix rule as for column groups.
		if(context.getConfiguration().isUseOwnerPrefix()) {
			Table table = xmlIndex.findContainer(Table.class);
			String ownerName = getEnsuredName(context, table.getPhysicalName());
			return String.format("%s.%s", ownerName, indexName);
		} else {
			return indexName;
		}
	}

	// type: 0 normal, 1 info, 2 warn, 3 error
	protected void printConsole(String message, int type) {
		ErdConsolePrintStream stream = null;
		// Activates the console before writing so the message is visible.
		ErdConsole.getSingleton().activate();
		// type must be 0 to 3. Any other value leaves stream null, and the println below then
		// fails with a NullPointerException.
		switch (type) {
		case 0:
			stream = ErdConsole.getSingleton().getNormalStream();
			break;

		case 1:
			stream = ErdConsole.getSingleton().getInfoStream();
			break;

		case 2:
			stream = ErdConsole.getSingleton().getWarnStream();
			break;

		case 3:
			stream = ErdConsole.getSingleton().getErrorStream();
			break;

		}

		stream.println(message);
	}
	
	public DDLNode[] createLogicalNameDescription(ForwardContext context, ExerdModel exerdModel) {
		// Returns an empty array unless the model is a NameOwner with a non-blank logical name and
		// the configuration option is on. In that case the array holds a single description node
		// carrying the logical name.
		if(!(exerdModel instanceof NameOwner)) return new DDLNode[0];
		
		NameOwner nameOwner = (NameOwner) exerdModel;
		
		// The trim makes a whitespace-only logical name count as absent.
		boolean availableLogicalName = (nameOwner.getLogicalName() != null) && (!nameOwner.getLogicalName().trim().isEmpty());
		
		ArrayList<DDLNode> descriptions = new ArrayList<>();
		
		if(availableLogicalName && context.getConfiguration().isShowLogicanNameToDescription()) {
			descriptions.add(createDescription(nameOwner.getLogicalName()));
		}

		return descriptions.toArray(new DDLNode[descriptions.size()]);
	}
	
	public DDLNode createDescription(String description) {
		return DDLModelFactory.INSTAINCE.createDescription(description);
	}
	
	protected String createStatement(DDLNode[] ddlNodeArray) {
		DDLFormatter formatter = new DDLFormatter();
		// The formatted pieces are joined in order, with no separator added between them.
		String[] output = formatter.format(false, "", "", "\t", ddlNodeArray);
		StringBuffer statement = new StringBuffer();
		for (String item : output) {
			statement.append(item);
		}
		
		return statement.toString();
	}

	protected void addDDLObject(List<DDLObject> result, DDLNode[] ddlNodeArray, String ddlObjectType) {
		// Null and empty arrays add nothing, so callers can pass optional sections unchecked.
		// Otherwise one DDLObject of the given type, holding the joined statement, is appended to
		// result.
		if (ddlNodeArray == null)
			return;
		if (ddlNodeArray.length == 0)
			return;

		String statement = createStatement(ddlNodeArray);

		result.add(new DDLObject(ddlObjectType, statement));
	}
}
