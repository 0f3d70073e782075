/*
 * Builds a group with name and email prompt fields, a serial text field and a copy button. It
 * recomputes the serial through SerialGen whenever either field changes, and passes the current
 * major version from ExerdCore along with both values. setInput fills the fields from a
 * Subscription, and because filling them fires modifyText, a serial for that subscription appears
 * at once. The copy icon is loaded from the classpath beside this class and disposed together with
 * its tool item.
 */
package com.quavoto.exerd.core.subscription;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.ui.swt.PromptTextField;

import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Subscription 정보를 이용해 Key를 생성해서 띄워주는 UI
 *
 **/
public class KeyGenUI implements ModifyListener {

	private PromptTextField name;
	private PromptTextField email;
	private Text serial;
	/**
	 * One generator is created per UI and reused for every edit.
	 */
	private SerialGen gen = new SerialGen();
	/**
	 * Null until setInput; update ignores a null input.
	 */
	private Subscription input;
	private Group group;
	private Image copyImage;


	public KeyGenUI(Composite parent) {
		create(parent);
	}

	private void copySerial() {
		Clipboard clipboard = new Clipboard(serial.getDisplay());
		// Places the serial on the system clipboard as plain text.
		clipboard.setContents(new Object[] {serial.getText()}, new Transfer[] {TextTransfer.getInstance()});
	}

	private void create(Composite parent) {
		 group = new Group(parent, SWT.NONE);
		group.setText("KeyGEN : 개발모드에만 나타남");
		group.setLayout(new GridLayout(2, false));
		name = new PromptTextField(group, SWT.BORDER);
		name.setPrompt("이름");
		name.setLayoutData(createGD(2));
		email = new PromptTextField(group, SWT.BORDER);
		email.setPrompt("email");
		email.setLayoutData(createGD(2));
		serial = new Text(group, SWT.BORDER);
		serial.setLayoutData(createGD(1));

		// The listeners are attached after serial exists because modifyText writes into it on
		// every change.
		name.getTextWidget().addModifyListener(this);
		email.getTextWidget().addModifyListener(this);

		ToolBar toolBar = new ToolBar(group, SWT.FLAT | SWT.RIGHT);
		ToolItem item = new ToolItem(toolBar, SWT.PUSH);
		item.setText("복사");
		item.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				copySerial();
			}
		});

		// getResourceAsStream resolves copy.png relative to this class's package; a missing
		// resource yields null, and the Image constructor then throws.
		copyImage = new Image(parent.getDisplay(), KeyGenUI.class.getResourceAsStream("copy.png"));
		item.setImage(copyImage);


		// The image belongs to this UI, so it is released when the tool item is disposed.
		item.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				copyImage.dispose();
			}
		});

		// At construction input is still null, so this call does nothing; only the call from
		// setInput fills the fields.
		update();
	}

	/**
	 * Fills horizontally and spans colSpan of the group's two columns: 2 for a full row, or 1 to
	 * leave room for the toolbar beside serial.
	 */
	private GridData createGD(int colSpan) {
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalSpan = colSpan;
		return gridData;
	}
	public Control getControl() {
		return group;
	}

	/**
	 * Runs for every edit of name or email, including programmatic setText from update, and
	 * regenerates the whole key from both current values each time.
	 */
	public void modifyText(ModifyEvent e) {
		int majorVersion = ExerdCore.getDefault().getVersion().getMajor();
		String key = gen.generateKey(name.getTextWidget().getText(), email.getTextWidget().getText(), majorVersion);
		serial.setText(key);
	}

	public void setInput(Subscription input) {
		this.input = input;
		update();
	}

	private void update() {
		Control control = getControl();
		// Skips filling once the group has been disposed or while there is no input.
		if(control != null && !control.isDisposed() && input != null) {
			// Each setText fires modifyText, so a key is generated twice: first with the new name
			// and the old email, then with both new values.
			name.getTextWidget().setText(input.getName());
			email.getTextWidget().setText(input.getEmail());
		}
	}
}
