/*
 * Edits a MySQL log file group's storage attributes: undo file, engine, node group id, three sizes
 * each paired with a unit combo, and a wait check box. createContents builds every editor in a
 * six-column grid and keeps the container for getControl. selectionChanged then binds each editor
 * to the first selected element. Editors stay unbound until selectionChanged runs. Every editor
 * takes the command stack at construction, so the stack must be set before createContents.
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
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.SizeUnit;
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

/**
 * 로그 파일 그룹 내용 컨트롤러
 *
 */
public class StorageLogFileGroupPhysicalPropertyTabForViewer extends PropertyTab {


	private EcoreTextFieldEditor undoFileFieldEditor;

	private EcoreComboFieldEditor engineFieldEditor;

	private EcoreTextFieldEditor nodeGroupIdFieldEditor;

	/**
	 * The numeric value and its unit are separate model features, each with its own editor.
	 */
	private EcoreDecimalTextFieldEditor initialSizeFieldEditor;

	private EcoreComboFieldEditor initialSizeUnitFieldEditor;

	private EcoreDecimalTextFieldEditor undoBufferSizeFieldEditor;

	private EcoreComboFieldEditor undoBufferSizeUnitFieldEditor;

	private EcoreDecimalTextFieldEditor redoBufferSizeFieldEditor;

	private EcoreComboFieldEditor redoBufferSizeUnitFieldEditor;

	private EcoreButtonFieldEditor waitFieldEditor;

	/**
	 * Every row fills six columns. Row one is a label plus the undo file spanning 5. The size rows
	 * are label, number and unit, followed by either the engine or node group label with a field
	 * spanning 2. The last of these rows ends with the wait box spanning 3.
	 */
	protected void createContents( Composite parent ) {

		GridLayout layout = null;
		GridData layoutData = null;

		Composite container = new Composite( parent, SWT.NONE );

		layout = new GridLayout( 6, false );
		layoutData = new GridData( GridData.FILL_BOTH );

		container.setLayout( layout );
		container.setLayoutData( layoutData );

		Label undoFileLabel = new Label( container, SWT.NONE );
		undoFileLabel.setText( Messages.언두_파일 + ": " );

		undoFileFieldEditor = new EcoreTextFieldEditor( container, SWT.BORDER, getCommandStack() );
		undoFileFieldEditor.setEditingSupport( new TextEcoreEditingSupport( true ) );

		layoutData = new GridData( GridData.FILL_HORIZONTAL );
		// 1 label column plus 5 spanned columns fills the whole row.
		layoutData.horizontalSpan = 5;
		undoFileFieldEditor.setLayoutData( layoutData );

		Label initialSizeLabel = new Label( container, SWT.NONE );
		initialSizeLabel.setText( Messages.초기_크기 + ": " );

		initialSizeFieldEditor = new EcoreDecimalTextFieldEditor( container, SWT.BORDER, getCommandStack() );
		initialSizeFieldEditor.setEditingSupport( new DecimalTextEcoreEditingSupport() );

		layoutData = new GridData( GridData.FILL_HORIZONTAL );
		initialSizeFieldEditor.setLayoutData( layoutData );

		initialSizeUnitFieldEditor = new EcoreComboFieldEditor( container, SWT.READ_ONLY, getCommandStack() );
		// The editing support offers SizeUnit.VALUES objects while setItems shows their literals.
		// Index i in one list matches index i in the other because both are built from
		// SizeUnit.VALUES in the same order.
		initialSizeUnitFieldEditor.setEditingSupport( new AbstractEcoreComboEditingSupport( true ) {

			@Override
			protected List<?> getItems() {
				return SizeUnit.VALUES;
			}

		} );
		initialSizeUnitFieldEditor.setItems( getSizeUnitLiteral() );

		layoutData = new GridData();
		// A narrow width hint without horizontal fill, so the unit combo takes little space and
		// the number field gets the rest.
		layoutData.widthHint = 10;

		initialSizeUnitFieldEditor.setLayoutData( layoutData );

		Label engineLabel = new Label( container, SWT.NONE );
		engineLabel.setText( Messages.엔진 + ": " );

		layoutData = new GridData();
		// The indent separates the right-hand label from the size column to its left.
		layoutData.horizontalIndent = 10;

		engineLabel.setLayoutData( layoutData );

		engineFieldEditor = new EcoreComboFieldEditor( container, SWT.BORDER | SWT.READ_ONLY, getCommandStack() );
		engineFieldEditor.setEditingSupport( new AbstractEcoreComboEditingSupport( true ) {

			@Override
			protected List<?> getItems() {
				return Engine.VALUES;
			}

		} );

		// Engine literals are listed in Engine.VALUES order, which is the same order getItems
		// returns.
		engineFieldEditor.setItems( getEngineLiterals() );

		layoutData = new GridData( GridData.FILL_HORIZONTAL );
		layoutData.horizontalSpan = 2;
		engineFieldEditor.setLayoutData( layoutData );

		Label undoBufferSizeLabel = new Label( container, SWT.NONE );
		undoBufferSizeLabel.setText( Messages.언두_버퍼_크기 + ": " );

		undoBufferSizeFieldEditor = new EcoreDecimalTextFieldEditor( container, SWT.BORDER, getCommandStack() );
		undoBufferSizeFieldEditor.setEditingSupport( new DecimalTextEcoreEditingSupport() );

		layoutData = new GridData( GridData.FILL_HORIZONTAL );
		undoBufferSizeFieldEditor.setLayoutData( layoutData );

		undoBufferSizeUnitFieldEditor = new EcoreComboFieldEditor( container, SWT.READ_ONLY, getCommandStack() );
		undoBufferSizeUnitFieldEditor.setEditingSupport( new AbstractEcoreComboEditingSupport( true ) {

			@Override
			protected List<?> getItems() {
				return SizeUnit.VALUES;
			}

		} );
		// Same index pairing as the initial size unit: the literals and SizeUnit.VALUES come from
		// one ordering.
		undoBufferSizeUnitFieldEditor.setItems( getSizeUnitLiteral() );

		layoutData = new GridData();
		layoutData.widthHint = 10;
		undoBufferSizeUnitFieldEditor.setLayoutData( layoutData );

		Label nodeGroupIdLabel = new Label( container, SWT.NONE );
		nodeGroupIdLabel.setText( Messages.노드_그룹_아이디 + ": " );

		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		nodeGroupIdLabel.setLayoutData( layoutData );

		nodeGroupIdFieldEditor = new EcoreTextFieldEditor( container, SWT.BORDER, getCommandStack() );
		nodeGroupIdFieldEditor.setEditingSupport( new TextEcoreEditingSupport( true ) );

		layoutData = new GridData( GridData.FILL_HORIZONTAL );
		layoutData.horizontalSpan = 2;
		nodeGroupIdFieldEditor.setLayoutData( layoutData );

		Label redoBufferSizeLabel = new Label( container, SWT.NONE );
		redoBufferSizeLabel.setText( Messages.리두_버퍼_크기 + ": " );

		redoBufferSizeFieldEditor = new EcoreDecimalTextFieldEditor( container, SWT.BORDER, getCommandStack() );
		redoBufferSizeFieldEditor.setEditingSupport( new DecimalTextEcoreEditingSupport() );

		layoutData = new GridData( GridData.FILL_HORIZONTAL );
		redoBufferSizeFieldEditor.setLayoutData( layoutData );

		redoBufferSizeUnitFieldEditor = new EcoreComboFieldEditor( container, SWT.READ_ONLY, getCommandStack() );
		redoBufferSizeUnitFieldEditor.setEditingSupport( new AbstractEcoreComboEditingSupport( true ) {

			@Override
			protected List<?> getItems() {
				return SizeUnit.VALUES;
			}

		} );
		// Same index pairing as the other unit combos.
		redoBufferSizeUnitFieldEditor.setItems( getSizeUnitLiteral() );

		layoutData = new GridData();
		layoutData.widthHint = 10;
		redoBufferSizeUnitFieldEditor.setLayoutData( layoutData );

		waitFieldEditor = new EcoreButtonFieldEditor( container, SWT.CHECK, getCommandStack() );
		waitFieldEditor.setEditingSupport( new DefaultEcoreEditingSupport() );
		waitFieldEditor.setText( Messages.대기 );

		layoutData = new GridData( GridData.FILL_HORIZONTAL );
		// Label, number and unit take 3 columns, and the wait box spans the remaining 3.
		layoutData.horizontalSpan = 3;
		layoutData.horizontalIndent = 10;
		waitFieldEditor.setLayoutData( layoutData );

		// Stored so that a containing page book can show this container through getControl.
		control = container;
	}

	/**
	 * One literal per SizeUnit, in VALUES order, so a position in the combo maps to the same
	 * position in getItems.
	 */
	private String[] getSizeUnitLiteral() {

		List<String> sizeUnitLiteralList = new ArrayList<>();

		for( SizeUnit sizeUnit : SizeUnit.VALUES ) {
			sizeUnitLiteralList.add( sizeUnit.getLiteral() );
		}

		return sizeUnitLiteralList.toArray( new String[sizeUnitLiteralList.size()] );
	}

	/**
	 * One literal per Engine, in VALUES order, matching the engine editor's getItems.
	 */
	private String[] getEngineLiterals() {

		List<String> engineLiteralList = new ArrayList<>();

		for( Engine engine : Engine.VALUES ) {
			engineLiteralList.add( engine.getLiteral() );
		}

		return engineLiteralList.toArray( new String[engineLiteralList.size()] );
	}

	/**
	 * Must be called before createContents, since each editor captures getCommandStack() when it
	 * is built.
	 */
	@Override
	public void setCommandStack( CommandStack commandStack ) {
		super.setCommandStack( commandStack );
	}

	/**
	 * The first element is cast to LogFileGroup. An empty selection yields null, which binds every
	 * editor to null; the storage tab uses this to clear the view.
	 */
	@Override
	public void selectionChanged( SelectionChangedEvent event ) {

		IStructuredSelection selection = ( IStructuredSelection ) event.getSelection();

		LogFileGroup newFocusElement = ( LogFileGroup ) selection.getFirstElement();

		// Identity check: reselecting the same element skips rebinding. Because focusElement
		// starts null, an empty first selection also does nothing.
		if( focusElement == newFocusElement ) {
			return;
		}

		focusElement = newFocusElement;

		// Relies on createContents having run; the editors are null before that.
		undoFileFieldEditor.setInput( focusElement, MySQLPackage.eINSTANCE.getLogFileGroup_Undofile() );

		engineFieldEditor.setInput( focusElement, MySQLPackage.eINSTANCE.getLogFileGroup_Engine() );

		nodeGroupIdFieldEditor.setInput( focusElement, MySQLPackage.eINSTANCE.getLogFileGroup_NodeGroupId() );

		initialSizeFieldEditor.setInput( focusElement, MySQLPackage.eINSTANCE.getLogFileGroup_InitialSize() );

		initialSizeUnitFieldEditor.setInput( focusElement, MySQLPackage.eINSTANCE.getLogFileGroup_InitialSizeUnit() );

		undoBufferSizeFieldEditor.setInput( focusElement, MySQLPackage.eINSTANCE.getLogFileGroup_UndoBufferSize() );

		undoBufferSizeUnitFieldEditor.setInput( focusElement, MySQLPackage.eINSTANCE.getLogFileGroup_UndoBufferSizeUnit() );

		redoBufferSizeFieldEditor.setInput( focusElement, MySQLPackage.eINSTANCE.getLogFileGroup_RedoBufferSize() );

		redoBufferSizeUnitFieldEditor.setInput( focusElement, MySQLPackage.eINSTANCE.getLogFileGroup_RedoBufferSizeUnit() );

		waitFieldEditor.setInput( focusElement, MySQLPackage.eINSTANCE.getLogFileGroup_Wait() );

	}

	// 겟터들
	private LogFileGroup focusElement;

	/**
	 * Set at the end of createContents, so it is null before that call.
	 */
	private Control control;

	public Control getControl() {
		return control;
	}

}
