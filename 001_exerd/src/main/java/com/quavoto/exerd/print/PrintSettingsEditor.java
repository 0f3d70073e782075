/*
 * Assembles the full print settings form as four stacked groups: paper size and orientation,
 * margins, header and footer text, and scale. Each group is backed by its own sub-editor. The form
 * is built once in the constructor. setInput then hands the same PrintSettings object to the
 * paper, orientation, margin and scale editors. The header and footer editors instead receive an
 * attribute wrapper for one feature each. setInput relies on the sub-editor fields that create
 * fills, so it must follow construction.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.model.exerd.PrintSettings;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class PrintSettingsEditor {

	/**
	 * Preview harness that binds freshly created default settings, so every sub-editor shows
	 * values. It then runs the SWT event loop until the shell closes.
	 */
	public static void main(String[] args) {
		Display d = new Display();
		Shell s=new Shell(d);
		s.setLayout(new FillLayout());
		PrintSettingsEditor editor=new PrintSettingsEditor(s);
		editor.setInput(ExerdFactory.eINSTANCE.createDefaultPrintSettings());
		s.pack();
		s.open();
		while(!s.isDisposed()){
			if(!d.readAndDispatch())d.sleep();
		}
		
		d.dispose();
	}

	private Composite control;
	private PaperKindEditor paperKindEditor;
	private PageOrientationEditor pageOrientationEditor;
	private MarginEditor marginEditor;
	private PrintScaleEditor printScaleEditor;
	private PageTextEditor headerTemplateEditor;
	private PageTextEditor footterTemplateEditor;

	public PrintSettingsEditor(Composite parent) {
		create(parent);
	}

	private void create(Composite parent) {
		control = new Composite(parent, SWT.NONE);
		control.setLayout(new GridLayout());
		Group paper=new Group(control,SWT.NONE);
		// Two columns, so each row pairs a caption label with its editor: paper kind first, then
		// orientation.
		paper.setLayout(new GridLayout(2,false));
		paper.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		fillPaperGroup(paper);
		
		Group margin=new Group(control,SWT.NONE);
		margin.setText(Messages.PrintSettingsEditor_0);
		margin.setLayout(new GridLayout());
		margin.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		fillMarginGroup(margin);
		
		Group template = new Group(control,SWT.NONE);
		template.setText(Messages.PrintSettingsEditor_1);
		template.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		template.setLayout(new GridLayout());
		fillTempate(template);
		
		Group scale= new Group(control,SWT.NONE);
		scale.setText(Messages.PrintSettingsEditor_2);
		scale.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		scale.setLayout(new GridLayout());
		// The scale editor builds its own composite inside this group, and that composite is then
		// stretched to the group's width.
		printScaleEditor=new PrintScaleEditor(scale);
		printScaleEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		printScaleEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	private void fillMarginGroup(Group margin) {
		marginEditor=new MarginEditor(margin);
		marginEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	private void fillPaperGroup(Group paper) {
		paper.setText(Messages.PrintSettingsEditor_3);
		new Label(paper, SWT.NONE).setText(Messages.PrintSettingsEditor_4);
		paperKindEditor=new PaperKindEditor(paper);
		paperKindEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		new Label(paper, SWT.NONE).setText(Messages.PrintSettingsEditor_5);
		pageOrientationEditor=new PageOrientationEditor(paper);
		
	}
	private void fillTempate(Group group) {
		headerTemplateEditor=new PageTextEditor(group);
		GridData  ld1=new GridData(GridData.FILL_HORIZONTAL);
		// Both template fields start at 300 pixels wide and then fill the group horizontally.
		ld1.widthHint=300;
		headerTemplateEditor.getControl().setLayoutData(ld1);
		// The message is hint text that the field shows while it is empty.
		headerTemplateEditor.getTextWidget().setMessage(Messages.PrintSettingsEditor_6);
		GridData ld2=new GridData(GridData.FILL_HORIZONTAL);
		ld2.widthHint=300;
		footterTemplateEditor=new PageTextEditor(group);
		footterTemplateEditor.getControl().setLayoutData(ld2);
		footterTemplateEditor.getTextWidget().setMessage(Messages.PrintSettingsEditor_7);
	}
	
	public Composite getControl(){
		return control;
	}

	/**
	 * Expects a non-null settings object, because it is read below to obtain the header and footer
	 * attributes. The four editors above share this one instance.
	 */
	public void setInput(PrintSettings input) {
		paperKindEditor.setInput(input);
		pageOrientationEditor.setInput(input);
		marginEditor.setInput(input);
		printScaleEditor.setInput(input);
		
		// The header and footer editors work on an ObjectAttribute for a single feature of the
		// settings rather than on the whole object.
		ObjectAttribute<String> headerModel = input.getObjectAttribute(ExerdPackage.eINSTANCE.getPrintSettings_Header()); 
		headerTemplateEditor.setInput(headerModel);
		
		ObjectAttribute<String> footterModel = input.getObjectAttribute(ExerdPackage.eINSTANCE.getPrintSettings_Footter()); 
		footterTemplateEditor.setInput(footterModel);
	}
}
