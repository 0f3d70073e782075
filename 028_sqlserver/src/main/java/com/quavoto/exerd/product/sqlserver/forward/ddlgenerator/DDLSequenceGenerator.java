/*
 * Turns each Sequence found among the context's models into DDLObjects. CREATE_SEQUENCE objects
 * are made only when the configuration's create-sequence flag is set, while DROP_SEQUENCE objects
 * are made for every sequence without a flag check. Each statement array starts with the inherited
 * logical-name description nodes and ends with the factory's create or drop node, named through
 * the inherited getName. List order follows the model list.
 */
package com.quavoto.exerd.product.sqlserver.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.model.core.Sequence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * 順方向変換対象のSEQUENCEを処理するDDL生成クラスです。
 */
public class DDLSequenceGenerator extends DDLCommonGenerator {

	/**
	 * SEQUENCE作成構文のDDLObjectリストを生成します。
	 *
	 * @param context 順方向変換エンジンコンテキスト
	 * @param commentGen コメント生成クラスのインスタンス
	 * @return DDLObject リスト
	 */
	public List<DDLObject> generateCreateSequenceFeatures(ForwardContext context, DDLCommentGenerator commentGen) {

		// Holds only CREATE_SEQUENCE objects, one per Sequence when the flag is on; empty when
		// there are no sequences or the flag is off.
		List<DDLObject> ddlObjectList = new ArrayList<>();
		// 全モデルループ
		EList<ExerdModel> exerdModelList = context.getModels();
		for (ExerdModel dataModel : exerdModelList) {

			// Sequence here is the SQL Server core model type, so only models of that type are
			// processed and the rest are skipped.
			if (!(dataModel instanceof Sequence)) {
				continue;
			}

			Sequence sequence = (Sequence) dataModel;

			DDLNode[] sequenceNode = null;
			// 順方向エンジン設定の取得
			ForwardConfiguration forwardConfiguration = context.getConfiguration();
			
			// SEQUENCE生成
			Boolean isCreateSequence = forwardConfiguration.isCreateSequence();
			// The configuration is read inside the loop, per sequence; with the flag off the loop
			// still walks every model but adds nothing.
			if (isCreateSequence) {
				// SEQUENCE構文のDDLNode取得
				sequenceNode = generateSequence(context, sequence);
				// DDLObjectとしてリストへ追加
				addDDLObject(ddlObjectList, sequenceNode, "CREATE_SEQUENCE");
			}

		}
		return ddlObjectList;
	}

	/**
	 * SEQUENCE作成
	 *
	 * @param context 順方向変換エンジンコンテキスト
	 * @param sequence 順方向変換対象のSEQUENCE
	 * @return SEQUENCE作成構文のDDLNode配列
	 */
	private DDLNode[] generateSequence(ForwardContext context, Sequence sequence) {
		List<DDLNode> sequenceList = new ArrayList<>();
		// Descriptions go first, so the factory's CREATE SEQUENCE node is always the final
		// element.
		sequenceList.addAll(Arrays.asList(createLogicalNameDescription(context, sequence)));
		sequenceList.add(DDLModelFactory.INSTAINCE.createCreateSequence(getName(context, sequence), sequence));
		return sequenceList.toArray(new DDLNode[sequenceList.size()]);
	}

	/**
	 * SEQUENCE削除構文のDDLObjectリストを生成します。
	 *
	 * @param context 順方向変換エンジンコンテキスト
	 * @return DDLObjectリスト
	 */
	public List<DDLObject> generateDropSequences(ForwardContext context) {

		// No flag is consulted, so every Sequence yields a drop object even when sequence creation
		// is turned off.
		List<DDLObject> ddlObjectList = new ArrayList<>();
		// 全モデルループ
		EList<ExerdModel> modelList = context.getModels();
		for (ExerdModel dataModel : modelList) {

			if (!(dataModel instanceof Sequence)) {
				continue;
			}

			Sequence sequence = (Sequence) dataModel;

			// SEQUENCE削除構文のDDLNode取得
			DDLNode[] sequenceDdlNode = generateDropSequence(context, sequence);
			// DDLObjectとしてリストへ追加
			addDDLObject(ddlObjectList, sequenceDdlNode, "DROP_SEQUENCE");

		}

		return ddlObjectList;
	}

	/**
	 * シーケンス削除構文を生成
	 *
	 * @param context 順方向変換エンジンコンテキスト
	 * @param sequence 順方向変換対象SEQUENCE
	 * @return シーケンス削除構文DDLNode配列
	 */
	private DDLNode[] generateDropSequence(ForwardContext context, Sequence sequence) {
		List<DDLNode> dropSequenceList = new ArrayList<>();
		// Created before the description nodes are gathered but appended after them, so the array
		// ends with the DROP statement.
		DDLNode dropSequenceNode = DDLModelFactory.INSTAINCE.createDropSequence(getName(context, sequence), sequence);
		dropSequenceList.addAll(Arrays.asList(createLogicalNameDescription(context, sequence)));
		dropSequenceList.add(dropSequenceNode);
		return dropSequenceList.toArray(new DDLNode[dropSequenceList.size()]);
	}
}
