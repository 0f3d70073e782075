/*
 * Shows a modal subscription prompt: an information header whose link text depends on
 * expiredPeriod, above a SubscriptionEditor bound to SubscriptionManager's shared subscription,
 * with a single OK button. OK stores the manager's state before closing, and cancel reverts the
 * editor first. Escape does not close the shell; it schedules a DoriDori on the shell instead.
 * Link selections open a web page in the system browser or a free-license request dialog, chosen
 * by the link text.
 */
package com.quavoto.exerd.core.subscription;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.solution.helper.DoriDori;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.text.MessageFormat;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.part.PageBook;

public class ConfirmSubscriptionDialog extends TrayDialog {
	/**
	 * Opens the dialog on its own with a new Display and Shell and an expiredPeriod of 1200, which
	 * takes the MessageFormat branch in createHeader.
	 */
	public static void main(String[] args) {
		Display d = new Display();
		Shell s = new Shell(d);
		ConfirmSubscriptionDialog dialog = new ConfirmSubscriptionDialog(s, 1200);
		dialog.open();
	}
	private PageBook pageBook;
	private SubscriptionEditor editor;
	private Composite purchasInfoPage;

	/**
	 * Selects the header wording: 0 and 1 have fixed messages, and any other value, negatives
	 * included, is formatted into ConfirmSubscriptionDialog_3.
	 */
	private final int expiredPeriod;


	public ConfirmSubscriptionDialog(Shell shell, int expiredPeriod) {
		super(shell);
		this.expiredPeriod = expiredPeriod;
		// Without SWT.CLOSE the title bar has no close box, and APPLICATION_MODAL blocks input to
		// the application's other shells while the dialog is open.
		setShellStyle(SWT.APPLICATION_MODAL | SWT.TITLE | SWT.TOOL);
		setHelpAvailable(false);
	}

	@Override
	protected void cancelPressed() {
		// Undoes the editor's pending changes before the base class sets CANCEL_ID and closes.
		editor.revert();
		super.cancelPressed();
	}

	@Override
	protected void okPressed() {
		// Stores through SubscriptionManager before the base class sets OK_ID and closes.
		SubscriptionManager.INSTANCE.store();
		super.okPressed();
	}

	@Override
	public void create() {
		super.create();
		// The title is set after super.create() because the shell exists only from that point.
		getShell().setText("eXERD");

		// ESC 키로 닫히지 않도록 막고 대신 DoriDori 실행
		getShell().addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				if (e.detail == SWT.TRAVERSE_ESCAPE) {
					// Clearing doit stops the default traversal, which would otherwise close a
					// JFace dialog as a cancel.
					e.doit = false;
					new DoriDori(getShell()).schedule();
				}
			}
		});
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only an OK button is added, so the button bar offers no cancel button.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
	}

	@Override
	protected Control createContents(Composite parent) {
		// Rebuilds the base layout by hand as a zero-margin, zero-spacing grid of three rows:
		// dialog area, horizontal separator and button bar.
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = 0;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		applyDialogFont(composite);
		initializeDialogUnits(composite);

		// dialogArea and buttonBar are inherited fields; assigning them keeps getDialogArea and
		// getButtonBar working as in the base implementation.
		dialogArea = createDialogArea(composite);

		// create a Separator
		Label seperator = new Label(composite, SWT.HORIZONTAL | SWT.SEPARATOR);
		seperator.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		buttonBar = createButtonBar(composite);
		return composite;
	}

	@Override
	protected Control createDialogArea(Composite gparent) {
		Composite parent = (Composite) super.createDialogArea(gparent);

		createHeader(parent);

		pageBook = new PageBook(parent, SWT.NONE);
		pageBook.setLayoutData(new GridData(GridData.FILL_BOTH));

		editor = new SubscriptionEditor(pageBook);
		// The editor receives the same Subscription instance that SubscriptionManager holds and
		// later stores.
		editor.setInput(getSubscription());
		// A PageBook shows none of its children until showPage is called.
		pageBook.showPage(editor.getControl());

		return parent;
	}

	private void createHeader(Composite parent) {
		purchasInfoPage = new Composite(parent, SWT.NONE);
		// Two columns: the system information icon, then the link text.
		purchasInfoPage.setLayout(new GridLayout(2, false));
		Label label = new Label(purchasInfoPage, SWT.NONE);
		label.setImage(getShell().getDisplay().getSystemImage(SWT.ICON_INFORMATION));

		Link purchaseLink = new Link(purchasInfoPage, SWT.NONE);
		String periodString = null;
		// For example, 1200 reaches the last branch, and MessageFormat applies locale number
		// formatting, so it appears with a grouping separator such as 1,200.
		if(expiredPeriod == 0) {
			periodString = Messages.ConfirmSubscriptionDialog_1;
		} else if(expiredPeriod == 1) {
			periodString = Messages.ConfirmSubscriptionDialog_2;
		} else {
			periodString = MessageFormat.format(Messages.ConfirmSubscriptionDialog_3, expiredPeriod);
		}
		// The period text goes into PURCHASE_LINK, and that pattern's anchors are what the
		// listener below receives.
		purchaseLink.setText(MessageFormat.format(Messages.PURCHASE_LINK, periodString));
		purchaseLink.addSelectionListener(new SelectionAdapter() {
			@Override public void widgetSelected(SelectionEvent e) {
				// e.text is the anchor's href, or its text when there is no href, so a branch
				// matches only if the localized PURCHASE_LINK uses exactly these labels; any other
				// anchor does nothing.
				if(StringUtil.areSame(e.text, "구매")) {
					showPurchaseWebpage();
				} else if(StringUtil.areSame(e.text, "무료등록")) {
					RequestPersonalFreeLicenseDialog dialog = new RequestPersonalFreeLicenseDialog(getShell());
					dialog.open();
				}
			}
		});
	}


	private Subscription getSubscription() {
		return SubscriptionManager.INSTANCE.getSubscription();
	}

	@Override
	public int open() {
		return super.open();
	}

	private void showPurchaseWebpage() {
		try {
			// An IOException is printed and swallowed, so a failed browser launch leaves the
			// dialog open with no message.
			Desktop.getDesktop().browse(URI.create("http://www.vendor.example"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}





}
