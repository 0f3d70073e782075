/*
 * Replaces the diagram selection with items related to the selected tables, chosen by the
 * command's mode parameter: a table's relations, its parent or child relations, or the table
 * diagrams of its parent or child tables. Each selected model is resolved to a table, related
 * models are collected and deduplicated, and the result decides the next step: one item is
 * selected directly, several are offered in a multi-selection dialog, and none shows an error. The
 * last selected part is then revealed in the viewer.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.handler.Helper.SelectDialog;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.library.selection.ExerdSelectionRule;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import java.text.MessageFormat;
import java.util.Iterator;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Assert;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * 관련 항목을 선택하는 명령을 처리합니다. 선택할 수 있는 관련 항목에는 다음과 같은 것이 있습니다.
 * <ul>
 * <li>릴레이션</li>
 * <li>부모 엔터티에서 참조하는 모든 엔터티(다이어그램)</li>
 * <li>자식 엔터티에서 참조하는 모든 엔터티(다이어그램)</li>
 * <li>부모 엔터티에서 참조하는 모든 엔터티(릴레이션)</li>
 * <li>자식 엔터티에서 참조하는 모든 엔터티(릴레이션)</li>
 * </ul>
 */
public class SelectHandler extends ExerdHandler {	
	
	/**
	 * Each constant is a value of the mode parameter tested in doExecute; any other value fails
	 * the Assert.isLegal check once at least one model is selected.
	 */
	private static final String MODE_RELATIONS = "relations"; //$NON-NLS-1$
	private static final String MODE_PARENT_RELATIONS = "parentRelations"; //$NON-NLS-1$
	private static final String MODE_CHILD_RELATIONS = "childRelations"; //$NON-NLS-1$
	private static final String MODE_PARENT_TABLES = "parentTables";       //$NON-NLS-1$
	private static final String MODE_CHILD_TABLES = "childTables";         //$NON-NLS-1$

	/**
	 * Child relations are the table's source relations; a model that does not resolve to a table
	 * adds nothing.
	 */
	private void addChildRelations(ExerdModelSelection newSelection, ExerdModel model) {
		Table table = resolveTable(model);
		if (table == null) return;
		
		newSelection.addAll(table.getSourceRelation());
	}
	
	private void addChildTables(ExerdModelSelection newSelection, ExerdModel model) {
		Table table = resolveTable(model);
		if (table == null) return;
		
		for ( Relation eachRel : table.getSourceRelation()) {
			// The child table is the container of each relation's foreign-key column group, and it
			// is added only when the current diagram holds a TableDiagram for it.
			Table childTable = (Table)eachRel.getForeignKeyColumnGroup().eContainer();
			TableDiagram diagram = toTableDiagram(childTable);
			if (diagram != null)  
				newSelection.add(diagram);
		}
	}
	
	/**
	 * Parent relations are the table's target relations.
	 */
	private void addParentRelations(ExerdModelSelection newSelection, ExerdModel model) {
		Table table = resolveTable(model);
		if (table == null) return;

		newSelection.addAll(table.getTargetRelation());
	}

	private void addParentTables(ExerdModelSelection newSelection, ExerdModel model) {
		Table table = resolveTable(model);
		if (table == null) return;
		
		for (Relation eachRel : table.getTargetRelation()) {
			// Parent tables come from target relations through the foreign-key column group; a
			// parent not drawn in the current diagram is skipped.
			Table parentTable = eachRel.getForeignKeyColumnGroup().getParentTable();
			TableDiagram parentTableDiagram = toTableDiagram(parentTable);
			if (parentTableDiagram != null)
				newSelection.add(parentTableDiagram);
		}
	}

	/**
	 * Combines source and target relations, so every relation touching the table, in either
	 * direction, is collected.
	 */
	private void addRelation(ExerdModelSelection newSelection, ExerdModel model) {
		Table table = resolveTable(model);
		if (table == null) return;
		
		newSelection.addAll(table.getSourceRelation());
		newSelection.addAll(table.getTargetRelation());
	}
	
	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		
		String mode = event.getParameter("mode"); //$NON-NLS-1$
		
		ExerdEditPartSelection parts = getEditPartSelection();
		// An empty selection skips the loop, leaving target null and the result empty, so it
		// reaches the error branch.
		ExerdModelSelection models = parts.toModelSelection();
		
		ExerdModelSelection newModelSelection = new ExerdModelSelection();
		
		// target keeps the label of the mode branch taken; all iterations use the same mode, so it
		// names the kind of item in the dialog message.
		String target = null;
		
		for (ExerdModel eachModel : models) {
			if (mode.equals(MODE_RELATIONS)) {
				target = Messages.SelectHandler_6;
				addRelation(newModelSelection, eachModel);
			}
			else if (mode.equals(MODE_PARENT_RELATIONS)) {
				target = Messages.SelectHandler_7;
				addParentRelations(newModelSelection, eachModel);
			}
			else if (mode.equals(MODE_CHILD_RELATIONS)) {
				target = Messages.SelectHandler_8;
				addChildRelations(newModelSelection, eachModel);
			}
			else if (mode.equals(MODE_PARENT_TABLES)) {
				target = Messages.SelectHandler_9;
				addParentTables(newModelSelection, eachModel);
			}
			else if (mode.equals(MODE_CHILD_TABLES)) {
				target = Messages.SelectHandler_10;
				addChildTables(newModelSelection, eachModel);
			}
			else
				Assert.isLegal(false, MessageFormat.format(Messages.SelectHandler_0, mode));
		}
		newModelSelection.removeDuplication();
		
		final DiagramGraphicalViwer  graphicalViewer = getGraphicalViewer();

		ExerdEditPartSelection newSelection = null;
		// Exactly one result is turned straight into edit parts, with no dialog.
		if (newModelSelection.size() == 1) {
			newSelection = newModelSelection.toPartSelection(getGraphicalViewer());
		} else if (newModelSelection.size() > 1) {
			
			ElementListSelectionDialog dialog = new SelectDialog(HandlerUtil.getActiveShell(event),
					WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
			dialog.setMessage(KoreanMessageFormat.format(Messages.SelectHandler_12, new Object[]{target}));
			dialog.setTitle(Messages.SelectHandler_13);
			dialog.setHelpAvailable(true);

			/* 그래픽 뷰어에 편집부품이 있는 모델만 남깁니다. */
			newModelSelection.filter(new ExerdSelectionRule<ExerdModel>() {
				public boolean matches(ExerdModel element) {
					if (graphicalViewer.getEditPartRegistry().get(element) != null)
						return true;
					else return false;
				}				
			});
			
			dialog.setElements(newModelSelection.toArray());
			dialog.setMultipleSelection(true);
			dialog.open();

			// getResult is null when the dialog is cancelled, which leaves newSelection null and
			// the current selection unchanged.
			Object[] result = dialog.getResult();
			if (result != null && result.length > 0) {
				ExerdModelSelection selection = new ExerdModelSelection(result);
				newSelection = selection.toPartSelection(graphicalViewer);
			}
			
		} else {
			// An empty result, including one where no selected model resolves to a table, shows an
			// error instead of changing the selection.
			ExerdEditDomain editDomain = getGraphicalViewer().getCastEditDomain();
			editDomain.showErrorMessage(Messages.SelectHandler_14);
		}
		
		/* 선택 처리를 수행합니다. */
		if (newSelection != null && newSelection.size() > 0) {
			graphicalViewer.setSelection(newSelection.toStructuredSelection());
			// The viewer scrolls to the last part of the new selection.
			graphicalViewer.reveal(newSelection.getLastElement());
		}
		
		return null;
	}

	/**
	 * A TableDiagram maps to its table and a Column to its containing Table; any other model
	 * yields null, which each add method treats as nothing to add.
	 */
	private Table resolveTable(ExerdModel model) {
		Table table = null;
		if (model instanceof TableDiagram) {
			TableDiagram tableDiagram = (TableDiagram)model;
			table = tableDiagram.getTable();
		} else if (model instanceof Column) {
			table = (Table)model.eContainer();
		}
		return table;
	}
	
	/**
	 * Searches the entries of the current graphical diagram for the TableDiagram that holds the
	 * same table instance; null means the table is not drawn here, for example a parent table
	 * placed only on another diagram.
	 */
	private TableDiagram toTableDiagram(Table table) {
		 Diagram diagram = getGraphicalDiagram();

		 for (Object each : diagram.getDiagramEntry()) {
			 if (each instanceof TableDiagram) {
				 TableDiagram tableDiagram = (TableDiagram)each;
				 if (((TableDiagram)each).getTable() == table )
					 return tableDiagram;
			 }
		 }
		 return null;
	}
}
