/*
 * Builds the Oracle reverse-engineering SQL text from named query templates kept in an XML file
 * inside the plugin bundle. createInstance parses that file once and records the minimum product
 * version from its root element. Most public getters then ask getSelectSql for a template by name.
 * On first use that method fills a QueryCache from the matching XML nodes, then picks the variant
 * for the connected database version. The template is filled by formatSql, with caller values
 * quoted through escapeLiteral or expanded into a comma-separated quoted list for IN clauses.
 * Results are plain strings; nothing here executes them.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.library.QueryCache;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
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
	 * The $nl$ segment lets FileLocator.find substitute locale-specific folders when locating the
	 * definition file in the bundle.
	 */
	private static final String SQL_FOR_REVERSE_ENGINEERING_XML = "$nl$/definition/SqlsForReverseEngineering.xml";

	/**
	 * Parsed once in createInstance; afterwards only read by the XPath lookups in getSelectSql.
	 */
	private final Document xmlDom;

	/**
	 * Per-instance cache of comment-stripped SQL, keyed by query name and by the major/minor
	 * version taken from each sql element's version attribute; filled lazily by getSelectSql.
	 */
	private QueryCache queryCache = new QueryCache();

	/**
	 * Supplies the database version used to choose a query variant, and the DBA flag that
	 * getTablespaces checks.
	 */
	private final IOracleReverseInfo context;

	/**
	 * Matches from "--" to the end of each line; MULTILINE makes $ stop at every line break rather
	 * than only at the end of the text.
	 */
	private Pattern sqlCommentPattern;
	/**
	 * Matches a whitespace-only line together with its line break, or a whitespace-only tail at
	 * the end of the text, so lines emptied by comment removal disappear.
	 */
	private Pattern sqlEmptyLinePattern;

	/**
	 * Static, so every instance shares these values; each createInstance call that finds
	 * product_version_min overwrites them, and they stay 0 until then.
	 */
	private static int minimumMajorVersion = 0;// XML파일을 읽어서 자동설정
	private static int minimumMinorVersion = 0;// XML파일을 읽어서 자동설정

	private ReverseSqlProvider(final Document document,
			final IOracleReverseInfo context) {
		this.xmlDom = document;
		this.context = context;
		this.sqlCommentPattern = Pattern.compile("--.*$", Pattern.MULTILINE);
		this.sqlEmptyLinePattern = Pattern.compile("^\\s*(\\n|\\z)",
				Pattern.MULTILINE);
	}

	/**
	 * 리버스 DBMS별로 SQL 및 기타 정보를 제공해주는 클래스
	 * 
	 * @param context
	 * @return
	 */
	public static ReverseSqlProvider createInstance(
			final IOracleReverseInfo context) {
		// Resolves the definition file inside this plugin's own bundle rather than on the file
		// system.
		final URL fileURL = FileLocator.find(Platform
				.getBundle("com.quavoto.exerd.product.oracle10g"), new Path(
				ReverseSqlProvider.SQL_FOR_REVERSE_ENGINEERING_XML), null);
		Document document = null;
		InputStream stream = null;
		try {
			stream = fileURL.openStream();
			document = ReverseSqlProvider.parseDomFromFile(stream);

			// For example, product_version_min="10.2" gives major 10 and minor 2, "10" sets only
			// the major part, and any third part such as the 0 in "10.2.0" is ignored.
			final String minVersion = document.getRootElement()
					.getAttributeValue("product_version_min");
			if (minVersion != null) {
				final StringTokenizer sTokenizer = new StringTokenizer(
						minVersion, ".");
				if (sTokenizer.hasMoreTokens()) {
					ReverseSqlProvider.minimumMajorVersion = Integer
							.valueOf(sTokenizer.nextToken());
				}
				if (sTokenizer.hasMoreTokens()) {
					ReverseSqlProvider.minimumMinorVersion = Integer
							.valueOf(sTokenizer.nextToken());
				}
			}
		} catch (final IOException e) {
			// Read failures are printed, not rethrown, so a provider is still constructed and
			// returned.
			e.printStackTrace();
		} finally {
			// The stream is closed in finally whether parsing succeeded or not.
			if (stream != null) {
				try {
					stream.close();
				} catch (final IOException e) {
					e.printStackTrace();
				}
			}
		}
		return new ReverseSqlProvider(document, context);
	}

	/**
	 * XML파일의 product_version_min 을 이용해서 설정
	 * 
	 * @return
	 */
	public static int getMinimumMajorVersion() {
		return ReverseSqlProvider.minimumMajorVersion;
	}

	/**
	 * XML파일의 product_version_min 을 이용해서 설정
	 * 
	 * @return
	 */
	public static int getMinimumMinorVersion() {
		return ReverseSqlProvider.minimumMinorVersion;
	}

	/**
	 * On a cache miss, an XPath query collects every sql child of the select elements with this
	 * name, and each variant is stored under its own version. The lookup is then repeated for the
	 * context's major/minor version, with QueryCache deciding how versions match. Assert.isNotNull
	 * then throws if nothing fits, so an unknown name fails here instead of returning null.
	 */
	private String getSelectSql(final String queryName) {
		String sql = this.queryCache.getQuery(queryName, this.context
				.getMajorVersion(), this.context.getMinorVersion());
		if (sql == null) {
			try {
				// The doubled quotes are MessageFormat escapes, so for the name Columns the
				// expression becomes //select[@name='Columns']/sql.
				final String format = MessageFormat.format(
						"//select[@name=''{0}'']/sql", queryName);
				final List<?> queryList = XPath.selectNodes(this.xmlDom, format);
				for (Object oNode : queryList) {
					final Element element = (Element) oNode;
					// Comments are stripped before the trim, so a trailing "-- note" after the
					// last statement does not hide its semicolon. The semicolon is then removed so
					// the text can go to executeQuery as a single statement.
					String query = removeSqlComments(element.getTextTrim()).trim();
					if (query.endsWith(";")) {
						query = query.substring(0, query.length() - 1);
					}
					final String version = element
							.getAttributeValue("version");// 쿼리의 버전정보 읽어오기
					// An sql element without a version attribute is stored as 0.0; version="11.2"
					// is stored as major 11 and minor 2.
					int majorVersion = 0;
					int minorVersion = 0;
					if (version != null) {
						final StringTokenizer sTokenizer = new StringTokenizer(
								version, ".");
						if (sTokenizer.hasMoreTokens()) {
							majorVersion = Integer.valueOf(sTokenizer
									.nextToken());
						}
						if (sTokenizer.hasMoreTokens()) {
							minorVersion = Integer.valueOf(sTokenizer
									.nextToken());
						}
					}
					this.queryCache.putQuery(queryName, majorVersion,
							minorVersion, query);
				}
				// Second lookup now that every variant for this name is cached; later calls that
				// hit the cache skip the XPath entirely.
				sql = this.queryCache.getQuery(queryName, this.context
						.getMajorVersion(), this.context.getMinorVersion());
			} catch (final JDOMException e) {
				e.printStackTrace();
			}
			// Also reached after a caught JDOMException, in which case sql is still null and the
			// assertion throws.
			Assert.isNotNull(sql);
		}
		return sql;
	}

	/**
	 * Comment removal must run before blank-line removal: a line holding only "  -- join" first
	 * becomes whitespace-only and is then dropped entirely.
	 */
	private String removeSqlComments(String sql) {
		Matcher matcher = this.sqlCommentPattern.matcher(sql);

		sql = matcher.replaceAll("");
		matcher = this.sqlEmptyLinePattern.matcher(sql);

		sql = matcher.replaceAll("");

		return sql;
	}

	/**
	 * Parses with a default SAXBuilder; parse and read errors are printed and null is returned
	 * instead of an exception. The caller owns and closes the stream.
	 */
	private static Document parseDomFromFile(final InputStream file) {
		// jdom을 이용해서 xml문서에서 읽어옮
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
	 * default형식으로 formatting시킨후 ''를 '로 변환시킨다
	 * 
	 * @param originSql
	 *            원본 SQL
	 * @param arguments
	 *            데이타들
	 * @return
	 */
	private String formatSql(final String originSql, final Object... arguments) {
		// Every quote in the template is doubled first, so MessageFormat emits it literally and
		// placeholders inside SQL literals stay live. For example, OWNER = '{0}' becomes OWNER =
		// ''{0}'' and, with SCOTT, formats to OWNER = 'SCOTT'. Argument values are inserted
		// unchanged, so quotes inside them must already be doubled by escapeLiteral.
		final String formated = MessageFormat.format(originSql.replaceAll("'",
				"''"), arguments);
		return formated;
	}

	/**
	 * SQL 문자열 리터럴 안에 들어갈 값의 '를 ''로 변환시킨다
	 * 
	 * @param value
	 * @return
	 */
	private static String escapeLiteral(final String value) {
		// Doubles quotes the SQL way, so O'NEIL becomes O''NEIL inside a literal; a null value is
		// returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Builds a comma-separated list of quoted names for an IN clause, so users SCOTT and HR give
	 * 'SCOTT', 'HR'. The ''{0}'' pattern is how MessageFormat produces single quotes around the
	 * value, and an empty list yields an empty string.
	 */
	private static String getUsersStatement(final EList<TargetUser> owners) {
		final StringBuilder builder = new StringBuilder();
		for (int i = 0; i < owners.size(); i++) {
			if (i != 0) {
				builder.append(", ");
			}
			builder.append(MessageFormat.format("''{0}''",
					ReverseSqlProvider.escapeLiteral(owners.get(i).getName())));
		}
		return builder.toString();
	}

	/**
	 * Same list format as getUsersStatement, built from plain owner names: {"A", "B"} gives 'A',
	 * 'B'.
	 */
	private String getOwnersStatement(final String[] owners) {
		final StringBuilder builder = new StringBuilder();
		for (int i = 0; i < owners.length; i++) {
			if (i != 0) {
				builder.append(", ");
			}
			builder.append(MessageFormat.format("''{0}''",
					ReverseSqlProvider.escapeLiteral(owners[i])));
		}
		return builder.toString();
	}

	/**
	 * 모든 사용자 정보를 얻는다.
	 * 
	 * @return
	 */
	public static String getAllUserNames() {
		// Fixed text rather than an XML template, so it is the same for every database version and
		// needs no instance.
		final String sql = "SELECT USERNAME FROM ALL_USERS";
		return sql;
	}

	/**
	 * 현재 접속 사용자가 DBA인 경우 가지고 있는 권한을 체크한다.
	 * 
	 * @return
	 */
	public String getDBAUserInfo() {
		return this.getSelectSql("DBAUserInfo");
	}

	/**
	 * 현재 접속 사용자가 DBA가 아닌 경우 가지고 있는 권한을 체크한다.
	 * 
	 * @return
	 */
	public String getCurrentUserInfo() {
		return this.getSelectSql("CurrentUserInfo");
	}

	/**
	 * 테이블 스페이스들을 얻기 위한 SQL
	 * 
	 * @return
	 */
	public String getTablespaces() {
		// DBA connections read DBA_TABLESPACES and others USER_TABLESPACES; the chosen view name
		// fills placeholder {0} of the template.
		String viewTablespaces = "USER_TABLESPACES";
		if (this.context.isDbaUser()) {
			viewTablespaces = "DBA_TABLESPACES";
		}
		return this.formatSql(this.getSelectSql("UserTablespacesOracle"),
				viewTablespaces);
	}

	/**
	 * 현재 연결된 유저가 소유하고 있는 스키마 정보를 얻는다.
	 * 
	 * @return
	 */
	public String getSchemasForCurrentUser() {
		return this.getSelectSql("SchemasForCurrentUser");
	}

	/**
	 * DBA인 경우 모든 스키마 정보를 얻는다.
	 * 
	 * @return
	 */
	public String getAllSchemasForDBA() {
		return this.getSelectSql("AllSchemasForDBA");
	}

	/**
	 * 지정된 사용자 정보 리스트에 대하여 스키마 정보를 얻는다.
	 * 
	 * @param owners
	 * @return
	 */
	public String getSchemasForSelectedDBA(final EList<TargetUser> owners) {
		String sql = this.getSelectSql("SchemasForSelectedDBA");
		// The template's placeholder {0} receives the quoted user list, for example 'SCOTT', 'HR'.
		sql = this.formatSql(sql, ReverseSqlProvider.getUsersStatement(owners));
		return sql;
	}

	/**
	 * DBA인 경우 스키마 정보를 얻어오는 SQL
	 * 
	 * @param context
	 * @return
	 */
	public String getSchemasForDBA(final ReverseContext context) {
		String sql = null;
		final OwnerOption targetOption = context.getOwnerOption();
		// OWNED reads only the connected user's schemas, and SPECIFIED limits the query to the
		// chosen users. Any other owner type falls through to all schemas.
		if (OwnerTypeEnum.OWNED == targetOption.getType()) {
			sql = this.getSchemasForCurrentUser();
		} else if (OwnerTypeEnum.SPECIFIED == targetOption.getType()) {
			sql = this.getSchemasForSelectedDBA(targetOption
					.getSpecifiedTargetUsers());
		} else {
			sql = this.getAllSchemasForDBA();
		}
		return sql;
	}

	/**
	 * 일반 사용자의 모든 스키마 정보를 얻는다.
	 * 
	 * @return
	 */
	public String getAllSchemasForUsers() {
		return this.getSelectSql("AllSchemasForUsers");
	}

	public String getSchemasForSelectedUser(final EList<TargetUser> users) {
		String sql = this.getSelectSql("SchemasForSelectedUser");
		sql = this.formatSql(sql, ReverseSqlProvider.getUsersStatement(users));
		return sql;
	}

	public String getSchemasForUsers(final ReverseContext context) {
		String sql = null;
		final OwnerOption targetOption = context.getOwnerOption();
		// Same three-way choice as getSchemasForDBA, but the SPECIFIED and fallback branches use
		// the non-DBA templates.
		if (targetOption.getType() == OwnerTypeEnum.OWNED) {
			sql = this.getSchemasForCurrentUser();
		} else if (targetOption.getType() == OwnerTypeEnum.SPECIFIED) {
			sql = this.getSchemasForSelectedUser(targetOption
					.getSpecifiedTargetUsers());
		} else {
			sql = this.getAllSchemasForUsers();
		}
		return sql;
	}

	/**
	 * owner에 대한 Table수를 구함
	 * 
	 * @param owners
	 * @return
	 */
	public String getCountTables(final String[] owners) {
		// All owners go into one placeholder as a quoted list, so a single query counts tables
		// across every owner.
		return this.formatSql(this.getSelectSql("CountTablesOracle"),
				this.getOwnersStatement(owners));
	}

	/**
	 * owner에 대한 View수를 구함
	 * 
	 * @param owners
	 * @return
	 */
	public String getCountViews(final String[] owners) {
		String sql = this.getSelectSql("CountViews");
		sql = this.formatSql(sql, this.getOwnersStatement(owners));
		return sql;
	}

	/**
	 * owner의 루틴수를 구함
	 * 
	 * @param owners
	 * @param type
	 * @return
	 */
	public String getCountRoutines(final String[] owners, final String type) {
		String sql = this.getSelectSql("CountRoutines");
		// The owner list fills {0} and the routine type fills {1}.
		sql = this.formatSql(sql, this.getOwnersStatement(owners), type);
		return sql;
	}

	/**
	 * owner의 트리거수를 구함
	 * 
	 * @param owners
	 * @return
	 */
	public String getCountTriggers(final String[] owners) {
		String sql = this.getSelectSql("CountTriggers");
		sql = this.formatSql(sql, this.getOwnersStatement(owners));
		return sql;
	}

	/**
	 * owner의 Table목록
	 * 
	 * @param owner
	 * @return
	 */
	public String getTables(final String owner) {
		// The escaped owner is the sole argument {0}; the single-owner getters below follow the
		// same pattern.
		return this.formatSql(this.getSelectSql("SelectTablesOracle"),
				ReverseSqlProvider.escapeLiteral(owner));
	}

	/**
	 * owner의 Column목록
	 * 
	 * @param owner
	 * @param tableName
	 * @return
	 */
	public String getColumns(final String owner, final String tableName) {
		String sql = this.getSelectSql("Columns");
		// Argument positions are fixed by MessageFormat: owner becomes {0} and tableName {1}.
		sql = this.formatSql(sql, ReverseSqlProvider.escapeLiteral(owner),
				ReverseSqlProvider.escapeLiteral(tableName));
		return sql;
	}

	/**
	 * 테이블 owner와 테이블 명에 걸려있는 제약조건들을 구한다.
	 * 
	 * @param owner
	 * @param tableName
	 * @param constraintName
	 * @return
	 */
	public String getColumnsConstraint(final String owner,
			final String tableName, final String constraintName) {
		String sql = this.getSelectSql("ColumnsConstraint");
		// constraintName is the third argument and fills {2}.
		sql = this.formatSql(sql, ReverseSqlProvider.escapeLiteral(owner),
				ReverseSqlProvider.escapeLiteral(tableName),
				ReverseSqlProvider.escapeLiteral(constraintName));
		return sql;
	}

	/**
	 * 테이블 owner와 테이블 명에 걸려있는 프라이머리키 제약조건들을 얻는다.
	 * 
	 * @param owner
	 * @param tableName
	 * @return
	 */
	public String getPrimaryKeyConstraints(final String owner,
			final String tableName) {
		String sql = this.getSelectSql("PrimaryKeyConstraints");
		sql = this.formatSql(sql, ReverseSqlProvider.escapeLiteral(owner),
				ReverseSqlProvider.escapeLiteral(tableName));
		return sql;
	}

	/**
	 * 테이블에 걸려있는 Unique 제약조건들을 얻는다.
	 * 
	 * @param owner
	 * @param tableName
	 * @return
	 */
	public String getUniqueConstraints(final String owner,
			final String tableName) {
		String sql = this.getSelectSql("UniqueConstraints");
		sql = this.formatSql(sql, ReverseSqlProvider.escapeLiteral(owner),
				ReverseSqlProvider.escapeLiteral(tableName));
		return sql;
	}

	/**
	 * 테이블에 걸려있는 Check/Not Null 제약조건들을 얻는다.
	 * 
	 * @param owner
	 * @param tableName
	 * @return
	 */
	public String getCheckOrNotNullConstraints(final String owner,
			final String tableName) {
		String sql = this.getSelectSql("CheckOrNotNULLConstraints");
		sql = this.formatSql(sql, ReverseSqlProvider.escapeLiteral(owner),
				ReverseSqlProvider.escapeLiteral(tableName));
		return sql;
	}

	/**
	 * 해당 테이블에 걸려있는 FK 제약조건들을 얻는다.
	 * 
	 * @param owner
	 * @param tableName
	 * @return
	 */
	public String getForeignKeyConstraints(final String owner,
			final String tableName) {
		String sql = this.getSelectSql("ForeignKeyConstraints");
		sql = this.formatSql(sql, ReverseSqlProvider.escapeLiteral(owner),
				ReverseSqlProvider.escapeLiteral(tableName));
		return sql;
	}

	/**
	 * 테이블스페이서의 데이타 파일경로를 얻는다.
	 * 
	 * @param tablespaceName
	 * @return
	 */
	public String getTablespaceDataFile(final String tablespaceName) {
		String sql = this.getSelectSql("TablespaceDataFile");
		// The escaped tablespace name is the only argument, {0}.
		sql = this.formatSql(sql, ReverseSqlProvider
				.escapeLiteral(tablespaceName));
		return sql;
	}

	/**
	 * 테이블의 인덱스 목록을 얻는다.
	 * 
	 * @param schemaName
	 * @param tableName
	 * @return
	 */
	public String getIndexes(final String schemaName, final String tableName) {
		String sql = this.getSelectSql("Indexes");
		// schemaName fills {0} and tableName {1}.
		sql = this.formatSql(sql, ReverseSqlProvider.escapeLiteral(schemaName),
				ReverseSqlProvider.escapeLiteral(tableName));
		return sql;
	}

	/**
	 * 인덱스에 대한 컬럼의 타입이 NORMAL인 칼럼의 목록을 얻어온다.
	 * 
	 * @param schemaName
	 * @param indexName
	 * @return
	 */
	public String getIndexColumns(final String schemaName,
			final String indexName) {
		String sql = this.getSelectSql("IndexColumns");
		// schemaName fills {0} and indexName {1}; the expression variant below uses the same
		// order.
		sql = this.formatSql(sql, ReverseSqlProvider.escapeLiteral(schemaName),
				ReverseSqlProvider.escapeLiteral(indexName));
		return sql;
	}

	/**
	 * 인덱스에 대한 컬럼의 타입이 NORMAL이 아닌 컬럼(함수기반 인덱스 등)의 표현식(expression)을 얻어온다.
	 * 
	 * @param schemaName
	 * @param indexName
	 * @return
	 */
	public String getIndexColumnExpressions(final String schemaName,
			final String indexName) {
		String sql = this.getSelectSql("IndexColumnExpressions");
		sql = this.formatSql(sql, ReverseSqlProvider.escapeLiteral(schemaName),
				ReverseSqlProvider.escapeLiteral(indexName));
		return sql;
	}

	/**
	 * 현재 사용자의 View수를 구함
	 * 
	 * @param owner
	 * @return
	 */
	public String getCountViewsForCurrentUser(final String owner) {
		// View counts come in three forms: one escaped owner, a quoted list of owners, or all
		// users with no argument.
		return this.formatSql(this
				.getSelectSql("CountViewsForCurrentUser"), ReverseSqlProvider
				.escapeLiteral(owner));
	}

	public String getCountViewsForSelectedUsers(final String[] owners) {
		return this
				.formatSql(this.getSelectSql("CountViewsForSelectedUsers"),
						this.getOwnersStatement(owners));
	}

	public String getCountViewsForAllUsers() {
		return this.getSelectSql("CountViewsForAllUsers");
	}

	public String getViews(final String owner) {
		return this.formatSql(this.getSelectSql("Views"), ReverseSqlProvider
				.escapeLiteral(owner));
	}

	public String getViewConstraint(final String owner, final String viewName) {
		return this.formatSql(this.getSelectSql("ViewConstraints"),
				ReverseSqlProvider.escapeLiteral(owner), ReverseSqlProvider
						.escapeLiteral(viewName));
	}

	// 현재 사용자 스키마에 대한 트리거 수 조회
	public String getCountTriggerForCurrentUser(final String owner) {
		// Same three-way split as the view counts: one owner, an owner list, or no argument.
		return this.formatSql(this
				.getSelectSql("CountTriggerForCurrentUser"), ReverseSqlProvider
				.escapeLiteral(owner));
	}

	public String getCountTriggerForSelectedUsers(final String[] owners) {
		return this.formatSql(this
				.getSelectSql("CountTriggerForSelectedUsers"), this
				.getOwnersStatement(owners));
	}

	public String getCountTriggerForAllUsers() {
		return this.getSelectSql("CountTriggerForAllUsers");
	}

	public String getSelectDatabaseTriggers(final String[] owners) {
		// The quoted owner list fills {0}.
		return this.formatSql(this.getSelectSql("DatabaseTriggers"), this
				.getOwnersStatement(owners));
	}

	public String getSelectTableTriggers(final String[] owners,
			final String tableName) {
		// The quoted owner list fills {0} and the escaped table name fills {1}.
		return this.formatSql(this.getSelectSql("TableTriggers"), this
				.getOwnersStatement(owners), ReverseSqlProvider
				.escapeLiteral(tableName));
	}

	public String getSelectRoutines(final String owners, final String type) {
		// owners here is a single string, escaped as one value for {0}, with the routine type as
		// {1}.
		return this.formatSql(this.getSelectSql("Routines"), ReverseSqlProvider
				.escapeLiteral(owners), ReverseSqlProvider.escapeLiteral(type));
	}

	public String getSelectRoutineDefinitions(final String type,
			final String name, final String owner) {
		// The argument order here is type, name, owner, unlike the owner-first order of the other
		// getters.
		return this.formatSql(this.getSelectSql("RoutineDefinitions"),
				ReverseSqlProvider.escapeLiteral(type), ReverseSqlProvider
						.escapeLiteral(name), ReverseSqlProvider.escapeLiteral(owner));
	}

	public String getSelectSequences(final String owner) {
		// The escaped owner fills {0}.
		return this.formatSql(this.getSelectSql("Sequences"), ReverseSqlProvider
				.escapeLiteral(owner));
	}

	public String getSelect(final String tableId) {
		String sql = this.getSelectSql("");
		sql = this.formatSql(sql, ReverseSqlProvider.escapeLiteral(tableId));
		return sql;
	}

	public String getSelect() {
		return this.getSelectSql("");
	}

}
