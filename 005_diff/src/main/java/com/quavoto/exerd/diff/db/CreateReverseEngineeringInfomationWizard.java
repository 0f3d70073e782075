/*
 * Wizard with a connection page and a reverse-option page that fill one shared ReverseContext. A
 * listener on the connection page passes each changed connection description to the option page,
 * which keeps the final choice. On finish the wizard takes that description, stores the context's
 * product id in the core preference store, and saves the description through ConnectionManager.
 * Callers read getContext and getConnectDescription after the dialog closes.
 */
package com.quavoto.exerd.diff.db;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.reverse.LogicalNameOptionEnum;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.newconnection.IConnectDescriptionChangedListener;
import com.quavoto.exerd.reverse2.wizard.ConnectionWizardPage;
import com.quavoto.exerd.reverse2.wizard.ReverseOptionWizardPage;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;

/**
 * 역공학을 위해서 연결 정보를 입력받는 마법사
 */
public class CreateReverseEngineeringInfomationWizard extends Wizard implements IWorkbenchWizard, INewWizard {

	/**
	 * 역공학을 위한 정보가 담겨있음
	 */
	private ReverseContext context;
	/**
	 * 연결 정보
	 */
	private IConnectDescription connectDescription;
	/**
	 * 연결 정보 페이지
	 */
	private ConnectionWizardPage connectionWizardPage;

	/**
	 * reverse 옵션 선택페이지
	 */
	private ReverseOptionWizardPage reverseOptionWizardPage;

	/**
	 * 신규로 생성한 프로젝트인지 여부
	 */
	boolean isNewProject = false;
	private IWorkbench workbench;

	/**
	 * 생성자
	 */
	public CreateReverseEngineeringInfomationWizard() {
		// context 생성
		context = ReverseFactory.eINSTANCE.createReverseContext();
		setWindowTitle("Reverse Engineering"); //$NON-NLS-1$
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		// Both pages are built with this same context object, so this default is what they start
		// from.
		context.getLogicalOption().setLogicalNameOption(LogicalNameOptionEnum.COMMENT_TO_LOGICAL_NAME);
	}

	public ReverseContext getContext() {
		return context;
	}

	/**
	 * 역공학 연결 정보
	 * 
	 * @return 역공학 연결 정보
	 */
	public IConnectDescription getConnectDescription() {
		// Stays null until performFinish has run.
		return connectDescription;
	}

	@Override
	public void addPages() {
		// 역공학을 위한 연결정보
		connectionWizardPage = new ConnectionWizardPage(context);
		// The listener reads the option-page field when it fires, so that field must be assigned
		// before any change event is raised.
		connectionWizardPage.addConnectDescriptionChangedListener(new IConnectDescriptionChangedListener() {

			@Override
			public void connectDescriptionChanged(IConnectDescription connectDescription) {
				reverseOptionWizardPage.setConnectDescription(connectDescription);
			}
		});

		// 역공학 옵션 설정 페이지
		reverseOptionWizardPage = new ReverseOptionWizardPage(context);

		// Pages are added in this order, so the connection page is shown first.
		addPage(connectionWizardPage);
		addPage(reverseOptionWizardPage);
	}

	@Override
	public boolean performFinish() {

		// The description comes from the option page, which the listener keeps in step with the
		// connection page.
		connectDescription = reverseOptionWizardPage.getConnectDescription();

		// The product id from the context is written under a fixed preference key in the core
		// plugin's store.
		ExerdCore.getDefault().getPreferenceStore().setValue("com.quavoto.exerd.preference.product.lastSelectedProductId", context.getProductId()); //$NON-NLS-1$

		// 마지막으로 선택한 연결 정보 저장
		ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(connectDescription);
		// Finishing always succeeds and closes the wizard.
		return true;
	}

}
