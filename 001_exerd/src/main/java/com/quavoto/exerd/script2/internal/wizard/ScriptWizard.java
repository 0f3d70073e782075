/*
 * Runs the script wizard. It creates the shared ScripWizardModel, adds the selection page and the
 * options page, and on finish hands the generated script text to a ScriptJob together with the
 * edit domain and, when set, the input models. The caller supplies the repository, the edit domain
 * and the input through setters. The repository must be set before page one builds its controls,
 * because it is read there.
 */
package com.quavoto.exerd.script2.internal.wizard;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.script2.IScriptRepository;
import com.quavoto.exerd.script2.ScriptJob;

import java.io.StringReader;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.wizard.Wizard;

/**
 * eXERD Script 를 선택 -> 환경설정 -> GO **** 하는데 사용됩니다.
 *
 */
public class ScriptWizard extends Wizard {
	
	private ScripWizardModel model;

	private ExerdEditDomain editDomain;

	private IScriptRepository scriptRepository;
	
	public IScriptRepository getScriptRepository() {
		return scriptRepository;
	}
	/**
	 * 선택 가능한 스크립트를 제공할 저장소를 설정합니다.
	 * @param scriptRepository
	 */
	public void setScriptRepository(IScriptRepository scriptRepository) {
		this.scriptRepository = scriptRepository;
	}
	public void setEditDomain(ExerdEditDomain editDomain) {
		this.editDomain = editDomain;
	}
	
	public ScripWizardModel getModel() {
		return model;
	}
	public ScriptWizard() {
		setWindowTitle("eXERD Script Wizard");
		this.model = new ScripWizardModel();
		
		// Dialog settings are keyed by the class's canonical name; on first use a new section is
		// created with a default size of 900 by 600.
		IDialogSettings section = ExerdCore.getDefault().getDialogSettings()
				.getSection(getClass().getCanonicalName());
		if (section == null) {
			section = ExerdCore.getDefault().getDialogSettings().addNewSection(getClass().getCanonicalName());
			section.put("DIALOG_WIDTH", 900);	// default dialog width
			section.put("DIALOG_HEIGHT", 600);	// default dialog height
		}
		setDialogSettings(section);
	}

	public void addPages() {
		addPage(new ScriptWizardPage1());
		addPage(new ScriptWizardPage2());
	}

	public boolean performFinish() {
		// The default Wizard.canFinish requires every page to be complete, and page two is
		// complete only once a generated script exists, so the text here is non-null.
		ScriptJob scriptJob = new ScriptJob(editDomain, new StringReader(getModel().getGeneratedScript()));
		if (inputElements != null) {
			scriptJob.setInputElement(inputElements);
		}
		// The job runs in the background; returning true closes the wizard without waiting for the
		// script to finish.
		scriptJob.schedule();
		return true;
	}
	private List<ExerdModel> inputElements;
	public void setInput(List<ExerdModel> inputElements) {
		this.inputElements = inputElements;
	}

}
