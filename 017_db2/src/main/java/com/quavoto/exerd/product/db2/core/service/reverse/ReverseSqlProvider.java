/*
 * Builds the DB2 reverse-engineering SQL from named select queries stored in an XML file inside
 * the plug-in bundle. The constructor parses that file once into a JDOM document. Each public
 * getter asks getSelectSql for a query by name; getSelectSql finds it by XPath, strips its SQL
 * comments and caches it. The getter then either returns the text as is or fills its placeholders
 * through formatSql (plain values with escaped quotes) or formatSqlForUsers (a quoted,
 * comma-separated list of user names).
 */
package com.quavoto.exerd.product.db2.core.service.reverse;

import com.quavoto.exerd.model.reverse.TargetUser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.HashMap;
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
 * 각 Feature에서 필요한 sql들을 제공하는 클래스이다.
 * -. 각 feature에서 필요한 sql들은 모두 이 클래스에서 처리한다.
 * -. xml에 명시되어 있는 쿼리들만 처리한다.
 * -. 버전제어를 위해 string format을 사용하고 있다.
 *
 */
public class ReverseSqlProvider {

    /**
     * Resolved against the bundle by FileLocator.find, where the $nl$ segment lets a
     * locale-specific copy of the file be chosen before the plain path.
     */
    private static final String SQL_FOR_REVERSE_ENGINEERING_XML   = "$nl$/definition/SqlsForReverseEngineering.xml"; //$NON-NLS-1$

    /**
     * Selects which version of a query is read: 0 takes the first sql child of the select element,
     * and any other value takes the sql child whose version attribute equals it. It is also part
     * of every cache key.
     */
    private int targetMajorVersion = 0;

    private Document document; // Dom
    /**
     * Comment-stripped query text keyed by query name followed by version, for example "Tables0";
     * getSelectSql fills it lazily.
     */
    private HashMap<String, String> sqlMap;
    /**
     * MULTILINE makes $ match at every line end, so each "--" comment is cut to the end of its own
     * line, not only the last one.
     */
    private Pattern sqlSingleLineCommentPattern =  Pattern.compile("--.*$", Pattern.MULTILINE ); //$NON-NLS-1$
    private Pattern sqlMultiLineCommentPattern =  Pattern.compile("/\\*([^*]|[\\r\\n]|(\\*+([^*/]|[\\r\\n])))*\\*+/$", Pattern.MULTILINE ); //$NON-NLS-1$
    /**
     * Matches a line holding only whitespace together with its line break, so blank lines left by
     * comment removal disappear.
     */
    private Pattern sqlEmptyLinePattern =  Pattern.compile("^\\s*(\\n|\\z)", Pattern.MULTILINE ); //$NON-NLS-1$

    public ReverseSqlProvider() {
    	// Load xml
    	URL fileURL = FileLocator.find(Platform.getBundle("com.quavoto.exerd.product.db2.core"), new Path(SQL_FOR_REVERSE_ENGINEERING_XML), null);
    	// On IOException the trace is printed and document stays null; parseDomFromFile also
    	// returns null on a parse error. The inner finally closes the stream even when parsing
    	// fails.
    	try {
			InputStream tmpStream = fileURL.openStream();
			try {
				document = parseDomFromFile(tmpStream);
			} finally {
				tmpStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
    	
    	sqlMap = new HashMap<String, String>();
    }

    /**
     * select expression을 얻어온다.
     *
     * @param queryName
     * @return
     */
    private String getSelectSql(String queryName) {
        // first, get key-value from map;
        String queryKey = queryName + Integer.toString(targetMajorVersion);
        // Each version has its own cache entry: "Columns" at version 0 is cached as "Columns0".
        String result = sqlMap.get(queryKey);

        if (result == null) {
        	// xml 문서에서 쿼리 키에 해당하는 string 가져오기
        	String xpathQueryName = null;
        	if (targetMajorVersion == 0) {
        		// The doubled quotes are MessageFormat's literal quote, so "Tables" yields
        		// //select[@name='Tables']/sql, and selectSingleNode returns the first match.
        		xpathQueryName = MessageFormat.format("//select[@name=''{0}'']/sql", queryName);
        	} else {
        		// The # pattern prints the version without locale grouping, so 1000 gives '1000',
        		// not '1,000'.
        		xpathQueryName = MessageFormat.format("//select[@name=''{0}'']/sql[@version=''{1,number,#}'']", queryName, targetMajorVersion);
        	}
			Element element;
			try {
				// A query missing from the XML makes selectSingleNode return null. getTextTrim
				// then throws a NullPointerException, which the generic catch reports with the
				// XPath before result is set to null.
				element = (Element) XPath.selectSingleNode(document, xpathQueryName);
            	result = removeSqlComments(element.getTextTrim());

			} catch (JDOMException e) {
				e.printStackTrace();
				result = null;
			} catch (Exception e) {
				System.err.println(xpathQueryName + " " + Messages.실패);
				e.printStackTrace();
				result = null;
			}
        	
        	// Any failure above ends in an AssertionFailedException here. Nothing is cached for
        	// that key, so a later call tries the lookup again.
        	Assert.isNotNull(result);

            sqlMap.put(queryKey, result);
        }


        return result;
    }


    /**
     * Sql에 있는 모든 comment(single-line, multi-line)를 제거한다.
     *
     * @param sql
     * @return
     */
    private String removeSqlComments(String sql) {

        // Order matters: line comments, then block comments, then blank lines, so lines emptied by
        // the first two steps are removed too. "SELECT a -- x\n\nFROM t" becomes "SELECT a
        // \n\nFROM t" and then "SELECT a \nFROM t".
        Matcher matcher = sqlSingleLineCommentPattern.matcher(sql);
        sql = matcher.replaceAll(""); //$NON-NLS-1$

        matcher = sqlMultiLineCommentPattern.matcher(sql);
        sql = matcher.replaceAll(""); //$NON-NLS-1$

        matcher = sqlEmptyLinePattern.matcher(sql);
        sql = matcher.replaceAll(""); //$NON-NLS-1$

        return sql;
    }

    /**
     * Returns null, after printing the trace, when the stream cannot be read or is not well-formed
     * XML.
     */
    private static Document parseDomFromFile(InputStream file) {

    	SAXBuilder builder = new SAXBuilder();
    	Document result = null;

    	try {
    		result = builder.build(file);
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}


    	return result;
    }

    private String formatSql(String originSql, Object... arguments) {
        // Quotes in String arguments are doubled so that O'Brien becomes the SQL literal text
        // O''Brien. Other arguments go to MessageFormat unchanged, and it formats them itself.
        Object[] escaped = new Object[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            escaped[i] = arguments[i] instanceof String ? escapeLiteral((String) arguments[i]) : arguments[i];
        }
        // Every quote in the template is doubled because MessageFormat reads a single quote as an
        // escape and prints a doubled one as one quote. WHERE s = '{0}' with argument SYS yields
        // WHERE s = 'SYS', with {0} still replaced.
        return MessageFormat.format(originSql.replaceAll("'", "''"), escaped); //$NON-NLS-1$
    }

    private String formatSqlForUsers(String originSql, EList<TargetUser> owners) {
        // The template's {0} receives the whole list from getUsersStatement. Template quotes are
        // doubled for the same reason as in formatSql.
        return MessageFormat.format(originSql.replaceAll("'", "''"), getUsersStatement(owners)); //$NON-NLS-1$
    }

    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    private static String getUsersStatement(EList<TargetUser> owners) {
        StringBuilder result = new StringBuilder();
        // Users A and B'C give 'A', 'B''C'; an empty list gives an empty string.
        for (int i = 0; i < owners.size(); i++) {
            if(i != 0) {
                result.append(", "); //$NON-NLS-1$
            }
            result.append(MessageFormat.format("''{0}''", escapeLiteral(owners.get(i).getName()))); //$NON-NLS-1$
        }
        return result.toString();
    }

    /**
     * 모든 테이블스페이스를 얻어오는 데 사용된다.
     *
     * @return
     */
    public String getSelectAllTablespaces() {
    	// Even with no arguments the template passes through MessageFormat, so any braces in it
    	// are read as placeholders.
    	return formatSql(getSelectSql("AllTablespaces"));
    }

    public String getSelectTablespacesForCurrentUser() {
    	return formatSql(getSelectSql("TablespacesForCurrentUser"));
    }
    /**
     * 선택된 스키마의 테이블 스페이스를 얻어오는 데 사용된다.
     *
     * @param owners
     * @return
     */
    public String getSelectSelectedTablespaces(EList<TargetUser> owners) {
    	String sql = getSelectSql("SelectedTablespaces");
    	sql = formatSqlForUsers(sql, owners);
        return sql;
    }
    
    public String getSelectAllSchemas() {
    	String sql = getSelectSql("AllSchemas");
    	return formatSql(sql);
    }
    
    public String getSelectSchemasForCurrentUser() {
    	String sql = getSelectSql("SchemasForCurrentUser");
    	return formatSql(sql);
    }
    
    public String getSelectSelectedSchemas(EList<TargetUser> owners) {
    	String sql = getSelectSql("SelectedSchemas");
    	sql = formatSqlForUsers(sql, owners);
        return sql;
    }
    
    /**
     * Returned without MessageFormat, so this text keeps its quotes and braces exactly as stored
     * after comment removal.
     */
    public String getSelectCurrentDatabase() {
    	String sql = getSelectSql("CurrentDatabase");
    	return sql;
    }
    
    public String getSelectFileGroups() {
    	String sql = getSelectSql("FileGroups");
    	return sql;
    }
    
    public String getSelectCountTablesForCurrentUser() {
    	String sql = getSelectSql("CountTablesForCurrentUser");
    	return sql;
    }
    
    public String getSelectCountTablesForSelectedUsers(EList<TargetUser> selectedUsers) {
    	String sql = getSelectSql("CountTablesForSelectedUsers");
    	sql = formatSqlForUsers(sql, selectedUsers);
        return sql;
    }
    
    public String getSelectCountTablesForAllUsers() {
    	String sql = getSelectSql("CountTablesForAllUsers");
    	return sql;
    }
    
    public String getSelectTables(String schemaName) {
    	String sql = getSelectSql("Tables");
    	// The schema name fills {0}; in the longer getters below, the table name fills {1} and an
    	// index or constraint name fills {2}.
    	sql = formatSql(sql, schemaName);
        return sql;
    }
    
    public String getSelectColumns(String schemaName, String tableName) {
    	String sql = getSelectSql("Columns");
    	sql = formatSql(sql, schemaName, tableName);
        return sql;
    }
    
    public String getSelectCheckConstraints(String schemaName, String tableName) {
    	String sql = getSelectSql("CheckConstraints");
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
    
    
    public String getSelectCountViewsForCurrentUser() {
    	String sql = getSelectSql("CountViewsForCurrentUser");
    	return sql;
    }
    
    public String getCountViewsForSelectedSchema(EList<TargetUser> selectedUsers) {
    	String sql = getSelectSql("CountViewsForSelectedSchema");
    	sql = formatSqlForUsers(sql, selectedUsers);
        return sql;
    }
    
    public String getCountViewsForAllSchema() {
    	String sql = getSelectSql("CountViewsForAllSchema");
    	return sql;
    }
    
    public String getSelectViews(String schemaName) {
    	String sql = getSelectSql("Views");
    	sql = formatSql(sql, schemaName);
        return sql;
    }

    public String getSelectCountFunctionsForCurrentUser() {
    	String sql = getSelectSql("CountFunctionsForCurrentUser");
    	return sql;
    }

    public String getCountFunctionsForSelectedSchema(EList<TargetUser> selectedUsers) {
    	String sql = getSelectSql("CountFunctionsForSelectedSchema");
    	sql = formatSqlForUsers(sql, selectedUsers);
		return sql;
	}

    public String getCountFunctionsForAllSchema() {
    	String sql = getSelectSql("CountFunctionsForAllSchema");
		return sql;
	}
    
    public String getSelectFunctions(String schemaName) {
    	String sql = getSelectSql("Functions");
    	sql = formatSql(sql, schemaName);
        return sql;
	}
    
    public String getSelectCountProceduresForCurrentUser() {
    	String sql = getSelectSql("CountProceduresForCurrentUser");
    	return sql;
    }

    public String getCountProceduresForSelectedSchema(EList<TargetUser> selectedUsers) {
    	String sql = getSelectSql("CountProceduresForSelectedSchema");
    	sql = formatSqlForUsers(sql, selectedUsers);
		return sql;
	}

    public String getCountProceduresForAllSchema() {
    	String sql = getSelectSql("CountProceduresForAllSchema");
		return sql;
	}
    
    public String getSelectProcedures(String schemaName) {
    	String sql = getSelectSql("Procedures");
    	sql = formatSql(sql, schemaName);
        return sql;
	}

    public String getSelectCountTriggersForCurrentUser() {
    	String sql = getSelectSql("CountTriggersForCurrentUser");
    	return sql;
    }

    public String getCountTriggersForSelectedSchema(EList<TargetUser> selectedUsers) {
    	String sql = getSelectSql("CountTriggersForSelectedSchema");
    	sql = formatSqlForUsers(sql, selectedUsers);
		return sql;
	}

    public String getCountTriggersForAllSchema() {
    	String sql = getSelectSql("CountTriggersForAllSchema");
		return sql;
	}
    
    public String getSelectTriggers(String schemaName, String tableName) {
    	String sql = getSelectSql("Triggers");
    	sql = formatSql(sql, schemaName, tableName);
        return sql;
	}
}
