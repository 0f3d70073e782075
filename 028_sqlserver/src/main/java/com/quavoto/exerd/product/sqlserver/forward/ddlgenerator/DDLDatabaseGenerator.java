/*
 * Builds SQL Server DDL for database-level objects from the model: the database itself with its
 * file groups, data files and log files, plus user-defined types, partition functions, partition
 * schemes and XML schema collections. Each public batch method scans the context's models (or, for
 * types, the domain tree) for one object kind. It turns each match's node array into a statement
 * with createStatement and wraps it in a DDLObject tagged with a type key. The create paths check
 * ForwardConfiguration flags and may append comment DDL from a DDLCommentGenerator. The private
 * helpers assemble DDLNode arrays through DDLModelFactory.INSTAINCE, normally starting with the
 * logical-name description nodes. The class holds no fields, and every call builds fresh lists.
 */
package com.quavoto.exerd.product.sqlserver.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.product.sqlserver.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.util.ForwardConfigurationUtil;
import com.quavoto.exerd.product.sqlserver.model.core.Boundary;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroupReference;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * データベース関連のDDLGeneratorです。
 * 
 */
public class DDLDatabaseGenerator extends DDLCommonGenerator {

	/**
	 * (DDL文を構成するノードを)master dabaseを使用するための構文ノード配列を取得します。
	 * 
	 * @param context ForwardContext
	 * @return (DDL文を構成する)構文ノード配列
	 */
	public DDLNode[] generateUseMasterDatabase(ForwardContext context) {

		// A transient DatabaseModel named master lets the USE statement go through the same
		// getName and description path as a real database model.
		DatabaseModel databaseModel = ExerdFactory.eINSTANCE.createDatabaseModel();
		databaseModel.setLogicalName("master", false);
		databaseModel.setPhysicalName("master", false);

		return generateUseDatabase(context, databaseModel);
	}

	/**
	 * DDLを構成する(構文)ノード配列を取得します。
	 * 
	 * @param context ForwardContext
	 * @return DDLを構成する(構文)ノード配列
	 */
	public DDLNode[] generateUseDatabase(ForwardContext context) {

		// The target is the document's own database model from context.getDocument(), not any
		// DatabaseModel found in context.getModels().
		DatabaseModel databaseModel = context.getDocument().getDatabaseModel();
		return generateUseDatabase(context, databaseModel);
	}

	
	/**
	 * DDLを構成する(構文)ノード配列を取得します。
	 * 
	 * @param context ForwardContext
	 * @param databaseModel DatabaseModel
	 * @return DDLを構成する(構文)ノード配列
	 */
	private DDLNode[] generateUseDatabase(ForwardContext context, DatabaseModel databaseModel) {

		List<DDLNode> useDatabaseList = new ArrayList<DDLNode>();

		String databaseName = getName(context, databaseModel);
		
		// Array order is statement order: any description nodes for the database come first, then
		// the single USE node.
		useDatabaseList.addAll(Arrays.asList(createLogicalNameDescription(context, databaseModel)));
		useDatabaseList.add(DDLModelFactory.INSTAINCE.createUseDatabase(context, databaseName));

		return useDatabaseList.toArray(new DDLNode[useDatabaseList.size()]);
	}

	/**
	 * ドロップ用のDatabase群のDDLObjectを取得します。
	 * 
	 * @param context ForwardContext
	 * @return ドロップ用のDatabase群のDDLObject
	 */
	public List<DDLObject> generateDropDatabases(ForwardContext context) {
		List<DDLObject> result = new ArrayList<DDLObject>();
		
		// Each DatabaseModel among the context's models yields one DROP_DATABASE object. Other
		// model kinds are skipped, and with no database models the result is empty.
		for (ExerdModel exerdModel : context.getModels()) {
			if (!(exerdModel instanceof DatabaseModel)) {
				continue;
			}
			DatabaseModel databaseModel = (DatabaseModel) exerdModel;

			// Statementを生成する
			String statement = createStatement(generateDropDatabase(context, databaseModel));

			// DDLObjectの作成
			result.add(new DDLObject("DROP_DATABASE", statement));
		}
		return result;
	}

	/**
	 * DDLを構成する(構文)ノード配列を取得します。
	 * 
	 * @param context ForwardContext
	 * @param databaseModel DatabaseModel
	 * @return DDLを構成する(構文)ノード配列
	 */
	public DDLNode[] generateDropDatabase(ForwardContext context, DatabaseModel databaseModel) {

		List<DDLNode> dropDatabaseList = new ArrayList<DDLNode>();

		// Switching to master comes first because SQL Server cannot drop the database that is
		// currently in use. For a database named Sales the sequence is the USE master nodes, then
		// Sales's description nodes, then DROP DATABASE Sales.
		dropDatabaseList.addAll(Arrays.asList(generateUseMasterDatabase(context)));
		dropDatabaseList.addAll(Arrays.asList(createLogicalNameDescription(context, databaseModel)));
		
		String databaseName = getName(context, databaseModel);
		dropDatabaseList.add(DDLModelFactory.INSTAINCE.createDropDatabase(databaseName));

		return dropDatabaseList.toArray(new DDLNode[dropDatabaseList.size()]);
	}
	
	/**
	 * データベース作成に必要なDatabaseObjectのDDLObject群を取得します。
	 * 
	 * @param context ForwardContext
	 * @param triggerGenerator DDLTriggerGenerator
	 * @return データベース作成に必要なDatabaseObjectのDDLObject群
	 */
	public List<DDLObject> generateCreateDatabaseFeatures(ForwardContext context,
			DDLTriggerGenerator triggerGenerator, DDLCommentGenerator commentGenerator) {
		
		List<DDLObject> result = new ArrayList<DDLObject>();
		
		// The configuration is read once and consulted for every database model in the loop.
		ForwardConfiguration configuration = context.getConfiguration();

		// データベースモデルを取得する
		for (ExerdModel exerdModel : context.getModels()) {
			if (!(exerdModel instanceof DatabaseModel)) {
				continue;
			}
			DatabaseModel databaseModel = (DatabaseModel) exerdModel;
			// The physical properties are cast without a check. The file group and trigger loops
			// below require them to be a non-null DatabaseProperties.
			DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();

			// Database creation and trigger creation are independent flags. With only trigger
			// creation enabled, triggers are emitted for a database whose CREATE statement is not
			// generated.
			if (configuration.isCreateDatabase()) {

				result.addAll(generateCreateDatabase(context, databaseModel));

				// コメントDDL
				if (commentGenerator != null && ForwardConfigurationUtil.isCreateComment(context)) {
					// Comment DDL needs both a non-null commentGenerator and the comment setting.
					// The order is the database comment, then each file group (PRIMARY included)
					// followed by the comments for its own files, in getFileGroups order.
					addDDLObject(result, commentGenerator.generateComments(context, databaseModel),
							"CREATE_COMMENT");
					for (FileGroup fileGroup : databaseProperties.getFileGroups()) {
						addDDLObject(result, commentGenerator.generateComment(context, fileGroup),
								"CREATE_COMMENT");
						for (DatabaseFile databaseFile : fileGroup.getDatabaseFiles()) {
							addDDLObject(result, commentGenerator.generateComment(context, databaseFile),
									"CREATE_COMMENT");
						}
					}
				}
			}

			if (configuration.isCreateTrigger()) {
				// triggerGenerator is dereferenced only on this branch, so a caller may pass null
				// only when trigger creation is disabled.
				result.addAll(triggerGenerator.generateCreateTriggerFeatures(context, databaseModel));
				
				// コメントDDL
				if (commentGenerator != null && ForwardConfigurationUtil.isCreateComment(context)) {
					// Trigger comments follow all trigger DDL for this database and are added only
					// when trigger creation is enabled.
					for (Trigger trigger : databaseProperties.getTriggers()) {
						addDDLObject(result, commentGenerator.generateComment(context, trigger),
								"CREATE_COMMENT");
					}
				}
			}
		}
		return result;
	}

	/**
	 * Createに必要なDatabaseObjectのDDLObject群を取得します。
	 * 
	 * @param context ForwardContext
	 * @param databaseModel DatabaseModel
	 * @return Createに必要なDatabaseObjectのDDLObject群
	 */
	public List<DDLObject> generateCreateDatabase(ForwardContext context, DatabaseModel databaseModel) {
		
		List<DDLObject> result = new ArrayList<DDLObject>();

		DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
		String databaseName = getName(context, databaseModel);

		// PRIMARY(以下のモデルはPRIMARYファイルグループに属す)のファイルグループのファイル指定
		DDLNode[] primaryFileSpecs = createPrimaryFileSpecs(context, databaseProperties);

		// PRIMARYファイルグループを除いたファイルグループ
		DDLNode[] fileGroups = createFileGroups(context, databaseProperties);

		// ログファイルファイル指定
		DDLNode[] logFileSpecs = createLogFileSpecs(context, databaseProperties);

		// 照合順序
		String collateName = null;
		// When no collation is set, collateName stays null and the factory receives null.
		if (databaseProperties.getCollationName() != null) {
			collateName = databaseProperties.getCollationName();
		}

		// 以上を基に、DatabaseModelからDDLを構成する(構文)ノード配列を取得する
		List<DDLNode> createDatabaseList = new ArrayList<DDLNode>();

		createDatabaseList.addAll(Arrays.asList(createLogicalNameDescription(context, databaseModel)));

		// CREATE DATABASEを構成するノードの作成
		DDLNode createDatabase = DDLModelFactory.INSTAINCE.createCreateDatabase(databaseName, primaryFileSpecs,
				fileGroups, logFileSpecs, collateName);
		createDatabaseList.add(createDatabase);

		// Two objects come out in a fixed order, CREATE_DATABASE then USE_DATABASE, so that DDL
		// generated after this runs in the database just created. The USE object targets the
		// document's database model from the context, not the databaseModel argument.
		addDDLObject(result, createDatabaseList.toArray(new DDLNode[createDatabaseList.size()]),
				"CREATE_DATABASE");
		addDDLObject(result, generateUseDatabase(context), "USE_DATABASE");
		return result;
	}

	// ---------------------------------------------------------------------------
	// 以下、DatabaseModelを(DDL文に構成するノードに変換する)為に必要と思われるメソッド

	/**
	 * ファイルグループ群(ただし、primaryを除く)のDDLNode配列を取得します。
	 * 
	 * @param context ForwardContext
	 * @param databaseProperties DatabaseProperties
	 * @return ファイルグループ群(ただし、primaryを除く)のDDLNode配列
	 */
	private DDLNode[] createFileGroups(ForwardContext context, DatabaseProperties databaseProperties) {

		// 変更可能なリストにコピー
		List<FileGroup> fileGroupList = new ArrayList<FileGroup>(databaseProperties.getFileGroups());

		// primaryを除去
		fileGroupList.remove(getPrimaryFileGroup(databaseProperties));

		// 残りのFileGroup群についてノードの取得
		List<DDLNode> fileGroupNodeList = new ArrayList<DDLNode>();

		for (FileGroup fileGroup : fileGroupList) {
			DDLNode createFileGroup = createFileGroup(context, fileGroup);
			fileGroupNodeList.add(createFileGroup);
		}
		return fileGroupNodeList.toArray(new DDLNode[fileGroupNodeList.size()]);
	}

	// ---------------------------------------------------------------------------
	// 以下、ファイルグループを、DDL構文のノードに変換するためのメソッド

	/**
	 * ファイルグループからFileGroupノードを取得します。
	 * 
	 * @param context ForwardContext
	 * @param fileGroup FileGroup
	 * @return FileGroupノード
	 */
	private DDLNode createFileGroup(ForwardContext context, FileGroup fileGroup) {

		// The FILEGROUP name comes from the group's physical name through getEnsuredName. The
		// group's default flag is passed to the factory unchanged.
		String fileGroupName = getEnsuredName(context, fileGroup.getPhysicalName());
		DDLNode[] fileSpecs = createFileSpecs(context, fileGroup);

		return DDLModelFactory.INSTAINCE.createFileGroup(fileGroupName, fileGroup.isDefault(), fileSpecs);
	}

	/**
	 * PRIMARYに属するファイル(群)のDDLNode配列を取得します。
	 * 
	 * @param context ForwardContext
	 * @param databaseProperties DatabaseProperties
	 * @return PRIMARYに属するファイル(群)のDDLNode配列
	 */
	private DDLNode[] createPrimaryFileSpecs(ForwardContext context, DatabaseProperties databaseProperties) {

		Assert.isNotNull(databaseProperties);

		// The PRIMARY group is located the same way as in createFileGroups, so the two methods
		// split the groups without overlap or gap.
		return createFileSpecs(context, getPrimaryFileGroup(databaseProperties));
	}

	/**
	 * PRIMARYファイルグループを取得します。ただし、PRIMARYファイルグループが存在しない場合はnull。
	 * 
	 * @param databaseProperties DatabaseProperties
	 * @return PRIMARYファイルグループを取得
	 */
	private FileGroup getPrimaryFileGroup(DatabaseProperties databaseProperties) {

		Assert.isNotNull(databaseProperties);

		for (FileGroup fileGroup : databaseProperties.getFileGroups()) {
			// Matching trims the name and ignores case, so " primary " and "Primary" both count.
			// The first match in getFileGroups order wins, and a group with a null physical name
			// never matches.
			if (fileGroup.getPhysicalName() != null && "PRIMARY".equalsIgnoreCase(fileGroup.getPhysicalName().trim())) {
				return fileGroup;
			}
		}

		// This null reaches both callers. createFileGroups then keeps every group, and
		// createPrimaryFileSpecs hands the null to createFileSpecs.
		return null;
	}

	/**
	 * ログファイル指定群を(DDL構文)ノード配列に変換します。
	 * 
	 * @param context ForwardContext
	 * @param databaseProperties DatabaseProperties
	 * @return ログファイル指定群の(DDL構文)ノード配列
	 */
	private DDLNode[] createLogFileSpecs(ForwardContext context, DatabaseProperties databaseProperties) {

		Assert.isNotNull(databaseProperties);

		// ログファイル(群)のDDLNodeを生成する
		List<DDLNode> fileSpecs = new ArrayList<DDLNode>();
		for (DatabaseFile databaseFile : databaseProperties.getLogFiles()) {
			// Log files go through the same createFileSpec as data files, so size, MAXSIZE and
			// FILEGROWTH follow the same rules.
			fileSpecs.add(createFileSpec(databaseFile));
		}

		return fileSpecs.toArray(new DDLNode[fileSpecs.size()]);
	}

	/**
	 * ファイル群のDDLNode配列を取得します。
	 * 
	 * @param context ForwardContext
	 * @param fileGroup FileGroup
	 * @return ファイル群のDDLNode配列
	 */
	private DDLNode[] createFileSpecs(ForwardContext context, FileGroup fileGroup) {

		Assert.isNotNull(fileGroup);

		// ファイル(群)のDDLNodeを生成する
		List<DDLNode> fileSpecs = new ArrayList<DDLNode>();
		// File specs keep the order of getDatabaseFiles. A group with no files yields an empty
		// array.
		for (DatabaseFile databaseFile : fileGroup.getDatabaseFiles()) {
			fileSpecs.add(createFileSpec(databaseFile));
		}

		return fileSpecs.toArray(new DDLNode[fileSpecs.size()]);
	}

	/**
	 * ファイルに対応するDatabaseFileSizeObjectを表すノードを取得します。
	 * 
	 * @param databaseFile DatabaseFile
	 * @return DatabaseFileSizeを表すノード
	 */
	private DDLNode createFileSpec(DatabaseFile databaseFile) {

		// Each of size, maxSize and growthSize that stays null marks an absent clause, and the
		// factory receives that null.
		DDLNode logicalFileName = null;
		DDLNode osFileName = null;
		DDLNode size = null;
		DDLNode maxSize = null;
		DDLNode growthSize = null;

		// A missing logical name yields a plain NAME attribute holding the getEnsuredString(null)
		// placeholder instead of a property attribute node. FILENAME below follows the same rule.
		if (databaseFile.getLogicalName() == null) {
			logicalFileName = DDLModelFactory.INSTAINCE.createAttributeNode("NAME", getEnsuredString(null));

		} else {
			logicalFileName = DDLModelFactory.INSTAINCE.createPropertyAttributeNode("NAME",
					databaseFile.getLogicalName());

		}

		if (databaseFile.getPhysicalName() == null) {
			osFileName = DDLModelFactory.INSTAINCE.createAttributeNode("FILENAME", getEnsuredString(null));
		} else {
			osFileName = DDLModelFactory.INSTAINCE.createPropertyAttributeNode("FILENAME",
					databaseFile.getPhysicalName());
		}

		// The size value and its unit are grouped as one node. getSizeUnit is dereferenced
		// whenever a size is set, so a size needs a unit.
		if (databaseFile.getSize() != null) {
			size = DDLModelFactory.INSTAINCE.createGroup("SIZE GROUP");
			size.getNode().add(
					DDLModelFactory.INSTAINCE.createAttributeNode("SIZE", String.valueOf(databaseFile.getSize())));
			size.getNode().add(DDLModelFactory.INSTAINCE.createValueNode(databaseFile.getSizeUnit().getLiteral()));
		}

		// 0はそのまま出力し、-1またはUNLIMITED指定の場合はUNLIMITEDを出力する。
		if (databaseFile.getMaxSize() != null) {
			// Examples: maxSize 0 gives MAXSIZE 0 with no unit. maxSize -1, or any non-null
			// maxSize with the unlimited flag set, gives MAXSIZE UNLIMITED. maxSize 2048 gives a
			// group of MAXSIZE 2048 followed by the maxSizeUnit literal. The unlimited flag is
			// consulted only when getMaxSize is non-null.
			if ((databaseFile.getMaxSize() == 0L)) {
				maxSize = DDLModelFactory.INSTAINCE.createAttributeNode("MAXSIZE",
						String.valueOf(databaseFile.getMaxSize()));
			} else if (databaseFile.getMaxSize() == -1L || databaseFile.isUnlimitedMaxSize()) {
				maxSize = DDLModelFactory.INSTAINCE.createAttributeNode("MAXSIZE", "UNLIMITED");

			} else {
				maxSize = DDLModelFactory.INSTAINCE.createGroup("MAX SIZE GROUP");
				maxSize.getNode().add(
						DDLModelFactory.INSTAINCE.createAttributeNode("MAXSIZE", String.valueOf(databaseFile
								.getMaxSize())));
				maxSize.getNode().add(DDLModelFactory.INSTAINCE.createValueNode(databaseFile.getMaxSizeUnit().getLiteral()));
			}
		}
		if (databaseFile.getGrowthSize() != null) {
			// A growth of 0 renders FILEGROWTH 0 with no unit, which in SQL Server turns automatic
			// growth off. Any other value becomes a group of the number plus a unit.
			if (databaseFile.getGrowthSize() == 0L) {
				growthSize = DDLModelFactory.INSTAINCE.createAttributeNode("FILEGROWTH",
						String.valueOf(databaseFile.getGrowthSize()));
			} else {
				growthSize = DDLModelFactory.INSTAINCE.createGroup("GROWTH SIZE GROUP");
				growthSize.getNode().add(
						DDLModelFactory.INSTAINCE.createAttributeNode("FILEGROWTH",
								String.valueOf(databaseFile.getGrowthSize())));
				// Example: growth 10 with percent growth set gives FILEGROWTH 10 followed by a %
				// value node. Without percent growth, the growth unit's literal is used, and that
				// unit must then be non-null.
				if (databaseFile.isPercentGrowth()) {
					growthSize.getNode().add(DDLModelFactory.INSTAINCE.createValueNode("%"));
				} else {
					growthSize.getNode().add(DDLModelFactory.INSTAINCE.createValueNode(databaseFile.getGrowthSizeUnit().getLiteral()));
				}
			}
		}
		// The factory gets the two name nodes and three optional clause nodes in this fixed order.
		return DDLModelFactory.INSTAINCE.createDatabaseFileSpec(logicalFileName, osFileName, size, maxSize, growthSize);
	}

	/**
	 * ドロップ用のユーザ定義型群のDDLObjectを取得します。
	 * 
	 * @param context ForwardContext
	 * @return ドロップ用のユーザ定義型群のDDLObject
	 */
	public List<DDLObject> generateDropUserDefinedTypes(ForwardContext context) {

		DomainDefinition domainDefinition = null;
		List<DDLObject> result = new ArrayList<DDLObject>();

		// Only the first DomainDefinition among the models is used. When none exists, an empty
		// list is returned.
		for (ExerdModel exerdModel : context.getModels()) {
			if (exerdModel instanceof DomainDefinition) {
				domainDefinition = (DomainDefinition) exerdModel;
				break;
			}
		}
		if (domainDefinition == null) {
			return result;
		}

		// 用意されたdomainDefinitionオブジェクトからツリーを持つイテレータを取得
		TreeIterator iterator = domainDefinition.eAllContents();
		while (iterator.hasNext()) {

			EObject next = (EObject) iterator.next();

			if (!(next instanceof Domain)) {
				continue;
			}
			Domain userDefinedType = (Domain) next;

			// Statementを生成する
			String statement = createStatement(generateDropUserDefinedType(context, userDefinedType));

			// DDLObjectの作成
			result.add(new DDLObject("DROP_USER_DEFINED_TYPE", statement));
		}

		return result;
	}

	/**
	 * ユーザ定義型に対するDDLを構成する(構文)ノード配列を取得します。
	 * 
	 * @param context ForwardContext
	 * @param userDefinedType Domain
	 * @return ユーザ定義型に対するDDLを構成する(構文)ノード配列
	 */
	private DDLNode[] generateDropUserDefinedType(ForwardContext context, Domain userDefinedType) {

		List<DDLNode> dropUserDefinedTypeList = new ArrayList<DDLNode>();

		// The type name comes from the Domain's name through getEnsuredName, not from a physical
		// name.
		String userDefinedTypeName = getEnsuredName(context, userDefinedType.getName());

		dropUserDefinedTypeList.addAll(Arrays.asList(createLogicalNameDescription(context, userDefinedType)));
		dropUserDefinedTypeList.add(DDLModelFactory.INSTAINCE.createDropUserDefinedType(userDefinedTypeName));

		return dropUserDefinedTypeList.toArray(new DDLNode[dropUserDefinedTypeList.size()]);
	}

	/**
	 * ユーザ定義型に関連するCreate系のDDLObjectを取得します。
	 * 
	 * @param context ForwardContext
	 * @return ユーザ定義型に関連するCreate系のDDLObjectを
	 */
	public List<DDLObject> generateCreateUserDefinedTypeFeatures(ForwardContext context,
			DDLCommentGenerator commentGenerator) {

		DomainDefinition domainDefinition = null;
		List<DDLObject> result = new ArrayList<DDLObject>();
		// The lookup mirrors generateDropUserDefinedTypes: only the first DomainDefinition is
		// used, and Domains are found at any depth below it.
		for (ExerdModel exerdModel : context.getModels()) {
			if (exerdModel instanceof DomainDefinition) {
				domainDefinition = (DomainDefinition) exerdModel;
				break;
			}
		}
		if (domainDefinition == null) {
			return result;
		}

		// 用意されたdomainDefinitionオブジェクトからツリーを持つイテレータを取得
		TreeIterator iterator = domainDefinition.eAllContents();
		while (iterator.hasNext()) {

			EObject next = (EObject) iterator.next();

			if (!(next instanceof Domain)) {
				continue;
			}
			Domain userDefinedType = (Domain) next;

			ForwardConfiguration configuration = context.getConfiguration();

			// The flag gates only the CREATE statement for this Domain.
			if (configuration.isCreateUserDefinedType()) {
				// Statementを生成する
				String statement = createStatement(generateCreateUserDefinedType(context, commentGenerator,
						userDefinedType));

				// DDLObjectの作成
				result.add(new DDLObject("CREATE_USER_DEFINED_TYPE", statement));
			}

			// コメントDDL
			if (commentGenerator != null && ForwardConfigurationUtil.isCreateComment(context)) {
				// Unlike the other create paths in this class, the comment is emitted even when
				// user-defined type creation is disabled. Only commentGenerator and the comment
				// setting gate it.
				addDDLObject(result, commentGenerator.generateComment(context, userDefinedType),
						"CREATE_COMMENT");
			}
		}
		return result;
	}
	
	/**
	 * ユーザ定義型に対するDDLを構成する(構文)ノード配列を取得します。
	 * 
	 * @param context ForwardContext
	 * @param commentGenerator DDLCommentGenerator
	 * @param userDefinedType Domain
	 * @return ユーザ定義型に対するDDLを構成する(構文)ノード配列
	 */
	private DDLNode[] generateCreateUserDefinedType(ForwardContext context, DDLCommentGenerator commentGenerator,
			Domain userDefinedType) {

		List<DDLNode> createUserDefinedTypeList = new ArrayList<DDLNode>();

		String userDefinedTypeName = getEnsuredName(context, userDefinedType.getName());
		// The suggested data type is passed through trimmed; a null value is handled by
		// getEnsuredStringWithTrim.
		String dataType = getEnsuredStringWithTrim(userDefinedType.getSuggestedDataType());

		// NOT NULL制約
		String nullable = null;
		// TRUE maps to NOT NULL and FALSE to NULL. Any other BooleanEnum value leaves nullable
		// null, so no nullability is given. getSuggestedNotNull must return a non-null value.
		switch (userDefinedType.getSuggestedNotNull().getValue()) {
		case BooleanEnum.TRUE_VALUE:
			nullable = "NOT NULL";
			break;
		case BooleanEnum.FALSE_VALUE:
			nullable = "NULL";
			break;
		default:
			break;
		}
		
		createUserDefinedTypeList.addAll(Arrays.asList(createLogicalNameDescription(context, userDefinedType)));
		createUserDefinedTypeList.add(DDLModelFactory.INSTAINCE.createCreateUserDefinedType(userDefinedTypeName,
				dataType, nullable));

		return createUserDefinedTypeList.toArray(new DDLNode[createUserDefinedTypeList.size()]);
	}

	/**
	 * ドロップ用のパーティション関数群のDDLObject群を取得します。
	 * 
	 * @param context ForwardContext
	 * @return ドロップ用のパーティション関数群のDDLObject
	 */
	public List<DDLObject> generateDropPartitionFunctions(ForwardContext context) {
		List<DDLObject> result = new ArrayList<DDLObject>();
		
		for (ExerdModel exerdModel : context.getModels()) {
			// Only PartitionFunction objects listed directly in the context's models are dropped,
			// each as one DROP_PARTITION_FUNCTION object.
			if (!(exerdModel instanceof PartitionFunction)) {
				continue;
			}
			PartitionFunction partitionFunction = (PartitionFunction) exerdModel;

			// Statementを生成する
			String statement = createStatement(generateDropPartitionFunction(context, partitionFunction));

			// DDLObjectの作成
			result.add(new DDLObject("DROP_PARTITION_FUNCTION", statement));
		}
		return result;
	}

	/**
	 * パーティション関数のドロップ用のDDLを構成する(構文)ノード配列を取得します。
	 * 
	 * @param context ForwardContext
	 * @param partitionFunction PartitionFunction
	 * @return パーティション関数のドロップ用のDDLを構成する(構文)ノード配列
	 */
	private DDLNode[] generateDropPartitionFunction(ForwardContext context, PartitionFunction partitionFunction) {

		List<DDLNode> dropPartitionFunctionList = new ArrayList<DDLNode>();
		
		// The name comes from the physical name through getEnsuredName.
		String partitionFunctionName = getEnsuredName(context, partitionFunction.getPhysicalName());

		dropPartitionFunctionList.addAll(Arrays.asList(createLogicalNameDescription(context, partitionFunction)));
		dropPartitionFunctionList.add(DDLModelFactory.INSTAINCE.createDropPartitionFunction(partitionFunctionName));

		return dropPartitionFunctionList.toArray(new DDLNode[dropPartitionFunctionList.size()]);
	}

	/**
	 * パーティション関数に関するCreate系(Createのみだが)のDDLObjectを取得します。
	 * 
	 * @param context ForwardContext
	 * @return パーティション関数に関するCreate系(Createのみだが)のDDLObjectを取得します
	 */
	public List<DDLObject> generateCreatePartitionFunctionFeatures(ForwardContext context, DDLCommentGenerator commentGenerator) {

		List<DDLObject> result = new ArrayList<DDLObject>();
		
		ForwardConfiguration configuration = context.getConfiguration();

		for (ExerdModel exerdModel : context.getModels()) {
			if (!(exerdModel instanceof PartitionFunction)) {
				continue;
			}
			PartitionFunction partitionFunction = (PartitionFunction) exerdModel;

			// Both the CREATE statement and its comment sit under this flag, so disabling it
			// suppresses both.
			if (configuration.isCreatePartitionFunction()) {
				// Statementを生成する
				String statement = createStatement(generateCreatePartitionFunction(context, commentGenerator, partitionFunction));

				// DDLObjectの作成
				result.add(new DDLObject("CREATE_PARTITION", statement));

				// コメントDDL
				if (commentGenerator != null && ForwardConfigurationUtil.isCreateComment(context)) {
					addDDLObject(result, commentGenerator.generateComment(context, partitionFunction),
							"CREATE_COMMENT");
				}
			}
		}
		return result;
	}

	/**
	 * パーティション関数に対するDDLを構成する(構文)ノード配列を取得します。
	 * 
	 * @param context ForwardContext
	 * @param commentGenerator DDLCommentGenerator
	 * @param partitionFunction PartitionFunction
	 * @return パーティション関数に対するDDLを構成する(構文)ノード配列
	 */
	public DDLNode[] generateCreatePartitionFunction(ForwardContext context, DDLCommentGenerator commentGenerator, PartitionFunction partitionFunction) {

		List<DDLNode> createPartitionFunctionList = new ArrayList<DDLNode>();
		
		String partitionFunctionName = getEnsuredName(context, partitionFunction.getPhysicalName());

		// The parameter type is trimmed before it is passed to the factory.
		String parameterType = getEnsuredStringWithTrim(partitionFunction.getParameterType());
		List<String> boundaryValueList = new ArrayList<String>();
		// Boundary values keep the model's order, and each value goes through getEnsuredString so
		// a null value becomes a placeholder.
		for (Boundary boundary : partitionFunction.getBoundaries()) {
			boundaryValueList.add(getEnsuredString(boundary.getValue()));
		}

		String[] boundaryValues = boundaryValueList.toArray(new String[boundaryValueList.size()]);
		
		createPartitionFunctionList.addAll(Arrays.asList(createLogicalNameDescription(context, partitionFunction)));
		// getBoundaryValueOn is passed to the factory unchanged, alongside the ordered boundary
		// values.
		createPartitionFunctionList.add(DDLModelFactory.INSTAINCE.createCreatePartitionFunction(
				partitionFunctionName, parameterType, partitionFunction.getBoundaryValueOn(), boundaryValues));

		return createPartitionFunctionList.toArray(new DDLNode[createPartitionFunctionList.size()]);
	}

	/**
	 * ドロップ用のパーティションスキーム群のDDLObject群を取得します。
	 * 
	 * @param context ForwardContext
	 * @return ドロップ用のパーティションスキーム群のDDLObject
	 */
	public List<DDLObject> generateDropPartitionSchemes(ForwardContext context) {
		List<DDLObject> result = new ArrayList<DDLObject>();

		for (ExerdModel exerdModel : context.getModels()) {
			// Only PartitionSchema objects listed directly in the context's models are dropped,
			// each as one DROP_PARTITION_SCHEMA object.
			if (!(exerdModel instanceof PartitionSchema)) {
				continue;
			}
			PartitionSchema partitionScheme = (PartitionSchema) exerdModel;

			// Statementを生成する
			String statement = createStatement(generateDropPartitionScheme(context, partitionScheme));

			// DDLObjectの作成
			result.add(new DDLObject("DROP_PARTITION_SCHEMA", statement));
		}
		return result;
	}

	/**
	 * パーティションスキームのドロップ用のDDLを構成する(構文)ノード配列を取得します。
	 * 
	 * @param context ForwardContext
	 * @param partitionScheme PartitionSchema
	 * @return パーティションスキームのドロップ用のDDLを構成する(構文)ノード配列
	 */
	public DDLNode[] generateDropPartitionScheme(ForwardContext context, PartitionSchema partitionScheme) {

		List<DDLNode> dropPartitionSchemeList = new ArrayList<DDLNode>();
		
		// As with partition functions, the drop name is the physical name through getEnsuredName.
		String partitionSchemeName = getEnsuredName(context, partitionScheme.getPhysicalName());

		dropPartitionSchemeList.addAll(Arrays.asList(createLogicalNameDescription(context, partitionScheme)));
		dropPartitionSchemeList.add(DDLModelFactory.INSTAINCE.createDropPartitionScheme(partitionSchemeName));

		return dropPartitionSchemeList.toArray(new DDLNode[dropPartitionSchemeList.size()]);
	}

	/**
	 * パーティションスキームに関するCreate系(Createのみだが)のDDLObjectを取得します。
	 * 
	 * @param context ForwardContext
	 * @return パーティションスキームに関するCreate系(Createのみだが)のDDLObjectを
	 */
	public List<DDLObject> generateCreatePartitionSchemeFeatures(ForwardContext context, DDLCommentGenerator commentGenerator) {
		
		List<DDLObject> result = new ArrayList<DDLObject>();
		
		ForwardConfiguration configuration = context.getConfiguration();

		for (ExerdModel exerdModel : context.getModels()) {
			if (!(exerdModel instanceof PartitionSchema)) {
				continue;
			}
			PartitionSchema partitionScheme = (PartitionSchema) exerdModel;

			// The CREATE statement and its comment are both gated by this flag.
			if (configuration.isCreatePartitionScheme()) {
				// Statementを生成する
				String statement = createStatement(generateCreatePartitionScheme(context, commentGenerator, partitionScheme));

				// DDLObjectの作成
				result.add(new DDLObject("CREATE_PARTITION_SCHEMA", statement));

				// コメントDDL
				if (commentGenerator != null && ForwardConfigurationUtil.isCreateComment(context)) {
					addDDLObject(result, commentGenerator.generateComment(context, partitionScheme),
							"CREATE_COMMENT");
				}
			}
		}
		return result;
	}

	/**
	 * パーティションスキームに関するCreate系(Createのみだが)のDDLを構成する(構文)ノード配列を取得します。
	 * 
	 * @param context ForwardContext
	 * @param commentGenerator DDLCommentGenerator
	 * @param partitionScheme PartitionSchema
	 * @return パーティションスキームに関するCreate系(Createのみだが)のDDLを
	 */
	public DDLNode[] generateCreatePartitionScheme(ForwardContext context, DDLCommentGenerator commentGenerator, PartitionSchema partitionScheme) {

		List<DDLNode> createPartitionSchemeList = new ArrayList<DDLNode>();

		// The flag is checked again here, so a direct call with scheme creation disabled returns
		// an empty array.
		if (context.getConfiguration().isCreatePartitionScheme()) {

			PartitionFunction partitionFunction = partitionScheme.getPartitionFunction();

			// The scheme name and the referenced function's name are both built through
			// getNameWithoutOwner.
			String partitionSchemeName = getNameWithoutOwner(context, partitionScheme);
			String partitionFunctionName = getNameWithoutOwner(context, partitionFunction);

			String[] fileGroups = null;
			
			List<String> fileGroupNameList = new ArrayList<String>();
			for (FileGroupReference fileGroupReference : partitionScheme.getFileGroupReferences()) {

				FileGroup fileGroup = fileGroupReference.getFileGroup();
				
				String fileGroupName = null;
				// PRIMARY is a reserved word in T-SQL, so it is bracketed when identifiers are not
				// otherwise delimited. The test is an exact, case-sensitive match, unlike the
				// trimmed, case-insensitive match in getPrimaryFileGroup. For example, "PRIMARY"
				// becomes "[PRIMARY]", while "primary" goes through getNameWithoutOwner.
				if (fileGroup != null 
						&& context.getConfiguration().getDelimitedIdentifier() == DelimitedIdentifier.NONE 
						&& "PRIMARY".equals(fileGroup.getPhysicalName())){
					fileGroupName = "[PRIMARY]";
				} else {
					// Every other reference, including one whose file group is null, goes through
					// getNameWithoutOwner, which applies the configured delimiting.
					fileGroupName = getNameWithoutOwner(context, fileGroupReference.getFileGroup());
				}
				fileGroupNameList.add(fileGroupName);
			}
			fileGroups = fileGroupNameList.toArray(new String[fileGroupNameList.size()]);

			// A scheme with no file group references still gets one entry, the
			// getEnsuredString(null) placeholder, so the TO list is never empty.
			if (fileGroups == null || fileGroups.length == 0) {
				fileGroups = new String[] { getEnsuredString(null) };
			}

			createPartitionSchemeList.addAll(Arrays.asList(createLogicalNameDescription(context, partitionScheme)));
			// isAll is passed to the factory unchanged together with the file group names, which
			// keep reference order.
			createPartitionSchemeList.add(DDLModelFactory.INSTAINCE.createCreatePartitionScheme(
					partitionSchemeName, partitionFunctionName, partitionScheme.isAll(), fileGroups));
		}
		return createPartitionSchemeList.toArray(new DDLNode[createPartitionSchemeList.size()]);
	}

	/**
	 * ドロップ用のXML Schema コレクション群のDDLObject群を取得します。
	 * 
	 * @param context ForwardContext
	 * @return ドロップ用のXML Schema コレクション群のDDLObject
	 */
	public List<DDLObject> generateDropXmlSchemaCollections(ForwardContext context) {
		List<DDLObject> result = new ArrayList<DDLObject>();
		
		for (ExerdModel exerdModel : context.getModels()) {
			// Only XmlSchemaCollection objects listed directly in the context's models are
			// dropped, each as one DROP_XML_SCHEMA_COLLATION object.
			if (!(exerdModel instanceof XmlSchemaCollection)) {
				continue;
			}
			XmlSchemaCollection xmlSchemaCollection = (XmlSchemaCollection) exerdModel;

			// Statementを生成する
			String statement = createStatement(generateDropXmlSchemaCollection(context, xmlSchemaCollection));

			// DDLObjectの作成
			result.add(new DDLObject("DROP_XML_SCHEMA_COLLATION", statement));
		}
		return result;
	}

	/**
	 * XML Schemaコレクションのドロップ用のDDLを構成する(構文)ノード配列を取得します。
	 * 
	 * @param context ForwardContext
	 * @param xmlSchemaCollection XmlSchemaCollection
	 * @return XML Schemaコレクションのドロップ用のDDLを構成する(構文)ノード配列
	 */
	public DDLNode[] generateDropXmlSchemaCollection(ForwardContext context, XmlSchemaCollection xmlSchemaCollection) {
		List<DDLNode> dropXmlSchemaCollectionList = new ArrayList<DDLNode>();

		// The name comes from getName on the collection itself, as on the create path, so drop and
		// create use the same name.
		String xmlSchemaCollectionName = getName(context, xmlSchemaCollection);
		
		dropXmlSchemaCollectionList.addAll(Arrays.asList(createLogicalNameDescription(context, xmlSchemaCollection)));
		dropXmlSchemaCollectionList.add(DDLModelFactory.INSTAINCE.createDropXmlSchemaCollection(xmlSchemaCollectionName));

		return dropXmlSchemaCollectionList.toArray(new DDLNode[dropXmlSchemaCollectionList.size()]);
	}

	/**
	 * XML Schemaコレクションに関するCreate系のDDLObjectを取得します。
	 * 
	 * @param context ForwardContext
	 * @return XML Schemaコレクションに関するCreate系(Createのみだが)のDDLObjectを
	 */
	public List<DDLObject> generateCreateXmlSchemaCollectionFeatures(ForwardContext context, DDLCommentGenerator commentGenerator) {
		
		List<DDLObject> result = new ArrayList<DDLObject>();
		
		ForwardConfiguration configuration = context.getConfiguration();

		for (ExerdModel exerdModel : context.getModels()) {
			if (!(exerdModel instanceof XmlSchemaCollection)) {
				continue;
			}
			XmlSchemaCollection xmlSchemaCollection = (XmlSchemaCollection) exerdModel;

			// The CREATE statement and its comment are both gated by this flag.
			if (configuration.isCreateXmlSchemaCollection()) {
				// Statementを生成する
				String statement = createStatement(generateCreateXmlSchemaCollection(context, xmlSchemaCollection));

				// DDLObjectの作成
				result.add(new DDLObject("CREATE_XML_SCHEMA_COLLATION", statement));

				// コメントDDL
				if (commentGenerator != null && ForwardConfigurationUtil.isCreateComment(context)) {
					addDDLObject(result, commentGenerator.generateComment(context, xmlSchemaCollection),
							"CREATE_COMMENT");
				}
			}
		}
		return result;
	}

	/**
	 * XML Schemaコレクションに対するDDLを構成する(構文)ノード配列を取得します。
	 * 
	 * @param context ForwardContext
	 * @param xmlSchemaCollection XmlSchemaCollection
	 * @return XML Schemaコレクションに対するDDLを構成する(構文)ノード配列
	 */
	public DDLNode[] generateCreateXmlSchemaCollection(ForwardContext context, XmlSchemaCollection xmlSchemaCollection) {

		List<DDLNode> createXmlSchemaCollectionList = new ArrayList<DDLNode>();
		
		String xmlSchemaCollectionName = getName(context, xmlSchemaCollection);

		String expression = xmlSchemaCollection.getExpression();
		DDLNode expressionNode = null;
		// A null expression becomes a value node holding the getEnsuredString(null) placeholder.
		// Otherwise the expression text is wrapped as a property attribute value node.
		if (expression == null) {
			expressionNode = DDLModelFactory.INSTAINCE.createValueNode(getEnsuredString(null));
		} else {
			expressionNode = DDLModelFactory.INSTAINCE.createPropertyAttributeValueNode(expression);
		}
		createXmlSchemaCollectionList.addAll(Arrays.asList(createLogicalNameDescription(context, xmlSchemaCollection)));
		createXmlSchemaCollectionList.add(DDLModelFactory.INSTAINCE.createCreateXmlSchemaCollection(xmlSchemaCollectionName, expressionNode));

		return createXmlSchemaCollectionList.toArray(new DDLNode[createXmlSchemaCollectionList.size()]);
	}
}
