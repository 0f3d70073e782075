/*
 * Supplies one tree column that shows comments: the constructor creates it on the given viewer,
 * sets its header text and width, bars moving it and registers itself as the label provider, so
 * getText fills each cell.
 */
package com.quavoto.exerd.forward;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.TableDiagram;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;

public class CommentColumnContents extends ColumnLabelProvider {

    private TreeViewerColumn column;

    public CommentColumnContents(TreeViewer viewer, String headerText, int headerWidth) {
        column = new TreeViewerColumn(viewer, SWT.BORDER);
        column.getColumn().setText(headerText);
        column.getColumn().setWidth(headerWidth);
        column.getColumn().setMoveable(false);
        column.setLabelProvider(this);
    }

    public TreeViewerColumn getViewerColumn() {
        return this.column;
    }

    @Override
    public String getText(Object element) {
        if (element instanceof CommentOwner) {
            CommentOwner commentOwner = (CommentOwner) element;
            return commentOwner.getComment();
        } else if (element instanceof TableDiagram) {
            TableDiagram tableDiagram = (TableDiagram) element;
            return tableDiagram.getTable().getComment();
        }

        return "";
    }

}
