/*
 * Holds a list of selected GEF edit parts and works on them. It can add relation parts whose both
 * ends are selected, drop parts nested under other selected parts, sort by the underlying models,
 * and map each part to its model. Most methods change the list in place; getCopy and
 * toModelSelection build new selections instead.
 */
package com.quavoto.exerd.library.selection;

import com.quavoto.exerd.library.ContentOrderComparator;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.RelationEditPart;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class ExerdEditPartSelection extends ExerdSelection<ICommonEditPart> {
	
	private static final long serialVersionUID = -5794562856515518312L;

	public ExerdEditPartSelection() {
	}

	public ExerdEditPartSelection(Collection<?> original) {
		super(original);
	}

	public ExerdEditPartSelection(ISelection selection) {
		super(selection);
	}
	
	public ExerdEditPartSelection(IStructuredSelection selection) {
		super(selection);
	}


	/**
	 * The cast throws ClassCastException when the object is not an ICommonEditPart.
	 */
	public ExerdEditPartSelection(Object intitialSingleContent) {
		add((ICommonEditPart) intitialSingleContent);
	}


	public void appendRelationEditParts() {
		// Relations are gathered in a set first, so each is added once and the list is not changed
		// while it is being iterated. A relation is added only when its target part is selected
		// and its source part is selected too.
		HashSet<RelationEditPart> partsToAdd = new HashSet<RelationEditPart>();
		for (ICommonEditPart each : this) {
			List<RelationEditPart> targets = each.getTargetConnections();
			for (RelationEditPart eachTarget : targets) {
				if (contains(eachTarget.getSource())) {
					partsToAdd.add(eachTarget);
				}
			}
		}
		addAll(partsToAdd);
	}


	public ExerdEditPartSelection getCopy() {
		return new ExerdEditPartSelection(this);
	}

	public synchronized ExerdEditPartSelection pack() {
		HashSet<EditPart> garbages = new HashSet<EditPart>();
		
		// drop every part whose ancestor is also selected
		outer: for (ICommonEditPart each : this) {
			// Walks up the parent chain. For example, if part C has an unselected parent B and a
			// selected grandparent A, then C is removed and A stays, because A has no selected
			// ancestor.
			EditPart finger = each;
			while (true) {
				if (finger.getParent() == null) {
					break;
				}
				finger = finger.getParent();
				if (this.contains(finger)) {
					garbages.add(each);
					continue outer;
				}
			}
		}
		this.removeAll(garbages);
		
		return this;
	}
	public void reverse() {
		Collections.reverse(this);
	}


	public void sortByModelComparator(final Comparator<ExerdModel> modelComparator) {
		Collections.sort(this, new Comparator<ICommonEditPart>() {

			@Override
			public int compare(ICommonEditPart o1, ICommonEditPart o2) {
				// Both casts require that each part's model is an ExerdModel.
				return modelComparator.compare((ExerdModel) o1.getModel(), (ExerdModel) o2.getModel());
			}
			
		});
	}
	
	public void sortByModelContentOrder() {
		sortByModelComparator(ContentOrderComparator.INSTANCE);
	}


	public ExerdModelSelection toModelSelection() {
		ExerdModelSelection result = new ExerdModelSelection();
		for (ICommonEditPart each : this) {
			// Each part's model is cast to ExerdModel, and order is kept.
			result.add((ExerdModel) each.getModel());
		}
		return result;
	}
}
