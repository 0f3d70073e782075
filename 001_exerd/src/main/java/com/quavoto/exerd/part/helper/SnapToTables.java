package com.quavoto.exerd.part.helper;

import org.eclipse.gef.GraphicalEditPart;

/**
 * TableFigure들에게 좌표 스냅핑을 수행해주기 위한 클래스
 */
public class SnapToTables extends CSnapToGeometry {

	public SnapToTables(GraphicalEditPart container) {
		super(container);
		// Snapping uses a threshold of 10 and a distance limit of 200.
		setThreshold(10d);
		setDistanceLimit(200);
	}
}
