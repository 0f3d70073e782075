/*
 * Adds a logical-name column to a TreeViewer and acts as that column's label provider. Category
 * and per-schema folder nodes get a shared group icon, and other elements get the decorated
 * workbench icon. The text comes from the element's logical name, a fixed label or a domain name,
 * depending on the element's type.
 */
package com.quavoto.exerd.forward;

import com.quavoto.exerd.model.ModelImages;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.TableDiagram;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class LogicalNameColumnContents extends ColumnLabelProvider {
	private ILabelProvider delegate;
	private final TreeViewerColumn column;

	/**
	 * The column cannot be moved and registers this object as its label provider, so the viewer
	 * calls getImage and getText for each row.
	 */
	public LogicalNameColumnContents(TreeViewer viewer, String text, int width) {
		column = new TreeViewerColumn(viewer, SWT.BORDER);
		column.getColumn().setText(text);
		column.getColumn().setWidth(width);
		column.getColumn().setMoveable(false);
		column.setLabelProvider(this);

		//데코레이터가 적용된 워크벤치 아이콘을 표시
		delegate = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	}

	public TreeViewerColumn getViewerColumn(){
		return column;
	}
	
	/**
	 * Any of the eight category or schema-folder types counts as a group; only non-group elements
	 * reach the workbench provider.
	 */
	public Image getImage(Object element) {
		boolean isGroup = (element instanceof TableCategory);
		isGroup |= (element instanceof ViewCategory);
		isGroup |= (element instanceof FunctionCategory);
		isGroup |= (element instanceof ProcedureCategory);
		isGroup |= (element instanceof SchemaTableFolder);
		isGroup |= (element instanceof SchemaViewFolder);
		isGroup |= (element instanceof SchemaFunctionFolder);
		isGroup |= (element instanceof SchemaProcedureFolder);
		if (isGroup){
			return ModelImages.getImage("icon/model/group.gif");
		}else{
			return delegate.getImage(element);
		}			
	}

	/**
	 * The checks run in order, so a NameOwner always uses its logical name. Unmatched elements and
	 * null names give an empty string.
	 */
	public String getText(Object element) {
		String name = null;
		if (element instanceof NameOwner) {
			NameOwner nameOwner = (NameOwner) element;
			name = nameOwner.getLogicalName();
		}else if (element instanceof TableDiagram){
			TableDiagram tableDiagram = (TableDiagram)element;
			name = tableDiagram.getTable().getLogicalName();
		}else if (element instanceof DomainDefinition) {
			name = Messages.도메인;
		}else if (element instanceof Domain) {
			Domain domain = (Domain) element;
			name = domain.getName();
		}

		return (name == null) ? "" : name;
	}
	
	/**
	 * The workbench delegate is disposed together with this provider.
	 */
	@Override
	public void dispose() {
		delegate.dispose();
		super.dispose();
	}
}
