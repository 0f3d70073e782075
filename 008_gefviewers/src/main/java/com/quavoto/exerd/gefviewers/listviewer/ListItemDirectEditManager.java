/*
 * Runs an in-place text editor over a list item. show first notifies the viewer's
 * DirectEditSupport, then opens a TextCellEditor filled with the support's value for the item's
 * model. Closing the editor tells the support that editing has finished. The manager acts as its
 * own locator and places the editor over the item's text area.
 */
package com.quavoto.exerd.gefviewers.listviewer;

import com.quavoto.exerd.gefviewers.listviewer.figure.ListItemFigure;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ListItemDirectEditManager<T> extends DirectEditManager implements CellEditorLocator {
	public ListItemDirectEditManager(ListItemEditPart<T> source) {
		super(source, TextCellEditor.class, null);
		// GEF uses the locator to place the cell editor, so it has to be set before show.
		setLocator(this);
	}

	@Override
	protected void bringDown() {
		super.bringDown();
		getEditPart().getViewer().getDirectEditSupport().editingFinished();
	}

	@Override
	protected CellEditor createCellEditorOn(Composite composite) {
		return new TextCellEditor(composite);
	}

	@Override
	protected ListItemEditPart<T> getEditPart() {
		return (ListItemEditPart<T>) super.getEditPart();
	}

	@Override
	protected void initCellEditor() {
		TextCellEditor editor = (TextCellEditor) getCellEditor();
		editor.setValue(getEditPart().getDirectEditSupport().getValue(getEditPart().getModel()));
	}

	@Override
	public void relocate(CellEditor celleditor) {
		ListItemFigure figure = getEditPart().getFigure();
		Control editorControl = getCellEditor().getControl();
		Rectangle rect = figure.getClientArea();
		// Starts from the client area; when there is an icon, the box shifts right and narrows by
		// the icon's width so the editor covers only the text. For example, a 200-wide area with a
		// 16-wide icon gives x+16 and width 184.
		if (figure.getIcon() != null) {
			int delta = figure.getIcon().getBounds().width;
			rect.translate(delta, 0);
			rect.resize(-delta, 0);
		}
		figure.translateToAbsolute(rect);
		// The rectangle is converted to absolute coordinates for the control, and its width is
		// raised to at least 100, so a 40-pixel label still gets a 100-wide editor.
		rect.width = Math.max(100, rect.width);
		editorControl.setBounds(rect.x, rect.y, rect.width, rect.height);
	}

	@Override
	public void show() {
		getEditPart().getViewer().getDirectEditSupport().aboutToOpenCellEditor();
		super.show();
	}
}
