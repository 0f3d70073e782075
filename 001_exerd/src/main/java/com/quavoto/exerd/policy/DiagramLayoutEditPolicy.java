/*
 * Decides which undoable commands the diagram canvas produces when its children are moved,
 * dropped, cloned or created. A move becomes a plain location change. Dragging columns from a
 * table onto the canvas builds a new table around them: a clone copies the columns, while an add
 * takes the existing column models. Cloning table diagrams and notes copies them offset by the
 * drag distance, and creation places new tables, table diagrams, notes and template lists at the
 * request's location. Each result is a compound of smaller model commands, and later steps such as
 * the unique-name check act on a table that an earlier step added.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ChangeLocationCommand;
import com.quavoto.exerd.command.DAddColumnCommand;
import com.quavoto.exerd.command.DAddTableCommand;
import com.quavoto.exerd.command.DAddTableDiagramCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.command.DSetColumnAsPrimaryKeyCommand;
import com.quavoto.exerd.command.RequestDirectEditCommand;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.ContentOrderComparator;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Note;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.theme.TableTheme;
import com.quavoto.exerd.model.exerd.util.ExerdModelCopier;
import com.quavoto.exerd.model.exerd.util.ExerdUtil2;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.DiagramEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.NoteEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;
import com.quavoto.exerd.policy.helper.CNonResizableEditPolicy;
import com.quavoto.exerd.preference.AutoEditConfig;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.commands.State;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.dnd.TemplateTransfer;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.ui.commands.ICommandService;

public class DiagramLayoutEditPolicy extends XYLayoutEditPolicy {

	/**
	 * Only the top-left corner of the new bounds is applied; the rectangle's width and height are
	 * discarded, so a move never resizes an entry. The child's model must be a DiagramEntry, or
	 * the cast fails.
	 */
	@Override
	protected Command createChangeConstraintCommand(EditPart child, Object constraint) {
		ICommonEditPart part = (ICommonEditPart) child;
		DiagramEntry entry = (DiagramEntry) part.getModel();
		Rectangle rect = (Rectangle) constraint;

		CCompoundCommand result = new CCompoundCommand();
		result.add(new ChangeLocationCommand(entry, rect.getLocation()));

		return result;
	}

	@Override
	protected org.eclipse.gef.EditPolicy createChildEditPolicy(EditPart child) {

		// Every child gets the same non-resizable policy, which matches the location-only
		// constraint command above.
		return new CNonResizableEditPolicy(false);
	}

	/**
	 * Builds the clone-drop result for columns: a new table in the same business area and schema
	 * as the first column's table, placed at the drop point and holding copies of the dragged
	 * columns. The compound runs in order: add the table, make its name unique, add each column
	 * copy (re-marking former primary keys), then add the table's diagram entry.
	 */
	private Command getAddClonedColumnsIntoTemporaryTable(ExerdEditPartSelection selection, ChangeBoundsRequest request) {
		// Sorting first makes both the source table and the order of the new columns follow the
		// model's content order instead of the selection order.
		selection.sortByModelComparator(ContentOrderComparator.INSTANCE);
		ColumnEditPart columnEditPart = (ColumnEditPart) selection.getFirstElement();

		Table originalTable = (Table) columnEditPart.getCastModel().eContainer();
		BusinessArea businessAreaWhichContainsOriginalTable = getBusinessArea(originalTable);
		Schema schemaWhichContainsOriginalTable = (Schema) originalTable.eContainer();

		CCompoundCommand command = new CCompoundCommand();

		Diagram diagram = (Diagram) getCastHost().getCastModel();

		Table table = ExerdFactory.eINSTANCE.createTable();
		table.setLogicalName(Messages.DiagramLayoutEditPolicy_0, false);
		table.setPhysicalName(Messages.DiagramLayoutEditPolicy_1, false);

		command.add(new DAddTableCommand(businessAreaWhichContainsOriginalTable,
				schemaWhichContainsOriginalTable, table));

		command.add(new DEnsureUniqueName(table, false));

		TableDiagram tableDiagram = ExerdFactory.eINSTANCE.createTableDiagram();
		tableDiagram.setTable(table);

		// The request point is copied before translation so the request's own point stays
		// unchanged; translateToRelative converts it into the diagram figure's coordinates.
		Point location = request.getLocation().getCopy();
		getCastHost().getFigure().translateToRelative(location);
		tableDiagram.setLocation(location);
		for (ICommonEditPart each : selection) {
			ColumnEditPart eachColumPart = (ColumnEditPart) each;
			Column copied = (Column) ExerdUtil2.copy(eachColumPart.getCastModel());

			// Group memberships are read on the copy and then cleared, so the copy joins none of
			// the original's column groups; a column that sat in a primary key group is made a
			// primary key of the new table instead.
			boolean wasPK = false;
			for (ColumnGroup group : copied.getMemberships().keySet()) {
				if (group instanceof PrimaryKeyColumnGroup) {
					wasPK = true;
					break;
				}
			}
			copied.getMemberships().clear();
			command.add(new DAddColumnCommand(table, copied));
			if (wasPK) {
				command.add(new DSetColumnAsPrimaryKeyCommand(copied));
			}
		}

		if (command.size() > 0) {
			command.add(new AddIntoListCommand(diagram, ExerdPackage.eINSTANCE.getDiagram_DiagramEntry(), tableDiagram));
		}

		return command;
	}

	/**
	 * Move-drop counterpart of the clone path: the dragged column models themselves, not copies,
	 * are added to a freshly created table. If any dragged column belongs to a column group, the
	 * whole drop is refused with UnexecutableCommand and the partly built compound is dropped.
	 */
	private Command getAddColumnsIntoTemporaryTable(List<ColumnEditPart> editParts, ChangeBoundsRequest request) {
		ExerdEditPartSelection selection = new ExerdEditPartSelection(editParts);
		selection.sortByModelComparator(ContentOrderComparator.INSTANCE);
		ColumnEditPart columnEditPart = (ColumnEditPart) selection.getFirstElement();

		Table originalTable = (Table) columnEditPart.getCastModel().eContainer();
		BusinessArea businessAreaWhichContainsOriginalTable = getBusinessArea(originalTable);
		Schema schemaWhichContainsOriginalTable = (Schema) originalTable.eContainer();

		CCompoundCommand command = new CCompoundCommand();

		Diagram diagram = (Diagram) getCastHost().getCastModel();

		Table table = ExerdFactory.eINSTANCE.createTable();
		table.setLogicalName(Messages.DiagramLayoutEditPolicy_0,
				false);
		table.setPhysicalName(Messages.DiagramLayoutEditPolicy_1, false);

		command.add(new DAddTableCommand(businessAreaWhichContainsOriginalTable,
				schemaWhichContainsOriginalTable, table));

		command.add(new DEnsureUniqueName(table, false));

		TableDiagram tableDiagram = ExerdFactory.eINSTANCE.createTableDiagram();
		tableDiagram.setTable(table);

		Point location = request.getLocation().getCopy();
		getCastHost().getFigure().translateToRelative(location);
		tableDiagram.setLocation(location);
		for (ICommonEditPart each : selection) {
			ColumnEditPart eachColumPart = (ColumnEditPart) each;
			if (isMovable(eachColumPart)) {
				command.add(new DAddColumnCommand(table, eachColumPart.getCastModel()));
			} else {
				return UnexecutableCommand.INSTANCE;
			}
		}

		if (command.size() > 0) {
			command.add(new AddIntoListCommand(diagram, ExerdPackage.eINSTANCE.getDiagram_DiagramEntry(), tableDiagram));
		}

		return command;
	}

	@Override
	protected Command getAddCommand(Request generic) {
		// A selection made only of column parts takes the new-table path; an empty selection, or
		// one with any other part, falls back to the default add handling. The unchecked cast
		// below relies on that check.
		ChangeBoundsRequest request = (ChangeBoundsRequest) generic;

		List<? extends GraphicalEditPart> editParts = request.getEditParts();
		boolean isAllColumn = isAllColumnEditPart(editParts);
		if (isAllColumn) {
			return getAddColumnsIntoTemporaryTable((List<ColumnEditPart>) editParts, request);
		}

		return super.getAddCommand(generic);
	}

	private DiagramEditPart getCastHost() {
		return (DiagramEditPart) getHost();
	}

	@Override
	protected Command getCloneCommand(ChangeBoundsRequest request) {
		// The checks run in order: if any selected model is a diagram entry, the entry clone path
		// wins even when columns are mixed in; only a selection made wholly of column parts
		// becomes a new table of copied columns.
		ExerdEditPartSelection selection = new ExerdEditPartSelection(request.getEditParts());
		if (selection.toModelSelection().containsAnyInstanceOf(DiagramEntry.class)) {
			return getCloneDiagramEntryCommand(selection, request);
		}
		if (selection.containsAllInstanceOf(ColumnEditPart.class)) {
			return getAddClonedColumnsIntoTemporaryTable(selection, request);
		}
		return super.getCloneCommand(request);
	}

	/**
	 * Copies each selected table diagram together with its table, and each note, offsetting every
	 * copy by the drag distance. All copies share one copier session, and its references are
	 * copied only after every object is copied. Unique-name commands are collected apart and
	 * appended last, so they run after all copied tables and diagram entries are added.
	 */
	private Command getCloneDiagramEntryCommand(ExerdEditPartSelection selection, ChangeBoundsRequest request) {
		selection.pack();

		// A null result tells GEF that this policy offers no command when columns are mixed into
		// the selection.
		if (selection.containsAnyInstanceOf(ColumnEditPart.class)) {
			return null;
		}

		CCompoundCommand result = new CCompoundCommand();
		result.setLabel(Messages.DiagramLayoutEditPolicy_4);

		Diagram diagram = (Diagram) getCastHost().getCastModel();
		ExerdModelCopier copySession = new ExerdModelCopier();
		// The drag delta is in screen pixels, and dividing it by the zoom gives model units.
		// Example: a delta of (100, 40) at zoom 2.0 becomes (50, 20).
		Point moveDelta = request.getMoveDelta().getCopy();
		double zoom = getCastHost().getCastRoot().getZoomManager().getZoom();
		moveDelta.scale(1 / zoom);
		List<Command> ensureUniqueName = new ArrayList<Command>();
		// Selected parts other than table diagrams and notes add nothing to the result.
		for (ICommonEditPart each : selection) {
			if (each instanceof TableDiagramEditPart) {
				TableDiagramEditPart tablePart = (TableDiagramEditPart) each;
				TableDiagram tableDiagram = tablePart.getCastModel();
				Table table = tableDiagram.getTable();
				BusinessArea businessAreaWhichContainsOriginalTable = getBusinessArea(table);
				Schema schema = (Schema) table.eContainer();

				TableDiagram copiedTableDiagram = (TableDiagram) copySession.copy(tableDiagram);
				Table copiedTable = (Table) copySession.copy(table);

				copiedTableDiagram.setLocation(tableDiagram.getLocation().getTranslated(moveDelta));
				result.add(new DAddTableCommand(businessAreaWhichContainsOriginalTable, schema, copiedTable));
				ensureUniqueName.add(DEnsureUniqueName.createRecursiveCommands(copiedTable));
				result.add(new AddIntoListCommand(diagram, ExerdPackage.eINSTANCE.getDiagram_DiagramEntry(),
						copiedTableDiagram));

			} else if (each instanceof NoteEditPart) {
				NoteEditPart noteEditPart = (NoteEditPart) each;
				Note note = (Note) noteEditPart.getModel();
				Note copiedNote = (Note) copySession.copy(note);
				copiedNote.setLocation(note.getLocation().getTranslated(moveDelta));

				result.add(new AddIntoListCommand(diagram, ExerdPackage.eINSTANCE.getDiagram_DiagramEntry(),
						copiedNote));
			}

		}
		copySession.copyReferences();
		for (Command eachNameCommand : ensureUniqueName) {
			result.add(eachNameCommand);
		}

		return result;
	}

	/**
	 * Scans the document's business areas in order for the first whose table list contains the
	 * table, and returns null when none does; callers pass that null straight to DAddTableCommand.
	 */
	private BusinessArea getBusinessArea(Table table) {
		Document document = table.getDocument();
		Iterator iterator = document.getBusinessAreas().iterator();
		while (iterator.hasNext()) {
			BusinessArea businessArea = (BusinessArea) iterator.next();
			if (businessArea.getTables().contains(table)) {
				return businessArea;
			}
		}

		return null;
	}

	/**
	 * In case the user creates a notation element on the diagram
	 */
	@Override
	protected Command getCreateCommand(CreateRequest request) {
		Object type = request.getNewObjectType();
		// A template drop carries a list of new objects, and only TableDiagram items produce
		// commands. Each one is shifted 400 units further right than the one before, so three
		// diagrams land at x, x+400 and x+800. Other items are ignored, and a list with no table
		// diagrams yields UnexecutableCommand.
		if (type == TemplateTransfer.getInstance()) {

			CCompoundCommand command = new CCompoundCommand();
			List<?> newEntries = (List<?>) request.getNewObject();
			RelocatableCreateRequest createRequest = new RelocatableCreateRequest(request);
			for (Object each : newEntries) {

				if (each instanceof TableDiagram) {
					command.add(getCreateTableDiagramCommnad((TableDiagram) each, createRequest));
					createRequest.translateLocation(400, 0);
				}
			}

			if (!command.isEmpty()) {
				// With one child the compound reuses that child's label; with several, the label
				// is formatted with the child count.
				if (command.size() == 1) {
					Command firstCommand = (Command) command.getCommands().get(0);
					command.setLabel(firstCommand.getLabel());
				} else {
					command.setLabel(MessageFormat.format(Messages.DiagramLayoutEditPolicy_5,
							command.getChildren().length));
				}
				return command;
			} else {
				return UnexecutableCommand.INSTANCE;
			}

		}

		// Outside template drops, the choice is made on the EMF class of the requested object; any
		// other type is refused.
		if (type == ExerdPackage.eINSTANCE.getTable()) {
			return getCreateTableCommnad((Table) request.getNewObject(), request);
		} else if (type == ExerdPackage.eINSTANCE.getTableDiagram()) {
			return getCreateTableDiagramCommnad((TableDiagram) request.getNewObject(), request);
		} else if (type == ExerdPackage.eINSTANCE.getNote()) {
			return getCreateNoteCommnad((Note) request.getNewObject(), request);
		}

		return UnexecutableCommand.INSTANCE;

	}

	/**
	 * The note is placed at the constraint rectangle's corner when one is computed, otherwise at
	 * the raw request location. It is added to the edit domain's current diagram rather than to
	 * the host's model, and direct edit is requested as the final step, after the note is in the
	 * diagram.
	 */
	private Command getCreateNoteCommnad(Note note, CreateRequest request) {

		DiagramGraphicalViwer viewer = (DiagramGraphicalViwer) getHost().getViewer();
		ExerdEditDomain editDomain = viewer.getCastEditDomain();

		Point location = null;
		Rectangle rect;
		if (getConstraintFor(request) instanceof Rectangle) {
			rect = (Rectangle) getConstraintFor(request);
			location = rect.getLocation();
		} else {
			location = request.getLocation();
		}
		if (location != null) {
			note.setLocation(location);
		}

		Diagram currentDiagram = editDomain.getCurrentDiagram();

		note.setText(Messages.DiagramLayoutEditPolicy_6);
		CCompoundCommand command = new CCompoundCommand(Messages.DiagramLayoutEditPolicy_7);
		command.add(new AddIntoListCommand(currentDiagram, ExerdPackage.eINSTANCE.getDiagram_DiagramEntry(), note));
		command.add(new RequestDirectEditCommand(note));

		return command;
	}

	/**
	 * The new table goes into the document's active business area and schema, gets the default
	 * theme from preferences, and its diagram entry is added to the host diagram. The unique-name
	 * step follows the add; the direct-edit request is appended only when the auto-edit preference
	 * is on.
	 */
	private Command getCreateTableCommnad(Table table, CreateRequest request) {
		Point location = null;
		Document document = getCastHost().getCastModel().getDocument();

		TableDiagram tableDiagram = ExerdFactory.eINSTANCE.createTableDiagram();
		tableDiagram.setTable(table);

		TableTheme theme = getDefaultTableTheme();
		tableDiagram.setTheme(theme);

		Rectangle rect;
		if (getConstraintFor(request) instanceof Rectangle) {
			rect = (Rectangle) getConstraintFor(request);
			location = rect.getLocation();
		} else {
			location = request.getLocation();
		}
		if (location != null) {
			tableDiagram.setLocation(location);
		}

		CCompoundCommand result = new CCompoundCommand();
		result.add(new DAddTableCommand(document.getActiveBusinessArea(), document.getActiveSchema(), tableDiagram
				.getTable()));

		result.add(new DEnsureUniqueName(table, false));

		AddIntoListCommand newTableDiagram = new AddIntoListCommand(
				getCastHost().getCastModel(),
				ExerdPackage.eINSTANCE.getDiagram_DiagramEntry(), tableDiagram);
		result.add(newTableDiagram);

		if (AutoEditConfig.autoSwitchToDirectEditAfterTableCreation()) {
			result.add(new RequestDirectEditCommand(tableDiagram));
		}

		return result;
	}

	/**
	 * Unlike the table path, the location comes straight from the request with no constraint
	 * conversion, and the whole add is handed to one DAddTableDiagramCommand.
	 */
	private Command getCreateTableDiagramCommnad(TableDiagram tableDiagram,
			CreateRequest request) {
		tableDiagram.setLocation(request.getLocation());

		TableTheme theme = getDefaultTableTheme();
		tableDiagram.setTheme(theme);

		return new DAddTableDiagramCommand((Diagram) getCastHost().getCastModel(), tableDiagram);
	}

	/**
	 * Resolves the theme from the literal stored under the default-table-theme preference key.
	 */
	private TableTheme getDefaultTableTheme() {
		String themeLiteral = ExerdCore.getDefault().getPreferenceStore()
				.getString("com.quavoto.exerd.preference.IDiagramPreferenceConstants.DEFAULT_TABLE_THEME"); //$NON-NLS-1$
		return TableTheme.get(themeLiteral);
	}

	@Deprecated
	private TableTheme getLastUsedTableTheme() {
		ICommandService service = (ICommandService) getCastHost().getCastViewer()
				.getCastEditDomain().getCastEditorPart().getSite()
				.getService(ICommandService.class);
		State state = service.getCommand("com.quavoto.exerd.core.ui.command.changeTableTheme").getState("lastUsedTheme"); //$NON-NLS-1$ //$NON-NLS-2$
		TableTheme theme = (TableTheme) state.getValue();
		if (theme == null) {
			theme = TableTheme.DEFAULT;
		}
		return theme;
	}

	/**
	 * An empty list returns false, so an empty drop never takes the column path; otherwise the
	 * result is true only if every part is a ColumnEditPart.
	 */
	private boolean isAllColumnEditPart(List<? extends GraphicalEditPart> editParts) {
		boolean isAllColumn = true;
		if (editParts.size() == 0) {
			return false;
		}
		for (GraphicalEditPart each : editParts) {
			if (each instanceof ColumnEditPart == false) {
				isAllColumn = false;
				break;
			}
		}
		return isAllColumn;
	}

	/**
	 * A column can be moved only when it belongs to no column group; membership in a primary key
	 * group or any other group blocks the move.
	 */
	private boolean isMovable(ColumnEditPart each) {
		if (each.getCastModel().getMemberships().size() == 0) {
			return true;
		}
		return false;
	}

}
