/*
 * Shows the trial state inside a group. A wrapping link's opening text depends on whether
 * TrialPeriodManager still has trial time, and fixed purchase text follows it. Link anchors are
 * routed by their text to a web page launch or a free-license request dialog. In development mode
 * a toolbar can force expiry or reinstall the trial, and each of those actions rebuilds the link
 * text straight after. Otherwise the text is set only once, at construction.
 */
package com.quavoto.exerd.core.subscription;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * <p>사용자의 구매 상태를 보여주는 컴포지트
 */
public class PurchaseInfo {
	private Group container;
	private Link link;

	public PurchaseInfo(Composite parent) {
		container = new Group(parent, SWT.NONE);
		container.setLayout(new GridLayout());
		container.setText(Messages.PurchaseInfo_0);

		fill(container);
	}

	private void fill(Group container) {
		// SWT.WRAP with horizontal fill lets long messages wrap to the group's width instead of
		// widening it.
		link = new Link(container, SWT.WRAP);
		link.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		updateLinkText();
		link.addSelectionListener(new SelectionAdapter() {
			@Override public void widgetSelected(SelectionEvent e) {
				handleLink(e.text);
			}
		});

		
		// True only when the platform is launched in development mode, so these tools are built
		// only in that case.
		if(Platform.inDevelopmentMode()) {
			// 만료시키기 등의 도구 
			new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL).setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			Label label = new Label(container, SWT.NONE);
			label.setText("개발 모드 전용 도구:"); //$NON-NLS-1$
			ToolBar toolBar = new ToolBar(container, SWT.FLAT);
			ToolItem expire = new ToolItem(toolBar, SWT.PUSH);
			expire.setText("강제 만료 시키기"); //$NON-NLS-1$
			expire.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Refreshing straight away keeps the message in step with the manager's new
					// state.
					TrialPeriodManager.INSTANCE.forceExpire();
					updateLinkText();
				}
			});
			ToolItem reinstall = new ToolItem(toolBar, SWT.PUSH);
			reinstall.setText("오늘자로 다시 설치시키기"); //$NON-NLS-1$
			reinstall.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					TrialPeriodManager.INSTANCE.reinstall();
					updateLinkText();
				}

			});
		}

	}

	/**
	 * e.text carries the anchor's href or its text; values other than the two labels are ignored.
	 * Being protected, this can be overridden by subclasses.
	 */
	protected void handleLink(String text) {
		if ("구매".equals(text)) { //$NON-NLS-1$
			// Program.launch hands the address to the system's default handler and returns without
			// waiting.
			Program.launch("http://vendor.example"); //$NON-NLS-1$
		}else if("무료등록".equals(text)) {
			RequestPersonalFreeLicenseDialog dialog = new RequestPersonalFreeLicenseDialog(container.getShell());
			dialog.open();
		}
	}

	public Control getControl() {
		return container;
	}

	private void updateLinkText() {
		TrialPeriodManager m = TrialPeriodManager.INSTANCE;
		String preMessage = null;
		// Example: with trial time left and getLeftTrialDay returning 5, PurchaseInfo_8 is
		// formatted with 5; without time left the fixed PurchaseInfo_7 is used.
		if(!m.isLeftTrialTime()) {
			preMessage = Messages.PurchaseInfo_7;
		} else {
			preMessage = MessageFormat.format(Messages.PurchaseInfo_8, m.getLeftTrialDay());
		}
		// Both suffixes are appended in every case, so the two branches differ only in the opening
		// text.
		preMessage += Messages.PurchaseInfo_9;
		preMessage += Messages.PurchaseInfo_10;
		link.setText(preMessage);
	}

}
