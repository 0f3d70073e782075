/*
 * First wizard page: it lists scripts from a repository in a table and records the user's choice
 * in the shared model. The table's content provider asks the repository given as input for its
 * scripts; the wizard's repository is used when one is set, and IScriptRepository.INSTANCE
 * otherwise. Choosing a different script clears the argument overrides and the generated script
 * before setting the new script, so listeners on the script property start from a fresh state.
 * Opening a selected row jumps straight to the next page, and page completeness follows whether a
 * row is selected.
 */
package com.quavoto.exerd.script2.internal.wizard;

import com.quavoto.exerd.script2.IScriptRepository;
import com.quavoto.exerd.script2.internal.ExerdScript;

import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * 스크립트를 선택하는 페이지입니다.
 *
 */
public class ScriptWizardPage1 extends AbstractScriptWizardPage {
	private TableViewer scriptViewer;

	public ScriptWizardPage1() {
		super("wizardPage");
		setTitle("eXERD 스크립트 마법사");
		setDescription("사용할 스크립트를 선택 하십시오.");
	}

	/**
	 * Create contents of the wizard.
	 * @param parent
	 */
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);
		setControl(container);
		container.setLayout(new GridLayout(1, false));
		
		Label lblNewLabel = new Label(container, SWT.NONE);
		lblNewLabel.setText("스크립트 선택");
		
		this.scriptViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		scriptViewer.setContentProvider(new IStructuredContentProvider() {
			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				
			}
			public void dispose() {
			}
			public Object[] getElements(Object inputElement) {
				// Any other input, including null, gives an empty table.
				if (inputElement instanceof IScriptRepository) {
					return ((IScriptRepository)inputElement).getScripts().toArray();
				}
				return new Object[0];
			}
		});
		scriptViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		
		IScriptRepository scriptRepository = getWizard().getScriptRepository();
		if (scriptRepository == null) {
			scriptRepository = IScriptRepository.INSTANCE;
		}
		scriptViewer.setInput(scriptRepository);
		
		Table table = scriptViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		hook();
		// Nothing is selected yet, so the page starts out incomplete.
		update();
	}
	private void update() {
		setPageComplete(getSelectedScript()!= null);
	}
	private void hook() {
		scriptViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				handleScriptSelection(event);
			}
		});
		scriptViewer.addOpenListener(new IOpenListener() {
			
			@Override
			public void open(OpenEvent event) {
				if (getSelectedScript() != null) {
					// showPage moves to page two directly, the same as pressing Next.
					getContainer().showPage(getNextPage());
				}
			}
		});
	}
	
	/**
	 * 스크립트를 선택 했을때 호출됩니다.
	 * 일반적으로 선택한 스크립트에 대한 변수 설정을 위해 화면 구성이 변합니다.
	 * @param event
	 */
	protected void handleScriptSelection(SelectionChangedEvent event) {
		IStructuredSelection structuredSelection = (IStructuredSelection) event.getSelection();
		ExerdScript script = (ExerdScript) structuredSelection.getFirstElement();
		// Selecting the current script again keeps its argument overrides and generated text.
		if (getModel().getScript() == script) {
			return ; // 같은 스크립트가 선택 되었음
		}
		// A null script, meaning the selection was cleared, restores the default prompt.
		setDescription(script != null ? script.getDescription() : "사용할 스크립트를 선택 하십시오.");
		// The order matters: overrides and generated text are reset before setScript fires, so
		// page two regenerates from defaults instead of from the previous script's values.
		getModel().clearArguments();
		getModel().setGeneratedScript(null);
		getModel().setScript(script);
		update();
	}
	
	/**
	 * 사용자가 선택한 스크립트를 반환합니다.
	 * @return
	 */
	private ExerdScript getSelectedScript() {
		ISelection selection = scriptViewer.getSelection();
		IStructuredSelection structuredSelection = (IStructuredSelection) selection;
		ExerdScript script = (ExerdScript) structuredSelection.getFirstElement();
		return script;
	}
}
