/*
 * Opens the CUBRID difference wizard for a comparison request. It builds a difference context from
 * the input, hands it to a DifferenceWizard and shows that in a WizardDialog on the active shell
 * at a fixed page size of 980 by 660.
 */
package com.quavoto.exerd.product.cubrid.difference;

import com.quavoto.exerd.diff.generateChangesDdl.DifferenceInput;
import com.quavoto.exerd.diff.generateChangesDdl.IDifferenceHandler;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.cubrid.difference.wizard.DifferenceWizard;
import com.quavoto.exerd.product.cubrid.model.difference.CubridDifferenceFactory;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceContext;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;

public class DifferenceHandler implements IDifferenceHandler {

	@Override
	public void handle(DifferenceInput input) {
		DifferenceContext context = createContext(input, true);

		DifferenceWizard wizard = new DifferenceWizard(context);
		WizardDialog wizardDialog = new WizardDialog(Display.getDefault()
				.getActiveShell(), wizard);
		wizardDialog.setPageSize(980, 660);
		wizardDialog.open();
	}

	private DifferenceContext createContext(DifferenceInput input,
			boolean createWorkingCopy) {
		DifferenceContext context = CubridDifferenceFactory.eINSTANCE
				.createDifferenceContext();
		context.setDifferenceInput(input);

		// 새 문서의 스키마, 테이블, 뷰를 대상 모델로 추가한다.
		Document document = input.getNewDocument();
		// Models are added per schema in the order schema, its tables, then its views.
		// DiffDDLGenerator walks this list in order, so its statements follow the same order.
		for (Schema schema : document.getDatabaseModel().getSchema()) {
			context.getModels().add(schema);
			context.getModels().addAll(schema.getTables());
			context.getModels().addAll(schema.getViews());
		}

		return context;
	}

}
