package com.quavoto.exerd.export.model.wizard.sqlite;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.export.model.sqlite.SQLiteQuery;
import com.quavoto.exerd.export.model.templates.IReportTemplate;
import com.quavoto.exerd.export.model.templates.TemplateProvider;
import com.quavoto.exerd.export.model.wizard.sqlite.model.SQLiteWizardModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.Wizard;

/**
 * Export wizard that builds an SQLite database from the open editor's document. The single page
 * writes the target folder, file name and example choice into a shared SQLiteWizardModel. On
 * finish, a background run optionally copies the bundled BIRT and Jasper example templates into
 * subfolders of that folder, then has SQLiteQuery create the database while reporting progress.
 */
public class SQLiteWizard extends Wizard {

	/**
	 * One model per wizard; the page reaches it through getModel() and the finish run reads it
	 * from the worker thread.
	 */
	private SQLiteWizardModel model = new SQLiteWizardModel();
	private ExerdEditDomain editDomain;
	
	public SQLiteWizard( ExerdEditDomain editDomain ) {
		this.editDomain = editDomain;
		// Needed so the container shows the progress bar that performFinish's run reports to.
		setNeedsProgressMonitor(true);
		setWindowTitle(Messages.SQLiteWizard_0);
	}
	
	@Override
	public void addPages() {
		SQLiteWizardPageOne pageOne = new SQLiteWizardPageOne("com.quavoto.exerd.modelreport.one");
		addPage(pageOne);
	}
	
	@Override
	public boolean performFinish() {
		
		try {
			// fork=true runs the work off the UI thread and cancelable=true enables the Cancel
			// button; errors come back wrapped in InvocationTargetException.
			getContainer().run(true, true, new IRunnableWithProgress() {
				
				@Override
				public void run(IProgressMonitor monitor)
						throws InvocationTargetException, InterruptedException {
					
					SQLiteQuery sqLiteQuery = new SQLiteQuery(monitor,editDomain.getDocument());
					if (getModel().isCreateExample()) {
						
						// The total is the query's own size plus one unit for each template copy,
						// e.g. a query size of 10 gives 12 units.
						monitor.beginTask(Messages.SQLiteWizard_2, sqLiteQuery.getTotalTaskSize() + 2);
						
						monitor.subTask(Messages.SQLiteWizard_3);
						generateBirtTemplate();
						monitor.worked(1);
						generateJasperTemplate();
						monitor.worked(1);
						
					} else {
						monitor.beginTask(Messages.SQLiteWizard_4, sqLiteQuery.getTotalTaskSize());
					}
					
					// create db
					sqLiteQuery.create(getModel().getLocation(), getModel().getFileName());
					monitor.done();
				}
			});
			
		} catch (InterruptedException e) {
			// An interrupt is only printed, and Finish still returns true.
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			// A cancel comes as a bare Throwable (SQLiteQuery.checkWorkedMonitor) and closes the wizard.
			if (e.getTargetException().getClass() != Throwable.class) {
				MessageDialog.openError(getShell(), getWindowTitle(), String.valueOf(e.getTargetException()));
				return false;
			}
		}
		
		// Finish closes the wizard unless the run failed; a failure is shown to the user.
		return true;
	}
	
	/**
	 * Copies every file bundled under template/ireport into an "ireport" folder inside the chosen
	 * location.
	 */
	private void generateJasperTemplate() {
		TemplateProvider templateProvider = new TemplateProvider();
		List<IReportTemplate> templates = templateProvider.getTemplates( "template/ireport", "*.*", false);
		
		// mkdir makes only this last folder, so the location itself must exist; if mkdir fails, no
		// template is copied and no error is shown.
		File jasperDirectory = new File(getModel().getLocation() + "/ireport");
		
		if ( jasperDirectory.exists() != true ) {
			boolean mkdir = jasperDirectory.mkdir();
			if (mkdir == false) {
				return;
			}
		}
		
		for ( IReportTemplate each : templates) {
			// FileOutputStream truncates an existing file, so earlier copies are overwritten.
			File file = new File(getModel().getLocation() + "/ireport/" + each.getFileName());

			FileOutputStream fos = null;
			InputStream inputStream = null;
			
			try {
				fos = new FileOutputStream(file);

				inputStream = each.getURL().openStream();
				// Copies in 1024-byte chunks, writing only the count read each time, e.g. a
				// 2500-byte file is written as 1024, 1024 and 452 bytes.
				byte[] bytes = new byte[1024];
				int size = 0;
				while ( (size = inputStream.read(bytes, 0, 1024)) != -1 ) {
					fos.write(bytes, 0, size);
				}
			} catch (IOException e) {
				// A failed copy is printed and the loop goes on with the next template.
				e.printStackTrace();
			}
			finally {
				
				// Each stream is closed in its own try so a failure closing one still lets the
				// other close.
				try {
					if(fos != null) {
						fos.close();	
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				try {
					if( inputStream != null ) {
						inputStream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
		
	}

	/**
	 * Same steps as generateJasperTemplate, but it copies from template/birt into a "birt" folder.
	 */
	private void generateBirtTemplate() {
		TemplateProvider templateProvider = new TemplateProvider();
		List<IReportTemplate> templates = templateProvider.getTemplates( "template/birt", "*.*", false);
		
		File birtDirectory = new File(getModel().getLocation() + "/birt");
		
		if ( birtDirectory.exists() != true ) {
			boolean mkdir = birtDirectory.mkdir();
			if (mkdir == false) {
				return;
			}
		}
		
		for ( IReportTemplate each : templates) {
			File file = new File(getModel().getLocation() + "/birt/" + each.getFileName());

			FileOutputStream fos = null;
			InputStream inputStream = null;
			
			try {
				fos = new FileOutputStream(file);

				inputStream = each.getURL().openStream();
				byte[] bytes = new byte[1024];
				int size = 0;
				while ( (size = inputStream.read(bytes, 0, 1024)) != -1 ) {
					fos.write(bytes, 0, size);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			finally {
				
				try {
					if(fos != null) {
						fos.close();	
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				try {
					if( inputStream != null ) {
						inputStream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
		
	}

	public SQLiteWizardModel getModel() {
		return model;
	}

}
