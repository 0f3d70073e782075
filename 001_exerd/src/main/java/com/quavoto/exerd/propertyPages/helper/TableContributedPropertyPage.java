/*
 * Property page for a table that takes either a Table or a TableDiagram as input and hands the
 * base page the Table.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.propertyPages.PropertyPage;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;

/**
 * Table contributed property page.
 */
public class TableContributedPropertyPage extends PropertyPage {

	/**
	 * @see com.quavoto.exerd.propertyPages.PropertyPage#setInput(java.lang.Object)
	 */
	@Override
	public void setInput(Object input) {
		Object model = null;
		model = Platform.getAdapterManager().getAdapter(input,
				EObject.class);

		Table table = null;
		// A TableDiagram is reduced to its Table; input that adapts to neither passes null to the
		// base page.
		if (model instanceof TableDiagram) {
			table = ((TableDiagram) model).getTable();
		} else if (model instanceof Table) {
			table = (Table) model;
		}
		super.setInput(table);
	}

	/**
	 * @see com.quavoto.exerd.propertyPages.PropertyPage#createContents(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected void createContents(Composite parent) {
	}
}
