/*
 * Shows and edits the Expression feature of an XmlSchemaCollection in a single multi-line,
 * scrollable, bordered text editor that fills its parent. The editor is bound to the feature with
 * a null owner when the tab is built. selectionChanged then rebinds it to the selected collection,
 * or back to null.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class XmlSchemaCollectionExpressionTabForViewer extends PropertyTab {

	private EcoreTextFieldEditor expressionOwnerFieldEditor;
	
	@Override
	protected void createContents(Composite parent) {
		expressionOwnerFieldEditor = new EcoreTextFieldEditor(parent, SWT.MULTI|SWT.H_SCROLL|SWT.V_SCROLL|SWT.BORDER, getCommandStack());
		expressionOwnerFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		expressionOwnerFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		
		// Binding with a null owner during creation gives the editor its feature before any
		// selection arrives.
		EStructuralFeature feature = SqlServerPackage.eINSTANCE.getXmlSchemaCollection_Expression();
		expressionOwnerFieldEditor.setInput(null, feature);
	}

	
	/**
	 * Only a selection of exactly one XmlSchemaCollection binds the editor to a model object;
	 * every other selection takes the fallthrough path below.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		if (selection.size() == 1 && selection.getFirstElement() instanceof XmlSchemaCollection) {
			XmlSchemaCollection xmlSchemaCollection = (XmlSchemaCollection) selection.getFirstElement();
			
			EStructuralFeature feature = SqlServerPackage.eINSTANCE.getXmlSchemaCollection_Expression();
			expressionOwnerFieldEditor.setInput(xmlSchemaCollection, feature);
			
			// The early return keeps the null rebinding below from overwriting the binding just
			// made.
			return; 
		}
		// Rebinding to null rather than keeping the old input stops edits from reaching a
		// collection that is no longer selected.
		expressionOwnerFieldEditor.setInput(null, SqlServerPackage.eINSTANCE.getXmlSchemaCollection_Expression());
	}
	
}
