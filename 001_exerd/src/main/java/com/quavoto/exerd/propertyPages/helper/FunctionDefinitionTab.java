/*
 * Property tab that edits a Function's definition text in a bordered, scrollable source viewer.
 * The field editor is bound to the Function's definition feature and given the tab's command
 * stack. createContents expects getInput() to already be a Function.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreSourceViewerFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Function;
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
import org.eclipse.swt.widgets.Display;

public class FunctionDefinitionTab extends PropertyTab {

	private EcoreSourceViewerFieldEditor functionDefinitionFieldEditor;

	public void selectionChanged(SelectionChangedEvent selectionchangedevent) {

	}

	@Override
	protected void createContents(Composite composite) {

		functionDefinitionFieldEditor = new EcoreSourceViewerFieldEditor(
				composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL,
				new QuerySourceViewerConfiguration(), getCommandStack());

		functionDefinitionFieldEditor
				.setEditingSupport(new TextEcoreEditingSupport(true));
		functionDefinitionFieldEditor.getControl().setLayoutData(
				new GridData(GridData.FILL_BOTH));

		// Two FontData entries are given to one Font, a monospace face first and Courier New next.
		FontData[] data = new FontData[] { new FontData("DotumChe", 10, //$NON-NLS-1$
				SWT.NONE), new FontData("Courier New", 10, SWT.NONE), }; //$NON-NLS-1$

		Display defaultDisplay = composite.getDisplay();

		// The font is created here, so this tab owns it. The dispose listener below releases it
		// when the editor control is disposed; otherwise the SWT font resource would never be
		// released.
		final Font createFont = new Font(defaultDisplay, data);

		functionDefinitionFieldEditor.setFont(createFont);
		functionDefinitionFieldEditor.getControl().addDisposeListener(
				new DisposeListener() {
					public void widgetDisposed(DisposeEvent e) {
						createFont.dispose();
					}
				});

		Function function = (Function) getInput();

		EStructuralFeature structuralFeature = ExerdPackage.eINSTANCE
				.getFunction_Definition();

		functionDefinitionFieldEditor.setInput(function, structuralFeature);

	}

}
