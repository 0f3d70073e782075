/*
 * Provides a read-only viewer column that labels a column group with its index kind: primary key,
 * unique, foreign key or non-unique. Its text is grey, editing is always refused, and setting a
 * value produces no command.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class IndexLogicalTypeViewerColumnContents extends PropertyViewerColumn {
	private TextCellEditor cellEditor;
	
	private static final String PRIMARY_KEY = Messages.IndexLogicalTypeViewerColumnContents_0;
	private static final String FOREIGN_KEY = Messages.IndexLogicalTypeViewerColumnContents_1;
	private static final String UNIQUE = Messages.IndexLogicalTypeViewerColumnContents_2;
	private static final String NON_UNIQUE = Messages.IndexLogicalTypeViewerColumnContents_3;		
	private static final String UNKNOWN = Messages.IndexLogicalTypeViewerColumnContents_4;
	
	@Override
	protected boolean canEdit(Object element) {
		return false;
	}

	@Override
	public Color getForeground(Object element) {
		return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
	}
	
	/**
	 * Creates a single read-only text editor on the viewer's control the first time it is asked
	 * for one, and returns that same editor afterwards.
	 */
	@Override
	protected CellEditor getCellEditor(Object element) {
		if(cellEditor == null) {
			cellEditor = new TextCellEditor((Composite) getViewer().getControl(), SWT.READ_ONLY);
		}
		return cellEditor;
	}

	@Override
	public String getText(Object element) {
		// Checks the known group types in a fixed order. Any other element, including null, gets
		// the unknown label; for example an alternate-key group shows the unique label.
		if(element instanceof PrimaryKeyColumnGroup) {
			return PRIMARY_KEY;
		} else if(element instanceof AlternateKeyColumnGroup) {
			return UNIQUE;
		} else if(element instanceof ForeignKeyColumnGroup) {
			return FOREIGN_KEY;
		} else if(element instanceof InversionEntryColumnGroup) {
			return NON_UNIQUE;
		} else {
			return UNKNOWN;
		}
	}	

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		return null;
	}

}
