/*
 * Lets the user edit a table's comment in place over its comment label. updateCellEditor fills a
 * text editor with the current value, and showCurrentEditValue previews the first line in the
 * label and repacks the table figure while typing. getDirectEditCommand turns the final text into
 * a command that sets the comment on the table owned by the parent table diagram.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.figure.TableCommentFigure;
import com.quavoto.exerd.figure.TableFigure;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.TableCommentEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class TableCommentDirectEditPolicy
	extends AbstractTraversalDirectEditPolicy {

	@Override
	public CellEditor createCellEditorOn(Composite composite) {
		TextCellEditor editor = new TextCellEditor(composite);
		Font font = getHostFigure().getFont();
		editor.getControl().setFont(font);
		return editor;
	}

	private TableCommentEditPart getCastHost() {
		return (TableCommentEditPart) getHost();
	}

	protected Command getDirectEditCommand(DirectEditRequest request) {
		Object value = request.getCellEditor().getValue();
		String newComment = (String) value;
		// Whitespace-only input is stored as null, so entering "  " clears the comment rather than
		// saving blanks.
		if (newComment.trim().length() == 0)
			newComment = null;
		// The comment is set on the Table, reached through the parent part's TableDiagram model,
		// not on the host's own model.
		TableDiagram tableDiagram = (TableDiagram) getHost().getParent()
				.getModel();
		Table table = tableDiagram.getTable();
		return new SetCommand(table,
				ExerdPackage.eINSTANCE.getCommentOwner_Comment(), newComment);

	}

	public ICommonEditPart getTraverseContainer() {
		return (ICommonEditPart) getHost();
	}

	public void loacteCellEditor(CellEditor cellEditor) {
		TableCommentFigure labelFigure = getCastHost().getCastFigure();
		Control editorControl = cellEditor.getControl();

		Rectangle rect = labelFigure.getClientArea();
		// The client area is in figure coordinates; translating it to absolute ones places the SWT
		// control over the label on the canvas.
		labelFigure.translateToAbsolute(rect);
		editorControl.setBounds(rect.x, rect.y, rect.width, rect.height);
	}

	protected void showCurrentEditValue(DirectEditRequest request) {
		TableCommentFigure label = getCastHost().getCastFigure();
		String name = (String) request.getCellEditor().getValue().toString();
		label.setText(StringUtil.getFirstLine(name));
		TableDiagramEditPart tablePart = (TableDiagramEditPart) this.getHost()
				.getParent();
		TableFigure tableFigure = tablePart.getCastFigure();
		// Packing resizes the table figure to fit the previewed text.
		tableFigure.pack();
	}

	@Override
	public void updateCellEditor(CellEditor cellEditor) {
		TextCellEditor textCellEditor = (TextCellEditor) cellEditor;
		String name = (String) getCastHost().getCastModel().getValue();
		// A missing comment is shown as an empty string.
		if (name == null)
			name = "";
		textCellEditor.setValue(name);
	}
}
