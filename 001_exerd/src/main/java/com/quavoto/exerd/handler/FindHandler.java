/*
 * Runs a table search dialog over the current edit domain and reveals what the user picked. A
 * TableDiagram is shown and selected in its diagram's editor tab, a Table is selected in the model
 * view, and any other result is ignored. The diagram path switches tabs only when needed, then
 * finds the edit part and schedules a select-and-reveal job.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.editor.helper.SelectAndRevealJob;
import com.quavoto.exerd.handler.Helper.FindTableDialog2;
import com.quavoto.exerd.handler.Helper.TableSearchResult;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;

public class FindHandler extends ExerdHandler {
	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		FindTableDialog2 dialog2 = new FindTableDialog2(HandlerUtil.getActiveShell(event),getEditDomain());
		
		if(dialog2.open() == Window.OK){
			
			TableSearchResult result = (TableSearchResult) dialog2.getResult();
			
			if(result.model instanceof TableDiagram){
				
				openInDiagramEditor(result.model);
				
			} else if(result.model instanceof Table){
				
				openInModelView(result.model);
				
			}
		}
		return null;
	}
	
	private boolean isFindTarget(EObject next){
		
		if (next instanceof Column || next instanceof TableDiagram || next instanceof Table) {
			
			return true;
		
		} else {
			
			return false;
		}
	}

	private void openInDiagramEditor(Object result) {
		
		TableDiagram tableDiagram = (TableDiagram)result;
		
		// findContainer climbs to the Diagram holding this table diagram. The identity comparison
		// with the current diagram means a tab that is already shown is not opened again.
		Diagram diagram = (Diagram) tableDiagram.findContainer(Diagram.class);
		
		if (getEditDomain().getCurrentDiagram() != diagram) {
			
			getEditDomain().getCastEditorPart().openDiagramTab(diagram);
		}
		
		// The viewer's edit part registry maps model objects to edit parts, so the TableDiagram
		// itself is the lookup key.
		Object diagramEditPart = getGraphicalViewer().getEditPartRegistry().get(tableDiagram);
		
		new SelectAndRevealJob(getEditDomain(), new ExerdEditPartSelection(diagramEditPart)).schedule(50);
	}
	
	private void openInModelView(Object result) {
		
		try {
			Table table = (Table)result;
			table.getDocument();
			Schema schema = (Schema)table.eContainer();
			
			IViewPart view = getDiagramEditor().getSite().getPage().showView("com.quavoto.exerd.modelview3.ModelView3");
			
			// The selection goes through the shown view's own selection provider. If showView
			// fails, the PartInitException is only printed and nothing is selected.
			view.getSite().getSelectionProvider().setSelection(new StructuredSelection(result));
			
		} catch (PartInitException e) {
			e.printStackTrace();
		}
		
	}
}
