package com.quavoto.exerd.domain.internal;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.ICellEditorValidator;

/**
 * One object serves as listener and validator for the cell editors of a single viewer.
 */
public interface IColumnEditingManager extends ICellEditorListener, ICellEditorValidator{
	
	/**
	 * 해당 매니저가 관리하는 viewer를 반환합니다.
	 * 
	 * @return 해당 매니저가 관리하는 viewer
	 */
	public ColumnViewer getViewer();

	/** 설정된 editor 들을 반환합니다. */
	public CellEditor[] getCellEditors();
	
}
