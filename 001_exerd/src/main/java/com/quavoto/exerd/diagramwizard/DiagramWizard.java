/*
 * Wizard that collects a diagram generation request over two pages, generates the diagram in a
 * background job and applies the result as one command. The request model lives in the shared
 * DiagramWizardContext. performFinish resolves the target business area from the selection and
 * runs GenerateDiagramJob through the wizard container. If the job produced a command, it runs
 * that command on the edit domain's command stack. init and setEditDomain must both be called
 * before the wizard finishes, because getBusinessArea reads the selection and performFinish uses
 * the edit domain.
 */
package com.quavoto.exerd.diagramwizard;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;

public class DiagramWizard extends Wizard implements IWorkbenchWizard {
	private DiagramWizardContext context;
	private ExerdEditDomain editDomain;
	private ExerdModelSelection selection;
	private BusinessArea businessArea;
	
	public DiagramWizard() {
		this.setWindowTitle(Messages.DiagramWizard_0);
		this.context = new DiagramWizardContext();
		// Needed so the container can show progress while the forked job in performFinish runs.
		this.setNeedsProgressMonitor(true);
		this.setHelpAvailable(false);
	}
	@Override
	public void addPages() {
		this.addPage(new InitialRequestPage());
		this.addPage(new RequestEditPage());
	}
	public DiagramWizardContext getContext() {
		return context;
	}
	public IDialogSettings getDialogSettings() {
		// Settings are kept in a section named after this class and created on first use, so later
		// calls find the same section.
		IDialogSettings section = ExerdCore.getDefault().getDialogSettings().getSection(this.getClass().getCanonicalName());
		if(section == null){
			section = ExerdCore.getDefault().getDialogSettings().addNewSection(this.getClass().getCanonicalName());
		}
		return section;
	}
	public ExerdEditDomain getEditDomain() {
		return editDomain;
	}
	public ExerdModelSelection getSelection() {
		return selection;
	}
	
	
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.selection = new ExerdModelSelection(selection);
	}

	public BusinessArea getBusinessArea(){
		// Resolved once and cached, so later calls return the same area even if the selection
		// changes.
		if(this.businessArea == null){
			Document document = this.selection.getDocument();
			ExerdModel first = this.selection.getFirstElement();
			if(first instanceof BusinessArea){
				this.businessArea = (BusinessArea) first;
			}
			else if(first instanceof DerivedGroup){
				DerivedGroup<?> dg = (DerivedGroup<?>) first;
				if(dg.getOwner() instanceof BusinessArea){
					this.businessArea = (BusinessArea) dg.getOwner();
				}
			}
			else{
				// find the business area holding the nearest table, view, function or procedure
				ExerdModel owner = null;
				// Once a table container is found, the view, function and procedure searches are
				// skipped even if no business area lists that table, which leaves the fallback
				// below to decide. For example, a column in table T that is listed in area A
				// resolves to A.
				owner = first.findContainer(Table.class, true);
				if(owner != null){
					for (BusinessArea eachBusinessArea : document.getBusinessAreas()) {
						if(eachBusinessArea.getTables().contains(owner)){
							this.businessArea = eachBusinessArea;
							break;
						}
					}
				}
				if(owner == null){
					owner = first.findContainer(View.class, true);
					if(owner != null){
						for (BusinessArea eachBusinessArea : document.getBusinessAreas()) {
							if(eachBusinessArea.getViews().contains(owner)){
								this.businessArea = eachBusinessArea;
								break;
							}
						}
					}
				}
				if(owner == null){
					owner = first.findContainer(Function.class, true);
					if(owner != null){
						for (BusinessArea eachBusinessArea : document.getBusinessAreas()) {
							if(eachBusinessArea.getFunctions().contains(owner)){
								this.businessArea = eachBusinessArea;
								break;
							}
						}
					}
				}
				if(owner == null){
					owner = first.findContainer(Procedure.class, true);
					if(owner != null){
						for (BusinessArea eachBusinessArea : document.getBusinessAreas()) {
							if(eachBusinessArea.getProcedures().contains(owner)){
								this.businessArea = eachBusinessArea;
								break;
							}
						}
					}
				}
			}
			
			// Falls back to the document's active business area when nothing in the selection
			// points to one.
			if(this.businessArea == null){
				this.businessArea = document.getActiveBusinessArea();
			}
		}
		return this.businessArea;
	}
	
	@Override
	public boolean performFinish() {
		GenerateDiagramJob job = new GenerateDiagramJob(this.getBusinessArea(), this.getContext().getRequestModel());
		try {
			// Runs forked and cancelable. Exceptions are printed and, unless the run was cancelled,
			// shown to the user; the result command alone decides the outcome.
			this.getContainer().run(true, true, job);
		} catch (Exception e) {
			e.printStackTrace();
			if(!(e instanceof InterruptedException)){
				// The runnable context wraps failures from the job in an exception whose cause is
				// the real error, so that cause is shown when present.
				Throwable cause = e.getCause() != null ? e.getCause() : e;
				MessageDialog.openError(this.getShell(), this.getWindowTitle(), cause.toString());
			}
		}
		CCompoundCommand resultCommand = job.getResultCommand();
		// Returning false keeps the wizard open when the job produced no command.
		if(resultCommand != null){
			this.editDomain.getCommandStack().execute(resultCommand);
			return true;
		}
		return false;
	}

	public void setEditDomain(ExerdEditDomain editDomain) {
		this.editDomain = editDomain;
	}

}
