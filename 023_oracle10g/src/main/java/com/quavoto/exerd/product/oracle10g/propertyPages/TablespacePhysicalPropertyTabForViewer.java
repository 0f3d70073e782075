/*
 * Property tab that shows a PermanentContents panel for the Tablespace most recently selected. The
 * selection is kept in a field, so a tablespace chosen before createContents runs is applied once
 * the panel exists. Later selections go straight to the panel.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.widgets.Composite;

public class TablespacePhysicalPropertyTabForViewer extends PropertyTab {
	private PermanentContents permanentContents;
	private Tablespace tablespace;

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		// ================================================================================

		ISelection selection = event.getSelection();
		// The cast assumes a structured selection; an empty selection gives a null first element,
		// which fails the type check below and leaves the tab unchanged.
		IStructuredSelection selections = (IStructuredSelection) selection;
		Object model = selections.getFirstElement();

		if (model instanceof Tablespace == false) {
			return;
		}

		tablespace = (Tablespace) model;

		// ================================================================================

		boolean hasContents = permanentContents != null;

		if (hasContents == true) {

			// Pushes the new tablespace into the panel only once createContents has built it.
			permanentContents.setInput(tablespace);

		}

        // ================================================================================
	}

	@Override
	protected void createContents(Composite parent) {
		// ================================================================================

		CommandStack commandStack = getCommandStack();

		// The panel is given the tab's command stack, through which its edits are executed.
		PermanentContents contents = new PermanentContents(parent, commandStack);
		permanentContents = contents;

		// Applies a tablespace that was selected before the panel existed.
		if (tablespace != null) {
			permanentContents.setInput(tablespace);
		}

		// ================================================================================
	}

}
