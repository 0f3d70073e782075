/*
 * Tab that edits a View's definition text in a source-viewer field editor bound to the View's
 * definition feature, with changes made through the tab's command stack. The editor is built and
 * given its input once, in createContents.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreSourceViewerFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class ViewDefinitionTab extends PropertyTab {
	private EcoreSourceViewerFieldEditor viewDefinitionFieldEditor;

	/**
	 * Intentionally empty: the edited View comes from getInput when the contents are created, not
	 * from later selection events.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
	}

	@Override
	protected void createContents(Composite parent) {
		viewDefinitionFieldEditor = new EcoreSourceViewerFieldEditor(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, new QuerySourceViewerConfiguration(), getCommandStack());
		viewDefinitionFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		viewDefinitionFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL));
		// Both font entries are given to a single Font object with the same size and style.
		FontData[] fontDatas = new FontData[2];
		fontDatas[0] = new FontData("DotumChe", 10, SWT.NORMAL); //$NON-NLS-1$
		fontDatas[1] = new FontData("Courier New", 10, SWT.NORMAL); //$NON-NLS-1$
		final Font font = new Font(parent.getDisplay(), fontDatas);
		viewDefinitionFieldEditor.setFont(font);
		// The Font is created here and not owned by any widget, so it is released when the
		// editor's control is disposed.
		viewDefinitionFieldEditor.getControl().addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				font.dispose();
			}
		});

		// set input
		View view = (View) getInput();
		EStructuralFeature feature = ExerdPackage.eINSTANCE.getView_Definition();
		viewDefinitionFieldEditor.setInput(view, feature);
	}
}
