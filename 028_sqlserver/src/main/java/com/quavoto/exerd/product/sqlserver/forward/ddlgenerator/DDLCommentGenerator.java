/*
 * Turns the comment text of model elements into SQL Server comment DDL nodes. Every generator
 * first asks getComment for the text, which picks either the element's own comment or its logical
 * name, depending on the configured user-define properties. When that text is non-blank, the
 * generator emits the nodes from createLogicalNameDescription followed by exactly one comment node
 * built by DDLModelFactory.INSTAINCE. The context-level entry points walk context.getModels() and
 * dispatch by model type; the table-related ones handle foreign-key constraint comments separately
 * from the rest and pass the nodes to addDDLObject under "CREATE_COMMENT". Private helpers name
 * the schema, table, view, function, procedure or trigger by looking up the enclosing container
 * and passing its physical name through getEnsuredString.
 */
package com.quavoto.exerd.product.sqlserver.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.walker.ColumnGroupWalker;
import com.quavoto.exerd.model.walker.ConstraintWalker;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.UserDefineProperties;
import com.quavoto.exerd.product.sqlserver.library.walker.XmlIndexWalker;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Declares no fields of its own; the output of each method depends only on its arguments, the
 * inherited helpers and context.getConfiguration() at the time of the call.
 */
public class DDLCommentGenerator extends DDLCommonGenerator
{

    /**
     * Gathers comment nodes for all models in the context into one flat array, in model order.
     * Within each model, the nodes keep the order the per-type generator produced. A model of none
     * of the nine types checked below adds nothing.
     */
    public DDLNode[] generateComments(ForwardContext context)
    {
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        for (ExerdModel model : context.getModels())
        {
            // The instanceof chain is first-match, so a model that is an instance of several of
            // these types is handled only by the earliest matching branch.
            if (model instanceof DatabaseModel)
            {
                DatabaseModel databaseModel = (DatabaseModel) model;

                commentOnList.addAll(Arrays.asList(generateComments(context, databaseModel)));
            }
            else if (model instanceof PartitionFunction)
            {
                PartitionFunction partitionFunction = (PartitionFunction) model;

                commentOnList.addAll(Arrays.asList(generateComment(context, partitionFunction)));
            }
            else if (model instanceof PartitionSchema)
            {
                PartitionSchema partitionScheme = (PartitionSchema) model;

                commentOnList.addAll(Arrays.asList(generateComment(context, partitionScheme)));
            }
            else if (model instanceof XmlSchemaCollection)
            {
                XmlSchemaCollection xmlSchemaCollection = (XmlSchemaCollection) model;

                commentOnList.addAll(Arrays.asList(generateComment(context, xmlSchemaCollection)));
            }
            else if (model instanceof Table)
            {
                Table table = (Table) model;

                commentOnList.addAll(Arrays.asList(generateComments(context, table)));
            }
            else if (model instanceof View)
            {
                View view = (View) model;

                commentOnList.addAll(Arrays.asList(generateComments(context, view)));
            }
            else if (model instanceof Trigger)
            {
                Trigger trigger = (Trigger) model;

                // Triggers reached from the top-level model list take the isTable=false form,
                // whose comment node carries only the enclosing table name rather than schema,
                // trigger and table names.
                commentOnList.addAll(Arrays.asList(generateComments(context, trigger, false)));
            }
            else if (model instanceof Function)
            {
                Function function = (Function) model;

                commentOnList.addAll(Arrays.asList(generateComments(context, function)));
            }
            else if (model instanceof Procedure)
            {
                Procedure procedure = (Procedure) model;

                commentOnList.addAll(Arrays.asList(generateComments(context, procedure)));
            }
        }

        // Sizing the target array exactly lets toArray fill it in place instead of allocating a
        // second array.
        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }

    /**
     * テーブル関連(ForeignKeyConstraintを除く)のコメントDDLの生成を行う。
     * @param context 対象
     * @return ユーザフレンドリー名とコメントのDDLノードのリスト
     */
    public List<DDLObject> generateTableFeatureCommentWithoutForeignKeyConstraints(ForwardContext context)
    {
        // Visits only Table models and concatenates the per-table results in model order. Each
        // entry is built by the per-table overload, so each commented element of each table
        // appears as its own DDLObject.
        List<DDLObject> result = new ArrayList<DDLObject>();

        for (ExerdModel model : context.getModels())
        {
            if (model instanceof Table)
            {
                Table table = (Table) model;

                result.addAll( generateTableFeatureCommentWithoutForeignKeyConstraints(context, table));
            }
        }

        return result;
    }

    /**
     * フォーリンキー関係のコメント文を生成します。
     * @param context 対象
     */
    public List<DDLObject> generateForeignKeyConstraintComments(ForwardContext context)
    {
        // Covers the foreign-key constraints left out by
        // generateTableFeatureCommentWithoutForeignKeyConstraints. Only Table models are
        // considered; every other model type is skipped by the continue below.
        List<DDLObject> result = new ArrayList<DDLObject>();

        for (ExerdModel model : context.getModels())
        {
            if (!(model instanceof Table))
            {
                continue;
            }

            Table table = (Table) model;

            // フォーリンキーコンストレイント関係
            DDLNode[] foreignKeyConstraintComment = generateForeignKeyConstraintComments(context, table);
            // All foreign-key comment nodes of one table go into a single addDDLObject call,
            // unlike the one-call-per-element grouping used for the other table features. A table
            // with no commented foreign keys passes an empty array.
            addDDLObject(result, foreignKeyConstraintComment, "CREATE_COMMENT");
        }

        return result;
    }

    public DDLNode[] generateComments(ForwardContext context, DatabaseModel database)
    {
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        String databaseComment = getComment(context, database);

        // The description nodes and the comment node are emitted only when the chosen text is
        // non-null and not whitespace-only; otherwise the method returns an empty array. Every
        // generator below repeats this guard.
        if (databaseComment != null && !databaseComment.trim().isEmpty())
        {
            commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, database)));

            // A database comment node takes only the text, with no object name.
            DDLNode databaseCommentNode = DDLModelFactory.INSTAINCE.createDatabaseComment(databaseComment);

            commentOnList.add(databaseCommentNode);
        }

        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }

    public DDLNode[] generateComment(ForwardContext context, FileGroup fileGroup)
    {
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        String fileGroupComment = getComment(context, fileGroup);

        if (fileGroupComment != null && !fileGroupComment.trim().isEmpty() )
        {
            commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, fileGroup)));

            // The file group is identified only by its own physical name.
            DDLNode fileGroupCommentNode = DDLModelFactory.INSTAINCE.createFileGroupComment(getEnsuredString(fileGroup.getPhysicalName()), fileGroupComment);

            commentOnList.add(fileGroupCommentNode);
        }

        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }

    public DDLNode[] generateComment(ForwardContext context, DatabaseFile databaseFile)
    {
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        String databaseFileComment = getComment(context, databaseFile);

        if (databaseFileComment != null && !databaseFileComment.trim().isEmpty() )
        {
            commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, databaseFile)));

            // FileGroupを取得
            FileGroup fileGroup = databaseFile.findContainer(FileGroup.class);

            if (fileGroup != null)
            {
                DDLNode fileGroupCommentNode = DDLModelFactory.INSTAINCE
                        .createDatabaseFileComment(
                                                   getEnsuredString(fileGroup
                                                                            .getPhysicalName()),
                                                   getEnsuredString(databaseFile
                                                                            .getLogicalName()),
                                                   databaseFileComment);

                commentOnList.add(fileGroupCommentNode);
            }
        }

        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }

    public DDLNode[] generateComment(ForwardContext context, PartitionFunction partitionFunction)
    {
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        String partitionFunctionComment = getComment(context, partitionFunction);

        if (partitionFunctionComment != null && !partitionFunctionComment.trim().isEmpty() )
        {
            commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, partitionFunction)));

            // A partition function, like a partition scheme below, is addressed by its physical
            // name alone, with no schema.
            DDLNode fileGroupCommentNode = DDLModelFactory.INSTAINCE.createPartitionFunctionComment(getEnsuredString(partitionFunction.getPhysicalName()), partitionFunctionComment);

            commentOnList.add(fileGroupCommentNode);
        }

        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }

    public DDLNode[] generateComment(ForwardContext context, PartitionSchema partitionScheme)
    {
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        String partitionSchemeComment = getComment(context, partitionScheme);

        if (partitionSchemeComment != null && !partitionSchemeComment.trim().isEmpty() )
        {
            commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, partitionScheme)));

            DDLNode fileGroupCommentNode = DDLModelFactory.INSTAINCE.createPartitionSchemeComment(getEnsuredString(partitionScheme.getPhysicalName()), partitionSchemeComment);

            commentOnList.add(fileGroupCommentNode);
        }

        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }

    public DDLNode[] generateComment(ForwardContext context, XmlSchemaCollection xmlSchemaCollection)
    {
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        String xmlSchemaCollectionComment = getComment(context, xmlSchemaCollection);

        if (xmlSchemaCollectionComment != null && !xmlSchemaCollectionComment.trim().isEmpty() )
        {
            commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, xmlSchemaCollection)));

            // スキーマを取得
            Schema schema = xmlSchemaCollection.getOwner();
            String schemaName = null;

            // An XML schema collection with no owning schema is addressed under dbo. For example,
            // a collection with no owner gets schema "dbo", while an owner whose physical name is
            // "sales" gives "sales".
            if (schema == null)
            {
                schemaName = "dbo";
            }
            else
            {
                schemaName = schema.getPhysicalName();
            }

            DDLNode fileGroupCommentNode = DDLModelFactory.INSTAINCE.createXmlSchemaCollectionComment(schemaName, getEnsuredString(xmlSchemaCollection.getPhysicalName()), xmlSchemaCollectionComment);

            commentOnList.add(fileGroupCommentNode);
        }

        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }

    public DDLNode[] generateComment(ForwardContext context, Domain userDefinedType)
    {
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        String userDefinedTypeComment = getComment(context, userDefinedType);

        if (userDefinedTypeComment != null && !userDefinedTypeComment.trim().isEmpty() )
        {
            commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, userDefinedType)));

            // スキーマは常にdbo
            String schemaName = "dbo";
            // The type is identified through getName, not through a physical name as the other
            // elements here are.
            String userDefinedTypeName = getEnsuredString(userDefinedType.getName());

            DDLNode fileGroupCommentNode = DDLModelFactory.INSTAINCE.createUserDefinedTypeComment(schemaName, userDefinedTypeName, userDefinedTypeComment);

            commentOnList.add(fileGroupCommentNode);
        }

        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }

    /**
     * コメント用のDDLとDescriptionを生成します。
     * @param table コメントを生成するテーブル
     * @return DDLNode[]
     */
    public DDLNode[] generateComments(ForwardContext context, Table table)
    {
        // Collects, in this order, the comment nodes of the table, its columns, its constraints
        // (foreign keys included) and its index column groups into one array. The create/add flags
        // of the configuration are not checked here.
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        // テーブル
        String tableComment = getComment(context, table);

        if (tableComment != null && !tableComment.trim().isEmpty() )
        {
            commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, table)));

            DDLNode tableCommentNode = DDLModelFactory.INSTAINCE.createTableComment(getSchemaName(table), getTableName(table), tableComment);

            commentOnList.add(tableCommentNode);
        }

        // カラム
        for (Column column : table.getColumns())
        {
            String columnComment = getComment(context, column);

            if (columnComment != null && !columnComment.trim().isEmpty() )
            {
                commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, column)));

                DDLNode columnCommentNode = DDLModelFactory.INSTAINCE.createColumnComment(getSchemaName(column), getTableName(column), getName(column), columnComment);

                commentOnList.add(columnCommentNode);
            }
        }

        // コンストレイント
        ConstraintWalker constraintWalker = new ConstraintWalker();
        // Constraint comments follow the order of the walker's getConstraintList.
        table.accept(constraintWalker, false);

        for (Constraint constraint : constraintWalker.getConstraintList())
        {
            String constraintComment = getComment(context, constraint);

            if (constraintComment != null && !constraintComment.trim().isEmpty() )
            {
                commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, constraint)));

                DDLNode constraintCommentNode = DDLModelFactory.INSTAINCE.createConstraintComment(getSchemaName(constraint), getTableName(constraint), getName(constraint), constraintComment);

                commentOnList.add(constraintCommentNode);
            }
        }

        // インデックス
        ColumnGroupWalker columnGroupWalker = new ColumnGroupWalker();
        table.accept(columnGroupWalker, false);

        // Only the groups returned by getColumnGroupWithoutUnusingForeignKeyList are commented,
        // each through createIndexComment with its schema, table and own name.
        for (ColumnGroup columnGroup : columnGroupWalker.getColumnGroupWithoutUnusingForeignKeyList())
        {
            String columnGroupComment = getComment(context, columnGroup);

            if (columnGroupComment != null && !columnGroupComment.trim().isEmpty() )
            {
                commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, columnGroup)));

                DDLNode columnGroupCommentNode = DDLModelFactory.INSTAINCE.createIndexComment(getSchemaName(columnGroup), getTableName(columnGroup), getName(columnGroup), columnGroupComment);

                commentOnList.add(columnGroupCommentNode);
            }
        }

        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }

    /**
     * フォーリンキーコンストレイントを除くテーブル関連のコメントDDLの生成を行う。
     * @param table 対象
     * @return ユーザフレンドリーとコメントのDDLノードのリスト
     */
    public List<DDLObject> generateTableFeatureCommentWithoutForeignKeyConstraints(ForwardContext context, Table table)
    {
        // Unlike generateComments(Table), this method gives each commented element its own
        // DDLObject. It also gates each category on the configuration flag shown before it, and
        // leaves foreign-key constraints out.
        List<DDLObject> result = new ArrayList<DDLObject>();

        ForwardConfiguration configuration = context.getConfiguration();

        // テーブル
        if (configuration.isCreateTable())
        {
            String tableComment = getComment(context, table);

            if (tableComment != null && !tableComment.trim().isEmpty() )
            {
            // A fresh list per element keeps each DDLObject limited to that element's description
            // nodes plus its single comment node.
            List<DDLNode> commentOnList = new ArrayList<DDLNode>();

            commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, table)));

            DDLNode tableCommentNode = DDLModelFactory.INSTAINCE.createTableComment(getSchemaName(table), getTableName(table), tableComment);

            commentOnList.add(tableCommentNode);
            
            addDDLObject(result, commentOnList.toArray(new DDLNode[commentOnList.size()]), "CREATE_COMMENT");
            }
        }

        // カラム
        if (configuration.isCreateTable())
        {
            for (Column column : table.getColumns())
            {
                String columnComment = getComment(context, column);

                if (columnComment != null && !columnComment.trim().isEmpty() )
                {
                    List<DDLNode> commentOnList = new ArrayList<DDLNode>();

                    commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, column)));

                    DDLNode columnCommentNode = DDLModelFactory.INSTAINCE.createColumnComment(getSchemaName(column), getTableName(column), getName(column), columnComment);

                    commentOnList.add(columnCommentNode);
                    
                    addDDLObject(result, commentOnList.toArray(new DDLNode[commentOnList.size()]), "CREATE_COMMENT");
                }
            }
        }

        // トリガー
        if (configuration.isCreateTrigger())
        {
            // The cast requires the table's physical properties to be TableProperties; any other
            // type throws ClassCastException here.
            TableProperties physicalProperties = (TableProperties) table.getPhysicalProperties();

            for (Trigger trigger : physicalProperties.getTriggers())
            {
                String triggerComment = getComment(context, trigger);

                if (triggerComment != null && !triggerComment.isEmpty())
                {
                    List<DDLNode> commentOnList = new ArrayList<DDLNode>();

                    commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, trigger)));

                    // Triggers found on the table use the long form carrying schema, trigger and
                    // table names, matching generateComments with isTable=true.
                    DDLNode triggerCommentNode =
                            DDLModelFactory.INSTAINCE
                                    .createTriggerComment(getSchemaName(trigger), getTriggerName(trigger), getTableName(trigger), triggerComment);

                    commentOnList.add(triggerCommentNode);

                    addDDLObject(result, commentOnList.toArray(new DDLNode[commentOnList.size()]), "CREATE_COMMENT");
                }
            }
        }

        // コンストレイント
        ConstraintWalker constraintWalker = new ConstraintWalker();
        table.accept(constraintWalker, false);

        for (Constraint constraint : constraintWalker.getConstraintList())
        {
            // Foreign-key constraints are left to generateForeignKeyConstraintComments.
            if (constraint instanceof ForeignKeyConstraint)
            {
                continue;
            }

            if (constraint instanceof PrimaryKeyConstraint)
            {
                // A primary key whose column group has no members gets no comment. This lookup
                // expects every PrimaryKeyConstraint to sit inside a PrimaryKeyColumnGroup; a null
                // result would throw NullPointerException at getMember.
                PrimaryKeyColumnGroup pkcg = constraint.findContainer(PrimaryKeyColumnGroup.class);

                if (pkcg.getMember().isEmpty())
                {
                    continue;
                }
            }

            // The text stays null when the flag for the constraint's type is off or when its type
            // matches none of the branches, and a null text produces no nodes. For example, a
            // UniqueConstraint with isAddUniqueConstraint false yields nothing even if it has
            // comment text.
            String constraintComment = null;

            if (constraint instanceof PrimaryKeyConstraint && configuration.isAddPrimaryKeyConstraint())
            {
                constraintComment = getComment(context, constraint);
            }
            else if (constraint instanceof ForeignKeyConstraint && configuration.isAddForeignKeyConstraint())
            {
                constraintComment = getComment(context, constraint);
            }
            else if (constraint instanceof UniqueConstraint && configuration.isAddUniqueConstraint())
            {
                constraintComment = getComment(context, constraint);
            }
            else if (constraint instanceof CheckConstraint && configuration.isAddCheckConstraint())
            {
                constraintComment = getComment(context, constraint);
            }

            if (constraintComment != null && !constraintComment.trim().isEmpty() )
            {
                List<DDLNode> commentOnList = new ArrayList<DDLNode>();

                commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, constraint)));

                DDLNode constraintCommentNode = DDLModelFactory.INSTAINCE.createConstraintComment(getSchemaName(constraint), getTableName(constraint), getName(constraint), constraintComment);

                commentOnList.add(constraintCommentNode);
                
                addDDLObject(result, commentOnList.toArray(new DDLNode[commentOnList.size()]), "CREATE_COMMENT");
            }
        }

        // インデックス
        ColumnGroupWalker columnGroupWalker = new ColumnGroupWalker();
        table.accept(columnGroupWalker, false);

        for (ColumnGroup columnGroup : columnGroupWalker.getColumnGroupWithoutUnusingForeignKeyList())
        {
            // As with constraints, a primary-key column group with no members produces nothing.
            if (columnGroup instanceof PrimaryKeyColumnGroup && columnGroup.getMember().isEmpty())
            {
                continue;
            }

            // Each column group kind is paired with its own index flag: primary key, foreign key,
            // alternate key with unique index, and inversion entry with non-unique index. A kind
            // matching none of these keeps null and gets no comment.
            String columnGroupComment = null;

            if (columnGroup instanceof PrimaryKeyColumnGroup && configuration.isCreatePrimaryKeyIndex())
            {
                columnGroupComment = getComment(context, columnGroup);
            }
            else if (columnGroup instanceof ForeignKeyColumnGroup && configuration.isCreateForeignKeyIndex())
            {
                columnGroupComment = getComment(context, columnGroup);
            }
            else if (columnGroup instanceof AlternateKeyColumnGroup && configuration.isCreateUniqueIndex())
            {
                columnGroupComment = getComment(context, columnGroup);
            }
            else if (columnGroup instanceof InversionEntryColumnGroup && configuration.isCreateNonUniqueIndex())
        	{
                columnGroupComment = getComment(context, columnGroup);
        	}

            if (columnGroupComment != null && !columnGroupComment.trim().isEmpty() )
            {
                List<DDLNode> commentOnList = new ArrayList<DDLNode>();

                commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, columnGroup)));

                DDLNode columnGroupCommentNode = DDLModelFactory.INSTAINCE.createIndexComment(getSchemaName(columnGroup), getTableName(columnGroup), getName(columnGroup), columnGroupComment);

                commentOnList.add(columnGroupCommentNode);
                
                addDDLObject(result, commentOnList.toArray(new DDLNode[commentOnList.size()]), "CREATE_COMMENT");
            }
        }
        
        // XMLインデックス
        if (configuration.isCreateNonUniqueIndex())
        {
	        XmlIndexWalker xmlIndexWalker = new XmlIndexWalker();
	        table.accept(xmlIndexWalker, false);
	        
	        for (XmlIndex xmlIndex : xmlIndexWalker.getXmlIndexList())
	        {
                // XML index comments go through createIndexComment, like ordinary indexes, and are
                // named by the same schema, table and name helpers.
                String columnGroupComment = getComment(context, xmlIndex);
                
                if (columnGroupComment != null && !columnGroupComment.trim().isEmpty() )
                {
                    List<DDLNode> commentOnList = new ArrayList<DDLNode>();

                    commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, xmlIndex)));

                    DDLNode columnGroupCommentNode = DDLModelFactory.INSTAINCE.createIndexComment(getSchemaName(xmlIndex), getTableName(xmlIndex), getName(xmlIndex), columnGroupComment);

                    commentOnList.add(columnGroupCommentNode);
                    
                    addDDLObject(result, commentOnList.toArray(new DDLNode[commentOnList.size()]), "CREATE_COMMENT");
	            }
	        }
	        
        }
        
        return result;
    }

    /**
     * フォーリンキーコンストレイントのコメント文を生成する。
     * @param table テーブルモデル
     * @return DDLNode[]
     */
    public DDLNode[] generateForeignKeyConstraintComments(ForwardContext context, Table table)
    {
        // テーブルの外部キーコンストレイントを取得してコメントを生成する
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        // コンストレイント
        ConstraintWalker constraintWalker = new ConstraintWalker();
        table.accept(constraintWalker, false);

        // Returns one array that holds, for each commented foreign key in walker order, its
        // description nodes followed by its comment node. Unlike the non-foreign-key path, no
        // configuration flag is checked here.
        for (Constraint constraint : constraintWalker.getConstraintList())
        {
            if (!(constraint instanceof ForeignKeyConstraint))
            {
                continue;
            }

            String constraintComment = getComment(context, constraint);

            if (constraintComment != null && !constraintComment.trim().isEmpty() )
            {
                commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, constraint)));

                DDLNode constraintCommentNode = DDLModelFactory.INSTAINCE.createConstraintComment(getSchemaName(constraint), getTableName(constraint), getName(constraint), constraintComment);

                commentOnList.add(constraintCommentNode);
            }
        }

        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }

    /**
     * スキーマ名を取得します。
     * @param model 対象モデル
     * @return スキーマ名
     */
    private String getSchemaName(ExerdModel model)
    {
        // Finds the enclosing Schema. When none is found, null goes to getEnsuredString, so the
        // name used for an element outside any schema is whatever that method returns for null.
        Schema schema = model.findContainer(Schema.class, true);

        String schemaName = null;

        if (schema != null)
        {
            schemaName = schema.getPhysicalName();
        }

        return getEnsuredString(schemaName);
    }

    /**
     * テーブル名を取得します。
     * @param model 対象モデル
     * @return テーブル名
     */
    private String getTableName(ExerdModel model)
    {
        // Same pattern as getSchemaName, for the enclosing Table. Columns, constraints, column
        // groups, XML indexes and triggers all use it to name their owning table.
        Table table = model.findContainer(Table.class, true);

        String tableName = null;

        if (table != null)
        {
            tableName = table.getPhysicalName();
        }

        return getEnsuredString(tableName);
    }

    /**
     * Function名を取得します。
     * @param model 対象モデル
     * @return Function名
     */
    private String getFunctionName(ExerdModel model)
    {
        // Same container lookup as getSchemaName, for the enclosing Function; the procedure, view
        // and trigger helpers below repeat it for their own types.
        Function function = model.findContainer(Function.class, true);

        String functionName = null;

        if (function != null)
        {
            functionName = function.getPhysicalName();
        }

        return getEnsuredString(functionName);
    }

    /**
     * Procedure名を取得します。
     * @param model 対象モデル
     * @return Procedure名
     */
    private String getProcedureName(ExerdModel model)
    {
        Procedure procedure = model.findContainer(Procedure.class, true);

        String procedureName = null;

        if (procedure != null)
        {
            procedureName = procedure.getPhysicalName();
        }

        return getEnsuredString(procedureName);
    }

    /**
     * View名を取得します。
     * @param model 対象モデル
     * @return View名
     */
    private String getViewName(ExerdModel model)
    {
        View view = model.findContainer(View.class, true);

        String viewName = null;

        if (view != null)
        {
            viewName = view.getPhysicalName();
        }

        return getEnsuredString(viewName);
    }
    
    /**
     * Trigger名を取得します。
     * @param model 対象モデル
     * @return Trigger名
     */
    private String getTriggerName(ExerdModel model)
    {
        Trigger trigger = model.findContainer(Trigger.class, true);

        String triggerName = null;

        if (trigger != null)
        {
            triggerName = trigger.getPhysicalName();
        }

        return getEnsuredString(triggerName);
    }

    /**
     * 設定に応じてコメントまたは論理名からコメントを取得します。
     * @param commentOwner 対象モデル
     * @return コメント
     */
    public String getComment(ForwardContext context, CommentOwner commentOwner)
    {
        // Resolves the text in priority order. First comes the element's own comment, when it is
        // non-blank and COMMENT is enabled. Next comes its logical name, when it is non-blank and
        // LOGICAL_NAME is enabled. Last, under ALTERNATIVE_COMMENT, comes whichever of the two is
        // non-blank, comment first. Null is returned when no rule applies.
        String result = null;
        
        // Only NameOwner elements have a logical name; for any other owner availableLogicalName
        // stays false, so only the comment can be chosen.
        boolean isNameOwner = commentOwner instanceof NameOwner;
        
        String logicalName = null;
        String comment = commentOwner.getComment();
        
        if (isNameOwner)
        {
            logicalName = ((NameOwner)commentOwner).getLogicalName();
        }
        
        ForwardConfiguration configuration = context.getConfiguration();

        // 各データが存在するか確認する
        boolean availableCommentOwner = comment != null && !comment.trim().isEmpty();
        boolean availableLogicalName = isNameOwner && logicalName != null && !logicalName.trim().isEmpty();

        
        // コメントが存在していれば、優先的にコメントを設定する
        if (availableCommentOwner && configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT))
        {
        	result = comment;
        }
        // コメントが存在しなければ論理名を採用する
        else if (availableLogicalName && configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME))
        {
        	result = logicalName;
        }
        // 代替コメント: コメントがあればコメント、なければ論理名
        else if (configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT))
        {
           	if (availableCommentOwner)
            {
        		result = comment;
            }
            
            if (result == null && availableLogicalName)
            {
                result = logicalName;
            }
        }
        
        // Only a chosen text is passed to getProcessedComment; null is returned unchanged, and
        // callers treat it as nothing to emit.
        if (result != null)
        {
            result = getProcessedComment(result);            
        }
        
        return result;
    }

    /**
     * ファンクションのコメントを生成します。
     * @param function 対象
     * @return DDLNode[]
     */
    public DDLNode[] generateFunctionFeatureComment(ForwardContext context, Function function)
    {
        // Builds the same node sequence as generateComments(context, Function): the description
        // nodes plus one createFunctionComment node named by schema and function, or an empty
        // array when the text is blank.
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        String functionComment = getComment(context, function);

        if (functionComment != null && !functionComment.trim().isEmpty())
        {
            commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, function)));
            
            DDLNode commentNode = DDLModelFactory.INSTAINCE.createFunctionComment(getSchemaName(function), getFunctionName(function), functionComment);

            commentOnList.add(commentNode);
        }

        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }

    /**
     * プロシージャのコメントを生成します。
     * @param procedure 対象
     * @return DDLNode[]
     */
    public DDLNode[] generateProcedureFeatureComment(ForwardContext context, Procedure procedure)
    {
        // Builds the same sequence as generateComments(context, Procedure), with one
        // createProcedureComment node named by schema and procedure.
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        String procedureComment = getComment(context, procedure);

        if (procedureComment != null && !procedureComment.trim().isEmpty())
        {
            commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, procedure)));
            
            DDLNode commentNode = DDLModelFactory.INSTAINCE.createProcedureComment(getSchemaName(procedure), getProcedureName(procedure), procedureComment);

            commentOnList.add(commentNode);
        }

        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }

    /**
     * ビューの機能コメントを生成します。
     * @param view 対象
     * @return DDLNode[]
     */
    public DDLNode[] generateViewFeatureComment(ForwardContext context, View view)
    {
        // Builds the same sequence as generateComments(context, View), with one createViewComment
        // node named by schema and view.
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        String viewComment = getComment(context, view);

        if (viewComment != null && !viewComment.trim().isEmpty())
        {
            commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, view)));
            
            DDLNode tableCommentNode = DDLModelFactory.INSTAINCE.createViewComment(getSchemaName(view), getViewName(view), viewComment);

            commentOnList.add(tableCommentNode);
        }

        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }

    /**
     * ビューのコメントを生成します。
     * @param view 対象
     * @return DDLNode[]
     */
    public DDLNode[] generateComments(ForwardContext context, View view)
    {
        // This is the view overload that the top-level dispatch in
        // generateComments(ForwardContext) calls.
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        String viewComment = getComment(context, view);

        if (viewComment != null && !viewComment.trim().isEmpty())
        {
            commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, view)));
            
            DDLNode viewCommentNode = DDLModelFactory.INSTAINCE.createViewComment(getSchemaName(view), getViewName(view), viewComment);

            commentOnList.add(viewCommentNode);
        }

        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }

    /**
     * ファンクションのコメントを生成します。
     * @param function 対象
     * @return DDLNode[]
     */
    public DDLNode[] generateComments(ForwardContext context, Function function)
    {
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        String functionComment = getComment(context, function);

        if (functionComment != null && !functionComment.trim().isEmpty())
        {
            commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, function)));

            DDLNode commentNode = DDLModelFactory.INSTAINCE.createFunctionComment(getSchemaName(function), getFunctionName(function), functionComment);

            commentOnList.add(commentNode);
        }

        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }

    
    /**
     * プロシージャのコメントを生成します。
     * @param procedure 対象
     * @return DDLNode[]
     */
    public DDLNode[] generateComments(ForwardContext context, Procedure procedure)
    {
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        String procedureComment = getComment(context, procedure);

        if (procedureComment != null && !procedureComment.trim().isEmpty())
        {
            commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, procedure)));

            DDLNode commentNode = DDLModelFactory.INSTAINCE.createProcedureComment(getSchemaName(procedure), getProcedureName(procedure), procedureComment);

            commentOnList.add(commentNode);
        }

        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }

    /**
     * トリガのコメントを生成します。
     * @param trigger 対象
     * @return DDLNode[]
     */
    public DDLNode[] generateComments(ForwardContext context, Trigger trigger, boolean isTable)
    {
        // isTable chooses between two createTriggerComment forms. True passes schema, trigger and
        // table names. False passes only the enclosing table name and the text.
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        String triggerComment = getComment(context, trigger);

        if (triggerComment != null && !triggerComment.trim().isEmpty())
        {
            commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, trigger)));

            DDLNode triggerCommentNode;
            
            if (isTable)
            {
                triggerCommentNode = DDLModelFactory.INSTAINCE.createTriggerComment(getSchemaName(trigger), getTriggerName(trigger), getTableName(trigger), triggerComment);
            }
            else
            {
                triggerCommentNode = DDLModelFactory.INSTAINCE.createTriggerComment(getTableName(trigger), triggerComment);
            }

            commentOnList.add(triggerCommentNode);
        }

        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }


    /**
     * トリガのコメントを生成します。
     * @param trigger 対象
     * @return DDLNode[]
     */
    public DDLNode[] generateComment(ForwardContext context, Trigger trigger)
    {
        // Names the trigger by its own physical name through getEnsuredName, rather than by its
        // enclosing table as the isTable=false form does.
        List<DDLNode> commentOnList = new ArrayList<DDLNode>();

        String triggerComment = getComment(context, trigger);

        if (triggerComment != null && !triggerComment.trim().isEmpty())
        {
            commentOnList.addAll(Arrays.asList(createLogicalNameDescription(context, trigger)));

            DDLNode triggerCommentNode = DDLModelFactory.INSTAINCE.createTriggerComment(getEnsuredName(context, trigger.getPhysicalName()), triggerComment);

            commentOnList.add(triggerCommentNode);
        }

        return commentOnList.toArray(new DDLNode[commentOnList.size()]);
    }

}
