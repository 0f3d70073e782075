package com.quavoto.exerd.product.oracle10g.forward.ddlgenerator;

import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.oracle10g.forward.DDLModelFactory;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 테이블, 뷰, 시퀀스의 COMMENT ON 구문 요소를 생성해 주는 클래스
 */
public class DDLCommentGenerator extends DDLCommonGenerator {

	/**
	 * ForwardRequest 객체에 설정된 DDL 생성 조건에 따라 해당하는 모든 시스템의 모든 스키마의 모든 테이블에
	 * 대한 COMMENT ON 문장 구성 요소를 생성해서 반환하는 메소드
	 * 
	 * @param request
	 *            포워드 엔지니어링 요청서
	 * 
	 * @return 생성된 COMMENT ON 구문 노드 배열
	 */
	public DDLNode[] generateCommentOn(ForwardRequest request) {
		List<DDLNode> commentOnList = new ArrayList<DDLNode>();

		// Only Table entries are expected in the request's table list. Any other entry is reported
		// through Debug.bug and skipped, so one bad entry does not stop comments for the remaining
		// tables.
		for (ForwardModel forwardModel : request.getTable()) {
			if (forwardModel.getModel() instanceof Table == false) {
				Debug.bug(Messages.DDLCommentGenerator_포워드_엔지니어링_요청서의_테이블_목록에_테이블이_아닌_요소가_존재합니다
						+ ": " + forwardModel.getModel()); //$NON-NLS-1$
				continue;
			}

			Table table = (Table) forwardModel.getModel();
			// Each table adds zero or one node, and the nodes are appended in request order.
			commentOnList.addAll(Arrays.asList(generateCommentOn(request, table)));
		}

		return commentOnList.toArray(new DDLNode[commentOnList.size()]);
	}

	/**
	 * ForwardRequest 객체에 설정된 DDL 생성 조건에 따라 인자로 전달된 테이블에 대한 COMMENT ON 문장 구성
	 * 요소를 생성해서 반환하는 메소드
	 * 
	 * @param request
	 *            포워드 엔지니어링 요청서
	 * 
	 * @param table
	 *            COMMENT ON 문장 구성 요소를 생성할 테이블
	 * 
	 * @return 생성된 COMMENT ON 구문 노드 배열
	 */
	public DDLNode[] generateCommentOn(ForwardRequest request, Table table) {
		List<DDLNode> commentOnList = new ArrayList<DDLNode>();

		// A table comment is emitted only when the table itself is being created; otherwise the
		// returned array is empty, never null.
		if (request.isCreateTable()) {
			String tableComment = getComment(request, table);

			// getComment returns either null or a quoted literal, which is never blank, so in
			// practice this check only drops null.
			if (tableComment != null && !tableComment.trim().isEmpty()) {
				DDLNode tableCommentNode = DDLModelFactory.INSTAINCE.createCommentOnTable(
						getName(request, table), tableComment);
				commentOnList.add(tableCommentNode);
			}
		}

		return commentOnList.toArray(new DDLNode[commentOnList.size()]);
	}

	/**
	 * Sequence에 대한 COMMENT ON문을 생성하는 메소드
	 * 
	 * @param request
	 * @param sequence
	 * 
	 * @return COMMENT ON문 노드 배열 (결코 NULL을 반환하지 않습니다)
	 */
	public DDLNode[] generateCommentOn(ForwardRequest request, Sequence sequence) {
		List<DDLNode> commentOnList = new ArrayList<DDLNode>();

		String sequenceComment = getComment(request, sequence);

		if (sequenceComment != null && !sequenceComment.trim().isEmpty()) {
			DDLNode viewCommentNode = DDLModelFactory.INSTAINCE.createCommentOnView(getName(request,
					sequence), sequenceComment);
			commentOnList.add(viewCommentNode);
		}

		return commentOnList.toArray(new DDLNode[commentOnList.size()]);
	}

	/**
	 * View에 대한 COMMENT ON문을 생성하는 메소드
	 * 
	 * @param request
	 * @param view
	 * 
	 * @return COMMENT ON문 노드 배열 (결코 NULL을 반환하지 않습니다)
	 */
	public DDLNode[] generateCommentOn(ForwardRequest request, View view) {
		List<DDLNode> commentOnList = new ArrayList<DDLNode>();

		String viewComment = getComment(request, view);

		if (viewComment != null && !viewComment.trim().isEmpty()) {
			DDLNode viewCommentNode = DDLModelFactory.INSTAINCE.createCommentOnView(getName(request,
					view), viewComment);
			commentOnList.add(viewCommentNode);
		}

		return commentOnList.toArray(new DDLNode[commentOnList.size()]);
	}

	/**
	 * 인자로 전달된 ExerdModel에 대한 주석 문자열을 조건 값(ForwardRequest에 설정된 DDL 생성 조건)에 따라
	 * 반환하는 메소드
	 * 
	 * @param request
	 *            포워드 엔지니어링 요청서
	 * @param exerdModel
	 *            주석을 구하고자 하는 ERD 요소 모델
	 * 
	 * @return 생성된 주석 문자열([별칭]나 [주석])을 반환
	 */
	public String getComment(ForwardRequest request, ExerdModel exerdModel) {
		String result = null;

		if (exerdModel instanceof NameOwner == false && exerdModel instanceof CommentOwner) {
			// 이름 속성 없이 주석 속성만 있는 모델은 생성할 결과물이 없음
			return null;
		}

		// A model implementing neither interface passes the early return and ends with null, since
		// both values stay unavailable.
		boolean isNameOwner = exerdModel instanceof NameOwner;
		boolean isCommentOwner = exerdModel instanceof CommentOwner;

		String logicalName = null;
		String comment = null;

		if (isNameOwner) {
			logicalName = ((NameOwner) exerdModel).getLogicalName();
		}

		if (isCommentOwner) {
			comment = ((CommentOwner) exerdModel).getComment();
		}

		// comment가 존재하는지 혹은 존재하지 않는지
		boolean availableCommentOwner = isCommentOwner && comment != null && !comment.trim().isEmpty();

		// logical name이 존재하는지 혹은 존재하지 않는지
		boolean availableLogicalName = isNameOwner && logicalName != null && !logicalName.trim().isEmpty();

		// comment만 사용
		if (request.getCommentOptions().contains(CommentOption.COMMENT) && availableCommentOwner) {
			// Options are tried in a fixed order: COMMENT, LOGICAL_NAME, then the three combined
			// modes. A selected option whose value is blank falls through to the next selected
			// one. For example, COMMENT plus LOGICAL_NAME with no comment yields the logical name.
			result = comment;
		}

		// logical name만 사용
		else if (request.getCommentOptions().contains(CommentOption.LOGICAL_NAME) && availableLogicalName) {
			result = logicalName;
		}

		// comment 그리고 logical name
		else if (request.getCommentOptions().contains(CommentOption.ALTERNATIVE_COMMENT_FIRST)) {
			if (availableCommentOwner) {
				result = comment;
			}

			if (result == null && availableLogicalName) {
				result = logicalName;
			}
		}

		// logical name 그리고 comment
		else if (request.getCommentOptions().contains(CommentOption.ALTERNATIVE_LOGICAL_NAME_FIRST)) {
			// The logical name is skipped when it equals the physical name ignoring case, such as
			// logical "emp" for physical "EMP". In that case the comment is used instead.
			if (availableLogicalName && !logicalName.equalsIgnoreCase(((NameOwner) exerdModel).getPhysicalName())) {
				// 논리적 이름과 물리적 이름이 같을 때는 주석에 넣지 않음
				result = logicalName;
			}

			if (result == null && availableCommentOwner) {
				result = comment;
			}
		}

		// comment + logical name 모두
		else if (request.getCommentOptions().contains(CommentOption.BOTH)) {
			if (availableLogicalName) {
				result = logicalName;
			}

			if (availableCommentOwner) {
				if (result == null) {
					result = comment;
				} else {
					// Example: logical name "Customer" and comment "Main table" give "Customer.
					// Main table".
					result = result + ". " + comment;
				}
			}
		}

		// Quoting is done once here for every branch, so "it's" becomes 'it''s'. A null result
		// means no selected option had a usable value.
		if (result != null) {
			// 주석을 만든다.
			result = this.getProcessedComment(result);
		}

		return result;
	}
}
