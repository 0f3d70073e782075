/*
 * Disables the page's remove action whenever the viewer's selection includes a data space whose
 * physical name is PRIMARY, compared in any letter case, and enables it otherwise.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.viewercontribution;

import com.quavoto.exerd.product.sqlserver.model.core.DataSpace;
import com.quavoto.exerd.propertyPages.helper.BasicContributedPropertyPage;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;

public class FileGroupPropertyPage extends BasicContributedPropertyPage {

	@Override
	protected void updateRemoveViewerContentsEnabled() {
		IStructuredSelection selections = (IStructuredSelection) getViewer().getSelection();
		
		boolean containsPrimaryFileGroup = false;
		for (Object element : selections.toArray()) {
			if (element instanceof DataSpace) {
				DataSpace dataSpace = (DataSpace) element;
				if ("PRIMARY".equalsIgnoreCase(dataSpace.getPhysicalName())) {
					containsPrimaryFileGroup = true;
					break;
				}
			}
		}
		
		final boolean isRemoveButtonEnabled = !containsPrimaryFileGroup;
		
		// The flag is applied through an asynchronous call on the default display, so the button
		// changes on the UI thread after this method returns.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				setRemoveViewerContentsEnabled(isRemoveButtonEnabled);
			}
		});
	}
}
