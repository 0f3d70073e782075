/*
 * Drives in-place text editing of one column attribute shown as a label inside a table figure.
 * createCellEditorOn builds the text editor and, when a proposal provider has been set, hooks up
 * content assist and hides the control. updateCellEditor fills the editor from the model, and
 * loacteCellEditor places it over the label and shows it. showCurrentEditValue copies typed text
 * into the label and re-packs the table, and getDirectEditCommand turns the final value into a
 * SetCommand. The host's parent must be a ColumnEditPart whose parent is a TableDiagramEditPart,
 * since several methods cast along that chain.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.figure.CLabel2;
import com.quavoto.exerd.library.CContentAssistCommandAdapter;
import com.quavoto.exerd.library.selection.ExerdSelection;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;
import com.quavoto.exerd.part.helper.ContentAssistableTextCellEditor;
import com.quavoto.exerd.part.helper.SetFocusJob;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class ColumnTextElementDirectEditPolicy extends AbstractTraversalDirectEditPolicy {

	private IContentProposalProvider contentProposalProvider;

	@Override
	public CellEditor createCellEditorOn(Composite composite) {
		ContentAssistableTextCellEditor cell = new ContentAssistableTextCellEditor(composite);

		// Provisional position only; loacteCellEditor later sets the real bounds over the label.
		cell.getControl().setLocation(20, 20);

		// Uses the label's font so the edited text matches what is drawn.
		Font font = getHostFigure().getFont();

		cell.getControl().setFont(font);

		if (contentProposalProvider != null) {
			final CContentAssistCommandAdapter adapter =
				new CContentAssistCommandAdapter(cell.getControl(), new TextContentAdapter(),
						contentProposalProvider, "org.eclipse.ui.edit.text.contentAssist.proposals", //$NON-NLS-1$
						null, false);

			adapter.setEnabled(true);
			adapter.setAutoActivationDelay(20);
			adapter.setPropagateKeys(true);
			adapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
			// The direct edit manager holds the adapter as well as the cell editor below.
			getDirectEditManager().setContentProposalAdapter(adapter);

			cell.setProposalAdapter(adapter);

			// Kept hidden until loacteCellEditor has sized it, which then makes it visible.
			cell.getControl().setVisible(false);

			adapter.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		}

		return cell;
	}

	@Override
	protected void editingStarted() {
		// Focus is handed to a scheduled job rather than set at once.
		new SetFocusJob(getHost().getViewer(), getHost(), false).schedule();
	}

	protected CLabel2 getCastHostFigure() {
		return (CLabel2)((ICommonEditPart)getHost()).getFigure();
	}

	protected ObjectAttribute<?> getCastModel() {
		return (ObjectAttribute<?>)getHost().getModel();
	}

	protected Column getColumn() {
		return getColumnEditPart().getCastModel();
	}

	protected ColumnEditPart getColumnEditPart() {
		return (ColumnEditPart)getHost().getParent();
	}

	public IContentProposalProvider getContentProposalProvider() {
		return contentProposalProvider;
	}

	protected Command getDirectEditCommand(DirectEditRequest request) {
		Object value = request.getCellEditor().getValue();
		// An empty string is stored as null, so clearing the field unsets the attribute; a single
		// space has length 1 and is kept as typed.
		if (value != null && value.toString().length() == 0)
			value = null;

		// The command targets the Column model, with the feature taken from the host's
		// ObjectAttribute.
		return new SetCommand(getColumn(), getCastModel().getFeature(), value);
	}

	@Override
	public void loacteCellEditor(CellEditor cellEditor) {
		CLabel2 labelFigure = getCastHostFigure();

		Control editorControl = cellEditor.getControl();

		if (editorControl == null)
			return;

		Rectangle rect = labelFigure.getClientArea();

		// Shift past the icon: a client area at x=0 with width 100 and a 16-wide icon becomes x=16
		// with width 84, so the editor covers only the text.
		if (labelFigure.getIcon() != null) {
			int delta = labelFigure.getIcon().getBounds().width;
			rect.translate(delta, 0);
			rect.resize(-delta, 0);
		}

		// Converts figure coordinates to the viewer control's coordinates before the SWT bounds
		// are set.
		labelFigure.translateToAbsolute(rect);

		editorControl.setBounds(rect.x, rect.y, rect.width, rect.height);
		editorControl.setVisible(true);
	}

	@Override
	public int modifyTraverse(int detail) {
		// Return key moves on to the next column while one follows this one
		if (detail == 4) {
			ColumnEditPart columnEditPart = getColumnEditPart();
			TableDiagramEditPart tablePart = (TableDiagramEditPart)columnEditPart.getParent();
			ExerdSelection<ColumnEditPart> sibilings = tablePart.getColumnEditParts();
			// Return becomes TRAVERSE_ARROW_DOWN only when a later sibling exists. On the last column it stays 4.
			// If the part is not in the list, indexOf gives -1, so any non-empty list still
			// converts it.
			if (sibilings.size() > sibilings.indexOf(columnEditPart) + 1)
				detail = TraverseRequest.TRAVERSE_ARROW_DOWN;
		}
		// Any other traversal detail passes through unchanged.
		return detail;
	}

	public void setContentProposalProvider(IContentProposalProvider contentProposalProvider) {
		this.contentProposalProvider = contentProposalProvider;
	}

	@Override
	protected void showCurrentEditValue(DirectEditRequest request) {
		TableDiagramEditPart tablePart = (TableDiagramEditPart)getColumnEditPart().getParent();

		String value = request.getCellEditor().getValue().toString();
		// Blank or whitespace-only input is previewed as N/A in the label.
		if (value == null || value.trim().length() == 0)
			value = "N/A";

		getCastHostFigure().setText(value);

		// Re-packing lets the table figure resize to the new label text while the user types.
		tablePart.getCastFigure().pack();
	}

	@Override
	public void updateCellEditor(CellEditor cellEditor) {
		ContentAssistableTextCellEditor cell = (ContentAssistableTextCellEditor)cellEditor;

		ObjectAttribute<?> model = getCastModel();
		// Reads the current value straight from the owning object through its feature; the cast
		// requires that feature to hold a String.
		String value = (String)model.getOwner().eGet(model.getFeature());

		// A missing value becomes empty, so the editor opens blank.
		if (value == null)
			value = "";

		cell.setValue(value);
	}
}
