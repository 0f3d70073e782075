package com.quavoto.exerd.xscript.newfilewizard;

import org.eclipse.jface.wizard.WizardPage;

/**
 * eXERD script file을 생성할 때 필요한 요청 입력을 처리하기 위한 wizard page
 * 
 *
 */
public abstract class AbstractXSFileWizardPage extends WizardPage {

	public AbstractXSFileWizardPage(String pageName) {
		super(pageName);
	}

	@Override
	public NewXSFileWizard getWizard() {
		// Pages must belong to a NewXSFileWizard. Under any other wizard this cast throws
		// ClassCastException.
		return (NewXSFileWizard) super.getWizard();
	}
	
	public NewXSFileRequest getRequest() {
		return getWizard().getRequest();
	}
}
