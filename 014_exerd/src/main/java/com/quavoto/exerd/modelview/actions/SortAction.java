/*
 * Sorts the active diagram document by name, in one direction fixed at construction. It sorts the
 * business areas and schemas, then the lists inside each of them. All reordering happens inside a
 * single custom session of the editor's command stack.
 */
package com.quavoto.exerd.modelview.actions;

import com.quavoto.exerd.command.CCommandStack;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;

import java.util.Comparator;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class SortAction extends Action {

	/**
	 * SWT.DOWN means ascending and SWT.UP descending; any other value makes the constructor throw
	 * IllegalArgumentException.
	 */
	private final int direction;

	public SortAction(int direction) {
		this.direction = direction;
		if (direction == SWT.DOWN) {
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/sort_ascending.gif"));
			setText(com.quavoto.exerd.modelview.Messages.SortAction_오름차순);
			setToolTipText(com.quavoto.exerd.modelview.Messages.SortAction_오름차순);
		} else if (direction == SWT.UP) {
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/sort_descending.gif"));
			setText(com.quavoto.exerd.modelview.Messages.SortAction_내림차순);
			setToolTipText(com.quavoto.exerd.modelview.Messages.SortAction_내림차순);
		} else {
			throw new IllegalArgumentException();
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IEditorPart activeEditor = window.getActivePage().getActiveEditor();
		// Does nothing unless the active editor is a DiagramEditor.
		if (!(activeEditor instanceof DiagramEditor)) {
			return;
		}
		DiagramEditor editor = (DiagramEditor) activeEditor;
		ExerdEditDomain editDomain = editor.getCastEditDomain();
		CCommandStack commandStack = editDomain.getCastCommandStack();
		// Opening the session before the first sort and closing it after the last groups every
		// reordering under the sort label.
		commandStack.startCustomSession(com.quavoto.exerd.modelview.Messages.SortAction_모델_정렬);
		Document document = editDomain.getDocument();
		ECollections.sort(document.getBusinessAreas(), nameComaparator);
		for (BusinessArea bArea : document.getBusinessAreas()) {
			ECollections.sort(bArea.getDiagrams(), nameComaparator);
			ECollections.sort(bArea.getTables(), nameComaparator);
			ECollections.sort(bArea.getViews(), nameComaparator);
			ECollections.sort(bArea.getFunctions(), nameComaparator);
			ECollections.sort(bArea.getProcedures(), nameComaparator);
		}

		DatabaseModel databaseModel = document.getDatabaseModel();
		ECollections.sort(databaseModel.getSchema(), nameComaparator);
		for (Schema eachSchema : databaseModel.getSchema()) {
			ECollections.sort(eachSchema.getTables(), nameComaparator);
			ECollections.sort(eachSchema.getViews(), nameComaparator);
			ECollections.sort(eachSchema.getFunctions(), nameComaparator);
			ECollections.sort(eachSchema.getProcedures(), nameComaparator);
		}
		commandStack.endCustomSession();
	}

	private Comparator<NameOwner> nameComaparator = new Comparator<NameOwner>() {
		@Override
		public int compare(NameOwner o1, NameOwner o2) {
			return nameCompare(o1.getName(), o2.getName());
		}
	};

	/**
	 * Null names compare as empty strings, so unnamed elements come first when ascending and last
	 * when descending. String.compareTo orders by character code, so "B" precedes "a". For SWT.UP
	 * the result is negated: "a" against "b" gives -1, which becomes 1 and puts "b" first.
	 */
	private int nameCompare(String name1, String name2) {
		if (name1 == null) {
			name1 = ""; //$NON-NLS-1$
		}
		if (name2 == null) {
			name2 = ""; //$NON-NLS-1$
		}

		int result = name1.compareTo(name2);
		if (direction == SWT.UP) {
			result *= -1;
		}
		return result;
	}

}
