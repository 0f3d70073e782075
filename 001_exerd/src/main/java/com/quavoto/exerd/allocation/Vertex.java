/*
 * Holds one table's node data for layout code: the diagram it stands for, a label built from its
 * index, and public mutable fields for position, size, displacement, barycenter and visit state
 * that callers read and write directly.
 */
package com.quavoto.exerd.allocation;

import com.quavoto.exerd.model.exerd.TableDiagram;

import org.eclipse.draw2d.geometry.Dimension;

public class Vertex {

    public String label;      // name
    public int label_count = Integer.MAX_VALUE;
    public int outDegree=0;
    public double BaryCenter=0;
    public double dist=0;
    public double BaryCenter2=0;
    public double posX=0;
    public double width=0;
    public double height=0;
    public double posY=0;
    public double dispX=0;
    public double dispY=0;
    public int locX = 0;
    public int locY = 0;
    public double angle = 0;
    public double temp = 0;
    public boolean wasVisited;
    public boolean wasReal=true;
    public double twidth = 0;
    public double theight = 0;
    public TableDiagram tablet;

    public Vertex(TableDiagram t, int indexNum)
    {
        wasVisited = false;
        wasReal=true;
        tablet=t;
        label = Integer.toString(indexNum);

    }
    /**
     * Copies the diagram's current location into posX and posY and the predicted size into twidth
     * and theight; width and height stay 0.
     */
    public Vertex(TableDiagram t, Dimension  Predictedsize, int indexNum)
    {
        wasVisited = false;
        wasReal=true;
        tablet=t;
        label = Integer.toString(indexNum);
        posX = ((double) t.getLocation().x);
        posY = ((double) t.getLocation().y);
        twidth = Predictedsize.width;
        theight= Predictedsize.height;
    }

    /**
     * Same as the predicted-size constructor, but the size comes from XX and YY.
     */
    public Vertex(TableDiagram t,int indexNum, double XX, double YY)
    {
        wasVisited = false;
        wasReal=true;
        tablet=t;
        twidth = XX;
        theight= YY;
        posX = ((double) t.getLocation().x);
        posY = ((double) t.getLocation().y);
        label = Integer.toString(indexNum);

    }


}
