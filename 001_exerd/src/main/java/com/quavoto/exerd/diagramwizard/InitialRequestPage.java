/*
 * Wizard page that shows the business area's tables and lets the user pick, with radio buttons,
 * how the diagram generation request is built. Each pick marks the page incomplete and schedules
 * one reused background system Job. That Job calls the matching RequestGenerator method and posts
 * the result back to the UI thread. There the result is stored in the wizard context, and the page
 * is completed only if the result is non-null. The chosen method is saved to dialog settings on
 * dispose and restored when the controls are created, with schema as the default.
 */
package com.quavoto.exerd.diagramwizard;

import com.quavoto.exerd.diagramwizard.model.DiagramGenerationRequest;
import com.quavoto.exerd.library.ui.jface.CollectionContentProvider;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class InitialRequestPage extends WizardPage {
	/**
	 * Dialog-settings key under which the chosen method is stored; the other constants are its
	 * possible values and also serve as each radio button's data.
	 */
	public static final String METHOD = "method";
	public static final String METHOD_EMPTY = "empty";
	public static final String METHOD_SCHEMA = "schema";
	public static final String METHOD_RELATION = "relation";
	public static final String METHOD_SINGLE = "single";
	public static final String METHOD_TABLE_NAME = "tableName";
	private Button diagramByRelationButton;
	private Button diagramBySchemaButton;
	private Button diagramByTableNameButton;
	private RequestGenerateJob job;
	private Button singleDiagramButton;
	private Button emptyDiagramButton;
	private TableViewer tableViewer;
	
	// Job
	private class RequestGenerateJob extends Job {
		/**
		 * Changed through setMethod while a run may be in progress; run snapshots it at start so
		 * it can detect a newer selection.
		 */
		private String method;
		private DiagramGenerationRequest result;
		public RequestGenerateJob(String method) {
			super(Messages.InitialRequestPage_0); 
			setSystem(true);
			this.method = method;
		}

		@Override
		public IStatus run(IProgressMonitor monitor) {
			// The snapshot taken here is compared with the current method once the result reaches
			// the UI thread.
			final String runMethod = method;
			RequestGenerator requestGenerator = new RequestGenerator(getWizard().getBusinessArea());
			if (METHOD_EMPTY.equals(runMethod)) {
				result = requestGenerator.generateEmpty();
			} else if (METHOD_SINGLE.equals(runMethod)) {
				result = requestGenerator.generateSingle(monitor);
			} else if (METHOD_SCHEMA.equals(runMethod)) {
				result = requestGenerator.generateSchemaBase(monitor);
			} else if (METHOD_RELATION.equals(runMethod)) {
				result = requestGenerator.generateFKBase(monitor);
			} else if (METHOD_TABLE_NAME.equals(runMethod)) {
				result = requestGenerator.generateNameBase(monitor);
			} else {
				// Only the five constants can arrive from the buttons, so any other value aborts
				// the run.
				throw new UnsupportedOperationException();
			}
		
			final DiagramGenerationRequest runResult = result;
			// The wizard context and page state are updated on the UI thread, not in the job
			// thread.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					// A result for a method that is no longer selected is ignored.
					if (!runMethod.equals(method)) {
						return;
					}
					getWizard().getContext().setRequestModel(runResult);
					// A null result leaves the page incomplete, so the wizard cannot proceed with
					// it.
					InitialRequestPage.this.setPageComplete(runResult != null);
				}
			});
			return Status.OK_STATUS;
		}

		public void setMethod(String method) {
			this.method = method;
		}
	}

	public InitialRequestPage() {
		super("wizardPage"); //$NON-NLS-1$
		setTitle(Messages.InitialRequestPage_8); 
		setDescription(Messages.InitialRequestPage_9); 
	}

	public void createControl(Composite parent) {
		setPageComplete(false);
		
		Composite container = new Composite(parent, SWT.NULL);
		setControl(container);
		container.setLayout(new GridLayout(1, false));
		
		Group grpTarget = new Group(container, SWT.NONE);
		grpTarget.setText(Messages.InitialRequestPage_10); 
		grpTarget.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		grpTarget.setLayout(new GridLayout());
		
		tableViewer = new TableViewer(grpTarget);
		GridData tableLD = new GridData(GridData.FILL_HORIZONTAL);
		tableLD.heightHint = 100;
		tableViewer.getControl().setLayoutData(tableLD);
		tableViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		tableViewer.setContentProvider(new CollectionContentProvider());
		
		Group grpMethod = new Group(container, SWT.NONE);
		grpMethod.setText(Messages.InitialRequestPage_11); 
		grpMethod.setLayout(new GridLayout(1, false));
		grpMethod.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		emptyDiagramButton = new Button(grpMethod, SWT.RADIO);
		emptyDiagramButton.setText(Messages.InitialRequestPage_12); 
		emptyDiagramButton.setData(METHOD_EMPTY);
		
		singleDiagramButton = new Button(grpMethod, SWT.RADIO);
		singleDiagramButton.setText(Messages.InitialRequestPage_13); 
		singleDiagramButton.setData(METHOD_SINGLE);
		
		diagramBySchemaButton = new Button(grpMethod, SWT.RADIO);
		diagramBySchemaButton.setText(Messages.InitialRequestPage_14); 
		diagramBySchemaButton.setData(METHOD_SCHEMA);
		
		diagramByRelationButton = new Button(grpMethod, SWT.RADIO);
		diagramByRelationButton.setText(Messages.InitialRequestPage_15); 
		diagramByRelationButton.setData(METHOD_RELATION);
		
		diagramByTableNameButton = new Button(grpMethod, SWT.RADIO);
		diagramByTableNameButton.setText(Messages.InitialRequestPage_16); 
		diagramByTableNameButton.setData(METHOD_TABLE_NAME);
		
		Label lblNewLabel = new Label(container, SWT.NONE);
		lblNewLabel.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, true, 1, 1));
		lblNewLabel.setText(Messages.InitialRequestPage_17); 
		
		// Restoring the selection calls methodChanged directly, because setting a radio selection
		// from code does not fire a Selection event. The listeners are attached only after that.
		loadSettings();
		showTables();
		hook();
	}

	private void showTables() {
		// Displays the business area's tables; they are shown for reference and are not passed to
		// the request generation.
		tableViewer.setInput(getWizard().getBusinessArea().getTables());
	}

	@Override
	public void dispose() {
		saveSettings();
		super.dispose();
	}

	@Override
	public DiagramWizard getWizard() {
		return (DiagramWizard)super.getWizard();
	}
	
	private void hook() {
		Listener methodListener = new Listener() {
			public void handleEvent(Event event) {
				Button button = (Button)event.widget;
				// A radio change fires Selection on both the newly selected and the deselected
				// button, so only the one now selected triggers a regeneration.
				if (button.getSelection()) {
					methodChanged((String)event.widget.getData());
				}
			}
		};
		
		singleDiagramButton.addListener(SWT.Selection, methodListener);
		diagramByRelationButton.addListener(SWT.Selection, methodListener);
		diagramByTableNameButton.addListener(SWT.Selection, methodListener);
		emptyDiagramButton.addListener(SWT.Selection, methodListener);
		diagramBySchemaButton.addListener(SWT.Selection, methodListener);
	}

	private void loadSettings() {
		// All radios are cleared first, so exactly one is selected afterwards. An unrecognised
		// stored value leaves none selected and schedules no job.
		String method = getDialogSettings().get(METHOD);
		
		emptyDiagramButton.setSelection(false);
		singleDiagramButton.setSelection(false);
		diagramByRelationButton.setSelection(false);
		diagramByTableNameButton.setSelection(false);
		diagramBySchemaButton.setSelection(false);
		
		
		if (method == null) {
			method = METHOD_SCHEMA;
		}
		if (METHOD_EMPTY.equals(method)) {
			emptyDiagramButton.setSelection(true);
			methodChanged(METHOD_EMPTY);
		} else if (METHOD_SINGLE.equals(method)) {
			singleDiagramButton.setSelection(true);
			methodChanged(METHOD_SINGLE);
		} else if (METHOD_SCHEMA.equals(method)) {
			diagramBySchemaButton.setSelection(true);
			methodChanged(METHOD_SCHEMA);
		} else if (METHOD_RELATION.equals(method)) {
			diagramByRelationButton.setSelection(true);
			methodChanged(METHOD_RELATION);
		} else if (METHOD_TABLE_NAME.equals(method)) {
			diagramByTableNameButton.setSelection(true);
			methodChanged(METHOD_TABLE_NAME);
		}
	}

	protected void methodChanged(String method) {
		// Returns early when the page has no wizard yet, since the job needs the wizard's business
		// area and context.
		if (getWizard() == null) {
			return;
		}
		setPageComplete(false);
		// A single Job instance is reused. Calling schedule while it is running makes it run again
		// after the current run, and setMethod makes that later run use the newest choice.
		if (job == null) {
			job = new RequestGenerateJob(method);
		} else {
			job.setMethod(method);
		}
		job.schedule();
	}

	/**
	 * Any state not matched by the first four buttons, including none selected, is saved as the
	 * table-name method.
	 */
	private void saveSettings() {
		if (emptyDiagramButton.getSelection()) {
			getDialogSettings().put(METHOD, METHOD_EMPTY);
		} else if (singleDiagramButton.getSelection()) {
			getDialogSettings().put(METHOD, METHOD_SINGLE);
		} else if (diagramBySchemaButton.getSelection()) {
			getDialogSettings().put(METHOD, METHOD_SCHEMA);
		} else if (diagramByRelationButton.getSelection()) {
			getDialogSettings().put(METHOD, METHOD_RELATION);
		} else {
			getDialogSettings().put(METHOD, METHOD_TABLE_NAME);
		}
	}
}
