package com.quavoto.exerd.gefviewers.treeviewer;

import com.quavoto.exerd.gefviewers.treeviewer.figure.TreeItemFigure;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class TreeNodeDirectEditManager<T> extends
		DirectEditManager implements CellEditorLocator {

	/**
	 * Create a new TreeNodeDirectEditManager given the hosting edit part. The
	 * cell editor class is always TextCellEditor and this manager acts as its
	 * own cell editor locator.
	 * 
	 * @param source
	 *            The edit part which the direct edit is being requested on
	 *            behalf of.
	 */
	public TreeNodeDirectEditManager(TreeNodeEditPart<T> source) {
		// The locator cannot be this inside the super call, so it is set right after.
		super(source, TextCellEditor.class, null);
		setLocator(this);
	}

	@Override
	protected void bringDown() {
		// The support is notified only after the cell editor has been brought down.
		super.bringDown();
		getEditPart().getViewer().getDirectEditSupport().editingFinished();
	}

	/**
	 * Create a new TextCellEditor from the given Composite.
	 * 
	 * @param composite
	 *            The Composite from which to create a TextCellEditor.
	 * @return The new TextCellEditor.
	 */
	protected CellEditor createCellEditorOn(Composite composite) {
		return new TextCellEditor(composite);
	}

	/**
	 * Override getEditPart() to return it cast as a TreeNodeEditPart.
	 * 
	 * @return The TreeNodeEditPart host.
	 */
	@Override
	protected TreeNodeEditPart<T> getEditPart() {
		return (TreeNodeEditPart<T>)super.getEditPart();
	}

	/**
	 * Init the text cell editor with the value supplied by the host's direct
	 * edit support.
	 * 
	 * @see org.eclipse.gef.tools.DirectEditManager#initCellEditor()
	 */
	protected void initCellEditor() {
		TextCellEditor editor = (TextCellEditor) getCellEditor();
		editor.setValue(getEditPart().getDirectEditSupport().getValue(getEditPart().getModel()));
	}

	/**
	 * Relocate the cell editor such that it is directly over the host's
	 * label text, at least 100 pixels wide.
	 */
	public void relocate(CellEditor celleditor) {
		
		TreeItemFigure figure = getEditPart().getFigure();
		Label labelFigure = figure.getLabel();
		
		Control editorControl = getCellEditor().getControl();
	
		Rectangle rect = labelFigure.getClientArea();

		// The icon width is cut from the left so the editor covers only the text. For example, a
		// 16-pixel icon on a 120-wide area gives x+16 and width 104.
		if (labelFigure.getIcon() !=null) {
			int delta = labelFigure.getIcon().getBounds().width;
			rect.translate(delta, 0);
			rect.resize(-delta, 0);			
		}
		
		// The rectangle is converted from figure coordinates to the viewer control's coordinates
		// before the control is positioned.
		labelFigure.translateToAbsolute(rect);
		// Enforces a minimum width of 100 so short or empty labels still get a usable field.
		rect.width = Math.max(100, rect.width);
		
		editorControl.setBounds(rect.x, rect.y, rect.width, rect.height);
	}

	/**
	 * The support is notified before super.show creates and opens the cell editor.
	 */
	@Override
	public void show() {
		getEditPart().getViewer().getDirectEditSupport().aboutToOpenCellEditor();
		super.show();
	}
	
	
	
}
