package com.quavoto.exerd.export.model.wizard.sqlite;

import com.quavoto.exerd.export.model.SQLiteReportActivator;
import com.quavoto.exerd.export.model.listeners.ModelChangeListener;
import com.quavoto.exerd.export.model.wizard.sqlite.model.SQLiteWizardModel;

import java.text.MessageFormat;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import shared.SharedImages;

/**
 * Single wizard page that collects the target folder, the database file name and whether to copy
 * example templates. Each field writes its value into the wizard's shared model as the user edits
 * it. A listener hooked onto the model marks the page complete only while both folder and file
 * name are non-empty, which is what enables Finish.
 */
public class SQLiteWizardPageOne extends WizardPage {

	protected SQLiteWizardPageOne(String pageName) {
		super(pageName);
		setTitle(Messages.SQLiteWizardPageOne_0);
		setDescription(Messages.SQLiteWizardPageOne_1);
		setImageDescriptor(SharedImages.getImageDescriptor("icons/export_model_wizard.gif"));
	}

	@Override
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);
		container.setLayout(new GridLayout(1, false));
		container.setLayoutData(new GridData(SWT.FILL));
		
		Composite fieldContainer = new Composite(container, SWT.NULL);
		// Three columns per row: label, input, then a button or an empty filler label.
		fieldContainer.setLayout(new GridLayout(3,false));
		fieldContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createLocationField(fieldContainer);
		createFileNameField( fieldContainer );
		createSeparator(fieldContainer);
		createGenerateExampleField(fieldContainer);
		
		// Hooked after the fields exist; this listener is the only code here that ever sets the
		// page complete.
		hookModel();
		
		setHelp(parent);
		// Starts incomplete because the folder field begins empty.
		setPageComplete(false);
		setControl(container);
	}

	private void createSeparator(Composite fieldContainer) {
		Label label = new Label(fieldContainer, SWT.SEPARATOR | SWT.HORIZONTAL);
	    GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
	    // Spans all three columns so the separator covers the full row.
	    layoutData.horizontalSpan = 3;
	    label.setLayoutData(layoutData);
	}

	private void createGenerateExampleField(Composite parent) {
		final Button button = new Button(parent, SWT.CHECK);
		button.setText(Messages.SQLiteWizardPageOne_2);
		button.addListener(SWT.Selection, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				// performFinish reads this flag to decide whether to copy the example templates.
				getWizard().getModel().setCreateExample(button.getSelection());
			}
		});
		
		GridData layoutData = new GridData();
	    layoutData.horizontalSpan = 3;
	    button.setLayoutData(layoutData);
	    
	}

	private void hookModel() {
		getWizard().getModel().addModelChangeListener(new ModelChangeListener() {
			
			@Override
			public void handleEvent(SQLiteWizardModel model) {
				// Complete only when both values are non-null and non-empty, e.g. folder "/tmp"
				// with file name "" keeps Finish disabled.
				if( model.getLocation() != null && !model.getLocation().isEmpty() ) {
					if( model.getFileName() != null && !model.getFileName().isEmpty() ) {
						setPageComplete(true);
					} else {
						setPageComplete(false);
					}					
				} else {
					setPageComplete(false);
				}
			}
		});
	}

	private void setHelp(Composite parent) {
		// The help context id is the bundle's symbolic name followed by ".sqliteWizard".
		PlatformUI.getWorkbench().getHelpSystem().setHelp(
				parent, 
				MessageFormat.format("{0}.sqliteWizard", SQLiteReportActivator.getDefault().getBundle().getSymbolicName()));
	}

	private void createFileNameField(Composite parent) {
		Label label = new Label(parent, SWT.NULL);
		label.setText( Messages.SQLiteWizardPageOne_6 + ":");
		
		final Text text = new Text(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		text.setLayoutData(layoutData);
		// Set before the Modify listener is added, so it does not fire that listener.
		text.setText("exerd.db");
		
		text.addListener(SWT.Modify, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				getWizard().getModel().setFileName(text.getText());
			}
		});
		
		// Seeds the model with the default name, since the Modify listener reports only later
		// edits.
		getWizard().getModel().setFileName(text.getText());
		
		// Filler for the third column so the next row starts in the first column.
		Label emptyLabel = new Label(parent, SWT.NULL);
		emptyLabel.setText("");
	}

	private void createLocationField(Composite parent) {
		Label label = new Label(parent, SWT.NULL);
		label.setText( Messages.SQLiteWizardPageOne_5 +":");
		
		final Text text = new Text(parent, SWT.BORDER);
		// Read-only, so the folder can only be set through the Browse dialog, which also updates
		// the model.
		text.setEditable(false);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		text.setLayoutData(layoutData);
		
		
		Button button = new Button(parent, SWT.NULL);
		button.setText("Browse...");
		layoutData = new GridData();
		layoutData.widthHint = 90;
		button.setLayoutData(layoutData);
		
		button.addListener(SWT.Selection, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				DirectoryDialog dialog = new DirectoryDialog(getShell());
				dialog.setText(Messages.SQLiteWizardPageOne_3);
				// Opens the dialog at the folder chosen before, if any.
				dialog.setFilterPath(text.getText());
				dialog.setMessage(Messages.SQLiteWizardPageOne_4);
				
				String resultPath = dialog.open();
				// open() returns null when the dialog is cancelled, leaving both the field and the
				// model unchanged.
				if( resultPath != null ) {
					text.setText(resultPath);
					getWizard().getModel().setLocation(resultPath);
				}
			}
		});
		
	}
	
	@Override
	public SQLiteWizard getWizard() {
		// Assumes the page is added to an SQLiteWizard; any other wizard makes this cast throw
		// ClassCastException.
		return (SQLiteWizard)super.getWizard();
	}
	
	

}
