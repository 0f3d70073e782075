package com.quavoto.exerd.part.helper;

import com.quavoto.exerd.figure.CrowFootAnchor;
import com.quavoto.exerd.figure.relation.RelationFigure;

import org.eclipse.draw2d.AbstractRouter;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * rf의 source, target이 모두 하나의 TableFigure를 가리키고 있을 때 connection point를 다음 그림과 같이 출력하도록 연산하는 역할을 담당한다.
 * 
 * ──────────┐
 *           │
 *           ↘
 */
public class SelfConnectionRouter extends AbstractRouter {

	@Override
	public void route(Connection connection) {
		// The connection must be a RelationFigure with CrowFootAnchor ends, or the casts throw
		// ClassCastException.
		RelationFigure rf = (RelationFigure) connection;

		// target anchor의 direction을 설정한다.
		CrowFootAnchor targetAnchor = (CrowFootAnchor) rf.getTargetAnchor();
		// Target end faces right and source end faces left, matching the loop drawn off the
		// top-right corner.
		targetAnchor.setDirection(CrowFootAnchor.RIGHT);

		// 소스앵커의 디렉션을 설정한다.
		CrowFootAnchor sourceAnchor = (CrowFootAnchor) rf.getSourceAnchor();
		sourceAnchor.setDirection(CrowFootAnchor.LEFT);

		// polyline을 만든다.
		IFigure owner = connection.getSourceAnchor().getOwner();
		Rectangle ownerBoudns = owner.getBounds().getCopy();

		PointList pointList = new PointList();
		// Points are relative to the owner's top-right corner: 25 px out, 15 px down, then back to
		// 16 px from the corner.
		Point offset = ownerBoudns.getTopRight().getCopy();
		
		pointList.addPoint(offset);
		pointList.addPoint(offset.getTranslated(25, 0));
		pointList.addPoint(offset.getTranslated(25, 15));
		pointList.addPoint(offset.getTranslated(16, 15));

		// selfRelationIndex에 따라서 셀프 커넥션에 offset을 적용한다.
		int count = rf.getSelfRelationIndex();
		// Each self relation starts 10 px below the corner plus 25 px per index. Index 0 gives +10
		// and index 2 gives +60.
		pointList.translate(0, count * 25 + 10);
		connection.setPoints(pointList);
	}

	@Override
	public void setConstraint(Connection connection, Object constraint) {
		super.setConstraint(connection, constraint);
	}
}
