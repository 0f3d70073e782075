/*
 * Edits a note's text in place with a multi-line text cell editor that opens over the note figure,
 * starts from the note's current text, and on commit returns a SetCommand that writes the edited
 * value to the note's text attribute.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Note;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Note의 텍스트를 직접 편집할 수 있게 해 주는 policy이다.
 *
 */
public class NoteDirectEditPolicy extends
		AbstractTraversalDirectEditPolicy {

	public CellEditor createCellEditorOn(Composite parent) {
		TextCellEditor cellEditor = new TextCellEditor(parent, SWT.MULTI);
		return cellEditor;
	}

	public void loacteCellEditor(CellEditor cellEditor) {
		IFigure labelFigure = getHostFigure();

		Control editorControl = cellEditor.getControl();
		Rectangle rect = labelFigure.getClientArea();
		// The editor is never smaller than 100 by 40 even for a tiny note, and the area is then
		// converted to absolute coordinates so it lines up with the SWT control under zoom and
		// scrolling.
		rect.width = Math.max(100, rect.width);
		rect.height = Math.max(40, rect.height);
		labelFigure.translateToAbsolute(rect);
		
		editorControl.setBounds(rect.x, rect.y, rect.width, rect.height);
		editorControl.setVisible(true);
	}

	public void updateCellEditor(CellEditor cellEditor){
		Note note = getNote();
		// A null text is shown as an empty string so the editor always receives a value.
		cellEditor.setValue(StringUtil.nullToEmpty(note.getText()));
	}
	
	private Note getNote() {
		Note note = (Note) getHost().getModel();
		return note;
	}
	
	protected Command getDirectEditCommand(DirectEditRequest request) {
		String value = (String) request.getCellEditor().getValue();
		return new SetCommand(getNote(), ExerdPackage.eINSTANCE
				.getNote_Text(), value);
	}

	protected void showCurrentEditValue(DirectEditRequest request) {

	}
	
}
