/*
 * Builds a property page for a table with six name fields in a bordered three-column grid: the
 * table's own logical and physical names, plus the logical and physical names of its containing
 * schema and of its business area. createContents hands off to createNameProperties, which makes
 * one two-column cell per name owner in the order table, schema, business area. Each helper adds a
 * label and an EcoreTextFieldEditor tied to the page's command stack and to one NameOwner feature
 * of its owner. Every helper reads getInput() and casts it to Table, so the page needs a Table
 * input before createContents runs. The schema and business-area editors are created with
 * SWT.READ_ONLY; the table's two editors are not.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.TableExtensions;
import com.quavoto.exerd.propertyPages.LogicalNameEcoreEditingSupport;
import com.quavoto.exerd.propertyPages.PhysicalNameEcoreEditingSupport;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class TablePropertyPage extends TableContributedPropertyPage {
	private EcoreTextFieldEditor schemaLogicalNameOwnerFieldEditor;
	private EcoreTextFieldEditor schemaPhysicalNameOwnerFieldEditor;
	private EcoreTextFieldEditor businessAreaLogicalNameOwnerFieldEditor;
	private EcoreTextFieldEditor businessAreaPhysicalNameOwnerFieldEditor;
	private EcoreTextFieldEditor logicalNameOwnerFieldEditor;
	private EcoreTextFieldEditor physicalNameOwnerFieldEditor;
	
	@Override
	protected void createContents(Composite parent) {
		createNameProperties(parent);
	}

	private void createNameProperties(Composite parent) {
		Composite composite;
		{
			composite = new Composite(parent, SWT.BORDER);
			// Three equal-width columns, one per name owner, so the table, schema and
			// business-area cells sit side by side at the same width; zero margins and spacing
			// leave the gaps to each inner cell's own layout.
			GridLayout gl = new GridLayout(3, true);
			gl.marginWidth = 0;
			gl.marginHeight = 0;
			gl.horizontalSpacing = 0;
			gl.verticalSpacing = 0;
			composite.setLayout(gl);
			// Filling horizontally lets the bordered grid, and with it the three cells, stretch to
			// the page width.
			GridData gd = new GridData(GridData.FILL_HORIZONTAL);
			composite.setLayoutData(gd);
		}
		
		// The order of these three calls fixes the left-to-right order of the cells in the grid.
		createTableName(composite);
		createSchemaName(composite);
		createBusinessAreaName(composite);
	}

	private void createBusinessAreaName(Composite parent) {
		Composite composite;
		{
			composite = new Composite(parent, SWT.NONE);
			// Two columns of unequal width: the label column is sized to its text and the editor
			// column, set to grab space, takes the rest, giving a logical-name row above a
			// physical-name row.
			GridLayout gl = new GridLayout(2, false);
			gl.horizontalSpacing = 2;
			composite.setLayout(gl);
			composite.setLayoutData(
					new GridData(SWT.FILL, SWT.CENTER, true, false));
		}
		
		createBusinessAreaLogicalName(composite);
		createBusinessAreaPhysicalName(composite);
	}

	private void createSchemaName(Composite parent) {
		Composite composite;
		{
			composite = new Composite(parent, SWT.NONE);
			GridLayout gl = new GridLayout(2, false);
			gl.horizontalSpacing = 2;
			composite.setLayout(gl);
			composite.setLayoutData(
					new GridData(SWT.FILL, SWT.CENTER, true, false));
		}
		
		createSchemaLogicalName(composite);
		createSchemaPhysicalName(composite);
	}

	private void createTableName(Composite parent) {
		Composite composite;
		{
			composite = new Composite(parent, SWT.NONE);
			GridLayout gl = new GridLayout(2, false);
			gl.horizontalSpacing = 2;
			composite.setLayout(gl);
			composite.setLayoutData(
					new GridData(SWT.FILL, SWT.CENTER, true, false));
		}
		
		createTableLogicalName(composite);
		createTablePhysicalName(composite);
	}

	private void createBusinessAreaLogicalName(Composite parent) {
		// Throws ClassCastException if the page input is not a Table.
		Table table = (Table) getInput();
		
		// The business area is found through TableExtensions rather than from the table's
		// container; the result goes straight to the editor as its input.
		BusinessArea businessArea = new TableExtensions().getBusinessArea(
				table);
		
		Label businessAreaNameLabel = new Label(parent, SWT.NONE);
		{
			businessAreaNameLabel.setText(Messages.TablePropertyPage_4);
			GridData gridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
			businessAreaNameLabel.setLayoutData(gridData);
		}
		
		// Created with SWT.READ_ONLY, so the business area's name is shown here rather than typed
		// in; edits made through the editor would go to the command stack passed in.
		businessAreaLogicalNameOwnerFieldEditor = new EcoreTextFieldEditor(
				parent, SWT.BORDER | SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY
				, getCommandStack());
		businessAreaLogicalNameOwnerFieldEditor.setEditingSupport(
				new TextEcoreEditingSupport(true));
		GridData gridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		businessAreaLogicalNameOwnerFieldEditor.getControl().setLayoutData(
				gridData);
		
		// Table, schema and business area are all bound through the same NameOwner features, so
		// one feature object serves all three owners.
		EStructuralFeature businessAreaNameFeature = ExerdPackage.eINSTANCE
				.getNameOwner_LogicalName();
		businessAreaLogicalNameOwnerFieldEditor.setInput(businessArea
				, businessAreaNameFeature);
	}
	
	private void createBusinessAreaPhysicalName(Composite parent) {
		Table table = (Table) getInput();
		
		BusinessArea businessArea = new TableExtensions().getBusinessArea(
				table);
		
		Label businessAreaNameLabel = new Label(parent, SWT.NONE);
		{
			businessAreaNameLabel.setText(Messages.TablePropertyPage_5);
			GridData gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			businessAreaNameLabel.setLayoutData(gridData);
		}
		
		// Same setup as the logical-name editor above, but bound to the physical-name feature and
		// placed in the second row of the cell.
		businessAreaPhysicalNameOwnerFieldEditor = new EcoreTextFieldEditor(
				parent, SWT.BORDER | SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY
				, getCommandStack());
		businessAreaPhysicalNameOwnerFieldEditor.setEditingSupport(
				new TextEcoreEditingSupport(true));
		GridData gridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		businessAreaPhysicalNameOwnerFieldEditor.getControl().setLayoutData(
				gridData);
		
		EStructuralFeature businessAreaNameFeature = ExerdPackage.eINSTANCE
				.getNameOwner_PhysicalName();
		businessAreaPhysicalNameOwnerFieldEditor.setInput(businessArea
				, businessAreaNameFeature);
	}
	
	private void createSchemaLogicalName(Composite parent) {
		Table table = (Table) getInput();
		// The schema is taken to be the table's direct EMF container; EMF's eContainer() returns
		// null for an object with no container, leaving schema null, and the cast throws if the
		// container is of another type.
		Schema schema = (Schema) table.eContainer();
		
		Label schameNameLabel = new Label(parent, SWT.NONE);
		{
			schameNameLabel.setText(Messages.TablePropertyPage_0);
			GridData gridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
			schameNameLabel.setLayoutData(gridData);
		}
		
		// Read-only, like the business-area editors: the schema's name is displayed alongside the
		// table's.
		schemaLogicalNameOwnerFieldEditor = new EcoreTextFieldEditor(parent
				, SWT.BORDER | SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY, getCommandStack());
		schemaLogicalNameOwnerFieldEditor.setEditingSupport(
				new TextEcoreEditingSupport(true));
		GridData gridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		schemaLogicalNameOwnerFieldEditor.getControl().setLayoutData(gridData);
		
		EStructuralFeature schemaNameFeature = ExerdPackage.eINSTANCE
				.getNameOwner_LogicalName();
		schemaLogicalNameOwnerFieldEditor.setInput(schema, schemaNameFeature);
	}
	
	private void createSchemaPhysicalName(Composite parent) {
		Table table = (Table) getInput();
		Schema schema = (Schema) table.eContainer();
		
		Label schameNameLabel = new Label(parent, SWT.NONE);
		{
			schameNameLabel.setText(Messages.TablePropertyPage_1);
			GridData gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			schameNameLabel.setLayoutData(gridData);
		}
		
		schemaPhysicalNameOwnerFieldEditor = new EcoreTextFieldEditor(parent
				, SWT.BORDER | SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY, getCommandStack());
		schemaPhysicalNameOwnerFieldEditor.setEditingSupport(
				new TextEcoreEditingSupport(true));
		GridData gridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		schemaPhysicalNameOwnerFieldEditor.getControl().setLayoutData(gridData);
		
		EStructuralFeature schemaNameFeature = ExerdPackage.eINSTANCE
				.getNameOwner_PhysicalName();
		schemaPhysicalNameOwnerFieldEditor.setInput(schema, schemaNameFeature);
	}
	
	private void createTableLogicalName(Composite parent) {
		Table table = (Table) getInput();
		
		Label tableNameLabel = new Label(parent, SWT.NONE);
		{
			tableNameLabel.setText(Messages.TablePropertyPage_2);
			GridData gridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
			tableNameLabel.setLayoutData(gridData);
		}
		
		// Unlike the schema and business-area editors, this one has no SWT.READ_ONLY, and
		// LogicalNameEcoreEditingSupport handles the edit in place of the plain text support.
		logicalNameOwnerFieldEditor = new EcoreTextFieldEditor(parent
				, SWT.BORDER | SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL
				, getCommandStack());
		logicalNameOwnerFieldEditor.setEditingSupport(
				new LogicalNameEcoreEditingSupport(true));
		GridData gridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		logicalNameOwnerFieldEditor.getControl().setLayoutData(gridData);
		
		EStructuralFeature tableLogicalNameFeature = ExerdPackage.eINSTANCE
				.getNameOwner_LogicalName();
		logicalNameOwnerFieldEditor.setInput(table, tableLogicalNameFeature);
	}
	
	private void createTablePhysicalName(Composite parent) {
		Table table = (Table) getInput();
		
		Label tableNameLabel = new Label(parent, SWT.NONE);
		{
			tableNameLabel.setText(Messages.TablePropertyPage_3);
			GridData gridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
			tableNameLabel.setLayoutData(gridData);
		}
		
		// The editable physical-name field, paired with PhysicalNameEcoreEditingSupport the same
		// way the logical-name field is paired with its own support class.
		physicalNameOwnerFieldEditor = new EcoreTextFieldEditor(parent
				, SWT.BORDER | SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL
				, getCommandStack());
		physicalNameOwnerFieldEditor.setEditingSupport(
				new PhysicalNameEcoreEditingSupport(true));
		GridData gridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		physicalNameOwnerFieldEditor.getControl().setLayoutData(gridData);
		
		EStructuralFeature tablePhysicalNameFeature = ExerdPackage.eINSTANCE
				.getNameOwner_PhysicalName();
		physicalNameOwnerFieldEditor.setInput(table
				, tablePhysicalNameFeature);
	}
}
