/*
 * Lays the table boxes of the current diagram out on a grid and applies the new positions as one
 * undoable compound command. doExecute first calls makeGraph, which scans the diagram entries,
 * records figure sizes and bounds in the instance fields, and builds a Graph of tables and their
 * relations. allocateTableontheGrid then reads those fields to size the grid and lets
 * GridAllocation place each vertex. alignTable turns each placed vertex into a location change, so
 * makeGraph must run before the other two; theGraph is cleared at the end of each run.
 */
package com.quavoto.exerd.allocation;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ChangeLocationCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.TableDiagramEditPart;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.util.EList;

/**
 * @see Graph.class, GridAllocation.class
 */
@Deprecated
public class FitToGridHandler extends ExerdHandler
{

  /**
   * These constants feed only the grid-size formula and the GridAllocation constructor; the
   * separation value is the spacing handed to GridAllocation.
   */
  private final static int consOfSize = 250;
  private final static int UnitGridSize = 10;
  private final static int consOfGridSize = 14;
  private final static int seperationOfEachTable = 50;

  /**
   * makeGraph resets the lowest table x and y before each scan, and they become the grid origin
   * passed to the allocation.
   */
  private double minX = Double.MAX_VALUE;
  private double minY = Double.MAX_VALUE;
  private Graph theGraph;
  /**
   * Totals of every table figure's height and width, used as a rough measure of the area that the
   * layout must cover.
   */
  private double sumOfHeight;
  private double sumOfWidth;
  /**
   * Largest right edge (x + width) or bottom edge (y + height) over all tables, kept as one value
   * for both axes.
   */
  private double maxgap;
  private double minWidth = Double.MAX_VALUE;
  private double minHeight = Double.MAX_VALUE;

  @Override
  protected Object doExecute(ExecutionEvent event) throws ExecutionException
  {
    ExerdEditDomain editDomain = getEditDomain();
    Diagram currentDiagram = editDomain.getCurrentDiagram();
    EList<DiagramEntry> entries = currentDiagram.getDiagramEntry();
    CCompoundCommand command = new CCompoundCommand();
    command.setLabel(FitToGridHandler.class.getSimpleName());

    Set<Table> tableContainer = new HashSet<Table>();
    makeGraph(entries, tableContainer);// make theGraph

    // Depends on theGraph and the statistics that makeGraph has just filled in.
    GridAllocation aloc = allocateTableontheGrid();
    alignTable(command, aloc);
    // Drops the graph so it does not outlive the run; a later call must rebuild it through
    // makeGraph.
    theGraph = null;

    return null;
  }

  private void allocateTableOntheGrid2()
  {
  }

  private GridAllocation allocateTableontheGrid()
  {
    theGraph.setOutDegree();
    GridAllocation aloc = new GridAllocation(theGraph, seperationOfEachTable);
    // The cast applies to the power alone and 14 is added afterwards: with heights summing to 1000
    // and widths to 2500, sqrt gives 1581.1, /250 gives 6.32, ln gives 1.845, 2^1.845 is 3.59, so
    // the size is 3 + 14 = 17; with no tables the log is negative infinity and the size is 0 + 14
    // = 14.
    int grid_size = (int) Math.pow(2, (Math.log(Math.sqrt(sumOfHeight * sumOfWidth) / consOfSize)))
        + consOfGridSize;
    if (grid_size <= 0)
      grid_size = UnitGridSize;
    aloc.alocateTableOntheOriginalGrid((int) maxgap, grid_size, minX, minY);
    return aloc;
  }

  private void alignTable(CCompoundCommand command, GridAllocation aloc)
  {
    Vertex[] vertexList = aloc.getVertexList();
    // Loops up to the graph's vertex count, not entries.size(), because only TableDiagram entries
    // became vertices.
    for (int k = 0; k < theGraph.getNVerts(); k++)
    {
      TableDiagram table = vertexList[k].tablet;
      double pX = vertexList[k].posX;
      double pY = vertexList[k].posY;
      ChangeLocationCommand eachCommand = new ChangeLocationCommand(table, new Point(pX, pY));
      command.add(eachCommand);
    }
    // All moves run as one command on the stack, so a single undo restores every table.
    ensureCommandStack().execute(command);
  }

  private void makeGraph(EList<DiagramEntry> entries, Set<Table> tablecontainer)
  {
    sumOfHeight = 0;
    sumOfWidth = 0;
    maxgap = 0;
    minX = Double.MAX_VALUE;
    minY = Double.MAX_VALUE;

    // Graph capacity is the count of all entries, which may exceed the number of table vertices
    // actually added.
    theGraph = new Graph(entries.size());
    for (DiagramEntry eachEntry : entries)
    {
      if (eachEntry instanceof TableDiagram)
      {
        TableDiagram tableDiagram = (TableDiagram) eachEntry;
        // The cast assumes every TableDiagram has a TableDiagramEditPart in the viewer's registry;
        // the figure bounds supply width and height.
        TableDiagramEditPart part = (TableDiagramEditPart) getGraphicalViewer().getEditPartRegistry().get(tableDiagram);
        // Tables join the container as they are scanned, so a relation is added only once both
        // ends have been seen: A to B is skipped while A is processed and added when B is.
        tablecontainer.add(tableDiagram.getTable());
        if (((double) tableDiagram.getLocation().x) + ((double) part.getFigure().getBounds().width) > maxgap)
        {
          maxgap = ((double) tableDiagram.getLocation().x) + ((double) part.getFigure().getBounds().width);
        }
        if (((double) tableDiagram.getLocation().y) + ((double) part.getFigure().getBounds().height) > maxgap)
        {
          maxgap = (((double) tableDiagram.getLocation().y) + ((double) part.getFigure().getBounds().height));
        }
        if (minX > ((double) tableDiagram.getLocation().x))
        {
          minX = (((double) tableDiagram.getLocation().x));
        }
        if (minY > ((double) tableDiagram.getLocation().y))
        {
          minY = (((double) tableDiagram.getLocation().y));
        }
        if (minWidth > ((double) part.getFigure().getBounds().width))
        {
          minWidth = ((double) part.getFigure().getBounds().width);
        }
        if (minHeight > ((double) part.getFigure().getBounds().height))
        {
          minHeight = ((double) part.getFigure().getBounds().height);
        }
        sumOfHeight += ((double) part.getFigure().getBounds().height);
        sumOfWidth += ((double) part.getFigure().getBounds().width);

        theGraph.addVertex(tableDiagram, ((double) part.getFigure().getBounds().width), ((double) part.getFigure().getBounds().height));
        Table table = tableDiagram.getTable();

        // Incoming and outgoing relations are merged so an edge is found from whichever end is
        // scanned second.
        List<Relation> allEdges = new ArrayList<>();
        allEdges.addAll(table.getTargetRelation());
        allEdges.addAll(table.getSourceRelation());
        for (Relation allEdge : allEdges)
        {
          Table parent_temp = getParent(allEdge);
          Table child_temp = getChild(allEdge);
          if (tablecontainer.contains(parent_temp) && tablecontainer.contains(child_temp))
          {
            theGraph.addEdge(parent_temp, child_temp);
          }
        }
      }
    }
  }

  /**
   * The parent is the table the foreign-key group refers to, and the child is the table that
   * contains that group.
   */
  private Table getParent(Relation r)
  {
    return r.getForeignKeyColumnGroup().getParentTable();
  }

  private Table getChild(Relation r)
  {
    return (Table) r.getForeignKeyColumnGroup().eContainer();
  }
}
