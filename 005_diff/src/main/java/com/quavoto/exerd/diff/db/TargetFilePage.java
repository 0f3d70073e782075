/*
 * Wizard page that shows the workspace as a tree, filtered to erd, exerd and erdx files and to the
 * containers holding them. The file the wizard put into the context is selected when the page is
 * first shown. Every selection change writes the selected file, or null, back into the context
 * under EXT_PROP__COMPARE_FILE, and the page is complete only when a file is selected. A
 * double-click moves to the next page when that is allowed. The page must belong to
 * ReverseForCompareModelWizrd, because getWizard casts to it.
 */
package com.quavoto.exerd.diff.db;

import com.quavoto.exerd.model.reverse.ReverseContext;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * 대상 파일 선택 페이지
 */
public class TargetFilePage extends WizardPage {
	
	/** 비교 대상 파일 속성 */
	public static final String EXT_PROP__COMPARE_FILE = "compare-file"; //$NON-NLS-1$

	/** 트리 뷰어 */
	private TreeViewer treeViewer;
	
	
	/**
	 * 생성자
	 */
	protected TargetFilePage() {
		super(Messages.TargetFilePage_비교_대상_파일);
		setDescription(Messages.TargetFilePage_데이터_베이스와_비교할_파일을_선택하세요);
	}

	@Override
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// The composite is registered as the page control before its children are built.
		setControl(composite);
		composite.setLayout(new GridLayout(1, false));
		
		// 트리뷰어 생성
		treeViewer = new TreeViewer(composite, SWT.BORDER);
		Tree tree = treeViewer.getTree();
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		treeViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		treeViewer.setContentProvider(new BaseWorkbenchContentProvider());
		// The filter hides every file that is not a model; folders and projects still pass.
		treeViewer.setFilters(new ViewerFilter[] {
			createFilter()
		});
		// The workspace root as input makes projects the top-level nodes.
		treeViewer.setInput(ResourcesPlugin.getWorkspace().getRoot());
		
		
		// 최초로 보여질 때 비교 파일 선택
		IFile file = (IFile) getWizard().getContext().getExtendedProperty().get(EXT_PROP__COMPARE_FILE);
		if (file != null) {
			// Revealing expands the tree to the preselected file. This runs before the listeners
			// are added, so the explicit validate call at the end records it.
			treeViewer.setSelection(new StructuredSelection(file), true);
		}

		// 파일 선택 이벤트 처리
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				validate();
			}
		});
		// 파일 더블 클릭 할 경우 다음으로 넘어가는 처리.
		treeViewer.addOpenListener(new IOpenListener() {
			
			@Override
			public void open(OpenEvent event) {
				// By default canFlipToNextPage needs a complete page and a next page.
				// Double-clicking a folder leaves no file selected, so it does not advance.
				if (canFlipToNextPage()) {
					getWizard().getContainer().showPage(getNextPage());
				}
			}
		});
		
		// The first validate marks the page complete when a file was preselected, or incomplete
		// otherwise, before the user clicks anything.
		validate();
		
	}

	/**
	 * 유효성 검토
	 */
	protected void validate() {

		ReverseContext context = getWizard().getContext();
		IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
		// Only the first selected element counts; anything that is not an IFile is treated as no
		// selection.
		Object firstSelection = selection.getFirstElement();
		IFile file = null;
		if (firstSelection instanceof IFile) {
			file = (IFile) firstSelection;
		}
		// Null is written when a folder or project is selected, which clears any file chosen
		// earlier instead of leaving it in place.
		context.getExtendedProperty().put(EXT_PROP__COMPARE_FILE, file);

		// 파일이 선택되어 있어야 다음으로 진행 가능.
		setPageComplete(file != null);
	}

	/**
	 * exerd 파일만 선택할 수 있도록 필터
	 * 
	 * @return 모델 선택을 위한 필터
	 */
	private ViewerFilter createFilter() {
		return new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {

				if (element instanceof IFile) {
					IFile file = (IFile) element;
					IPath path = file.getFullPath();
					// Files with no extension are always hidden.
					if (path.getFileExtension() == null) {
						return false;
					}
					// Lowercasing the extension lets a name such as Model.EXERD pass.
					String ext = path.getFileExtension().toLowerCase();
					if ("erd".equals(ext) //$NON-NLS-1$
							|| "exerd".equals(ext) //$NON-NLS-1$
							|| "erdx".equals(ext)) { //$NON-NLS-1$
						return true;
					} else {
						return false;
					}
				}
				// Non-file elements are kept so the tree can be expanded down to the model files;
				// a folder with no model files still shows up.
				return true;
			}
		};
	}

	@Override
	public ReverseForCompareModelWizrd getWizard() {
		// The cast throws ClassCastException if the page is added to any other wizard.
		return (ReverseForCompareModelWizrd)super.getWizard();
	}

}
