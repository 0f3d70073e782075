/*
 * Builds the SQL text for CUBRID reverse engineering from named select definitions in an XML file
 * shipped inside the plugin bundle. The constructor parses that XML once and reads the minimum
 * product version from its root element. Each public getter asks getSelectSql for one named query.
 * getSelectSql looks the query up in a QueryCache by name and by the context's major and minor
 * version, and on a miss it fills the cache from the XML. Most getters then fill in placeholders
 * through MessageFormat with quote escaping, and the selected-user variants insert a quoted,
 * comma-separated user list instead.
 */
package com.quavoto.exerd.product.cubrid.service.reverse;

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

	/**
	 * FileLocator.find expands the $nl$ segment against the platform locale, so a localized copy
	 * of the definitions can be chosen before the default one.
	 */
	private static final String SQL_FOR_REVERSE_ENGINEERING_XML = "$nl$/definition/SqlsForReverseEngineering.xml";

	/**
	 * Holds the parsed definitions; it stays null when parseDomFromFile caught an error.
	 */
	private Document document;
	private ReverseContext context;
	private QueryCache queryCache = new QueryCache();

	private Pattern sqlSingleLineCommentPattern;
	private Pattern sqlMultiLineCommentPattern;
	private Pattern sqlEmptyLinePattern;
	
	/**
	 * Both stay 0 when the root has no product_version_min attribute or the attribute has no
	 * dot-separated parts.
	 */
	private int minimumMajorVersion	= 0;
	private int minimumMinorVersion	= 0;

	public ReverseSqlProvider(ReverseContext context) {
		// MULTILINE makes $ match at each line end, so each match runs from "--" to the end of its
		// own line rather than to the end of the text.
		this.sqlSingleLineCommentPattern = Pattern.compile("--.*$", Pattern.MULTILINE);
		this.sqlMultiLineCommentPattern = Pattern.compile("/\\*([^*]|[\\r\\n]|(\\*+([^*/]|[\\r\\n])))*\\*+/$", Pattern.MULTILINE);
		// Matches a line holding only whitespace together with its newline, or trailing whitespace
		// at the end of the text, so lines emptied by the comment passes disappear.
		this.sqlEmptyLinePattern = Pattern.compile("^\\s*(\\n|\\z)", Pattern.MULTILINE);

		this.context = context;
		URL fileURL = FileLocator.find(
				Platform.getBundle("com.quavoto.exerd.product.cubrid"), new Path(SQL_FOR_REVERSE_ENGINEERING_XML), null);
		InputStream stream = null;
		try {
			stream = fileURL.openStream();
			this.document = parseDomFromFile(stream);
			// For example, "9.2" gives major 9 and minor 2, while "10" gives major 10 and leaves
			// the minor version at 0.
			String minimumVersion = document.getRootElement().getAttributeValue("product_version_min");
			if (minimumVersion != null) {
				StringTokenizer sTokenizer = new StringTokenizer(minimumVersion, ".");
				if (sTokenizer.hasMoreTokens()) {
					this.minimumMajorVersion = Integer.valueOf(sTokenizer.nextToken());
				}
				if (sTokenizer.hasMoreTokens()) {
					this.minimumMinorVersion = Integer.valueOf(sTokenizer.nextToken());
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The stream is closed here whether parsing succeeded or not.
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Minimum versions parsed from the XML root, or 0 when the attribute is absent.
	 */
	public int getMinimumMajorVersion() {
		return minimumMajorVersion;
	}
	
	public int getMinimumMinorVersion() {
		return minimumMinorVersion;
	}

	private String getSelectSql(String queryName) {

		// On a cache hit the XML is not searched again.
		String sql = queryCache.getQuery(queryName, this.context.getMajorVersion(), this.context.getMinorVersion());
		if (sql == null) {
			try {
				// MessageFormat turns each doubled quote into a single one, so "CurrentDatabase"
				// yields the XPath //select[@name='CurrentDatabase']/sql.
				String format = MessageFormat.format("//select[@name=''{0}'']/sql", queryName);
				List<?> queryList = XPath.selectNodes(document, format);
				// Every sql element under the matching select is cached under its own version, not
				// only the one that fits the current context.
				for (Object oNode : queryList) {
					Element element = (Element) oNode;
					// A trailing ';' is dropped, after comment removal and trimming.
					String query = removeSqlComments(element.getTextTrim()).trim();
					if (query.endsWith(";")) {
						query = query.substring(0, query.length() - 1);
					}
					// A missing version attribute caches the query as version 0.0, for example
					// "11.2" gives 11 and 2.
					String version = element.getAttributeValue("version");
					int majorVersion=0;
					int minorVersion=0;
					if (version != null) {
						StringTokenizer sTokenizer = new StringTokenizer(version, ".");
						if (sTokenizer.hasMoreTokens()) {
							majorVersion = Integer.valueOf(sTokenizer.nextToken());
						}
						if (sTokenizer.hasMoreTokens()) {
							minorVersion = Integer.valueOf(sTokenizer.nextToken());
						}
					}
					queryCache.putQuery(queryName, majorVersion, minorVersion, query);
				}
				// The cache is queried again after filling, so it decides which cached version
				// fits the context.
				sql = queryCache.getQuery(queryName, this.context.getMajorVersion(), this.context.getMinorVersion());
				
			} catch (JDOMException e) {
				e.printStackTrace();
			}
			
			// Throws an AssertionFailedException when no cached entry fits the context version or
			// the XPath query failed.
			Assert.isNotNull(sql);
		}

		return sql;
	}

	private String removeSqlComments(String sql) {
		Matcher matcher = this.sqlSingleLineCommentPattern.matcher(sql);
		sql = matcher.replaceAll("");
		matcher = this.sqlMultiLineCommentPattern.matcher(sql);
		sql = matcher.replaceAll("");
		matcher = this.sqlEmptyLinePattern.matcher(sql);
		sql = matcher.replaceAll("");
		return sql;
	}

	/**
	 * Prints the error and returns null when reading or parsing fails.
	 */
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

	// Quotes in the SQL are doubled so that MessageFormat keeps them literal.
	// Quotes in string arguments are doubled so that they stay inside SQL string literals.
	private String formatSql(String originSql, Object... arguments) {
		Object[] escapedArguments = new Object[arguments.length];
		for (int i = 0; i < arguments.length; i++) {
			Object argument = arguments[i];
			escapedArguments[i] = argument instanceof String ? ((String) argument).replace("'", "''") : argument;
		}
		// For example, SQL "owner = '{0}'" becomes "owner = ''{0}''" for MessageFormat, and the
		// argument O'Brien yields owner = 'O''Brien'. Arguments that are not strings are passed
		// through unchanged.
		return MessageFormat.format(originSql.replaceAll("'", "''"), escapedArguments);
	}

	// The user list is already quoted and escaped by getUsersStatement.
	private String formatUserListSql(String originSql, EList<TargetUser> users) {
		// The whole list replaces the single placeholder {0}, so the XML query is expected to wrap
		// it, for example in an IN (...) clause.
		return MessageFormat.format(originSql.replaceAll("'", "''"), getUsersStatement(users));
	}

	/**
	 * Users a and b'c produce 'a', 'b''c'; an empty list yields an empty string, and a null name
	 * is rendered by MessageFormat as 'null'.
	 */
	private static String getUsersStatement(EList<TargetUser> owners) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < owners.size(); i++) {
			if (i != 0) {
				builder.append(", ");
			}
			String name = owners.get(i).getName();
			builder.append(MessageFormat.format("''{0}''", name == null ? null : name.replace("'", "''")));
		}

		return builder.toString();
	}

	public String getSelectCurrentDatabase() {
		String sql = getSelectSql("CurrentDatabase");
		// Even with no arguments, formatting runs, so quotes in the SQL are doubled and then
		// restored, and braces are still read as MessageFormat syntax.
		sql = formatSql(sql);
		return sql;
	}
	
	public String getSelectAllSchemas() {
		return formatSql(getSelectSql("AllSchemas"));
	}

	public String getSelectSchemasForCurrentUser() {
		return formatSql(getSelectSql("SchemasForCurrentUser"));
	}

	public String getSelectSelectedSchemas() {
		return formatSql(getSelectSql("SelectedSchemas"));
	}

	/**
	 * Count queries are returned without formatSql, so their quotes and braces reach the caller
	 * exactly as written in the XML.
	 */
	public String getSelectCountTablesForAllUsers() {
		return getSelectSql("CountTablesForAllUsers");
	}

	public String getSelectCountTablesForCurrentUser() {
		return getSelectSql("CountTablesForCurrentUser");
	}

	/**
	 * The selected users fill placeholder {0} as a quoted, comma-separated list built by
	 * getUsersStatement.
	 */
	public String getSelectCountTablesForSelectedUsers(EList<TargetUser> users) {
		String sql = getSelectSql("CountTablesForSelectedUsers");
		sql = formatUserListSql(sql, users);
		return sql;
	}
	
	/**
	 * The schema name fills {0}, and any quotes in it are doubled.
	 */
	public String getSelectTableSQLWithDBAPrivileges( String schemaName ) {
		String sql = getSelectSql( "selectTablesWithDBAPrivileges" );
		sql = formatSql( sql , schemaName );
		return sql;
	}
	
	public String getSelectCommentTable( String schemaName ) {
		String sql = getSelectSql( "is_cub_schema_comment" );
		sql = formatSql( sql , schemaName );		
		return sql;
	}
	
	public String getSelectTableComment( String tableName) {
		String sql = getSelectSql( "selectTableComment" );
		sql = formatSql( sql, tableName );
		return sql;
	}

	public String getSelectTableSQLWithUserPrivileges( String schemaName ) {
		String sql = getSelectSql( "selectTablesWithUserPrivileges" );
		sql = formatSql( sql , schemaName );
		return sql;
	}	
	
	/**
	 * The schema name fills {0} and the table name fills {1}.
	 */
	public String getSelectColumns(String schemaName, String tableName) {
		String sql = getSelectSql("Columns");
		sql = formatSql(sql, schemaName, tableName);
		return sql;
	}

	public String getSelectEnumColumns(String tableName) {
		String sql = getSelectSql("EnumColumns");
		sql = formatSql(sql, tableName);
		return sql;
	}

	public String getSelectColumnComment(String tableName, String columnName) {
		String sql = getSelectSql("selectColumnComment");
		sql = formatSql(sql, tableName, columnName);
		return sql;
	}
	
	public String getSelectPartitions(String schemaName, String tableName) {
		String sql = getSelectSql("Partitions");
		sql = formatSql(sql, schemaName, tableName);
		return sql;
	}

	public String getIdentifiableConstraint(String schema, String table) {
		String sql = getSelectSql("IdentifiableConstraint");
		sql = formatSql(sql, schema, table);
		return sql;
	}

	/**
	 * The schema, table and column-group strings fill {0}, {1} and {2} in that order.
	 */
	public String getIdentifiableIndexColumns(String schema, String table, String indexableColumnGroup) {
		String sql = getSelectSql("identifiableIndexColumns");

		sql = formatSql(sql, schema, table, indexableColumnGroup);
		return sql;
	}

	public String getForeignKeyConstraints(String schemaName, String tableName) {
		String sql = getSelectSql("ForeignKeyConstraints");
		sql = formatSql(sql, schemaName, tableName);
		return sql;
	}

	public String getSelectIndexes(String schemaName, String tableName) {
		String sql = getSelectSql("Indexes");
		sql = formatSql(sql, schemaName, tableName);
		return sql;
	}

	/**
	 * The constraint name is the third argument and fills {2}.
	 */
	public String getSelectForeignKeyColumns(String schemaName, String tableName, String constName) {
		String sql = getSelectSql("ForeignKeyColumns");
		sql = formatSql(sql, schemaName, tableName, constName);
		return sql;
	}

	public String getSelectCountViewsForAllUsers() {
		return getSelectSql("CountViewsForAllUsers");
	}

	public String getSelectCountViewsForCurrentUser() {
		return getSelectSql("CountViewsForCurrentUser");
	}

	/**
	 * Uses the same user-list substitution as the table count, applied to the view count query.
	 */
	public String getSelectCountViewsForSelectedUsers(EList<TargetUser> users) {
		String sql = getSelectSql("CountViewsForSelectedUsers");
		sql = formatUserListSql(sql, users);
		return sql;
	}

	public String getSelectViews(String schemaName) {
		String sql = getSelectSql("Views");
		sql = formatSql(sql, schemaName);
		return sql;
	}

	public String getSelectCountFunctionsForAllUsers() {
		return getSelectSql("CountFunctionsForAllUsers");
	}

	public String getSelectCountFunctionsForCurrentUser() {
		return getSelectSql("CountFunctionsForCurrentUser");
	}

	public String getSelectCountFunctionsForSelectedUsers(EList<TargetUser> users) {
		String sql = getSelectSql("CountFunctionsForSelectedUsers");
		sql = formatUserListSql(sql, users);
		return sql;
	}

	public String getSelectFunctions(String schema) {
		String sql = getSelectSql("Functions");
		sql = formatSql(sql, schema);
		return sql;
	}

	public String getSelectCountProceduresForAllUsers() {
		return getSelectSql("CountProceduresForAllUsers");
	}

	public String getSelectCountProceduresForCurrentUser() {
		return getSelectSql("CountProceduresForCurrentUser");
	}

	public String getSelectCountProceduresForSelectedUsers(EList<TargetUser> users) {
		String sql = getSelectSql("CountProceduresForSelectedUsers");
		sql = formatUserListSql(sql, users);
		return sql;
	}

	public String getSelectProcedures(String schema) {
		String sql = getSelectSql("Procedures");
		sql = formatSql(sql, schema);
		return sql;
	}

	public String getSelectParameters(String schema, String name) {
		String sql = getSelectSql("Parameters");
		sql = formatSql(sql, schema, name);
		return sql;
	}

	public String getSelectCountTriggersForAllUsers() {
		return getSelectSql("CountTriggersForAllUsers");
	}

	public String getSelectCountTriggersForCurrentUser() {
		return getSelectSql("CountTriggersForCurrentUser");
	}

	public String getSelectCountTriggersForSelectedUsers(EList<TargetUser> users) {
		String sql = getSelectSql("CountTriggersForSelectedUsers");
		sql = formatUserListSql(sql, users);
		return sql;
	}

	/**
	 * Reads the TriggerTableAccessCheck query, with the schema name filling {0}.
	 */
	public String getAccessPermissionCheck(String schemaName) {
		String sql = getSelectSql("TriggerTableAccessCheck");
		sql = formatSql(sql, schemaName);
		return sql;
	}

	/**
	 * The schema name fills {0} and the table name fills {1} in the Triggers query.
	 */
	public String getSelectTriggers(String schemaName, String tableName) {
		String sql = getSelectSql("Triggers");
		sql = formatSql(sql, schemaName, tableName);
		return sql;
	}
}
