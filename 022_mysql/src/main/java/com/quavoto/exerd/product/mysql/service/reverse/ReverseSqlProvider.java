/*
 * Supplies the SQL text for reverse engineering from an XML definition file in the bundle. The
 * constructor parses the file once and reads the minimum product version from its root.
 * getSelectSql finds each named query for the server version held in the ReverseContext, filling a
 * QueryCache from every matching select element on the first miss. It also strips comments and a
 * trailing semicolon. The public getters pair a query name with formatSql, which escapes and
 * inserts arguments, or with formatSqlWithValueList, which inserts a prebuilt quoted list. Several
 * count getters return the cached text without any formatting.
 */
package com.quavoto.exerd.product.mysql.service.reverse;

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
	 * $nl$ is expanded by FileLocator into locale-specific path segments, so a translated copy of
	 * the file is found before the default one.
	 */
	private static final String SQL_FOR_REVERSE_ENGINEERING_XML = "$nl$/definition/SqlsForReverseEngineering.xml";

	private Document document;
	private ReverseContext context;
	/**
	 * Filled lazily, one query name at a time. A single name can hold several variants keyed by
	 * major and minor version.
	 */
	private QueryCache queryCache = new QueryCache();

	private Pattern sqlSingleLineCommentPattern;
	private Pattern sqlMultiLineCommentPattern;
	private Pattern sqlEmptyLinePattern;

	/**
	 * These stay 0 when the root attribute is absent. A value such as "5" sets only the major part
	 * and leaves the minor at 0.
	 */
	private int minimumMajorVersion = 0;
	private int minimumMinorVersion = 0;

	public ReverseSqlProvider(ReverseContext context) {
		// 쿼리에서 SQL 주석 또는 빈 줄을 제거하기 위해 정규표현식으로 제거합니다.
		sqlSingleLineCommentPattern = Pattern.compile("--.*$", Pattern.MULTILINE);
		// Matches a block comment only when it ends at the end of a line, because $ is used with
		// MULTILINE. A block comment followed by more SQL on the same line stays in place.
		sqlMultiLineCommentPattern = Pattern.compile("/\\*([^*]|[\\r\\n]|(\\*+([^*/]|[\\r\\n])))*\\*+/$", Pattern.MULTILINE);
		// Removes lines that are empty or contain only whitespace, including a trailing one at the
		// end of the input.
		sqlEmptyLinePattern = Pattern.compile("^\\s*(\\n|\\z)", Pattern.MULTILINE);

		this.context = context;

		URL fileURL = FileLocator.find(Platform.getBundle("com.quavoto.exerd.product.mysql"), //
				new Path(SQL_FOR_REVERSE_ENGINEERING_XML), null);
		try {
			InputStream in = fileURL.openStream();
			try {
				this.document = parseDomFromFile(in);
			} finally {
				in.close();
			}

			// Example: "5.1" gives a major of 5 and a minor of 1. A non-numeric part throws
			// NumberFormatException, which is not caught here and escapes the constructor.
			String minVersion = document.getRootElement().getAttributeValue("product_version_min");
			if (minVersion != null) {
				StringTokenizer sTokenizer = new StringTokenizer(minVersion, ".");
				if (sTokenizer.hasMoreTokens()) {
					minimumMajorVersion = Integer.valueOf(sTokenizer.nextToken());
				}
				if (sTokenizer.hasMoreTokens()) {
					minimumMinorVersion = Integer.valueOf(sTokenizer.nextToken());
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public int getMinimumMajorVersion() {
		return minimumMajorVersion;
	}

	public int getMinimumMinorVersion() {
		return minimumMinorVersion;
	}

	/**
	 * On a cache miss, every sql child of select elements with this name is cleaned and cached
	 * under its own version attribute. A missing attribute means version 0.0. The lookup is then
	 * retried with the connected server's version. If no entry fits, the assertion throws. That
	 * check only runs on the miss path.
	 */
	private String getSelectSql(String queryName) {
		String sql = queryCache.getQuery(queryName, context.getMajorVersion(), context.getMinorVersion());

		if (sql == null) {
			try {
				// The doubled quotes become single quotes in the output. Example: "Tables" gives
				// //select[@name='Tables']/sql.
				String format = MessageFormat.format("//select[@name=''{0}'']/sql", queryName);
				List<?> queryList = XPath.selectNodes(document, format);
				for (Object oNode : queryList) {
					Element element = (Element) oNode;
					String query = element.getTextTrim();
					query = removeSqlComments(query).trim();
					// Only one trailing semicolon is removed, after comments and surrounding
					// whitespace have been dropped.
					if (query.endsWith(";")) {
						query = query.substring(0, query.length() - 1);
					}

					String version = element.getAttributeValue("version");
					int majorVersion = 0;
					int minorVersion = 0;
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
				sql = queryCache.getQuery(queryName, context.getMajorVersion(), context.getMinorVersion());
			} catch (JDOMException e) {
				e.printStackTrace();
			}

			Assert.isNotNull(sql);
		}

		return sql;
	}

	/**
	 * Block comments are removed after line comments. Blank lines go last, so lines emptied by the
	 * first two steps are also removed.
	 */
	private String removeSqlComments(String sql) {
		Matcher matcher = sqlSingleLineCommentPattern.matcher(sql);
		sql = matcher.replaceAll("");
		matcher = sqlMultiLineCommentPattern.matcher(sql);
		sql = matcher.replaceAll("");
		matcher = sqlEmptyLinePattern.matcher(sql);
		sql = matcher.replaceAll("");
		return sql;
	}

	// xml 파일을 읽어오는 메서드.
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
	 * String arguments are escaped before insertion, with backslashes and single quotes doubled.
	 * Other values are passed as is, so MessageFormat formats numbers in its locale style. Every
	 * quote in the template is doubled so MessageFormat emits it literally rather than treating it
	 * as quoting. Example: the template WHERE s = '{0}' with the argument a'b yields WHERE s =
	 * 'a''b'. A null argument is rendered by MessageFormat as the text null.
	 */
	private String formatSql(String originSql, Object... arguments) {
		Object[] values = new Object[arguments.length];
		for (int i = 0; i < arguments.length; i++) {
			values[i] = arguments[i] instanceof String ? escapeLiteral((String) arguments[i]) : arguments[i];
		}
		return MessageFormat.format(originSql.replaceAll("'", "''"), values);
	}

	/**
	 * The list is inserted without further escaping, because getUsersStatement already quoted and
	 * escaped each name.
	 */
	private String formatSqlWithValueList(String originSql, String valueList) {
		return MessageFormat.format(originSql.replaceAll("'", "''"), valueList);
	}

	private static String escapeLiteral(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	/**
	 * Example: users a and b'c give 'a', 'b''c'. An empty list gives an empty string.
	 */
	private static String getUsersStatement(EList<TargetUser> owners) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < owners.size(); i++) {
			if (i != 0) {
				builder.append(", ");
			}
			// The doubled quotes make MessageFormat wrap each escaped name in literal single
			// quotes.
			builder.append(MessageFormat.format("''{0}''", escapeLiteral(owners.get(i).getName())));
		}
		return builder.toString();
	}

	public String getSelectCurrentDatabase() {
		String sql = getSelectSql("CurrentDatabase");
		sql = formatSql(sql);
		return sql;
	}

	public String getSelectLogfileGroups() {
		String sql = getSelectSql("LogfileGroups");
		sql = formatSql(sql);
		return sql;
	}

	public String getSelectTablespaces(String logfileGruopName) {
		String sql = getSelectSql("Tablespaces");
		sql = formatSql(sql, logfileGruopName);
		return sql;
	}

	public String getSelectAllSchemas() {
		return formatSql(getSelectSql("AllSchemas"));
	}

	public String getSelectSchemasForCurrentUser() {
		return formatSql(getSelectSql("SchemasForCurrentUser"));
	}

	public String getSelectSelectedSchemas(EList<TargetUser> users) {
		String sql = getSelectSql("SelectedSchemas");
		sql = formatSqlWithValueList(sql, getUsersStatement(users));
		return sql;
	}

	public String getSelectCountTablesForCurrentUser() {
		// The cached text is returned without going through MessageFormat, so its quotes and
		// braces are left exactly as they appear in the file.
		return getSelectSql("CountTablesForCurrentUser");
	}

	public String getSelectCountTablesForSelectedUsers(EList<TargetUser> users) {
		String sql = getSelectSql("CountTablesForSelectedUsers");
		sql = formatSqlWithValueList(sql, getUsersStatement(users));
		return sql;
	}

	public String getSelectCountTablesForAllUsers() {
		return getSelectSql("CountTablesForAllUsers");
	}

	public String getSelectCountViewsForCurrentUser() {
		return getSelectSql("CountViewsForCurrentUser");
	}

	public String getSelectCountViewsForSelectedUsers(EList<TargetUser> users) {
		String sql = getSelectSql("CountViewsForSelectedUsers");
		sql = formatSqlWithValueList(sql, getUsersStatement(users));
		return sql;
	}

	public String getSelectCountViewsForAllUsers() {
		return getSelectSql("CountViewsForAllUsers");
	}

	public String getSelectCountTriggersForCurrentUser() {
		return getSelectSql("CountTriggersForCurrentUser");
	}

	public String getSelectCountTriggersForSelectedUsers(EList<TargetUser> users) {
		String sql = getSelectSql("CountTriggersForSelectedUsers");
		sql = formatSqlWithValueList(sql, getUsersStatement(users));
		return sql;
	}

	public String getSelectCountTriggersForAllUsers() {
		return getSelectSql("CountTriggersForAllUsers");
	}

	public String getSelectTables(String schemaName) {
		String sql = getSelectSql("Tables");
		sql = formatSql(sql, schemaName);
		return sql;
	}

	public String getSelectViews(String schemaName) {
		String sql = getSelectSql("Views");
		sql = formatSql(sql, schemaName);
		return sql;
	}

	public String getSelectTriggers(String schemaName, String tableName) {
		String sql = getSelectSql("Triggers");
		sql = formatSql(sql, schemaName, tableName);
		return sql;
	}

	public String getSelectPartitions(String schemaName, String tableName) {
		String sql = getSelectSql("Partitions");
		sql = formatSql(sql, schemaName, tableName);
		return sql;
	}

	public String getSelectSubpartitions(String schemaName, String tableName, String partitionName) {
		String sql = getSelectSql("Subpartitions");
		sql = formatSql(sql, schemaName, tableName, partitionName);
		return sql;
	}

	public String getSelectColumns(String schemaName, String tableName) {
		String sql = getSelectSql("Columns");
		sql = formatSql(sql, schemaName, tableName);
		return sql;
	}

	public String getSelectKeyConstraints(String schemaName, String tableName) {
		String sql = getSelectSql("KeyConstraints");
		sql = formatSql(sql, schemaName, tableName);
		return sql;
	}

	public String getSelectIndexes(String schemaName, String tableName) {
		String sql = getSelectSql("Indexes");
		sql = formatSql(sql, schemaName, tableName);
		return sql;
	}

	public String getSelectIndexColumns(String schemaName, String tableName, String indexName) {
		String sql = getSelectSql("IndexColumns");
		sql = formatSql(sql, schemaName, tableName, indexName);
		return sql;
	}

	public String getSelectForeignKeyConstraints(String schemaName, String tableName) {
		String sql = getSelectSql("ForeignKeyConstraints");
		sql = formatSql(sql, schemaName, tableName);
		return sql;
	}

	public String getSelectForeignKeyColumns(String schemaName, String tableName, String constName) {
		String sql = getSelectSql("ForeignKeyColumns");
		sql = formatSql(sql, schemaName, tableName, constName);
		return sql;
	}

	public String getSelectCountFunctionsForCurrentUser() {
		return getSelectSql("CountFunctionsForCurrentUser");
	}

	public String getSelectCountFunctionsForSelectedUsers(EList<TargetUser> users) {
		String sql = getSelectSql("CountFunctionsForSelectedUsers");
		sql = formatSqlWithValueList(sql, getUsersStatement(users));
		return sql;
	}

	public String getSelectCountFunctionsForAllUsers() {
		return getSelectSql("CountFunctionsForAllUsers");
	}

	public String getSelectFunctions(String schema) {
		String sql = getSelectSql("Functions");
		sql = formatSql(sql, schema);
		return sql;
	}

	public String getSelectCountProceduresForCurrentUser() {
		return getSelectSql("CountProceduresForCurrentUser");
	}

	public String getSelectCountProceduresForSelectedUsers(EList<TargetUser> users) {
		String sql = getSelectSql("CountProceduresForSelectedUsers");
		sql = formatSqlWithValueList(sql, getUsersStatement(users));
		return sql;
	}

	public String getSelectCountProceduresForAllUsers() {
		return getSelectSql("CountProceduresForAllUsers");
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
}
