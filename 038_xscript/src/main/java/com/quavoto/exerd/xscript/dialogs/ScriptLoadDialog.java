/*
 * Modal dialog that lets the user pick a script from one of two tabs and hands the chosen text
 * back through getScript. The first tab browses the workspace tree, showing only folders and files
 * with an xs extension, and reads a selected file's contents into the shared script field. The
 * second lists the XSInfo entries of the RequestXScript passed to the constructor and copies the
 * selected entry's script into that same field. Whichever tab's selection changed last wins, and
 * double-clicking an entry closes the dialog as if OK were pressed.
 */
package com.quavoto.exerd.xscript.dialogs;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.xscript.wizard.model.RequestXScript;
import com.quavoto.exerd.xscript.wizard.model.XSInfo;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class ScriptLoadDialog extends Dialog {
	
	/**
	 * Input for the wizard tab's list; the content provider casts it to RequestXScript and lists
	 * its XSInfo entries.
	 */
	private RequestXScript request = null;
	/**
	 * Holds the text of the most recently selected entry from either tab; it stays null if nothing
	 * was selected, so callers reading it after OK may get null.
	 */
	private String script;

	public String getScript() {
		return script;
	}
	
	public ScriptLoadDialog(Shell parentShell, RequestXScript request) {
		super(parentShell);
		// SHELL_TRIM makes the dialog resizable with normal title bar controls, while
		// APPLICATION_MODAL blocks the rest of the application until it closes.
		setShellStyle(SWT.SHELL_TRIM | SWT.APPLICATION_MODAL);
		this.request = request;
	}
	
	
	/**
	 * Returns the settings section keyed by this class's canonical name, creating it on first use
	 * with width 300 and height 400 under the DIALOG_WIDTH and DIALOG_HEIGHT keys, so JFace has
	 * initial bounds to restore and later save.
	 */
	protected IDialogSettings getDialogBoundsSettings(){
		IDialogSettings settings=ExerdCore.getDefault().getDialogSettings().getSection(getClass().getCanonicalName()); 
		if(settings==null){
			settings=ExerdCore.getDefault().getDialogSettings().addNewSection(getClass().getCanonicalName());
			settings.put("DIALOG_WIDTH",300);
			settings.put("DIALOG_HEIGHT",400);
		} 
		return settings;
	}

	@Override
	protected Control createButtonBar(Composite parent) {
		return super.createButtonBar(parent);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.getShell().setText(Messages.ScriptLoadDialog_스크립트_가져오기);
		final Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		
		Label label = new Label(container, SWT.NONE);
		label.setText(Messages.ScriptLoadDialog_가져올_스크립트를_선택해_주세요);
		//  Tab
		TabFolder tabFolder = new TabFolder(container, SWT.NONE);
		tabFolder.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		// The file tab is added first, so it is the tab shown when the dialog opens.
		createXSFileTab(tabFolder);
		createXSWizardTab(tabFolder);
		

		return container;
	}



	private void createXSWizardTab(TabFolder parent) {
		TabItem tabItem = new TabItem(parent, SWT.NONE);
		tabItem.setText("Wizard Script");
		// The viewer is created on the tab folder and then attached to the tab item, because a
		// tab's control must be a child of its folder.
		ListViewer listViewer= new ListViewer(parent);
		listViewer.setLabelProvider(new ListLabelProvider());
		listViewer.setContentProvider(contentProvider);
		listViewer.addOpenListener(new IOpenListener() {
			
			// Double-clicking an entry closes the dialog with OK, using whatever script the
			// selection listener last stored.
			public void open(OpenEvent event) {
				buttonPressed(OK);
			}
		});
		listViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection)event.getSelection();
				Object element = selection.getFirstElement();
				
				// Only XSInfo entries update script; an empty selection leaves the previous value
				// in place.
				if(element instanceof XSInfo){
					XSInfo info = (XSInfo)element;
					script = info.getScript();
				}
			}
		});
		// The input is set after the content provider, which reads the XSInfo list from this
		// request.
		listViewer.setInput(request);
		
		
		tabItem.setControl( listViewer.getControl() );

	}



	private void createXSFileTab(TabFolder parent) {
		TabItem tabItem = new TabItem(parent, SWT.NONE);
		tabItem.setText("xs Script");
		TreeViewer treeViewer = new TreeViewer(parent);
		treeViewer.setContentProvider( new BaseWorkbenchContentProvider() );
		treeViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider() );
		treeViewer.setInput( ResourcesPlugin.getWorkspace().getRoot() );
		// Files pass only when their extension is xs in any letter case; for example, Init.XS
		// passes and notes.txt does not. Any non-file element, such as a folder or project, always
		// passes so the tree can be expanded down to the scripts.
		treeViewer.addFilter( new ViewerFilter() {
			
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				if(element instanceof IFile){
					IFile file =(IFile)element;
					IPath fullPath = file.getFullPath();
					String fileExt = fullPath.getFileExtension();
					// files without an extension are never scripts
					if(fileExt == null){
						return false;
					}
					String lowerCase = fileExt.toLowerCase();
					return "xs".equals( lowerCase );
				}
				return true;
			}
		} );
		// Containers go before files; any other pair, including two containers or two files, is
		// ordered by a case-sensitive name comparison, so "B" sorts before "a".
		treeViewer.setSorter( new ViewerSorter(){
			public int compare(Viewer viewer, Object e1, Object e2) {
				if(e1 instanceof IContainer && e2 instanceof IFile){
					return -1;
				}else if(e2 instanceof IContainer && e1 instanceof IFile){
					return 1;
				}else{
					IResource r1 = (IResource)e1;
					IResource r2 = (IResource)e2;
					return  r1.getName().compareTo(r2.getName());
				}
			}
		});

		hookXSFileTab(treeViewer);
		
		tabItem.setControl( treeViewer.getControl() );
	}
	
	

	private void hookXSFileTab(final TreeViewer treeViewer) {
		treeViewer.addOpenListener(new IOpenListener() {
			
			public void open(OpenEvent event) {
				// Only a double-clicked file closes the dialog; double-clicked folders are ignored
				// by this listener.
				if(((IStructuredSelection)event.getSelection()).getFirstElement() instanceof IFile){
					buttonPressed(OK);
				}
			}
		});
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection)event.getSelection();
				Object element = selection.getFirstElement();
				
				if(element instanceof IFile){
					IFile file = (IFile)element;
					try {
						// Reads the whole file using the charset the workspace reports for it; on
						// failure the stack trace is printed and script keeps its previous value.
						script = StringUtil.read( file.getContents(), file.getCharset() );
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}


	/**
	 * Feeds the wizard list by turning the request's XSInfo list into an array; inputChanged and
	 * dispose have nothing to do.
	 */
	private IStructuredContentProvider contentProvider = new IStructuredContentProvider(){
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}
		
		public void dispose() {}
		
		public Object[] getElements(Object inputElement) {
			RequestXScript request = (RequestXScript)inputElement;
			return request.getXSInfos().toArray();
		}
	};

}
