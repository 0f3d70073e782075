/*
 * Places graph vertices (tables) on integer grids and then packs the resulting groups side by
 * side. alocateTableOntheOriginalGrid handles each vertex in order of posX+posY and snaps it to
 * the free cell block closest to its current location. putTableOntheBoard instead spreads
 * unvisited vertices breadth-first from a root over checkBoard, following the direction to each
 * neighbour; setEachSeperationOfTable then measures row and column sizes and stores the board as a
 * Bin in t. setSizeOfBin must run before the first Bin is stored. putBinsinthePack arranges the
 * stored bins and sets their start positions, which assignRealPositionOfTable then applies. The
 * calls share the wasVisited flags, checkBoard, the bounds nx/mx/ny/my and bin_cnt.
 */
package com.quavoto.exerd.allocation;

import org.eclipse.draw2d.geometry.PrecisionPoint;

public class GridAllocation {

	/**
	 * Extra cells added to each side of the board beyond len/sep: len 1000 with sep 10 gives
	 * 100+600 = 700 cells.
	 */
	private final static int constantOfBoard=600;
	private final static int TotalCircularAngle=360;
	
	/**
	 * Added and then subtracted again in SortByDist, so these offsets leave the sort key
	 * unchanged.
	 */
	private static final int UNIT_X = 200;
	private static final int UNIT_Y = 200;
	
	/**
	 * Cells hold a vertex index plus one, so 0 means empty; the first index is a vertex's locX and
	 * the second its locY.
	 */
	int[][] checkBoard;
	int[][] adjMat; // adjacency matrix
	int Nverts; // current number of vertices
	Vertex vertexList[]; // list of vertices
	int[] visitedNodes;
	private int[] initialArray;
	Queue theQueue;
	int[] num;
	int nx, ny;// 보드안에있는 테이블의 형상을 측정하기위한 변수 (최대 최소 x,y좌표)
	int mx, my;// 보드안에있는 테이블의 형상을 측정하기위한 변수 (최대 최소 x,y좌표)
	double[] lenH;// 테이블안의 측면의 길이를 기록한다 (Height)
	double[] lenW;// 테이블안의 측면의 길이를 기록한다 (Width)
	int HCnt, WCnt;// 세로와 가로에 배치된 테이블 개수
	/**
	 * Count of Bins stored in t; PutIn advances it, and the packing and correction loops read only
	 * the first bin_cnt entries.
	 */
	int bin_cnt = 0; 
	int BinSize = 0;
	int BPSize = 0;
	Bin t[];
	BinPack pack[];
	int maxX = 0, maxY = 0;
	int cx = 0, cy = 0;
	int gap = 30;
	int[][] newCheckBoard;	
		
	/**
	 * Vertex flags are reset only here, so a later putTableOntheBoard call with another root
	 * places only vertices that earlier calls left unvisited.
	 */
	public GridAllocation(Graph theGraph, int gap) {
		this.gap= gap;
		adjMat = theGraph.getGraph();// Load Adjacency Matrix 
		vertexList = theGraph.getVertexList();// Load Array Vertices
		Nverts=theGraph.getNVerts();
		newCheckBoard=new int[Nverts+1][Nverts+1];
		
		for (int i = 0; i < Nverts; i++) // marked all the nodes as unvisited
			vertexList[i].wasVisited = false;
	}
	
	/*제안알고리즘1:현재 좌상귀 좌표기준을 유지한 상태에서 최소크기의 보드를 만든다*/
	public void alocateTableOntheOriginalGrid(int len, double sep, double starx, double stary){		
		// Tables nearest the top-left (smallest posX+posY) claim cells first, and later ones must
		// fit around them.
		int[] indexOfVertexListByDist = SortByDist(vertexList);
		int x=0, y = 0,xt=0,yt=0;
		int ll1=0,ll2=0;
		double rx=0,ry=0;		
		int maxOfBoard=0;
		
		if(sep == 0) maxOfBoard = len;
		else maxOfBoard=(int) ((len/sep)+constantOfBoard);
		
		int[][] Board=new int[maxOfBoard][maxOfBoard];
		
		for(int l=0; l<Nverts; l++)
		{			
			int i = indexOfVertexListByDist[l];
		
			// If no free block is found, these resets stay as they are and the table falls back to
			// cell (0,0) and position (0,0).
			xt=0;yt=0;
			rx=0.0;ry=0.0;
			double dtmin=Double.MAX_VALUE;
			x=0;
			for(double l1=starx; l1<len; l1+=sep, x++){
				y=0;
				for(double l2=stary; l2<len; l2+=sep, y++){
					// The span is twidth/sep+1 truncated and the end bound is exclusive: twidth 45
					// with sep 10 gives x+5.5, so the five cells x..x+4 are tested.
					double width=(float) (x+(vertexList[i].twidth/sep)+1);
					double height=(float) (y+(vertexList[i].theight/sep)+1);
					if(check(Board, x, y, (int)width, (int)height)){
						// The candidate offsets the block corner (l1,l2) by half the slack between
						// the block's pixel size and the table size. Only a strictly closer block
						// replaces the best so far, so ties keep the earliest block scanned.
						PrecisionPoint tt=new PrecisionPoint((float)l1+(((height-y)*sep)-vertexList[i].theight)/2, (float)l2+(((width-x)*sep)-vertexList[i].twidth)/2);
						double dist=vertexList[i].tablet.getLocation().getDistance(tt);
						if(dist<dtmin){
								dtmin=dist;
								xt=x;yt=y;
								rx=l1+(((height-y)*sep)-vertexList[i].theight)/2;
								ry=l2+(((width-x)*sep)-vertexList[i].twidth)/2;
						}	
					}
				}
			}			

			double width=(float) (xt+(vertexList[i].twidth/sep)+1);
			double height=(float) (yt+(vertexList[i].theight/sep)+1);			
			// Board is indexed [y][x], the same order check uses, and i+1 keeps 0 meaning free.
			for(ll1=xt; ll1<(int)width; ll1++){
				for(ll2=yt; ll2<(int)height; ll2++){
					Board[ll2][ll1]=i+1;
				}
			}
			
			// Stores the span in cells without the +1, for example 4.5 for a 45-pixel table with
			// sep 10.
			vertexList[i].width=width-xt-1;
			vertexList[i].height=height-yt-1;
			vertexList[i].posX=rx;
			vertexList[i].posY=ry;
			
			vertexList[i].wasVisited=true;
		}
	}
	
	public void assignRealPositionOfTable(){
		for(int i=0; i<bin_cnt; i++){
			// Needs the start X and Y that putBinsinthePack set on each bin.
			t[i].setCorrection(t[i].getStartX(), t[i].getStartY());				
		}
	}

	public void changePositionLeftUptoCenter() {
		for(int i=0; i<Nverts; i++){
			// Adding half the table size turns a top-left posX/posY into the table's centre.
			double width=(vertexList[i].twidth/2.0);
			double height=(vertexList[i].theight/2.0);
			vertexList[i].posX=vertexList[i].posX+width;
			vertexList[i].posY=vertexList[i].posY+height;
		}
	}

	public boolean check(int[][] Board, int xt, int yt, int width, int height){
		
		// An empty range returns true, and a range beyond Board throws
		// ArrayIndexOutOfBoundsException, so callers must keep it inside the board.
		for(int l1=xt; l1<width; l1++){
			for(int l2=yt; l2<height; l2++){
				if(Board[l2][l1]>0) return false;
			}
		}
		return true;
	}
	
	public double distance(double x1, double y1, double x2, double y2){	
		return Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));		
	}
	
	// returns an unvisited vertex adjacent to vertex v
	public int getAdjUnvisitedVertex(int v, int[] num) {
		// Scans from the highest index down, so among several unvisited neighbours the largest
		// index comes first; only outgoing entries equal to exactly 1 count.
		for (int j = Nverts - 1; j >= 0; j--) // for each vertex...
			if (adjMat[v][j] == 1 && vertexList[j].wasVisited == false) // if it's adjacent and unvisited
				return j; // return that vertex
		return -1;
	}
	
	public Vertex[] getVertexList(){
		return vertexList;
	}
	
	private void init(){
		// Later calls copy initialArray over visitedNodes and every checkBoard row, so each layout
		// starts from the contents of a fresh allocation. The first call sizes the arrays 2N+1,
		// which leaves N cells on each side of the centre cell.
		if (this.initialArray != null) {
			System.arraycopy(initialArray, 0, visitedNodes, 0, initialArray.length);
			for (int i = 0; i < checkBoard.length; i++)
				System.arraycopy(initialArray, 0, checkBoard[i], 0, initialArray.length);
		} else {
			this.initialArray = new int[((Nverts*2) + 1)];
			this.visitedNodes = new int[(Nverts * 2) + 1];
			this.checkBoard = new int[(Nverts * 2) + 1][(Nverts * 2) + 1];
		}
	}
	
	public void MovingX(int xx, int yy, int tt)
	{
		int i=tt;
		// With yy==1 the column shifts one row down, from maxX back to xx; otherwise rows 1..xx
		// move up one and row 0's entry is overwritten. In both cases cell (xx,tt) ends empty, and
		// each moved vertex's locX and the x bounds follow it.
		if(yy==1){
			int j=0;
			for(j=maxX; j>xx; j--)
			{
				if(checkBoard[j-1][i]>0)
				{
					vertexList[checkBoard[j-1][i]-1].locX=j;
					if(mx<j) mx=j;
					if(nx>j) nx=j;
				}
				checkBoard[j][i]=checkBoard[j-1][i];
			}			
			checkBoard[j][i]=(int)0;
		}else{
			int j=0;
			for(j=0; j<xx; j++)
			{
				if(checkBoard[j+1][i]>0)
				{
					vertexList[checkBoard[j+1][i]-1].locX=j;
					if(mx<j) mx=j;
					if(nx>j) nx=j;
				}
				checkBoard[j][i]=checkBoard[j+1][i];				
			}			
			checkBoard[j][i]=(int)0;
		}
	}

	public void MovingY(int xx, int yy, int tt, int sep)
	{		
		int i=tt;
		// With xx==1 row tt shifts right by sep, from maxY down to yy; otherwise entries move
		// left. With sep 1, as every call here passes, cell (tt,yy) is cleared and moved vertices
		// get their new locY.
		if(xx==1){
			int j=0;
			for(j=maxY; j>yy; j--)
			{				
				if(checkBoard[i][j-sep]>0)
				{
					vertexList[checkBoard[i][j-sep]-1].locY=j;
					if(my<j) my=j;
					if(ny>j) ny=j;
				}
				checkBoard[i][j]=checkBoard[i][j-sep];
			}			
			checkBoard[i][j]=(int)0;
		}else{
			int j=0;	
			for(j=0; j<yy; j++)
			{				
				if(checkBoard[i][j+sep]>0)
				{
					vertexList[checkBoard[i][j+sep]-1].locY=j;					
					if(my<j) my=j;
					if(ny>j) ny=j;					
				}
				checkBoard[i][j]=checkBoard[i][j+sep];				
			}
			
			checkBoard[i][j]=(int)0;
		}
	}
	
	private int pickUpDirection(double baryCenter, int gap){
		// With gap 8 each sector spans 45 degrees and sector 0 starts at 22.5, so 30 degrees gives
		// 0 and 100 gives 1. Angles from 337.5 up reach sector 7 in the loop, and those below 22.5
		// fall through to gap-1, also 7.
		double seperationOfAngle=TotalCircularAngle*1.0/gap;		
		double start_angle=seperationOfAngle/2.0;
		double bary=baryCenter;
		
		// Degrees from atan2 lie in -180..180, and negatives fold into 0..360, so -90 becomes 270.
		if(bary<0) bary=TotalCircularAngle+bary;
		
		for(int i=0; i<gap; i++){
			if(bary>=start_angle && (start_angle+seperationOfAngle)>bary){			
				return i;
			}else{	
				start_angle=(start_angle+seperationOfAngle)%TotalCircularAngle;			
			}
		}
		return gap-1;
	}
	
	public void printBoard(){
		System.out.println();
		System.out.println("-----------Borad-----------");
		for(int i=0;i<Nverts*2; i++){
			for(int j=0; j<Nverts*2; j++){
				System.out.print(checkBoard[i][j]+" ");	
			}
			System.out.println();
		}
	}
	
	public void PrintBoard(int[][] Board, int len,int sepX, int sepY){		
		int x=0,y=0;
		
		System.out.println("-----PrintBoard-----------------");
		
		// x and y count steps, so len 100 with sepX 10 prints ten rows; Board is read as [x][y]
		// here.
		for(int i=0; i<len; i+=sepX){
			y=0;
			for(int j=0; j<len; j+=sepY){
				System.out.print(Board[x][y]+" ");
				y++;
			}
			System.out.println();
			x++;
		}
	}	
	
	public void putBinsinthePack(double RWidth){
		double Rw=RWidth;
		// Bins are placed tallest first.
		sortBinsbyHeight();
		
		int Cnt=0;
		pack = new BinPack[bin_cnt+1];
		
		for(int i=0; i<bin_cnt; i++){
			pack[i]=new BinPack();
			pack[i].setWidth(Rw);
		}		
		// Flag counts bins already added to the current pack, with 0 meaning the next bin opens
		// it; it goes to BinPack.add along with the previous bin's RWidth.
		int Flag=0;
		
		for(int i=0; i< bin_cnt; i++){
			
			// When pack[Cnt] reports no space, Cnt advances and the first pack with space among
			// 0..Cnt-1 is used, or pack[Cnt] if none has space. The bin's start X becomes pack
			// Cnt-1's RHeight.
			if(!pack[Cnt].isSpace()) {
				Flag=0;
				int j=0;
				Cnt++;				
				for(j=0; j<Cnt; j++){
					if(pack[j].isSpace()) break;					
				}
				pack[j].add(t[i], Flag, t[i-1].getRWidth());
				pack[j].change(pack[j-1].getRHeight());
				t[i].setStartX(pack[Cnt-1].getRHeight());
				t[i].setStartY(pack[j].getNowY());
				Flag=1;
			}
			else{
				if(i>0)pack[Cnt].add(t[i], Flag, t[i-1].getRWidth());
				else pack[Cnt].add(t[i], Flag, 0);
				
				// Bins in the first pack start at X 0; later packs start at the previous pack's
				// RHeight, and Y is the pack's nowY after the add.
				if(Cnt == 0) t[i].setStartX(0);
				else t[i].setStartX(pack[Cnt-1].getRHeight());
				
				t[i].setStartY(pack[Cnt].getNowY());
				Flag++;	
			}
		}
	}
	
	private void PutIn(int[][] checkBoard, double[] lenW, double[] lenH, int nx, int mx, int ny, int my){	
		// t exists only after setSizeOfBin, which sizes it to BinSize+1 slots.
		t[bin_cnt] = new Bin(vertexList, checkBoard, lenW, lenH, nx, mx, ny, my, gap);
		bin_cnt++;	
	}
	
	public void putTableOntheBoard(int t){
		int sx=Nverts, sy=Nverts;
		int xx=0,yy=0, xt=0,yt=0;
		int flag=0, tm=0;
		nx=sx;ny=sx;mx=sx;my=sx;
		// Offsets are indexed by pickUpDirection's sector, with dx changing locX and dy changing
		// locY. Angle 0 (neighbour further along posX) gives sector 7, or (0,+1), and 90 gives
		// sector 1, or (+1,0), so locX follows posY and locY follows posX.
		int[] dx={1,1,1,0,-1,-1,-1,0}, dy={1,0,-1,-1,-1,0,1,1};
		double Angle=0;

		maxX=Nverts*2;
		maxY=Nverts*2;
		
		// Must come before the root is written, because it resets the board on repeat calls.
		init();
		
		theQueue = new Queue();

		vertexList[t].wasVisited = true;
		
		vertexList[t].locX=sx;
		vertexList[t].locY=sy;		
		
		checkBoard[sx][sy]=t+1;
		visitedNodes[t]=1;

		vertexList[t].label_count=0;
	
		theQueue.insert(t);
		
		int v2=0;		
		
		while (!theQueue.isEmpty()){
			
			int v1 = theQueue.remove();
			
			if(mx<vertexList[v1].locX) mx=vertexList[v1].locX;
			if(my<vertexList[v1].locY) my=vertexList[v1].locY;
			if(nx>vertexList[v1].locX) nx=vertexList[v1].locX;
			if(ny>vertexList[v1].locY) ny=vertexList[v1].locY;
			
			while ((v2 = getAdjUnvisitedVertex(v1, num)) != -1) // get its adjacent
			{
				xt=vertexList[v1].locX;
				yt=vertexList[v1].locY;
				
				Angle=Math.atan2(vertexList[v2].posY-vertexList[v1].posY, vertexList[v2].posX-vertexList[v1].posX);				
				
				flag=pickUpDirection(Math.toDegrees(Angle), 8);
				
				xx=xt+dx[flag];
				yy=yt+dy[flag];
				
				tm=1;
				// An occupied target is freed by shifting its row: left for sectors 2 to 5, whose
				// dy is -1 or 0, and right otherwise; v2 then takes the cell.
				if(checkBoard[xx][yy]>0) {
					if(flag>=2 && flag<=5) { MovingY(0, yy, xx, tm); }
					else          { MovingY(1, yy, xx, tm); }
					
					checkBoard[xx][yy]=v2+1;
				}else  checkBoard[xx][yy]=v2+1;
				
				vertexList[v2].locX=xt+dx[flag];
				vertexList[v2].locY=yt+dy[flag];
				
				vertexList[v2].wasVisited = true;
				
				visitedNodes[v2]=1;
							
				if(mx<vertexList[v2].locX) mx=vertexList[v2].locX;
				if(my<vertexList[v2].locY) my=vertexList[v2].locY;
				if(nx>vertexList[v2].locX) nx=vertexList[v2].locX;
				if(ny>vertexList[v2].locY) ny=vertexList[v2].locY;	

			
				theQueue.insert(v2); // insert it
			}
						
		} // end while(!theQueue.isEmpty())
		
		boolean vertical=true;
		ReArrageTableByDist(checkBoard, mx, nx, my, ny, vertical);
		int numberOfspace=0;
		if(my-ny>0){
			 // Uses integer division: a locY span of 10 with a root outDegree of 30 gives 300/200
			 // = 1 round, while span 4 with outDegree 10 gives 0.
			 numberOfspace=((my-ny)*(vertexList[t].outDegree))/200;			
		}
		
		for(int i=0; i<numberOfspace; i++){
			// Each round moves entries left of the root one cell left and those right of it one
			// cell right, so b,R,c becomes b,0,R,0,c with the root back in place.
			MovingY(1, vertexList[t].locY, vertexList[t].locX, 1);
			MovingY(0, vertexList[t].locY, vertexList[t].locX, 1);
		}		
	}
	
	private void ReArrageTableByDist(int[][] checkBoard, int mx, int nx, int my, int ny, boolean vertical){
		
		for(int i=0; i<Nverts; i++){
			// dmin starts as the current cost: the sum of square roots of Manhattan distances to
			// the vertices that i points to.
			double dist=0; double dmin=0.0;
			int st=0,sy=0;
			int flag=vertexList[i].locY;
			if(!vertical) flag=vertexList[i].locX;
			
			for(int k1=0; k1<Nverts; k1++){
				if(adjMat[i][k1]>0){
					dmin+=Math.sqrt(Math.abs(vertexList[i].locX-vertexList[k1].locX)+Math.abs(vertexList[i].locY-vertexList[k1].locY));
				}
			}
			
			st=ny;sy=my;			
			if(!vertical){ st=nx;sy=mx; }
			
			for(int j=st; j<=sy; j++){
				int board_value=0;
				board_value=checkBoard[vertexList[i].locX][j];
				
				if(!vertical){ board_value=checkBoard[j][vertexList[i].locY];}
				
				// Only empty cells sharing the vertex's locX (vertical) or its locY qualify. Their
				// cost sums over neighbours in either direction, and a cell wins only if strictly
				// cheaper (for example 2.4 against a current 3.0), so ties keep the vertex where
				// it is.
				if(board_value==0){
					dist=0.0;
					for(int k=0; k<Nverts; k++){
						if(adjMat[i][k]>0 || adjMat[k][i]>0){
							if(k!=i){
								double distance;
								
								distance=Math.sqrt(Math.abs(vertexList[i].locX-vertexList[k].locX)+Math.abs(j-vertexList[k].locY));
								if(!vertical) distance=Math.sqrt(Math.abs(j-vertexList[k].locX)+Math.abs(vertexList[i].locY-vertexList[k].locY));
								dist+=distance;
							}
						}
					}	
					
					if(dmin>dist){
						dmin=dist;
						flag=j;
					}					
				}							
			}
			
			boolean tmp = flag != vertexList[i].locY;
			if(!vertical){ tmp = flag != vertexList[i].locX; }
			
			if(tmp){				
				// The board entry moves with the vertex, so checkBoard and locX/locY stay in step.
				int temp=checkBoard[vertexList[i].locX][vertexList[i].locY];	
				checkBoard[vertexList[i].locX][vertexList[i].locY]=0;				
				if(vertical) vertexList[i].locY=flag;
				else vertexList[i].locX=flag;
				checkBoard[vertexList[i].locX][vertexList[i].locY]=temp;	
			}		
		}
	}
	
	/**
	 * Transposes the occupied region of the board and swaps its x and y bounds.
	 */
	public void rotateVerticalToHorizotal(){

		// A separate board is needed because the old and transposed regions can overlap, and
		// writing in place would overwrite cells not yet read.
		int[][] tmp_check = new int[(Nverts * 2) + 1][(Nverts * 2) + 1];
		
		for (int i = nx; i <= mx; i++) {
			for (int j = ny; j <= my; j++) {
				tmp_check[j][i] = checkBoard[i][j];
				checkBoard[i][j] = 0;
			}
		}
		
		int tmp = mx;
		mx = my;
		my = tmp;
		
		tmp = nx;
		nx = ny;
		ny = tmp;
		
		for (int i = nx; i <= mx; i++) {
			for (int j = ny; j <= my; j++) {
				checkBoard[i][j] = tmp_check[i][j];
			}
		}
	}
	
	public void setEachSeperationOfTable(){		
		// A region spanning more rows (x) than columns (y) is transposed first, so the longer side
		// runs along y.
		if(my-ny<mx-nx) rotateVerticalToHorizotal();
		int i=0,j=0;
		HCnt=0;WCnt=0;		
		lenH=new double[mx-nx+10];
		lenW=new double[my-ny+10];		
		
		// lenH gets each row's tallest table and lenW each column's widest, with 0 for an empty
		// line; heights 40 and 70 in one row give 70. Both arrays carry 10 slots beyond the span.
		for(i=nx; i<=mx; i++)
		{	
			double maxHeight=0;
			for(j=ny; j<=my; j++)
			{
				if(checkBoard[i][j]>0)	if(maxHeight<vertexList[checkBoard[i][j]-1].theight) maxHeight=vertexList[checkBoard[i][j]-1].theight;
			}
			lenH[HCnt++]=maxHeight;
		}
		
		for(j=ny; j<=my; j++)
		{
			double maxWidth=0;
			for(i=nx; i<=mx; i++)
			{
				if(checkBoard[i][j]>0)	if(maxWidth<vertexList[checkBoard[i][j]-1].twidth) maxWidth=vertexList[checkBoard[i][j]-1].twidth;
			}
			lenW[WCnt++]=maxWidth;
		}
		
		PutIn(checkBoard, lenH, lenW, nx, mx, ny, my);
	}
	
	public void setSizeOfBin(int BinSize){
		this.BinSize = BinSize;
		// Must run before any setEachSeperationOfTable call, since PutIn writes into t.
		t = new Bin[this.BinSize + 1];
	}
	
	public void setVertexListByDist(double x, double y){
		int i=0,j=0;
		Vertex tmp;
		
		for(i=0; i<Nverts; i++){
			// Angle is in degrees as seen from (x,y), in the range -180..180.
			vertexList[i].dist=this.distance(x,y, vertexList[i].posX, vertexList[i].posY);
			vertexList[i].angle=Math.toDegrees(Math.atan2(vertexList[i].posY-y, vertexList[i].posX-x));
		}
		
		// Reorders vertexList itself by ascending dist, while adjMat is not permuted, so
		// afterwards an index may no longer match that vertex's adjMat row.
		for(i=0; i<Nverts; i++){
			for(j=i+1; j<Nverts; j++){
				if(vertexList[j].dist<vertexList[i].dist)
				{

					tmp=vertexList[i];
					vertexList[i]=vertexList[j];
					vertexList[j]=tmp;
				}				
			}			
		}
		
	}
	
	public void sortBinsbyHeight(){
		for(int i=0; i<bin_cnt; i++){
			for(int j=i+1; j<bin_cnt; j++){
				// Orders bins by descending RHeight.
				if(t[i].getRHeight()<t[j].getRHeight()){
					Bin temp=t[i];
					t[i]=t[j];
					t[j]=temp;
				}
			}
		}
	}
	
	public int[] SortByDist(Vertex[] vertexList){
		int i=0,j=0;
		int[] num=new int[Nverts+1];
		int tmp=0;
		double x=0,y=0;
		for(i=0; i<Nverts; i++){
			x=vertexList[i].posX+UNIT_X;
			y=vertexList[i].posY+UNIT_Y;
			// The key is posX+posY: a table at (10,50) scores 60 and comes before one at (40,40),
			// which scores 80. Only the returned indices are sorted; vertexList keeps its order.
			vertexList[i].dist=(x-UNIT_X)+(y-UNIT_Y);
			num[i]=i;
		}
		
		for(i=0; i<Nverts; i++){
			for(j=i+1; j<Nverts; j++){
				if(vertexList[num[i]].dist>vertexList[num[j]].dist){
					tmp=num[i];
					num[i]=num[j];
					num[j]=tmp;
				}				
			}			
		}
		return num;	
	}
	
	private void SortTableByHeightinCenter(int[][] checkBoard,int locX, int locY, int my, int ny){
		// In row locX, occupied cells before locY are ordered tallest first and those after it
		// shortest first, so the shortest tables sit next to locY. Empty cells never swap, and
		// vertexList locations are not updated.
		for(int i=ny; i<locY; i++){
			for(int j=i+1; j<locY; j++){
		
				if(checkBoard[locX][i]>0 && checkBoard[locX][j]>0 && vertexList[checkBoard[locX][i]-1].theight<vertexList[checkBoard[locX][j]-1].theight)
				{		
					int temp=checkBoard[locX][i];
					checkBoard[locX][i]=checkBoard[locX][j];
					checkBoard[locX][j]=temp;
				}
			}
		}
		
		for(int i=locY+1; i<=my; i++){
			for(int j=i+1; j<=my; j++){
				if(checkBoard[locX][i]>0 && checkBoard[locX][j]>0 && vertexList[checkBoard[locX][i]-1].theight>vertexList[checkBoard[locX][j]-1].theight)
				{					
					int temp=checkBoard[locX][i];
					checkBoard[locX][i]=checkBoard[locX][j];
					checkBoard[locX][j]=temp;
				}
			}
		}
		
	}

	
	public void Unit_Correction() {
		// Needs at least one stored bin, and sets only the first bin's correction, to (0,0).
		t[(int)0].setCorrection(0,0);
	}	
	
}
