/*
 * Sorts every domain list in the tree shown by the active domain view as one undoable command. It
 * walks the whole containment tree under the viewer's input DomainDefinition. For each
 * DomainDefinition or Domain it checks whether that node's child domain list is already in the
 * order given by the subclass's comparator. Only unsorted lists get a SortListCommand in a shared
 * compound command, which runs only if it holds at least one.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SortListCommand;
import com.quavoto.exerd.domain.DomainView;
import com.quavoto.exerd.domain.DomainViewPage;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.util.AbstractTreeIterator;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.nebula.jface.gridviewer.GridTreeViewer;
import org.eclipse.ui.handlers.HandlerUtil;

public abstract class AbstractDomainSortHandler extends ExerdHandler {
	@Override
	protected Object doExecute(final ExecutionEvent event)
			throws ExecutionException {
		// The casts expect the active part to be a DomainView whose current page is a
		// DomainViewPage.
		DomainView part = (DomainView) HandlerUtil.getActivePart(event);
		DomainViewPage page = (DomainViewPage) part.getCurrentPage();
		GridTreeViewer viewer = page.getDomainEditor().getViewer();

		DomainDefinition root = (DomainDefinition) viewer.getInput();

		CCompoundCommand command = new CCompoundCommand(
				Messages.AbstractDomainSortHandler_0);

		Comparator<Domain> sorter = getSorter();

		// The true flag includes the root itself in the iteration, so the root definition's own
		// domain list is checked as well as nested ones.
		TreeIterator<EObject> iter = new AbstractTreeIterator<EObject>(root,
				true) {
			private static final long serialVersionUID = 4143156429968892538L;

			@Override
			protected Iterator<? extends EObject> getChildren(final Object object) {
				return ((EObject) object).eContents().iterator();
			}
		};
		while (iter.hasNext()) {
			EObject next = iter
					.next();
			if (next instanceof DomainDefinition) {
				collectSortCommand(((DomainDefinition) next).getDomain(),
						sorter, command);
			} else if (next instanceof Domain) {
				collectSortCommand(((Domain) next).getDomain(), sorter, command);
			}
		}

		if (!command.isEmpty()) {
			this.ensureCommandStack().execute(command);
		}

		return null;
	}

	protected abstract Comparator<Domain> getSorter();

	// add sort command to result if the list is not sorted yet
	private void collectSortCommand(final EList<Domain> list,
			final Comparator<Domain> sorter, final CCompoundCommand result) {
		// Lists with zero or one element are already in order.
		if (list.size() < 2) {
			return;
		}

		ArrayList<Domain> sorted = new ArrayList<Domain>();
		sorted.addAll(list);
		Collections.sort(sorted, sorter);
		// Compares a sorted copy element by element with equals; e.g. names [B, A] sort to [A, B],
		// the arrays differ and a command is added, while [A, B] adds nothing. Collections.sort is
		// stable, so ties alone never produce a command.
		if (!Arrays.equals(sorted.toArray(), list.toArray())) {
			result.add(new SortListCommand(list, sorter));
		}
	}
}
