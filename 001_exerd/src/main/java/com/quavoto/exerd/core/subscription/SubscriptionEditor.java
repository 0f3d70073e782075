/*
 * Shows a titled group for editing a Subscription's name, email and serial, with an icon and
 * message reporting whether the serial is valid. Each field's modify listener copies the trimmed
 * value into the current Subscription and runs validate again. update fills the fields with
 * isUpdating set, so that copy is skipped while loading. setInput keeps a separate Subscription
 * holding the original values for revert. The controls must exist before setInput, because update
 * and validate write into them directly.
 */
package com.quavoto.exerd.core.subscription;

import com.quavoto.exerd.core.ExerdImages3;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class SubscriptionEditor {
	/**
	 * Stand-alone preview in a shell. No Subscription is set, so the field listeners return
	 * without storing anything.
	 */
	public static void main(String[] args) {
		Display d = new Display();
		Shell s = new Shell(d);
		s.setLayout(new FillLayout());
		new SubscriptionEditor(s);

		s.pack();
		s.open();
		while (!s.isDisposed()) {
			if (d.readAndDispatch())
				continue;
			d.sleep();
		}
		d.dispose();
	}

	private Group container;
	private Subscription input;
	private Text emailField;
	private Text nameField;
	private SerialKeyEditor serialKeyEditor;

	public SubscriptionEditor(Composite parent) {
		container = new Group(parent, SWT.NONE);
		// 등록 정보 - 이름/이메일/시리얼
		container.setText(Messages.SubscriptionEditor_등록정보);
		container.setLayout(new GridLayout());
		fill(container);
	}

	private GridData createGridData(int indent) {
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalIndent = indent;
		return gridData;
	}

	private void fill(Composite refComp) {
		// The name label, validation icon and message share a nested three-column composite, so
		// validate needs to re-lay out only this row.
		Composite container = new Composite(refComp, SWT.NONE);
		validationComp = container;
		GridLayout wrapLayout = new GridLayout(3, false);
		container.setLayout(wrapLayout);
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		wrapLayout.marginWidth = 0;
		wrapLayout.marginHeight = 0;

		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		label.setText(Messages.SubscriptionEditor_이름 + ":"); //$NON-NLS-2$ //$NON-NLS-1$
		validateIcon = new Label(container, SWT.NONE);
		validateMessage = new Label(container, SWT.NONE);
		validateMessage.setText(Messages.SubscriptionEditor_유효_여부_검사중);

		// The name field and the email and serial rows go directly into refComp, the group with a
		// one-column GridLayout, so each label and field gets its own line.
		nameField = new Text(refComp, SWT.BORDER);
		// 이름을 입력하세요.
		nameField.setMessage(Messages.SubscriptionEditor_이름을_입력하세요);
		nameField.setLayoutData(createGridData(5));
		nameField.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Skipped while update is filling the fields, and before any Subscription is set.
				if (isUpdating || input == null)
					return;
				input.setName(nameField.getText().trim());
				validate();
			}
		});

		// 이메일
		Label label2 = new Label(refComp, SWT.NONE);
		label2.setText(Messages.SubscriptionEditor_이메일 + ":");
		emailField = new Text(refComp, SWT.BORDER);
		emailField.setMessage(Messages.SubscriptionEditor_이메일_주소를_입력하세요);
		emailField.setLayoutData(createGridData(5));
		emailField.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				if (isUpdating || input == null)
					return;
				input.setEmail(emailField.getText().trim());
				validate();
			}
		});

		// 시리얼
		Label label3 = new Label(refComp, SWT.NONE);
		label3.setText(Messages.SubscriptionEditor_시리얼 + ":");
		serialKeyEditor = new SerialKeyEditor(refComp);
		serialKeyEditor.getControl().setLayoutData(createGridData(5));
		if (input != null) {
			nameField.setText(input.getName());
			emailField.setText(input.getEmail());
			serialKeyEditor.setInput(input.getSerial());
			validate();
		}
		// The serial editor relays its per-box events to this listener, including the null event
		// sent after a paste.
		serialKeyEditor.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				if (isUpdating || input == null)
					return;
				// getSerial joins the four boxes, so incomplete input is stored as well, and
				// validate reports it as invalid because it is not 16 characters long.
				input.setSerial(serialKeyEditor.getSerial().trim());
				validate();
			}
		});
	}
	private Label validateIcon;
	private Label validateMessage;
	private Composite validationComp;

	protected void validate() {
		// 이 정보를 통해서 현재 유효한 구독자 정보를 가지고 있는지 아닌지 판단한다.
		Subscription subscription = getInput();
		if (subscription.isValidSerial()) {
			// 올바르게 등록 되었습니다.
			validateMessage.setText(Messages.SubscriptionEditor_올바르게_등록_되었습니다);
			validateIcon.setImage(ExerdImages3.getImage("icon/common/valid.gif"));
		} else {
			// 등록정보가 잘못 되었거나 누락되었습니다.
			validateMessage
					.setText(Messages.SubscriptionEditor_등록정보가_잘못_되었거나_누락되었습니다);
			validateIcon.setImage(ExerdImages3.getImage("icon/common/error.gif"));
		}
		// layout() is needed because the message and icon change size with their new content.
		validationComp.layout();
	}

	public Composite getControl() {
		return container;
	}

	public Subscription getInput() {
		return input;
	}

	/**
	 * Restores the values saved by setInput through the setters, which fire property events and
	 * clear the cached validity.
	 */
	public void revert() {
		if (backup != null) {
			input.setEmail(backup.getEmail());
			input.setName(backup.getName());
			input.setSerial(backup.getSerial());
		}
	}
	private boolean isUpdating = false;

	public void setInput(Subscription input) {
		// Setting the same object again keeps the existing backup.
		if (this.input == input)
			return;
		this.input = input;
		// The fields are filled first with isUpdating set, so the Subscription is not written back
		// while loading.
		update();

		// 되돌리기(revert)를 위해 현재 값을 백업해둔다.
		backup = null;
		if (input != null) {
			// The backup is a separate Subscription, so later edits to input do not change the
			// values that revert restores.
			backup = new Subscription();
			backup.setName(input.getName());
			backup.setEmail(input.getEmail());
			backup.setSerial(input.getSerial());
		}
		validate();
	}
	private Subscription backup;

	public void setReadonly(boolean b) {
		nameField.setEnabled(!b);
		emailField.setEnabled(!b);
		serialKeyEditor.setReadonly(b);
	}

	private void update() {
		// isUpdating stops the three field listeners from writing these values back and validating
		// part-way through loading. validate runs once afterwards, in setInput.
		isUpdating = true;
		nameField.setText(input.getName());
		emailField.setText(input.getEmail());
		serialKeyEditor.setInput(input.getSerial());
		isUpdating = false;
	}
}
