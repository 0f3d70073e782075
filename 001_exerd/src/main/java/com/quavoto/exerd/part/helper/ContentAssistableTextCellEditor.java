package com.quavoto.exerd.part.helper;

import com.quavoto.exerd.library.CContentAssistCommandAdapter;

import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * Text cell editor with a content-proposal popup: while the popup is open, Enter, Esc and the
 * focus moving into the popup belong to the popup and do not end the edit.
 */
public class ContentAssistableTextCellEditor extends TextCellEditor {

	private CContentAssistCommandAdapter proposalAdapter;

	public ContentAssistableTextCellEditor(Composite parent) {
		super(parent);
	}

	public ContentAssistableTextCellEditor(Composite parent, int style) {
		super(parent, style);
	}

	public CContentAssistCommandAdapter getProposalAdapter() {
		return proposalAdapter;
	}

	public void setProposalAdapter(CContentAssistCommandAdapter proposalAdapter) {
		this.proposalAdapter = proposalAdapter;
	}

	private boolean isProposalPopupOpen() {
		return proposalAdapter != null && proposalAdapter.isProposalPopupOpen();
	}

	@Override
	protected void focusLost() {
		if (isProposalPopupOpen()) {
			return;
		}
		super.focusLost();
	}

	@Override
	protected boolean dependsOnExternalFocusListener() {
		// the focus is watched here, so that the popup can keep the edit open
		return false;
	}

	@Override
	protected void keyReleaseOccured(KeyEvent keyEvent) {
		if (isProposalPopupOpen() && (keyEvent.character == SWT.CR || keyEvent.character == SWT.ESC)) {
			return;
		}
		super.keyReleaseOccured(keyEvent);
	}
}
