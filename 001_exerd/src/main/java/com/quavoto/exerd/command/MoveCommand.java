package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Moves a child within the EList held by the owner's feature. canExecute requires both items to be
 * in that list.
 */
public class MoveCommand extends ExerdModelCommand {
	private ExerdModel afterSibiling;
	private ExerdModel childToMove;
	private int originalIndex;

	/**
	 * owner의 리스트에서 어떤 아이템을 끝으로 옮길 때 쓰면 된다.
	 * 
	 * @param owner
	 * @param feture
	 */
	public MoveCommand(ExerdModel owner, EStructuralFeature feture) {
		// childToMove stays null until setChildToMove is called, so canExecute fails unless the
		// list holds null.
		super(owner, feture);
	}

	/**
	 * 아이템을 다른 아이템의 앞으로 옮기려 할 때 사용하면 된다.
	 * 
	 * @param owner
	 * @param feture
	 * @param childToMove
	 *            옮길 아이템
	 * @param afterSibiling
	 *            childToMove의 뒤에 올 아이템. null을 입력하면 끝으로 옮기게 된다.
	 */
	public MoveCommand(ExerdModel owner, EStructuralFeature feture, ExerdModel childToMove, ExerdModel afterSibiling) {
		super(owner, feture);
		setChildToMove(childToMove);
		setAfterSibiling(afterSibiling);
	}

	@Override
	public boolean canExecute() {
		/*
		 * 1. 반드시 리스트에 childToMove가 들어 있어야 한다.
		 * 
		 * 2. afterSibiling이 null이 아닌 경우엔 childToMove와 마찬가지로 반드시 리스트에
		 * 포함되어 있어야 한다.
		 */
		if (getList().contains(childToMove) && (getList().contains(afterSibiling) || afterSibiling == null)) {
			return true;
		}
		return false;
	}

	@Override
	public void execute() {
		// Taken only at execute, so redo and undo assume the list is unchanged since then.
		originalIndex = getList().indexOf(childToMove);
		redo();
	}

	public Object getAfterSibiling() {
		return afterSibiling;
	}

	public ExerdModel getChildToMove() {
		return childToMove;
	}

	@Override
	public String getLabel() {
		return Messages.MoveCommand_MOVE_COL;
	}

	@SuppressWarnings("unchecked")
	private EList<EObject> getList() {
		// The feature must be many-valued; otherwise this cast throws ClassCastException.
		EList<EObject> list = (EList<EObject>) getOwner().eGet(getFeature());
		return list;
	}

	@Override
	public void redo() {
		int index = getList().size() - 1;
		// In [a,b,c,d], moving a before d gives index 3-1=2, so the result is [b,c,a,d].
		if (afterSibiling != null) {
			index = getList().indexOf(afterSibiling);
			// childToMove가 afterSibiling보다 앞에 있으면 빠진 자리만큼 위치가 하나 당겨진다.
			if (originalIndex < index) {
				index--;
			}
		}
		getList().move(index, childToMove);
	}

	public void setAfterSibiling(ExerdModel afterSibiling) {
		this.afterSibiling = afterSibiling;
	}

	public void setChildToMove(ExerdModel childToMove) {
		this.childToMove = childToMove;
	}

	@Override
	public void undo() {
		getList().move(originalIndex, childToMove);
	}
}
