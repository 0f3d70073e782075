/*
 * Shows a check constraint's condition expression in a multi-line text editor and its
 * not-for-replication flag in a checkbox, both built on the tab's command stack. createContents
 * creates the two editors without an owner. selectionChanged later binds them to the first
 * selected element when it is a CheckConstraint, and unbinds them otherwise.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.constraint;

import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.sqlserver.model.core.CheckConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * 제약 사항 물리 속성 편집 탭 (뷰어용)
 *
 */
public class ConstraintPhysicalAttributesPropertyTabForViewer extends PropertyTab {

	private EcoreTextFieldEditor conditionFieldEditor;
	private EcoreButtonFieldEditor notForReplicationFieldEditor;

	@Override
	protected void createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
	    GridLayout layout = new GridLayout(1, true);
	    container.setLayout(layout);
	    GridData layoutData = new GridData(GridData.FILL_BOTH);
	    container.setLayoutData(layoutData);
	    
	    Label conditionLabel = new Label(container, SWT.NONE);
		conditionLabel.setText(Messages.Table_Constraint_PhysicalPropertyTab_Condition + ": ");
		// The scroll bars and the 100-pixel height hint below let a long expression scroll inside
		// a box of fixed height.
		conditionFieldEditor = new EcoreTextFieldEditor(container, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, getCommandStack());
		conditionFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
	    layoutData.heightHint = 100;
		conditionFieldEditor.getControl().setLayoutData(layoutData);
		
		notForReplicationFieldEditor = new EcoreButtonFieldEditor(container, SWT.CHECK, getCommandStack());
		notForReplicationFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		notForReplicationFieldEditor.setText(Messages.Table_Constraint_PhysicalPropertyTab_DisableReplication);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.verticalIndent = 5;
		notForReplicationFieldEditor.getControl().setLayoutData(layoutData);
		// Binds the checkbox to the NotForReplication feature with no owner yet; a real owner only
		// arrives through selectionChanged.
		notForReplicationFieldEditor.setInput(null, SqlServerPackage.eINSTANCE.getCheckConstraintProperties_NotForReplication());
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		// Precondition: the selection must be structured, or this cast throws ClassCastException.
		// An empty selection gives a null first element.
		IStructuredSelection selection = (IStructuredSelection)event.getSelection();
		Object element = selection.getFirstElement();
		
		CheckConstraint checkConstraint = null;
		CheckConstraintProperties checkConstraintProperties = null;
		// Any element that is not a CheckConstraint, including null, leaves both owners null.
		if(element instanceof CheckConstraint) {
			checkConstraint = (CheckConstraint)element;
			// Assumes a check constraint's physical properties are CheckConstraintProperties; any
			// other type makes this cast fail.
			checkConstraintProperties = (CheckConstraintProperties)checkConstraint.getPhysicalProperties();
		}
		
		// Rebinding with null owners detaches both editors from the constraint shown before. The
		// text edits the model-level Expression, while the checkbox edits the SQL Server specific
		// properties object.
		conditionFieldEditor.setInput(checkConstraint, ExerdPackage.eINSTANCE.getCheckConstraint_Expression());
		notForReplicationFieldEditor.setInput(checkConstraintProperties, SqlServerPackage.eINSTANCE.getCheckConstraintProperties_NotForReplication());
	}
}
