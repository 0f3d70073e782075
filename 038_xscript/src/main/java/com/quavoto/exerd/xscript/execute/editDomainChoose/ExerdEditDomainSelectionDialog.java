/*
 * Lets the user pick the diagram document a script should run against, from three tabs: open
 * diagram editors, a workspace tree filtered to the exerd, erd and erdx extensions, and a list of
 * recently chosen files. Each tab's selection listener wraps its item in an IEditDomainProvider
 * through setSelectedEditDomainProvider, which also enables OK only while something is chosen. A
 * double-click presses OK. Closing saves the active tab index and moves the chosen file to the
 * front of the recent list, in a settings section named after this class. The caller reads
 * getEditDomainProvider() after open() returns.
 */
package com.quavoto.exerd.xscript.execute.editDomainChoose;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.ui.eclipse.PlatformUtil;
import com.quavoto.exerd.library.ui.jface.CollectionContentProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * 스크립트를 실행할 eXERD 문서를 열린 편집기, 워크스페이스 파일, 최근 파일 목록 중에서 선택하는 다이얼로그.
 */
public class ExerdEditDomainSelectionDialog extends Dialog {

	private static final List<String> EXERD_FILE_EXTENSIONS = Arrays.asList("exerd", "erd", "erdx");

	/**
	 * The current choice from whichever tab fired a selection last; null disables OK.
	 */
	private IEditDomainProvider fSelection;

	private TabFolder folder;

	private static final String SETTINGS_SELECTED_TAB = "selected-tab";
	private static final String SETTINGS_RECENT_LIST = "recent-list";
	/**
	 * Upper bound on saved recent entries; a new entry beyond it pushes out the oldest.
	 */
	private static final int MAX_RECENT_ITEM_COUNT = 20;

	/**
	 * Loaded lazily from settings by getRecentFileList and reused for the rest of this dialog's
	 * life.
	 */
	private List<IFile> recentFileList;

	private void setSelectedEditDomainProvider(IEditDomainProvider sel) {
		fSelection = sel;
		// Needs the button bar, which JFace builds after the dialog area, so this may only run
		// once creation has finished.
		getButton(OK).setEnabled(sel != null);
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	public ExerdEditDomainSelectionDialog(Shell parentShell) {
		super(parentShell);
		setShellStyle(SWT.SHELL_TRIM | SWT.APPLICATION_MODAL);
	}

	@Override
	public boolean close() {
		// Runs on every close, Cancel included, so the tab index and any current selection are
		// recorded either way.
		saveState();
		return super.close();
	}

	@Override
	protected Control createButtonBar(Composite parent) {
		return super.createButtonBar(parent);
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);

		Label label = new Label(container, SWT.NONE);
		label.setText(Messages.ExerdEditDomainSelectionDialog_스크립트를_실행할_eXERD_파일을_선택하십시오);

		folder = new TabFolder(container, SWT.NONE);
		folder.setLayoutData(new GridData(GridData.FILL_BOTH));
		createEditorsTab(folder);
		createFilesTab(folder);
		createRecentTab(folder);

		// Always starts on the third tab, the recent-files list.
		folder.setSelection(getIntialSelectedTabIndex());

		getShell().setText(Messages.ExerdEditDomainSelectionDialog_eXERD_문서_선택);
		return container;
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		// Nothing is selected yet, so OK starts disabled until a selection listener enables it.
		getButton(OK).setEnabled(false);
	}

	private void createEditorsTab(TabFolder folder) {
		TabItem item = new TabItem(folder, SWT.NONE);
		item.setText(Messages.ExerdEditDomainSelectionDialog_열려있는_파일중_선택);
		item.setImage(ExerdImages3.getImage("icon/common/editor_area.gif"));

		// The editor list is a snapshot of the active page taken when the dialog opens; editors
		// opened later do not appear.
		IWorkbenchPage activePage = PlatformUtil.getActiveWorkbenchWindow().getActivePage();
		IEditorReference[] editorReferences = activePage.getEditorReferences();

		final TableViewer tableViewer = new TableViewer(folder, SWT.NONE);
		tableViewer.setLabelProvider(new LabelProvider() {
			public Image getImage(Object element) {
				IEditorReference ref = (IEditorReference) element;
				return ref.getTitleImage();
			};

			public String getText(Object element) {
				IEditorReference ref = (IEditorReference) element;
				return ref.getTitle();
			};
		});
		tableViewer.setContentProvider(new CollectionContentProvider());
		tableViewer.setInput(editorReferences);

		tableViewer.addFilter(new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				IEditorReference ref = (IEditorReference) element;
				// Keeps only editors with the diagram editor id; other editors in the page are
				// hidden.
				return ref.getId().equals("com.quavoto.exerd.editor.DiagramEditor");
			}
		});

		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
				// An emptied selection gives a null reference, which clears the choice and
				// disables OK.
				IEditorReference ref = (IEditorReference) selection.getFirstElement();

				setSelectedEditDomainProvider(ref == null ? null : new EditorEditDomainProvider(ref));
			}
		});

		tableViewer.addOpenListener(new IOpenListener() {
			@Override
			public void open(OpenEvent event) {
				// A double-click on a row presses OK as if the button were clicked.
				buttonPressed(IDialogConstants.OK_ID);
			}
		});

		item.setControl(tableViewer.getControl());
	}

	private void createFilesTab(TabFolder folder) {
		TabItem item = new TabItem(folder, SWT.NONE);
		item.setText(Messages.ExerdEditDomainSelectionDialog_직접_파일_선택);
		item.setImage(ExerdImages3.getImage("icon/common/navigator.gif"));

		final TreeViewer treeViewer = new TreeViewer(folder, SWT.NONE);
		item.setControl(treeViewer.getControl());

		treeViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		treeViewer.setContentProvider(new BaseWorkbenchContentProvider());
		treeViewer.setInput(ResourcesPlugin.getWorkspace().getRoot());

		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
				Object firstSelection = selection.getFirstElement();
				// Folders clear the choice, so OK is enabled only while a file is selected.
				if (firstSelection instanceof IFile) {
					setSelectedEditDomainProvider(new FileEditDomainProvider((IFile) firstSelection));
				} else {
					setSelectedEditDomainProvider(null);
				}
			}
		});

		treeViewer.addOpenListener(new IOpenListener() {
			@Override
			public void open(OpenEvent event) {
				// Opening a folder leaves the dialog open.
				if (((IStructuredSelection) event.getSelection()).getFirstElement() instanceof IFile) {
					buttonPressed(IDialogConstants.OK_ID);
				}
			}
		});

		treeViewer.addFilter(new ViewerFilter() {

			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				if (element instanceof IFile) {
					String fileExtension = ((IFile) element).getFullPath().getFileExtension();
					// 확장자가 없는 파일은 eXERD 문서가 아니다
					if (fileExtension == null) {
						return false;
					}
					// The extension is compared in lower case, so Model.ERD passes and notes.txt
					// does not; folders always pass.
					return EXERD_FILE_EXTENSIONS.contains(fileExtension.toLowerCase());
				}
				return true;
			}
		});

		treeViewer.setSorter(new ViewerSorter() {

			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				// Folders sort ahead of files; pairs of the same kind are ordered by
				// case-sensitive name comparison, so Zeta precedes alpha.
				if (e1 instanceof IContainer && e2 instanceof IFile) {
					return -1;
				}
				if (e2 instanceof IContainer && e1 instanceof IFile) {
					return 1;
				}

				IResource r1 = (IResource) e1;
				IResource r2 = (IResource) e2;

				return r1.getName().compareTo(r2.getName());
			}
		});

	}

	private void createRecentTab(TabFolder folder) {
		// Read before the viewer is built; this same list instance is later modified in place by
		// saveState.
		final List<IFile> fileList = getRecentFileList();

		TabItem tabItem = new TabItem(folder, SWT.NONE);
		tabItem.setText(Messages.ExerdEditDomainSelectionDialog_최근_파일_목록);
		tabItem.setImage(ExerdImages3.getImage("icon/common/bookmark.gif"));

		final TableViewer tableViewer = new TableViewer(folder, SWT.NONE);
		tabItem.setControl(tableViewer.getControl());

		tableViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		tableViewer.setContentProvider(new CollectionContentProvider());
		tableViewer.setInput(fileList);

		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
				IFile file = (IFile) selection.getFirstElement();

				setSelectedEditDomainProvider(file == null ? null : new FileEditDomainProvider(file));
			}
		});

		tableViewer.addOpenListener(new IOpenListener() {
			@Override
			public void open(OpenEvent event) {
				buttonPressed(IDialogConstants.OK_ID);
			}
		});

		// Preselects the newest recent file, deferred with asyncExec so it runs after the button
		// bar exists; the resulting selection event enables OK at once.
		if (fileList.size() > 0) {
			getShell().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					tableViewer.getControl().setFocus();
					tableViewer.setSelection(new StructuredSelection(fileList.get(0)));
				}
			});
		}
	}

	@Override
	protected IDialogSettings getDialogBoundsSettings() {
		// The section is keyed by canonical class name, and only on first creation is it seeded by
		// initSettings.
		IDialogSettings section = ExerdCore.getDefault().getDialogSettings().getSection(this.getClass().getCanonicalName());
		if (section == null) {
			section = ExerdCore.getDefault().getDialogSettings().addNewSection(this.getClass().getCanonicalName());
			initSettings(section);
		}
		return section;
	}

	public IEditDomainProvider getEditDomainProvider() {
		return fSelection;
	}

	private int getIntialSelectedTabIndex() {
		// Fixed at 2, the index of the recent-files tab, which createDialogArea creates third.
		return 2;
	}

	/**
	 * Resolves each saved portable path against the workspace root, keeping files that still exist
	 * and skipping duplicates; a path that throws while resolving is skipped.
	 */
	private List<IFile> getRecentFileList() {
		if (recentFileList == null) {
			recentFileList = new ArrayList<IFile>();
			String[] array = getDialogBoundsSettings().getArray(SETTINGS_RECENT_LIST);
			for (String each : array) {
				try {
					IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(each));
					if (file.exists() && !recentFileList.contains(file)) recentFileList.add(file);
				} catch (Exception e) {
				}
			}
		}

		return recentFileList;
	}

	private void initSettings(IDialogSettings section) {
		// DIALOG_WIDTH and DIALOG_HEIGHT are the keys JFace Dialog reads for a stored size, giving
		// a 500 by 400 first opening; the recent list starts empty.
		section.put("DIALOG_WIDTH", 500);
		section.put("DIALOG_HEIGHT", 400);
		section.put(SETTINGS_SELECTED_TAB, 0);
		section.put(SETTINGS_RECENT_LIST, new String[] {});
	}

	private void saveState() {
		IDialogSettings settings = getDialogBoundsSettings();
		// The tab index is written on every close, even with nothing selected.
		settings.put(SETTINGS_SELECTED_TAB, folder.getSelectionIndex());

		List<IFile> list = getRecentFileList();
		// The recent list is rewritten only when a provider was chosen; otherwise the stored array
		// stays as it was.
		if (fSelection != null) {

			IFile file = fSelection.getFile();
			// Example: with the list A, B, C and B chosen, the result is B, A, C; the size is
			// unchanged, so no trimming is needed.
			if (list.contains(file)) {
				list.remove(file);
				list.add(0, file);
			} else {
				list.add(0, file);
				// With 20 entries already saved, adding a new file makes 21, and the last, oldest
				// one is cut off.
				if (list.size() > MAX_RECENT_ITEM_COUNT) list = list.subList(0, MAX_RECENT_ITEM_COUNT);
			}

			Iterable<String> pathes = IterableExtensions.map(list, new Functions.Function1<IFile, String>() {
				@Override
				public String apply(IFile f) {
					if (f != null) {
						// Portable strings match the new Path parsing in getRecentFileList, so
						// saved entries round-trip.
						return f.getFullPath().toPortableString();
					} else {
						// A null file is stored as the text UNKNOWN, which is dropped when the
						// list is read back.
						return "UNKNOWN";
					}
				}
			});

			List<String> pathList = IterableExtensions.toList(pathes);
			String[] newValue = pathList.toArray(new String[list.size()]);
			settings.put(SETTINGS_RECENT_LIST, newValue);
		}
	}
}
