/*
 * Renders a Document into text by filling a user template made of named blocks (doc, schema,
 * table, column, index, index-column, foreignkey, foreignkey-column). The constructor cuts each
 * block's body out once, and compile then drives a nested expansion: the doc template gets the
 * output of every schema, each schema gets its tables, and each table gets its indexes, foreign
 * keys and columns, which in turn get their member columns. At every level the `${...}`
 * placeholders for the current element are substituted first, and the loop placeholders are then
 * swapped for the concatenated output of the children. A block that is missing raises a
 * RuntimeException only when a template actually asks for its loop.
 */
package com.quavoto.exerd.export;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Holds the template block bodies parsed at construction; compile can be called repeatedly because
 * it only reads these fields.
 */
public class Template {
	/**
	 * Placeholder tokens are matched as literal text with String.replace, so every occurrence in a
	 * block is substituted, and a token such as `${comment}` never matches inside
	 * `${parent.comment}`.
	 */
	public static String VAR_LOGICAL_NAME = "${logicalName}";
	public static String VAR_PHYSICAL_NAME = "${physicalName}";
	public static String VAR_PARENT_LOGICAL_NAME = "${parent.logicalName}";
	public static String VAR_PARENT_PHYSICAL_NAME = "${parent.physicalName}";
	public static String VAR_PARENT_TABLE_LOGICAL_NAME = "${parentTable.logicalName}";
	public static String VAR_PARENT_TABLE_PHYSICAL_NAME = "${parentTable.physicalName}";
	public static String VAR_CHILD_TABLE_LOGICAL_NAME = "${childTable.logicalName}";
	public static String VAR_CHILD_TABLE_PHYSICAL_NAME = "${childTable.physicalName}";
	public static String VAR_PARENT_CARDINALITY = "${parentTable.cardinality}";
	public static String VAR_CHILD_CARDINALITY = "${childTable.cardinality}";
	public static String VAR_IDENTIFY_KIND = "${identifyKind}";

	public static String VAR_PARENT_COLUMN_LOGICAL_NAME = "${parentColumn.logicalName}";
	public static String VAR_PARENT_COLUMN_PHYSICAL_NAME = "${parentColumn.physicalName}";
	public static String VAR_PARENT_COLUMN_COMMENT = "${parentColumn.comment}";
	public static String VAR_PARENT_COLUMN_DATA_TYPE = "${parentColumn.dataType}";

	public static String VAR_DOMAIN = "${domain}";
	public static String VAR_PFK = "${pfk}";
	public static String VAR_PFK_BRACE = "${pfk()}";
	public static String VAR_DATA_TYPE = "${dataType}";
	public static String VAR_COMMENT = "${comment}";
	public static String VAR_PARENT_COMMENT = "${parent.comment}";
	public static String VAR_NOT_NULL = "${notNull}";
	public static String VAR_NOT_NULL_YN = "${notNullYN}";
	public static String VAR_COLUMN_ORDER = "${columnOrder}";
	public static String VAR_DEFAULT_VALUE = "${defaultValue}";
	public static String VAR_UNIQUENESS = "${uniqueness}";
	public static String VAR_KIND = "${kind}";
	public static String VAR_SORT_DIRECTION = "${sortDirection}";

	/**
	 * Loop and count tokens are substituted with the concatenated output of child elements, or
	 * with a number, rather than with a single property.
	 */
	public static String VAR_LOOP_SCHEMA = "${loop:schema}";
	/**
	 * Group 1 is the optional parenthesised part and group 2 is its content up to the first ')';
	 * `${loop:table}` leaves both null, while `${loop:table(index)}` gives "(index)" and "index".
	 */
	public static Pattern VAR_LOOP_TABLE_PATTERN = Pattern.compile("\\$\\{loop:table(\\(([^)]*)\\))?\\}");
	public static String VAR_LOOP_FK_TABLE = "${loop:table(fk)}";
	public static String VAR_LOOP_INDEX_TABLE = "${loop:table(index)}"; // find tables that have any index (pk, alt, inversion entry, indexed fk)
	public static String VAR_LOOP_FOREIGNKEY = "${loop:foreignkey}";
	public static String VAR_LOOP_INDEX = "${loop:index}";
	public static String VAR_COUNT_INDEX = "${count:index}";

	public static String VAR_LOOP_COLUMN = "${loop:column}";
	public static String VAR_LOOP_INDEX_COLUMN = "${loop:index-column}";
	public static String VAR_LOOP_FOREIGNKEY_COLUMN = "${loop:foreignkey-column}";
	/**
	 * Each field holds the text between a block's begin tag and its end, and stays null when the
	 * block is absent or empty.
	 */
	private String schemaTemplate;
	private String docTemplate;
	private String tableTemplate;
	private String columnTemplate;
	private String indexTemplate;
	private String indexColumnTemplate;
	private String foreignkeyTemplate;
	private String foreignkeyColumnTemplate;

	/**
	 * Prints, for each table-loop match in a sample string, the group count (2) and the groups:
	 * for `${loop:table}` groups 1 and 2 print null, and for `${loop:table(pk)}` they print "(pk)"
	 * and "pk".
	 */
	public static void main(String[] args) {
		Pattern pattern = Pattern.compile("\\$\\{loop:table(\\(([^)]*)?\\))?\\}");
		Matcher matcher = pattern.matcher("${loop:table}, ${loop:table(pk)}, test");
		while (matcher.find()) {
			System.out.println(matcher.groupCount());
			System.out.println(matcher.group());
			System.out.println(matcher.group(1));
			System.out.println(matcher.group(2));
		}
	}

	/**
	 * Parses the template into named blocks and keeps only each block's body, skipping past the
	 * begin tag. The schema, doc and table blocks are read unconditionally, and the other blocks
	 * are stored only when present and non-empty. Any exception is printed and swallowed, so
	 * fields not yet assigned stay null, and assertTemplate reports them later.
	 */
	public Template(String template) {
		try {
			Map<String, Block> blocks = BlockParser.INSTANCE.parse(template);
			Block block;

			Block schemaBlock = blocks.get("schema");

			// The body starts right after the begin tag, so the tag text itself never reaches the
			// output.
			schemaTemplate = template.substring(schemaBlock.begin + schemaBlock.getBeginTag().length(),
					schemaBlock.end);

			block = blocks.get("doc");
			docTemplate = template.substring(block.begin + block.getBeginTag().length(), block.end);
			
			block = blocks.get("table");
			tableTemplate = template.substring(block.begin + block.getBeginTag().length(), block.end);

			// Optional blocks are checked for null and emptiness, so a template that never loops
			// over columns needs no column block.
			block = blocks.get("column");
			if (block != null && !block.isEmpty()) {
				columnTemplate = template.substring(block.begin + block.getBeginTag().length(), block.end);
			}

			block = blocks.get("index");
			if (block != null && !block.isEmpty()) {
				indexTemplate = template.substring(block.begin + block.getBeginTag().length(), block.end);
			}

			block = blocks.get("index-column");
			if (block != null && !block.isEmpty()) {
				indexColumnTemplate = template.substring(block.begin + block.getBeginTag().length(), block.end);
			}

			block = blocks.get("foreignkey");
			if (block != null && !block.isEmpty()) {
				foreignkeyTemplate = template.substring(block.begin + block.getBeginTag().length(), block.end);
			}
			block = blocks.get("foreignkey-column");
			if (block != null && !block.isEmpty()) {
				foreignkeyColumnTemplate = template.substring(block.begin + block.getBeginTag().length(), block.end);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Expands the doc template once for the whole document and returns the text with empty lines
	 * removed. Any failure is printed and rethrown as a RuntimeException carrying a fixed message.
	 */
	public String compile(Document doc, IProgressMonitor monitor) {
		// A null monitor is replaced so that the rest of the method can rely on a non-null value.
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}
		try {
			// Only `${loop:schema}` is substituted in the doc block; other placeholders there are
			// left as written.
			String result = docTemplate;
			StringBuffer buffer = new StringBuffer();
			for(Schema schema : doc.getDatabaseModel().getSchema()){
				buffer.append(compileSchema(schema));
			}
			// Each schema is expanded before this substitution, so placeholders inside the schema
			// output are never scanned against the doc level.
			result = replace(result, VAR_LOOP_SCHEMA, buffer.toString(), "");
		
			// Blank lines left where a placeholder expanded to nothing, such as an empty loop, are
			// dropped here.
			result = StringUtil.removeEmptyLine(result);
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(Messages.Template_49, e);
		}
	}

	/**
	 * Renders one column of its containing Table with the column block. The name placeholders use
	 * String.replace directly, while the comment, data type and domain get explicit fallbacks of
	 * "" or "N/A" before substitution.
	 */
	private String compileColumn(Column column) {
		Table table = (Table) column.eContainer();
		boolean isPK = column.isPrimaryKeyColumn();
		boolean isFK = column.isForeignKeyColumn();

		String result = columnTemplate;

		result = result.replace(VAR_LOGICAL_NAME, column.getLogicalName());
		result = result.replace(VAR_PHYSICAL_NAME, column.getPhysicalName());

		String commentValue = column.getComment() != null ? column.getComment() : "";
		result = result.replace(VAR_COMMENT, commentValue);

		String dataTypeValue = column.getDataType() != null ? column.getDataType() : "N/A";
		result = result.replace(VAR_DATA_TYPE, dataTypeValue);

		Domain domain = column.getDomain();
		String domainValue = domain != null ? domain.getName() : "N/A";
		result = result.replace(VAR_DOMAIN, domainValue);

		// The key marker combines two flags: a column that is both primary and foreign key gives
		// "PFK", one that is only primary gives "PK", only foreign gives "FK", and neither gives
		// "".
		String pfkValue = "";
		if (isPK && isFK) {
			pfkValue = "PFK";
		} else if (isPK) {
			pfkValue = "PK";
		} else if (isFK) {
			pfkValue = "FK";
		}
		result = result.replace(VAR_PFK, pfkValue);

		// `${pfk()}` wraps a non-empty marker in parentheses, so "PK" becomes "(PK)", while an
		// empty marker stays empty and leaves no "()" behind.
		String pfkBraceValue = pfkValue;
		if (pfkBraceValue.trim().length() > 0) {
			pfkBraceValue = new StringBuilder("(").append(pfkBraceValue).append(")").toString();
		}
		result = result.replace(VAR_PFK_BRACE, pfkBraceValue);

		// Only BooleanEnum.TRUE counts as not null; any other value gives "" here and "N" below.
		String notNullValue = (column.getNotNull() == BooleanEnum.TRUE) ? "Not Null" : "";
		result = result.replace(VAR_NOT_NULL, notNullValue);

		String notNullYNValue = (column.getNotNull() == BooleanEnum.TRUE) ? "Y" : "N";
		result = result.replace(VAR_NOT_NULL_YN, notNullYNValue);

		// The `${parent.*}` tokens refer to the column's owning table, and null values become "".
		result = replace(result, VAR_PARENT_COMMENT, table.getComment(), "");
		result = replace(result, VAR_PARENT_LOGICAL_NAME, table.getLogicalName(), "");
		result = replace(result, VAR_PARENT_PHYSICAL_NAME, table.getPhysicalName(), "");
		
		// The order is 1-based from the column's position in the table's list, so the third column
		// renders as "3".
		String columnOrder = Integer.toString(table.getColumns().indexOf(column) + 1);
		result = replace(result, VAR_COLUMN_ORDER, columnOrder, "");
		
		result = replace(result, VAR_DEFAULT_VALUE, column.getDefaultValue(), "");

		return result;
	}

	/**
	 * Decides whether a column group counts as an index: primary key, alternate key and inversion
	 * entry groups always do, and a foreign key group does only when its indexing flag is set.
	 * countIndex, the index loop and the `${loop:table(index)}` filter all use this same rule.
	 */
	private boolean isIndex(ColumnGroup group){
		if (group instanceof PrimaryKeyColumnGroup || group instanceof AlternateKeyColumnGroup || group instanceof InversionEntryColumnGroup) {
			return true;
		} else if (group instanceof ForeignKeyColumnGroup) {
			ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup)group;
			return fkGroup.isUseIndexing();
		}
		return false;
	}
	
	/**
	 * Renders one table of its containing Schema. Table and schema fields are substituted before
	 * the loops are expanded, so text produced by children is never rescanned for table-level
	 * tokens. A loop is built only when its token appears in the template.
	 */
	private String compileTable(Table table) {
		Schema schema = (Schema) table.eContainer();

		String result = tableTemplate;

		// replace table fields
		result = replace(result, VAR_LOGICAL_NAME, table.getLogicalName(), "");
		// The `${parent.*}` tokens at this level mean the schema that holds the table.
		result = replace(result, VAR_PHYSICAL_NAME, table.getPhysicalName(), "");
		result = replace(result, VAR_COMMENT, table.getComment(), "");
		result = replace(result, VAR_PARENT_COMMENT, schema.getComment(), "");
		result = replace(result, VAR_PARENT_LOGICAL_NAME, schema.getLogicalName(), "");
		result = replace(result, VAR_PARENT_PHYSICAL_NAME, schema.getPhysicalName(), "");
		// The count uses the same rule as the index loop; a table with a primary key, one
		// alternate key and a foreign key without indexing yields "2".
		result = replace(result, VAR_COUNT_INDEX, Integer.toString(countIndex(table)).trim(), "0");

		// Fails early with a message naming the index block if the template asks for indexes but
		// has no index body.
		if (result.contains(VAR_LOOP_INDEX)) {
			assertTemplate("index", indexTemplate);
			StringBuffer indexLoop = new StringBuffer();
			for (ColumnGroup eachGroup : table.getColumnGroups()) {
				if(isIndex(eachGroup)){
					indexLoop.append(compileIndex(eachGroup, indexTemplate));
				}
			}
			result = replace(result, VAR_LOOP_INDEX, indexLoop.toString(), "");
		}

		// The foreignkey block is checked inside compileFKGroup, so its absence is reported only
		// when the table has at least one foreign key group.
		if (result.contains(VAR_LOOP_FOREIGNKEY)) {
			StringBuffer foreignkeyLoop = new StringBuffer();
			// Every foreign key group is rendered here whatever its indexing flag, unlike the
			// index loop above.
			for (ColumnGroup eachGroup : table.getColumnGroups()) {
				if (eachGroup instanceof ForeignKeyColumnGroup) {
					foreignkeyLoop.append(compileFKGroup((ForeignKeyColumnGroup) eachGroup));
				}
			}
			result = replace(result, VAR_LOOP_FOREIGNKEY, foreignkeyLoop.toString(), "");
		}
		
		
		if (result.contains(VAR_LOOP_COLUMN)) {
			assertTemplate("column", columnTemplate);
			StringBuffer columnLoop = new StringBuffer();
			for(Column eachColumn : table.getColumns()){
				columnLoop.append(compileColumn(eachColumn));
			}
			result = replace(result, VAR_LOOP_COLUMN, columnLoop.toString(), "");
		}
		
		
		return result;
	}
	
	/**
	 * Maps a group to its kind label: "PK" for a primary key, "FK" for a foreign key, and "INDEX"
	 * for all other groups, including alternate keys and inversion entries.
	 */
	private String getIndexKind(ColumnGroup cg){
		if(cg instanceof PrimaryKeyColumnGroup){
			return "PK";
		} else if(cg instanceof ForeignKeyColumnGroup){
			return "FK";
		} 
		return "INDEX";
	}

	/**
	 * Primary and alternate keys render as "UNIQUE"; foreign key, inversion entry and any other
	 * group render as "NON UNIQUE".
	 */
	private String getIndexUniquness(ColumnGroup cg){
		boolean isUnique = false;
		if(cg instanceof PrimaryKeyColumnGroup){
			isUnique = true;
		} else if(cg instanceof ForeignKeyColumnGroup){
			isUnique = false;
		} else if(cg instanceof AlternateKeyColumnGroup){
			isUnique = true;
		}
		return isUnique ? "UNIQUE" : "NON UNIQUE";
	}

	/**
	 * Counts the table's groups that pass isIndex, so the result matches how many entries the
	 * `${loop:index}` expansion produces.
	 */
	private int countIndex(Table table){
		int result = 0;
		for (ColumnGroup eachCG : table.getColumnGroups()) {
			if(isIndex(eachCG)){
				result++;
			}
		}
		return result;
	}
	
	/**
	 * Renders one foreign key group with the foreignkey block, taking the names and comment from
	 * the group's constraint. The cardinalities and identifying kind come from the Relation that
	 * the document's relation manager maps to this group.
	 */
	private String compileFKGroup(ForeignKeyColumnGroup eachGroup) {
		// The relation is looked up in the relation manager's map with the group itself as the key
		// and then cast to Relation.
		Relation rel = (Relation) eachGroup.getDocument().getRelationManager().getRelation().get(eachGroup);
		
		String result = assertTemplate("foreignkey", foreignkeyTemplate);

		// The enclosing table is the child side of the key, while getParentTable is the referenced
		// table.
		Table table = (Table) eachGroup.findContainer(Table.class);

		// replace properties
		result = replace(result, VAR_PHYSICAL_NAME, eachGroup.getForeignKeyConstraint().getPhysicalName(), "");
		result = replace(result, VAR_LOGICAL_NAME, eachGroup.getForeignKeyConstraint().getLogicalName(), "");
		result = replace(result, VAR_COMMENT, eachGroup.getForeignKeyConstraint().getComment(), "");
		// `${parentTable.*}` names the referenced table, whereas `${parent.*}` just below names
		// the table that owns the key.
		result = replace(result, VAR_PARENT_TABLE_LOGICAL_NAME, eachGroup.getParentTable().getLogicalName(), "");
		result = replace(result, VAR_PARENT_TABLE_PHYSICAL_NAME, eachGroup.getParentTable().getPhysicalName(), "");
		result = replace(result, VAR_PARENT_LOGICAL_NAME, table.getLogicalName(), "");
		result = replace(result, VAR_PARENT_PHYSICAL_NAME, table.getPhysicalName(), "");
		
		result = replace(result, VAR_PARENT_CARDINALITY, rel.getParentCardinalityType().getName(), "");
		result = replace(result, VAR_CHILD_CARDINALITY, rel.getChildCardinalityType().getName(), "");
		// The identifying kind is one of two localized messages chosen by the relation's
		// identifying flag.
		result = replace(result, VAR_IDENTIFY_KIND, rel.isIdentifying() ? Messages.Template_93 : Messages.Template_94, "");
		
		// replace loops
		if (result.contains(VAR_LOOP_FOREIGNKEY_COLUMN)) {
			// The foreignkey-column body is required only when this token is present.
			assertTemplate("foreignkey-column", foreignkeyColumnTemplate);

			StringBuffer indexColumns = new StringBuffer();
			// Only ColumnReference memberships are rendered; other membership types in the group
			// are skipped.
			for (GroupMembership each : eachGroup.getMembership()) {
				if (each instanceof ColumnReference)
					indexColumns.append(compileFKColumn((ColumnReference) each));
			}

			result = replace(result, VAR_LOOP_FOREIGNKEY_COLUMN, indexColumns.toString(), "");
		}
		return result;
	}

	/**
	 * Renders one column pair of a foreign key. Child column fields fill the usual column tokens,
	 * and the referenced column and referenced table fill the `${parentColumn.*}` and
	 * `${parentTable.*}` tokens.
	 */
	private String compileFKColumn(ColumnReference each) {
		String result = assertTemplate("foreignkey-column", foreignkeyColumnTemplate);

		Column column = each.getChildColumn();
		Column parentColumn = each.getParentColumn();
		// The membership's group is cast to ForeignKeyColumnGroup to reach the referenced table.
		ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup)each.getGroup();
		Table parentTable = fkGroup.getParentTable();
		Table table = (Table) column.eContainer();
		boolean isPK = column.isPrimaryKeyColumn();
		boolean isFK = column.isForeignKeyColumn();

		result = result.replace(VAR_LOGICAL_NAME, column.getLogicalName());
		result = result.replace(VAR_PHYSICAL_NAME, column.getPhysicalName());

		String commentValue = column.getComment() != null ? column.getComment() : "";
		result = result.replace(VAR_COMMENT, commentValue);

		String dataTypeValue = column.getDataType() != null ? column.getDataType() : "N/A";
		result = result.replace(VAR_DATA_TYPE, dataTypeValue);

		Domain domain = column.getDomain();
		String domainValue = domain != null ? domain.getName() : "N/A";
		result = result.replace(VAR_DOMAIN, domainValue);

		String pfkValue = "";
		if (isPK && isFK) {
			pfkValue = "PFK";
		} else if (isPK) {
			pfkValue = "PK";
		} else if (isFK) {
			pfkValue = "FK";
		}
		result = result.replace(VAR_PFK, pfkValue);

		String pfkBraceValue = pfkValue;
		if (pfkBraceValue.trim().length() > 0) {
			pfkBraceValue = new StringBuilder("(").append(pfkBraceValue).append(")").toString();
		}
		result = result.replace(VAR_PFK_BRACE, pfkBraceValue);

		String notNullValue = (column.getNotNull() == BooleanEnum.TRUE) ? "Not Null" : "";
		result = result.replace(VAR_NOT_NULL, notNullValue);

		String notNullYNValue = (column.getNotNull() == BooleanEnum.TRUE) ? "Y" : "N";
		result = result.replace(VAR_NOT_NULL_YN, notNullYNValue);

		// Here `${parent.*}` is the table holding the child column, not the referenced table.
		result = replace(result, VAR_PARENT_COMMENT, table.getComment(), "");
		result = replace(result, VAR_PARENT_LOGICAL_NAME, table.getLogicalName(), "");
		result = replace(result, VAR_PARENT_PHYSICAL_NAME, table.getPhysicalName(), "");

		result = replace(result, VAR_PARENT_COLUMN_LOGICAL_NAME, parentColumn.getLogicalName(), "");
		result = replace(result, VAR_PARENT_COLUMN_PHYSICAL_NAME, parentColumn.getPhysicalName(), "");
		// Unlike `${dataType}` above, a null parent data type becomes "" rather than "N/A".
		result = replace(result, VAR_PARENT_COLUMN_DATA_TYPE, parentColumn.getDataType(), "");
		result = replace(result, VAR_PARENT_COLUMN_COMMENT, parentColumn.getComment(), "");

		result = replace(result, VAR_PARENT_TABLE_LOGICAL_NAME, parentTable.getLogicalName(), "");
		result = replace(result, VAR_PARENT_TABLE_PHYSICAL_NAME, parentTable.getPhysicalName(), "");
		return result;
	}

	/**
	 * Throws a RuntimeException whose message names the missing block, and otherwise returns the
	 * template, so callers can check and fetch it in one expression.
	 */
	private String assertTemplate(String blockName, String templateVar) {
		if (templateVar == null) {
			throw new RuntimeException(MessageFormat.format(Messages.Template_1, blockName));
		}
		return templateVar;
	}

	/**
	 * Renders one index group with the given block. The uniqueness and kind tokens fall back to
	 * "?", and the index-column loop runs over the group's member columns.
	 */
	private String compileIndex(ColumnGroup eachGroup, String template) {
		String result = template;

		Table table = (Table) eachGroup.findContainer(Table.class);
		result = replace(result, VAR_PHYSICAL_NAME, eachGroup.getPhysicalName(), "");
		result = replace(result, VAR_LOGICAL_NAME, eachGroup.getLogicalName(), "");
		result = replace(result, VAR_COMMENT, eachGroup.getComment(), "");
		result = replace(result, VAR_UNIQUENESS, getIndexUniquness(eachGroup), "?");
		result = replace(result, VAR_KIND, getIndexKind(eachGroup), "?");
		result = replace(result, VAR_PARENT_LOGICAL_NAME, table.getLogicalName(), "");
		result = replace(result, VAR_PARENT_PHYSICAL_NAME, table.getPhysicalName(), "");

		// replace loops
		if (template.contains(VAR_LOOP_INDEX_COLUMN)) {
			// The index-column body must exist whenever the index block loops over its columns.
			assertTemplate("index-column", indexColumnTemplate);

			StringBuffer indexColumns = new StringBuffer();
			// Columns come from getMember, which lists the member columns directly rather than
			// their memberships.
			for (Column each : eachGroup.getMember()) {
				indexColumns.append(compileIndexColumn(eachGroup, each));
			}
			result = replace(result, VAR_LOOP_INDEX_COLUMN, indexColumns.toString(), "");
		}
		return result;
	}

	/**
	 * Renders one column of an index group with the index-column block, adding the sort direction
	 * of the column's membership in that group.
	 */
	private String compileIndexColumn(ColumnGroup group, Column column) {
		String result = assertTemplate("index-column", indexColumnTemplate);

		Table table = (Table) column.eContainer();
		boolean isPK = column.isPrimaryKeyColumn();
		boolean isFK = column.isForeignKeyColumn();

		result = result.replace(VAR_LOGICAL_NAME, column.getLogicalName());
		result = result.replace(VAR_PHYSICAL_NAME, column.getPhysicalName());

		String commentValue = column.getComment() != null ? column.getComment() : "";
		result = result.replace(VAR_COMMENT, commentValue);

		String dataTypeValue = column.getDataType() != null ? column.getDataType() : "N/A";
		result = result.replace(VAR_DATA_TYPE, dataTypeValue);

		Domain domain = column.getDomain();
		String domainValue = domain != null ? domain.getName() : "N/A";
		result = result.replace(VAR_DOMAIN, domainValue);

		// The membership is taken from the column's own membership map, with the group as the key.
		GroupMembership groupMembership = (GroupMembership) column.getMemberships().get(group);
		// The sort direction is substituted only for indexable memberships; otherwise
		// `${sortDirection}` stays in the output as written, and a null literal becomes "?".
		if (groupMembership instanceof IndexableMembership) {
			IndexableMembership idxMembership = (IndexableMembership)groupMembership;
			result = replace(result, VAR_SORT_DIRECTION, idxMembership.getSortType().getLiteral(), "?");
		}

		String pfkValue = "";
		if (isPK && isFK) {
			pfkValue = "PFK";
		} else if (isPK) {
			pfkValue = "PK";
		} else if (isFK) {
			pfkValue = "FK";
		}
		result = result.replace(VAR_PFK, pfkValue);

		String pfkBraceValue = pfkValue;
		if (pfkBraceValue.trim().length() > 0) {
			pfkBraceValue = new StringBuilder("(").append(pfkBraceValue).append(")").toString();
		}
		result = result.replace(VAR_PFK_BRACE, pfkBraceValue);

		String notNullValue = (column.getNotNull() == BooleanEnum.TRUE) ? "Not Null" : "";
		result = result.replace(VAR_NOT_NULL, notNullValue);

		String notNullYNValue = (column.getNotNull() == BooleanEnum.TRUE) ? "Y" : "N";
		result = result.replace(VAR_NOT_NULL_YN, notNullYNValue);

		result = replace(result, VAR_PARENT_COMMENT, table.getComment(), "");
		result = replace(result, VAR_PARENT_LOGICAL_NAME, table.getLogicalName(), "");
		result = replace(result, VAR_PARENT_PHYSICAL_NAME, table.getPhysicalName(), "");

		return result;
	}

	/**
	 * Renders one schema. Its own fields are filled first, and then each `${loop:table...}`
	 * occurrence is expanded into the compiled text of the matching tables.
	 */
	private String compileSchema(Schema schema) {
		assertTemplate("schema", schemaTemplate);

		String result = schemaTemplate;

		// replace schema fields
		result = replace(result, VAR_PHYSICAL_NAME, schema.getPhysicalName(), "");
		// Schema fields are replaced before the table loops so that table output inserted later is
		// not touched by schema-level substitution.
		result = replace(result, VAR_LOGICAL_NAME, schema.getLogicalName(), "");
		result = replace(result, VAR_COMMENT, schema.getComment(), "");

		// find table loops and expand them
		boolean find = false;
		// Each pass finds the first remaining table-loop token, expands it, and replaces every
		// identical occurrence. The scan then restarts and ends when no token is left, so
		// `${loop:table}` and `${loop:table(index)}` in one schema are expanded by separate
		// passes.
		do {
			Matcher matcher = VAR_LOOP_TABLE_PATTERN.matcher(result);
			find = matcher.find();
			if(find) {
				String expression = matcher.group();
				StringBuffer tables = new StringBuffer();
				List<Table> tableList = new ArrayList<Table>();
				// A null group 2 means no parentheses, so every table is rendered;
				// `${loop:table()}` gives an empty filter, which reaches the exception below.
				if (matcher.group(2) != null) {
					// The filter is trimmed, so `${loop:table( index )}` is treated the same as
					// `${loop:table(index)}`.
					String filterExpression = matcher.group(2).trim();
					if (filterExpression.equals("index")) {
						// filter table having index
						for (Table eachTable : schema.getTables()) {
							// A table is kept when any of its groups passes isIndex.
							for (ColumnGroup eachCG : eachTable.getColumnGroups()) {
								if (isIndex(eachCG)) {
									tableList.add(eachTable);
									// Stops at the first index group so that a table with several
									// indexes is listed once.
									break;
								}
							}
						}
					} else {
						// Any filter other than "index", for example "pk", aborts the schema with
						// an IllegalArgumentException that names the filter.
						throw new IllegalArgumentException(MessageFormat.format(Messages.Template_153, filterExpression));
					}
					
				} else {
					tableList.addAll(schema.getTables());
				}
				for(Table each : tableList){
					tables.append(compileTable(each));
				}
				
				// Replacing the exact matched text also consumes duplicate copies of the same
				// token, so the next pass sees only tokens that differ.
				result = replace(result, expression, tables.toString(), "");
			}
		} while(find);
		return result;
	}

	/**
	 * Replaces every literal occurrence of the token with the value, or with the default when the
	 * value is null; a source without the token is returned unchanged.
	 */
	private String replace(String source, String varString, String value, String defaultValue) {
		String result = source;
		if (value != null) {
			result = source.replace(varString, value);
		} else {
			result = source.replace(varString, defaultValue);
		}
		return result;
	}

}
