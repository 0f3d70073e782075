package com.quavoto.exerd.diagramwizard;

import com.quavoto.exerd.allocation.Graph;
import com.quavoto.exerd.allocation.GridAllocation;
import com.quavoto.exerd.allocation.TableSizePredictor;
import com.quavoto.exerd.allocation.Vertex;
import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.diagramwizard.model.DiagramGenerationRequest;
import com.quavoto.exerd.diagramwizard.model.DiagramRequest;
import com.quavoto.exerd.library.eclipse.SubProgressMonitor;
import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PrecisionPoint;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.themes.ITheme;

public class GenerateDiagramJob implements IRunnableWithProgress {
	private BusinessArea businessArea;
	private DiagramGenerationRequest request;
	/**
	 * Null until run is called; each call to run replaces it with a fresh compound command.
	 */
	private CCompoundCommand resultCommand;
	/**
	 * Carries the predictor, the target table and a result holder into the UI thread. One instance
	 * is reused for every table in makeGraph; this works because syncExec blocks until run
	 * returns, so the setters for the next table never overlap a running prediction.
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
	};
	/**
	 * The gap read here is handed to GridAllocation in the gather step.
	 */
	public static int getSeperationOfEachTable() {
		return ExerdCore.getDefault().getPreferenceStore()
				.getInt("com.quavoto.exerd.preference.IDiagramPreferenceConstants.AUTO_ALLOCATE_TABLE_GAP");
	}
	public GenerateDiagramJob(BusinessArea businessArea, DiagramGenerationRequest request) {
		this.businessArea = businessArea;
		this.request = request;
	}

	private void applyLocation(Graph theGraph) {
		Vertex[] vertexList = theGraph.getVertexList();
		for (int k = 0; k < theGraph.getNVerts(); k++) {
			if (vertexList[k].wasVisited) {
				TableDiagram table = vertexList[k].tablet;
				double pX = vertexList[k].posX;
				double pY = vertexList[k].posY;
				table.setLocation(new PrecisionPoint(pX, pY));
			}
		}
	}
	/**
	 * The new diagram is not yet attached to the business area; that happens only when the command
	 * built in run is executed.
	 */
	private Diagram createDiagram(DiagramRequest eachDiagramRequest, IProgressMonitor monitor) {
		Diagram diagram = ExerdFactory.eINSTANCE.createDiagram();
		diagram.setName(eachDiagramRequest.getName(), false);
		diagram.setOppositeModeName(eachDiagramRequest.getName(), false);
		diagram.setPrintSettings(ExerdFactory.eINSTANCE.createDefaultPrintSettings());
		diagram.setViewSettings(ExerdFactory.eINSTANCE.createDefaultViewSettings());
		// Tables start in a single row 300 units apart at y = 50, so the third table (i = 2) sits
		// at (600, 50). applyLocation later overwrites this for every vertex marked visited.
		int size = eachDiagramRequest.getTable().size();
		int area = 300;
		monitor.beginTask(eachDiagramRequest.getName(), size);
		for (int i = 0; i < size; i++) {
			Table eachTable = eachDiagramRequest.getTable().get(i);
			TableDiagram tableDiagram = ExerdFactory.eINSTANCE.createTableDiagram();
			tableDiagram.setTable(eachTable);
			diagram.getDiagramEntry().add(tableDiagram);
			tableDiagram.setLocation(new Point(i * area, 50));
			monitor.worked(1);
		}
		monitor.done();
		return diagram;
	}
	private void gatherNodesOnTheGraph(Graph graph, IProgressMonitor monitor)
			throws InterruptedException {
		monitor.beginTask(Messages.GenerateDiagramJob_0, graph.getNVerts());
		// Together with the running total below, this sets the pack width to sqrt(sum of heights
		// and widths) × 15; a total of 10000 gives 100 × 15 = 1500.
		int constantOfWidthOfPack = 15;
		double sumOfHeightAndWidth = 0;
		GridAllocation allocation = new GridAllocation(graph,
				getSeperationOfEachTable());
		Vertex[] vertexList = graph.getVertexList();
		graph.setOutDegree();
		int[] indexOfvertex = new int[graph.getNVerts()];
		for (int l = 0; l < graph.getNVerts(); l++) {
			indexOfvertex[l] = l;
		}
		int[] indexOfVertexDegree = graph.SortByDegree(indexOfvertex, graph
				.getNVerts());
		allocation.setSizeOfBin(graph.getNVerts());
		for (int i = 0; i < graph.getNVerts(); i++) {
			if (monitor.isCanceled()) {
				throw new InterruptedException("사용자가 중단함");
			}
			// Vertices are visited in the order returned by SortByDegree, and any vertex already
			// marked visited is skipped.
			if (!vertexList[indexOfVertexDegree[i]].wasVisited) {
				allocation.putTableOntheBoard(indexOfVertexDegree[i]);
				allocation.setEachSeperationOfTable();
			}
			// Indexed by i rather than by the sorted index; since every vertex is summed exactly
			// once, the order does not change the total.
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
	private Table getChild(Relation r) {
		return (Table)r.getForeignKeyColumnGroup().eContainer();
	}
	private Table getParent(Relation r) {
		return r.getForeignKeyColumnGroup().getParentTable();
	}
	public CCompoundCommand getResultCommand() {
		return resultCommand;
	}
	/**
	 * Builds one vertex per TableDiagram, sized by the predictor, and adds edges as it goes.
	 */
	private Graph makeGraph(List<DiagramEntry> entries, TableSizePredictor sizePredictor, IProgressMonitor monitor) {
		Set<Table> tablecontainer = new HashSet<Table>();
		// The graph capacity is one more than the number of entries.
		int sizeOfEntries = entries.size()+1;
		Graph theGraph = new Graph(sizeOfEntries);
		monitor.beginTask(Messages.GenerateDiagramJob_1, entries.size());
		Display currentDisplay = Display.getCurrent();		
		PredictSize predictSize = new PredictSize();
		predictSize.setSizePredictor(sizePredictor);
		for(DiagramEntry eachEntry : entries) {
			if (eachEntry instanceof TableDiagram) {
				TableDiagram tableDiagram = (TableDiagram)eachEntry;
				ObjectWrap<Dimension> sizeWrap = new ObjectWrap<Dimension>();
				tablecontainer.add(tableDiagram.getTable());				
				// A non-null current Display means this thread is the UI thread, so the predictor
				// can be called directly. Otherwise the call is marshalled to the UI thread with
				// syncExec.
				if (currentDisplay != null) {
					Dimension size = sizePredictor.predictTableSize(tableDiagram);
					sizeWrap.setValue(size);
				}else {
					predictSize.setSizeWrap(sizeWrap);
					predictSize.setTableDiagram(tableDiagram);
					Display.getDefault().syncExec(predictSize);
				}
				theGraph.addVertex(tableDiagram, sizeWrap.getValue());			
				Table table = tableDiagram.getTable();
				List<Relation> allEdges = new ArrayList<Relation>();
				allEdges.addAll(table.getTargetRelation());
				allEdges.addAll(table.getSourceRelation());					
				// The container only holds tables seen so far. A relation between two tables is
				// therefore added when the second of them is processed and skipped when the first
				// is; relations to tables outside the diagram are never added.
				for (Relation allEdge : allEdges) {
					Table Parent_temp = getParent(allEdge);
					Table Child_temp = getChild(allEdge);
					if ( tablecontainer.contains(Parent_temp) && tablecontainer.contains(Child_temp) ) {
						theGraph.addEdge(Parent_temp, Child_temp);
					}
				}
			}
			monitor.worked(1);
		}
		monitor.done();
		return theGraph;
	}
	
	@Override
	public void run(IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException {
		
		// The 1000 units are split evenly across diagrams. This needs at least one diagram
		// request, since with none the integer division throws ArithmeticException. With 3
		// requests each diagram gets 333 units, split into five phases of 66.
		int totalWork = 1000;
		int workAmountForDiagram = totalWork / request.getDiagramRequest().size();
		
		monitor.beginTask(Messages.GenerateDiagramJob_2, totalWork);
		
		resultCommand = new CCompoundCommand(Messages.GenerateDiagramJob_3);
		
		for (DiagramRequest eachDiagramRequest : request.getDiagramRequest()) {
			int phaseWork = workAmountForDiagram / 5;
			monitor.setTaskName(eachDiagramRequest.getName() + Messages.GenerateDiagramJob_3);
			//step 1: create diagram
			Diagram diagram = createDiagram(eachDiagramRequest, new SubProgressMonitor(monitor, phaseWork));
			//step 2: create graph 
			ITheme currentTheme = PlatformUI.getWorkbench().getThemeManager().getCurrentTheme();
			// Sizes are predicted against the current workbench theme, the new diagram's view
			// settings and the document's interaction mode.
			TableSizePredictor predictor = new TableSizePredictor(currentTheme, diagram.getViewSettings(), this.businessArea.getDocument().getConfiguration().getInteractionMode());
			Graph graph = makeGraph(diagram.getDiagramEntry(), predictor, new SubProgressMonitor(monitor, phaseWork));
			spreadGraph(graph,120, new SubProgressMonitor(monitor, phaseWork));
			
			// The iteration count shrinks as the graph grows. With 40 vertices it is 14000 / 40 =
			// 350; with 400 vertices it is 35, then divided by 5 to give 7. An empty graph keeps
			// 0.
			int loop = 0;
			int lowerBoundOfLoop = 300;
			if (graph.getNVerts() > 0) loop = 14000 / graph.getNVerts();
			if (graph.getNVerts() > lowerBoundOfLoop)
				loop = loop / 5;
			monitor.subTask(Messages.GenerateDiagramJob_5);		
			graph.springLayout(graph.getVertexList(), graph.getMaxX(),graph.getMaxY(), loop);
			monitor.worked(phaseWork);		
			//step 3: gather nodes
			gatherNodesOnTheGraph(graph, new SubProgressMonitor(monitor, phaseWork));
			// Must follow gatherNodesOnTheGraph, because only the positions it leaves in the
			// vertices are copied.
			applyLocation(graph);
			//step 4: merge to result command
			resultCommand.add(new AddIntoListCommand(businessArea, ExerdPackage.eINSTANCE.getBusinessArea_Diagrams(), diagram));
			resultCommand.add(new AddIntoListCommand(businessArea.getDocument(), ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams(), diagram));
		}
		monitor.done();
	}
	/**
	 * Lays out each connected group separately. Groups start from unvisited vertices in
	 * SortByDegree order, and each is laid out around its own centre with radius 200 and the given
	 * start angle.
	 */
	private void spreadGraph(Graph theGraph, int startAngle, IProgressMonitor monitor) {
		monitor.beginTask(Messages.GenerateDiagramJob_6,theGraph.getNVerts());
		int lengthOfR = 200;
		int seperationOfX = 200;
		int seperationOfY = 200;
		int constantOfMaximumWidth = 100;

		theGraph.setOutDegree();
		Vertex[] vertexList = theGraph.getVertexList();
		int[] indexOfvertex = new int[theGraph.getNVerts()];
		for (int l = 0; l < theGraph.getNVerts(); l++) {
			indexOfvertex[l] = l;
		}
		int[] indexOfvertexListDegree = theGraph.SortByDegree(indexOfvertex, theGraph.getNVerts());

		double centerOfX = 200;
		double centerOfY = 200;
		for (int i = 0; i < theGraph.getNVerts(); i++) {
			if (!vertexList[indexOfvertexListDegree[i]].wasVisited) {
				theGraph.doBreathFirstSearch(indexOfvertexListDegree[i], theGraph.getVertexList().length + 1);				
				theGraph.setCenter(centerOfY, centerOfX);  
				theGraph.rotateEachNodeontheGraph(lengthOfR, startAngle);
				// Centres advance down a column by 200 plus the graph's maxY until centerOfY
				// exceeds 100 × vertex count. The column then moves right by 200 plus maxX and
				// restarts at 200. With 10 vertices the column limit is 1000.
				if (centerOfY > constantOfMaximumWidth * theGraph.getNVerts()) {
					centerOfX += seperationOfX + theGraph.getMaxX();
					centerOfY = seperationOfY;					
				} 
				else
					centerOfY += seperationOfY + theGraph.getMaxY();
			}	
			monitor.worked(1);
		}	
		monitor.done();
	}
}
