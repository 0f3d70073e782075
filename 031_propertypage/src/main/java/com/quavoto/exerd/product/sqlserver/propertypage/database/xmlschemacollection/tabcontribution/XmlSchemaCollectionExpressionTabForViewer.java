/*
 * Shows a scrollable multi-line text editor in a property tab that follows a viewer's selection,
 * bound to the expression feature of an XML schema collection. createContents builds the editor
 * without a target object. selectionChanged then points it at the collection when exactly one is
 * selected and unbinds it otherwise. The editor is handed the tab's command stack.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.xmlschemacollection.tabcontribution;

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
		// The editor gets the tab's command stack from getCommandStack().
		expressionOwnerFieldEditor = new EcoreTextFieldEditor(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, getCommandStack());
		expressionOwnerFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		// FILL_BOTH lets the text area take all free space in the tab in both directions.
		expressionOwnerFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

    EStructuralFeature feature = SqlServerPackage.eINSTANCE.getXmlSchemaCollection_Expression();
		// A null input leaves the editor unbound until selectionChanged supplies a collection.
		expressionOwnerFieldEditor.setInput(null, feature);
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {

		// The cast assumes the selection provider sends structured selections.
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		// Only a single XmlSchemaCollection binds the editor; a single element of another type is
		// handled like an empty selection.
		if ((selection.size() == 1) && (selection.getFirstElement() instanceof XmlSchemaCollection)) {
			XmlSchemaCollection xmlSchemaCollection = (XmlSchemaCollection) selection.getFirstElement();
      EStructuralFeature feature = SqlServerPackage.eINSTANCE.getXmlSchemaCollection_Expression();
			expressionOwnerFieldEditor.setInput(xmlSchemaCollection, feature);
		} else {
			// Any other selection, empty or multiple, clears the editor.
			EStructuralFeature feature = SqlServerPackage.eINSTANCE.getXmlSchemaCollection_Expression();
			expressionOwnerFieldEditor.setInput(null, feature);
			return;
		}

	}

}
