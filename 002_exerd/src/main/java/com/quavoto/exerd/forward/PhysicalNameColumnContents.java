/*
 * Adds a physical-name column to a TreeViewer and supplies the text of each row from the element's
 * type, with no image of its own.
 */
package com.quavoto.exerd.forward;

import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.TableDiagram;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;

public class PhysicalNameColumnContents extends ColumnLabelProvider {
	private final TreeViewerColumn column;

	/**
	 * The column cannot be moved and registers this object as its label provider, so the viewer
	 * calls getText for each row.
	 */
	public PhysicalNameColumnContents(TreeViewer viewer, String text, int width) {
		column = new TreeViewerColumn(viewer, SWT.BORDER);
		column.getColumn().setText(text);
		column.getColumn().setWidth(width);
		column.getColumn().setMoveable(false);
		column.setLabelProvider(this);
	}

	public TreeViewerColumn getViewerColumn(){
		return column;
	}
	
	/**
	 * NameOwner is checked first; table diagrams use their table's physical name and domains their
	 * name. Anything else, or a null name, gives an empty string.
	 */
	public String getText(Object element) {
		String name = null;
		if (element instanceof NameOwner) {
			NameOwner nameOwner = (NameOwner) element;
			name = nameOwner.getPhysicalName();
		}else if (element instanceof TableDiagram){
			TableDiagram tableDiagram = (TableDiagram)element;
			name = tableDiagram.getTable().getPhysicalName();
		}else if (element instanceof Domain) {
			Domain domain = (Domain) element;
			name = domain.getName();
		}

		return (name == null) ? "" : name;
	}
}
