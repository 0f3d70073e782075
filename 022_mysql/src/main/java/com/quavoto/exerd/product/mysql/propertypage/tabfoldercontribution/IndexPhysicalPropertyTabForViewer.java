/*
 * Builds the MySQL physical-property tab for an indexable column group, with an index type combo,
 * a key block size decimal field and a parser text field. createContents lays the editors out once
 * in two equal columns. selectionChanged reads the group's physical properties as IndexProperties
 * and binds each editor to its feature. Selecting the same group again does nothing.
 */
package com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DecimalTextEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreDecimalTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.product.mysql.model.IndexProperties;
import com.quavoto.exerd.product.mysql.model.IndexType;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * MySQL 용으로 제작된 인덱스의 물리적 속성탭.
 * 
 */
public class IndexPhysicalPropertyTabForViewer extends PropertyTab {

	/**
	 * UI
	 */
	private EcoreComboFieldEditor indexTypeFieldEditor;
	private EcoreDecimalTextFieldEditor keyBlockSizeFieldEditor;
	private EcoreTextFieldEditor parserFieldEditor;
	
	/**
	 * 부가적인 정보
	 */
	private IndexableColumnGroup focusElement;
	
	/**
	 * (non-Javadoc)
	 * @see PropertyTab#createContents(Composite)
	 */
	@Override
	protected void createContents(Composite parent) {
		GridLayout layout = null;
		GridData layoutData = null;
		
		Composite container = new Composite(parent, SWT.NONE);
		// The true flag makes the left and right columns equal width.
		layout = new GridLayout(2, true);
		layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayout(layout);
		container.setLayoutData(layoutData);
		
		Composite leftContainer = new Composite(container, SWT.NONE);
		layout = new GridLayout(2, false);
		layoutData = new GridData(GridData.FILL_BOTH);
		leftContainer.setLayout(layout);
		leftContainer.setLayoutData(layoutData);
		// Replaces the FILL_BOTH data set just above, so the left column fills only horizontally.
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		leftContainer.setLayoutData(layoutData);
		
		Label indexTypeLabel = new Label(leftContainer, SWT.NONE);
		indexTypeLabel.setText(Messages.인덱스_형식);
		
		indexTypeFieldEditor = new EcoreComboFieldEditor(leftContainer, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
		indexTypeFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
			@Override
			protected List<?> getItems() {
				// The combo's values come from IndexType.VALUES and its texts from
				// getIndexTypeItems, in the same order, so text position i maps to value i.
				return IndexType.VALUES;
			}
		});
		indexTypeFieldEditor.setItems(getIndexTypeItems());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		indexTypeFieldEditor.setLayoutData(layoutData);
		
		Composite rightContainer = new Composite(container, SWT.NONE);
		layout = new GridLayout(2, false);
		layoutData = new GridData(GridData.FILL_BOTH);
		rightContainer.setLayout(layout);
		rightContainer.setLayoutData(layoutData);
		// Aligned to the top so the single key-block-size row sits level with the first left row.
		layoutData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
		rightContainer.setLayoutData(layoutData);
		
		Label keyBlockSizeLabel = new Label(rightContainer, SWT.NONE);
		keyBlockSizeLabel.setText(Messages.키_블럭_크기 + ": ");
		
		keyBlockSizeFieldEditor = new EcoreDecimalTextFieldEditor(rightContainer, SWT.BORDER, getCommandStack());
		keyBlockSizeFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		keyBlockSizeFieldEditor.setLayoutData(layoutData);
		
		// Added to leftContainer after the right column exists, so it becomes the second row of
		// the left column, under the index type.
		Label parserLabel = new Label(leftContainer, SWT.NONE);
		parserLabel.setText(Messages.파서 + ": ");
		
		parserFieldEditor = new EcoreTextFieldEditor(leftContainer, SWT.BORDER, getCommandStack());
		parserFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		parserFieldEditor.setLayoutData(layoutData);
	}
	
	/**
	 * 인덱스 유형에 대한 아이템를 반환한다.
	 * 
	 * @return 인덱스 유형.
	 */
	private String[] getIndexTypeItems() {
		List<String> indexTypes = new ArrayList<String>();
		
		// Literals keep IndexType.VALUES order to stay aligned with the combo's getItems list.
		for (IndexType indexType : IndexType.VALUES) {
			indexTypes.add(indexType.getLiteral());
		}
		
		return indexTypes.toArray(new String[indexTypes.size()]);
	}
	
	/**
	 * (non-Javadoc)
	 * @see PropertyTab#selectionChanged(SelectionChangedEvent)
	 */
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selection = (IStructuredSelection)event.getSelection();
		IndexableColumnGroup newFocusElement = (IndexableColumnGroup)selection.getFirstElement();
		
		// Same reference as before: the editors are already bound, so the method returns early.
		if (focusElement == newFocusElement)
			return;
		
		focusElement = newFocusElement;
		
		IndexProperties indexProperties = null;
		
		// With no selection, indexProperties stays null and all three editors receive null input.
		if (newFocusElement != null)
			indexProperties = (IndexProperties)newFocusElement.getPhysicalProperties();
		
		indexTypeFieldEditor.setInput(indexProperties, MySQLPackage.eINSTANCE.getIndexProperties_IndexType());
		keyBlockSizeFieldEditor.setInput(indexProperties, MySQLPackage.eINSTANCE.getIndexProperties_KeyBlockSize());
		parserFieldEditor.setInput(indexProperties, MySQLPackage.eINSTANCE.getIndexProperties_Parser());
	}
}
