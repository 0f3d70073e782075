/*
 * Builds a serial key input of four SerialFieldEditor boxes separated by dash labels, followed by
 * a toolbar with paste and clear buttons. Every box reports its changes to this object. It splits
 * a whole serial typed into the first box across all four boxes and then relays the event to its
 * own registered listeners. setInput normalizes text into a 16-character upper-case alphanumeric
 * value, and update writes it four characters per box. update sets isUpdating so those writes are
 * not processed again. Images come from a lazily created registry that is disposed with the
 * container.
 */
package com.quavoto.exerd.core.subscription;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class SerialKeyEditor implements ModifyListener {
	/**
	 * Stand-alone launcher that opens a shell holding the editor and runs the SWT event loop until
	 * the shell is closed.
	 */
	public static void main(String[] args) {
		Display d = new Display();
		Shell s = new Shell(d);
		s.setLayout(new FillLayout());

		SerialKeyEditor editor = new SerialKeyEditor(s);
		editor.create(s);

		s.pack();
		s.open();
		while (!s.isDisposed()) {
			if (d.readAndDispatch())
				continue;
			d.sleep();
		}
		d.dispose();
	}

	private ToolItem clearItem;
	private Composite container;
	/**
	 * Has four entries once fill has run. Index 0 is the box that accepts a whole pasted serial.
	 */
	private SerialFieldEditor[] fields;
	private ImageRegistry registry;
	/**
	 * A HashSet, so adding the same listener twice registers it once, and the order of
	 * notification is not defined.
	 */
	private Set<ModifyListener> modifyListeners = new HashSet<ModifyListener>();

	public SerialKeyEditor(Composite parent) {
		create(parent);
	}

	public void addModifyListener(ModifyListener listener) {
		modifyListeners.add(listener);
	}

	protected void clear() {
		for (SerialFieldEditor eachField : fields) {
			eachField.getText().setText("");
		}
		// Focus returns to the first box so typing can start again there.
		fields[0].getText().setFocus();
	}

	public void create(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		// Disposing the container also disposes the image registry and the icons it holds.
		container.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
		});
		fill(container);
	}

	public void dispose() {
		registry.dispose();
	}

	private void fill(Composite container) {
		// Eight columns hold four boxes, three dash labels and the toolbar, so the whole editor
		// sits on one row.
		GridLayout layout = new GridLayout(8, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		container.setLayout(layout);
		fields = new SerialFieldEditor[4];
		for (int i = 0; i < 4; i++) {
			fields[i] = new SerialFieldEditor(container);
			fields[i].getText().addModifyListener(this);
			GridData eachFieldData = new GridData(GridData.FILL_HORIZONTAL);
			eachFieldData.widthHint = 60;
			fields[i].getControl().setLayoutData(eachFieldData);
			if (i < 3) {
				new Label(container, SWT.NONE).setText("-");
			}
		}

		ToolBar toolBar = new ToolBar(container, SWT.FLAT);
		pasetItem = new ToolItem(toolBar, SWT.PUSH);
		pasetItem.setToolTipText("클립보드에서 붙여 넣기");
		pasetItem.setImage(getImage("paste-icon.png"));
		pasetItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pasteFromClipboard();
			}
		});

		clearItem = new ToolItem(toolBar, SWT.PUSH);
		clearItem.setImage(getImage("eraser.png"));
		clearItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				clear();
			}
		});
	}

	public Control getControl() {
		return container;
	}

	private Image getImage(String resourceName) {
		// The registry is created on first use. fill calls this after the container exists, which
		// getControl needs in order to reach the display.
		if (registry == null) {
			registry = new ImageRegistry();
		}
		Image image = registry.get(resourceName);
		if (image == null) {
			// Class.getResourceAsStream resolves the name relative to this class's package.
			image = new Image(getControl().getDisplay(),
					SerialKeyEditor.class.getResourceAsStream(resourceName));
			registry.put(resourceName, image);
		}
		return image;
	}

	public String getSerial() {
		// Joins the four boxes with no separators. For example, ABCD, EFGH, IJKL and MNOP give
		// ABCDEFGHIJKLMNOP. Boxes with fewer characters give a shorter result.
		StringBuffer result = new StringBuffer();
		for (SerialFieldEditor field : fields) {
			result.append(field.getText().getText());
		}
		return result.toString();
	}

	private boolean isUpdating = false;
	private ToolItem pasetItem;

	public void modifyText(ModifyEvent e) {
		if (isUpdating)
			return; // 입력 주체가 자신이라면 복잡한 프로세스를 타지 않도록...

		// 첫 필드에 시리얼 전체가 입력된 경우, 각 필드로 나누어 채운다.
		if (fields[0].getText().getText().trim().length() > 4) {
			// Example: "ABCD-EFGH-IJKL-MNOP" typed into box 0 has length 19, which is more than 4,
			// so setInput strips the dashes and spreads the characters across the boxes. Text that
			// does not normalize to 16 characters is left where it is.
			String serialKey = fields[0].getText().getText().trim();
			setInput(serialKey);
		}
		// Listeners are notified after any redistribution, so getSerial gives them the final split
		// values.
		for (ModifyListener each : modifyListeners) {
			each.modifyText(e);
		}
	}

	protected void pasteFromClipboard() {
		// Clipboard contents are read as plain text. A null result means no text is available, and
		// nothing changes.
		Clipboard clipboard = new Clipboard(getControl().getDisplay());
		String contents = (String) clipboard.getContents(TextTransfer
				.getInstance());
		if (contents == null)
			return;
		setInput(contents);
		// update suppressed the per-box events, so this call with a null event notifies the
		// listeners once. Listeners therefore receive a null event after a paste.
		modifyText(null);
	}
	private String input;

	public String getInput() {
		return input;
	}

	public void setInput(String input) {
		// Example: " abcd-efgh ijkl\tmnop" becomes "ABCDEFGHIJKLMNOP", which matches and is
		// stored. Anything else, such as 15 characters or punctuation, is ignored, and the
		// previous input and boxes stay as they were.
		input = input.toUpperCase().trim();
		input = input.replace("-", "");
		input = input.replace(" ", "");
		input = input.replace("\t", "");
		if (input.matches("[A-Z0-9]{16}")) {
			this.input = input;
			update();
		}
	}

	public void setReadonly(boolean b) {
		for (SerialFieldEditor each : fields) {
			each.getText().setEnabled(!b);
		}
		clearItem.setEnabled(!b);
		pasetItem.setEnabled(!b);
	}

	private void update() {
		// Leaves the boxes untouched once the container is disposed.
		if (!input.matches("[A-Z0-9]{16}") || container == null
				|| container.isDisposed())
			return;
		// isUpdating makes the four setText calls below skip modifyText's splitting and listener
		// relay.
		isUpdating = true;
		for (int i = 0; i < 4; i++) {
			fields[i].getText().setText(input.substring(i * 4, i * 4 + 4));
		}
		isUpdating = false;
	}
}
