package com.quavoto.exerd.policy;

import com.quavoto.exerd.library.selection.ExerdModelSelection;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;

/**
 * 해당 editpart 내부에 canAccpetDrop에서 받아들이는 selection의 위에 마우스가 놓여진 경우 featuredback을 보여준다.
 * Drop 될 경우 dropCommand를 생성하여 이를 통해 받은 selection에 대해 내부적으로 일을 처리한다.
 */

public abstract class DropTargetPolicy extends AbstractEditPolicy {

	/**
	 * Decides whether a hovered selection is accepted; the feedback methods below follow this
	 * answer.
	 */
	public abstract boolean canAcceptDrop(ExerdModelSelection selection);

	/**
	 * Builds the command that processes an accepted, dropped selection.
	 */
	public abstract Command getDropCommand(ExerdModelSelection selection);

	/**
	 * 마우스가 해당 editPart 안으로 들어오고 canAccpetDrop에서 받아들여지는 모델일 경우 보여주는 함수
	 */
	public void showDropTargetFeedback() {
	}

	/**
	 * 마우스가 해당 editpart를 떠났거나 canAccepDrop에서 받아들여지지 않은 경우 표시를 지우는 함수
	 */
	public void hideDropTargetFeedback() {
	}

}
