/*
 * Builds a property page that edits the logical and physical names of a NameOwner element side by
 * side. createContents lays out a two-column grid with one label-plus-text-field cell per name and
 * labels each with the element's type name. It binds each EcoreTextFieldEditor to the matching
 * NameOwner feature of the page input and gives both editors the page's command stack.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.ui.ILabelService;
import com.quavoto.exerd.propertyPages.PropertyPage;

import java.text.MessageFormat;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Default basic property page for model element.
 *
 */
public class NameOwnerBasicPropertyPage extends PropertyPage {
	
	private EcoreTextFieldEditor logicalNameEditor;
	private EcoreTextFieldEditor physicalNameEditor;
	
	@Override
	protected void createContents(Composite parent) {
		// The page input must be a NameOwner; any other input fails here with a ClassCastException
		// before any widget is created.
		NameOwner nameOwner = (NameOwner)getInput();
		String typeName = ILabelService.INSTANCE.getTypeName(nameOwner);
		
		Composite container = new Composite(parent, SWT.BORDER);
		// The outer grid has two equal-width columns, so the logical and physical name cells
		// always get the same share of the width.
		GridLayout layout = new GridLayout(2, true);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayout(layout);
		container.setLayoutData(layoutData);		
				
		// first row
		Composite logicalNameContainer = new Composite(container, SWT.NONE);
		layout = new GridLayout(2, false);
		// A fresh GridData is made for every control because SWT layout data must not be shared
		// between widgets.
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		logicalNameContainer.setLayout(layout);
		logicalNameContainer.setLayoutData(layoutData);
		
		Composite physicalNameContainer = new Composite(container, SWT.NONE);
		layout = new GridLayout(2, false);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		physicalNameContainer.setLayout(layout);
		physicalNameContainer.setLayoutData(layoutData);
		
		// logical name
		Label logicalNameLabel = new Label(logicalNameContainer, SWT.NONE);
		// The pattern's {0} becomes the type name, so one page gives fitting labels for whatever
		// kind of element is shown.
		logicalNameLabel.setText(MessageFormat.format(Messages.NameOwnerBasicPropertyPage_0, typeName));
		
		// The page's command stack is handed to the editor, so both name editors work against the
		// same stack as the page.
		logicalNameEditor = new EcoreTextFieldEditor(logicalNameContainer, SWT.BORDER, getCommandStack());		
		logicalNameEditor.setEditingSupport(new TextEcoreEditingSupport(false));
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		logicalNameEditor.setLayoutData(layoutData);		
		logicalNameEditor.setInput((EObject)getInput(), ExerdPackage.eINSTANCE.getNameOwner_LogicalName());
		
		// physical name
		Label physicalNameLabel = new Label(physicalNameContainer, SWT.NONE);
		physicalNameLabel.setText(MessageFormat.format(Messages.NameOwnerBasicPropertyPage_1, typeName));
		
		physicalNameEditor = new EcoreTextFieldEditor(physicalNameContainer, SWT.BORDER, getCommandStack());		
		physicalNameEditor.setEditingSupport(new TextEcoreEditingSupport(false));
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		physicalNameEditor.setLayoutData(layoutData);		
		physicalNameEditor.setInput((EObject)getInput(), ExerdPackage.eINSTANCE.getNameOwner_PhysicalName());
	}

}
