package com.quavoto.exerd.print;

/**
 * Value object that has information for page.
 */
public class Page {
	
	/** Column index */
	int colIndex;
	
	/** Row index */
	int rowIndex;
	
	/** Page number*/
	int pageNum;
}
