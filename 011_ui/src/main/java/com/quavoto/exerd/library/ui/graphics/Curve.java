/*
 * Approximates a Bezier curve given by control points with a polyline and draws it on an SWT GC.
 * getBezierCurve samples the curve through besizer, which reduces the control points by repeated
 * linear interpolation, and always adds the first and last control point as exact endpoints.
 */
package com.quavoto.exerd.library.ui.graphics;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.swt.graphics.GC;

public class Curve {
	
	private static class DPoint {
		double x,y;
		public DPoint(double x, double y) {
			super();
			this.x = x;
			this.y = y;
		}
		/**
		 * Adds 0.5 and then truncates, so 2.5 becomes 3; for negatives the cast truncates toward
		 * zero, so -2.5 becomes -2.
		 */
		public int x(){
			return (int)(x + 0.5);
		}
		public int y(){
			return (int)(y + 0.5);			
		}
		public DPoint getDifference(DPoint to){
			return new DPoint(x - to.x, y - to.y);
		}
		public void scale(double percent){
			x*=percent;
			y*=percent;
		}
		public DPoint getTranslated(DPoint offset){
			return new DPoint(x + offset.x, y + offset.y);
		}
	}
	
	public static void drawPolyline(GC gc, int[] points){
		gc.drawPolyline(points);
	}
	
	public static void drawPolyline(GC gc, PointList points){
		drawPolyline(gc, points.toIntArray());
	}
	
	public static void drawBezierCurve(GC gc, int size, PointList cpoints){
		PointList result = getBezierCurve(size, cpoints);
		drawPolyline(gc, result);
	}
	
	public static PointList getBezierCurve(double detail, PointList cpoints){
		PointList result = new PointList();
		// At least two control points are needed: with none, points[0] fails, and with one,
		// besizer fails at current[1].
		DPoint[] points = new DPoint[cpoints.size()];
		for(int i=0; i < points.length; i++){
			Point c = cpoints.getPoint(i);
			points[i] = new DPoint(c.x,c.y);
		}
		
		DPoint first = points[0];
		result.addPoint(first.x(), first.y());
		// The step sin(p*PI)/detail + 0.00001 is tiny near both ends and largest at p = 0.5, so
		// samples crowd near the endpoints; with detail 10 it is 0.00001 at p = 0 and about 0.1 at
		// p = 0.5. The added constant keeps p moving where the sine is zero.
		for (double p = 0; p < 1; p += Math.sin(p*Math.PI)/detail + 0.00001){
			DPoint current = besizer(p, points);
			result.addPoint(current.x(), current.y());
		}
		DPoint last = points[points.length-1];
		result.addPoint(last.x(), last.y());
		
		return result;
	}
	
	// repeatedly interpolates between neighbouring control points until a single point on the curve remains
	private static DPoint besizer(double percent, DPoint... points){
		DPoint[] current = points;
		// Each pass replaces n points with n-1 interpolated points and stops at two, so that the
		// final interpolation yields the point on the curve.
		while(current.length > 2){
			DPoint[] next = new DPoint[current.length-1];
			for(int i=0; i < next.length; i++){
				next[i] = pointOnLineWithRate(percent, current[i], current[i+1]);
			}
			current = next;
		}
		return pointOnLineWithRate(percent, current[0], current[1]);	
	}
	
	/**
	 * Returns from + (to - from) * percent; from (0,0) to (10,20) at 0.25 gives (2.5,5).
	 */
	private static DPoint pointOnLineWithRate(double percent, DPoint from, DPoint to){
		DPoint difference = to.getDifference(from);
		difference.scale(percent);
		DPoint pointOnLineWithRate = from.getTranslated(difference);		
		return pointOnLineWithRate;
	}
	
}
