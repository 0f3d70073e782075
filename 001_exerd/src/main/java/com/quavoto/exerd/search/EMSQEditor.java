/*
 * Builds an SWT form for editing an ExerdModelSearchQuery and keeps the widgets and the query in
 * step in both directions. create() lays out a query combo with an ignore-case check, two groups
 * of checkboxes (kinds to search and attributes to match) and a message label, then hook() wires
 * one listener to every input. On any edit that listener copies the whole widget state into the
 * query with commit() and shows the query's validation message. setInput() and update() push a
 * query's values into the widgets with handleModify cleared so the push does not echo back.
 * create() has to run before setInput() is given a query, because update() writes into the widgets
 * create() builds.
 */
package com.quavoto.exerd.search;

import com.quavoto.exerd.library.java.StringUtil;

import java.util.Set;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;

/**
 * The Class EMSQEditor.
 * 
 */
@Deprecated
public class EMSQEditor {

	/**
	 * Checkbox for SearchKind.COLUMN; like every checkbox here it is read by commit() and set by
	 * update().
	 */
	private Button columnButton;

	private Button commentButton;

	private Composite control;

	/**
	 * Cleared by update() while it writes the query into the widgets, so the events those writes
	 * fire are ignored by handleModified(); true at all other times.
	 */
	private boolean handleModify = true;

	private Button ignoreCaseButton;

	/**
	 * Query being edited; commit(), update() and handleModified() do nothing while it is null.
	 */
	private ExerdModelSearchQuery input;

	private Button logicalNameButton;

	private CLabel messageLabel;

	private Button pfkColumnButton;

	private Button physicalNamebutton;

	/**
	 * Editable combo whose trimmed text becomes the query string; ExerdModelSearchPage fills its
	 * drop-down list with saved history entries.
	 */
	private Combo queryCombo;

	private Button tableKindButton;

	private Button domainButton;

	/** The composite holding the query input row. */
	private Composite composite_1;

	/**
	 * Instantiates a new eMSQ editor.
	 */
	public EMSQEditor() {
		super();
	}

	/**
	 * Gets the query combo.
	 * 
	 * @return the query combo
	 */
	public Combo getQueryCombo() {
		return this.queryCombo;
	}

	/**
	 * Clear error message.
	 */
	public void clearErrorMessage() {
		this.messageLabel.setForeground(ColorConstants.black);
		// Restores the default hint in black; showErrorMessage() falls back to this for a null
		// message, and doValidate() uses it when the query is valid.
		this.messageLabel.setText("*또는 ?와 같은 와일드 카드를 사용할 수 있습니다.");
	}

	/**
	 * Commit.
	 */
	public void commit() {
		if (this.input == null) {
			return;
		}

		// Trimmed, so a query of only spaces is stored as empty and fails validate().
		this.input.setQueryString(this.queryCombo.getText().trim());
		this.input.setIgnoreCase(this.ignoreCaseButton.getSelection());
		// Each set is cleared and rebuilt from the checkboxes, so a commit replaces the query's
		// selection instead of merging with it; with only Table and Column checked the set ends as
		// {TABLE, COLUMN}.
		this.input.getSearchKinds().clear();
		if (this.tableKindButton.getSelection()) {
			this.input.getSearchKinds().add(SearchKind.TABLE);
		}
		if (this.columnButton.getSelection()) {
			this.input.getSearchKinds().add(SearchKind.COLUMN);
		}
		if (this.pfkColumnButton.getSelection()) {
			this.input.getSearchKinds().add(SearchKind.PFK_COLUMN);
		}

		// Same rebuild for the match attributes; with none checked the set is left empty, which
		// validate() reports as an error.
		this.input.getQueryMatchKinds().clear();
		if (this.logicalNameButton.getSelection()) {
			this.input.getQueryMatchKinds().add(QueryMatchKind.LOGICAL_NAME);
		}
		if (this.physicalNamebutton.getSelection()) {
			this.input.getQueryMatchKinds().add(QueryMatchKind.PHYSICAL_NAME);
		}
		if (this.commentButton.getSelection()) {
			this.input.getQueryMatchKinds().add(QueryMatchKind.COMMENT);
		}
		if (this.domainButton.getSelection()) {
			this.input.getQueryMatchKinds().add(QueryMatchKind.DOMAIN);
		}
	}

	/**
	 * Creates the controls.
	 * 
	 * @param parent
	 *            the parent
	 * @param style
	 *            the style
	 */
	public void create(Composite parent, int style) {
		/* Initialize the form */
		this.control = new Composite(parent, style);
		// Two columns: the query row and the message label span both, while the two checkbox
		// groups sit side by side between them.
		this.control.setLayout(new GridLayout(2, false));

		this.composite_1 = new Composite(this.control, SWT.NONE);
		// Label, combo and ignore-case check share one row, and only the combo grabs the extra
		// width.
		this.composite_1.setLayout(new GridLayout(3, false));
		this.composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));

		Label lblNewLabel = new Label(this.composite_1, SWT.NONE);
		lblNewLabel.setText("검색어");
		this.queryCombo = new Combo(this.composite_1, SWT.NONE);

		this.queryCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		this.ignoreCaseButton = new Button(this.composite_1, SWT.CHECK);
		this.ignoreCaseButton.setText("대소문자 무시");

		/* set controls to search */
		Group searchKindGroup = new Group(this.control, SWT.NONE);
		searchKindGroup.setLayout(new GridLayout(1, false));
		GridData searchKindGroupData = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		searchKindGroup.setLayoutData(searchKindGroupData);
		searchKindGroup.setText("찾을 타입");

		this.tableKindButton = new Button(searchKindGroup, SWT.CHECK);
		this.tableKindButton.setText("테이블");

		this.pfkColumnButton = new Button(searchKindGroup, SWT.CHECK);
		this.pfkColumnButton.setText("PK/FK 컬럼");

		this.columnButton = new Button(searchKindGroup, SWT.CHECK);
		this.columnButton.setText("컬럼");

		Group group_1 = new Group(this.control, SWT.NONE);
		group_1.setLayout(new GridLayout(1, false));
		group_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		group_1.setText("검색어 적용 속성");

		this.logicalNameButton = new Button(group_1, SWT.CHECK);
		this.logicalNameButton.setText("논리명");

		this.physicalNamebutton = new Button(group_1, SWT.CHECK);
		this.physicalNamebutton.setText("물리명");

		this.commentButton = new Button(group_1, SWT.CHECK);
		this.commentButton.setText("주석");

		this.domainButton = new Button(group_1, SWT.CHECK);
		this.domainButton.setText("도메인");

		this.messageLabel = new CLabel(this.control, SWT.RIGHT);
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_label.widthHint = 205;
		this.messageLabel.setLayoutData(gd_label);
		// Sets the hint at once so the label has text before the first validation runs.
		this.clearErrorMessage();

		// Listeners go on only after every widget exists; all checkboxes start unchecked until
		// setInput() fills them.
		this.hook();
	}

	/**
	 * Do validate.
	 */
	protected void doValidate() {
		// validate() returns null for a runnable query, else the message to show; this is reached
		// only through handleModified(), which has already checked that input is not null.
		String validate = this.input.validate();
		if (validate != null) {
			this.showErrorMessage(validate);
		} else {
			this.clearErrorMessage();
		}
	}

	/**
	 * Gets the control.
	 * 
	 * @return the control
	 */
	public Control getControl() {
		return this.control;
	}

	/**
	 * Gets the input.
	 * 
	 * @return the input
	 */
	public ExerdModelSearchQuery getInput() {
		return this.input;
	}

	/**
	 * Handle modified.
	 */
	private void handleModified() {
		// Skipped while update() is pushing the input into the widgets, or when there is no input.
		if (!this.handleModify || this.input == null) {
			return;
		}
		// commit() runs first so that validation sees the values just edited.
		this.commit();
		this.doValidate();
	}

	/**
	 * Hook.
	 */
	private void hook() {
		// One shared listener: any Modify or Selection event triggers a full commit and
		// revalidation, not an update of just the changed field.
		Listener listener = new Listener() {
			@Override
			public void handleEvent(Event event) {
				EMSQEditor.this.handleModified();
			}
		};
		this.queryCombo.addListener(SWT.Modify, listener);
		this.columnButton.addListener(SWT.Selection, listener);
		this.pfkColumnButton.addListener(SWT.Selection, listener);
		this.tableKindButton.addListener(SWT.Selection, listener);

		this.logicalNameButton.addListener(SWT.Selection, listener);
		this.physicalNamebutton.addListener(SWT.Selection, listener);
		this.commentButton.addListener(SWT.Selection, listener);
		this.ignoreCaseButton.addListener(SWT.Selection, listener);
		this.domainButton.addListener(SWT.Selection, listener);
	}

	/**
	 * Sets the input.
	 * 
	 * @param input
	 *            the new input
	 */
	public void setInput(ExerdModelSearchQuery input) {
		// The same instance is ignored, so setting the current query again does not reload the
		// widgets over what the user has typed.
		if (this.input == input) {
			return;
		}
		// A null query is stored, but update() then returns early and the widgets keep showing the
		// previous values.
		this.input = input;
		this.update();
	}

	/**
	 * Show error message.
	 * 
	 * @param message
	 *            the message
	 */
	public void showErrorMessage(String message) {
		// A null message means no error, which matches validate() returning null for a valid
		// query.
		if (message == null) {
			this.clearErrorMessage();
			return;
		}

		this.messageLabel.setForeground(ColorConstants.red);
		this.messageLabel.setText(message);
	}

	/**
	 * Update.
	 */
	private void update() {
		if (this.input == null) {
			return;
		}

		// setText on the combo fires Modify; without this flag the listener would commit() a
		// half-loaded widget state, clearing the query's kind sets before the checkboxes below
		// were set from them.
		this.handleModify = false;

		this.queryCombo.setText(StringUtil.nullToEmpty(this.input.getQueryString()));
		this.ignoreCaseButton.setSelection(this.input.isIgnoreCase());

		// Read only after the flag is cleared, so these sets still hold the input's own values
		// when each checkbox is set from them.
		Set<SearchKind> searchKinds = this.input.getSearchKinds();
		this.tableKindButton.setSelection(searchKinds.contains(SearchKind.TABLE));
		this.columnButton.setSelection(searchKinds.contains(SearchKind.COLUMN));
		this.pfkColumnButton.setSelection(searchKinds.contains(SearchKind.PFK_COLUMN));

		Set<QueryMatchKind> queryMatchKinds = this.input.getQueryMatchKinds();
		this.logicalNameButton.setSelection(queryMatchKinds.contains(QueryMatchKind.LOGICAL_NAME));
		this.physicalNamebutton.setSelection(queryMatchKinds.contains(QueryMatchKind.PHYSICAL_NAME));
		this.commentButton.setSelection(queryMatchKinds.contains(QueryMatchKind.COMMENT));
		this.domainButton.setSelection(queryMatchKinds.contains(QueryMatchKind.DOMAIN));

		// Restored so that later user edits reach commit() again.
		this.handleModify = true;
	}

}
