package com.quavoto.exerd.policy.helper;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;

/**
 * <dl>
 * <dt><b>Package</b></dt><dd>com.quavoto.exerd.policy.helper</dd>
 * <dt><b>File Name</b></dt><dd>PrimarySelectionEditPolicy.java</dd>
 * <dt><b>Triggered By</b></dt><dd>Edit Policy</dd>
 * <dt><b>Called By</b></dt><dd>End User</dd>
 * <dt><b>Description</b></dt><dd>선택 상태의 피드백 정책</dd>
 * </dl>  
 *
 */
public abstract class PrimarySelectionEditPolicy extends SelectionEditPolicy {
	/** Edit Part의 선택 상태 */
	private int state;
	
	/**
	 * <dl>
	 * <dt><b>File Name</b></dt><dd>PrimarySelectionEditPolicy.java</dd>
	 * <dt><b>Called By</b></dt><dd>EditPartViewer</dd>
	 * <dt><b>Description</b></dt><dd>Primary 선택 및 단일 선택을 감지하여 처리하기 위한 로직</dd>
	 * </dl>
	 * @param type 현재 선택 타입
	 * @see org.eclipse.gef.editpolicies.SelectionEditPolicy#setSelectedState(int)
	 */
	@Override
	protected final void setSelectedState(int type) {
		// A repeated notice of the same state is ignored, so show and hide run once per real
		// change.
		if(state == type) return;
		state = type;
		if(type == EditPart.SELECTED_PRIMARY) {
			showPrimarySelection();
		} else if(type == EditPart.SELECTED) {
			// showSelection is empty and final, so plain SELECTED draws nothing and hides any
			// earlier primary feedback.
			hidePrimarySelection();
			showSelection();
		} else {
			// Every other type, including no selection, hides the primary feedback.
			hidePrimarySelection();
		}
	}
	
	/** 일반 선택 표시는 하지 않는다. */
	protected final void showSelection() {		
	}
	
	/** 일반 선택 해제 표시는 하지 않는다. */
	protected final void hideSelection() {
	}
	
	/** Primary 선택 표시 */
	protected abstract void showPrimarySelection();
	
	/** Primary 선택 표시 해제 */
	protected abstract void hidePrimarySelection();
	
}
