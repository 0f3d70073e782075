/*
 * Edits a ColumnSearchRequest through a form: three radio buttons pick the column kind, three
 * checkbox/text/link rows control the data type, domain and default value rules, and a checkbox
 * with two radio buttons controls the null rule. create builds the widgets and then calls hook,
 * which attaches listeners that write each user change straight into the current input. setInput
 * stores a request and calls update, which pushes the model's values back into the widgets. The
 * listeners dereference input, so setInput must run before the user can touch the form.
 */
package com.quavoto.exerd.search2.ui;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.swt.EnableChain;
import com.quavoto.exerd.library.ui.swt.EventUtil;
import com.quavoto.exerd.search2.model.search.BooleanRule;
import com.quavoto.exerd.search2.model.search.ColumnKind;
import com.quavoto.exerd.search2.model.search.ColumnSearchRequest;
import com.quavoto.exerd.search2.model.search.SearchFactory;
import com.quavoto.exerd.search2.model.search.TextRule;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ColumnSearchRequestEditor implements SubEditor<ColumnSearchRequest>{
	/**
	 * Standalone harness: opens the editor in its own shell on a freshly created request and runs
	 * the SWT event loop until the shell is closed, then disposes the display.
	 */
	public static void main(String[] args) {
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		shell.setLayout(new FillLayout());
		ColumnSearchRequestEditor editor = new ColumnSearchRequestEditor(shell, SWT.NONE);
		editor.setInput(SearchFactory.eINSTANCE.createColumnSearchRequest());
		shell.pack();
		shell.open();
		while(!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}
	
	/**
	 * Root composite returned by getControl; every widget below is created inside it.
	 */
	private Composite control;
	/**
	 * Request being edited; null until setInput runs, and replaced only by a different instance.
	 */
	private ColumnSearchRequest input;

	private Button btnAllColumn;
	private Button btnFKColumn;
	private Button btnPKColumn;
	private Button btnUseDataTypeRule;
	private Button btnUseDomainRule;
	private Button btnUseDefaultValueRule;
	private Button btnUseNullRule;
	private Button btnNotNull;
	private Button btnNullable;
	private Text textDataTypeRule;
	private Text textDomainRule;
	private Text textDefaultValueRule;
	private Link link;
	private Link link_1;
	private Link link_2;

	public ColumnSearchRequestEditor(Composite parent, int style) {
		create(parent, style);
	}

	private void create(Composite parent, int style) {
		control = new Composite(parent, style);
		// Three columns: each rule row is a checkbox, a text field that grabs extra width, and a
		// link; the first and last rows put a nested composite across the last two columns.
		control.setLayout(new GridLayout(3, false));
		
		Label lblNewLabel = new Label(control, SWT.NONE);
		lblNewLabel.setText(Messages.ColumnSearchRequestEditor_0);
		
		Composite composite = new Composite(control, SWT.NONE);
		// Equal-width columns with no margins so the three column-kind radios sit evenly inside
		// the outer grid cell.
		GridLayout gl_composite = new GridLayout(3, true);
		gl_composite.marginHeight = 0;
		gl_composite.marginWidth = 0;
		composite.setLayout(gl_composite);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		composite.setLayoutData(gd_composite);
		
		btnAllColumn = new Button(composite, SWT.RADIO);
		btnAllColumn.setBounds(0, 0, 91, 19);
		btnAllColumn.setText(Messages.ColumnSearchRequestEditor_1);
		
		btnPKColumn = new Button(composite, SWT.RADIO);
		btnPKColumn.setText(Messages.ColumnSearchRequestEditor_2);
		
		btnFKColumn = new Button(composite, SWT.RADIO);
		btnFKColumn.setText(Messages.ColumnSearchRequestEditor_3);
		
		btnUseDomainRule = new Button(control, SWT.CHECK);
		btnUseDomainRule.setText(Messages.ColumnSearchRequestEditor_4);
		
		textDomainRule = new Text(control, SWT.BORDER);
		textDomainRule.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		textDomainRule.setMessage(Messages.ColumnSearchRequestEditor_5);
		
		link = new Link(control, SWT.NONE);
		link.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, false, false, 1, 1));
		link.setText(Messages.ColumnSearchRequestEditor_6);
		// The link empties the text field, and the resulting Modify event lets the listener added
		// in hook update the rule's expression.
		link.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				textDomainRule.setText(""); //$NON-NLS-1$
			}
		});
	
		// Each rule row registers its text field and clear link with an EnableChain on the row's
		// checkbox; the null row does the same with its two radio buttons.
		new EnableChain(btnUseDomainRule).addChainedControl(new Control[]{textDomainRule, link});
	
		btnUseDataTypeRule = new Button(control, SWT.CHECK);
		btnUseDataTypeRule.setText(Messages.ColumnSearchRequestEditor_7);
		
		textDataTypeRule = new Text(control, SWT.BORDER);
		textDataTypeRule.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
	
		textDataTypeRule.setMessage(Messages.ColumnSearchRequestEditor_8);
		
		link_1 = new Link(control, SWT.NONE);
		link_1.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, false, false, 1, 1));
		link_1.setText(Messages.ColumnSearchRequestEditor_9);
		link_1.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				textDataTypeRule.setText(""); //$NON-NLS-1$
			}
		});
		
		new EnableChain(btnUseDataTypeRule).addChainedControl(new Control[]{textDataTypeRule, link_1});
		
		btnUseDefaultValueRule = new Button(control, SWT.CHECK);
		btnUseDefaultValueRule.setText(Messages.ColumnSearchRequestEditor_13);
		
		textDefaultValueRule = new Text(control, SWT.BORDER);
		textDefaultValueRule.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		textDefaultValueRule.setMessage(Messages.ColumnSearchRequestEditor_14);
		
		link_2 = new Link(control, SWT.NONE);
		link_2.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, false, false, 1, 1));
		link_2.setText(Messages.ColumnSearchRequestEditor_6);
		link_2.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				textDefaultValueRule.setText(""); //$NON-NLS-1$
			}
		});
		
		new EnableChain(btnUseDefaultValueRule).addChainedControl(new Control[]{textDefaultValueRule, link_2});
		
		btnUseNullRule = new Button(control, SWT.CHECK);
		btnUseNullRule.setText(Messages.ColumnSearchRequestEditor_10);
		
		// Holds the not-null and nullable radios; a separate parent composite puts them in their
		// own radio group, apart from the column-kind radios.
		Composite composite_1 = new Composite(control, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		GridLayout gl_composite_1 = new GridLayout(2, false);
		gl_composite_1.marginWidth = 0;
		gl_composite_1.marginHeight = 0;
		composite_1.setLayout(gl_composite_1);
		
		btnNotNull = new Button(composite_1, SWT.RADIO);
		btnNotNull.setBounds(0, 0, 91, 19);
		btnNotNull.setText(Messages.ColumnSearchRequestEditor_11);
		
		btnNullable = new Button(composite_1, SWT.RADIO);
		btnNullable.setBounds(0, 0, 91, 19);
		btnNullable.setText(Messages.ColumnSearchRequestEditor_12);
	
		new EnableChain(btnUseNullRule).addChainedControl(new Control[]{btnNotNull, btnNullable});
		
		// Listeners are attached only after all widgets exist, since several handlers read sibling
		// widgets.
		hook();
	}
	
	/**
	 * Called from the dispose listener registered in hook when the root composite is disposed.
	 */
	private void dispose() {
	}
	
	@Override
	public Composite getControl() {
		return control;
	}

	public ColumnSearchRequest getInput() {
		return input;
	}

	/**
	 * Wires each widget to the matching part of input. Each handler fetches its rule from input at
	 * event time, so the handlers follow a request swapped in later by setInput.
	 */
	private void hook() {
		control.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				ColumnSearchRequestEditor.this.dispose();
			}
		});
		
		// SWT fires Selection on both the radio being deselected and the one being selected, so
		// the handler reads the group state rather than the event source. Example: moving from All
		// to PK fires on All (now off) and on PK; both calls find All and FK unselected and fall
		// to the else branch, storing PK.
		Listener columnTypeListener = new Listener() {
			@Override
			public void handleEvent(Event event) {
				if (btnAllColumn.getSelection()) {
					input.getColumnTypeRule().setColumnType(ColumnKind.ALL);
				} else if (btnFKColumn.getSelection()) {
					input.getColumnTypeRule().setColumnType(ColumnKind.FK);
				} else {
					input.getColumnTypeRule().setColumnType(ColumnKind.PK);
				}
			}
		};
		EventUtil.addListener(SWT.Selection, columnTypeListener, btnAllColumn, btnFKColumn, btnPKColumn);
		
		
		btnUseDataTypeRule.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				input.getDataTypeRule().setUse(btnUseDataTypeRule.getSelection());
			}
		});
		
		textDataTypeRule.addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Trimmed text goes through StringUtil.emptyToNull before becoming the rule's
				// expression; the domain and default value fields below follow the same rule.
				String value = textDataTypeRule.getText().trim();
				input.getDataTypeRule().setExpression(StringUtil.emptyToNull(value));
			}
		});
		
		btnUseDomainRule.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				input.getDomainRule().setUse(btnUseDomainRule.getSelection());
			}
		});
		
		textDomainRule.addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(Event event) {
				input.getDomainRule().setExpression(StringUtil.emptyToNull(textDomainRule.getText().trim()));
			}
		});
		
		btnUseDefaultValueRule.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				input.getDefaultValueRule().setUse(btnUseDefaultValueRule.getSelection());
			}
		});
		
		textDefaultValueRule.addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(Event event) {
				input.getDefaultValueRule().setExpression(StringUtil.emptyToNull(textDefaultValueRule.getText().trim()));
			}
		});
		
		btnUseNullRule.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				input.getNullRule().setUse(btnUseNullRule.getSelection());
			}
		});
		
		// Only btnNotNull is read: nullable is its negation, so if neither radio is selected the
		// rule is stored as nullable. Registered on both radios because each fires on select and
		// deselect.
		Listener nullListener = new Listener() {
			@Override
			public void handleEvent(Event event) {
				input.getNullRule().setNullable(!btnNotNull.getSelection());
			}
		};
		EventUtil.addListener(SWT.Selection, nullListener, btnNotNull, btnNullable);
	}

	@Override
	public void setInput(ColumnSearchRequest input) {
		// A null request is rejected through Assert; passing the instance already held returns
		// without refreshing the widgets, so callers that changed that model in place should call
		// update instead.
		Assert.isNotNull(input);
		
		if (this.input == input) {
			return;
		}
		
		this.input = input;
		
		update();
	}

	/**
	 * Copies every rule from input into the widgets. setText on a text field raises Modify, so
	 * each expression is written back after trimming and emptyToNull; a stored data type
	 * expression " INT " comes back as "INT". Setting selections programmatically does not fire
	 * Selection, so the use flags and column kind are not rewritten.
	 */
	public void update() {
		ColumnKind columnType = input.getColumnTypeRule().getColumnType();
		// All three are cleared first so a kind outside ALL, PK and FK leaves no radio selected
		// rather than a stale one.
		btnAllColumn.setSelection(false);
		btnFKColumn.setSelection(false);
		btnPKColumn.setSelection(false);
		switch (columnType) {
		case ALL:
			btnAllColumn.setSelection(true);
			break;
		case PK:
			btnPKColumn.setSelection(true);
			break;
		case FK:
			btnFKColumn.setSelection(true);
			break;
		default:
			break;
		}
		
		TextRule dataTypeRule = input.getDataTypeRule();
		btnUseDataTypeRule.setSelection(dataTypeRule.isUse());
		textDataTypeRule.setText(StringUtil.nullToEmpty(dataTypeRule.getExpression()));
		
		TextRule domainRule = input.getDomainRule();
		btnUseDomainRule.setSelection(domainRule.isUse());
		textDomainRule.setText(StringUtil.nullToEmpty(domainRule.getExpression()));
		
		TextRule defaultValueRule = input.getDefaultValueRule();
		btnUseDefaultValueRule.setSelection(defaultValueRule.isUse());
		textDefaultValueRule.setText(StringUtil.nullToEmpty(defaultValueRule.getExpression()));
		
		BooleanRule nullRule = input.getNullRule();
		btnUseNullRule.setSelection(nullRule.isUse());
		// The two radios are set as opposites, so exactly one of them shows as selected.
		boolean nullable = nullRule.isNullable();
		btnNotNull.setSelection(!nullable);
		btnNullable.setSelection(nullable);
	}
}
