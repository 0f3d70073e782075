/*
 * Preference page with a purchase panel, a lock toggle and a registration editor bound to the
 * subscription held by SubscriptionManager. The page opens locked. setLocked keeps the field, the
 * toggle's checked state, its icon and tooltip, and the editor's read-only flag in step, so the
 * toggle is checked exactly when editing is allowed. init removes the Defaults and Apply buttons,
 * so OK and Cancel are the only ways an edit ends.
 */
package com.quavoto.exerd.core.subscription;

import com.quavoto.exerd.core.ExerdImages3;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Registration page: the purchase state, and the registration (name, email, serial) of
 * {@link SubscriptionManager}, locked against edits until the lock is opened. OK stores the
 * registration, Cancel brings back the values the page started with.
 */
public class SubscriptionPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	private SubscriptionEditor subscriptionEditor;
	private ToolItem lockItem;
	/**
	 * Starts true to match the setLocked(true) call at the end of createContents.
	 */
	private boolean locked = true;

	@Override
	public void init(IWorkbench workbench) {
		noDefaultAndApplyButton();
	}

	@Override
	protected Control createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);

		PurchaseInfo purchaseInfo = new PurchaseInfo(container);
		purchaseInfo.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		ToolBar toolBar = new ToolBar(container, SWT.FLAT);
		toolBar.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_END));
		lockItem = new ToolItem(toolBar, SWT.CHECK);
		lockItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A checked toggle means unlocked, so the new lock state is the negation of the
				// selection.
				setLocked(!lockItem.getSelection());
			}
		});

		subscriptionEditor = new SubscriptionEditor(container);
		subscriptionEditor.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		subscriptionEditor.setInput(SubscriptionManager.INSTANCE.getSubscription());
		// Must come after the editor is created and given its input, because setLocked touches
		// both lockItem and subscriptionEditor.
		setLocked(true);

		return container;
	}

	private void setLocked(boolean locked) {
		this.locked = locked;
		// Written back so that a call from code also moves the toggle, not just a click.
		lockItem.setSelection(!locked);
		if (locked) {
			lockItem.setImage(ExerdImages3.getImage(ExerdImages3.COMMON.LOCK));
			lockItem.setToolTipText(Messages.SubscriptionPreferencePage_등록_정보를_변경하려면__자물쇠를_여세요);
		} else {
			lockItem.setImage(ExerdImages3.getImage(ExerdImages3.COMMON.UNLOCK));
			lockItem.setToolTipText(Messages.SubscriptionPreferencePage_등록_정보를_더이상_변경하지_않으려면__자물쇠를_잠그세요);
		}
		subscriptionEditor.setReadonly(locked);
	}

	public boolean isLocked() {
		return locked;
	}

	@Override
	public boolean performOk() {
		// Stores whatever the editor holds, whether or not the page is still unlocked; returning
		// true lets the dialog close.
		SubscriptionManager.INSTANCE.store();
		return true;
	}

	@Override
	public boolean performCancel() {
		// The editor is built in createContents, so it is null if the page was never shown, and
		// then there is nothing to revert.
		if (subscriptionEditor != null) {
			subscriptionEditor.revert();
		}
		return true;
	}
}
