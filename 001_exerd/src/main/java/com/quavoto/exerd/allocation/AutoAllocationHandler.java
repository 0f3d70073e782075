/*
 * Lays out the tables of the current diagram automatically as a background job. First, hidden
 * table figures are refreshed on the UI thread in small blocks, and the job waits for one paint so
 * their bounds are real. Then it builds a graph of the tables and their relations, places each
 * connected group around its own centre, and runs a spring layout. After that it packs the groups
 * onto grid bins. When the job completes, commit turns the computed positions into one compound
 * ChangeLocationCommand. The static startAngle is shared by every run and is reset at each
 * execution.
 */
package com.quavoto.exerd.allocation;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ChangeLocationCommand;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.ExerdInternalJob;
import com.quavoto.exerd.figure.CacheFigure;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.library.eclipse.SubProgressMonitor;
import com.quavoto.exerd.library.ui.jface.chainedjob.DefaultUIJobHandler;
import com.quavoto.exerd.library.ui.jface.chainedjob.LightweightJob;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.RootPart;
import com.quavoto.exerd.part.TableDiagramEditPart;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.UpdateManager;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class AutoAllocationHandler extends ExerdHandler {

    /**
     * numberofLoop is constOfLoop divided by the vertex count, and divided again by downSize above
     * lowerBoundOfLoop vertices: 100 tables give 1400 iterations; 400 give 350, then 70.
     */
    private static final int lowerBoundOfLoop = 300;
    private static final int constOfLoop = 140000;
    private static final int downSize = 5;


    /**
     * spreadGraph starts a new column of groups once centerOfY passes 100 times the vertex count.
     */
    private static final int constantOfMaximumWidth = 100;
    private static final int seperationOfX = 200;
    private static final int seperationOfY = 200;
    private static final int centerX = 200;
    private static final int centerY = 200;
    private static final int lengthOfR = 200;

    private static final int constantOfWidthOfPack = 15;
    private static int startAngle = 180;

    /**
     * The gap comes from the preference store and is handed to GridAllocation as the spacing
     * between tables.
     */
    public static int getSeperationofeachtable() {
        return ExerdCore.getDefault().getPreferenceStore().getInt("com.quavoto.exerd.preference.IDiagramPreferenceConstants.AUTO_ALLOCATE_TABLE_GAP");
    }

    @Override
    protected Object doExecute(ExecutionEvent event) throws ExecutionException {

        // Math.random() is in [0,1), so the cast gives an angle from 0 to 359.
        startAngle = (int) (Math.random() * 360);

        AllocateJob alignJob = new AllocateJob(getEditDomain());

        // The completion handler commits the positions and then turns the figure cache back on,
        // which run switched off.
        alignJob.setJobHandler(new DefaultUIJobHandler() {
            @Override
            public void handleComplete(LightweightJob job) {
                AllocateJob allocateJob = (AllocateJob) job;
                allocateJob.commit();
                CacheFigure.setGlobalUseCache(true);

            }
        });
        getEditDomain().run(alignJob);

        return null;
    }

    /**
     * Holds the graph and vertex array between run, which computes positions off the UI thread,
     * and commit, which applies them.
     */
    private class AllocateJob extends ExerdInternalJob {

        private Display display;
        private TableSizePredictor predictor;
        private UpdateManager updateManager;

        private boolean isUpdated = true;

        public AllocateJob(ExerdEditDomain editDomain) {
            super(editDomain, Messages.AutoAllocationHandler_AUTO_ALLOCATION);
            display = Display.getDefault();
            predictor = new TableSizePredictor(PlatformUI.getWorkbench().getThemeManager().getCurrentTheme(), editDomain.getCurrentDiagram().getViewSettings(), editDomain.getDocument().getConfiguration().getInteractionMode());
        }

        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
            // Parts are refreshed three per syncExec, so the UI thread is never held for the whole
            // list and a cancel is seen between blocks.
            final int block = 3;
            CacheFigure.disposePool();
            CacheFigure.setGlobalUseCache(false);

            Diagram currentDiagram = getEditDomain().getCurrentDiagram();
            entries = currentDiagram.getDiagramEntry();
            CacheFigure.disposePool();

            RootPart rootPart = (RootPart) getEditDomain().getPrimaryViewer().getRootEditPart();

            updateManager = rootPart.getFigure().getUpdateManager();

            // The total is twice the entry count, shared between the refresh blocks and the later
            // steps (entries/4, entries/4, entries/2).
            monitor.beginTask(Messages.AutoAllocationHandler_AUTO_ALLOCATION, entries.size() * 2);
            
            ArrayList<TableDiagramEditPart> partToRefresh = new ArrayList<TableDiagramEditPart>();

            for (DiagramEntry eachEntry : entries) {
                if(eachEntry instanceof TableDiagram) {
                    TableDiagramEditPart tablePart = (TableDiagramEditPart) getEditDomain().getPrimaryViewer().getEditPartRegistry().get(eachEntry);

                    if(monitor.isCanceled()) {
                        throw new InterruptedException("사용자가 중단함"); //$NON-NLS-1$
                    }

                    // Only parts not yet shown are refreshed, and isUpdated goes false so the wait
                    // below knows a paint is still owed.
                    if(!tablePart.isShown()) {
                        partToRefresh.add(tablePart);
                        isUpdated = false;
                    }
                }
            }
            
            monitor.subTask(Messages.AutoAllocationHandler_CALC_TABLE_SIZE);            
            for (int i = 0, size = partToRefresh.size(); i < size; i += block) {
                // now, while we are still in the worker thread, each block of table figures are taken and updated
                if(monitor.isCanceled()) {
                    throw new InterruptedException("사용자가 중단함"); //$NON-NLS-1$
                }

                // The last block is clipped: 7 parts give blocks [0,3), [3,6) and [6,7).
                int to = Math.min(i + block, partToRefresh.size());
                final List<TableDiagramEditPart> subList = partToRefresh.subList(i, to);
                display.syncExec(new Runnable() {
                    public void run() {
                        for (TableDiagramEditPart each : subList) {
                            each.forceRefresh();
                        }
                    }
                });
                monitor.worked(to - i);
            }
            
            

            // ensure one paint event is occurred in UI thread to update entries
            display.syncExec(new Runnable() {
                public void run() {
                    updateManager.runWithUpdate(new Runnable() {
                        public void run() {
                            isUpdated = true;
                        }
                    });

                    while (!isUpdated) {
                        if(!display.readAndDispatch()) {
                            display.sleep();
                        }
                    }
                }
            });            

            if(monitor.isCanceled()) {
                throw new InterruptedException("사용자가 중단함"); //$NON-NLS-1$
            }

            monitor.subTask(Messages.AutoAllocationHandler_COMPUTE_TOPOLOGY);

            makeGraph(entries);
            monitor.worked(entries.size() / 4);

            // Guards the division when the diagram has no tables; numberofLoop then stays at its
            // last value.
            if(theGraph.getNVerts() > 0) {
                numberofLoop = constOfLoop / theGraph.getNVerts();
            }

            if(theGraph.getNVerts() > lowerBoundOfLoop) {
                numberofLoop /= downSize;
            }

            // spreadGraph
            monitor.subTask(Messages.AutoAllocationHandler_EXPANDING);
            spreadGraph(startAngle);
            monitor.worked(entries.size() / 4);

            vertexLists = theGraph.getVertexList();

            // The spring layout starts from the positions spreadGraph gave each vertex and runs
            // numberofLoop iterations inside the graph's maximum extents.
            theGraph.springLayout(vertexLists, theGraph.getMaxX(), theGraph.getMaxY(), numberofLoop);
            monitor.subTask(Messages.AutoAllocationHandler_SPRING);

            vertexLists = gatherNodesOntheGraph(new SubProgressMonitor(monitor, entries.size() / 2));
        }

        /**
         * Vertex indices are ordered by SortByDegree after setOutDegree. Each vertex not marked
         * visited, taken in that order, is put on the grid board, and then the table spacing is
         * updated. After that the bins are packed into a width drawn from the tables' total size,
         * and the vertices get their real positions.
         */
        private Vertex[] gatherNodesOntheGraph(IProgressMonitor monitor) throws InterruptedException {
            monitor.beginTask(Messages.AutoAllocationHandler_TRIMMING, theGraph.getNVerts());
            double sumOfHeightAndWidth = 0;
            GridAllocation allocation = new GridAllocation(theGraph, AutoAllocationHandler.getSeperationofeachtable());
            Vertex[] vertexList = theGraph.getVertexList();
            theGraph.setOutDegree();
            int[] indexOfvertex = new int[theGraph.getNVerts()];

            for (int l = 0; l < theGraph.getNVerts(); l++) {
                indexOfvertex[l] = l;
            }

            int[] indexOfVertexDegree = theGraph.SortByDegree(indexOfvertex, theGraph.getNVerts());
            allocation.setSizeOfBin(theGraph.getNVerts() + 1);

            for (int i = 0; i < theGraph.getNVerts(); i++) {

                if(monitor.isCanceled()) {
                    throw new InterruptedException("사용자가 중단함"); //$NON-NLS-1$
                }

                if(!vertexList[indexOfVertexDegree[i]].wasVisited) {
                    allocation.putTableOntheBoard(indexOfVertexDegree[i]);
                    allocation.setEachSeperationOfTable();
                }
                // This sum runs over vertices in index order, not sorted order, so every vertex is
                // counted once.
                sumOfHeightAndWidth += vertexList[i].theight + vertexList[i].twidth;
                monitor.worked(1);
            }

            // A total height plus width of 10000 gives a pack width of sqrt(10000) × 15 = 1500.
            double widthOfPack = Math.sqrt(sumOfHeightAndWidth) * constantOfWidthOfPack;
            allocation.putBinsinthePack(widthOfPack);
            allocation.assignRealPositionOfTable();

            monitor.done();

            return vertexList;
        }

        /**
         * The child is the table that owns the relation's foreign-key column group; the parent is
         * the table that group refers to.
         */
        private Table getChild(Relation r) {
            return (Table) r.getForeignKeyColumnGroup().eContainer();
        }

        private Table getParent(Relation r) {
            return r.getForeignKeyColumnGroup().getParentTable();
        }

        /**
         * Builds the graph with room for entries+1 vertices. A relation becomes an edge only once
         * both of its tables have been added, so it is picked up while the later of the two is
         * processed. Relations to tables not on this diagram are dropped.
         */
        private void makeGraph(EList<DiagramEntry> entries) {
            Set<Table> tablecontainer = new HashSet<Table>();

            sizeOfEntries = entries.size() + 1;
            theGraph = new Graph(sizeOfEntries);

            for (DiagramEntry eachEntry : entries) {
                if(eachEntry instanceof TableDiagram) {

                    TableDiagram tableDiagram = (TableDiagram) eachEntry;
                    TableDiagramEditPart part = (TableDiagramEditPart) getEditDomain().getPrimaryViewer().getEditPartRegistry().get(tableDiagram);

                    tablecontainer.add(tableDiagram.getTable());
                    // Vertex sizes come from the live figure bounds, which is why hidden figures
                    // were refreshed and painted first.
                    theGraph.addVertex(tableDiagram, ((double) part.getFigure().getBounds().width), ((double) part.getFigure().getBounds().height));
                    
                    Table table = tableDiagram.getTable();

                    List<Relation> allEdges = new ArrayList<Relation>();
                    allEdges.addAll(table.getTargetRelation());
                    allEdges.addAll(table.getSourceRelation());

                    for (Relation allEdge : allEdges) {

                        Table Parent_temp = getParent(allEdge);
                        Table Child_temp = getChild(allEdge);

                        if(tablecontainer.contains(Parent_temp) && tablecontainer.contains(Child_temp)) {
                            theGraph.addEdge(Parent_temp, Child_temp);
                        }

                    }
                }
            }
        }

        /**
         * Visits vertices in SortByDegree order. For each vertex not yet visited, a breadth-first
         * search gathers its group, centres it at the current point, and rotates its nodes at
         * radius lengthOfR from startAngle. Centres move down by seperationOfY plus maxY. For 10
         * vertices, once centerOfY passes 1000 the next group starts a new column, shifted by
         * seperationOfX plus maxX, with Y reset to 200.
         */
        private void spreadGraph(int startAngle) {
            theGraph.setOutDegree();
            Vertex[] vertexList = theGraph.getVertexList();
            int[] indexOfvertex = new int[theGraph.getNVerts()];

            for (int l = 0; l < theGraph.getNVerts(); l++) {
                indexOfvertex[l] = l;
            }

            int[] indexOfvertexListDegree = theGraph.SortByDegree(indexOfvertex, theGraph.getNVerts());

            double centerOfX = centerX;
            double centerOfY = centerY;

            for (int i = 0; i < theGraph.getNVerts(); i++) {
                if(!vertexList[indexOfvertexListDegree[i]].wasVisited) {

                    theGraph.doBreathFirstSearch(indexOfvertexListDegree[i], sizeOfEntries);
                    theGraph.setCenter(centerOfY, centerOfX);
                    theGraph.rotateEachNodeontheGraph(lengthOfR, startAngle);

                    if(centerOfY > constantOfMaximumWidth * theGraph.getNVerts()) {
                        centerOfX += seperationOfX + theGraph.getMaxX();
                        centerOfY = seperationOfY;
                    } else {
                        centerOfY += seperationOfY + theGraph.getMaxY();
                    }
                }
            }
        }

        private int numberofLoop = 0;
        private int sizeOfEntries = 0;

        private Graph theGraph;

        private Vertex[] vertexLists;
        private EList<DiagramEntry> entries;

        /**
         * Only visited vertices get a command, and their positions are truncated to int. Wrapping
         * them in one compound command lets a single undo restore the whole layout. The command
         * stack is run on the UI thread through syncExec.
         */
        public void commit() {
            CCompoundCommand command = new CCompoundCommand();
            command.setLabel(Messages.AutoAllocationHandler_AUTO_ALLOCATION);

            for (int k = 0; k < theGraph.getNVerts(); k++) {

                if(vertexLists[k].wasVisited) {

                    TableDiagram table = vertexLists[k].tablet;
                    double pX = vertexLists[k].posX;
                    double pY = vertexLists[k].posY;

                    ChangeLocationCommand eachCommand = new ChangeLocationCommand(table, new Point((int) pX, (int) pY));
                    command.add(eachCommand);
                }
            }
            Display.getDefault().syncExec(new Runnable() {
                @Override
                public void run() {
                    getEditDomain().getCommandStack().execute(command);                    
                }
            });
        }
    }
}
