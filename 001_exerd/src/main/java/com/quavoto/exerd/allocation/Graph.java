/*
 * Lays out table diagrams as a graph: each vertex wraps one table diagram, and edges added between
 * tables fill a symmetric 0/1 adjacency matrix. doBreathFirstSearch labels each vertex with its
 * hop count from a start node and groups the reached vertices by level into LevelOfEachNode and
 * NumberOfEachLevel. rotateEachNodeontheGraph then uses those levels to place the first level-0
 * vertex at the center set by setCenter and to ring each vertex's neighbours around it level by
 * level. springLayout is a separate force-directed pass over the same matrix. Vertices must be
 * added before edges, and a search must run before the radial placement.
 */
package com.quavoto.exerd.allocation;

import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.TableDiagramEditPart;

import org.eclipse.draw2d.geometry.Dimension;

/**
 * 类名:Graph <br>
 * 功能:自动布局实体类<br>
 */
public class Graph {
	private Vertex vertexList[]; // list of vertices
	private int adjMat[][]; // adjacency matrix
	private int nVerts; // current number of vertices
	private int nEdges;
	private Queue theQueue;
	/**
	 * Row i lists the vertex indices at BFS level i, and NumberOfEachLevel[i] counts how many
	 * entries of row i are filled.
	 */
	private int[][] LevelOfEachNode;
	private int[] NumberOfEachLevel;
	/**
	 * All-zero array of the current capacity, copied over the search arrays to clear them without
	 * reallocating.
	 */
	private int[] initArray;
	private int depth = 0;
	/**
	 * Flags for dfs where true means skip; reArangeByConnection sets every vertex to true except
	 * the nodes of one level.
	 */
	private boolean[] vertexList1s;
	private int indexOfCount;
	/**
	 * Holds 1 for each vertex reached by the latest doBreathFirstSearch and 0 otherwise.
	 */
	private int[] VisitedNodes;

	/**
	 * Edge lengths measured when each edge is added, summed into distSum.
	 */
	private double[][] dist;
	private double distSum = 0;
	/**
	 * 整个布局最大的x，y坐标
	 */
	private double maxX = 200;
	/**
	 * Both start at 200 and are raised only when rotateEachNodeontheGraph places a vertex beyond
	 * them.
	 */
	private double maxY = 200;

	private int[] OutDegree;

	/**
	 * 布局后的中心坐标
	 */
	private double cenX = 0;
	private double cenY = 0;

	/**
	 * Class constructor 带参数的构造函数（最大访问值）的构造函数,进行了相关内存申请
	 * 
	 * @param MAX_VERTS
	 */
	public Graph(int MAX_VERTS) {
		// MAX_VERTS fixes the capacity of every array, so adding more vertices than that throws
		// ArrayIndexOutOfBoundsException.
		distSum = 0;
		vertexList = new Vertex[MAX_VERTS];
		// adjacency matrix
		adjMat = new int[MAX_VERTS][MAX_VERTS];
		LevelOfEachNode = new int[MAX_VERTS][MAX_VERTS];
		NumberOfEachLevel = new int[MAX_VERTS];
		OutDegree = new int[MAX_VERTS];
		dist = new double[MAX_VERTS][MAX_VERTS];
		nVerts = 0;
		nEdges = 0;
		for (int j = 0; j < MAX_VERTS; j++) // set
		{
			for (int k = 0; k < MAX_VERTS; k++)
				// adjacency
				LevelOfEachNode[k][j] = adjMat[k][j] = 0;
			// matrix to 0
			NumberOfEachLevel[j] = 0;
			OutDegree[j] = 0;
		}
		theQueue = new Queue();
	}

	/**
	 * Method addEdge 增加边集函数，生成实体关系视图的对应邻接矩阵
	 * 
	 * @param start_name
	 *            - 每条边的起始端
	 * @param end_name
	 *            - 每条边的结尾端
	 */

	public void addEdge(Table start_name, Table end_name) {
		// Tables are matched by reference against the vertices added so far, so both ends must
		// already be vertices.
		int start = 0;
		int end = 0;
		for (int i = 0; i < nVerts; i++) {
			if (start_name == vertexList[i].tablet.getTable()) {
				start = i;
				break;
			}
		}
		for (int i = 0; i < nVerts; i++) {
			if (end_name == vertexList[i].tablet.getTable()) {
				end = i;
				break;
			}
		}
		// Both directions are set, so the graph is undirected and every row sum is a vertex's
		// neighbour count.
		adjMat[start][end] = 1;
		adjMat[end][start] = 1;
		// The length uses the positions at the moment the edge is added; moving vertices later
		// does not update dist or distSum.
		dist[start][end] = distance(vertexList[start], vertexList[end]);
		distSum += dist[start][end];
		nEdges++;
	}

	/**
	 * Appends the vertex to the given level row in the same way doBreathFirstSearch groups
	 * vertices.
	 */
	public void addLevel(int vertex, int level) {
		LevelOfEachNode[level][NumberOfEachLevel[level]++] = vertex;
	}

	/**
	 * Method addVertex 增加实体关系图的节点视图
	 * 
	 * @param table
	 *            - 增加实体关系视图
	 */
	public void addVertex(TableDiagram table) {
		vertexList[nVerts] = new Vertex(table, nVerts);
		nVerts++;
	}

	public void addVertex(TableDiagram table, Dimension size) {
		vertexList[nVerts] = new Vertex(table, size, nVerts);
		nVerts++;
	}

	public void addVertex(TableDiagram table, double XX, double YY) {
		vertexList[nVerts] = new Vertex(table, nVerts, XX, YY);
		nVerts++;
	}

	@Deprecated
	public void addVertex(TableDiagram table, TableDiagramEditPart part) {
		vertexList[nVerts] = new Vertex(table, part.getFigure().getSize(),
				nVerts);
		nVerts++;
	}

	/**
	 * Depth-first walk that appends each newly reached vertex to index; it only enters vertices
	 * whose flag is still false.
	 */
	private void dfs(int i, int[] index) {
		vertexList1s[i] = true;
		for (int j = 0; j < nVerts; j++) {
			if (vertexList1s[j] == false && (adjMat[i][j] > 0)) {
				index[indexOfCount++] = j;
				dfs(j, index);
			}
		}
	}

	public void displayVertex(int v) {
		System.out.print(vertexList[v].tablet.getTable().getName() + "("
				+ vertexList[v].label_count + ") ");
	}

	/**
	 * A null vertex counts as the origin (0,0).
	 */
	private double distance(Vertex v1, Vertex v2) {
		double sx = 0;
		double sy = 0;
		double ex = 0;
		double ey = 0;
		if (v1 != null) {
			sx = v1.posX;
			sy = v1.posY;
		}
		if (v2 != null) {
			ex = v2.posX;
			ey = v2.posY;
		}
		double dist = Math.sqrt((ex - sx) * (ex - sx)
				+ (ey - sy) * (ey - sy));
		return dist;
	}

	/**
	 * Method doBreathFirstSearch 宽度优先搜索（广度优先，标识深度）
	 * 
	 * @param startNode
	 * @param MAX_VERTS
	 */
	public void doBreathFirstSearch(int startNode, int MAX_VERTS) {
		int v1, v2, flag;
		// Clears the visit marks and level arrays and replaces the queue, so repeated searches do
		// not mix results.
		init(MAX_VERTS);
		vertexList[startNode].wasVisited = true;
		VisitedNodes[startNode] = 1;
		vertexList[startNode].label_count = 0;
		theQueue.insert(startNode);
		while (!theQueue.isEmpty()) {
			v1 = theQueue.remove();
			// Each neighbour is marked visited as soon as it is found, so this loop drains all
			// unvisited neighbours of v1 and then ends with -1.
			while ((v2 = getAdjUnvisitedVertex(v1)) != -1) {
				vertexList[v2].wasVisited = true;
				VisitedNodes[v2] = 1;
				// A level label is only ever lowered, to one more than its parent's level.
				if (vertexList[v2].label_count > vertexList[v1].label_count + 1) {
					vertexList[v2].label_count = vertexList[v1].label_count + 1;
				}
				theQueue.insert(v2);
			}
		}
		// 按层次归类已访问的节点
		for (int i = 0; i < nVerts; i++) {
			if (VisitedNodes[i] == 1) {
				flag = vertexList[i].label_count;
				LevelOfEachNode[flag][NumberOfEachLevel[flag]++] = i;
				// depth keeps the highest level index, which the print methods and
				// rotateEachNodeontheGraph use as the last filled row.
				if (this.depth < flag) {
					this.depth = flag;
				}
			}
		}

	}

	/**
	 * Method getAdjUnvisitedVertex 获得与此节点相连的下一个未访问节点
	 * 
	 * @param v
	 * @return int
	 */
	public int getAdjUnvisitedVertex(int v) {
		// Returns the lowest-indexed neighbour that is not yet visited, or -1 when there is none.
		for (int j = 0; j < nVerts; j++)
			if (adjMat[v][j] == 1 && vertexList[j].wasVisited == false)
				return j;
		return -1;
	}

	public int[] getCheck() {
		return VisitedNodes;
	}

	/**
	 * Method getDepth 获得最下层实体属性节点的标识值（深度值）
	 * 
	 * @return depth
	 */
	public int getDepth() {
		return depth;
	}

	/**
	 * method 获取图的邻接矩阵
	 * 
	 * @return
	 */
	public int[][] getGraph() {
		return adjMat;
	}

	public int[][] getLevel() {
		return this.LevelOfEachNode;
	}

	public int[] getLevelFlag() {
		return this.NumberOfEachLevel;
	}

	public double getMaxX() {
		return maxX;
	}

	public double getMaxY() {
		return maxY;
	}

	public int getNEdges() {
		return nEdges;
	}

	public int getNVerts() {
		return nVerts;
	}

	public double getTotalDist() {
		return distSum;
	}

	public Vertex[] getVertexList() {
		return vertexList;
	}

	/**
	 * Method init 重置搜索用的访问标记和层次数组
	 */

	private void init(int MAX_VERTS) {
		// Reallocates only when the requested size changes; otherwise zeros the existing arrays in
		// place.
		if (initArray == null || initArray.length != MAX_VERTS)
		{
			initArray = new int[MAX_VERTS];
			this.VisitedNodes = new int[MAX_VERTS];
			this.LevelOfEachNode = new int[MAX_VERTS][MAX_VERTS];
			this.NumberOfEachLevel = new int[MAX_VERTS];
		}else{
			System.arraycopy(initArray, 0,this.VisitedNodes, 0, initArray.length);
			System.arraycopy(initArray, 0,this.NumberOfEachLevel, 0, initArray.length);
			for(int i=0;i<initArray.length;i++){
				System.arraycopy(initArray, 0,this.LevelOfEachNode[i], 0, initArray.length);
			}
		}
		theQueue = new Queue();
	}

	/**
	 * Method printGraph
	 */
	public void printGraph() {
		for (int i = 0; i < nVerts; i++) {
			for (int j = 0; j < nVerts; j++) {
				System.out.print(adjMat[i][j]);
			}
			System.out.println();
		}
	}

	public void printLevel() {
		for (int i = 0; i <= depth; i++) {
			for (int j = 0; j < NumberOfEachLevel[i]; j++) {
				System.out.print(vertexList[LevelOfEachNode[i][j]].tablet
						.getTable().getName()
						+ "("
						+ vertexList[LevelOfEachNode[i][j]].outDegree
						+ ") ");
			}
			System.out.println();
		}
	}

	public void printPosition() {
		System.out.println("-----------------------------------");
		for (int i = 0; i <= this.getDepth(); i++) {
			for (int j = 0; j < NumberOfEachLevel[i]; j++) {
				System.out.print("(" + vertexList[LevelOfEachNode[i][j]].posX
						+ "," + vertexList[LevelOfEachNode[i][j]].posY + ","+vertexList[LevelOfEachNode[i][j]].BaryCenter+","+LevelOfEachNode[i][j]+")" + " ");
			}
			System.out.println();
		}
	}

	public void printVertex() {
		for (int i = 0; i < nVerts; i++) {
			System.out
					.print(vertexList[i].label + "(" + vertexList[i].label_count + ")");
		}
		System.out.println();
	}

	/**
	 * 按连通关系（深度优先）重新排列某一层的节点
	 * 
	 * @param vertexList
	 *            图的节点列表
	 * @param Nodes
	 *            此层次的所有节点
	 * @param numberOfNodes
	 *            此层次的点的数量
	 * @return 按深度优先访问顺序排列的节点索引
	 */
	private int[] reArangeByConnection(Vertex[] vertexList, int[] Nodes,
			int numberOfNodes) {

		// Orders one level so that nodes joined by edges to each other are listed together. Every
		// vertex outside the level is pre-marked as visited, so dfs only follows edges between
		// nodes of this level.
		indexOfCount = 0;
		int[] index = new int[numberOfNodes + 1];
		vertexList1s = new boolean[nVerts + 1];
		for (int i = 0; i < nVerts; i++)
			vertexList1s[i] = true;// 初始化
		for (int i = 0; i < numberOfNodes; i++) {
			vertexList1s[Nodes[i]] = false;
		}
		// Example: for level nodes {2,5,7} with one edge 2-7, the result starts 2, 7, 5. The extra
		// last slot stays 0.
		for (int j = 0; j < numberOfNodes; j++) {
			if (vertexList1s[Nodes[j]] == false) {
				index[indexOfCount++] = Nodes[j];
				dfs(Nodes[j], index);
			}
		}
		return index;
	}

	/**
	 * 按节点的连接数降序排列某一层的节点
	 * 
	 * @param vertexList
	 *            图的节点列表
	 * @param level
	 *            此层次的所有节点
	 * @param n
	 *            此层次的点的数量
	 * @return 排序后的层次节点数组
	 */
	private int[] reArrageByConnection2(Vertex[] vertexList, int[] level, int n) {
		// Counts each node's nonzero adjacency entries, then exchange-sorts in descending order of
		// that count. The caller's level array is swapped in place and returned.
		int temp;
		int[] index = new int[n + 1];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < nVerts; j++) {
				if (adjMat[level[i]][j]> 0) {
					index[i]++;
				}
			}
		}
		for (int i = 0; i < n; i++) {
			for (int j = i + 1; j < n; j++) {
				if (index[i] < index[j]) {
					temp = index[i];
					index[i] = index[j];
					index[j] = temp;
					temp = level[i];
					level[i] = level[j];
					level[j] = temp;
				}
			}
		}
		return level;
	}

	/**
	 * @param len
	 *            子节点到父节点中心的基本距离
	 * @param start_angle
	 *            层次下每一个节点上层父节点和子节点需要旋转的首角
	 */
	public void rotateEachNodeontheGraph(double len, double start_angle) {

		double length = len;
		// The first level-0 vertex, the BFS start node, sits at the center.
		vertexList[LevelOfEachNode[0][0]].posX = this.cenX;
		vertexList[LevelOfEachNode[0][0]].posY = this.cenY;
		for (int i = 0; i < getDepth(); i++) {
			// Children of level i+1 are visited in connection order so that linked siblings get
			// adjacent angles.
			int[] indexOfDegree = reArangeByConnection(vertexList,
					LevelOfEachNode[i + 1], NumberOfEachLevel[i + 1]);
			for (int j = 0; j < NumberOfEachLevel[i]; j++) {
				double angle = 0.0;
				double base = vertexList[LevelOfEachNode[i][j]].BaryCenter;
				double basex = vertexList[LevelOfEachNode[i][j]].posX;
				double basey = vertexList[LevelOfEachNode[i][j]].posY;
				int numberOfconnectedNode = 0;
				double Height = 0.0;
				double Width = 0.0;
				// Every neighbour counts here, including the vertex's own parent, because the
				// matrix is symmetric; the sizes are averaged over that count.
				for (int k = 0; k < nVerts; k++) {
					if (adjMat[k][LevelOfEachNode[i][j]] == 1) {
						Height += vertexList[k].theight;
						Width += vertexList[k].twidth;
						numberOfconnectedNode += 1;
						
					}
				}
				
				if (numberOfconnectedNode > 0) {
					// Neighbours share the full circle, so for example 4 neighbours give steps of
					// 90 degrees.
					angle = (double)360 / (double) numberOfconnectedNode;
					Height /= (double)numberOfconnectedNode;
					Width /= (double)numberOfconnectedNode;
				}
				// Example: a parent at BaryCenter 0 with start_angle 45 and 4 neighbours gets
				// start 45, so its children land at 45 and 135 degrees, and so on.
				double start = base - start_angle + angle;
				for (int k1 = 0; k1 < NumberOfEachLevel[i + 1]; k1++) {
					int k = indexOfDegree[k1];
					// A child adjacent to two parents of level i is placed once for each, so the
					// later parent in level order decides its position.
					if (adjMat[LevelOfEachNode[i][j]][k] == 1) {
						vertexList[k].BaryCenter = start % 360;
						start += angle;
						start %= 360;
						double angleofConntectedNode = Math
								.toRadians(vertexList[k].BaryCenter);
						// Radius example: length 50, 3 neighbours and an average height of 40 give
						// an x radius of 50*4+40 = 240; y uses the average width instead.
						vertexList[k].posX = basex + (length
								* (numberOfconnectedNode + 1) + Height)
								* Math.cos(angleofConntectedNode);
						vertexList[k].posY = basey + (length
								* (numberOfconnectedNode + 1) + Width)
								* Math.sin(angleofConntectedNode);
						if (maxX < vertexList[k].posX) {
							maxX = vertexList[k].posX;
						}
						if (maxY < vertexList[k].posY) {
							maxY = vertexList[k].posY;
						}
					}
				}
			}
			if (nVerts > 0) {
				// The base length shrinks by a factor of nVerts at each level; for example 100
				// with 10 vertices becomes 10 for the next ring.
				length /= nVerts;
			}
		}
	}

	public void setCenter(double X, double Y) {
		this.cenX = X;
		this.cenY = Y;
	}

	public void setOutDegree() {
		int Sum = 0;
		// Sums each adjacency row, giving each vertex's neighbour count; this must run before
		// SortByDegree or printLevel read outDegree.
		for (int i = 0; i < nVerts; i++) {
			Sum = 0;
			for (int j = 0; j < nVerts; j++) {
				Sum += adjMat[i][j];
			}
			vertexList[i].outDegree = Sum;
		}
	}

	public void setVertexList(Vertex[] vertexLists) {
		this.vertexList = vertexLists;
	}

	/**
	 * 按照实体关系图的节点出度降序排列生成数组
	 * 
	 * @param index
	 *            某一层的所有节点
	 * @param nVerts
	 *            此层节点的数量
	 * @return indexOfDegree 此层节点按照由大至小出度排序的索引值
	 */
	public int[] SortByDegree(int[] index, int nVerts) {
		// Reads the first nVerts entries of index without modifying it, and exchange-sorts copies
		// of the indices by descending outDegree. The parameter nVerts hides the field of the same
		// name.
		int[] outDegree = new int[nVerts];
		int[] indexOfVertexListByDegree = new int[nVerts];
		for (int i = 0; i < nVerts; i++) {
			outDegree[i] = vertexList[index[i]].outDegree;
			indexOfVertexListByDegree[i] = index[i];
		}
		int temp;
		for (int i = 0; i < nVerts; i++) {
			for (int j = i + 1; j < nVerts; j++) {
				if (outDegree[i] < outDegree[j]) {
					temp = outDegree[i];
					outDegree[i] = outDegree[j];
					outDegree[j] = temp;
					temp = indexOfVertexListByDegree[i];
					indexOfVertexListByDegree[i] = indexOfVertexListByDegree[j];
					indexOfVertexListByDegree[j] = temp;
				}
			}
		}
		return indexOfVertexListByDegree;
	}

	/**
	 * 弹簧布局(大面积，长度，循环次数)
	 * 
	 * @param vertexList
	 * @param W
	 * @param L
	 * @param Loop
	 */
	public void springLayout(Vertex[] vertexList, double W, double L, int Loop) {
		int v1, v2;
		double sizeofdel;// 原始长度值
		double area = W * L; // 工作面积值
		// The ideal edge length k grows with the area available per vertex.
		double k = Math.sqrt(area / nVerts);

		for (int i = 0; i < Loop; i++) {
			// calculate repulsive forces
			for (v1 = 0; v1 < nVerts; v1++) {
				Vertex vertex = vertexList[v1];
				vertexList[v1].dispY = 0;
				vertex.dispX = 0;
				for (v2 = 0; v2 < nVerts; v2++) {
					// Every other vertex pushes v1 away by k squared over the distance, along the
					// line between them.
					if (v1 != v2) {
						double delx = vertexList[v1].posX
								- vertexList[v2].posX;
						double dely = vertexList[v1].posY
								- vertexList[v2].posY;
						sizeofdel = Math.sqrt(delx * delx + dely * dely);

						vertexList[v1].dispX += delx * k * k / sizeofdel
								/ sizeofdel;
						vertexList[v1].dispY += dely * k * k / sizeofdel
								/ sizeofdel;
					}
				}
			}
			// calculate attractive forces
			for (v1 = 0; v1 < nVerts; v1++) {
				for (v2 = 0; v2 < nVerts; v2++) {
					// The matrix is symmetric, so each edge is handled once from each end and both
					// ends are pulled toward each other twice per round.
					if (adjMat[v1][v2] > 0) {
						double delx = vertexList[v1].posX
								- vertexList[v2].posX;
						double dely = vertexList[v1].posY
								- vertexList[v2].posY;
						sizeofdel = Math.sqrt(delx * delx + dely * dely);

						vertexList[v1].dispX += -(delx * sizeofdel) / k;
						vertexList[v1].dispY += -(dely * sizeofdel) / k;
						vertexList[v2].dispX += delx * sizeofdel / k;
						vertexList[v2].dispY += dely * sizeofdel / k;
					}
				}
			}
			// apply displacement, scaled by the distance from the origin
			for (v1 = 0; v1 < nVerts; v1++) {
				double delx = vertexList[v1].posX;
				double dely = vertexList[v1].posY;
				// Displacement is divided by the distance from the origin, so vertices far from
				// the origin move less, and a vertex exactly at the origin is not moved. The
				// passed array must use the graph's vertex indexing because adjMat and nVerts come
				// from this graph.
				sizeofdel = Math.sqrt(delx * delx + dely * dely);
				if (sizeofdel == 0)
					continue;
				vertexList[v1].posX += vertexList[v1].dispX/sizeofdel;
				vertexList[v1].posY += vertexList[v1].dispY/sizeofdel;
			}
		}
	}

}// End class Graph
