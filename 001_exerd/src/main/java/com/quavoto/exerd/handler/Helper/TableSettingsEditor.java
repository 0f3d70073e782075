/*
 * Builds a group of controls that edit a ViewSettings object in place: check boxes for alternate
 * table name, table comment and column count, plus a combo choosing the column filter. create must
 * run before setInput, because setInput pushes the settings into the widgets through refresh. Each
 * listener writes straight back to the current input, so changes take effect at once with no
 * separate save step. The column-count box is enabled only while the filter is not ALL.
 */
package com.quavoto.exerd.handler.Helper;

import com.quavoto.exerd.model.exerd.ColumnFilter;
import com.quavoto.exerd.model.exerd.ViewSettings;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * Table Settings를 본격적으로 편집하는 에디터
 * 
 */
public class TableSettingsEditor {

	/** 편집하려는 뷰 설정 */
	private ViewSettings input;
	/** 필터 메뉴 */
	private ComboViewer filterViewer;
	/** 대체 테이블 이름 표시 여부 */
	private Button showAltTableNameButton;
	/** 테이블에 대한 설명을 보여줄지 여부 */
	private Button showTableCommentButton;
	/** 테이블 컬럼 수를 보이는 체크 박스 */
	private Button showColumnCountButton;
	
	public void create(Composite container) {
		Group group = new Group(container, SWT.NONE);
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		group.setText(Messages.TableSettingsEditor_0);
		// Two columns: the filter label and combo share one row, while each check box spans both
		// columns.
		GridLayout layout = new GridLayout(2, false);
		group.setLayout(layout);
		
		// 대체 테이블 이름을 표시할지 여부
		showAltTableNameButton = new Button(group, SWT.CHECK);
		showAltTableNameButton.setText(Messages.TableSettingsEditor_1);
		showAltTableNameButton.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		showAltTableNameButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Listeners read the input field when the event arrives, so they act on whichever
				// settings were last passed to setInput; setInput must have been called before the
				// user can toggle anything.
				input.setShowAltTableName(showAltTableNameButton.getSelection());
			}
		});

		// 테이블의 설명 문자열을 표시할지 여부
		showTableCommentButton = new Button(group, SWT.CHECK);
		showTableCommentButton.setText(Messages.TableSettingsEditor_2);
		showTableCommentButton.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		showTableCommentButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				input.setShowTableComment(showTableCommentButton.getSelection());
			}
		});
		
		// 어떤 컬럼을 보여 줄지에 대한 필터 정보 편집
		Label filterLabel = new Label(group, SWT.NONE);
		filterLabel.setText(Messages.TableSettingsEditor_3);
		
		filterViewer = new ComboViewer(group);
		filterViewer.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		filterViewer.setContentProvider(new IStructuredContentProvider() {
			@Override
			public void dispose() {}

			@Override
			public Object[] getElements(Object inputElement) {
				// The viewer input is ignored and every ColumnFilter constant is listed, so
				// setting the input in refresh only makes the combo populate.
				return ColumnFilter.values();
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}
		});
		filterViewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				ColumnFilter filter = (ColumnFilter) element;
				// Any constant not matched by these cases is labelled null.
				switch(filter) {
				case ALL: return Messages.TableSettingsEditor_4;
				case PK_FK_ONLY: return Messages.TableSettingsEditor_5;
				case TABLE_ONLY: return Messages.TableSettingsEditor_6;
				}
				return null;
			}
		});
		filterViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Also runs when refresh sets the selection programmatically, writing the same
				// filter back to input.
				ColumnFilter filter = (ColumnFilter) ((IStructuredSelection)filterViewer.getSelection()).getFirstElement();
				input.setColumnFilter(filter);
				// Example: choosing PK_FK_ONLY enables the column-count box and switching back to
				// ALL disables it, while its stored value stays unchanged.
				showColumnCountButton.setEnabled(input.getColumnFilter() != ColumnFilter.ALL);
			}
		});
		
		// 테이블 컬럼 수를 보여 줄지 여부
		showColumnCountButton = new Button(group, SWT.CHECK);
		showColumnCountButton.setText(Messages.TableSettingsEditor_7);
		
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		// Indented so the column-count box reads as a sub-option of the filter combo above it.
		gd.horizontalIndent = 16;
		showColumnCountButton.setLayoutData(gd);
		showColumnCountButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				input.setShowColumnCount(showColumnCountButton.getSelection());
			}
		});
	}

	/**
	 * 입력되거나 변경된 뷰 세팅을 편집기에 적용. ({@link #create(Composite)}가 이미 호출되었다고 가정)
	 */
	private void refresh() {
		// Setting the input makes the combo fetch the filter list, which has to happen before the
		// saved filter can be selected.
		filterViewer.setInput(input);
		filterViewer.setSelection(new StructuredSelection(input.getColumnFilter()));
		showAltTableNameButton.setSelection(input.isShowAltTableName());
		showTableCommentButton.setSelection(input.isShowTableComment());
		showColumnCountButton.setSelection(input.isShowColumnCount());
		// Applies the same enable rule as the combo listener to the loaded filter.
		showColumnCountButton.setEnabled(input.getColumnFilter() != ColumnFilter.ALL);
	}
	
	/**
	 * 편집할 input을 설정
	 * @param input
	 */
	public void setInput(ViewSettings input) {
		this.input = input;
		
		// The widgets must already exist, since refresh dereferences the fields that create
		// assigns.
		refresh();
	}
}
