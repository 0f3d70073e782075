package com.quavoto.exerd.product.sqlserver.forward.ddlgenerator;

import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.model.core.ClusteredEnum;
import com.quavoto.exerd.product.sqlserver.model.core.SecondaryXmlIndexType;
import com.quavoto.exerd.product.sqlserver.model.core.Sequence;
import com.quavoto.exerd.product.sqlserver.model.core.SideDirectionEnum;

import java.math.BigDecimal;

/**
 * DDLノードを生成するメソッドを定義するインターフェースです。
 */
public interface DDLModelFactory {

	/** インターフェースの単一インスタンスを保持するフィールド */
	public static final DDLModelFactory INSTAINCE = new DDLModelFactoryImpl();
	
	/**
	 * These builders take only plain strings and no ForwardContext. Of the statement builders in
	 * this interface, only createUseDatabase receives the context.
	 */
	public DDLNode createSyntax(String syntax);

	public DDLNode createGroup(String groupName);
	
	public DDLNode createSeparatedGroup(String groupName);
	
	public DDLNode createBlock(String groupName);
	
	public DDLNode createNode(String name, String value);
	
	public DDLNode createNameNode(String name);
	
	public DDLNode createValueNode(String value);

	/**
	 * createPropertyAttributeNode and createExtendedPropertyAttributeNode have the same (String,
	 * String) shape, so calling one in place of the other compiles without warning.
	 * createPropertyAttributeValueNode is the form that takes only a value.
	 */
	public DDLNode createPropertyAttributeNode(String name, String value);
	
	public DDLNode createPropertyAttributeValueNode(String value);
	
	public DDLNode createExtendedPropertyAttributeNode(String name, String value);

	/**
	 * USE文を生成します。
	 * 
	 * @param context 順方向エンジンコンテキスト
	 * @param databaseName データベース名
	 * @return USE文のルートノード
	 */
	public DDLNode createUseDatabase(ForwardContext context, String databaseName);
	
	/**
	 * データ型を生成します。
	 * 
	 * @param datatypeName デ―タ型
	 * @param length 長さ
	 * @param scale 小数点以下の桁数
	 * @return データ型のルートノード
	 */
	public DDLNode createDataType(String datatypeName, String length, String scale);

	/**
	 * 属性を示すノードを生成します。
	 * 
	 * @param attributeName 属性名
	 * @param attributeValue 属性値
	 * @return 属性を示すノード
	 */
	public DDLNode createAttributeNode(String attributeName, String attributeValue);
	
	/**
	 * データベース作成文を組み立てます。
	 * 
	 * @param databaseName データベース名
	 * @param fileGroupNodes ファイルグループ構文のルートノード配列
	 * @param logFileNodes ログファイル構文のルートノード配列
	 * @param dataFileNodes データファイル構文のルートノード配列
	 * @param collation 照合順序名
	 * @return CREATE DATABASE文のルートノード
	 */
	public DDLNode createCreateDatabase(String databaseName, DDLNode[] fileGroupNodes, DDLNode[] logFileNodes, DDLNode[] dataFileNodes, String collation);

	/**
	 * データベース削除文を組み立てます。
	 * 
	 * @param databaseName データベース名
	 * @return DROP DATABASE文のルートノード
	 */
	public DDLNode createDropDatabase(String databaseName);
	
	/*データベースコメント*/
	public DDLNode createDatabaseComment(String comment);
	
	/**
	 * ファイルグループを生成します。
	 * 
	 * @param group ファイルグループ
	 * @param isDefault デフォルトグループか
	 * @param nodes 表ノードの配列
	 * @return ファイルグループ構文のルートノード
	 */
	public DDLNode createFileGroup(String group, boolean isDefault, DDLNode[] nodes);
	
	/**
	 * The group is named by a plain string, not by the node returned from createFileGroup. This
	 * name must match the one given to createFileGroup for the comment to address that group.
	 */
	public DDLNode createFileGroupComment(String fileGroupName, String comment);
	
	/**
	 * DB_FILE構文ノードを組み立てます。
	 *
	 * @param nameNode 物理名Node
	 * @param pathNode ファイルパスNode
	 * @param sizeEle ファイルサイズNode
	 * @param maxSizeNode 最大サイズNode
	 * @param growthNode 増加サイズNode
	 * @return DB_FILE構文のルートノード
	 */
	public DDLNode createDatabaseFileSpec(DDLNode nameNode, DDLNode pathNode, DDLNode sizeEle, DDLNode maxSizeNode, DDLNode growthNode);
	
	/**
	 * The file is addressed by file group name plus logical file name, not by the nameNode given to
	 * createDatabaseFileSpec. Both strings must name the same file as that spec.
	 */
	public DDLNode createDatabaseFileComment(String fileGroupName, String logicalFileName, String comment);
	
	/*エイリアス型作成*/
	public DDLNode createCreateUserDefinedType(String userDefinedTypeName,String baseType,String nullable);
	
	/*エイリアス型削除*/
	public DDLNode createDropUserDefinedType(String userDefinedTypeName);
	
	/*エイリアス型コメント:スキーマ*/
	public DDLNode createUserDefinedTypeComment(String schemaName,String userDefinedTypeName, String comment);

    /**
     * パーティション関数作成記述を生成します。
     * 
     * @param functionName パーティション関数名
     * @param dataType データ型
     * @param range 境界値側
     * @param partitions 境界値配列
     * @return パーティション関数作成構文のルートノード
     */
    public DDLNode createCreatePartitionFunction(String functionName, String dataType, SideDirectionEnum range, String... partitions);

    /*パーティション関数削除*/
	public DDLNode createDropPartitionFunction(String partitionFunctionName);
		
	/**
	 * パーティション関数に対するコメント文を組み立てます。
	 * 
	 * @param functionName パーティション関数名
	 * @param comment コメント
	 * @return パーティション関数コメントノード
	 */
	public DDLNode createPartitionFunctionComment(String functionName, String comment);

    /**
     * パーティションスキーマ作成記述を生成します。
     * 
     * @param schemaName パーティションスキーマ名
     * @param functionName パーティション関数名
     * @param isAll ALL句を付けるか
     * @param groups 対象データベース内のファイルグループ
     * @return パーティションスキーマ作成構文のルートノード
     */
    public DDLNode createCreatePartitionScheme(String schemaName, String functionName, boolean isAll, String... groups);

    /*パーティションスキーマ削除*/
	public DDLNode createDropPartitionScheme(String partitionSchemaName);
		
	/**
	 * パーティションスキーマに対するコメント文を組み立てます。
	 * 
	 * @param schemaName スキーマ名
	 * @param comment コメント
	 * @return パーティションスキーマコメントノード
	 */
	public DDLNode createPartitionSchemeComment(String schemaName, String comment);
	
	/**
	 * Unlike the drop and comment builders for XML schema collections, the collection content
	 * arrives here as a prebuilt DDLNode rather than as text.
	 */
	public DDLNode createCreateXmlSchemaCollection(String xmlSchemaCollectionName,DDLNode expression);

	/**
	 * XMLスキーマコレクション削除
	 * 
	 * @param columnName XMLスキーマ名
	 * @return XMLスキーマ名削除構文のルートノード
	 */
	public DDLNode createDropXmlSchemaCollection(String columnName);
	
	/**
	 * XMLスキーマ名のコメント
	 * 
	 * @param childSchema 対象XMLスキーマ名
	 * @param column テーブル名
	 * @param comment コメント
	 * @return XMLスキーマ名コメントノード
	 */
	public DDLNode createXmlSchemaCollectionComment(String childSchema, String column, String comment);
	
	/*テーブル作成*/
	public DDLNode createCreateTable(String tableName, DDLNode[] columns);
	
	/**
	 * テーブル作成
	 * 
	 * @param schemaName スキーマ名
	 * @param column カラム句
	 * @param constraint 表制約句
	 * @param properties 物理句
	 * @return テーブル作成構文のルートノード
	 */
	public DDLNode createCreateTable(String schemaName, DDLNode[] column, DDLNode constraint, DDLNode properties);
	
	/*テーブル削除*/
	public DDLNode createDropTable(String tableName);
	
	/*カラム組み立て*/
	public DDLNode createTableColumn(String columnName,DDLNode dataType);

    /**
     * This overload and the (String, DDLNode, DDLNode) one differ only in the third parameter
     * type. A literal null there is rejected as ambiguous, so cast it to choose one.
     */
    public DDLNode createTableColumn(String columnName, DDLNode dataType, String nullable);

    /**
     * テーブルにカラムの行を記述するノードを組み立てます（default_value対応版）
     * 
     * @param columnName カラム名
     * @param type データ型
     * @param nullability NULL性
     * @param defaultValue デフォルト値（NULL可能）
     * @return テーブルにカラムの行を記述するノード
     */
    public DDLNode createTableColumn(String columnName, DDLNode type, String nullability, String defaultValue);

	/**
	 * テーブルにカラムの行を記述するノードを組み立てます
	 * 
	 * @param columnName カラム名
	 * @param dataTypeName データ型名
	 * @param type データ型ノード
	 * @param isNullable NULLを許可するか
	 * @param defaultValueName デフォルト値
	 * @param indentityNode IDENTITYのノード
	 * @return テーブルにカラムの行を記述するノード
	 */
	public DDLNode createTableColumn(String columnName, String dataTypeName, DDLNode type, String isNullable, String defaultValueName, DDLNode indentityNode);
	
	/**
	 * The third argument is a node here; see the String-typed overload for the null ambiguity.
	 */
	public DDLNode createTableColumn(String columnName, DDLNode dataType, DDLNode identityNode);
	
	/**
	 * This has the same arity as the six-argument overload above but takes a DDLNode instead of a
	 * String in the fourth position, so a literal null there is ambiguous. nullable is a String
	 * here, while createTableComputedColumn takes its not-null flag as a boolean.
	 */
	public DDLNode createTableColumn(String columnName, String collationName, DDLNode dataType, DDLNode identityNode, String nullable, DDLNode rowGUIDCol);

	/*主キー定義*/
	public DDLNode createAddPrimaryKeyConstraint(String tableName,DDLNode[] primaryKeyColumns);
	
	/**
	 * With null as both the second and third argument, this overload and (String, String,
	 * DDLNode[]) both apply and the call does not compile. Pass a typed array or cast to pick one.
	 */
	public DDLNode createAddPrimaryKeyConstraint(String tableName,DDLNode[] primaryKeyColumns ,DDLNode clustered);
	
	/**
	 * 主キー制約
	 * 
	 * @param inputName 物理名（主キー制約名）
	 * @param columnGroup カラムグループ
	 * @param includeClause INCLUDE句
	 * @param clauseGroup CLAUSE_GROUP
	 * @return 主キーを定義するノード
	 */
	public DDLNode createAddPrimaryKeyConstraint(String inputName, DDLNode[] columnGroup, DDLNode includeClause, DDLNode clauseGroup);

	/**
	 * These forms put the constraint name second, before the column array. Swapping the table
	 * name and the constraint name still compiles because both are strings.
	 */
	public DDLNode createAddPrimaryKeyConstraint(String tableName,String constraintName,DDLNode[] primaryKeyColumns);
	
	/**
	 * A call with null as both the second and third argument matches both this and the (String,
	 * DDLNode[], DDLNode, DDLNode) form, and is rejected as ambiguous.
	 */
	public DDLNode createAddPrimaryKeyConstraint(String tableName,String constraintName,DDLNode[] primaryKeyColumns,DDLNode clustered);
	
	/**
	 * This is the only five-argument primary key form, so nulls in any position resolve to it
	 * without a cast.
	 */
	public DDLNode createAddPrimaryKeyConstraint(String tableName,String constraintName,DDLNode[] primaryKeyColumns,DDLNode clustered,DDLNode indexOption);
	
	/*UNIQUE*/
	public DDLNode createAddUniqueConstraint(String tableName,DDLNode[] uniqueKeyColumns);
	
	/**
	 * The same null ambiguity as the primary key form applies against (String, String, DDLNode[]).
	 */
	public DDLNode createAddUniqueConstraint(String tableName,DDLNode[] uniqueKeyColumns ,DDLNode clustered);

    /**
     * UNIQUE制約のノードを返します。
     * 
     * @param constraintName 制約名
     * @param columnGroupNode カラムのノード配列
     * @param clauseNode INCLUDE_CLAUSE
     * @param clauseGroup CLAUSE_GROUP
     * @return UNIQUE定義ノード
     */
    public DDLNode createAddUniqueConstraint(String constraintName, DDLNode[] columnGroupNode,
			DDLNode clauseNode, DDLNode clauseGroup);
	
	/**
	 * The constraint name goes second, before the column array. A swapped table name and
	 * constraint name compiles unnoticed.
	 */
	public DDLNode createAddUniqueConstraint(String tableName, String constraintName, DDLNode[] uniqueKeyColumns);
	
	/**
	 * Null as both the second and third argument also matches the (String, DDLNode[], DDLNode,
	 * DDLNode) form, so the call does not compile.
	 */
	public DDLNode createAddUniqueConstraint(String tableName, String constraintName, DDLNode[] uniqueKeyColumns,DDLNode clustered);
	
	/**
	 * This is the only five-argument UNIQUE form, so nulls in any position resolve to it without a
	 * cast.
	 */
	public DDLNode createAddUniqueConstraint(String tableName, String constraintName, DDLNode[] uniqueKeyColumns,DDLNode clustered,DDLNode indexOption);

	/**
	 * 外部キーノード（分岐0）
	 */
	public DDLNode createAddForeignKeyConstraint(
			String tableName,
			String[] foreignKeyColumns,
			String referencesTableName,
			String[] referencesColumns);
	
	/**
	 * 外部キーノード（分岐１）
	 */
	public DDLNode createAddForeignKeyConstraint(
			String tableName,
			String[] foreignKeyColumns,
			String referencesTableName,
			String[] referencesColumns,
			DDLNode[] referentialActions);
	
	/**
	 * 外部キーノード（分岐２）
	 */
	public DDLNode createAddForeignKeyConstraint(
			String tableName,
			String[] foreignKeyColumns,
			String referencesTableName,
			String[] referencesColumns,
			DDLNode[] referentialActions,
			boolean isNotForReplication);
	
	/**
	 * 外部キーノード（分岐３）
	 */
	public DDLNode createAddForeignKeyConstraint(
			String tableName,
			String constraintName,
			String[] foreignKeyColumns,
			String referencesTableName,
			String[] referencesColumns);
	
	/**
	 * 外部キーノード（分岐４）
	 */
	public DDLNode createAddForeignKeyConstraint(
			String tableName,
			String constraintName,
			String[] foreignKeyColumns,
			String referencesTableName,
			String[] referencesColumns,
			DDLNode[] referentialActions);
	
	/**
	 * 外部キーノード（分岐５）
	 */
	public DDLNode createAddForeignKeyConstraint(
			String tableName,
			String constraintName,
			String[] foreignKeyColumns,
			String referencesTableName,
			String[] referencesColumns,
			DDLNode[] referentialActions,
			boolean isNotForReplication);

    /**
     * CHECK制約ノード（分岐0）
     * 
     * @param constraintName 制約名
     * @param condition 式
     * @return CHECK制約ノード
     */
    public DDLNode createCheckConstraint(String constraintName, String condition);

    /**
     * CHECK制約ノード（分岐1）
     * 
     * @param constraintName 制約名
     * @param condition 式
     * @param isNotForReplication FOR REPLICATION
     * @return CHECK制約ノード
     */
    public DDLNode createCheckConstraint(String constraintName, String condition, boolean isNotForReplication);

    /**
     * CHECK制約ノード（分岐2）
     * 
     * @param constraintName 制約名
     * @param schemaName スキーマ名
     * @param condition 式
     * @return CHECK制約ノード
     */
    public DDLNode createCheckConstraint(String constraintName, String schemaName, String condition);

    /**
     * CHECK制約ノード（分岐3）
     * 
     * @param constraintName 制約名
     * @param schemaName スキーマ名
     * @param condition 式
     * @param isNotForReplication FOR REPLICATION
     * @return CHECK制約ノード
     */
    public DDLNode createCheckConstraint(String constraintName, String schemaName, String condition, boolean isNotForReplication);
	
	/**
	 * CREATEUNIQUEインデックス(分岐0)
	 */
	public DDLNode createCreateUniqueIndex(String indexName, DDLNode clustered, String tableName, DDLNode[] indexColumns);
	
	/**
	 * CREATEUNIQUEインデックス(分岐1)
	 */
	public DDLNode createCreateUniqueIndex(String indexName ,DDLNode clustered ,String tableName, DDLNode[] indexColumns ,DDLNode[] indexIncludeColumns);
	
	/**
	 * CREATEUNIQUEインデックス(分岐2)
	 */
	public DDLNode createCreateUniqueIndex(String indexName, DDLNode clustered, String tableName, DDLNode[] indexColumns, DDLNode indexPhysicalProperties);
	
	/**
	 * CREATEUNIQUEインデックス(分岐3)
	 * 
	 * @param inputName 物理名（インデックス名）
	 * @param materialized CLUSTERED句を表現するノード
	 * @param relationship 物理名(リレーションシップ)
	 * @param colmuns カラムグループ
	 * @param includeColumns INCLUDEカラム
	 * @param pk DDL_GROUP
	 * @return CREATEUNIQUEインデックスノード
	 */
	public DDLNode createCreateUniqueIndex(String inputName, DDLNode materialized, String relationship, DDLNode[] colmuns, DDLNode[] includeColumns, DDLNode pk);
	
	/**
	 * CREATEインデックス(分岐0)
	 */
	public DDLNode createCreateIndex(String indexName, DDLNode clustered, String tableName, DDLNode[] indexColumns);
	
	/**
	 * CREATEインデックス(分岐1)
	 */
	public DDLNode createCreateIndex(String indexName ,DDLNode clustered ,String tableName, DDLNode[] indexColumns ,DDLNode[] indexIncludeColumns);
	
	/**
	 * CREATEインデックス(分岐2)
	 */
	public DDLNode createCreateIndex(String indexName, DDLNode clustered, String tableName, DDLNode[] indexColumns, DDLNode indexPhysicalProperties);
	
	/**
	 * CREATEインデックス(分岐3)
	 * 
	 * @param inputName 物理名（インデックス名）
	 * @param materialized CLUSTERED句を表現するノード
	 * @param relationship 物理名(リレーションシップ)
	 * @param colmuns カラムグループ
	 * @param includeColumns INCLUDEカラム
	 * @param pk DDL_GROUP
	 * @return CREATEインデックスノード
	 */
	public DDLNode createCreateIndex(String inputName, DDLNode materialized, String relationship, DDLNode[] colmuns, DDLNode[] includeColumns, DDLNode pk);
	
	/**
	 * The XML index builders take the column as one string rather than a DDLNode array, so each
	 * call covers exactly one column.
	 */
	public DDLNode createCreatePrimaryXmlIndex(String indexName,String tableName,String xmlColumnName);
	
	public DDLNode createCreatePrimaryXmlIndex(String indexName,String tableName,String xmlColumnName,DDLNode  indexPhysicalProperties);
	
	public DDLNode createCreateSecondaryXmlIndex(String indexName,String tableName,String xmlColumnName,String primaryXmlIndexName,DDLNode  secondaryXmlIndexType);
	
    /**
     * This adds an indexPhysicalProperties node after secondaryXmlIndexType. Because the arity
     * differs from the five-argument form, a null secondaryXmlIndexType still resolves without a
     * cast.
     */
    public DDLNode createCreateSecondaryXmlIndex(
			String indexName, String tableName, String xmlColumnName,
			String primaryXmlIndexName, DDLNode secondaryXmlIndexType,DDLNode indexPhysicalProperties
			);
	
	/*インデックス削除*/
	public DDLNode createDropIndex(String indexName);

    /**
     * order is passed as a raw string. No enum constrains it here, unlike createClustered and
     * createSecondaryXmlIndexType.
     */
    public DDLNode createIndexColumn(String columnName, String order);
	
	/*テーブルコメント*/
	public DDLNode createTableComment(String schemaName,String tableName,String comment);
	
	/**
	 * 列コメント文ノード
	 * 
	 * @param inputName 物理名（スキーマ名）
	 * @param relationship テーブル名
	 * @param colmuns カラム名
	 * @param value 論理名(カラム)
	 * @return 列コメント文ノード
	 */
	public DDLNode createColumnComment(String inputName, String relationship, String colmuns, String value);
	
	/**
	 * Constraint and index comments share the four-String shape of createColumnComment. The
	 * compiler cannot catch a call to the wrong one of these methods or swapped arguments. The
	 * commented object kind follows only from which method is called.
	 */
	public DDLNode createConstraintComment(String schemaName, String tableName, String constraintName, String comment);

	public DDLNode createIndexComment(String schemaName, String tableName, String indexName, String comment);
	

	/**
	 * コメント文を生成します。
	 * 
	 * @param propertyName:'MS_Description'などプロパティ名
	 * @param propertyValue:コメント文
	 * @param level0Type:'userdefined_type'などオブジェクトType
	 * @param level0Name スキーマ名
	 * @param level1Type 'TABLE'などオブジェクトType
	 * @param level1Name テーブル名
	 * @param level2Type 'COLUMN'などオブジェクトType
	 * @param level2Name カラム名・キー名・index名・統計名
	 * @return コメント文
	 */
	public DDLNode createSpAddExtendedProperty(String propertyName, String propertyValue,
			String level0Type, String level0Name, String level1Type, String level1Name,
			String level2Type, String level2Name);

	/**
	 * DDLノードを作成します。
	 *
	 * @param symboleType DDLのタイプを示すためのID
	 * @param parentNodeName 親DDLノードの名前
	 * @param nodeName DDLノードの名前
	 * @param indetLevel インデントレベル
	 * @param isEndSemicolumn 末尾のセミコロンを出力するかないか
	 * @param isCapital 大文字に変換するかどうか
	 * @return 組み立てたDDLノード
	 */
	public DDLNode createDDLNode(int symboleType, String parentNodeName, String nodeName,
			boolean indetLevel, boolean isEndSemicolumn, boolean isCapital);
	
	/**
	 * テーブルの物理オプションを作成します
	 * 
	 * @param propertyNodes オプションのノード
	 * @return オプションのDDLノード
	 */
	public DDLNode createTablePhysicalProperties(DDLNode... propertyNodes);
	
	/**
	 * インデックスの物理オプションを作成します
	 * 
	 * @param rebuildNode 先頭のノード
	 * @param properties DDLノード
	 * @return オプションのDDLノード
	 */
	public DDLNode createIndexPhysicalProperties(DDLNode rebuildNode, DDLNode... properties);
	
	/**
	 * descriptionを生成します
	 * 
	 * @param description コメント
	 * @return コメントノード
	 */
	public DDLNode createDescription(String description);
	
	/**
	 * IDENTITYを生成します
	 * 
	 * @param seed シード値
	 * @param increment 増加値
	 * @param isNotForReplication NOT FOR REPLICATION句を生成するか
	 * @return IDENTITYノード
	 */
	public DDLNode createIdentity(BigDecimal seed, BigDecimal increment, boolean isNotForReplication);
	
	/**
	 * 計算列の記述ノードを生成します
	 * 
	 * @param physical 物理名
	 * @param formula 計算式
	 * @param persisted 格納されているか
	 * @param ignoredDuplicates NULL 許容か
	 * @return 計算式のノード
	 */
	public DDLNode createTableComputedColumn(String physical, String formula, boolean persisted, boolean ignoredDuplicates);
	
	/**
	 * CLUSTERED句の記述ノードを生成します
	 * 
	 * @param clustered CLUSTERED Enum
	 * @return CLUSTERED句ノード
	 */
	public DDLNode createClustered(ClusteredEnum clustered);
	
	/**
	 * FOR句の記述ノードを生成します
	 * 
	 * @param secondary XMLインデックスType Enum
	 * @return FOR句のノード
	 */
	public DDLNode createSecondaryXmlIndexType(SecondaryXmlIndexType secondary);
	
	/**
	 * データ型の生成します（引数なし）
	 * 
	 * @param datatypeName データ型名
	 * @return データタイプノード
	 */
	public DDLNode createDataType(String datatypeName);
	
	/**
	 * データ型の生成します（引数１）
	 * 
	 * @param datatypeName データ型名
	 * @param length 引数長
	 * @return データタイプノード
	 */
	public DDLNode createDataType(String datatypeName, String length);

	/**
	 * VIEWを生成します。
	 * 
	 * @param viewName 物理名（ビュー名）
	 * @param view ビュー
	 * @return ビュー作成構文のルートノード
	 */
	public DDLNode createView(String viewName, View view);
	
	/**
	 * ビュー削除文を生成します。
	 * 
	 * @param viewName 物理名（ビュー名）
	 * @param view ビュー
	 * @return ビュー削除構文のルートノード
	 */
	public DDLNode createDropView(String viewName, View view);
	
	/*ビューコメント*/
	public DDLNode createViewComment(String schemaName,String viewName, String comment);
	
	/**
	 * ファンクションを生成します。
	 * 
	 * @param functionName 物理名（ファンクション名）
	 * @param function ファンクション
	 * @return ファンクション作成構文のルートノード
	 */
    public DDLNode createFunction(String functionName, Function function);
    
    /**
	 * ファンクション削除文を生成します。
	 * 
	 * @param functionName 物理名（ファンクション名）
	 * @param function ファンクション
	 * @return ファンクション削除構文のルートノード
	 */
    public DDLNode createDropFunction(String functionName, Function function);
    
	/**
	 * プロシージャを生成します。
	 * 
	 * @param procedureName 物理名（プロシージャ名）
	 * @param procedure プロシージャ
	 * @return プロシージャ作成構文のルートノード
	 */
    public DDLNode createProcedure(String procedureName, Procedure procedure);

    /**
     * プロシージャ削除文を生成します
     * 
     * @param procedureName プロシージャ名
     * @param procedure プロシージャ
     * @return プロシージャ削除構文のルートノード
     */
    public DDLNode createDropProcedure(String procedureName, Procedure procedure);

	/*ファンクションコメント*/
	public DDLNode createFunctionComment(String schemaName,String functionName,String comment);
	
	/*プロシージャコメント*/
	public DDLNode createProcedureComment(String schemaName,String procedureName, String comment);
	
	/**
	 * 指定したトリガーを生成します
	 * 
	 * @param triggerName 物理名（トリガー名）
	 * @param trigger トリガー
	 * @return　トリガー作成構文のルートノード
	 */
	public DDLNode createTrigger(String triggerName, Trigger trigger);
	
	/**
	 * 指定したトリガー削除文を生成します
	 * 
	 * @param triggerName 物理名（トリガー名）
	 * @param trigger トリガー
	 * @return　トリガー削除構文のルートノード
	 */
	public DDLNode createDropTrigger(String triggerName, Trigger trigger);
	
	/**
	 * トリガコメント文ノードを作成します。
	 * 
	 * @return トリガコメント文ノード
	 */
	public DDLNode createTriggerComment(String schemaName, String triggerName, String tableName, String comment);
	
	/**
	 * 指定したトリガコメント文ノードを作成します
	 * 
	 * @param triggerName トリガーNAME
	 * @param comment トリガーのコメント
	 * @return　トリガコメント文構文のルートノード
	 */
	public DDLNode createTriggerComment(String triggerName, String comment);
	
	/**
	 * 指定したSEQUENCE作成文を生成します
	 * 
	 * @param sequenceName 物理名（SEQUENCE名）
	 * @param sequence シーケンス
	 * @return SEQUENCE作成構文のルートノード
	 */
	public DDLNode createCreateSequence(String sequenceName, Sequence sequence);
	
	/**
	 * 指定したSEQUENCE削除文を生成します
	 * 
	 * @param sequenceName 物理名（SEQUENCE名）
	 * @param sequence シーケンス
	 * @return SEQUENCE削除構文のルートノード
	 */
	public DDLNode createDropSequence(String sequenceName, Sequence sequence);
}
