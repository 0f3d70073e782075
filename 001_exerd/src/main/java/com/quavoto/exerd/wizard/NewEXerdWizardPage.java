/*
 * Builds the wizard page for a new diagram file. It collects three things: a product from the
 * "product" elements of an extension point, a target container (either a workspace container
 * picked in a tree or a project name typed in), and a file name. Every listener writes the shared
 * fields fContainer, fFileName or fIsNewProject and then calls checkingVaildFileName, which sets
 * the page message and completion state. The setInitial… setters must be called before
 * createControl, because building the controls reads their values. getFile, getProductId and
 * isNewProject report the result afterwards.
 */
package com.quavoto.exerd.wizard;

import com.quavoto.exerd.library.ExceptionCharacterForFilename;
import com.quavoto.exerd.model.exerd.ModelType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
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
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class NewEXerdWizardPage extends WizardPage {

	private static final String	ATTR_NAME					= "name";

	private static final String	ATTR_ID						= "id";

	private static final String	NODE_PRODUCT				= "product";

	private static final String	OLD_BINARY_TYPE_EXTENSION	= ".erd";

	/**
	 * Appended when the typed name contains no dot; ".erd" and ".erdx" are accepted by validation
	 * but never appended.
	 */
	private static final String	BINARY_TYPE_EXTENSION		= ".exerd";

	private static final String	XML_TYPE_EXTENSION			= ".erdx";

	/**
	 * Parallel lists: the id at index i belongs to the name at index i. Both are built lazily by
	 * createProductLists on first access.
	 */
	private List<String>		fProductIdList;
	private List<String>		fProductNameList;

	private Combo				fSelectProductNameCombo;

	private TreeViewer			fFileContainerViewer;

	private Text				fFileNameText;

	/**
	 * Set only through setInitialSelection; init selects it in the tree when it is not null.
	 */
	private IContainer			fInitialSelection;

	/**
	 * Current target for the new file, written by the tree listener, the new-project text
	 * listener, updateContainer and setInitialSelection. A null value keeps the page incomplete.
	 */
	private IContainer			fContainer;

	/**
	 * True only when the new-project path names a project that does not exist yet.
	 */
	private boolean				fIsNewProject				= false;

	private ModelType			fModelType;

	/**
	 * Name taken from the text field with the extension appended when it has no dot, or the raw
	 * value given to setInitialFilename; null until one of these sets it.
	 */
	private String				fFileName;

	private Button				fNewProjectButton;

	private Text				fNewProjectText;

	private Button				fExistProjectButton;

	/** Product selected by default when the page opens. */
	private String				fInitialProductId;

	public NewEXerdWizardPage()
	{
		super(Messages.NewEXerdWizardPage_7);

		setTitle(Messages.NewEXerdWizardPage_8);

		setDescription(Messages.NewEXerdWizardPage_9);

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		// container group
		final Composite container = new Composite(parent, SWT.NONE) {
			{
				final GridLayout gridLayout = new GridLayout(1, false);
				setLayout(gridLayout);
			}
		};

		// Created first; it reads fInitialProductId, so setInitialProductId only has effect before
		// createControl runs.
		createProductNameSelector(container);

		final Group textGroup = new Group(container, SWT.NONE);
		textGroup.setText(Messages.NewEXerdWizardPage_19);

		final GridData gridData = new GridData(GridData.FILL_BOTH);
		textGroup.setLayoutData(gridData);

		final GridLayout gridLayout = new GridLayout();
		textGroup.setLayout(gridLayout);

		// part 1 select a project for drawn diagram
		createFileContainerViewer(textGroup);

		// part 2 input a file name
		createFileNameText(textGroup);

		setControl(container);
		// init runs after setControl and after the tree and radio buttons exist, because it
		// selects in the tree and may toggle the radios.
		init();

		// Establishes the starting message: with no initial file name this reports the empty-name
		// error and leaves the page incomplete.
		checkingVaildFileName();

		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.quavoto.exerd.core.newFileWizard");
	}

	private void createProductNameSelector(Composite container) {
		// group container
		final Composite productNameComposite = new Composite(container, SWT.NONE) {
			{
				final GridLayout gridLayout = new GridLayout(2, false);
				setLayout(gridLayout);

				final GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
				setLayoutData(gridData);
			}
		};

		// label
		final Label productNameLabel = new Label(productNameComposite, SWT.NONE);
		productNameLabel.setText(Messages.NewEXerdWizardPage_30);

		// Combo
		fSelectProductNameCombo = new Combo(productNameComposite, SWT.BORDER | SWT.READ_ONLY);
		// Combo items follow fProductNameList order, so a combo index is also an index into
		// fProductIdList in getProductId.
		fSelectProductNameCombo.setItems(getfProductNameList().toArray(new String[getfProductNameList().size()]));
		final GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		fSelectProductNameCombo.setLayoutData(gridData);

		// set default value that default value is first value
		if (fInitialProductId != null && !fInitialProductId.trim().isEmpty())
		{
			// getProductName maps an unknown id to the first product name.
			fSelectProductNameCombo.setText(getProductName(fInitialProductId));
		}
		else
		{
			// With no products registered nothing is selected, and getProductId then returns null.
			fSelectProductNameCombo.select(0);
		}
	}

	private void createProductLists() {
		// initialize
		fProductIdList = new ArrayList<String>();
		fProductNameList = new ArrayList<String>();

		// getting the com.quavoto.exerd.model.ui.product extension point.
		final IConfigurationElement[] configurationElements = Platform.getExtensionRegistry().getConfigurationElementsFor("com.quavoto.exerd.model.ui.product");

		for (final IConfigurationElement configurationElement : configurationElements)
		{
			// Only elements named "product" contribute an id and a name; any other element is
			// skipped, so the two lists stay the same length.
			final Boolean isPageNode = NODE_PRODUCT.equals(configurationElement.getName()) == true;
			// only product elements are collected
			if (isPageNode == true)
			{
				final String productId = configurationElement.getAttribute(ATTR_ID);
				final String productName = configurationElement.getAttribute(ATTR_NAME);

				fProductIdList.add(productId);
				fProductNameList.add(productName);
			}
		}

	}

	private void createFileContainerViewer(Composite textGroup) {
		fExistProjectButton = new Button(textGroup, SWT.RADIO);
		fExistProjectButton.setText(Messages.NewEXerdWizardPage_25);

		fFileContainerViewer = new TreeViewer(textGroup, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.WRAP);

		final ITreeContentProvider contentProvider = new BaseWorkbenchContentProvider();

		fFileContainerViewer.setContentProvider(contentProvider);
		fFileContainerViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		// Keeps only IContainer elements, so the tree shows projects and folders but no files.
		fFileContainerViewer.addFilter(new ViewerFilter() {

			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				if (element instanceof IContainer)
				{
					return true;
				}
				else
				{
					return false;
				}
			}

		});

		fFileContainerViewer.setInput(ResourcesPlugin.getWorkspace().getRoot());

		fFileContainerViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				final ISelection selection = event.getSelection();
				final IStructuredSelection structuredSelection = (IStructuredSelection) selection;
				// An empty selection yields null here, which validation reports as a missing
				// container.
				fContainer = (IContainer) structuredSelection.getFirstElement();

				checkingVaildFileName();
			}
		});

		fFileContainerViewer.setColumnProperties(new String[] { Messages.NewEXerdWizardPage_26 });

		final GridData gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalIndent = 16;
		fFileContainerViewer.getControl().setLayoutData(gd);

		fNewProjectButton = new Button(textGroup, SWT.RADIO);
		fNewProjectButton.setText(Messages.NewEXerdWizardPage_27);

		fNewProjectText = new Text(textGroup, SWT.BORDER);
		fNewProjectText.setText(Messages.NewEXerdWizardPage_28);
		final GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalIndent = 16;
		fNewProjectText.setLayoutData(gridData);

		fExistProjectButton.setSelection(true);

		// SWT sends a selection event to both radio buttons of a group when the choice changes, so
		// this single listener runs updateContainer on every toggle.
		fExistProjectButton.addSelectionListener(new SelectionAdapter() {

			/*
			 * (non-Javadoc)
			 *
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateContainer();
			}
		});

		fNewProjectText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				try
				{
					// getProject returns a handle whether or not the project exists. If building
					// it throws, the container becomes null and validation reports that;
					// fIsNewProject keeps its previous value.
					fContainer = ResourcesPlugin.getWorkspace().getRoot().getProject(fNewProjectText.getText().trim());
					fIsNewProject = !fContainer.exists();
				}
				catch (final Exception ex)
				{
					fContainer = null;
				}
				checkingVaildFileName();
			}
		});

		// disable project text at default
		fNewProjectText.setEnabled(false);
	}

	private void createFileNameText(Composite textGroup) {

		final Composite fileNameComposite = new Composite(textGroup, SWT.NONE) {
			{
				final GridLayout gridLayout = new GridLayout(2, false);
				setLayout(gridLayout);

				final GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
				setLayoutData(gridData);
			}
		};
		// label
		final Label filenameLabel = new Label(fileNameComposite, SWT.NONE);
		filenameLabel.setText(Messages.NewEXerdWizardPage_29);

		fFileNameText = new Text(fileNameComposite, SWT.BORDER);
		final GridData fileNameGridData = new GridData(GridData.FILL_HORIZONTAL);
		fFileNameText.setLayoutData(fileNameGridData);

		// Set before the modify listener is added, so fFileName keeps the exact initial value,
		// with or without an extension.
		if (fFileName != null)
		{
			fFileNameText.setText(fFileName);
		}

		fFileNameText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {

				final Text text = (Text) e.getSource();
				final String tempFileName = text.getText().trim();

				// Any dot suppresses the default extension: "model" becomes "model.exerd", but
				// "a.b" stays "a.b" and fails the extension check. Only fFileName changes here;
				// the field itself is rewritten on focus loss.
				final int extensionIndex = tempFileName.indexOf('.');
				String newFileName = tempFileName;
				if (extensionIndex == -1 && !tempFileName.isEmpty())
				{
					newFileName += BINARY_TYPE_EXTENSION;
				}
				fFileName = newFileName;

				checkingVaildFileName();
			}
		});

		// Deferred so it runs after the page is shown. It selects the base name, e.g. 0..5
		// ("model") in "model.exerd". A name starting with its only dot is left unselected.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				fFileNameText.setFocus();
				final int extensionIndex = fFileNameText.getText().toLowerCase().lastIndexOf('.');
				if (extensionIndex > 0)
				{
					fFileNameText.setSelection(0, extensionIndex);
				}
			}
		});
		final FocusAdapter focusAdapter = new FocusAdapter() {

			@Override
			public void focusGained(FocusEvent e) {
				// Deferred so the selection is applied after the default focus handling; without a
				// dot past index 0 the whole text is selected.
				Display.getDefault().asyncExec(new Runnable() {

					@Override
					public void run() {
						final int extensionIndex = fFileNameText.getText().toLowerCase().lastIndexOf('.');
						if (extensionIndex > 0)
						{
							fFileNameText.setSelection(0, extensionIndex);
						}
						else
						{
							fFileNameText.selectAll();
						}
					}
				});
			}

			@Override
			public void focusLost(FocusEvent e) {
				// Writes the default extension into the field. setText fires the modify listener,
				// which recomputes the same fFileName.
				final int lastIndexOf = fFileNameText.getText().toLowerCase().lastIndexOf('.');
				if (lastIndexOf < 0 && !fFileNameText.getText().trim().isEmpty())
				{
					String fileName = fFileNameText.getText();
					fileName = fileName.trim();

					fileName += BINARY_TYPE_EXTENSION;

					fFileNameText.setText(fileName);
				}
			}

		};
		fFileNameText.addFocusListener(focusAdapter);
	}

	/**
	 * Picks the starting container: the initial selection first, otherwise the first workspace
	 * project. With no projects it switches to new-project mode.
	 */
	private void init() {

		final IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();

		if (fInitialSelection != null)
		{
			fFileContainerViewer.setSelection(new StructuredSelection(fInitialSelection));
		}
		else if (projects.length > 0)
		{
			fFileContainerViewer.setSelection(new StructuredSelection(projects[0]));
		}
		else
		{
			fExistProjectButton.setSelection(false);
			fNewProjectButton.setSelection(true);

			// Setting radio selections in code fires no selection event, so the container and
			// enabled states are updated directly.
			updateContainer();
		}
	}

	/**
	 * Enables only the control that belongs to the selected radio and recomputes fContainer and
	 * fIsNewProject from it, then revalidates.
	 */
	private void updateContainer() {
		fFileContainerViewer.getControl().setEnabled(fExistProjectButton.getSelection());

		fNewProjectText.setEnabled(fNewProjectButton.getSelection());

		if (fExistProjectButton.getSelection())
		{
			final ISelection selection = fFileContainerViewer.getSelection();
			final IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			fContainer = (IContainer) structuredSelection.getFirstElement();
			fIsNewProject = false;
		}
		else
		{
			// Unlike the text listener, this handle lookup is not wrapped in a try block.
			fContainer = ResourcesPlugin.getWorkspace().getRoot().getProject(fNewProjectText.getText().trim());
			if (fContainer.exists() == true)
			{
				fIsNewProject = false;
			}
			else
			{
				fIsNewProject = true;
			}
		}
		checkingVaildFileName();
	}

	/**
	 * check vaild filename; if valid then setPageComplete(true), otherwise setPageComplete(false)
	 */
	private void checkingVaildFileName() {

		boolean vaildFilename = false;

		// (1). file name is null or empty
		if (StringExtensions.isNullOrEmpty(fFileName) == true)
		{
			vaildFilename = true;
			setMessage(Messages.NewEXerdWizardPage_10, IMessageProvider.ERROR);
			setPageComplete(false);
			return;
		}
		// (2). extension is not .erd, .erdx or .exerd
		else if (vaildFilename != true && !fFileName.toLowerCase().endsWith(OLD_BINARY_TYPE_EXTENSION) && !fFileName.toLowerCase().endsWith(XML_TYPE_EXTENSION) && !fFileName.toLowerCase().endsWith(BINARY_TYPE_EXTENSION))
		{
			vaildFilename = true;
			setMessage(Messages.NewEXerdWizardPage_11, IMessageProvider.ERROR);
			setPageComplete(false);
			return;
		}
		// (3). file name begin space
		else if (vaildFilename != true && fFileName.startsWith(" "))
		{
			vaildFilename = true;
			setMessage(Messages.NewEXerdWizardPage_12, IMessageProvider.ERROR);
			setPageComplete(false);
			return;
		}

		// (4). FileName Exception
		for (final char canNotFileNameChar : ExceptionCharacterForFilename.getInstance().getExceptionCharacters())
		{
			final int index = fFileName.indexOf(canNotFileNameChar);
			if (index != -1)
			{
				setMessage(MessageFormat.format(Messages.NewEXerdWizardPage_13, Character.valueOf(canNotFileNameChar)), IMessageProvider.ERROR);
				setPageComplete(false);
				return;
			}
		}

		// (5). container is null
		if (fContainer == null)
		{
			setMessage(Messages.NewEXerdWizardPage_14, IMessageProvider.ERROR);
			setPageComplete(false);
			return;
		}

		// (6). file name conflict
		try
		{
			for (final IResource e : fContainer.members())
			{
				final String fileName = e.getName();
				// The comparison uses the file name with its extension applied and ignores case.
				if (fileName.equalsIgnoreCase(fFileName))
				{
					setMessage(MessageFormat.format(Messages.NewEXerdWizardPage_15, fFileName), IMessageProvider.ERROR);
					setPageComplete(false);
					return;
				}
			}
		}
		catch (final CoreException e)
		{
			e.printStackTrace();
		}

		// (7). new project name confirm message

		if (fNewProjectButton.getSelection() == true && fContainer.exists() == true)
		{
			setMessage(Messages.NewEXerdWizardPage_16, IMessageProvider.WARNING);
			setPageComplete(true);
			return;
		}

		// all checks passed
		setMessage(null);
		setPageComplete(true);

	}

	/**
	 * Either getter rebuilds both lists if either is null, so the parallel indices stay
	 * consistent. Callers get read-only views.
	 */
	private List<String> getfProductIdList() {
		if (fProductIdList == null || fProductNameList == null)
		{
			createProductLists();
		}
		return Collections.unmodifiableList(fProductIdList);
	}

	private List<String> getfProductNameList() {
		if (fProductIdList == null || fProductNameList == null)
		{
			createProductLists();
		}
		return Collections.unmodifiableList(fProductNameList);
	}

	/**
	 * Example: with ids [a, b] and names [A, B], "b" gives "B", an unknown "z" gives "A", and an
	 * empty list gives "".
	 */
	private String getProductName(String productId) {
		// unknown id falls back to the first product name
		final int index = getfProductIdList().indexOf(productId);
		if (index == -1)
		{
			if (getfProductNameList().isEmpty())
			{
				return "";
			}
			return getfProductNameList().get(0);
		}
		return getfProductNameList().get(index);
	}

	/**
	 *
	 * @return IFile
	 */
	public IFile getFile() {
		// Returns null unless validation passed. The path is relative to fContainer, which may be
		// a project that does not exist yet; isNewProject reports that case.
		if (this.isPageComplete())
		{
			final IPath path = new Path(fFileName);
			return fContainer.getFile(path);
		}
		return null;
	}

	public String getProductId() {
		// Guards against the combo's -1 "no selection" index and against an index beyond the id
		// list.
		if (fSelectProductNameCombo.getSelectionIndex() >= 0 && fSelectProductNameCombo.getSelectionIndex() < getfProductIdList().size())
		{
			return getfProductIdList().get(fSelectProductNameCombo.getSelectionIndex());
		}
		return null;
	}

	public ModelType getModelType() {
		return fModelType;
	}

	/**
	 * return is new project
	 *
	 * @return boolean fIsNewProject
	 */
	public boolean isNewProject() {
		return fIsNewProject;
	}

	/**
	 * Re-reads the workspace into the tree and then revalidates, since a name conflict or the
	 * container's existence may have changed.
	 */
	public void refreshFileContainerViewer() {
		fFileContainerViewer.refresh();
		checkingVaildFileName();
	}

	public void setInitialFilename(String fileName) {
		fFileName = fileName;
	}

	public void setInitialProductId(String productId) {
		fInitialProductId = productId;
	}

	public void setInitialSelection(IContainer selection) {
		// Also sets fContainer so validation has a container even before the tree exists.
		fInitialSelection = selection;
		fContainer = selection;
	}

}
