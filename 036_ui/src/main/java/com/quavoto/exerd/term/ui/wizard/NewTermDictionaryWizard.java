/*
 * Eclipse new-file wizard that creates a term dictionary file with the xdic extension, filled from
 * a template in the plugin bundle. init stores the workbench and selection, and addPages builds
 * the single file page from that selection. performFinish then creates the file, writes the
 * template bytes as UTF-8 content and opens it in an editor.
 */
package com.quavoto.exerd.term.ui.wizard;

import com.quavoto.exerd.term.ui.TermUI;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.eclipse.ui.ide.IDE;

/**
 * 용어사전 만들기 마법사 클래스
 * 
 */
public class NewTermDictionaryWizard extends Wizard implements INewWizard {
	public static final String ID = "com.quavoto.exerd.term.ui.wizard.NewTermDictionaryWizard"; //$NON-NLS-1$

	private IWorkbench workbench;
	private IStructuredSelection selection;
	private WizardNewFileCreationPage page;

	public NewTermDictionaryWizard() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	public void addPages() {
		page = new NewFileCreationPage("newFilePage1", selection); //$NON-NLS-1$
		page.setFileExtension("xdic"); //$NON-NLS-1$
		page.setTitle(Messages.NewTermDictionaryWizard_새_eXERD_용어_사전);
		page.setDescription(Messages.NewTermDictionaryWizard_용어사전을_만들_위치를_선택하고_파일_이름을_입력_하세요);
		// Existing files are rejected, so performFinish writes into a newly created file rather
		// than overwriting one.
		page.setAllowExistingResources(false);
		addPage(page);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IWorkbenchWizard#init(org.eclipse.ui.IWorkbench,
	 * org.eclipse.jface.viewers.IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		this.selection = selection;
		
		setWindowTitle(Messages.NewTermDictionaryWizard_새_eXERD_용어사전_마법사);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#createPageControls(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
		// Must follow super.createPageControls, because the page's control exists only after that
		// call builds it.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(page.getControl(), "com.quavoto.exerd.term.ui.newFileWizard"); //$NON-NLS-1$
	}
	
	@Override
	public boolean performFinish() {
		
		IFile file = null;
		boolean written = false;
		try {
			file = page.createNewFile();
			
			URL template = TermUI.getDefault().getBundle().getResource("resource/new-term-dictionary.xdic.xml"); //$NON-NLS-1$
			// A missing template makes getResource return null, and the resulting exception is
			// handled by the catch below like any other failure.
			InputStream os = template.openStream();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buf = new byte[512];
			int len = 0;
			// The template is read fully into memory in 512-byte chunks before anything is written
			// to the new file.
			while((len = os.read(buf)) != -1) {
				baos.write(buf, 0, len);
			}
			baos.close();
			os.close();
			
			ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
			
			file.setCharset("utf-8", new NullProgressMonitor()); //$NON-NLS-1$
			// The first flag forces the write even if the workspace is out of sync; the second
			// skips local history.
			file.setContents(bais, true, false, new NullProgressMonitor());
			// Set before opening the editor, so a failure there leaves the written file in place
			// instead of deleting it.
			written = true;
			
			IDE.openEditor(workbench.getActiveWorkbenchWindow().getActivePage(), file);
			
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			// Deletes only a file that was created but never filled, so a failed finish leaves no
			// empty dictionary behind.
			if (file != null && !written && file.exists()) {
				try {
					file.delete(true, new NullProgressMonitor());
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			page.setErrorMessage(e.toString());
		}
		
		// Returning false keeps the wizard open with the error message shown.
		return false;
	}
	

}
