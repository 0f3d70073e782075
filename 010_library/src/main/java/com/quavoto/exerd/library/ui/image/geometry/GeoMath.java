/*
 * Static geometry helpers on integer coordinates: Euclidean distance, clamping, an even-odd
 * point-in-polygon test built from a cross product and a range check, and the distance from a
 * point to a line segment.
 */
package com.quavoto.exerd.library.ui.image.geometry;

import java.util.List;

public class GeoMath {
	public static float getDistance(int x1,int y1,int x2,int y2){
		return (float) Math.sqrt((x1-x2)*(x1-x2) + (y1-y2)*(y1-y2));
	}

	public static float limit (float value,float min,float max){
		float result = value;
		// Max is applied before min, so if min exceeds max the result is max: limit(5, 10, 0)
		// gives 10 and then 0.
		result = Math.max(min, result);
		result = Math.min(max, result);
		return result;
	}

	public static int limit(int value, int min, int max) {
		int result = value;
		result = Math.max(min, result);
		result = Math.min(max, result);
		return result;
	}

	public static boolean polygonContainsPoint(List<Point> points,int x,int y)
	{
		boolean isOdd = false;
		// Vertices are flattened into alternating x,y pairs.
		int []pg = new int[points.size()*2];
		for(int i = 0 ; i < points.size() ; i++)
		{
			pg[i*2] = points.get(i).x;
			pg[i*2+1] = points.get(i).y;
		}

		int pgLength = pg.length;

		int Alx,Aly,Blx,Bly;

		// At least two vertices are needed; otherwise the result is false.
		if(pgLength>3){

			// A starts at the last vertex, so the closing edge from last to first is tested first.
			Alx = pg[pgLength-2];
			Aly = pg[pgLength-1];

			for(int i = 0 ; i<pgLength ; ){
				Blx = pg[i++];
				Bly = pg[i++];

				// Only edges whose y-span covers the point's y can cross a ray from the point.
				if(segmentContaintPoint(Aly, Bly, y))
				{
					int cp = crossProduct(Blx,Bly,Alx,Aly,x,y);
					// A zero cross product means the point is on the edge's line; if x is also
					// within the edge's x-span, the point lies on the edge and counts as inside.
					if(cp ==0){
						if(segmentContaintPoint(Alx, Blx, x))
							return true;
					}
					else if(Aly<= y && y<Bly && cp>0){
						isOdd = !isOdd;
					}
					else if(Bly <= y && y < Aly && cp < 0){
						isOdd = !isOdd;
					}
				}
				Alx = Blx;
				Aly = Bly;
			}
		}
		return isOdd;

	}

	private static boolean segmentContaintPoint(int x0, int x1, int x)
	{
		// This is true exactly when x lies between x0 and x1 inclusive, in either order.
		if(x>=x0 || x >= x1)
			if(x<=x0 || x<=x1)
				return true;
		return false;
	}

	/*
	 * C在AB的左侧返回大于0
	 * 右侧返回负值
	 * 否则 返回值等于0
	 */
	private static int crossProduct(int Ax,int Ay,int Bx,int By,int Cx,int Cy)
	{
		return (Ax-Cx)*(By-Cy)-(Ay-Cy)*(Bx-Cx);
	}


	public static float distanceToSegment(Point s1, Point s2, Point p)
	{
		float xDelta = s2.x - s1.x;
		float yDelta = s2.y - s1.y;

		// A zero-length segment has no direction to project onto, so it is rejected.
		if ((xDelta == 0) && (yDelta == 0))
			throw new IllegalArgumentException("p1 and p2 cannot be the same point");

		// u is the projection of p onto the segment, from 0 at s1 to 1 at s2. For s1 (0,0), s2
		// (10,0) and p (5,3), u is 50/100 = 0.5, giving closest point (5,0).
		double u = ((p.x - s1.x) * xDelta + (p.y - s1.y) * yDelta) / (xDelta * xDelta + yDelta * yDelta);

		Point closestPoint;
		// Projections before s1 or past s2 clamp to the nearer endpoint.
		if (u < 0)
			closestPoint = s1;
		else if (u > 1)
			closestPoint = s2;
		else
			closestPoint = new Point((int)(s1.x + u * xDelta + 0.5), (int)(s1.y + u * yDelta + 0.5));

		return closestPoint.getDistanceTo(p);
	}
}
