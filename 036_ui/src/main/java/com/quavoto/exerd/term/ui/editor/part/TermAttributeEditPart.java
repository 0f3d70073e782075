package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.model.TermAttribute;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;

/**
 * Base part for one attribute cell of a term. It listens to its TermAttribute only while active.
 */
@Deprecated
public abstract class TermAttributeEditPart extends CommonTermEditPart {
	@Override
	public void activate() {
		super.activate();
		// Hooking happens after super.activate and unhooking before super.deactivate, so listening
		// spans exactly the active lifetime.
		hook(getModel());
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new TermAttirbuteSelectionEditPolicy());
	}

	@Override
	public void deactivate() {
		unhook(getModel());
		super.deactivate();
	}

	@Override
	public TermAttribute getModel() {
		return (TermAttribute) super.getModel();
	}

	@Override
	public TermEditPart getParent() {
		return (TermEditPart) super.getParent();
	}

	/**
	 * An attribute can be selected only while its own term, or a sibling attribute, holds the
	 * primary selection.
	 */
	@Override
	public boolean isSelectable() {
		// 부모가 없다면, 어차피 선택될 수 없음.
		if (getParent() == null) {
			return false;
		}
		// 부모가 선택이 된 경우에는 자신도 선택 가능하도록.
		if (getParent().getSelected() == EditPart.SELECTED_PRIMARY) {
			return true;
		}
		// 아니라면, 자신 이외에도 다른 형제 attribute가 지금 선택된 경우에는 열려있음.
		for (Object each : getViewer().getSelectedEditParts()) {
			// Every selected part must be a CommonTermEditPart, or this cast fails.
			CommonTermEditPart editPart = (CommonTermEditPart) each;
			if (editPart.getSelected() == EditPart.SELECTED_PRIMARY && editPart.getParent() == getParent()) {
				return true;
			}
		}
		// 그 외에는, 불가능함.
		return false;
	}
}
