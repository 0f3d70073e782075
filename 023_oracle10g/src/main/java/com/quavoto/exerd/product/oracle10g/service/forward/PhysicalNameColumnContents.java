/*
 * Adds a non-movable column to a tree viewer and acts as that column's label provider, showing an
 * icon and a physical name for each row. Images come from a decorating workbench label provider,
 * except for sequences. Texts come from each element's own name data.
 */
package com.quavoto.exerd.product.oracle10g.service.forward;

import com.quavoto.exerd.model.ModelImages;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * cell에 이미지와 물리명이 들어감.
 */
public class PhysicalNameColumnContents extends ColumnLabelProvider {

	private final TreeViewerColumn column;
	private final ILabelProvider delegate;

	/**
	 * 생성자.
	 * 
	 * @param treeViewer
	 * @param title
	 *          컬럼 제목.
	 * @param width
	 */
	public PhysicalNameColumnContents(TreeViewer treeViewer, final String title, final int width) {
		this.column = new TreeViewerColumn(treeViewer, SWT.BORDER);
		column.getColumn().setText(title);
		column.getColumn().setWidth(width);
		column.getColumn().setMoveable(false);
		// Registering this object as the column's label provider ties getImage and getText to
		// every row of that column.
		column.setLabelProvider(this);
		delegate = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	}

	/**
	 * @return the column
	 */
	public TreeViewerColumn getViewerColumn() {
		return column;
	}
	
	@Override
	public Image getImage(Object element) {
		// Sequences use a fixed model icon; every other element falls back to the delegate.
		if (element instanceof Sequence) {
			return ModelImages.getImage("icon/model/seq.gif");
		}
		return delegate.getImage(element);
	}

	/**
	 * 물리명.
	 * 
	 * @param element
	 * @return
	 */
	@Override
	public String getText(Object element) {
		
		// NameOwner is tested first, so an element that is both a NameOwner and a TableDiagram
		// shows its own physical name.
		if (element instanceof NameOwner) {
			NameOwner nameOwnerWrapper = (NameOwner) element;
			return nameOwnerWrapper.getPhysicalName();
		} else if (element instanceof TableDiagram) {
			TableDiagram tableDiagram = (TableDiagram) element;
			return tableDiagram.getTable().getPhysicalName();
		} else if (element instanceof TablespaceGroup) {
			return Messages.PhysicalNameColumnContents_테이블_스페이스_목록;
		} else {
			// A null element throws NullPointerException here.
			return element.toString();
		}
	}

	
	@Override
	public void dispose() {
		super.dispose();
		// The delegate was obtained in the constructor, so it is released here together with this
		// provider.
		delegate.dispose();
	}

}
