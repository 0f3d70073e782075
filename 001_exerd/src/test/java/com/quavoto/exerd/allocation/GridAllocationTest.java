/*
 * Builds a chain of seven tables whose diagrams stand in a row. It then runs the grid allocation
 * steps: out-degrees, degree ordering, placement of each table not yet visited, bin packing and
 * final positions. Afterwards it checks that every vertex was visited.
 */
package com.quavoto.exerd.allocation;

import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import org.eclipse.draw2d.geometry.Point;
import org.junit.Test;

/**
 * The grid step of the automatic layout, run as the layout handler runs it: every table of the graph
 * gets a place.
 */
public class GridAllocationTest {

	@Test
	public void aChainOfSevenTablesLaidOutRightToLeftIsPlaced() {
		int count = 7;
		Graph graph = new Graph(count);
		Table[] tables = new Table[count];
		for (int i = 0; i < count; i++) {
			tables[i] = ExerdFactory.eINSTANCE.createTable();
			TableDiagram diagram = ExerdFactory.eINSTANCE.createTableDiagram();
			diagram.setTable(tables[i]);
			// Table 0 sits at x=2000 and table 6 at x=200; each step is 300 against a width of
			// 200, which leaves a gap of 100.
			diagram.setLocation(new Point(2000 - i * 300, 50));
			graph.addVertex(diagram, 200, 100);
			if (i > 0) {
				// Each table links to the one before it, giving six edges along a single chain.
				graph.addEdge(tables[i - 1], tables[i]);
			}
		}

		// The second argument is 50, the same as the y coordinate used above.
		GridAllocation allocation = new GridAllocation(graph, 50);
		Vertex[] vertexList = graph.getVertexList();
		graph.setOutDegree();
		int[] indexOfVertex = new int[count];
		for (int i = 0; i < count; i++) {
			indexOfVertex[i] = i;
		}
		int[] indexOfVertexDegree = graph.SortByDegree(indexOfVertex, count);
		allocation.setSizeOfBin(count + 1);
		for (int i = 0; i < count; i++) {
			// A placement can mark more than one vertex as visited, so vertices reached by an
			// earlier placement are skipped.
			if (!vertexList[indexOfVertexDegree[i]].wasVisited) {
				allocation.putTableOntheBoard(indexOfVertexDegree[i]);
				allocation.setEachSeperationOfTable();
			}
		}
		allocation.putBinsinthePack(3000);
		allocation.assignRealPositionOfTable();

		// All seven vertices are checked, not only the ones passed to putTableOntheBoard.
		for (int i = 0; i < count; i++) {
			assertTrue("table " + i + " is placed", vertexList[i].wasVisited);
		}
	}
}
