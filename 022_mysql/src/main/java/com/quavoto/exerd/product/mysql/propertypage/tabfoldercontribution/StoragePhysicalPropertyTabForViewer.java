/*
 * Shows either the log file group sub-tab or the tablespace sub-tab in a PageBook, depending on
 * the selected storage element. Both sub-tabs are built up front with this tab's command stack and
 * input. selectionChanged clears the inactive sub-tab with an empty selection and forwards the
 * viewer's current selection to the active one. It then shows that sub-tab's control, or hides the
 * book when the selection is neither kind.
 */
package com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.Tablespace;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.PageBook;

/**
 * 저장소 내용 컨트롤러
 *
 */
public class StoragePhysicalPropertyTabForViewer extends PropertyTab {

	private PageBook storageContents;

	private StorageLogFileGroupPhysicalPropertyTabForViewer logFileGroupTab;

	private StorageTablespacePhysicalPropertyTabForViewer tablespaceTab;

	protected void createContents( Composite parent ) {

		storageContents = new PageBook( parent, SWT.NONE );
		storageContents.setLayoutData( new GridData( GridData.FILL_BOTH ) );

		// The command stack is set before createContents, because the sub-tab's editors capture it
		// at construction.
		logFileGroupTab = new StorageLogFileGroupPhysicalPropertyTabForViewer();
		logFileGroupTab.setCommandStack( getCommandStack() );
		logFileGroupTab.setInput( getInput() );
		logFileGroupTab.createContents( storageContents );

		tablespaceTab = new StorageTablespacePhysicalPropertyTabForViewer();
		tablespaceTab.setCommandStack( getCommandStack() );
		tablespaceTab.setInput( getInput() );
		tablespaceTab.createContents( storageContents );

	}

	@Override
	public void selectionChanged( SelectionChangedEvent event ) {

		IStructuredSelection selection = ( IStructuredSelection ) event.getSelection();

		// An empty selection gives null, which falls to the final branch and hides both pages.
		ExerdModel newFocusElement = ( ExerdModel ) selection.getFirstElement();

		if( focusElement == newFocusElement ) {
			return;
		}

		focusElement = newFocusElement;

		// With an empty selection, a sub-tab's first element is null, so it unbinds all its
		// editors.
		SelectionChangedEvent nullEvent = new SelectionChangedEvent( getViewer(), new StructuredSelection() );

		if( focusElement instanceof LogFileGroup ) {

			tablespaceTab.selectionChanged( nullEvent );
			// A fresh event is built from the viewer's current selection, which the sub-tab then
			// casts to its own element type.
			SelectionChangedEvent emulatedEvent = new SelectionChangedEvent( getViewer(), getViewer().getSelection() );
			logFileGroupTab.selectionChanged( emulatedEvent );

			storageContents.showPage( logFileGroupTab.getControl() );
			// Made visible again, because an earlier selection of another kind may have hidden the
			// book.
			storageContents.setVisible( true );

		} else if( focusElement instanceof Tablespace ) {

			logFileGroupTab.selectionChanged( nullEvent );
			SelectionChangedEvent emulatedEvent = new SelectionChangedEvent( getViewer(), getViewer().getSelection() );
			tablespaceTab.selectionChanged( emulatedEvent );

			storageContents.showPage( tablespaceTab.getControl() );
			storageContents.setVisible( true );

		} else {

			logFileGroupTab.selectionChanged( nullEvent );
			tablespaceTab.selectionChanged( nullEvent );
			storageContents.setVisible( false );

		}

	}

	// 겟터들
	private ExerdModel focusElement;

}
