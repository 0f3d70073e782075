/*
 * Second wizard page: it shows the option form for the chosen script beside a read-only preview of
 * the script text with its arguments filled in. It listens to the shared model. A script change
 * swaps in that script's ScriptOptionEditor, which is built once and cached per script. An
 * argument change runs generation again, and a generated-script change refreshes page completion.
 * Generation runs in a background job that replaces each ${name} placeholder with the override or
 * the argument's default, then posts the result to the UI thread, where it fills the preview and
 * is stored in the model.
 */
package com.quavoto.exerd.script2.internal.wizard;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.script2.internal.ExerdScript;
import com.quavoto.exerd.script2.internal.ScriptArgument;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.part.PageBook;

/**
 * 스크립트의 뼈대는 만들어졌으므로 각 text expression 에 대한 변수 값을 환경설정 하게 됩니다.
 *
 */
public class ScriptWizardPage2 extends AbstractScriptWizardPage {
	/**
	 * Cache of built option forms keyed by script; each form is created on the first selection of
	 * its script.
	 */
	private Map<ExerdScript,ScriptOptionEditor> optionEditors = new HashMap<ExerdScript, ScriptOptionEditor>();
	private PageBook optionPageBook;
	private TextViewer scriptViewer;

	public ScriptWizardPage2() {
		super("wizardPage");
		setTitle("스크립트 옵션");
		setDescription("스크립트가 사용할 변수들을 지정합니다");
	}

	/**
	 * Create contents of the wizard.
	 * @param parent
	 */
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);
		setControl(container);
		container.setLayout(new FillLayout(SWT.HORIZONTAL));
		
		SashForm sashForm = new SashForm(container, SWT.NONE);
		
		final Group optionGroup = new Group(sashForm, SWT.NONE);
		optionGroup.setText("스크립트 옵션");
		optionGroup.setLayout(new GridLayout(1, false));
		
		optionPageBook = new PageBook(optionGroup, SWT.NONE);
		optionPageBook.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		
		final Group scriptPreviewGroup = new Group(sashForm, SWT.NONE);
		scriptPreviewGroup.setText("스크립트 미리보기");
		scriptPreviewGroup.setLayout(new GridLayout(1, false));
		
		scriptViewer = new TextViewer(scriptPreviewGroup, SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY);
		final StyledText styledText = scriptViewer.getTextWidget();
		styledText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// Splits the page evenly between the options and the preview.
		sashForm.setWeights(new int[] {1, 1});
		
		hook();
		update();
	}
	private ScriptOptionEditor createOptionEditor(ExerdScript newScript) {
		ScriptOptionEditor editor = new ScriptOptionEditor(optionPageBook, newScript, getModel());
		return editor;
	}
	protected void handleScriptChanged(ExerdScript newScript) {
		// A cleared selection on the first page sets no script: there is nothing to edit or generate.
		if (newScript == null) {
			return;
		}
		ScriptOptionEditor scriptOptionEditor = optionEditors.get(newScript);
		if (scriptOptionEditor == null) {
			scriptOptionEditor = createOptionEditor(newScript);
			Assert.isNotNull(scriptOptionEditor);
			optionEditors.put(newScript, scriptOptionEditor);
		}
		optionPageBook.showPage(scriptOptionEditor.getControl());
		// Generation starts in a background job after a 50 ms delay, so the preview is filled in
		// later, not by this call.
		generateScriptJob.schedule(50);
	}
	private void hook() {
		getModel().addPropertyChangeListener(new PropertyChangeListener() {
			
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals(ScripWizardModel.PROP_SCRIPT)) {
					handleScriptChanged((ExerdScript)evt.getNewValue());
				}
				else if (evt.getPropertyName().startsWith("arg:")) {
					// The text after "arg:" is the argument name; for example, "arg:table" gives
					// "table".
					handleArgumentChanged(evt.getPropertyName().split(":")[1]);
				}
				else if (evt.getPropertyName().equals(ScripWizardModel.PROP_GENERATED_SCRIPT)) {
					update();
				}
			}
		});
	}
	
	protected void handleArgumentChanged(String argument) {
		// Every argument change regenerates the whole script from the current overrides and
		// defaults.
		generateScriptJob.schedule(50);
	}
	private void update() {
		// Page one clears the generated script on every script change, so completion waits for the
		// next generation to finish.
		setPageComplete(getModel().getGeneratedScript() != null);
	}

	GenerateScriptJob generateScriptJob = new GenerateScriptJob();
	private class GenerateScriptJob extends Job {

		public GenerateScriptJob() {
			super("Generate Script");
			// A system job, so it is not shown to the user as progress.
			setSystem(true);
		}
		@Override
		protected IStatus run(IProgressMonitor monitor) {
			// The model is read on the job's thread; the captured script is compared again on the
			// UI thread so that stale results are dropped.
			final ExerdScript script = getModel().getScript();
			String contents = script.getContents();
			for (ScriptArgument eachArg : script.getArguments()) {
				String value = null;
				value = getModel().getArgument(eachArg.getName());
				if (value == null) {
					value = eachArg.getDefaultValue();
				}
				// For example, contents "select ${t}" with t overridden in the model to "users"
				// becomes "select users"; with no override, t's default value is used.
				contents = contents.replace("${" + eachArg.getName() + "}", value);
			}
			final String newContent = contents;
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					// The wizard may have closed before this runs, and touching disposed widgets
					// would throw. A run for a script that is no longer selected is dropped.
					if (scriptViewer.getControl().isDisposed() || getModel().getScript() != script) {
						return;
					}
					// Each run replaces the previous preview with a new Document instead of
					// editing it in place.
					IDocument doc = new Document();
					doc.set(newContent); // TODO ${} 에서 변수를 음영 처리 할 수 있을까?
					scriptViewer.setDocument(doc);
					// Storing the text fires the generated-script event, which re-evaluates page
					// completion; updateButtons then lets the container enable Next and Finish to
					// match.
					getModel().setGeneratedScript(newContent);
					getContainer().updateButtons();
				}
			});
			return Status.OK_STATUS;
		}
	}
}
