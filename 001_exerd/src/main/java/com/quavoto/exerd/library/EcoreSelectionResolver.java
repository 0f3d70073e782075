package com.quavoto.exerd.library;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;

/**
 * Turns a mixed selection of EObjects and edit parts into model objects, dropping any whose
 * container was also selected.
 */
@Deprecated
public class EcoreSelectionResolver {

	/**
	 * true if parent of argument element is contained in list
	 * 
	 * @param list
	 * @param element
	 * @return
	 */
	private static boolean containsParent(List<Object> list, EObject element) {
		// Walks every ancestor up to the root, so a selected grandparent also filters the element
		// out.
		if (element.eContainer() == null)
			return false;

		if (list.contains(element.eContainer()))
			return true;

		return containsParent(list, element.eContainer());
	}

	/**
	 * Get the distinct EObject elements from the array of given selections.
	 * 
	 * Sample: [Column, ColumnGroup] where Column belongs to ColumnGroup, what
	 * you will get is: [ColumnGroup]
	 * 
	 * @param selections
	 * @return
	 */
	public static EObject[] getFilteredSelection(Object... selections) {
		Set<EObject> models = getModels(selections);
		Set<EObject> filteredSelections = new HashSet<EObject>();
		List<Object> list = Arrays.asList(models.toArray());
		for (EObject element : models) {
			if (!containsParent(list, element))
				filteredSelections.add(element);
		}
		// Built from a HashSet, so duplicates are gone and the order is not defined.
		return filteredSelections.toArray(new EObject[filteredSelections
				.size()]);

	}

	/**
	 * org.eclipse.gef.GraphicalViewer.getSelectedEditParts does not filter
	 * children if their parents are in selection list
	 * 
	 * @param objects
	 * @return
	 */
	private static Set<EObject> getModels(Object... objects) {
		Set<EObject> models = new HashSet<EObject>();
		for (Object o : objects) {
			if (o instanceof EObject)
				models.add((EObject) o);
			else {
				// Objects that are neither EObjects nor edit parts with an EObject model are
				// dropped. An edit part and its own model both selected yield one entry.
				if (o instanceof EditPart
						&& ((EditPart) o).getModel() instanceof EObject)

					models.add((EObject) ((EditPart) o).getModel());
			}
		}
		return models;
	}

}
