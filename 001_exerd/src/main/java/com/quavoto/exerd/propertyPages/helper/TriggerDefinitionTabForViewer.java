package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreSourceViewerFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class TriggerDefinitionTabForViewer
extends PropertyTab {
	private EcoreSourceViewerFieldEditor  triggerDefinitionFieldEditor;
	
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		// The cast assumes the viewer sends structured selections; any other selection type throws
		// ClassCastException.
		IStructuredSelection selection = (IStructuredSelection) event
				.getSelection();
		
		Object firstElement = selection.getFirstElement();
		// An empty selection, or a first element that is not a Trigger, leaves trigger null, and
		// the editor is then bound to null.
		Trigger trigger = null;
		if (firstElement instanceof Trigger) {
			trigger = (Trigger) firstElement;
		}
		triggerDefinitionFieldEditor.setInput(trigger
				, ExerdPackage.eINSTANCE.getTrigger_Definition());
	}

	@Override
	protected void createContents(Composite parent) {
		triggerDefinitionFieldEditor = new EcoreSourceViewerFieldEditor(parent
				, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL
				, new QuerySourceViewerConfiguration(), getCommandStack());
		triggerDefinitionFieldEditor.setEditingSupport(
				new TextEcoreEditingSupport(true));
		triggerDefinitionFieldEditor.getControl().setLayoutData(
				new GridData(GridData.FILL_BOTH));
		
		// Two face descriptions of equal size go into one Font, listed in order with Courier New
		// second.
		FontData[] fontDatas = new FontData[2];
		fontDatas[0] = new FontData("DotumChe", 10, SWT.NONE);
		fontDatas[1] = new FontData("Courier New", 10, SWT.NONE);
		Font font = new Font(parent.getDisplay(), fontDatas);
		triggerDefinitionFieldEditor.setFont(font);
	}
}
