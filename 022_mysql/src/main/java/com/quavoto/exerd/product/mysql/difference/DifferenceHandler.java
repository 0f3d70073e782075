/*
 * Opens the MySQL difference wizard for a comparison input. It first builds a DifferenceContext
 * listing the new document's log file groups, tablespaces, schemas, tables and views. It then
 * shows the wizard in a dialog on the active shell, with a fixed page size.
 */
package com.quavoto.exerd.product.mysql.difference;

import com.quavoto.exerd.diff.generateChangesDdl.DifferenceInput;
import com.quavoto.exerd.diff.generateChangesDdl.IDifferenceHandler;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.mysql.difference.wizard.DifferenceWizard;
import com.quavoto.exerd.product.mysql.model.DatabaseProperties;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceContext;
import com.quavoto.exerd.product.mysql.model.difference.MySQLDifferenceFactory;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;

public class DifferenceHandler  implements  IDifferenceHandler{
	
	@Override
	public void handle(DifferenceInput input) {

		DifferenceContext createContext = createContext(input, true);

		DifferenceWizard  wizard = new DifferenceWizard(createContext);
		WizardDialog wizardDialog = new WizardDialog(Display.getDefault().getActiveShell(), wizard);
		// Page size in pixels: 980 wide by 660 high.
		wizardDialog.setPageSize(980, 660);
		// A WizardDialog blocks on open by default, so handle returns only after the wizard
		// closes.
		wizardDialog.open();
	}

	private DifferenceContext createContext(DifferenceInput input, boolean createWorkingCopy) {
		
		DifferenceContext context = MySQLDifferenceFactory.eINSTANCE.createDifferenceContext();
		
		context.setDifferenceInput(input);
		
		Document document = input.getNewDocument();
		// The cast assumes the database model's physical properties are the MySQL
		// DatabaseProperties type.
		DatabaseProperties databaseProperties = (DatabaseProperties)document.getDatabaseModel().getPhysicalProperties();
		
		// The order here is the order the DDL generator walks. Each log file group is followed by
		// its tablespaces, and then each schema is followed by its tables and then its views.
		for (LogFileGroup logFileGroup : databaseProperties.getLogFileGroups()) {
			context.getModels().add(logFileGroup);
			context.getModels().addAll(logFileGroup.getTablespaces());
			
			
		}
		
		for(Schema schema : document.getDatabaseModel().getSchema()){
			
			context.getModels().add(schema);
			context.getModels().addAll(schema.getTables());
			context.getModels().addAll(schema.getViews());
		}

		return context;
	}
}
