/*
 * Creates a cell editor of a given class and makes arrow keys move editing to neighbouring cells.
 * The private constructor picks a constructor of the class by reflection and builds the editor on
 * the viewer's control; hook then adds a key listener that dispatches by control type. Each
 * navigating key first writes a fixed value into the viewer editor's private feature field, one
 * value for vertical and one for horizontal moves, then fires a synthetic Traverse event on the
 * editor control.
 */
package com.quavoto.exerd.library;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;

public class NavigatableCellEditorFactory {
	
	/**
	 * Style -1 selects a constructor without a style argument.
	 */
	public static CellEditor create4WayNavigatableCellEditor(ColumnViewer viewer, Class<? extends CellEditor> cellEditorClass){
		return create4WayNavigatableCellEditor(viewer, cellEditorClass, -1);
	}

	public static CellEditor create4WayNavigatableCellEditor(ColumnViewer viewer, Class<? extends CellEditor> cellEditorClass, int style){
		NavigatableCellEditorFactory editor = new NavigatableCellEditorFactory(viewer, cellEditorClass, style);
		return editor.cellEditor;
	}

	private CellEditor cellEditor;
	private final Class<? extends CellEditor> cellEditorClass;
	private Control cellEditorControl;
	private ColumnViewerEditor columnViewerEditor;
	
	private NavigatableCellEditorFactory(ColumnViewer viewer, Class<? extends CellEditor> originalClass, int style) {
		super();
		columnViewerEditor = viewer.getColumnViewerEditor();
		cellEditorClass = originalClass;
		try {
			Constructor<?> constructor = null;
			// ComboBoxCellEditor needs an items array, so it starts with an empty one; for
			// example, a ComboBoxCellEditor with a style uses the (Composite, String[], int)
			// constructor, while other classes take the parent alone or the parent and style.
			if (originalClass == ComboBoxCellEditor.class) {
				if (style == -1) {
					constructor = cellEditorClass.getConstructor(Composite.class, String[].class);
					cellEditor = (CellEditor) constructor.newInstance(viewer.getControl(), new String[0]);	
				}else{
					constructor = cellEditorClass.getConstructor(Composite.class, String[].class, int.class);
					cellEditor = (CellEditor) constructor.newInstance(viewer.getControl(), new String[0], style);	
				}
			}else{
				if (style == -1) {
					constructor = cellEditorClass.getConstructor(Composite.class);
					cellEditor = (CellEditor) constructor.newInstance(viewer.getControl());	
				}else{
					constructor = cellEditorClass.getConstructor(Composite.class, int.class);
					cellEditor = (CellEditor) constructor.newInstance(viewer.getControl(), style);	
				}
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} 
		cellEditorControl = cellEditor.getControl();
		hook();
	}

	private void hook(){
		cellEditorControl = cellEditor.getControl();
		
		// add key listener for arrow keys
		cellEditorControl.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent ev) {
				// The control type is checked on each key press; for controls other than Text and
				// CCombo, only Up and Down navigate.
				if (cellEditorControl instanceof Text) {
					KeyPressedInText(ev);
				}else if (cellEditorControl instanceof CCombo) {
					KeyPressedInCombo(ev);
				}else {
					if (ev.keyCode == SWT.ARROW_UP) {
						setTravasalDirectionToVertical();
						simualteTraversalEvent(SWT.TRAVERSE_TAB_PREVIOUS);
						// doit = false stops the key's normal handling once it has been turned
						// into a move.
						ev.doit = false;
					}else if (ev.keyCode == SWT.ARROW_DOWN){
						setTravasalDirectionToVertical();
						simualteTraversalEvent(SWT.TRAVERSE_TAB_NEXT);
						ev.doit = false;
					}
				}
			}
		});
	}

	private void KeyPressedInCombo(KeyEvent ev) {
		CCombo combo = (CCombo)cellEditorControl;
		int maxIndex = combo.getText().length();
		Point selection = combo.getSelection();
		
		if (ev.keyCode == SWT.ARROW_UP) {
			// While the drop-down list is open, Up and Down are left to the list.
			if (combo.getListVisible() ) return;
			setTravasalDirectionToVertical();
			simualteTraversalEvent(SWT.TRAVERSE_TAB_PREVIOUS);
			ev.doit = false;
		} else if (ev.stateMask == SWT.ALT && ev.keyCode == SWT.ARROW_DOWN) {
			ev.doit = false;
		} else if (ev.keyCode == SWT.SPACE && (cellEditorControl.getStyle() & SWT.READ_ONLY) != 0) {
			combo.setListVisible(true);
			ev.doit = false;
		} else if (ev.keyCode == SWT.ARROW_DOWN) {
			if (combo.getListVisible() ) return;
			setTravasalDirectionToVertical();
			simualteTraversalEvent(SWT.TRAVERSE_TAB_NEXT);
			ev.doit = false;
		} else if (ev.keyCode == SWT.ARROW_LEFT && (cellEditorControl.getStyle() & SWT.READ_ONLY) != 0) {
			setTravasalDirectionToHorizontal();
			simualteTraversalEvent(SWT.TRAVERSE_TAB_PREVIOUS);
			ev.doit = false;
		} else if (ev.keyCode == SWT.ARROW_LEFT && selection.x == 0 && selection.y == 0) {
			setTravasalDirectionToHorizontal();
			simualteTraversalEvent(SWT.TRAVERSE_TAB_PREVIOUS);
			ev.doit = false;
		} else if (ev.keyCode == SWT.ARROW_LEFT && selection.y - selection.x == maxIndex) {
			combo.setSelection(new Point(0, 0));
			ev.doit = false;
		} else if (ev.keyCode == SWT.ARROW_RIGHT && (cellEditorControl.getStyle() & SWT.READ_ONLY) != 0) {
			setTravasalDirectionToHorizontal();
			simualteTraversalEvent(SWT.TRAVERSE_TAB_NEXT);
			ev.doit = false;
		} else if (ev.keyCode == SWT.ARROW_RIGHT && maxIndex == selection.x) {
			setTravasalDirectionToHorizontal();
			simualteTraversalEvent(SWT.TRAVERSE_TAB_NEXT);
			ev.doit = false;
		}
	}

	/**
	 * Same rules as the combo handler, except that Up and Down always move because a Text has no
	 * list, and Space and Alt+Down get no handling.
	 */
	protected void KeyPressedInText(KeyEvent ev) {
		Text text = (Text)cellEditorControl;
		int maxIndex = text.getText().length();
		Point selection = text.getSelection();
		
		if (ev.keyCode == SWT.ARROW_UP) {
			setTravasalDirectionToVertical();
			simualteTraversalEvent(SWT.TRAVERSE_TAB_PREVIOUS);
			ev.doit = false;
		}else if (ev.keyCode == SWT.ARROW_DOWN){
			setTravasalDirectionToVertical();
			simualteTraversalEvent(SWT.TRAVERSE_TAB_NEXT);
			ev.doit = false;
		} else if (ev.keyCode == SWT.ARROW_LEFT && (cellEditorControl.getStyle() & SWT.READ_ONLY) != 0) {
			setTravasalDirectionToHorizontal();
			simualteTraversalEvent(SWT.TRAVERSE_TAB_PREVIOUS);
			ev.doit = false;
		} else if (ev.keyCode == SWT.ARROW_LEFT && selection.x == 0 && selection.y == 0) {
			setTravasalDirectionToHorizontal();
			simualteTraversalEvent(SWT.TRAVERSE_TAB_PREVIOUS);
			ev.doit = false;
		} else if (ev.keyCode == SWT.ARROW_LEFT && selection.y - selection.x == maxIndex) {
			text.setSelection(0, 0);
			ev.doit = false;
		} else if (ev.keyCode == SWT.ARROW_RIGHT && (cellEditorControl.getStyle() & SWT.READ_ONLY) != 0) {
			setTravasalDirectionToHorizontal();
			simualteTraversalEvent(SWT.TRAVERSE_TAB_NEXT);
			ev.doit = false;
		} else if (ev.keyCode == SWT.ARROW_RIGHT && maxIndex == selection.x) {
			setTravasalDirectionToHorizontal();
			simualteTraversalEvent(SWT.TRAVERSE_TAB_NEXT);
			ev.doit = false;
		}
	}

	/**
	 * Writes a fixed value into ColumnViewerEditor's private feature field on the editor of the
	 * viewer given at creation; any failure is printed and the field is left as it was.
	 */
	private void setTravasalDirectionToHorizontal() {
		try {
			Field feature;
			feature = ColumnViewerEditor.class.getDeclaredField("feature"); //$NON-NLS-1$
			feature.setAccessible(true);
			int value = 52;
			feature.set(columnViewerEditor, value);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	/**
	 * Same as the horizontal setter but with a different fixed value; every navigating branch
	 * calls one of the two just before firing the traverse event.
	 */
	private void setTravasalDirectionToVertical() {
		try {
			Field feature;
			feature = ColumnViewerEditor.class.getDeclaredField("feature"); //$NON-NLS-1$
			feature.setAccessible(true);
			int value = 42;
			feature.set(columnViewerEditor, value);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Builds a Traverse event with the given detail and the Control modifier and sends it straight
	 * to the editor control's listeners; Up and Left use TAB_PREVIOUS, Down and Right use
	 * TAB_NEXT.
	 */
	private void simualteTraversalEvent(int detail) {
		try {
			Event event = new Event();
			event.type = SWT.Traverse;
			event.detail = detail;
			event.stateMask = SWT.CONTROL;
			cellEditorControl.notifyListeners(SWT.Traverse, event);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
}
