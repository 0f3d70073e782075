/*
 * Base for the script wizard's pages: it casts the owning wizard to ScriptWizard so that each page
 * can reach the shared ScripWizardModel.
 */
package com.quavoto.exerd.script2.internal.wizard;

import org.eclipse.jface.wizard.WizardPage;

public abstract class AbstractScriptWizardPage extends WizardPage {

	protected AbstractScriptWizardPage(String pageName) {
		super(pageName);
	}
	@Override
	public ScriptWizard getWizard() {
		return (ScriptWizard) super.getWizard();
	}
	public ScripWizardModel getModel() {
		return getWizard().getModel();
	}
}
