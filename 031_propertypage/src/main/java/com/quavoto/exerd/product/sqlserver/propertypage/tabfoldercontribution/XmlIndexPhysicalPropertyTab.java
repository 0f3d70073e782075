/*
 * Builds the physical-options tab for an XML index, with four editors for pad index, fill factor,
 * row locks and page locks. createContents nests a composite, then a two-column group, then a left
 * and a right section, and creates one editor per option, keeping it in a field. selectionChanged
 * later binds all four editors to the XmlIndexOption of the selected index, or to null. Each
 * editor receives the tab's command stack, so edits go through that stack. createContents must run
 * before selectionChanged, because the editor fields are assigned only during creation.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreIntegerTextFieldEditor;
import com.quavoto.exerd.product.sqlserver.library.com.tomato.exerd.library.ecorefieldeditor.OptionFlagEnumEcoreFieldEditor;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class XmlIndexPhysicalPropertyTab extends PropertyTab {

	/**
	 * The four editor fields stay null until createContents runs, and selectionChanged
	 * dereferences them without checks.
	 */
	private OptionFlagEnumEcoreFieldEditor padIndexFieldEditor;
	private EcoreIntegerTextFieldEditor fillFactorFieldEditor;
	private OptionFlagEnumEcoreFieldEditor allowRowLocksFieldEditor;
	private OptionFlagEnumEcoreFieldEditor allowPageLocksFieldEditor;
	
	@Override
	protected void createContents(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		createXmlIndexOption(composite);
	}
	
	/**
	 * The group's GridLayout(2, true) gives the left and right sections equal-width columns, and
	 * the sections are filled in creation order, left first.
	 */
	private void createXmlIndexOption(Composite parent) {
		Group relationalIndexOptionGroup = new Group(parent, SWT.NONE);
		relationalIndexOptionGroup.setText(Messages.XML_인덱스_설정);
		GridLayout layout = new GridLayout(2, true);
		relationalIndexOptionGroup.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		relationalIndexOptionGroup.setLayoutData(layoutData);
		
		createLeftSection(relationalIndexOptionGroup);
		createRightSection(relationalIndexOptionGroup);
	}
	
	/**
	 * Each section is a two-column grid, so every label is followed by its editor on the same row;
	 * adding an option means adding a label and an editor in that order.
	 */
	private void createLeftSection(Composite parent) {
		Composite leftSection = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		leftSection.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		leftSection.setLayoutData(layoutData);

		Label padIndexLabel = new Label(leftSection, SWT.NONE);
		padIndexLabel.setText(Messages.인덱스_패딩 + ": ");
		// The command stack is passed in so that changes made in this editor go through the tab's
		// stack rather than being written straight to the model.
		padIndexFieldEditor = new OptionFlagEnumEcoreFieldEditor(leftSection, getCommandStack());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		padIndexFieldEditor.setLayoutData(layoutData);
		
		Label fillFactorLabel = new Label(leftSection, SWT.NONE);
		fillFactorLabel.setText(Messages.채우기 + ": ");
		fillFactorFieldEditor = new EcoreIntegerTextFieldEditor(leftSection, SWT.BORDER, getCommandStack());
		// The null text is what the field shows when the fill factor feature has no value.
		fillFactorFieldEditor.setNullText(Messages._기본_값_);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		fillFactorFieldEditor.setLayoutData(layoutData);
	}
	
	private void createRightSection(Composite parent) {
		Composite rightSection = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		rightSection.setLayout(layout);
		// VERTICAL_ALIGN_BEGINNING pins the right section to the top of its group cell, so its
		// rows line up with the left section's rows instead of being centred.
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
		rightSection.setLayoutData(layoutData);

		Label allowRowLocksLabel = new Label(rightSection, SWT.NONE);
		allowRowLocksLabel.setText(Messages.행_잠금 + ": ");
		allowRowLocksFieldEditor = new OptionFlagEnumEcoreFieldEditor(rightSection, getCommandStack());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		allowRowLocksFieldEditor.setLayoutData(layoutData);
		
		Label allowPageLocksLabel = new Label(rightSection, SWT.NONE);
		allowPageLocksLabel.setText(Messages.페이지_잠금 + ": ");
		allowPageLocksFieldEditor = new OptionFlagEnumEcoreFieldEditor(rightSection, getCommandStack());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		allowPageLocksFieldEditor.setLayoutData(layoutData);
	}
	
	/**
	 * The option object is resolved only when exactly one element is selected and that element is
	 * an XmlIndex; any other selection, or an index whose getXmlIndexOption returns null, leaves
	 * indexOption null.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		XmlIndexOption indexOption = null;
		IStructuredSelection selection = (IStructuredSelection)event.getSelection();
		if (selection.size() == 1 && selection.getFirstElement() instanceof XmlIndex) {
			XmlIndex xmlIndex = (XmlIndex) selection.getFirstElement();
			indexOption = xmlIndex.getXmlIndexOption();
		}
		
		// All four editors are rebound on every call, with null as the input when nothing suitable
		// is selected, so no editor keeps showing the previous index's values.
		padIndexFieldEditor.setInput(indexOption, SqlServerPackage.eINSTANCE.getXmlIndexOption_PadIndex());
		fillFactorFieldEditor.setInput(indexOption, SqlServerPackage.eINSTANCE.getXmlIndexOption_FillFactor());
		allowRowLocksFieldEditor.setInput(indexOption, SqlServerPackage.eINSTANCE.getXmlIndexOption_AllowRowLocks());
		allowPageLocksFieldEditor.setInput(indexOption, SqlServerPackage.eINSTANCE.getXmlIndexOption_AllowPageLocks());
	}
}
