/*
 * Runs a chosen script as a two-page wizard. Both pages share the one RequestXScript made in the
 * constructor, so each sees the other's changes. Finish hands the request to an XScriptJob on the
 * injected edit domain.
 */
package com.quavoto.exerd.xscript.wizard;

import com.google.inject.Inject;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.xscript.XScriptCore;
import com.quavoto.exerd.xscript.engine.XScriptJob;
import com.quavoto.exerd.xscript.wizard.model.RequestXScript;

import java.util.Iterator;
import java.util.Set;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.wizard.Wizard;

public class XScriptWizard extends Wizard {

	private RequestXScript request;

	/**
	 * Injected by Guice; if injection has not happened, performFinish returns false and the wizard
	 * stays open.
	 */
	@Inject
	private ExerdEditDomain editDomain;

	private XScriptPage1 page1;

	private XScriptPage2 page2;

	public XScriptWizard() {
		setNeedsProgressMonitor(true);
		setWindowTitle(Messages.XScriptWizard_정의된_스크립트_실행);

		request = new RequestXScript();
	}

	@Override
	public void addPages() {
		page1 = new XScriptPage1(request);
		page2 = new XScriptPage2(request);
		addPage(page1);
		addPage(page2);
	}

	@Override
	public boolean performFinish() {
		if (editDomain == null)
			return false;

		XScriptJob job = new XScriptJob(editDomain, request);
		editDomain.run(job);
		return true;
	}

	@Override
	public boolean canFinish() {

		if (request.getXSInfo() == null) {
			return false;
		}

		// Any argument whose value is null blocks finishing, while an empty string is accepted.
		Set<String> keySet = request.getArguments().keySet();
		for (Iterator iterator = keySet.iterator(); iterator.hasNext();) {
			String key = (String) iterator.next();
			String argument = request.getArgument(key);
			if (argument == null) {
				return false;
			}
		}

		return true;
	}

	@Override
	public IDialogSettings getDialogSettings() {
		// Settings live in a section named after this class, created on first use; XScriptPage2
		// keeps its sash weights there.
		IDialogSettings section = XScriptCore.getDefault().getDialogSettings().getSection(getClass().getCanonicalName());
		if (section == null) {
			section = XScriptCore.getDefault().getDialogSettings().addNewSection(getClass().getCanonicalName());
		}
		return section;
	}

	public ExerdEditDomain getEditDomain() {
		return editDomain;
	}
}
