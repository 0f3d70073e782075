/*
 * Collects the file name and target location for a new ERD file and writes both into the shared
 * ReverseContext as the user edits. Two radio buttons choose the location: an existing workspace
 * container, picked from a tree that shows only containers, or a typed new project name. The
 * context's container location follows whichever input is active. Every edit runs calculateValid,
 * which checks its rules in a fixed order and stops at the first failure with an error message and
 * an incomplete page. createControl builds the widgets, restores the selection from the context,
 * syncs the enabled state and then validates.
 */
package com.quavoto.exerd.reverse2.wizard;

import com.quavoto.exerd.library.ExceptionCharacterForFilename;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.reverse.ReverseContext;

import java.text.MessageFormat;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * 새로운 ERD 파일을 생성하기 위한 파일명과 생성 경로를 설정하는 위저드 페이지.
 */
public class CreateNewExerdFileWizardPage extends WizardPage {
	/**
	 * The file name and container location are written here on every edit.
	 */
	private ReverseContext context;

	private Text filenameText;
	/**
	 * Selected by default; selecting either radio fires this button's listener.
	 */
	private Button exsitProjectButton;
	private TreeViewer fileContainerViewer;
	private Button newProjectButton;
	/**
	 * Starts as newProject and stays disabled until the new-project radio is chosen.
	 */
	private Text newProjectText;

	public CreateNewExerdFileWizardPage(ReverseContext context) {
		super("com.quavoto.exerd.reverse.createNewExerdFileWizardPage", Messages.파일_생성, null);
		Assert.isNotNull(context);
		this.context = context;
	}

	@Override
	public void createControl(Composite parent) {
		// Create control
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));

		// File name
		this.createFilenameText(composite);

		Group group = new Group(composite, SWT.NONE);
		group.setText(Messages.프로젝트_선택);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		group.setLayout(new GridLayout());

		this.createFileContainerViewer(group);

		this.setControl(composite);

		// Context에 설정된 프로젝트 및 위치를 선택한다.
		this.initializeProjectSelection();
		this.updateContainer();
		this.calculateValid();

		// Help
		PlatformUI.getWorkbench().getHelpSystem().setHelp(composite, "com.quavoto.exerd.reverse.reverseWizard");
	}

	/**
	 * With no stored location, the first workspace project is used and stored. New-project mode is
	 * chosen when the workspace has no projects or the stored path no longer resolves to an
	 * existing member.
	 */
	private void initializeProjectSelection() {
		IContainer container = null;
		if (this.context.getContainerLocation() == null) {
			IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
			if (projects.length > 0) {
				container = (IContainer) projects[0];
				this.context.setContainerLocation(container.getFullPath().toPortableString());
			}
		} else {
			container = (IContainer) ResourcesPlugin.getWorkspace().getRoot().findMember(new Path(this.context.getContainerLocation()), false);
			if (container == null || !container.exists()) {
				container = null;
			}
		}
		if (container != null) {
			// Setting the selection notifies the viewer's selection listener, which writes the
			// location and validates.
			this.fileContainerViewer.setSelection(new StructuredSelection(container));
		} else {
			// Setting a radio from code does not clear its sibling, so both buttons are set
			// explicitly.
			this.exsitProjectButton.setSelection(false);
			this.newProjectButton.setSelection(true);
		}
	}

	private void createFilenameText(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// Create label
		Label label = new Label(composite, SWT.NONE);
		label.setText(Messages.파일_이름 + ": ");

		// Create text
		this.filenameText = new Text(composite, SWT.BORDER);
		this.filenameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Pre-fills the name the context already holds.
		if (this.context.getFilename() != null) {
			this.filenameText.setText(this.context.getFilename());
		}
		// Stores the trimmed name and appends .exerd only when there is no dot anywhere; the text
		// field itself is left unchanged. Example: orders is stored as orders.exerd, while
		// orders.v2 is stored as it is.
		this.filenameText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				Text text = (Text) e.getSource();
				String newFilename = text.getText().trim();
				if (newFilename.indexOf('.') == -1) {
					newFilename += ".exerd";
				}
				CreateNewExerdFileWizardPage.this.context.setFilename(newFilename);
				CreateNewExerdFileWizardPage.this.calculateValid();
			}
		});

		// Deferred until the page has been laid out. It then selects the base name before the last
		// dot: for model.exerd the dot is at 5, so characters 0 to 5 are selected. A name starting
		// with a dot is not selected.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				CreateNewExerdFileWizardPage.this.filenameText.setFocus();
				int extensionIndex = CreateNewExerdFileWizardPage.this.filenameText.getText().toLowerCase().lastIndexOf('.');
				if (extensionIndex > 0) {
					CreateNewExerdFileWizardPage.this.filenameText.setSelection(0, extensionIndex);
				}
			}
		});

		this.filenameText.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(FocusEvent e) {
				// Deferred until the focus event has been handled. It selects the base name, or
				// all text when there is no dot or the name starts with one.
				Display.getDefault().asyncExec(new Runnable() {

					@Override
					public void run() {
						int extensionIndex = CreateNewExerdFileWizardPage.this.filenameText.getText().toLowerCase().lastIndexOf('.');
						if (extensionIndex > 0) {
							CreateNewExerdFileWizardPage.this.filenameText.setSelection(0, extensionIndex);
						} else {
							CreateNewExerdFileWizardPage.this.filenameText.selectAll();
						}
					}
				});
			}

			@Override
			public void focusLost(FocusEvent e) {
				// A name with no dot gets .exerd appended after trimming. The setText fires the
				// modify listener, so the context and validity are refreshed.
				int extensionIndex = CreateNewExerdFileWizardPage.this.filenameText.getText().toLowerCase().lastIndexOf('.');
				if (extensionIndex < 0) {
					CreateNewExerdFileWizardPage.this.filenameText.setText(CreateNewExerdFileWizardPage.this.filenameText.getText().trim() + ".exerd");
				}
			}
		});
	}

	private void createFileContainerViewer(Composite parent) {
		// Existing project
		this.exsitProjectButton = new Button(parent, SWT.RADIO);
		this.exsitProjectButton.setText(Messages.기존_프로젝트 + ": ");

		// File container
		this.fileContainerViewer = new TreeViewer(parent, SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.WRAP);
		this.fileContainerViewer.setContentProvider(new BaseWorkbenchContentProvider());
		this.fileContainerViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		// Only containers such as projects and folders are shown, so every selected element can be
		// cast to IContainer.
		this.fileContainerViewer.addFilter(new ViewerFilter() {

			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				return element instanceof IContainer;
			}
		});
		this.fileContainerViewer.setInput(ResourcesPlugin.getWorkspace().getRoot());
		// Stores the portable full path, for example /proj/folder. An empty selection keeps the
		// previous location but still revalidates.
		this.fileContainerViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				IContainer container = (IContainer) selection.getFirstElement();
				if (container != null) {
					CreateNewExerdFileWizardPage.this.context.setContainerLocation(container.getFullPath().toPortableString());
				}
				CreateNewExerdFileWizardPage.this.calculateValid();
			}
		});
		this.fileContainerViewer.setColumnProperties(new String[] { Messages.이름 });
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		// Indented to sit under its radio button.
		gd.horizontalIndent = 16;
		this.fileContainerViewer.getControl().setLayoutData(gd);

		// New project
		this.newProjectButton = new Button(parent, SWT.RADIO);
		this.newProjectButton.setText(Messages.새로운_프로젝트 + ":");

		// New project text
		this.newProjectText = new Text(parent, SWT.BORDER);
		this.newProjectText.setText("newProject");
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalIndent = 16;
		this.newProjectText.setLayoutData(gd);

		this.exsitProjectButton.setSelection(true);
		// SWT sends a selection event to a radio button when it is deselected too, so this one
		// listener handles switching in both directions.
		this.exsitProjectButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				CreateNewExerdFileWizardPage.this.updateContainer();
				CreateNewExerdFileWizardPage.this.calculateValid();
			}
		});

		// The raw typed name, untrimmed, becomes the container location in new-project mode.
		this.newProjectText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				CreateNewExerdFileWizardPage.this.context.setContainerLocation(CreateNewExerdFileWizardPage.this.newProjectText.getText());
				CreateNewExerdFileWizardPage.this.calculateValid();
			}
		});
		this.newProjectText.setEnabled(false);
	}

	/**
	 * Reads the radio directly; the context does not record the mode.
	 */
	public boolean isNewProject() {
		return this.newProjectButton.getSelection();
	}

	/**
	 * Enables only the active input. In existing mode with an empty tree selection, the previous
	 * location is kept.
	 */
	private void updateContainer() {
		this.fileContainerViewer.getControl().setEnabled(this.exsitProjectButton.getSelection());
		this.newProjectText.setEnabled(this.newProjectButton.getSelection());

		if (this.exsitProjectButton.getSelection()) {
			IStructuredSelection selection = (IStructuredSelection) this.fileContainerViewer.getSelection();
			IContainer container = (IContainer) selection.getFirstElement();
			if (container != null) {
				this.context.setContainerLocation(container.getFullPath().toPortableString());
			}
		} else {
			this.context.setContainerLocation(this.newProjectText.getText());
		}
	}

	/**
	 * Checks run on the raw text, not on the name stored in the context. Example: while orders is
	 * typed, the context holds orders.exerd, but the extension rule fails until focus loss appends
	 * it.
	 */
	private void calculateValid() {
		// 파일명이 공백으로 시작할 수 없다.
		if (this.filenameText.getText().startsWith(" ")) {
			this.setMessage(Messages.파일_이름은_공백으로_시작할_수_없습니다, IMessageProvider.ERROR);
			this.setPageComplete(false);
			return;
		}
		// 파일명이 유효하지 않으면 안된다.
		if (this.filenameText.getText().trim().isEmpty() || this.filenameText.getText().trim().equalsIgnoreCase(".exerd")
				|| this.filenameText.getText().trim().equalsIgnoreCase(".erd") || this.filenameText.getText().trim().equalsIgnoreCase(".erdx")) {
			this.setMessage(Messages.파일_이름을_지정하십시요, IMessageProvider.ERROR);
			this.setPageComplete(false);
			return;
		}
		// 허용되는 확장자는 .exerd 및 이전 버전의 .erd, .erdx 이다.
		if (this.filenameText.getText().toLowerCase().endsWith(".erd") || this.filenameText.getText().toLowerCase().endsWith(".erdx")
				|| this.filenameText.getText().toLowerCase().endsWith(".exerd")) {
			;
		} else {
			this.setMessage(Messages.파일_확장자는_exerd로_지정되어야_합니다_또는_이전버전의_erd_erdx, IMessageProvider.ERROR);
			this.setPageComplete(false);
			return;
		}

		// The first forbidden character found is named in the message.
		for (char ch : ExceptionCharacterForFilename.getInstance().getExceptionCharacters()) {
			if (this.filenameText.getText().indexOf(ch) != -1) {
				this.setMessage(MessageFormat.format(Messages.파일_이름에_character_문자를_사용할_수_없습니다, ch), IMessageProvider.ERROR);
				this.setPageComplete(false);
				return;
			}
		}

		if (this.exsitProjectButton.getSelection()) {
			IStructuredSelection selection = (IStructuredSelection) this.fileContainerViewer.getSelection();
			IContainer container = (IContainer) selection.getFirstElement();
			// 디렉터리를 지정하지 않으면 안된다.
			if (container == null) {
				this.setMessage(Messages.파일을_생성할_위치를_선택하십시요, IMessageProvider.ERROR);
				this.setPageComplete(false);
				return;
			}

			// 선택된 디렉터리에 파일명이 이미 존재하면 안된다.
			try {
				// Names are compared case-insensitively, so A.exerd clashes with a.exerd. If
				// members() throws, the error is printed, this check is skipped and the page can
				// still complete.
				for (IResource e : container.members()) {
					String fileName = e.getName();
					if (fileName.equalsIgnoreCase(this.filenameText.getText())) {
						this.setMessage(MessageFormat.format(Messages.containerName에_fileName_파일이_이미_존재합니다, container.getName(),
								this.filenameText.getText()), IMessageProvider.ERROR);
						this.setPageComplete(false);
						return;
					}
				}
			} catch (CoreException e) {
				e.printStackTrace();
			}
		} else if (this.newProjectButton.getSelection()) {
			// The project name gets its own leading-space, blank and forbidden-character checks.
			if (this.newProjectText.getText().startsWith(" ")) {
				this.setMessage(Messages.프로젝트_이름은_공백으로_시작할_수_없습니다, IMessageProvider.ERROR);
				this.setPageComplete(false);
				return;
			}
			if (this.newProjectText.getText().trim().isEmpty()) {
				this.setMessage(Messages.프로젝트_이름을_지정하십시요, IMessageProvider.ERROR);
				this.setPageComplete(false);
				return;
			}

			for (char ch : ExceptionCharacterForFilename.getInstance().getExceptionCharacters()) {
				if (this.newProjectText.getText().indexOf(ch) != -1) {
					this.setMessage(MessageFormat.format(Messages.프로젝트_이름에_character_문자를_사용할_수_없습니다, ch), IMessageProvider.ERROR);
					this.setPageComplete(false);
					return;
				}
			}

			// getProject returns a handle whether or not the project exists. A file clash is
			// reported first; an existing project without a clash gives an informational message
			// and a complete page.
			IProject container = ResourcesPlugin.getWorkspace().getRoot().getProject(this.newProjectText.getText());
			if (container.exists(new Path(this.filenameText.getText()))) {
				this.setMessage(MessageFormat.format(Messages.containerName에_fileName_파일이_이미_존재합니다, container.getName(), this.filenameText.getText()), IMessageProvider.ERROR);
				this.setPageComplete(false);
				return;
			} else if (container.exists()) {
				// 새로운 프로젝트가 선택되었는데, 이미 존재하는 프로젝트인 경우에는 오류로 처리하지 않음.
				this.setMessage(Messages.이미_존재하는_프로젝트_입니다, IMessageProvider.INFORMATION);
				this.setPageComplete(true);
				return;
			}
		}
		// Every check passed, so the message is cleared and the page is complete.
		this.setMessage(null);
		this.setPageComplete(true);
	}
}
