/*
 * Shows a dialog that collects three things: an eXERD file name, a product picked from extensions
 * contributed to the product extension point, and a target location. The location is either an
 * existing workspace container or the name of a new project. createDialogArea builds the widgets
 * and then sets up the product, the radio buttons, the project selection and the container state,
 * in that order. Widget listeners write the filename, productId, containerLocation and
 * isNewProject fields and then rerun calculateValid. calculateValid sets the title-area message
 * and enables or disables OK. Callers read the results through the getters once the dialog closes.
 */
package com.quavoto.exerd.reverse2.handler.internal;

import com.quavoto.exerd.library.ExceptionCharacterForFilename;
import com.quavoto.exerd.library.java.Assert;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class CreateNewExerdFileDialog extends TitleAreaDialog {
	
	/** eXERD 파일이 생성될 위치  */
	private String containerLocation;
	
	/** eXERD 파일 이름 */
	private String filename;
	
	/** 지원되는 제품 ID */
	private String productId;
	
	/** 새로운 프로젝트를 생성하는지 여부 */
	private boolean isNewProject;
	
	/**
	 * Read only in createDialogArea to disable the product combo, so setReadOnlyProduct must be
	 * called before the dialog is opened.
	 */
	boolean isReadOnlyProduct = false;
	
	/**
	 * Parallel lists that are built lazily and together: combo index i maps to
	 * productNameList.get(i) and productIdList.get(i).
	 */
	private List<String> productNameList, productIdList;
	
	private Text filenameText;
	private Combo selectProductNameCombo;
	private Button exsitProjectButton;
	private TreeViewer fileContainerViewer;
	private Button newProjectButton;
	private Text newProjectText;
	
	/**
	 * Starts with no location and no file name, in existing-project mode.
	 */
	public CreateNewExerdFileDialog(Shell parentShell, String productId) {
		this(parentShell, productId, null, null, false);
	}
	
	/**
	 * productId must be non-null. containerLocation is a filesystem location in existing-project
	 * mode and a project name in new-project mode.
	 */
	public CreateNewExerdFileDialog(Shell parentShell, String productId, String containerLocation, String filename, boolean isNewProject) {
		super(parentShell);
		Assert.isNotNull(productId);
		this.productId = productId;
		this.containerLocation = containerLocation;
		this.filename = filename;
		this.isNewProject = isNewProject;
	}
	
	public void setReadOnlyProduct(boolean isReadOnly) {
		isReadOnlyProduct = isReadOnly;
	}
	
	/**
	 * 지원하는 제품 ID 가져오기
	 */
	public String getProductId() {
		return productId;
	}
	
	/**
	 * eXERD가 생성될 프로젝트 위치 가져오기
	 */
	public String getContainerLocation() {
		return containerLocation;
	}
	
	/**
	 * eXERD 파일 이름 가져오기
	 */
	public String getFilename() {
		return filename;
	}
	
	/**
	 * In Dialog the button bar is created after the dialog area, so the calculateValid call in
	 * createDialogArea finds no OK button; this second call applies the validation result to it.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		calculateValid();
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {

		Composite composite = (Composite) super.createDialogArea(parent);
		createFilenameText(composite);
		createProductNameSelector(composite);
		Group containerGroup = new Group(composite, SWT.NONE);
		containerGroup.setText(Messages.프로젝트_선택);
		containerGroup.setLayoutData(new GridData(GridData.FILL_BOTH));
		containerGroup.setLayout(new GridLayout());
		createFileContainerViewer(containerGroup);
		
		// check initialize
		initializeProductSelection();
		// The radio states come from the constructor flag, but initializeProjectSelection may
		// still switch them to new-project mode.
		exsitProjectButton.setSelection(!isNewProject);
		newProjectButton.setSelection(isNewProject);
		newProjectText.setEnabled(isNewProject);
		
		if (isNewProject) {
			initializeNewProjectText();
		} else {
			initializeProjectSelection();
		}
		// Re-reads the radio state, which may have been changed just above, to set widget
		// enablement, containerLocation and isNewProject.
		updateContainer();
		
		calculateValid();
		
		selectProductNameCombo.setEnabled(!isReadOnlyProduct);
		
		getShell().setText(Messages.새_eXERD_파일_생성);
		setTitle(Messages.새_eXERD_파일을_생성합니다);
		return composite;
	}
	
	/**
	 * When no location was given, the text keeps its default "newProject" set in
	 * createFileContainerViewer.
	 */
	private void initializeNewProjectText() {
		if (containerLocation != null) {
			newProjectText.setText(containerLocation);
		}
	}
	
	/**
	 * Without a location it picks the first workspace project and records its location; otherwise
	 * it resolves the location to a workspace container. If nothing is found (empty workspace, or
	 * a location outside the workspace or not existing), it falls back to new-project mode.
	 */
	private void initializeProjectSelection() {
		IContainer initContainer = null;
		if (containerLocation == null) {
			IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
			if (projects.length > 0) {
				initContainer = (IContainer) projects[0];
				containerLocation = initContainer.getLocation().toString();
			}
		} else {
			IContainer container = ResourcesPlugin.getWorkspace().getRoot().getContainerForLocation(new Path(containerLocation));
			if (container != null && container.exists()) {
				initContainer = container;
			}
		}
		
		if (initContainer != null) {
			// Setting the selection fires the viewer's selection listener, which also records
			// containerLocation and revalidates.
			fileContainerViewer.setSelection(new StructuredSelection(initContainer));
		} else {
			exsitProjectButton.setSelection(false);
			newProjectButton.setSelection(true);
		}
	}
	
	/**
	 * 파일 이름 Text 생성
	 * 
	 * @param parent
	 */
	private void createFilenameText(Composite parent) {
		Composite composite = new Composite(parent, SWT.NULL);
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		Label filenameLabel = new Label(composite, SWT.NULL);
		filenameLabel.setText(Messages.파일_이름 + ": ");//$NON-NLS-1$
		
		filenameText = new Text(composite, SWT.BORDER);
		filenameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		if (filename != null) {
			filenameText.setText(filename);
		}
		
		// Appends ".exerd" only to the filename field, and only when the trimmed text has no dot
		// at all. For example, "model" becomes "model.exerd", while "my.model" is kept as is. The
		// widget text is unchanged, and calculateValid checks the widget text, so "model" still
		// fails the extension check until focusLost appends the extension.
		filenameText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				Text text = (Text) e.getSource();
				String newFilename = text.getText().trim();
				if (newFilename.indexOf('.') == -1) {
					newFilename += ".exerd";
				}
				filename = newFilename;
				calculateValid();
			}
		});
		
		// Deferred to run after the current event processing. It selects the base name before the
		// last dot, so "a.exerd" selects range 0..1. A name that starts with its only dot (index
		// 0) selects nothing.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				filenameText.setFocus();
				int index = filenameText.getText().toLowerCase().lastIndexOf('.');
				if (index > 0) {
					filenameText.setSelection(0, index);
				}
			}
		});
		
		filenameText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				// Runs after focus handling finishes. Selects the base name, or all text when
				// there is no dot past position 0.
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						int index = filenameText.getText().toLowerCase().lastIndexOf('.');
						if (index > 0) {
							filenameText.setSelection(0, index);
						} else {
							filenameText.selectAll();
						}
					}
				});
			}
			
			@Override
			public void focusLost(FocusEvent e) {
				// Appending through setText fires the modify listener, so filename and validation
				// are updated too. The text is trimmed first, so " a" becomes "a.exerd".
				int index = filenameText.getText().toLowerCase().lastIndexOf('.');
				if (index < 0) {
					filenameText.setText(filenameText.getText().trim() + ".exerd");
				}
			}
		});
	}
	
	/**
	 * 제품 이름 선택 UI 생성
	 * 
	 * @param parent
	 */
	private void createProductNameSelector(Composite parent) {
		Composite composite = new Composite(parent, SWT.NULL);
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(new GridData (GridData.FILL_HORIZONTAL));
		
		Label productIdLabel = new Label(composite, SWT.NULL);
		productIdLabel.setText(Messages.제품 + ": ");//$NON-NLS-1$

		// READ_ONLY limits the choice to listed entries, so the selection index lines up with
		// productIdList.
		selectProductNameCombo = new Combo(composite, SWT.READ_ONLY | SWT.BORDER);
		selectProductNameCombo.setItems(getProductNames());
		selectProductNameCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		selectProductNameCombo.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				productId = getProductId(selectProductNameCombo.getSelectionIndex());
			}
		});
	}
	
	/**
	 * 콤보 박스 초기화
	 */
	private void initializeProductSelection() {
		// If productId matches none of the listed ids, nothing is selected and productId keeps its
		// value.
		if (selectProductNameCombo.getItemCount() > 0) {
			if (productId != null) {
				for (int i = 0; i < selectProductNameCombo.getItemCount(); i++) {
					if (productId.equals(getProductId(i))) {
						selectProductNameCombo.select(i);
						return;
					}
				}
			} else {
				selectProductNameCombo.select(0);
				productId = getProductId(0);
			}
		} 
	}
	
	private String[] getProductNames() {
		if (productNameList == null || productIdList == null) {
			createProductNameAndIdList();
		}
		return productNameList.toArray(new String[productNameList.size()]);
	}
	
	private String getProductId(int index) {
		if (productNameList == null || productIdList == null) {
			createProductNameAndIdList();
		}
		
		return productIdList.get(index);
	}
	
	/**
	 * Only child elements named "product" are taken. Name and id are appended in the same step so
	 * that the two lists stay index-aligned. A missing attribute is stored as null.
	 */
	private void createProductNameAndIdList() {
		productNameList = new ArrayList<String>();
		productIdList = new ArrayList<String>();
		IConfigurationElement[] elements = Platform.getExtensionRegistry().getConfigurationElementsFor("com.quavoto.exerd.model.ui.product");
		for (IConfigurationElement element : elements) {
			if ("product".equals(element.getName())) {
				String name = element.getAttribute("name");
				String id = element.getAttribute("id");
				
				productNameList.add(name);
				productIdList.add(id);
			}
		}
	}
	
	/**
	 * eXERD 파일을 생성할 프로젝트 선택 UI 생성
	 * 
	 * @param parent
	 */
	private void createFileContainerViewer(Composite parent) {
		
		exsitProjectButton = new Button(parent, SWT.RADIO);
		exsitProjectButton.setText(Messages.기존_프로젝트 + ": ");
		
		fileContainerViewer = new TreeViewer(parent, SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		fileContainerViewer.setContentProvider(new BaseWorkbenchContentProvider());
		fileContainerViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		// Hides everything except containers (projects and folders), so only valid file locations
		// can be picked.
		fileContainerViewer.addFilter(new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement,Object element) {
				return (element instanceof IContainer) ? true : false;
			}
		});
		fileContainerViewer.setInput(ResourcesPlugin.getWorkspace().getRoot());
		// Records the location of the first selected container. An empty selection leaves the
		// previous containerLocation in place, but calculateValid still reports that no location
		// is chosen.
		fileContainerViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				
				IStructuredSelection ss = (IStructuredSelection) event.getSelection();
				IContainer container = (IContainer) ss.getFirstElement();
				if (container != null) {
					containerLocation = container.getLocation().toString();
				}
				calculateValid();
			}
		});
		fileContainerViewer.setColumnProperties(new String[] {Messages.이름});
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalIndent = 16;
		fileContainerViewer.getControl().setLayoutData(gd);
		
		newProjectButton = new Button(parent, SWT.RADIO);
		newProjectButton.setText(Messages.새로운_프로젝트 + ":");
		
		newProjectText = new Text(parent, SWT.BORDER);
		newProjectText.setText("newProject");
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalIndent = 16;
		newProjectText.setLayoutData(gd);
		
		// This is only the initial state; createDialogArea overrides it from isNewProject.
		exsitProjectButton.setSelection(true);
		// Only this radio has a listener. SWT also sends a selection event to a radio button when
		// it loses its selection, so choosing newProjectButton triggers updateContainer as well.
		exsitProjectButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateContainer();
				calculateValid();
			}
		});
		
		// In new-project mode, containerLocation holds the raw project name as typed, not a path.
		newProjectText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				containerLocation = newProjectText.getText();
				calculateValid();
			}
		});
	}
	
	public boolean isNewProject() {
		return isNewProject;
	}
	
	/**
	 * Keeps the enabled state of the tree and the text in step with the radios. It copies the
	 * active source into containerLocation and derives isNewProject from the existing-project
	 * radio.
	 */
	private void updateContainer() {
		
		fileContainerViewer.getControl().setEnabled(exsitProjectButton.getSelection());
		newProjectText.setEnabled(newProjectButton.getSelection());
		
		if (exsitProjectButton.getSelection()) {
			IStructuredSelection ss = (IStructuredSelection) fileContainerViewer.getSelection();
			IContainer container = (IContainer) ss.getFirstElement();
			// 선택된 프로젝트가 없으면 calculateValid()에서 위치 선택을 요구함
			if (container != null) {
				containerLocation = container.getLocation().toString();
			}
		} else {
			containerLocation = newProjectText.getText();
		}
		isNewProject = !exsitProjectButton.getSelection();
	}
	
	/**
	 * 파일 이름과 생성 위치를 검증하여 메시지와 OK 버튼 상태를 갱신
	 */
	private void calculateValid() {

		if (filenameText.getText().startsWith(" ")) {
			setMessage(Messages.파일_이름은_공백으로_시작할_수_없습니다, IMessageProvider.ERROR);
			setPageComplete(false);
			return;
		}
		if (filenameText.getText().trim().isEmpty() || filenameText.getText().trim().equalsIgnoreCase(".exerd")
				|| filenameText.getText().trim().equalsIgnoreCase(".erd")
				|| filenameText.getText().trim().equalsIgnoreCase(".erdx")) {
			setMessage(Messages.파일_이름을_지정하십시요, IMessageProvider.ERROR);
			setPageComplete(false);
			return;
		}
		if (!filenameText.getText().toLowerCase().endsWith(".erd")
				&& !filenameText.getText().toLowerCase().endsWith(".erdx")
				&& !filenameText.getText().toLowerCase().endsWith(".exerd")) {
			setMessage(Messages.파일_확장자는_exerd로_지정되어야_합니다_또는_이전버전의_erd_erdx, IMessageProvider.ERROR);
			setPageComplete(false);
			return;
		}
		for (char ch : ExceptionCharacterForFilename.getInstance().getExceptionCharacters()) {
			if (filenameText.getText().indexOf(ch) != -1) {
				setMessage(MessageFormat.format(Messages.파일_이름에_character_문자를_사용할_수_없습니다, ch), IMessageProvider.ERROR);
				setPageComplete(false);
				return;
			}
		}
		
		if (exsitProjectButton.getSelection()) {
			
			IStructuredSelection ss = (IStructuredSelection) fileContainerViewer.getSelection();
			IContainer container = (IContainer) ss.getFirstElement();

			if (container == null) {
				setMessage(Messages.파일을_생성할_위치를_선택하십시요, IMessageProvider.ERROR);
				setPageComplete(false);
				return;
			}
			// The file name is resolved as a path relative to the selected container.
			if (container.exists(new Path(filenameText.getText()))) {
				setMessage(MessageFormat.format(Messages.containerName에_fileName_파일이_이미_존재합니다, container.getName(), filenameText.getText()), IMessageProvider.ERROR);
				setPageComplete(false);
				return;
			}
		} else if (newProjectButton.getSelection()) {
			if (newProjectText.getText().startsWith(" ")) {
				setMessage(Messages.프로젝트_이름은_공백으로_시작할_수_없습니다, IMessageProvider.ERROR);
				setPageComplete(false);
				return;
			}
			if (newProjectText.getText().trim().isEmpty()) {
				setMessage(Messages.프로젝트_이름을_지정하십시요, IMessageProvider.ERROR);
				setPageComplete(false);
				return;
			}
			for (char ch : ExceptionCharacterForFilename.getInstance().getExceptionCharacters()) {
				if (newProjectText.getText().indexOf(ch) != -1) {
					setMessage(MessageFormat.format(Messages.프로젝트_이름에_character_문자를_사용할_수_없습니다, ch), IMessageProvider.ERROR);
					setPageComplete(false);
					return;
				}
			}
			// getProject returns a handle even for a project that does not exist; exists(path) on
			// such a handle is false, so the check moves on.
			IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(newProjectText.getText());
			if (project.exists(new Path(filenameText.getText()))) {
				setMessage(MessageFormat.format(Messages.containerName에_fileName_파일이_이미_존재합니다, project.getName(), filenameText.getText()), IMessageProvider.ERROR);
				setPageComplete(false);
				return;
			}
			
			// An existing project is accepted, with an informational message, as long as the file
			// is not already in it.
			if (project.exists()) {
				setMessage(Messages.이미_존재하는_프로젝트_입니다, IMessageProvider.INFORMATION);
				setPageComplete(true);
				return;
			}
		}

		setMessage(null);
		setPageComplete(true);
	}
	
	/**
	 * getButton returns null until the button bar has been created, which is why the null check is
	 * needed.
	 */
	private void setPageComplete(boolean complete) {
		Button okButton = getButton(IDialogConstants.OK_ID);
		if (okButton != null) {
			okButton.setEnabled(complete);
		}
	}
	
	@Override
	protected Point getInitialSize() {
		return new Point(600, 600);
	}
}
