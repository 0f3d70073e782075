/*
 * Takes a rectangular slice of the grid board and holds the table ids in its cells together with
 * the extent of each row and column. From these it works out the bin's real size and later places
 * every table in the centre of its cell. A cell value above zero is the vertex index plus one, and
 * zero means the cell is empty. Board rows run down the canvas and columns run across it.
 */
package com.quavoto.exerd.allocation;

public class Bin {
    private int[][] tableOntheBoard;
    private Vertex[] vertexList;

    private double[] xAxisGapOfeachTable;
    private double[] yAxisGapOfeachTable;

    private int height = 0;
    private int width = 0;

    private int seperationOfeachTable = 30;

    private double real_height = 0;
    private double real_width = 0;

    private double start_x = 0;
    private double start_y = 0;

    private int sizex = 0;
    private int sizey = 0;

    public Vertex[] getVertexList() {
        return vertexList;
    }

    /**
     * Copies cells [sx..ex]×[sy..ey] into a board starting at 0,0, and takes the first sizex and
     * sizey entries of lenPerX and lenPerY as row and column extents. The arrays get one spare
     * slot in each dimension.
     */
    public Bin(Vertex[] vertexList, int[][] eachPosOfbin, double[] lenPerX, double[] lenPerY, int sx, int ex, int sy, int ey, int sai) {
        int i;
        seperationOfeachTable = sai;
        this.vertexList = vertexList;

        sizex = ex - sx + 1;
        sizey = ey - sy + 1;

        double SumX = 0;
        double SumY = 0;

        tableOntheBoard = new int[sizex + 1][sizey + 1];

        xAxisGapOfeachTable = new double[sizex + 1];
        yAxisGapOfeachTable = new double[sizey + 1];

        for (i = 0; i < sizex; i++) {
            xAxisGapOfeachTable[i] = lenPerX[i];
        }
        for (i = 0; i < sizey; i++) {
            yAxisGapOfeachTable[i] = lenPerY[i];
        }

        int x1 = sx;
        int y1;
        // allocating new points and offset of each object
        for (i = 0; i < ex - sx + 1; i++) {
            y1 = sy;
            for (int j = 0; j < ey - sy + 1; j++) {
                tableOntheBoard[i][j] = eachPosOfbin[x1][y1];
                y1++;
            }
            x1++;
        }

        // Each extent adds one separation. The row sums give real_height and the column sums give
        // real_width, because rows run vertically.
        for (i = 0; i <= sizex; i++) {
            SumX += lenPerX[i] + seperationOfeachTable;

        }
        for (i = 0; i <= sizey; i++) {
            SumY += lenPerY[i] + seperationOfeachTable;
        }

        real_height = SumX;
        real_width = SumY;
        // height and width are one less than the cell counts: sx=2 and ex=3 give sizex 2 but
        // height 1.
        height = ex - sx;
        width = ey - sy;

    }

    /**
     * Prints the table ids row by row to standard output, with 0 for empty cells.
     */
    public void printBoard() {
        System.out.println("--------------------"); //$NON-NLS-1$
        for (int i = 0; i < sizex; i++) {
            for (int j = 0; j < sizey; j++) {
                System.out.print(tableOntheBoard[i][j] + " "); //$NON-NLS-1$
            }
            System.out.println();
        }

    }

    /**
     * Moves the column cursor cy across and the row cursor cx down from the given start. Each
     * table is centred in its cell: a column starting at 100 with extent 80 and separation 30 has
     * its centre at 155, so a table 60 wide gets posX 125. posX comes from the column cursor and
     * posY from the row cursor.
     */
    public void setCorrection(double stx, double sty) {
        double cx = stx;
        double cy = sty;
        cx = stx;

        // real x and y offset, correct x,y value
        for (int i = 0; i < sizex; i++) {
            cy = sty;
            for (int j = 0; j < sizey; j++) {
                if(tableOntheBoard[i][j] > 0) {
                    double width = vertexList[tableOntheBoard[i][j] - 1].twidth / 2;
                    double height = vertexList[tableOntheBoard[i][j] - 1].theight / 2;
                    vertexList[tableOntheBoard[i][j] - 1].posX = cy + (yAxisGapOfeachTable[j] + seperationOfeachTable) / 2 - width;
                    vertexList[tableOntheBoard[i][j] - 1].posY = cx + (xAxisGapOfeachTable[i] + seperationOfeachTable) / 2 - height;
                }

                cy += yAxisGapOfeachTable[j] + seperationOfeachTable;

            }
            cx += xAxisGapOfeachTable[i] + seperationOfeachTable; // x,y of table taken part of real table

            cy = sty;
        }
    }

    public double getStartX() {
        return start_x;
    }

    public double getStartY() {
        return start_y;
    }

    public void setStartX(double start_x) {
        this.start_x = start_x;
    }

    public void setStartY(double start_y) {
        this.start_y = start_y;
    }

    public int[][] getMatrix() {
        return tableOntheBoard;
    }

    public double getRHeight() {
        return real_height;
    }

    public double getRWidth() {
        return real_width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
