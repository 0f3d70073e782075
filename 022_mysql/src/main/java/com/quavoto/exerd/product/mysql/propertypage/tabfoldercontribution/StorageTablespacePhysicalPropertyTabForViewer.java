/*
 * Builds the physical-property tab for a MySQL tablespace in a six-column grid of labelled editors
 * and keeps them bound to whichever tablespace the viewer selects. createContents must run first,
 * since it creates every editor and each takes the command stack at that moment, so later edits go
 * through that stack. selectionChanged then rebinds each editor to one feature of the selected
 * tablespace. The size fields each pair a decimal text editor with a read-only unit combo, and the
 * engine combo works the same way. Both combo kinds fill their items from the enum lists their
 * editing support returns.
 */
package com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DecimalTextEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreDecimalTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.product.mysql.model.Engine;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.SizeUnit;
import com.quavoto.exerd.product.mysql.model.Tablespace;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class StorageTablespacePhysicalPropertyTabForViewer extends PropertyTab
{
	// Controls
	private EcoreTextFieldEditor dataFileFieldEditor;
	private EcoreComboFieldEditor engineFieldEditor;
	private EcoreDecimalTextFieldEditor initialSizeFieldEditor;
	private EcoreComboFieldEditor initialSizeUnitFieldEditor;
	private EcoreDecimalTextFieldEditor extentSizeFieldEditor;
	private EcoreComboFieldEditor extentSizeUnitFieldEditor;
	private EcoreDecimalTextFieldEditor autoExtendSizeFieldEditor;
	private EcoreComboFieldEditor autoExtendSizeUnitFieldEditor;
	private EcoreDecimalTextFieldEditor maxSizeFieldEditor;
	private EcoreComboFieldEditor maxSizeUnitFieldEditor;
	private EcoreTextFieldEditor nodeGroupIdFieldEditor;
	private EcoreButtonFieldEditor waitFieldEditor;
	
	/**
	 * Tablespace currently bound to the editors, compared by identity so reselecting the same
	 * element is ignored.
	 */
	private Tablespace focusElement;
	
	/**
	 * Root composite of the tab, set as the last step of createContents.
	 */
	private Control control;

	public Control getControl() 
	{
		return control;
	}
	
	@Override
	public void setCommandStack(CommandStack commandStack) 
	{
		super.setCommandStack(commandStack);
	}

	protected void createContents(Composite parent)
	{
		// Layout
		GridLayout layout = null;
		// Layout data
		GridData layoutData = null;

		// Create a Composite
		Composite container = new Composite(parent, SWT.NONE);

		// Six columns are laid out row by row: the data file row is label plus span 5, making 6;
		// the initial size row is label, value, unit, engine label and engine span 2, making 6;
		// the rows for extent with node group and auto-extend with the check box (span 3) also
		// make 6; the last row holds only max size with its 3 cells.
		layout = new GridLayout(6, false);
		layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayout(layout);
		container.setLayoutData(layoutData);

		// 데이터파일
		Label dataFileLabel = new Label(container, SWT.NONE);
		dataFileLabel.setText(Messages.데이터_파일 + ": ");

		dataFileFieldEditor = new EcoreTextFieldEditor(container, SWT.BORDER, getCommandStack());
		// Editors read the command stack here, so it must be set before createContents runs.
		dataFileFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 5;
		dataFileFieldEditor.setLayoutData(layoutData);
		
		// 초기 크기
		Label initialSizeLabel = new Label(container, SWT.NONE);
		initialSizeLabel.setText(Messages.초기_크기 + ": ");

		initialSizeFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, getCommandStack());
		initialSizeFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		initialSizeFieldEditor.setLayoutData(layoutData);
		
		initialSizeUnitFieldEditor = new EcoreComboFieldEditor(container, SWT.READ_ONLY, getCommandStack());
		// The combo's item list and getItems both come from SizeUnit.VALUES in the same order, so
		// each combo position lines up with the same position in the list the editing support
		// returns.
		initialSizeUnitFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true){
			@Override
			protected List<?> getItems() 
			{
				return SizeUnit.VALUES;
			}
		});
		initialSizeUnitFieldEditor.setItems(getSizeUnitLiteral());
		layoutData = new GridData();
		// Unit combos get a fixed width hint of 10 and no fill, so the value field beside them
		// takes the spare width.
		layoutData.widthHint = 10;
		initialSizeUnitFieldEditor.setLayoutData(layoutData);
		
		// 엔진
		Label engineLabel = new Label(container, SWT.NONE);
		engineLabel.setText(Messages.엔진 + ": ");
		layoutData = new GridData();
		// The indent separates this second label from the unit combo that ends the size field to
		// its left.
		layoutData.horizontalIndent = 10;
		engineLabel.setLayoutData(layoutData);

		engineFieldEditor = new EcoreComboFieldEditor(container, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
		// Same pairing as the unit combos, but over Engine.VALUES and getEngineLiterals.
		engineFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true){
			@Override
			protected List<?> getItems() 
			{
				return Engine.VALUES;
			}
		});
		engineFieldEditor.setItems(getEngineLiterals());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 2;
		engineFieldEditor.setLayoutData(layoutData);
		
		// 확장 크기
		Label extentSizeLabel = new Label(container, SWT.NONE);
		extentSizeLabel.setText(Messages.확장_크기 + ": ");

		extentSizeFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, getCommandStack());
		extentSizeFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		extentSizeFieldEditor.setLayoutData(layoutData);
		
		extentSizeUnitFieldEditor = new EcoreComboFieldEditor(container, SWT.READ_ONLY, getCommandStack());
		extentSizeUnitFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true){
			@Override
			protected List<?> getItems() 
			{
				return SizeUnit.VALUES;
			}
		});
		extentSizeUnitFieldEditor.setItems(getSizeUnitLiteral());
		layoutData = new GridData();
		layoutData.widthHint = 10;
		extentSizeUnitFieldEditor.setLayoutData(layoutData);
		
		// 노드 그룹 아이디
		Label nodeGroupIdLabel = new Label(container, SWT.NONE);
		nodeGroupIdLabel.setText(Messages.노드_그룹_아이디 + ": ");
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		nodeGroupIdLabel.setLayoutData(layoutData);

		nodeGroupIdFieldEditor = new EcoreTextFieldEditor(container, SWT.BORDER, getCommandStack());
		nodeGroupIdFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 2;
		nodeGroupIdFieldEditor.setLayoutData(layoutData);
		
		// 자동 확장 크기
		Label autoExtendSizeLabel = new Label(container, SWT.NONE);
		autoExtendSizeLabel.setText(Messages.자동_확장_크기 + ": ");

		autoExtendSizeFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, getCommandStack());
		autoExtendSizeFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		autoExtendSizeFieldEditor.setLayoutData(layoutData);
		
		autoExtendSizeUnitFieldEditor = new EcoreComboFieldEditor(container, SWT.READ_ONLY, getCommandStack());
		autoExtendSizeUnitFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true){
			@Override
			protected List<?> getItems() 
			{
				return SizeUnit.VALUES;
			}
		});
		autoExtendSizeUnitFieldEditor.setItems(getSizeUnitLiteral());
		layoutData = new GridData();
		layoutData.widthHint = 10;
		autoExtendSizeUnitFieldEditor.setLayoutData(layoutData);
		
		// 대기
		waitFieldEditor = new EcoreButtonFieldEditor(container, SWT.CHECK, getCommandStack());
		waitFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		waitFieldEditor.setText(Messages.대기);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 3;
		layoutData.horizontalIndent = 10;
		waitFieldEditor.setLayoutData(layoutData);
		
		// 최대 크기
		Label maxSizeLabel = new Label(container, SWT.NONE);
		maxSizeLabel.setText(Messages.최대_크기 + ": ");

		maxSizeFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
		maxSizeFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		maxSizeFieldEditor.setLayoutData(layoutData);
		
		maxSizeUnitFieldEditor = new EcoreComboFieldEditor(container, SWT.READ_ONLY, getCommandStack());
		maxSizeUnitFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true){
			@Override
			protected List<?> getItems() 
			{
				return SizeUnit.VALUES;
			}
		});
		maxSizeUnitFieldEditor.setItems(getSizeUnitLiteral());
		layoutData = new GridData();
		layoutData.widthHint = 10;
		maxSizeUnitFieldEditor.setLayoutData(layoutData);

		control = container;
	}
	
	/**
	 * Collects the literal of each SizeUnit in VALUES order, for example two units give a
	 * two-element array, so combo indexes match the enum list.
	 */
	private String[] getSizeUnitLiteral()
	{
		List<String> sizeUnitLiteralList = new ArrayList<String>();
		for(SizeUnit sizeUnit : SizeUnit.VALUES)
		{
			sizeUnitLiteralList.add(sizeUnit.getLiteral());
		}
		return sizeUnitLiteralList.toArray(new String[sizeUnitLiteralList.size()]);
	}
	
	/**
	 * Same as getSizeUnitLiteral but for Engine, used only by the engine combo.
	 */
	private String[] getEngineLiterals()
	{
		List<String> engineLiteralList = new ArrayList<String>();
		for(Engine engine : Engine.VALUES)
		{
			engineLiteralList.add(engine.getLiteral());
		}
		return engineLiteralList.toArray(new String[engineLiteralList.size()]);
	}
	
	@Override
	public void selectionChanged(SelectionChangedEvent event) 
	{
		// Requires the first element to be a Tablespace or null; any other type makes the cast
		// throw ClassCastException. An empty selection yields null, which rebinds every editor to
		// null.
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		Tablespace newFocusElement = (Tablespace)selection.getFirstElement();
		// Skipping rebinding when the same object is reselected avoids resetting the editors for
		// no change.
		if(focusElement == newFocusElement)
		{
			return;
		}
		focusElement = newFocusElement;
		// Each editor is paired with the Tablespace feature it edits; adding a field means adding
		// a matching setInput call here.
		dataFileFieldEditor.setInput(focusElement, MySQLPackage.eINSTANCE.getTablespace_Datafile());
		engineFieldEditor.setInput(focusElement, MySQLPackage.eINSTANCE.getTablespace_Engine());
		initialSizeFieldEditor.setInput(focusElement, MySQLPackage.eINSTANCE.getTablespace_InitialSize());
		initialSizeUnitFieldEditor.setInput(focusElement, MySQLPackage.eINSTANCE.getTablespace_InitialSizeUnit());
		extentSizeFieldEditor.setInput(focusElement, MySQLPackage.eINSTANCE.getTablespace_ExtentSize());
		extentSizeUnitFieldEditor.setInput(focusElement, MySQLPackage.eINSTANCE.getTablespace_ExtentSizeUnit());
		autoExtendSizeFieldEditor.setInput(focusElement, MySQLPackage.eINSTANCE.getTablespace_AutoExtendSize());
		autoExtendSizeUnitFieldEditor.setInput(focusElement, MySQLPackage.eINSTANCE.getTablespace_AutoExtendSizeUnit());
		maxSizeFieldEditor.setInput(null, MySQLPackage.eINSTANCE.getTablespace_MaxSize());
		maxSizeUnitFieldEditor.setInput(null, MySQLPackage.eINSTANCE.getTablespace_MaxSizeUnit());
		waitFieldEditor.setInput(focusElement, MySQLPackage.eINSTANCE.getTablespace_Wait());
		nodeGroupIdFieldEditor.setInput(focusElement, MySQLPackage.eINSTANCE.getTablespace_NodeGroupId());
	}
}
