/*
 * Builds a dotted path for a model element by climbing its containment chain and keeping only
 * table, schema, column and domain ancestors. getLocationString joins their names outermost first,
 * and getLocationElements returns the same ancestors as objects in the same order; both use
 * isRemarkable as the filter.
 */
package com.quavoto.exerd.diff.id.part;

import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.NameOwner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;

public class LocationPresenter {

	public final static LocationPresenter INSTANCE = new LocationPresenter();

	private Set<EClass> remarkableTypes = new HashSet<>();

	public LocationPresenter() {
		remarkableTypes.add(ExerdPackage.eINSTANCE.getTable());
		remarkableTypes.add(ExerdPackage.eINSTANCE.getSchema());
		remarkableTypes.add(ExerdPackage.eINSTANCE.getColumn());
		remarkableTypes.add(ExerdPackage.eINSTANCE.getDomain());
	}

	public String getLocationString(ExerdModel model) {
		ExerdModel finger = model;
		ArrayList<String> location = new ArrayList<>();
		while (finger != null) {
			if (isRemarkable(finger)) {
				String name = getName(finger);
				location.add(name);
			}
			// Every container on the chain must be an ExerdModel or this cast throws; the loop
			// ends at the root, whose container is null.
			finger = (ExerdModel) finger.eContainer();
		}
		StringBuffer buffer = new StringBuffer();
		// Names were gathered innermost first, so reading backwards turns NAME, USER, APP into
		// APP.USER.NAME with no trailing dot.
		for (int i = location.size() - 1; i >= 0; i--) {
			String segment = location.get(i);
			buffer.append(segment);
			if (i > 0) {
				buffer.append(".");
			}
		}
		return buffer.toString();
	}

	private String getName(ExerdModel finger) {
		String name = "?";
		if (finger instanceof NameOwner) {
			name = ((NameOwner) finger).getName();
		} else if (finger instanceof Domain) {
			name = ((Domain) finger).getName();
		}
		return name;
	}

	public boolean isRemarkable(ExerdModel finger) {
		for (EClass each : remarkableTypes) {
			if (each.isInstance(finger)) {
				return true;
			}
		}
		return false;
	}

	public List<ExerdModel> getLocationElements(ExerdModel model) {
		ExerdModel finger = model;
		ArrayList<ExerdModel> location = new ArrayList<>();
		while (finger != null) {
			if (isRemarkable(finger)) {
				// Inserting at the front keeps the outermost ancestor first, matching
				// getLocationString.
				location.add(0, finger);
			}
			finger = (ExerdModel) finger.eContainer();
		}		
		return location;
	}
}
