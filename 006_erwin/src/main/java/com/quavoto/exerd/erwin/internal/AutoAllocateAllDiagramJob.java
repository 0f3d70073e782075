/*
 * Lays out the tables of every opened diagram in a document and writes the computed positions back
 * to the table diagrams. For each diagram it builds a graph of table vertices and relation edges,
 * gives every connected group a starting position, refines the positions with a spring layout and
 * then packs the groups onto a grid. All of this runs inside one relation-manager session.
 * Progress is split evenly across diagrams, with five equal phases per diagram.
 */
package com.quavoto.exerd.erwin.internal;

import com.quavoto.exerd.allocation.Graph;
import com.quavoto.exerd.allocation.GridAllocation;
import com.quavoto.exerd.allocation.TableSizePredictor;
import com.quavoto.exerd.allocation.Vertex;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.eclipse.SubProgressMonitor;
import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.library.ui.jface.chainedjob.LightweightJob;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.PrecisionPoint;
import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.themes.ITheme;

public class AutoAllocateAllDiagramJob extends LightweightJob {

	private final Document document;

	public AutoAllocateAllDiagramJob(Document document) {
		super(Messages.자동_배치);
		this.document = document;
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {

		// The session is closed in the finally block below, so it ends even if a layout step
		// throws or is cancelled.
		this.document.getRelationManager().start(new NullProgressMonitor());
		try {

		EList<Diagram> diagrams = this.document.getOpenedDiagrams();

		int totalWork = 1000;
		// With 3 diagrams each gets 1000 / 3 = 333 units and each phase 333 / 5 = 66; an empty
		// list skips the loop, so the division by zero is never reached.
		int workAmountForDiagram = diagrams.isEmpty() ? totalWork
				: totalWork / diagrams.size();
		int phaseWork = workAmountForDiagram / 5; // have five steps.

		monitor.beginTask(Messages.자동_배치_중, totalWork);

		for (Diagram diagram : diagrams) {

			ITheme currentTheme = PlatformUI.getWorkbench().getThemeManager()
					.getCurrentTheme();

			TableSizePredictor predictor = new TableSizePredictor(currentTheme,
					diagram.getViewSettings(), this.document.getConfiguration()
							.getInteractionMode());

			Graph graph = makeGraph(diagram.getDiagramEntry(), predictor,
					new SubProgressMonitor(monitor, phaseWork));

			spreadGraph(graph, 120, new SubProgressMonitor(monitor, phaseWork));

			int loop = 0;
			int lowerBoundOfLoop = 300;

			// The iteration budget shrinks as the graph grows: 70 vertices give 14000 / 70 = 200
			// iterations, 400 vertices give 35, cut to 7 above the 300-vertex bound, and an empty
			// graph gets 0.
			if (graph.getNVerts() > 0) {
				loop = 14000 / graph.getNVerts();
			}

			if (graph.getNVerts() > lowerBoundOfLoop) {
				loop = loop / 5;
			}

			graph.springLayout(graph.getVertexList(), graph.getMaxX(),
					graph.getMaxY(), loop);
			
			// The spring layout takes no monitor, so its phase is reported here as a single step.
			monitor.worked(phaseWork);
			
			gatherNodesOnTheGraph(graph, new SubProgressMonitor(monitor,
					phaseWork));

			applyLocation(graph);
		}

		} finally {
		this.document.getRelationManager().end();
		}

		monitor.done();
	}

	/**
	 * Only vertices marked visited by the earlier passes get a new location; any others keep their
	 * current position.
	 */
	private void applyLocation(Graph theGraph) {
		
		Vertex[] vertexList = theGraph.getVertexList();
		
		for(int k=0;k<theGraph.getNVerts();k++){
			
			if(vertexList[k].wasVisited){
				
				TableDiagram table= vertexList[k].tablet;
				
				double pX = vertexList[k].posX;
				double pY = vertexList[k].posY;
				
				table.setLocation(new PrecisionPoint(pX,pY));
			}			
		}
	}
	
	/**
	 * Walks the vertices in the order returned by SortByDegree. Each vertex not yet reached by an
	 * earlier search starts a breadth-first search over its group, and that group is centred and
	 * rotated at the current point. Each following group is placed one separation plus the graph's
	 * maxY further along. Once centerOfY passes 100 times the vertex count (1000 for 10 vertices),
	 * placement starts a new column that is shifted by the separation plus maxX, with Y reset to
	 * 200.
	 */
	private void spreadGraph(Graph theGraph, int startAngle,
			IProgressMonitor monitor) {

		monitor.beginTask(Messages.흩트리는_중, theGraph.getNVerts());

		int lengthOfR = 200;
		int seperationOfX = 200;
		int seperationOfY = 200;
		int constantOfMaximumWidth = 100;

		theGraph.setOutDegree();
		
		Vertex[] vertexList = theGraph.getVertexList();

		//get the degree of vertex from the edges
		int[] indexOfvertex = new int[theGraph.getNVerts()];

		for (int l = 0; l < theGraph.getNVerts(); l++) {
			indexOfvertex[l] = l;
		}
		
		int[] indexOfvertexListDegree = theGraph.SortByDegree(indexOfvertex,theGraph.getNVerts());
		
		double centerOfX = 200;
		double centerOfY = 200;
		
		for (int i = 0; i < theGraph.getNVerts(); i++) {
			
			if (!vertexList[indexOfvertexListDegree[i]].wasVisited) {
				
				theGraph.doBreathFirstSearch(indexOfvertexListDegree[i],
						theGraph.getVertexList().length + 1);
				
				theGraph.setCenter(centerOfY, centerOfX);
				theGraph.rotateEachNodeontheGraph(lengthOfR, startAngle);
				
				if (centerOfY > constantOfMaximumWidth * theGraph.getNVerts()) {
					centerOfX = centerOfX + seperationOfX + theGraph.getMaxX();
					centerOfY = seperationOfY;
				} else {
					centerOfY = centerOfY + seperationOfY + theGraph.getMaxY();
				}
			}

			monitor.worked(1);
		}

		monitor.done();
	}

	/**
	 * Runnable used to compute a table size on the display thread; its result goes into the wrap,
	 * because run cannot return a value.
	 */
	private class PredictSize implements Runnable {

		private TableSizePredictor sizePredictor;
		private ObjectWrap<Dimension> sizeWrap;
		private TableDiagram tableDiagram;

		public void run() {

			Dimension size = sizePredictor.predictTableSize(tableDiagram);
			sizeWrap.setValue(size);

		}

		public void setSizePredictor(TableSizePredictor sizePredictor) {
			this.sizePredictor = sizePredictor;
		}

		public void setSizeWrap(ObjectWrap<Dimension> sizeWrap) {
			this.sizeWrap = sizeWrap;
		}

		public void setTableDiagram(TableDiagram tableDiagram) {
			this.tableDiagram = tableDiagram;
		}
	}

	/**
	 * Builds a graph sized one past the number of entries. Only table diagrams become vertices,
	 * but progress advances once per entry so it matches the task total.
	 */
	private Graph makeGraph(List<DiagramEntry> entries,
			TableSizePredictor sizePredictor, IProgressMonitor monitor) {

		Set<Table> tablecontainer = new HashSet<Table>();

		int sizeOfEntries = entries.size() + 1;
		Graph theGraph = new Graph(sizeOfEntries);

		monitor.beginTask(Messages.위상_분석_중, entries.size());

		Display currentDisplay = Display.getCurrent();

		// One instance is reused for every table; this works because syncExec returns only after
		// the runnable has run.
		PredictSize predictSize = new PredictSize();

		predictSize.setSizePredictor(sizePredictor);

		for (DiagramEntry eachEntry : entries) {
			if (eachEntry instanceof TableDiagram) {
				
				TableDiagram tableDiagram = (TableDiagram) eachEntry;
				ObjectWrap<Dimension> sizeWrap = new ObjectWrap<Dimension>();

				tablecontainer.add(tableDiagram.getTable());

				// A non-null current display means this is the UI thread, so the size is computed
				// directly. Otherwise syncExec runs it on the default display thread and blocks
				// until it finishes, so the wrap already holds the size when addVertex reads it.
				if (currentDisplay != null) {
					Dimension size = sizePredictor
							.predictTableSize(tableDiagram);
					sizeWrap.setValue(size);
				} else {
					predictSize.setSizeWrap(sizeWrap);
					predictSize.setTableDiagram(tableDiagram);
					Display.getDefault().syncExec(predictSize);
				}

				theGraph.addVertex(tableDiagram, sizeWrap.getValue());

				Table table = tableDiagram.getTable();

				// get a list of all relations that this table owns.
				List<Relation> allEdges = new ArrayList<Relation>();
				allEdges.addAll(table.getTargetRelation());
				allEdges.addAll(table.getSourceRelation());

				// extract the foreign columns, and add the edges.
				for (Relation allEdge : allEdges) {

					Table Parent_temp = getParent(allEdge);
					Table Child_temp = getChild(allEdge);

					// An edge is added only when both of its tables have already been collected,
					// so a relation between two tables is added while processing whichever of them
					// comes second.
					if (tablecontainer.contains(Parent_temp)
							&& tablecontainer.contains(Child_temp))
						theGraph.addEdge(Parent_temp, Child_temp);
				}
			}
			monitor.worked(1);
		}
		monitor.done();

		return theGraph;
	}

	private Table getChild(Relation r) {
		// The child is the table that contains the foreign-key column group, found through the EMF
		// container; the cast requires that container to be a Table.
		return (Table) r.getForeignKeyColumnGroup().eContainer();
	}

	/**
	 * Gap between tables used by the grid allocation, read as an int from the core plugin's
	 * preference store.
	 */
	public static int getSeperationOfEachTable() {
		return ExerdCore.getDefault().getPreferenceStore().getInt(
				"com.quavoto.exerd.preference.IDiagramPreferenceConstants.AUTO_ALLOCATE_TABLE_GAP");
	}

	/**
	 * Places each group onto the grid, starting from vertices that are not yet visited, in degree
	 * order. Bins are then packed within a width derived from the tables' sizes, and real table
	 * positions are assigned from the grid.
	 */
	private void gatherNodesOnTheGraph(Graph graph, IProgressMonitor monitor)
			throws InterruptedException {

		monitor.beginTask(Messages.정렬하는_중, graph.getNVerts());

		int constantOfWidthOfPack = 15;
		double sumOfHeightAndWidth = 0;

		GridAllocation allocation = new GridAllocation(graph,
				getSeperationOfEachTable());

		Vertex[] vertexList = graph.getVertexList();
		graph.setOutDegree();

		// get the degree of vertex from the edges
		int[] indexOfvertex = new int[graph.getNVerts()];

		for (int l = 0; l < graph.getNVerts(); l++) {
			indexOfvertex[l] = l;
		}

		int[] indexOfVertexDegree1 = graph.SortByDegree(indexOfvertex,
				graph.getNVerts());

		allocation.setSizeOfBin(graph.getNVerts());

		for (int i = 0; i < graph.getNVerts(); i++) {

			// Checked once per vertex; the interruption propagates out of run, and the finally
			// block there still ends the relation session.
			if (monitor.isCanceled()) {
				throw new InterruptedException("사용자가 중단함");
			}

			if (!vertexList[indexOfVertexDegree1[i]].wasVisited) {
				allocation.putTableOntheBoard(indexOfVertexDegree1[i]);
				allocation.setEachSeperationOfTable();
			}

			// This sums every vertex's height plus width regardless of the sorted order; a total
			// of 10000 gives a pack width of sqrt(10000) * 15 = 1500.
			sumOfHeightAndWidth += vertexList[i].theight
					+ vertexList[i].twidth;
			monitor.worked(1);
		}

		double widthOfPack = Math.sqrt(sumOfHeightAndWidth)
				* constantOfWidthOfPack;

		allocation.putBinsinthePack(widthOfPack);

		allocation.assignRealPositionOfTable();

		monitor.done();
	}

	private Table getParent(Relation r) {
		return r.getForeignKeyColumnGroup().getParentTable();
	}
}
