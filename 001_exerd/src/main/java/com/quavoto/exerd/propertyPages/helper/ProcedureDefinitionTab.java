/*
 * Property tab that edits a procedure's definition text in a source viewer field editor configured
 * with QuerySourceViewerConfiguration. Edits go through the tab's command stack, and the editor is
 * bound to the procedure's definition feature. A font made of two face descriptions is created for
 * the editor and disposed together with its control.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreSourceViewerFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Procedure;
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

public class ProcedureDefinitionTab extends PropertyTab {
	private EcoreSourceViewerFieldEditor procedureDefinitionFieldEditor;

	/**
	 * Intentionally empty; the tab does nothing when the selection changes.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
	}

	@Override
	protected void createContents(Composite parent) {
		// source viewer
		procedureDefinitionFieldEditor = new EcoreSourceViewerFieldEditor(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, new QuerySourceViewerConfiguration(), getCommandStack());
		procedureDefinitionFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		procedureDefinitionFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		// Two face descriptions, both at 10 points and normal style, are combined into one Font.
		FontData[] fontDatas = new FontData[2];
		fontDatas[0] = new FontData("DotumChe", 10, SWT.NORMAL); //$NON-NLS-1$
		fontDatas[1] = new FontData("Courier New", 10, SWT.NORMAL); //$NON-NLS-1$
		final Font font = new Font(parent.getDisplay(), fontDatas);
		procedureDefinitionFieldEditor.setFont(font);
		// The font is created here rather than borrowed, so it is disposed together with the
		// editor's control to release its system resource.
		procedureDefinitionFieldEditor.getControl().addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				font.dispose();
			}
		});

		// The cast assumes the tab's input is always a Procedure.
		Procedure procedure = (Procedure)getInput();
		EStructuralFeature feature = ExerdPackage.eINSTANCE.getProcedure_Definition();
		procedureDefinitionFieldEditor.setInput(procedure, feature);
	}

}
