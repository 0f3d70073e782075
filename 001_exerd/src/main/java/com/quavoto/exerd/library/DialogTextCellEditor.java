package com.quavoto.exerd.library;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * Cell editor made of a multi-line text field and a "..." button that opens a TextAreaDialog on
 * the current text. The value is always a String.
 */
public class DialogTextCellEditor extends CellEditor {

	private Composite container;
	private Button button;
	private Text text;

	private String dialogTitle;

	private boolean isDoneIfDialogOk = true;
	private ModifyListener modifyListener;
	private boolean isSelection = false;
	private boolean isDeleteable = false;
	private boolean isSelectable = false;
	private static final int defaultStyle = SWT.SINGLE;
	private TextAreaDialog dialog;
	private FocusAdapter editCompleteChecker;

	/**
	 * Builds no control. create(parent) must be called before the editor is used.
	 */
	public DialogTextCellEditor() {
		setStyle(defaultStyle);
	}

	public DialogTextCellEditor(Composite parent) {
		this(parent, defaultStyle);
	}

	public DialogTextCellEditor(Composite parent, int style) {
		super(parent, style);
	}

	public String getDialogTitle() {
		return dialogTitle;
	}

	public void setDialogTitle(String title) {
		this.dialogTitle = title;
	}

	/**
	 * Whether confirming the dialog with OK also completes the edit.
	 * <p>
	 * @param isDoneIfDialogOk true to complete the edit after the dialog is confirmed
	 */
	public void setDoneIfDialogOk(boolean isDoneIfDialogOk) {
		this.isDoneIfDialogOk = isDoneIfDialogOk;
	}

	public boolean isDoneIfDialogOk() {
		return isDoneIfDialogOk;
	}

	/**
	 * Fires DELETE only when enablement changes, so listeners are not flooded on every key. The
	 * cached flag starts false.
	 */
	protected void checkDeleteable() {
		boolean oldIsDeleteable = isDeleteable;
		isDeleteable = isDeleteEnabled();
		if (oldIsDeleteable != isDeleteable) {
			fireEnablementChanged(DELETE);
		}
	}

	protected void checkSelectable() {
		boolean oldIsSelectable = isSelectable;
		isSelectable = isSelectAllEnabled();
		if (oldIsSelectable != isSelectable) {
			fireEnablementChanged(SELECT_ALL);
		}
	}

	/**
	 * COPY and CUT share one flag because both depend only on whether some text is selected.
	 */
	protected void checkSelection() {
		boolean oldIsSelection = isSelection;
		isSelection = text.getSelectionCount() > 0;
		if (oldIsSelection != isSelection) {
			fireEnablementChanged(COPY);
			fireEnablementChanged(CUT);
		}
	}

	@Override
	protected Control createControl(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginRight = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginTop = 0;
		gridLayout.marginBottom = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		gridLayout.numColumns = 2;
		container.setLayout(gridLayout);

		createText(container, getStyle());
		createButton(container, getStyle());

		return container;
	}

	private void createText(Composite parent, int style) {
		// The text is always multi-line, whatever style was passed. keyReleaseOccured relies on
		// the MULTI bit to decide how Return is handled.
		text = new Text(parent, SWT.MULTI);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		text.setLayoutData(data);

		text.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				DialogTextCellEditor.this.handleDefaultSelection(e);
			}
		});
		text.addTraverseListener(new TraverseListener() {
			@Override
			public void keyTraversed(TraverseEvent e) {
				// Vetoing traversal delivers Escape and Return as key events to keyReleaseOccured
				// instead of moving focus.
				if (e.detail == SWT.TRAVERSE_ESCAPE || e.detail == SWT.TRAVERSE_RETURN) {
					e.doit = false;
				}
			}
		});
		text.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				DialogTextCellEditor.this.keyReleaseOccured(e);
				// The call above can apply or cancel the edit, so the control may already be gone
				// before the checks below run.
				if (getControl() == null || getControl().isDisposed()) {
					return;
				}
				DialogTextCellEditor.this.checkSelection();
				DialogTextCellEditor.this.checkDeleteable();
				DialogTextCellEditor.this.checkSelectable();
			}
		});
		text.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				DialogTextCellEditor.this.checkSelection();
				DialogTextCellEditor.this.checkDeleteable();
				DialogTextCellEditor.this.checkSelectable();
			}
		});

		// Ending the edit on focus loss is kept in a field so the button can detach it and attach
		// it again.
		editCompleteChecker = new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				DialogTextCellEditor.this.focusLost();
			}
		};
		text.addFocusListener(editCompleteChecker);

		// The text is cleared before the modify listener is added, so this initial value never
		// reaches editOccured.
		text.setFont(parent.getFont());
		text.setBackground(parent.getBackground());
		text.setText(""); //$NON-NLS-1$
		text.addModifyListener(getModifyListener());
	}

	private void createButton(Composite parent, int style) {
		button = new Button(parent, SWT.PUSH);
		button.setFont(parent.getFont());
		button.setBackground(parent.getBackground());
		button.setText("..."); //$NON-NLS-1$
		GridData data = new GridData(SWT.FILL, SWT.FILL, false, true);
		button.setLayoutData(data);
		// While the pointer is over the button, the text's focus listener is detached. A click
		// then moves focus without ending the edit before the dialog opens.
		button.addMouseTrackListener(new MouseTrackAdapter() {
			@Override
			public void mouseEnter(MouseEvent e) {
				text.removeFocusListener(editCompleteChecker);
			}

			@Override
			public void mouseExit(MouseEvent e) {
				text.addFocusListener(editCompleteChecker);
			}
		});
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The dialog starts with the current text. Its result goes through setValue, which
				// bypasses the modify listener, so editOccured does not validate it.
				dialog = new TextAreaDialog(getControl().getShell());
				dialog.setTitle(dialogTitle);
				dialog.setText((String) DialogTextCellEditor.this.getValue());
				int resultStatus = dialog.open();
				if (resultStatus == Window.OK) {
					setValue(dialog.getResult());
					// put the cursor at the end of text field
					text.setSelection(text.getText().length(), text.getText().length());
					// When false, the editor stays open with the new text and the user finishes
					// the edit.
					if (isDoneIfDialogOk) {
						/*
						 * complete edit/save.. notify
						 */
						focusLost();
					}
				}
				dialog = null;
				text.setFocus();
			}
		});
	}

	/*
	 * (non-Javadoc)
	 * Method declared on CellEditor.
	 */
	@Override
	protected void fireApplyEditorValue() {
		super.fireApplyEditorValue();
	}

	/*
	 * (non-Javadoc)
	 * Method declared on CellEditor.
	 */
	@Override
	protected Object doGetValue() {
		return text.getText();
	}

	/*
	 * (non-Javadoc)
	 * Method declared on CellEditor.
	 */
	@Override
	protected void doSetFocus() {
		if (text != null) {
			text.selectAll();
			text.setFocus();
			checkSelection();
			checkDeleteable();
			checkSelectable();
		}
	}

	/*
	 * (non-Javadoc)
	 * Method declared on CellEditor.
	 */
	@Override
	protected void doSetValue(Object value) {
		// The control must exist and the value must be a non-null String, or the assertion fails.
		Assert.isTrue(text != null && (value instanceof String));
		// Detaching the listener keeps programmatic changes from running validation and firing
		// valueChanged. The same instance must be removed and added again.
		text.removeModifyListener(getModifyListener());
		text.setText((String) value);
		text.addModifyListener(getModifyListener());
	}

	/**
	 * Validates typed text. On failure the value fills {0} of the error message, e.g. "Bad: {0}"
	 * with "x" becomes "Bad: x".
	 */
	protected void editOccured(ModifyEvent e) {
		String value = text.getText();
		if (value == null) {
			value = ""; //$NON-NLS-1$
		}
		Object typedValue = value;
		// The old state is read before isCorrect so valueChanged can report the transition.
		boolean oldValidState = isValueValid();
		boolean newValidState = isCorrect(typedValue);
		if (!newValidState) {
			// try to insert the current value into the error message.
			setErrorMessage(MessageFormat.format(getErrorMessage(), value));
		}
		valueChanged(oldValidState, newValidState);
	}

	/*
	 * Since a text editor field can grow in multiple directions, the <code>getLayoutData</code>
	 * method of the cell editor is called to determine how the cell editor wishes to be
	 * laid out within the cell editor bounds. This implementation insists that the cell editor
	 * grab the entire cell editor bounds.
	 */
	@Override
	public LayoutData getLayoutData() {
		return new LayoutData();
	}

	/**
	 * Created once, so add and remove in doSetValue always refer to the same listener.
	 */
	protected ModifyListener getModifyListener() {
		if (modifyListener == null) {
			modifyListener = new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					editOccured(e);
				}
			};
		}
		return modifyListener;
	}

	/*
	 * Handles a default selection event from the text control by applying the editor
	 * value and deactivating this cell editor.
	 */
	protected void handleDefaultSelection(SelectionEvent event) {
		fireApplyEditorValue();
		deactivate();
	}

	@Override
	public boolean isCopyEnabled() {
		if (text == null || text.isDisposed()) {
			return false;
		}
		if (text.getSelectionCount() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isCutEnabled() {
		if (text == null || text.isDisposed()) {
			return false;
		}
		if (text.getSelectionCount() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isDeleteEnabled() {
		if (text == null || text.isDisposed()) {
			return false;
		}
		// Delete is possible with a selection, or when a character follows the caret.
		if (text.getSelectionCount() > 0 || text.getCaretPosition() < text.getCharCount()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isPasteEnabled() {
		if (text == null || text.isDisposed()) {
			return false;
		}
		return true;
	}

	public boolean isSaveAllEnabled() {
		if (text == null || text.isDisposed()) {
			return false;
		}
		return true;
	}

	@Override
	public boolean isSelectAllEnabled() {
		if (text == null || text.isDisposed()) {
			return false;
		}
		if (text.getCharCount() > 0) {
			return true;
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * Method declared on CellEditor.
	 */
	@Override
	protected void keyReleaseOccured(KeyEvent keyEvent) {
		if (keyEvent.character == '\r') { // Return key
			// Only a plain Enter (without Ctrl) in a multi-line text is passed on.
			if (text != null && !text.isDisposed() && (text.getStyle() & SWT.MULTI) != 0) {
				// Ctrl+Return is consumed here and never reaches the framework.
				if ((keyEvent.stateMask & SWT.CTRL) == 0) {
					super.keyReleaseOccured(keyEvent);
				}
			}
			return;
		}
		super.keyReleaseOccured(keyEvent);
	}

	/**
	 * The <code>DialogTextCellEditor</code> implementation of this
	 * <code>CellEditor</code> framework method copies to contents the clipboard.
	 */
	@Override
	public void performCopy() {
		text.copy();
	}

	/**
	 * The <code>DialogTextCellEditor</code> implementation of this
	 * <code>CellEditor</code> framework method cuts the contents the clipboard and
	 * deletes the current text selected in the controls widget.
	 */
	@Override
	public void performCut() {
		text.cut();
		checkSelection();
		checkDeleteable();
		checkSelectable();
	}

	/**
	 * The <code>DialogTextCellEditor</code> implementation of this
	 * <code>CellEditor</code> framework method deletes the current selection or
	 * if no selection then the character next character from the current position.
	 */
	@Override
	public void performDelete() {
		if (text.getSelectionCount() > 0) {
			// remove the contents of the current selection
			text.insert(""); //$NON-NLS-1$
		} else {
			// remove the next character
			int pos = text.getCaretPosition();
			// At the end of the text there is nothing to delete.
			if (pos < text.getCharCount()) {
				text.setSelection(pos, pos + 1);
				text.insert(""); //$NON-NLS-1$
			}
		}
		checkSelection();
		checkDeleteable();
		checkSelectable();
	}

	/**
	 * The <code>DialogTextCellEditor</code> implementation of this
	 * <code>CellEditor</code> framework method pastes the clipboard contents into
	 * the current selection.
	 */
	@Override
	public void performPaste() {
		text.paste();
		checkSelection();
		checkDeleteable();
		checkSelectable();
	}

	/**
	 * The <code>DialogTextCellEditor</code> implementation of this
	 * <code>CellEditor</code> framework method selects all of the current text.
	 */
	@Override
	public void performSelectAll() {
		// Selecting all does not change the character count, so select-all enablement is not
		// rechecked.
		text.selectAll();
		checkSelection();
		checkDeleteable();
	}

	@Override
	protected void focusLost() {
		/*
		 * edit is complete.. notify
		 */
		super.focusLost();
	}

	/*
	 * (non-Javadoc)
	 * Method declared on CellEditor.
	 */
	@Override
	protected boolean dependsOnExternalFocusListener() {
		// only subclasses depend on an external focus listener
		if (this.getClass() != DialogTextCellEditor.class) {
			return true;
		}
		// This exact class ends the edit through its own focus listener.
		return false;
	}

	public Control getTextControl() {
		return text;
	}

}
