/*
 * Holds a list of selected Exerd model objects and converts it to related forms. These are
 * per-element copies, business models in which table diagrams are replaced by their tables, and
 * the edit parts that a diagram viewer shows for them. It also prunes models already contained by
 * another selected model and sorts by content order. toPartSelection looks parts up in the
 * viewer's edit part registry, keyed by model, and maps tables to their table diagrams in the
 * viewer's current diagram.
 */
package com.quavoto.exerd.library.selection;

import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.library.ContentOrderComparator;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.util.ExerdUtil2;
import com.quavoto.exerd.part.DiagramEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;

import java.util.Collection;
import java.util.HashSet;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class ExerdModelSelection extends ExerdSelection<ExerdModel> {
	
	private static final long serialVersionUID = -1333111164859308000L;

	public ExerdModelSelection() {
	}

	public ExerdModelSelection(Collection<?> original) {
		super(original);
	}

	public ExerdModelSelection(ExerdModel element) {
		this.add(element);
	}
	
	public ExerdModelSelection(ISelection selection) {
		super(selection);
	}


	public ExerdModelSelection(IStructuredSelection selection) {
		super(selection);
	}

	public ExerdModelSelection getCopy() {
		return new ExerdModelSelection(this);
	}

	public ExerdModelSelection(Object[] objArray) {
		super(objArray);
	}


	public Document getDocument() {
		// Only the first element's document is read; an empty selection gives null.
		if (size() > 0) {
			return get(0).getDocument();
		}
		return null;
	}


	public ExerdModelSelection getLightCopy() {
		ExerdModelSelection result = new ExerdModelSelection();
		for (ExerdModel each : this) {
			// Each element is copied separately through ExerdUtil2.copy, and list order is kept.
			ExerdModel copied = ExerdUtil2.copy(each);
			result.add(copied);
		}
		return result;
	}

	public ExerdModelSelection pack() {
		HashSet<ExerdModel> garbages = new HashSet<ExerdModel>();
		
		// drop every model whose container is also selected
		outer: for (ExerdModel each : this) {
			// Null entries are skipped and are never removed.
			if (each == null) {
				continue;
			}
			ExerdModel finger = each;
			// Climbs eContainer links while they are ExerdModel instances. For example, a column
			// whose table is also selected is dropped.
			while (true) {
				if (!(finger.eContainer() instanceof ExerdModel)) {
					break;
				}
				finger = (ExerdModel) finger.eContainer();
				if (this.contains(finger)) {
					garbages.add(each);
					continue outer;
				}
			}
		}
		this.removeAll(garbages);
		
		return this;
	}

	public void sortByContentOrder() {
		sortByComparator(ContentOrderComparator.INSTANCE);
	}


	@SuppressWarnings("unchecked")
	public <T> ExerdSelection<T> toExerdSelection() {
		ExerdSelection<T> result = new ExerdSelection<T>();
		// The cast is unchecked, so a wrong T fails only later, when an element is read as T.
		result.addAll((Collection<? extends T>) this);
		return result;
	}


	public ExerdModelSelection toBusinessModelSelection() {
		ExerdModelSelection result = new ExerdModelSelection();
		for (ExerdModel each : this) {
			// A table diagram is replaced by its table; every other model is kept as it is.
			if (each instanceof TableDiagram) {
				result.add(((TableDiagram) each).getTable());
			}
			else {
				result.add(each);
			}
		}
		return result;
	}
	
	public ExerdEditPartSelection toPartSelection(DiagramGraphicalViwer viewer) {
		ExerdEditPartSelection result = new ExerdEditPartSelection();
		for (ExerdModel each : this) {
			// For a column inside a table, the table's diagram part is force-refreshed when it is
			// not shown, before the column's own part is looked up below.
			if (each instanceof Column && each.eContainer() instanceof Table) {
				Table table = (Table) each.eContainer();
				TableDiagram tableDiagram = toTableDiagram(viewer, table);
				TableDiagramEditPart part = (TableDiagramEditPart) viewer.getEditPartRegistry().get(tableDiagram);
				if (part != null && !part.isShown()) {
					part.forceRefresh();
				}
			}
			if (each instanceof Table) {
				// toTableDiagram returns null when the current diagram has no entry for this
				// table, and the registry lookup is then made with that null key.
				each = toTableDiagram(viewer, (Table) each);
			}
			Object part = viewer.getEditPartRegistry().get(each);
			if (part != null) {
				result.add((ICommonEditPart) part);
			}
		}
		// A table and its table diagram map to the same part, so repeats are removed and each
		// first position is kept.
		result.removeDuplication();
		return result;
	}


	private TableDiagram toTableDiagram(DiagramGraphicalViwer viewer, Table table) {
		// Scans only the diagram shown in the viewer and returns the first table diagram that
		// refers to the same table instance, or null.
		DiagramEditPart diagramEditPart = viewer.getContents();
		Diagram diagram = (Diagram) diagramEditPart.getModel();
		for (DiagramEntry eachEntry : diagram.getDiagramEntry()) {
			if (eachEntry instanceof TableDiagram) {
				TableDiagram tableDiagram = (TableDiagram) eachEntry;
				if (tableDiagram.getTable() == table) {
					return tableDiagram;
				}
			}
		}
		return null;
	}

	public String toString() {
		return super.toString();
	}


	public EObject[] toObejcts() {
		// toArray throws ArrayStoreException if any element is not an EObject.
		return toArray(new EObject[0]);
	}
}
