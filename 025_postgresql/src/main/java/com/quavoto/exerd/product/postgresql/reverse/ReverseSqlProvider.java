package com.quavoto.exerd.product.postgresql.reverse;

import com.quavoto.exerd.library.QueryCache;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.TargetUser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.EList;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.xpath.XPath;

public class ReverseSqlProvider {
	
	private static final String SQL_FOR_REVERSE_ENGINEERING_XML = "definition/SqlsForReverseEngineering.xml"; //$NON-NLS-1$
	
	private Document document;
	
	private final ReverseContext context;
	
	private final QueryCache queryCache = new QueryCache();
	
	private final Pattern sqlSingleLineCommentPattern = Pattern.compile("--.*$", Pattern.MULTILINE); //$NON-NLS-1$
	private final Pattern sqlMultiLineCommentPattern = Pattern.compile("/\\*([^*]|[\\r\\n]|(\\*+([^*/]|[\\r\\n])))*\\*+/$", Pattern.MULTILINE); //$NON-NLS-1$
	/**
	 * Matches a whitespace-only line together with its newline. \z also catches such a line at the
	 * very end with no newline.
	 */
	private final Pattern sqlEmptyLinePattern = Pattern.compile("^\\s*(\\n|\\z)", Pattern.MULTILINE); //$NON-NLS-1$
	
	public ReverseSqlProvider(ReverseContext context) {
		this.context = context;
		// Each provider parses the bundled XML once in its constructor, and all later lookups read
		// that document.
		URL fileURL = FileLocator.find(Platform.getBundle("com.quavoto.exerd.product.postgresql"), //$NON-NLS-1$
				new Path(SQL_FOR_REVERSE_ENGINEERING_XML), null);
		try {
			InputStream in = fileURL.openStream();
			try {
				document = parseDomFromFile(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public int getMajorVersion() {
		return context.getMajorVersion();
	}
	
	public int getMinorVersion() {
		return context.getMinorVersion();
	}

	/**
	 * True when the server is at least major.minor; 10.0 is past 9.1 though its minor is lower.
	 */
	public boolean isVersionAtLeast(int major, int minor) {
		return getMajorVersion() > major || (getMajorVersion() == major && getMinorVersion() >= minor);
	}

	@SuppressWarnings("unchecked") //$NON-NLS-1$
	private String getSelectSql(String queryName) {
		// Queries are cached per name and database version. The XML is searched only when no
		// cached entry answers for the context's version.
		String sql = queryCache.getQuery(queryName, getMajorVersion(), getMinorVersion());
		if(sql == null) {
			try {
				// Doubled quotes are MessageFormat escapes. "Tables" yields the XPath
				// //select[@name='Tables']/sql.
				String format = MessageFormat.format("//select[@name=''{0}'']/sql", //$NON-NLS-1$
						queryName);
				List<?> queryList = XPath.selectNodes(document, format);
				// Every sql variant under the select is cached under its own version before the
				// lookup, so one search serves later calls for any version.
				for (Object oNode : queryList) {
					Element element = (Element)oNode;
					String query = removeSqlComments(element.getTextTrim()).trim();
					// The semicolon is checked only after trimming and comment removal. Only one
					// trailing semicolon is dropped.
					if(query.endsWith(";")) { //$NON-NLS-1$
						query = query.substring(0, query.length() - 1);
					}
					// A missing version attribute stores the variant as 0.0. "9.4" gives 9 and 4,
					// and "10" gives 10 and 0. A third part like ".1" in "9.4.1" is ignored, and a
					// non-numeric part throws NumberFormatException out of this method.
					String version = element.getAttributeValue("version"); //$NON-NLS-1$
					int majorVersion = 0;
					int minorVersion = 0;
					if(version != null) {
						StringTokenizer sTokenizer = new StringTokenizer(version, "."); //$NON-NLS-1$
						if(sTokenizer.hasMoreTokens()) {
							majorVersion = Integer.valueOf(sTokenizer.nextToken());
						}
						if(sTokenizer.hasMoreTokens()) {
							minorVersion = Integer.valueOf(sTokenizer.nextToken());
						}
					}
					queryCache.putQuery(queryName, majorVersion, minorVersion, query);
				}
				// The lookup is repeated after loading, so the same cache rule picks the variant
				// on the first and on later calls.
				sql = queryCache.getQuery(queryName, getMajorVersion(), getMinorVersion());
			} catch (JDOMException e) {
				e.printStackTrace();
			}
			// An unknown name, or no variant usable for the version, fails here with an Eclipse
			// AssertionFailedException rather than returning null.
			Assert.isNotNull(sql);
		}
		return sql;
	}
	
	/**
	 * Line comments go first, then block comments, then the blank lines both leave behind.
	 * Dropping blank lines last is what removes lines that held only a comment.
	 */
	private String removeSqlComments(String sql) {
		Matcher matcher = sqlSingleLineCommentPattern.matcher(sql);
		sql = matcher.replaceAll(""); //$NON-NLS-1$

		matcher = sqlMultiLineCommentPattern.matcher(sql);
		sql = matcher.replaceAll(""); //$NON-NLS-1$

		matcher = sqlEmptyLinePattern.matcher(sql);
		sql = matcher.replaceAll(""); //$NON-NLS-1$
		return sql;
	}
	
	private static Document parseDomFromFile(InputStream file) {
		SAXBuilder builder = new SAXBuilder();
		Document document = null;
		try {
			document = builder.build(file);
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return document;
	}
	
	/**
	 * Template single quotes are doubled first because MessageFormat treats a single quote as an
	 * escape. For example, "nspname = '{0}'" becomes "nspname = ''{0}''", which formats to
	 * "nspname = 'public'". Arguments are inserted as given, so the values must already be
	 * escaped.
	 */
	private String formatSql(String originSql, Object... arguments) {
		return MessageFormat.format(originSql.replaceAll("'", "''"), arguments); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * Builds a quoted, comma-separated list for the template's {0}. Users named u1 and it's give
	 * 'u1', 'it''s'. An empty list gives an empty string.
	 */
	private static String getUsersStatement(EList<TargetUser> owners) {
		StringBuilder builder = new StringBuilder();
		for(int i = 0; i < owners.size(); i++) {
			if(i != 0) {
				builder.append(", ");  //$NON-NLS-1$
			}
			builder.append(MessageFormat.format("''{0}''", escapeLiteral(owners.get(i).getName()))); //$NON-NLS-1$
		}
		return builder.toString();
	}
	
	/**
	 * Doubles single quotes so the value can be embedded in an SQL string literal.
	 */
	private static String escapeLiteral(String value) {
		// A null value passes through, and MessageFormat then renders it as the text null.
		return value == null ? null : value.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	
	// ---- schema ---- //
	/**
	 * Returns SQL statement for retrieving current database.
	 */
	public String getSelectCurrentDatabase() {
		// Returned without formatSql, so this template's quotes and braces reach the database
		// exactly as written in the XML. The same holds for every Count*ForCurrentUser and
		// Count*ForAllUsers query.
		return getSelectSql("CurrentDatabase"); //$NON-NLS-1$
	}
	
	/**
	 * Returns SQL statement for retrieving tablespaces.
	 */
	public String getSelectTablespaces() {
		return formatSql(getSelectSql("Tablespaces")); //$NON-NLS-1$
	}
	
	/**
	 * Returns SQL statement for retrieving all schemas.
	 */
	public String getSelectAllSchemas() {
		return formatSql(getSelectSql("AllSchemas")); //$NON-NLS-1$
	}
	
	/**
	 * Returns SQL statement for retrieving current user's schemas.
	 */
	public String getSelectSchemasForCurrentUser() {
		return formatSql(getSelectSql("SchemasForCurrentUser")); //$NON-NLS-1$
	}
	
	/**
	 * Returns SQL statement for retrieving selected users' schemas.
	 * @param users 
	 */
	public String getSelectSelectedSchemas(EList<TargetUser> users) {
		return formatSql(getSelectSql("SelectedSchemas"), getUsersStatement(users)); //$NON-NLS-1$
	}
	
	// ---- table ---- //
	/**
	 * Returns SQL statement for counting tables for current user.
	 */
	public String getSelectCountTablesForCurrentUser() {
		return getSelectSql("CountTablesForCurrentUser"); //$NON-NLS-1$
	}
	
	/**
	 * Returns SQL statement for counting tables for selected users.
	 */
	public String getSelectCountTablesForSelectedUsers(EList<TargetUser> users) {
		return formatSql(getSelectSql("CountTablesForSelectedUsers"), getUsersStatement(users)); //$NON-NLS-1$
	}
	
	/**
	 * Returns SQL statement for counting tables for all users.
	 */
	public String getSelectCountTablesForAllUsers() {
		return getSelectSql("CountTablesForAllUsers"); //$NON-NLS-1$
	}
	
	public String getSelectTables(String schemaName) {
		return formatSql(getSelectSql("Tables"), escapeLiteral(schemaName)); //$NON-NLS-1$
	}
	
	public String getSelectPartitions(String schemaName, String tableName) {
		return formatSql(getSelectSql("Partitions"), escapeLiteral(schemaName), escapeLiteral(tableName)); //$NON-NLS-1$
	}
	
	public String getSelectSubpartitions(String schemaName, String tableName, String partitionName) {
		return formatSql(getSelectSql("Subpartitions"), escapeLiteral(schemaName), escapeLiteral(tableName), escapeLiteral(partitionName)); //$NON-NLS-1$
	}
	
	// ---- column ---- //
	public String getSelectColumns(String schemaName, String tableName) {
		return formatSql(getSelectSql("Columns"), escapeLiteral(schemaName), escapeLiteral(tableName)); //$NON-NLS-1$
	}
	
	// ---- constraint ---- //
	/**
	 * Returns SQL statement for retrieving PK and UK.
	 * @param schemaName
	 * @param tableName
	 */
	public String getSelectKeyConstraints(String schemaName, String tableName) {
		return formatSql(getSelectSql("KeyConstraints"), escapeLiteral(schemaName), escapeLiteral(tableName)); //$NON-NLS-1$
	}
	
	// ---- index ---- //
	public String getSelectIndexes(String schemaName, String tableName) {
		return formatSql(getSelectSql("Indexes"), escapeLiteral(schemaName), escapeLiteral(tableName)); //$NON-NLS-1$
	}
	
	public String getSelectIndexColumns(String schemaName, String tableName, String indexName) {
		return formatSql(getSelectSql("IndexColumns"), escapeLiteral(schemaName), escapeLiteral(tableName), escapeLiteral(indexName)); //$NON-NLS-1$
	}
	
	public String getSelectExclusionIndexColumns(String schemaName, String tableName, String indexName) {
		return formatSql(getSelectSql("ExclusionIndexColumns"), escapeLiteral(schemaName), escapeLiteral(tableName), escapeLiteral(indexName)); //$NON-NLS-1$
	}
	
	// ---- fk ---- //
	public String getSelectForeignKeyConstraints(String schemaName, String tableName) {
		return formatSql(getSelectSql("ForeignKeyConstraints"), escapeLiteral(schemaName), escapeLiteral(tableName)); //$NON-NLS-1$
	}

	public String getSelectForeignKeyColumns(String schemaName, String tableName, String constName) {
		return formatSql(getSelectSql("ForeignKeyColumns"), escapeLiteral(schemaName), escapeLiteral(tableName), escapeLiteral(constName)); //$NON-NLS-1$
	}
	
	// ---- check ---- //
	public String getSelectCheckConstraints(String schemaName, String tableName) {
		return formatSql(getSelectSql("CheckConstraints"), escapeLiteral(schemaName), escapeLiteral(tableName)); //$NON-NLS-1$
	}
	
	// ---- exclusion constraints ---- //
	public String getSelectExclusionConstraints(String schemaName, String tableName) {
		return formatSql(getSelectSql("ExclusionConstraints"), escapeLiteral(schemaName), escapeLiteral(tableName));
	}
	
	// ---- view ---- //
	/**
	 * Returns SQL statement for counting views for current user.
	 */
	public String getSelectCountViewsForCurrentUser() {
		return getSelectSql("CountViewsForCurrentUser"); //$NON-NLS-1$
	}
	
	/**
	 * Returns SQL statement for counting views for selected users.
	 */
	public String getSelectCountViewsForSelectedUsers(EList<TargetUser> users) {
		return formatSql(getSelectSql("CountViewsForSelectedUsers"), getUsersStatement(users)); //$NON-NLS-1$
	}
	
	/**
	 * Returns SQL statement for counting views for all users.
	 */
	public String getSelectCountViewsForAllUsers() {
		return getSelectSql("CountViewsForAllUsers"); //$NON-NLS-1$
	}
	
	public String getSelectViews(String schemaName) {
		return formatSql(getSelectSql("Views"), escapeLiteral(schemaName)); //$NON-NLS-1$
	}
	
	// ---- function ---- //
	/**
	 * Returns SQL statement for counting functions for current user.
	 */
	public String getSelectCountFunctionsForCurrentSchema() {
		return getSelectSql("CountFunctionsForCurrentUser"); //$NON-NLS-1$
	}
	
	/**
	 * Returns SQL statement for counting functions for selected users.
	 */
	public String getSelectCountFunctionsForSelectedSchemas(EList<TargetUser> users) {
		return formatSql(getSelectSql("CountFunctionsForSelectedUsers"), getUsersStatement(users)); //$NON-NLS-1$
	}
	
	/**
	 * Returns SQL statement for counting functions for all users.
	 */
	public String getSelectCountFunctionsForAllSchemas() {
		return getSelectSql("CountFunctionsForAllUsers"); //$NON-NLS-1$
	}
	
	public String getSelectFunctions(String schemaName) {
		return formatSql(getSelectSql("Functions"), escapeLiteral(schemaName)); //$NON-NLS-1$
	}
	
	// ---- trigger ---- //
	/**
	 * Returns SQL statement for counting triggers for current user.
	 */
	public String getSelectCountTriggersForCurrentUser() {
		return getSelectSql("CountTriggersForCurrentUser"); //$NON-NLS-1$
	}
	
	/**
	 * Returns SQL statement for counting triggers for selected users.
	 */
	public String getSelectCountTriggersForSelectedSchema(EList<TargetUser> users) {
		return formatSql(getSelectSql("CountTriggersForSelectedUsers"), getUsersStatement(users)); //$NON-NLS-1$
	}
	
	/**
	 * Returns SQL statement for counting triggers for all users.
	 */
	public String getSelectCountTriggersForAllSchema() {
		return getSelectSql("CountTriggersForAllUsers"); //$NON-NLS-1$
	}
	
	public String getSelectTriggers(String schemaName, String tableName) {
		return formatSql(getSelectSql("Triggers"), escapeLiteral(schemaName), escapeLiteral(tableName)); //$NON-NLS-1$
	}
	
	// ---- procedure ---- //
	/**
	 * Returns SQL statement for counting procedures for current user.
	 */
	public String getSelectCountProceduresForCurrentSchema() {
		return getSelectSql("CountProceduresForCurrentUser"); //$NON-NLS-1$
	}
	
	/**
	 * Returns SQL statement for counting procedures for selected users.
	 */
	public String getSelectCountProceduresForSelectedSchemas(EList<TargetUser> users) {
		return formatSql(getSelectSql("CountProceduresForSelectedUsers"), getUsersStatement(users)); //$NON-NLS-1$
	}
	
	/**
	 * Returns SQL statement for counting procedures for all users.
	 */
	public String getSelectCountProceduresForAllSchemas() {
		return getSelectSql("CountProceduresForAllUsers"); //$NON-NLS-1$
	}
	
	public String getSelectProcedures(String schemaName) {
		return formatSql(getSelectSql("Procedures"), escapeLiteral(schemaName)); //$NON-NLS-1$
	}
	
	// ---- sequence ---- //
	/**
	 * Returns SQL statement for retrieving sequences of a schema.
	 * @param schemaName
	 */
	public String getSelectSequences(String schemaName) {
		return formatSql(getSelectSql("Sequences"), escapeLiteral(schemaName)); //$NON-NLS-1$
	}
	
	/**
	 * Returns SQL statement for retrieving sequence information.
	 * @param sequenceName
	 */
	public String getSelectSequenceInfo(String sequenceName) {
		return formatSql(getSelectSql("SequenceInfo"), escapeLiteral(sequenceName)); //$NON-NLS-1$
	}
	
	// ---- datatype ---- //
	/**
	 * Returns SQL statement for retrieving datatypes.
	 * @param schemaName
	 */
	public String getSelectDatatypes(String schemaName) {
		return formatSql(getSelectSql("Datatypes"), escapeLiteral(schemaName)); //$NON-NLS-1$
	}
	
	/**
	 * Returns SQL statement for retrieving datatype attributes.
	 * @param oid
	 */
	public String getSelectDatatypeAttributes(String oid) {
		return formatSql(getSelectSql("DatatypeAttributes"), escapeLiteral(oid)); //$NON-NLS-1$
	}
}
