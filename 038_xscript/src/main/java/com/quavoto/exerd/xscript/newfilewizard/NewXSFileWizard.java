package com.quavoto.exerd.xscript.newfilewizard;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.text.IFindReplaceTarget;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.ide.IDE;

/**
 * 새로운 eXERD scripting 파일을 생성하기 위한 위저드!
 *
 */
public class NewXSFileWizard extends Wizard implements IWorkbenchWizard, INewWizard {

	private NewXSFileRequest request = new NewXSFileRequest();
	private IWorkbench workbench;
	
	public NewXSFileWizard() {
		this.setHelpAvailable(false);
		this.setWindowTitle(Messages.NewXSFileWizard_새_X스크립트);
	}

	public NewXSFileRequest getRequest() {
		return request;
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		
		// An IFile selection gives its parent, and a container gives itself. Anything else,
		// including an empty selection, leaves folder null.
		Object o = selection.getFirstElement();
		IContainer folder = null;
		
		if (o instanceof IFile) {
			IFile file = (IFile) o;
			folder = file.getParent();
		} else if (o instanceof IContainer) {
			folder = (IContainer) o;
		}
		
		/* 현재 선택된 객체로부터 추출할 수 있는 부모 폴더를 request에 저장한다. */
		getRequest().setFolder(folder);
	}
	
	@Override
	public void addPages() {
		addPage(new NewXSFileWizardPage());
		addPage(new XSFileTemplatePage());
	}
	
	@Override
	public boolean performFinish() {
		/* Request는 각각의 위저드 페이지에 의해 채워진 수행에 필요한 입력 데이터를 갖고 있다. */
		IFile file = request.getFileToCreate();
		// A null initial content is written as an empty file.
		String content="";
		if(request.getInitialContent() != null){
			content = request.getInitialContent();
		}
		boolean created = false;
		try {
			file.create(new ByteArrayInputStream(content.getBytes("UTF-8")), true, new NullProgressMonitor());
			// Records that the file now exists, so a later failure can remove it.
			created = true;
			file.setCharset("UTF-8", new NullProgressMonitor());
			IEditorPart editor = IDE.openEditor(workbench.getActiveWorkbenchWindow().getActivePage(), file);
			IFindReplaceTarget target = editor.getAdapter(IFindReplaceTarget.class);
			// Searches forward from offset 0, ignoring case, for the first occurrence of the
			// marker.
			target.findAndSelect(0, "// TODO", true, false, false);
			return true;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			MessageDialog.openError(getShell(), getWindowTitle(), e.getMessage());
		} catch (CoreException e) {
			e.printStackTrace();
			// Only a file created by this call is deleted; if create itself failed, no file is
			// removed.
			if (created) {
				try {
					file.delete(true, new NullProgressMonitor());
				} catch (CoreException de) {
					de.printStackTrace();
				}
			}
			MessageDialog.openError(getShell(), getWindowTitle(), e.getMessage());
		}
		// Returning false keeps the wizard open after an error.
		return false;
	}
}
