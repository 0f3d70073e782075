/*
 * Builds a property tab with three read-only combo boxes that show and edit the MySQL physical
 * settings of a foreign key: its delete rule, its update rule and its match setting.
 * createContents lays the combos out in two equal halves, with the delete and match rows on the
 * left and the update row on the right. Each combo gets two things: its text items, built from the
 * literals of an enum, and an editing support that returns that same enum's VALUES list. When the
 * viewer's selection changes, selectionChanged binds every combo to one feature of the selected
 * constraint's physical properties. createContents must run first, because selectionChanged uses
 * the editors it creates.
 */
package com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.product.mysql.model.DeleteRule;
import com.quavoto.exerd.product.mysql.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.mysql.model.Match;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.UpdateRule;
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

public class ForeignKeyPhysicalPropertyTabForViewer extends PropertyTab {

	
	/**
	 * Created in createContents and rebound to new input on each selection change.
	 */
	private EcoreComboFieldEditor _onDeleteFieldEditor;
	private EcoreComboFieldEditor _onUpdateFieldEditor;
	private EcoreComboFieldEditor _matchFieldEditor;
	/**
	 * The constraint the editors are bound to now; it starts as null and is used to skip repeated
	 * selections of the same element.
	 */
	private ForeignKeyConstraint _focusElement;
	
	@Override
	protected void createContents(Composite parent) {
		
		GridLayout layout = null;
		GridData layoutData = null;
		
	    Composite container = new  Composite(parent, SWT.NONE);
	    // Two columns of equal width, so the left and right halves share the tab's width evenly.
	    layout = new GridLayout(2, true);
	    layoutData = new GridData(GridData.FILL_BOTH);
	    container.setLayout(layout);
	    container.setLayoutData(layoutData);
	    
	    //Left
	    Composite leftContainer = new Composite(container, SWT.NONE);
	    // Two columns per half, so each label sits beside its combo and each label/combo pair
	    // fills one row.
	    layout = new GridLayout(2, false);
	    layoutData = new GridData(GridData.FILL_BOTH);
	    leftContainer.setLayout(layout);
	    leftContainer.setLayoutData(layoutData);
	    
	    //LeftTop
	    layoutData = new GridData(GridData.FILL_HORIZONTAL);
	    leftContainer.setLayoutData(layoutData);	    
	    Label onDeleteLabel = new Label(leftContainer, SWT.NONE);
	    onDeleteLabel.setText(Messages.삭제_시);
	    
	    // Each editor gets the tab's command stack.
	    _onDeleteFieldEditor = new EcoreComboFieldEditor(leftContainer, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
	    _onDeleteFieldEditor.setEditingSupport(new DeleteRuleEditingSupport());
	    _onDeleteFieldEditor.setItems(this.getOnDeleteRuleItems());
	    layoutData = new GridData(GridData.FILL_HORIZONTAL);
	    _onDeleteFieldEditor.setLayoutData(layoutData);
	    
	    //Right
	    Composite rightContainer = new Composite(container, SWT.NONE);
	    layout = new GridLayout(2, false);
	    layoutData = new GridData(GridData.FILL_BOTH);
	    rightContainer.setLayout(layout);
	    rightContainer.setLayoutData(layoutData);	    
	    //Right
	    layoutData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
	    rightContainer.setLayoutData(layoutData);
	    
	    Label onUpdateLabel = new Label(rightContainer, SWT.NONE);
	    onUpdateLabel.setText(Messages.갱신_시);
	    
	    _onUpdateFieldEditor = new EcoreComboFieldEditor(rightContainer, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
	    _onUpdateFieldEditor.setEditingSupport(new UpdateRuleEditingSupport());
	    _onUpdateFieldEditor.setItems(this.getOnUpdateRuleItems());
	    layoutData = new GridData(GridData.FILL_HORIZONTAL);
	    _onUpdateFieldEditor.setLayoutData(layoutData);
	    
	  //LeftBottom	    
	    Label matchLabel = new Label(leftContainer, SWT.NONE);
	    matchLabel.setText(new StringBuilder(String.valueOf(Messages.일치)).append(": ").toString());
	    
	    _matchFieldEditor = new EcoreComboFieldEditor(leftContainer, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
	    _matchFieldEditor.setEditingSupport(new MatchEditingSupport());
	    _matchFieldEditor.setItems(this.getMatchItems());
	    layoutData = new GridData(GridData.FILL_HORIZONTAL);
	    _matchFieldEditor.setLayoutData(layoutData);
	}
	
	/**
	 * Returns DeleteRule.VALUES, the same list that getOnDeleteRuleItems turns into combo text, in
	 * the same order.
	 */
	private class DeleteRuleEditingSupport extends AbstractEcoreComboEditingSupport {
		public DeleteRuleEditingSupport() {
			super(true);
		}
		
		@Override
		protected List<?> getItems() {
			return DeleteRule.VALUES;
		}
	}
	
	private class UpdateRuleEditingSupport extends AbstractEcoreComboEditingSupport {
		public UpdateRuleEditingSupport() {
			super(true);
		}
		
		@Override
		protected List<?> getItems() {
			return UpdateRule.VALUES;
		}
	}
	
	private class MatchEditingSupport extends AbstractEcoreComboEditingSupport {
		public MatchEditingSupport() {
			super(true);
		}
		
		@Override
		protected List<?> getItems() {
			return Match.VALUES;
		}
	}
	
	private String[] getOnDeleteRuleItems() {
		List<String> onReferentialActions = new ArrayList<String>();
		// Takes the literal of each value in VALUES order; this makes the combo's item at index i
		// the text for DeleteRule.VALUES.get(i).
		for(DeleteRule deleteRule : DeleteRule.VALUES) {
			onReferentialActions.add(deleteRule.getLiteral());
		}
		return onReferentialActions.toArray(new String[onReferentialActions.size()]);
	}
	
	private String[] getOnUpdateRuleItems() {
		List<String> onReferentialActions = new ArrayList<String>();
		for(UpdateRule deleteRule : UpdateRule.VALUES) {
			onReferentialActions.add(deleteRule.getLiteral());
		}
		return onReferentialActions.toArray(new String[onReferentialActions.size()]);
	}
	
	private String[] getMatchItems() {
		List<String> matchs = new ArrayList<String>();
		for(Match match : Match.VALUES) {
			matchs.add(match.getLiteral());
		}
		return matchs.toArray(new String[matchs.size()]);
	}
	
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		
		// getFirstElement gives null for an empty selection; the cast fails if the first element
		// is not a ForeignKeyConstraint.
		IStructuredSelection selection = (IStructuredSelection)event.getSelection();
		ForeignKeyConstraint newFocusElement = (ForeignKeyConstraint)selection.getFirstElement();
		
		// 같은 엘리먼트가 선택된 경우 ( 같은 Viewer내에서 컬럼을 클릭한 경우 )
		if(_focusElement == newFocusElement) {
			return;
		}
		
		_focusElement = newFocusElement;
		
		ForeignKeyConstraintProperties constraintProperties = null;
		// With nothing selected, null is passed as the input to all three editors.
		if(newFocusElement != null) {
			constraintProperties = (ForeignKeyConstraintProperties)newFocusElement.getPhysicalProperties();
		}
		
		// Each editor is bound to the same properties object but to a different feature of it:
		// delete rule, update rule and match.
		_onDeleteFieldEditor.setInput(constraintProperties, MySQLPackage.eINSTANCE.getForeignKeyConstraintProperties_OnDeleteRule());
		_onUpdateFieldEditor.setInput(constraintProperties, MySQLPackage.eINSTANCE.getForeignKeyConstraintProperties_OnUpdateRule());
		_matchFieldEditor.setInput(constraintProperties, MySQLPackage.eINSTANCE.getForeignKeyConstraintProperties_Match());
	}

}
