/*
 * Turns a structured selection into a tree selection by building, for each selected model element,
 * its path of ancestors from the top of the model tree. The switch cases give each element's
 * parent as the tree shows it. A column's parent is its table's column group, a table's parent is
 * its schema's table group, a group's parent is its owner, and a schema's parent is its document.
 */
package com.quavoto.exerd.modelview;

import com.quavoto.exerd.library.ui.eclipse.ISelectionConverter;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.ExerdSwitch;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;

public class ModelViewSelectionConverter extends ExerdSwitch<ExerdModel> implements ISelectionConverter {

	@Override
	public ISelection convert(ISelection selection) {
		// A tree selection already carries its paths and is returned unchanged. Anything that is
		// not structured becomes an empty selection.
		if (selection instanceof TreeSelection) {
			return selection;
		}
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection original = (IStructuredSelection) selection;
			ArrayList<TreePath> result = new ArrayList<>();
			for (Object each : original.toArray()) {
				TreePath treePath = convertToTreePath(each);
				if (treePath != null) {
					result.add(treePath);
				}
			}
			return new TreeSelection(result.toArray(new TreePath[result.size()]));
		}
		return StructuredSelection.EMPTY;
	}

	/**
	 * Each element must be an ExerdModel. Inserting at index 0 keeps the path root-first: a column
	 * c in table t in schema s with document d yields d, s, tables group, t, columns group, c.
	 * Further ancestors are added before d until doSwitch returns null.
	 */
	private TreePath convertToTreePath(Object each) {
		ArrayList<ExerdModel> pathes = new ArrayList<>();
		ExerdModel finger = (ExerdModel) each;
		do {
			pathes.add(0, finger);
			finger = doSwitch(finger);
		} while (finger != null);
		TreePath path = new TreePath(pathes.toArray());
		return path;
	}

	@Override
	public ExerdModel caseTable(Table object) {
		Schema schema = (Schema) object.eContainer();
		return schema.getDerivedGroup(ExerdPackage.eINSTANCE.getSchema_Tables());
	}

	@Override
	public ExerdModel caseSchema(Schema object) {
		return object.getDocument();
	}

	@Override
	public <T> ExerdModel caseDerivedGroup(DerivedGroup<T> object) {
		return (ExerdModel) object.getOwner();
	}

	@Override
	public ExerdModel caseColumn(Column object) {
		Table table = (Table) object.eContainer();
		return table.getDerivedGroup(ExerdPackage.eINSTANCE.getTable_Columns());
	}

}
