/*
 * Adds a fixed-width, non-movable column to a tree viewer and labels each row with a comment. The
 * comment comes from a comment owner, or from a table diagram's table; any other element shows an
 * empty string.
 */
package com.quavoto.exerd.product.oracle10g.service.forward;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.TableDiagram;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;

public class CommentColumnContents extends ColumnLabelProvider {
    private TreeViewerColumn		column;

    public CommentColumnContents(TreeViewer treeViewer, String name, int width) {
        column = new TreeViewerColumn(treeViewer, SWT.BORDER);
        column.getColumn().setText(name);
        column.getColumn().setWidth(width);
        column.getColumn().setMoveable(false);
        // Registering this object as the column's label provider is what routes the column's cells
        // through getText below.
        column.setLabelProvider(this);
    }
    
    public TreeViewerColumn getViewerColumn(){
        return column;
    }
    
    public String getText(Object element) {
        if(element instanceof CommentOwner){
            CommentOwner commentOwner = (CommentOwner) element;
            return commentOwner.getComment();
        }else if(element instanceof TableDiagram){
            TableDiagram tableDiagram = (TableDiagram) element;
            return tableDiagram.getTable().getComment();
        }else{
            return "";
        }
    }
}
