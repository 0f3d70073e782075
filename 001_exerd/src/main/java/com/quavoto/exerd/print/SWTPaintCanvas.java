/*
 * A canvas that fills its client area with a color it owns and outlines it in black. setBackground
 * and setForeground ignore their arguments, so the color changes only through setColor.
 */
package com.quavoto.exerd.print;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

public class SWTPaintCanvas extends Canvas {
	
	private Color myColor ;
	

	public SWTPaintCanvas(Composite parent,int style){
		super(parent,style);
		
		addPaintListener(new PaintListener(){

			public void paintControl(PaintEvent e) {

				e.gc.setForeground(e.gc.getDevice().getSystemColor(SWT.COLOR_BLACK));
				// With no color set, the GC's default background fills the area.
				if(myColor != null) e.gc.setBackground(myColor);
				e.gc.fillRectangle(getClientArea());
				// Subtracting one from width and height keeps the one-pixel border inside the
				// client area.
				e.gc.drawRectangle(getClientArea().x,getClientArea().y,getClientArea().width-1,getClientArea().height-1);
				
			}			
		});
	}
	
	public SWTPaintCanvas(Composite parent,int style,Color color){
		this(parent,style);
		setColor(color);
	}
	
	
	public void dispose(){
		if(myColor != null) myColor.dispose();
		super.dispose();
	}
	public Color getColor(){
		return myColor;
	}
	
	public void setBackground(Color c){
		// prohibit
	}
	
	public void setColor(Color color){
		// The canvas owns the color: the previous one is disposed when replaced, and the current
		// one in dispose.
		if(myColor != null) myColor.dispose();
		myColor = color;
	}
	
	public void setForeground(Color c){
		//prohibit
	}




}
