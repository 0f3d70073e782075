/*
 * Builds the wizard page where a script's arguments are set and the resulting script is previewed,
 * with the argument editors on the left of a sash and a read-only source viewer on the right. It
 * listens to the shared RequestXScript: a "scriptinfo" change shows the cached or newly built
 * editor for that XSInfo, and any "arg:" change schedules a regeneration. GenerateScriptJob builds
 * one `var` declaration per documented parameter, followed by the script body, on a worker thread.
 * It then posts to the UI thread to refresh the preview, store the text back into the request and
 * re-evaluate the wizard buttons. Sash weights are saved to the wizard's dialog settings on
 * dispose and restored on creation.
 */
package com.quavoto.exerd.xscript.wizard;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.library.ui.jface.PaddingRullerColumn;
import com.quavoto.exerd.xscript.ScriptView;
import com.quavoto.exerd.xscript.SharedImages;
import com.quavoto.exerd.xscript.editor.XScriptConfiguration;
import com.quavoto.exerd.xscript.execute.IScriptContainer;
import com.quavoto.exerd.xscript.wizard.model.RequestXScript;
import com.quavoto.exerd.xscript.wizard.model.XSDocParameter;
import com.quavoto.exerd.xscript.wizard.model.XSInfo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.LineNumberRulerColumn;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.PageBook;

public class XScriptPage2 extends WizardPage {
	private PageBook settingPageBook;
	private ISourceViewer scriptViewer;
	private RequestXScript request;
	/**
	 * One editor per XSInfo, keyed through HashMap equality, so returning to an earlier script
	 * reuses its controls and PageBook page instead of building new ones.
	 */
	private Map<XSInfo, XScriptPage2Editor> settingEditors = new HashMap();
	/**
	 * A single Job instance serves every regeneration request, and the Jobs framework never runs
	 * one instance concurrently with itself.
	 */
	private GenerateScriptJob generateScriptJob = new GenerateScriptJob();
	private SashForm mainSash;

	protected XScriptPage2(RequestXScript request) {
		super("ScriptSetting");
		setTitle(Messages.XScriptPage2_스크립트_설정);
		setDescription(Messages.XScriptPage2_스크립트의_변수를_설정합니다);
		setImageDescriptor(SharedImages.getImageDescriptor("icons/wizard-page.gif")); //$NON-NLS-1$
		this.request = request;
	}

	@Override
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, false));

		// Script Container
		mainSash = new SashForm(container, SWT.SMOOTH);
		mainSash.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// Child order fixes the weight indexes: index 0 is this PageBook, index 1 is the preview
		// group created next.
		settingPageBook = new PageBook(mainSash, SWT.NONE);
		this.createPreviewGroup(mainSash);
		

		createSendViewButton(container);

		// The weights come from the keys written in dispose(); on a first run the key is missing,
		// getInt throws NumberFormatException, and the catch falls back to an even split.
		IDialogSettings settings = getWizard().getDialogSettings();
		try {
			mainSash.setWeights(new int[] { settings.getInt("script-sash-left"), settings.getInt("script-sash-right") });
		} catch (Exception e) {
			mainSash.setWeights(new int[] { 1, 1 });
		}
		
		// The listener is registered before page completion is set, so a script change that
		// arrives later still reaches this page.
		hook();
		update();

		setControl(container);
	}

	private void createPreviewGroup(SashForm sashForm) {
		Group previewGroup = new Group(sashForm, SWT.NONE);
		previewGroup.setLayout(new FillLayout());
		previewGroup.setText(Messages.XScriptPage2_스크립트_미리보기);

		CompositeRuler ruler = new CompositeRuler();
		LineNumberRulerColumn numCol = new LineNumberRulerColumn();
		numCol.setForeground(ColorConstants.gray);

		// The line-number column sits at index 0 and a padding column at index 1, which keeps the
		// numbers from touching the text.
		ruler.addDecorator(0, numCol);
		ruler.addDecorator(1, new PaddingRullerColumn(3));

		// READ_ONLY because the preview is only ever replaced wholesale by GenerateScriptJob.
		scriptViewer = new SourceViewer(previewGroup, ruler, SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY | SWT.BORDER);
		scriptViewer.configure(new XScriptConfiguration());
		scriptViewer.setDocument(new Document());
		scriptViewer.getTextWidget().setFont(JFaceResources.getTextFont());
	}

	/**
	 * The button copies the current preview text into ScriptView; showView opens the view or
	 * brings it forward.
	 */
	private void createSendViewButton(Composite container) {
		Button sendViewButton = new Button(container, SWT.PUSH);
		sendViewButton.setLayoutData(new GridData(SWT.RIGHT, SWT.NONE, false, false));
		sendViewButton.setText(Messages.XScriptPage2_스크립트_뷰로_보내기);
		sendViewButton.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				// This sends the last generated preview as it stands; nothing is regenerated at
				// this point.
				String scriptDoc = scriptViewer.getDocument().get();
				IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				try {
					IViewPart view = activePage.showView(ScriptView.VIEW_ID);
					IScriptContainer scriptContainer = view.getAdapter(IScriptContainer.class);
					scriptContainer.setScript(scriptDoc);
				} catch (PartInitException e) {
					e.printStackTrace();
				}
			}

		});
	}

	private void update() {
		// Reflects only whether the request already holds a script when this is called.
		setPageComplete(request.getScript() != null);
	}

	private void hook() {
		request.addPropertyChangeListener(new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				// For "scriptinfo" the new value is the selected XSInfo; argument changes arrive
				// named "arg:<name>", so "arg:prefix" yields "prefix".
				if (evt.getPropertyName().equals("scriptinfo")) {
					XScriptPage2.this.handleScriptChanged((XSInfo) evt.getNewValue());
				} else if (evt.getPropertyName().startsWith("arg:")) {
					XScriptPage2.this.handleArgumentChanged(evt.getPropertyName().split(":")[1]);
				}
			}

		});
	}

	private void handleArgumentChanged(String argumentName) {
		generateScriptJob.schedule(50);
	}

	/**
	 * Builds an editor only the first time an XSInfo is seen, shows it, then regenerates after 100
	 * ms and refreshes the buttons so canFinish is re-checked for the new script.
	 */
	private void handleScriptChanged(final XSInfo xsInfo) {
		XScriptPage2Editor editor = settingEditors.get(xsInfo);
		if (editor == null) {
			editor = new XScriptPage2Editor(request, xsInfo, settingPageBook);
			Assert.isNotNull(editor);
			settingEditors.put(xsInfo, editor);
		}
		settingPageBook.showPage(editor.getControl());

		generateScriptJob.schedule(100);
		this.getContainer().updateButtons();
	}

	private class GenerateScriptJob extends Job {

		public GenerateScriptJob() {
			super("Generate Script");
			// A system job does not appear in the progress UI.
			setSystem(true);
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			StringBuffer sb = new StringBuffer();
			XSInfo xsInfo = request.getXSInfo();
			// Declarations follow keyList order, which matches the order of the editor rows.
			List<String> keyList = xsInfo.getDoc().getParameterMap().keyList();

			for (Iterator iterator = keyList.iterator(); iterator.hasNext();) {
				String key = (String) iterator.next();
				XSDocParameter param = xsInfo.getDoc().getParameterMap().get(key);
				String declaration = null;
				String argument = request.getArgument(param.getName());
				// Type names are compared after lowercasing, so "Boolean" and "STRING" match too;
				// any other type is inserted unquoted.
				if (param.getType().toLowerCase().equals("boolean")) {
					declaration = new StringBuilder("var ").append(param.getName()).append(" = ").append(argument)
							.append(";\r\n").toString();
				} else if (param.getType().toLowerCase().equals("string")) {
					declaration = new StringBuilder("var ").append(param.getName()).append(" = ").append("\"")
							.append(argument).append("\";\r\n").toString();
				} else {
					declaration = new StringBuilder("var ").append(param.getName()).append(" = ").append(argument)
							.append(";\r\n").toString();
				}

				if (declaration != null) {
					sb.append(declaration);
				}
			}
			// The script body comes after the declarations so those variables are already defined
			// when the body runs.
			sb.append(xsInfo.getScript());
			final String content = sb.toString();
			// SWT widgets may only be touched on the UI thread, so the result is handed over with
			// asyncExec.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					// The wizard may have closed before this runnable executes; writing to a
					// disposed text widget would throw.
					if (scriptViewer.getTextWidget() == null || scriptViewer.getTextWidget().isDisposed())
						return;
					IDocument doc = new Document();
					doc.set(content);
					scriptViewer.setDocument(doc);
					// Storing the content in the request means finishing uses exactly the text
					// shown in the preview.
					request.setScript(content);
					getContainer().updateButtons();
				}
			});
			return Status.OK_STATUS;
		}
	}
	
	@Override
	public void dispose() {
		// The weights must be read before super.dispose() disposes the sash; they are stored under
		// the same keys createControl reads.
		IDialogSettings dialogSettings = getWizard().getDialogSettings();
		int[] weights = mainSash.getWeights();
		dialogSettings.put("script-sash-left", weights[0]);
		dialogSettings.put("script-sash-right", weights[1]);
		
		super.dispose();
	}
}
