package com.quavoto.exerd.diff.db;

import com.quavoto.exerd.model.reverse.LogicalNameOptionEnum;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.IConnectDescriptionChangedListener;
import com.quavoto.exerd.reverse2.wizard.ConnectionWizardPage;
import com.quavoto.exerd.reverse2.wizard.ReverseOptionWizardPage;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;

/**
 * ReverseEngineeringWizard for DB Model Diff
 */
public class ReverseForCompareModelWizrd extends Wizard implements IWorkbenchWizard {
	
	/** 리버스 컨텍스트. 각 페이지에서 추가된 정보를 갖고 있다. */
	private ReverseContext context;

	/** 커넥션 디스크립션 */
	private IConnectDescription connectDescription;

	/** 커넥션 페이지 */
	private ConnectionWizardPage connectionWizardPage;

	/** 옵션 페이지 */
	private ReverseOptionWizardPage reverseOptionWizardPage;

	/** 프로젝트를 새로 만드는지 여부 */
	boolean isNewProject = false;

	/** workbench */
	private IWorkbench workbench;
	
	/** 대상 파일 선택 페이지 */
	private TargetFilePage targetFilePage;

	/**
	 * Constructor
	 */
	public ReverseForCompareModelWizrd() {
		context = ReverseFactory.eINSTANCE.createReverseContext();
		setWindowTitle(Messages.ReverseForCompareModelWizrd_데이터베이스와_파일_비교);
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {

		this.workbench = workbench;
		IFile initialTargetFile = null;
		
		// 선택된 대상이 exerd 파일인 경우 비교 대상으로 사용
		if (selection != null && selection.getFirstElement() instanceof IFile) {
			IFile selectedFile = (IFile) selection.getFirstElement();
			if (isExerdFile(selectedFile)) {
				initialTargetFile = selectedFile;
			}
		}
		// 선택된 대상이 없는 경우 열려있는 편집기 입력 대상도 확인
		if (initialTargetFile == null) {
			// Also reached when the selection held a file that is not a model file.
			IEditorPart editor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			if (editor != null) {
				// The adapter may yield null, which isExerdFile rejects.
				IFile editorInputFile = editor.getEditorInput().getAdapter(IFile.class);
				if (isExerdFile(editorInputFile)) {
					initialTargetFile = editorInputFile;
				}
			}
		}
		// 비교 파일 설정
		context.getExtendedProperty().put(TargetFilePage.EXT_PROP__COMPARE_FILE, initialTargetFile);
		context.getLogicalOption().setLogicalNameOption(LogicalNameOptionEnum.COMMENT_TO_LOGICAL_NAME);
		
	}

	
	/**
	 * 파일이 exerd 파일인지 여부를 조회한다.
	 * 
	 * @param selectedFile
	 *            선택된 파일
	 * @return exerd 파일 여부
	 */
	private boolean isExerdFile(IFile selectedFile) {
		if (selectedFile == null) {
			return false;
		}
		// The check ignores case, so "Model.ERDX" is accepted. Keep this extension set the same as
		// the filter in TargetFilePage.
		String ext = selectedFile.getFullPath().getFileExtension();
		if (ext == null) {
			return false;
		}
		ext = ext.toLowerCase();
		if ("exerd".equals(ext) //$NON-NLS-1$
				|| "erd".equals(ext) //$NON-NLS-1$
				|| "erdx".equals(ext)) { //$NON-NLS-1$
			return true;
		}
		return false;
	}

	public ReverseContext getContext() {
		return context;
	}

	/**
	 * 커넥션 디스크립션을 반환한다.
	 * @return 커넥션 디스크립션
	 */
	public IConnectDescription getConnectDescription() {
		return connectDescription;
	}

	@Override
	public void addPages() {
		
		// The target file page comes first, so the file is chosen before connecting.
		targetFilePage = new TargetFilePage();
		
		// 커넥션 페이지 생성
		connectionWizardPage = new ConnectionWizardPage(context);
		connectionWizardPage.addConnectDescriptionChangedListener(new IConnectDescriptionChangedListener() {

			@Override
			public void connectDescriptionChanged(IConnectDescription connectDescription) {
				// This relies on the option page being assigned below before any change event
				// fires.
				reverseOptionWizardPage.setConnectDescription(connectDescription);
			}
		});

		// Reverse option 페이지 생성
		reverseOptionWizardPage = new ReverseOptionWizardPage(context);

		addPage(targetFilePage);
		addPage(connectionWizardPage);
		addPage(reverseOptionWizardPage);

	}

	@Override
	public boolean performFinish() {

		// Null until finish, and read by the handler only after the dialog returns OK.
		connectDescription = reverseOptionWizardPage.getConnectDescription();
		return true;
	}

}
