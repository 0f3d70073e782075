/*
 * Deletes the models selected in the model view through the editor's command stack. The selection
 * is matched against one model type at a time, in a fixed order, and the first type that covers it
 * decides which removal command is built for each element. Every element's command goes into one
 * labelled compound command, so the whole deletion is a single stack entry. Schemas, diagrams and
 * business areas are checked first. A failed check shows an error and returns before anything is
 * executed, so either the whole selection is removed or none of it.
 */
package com.quavoto.exerd.modelview.handler;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DRemoveBusinessAreaCommand;
import com.quavoto.exerd.command.DRemoveColumnCommand;
import com.quavoto.exerd.command.DRemoveDiagramCommand;
import com.quavoto.exerd.command.DRemoveFunctionCommand;
import com.quavoto.exerd.command.DRemoveProcedureCommand;
import com.quavoto.exerd.command.DRemoveSchemaCommand;
import com.quavoto.exerd.command.DRemoveTableCommand;
import com.quavoto.exerd.command.DRemoveViewCommand;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

public class RemoveModelHandler extends ExerdHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdModelSelection modelSelection = getExerdModelSelection();
		modelSelection.pack();
		
		// Branches are tried in this order; a selection that matches none of them falls through to
		// the final return and nothing is removed.
		if (modelSelection.containsAllInstanceOf(Table.class)) {
			CCompoundCommand command = new CCompoundCommand();
			command.setLabel(Messages.RemoveModelHandler_테이블_삭제);
			for (ExerdModel each : modelSelection) {
				Table table = (Table) each;
				command.add(new DRemoveTableCommand(table));	
			}
			this.ensureCommandStack().execute(command);
			return null;
		} else if (modelSelection.containsAllInstanceOf(View.class)) {
			CCompoundCommand command = new CCompoundCommand();
			// The label is built by MessageFormat from the DELETE_MODEL pattern with the localized
			// view type name filled in; the branches below pass a fixed English type name instead.
			command.setLabel(MessageFormat.format(Messages.DELETE_MODEL, Messages.VIEW));
			for (ExerdModel each : modelSelection) {
				View view = (View) each;
				command.add(new DRemoveViewCommand(view));	
			}
			this.ensureCommandStack().execute(command);
			return null;
		} else if (modelSelection.containsAllInstanceOf(Function.class)) {
			CCompoundCommand command = new CCompoundCommand();
			command.setLabel(MessageFormat.format(Messages.DELETE_MODEL, "Function")); //$NON-NLS-1$
			for (ExerdModel each : modelSelection) {
				Function function = (Function) each;
				command.add(new DRemoveFunctionCommand(function));	
			}
			this.ensureCommandStack().execute(command);
			return null;
		} else if (modelSelection.containsAllInstanceOf(Procedure.class)) {
			CCompoundCommand command = new CCompoundCommand();
			command.setLabel(MessageFormat.format(Messages.DELETE_MODEL, "Procedure")); //$NON-NLS-1$
			for (ExerdModel each : modelSelection) {
				Procedure procedure = (Procedure) each;
				command.add(new DRemoveProcedureCommand(procedure));	
			}
			this.ensureCommandStack().execute(command);
			return null;
		} else if (modelSelection.containsAllInstanceOf(Column.class)) {
			CCompoundCommand command = new CCompoundCommand();
			command.setLabel(MessageFormat.format(Messages.DELETE_MODEL, "Column")); //$NON-NLS-1$
			for (ExerdModel each : modelSelection) {
				Column column = (Column) each;
				DRemoveColumnCommand removeColumnCommand = new DRemoveColumnCommand(column);
				command.add(removeColumnCommand);	
			}
			
			this.ensureCommandStack().execute(command);
			return null;
		} else if (modelSelection.containsAllInstanceOf(Schema.class)) {
			CCompoundCommand command = new CCompoundCommand();
			command.setLabel(Messages.RemoveModelHandler_스키마_삭제);
			for (ExerdModel each : modelSelection) {
				Schema schema = (Schema) each;
				// The document's active schema cannot be removed; meeting it anywhere in the
				// selection cancels the whole command, including schemas already added to it.
				if (schema.getDocument().getActiveSchema() == schema) {
					this.getEditDomain().showErrorMessage(Messages.RemoveModelHandler_활성_스키마는_삭제할_수_없습니다);
					return null;
				}
				command.add(new DRemoveSchemaCommand(schema));	
			}
			this.ensureCommandStack().execute(command);
			return null;
		} else if (modelSelection.containsAllInstanceOf(Diagram.class)) {
			Document document = modelSelection.getDocument();
			if (document == null) return null;
			List<Diagram> diagramList = new ArrayList<>();
			// Copies the opened diagrams and takes out the selected ones to see what would remain
			// open; with diagrams A and B open, selecting A leaves B and the removal goes ahead,
			// while selecting both leaves nothing and an error is shown.
			diagramList.addAll(document.getOpenedDiagrams());
			diagramList.removeAll(modelSelection);
			if (diagramList.isEmpty()) {
				this.getEditDomain().showErrorMessage("적어도 하나의 다이어그램은 에디터에 표시되어야합니다."); //$NON-NLS-1$
				return null;
			}
			
			CCompoundCommand commands = new CCompoundCommand();
			commands.setLabel(MessageFormat.format(Messages.DELETE_MODEL, "Diagram")); //$NON-NLS-1$
			for (ExerdModel each : modelSelection) {
				Diagram diagram = (Diagram) each;
				commands.add(new DRemoveDiagramCommand(diagram));
			}
			
			this.ensureCommandStack().execute(commands);
			return null;
		} else if (modelSelection.containsAllInstanceOf(BusinessArea.class)) {
			CCompoundCommand commands = new CCompoundCommand();
			commands.setLabel(MessageFormat.format(Messages.DELETE_MODEL, "Business Area")); //$NON-NLS-1$
			
			// This copy is shared by all loop iterations, so each business area's diagrams are
			// taken out on top of the previous ones and the open-diagram check applies to the
			// selection as a whole.
			List<Diagram> diagramList = new ArrayList<>();
			diagramList.addAll(modelSelection.getDocument().getOpenedDiagrams());
			
			for (ExerdModel each : modelSelection) {
				BusinessArea businessArea = (BusinessArea) each;
				if (businessArea.getDocument().getActiveBusinessArea() == businessArea) {
					this.getEditDomain().showErrorMessage("활성 업무영역은 삭제할 수 없습니다."); //$NON-NLS-1$
					return null;
				}
				
				// A business area that still holds any table, view, function or procedure is
				// refused; the flag becomes true as soon as one of these four lists is non-empty.
				boolean containsModel = false;
				containsModel |= !businessArea.getTables().isEmpty();
				containsModel |= !businessArea.getViews().isEmpty();
				containsModel |= !businessArea.getFunctions().isEmpty();
				containsModel |= !businessArea.getProcedures().isEmpty();
				if (containsModel) {
					this.getEditDomain().showErrorMessage("모델을 포함하고 있는 업무영역은 삭제할 수 없습니다. 모델을 다른 업무영역으로 이동 후 삭제하세요."); //$NON-NLS-1$
					return null;
				}
				
				// With A, B and C open, where the first selected area owns A and the second owns B
				// and C, the second iteration empties the list and the whole removal is refused.
				diagramList.removeAll(businessArea.getDiagrams());
				if (diagramList.isEmpty()) {
					this.getEditDomain().showErrorMessage("최소한 하나의 다이어그램은 열려 있어야합니다."); //$NON-NLS-1$
					return null;
				}
				
				commands.add(new DRemoveBusinessAreaCommand(businessArea));
			}
			
			this.ensureCommandStack().execute(commands);
			return null;
		}
		
		return null;
	}
	
	
}
