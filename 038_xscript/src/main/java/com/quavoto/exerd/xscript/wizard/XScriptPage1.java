/*
 * First wizard page: lists the scripts held by a RequestXScript in a single-column table and shows
 * the selected script's description underneath. Add, edit and delete buttons manage custom
 * scripts, which are stored as .js files in the plugin's state location. Selecting a script clears
 * the request's arguments, seeds them from the script's parameter defaults and records the script
 * on the request. The page counts as complete only while a script row is selected. After an add,
 * edit or delete, resetPage reloads the table, disables the buttons and marks the page incomplete.
 */
package com.quavoto.exerd.xscript.wizard;

import com.quavoto.exerd.xscript.SharedImages;
import com.quavoto.exerd.xscript.XScriptCore;
import com.quavoto.exerd.xscript.dialogs.ScriptAddDialog2;
import com.quavoto.exerd.xscript.dialogs.ScriptEditDialog;
import com.quavoto.exerd.xscript.wizard.model.RequestXScript;
import com.quavoto.exerd.xscript.wizard.model.XSDocParameter;
import com.quavoto.exerd.xscript.wizard.model.XSInfo;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class XScriptPage1 extends WizardPage {
	/**
	 * Passed in by the creator; holds the script list, the chosen XSInfo and its argument values.
	 */
	private RequestXScript request;
	private TableViewer viewer;
	private Button deleteButton;
	private Button editButton;
	/**
	 * Read-only area showing the full description of the selected script.
	 */
	private Text formText;

	protected XScriptPage1(RequestXScript request) {
		super("SelectScript");
		setTitle(Messages.XScriptPage1_스크립트_선택);
		setDescription(Messages.XScriptPage1_원하는_스크립트를_선택하고_다음을_눌러주세요);
		setImageDescriptor(SharedImages
				.getImageDescriptor("icons/wizard-page.gif")); //$NON-NLS-1$
		this.request = request;
	}
	
	private void createAddButton(Composite buttonBar) {
		Button addButton = new Button(buttonBar, SWT.PUSH);
		addButton.setImage(SharedImages.getImage("icons/add-script.gif")); //$NON-NLS-1$
		addButton.setToolTipText(Messages.XScriptPage1_X스크립트_추가);
		addButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Script text from the add dialog is saved as a new UTF-8 .js file in the state
				// location. If the write fails, the partly written file is deleted and the error
				// is shown in a dialog.
				ScriptAddDialog2 dialog = new ScriptAddDialog2(Display
						.getDefault().getActiveShell());
				if (dialog.open() == IDialogConstants.OK_ID) {
					IPath dir = XScriptCore.getDefault().getStateLocation();
					System.out.println(dir.toString());
					File file = createFile(dir);
					try (OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(
								file), "UTF-8")) {
						osw.write(dialog.getScript());
					} catch (Exception e1) {
						e1.printStackTrace();
						file.delete();
						MessageDialog.openError(getShell(), getTitle(), e1.toString());
					}
				}
				// Runs after both OK and cancel, so the table is reloaded and the buttons and page
				// completion are reset either way.
				resetPage();
			}
		});
	}

	/**
	 * Picks a name not yet used in dir. Candidates are script<N>.js, counting upward from N equal
	 * to the current number of .js files. For example, with 2 scripts present it starts at
	 * script2.js and moves to higher numbers until a name does not exist.
	 */
	private File createFile(IPath dir) {
		File file = new File(dir.toString()+"/"+getFileName(0));
		int seq = 0;
		while(file.exists()){
			file = new File(dir.toString()+"/"+getFileName(seq++));
		}
		return file;
	}

	/**
	 * Builds script<count+i>.js, where count is the number of .js files currently in the state
	 * location, recounted on every call.
	 */
	private String getFileName(int i) {
		IPath dir = XScriptCore.getDefault().getStateLocation();
		File container = dir.toFile();
		return new StringBuilder().append("script").append(container.listFiles(fileFilter).length+i).append(".js")
				.toString();
	}
	
	private void createButtonBar(Composite container) {
		Composite buttonBar = new Composite(container, SWT.NONE);
		buttonBar.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, false, false));
		buttonBar.setLayout(new GridLayout(4, false));

		createAddButton(buttonBar);
		createEditButton(buttonBar);
		createDeleteButton(buttonBar);
	}
	
	/**
	 * Matches any entry whose name ends with .js; used both for numbering new files and for
	 * finding the file to delete.
	 */
	private FileFilter fileFilter = new FileFilter() {
		
		@Override
		public boolean accept(File pathname) {
			if(pathname.getName().endsWith(".js")) {
				return true;
			}
			return false;
		}
	};

	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		layout.numColumns = 1;
		setHelp(parent); // 도움말 ID 설정
		setControl(container); // 컨트롤을 설정한다.
		
		Label label = new Label(container, SWT.NONE);
		label.setText(Messages.XScriptPage1_스크립트를_선택해_주세요);
		
		createButtonBar(container);
		
		createTableViewer(container);
		
		Label spaceLabel = new Label(container, SWT.NONE);
		// Invisible label used only as vertical space between the table and the description area.
		spaceLabel.setVisible(false);
		
		createFormText(container);

		// Listeners are attached only after the viewer and formText exist. update then sets the
		// initial page-complete state from the current selection.
		hook();
		update(); // OK버튼 활성화에 사용한다.
	}
	
	private void createDeleteButton(Composite buttonBar) {
		deleteButton = new Button(buttonBar, SWT.PUSH);
		deleteButton.setImage(SharedImages.getImage("icons/del-script.gif")); //$NON-NLS-1$
		deleteButton.setToolTipText(Messages.XScriptPage1_X스크립트_삭제);
		// Stays disabled until a non-builtin script is selected; see handleScriptSelection.
		deleteButton.setEnabled(false);
		deleteButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				if (request.getXSInfo() == null) {
					return;
				}
				XSInfo xsInfo = request.getXSInfo();
				// Builtin scripts are left untouched; only custom files in the state location are
				// removed.
				if (!xsInfo.isBuiltin()) {
					deleteCustomScriptFile(xsInfo);
				}
			}
		});
	}
	
	private void createEditButton(Composite buttonBar) {
		editButton = new Button(buttonBar, SWT.PUSH);
		editButton.setImage(SharedImages.getImage("icons/edit-script.gif")); //$NON-NLS-1$
		editButton.setToolTipText(Messages.XScriptPage1_X스크립트_수정);
		editButton.setEnabled(false);
		editButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				if (request.getXSInfo() == null) {
					return;
				}
				XSInfo xsInfo = request.getXSInfo();
				if (!xsInfo.isBuiltin()) {
					editCustomScriptFile(xsInfo);
				}
			}
		});
	}

	private void createFormText(Composite container) {
		formText = new Text(container, SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY | SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.heightHint = 60;
		formText.setLayoutData(layoutData);
		formText.setBackground(container.getDisplay().getSystemColor(SWT.COLOR_WHITE));
	}

	private void createTableViewer(Composite container) {
		Composite tableContainer = new Composite(container, SWT.NULL);
		tableContainer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		viewer = new TableViewer(tableContainer, SWT.FULL_SELECTION | SWT.BORDER);
		TableViewerColumn column = new TableViewerColumn(viewer, SWT.NONE);
		column.getColumn().setWidth(400);
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof XSInfo) {
					XSInfo info = (XSInfo) element;
					// Shows the short description without its final period, or a placeholder when
					// the script's doc has no description.
					return info.getDoc().getDescription() != null ? info
							.getDoc().getShortDescriptionWithoutPeriod()
							: Messages.XScriptPage1_스크립트_정보가_없습니다;
				}
				return super.getText(element);
			}
		});
		viewer.setContentProvider(new ScriptListContentProvider());
		viewer.setInput(request);
		
		// The weight layout gives the single column the full table width, overriding the fixed
		// width set above.
		TableColumnLayout layout = new TableColumnLayout();
		layout.setColumnData(column.getColumn(), new ColumnWeightData(100));
		tableContainer.setLayout(layout);
	}

	private void deleteCustomScriptFile(XSInfo xsInfo) {
		IPath dir = XScriptCore.getDefault().getStateLocation();
		File container = dir.toFile();
		// Deletes each .js file whose name equals the script's file name, then reloads the page.
		// If no name matches, nothing is deleted but the page is still reset.
		File[] listFiles = container.listFiles(fileFilter);
		for (File file : listFiles) {
			if(file.getName().equals(xsInfo.getFileName())) {
				file.delete();
			}
		}
		resetPage();
	}

	private void editCustomScriptFile(XSInfo xsInfo) {
		ScriptEditDialog dialog = new ScriptEditDialog(getShell(), xsInfo);
		// The edited text replaces the file's contents in UTF-8 only if the file still exists in
		// the state location; a missing file is not recreated. The page is reset only on OK.
		if (dialog.open() == IDialogConstants.OK_ID) {
			String script = dialog.getScript();
			IPath dir = XScriptCore.getDefault().getStateLocation();
			System.out.println(dir.toString());
			File container = dir.toFile();
			File file = new File(container.toString() + "/"
					+ xsInfo.getFileName());
			if (file.exists()) {
				try (OutputStreamWriter osw = new OutputStreamWriter(
							new FileOutputStream(file), "UTF-8")) {
					osw.write(script);
				} catch (Exception e1) {
					e1.printStackTrace();
					MessageDialog.openError(getShell(), getTitle(), e1.toString());
				}
			}
			resetPage();
		}
	}

	private XSInfo getSelectedItem() {
		IStructuredSelection selection = (IStructuredSelection) viewer
				.getSelection();
		Object first = selection.getFirstElement();
		// Null when the selection is empty or holds something other than an XSInfo.
		return (first instanceof XSInfo) ? (XSInfo) first : null;
	}

	private void handleScriptSelection(SelectionChangedEvent event) {
		IStructuredSelection selection = (IStructuredSelection) event
				.getSelection();
		// An empty selection leaves the buttons, the arguments and the chosen script as they were.
		if (selection.getFirstElement() == null) {
			return;
		}
		XSInfo xsInfo = (XSInfo) selection.getFirstElement();
		// Edit and delete are offered only for custom scripts.
		setEnabledButtonBar(!xsInfo.isBuiltin());
		// Selecting the current script again keeps the arguments already set for it.
		if (request.getXSInfo() == xsInfo) {
			return;
		}
		// Old arguments are cleared first, so keys from the previous script do not remain
		// alongside the new script's parameters.
		request.clearArguments();
		setArgumentValue(xsInfo);
		request.setXSInfo(xsInfo);
		update();
	}

	private void hook() {
		viewer.addOpenListener(new IOpenListener() {
			@Override
			public void open(OpenEvent event) {
				// Opening a row, for example by double-click, moves straight to the next page when
				// a script is selected.
				if (getSelectedItem() != null) {
					getContainer().showPage(getNextPage());
				}
			}
		});

		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				handleScriptSelection(event);
				// Reads the script back from request, which handleScriptSelection has just
				// updated, to fill the description area.
				if (request.getXSInfo().getDoc().getDescription() != null) {
					formText.setText(request.getXSInfo().getDoc()
							.getDescription());
				} else {
					formText.setText(Messages.XScriptPage1_설명이_없습니다);
				}
			}
		});
	}

	private void resetPage() {
		setEnabledButtonBar(false);
		setPageComplete(false);
		// Setting the input again makes the viewer fetch the script list from request again.
		viewer.setInput(request);
		formText.setText("");
	}

	private class ScriptListContentProvider implements
			IStructuredContentProvider {
		@Override
		public void dispose() {
		}

		@Override
		public Object[] getElements(Object inputElement) {
			// Any input other than a RequestXScript yields an empty table.
			if (inputElement instanceof RequestXScript) {
				return ((RequestXScript) inputElement).getXSInfos().toArray();
			} else {
				return new Object[0];
			}
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}

	/**
	 * Seeds one argument per documented parameter. A parameter gets its default value when it has
	 * one, otherwise "false" if its type is boolean in any letter case, otherwise an empty string.
	 * For example, a Boolean parameter with no default gets "false".
	 */
	private void setArgumentValue(XSInfo xsInfo) {
		List<String> keyList = xsInfo.getDoc().getParameterMap().keyList();
		Iterator<String> iterator = keyList.iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			XSDocParameter parameter = xsInfo.getDoc().getParameterMap()
					.get(key);
			if (parameter.getDefaultValue() != null) {
				request.setArgument(parameter.getName(),
						parameter.getDefaultValue());
			} else if (parameter.getDefaultValue() == null
					&& parameter.getType().toLowerCase().equals("boolean")) {
				request.setArgument(parameter.getName(), "false");
			} else {
				request.setArgument(parameter.getName(), "");
			}
		}
	}
	
	/**
	 * Edit and delete are always enabled or disabled together.
	 */
	public void setEnabledButtonBar(boolean value) {
		editButton.setEnabled(value);
		deleteButton.setEnabled(value);
	}
	
	/**
	 * The help context id is the bundle's symbolic name followed by ".DefinedScript".
	 */
	private void setHelp(Composite container) {
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(
						container,
						MessageFormat.format("{0}.DefinedScript", XScriptCore
								.getDefault().getBundle().getSymbolicName()));
	}
	
	/**
	 * Next/Finish is enabled only while an XSInfo row is selected in the table.
	 */
	private void update() {
		setPageComplete(getSelectedItem() != null);
	}
}
