/*
 * Labels a table or table diagram by its owning schema: the text is the schema name followed by
 * the first line of the table comment, and the image is the workbench image of that schema. The
 * decorating workbench provider supplies images and is disposed together with this provider.
 */
package com.quavoto.exerd.handler.Helper;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import java.text.MessageFormat;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * 테이블의 코멘트를 렌더링하는 LabelProvider
 * 
 */
public class TableCommentLabelProvider extends LabelProvider {

	private ILabelProvider base = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	
	@Override
	public void dispose() {
		base.dispose();
		super.dispose();
	}
	
	public String getComment(Object element) {
		Table table = null;
		if(element instanceof Table) {
			table = (Table)element;
		}
		else if(element instanceof TableDiagram) {
			table = ((TableDiagram)element).getTable();
		}
		if(table != null) {
			String comment = table.getComment();
			// A null or whitespace-only comment is replaced by a placeholder message, so a table
			// never shows an empty comment; elements other than Table or TableDiagram give null.
			if(comment == null || comment.trim().length() <= 0) {
				comment = Messages.TableCommentLabelProvider_0;
			}
			return StringUtil.getFirstLine(comment);
		}
		return null;
	}
	
	@Override
	public Image getImage(Object element) {
		return base.getImage(getSchema(element));
	}

	private Schema getSchema(Object element) {
		Table table = null;
		Schema schema = null;
		
		if(element instanceof Table) {
			table = (Table)element;
		}
		else if(element instanceof TableDiagram) {
			table = ((TableDiagram)element).getTable();
		}
		// Callers must pass a Table or TableDiagram, since any other element leaves table null
		// here; the cast also requires the table's container to be a Schema.
		schema = (Schema) table.eContainer();
		return schema;
	}

	@Override
	public String getText(Object element) {
		Schema schema = getSchema(element);
		// Example: schema "HR" with comment "Employees" then a second line gives "HR - Employees".
		return MessageFormat.format("{0} - {1}", schema.getName(), getComment(element)); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
