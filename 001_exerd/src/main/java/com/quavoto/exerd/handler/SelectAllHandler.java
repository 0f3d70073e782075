/*
 * Implements select all in the diagram viewer. When every selected part is a column, the selection
 * widens to all columns of the tables that hold them; otherwise it becomes every child of the
 * diagram contents part. The gathered parts are packed and set as the viewer's selection.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.InstanceOf;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.DiagramEditPart;
import com.quavoto.exerd.part.ICommonEditPart;

import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.menus.UIElement;

/**
 * <b>모두 선택</b> 명령을 처리합니다.
 */
public class SelectAllHandler extends ExerdHandler implements IElementUpdater {	
	/* 편집부품 자체를 얻어 선택한다. 컬럼만 선택된 경우에는 같은 테이블의 컬럼을 모두 선택한다. */
	@Override
	public Object doExecute(ExecutionEvent event) throws ExecutionException {
		GraphicalViewer graphicalViewer = getGraphicalViewer();
		 // Without a viewer or diagram contents, there is nothing to select.
		 if (graphicalViewer == null) return null;
		
		 DiagramEditPart diagramEditPart = getGraphicalViewer().getContents();
		 if (diagramEditPart == null) return null;
		 
		 ExerdEditPartSelection contents = new ExerdEditPartSelection();
		 ExerdEditPartSelection selectionEditParts = getEditPartSelection();
		 // For example, selecting one column of table T selects all of T's columns, while a column
		 // plus a table selects all children of the diagram.
		 if (selectionEditParts.containsAllInstanceOf(ColumnEditPart.class)) {
			 // Each selected column contributes all children of its parent part, so columns of
			 // several tables can be selected at once.
			 for (ICommonEditPart each : selectionEditParts)
				 contents.addAll(each.getParent().getChildren());
			 
			 // The filter keeps only ColumnEditPart entries from the gathered siblings.
			 contents.filter(new InstanceOf<ICommonEditPart>(ColumnEditPart.class));
		 } else {
			 contents.addAll(diagramEditPart.getChildren());
		 }
		 contents.pack();
		 
		 graphicalViewer.setSelection(contents.toStructuredSelection());
		
		return null;
	}

	@Override
	public void updateElement(UIElement element, Map parameters) {
		element.setText(Messages.SelectAllHandler_0);
	}
	
}
