/*
 * Supplies the SQL text for each reverse-engineering query from an XML file bundled with the
 * tibero plugin. The constructor parses that file once and reads the minimum supported product
 * version from its root. Each getter then asks getSelectSql for a named query, which strips
 * comments, caches every versioned variant and returns the one QueryCache picks for the connected
 * major and minor version. Getters taking schema, table or object names escape them as SQL
 * literals and fill the query's MessageFormat placeholders through formatSql. The selected-schema
 * getters fill a single placeholder with a quoted list of target users.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse;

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

/**
 * <p/>
 * 리버스 엔지니어링에서 사용하는 모든 SQL을 제공합니다.
 * 
 */
public class ReverseSqlProvider {
    /**
     * Looked up inside the com.quavoto.exerd.product.tibero bundle.
     */
    private static final String SQL_FOR_REVERSE_ENGINEERING_XML = "definition/SqlForReverseEngineering.xml";
    /**
     * Parsed query definitions. Every uncached lookup runs XPath against this document.
     */
    private Document document;
    private ReverseContext context;
    /**
     * Holds the parsed variants keyed by query name and major/minor version; getSelectSql fills it
     * on a miss for a name.
     */
    private QueryCache queryCache = new QueryCache();
    private Pattern sqlSingleLineCommentPattern;
    private Pattern sqlMultiLineCommentPattern;
    private Pattern sqlEmptyLinePattern;
    /**
     * Both stay 0 when the root has no product_version_min attribute or the file cannot be read.
     */
    private int minimumMajorVersion = 0;
    private int minimumMinorVersion = 0;

    /**
     * 기본 생성자입니다.
     * 
     * @param context
     */
    public ReverseSqlProvider(ReverseContext context) {
        // Removes everything from -- to the end of that line; MULTILINE makes $ match at each line
        // end.
        this.sqlSingleLineCommentPattern = Pattern.compile("--.*$", Pattern.MULTILINE);
        this.sqlMultiLineCommentPattern = Pattern.compile("/\\*([^*]|[\\r\\n]|(\\*+([^*/]|[\\r\\n])))*\\*+/$",
                Pattern.MULTILINE);
        // Matches a line holding only whitespace plus its newline, or a blank tail at the end of
        // the text. Since \s also matches newlines, a run of blank lines goes in one match.
        this.sqlEmptyLinePattern = Pattern.compile("^\\s*(\\n|\\z)", Pattern.MULTILINE);
        this.context = context;
        // The XML is located by path inside the tibero bundle, not on the file system.
        URL fileURL = FileLocator
                .find(Platform.getBundle("com.quavoto.exerd.product.tibero"), new Path(SQL_FOR_REVERSE_ENGINEERING_XML), null);
        InputStream stream = null;
        try {
            stream = fileURL.openStream();
            this.document = parseDomFromFile(stream);
            // product_version_min is read as major.minor: "6.1" gives 6 and 1, "6" gives 6 and
            // leaves minor at 0, and a non-numeric part throws NumberFormatException.
            String minVersion = this.document.getRootElement().getAttributeValue("product_version_min");
            if (minVersion != null) {
                StringTokenizer sTokenizer = new StringTokenizer(minVersion, ".");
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
     * 지원하는 제품의 최소 메이저 버전을 반환합니다.
     * 
     * @return minimumMajorVersion 값
     */
    public int getMinimumMajorVersion() {
        return this.minimumMajorVersion;
    }

    /**
     * 지원하는 제품의 최소 마이너 버전을 반환합니다.
     * 
     * @return minimumMinorVersion 값
     */
    public int getMinimumMinorVersion() {
        return this.minimumMinorVersion;
    }

    /**
     * Resolves a query by name for the connected product version. On a cache miss it collects
     * every sql element under the matching select, strips comments and one trailing semicolon, and
     * parses its version attribute into major and minor (absent means 0.0, "7" means 7.0). It
     * stores each variant, then asks the cache again with the context's version; which variant
     * answers is up to QueryCache. A null result makes Assert.isNotNull throw
     * AssertionFailedException.
     */
    private String getSelectSql(String queryName) {
        String sql = this.queryCache.getQuery(queryName, this.context.getMajorVersion(), this.context.getMinorVersion());
        if (sql == null) {
            try {
                // The doubled quotes are MessageFormat escapes, so for AllSchema this yields
                // //select[@name='AllSchema']/sql.
                String format = MessageFormat.format("//select[@name=''{0}'']/sql", queryName);
                List<?> queryList = XPath.selectNodes(this.document, format);
                for (Object oNode : queryList) {
                    Element element = (Element) oNode;
                    String query = element.getTextTrim();
                    // Comments are stripped before the semicolon check, so a statement ending in
                    // ';' followed by a comment still loses its semicolon.
                    query = removeSqlComments(query).trim();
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

                    this.queryCache.putQuery(queryName, majorVersion, minorVersion, query);
                }
                sql = this.queryCache.getQuery(queryName, this.context.getMajorVersion(), this.context.getMinorVersion());
            } catch (JDOMException e) {
                e.printStackTrace();
            }

            Assert.isNotNull(sql);
        }
        return sql;
    }

    /**
     * SQL 문자열에서 주석을 제거합니다.
     * 
     * @param query
     * @return
     */
    private String removeSqlComments(String query) {
        // Line comments go first, then block comments, then the blank lines both steps leave
        // behind. For example, "SELECT 1 -- x\n\nFROM T" becomes "SELECT 1 \nFROM T".
        Matcher matcher = this.sqlSingleLineCommentPattern.matcher(query);
        query = matcher.replaceAll("");
        matcher = this.sqlMultiLineCommentPattern.matcher(query);
        query = matcher.replaceAll("");
        matcher = this.sqlEmptyLinePattern.matcher(query);
        query = matcher.replaceAll("");
        return query;
    }

    /**
     * SqlForReverseEngineering.xml 파일의 DOM을 생성합니다.
     * 
     * @return
     */
    private Document parseDomFromFile(InputStream file) {
        // Returns null when the stream cannot be read or parsed; the error is only printed.
        final SAXBuilder builder = new SAXBuilder();
        Document document = null;

        try {
            document = builder.build(file);
        } catch (final JDOMException e) {
            e.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
        }

        return document;
    }

    /**
     * SQL 문자열을 포맷팅합니다.
     * 
     * @param originSql
     * @param arguments
     * @return
     */
    private String formatSql(String originSql, Object... arguments) {
        // MessageFormat에서 작은 따옴표(')는 인용 문자로 처리되기 때문에 작은 따옴표를 그대로 사용하려면 작은 따옴표를 하나 더 추가해 줘야 합니다.
        return MessageFormat.format(originSql.replaceAll("'", "''"), arguments);
    }

    /**
     * SQL 문자열 리터럴 안에 들어갈 값의 작은 따옴표를 이스케이프합니다.
     * 
     * @param value
     * @return
     */
    private static String escapeLiteral(String value) {
        // Doubles single quotes so the value can sit inside a SQL string literal, e.g. O'NEIL
        // becomes O''NEIL; null passes through as null.
        return value == null ? null : value.replace("'", "''");
    }

    // SQL for current data base
    public String getSelectCurrentDatabase() {
        // The name passed to getSelectSql must match a select name in the XML exactly; a name with
        // no entry fails the assertion in getSelectSql.
        return getSelectSql("CurrentDatabase");
    }

    // SQL for schemas
    public String getAllSchemas() {
        return getSelectSql("AllSchema");
    }

    public String getCurrentSchema() {
        return getSelectSql("CurrentSchema");
    }

    /**
     * The template's {0} receives the whole quoted user list built by getUserStatement.
     */
    public String getSelectCurrentSchema(EList<TargetUser> users) {
        String sql = getSelectSql("SelectCurrentSchema");
        sql = formatSql(sql, getUserStatement(users));
        return sql;
    }

    /**
     * Builds a comma-separated list of quoted, escaped names: SCOTT and O'NEIL give 'SCOTT',
     * 'O''NEIL', and an empty list gives an empty string. formatSql inserts this list as is,
     * because MessageFormat does not re-escape argument text.
     */
    private static String getUserStatement(EList<TargetUser> owners) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < owners.size(); i++) {
            if (i != 0) {
                builder.append(", ");
            }
            // ''{0}'' is MessageFormat's escape for a literal quote, so each name ends up wrapped
            // in single quotes.
            builder.append(MessageFormat.format("''{0}''", escapeLiteral(owners.get(i).getName())));
        }
        return builder.toString();
    }

    public String getSelectCountTablesForAllSchemas() {
        return getSelectSql("CountTablesForAllSchemas");
    }

    public String getSelectCountTablesForCurrentSchema() {
        return getSelectSql("CountTablesForCurrentSchema");
    }

    public String getSelectCountTablesForSelectedSchemas(EList<TargetUser> targetUsers) {
        String sql = getSelectSql("CountTablesForSelectedSchemas");
        sql = formatSql(sql, getUserStatement(targetUsers));
        return sql;
    }

    // SQL for tables
    public String getSelectTables(String schemaName) {
        String sql = getSelectSql("SelectTables");
        // formatSql doubles every quote in the template before MessageFormat runs, so quotes in
        // the SQL come out as written while {0} is still replaced. Any literal brace in the
        // template would be read as a format element. The schema name is escaped separately, so
        // O'NEIL lands as O''NEIL inside the literal.
        sql = formatSql(sql, escapeLiteral(schemaName));
        return sql;
    }

    // SQL for columns
    public String getSelectColumns(String schemaName, String tableName) {
        String sql = getSelectSql("SelectColumns");
        sql = formatSql(sql, escapeLiteral(schemaName), escapeLiteral(tableName));
        return sql;
    }

    // SQL for functions
    public String getSelectCountFunctionsForAllSchemas() {
        return getSelectSql("CountFunctionsForAllSchemas");
    }

    public String getSelectCountFunctionsForCurrentSchema() {
        return getSelectSql("CountFunctionsForCurrentSchema");
    }

    public String getSelectCountFunctionsForSelectedSchemas(EList<TargetUser> targetUsers) {
        String sql = getSelectSql("CountFunctionsForSelectedSchemas");
        sql = formatSql(sql, getUserStatement(targetUsers));
        return sql;
    }

    public String getSelectFunctions(String schemaName) {
        String sql = getSelectSql("SelectFunctions");
        sql = formatSql(sql, escapeLiteral(schemaName));
        return sql;
    }

    // SQL for procedures
    public String getSelectCountProceduresForAllSchemas() {
        return getSelectSql("CountProceduresForAllSchemas");
    }

    public String getSelectCountProceduresForCurrentSchema() {
        return getSelectSql("CountProceduresForCurrentSchema");
    }

    public String getSelectCountProceduresForSelectedSchemas(EList<TargetUser> targetUsers) {
        String sql = getSelectSql("CountProceduresForSelectedSchemas");
        sql = formatSql(sql, getUserStatement(targetUsers));
        return sql;
    }

    public String getSelectProcedures(String schemaName) {
        String sql = getSelectSql("SelectProcedures");
        sql = formatSql(sql, escapeLiteral(schemaName));
        return sql;
    }

    // SQL for Triggers
    public String getSelectCountTriggersForAllSchemas() {
        return getSelectSql("CountTriggersForAllSchemas");
    }

    public String getSelectCountTriggersForCurrentSchema() {
        return getSelectSql("CountTriggersForCurrentSchema");
    }

    public String getSelectCountTriggersForSelectedSchemas(EList<TargetUser> targetUsers) {
        String sql = getSelectSql("CountTriggersForSelectedSchemas");
        sql = formatSql(sql, getUserStatement(targetUsers));
        return sql;
    }

    public String getSelectTriggers(String schemaName, String tableName) {
        String sql = getSelectSql("SelectTriggers");
        sql = formatSql(sql, escapeLiteral(schemaName), escapeLiteral(tableName));
        return sql;
    }

    // SQL for Views
    public String getSelectCountViewsForAllSchemas() {
        return getSelectSql("CountViewsForAllSchemas");
    }

    public String getSelectCountViewsForCurrentSchema() {
        return getSelectSql("CountViewsForCurrentSchema");
    }

    public String getSelectCountViewsForSelectedSchemas(EList<TargetUser> targetUsers) {
        String sql = getSelectSql("CountViewsForSelectedSchemas");
        sql = formatSql(sql, getUserStatement(targetUsers));
        return sql;
    }

    public String getSelectViews(String schemaName) {
        String sql = getSelectSql("SelectViews");
        sql = formatSql(sql, escapeLiteral(schemaName));
        return sql;
    }

    // SQL for Keys
    public String getSelectKeyConstraints(String schemaName, String tableName) {
        String sql = getSelectSql("SelectKeyConstraint");
        sql = formatSql(sql, escapeLiteral(schemaName), escapeLiteral(tableName));
        return sql;
    }

    // SQL for checkConstraints
    public String getSelectCheckConstraints(String schemaName, String tableName) {
        String sql = getSelectSql("SelectCheckConstraint");
        sql = formatSql(sql, escapeLiteral(schemaName), escapeLiteral(tableName));
        return sql;
    }

    // SQL for foreignKeys
    public String getSelectForeignKeyConstraints(String schemaName, String tableName) {
        String sql = getSelectSql("SelectForeignKeyConstraint");
        sql = formatSql(sql, escapeLiteral(schemaName), escapeLiteral(tableName));
        return sql;
    }

    // SQL for foreignKeys
    public String getSelectForeignKeyColumns(String schemaName, String tableName, String foreignKeyConstraintName) {
        // Arguments fill {0}, {1} and {2} in this order, so the template must use schema, table
        // and constraint name in those positions.
        String sql = getSelectSql("SelectForeignKeyColumns");
        sql = formatSql(sql, escapeLiteral(schemaName), escapeLiteral(tableName),
                escapeLiteral(foreignKeyConstraintName));
        return sql;
    }

    // SQL for Indexes
    public String getSelectIndexes(String schemaName, String tableName) {
        String sql = getSelectSql("SelectIndexes");
        sql = formatSql(sql, escapeLiteral(schemaName), escapeLiteral(tableName));
        return sql;
    }

    public String getSelectIndexColumns(String schemaName, String tableName, String indexName) {
        String sql = getSelectSql("SelectIndexColumns");
        sql = formatSql(sql, escapeLiteral(schemaName), escapeLiteral(tableName), escapeLiteral(indexName));
        return sql;
    }
}
