/*
 * Runs a three-page wizard that gathers a target file, a database connection and
 * reverse-engineering options into one shared ReverseContext, then schedules a background job that
 * reverse-engineers the database and saves the result. init seeds the context from the workbench
 * selection and defaults, and addPages hands the same context object to every page. performFinish
 * reads the final choices back and starts the job. A listener forwards each connection change from
 * the connection page to the option page.
 */
package com.quavoto.exerd.reverse2.wizard;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.reverse.LogicalNameOptionEnum;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.newconnection.IConnectDescriptionChangedListener;
import com.quavoto.exerd.reverse2.job.ReverseEngineeringJob;
import com.quavoto.exerd.reverse2.job.SaveAction;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;

/**
 * <p>데이터베이스를 리버스 엔지니어링하여 결과를 eXERD 파일로 저장하는 마법사.</p>
 *
 */
public class ReverseEngineeringWizard extends Wizard implements IWorkbenchWizard, INewWizard {
	/**
	 * Created in the constructor so it already exists when init and addPages run; pages write into
	 * it and performFinish reads from it.
	 */
	private ReverseContext context;

	private IConnectDescription connectDescription;
	private CreateNewExerdFileWizardPage createNewExerdFileWizardPage;
	private ConnectionWizardPage connectionWizardPage;
	private ReverseOptionWizardPage reverseOptionWizardPage;

	/**
	 * Set only in performFinish, so it reads false until the user finishes.
	 */
	boolean isNewProject = false;
	private IWorkbench workbench;

	public ReverseEngineeringWizard() {
		context = ReverseFactory.eINSTANCE.createReverseContext();
		this.setWindowTitle(Messages.리버스_엔지니어링);
	}

	/**
	 * Called by the workbench before the pages are added. A selected folder or project becomes the
	 * location itself, while a selected file gives its parent, e.g. /proj/db/a.sql yields
	 * /proj/db. Any other selection leaves the location unset.
	 */
	@Override
	public void init(IWorkbench w, IStructuredSelection selection) {
		this.workbench = w;

		if (selection != null) {
			Object element = selection.getFirstElement();
			if (element instanceof IContainer) {
				context.setContainerLocation(((IContainer) element).getFullPath().toPortableString());

			} else if (element instanceof IResource) {
				IResource resource = (IResource) selection.getFirstElement();
				context.setContainerLocation(resource.getParent().getFullPath().toPortableString());
			}

		}
		// Defaults the file page shows until the user changes them.
		context.setFilename("untitled.exerd");
		context.getLogicalOption().setLogicalNameOption(LogicalNameOptionEnum.COMMENT_TO_LOGICAL_NAME);
	}

	public ReverseContext getContext() {
		return this.context;
	}

	public IConnectDescription getConnectDescription() {
		return this.connectDescription;
	}

	@Override
	public void addPages() {
		createNewExerdFileWizardPage =  new CreateNewExerdFileWizardPage(context);
		connectionWizardPage = new ConnectionWizardPage(context);
		// The listener reads the reverseOptionWizardPage field when an event fires, not when it is
		// registered, so it depends on that field being assigned below.
		connectionWizardPage.addConnectDescriptionChangedListener(new IConnectDescriptionChangedListener() {
			@Override
			public void connectDescriptionChanged(IConnectDescription connectDescription) {
				reverseOptionWizardPage.setConnectDescription(connectDescription);
			}
		});
		reverseOptionWizardPage = new ReverseOptionWizardPage(context);

		// The order of these calls is the order in which the pages are shown.
		addPage(createNewExerdFileWizardPage);
		addPage(connectionWizardPage);
		addPage(reverseOptionWizardPage);
	}

	@Override
	public boolean performFinish() {
		IPreferenceStore store = null;

		isNewProject = createNewExerdFileWizardPage.isNewProject();

		// This connection reached the option page through the listener above.
		connectDescription = reverseOptionWizardPage.getConnectDescription();
		store = ExerdCore.getDefault().getPreferenceStore();
		// Stores the chosen product id in the core plug-in's preference store under a fixed key.
		store.setValue("com.quavoto.exerd.preference.product.lastSelectedProductId", context.getProductId());
		// 마지막으로 선택된 접속정보를 저장
		ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(connectDescription);

		// The job runs asynchronously, so the wizard closes before reverse engineering ends.
		// setUser(true) marks it as started by the user. The save target is the container path
		// plus the file name, e.g. /proj/db and untitled.exerd give /proj/db/untitled.exerd.
		ReverseEngineeringJob reverseJob = new ReverseEngineeringJob(context, connectDescription);
		reverseJob.setUser(true);
		reverseJob.setPostAction(new SaveAction(reverseJob, new Path(context.getContainerLocation()).append(context.getFilename())));
		reverseJob.schedule();

		return true;
	}

	public boolean isNewProject() {
		return isNewProject;
	}

}
