/*
 * Runs the model export as a wizard whose state sits in one WizardContext shared with its pages.
 * init resolves an exerd Document from a selected workspace file or from the active diagram editor
 * and stores it under "document", and addPages chooses pages by whether one was found. On finish,
 * doFinish compiles the chosen template against the document and either writes the text to a
 * workspace file and opens it, or puts it on the clipboard.
 */
package com.quavoto.exerd.export;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.model.exerd.Document;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.HTMLTransfer;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;

public class ExportModelWizard extends Wizard implements IExportWizard {
	private IWorkbench workbench;
	/**
	 * Shared with ExportPage1 and ExportPage2; the keys read here are document, templateSource,
	 * sendType and destinationPath.
	 */
	private WizardContext wizardContenxt = new WizardContext();

	public ExportModelWizard() {
		this.setWindowTitle(Messages.ExportModelWizard_0);
	}

	@Override
	public void addPages() {

		// The document key is filled only by init, so init must run before the pages are added;
		// with no document only ExportPage3 is shown.
		if (wizardContenxt.get("document") != null) {
			addPage(new com.quavoto.exerd.export.ExportPage1(wizardContenxt));
			addPage(new com.quavoto.exerd.export.ExportPage2(wizardContenxt));
		} else {
			addPage(new com.quavoto.exerd.export.ExportPage3());
		}
	}

	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
	}

	protected void doFinish(IProgressMonitor monitor) {
		String templateSource = (String) wizardContenxt.get("templateSource");
		Document doc = (Document) wizardContenxt.get("document");
		String sendType = (String) wizardContenxt.get("sendType");
		IPath destinationPath = (IPath) wizardContenxt.get("destinationPath");
		Template template = new Template(templateSource);
		String ddl = template.compile(doc, monitor);

		// Any sendType other than "file" sends the text to the clipboard.
		if (sendType.equals("file")) {
			try {

				IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(destinationPath);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// UTF-8 byte order mark
				baos.write(new byte[] { (byte) 0xef, (byte) 0xbb, (byte) 0xbf });
				baos.write(ddl.getBytes("UTF-8"));
				InputStream stream = new ByteArrayInputStream(baos.toByteArray());
				// setContents is called with force and keepHistory both true, replacing an
				// existing file's contents; otherwise a new file is created.
				if (file.exists()) {
					file.setContents(stream, true, true, new NullProgressMonitor());
				} else {
					file.create(stream, true, new NullProgressMonitor());
				}
				openEditor(file);
			} catch (Exception e) {
				// Prints each message in the cause chain to the ERD console error stream,
				// outermost first, then the full trace to standard error.
				Throwable throwable = e;
				while (throwable != null) {
					ErdConsole.getSingleton().getErrorStream().println(throwable.getLocalizedMessage());
					throwable = throwable.getCause();
				}
				e.printStackTrace();
			}
		} else {
			Clipboard clipboard = new Clipboard(Display.getDefault());
			// A case-insensitive "<html" anywhere in the output offers the same string as both
			// plain text and HTML.
			if (ddl.toLowerCase().contains("<html"))
				clipboard.setContents(new Object[] { ddl, ddl },
						new Transfer[] { TextTransfer.getInstance(), HTMLTransfer.getInstance() });
			else
				clipboard.setContents(new Object[] { ddl },
						new Transfer[] { TextTransfer.getInstance() });
			clipboard.dispose();
		}
	}

	protected IDialogSettings getDialogBoundsSettings() {
		// Looks up a section named after ModelExportWizardDialog in the core plugin settings,
		// creating and registering it on first use so later calls return that same section.
		IDialogSettings settings = ExerdCore.getDefault().getDialogSettings().getSection(getDialogSettingsSectionName());
		if (settings == null) {
			settings = new DialogSettings(getDialogSettingsSectionName());
			ExerdCore.getDefault().getDialogSettings().addSection(settings);
		}
		return settings;
	}

	@Override
	public IDialogSettings getDialogSettings() {
		return getDialogBoundsSettings();
	}

	private String getDialogSettingsSectionName() {
		return ModelExportWizardDialog.class.getCanonicalName();
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		Document document = null;
		IFile selFile = null;
		this.workbench = workbench;

		if (selection != null) {
			Object selElement = selection.getFirstElement();

			if (selElement instanceof IFile) {
				selFile = (IFile) selElement;
				EObject selectedObject;
				try {
					// An IOException while loading leaves document null, as does a load that
					// yields anything other than a Document.
					selectedObject = EcoreResourceHelper.loadExerdFile(selFile.getLocation().toString(), null);
					if (selectedObject != null && selectedObject instanceof Document) {
						document = (Document) selectedObject;
					}
				} catch (IOException e) {
					document = null;
					System.out.println("ExportModelWizard : eXERD 컨텐츠가 아닙니다. document = null");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			IEditorPart activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			// With no selection the active editor is checked with Assert.isLegal before the cast
			// to DiagramEditor.
			Assert.isLegal(activeEditor instanceof DiagramEditor);
			DiagramEditor editor = (DiagramEditor) activeEditor;
			document = editor.getCastEditDomain().getDocument();
		}

		// Stored even when null, which makes addPages show only ExportPage3 and performFinish
		// refuse to finish.
		wizardContenxt.put("document", document);
	}

	private void openEditor(final IFile file) {
		// Runs later on the UI thread, so the editor opens after the write and the finishing
		// operation have returned.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				try {
					IWorkbenchPage workbenchPage = workbench.getActiveWorkbenchWindow().getActivePage();
					IDE.openEditor(workbenchPage, file);
				} catch (PartInitException e) {
					e.printStackTrace();
				}
			}
		});
	}

	public boolean performFinish() {
		if (wizardContenxt.get("document") == null)
			return false;
		try {
			// fork false runs doFinish on the calling UI thread, and cancelable false disables
			// cancelling.
			getContainer().run(false, false, new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					doFinish(monitor);
				}
			});
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			e.printStackTrace(ErdConsole.getSingleton().getErrorStream());
			MessageDialog.openError(getShell(), "eXERD", Messages.ExportModelWizard_SYNTAX_ERROR_FOUND);
			return false;
		}
	}
}
