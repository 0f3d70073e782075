/*
 * Turns the Function and Procedure models in the forward-engineering context's model list into
 * DDLObjects. Create lists depend on the configuration's create-function or create-procedure flag
 * plus the shared comment flag. Drop lists are built for every routine with no flag check. Each
 * statement is a DDLNode array: its leading nodes come from the inherited
 * createLogicalNameDescription, and its last node is the factory's CREATE or DROP node, named
 * through the inherited getName. Every list keeps the model list's order, and each routine's
 * comment object follows its create object.
 */
package com.quavoto.exerd.product.sqlserver.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.util.ForwardConfigurationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * DDLファイル組み立て（ルーチン系）のクラスです。
 */
public class DDLRoutineGenerator extends DDLCommonGenerator {

	/**
	 * ファンクション作成構文およびコメント構文のDDLObjectリストを生成します。
	 * 
	 * @param context 順方向エンジンコンテキスト
	 * @param commentGen コメント生成クラスのインスタンス
	 * @return DDLObject リスト
	 */
	public List<DDLObject> generateCreateFunctionFeatures(ForwardContext context, DDLCommentGenerator commentGen) {

		// Create and comment objects share this one list, so for functions A and B with both flags
		// on the order is create A, comment A, create B, comment B.
		List<DDLObject> ddlObjectList = new ArrayList<>();
		// 全モデルループ
		List<ExerdModel> modelList = context.getModels();
		for (ExerdModel dataModel : modelList) {

			// Only Function models are handled here; every other model type in the list is
			// skipped.
			if (!(dataModel instanceof Function)) {
				continue;
			}

			Function function = (Function) dataModel;

			DDLNode[] functionDdlNode = null;
			DDLNode[] functionCommentDdlNode = null;
			//順方向エンジン設定の取得
			ForwardConfiguration fc= context.getConfiguration();
			// ファンクション生成
			Boolean isCreateFunction = fc.isCreateFunction();
			// The configuration is read again for each function; with this flag off the function
			// can still get its comment object if the comment flag is on.
			if (isCreateFunction) {
				// ファンクション作成構文のDDLNode取得
				functionDdlNode = generateFunction(context, function);
				// DDLObjectとしてリストへ追加
				addDDLObject(ddlObjectList, functionDdlNode, "CREATE_FUNCTION");
			}
			//コメント生成フラグの取得
			Boolean isCreateComment = ForwardConfigurationUtil.isCreateComment(context);
			// Comment nodes come from the caller's DDLCommentGenerator and are tagged
			// CREATE_COMMENT, not CREATE_FUNCTION.
			if (isCreateComment) {
				// ファンクションコメント作成構文のDDLNodeを取得
				functionCommentDdlNode = commentGen.generateFunctionFeatureComment(context, function);
				//コメントのDDLObjectとしてリストへ追加
				addDDLObject(ddlObjectList, functionCommentDdlNode, "CREATE_COMMENT");
			}
		}

		// Empty when the model list holds no Function or when both flags are off.
		return ddlObjectList;
	}

	/**
	 * DDLノード(ファンクション)作成
	 * 
	 * @param context 順方向エンジンコンテキスト
	 * @param function 順方向変換対象ファンクション
	 * @return ファンクション作成構文のDDLNode配列
	 */
	private DDLNode[] generateFunction(ForwardContext context, Function function) {
		List<DDLNode> funcList = new ArrayList<>();
		// Description nodes are added first, so the factory's CREATE node is always the last array
		// element.
		funcList.addAll(Arrays.asList(createLogicalNameDescription(context, function)));
		funcList.add(DDLModelFactory.INSTAINCE.createFunction(getName(context, function), function));
		return funcList.toArray(new DDLNode[funcList.size()]);
	}

	/**
	 * ファンクション削除構文のDDLObjectリストを生成します。
	 * 
	 * @param context 順方向エンジンコンテキスト
	 * @return DDLObject リスト
	 */
	public List<DDLObject> generateDropFunctions(ForwardContext context) {

		// Unlike the create path, no configuration flag is consulted: every Function in the model
		// list yields a DROP_FUNCTION object.
		List<DDLObject> ddlObjectList = new ArrayList<>();
		// 全モデルループ
		List<ExerdModel> modelList = context.getModels();
		for (ExerdModel dataModel : modelList) {

			if (!(dataModel instanceof Function)) {
				continue;
			}

			Function function = (Function) dataModel;

			// ファンクション削除構文のDDLNode取得
			DDLNode[] functionDdlNode = generateDropFunction(context, function);
			// DDLObjectとしてリストへ追加
			addDDLObject(ddlObjectList, functionDdlNode, "DROP_FUNCTION");

		}

		return ddlObjectList;
	}

	/**
	 * ファンクション削除構文を生成
	 * 
	 * @param context 順方向エンジンコンテキスト
	 * @param function 順方向変換対象ファンクション
	 * @return ファンクション削除構文DDLNode配列
	 */
	public DDLNode[] generateDropFunction(ForwardContext context, Function function) {
		List<DDLNode> dropFunctionList = new ArrayList<>();
		// The drop node is built before the description nodes are gathered but appended after
		// them, so the array order matches generateFunction: descriptions, then the statement.
		DDLNode dropFunctionNode = DDLModelFactory.INSTAINCE.createDropFunction(getName(context, function),function);
		dropFunctionList.addAll(Arrays.asList(createLogicalNameDescription(context, function)));
		dropFunctionList.add(dropFunctionNode);
		return dropFunctionList.toArray(new DDLNode[dropFunctionList.size()]);
	}

	/**
	 * プロシージャ作成構文およびコメント構文のDDLObjectリストを生成します。
	 * 
	 * @param context 順方向エンジンコンテキスト
	 * @param commentGen コメント生成クラスのインスタンス
	 * @return DDLObject リスト
	 */
	public List<DDLObject> generateCreateProcedureFeatures(ForwardContext context, DDLCommentGenerator commentGen) {

		// Same shape as the function path: per procedure a CREATE_PROCEDURE object then a
		// CREATE_COMMENT object, each under its own flag.
		List<DDLObject> ddlObjectList = new ArrayList<>();
		// 全モデルループ
		List<ExerdModel> modelList = context.getModels();
		for (ExerdModel dataModel : modelList) {

			if (!(dataModel instanceof Procedure)) {
				continue;
			}

			Procedure procedure = (Procedure) dataModel;

			DDLNode[] procedureDdlNode = null;
			DDLNode[] procedureCommentDdlNode = null;
			//順方向エンジン設定の取得
			ForwardConfiguration fc= context.getConfiguration();
			// プロシージャ生成
			Boolean isCreateProcedure = fc.isCreateProcedure();
			// Read per procedure; when false, only the comment object can be added for this
			// procedure.
			if (isCreateProcedure) {
				// プロシージャ作成構文のDDLNode取得
				procedureDdlNode = generateProcedure(context, procedure);
				// DDLObjectとしてリストへ追加
				addDDLObject(ddlObjectList, procedureDdlNode, "CREATE_PROCEDURE");
			}
			//コメント生成フラグの取得
			Boolean isCreateComment = ForwardConfigurationUtil.isCreateComment(context);
			if (isCreateComment) {
				// プロシージャのコメント作成構文のDDLNodeを取得
				procedureCommentDdlNode = commentGen.generateProcedureFeatureComment(context, procedure);
				//コメントのDDLObjectとしてリストへ追加
				addDDLObject(ddlObjectList, procedureCommentDdlNode, "CREATE_COMMENT");
			}
		}

		return ddlObjectList;
	}

	/**
	 * プロシージャ削除構文のDDLObjectリストを生成します。
	 * 
	 * @param context 順方向エンジンコンテキスト
	 * @return DDLObject リスト
	 */
	public List<DDLObject> generateDropProcedures(ForwardContext context) {

		// Every Procedure is dropped regardless of the create-procedure flag.
		List<DDLObject> ddlObjectList = new ArrayList<>();
		// 全モデルループ
		List<ExerdModel> modelList = context.getModels();
		for (ExerdModel dataModel : modelList) {

			if (!(dataModel instanceof Procedure)) {
				continue;
			}

			Procedure procedure = (Procedure) dataModel;

			// プロシージャ削除構文のDDLNode取得
			DDLNode[] procedureDdlNode = generateDropProcedure(context, procedure);
			// DDLObjectとしてリストへ追加
			addDDLObject(ddlObjectList, procedureDdlNode, "DROP_PROCEDURE");

		}

		return ddlObjectList;
	}

	/**
	 * プロシージャ作成構文
	 * 
	 * @param context 順方向エンジンコンテキスト
	 * @param procedure 順方向変換対象プロシージャ
	 * @return プロシージャ作成構文DDLNode配列
	 */
	private DDLNode[] generateProcedure(ForwardContext context, Procedure procedure) {
		List<DDLNode> proList = new ArrayList<>();
		// Descriptions first, then the factory's CREATE node as the final element.
		proList.addAll(Arrays.asList(createLogicalNameDescription(context, procedure)));
		proList.add(DDLModelFactory.INSTAINCE.createProcedure(getName(context, procedure), procedure));
		return proList.toArray(new DDLNode[proList.size()]);
	}

	/**
	 * プロシージャ削除構文を生成
	 * 
	 * @param context 順方向エンジンコンテキスト
	 * @param procedure 順方向変換対象プロシージャ
	 * @return プロシージャ削除構文DDLNode配列
	 */
	public DDLNode[] generateDropProcedure(ForwardContext context, Procedure procedure) {
		List<DDLNode> dropProcedureList = new ArrayList<>();
		// As with functions, the drop node is created first yet ends up as the last array element.
		DDLNode dropProcedureNode = DDLModelFactory.INSTAINCE.createDropProcedure(getName(context, procedure), procedure);
		dropProcedureList.addAll(Arrays.asList(createLogicalNameDescription(context, procedure)));
		dropProcedureList.add(dropProcedureNode);
		return dropProcedureList.toArray(new DDLNode[dropProcedureList.size()]);
	}
}
