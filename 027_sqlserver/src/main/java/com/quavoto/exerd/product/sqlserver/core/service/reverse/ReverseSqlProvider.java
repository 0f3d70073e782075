/*
 * Supplies SQL Server catalog queries for reverse engineering, read from an XML file bundled with
 * the plugin. createInstance parses that file and records the minimum product version given on its
 * root element. Each public getter names one query. getSelectSql finds that query by XPath, strips
 * comments and a trailing semicolon, stores every version variant in a QueryCache, and returns the
 * variant for the context's server version. Getters that take arguments then pass the cleaned SQL
 * through formatSql, which fills the placeholders {0}, {1} and so on in argument order. The XML is
 * searched again only when the cache has no match for a name.
 */
package com.quavoto.exerd.product.sqlserver.core.service.reverse;

import com.quavoto.exerd.library.QueryCache;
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
 * リバースエンジニアリング用のSQLを提供するクラス。
 *
 */
public class ReverseSqlProvider {
	

	/**
	 * 「リバースエントリ」のファイル名。
	 */
	private static final String SQL_FOR_REVERSE_ENGINEERING_XML = "$nl$/definition/SqlsForReverseEngineering.xml";

	/**
	 * 「リバースエントリ」のファイルコンテンツ、DOM。
	 */
	private final Document xmlDom;

	/**
	 * クエリキャッシュ。
	 */
	private QueryCache queryCache = new QueryCache();

	/**
	 * リバースエンジニアリング構造。
	 */
	private final IReverseEngineeringContext context;

	/**
	 * SQLコメントのパターン。
	 */
	private Pattern sqlCommentPattern;
	
	/**
	 * Removes lines that are blank or hold only whitespace after comment removal, together with
	 * their line break.
	 */
	private Pattern sqlEmptyLinePattern;

	/**
	 * Static, so every instance shares the values set by the latest createInstance call. Both
	 * start at 0 and keep their last value when the root element has no product_version_min
	 * attribute.
	 */
	private static int minimumMajorVersion = 0;
	private static int minimumMinorVersion = 0;
	
	/**
	 * コンストラクタ。
	 *
	 * @param document リバースエントリのドキュメント
	 * @param context リバースエンジニアリングのコンテキスト
	 */
	private ReverseSqlProvider(Document document, IReverseEngineeringContext context) {
		// 注入
		xmlDom = document;
		this.context = context;

		//SQLコメントのパターンを初期化する
		// - 「--」・・・ Commentの開始
		// - (Pattern.MULTILINE)・・・ 「^」・「$」の意味が変わります。マッチングの対象は行単位。
		sqlCommentPattern = Pattern.compile("--.*$", Pattern.MULTILINE);
		// Example: after the comment pass, "SELECT a \n\nFROM t" loses its blank second line and
		// becomes "SELECT a \nFROM t". Because \s also matches line breaks, a run of several blank
		// lines goes in one match.
		sqlEmptyLinePattern = Pattern.compile("^\\s*(\\n|\\z)", Pattern.MULTILINE);
	}

	/**
	 * インスタンス作成ファクトリメソッド。
	 *
	 * @param context リバースエンジニアリングのコンテキスト。
	 * @return {@link ReverseSqlProvider}のインスタンス。
	 */
	public static ReverseSqlProvider createInstance(IReverseEngineeringContext context) {
		// The $nl$ segment lets FileLocator pick a locale-specific copy of the file from the
		// bundle when one exists.
		URL fileURL = FileLocator.find(
				Platform.getBundle("com.quavoto.exerd.product.sqlserver.core"),
				new Path(SQL_FOR_REVERSE_ENGINEERING_XML), null);

		// リバースエントリ（ドキュメント）を取得する
		Document document = null;
		try {
			InputStream stream = fileURL.openStream();
			// The inner finally closes the stream even when parsing fails; parseDomFromFile
			// returns null rather than throwing on bad XML.
			try {
				document = parseDomFromFile(stream);
			} finally {
				stream.close();
			}
			// product_version_min is read as major.minor, so "9.0" sets the fields to 9 and 0, and
			// a single token such as "10" updates only the major value. A non-numeric part throws
			// NumberFormatException, which this catch does not handle.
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
		    // On a read failure the document stays null, and the instance is still created with
		    // it.
		    e.printStackTrace();
		}
		return new ReverseSqlProvider(document, context);
	}

	/**
	 * Returns the shared static value, so it reflects the file read by the most recent
	 * createInstance call rather than anything held by this instance.
	 */
	public int getMinimumMajorVersion() {
		return minimumMajorVersion;
	}

	public int getMinimumMinorVersion() {
		return minimumMinorVersion;
	}

	/**
	 * XPathを介して、SQLを取得する。
	 *
	 * @param queryName SQLの名前。
	 * @return 当該名を使ったSQL。
	 */
 	private String getSelectSql(String queryName) {
 		// A cache hit skips the XPath search. The key includes the context's server version, so
 		// one name can resolve to different SQL on different server versions.
 		String sql = queryCache.getQuery(queryName, context.getMajorVersion(), context.getMinorVersion());
 		if (sql == null) {
			try {
				// MessageFormat turns each doubled quote into a single one, so for "Tables" the
				// expression becomes //select[@name='Tables']/sql.
				String format = MessageFormat.format("//select[@name=''{0}'']/sql", queryName);

				List<?> queryList = XPath.selectNodes(xmlDom, format);
				// フォーマットを調整してから保存
				for (Object oNode : queryList) {
					Element element = (Element)oNode;					
					String query = removeSqlComments(element.getTextTrim()).trim();
					
					// Only one trailing semicolon is dropped. This happens after comments are
					// removed and the text is trimmed, so a semicolon followed by a comment is
					// still found.
					if (query.endsWith(";")) {
						query = query.substring(0, query.length() - 1);
					}
										
					// A variant with no version attribute is filed under 0.0; "10.5" is filed
					// under major 10, minor 5.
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
				
				// Which stored variant answers this version-keyed lookup is decided by QueryCache.
				sql = queryCache.getQuery(queryName, context.getMajorVersion(), context.getMinorVersion());
			} catch (JDOMException e) {
			    e.printStackTrace();
			}
 			// After a JDOMException, or when no variant fits, sql is still null here and Eclipse's
 			// Assert throws AssertionFailedException, so callers never receive null.
 			Assert.isNotNull(sql);
		}
		
		return sql;
	}

	/**
	 * 引数SQLに含まれるSQLコメントを除去する。
	 *
	 * @param sql
	 * @return
	 */
	private String removeSqlComments(String sql) {
		// Comments are removed first because they can leave lines holding only whitespace, which
		// the second pattern then deletes. For example, "SELECT 1 -- a\n-- b\nFROM t" becomes
		// "SELECT 1 \nFROM t".
		Matcher matcher = sqlCommentPattern.matcher(sql);
		sql = matcher.replaceAll("");

		matcher = sqlEmptyLinePattern.matcher(sql);
		sql = matcher.replaceAll("");

		return sql;
	}

	/**
	 * XMLファイルからドキュメントを解析する。
	 *
	 * @param file XMLファイル
	 * @return ファイルにより表現されるドキュメント。
	 */
	private static Document parseDomFromFile(InputStream file) {
		SAXBuilder builder = new SAXBuilder();
		// 外部エンティティを読み込まない
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		Document document = null;

		try {
			// Parse and I/O errors are only printed, so the caller gets null instead of an
			// exception.
			document = builder.build(file);
		} catch (JDOMException e) {
		    e.printStackTrace();
		} catch (IOException e) {
		    e.printStackTrace();
		}

		return document;
	}

	/**
	 * 指定されたオリジナルSQLを整備して、コード実行に相応しい形にする。 【プレースホルダに引数値を差し込む】 MessageFormatでは単一
	 * クォートを2つ重ねることでエスケープする。
	 *
	 * @param originSql 整備されていないオリジナルSQL。
	 * @param arguments 0 から順に
	 * @return 引数を差し込んだSQL。
	 */
	private String formatSql(String originSql, Object... arguments) {
		// Every single quote in the stored SQL is doubled first because MessageFormat treats a
		// lone quote as the start of quoted text. For example, "WHERE type = 'U' AND schema_id =
		// {0}" with argument "5" becomes "WHERE type = 'U' AND schema_id = 5". String arguments
		// are inserted verbatim.
		String formatted = MessageFormat.format(originSql.replaceAll("'", "''"), arguments);
		return formatted;
	}

	/**
	 * 指定されたユーザーのリストを条件分で使用できるSQL上の文字列へ変換する。
	 *
	 * @param owners ユーザーのリスト。
	 * @return ユーザーをカンマ区切りで列挙したもの。
	 */
	private static String getUsersStatement(EList<TargetUser> owners) {
		// Example: users dbo and O'Neil give 'dbo', 'O''Neil'. An empty list gives an empty
		// string, and a null name is formatted by MessageFormat as 'null'.
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < owners.size(); i++) {
			if (i != 0) {
				builder.append(", ");
			}

			// SQL文字列リテラル内の単一クォートをエスケープする
			String name = owners.get(i).getName();
			builder.append(MessageFormat.format("''{0}''", name == null ? null : name.replace("'", "''")));
		}

		return builder.toString();
	}

	/**
	 * リバースエンジニアリングキーと同一のドメインのスキーマ(ユーザー)名を全件取得するSQLを取得する。
	 * 
	 * @return スキーマ(ユーザー)名を全件取得するSQL。
	 */
	public String getSelectAllUserNames() {
		return getSelectSql("AllUserNames");
	}

	public String getSelectSchemasForCurrentUser() {
		return getSelectSql("SchemasForCurrentUser");
	}

	public String getSelectSchemasForSelectedUsers(EList<TargetUser> users) {
		String sql = getSelectSql("SchemasForSelectedUsers");
		// The quoted user list fills placeholder {0}. Because formatSql inserts arguments
		// verbatim, getUsersStatement doubles the quotes in names itself.
		sql = formatSql(sql, getUsersStatement(users));
		return sql;
	}

	public String getSelectSchemasForAllUser() {
		return getSelectSql("SchemasForAllUsers");
	}

	public String getSelectXmlSchemaCollections(String schema_id) {
		String sql = getSelectSql("XmlSchemaCollections");
		sql = formatSql(sql, schema_id);
		return sql;
	}

	public String getSelectUDP(UdpClassEnum classType, String majorId, String minorId) {
		String sql = getSelectSql("UDP");
		// Placeholders {0}, {1} and {2} receive the class value, the major id and the minor id, in
		// that order.
		sql = formatSql(sql, classType.getValue(), majorId, minorId);
		return sql;
	}

	public String getSelectCurrentDatabase() {
		return getSelectSql("CurrentDatabase");
	}

	public String getSelectFileGroups() {
		return getSelectSql("FileGroups");
	}

	public String getSelectLogFiles() {
	    return getSelectSql("LogFiles");
	}
	
	public String getSelectDatabaseFileInFileGroup(String dataSpaceId) {
		String sql = getSelectSql("DatabaseFileInFileGroup");
		sql = formatSql(sql, dataSpaceId);
		return sql;
	}

	public String getSelectPartitionFunctions() {
		return getSelectSql("PartitionFunctions");
	}

	public String getSelectPartitionRangeValues(String function_id, String dataType) {
		String sql = getSelectSql("PartitionRangeValues");
		// function_id fills {0} and dataType fills {1}.
		sql = formatSql(sql, function_id, dataType);
		return sql;
	}

	public String getSelectPartitionSchemas() {
		return getSelectSql("PartitionSchemas");
	}

	public String getSelectPartitionSchemaDestinationFileGroups(String data_space_id) {
		String sql = getSelectSql("PartitionSchemaDestinationFileGroups");
		sql = formatSql(sql, data_space_id);
		return sql;
	}

	public String getSelectAssemblies() {
		return getSelectSql("Assemblies");
	}

	public String getSelectAssemblyFiles(String assemblyId) {
		String sql = getSelectSql("AssemblyFiles");
		sql = formatSql(sql, assemblyId);
		return sql;
	}

	public String getSelectUserDefinedTypes() {
		return getSelectSql("UserDefinedTypes");
	}

	/**
	 * 接続ユーザーのテーブル数を取得するためのSQLを取得する。
	 * 
	 * @return 接続ユーザーのテーブル数を取得するSQL。
	 */
	public String getSelectCountTablesForCurrentUser() {
		return getSelectSql("CountTablesForCurrentUser");
	}

	/**
	 * 指定されたユーザーのテーブル数を取得するためのSQLを取得する。
	 * 
	 * @param users スキーマ(ユーザー)のリスト。
	 * @return 指定されたユーザーのテーブル数を取得するSQL。
	 */
	public String getSelectCountTablesForSelectedUsers(EList<TargetUser> users) {
		String sql = getSelectSql("CountTablesForSelectedUsers");
		sql = formatSql(sql, getUsersStatement(users));
		return sql;
	}

	/**
	 * 全スキーマ(ユーザー)のテーブル数を取得するためのSQLを取得する。
	 * 
	 * @return 全スキーマ(ユーザー)のテーブル数を取得するSQL。
	 */
	public String getSelectCountTablesForAllUsers() {
		return getSelectSql("CountTablesForAllUsers");
	}

	/**
	 * テーブル情報を取得する。
	 * 
	 * @param schemaId スキーマの識別子。
	 * @return テーブル情報を取得するSQL。
	 */
	public String getSelectTables(String schemaId) {
		String sql = getSelectSql("Tables");
		sql = formatSql(sql, schemaId);
		return sql;
	}

	/**
	 * 接続ユーザーが有するビューの個数を取得するSQLを取得する。
	 * 
	 * @return 接続ユーザーが有するビューの個数を取得するSQL。
	 */
	public String getSelectCountViewsForCurrentUser() {
		return getSelectSql("CountViewsForCurrentUser");
	}

	/**
	 * 指定されたユーザーが有するビューの個数を取得するSQLを取得する。
	 * 
	 * @param users スキーマ(ユーザー)のリスト。
	 * @return 指定されたユーザーが有するビューの個数を取得するSQL。
	 */
	public String getSelectCountViewsForSelectedUsers(EList<TargetUser> users) {
		String sql = getSelectSql("CountViewsForSelectedUsers");
		sql = formatSql(sql, getUsersStatement(users));
		return sql;
	}

	public String getSelectCountViewsForAllUsers() {
		return getSelectSql("CountViewsForAllUsers");
	}

	/**
	 * ビュー情報を取得するSQLを取得する。
	 * 
	 * @param schemaName スキーマの名前。
	 * @return ビュー情報を取得するSQL。
	 */
	public String getSelectViews(String schemaName) {
		String sql = getSelectSql("Views");
		sql = formatSql(sql, schemaName);
		return sql;
	}

	/**
	 * 現在のユーザーが有するトリガーの総個数を取得するSQLを取得する。
	 * 
	 * @return 現在のユーザーが有するトリガーの総個数を取得するSQL。
	 */
	public String getSelectCountTriggersForCurrentUser() {
		return getSelectSql("CountTriggersForCurrentUser");
	}

	/**
	 * 指定されたスキーマ(ユーザー)の中に存在するトリガーの総個数を取得するSQLを取得する。
	 * 
	 * @param users スキーマ(ユーザー)のリスト。
	 * @return 指定されたスキーマ(ユーザー)の中に存在するトリガーの総個数を取得するSQL。
	 */
	public String getSelectCountTriggersForSelectedUsers(EList<TargetUser> users) {
		String sql = getSelectSql("CountTriggersForSelectedUsers");
		sql = formatSql(sql, getUsersStatement(users));
		return sql;
	}

	/**
	 * 全スキーマ(ユーザー)の中に存在するトリガーの総個数を取得するSQLを取得する。
	 * 
	 * @return 全スキーマ(ユーザー)の中に存在するトリガーの総個数を取得するSQL。
	 */
	public String getSelectCountTriggersForAllUsers() {
		return getSelectSql("CountTriggersForAllUsers");
	}

	/**
	 * テーブルのトリガー定義を取得するSQLを取得する。
	 * 
	 * @param schemaName スキーマの名前。
	 * @param tableName テーブルの名前。
	 * @return テーブルのトリガー定義を取得するSQL。
	 */
	public String getSelectTableTriggers(String schemaName, String tableName) {
		String sql = getSelectSql("TableTriggers");

		// schemaName fills {0} and tableName fills {1}.
		sql = formatSql(sql, schemaName, tableName);

		return sql;
	}

	public String getSelectDatabaseTriggers(int parentClass) {
		String sql = getSelectSql("DatabaseTriggers");

		// parentClass is an int, so MessageFormat renders it with the default locale's number
		// format, which adds grouping separators from 1000 upwards.
		sql = formatSql(sql, parentClass);

		return sql;
	}	
	
	/**
	 * カラム情報を取得するSQLを取得する。
	 * 
	 * @param tableId 対象となるテーブルの識別子。
	 * @return カラム情報を取得するSQL。
	 */
	public String getSelectColumns(String tableId) {
		String sql = getSelectSql("Columns");
		sql = formatSql(sql, tableId);
		return sql;
	}

	/**
	 * 特定のテーブルのチェック制約を取得するSQLを取得する。
	 * 
	 * @param tableId テーブルの識別子。
	 * @return 特定のテーブルのチェック制約を取得するSQL。
	 */
	public String getSelectCheckConstraints(String tableId) {
		String sql = getSelectSql("CheckConstraints");
		sql = formatSql(sql, tableId);
		return sql;
	}

	public String getSelectKeyConstraints(String tableId) {
		String sql = getSelectSql("KeyConstraints");
		sql = formatSql(sql, tableId);
		return sql;
	}

	public String getSelectIndexes(String objectId) {
		String sql = getSelectSql("Indexes");
		sql = formatSql(sql, objectId);
		return sql;
	}

	public String getSelectIndexColumns(String object_id, String index_id) {
		String sql = getSelectSql("IndexColumns");
		// object_id fills {0} and index_id fills {1}.
		sql = formatSql(sql, object_id, index_id);
		return sql;
	}

	public String getSelectForeignKeyConstraints(String object_id) {
		String sql = getSelectSql("ForeignKeyConstraints");
		sql = formatSql(sql, object_id);
		return sql;
	}

	public String getSelectForeignKeyColumns(String foreign_key_id) {
		String sql = getSelectSql("ForeignKeyColumns");
		sql = formatSql(sql, foreign_key_id);
		return sql;
	}

	/**
	 * 現在のユーザーが所有するプロシージャの個数を取得するSQLを取得する。
	 * 
	 * @return 現在のユーザーが所有するプロシージャの個数を取得するSQL。
	 */
	public String getSelectCountProceduresForCurrentUser() {
		return getSelectSql("CountProceduresForCurrentUser");
	}

	/**
	 * 指定されたユーザーが所有するプロシージャの個数を取得するSQLを取得する。
	 * 
	 * @param users スキーマ(ユーザー)のリスト。
	 * @return 指定されたユーザーが所有するプロシージャの個数を取得するSQL。
	 */
	public String getSelectCountProceduresForSelectedUsers(EList<TargetUser> users) {
		String sql = getSelectSql("CountProceduresForSelectedUsers");
		sql = formatSql(sql, getUsersStatement(users));
		return sql;
	}

	/**
	 * 全スキーマ(ユーザー)のプロシージャの個数を取得するSQLを取得する。
	 * 
	 * @return 全スキーマ(ユーザー)のプロシージャの個数を取得するSQL。
	 */
	public String getSelectCountProceduresForAllUsers() {
		return getSelectSql("CountProceduresForAllUsers");
	}

	/**
	 * プロシージャの情報を取得するSQLを取得する。
	 * 
	 * @param schemaName スキーマの名前。
	 * @return プロシージャの情報を取得するSQL。
	 */
	public String getSelectProcedures(String schemaName) {
		String sql = getSelectSql("Procedures");
		sql = formatSql(sql, schemaName);
		return sql;
	}

	/**
	 * 現在のユーザーが所有するファンクションの個数を取得するSQLを取得する。
	 * 
	 * @return 現在のユーザーが所有するファンクションの個数を取得するSQL。
	 */
	public String getSelectCountFunctionsForCurrentUser() {
		return getSelectSql("CountFunctionsForCurrentUser");
	}

	/**
	 * 指定されたユーザーが所有するファンクションの個数を取得するSQLを取得する。
	 * 
	 * @param users スキーマ(ユーザー)のリスト。
	 * @return 指定されたユーザーが所有するファンクションの個数を取得するSQL。
	 */
	public String getSelectCountFunctionsForSelectedUsers(EList<TargetUser> users) {
		String sql = getSelectSql("CountFunctionsForSelectedUsers");
		sql = formatSql(sql, getUsersStatement(users));
		return sql;
	}

	/**
	 * 全スキーマ(ユーザー)のファンクションの個数を取得するSQLを取得する。
	 * 
	 * @return 全スキーマ(ユーザー)のファンクションの個数を取得するSQL。
	 */
	public String getSelectCountFunctionsForAllUsers() {
		return getSelectSql("CountFunctionsForAllUsers");
	}

	/**
	 * ファンクションの情報を取得するSQLを取得する。
	 * 
	 * @param schemaName スキーマの名前。
	 * @return ファンクションの情報を取得するSQL。
	 */
	public String getSelectFunctions(String schemaName) {
		String sql = getSelectSql("Functions");
		sql = formatSql(sql, schemaName);
		return sql;
	}

	public String getSelect(String tableId) {
		String sql = getSelectSql("");
		sql = formatSql(sql, tableId);
		return sql;
	}

	public String getSelect() {
		return getSelectSql("");
	}
	
	public String getSelectSequence(String schemaId) {
		// schemaId fills {0}, the same single-placeholder pattern the table and column getters
		// use.
		String sql = getSelectSql("Sequences");
		sql = formatSql(sql, schemaId);
		return sql;
	}
}
