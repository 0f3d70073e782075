/*
 * Implements the workbench wizard that creates a new diagram file, and runs it through a
 * file-and-product page and a domain page. The constructor builds one DomainImportOption and
 * shares it with the domain page. init seeds the first page with the workbench selection, the last
 * used product id from the preference store, and a default file name. performFinish then builds
 * the file and chooses a domain definition from a preset, an Excel import or an XML import. It
 * creates the project if needed, writes the file and opens it in an editor. If anything fails, it
 * reports the error and deletes the project or file it just created.
 */
package com.quavoto.exerd.wizard;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.domain.DomainImportOption;
import com.quavoto.exerd.domain.helper.ExcelToDomainConvertor;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.resource.ERDXResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ErdResourceImpl;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IDBProductService;
import com.quavoto.exerd.models.DefaultDocumentFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/* -----
* 확장자 erdx 인 경우 xml 파일로 저장해야 하는 것을 기억해야 함.
*------ */
@SuppressWarnings({ "restriction" })
public class NewEXerdWizard extends Wizard implements INewWizard, IWorkbenchWizard {
	// Compared against the lowercased file extension, so "Model.ERDX" is saved through the XML
	// resource and any other extension, such as "exerd", goes through ErdResourceImpl.
	private static final String XML_TYPE_EXTENSION = "erdx";
	private static final String INITIAL_FILE_NAME = "untitled" + ".exerd";
	private IWorkbench fWorkbench;
	private IStructuredSelection fSelection;

	// The same instance is handed to the domain page, so the page's choices are the values
	// performFinish reads and mutates through its extended properties.
	private DomainImportOption	fDomainImportOption;
	private NewEXerdWizardPage fNewExerdWizardPage;
	private NewExerdDomainWizardPage   fNewExerdDomainWizardPage;

public NewEXerdWizard() {
	super();
	
	// The option must exist before the domain page is built, because the page is constructed with
	// it.
	fDomainImportOption = new DomainImportOption();
	fNewExerdWizardPage = new NewEXerdWizardPage();
	fNewExerdDomainWizardPage = new NewExerdDomainWizardPage(fDomainImportOption);
	
	setWindowTitle(Messages.NewEXerdWizard_3);
	// The section is created and registered only when it is missing, so later wizard runs reuse
	// the same stored settings.
	IDialogSettings viewerSettings = ExerdCore.getDefault().getDialogSettings().getSection(DIALOG_SETTINGS_KEY);
	if (viewerSettings == null) {
		viewerSettings = new DialogSettings(DIALOG_SETTINGS_KEY);
		ExerdCore.getDefault().getDialogSettings().addSection(viewerSettings);
	}

	setDialogSettings(viewerSettings);
	setNeedsProgressMonitor(true);
}

public void init(IWorkbench workbench, IStructuredSelection selection) {
	fWorkbench = workbench;
	fSelection = selection;
	
	// Restores the product id saved by saveLastSelectedProductId after the last successful finish.
	String lastProductId = restoreLastSelectedProductId();
	fNewExerdWizardPage.setInitialProductId(lastProductId);
	
	setInitialSelection(fSelection);
	setInitialFilename();
}

/**
 * 마지막으로 수행했던 productId를 Preference store에 보관하고 있다가, wizard 초기화 단계에서 사용한다.
 * Defaultpage의 selection은 workbench의 선택 객체이므로, product id와 상관 없다.
 * 
 */
public String restoreLastSelectedProductId() {
	IPreferenceStore prefStore = ExerdCore.getDefault().getPreferenceStore();
	// This key must match the one written in saveLastSelectedProductId, or the restore finds
	// nothing.
	return prefStore.getString("com.quavoto.exerd.preference.product.lastSelectedProductId");
}

/**
 * 기본 페이지로 selection 선택을 넘기면서, 적당한 초기값을 구성해 줌.
 * 
 * @param currentSelection
 */
public void setInitialSelection(IStructuredSelection currentSelection) {
	Object selectedObj = currentSelection.getFirstElement();
	// Non-resource selections, and a selection whose first element is null, leave the page's
	// default container untouched.
	if (!(selectedObj instanceof IResource)) {
		// selected is not eclipse resource
		return;
	}
	IResource resource = (IResource)selectedObj;
	// A selected project or folder is used directly; for a selected file such as
	// /proj/model/a.exerd, the page gets /proj/model.
	if (resource instanceof IContainer) {
		fNewExerdWizardPage.setInitialSelection((IContainer)selectedObj);
	} else {
		if (resource.getParent() instanceof IContainer) {
			fNewExerdWizardPage.setInitialSelection(resource.getParent());
		}
	}
}

public void setInitialFilename() {
	fNewExerdWizardPage.setInitialFilename(INITIAL_FILE_NAME);
}

@Override
public void addPages() {
	this.addPage(fNewExerdWizardPage);
	this.addPage(fNewExerdDomainWizardPage);
}

public boolean canFinish() {
	// Only the domain page's completeness is checked here; the first page's state does not affect
	// the Finish button.
	if (fNewExerdDomainWizardPage.isPageComplete()) {
		// 정상적으로 domain config 설정 페이지 정보가 갖추어 졌으면, 완료할 수 있는 상태이다.
		return true;
	}
	return false;
}

public boolean performFinish() {
	// Repeats the canFinish check, because performFinish can be reached without Finish being
	// enabled.
	if (!fNewExerdDomainWizardPage.isPageComplete()) {
		return false;
	}

	// These values drive the rollback in the outer catch: errorMessage is shown to the user,
	// exceptionMessage is logged, and newProject, createdNewProject and targetFile decide what to
	// delete.
	boolean createdNewProject = false;
	IProject newProject = null;
	IFile targetFile = null;
	String errorMessage = null;
	String exceptionMessage = null;

	try {
		// 1. filepath 구성및 유효성 체크
		IFile file = fNewExerdWizardPage.getFile(); // 선택한 파일 정보
		IProject project = file.getProject();
		
		if (!project.exists()) {
			try {
				IProgressMonitor monitor = new NullProgressMonitor();
				project.create(monitor);
				newProject = project;
				// Rollback deletes the project only when the page reports it as a new project, not
				// merely because create succeeded here.
				createdNewProject = fNewExerdWizardPage.isNewProject();

				// The project must be open before a file can be created inside it.
				project.open(monitor);
			}catch (Exception ex) {
				errorMessage = MessageFormat.format(Messages.NewEXerdWizard_4, ex.getLocalizedMessage());
				exceptionMessage = errorMessage;
				throw ex;
			}
			// 새로 만든 프로젝트가 보이도록 컨테이너 뷰어를 갱신한다.
			fNewExerdWizardPage.refreshFileContainerViewer();
		}
		IPath rawLocation = file.getRawLocation();
		// Without a local location the file cannot be checked on disk, so the wizard aborts with a
		// dedicated message.
		if (rawLocation == null) {
			String message = Messages.NewEXerdWizard_5;
			errorMessage = Messages.NewEXerdWizard_6;
			exceptionMessage = MessageFormat.format("{0}: {1}", errorMessage, message); //$NON-NLS-1$
			throw new Exception(message);

		}
		String filename = file.getRawLocation().toString();
		File fileObj = new File(filename);
		// Checks the file system directly, so a file that exists on disk but is not yet known to
		// the workspace also blocks creation.
		if (fileObj.exists()) {
			// 이미 같은 이름의 파일이 있으면 중단한다.
			String message = MessageFormat.format(Messages.NewEXerdWizard_8, filename);
			errorMessage = MessageFormat.format(Messages.NewEXerdWizard_9, filename);
			exceptionMessage = errorMessage; // If you specify the same name, this message is shown.
			throw new Exception(message);
		}

		IPath path = file.getFullPath();
		String strPath = path.toPortableString(); // Platform independent format.
		// The workspace-relative full path, for example "/proj/model/a.erdx", becomes the resource
		// URI; only its extension picks the resource class below.
		URI uri = URI.createFileURI(strPath.toString());
		String extension = path.getFileExtension();
		String smallCaseExt = extension.toLowerCase();
		
		Resource resource = null;
		if (StringUtil.areSame(XML_TYPE_EXTENSION, smallCaseExt)) {
			resource = new ERDXResourceImpl(uri);
		} else {
			resource = new ErdResourceImpl(uri);
		}

		// 2. 새로 생성할 Document 구성
		String productId = fNewExerdWizardPage.getProductId();
		Document document = createNewDocument(productId);

		// The document joins the resource before its domain definition is set; the later change
		// still goes into the save, because the resource holds the same object.
		resource.getContents().add(document);

		// 3. 갱신된 도메인 구성
		IDBProductService dbpService = (IDBProductService)PlatformUI.getWorkbench().getService(IDBProductService.class);
		IDBProduct product = dbpService.getDBProduct(productId);

		DomainDefinition domainDef = null;
		// Reads the domain page's checkbox directly: unchecked means the product's preset, checked
		// means an Excel or XML import.
		boolean useCustomSetup = fNewExerdDomainWizardPage.fUseCustomDomainCheckBox.getSelection();
		if (!useCustomSetup) {
			// use default
			try {
				domainDef = DefaultDocumentFactory.createDomainPreset(product);
			} catch(Exception ex) {
				ex.printStackTrace();
				Debug.log(MessageFormat.format(Messages.NewEXerdWizard_10, "definition/DomainToLogical.xml"));
				MessageDialog.openError(getShell(), Messages.NewEXerdWizard_11, Messages.NewEXerdWizard_12);
				domainDef = ExerdFactory.eINSTANCE.createDomainDefinition();
			}
		} else {
			boolean isExcel = fDomainImportOption.isExcelFile();
			if (isExcel) {
				// When the option cannot be made valid, the user decides whether to convert anyway
				// or to start with an empty definition.
				boolean validSetup = ExcelToDomainConvertor.makeValidOptionIfNeeded(fDomainImportOption);
				if (validSetup) {
					IProgressMonitor monitor = new NullProgressMonitor();
					domainDef = ExcelToDomainConvertor.convertExcelToDomainDefinition(monitor, product, fDomainImportOption);
				} else {
					boolean useIt = MessageDialog.openQuestion(getShell(), Messages.NewEXerdWizard_13, Messages.NewEXerdWizard_14);

					if (useIt) {
						IProgressMonitor monitor = new NullProgressMonitor();
						domainDef = ExcelToDomainConvertor.convertExcelToDomainDefinition(monitor, product, fDomainImportOption);
					} else {
						domainDef = ExerdFactory.eINSTANCE.createDomainDefinition();
					}
				}
			} else {
				// xml
				try {
					domainDef = (DomainDefinition)EcoreResourceHelper.loadXmlResource(fDomainImportOption.getFilename());
					// The loaded file's product id and version are copied into the option so that
					// makeValidOptionIfNeeded can check them; when it succeeds, the possibly
					// adjusted values are written back to the definition.
					fDomainImportOption.getExtendedProperties().put("product_id", domainDef.getProductId());
					fDomainImportOption.getExtendedProperties().put("version", domainDef.getVersion());
					boolean validSetup = ExcelToDomainConvertor.makeValidOptionIfNeeded(fDomainImportOption);
					if (validSetup) {
						domainDef.setProductId((String)fDomainImportOption.getExtendedProperties().get("product_id"));
						domainDef.setVersion((String)fDomainImportOption.getExtendedProperties().get("version"));
					} else {
						boolean loadIt = MessageDialog.openQuestion(getShell(), Messages.NewEXerdWizard_15, Messages.NewEXerdWizard_16);
	
						if (loadIt) {
							// Reloads the file as-is, without taking the option's product id and
							// version.
							domainDef = (DomainDefinition)EcoreResourceHelper.loadXmlResource(fDomainImportOption.getFilename());
						} else {
							domainDef = ExerdFactory.eINSTANCE.createDomainDefinition();
						}
					}
				} catch(Exception ex) {
					// A load, cast or validation failure in the XML branch is rethrown with a
					// message naming the import file.
					exceptionMessage = MessageFormat.format(Messages.NewEXerdWizard_17, fDomainImportOption.getFilename());
					errorMessage = exceptionMessage;
					throw ex;
				}
			}
		}
		
		document.getConfiguration().setDomainDefinition(domainDef);
		
		// 4. resource 구성 -> export.
		try {
			// The resource is serialized into memory first and then passed to file.create, so a
			// save failure leaves no workspace file behind.
			ByteArrayOutputStream outputStr = new ByteArrayOutputStream();
			final Map<Object, Object> saveOptions = new HashMap<Object, Object>();

			IProgressMonitor nullProgressMonitor = new NullProgressMonitor();
			saveOptions.put("PROGRESS_MONITOR", nullProgressMonitor);

			resource.save(outputStr, saveOptions);
			byte[] fileByteArray = outputStr.toByteArray();
			ByteArrayInputStream inStream = new ByteArrayInputStream(fileByteArray);
			
			// eclipse resource 생성
			nullProgressMonitor = new NullProgressMonitor();
			// targetFile is set only after create succeeds, so rollback never deletes a file that
			// this call did not create.
			file.create(inStream, true, nullProgressMonitor);
			targetFile = file;
		} catch (Exception ex) {
			errorMessage = MessageFormat.format(Messages.NewEXerdWizard_18, ex.getLocalizedMessage());
			exceptionMessage = errorMessage;
			throw ex;
		}
		// 5. open editor 로직 처리.
		final IFile fileResource  = file;
		// The editor opens later on the UI thread; an editor failure is only printed and does not
		// undo the created file.
		Runnable runnable1 = new Runnable() {
			public void run() {
				IWorkbenchWindow window = fWorkbench.getActiveWorkbenchWindow();
				IWorkbenchPage page = window.getActivePage();

				try {
					IDE.openEditor(page, fileResource, true);
				} catch (PartInitException e) {
					e.printStackTrace();
				}
			}
		};
		// Open the editor asynchronously on the UI thread.
		getShell().getDisplay().asyncExec(runnable1);
	} catch(Exception ex) {
		ex.printStackTrace();
		// The log always gets the detailed message when one was set; the dialog falls back to the
		// raw exception text only when no step set a user message.
		if (exceptionMessage != null) {
			Debug.bug(exceptionMessage);
		}
		if (errorMessage == null) {
			MessageDialog.openError(getShell(), Messages.NewEXerdWizard_19, ex.getLocalizedMessage());
		} else {
			MessageDialog.openError(getShell(), Messages.NewEXerdWizard_20, errorMessage);
		}

		// Deletes the project only when it was both created here and flagged new by the page, then
		// refreshes the viewer so it no longer shows the project.
		if (createdNewProject) {
			try {
				IProgressMonitor monitor = new NullProgressMonitor();
				newProject.delete(true, monitor);
			} catch (CoreException e) {
				// ignore
				e.printStackTrace();
			}
			
			fNewExerdWizardPage.refreshFileContainerViewer();
		}
		if (targetFile != null) {
			try {
				IProgressMonitor monitor = new NullProgressMonitor();
				targetFile.delete(true, monitor);
			} catch (CoreException e) {
				// ignore
				e.printStackTrace();
			}
		}
		
		// Returning false keeps the wizard open so the user can correct the input.
		return false;
	}

	// 6. 현재 마지막으로 선택한 프로덕트 id를 저장한다.
	saveLastSelectedProductId();

	// This point is reached only when no step threw, so the product id is remembered only for
	// successful creations.
	return true;
}
private Document createNewDocument(String productId) {
	// Delegates to DefaultDocumentFactory, which builds the empty document for the chosen product.
	return DefaultDocumentFactory.createNewDocument(productId);
}

private void saveLastSelectedProductId() {
	IPreferenceStore prefStore = ExerdCore.getDefault().getPreferenceStore();
	// Writes the key that restoreLastSelectedProductId reads when the next wizard starts.
	prefStore.setValue("com.quavoto.exerd.preference.product.lastSelectedProductId", fNewExerdWizardPage.getProductId());
}


// The constant is static, so it is initialized before the constructor uses it even though it is
// declared last.
private static final String DIALOG_SETTINGS_KEY = "com.quavoto.exerd.core.wizard.NewEXerdWizard";//$NON-NLS-1$
}
