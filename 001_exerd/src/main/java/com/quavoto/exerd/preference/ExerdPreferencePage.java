/*
 * Preference page whose content is a column of links, each naming a preference page ID that
 * selecting the link hands to PreferencesUtil. The first link's text gets the diagram page's ID
 * through MessageFormat, and the other three messages are used as they are. It also attaches a
 * help context to the page control once that control exists.
 */
package com.quavoto.exerd.preference;

import java.text.MessageFormat;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Link;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;

/**
 * <dl>
 * <dt><b>Package</b></dt><dd>com.quavoto.exerd.preference</dd>
 * <dt><b>File Name</b></dt><dd>ExerdPreferencePage.java</dd>
 * <dt><b>Triggered By</b></dt><dd>Eclipse</dd>
 * <dt><b>Called By</b></dt><dd>Eclipse</dd>
 * <dt><b>Description</b></dt><dd>Exerd와 관련하여, 상세 하위 설정을 가지는 환경 설정 페이지로 이동하기 위한 페이지</dd>
 * </dl>  
 *
 */
public class ExerdPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
	public static final String ID = "com.quavoto.exerd.ui.preferencePages.category.main";
	
	/**
	 *
	 * @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createContents(Composite parent) {
		// A one-column grid stacks the links vertically.
		Composite contaienr = new Composite(parent, SWT.NONE);
		contaienr.setLayout(new GridLayout());

		createLink(contaienr, MessageFormat.format(Messages.ExerdPreferencePage_1, DiagramPreferencePage.ID));
		
		createLink(contaienr, Messages.ExerdPreferencePage_2);
		createLink(contaienr, Messages.ExerdPreferencePage_3);
		createLink(contaienr, Messages.ExerdPreferencePage_4);
		
		return contaienr;
	}

	/**
	 *
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	@Override
	public void init(IWorkbench workbench) {
	}

	/** 특정 페이지로 이동하기 위한 링크 생성 */
	private void createLink(Composite autoApplyGroup, String text) {
		Link link = new Link(autoApplyGroup, SWT.NONE);
		link.setText(text);
		link.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// For an SWT Link the event text is the href of the clicked anchor, or the
				// anchor's text when it has no href, so the message markup decides which page ID
				// is passed on.
				navigateToOtherPage(e.text);
			}
		});
	}

	/** PreferencePage 간 이동 */
	protected void navigateToOtherPage(String pageId) {
		// Builds a preference dialog for that page ID, parented to this page's shell, with no page
		// filter and no data.
		PreferencesUtil.createPreferenceDialogOn(getShell(), pageId, null,null);
	}

	/**
	 *
	 * @see org.eclipse.jface.preference.PreferencePage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		// The help context is set after super.createControl because getControl has no control
		// before that call runs.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.quavoto.exerd.core.preference");
	}
}
