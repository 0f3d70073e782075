/*
 * Adapts the diagram edit part to a snap helper when snapping is on, and returns null for every
 * other request.
 */
package com.quavoto.exerd.part.helper;

import com.quavoto.exerd.part.DiagramEditPart;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.gef.CompoundSnapToHelper;
import org.eclipse.gef.SnapToGrid;
import org.eclipse.gef.SnapToGuides;
import org.eclipse.gef.SnapToHelper;

public class DiagramEditPartAdapterFactory implements IAdapterFactory {

	public Object getAdapter(Object adaptableObject, Class adapterType) {
		DiagramEditPart diagramEditPart = (DiagramEditPart) adaptableObject;
		if (adapterType == SnapToHelper.class
				&& diagramEditPart.isUseSnapping()) {
			return getSnapToHeler(diagramEditPart);
		} else {
			return null;
		}

	}

	public Class[] getAdapterList() {
		return new Class[] { SnapToHelper.class };
	}
	
	/**
	 * Combines guide snapping when the ruler is visible, table snapping always, and grid snapping
	 * when enabled, in that order; a missing property counts as off. Because table snapping is
	 * always present, the single table helper is returned unwrapped when neither option is on.
	 * Otherwise CompoundSnapToHelper consults the helpers in this order.
	 */
	private Object getSnapToHeler(DiagramEditPart diagramEditPart) {
		List<Object> snapStrategies = new ArrayList<Object>();
		Boolean val = (Boolean) diagramEditPart.getViewer().getProperty("ruler$visibility");
		if (val != null && val){ 
			snapStrategies.add(new SnapToGuides(diagramEditPart)); 
		}
		
		SnapToTables snapToTables = new SnapToTables(diagramEditPart);
		snapStrategies.add(snapToTables); 
		
		val = (Boolean) diagramEditPart.getViewer().getProperty(
				"SnapToGrid.isEnabled");
		if (val != null && val) {
			snapStrategies.add(new SnapToGrid(diagramEditPart)); 
		}
		if (snapStrategies.size() == 0) {
			return null;
		} else if(snapStrategies.size() == 1) {
			return snapStrategies.get(0); 
		}
		SnapToHelper[] ss = new SnapToHelper[snapStrategies.size()];
		for (int i = 0; i < snapStrategies.size(); i++) {
			ss[i] = (SnapToHelper) snapStrategies.get(i);
		}
		return new CompoundSnapToHelper(ss);
	}

}
