/*
 * Drop handling for the diagram viewer. While a template is dragged over, isTableDrop decides
 * whether the drop is a move or is refused; on drop, the factory turns each selected table into a
 * new TableDiagram. Tables are accepted only from the diagram's own document and only if the
 * diagram does not already show them. These rejections raise an error message through the edit
 * domain. The drop point is converted into primary layer coordinates.
 */
package com.quavoto.exerd.editor;

import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.RootPart;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.dnd.TemplateTransfer;
import org.eclipse.gef.dnd.TemplateTransferDropTargetListener;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.requests.SimpleFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;

public class EXerdDropTargetListener extends TemplateTransferDropTargetListener {

	class TableToDiagramCreationFactory implements CreationFactory {

		private IStructuredSelection template;

		public TableToDiagramCreationFactory(Object template) {
			this.template = (IStructuredSelection) template;
		}

		@Override
		public Object getNewObject() {
			// Builds a new list on each call, one TableDiagram per table in selection order; an
			// empty selection gives an empty list. Each element is cast to Table.
			ArrayList<ExerdModel> result = new ArrayList<>();
			for (Iterator<Table> i = this.template.iterator(); i.hasNext();) {
				Table table = i.next();
				TableDiagram tableDiagram = ExerdFactory.eINSTANCE.createTableDiagram();
				tableDiagram.setTable(table);
				result.add(tableDiagram);
			}
			return result;
		}

		@Override
		public Object getObjectType() {
			return TemplateTransfer.getInstance();
		}

	}

	public EXerdDropTargetListener(EditPartViewer viewer) {
		super(viewer);
	}

	/**
	 * <p>
	 * drop 인식 여부를 반환한다.
	 * </p>
	 * 
	 * @see #isTableDrop()
	 * @return <code>true</code> - 인식 <code>false</code> - 미인식
	 */
	private boolean canDrop() {
		return isTableDrop();
	}

	/**
	 * @see org.eclipse.gef.dnd.TemplateTransferDropTargetListener#dragOver(org.eclipse.swt.dnd.DropTargetEvent)
	 */
	@Override
	public void dragOver(DropTargetEvent event) {
		super.dragOver(event);

		// canDrop is recomputed on each dragOver, so a rejected selection shows its error message
		// each time this runs.
		if (canDrop())
			event.detail = DND.DROP_MOVE;
		else
			event.detail = DND.DROP_NONE;
	}

	/**
	 * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#getDropLocation()
	 */
	@Override
	protected Point getDropLocation() {
		RootPart rp = (RootPart) getViewer().getRootEditPart();
		IFigure primaryLayer = rp.getLayer(LayerConstants.PRIMARY_LAYER);
		Point result = super.getDropLocation();
		// translateToRelative rewrites the point in place from viewer coordinates into the primary
		// layer's, taking scrolling and zoom into account.
		primaryLayer.translateToRelative(result);
		return result;
	}

	@Override
	protected CreationFactory getFactory(Object template) {
		if (canDrop())
			return new TableToDiagramCreationFactory(template);
		else
			return new SimpleFactory(template.getClass());
	}

	/**
	 * <p>
	 * 클립보드 데이터가 Drop이 가능한지 여부를 반환한다.
	 * 
	 * <pre>
	 * (1) <code>Table</code> 테이블만 Drop이 가능하다.
	 * (2) 이미 다이어그램에 추가한  테이블의 Drop이 불가능하다.
	 * (3) 다른 데이터 타입 (예 - 편집기의 프로젝트 선택) 는 Drop이 불가능하다.
	 * </pre>
	 * 
	 * @see Table
	 * @return <code>true</code> - 가능 <code>false</code> - 불가능
	 */
	private boolean isTableDrop() {
		Object template = TemplateTransfer.getInstance().getTemplate();
		// Templates that are not structured selections are refused without a message.
		if (!(template instanceof IStructuredSelection))
			return false;

		// (1) <code>Table</code> 테이블만 Drop이 가능하게 한다.
		ExerdModelSelection selection = new ExerdModelSelection((IStructuredSelection) template);

		// An empty selection passes this check and both loops, so it counts as droppable.
		if (!selection.isEmpty() && !selection.containsAllInstanceOf(Table.class))
			return false;

		ExerdEditDomain domain = (ExerdEditDomain) getViewer().getEditDomain();
		Diagram diagram = (Diagram) getViewer().getRootEditPart().getContents().getModel();
		for (Iterator<?> i = selection.iterator(); i.hasNext();) {
			ExerdModel model = (ExerdModel) i.next();
			// Documents are compared by identity; the first model from another document stops the
			// check.
			if(model.getDocument() != diagram.getDocument()) {
				domain.showErrorMessage(Messages.EXerdDropTargetListener_0);
				return false;
			}
		}

		// (2) 이미 다이어그램에 추가한 테이블은 Drop이 불가능하게 한다.
		for (Iterator<EObject> i = diagram.eAllContents(); i.hasNext();) {
			Object next = i.next();
			if (!(next instanceof TableDiagram))
				continue;

			TableDiagram tables = (TableDiagram) next;
			if (selection.contains(tables.getTable())) {
				domain.showErrorMessage(MessageFormat.format(Messages.EXerdDropTargetListener_1,
						tables.getTable().getName()));
				return false;
			}
		}

		return true;
	}
}
