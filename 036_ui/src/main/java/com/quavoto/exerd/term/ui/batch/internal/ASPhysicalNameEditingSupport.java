/*
 * Edits the target name of suggestion rows in a checkbox tree. Each edit opens a text cell editor
 * with name proposals, whose provider is chosen by the batch request's change target, and the
 * proposal popup opens once the editor shows. A committed value is trimmed and copied to the row
 * and its direct children, and each one whose name changes is checked and redrawn.
 */
package com.quavoto.exerd.term.ui.batch.internal;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.CContentAssistCommandAdapter;
import com.quavoto.exerd.part.helper.ContentAssistableTextCellEditor;
import com.quavoto.exerd.policy.LogicalColumnNameContentProposalProvider;
import com.quavoto.exerd.policy.PhysicalColumnNameContentProposalProvider;
import com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget;

import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ASPhysicalNameEditingSupport extends EditingSupport {

	/**
	 * Handed to each proposal provider built in getCellEditor.
	 */
	private ExerdEditDomain editDomain;

	public ASPhysicalNameEditingSupport(ExerdEditDomain editDomain, ColumnViewer viewer) {
		super(viewer);
		this.editDomain = editDomain;
	}

	@Override
	protected CellEditor getCellEditor(Object element) {

		// Edited rows must be AmbiguousSuggestion and the viewer input a BatchTermRequest, or
		// these casts throw ClassCastException.
		final AmbiguousSuggestion as = (AmbiguousSuggestion) element;

		ContentAssistableTextCellEditor editor = new ContentAssistableTextCellEditor((Composite) getViewer().getControl());

		IContentProposalProvider nameProvider = null;
		TextContentAdapter contentAdapter = null;
		BatchTermRequest request = (BatchTermRequest) getViewer().getInput();

		// Any change target other than LOGICAL, including null, takes the physical-name branch.
		if (request.getChangeTarget() == ChangeTarget.LOGICAL) {
			nameProvider = new LogicalColumnNameContentProposalProvider(editDomain, as.getColumn());
			// Content assist reads the column's physical name as the control contents, not the
			// typed text.
			contentAdapter = new TextContentAdapter() {
				@Override
				public String getControlContents(Control control) {
					return ((AmbiguousSuggestion) element).getColumn().getPhysicalName();
				}
			};
		} else {
			nameProvider = new PhysicalColumnNameContentProposalProvider(editDomain, as.getColumn());
			// Same as above, but the contents come from the column's logical name.
			contentAdapter = new TextContentAdapter() {
				@Override
				public String getControlContents(Control control) {
					return ((AmbiguousSuggestion) element).getColumn().getLogicalName();
				}
			};
		}

		// Lowercase letters are the auto-activation characters, so typing any of them can open
		// proposals.
		final CContentAssistCommandAdapter adapter = new CContentAssistCommandAdapter(editor.getControl(), contentAdapter,
				nameProvider, "org.eclipse.ui.edit.text.contentAssist.proposals",
				"abcdefghijklmnopqrstuvwxyz".toCharArray());

		adapter.setEnabled(true);
		adapter.setAutoActivationDelay(20);
		adapter.setPropagateKeys(true);
		// An accepted proposal replaces the whole field text instead of being inserted at the
		// caret.
		adapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);

		editor.setProposalAdapter(adapter);
		adapter.setAutoActivationDelay(10);

		// open the proposal popup once the editor is shown
		editor.getControl().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				adapter.openProposalPopup();
			}
		});

		return editor;

	}

	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		return ((AmbiguousSuggestion) element).getTargetName();
	}

	@Override
	protected void setValue(Object element, Object value) {

		// For example, "  USER_ID " is stored as "USER_ID"; a null value throws here.
		String newValue = value.toString().trim();

		AmbiguousSuggestion as = (AmbiguousSuggestion) element;

		updateAS(newValue, as);

		// Only direct children get the value, because updateAS does not recurse.
		for (AmbiguousSuggestion eachChild : as.getChildren()) {
			updateAS(newValue, eachChild);
		}

	}

	private void updateAS(String newValue, AmbiguousSuggestion as) {

		// An unchanged name leaves the row's check state and label alone; a null current name
		// counts as changed.
		if (!newValue.equals(as.getTargetName())) {
			as.setTargetName(newValue);

			CheckboxTreeViewer viewer = (CheckboxTreeViewer) getViewer();
			// The row is checked in the viewer, and update then redraws only that row.
			viewer.setChecked(as, true);

			viewer.update(as, null);
		}
	}
}
