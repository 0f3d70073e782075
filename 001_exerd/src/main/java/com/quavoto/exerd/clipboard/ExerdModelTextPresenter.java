/*
 * Builds a plain text form of a selection for the clipboard. copyText walks the packed selection,
 * printing table diagram parts through printTableDiagramEditPart and single column parts through
 * printColumEditPart. Both paths take each cell's text from getStringValueForCellPart. Every line
 * ends with "\r\n" and cells within a line are tab-separated, and the result goes into a CopyEntry
 * bound to TextTransfer.
 */
package com.quavoto.exerd.clipboard;

import com.quavoto.exerd.figure.CLabel2;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.part.CellEditPart;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.ColumnNameElementEditPart;
import com.quavoto.exerd.part.ColumnNullableElementEditPart;
import com.quavoto.exerd.part.ColumnOppositeModeNameElementEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;

import java.util.List;

import org.eclipse.swt.dnd.TextTransfer;

public class ExerdModelTextPresenter{
	
	private static ExerdModelTextPresenter INSNTACE;
	
	private ExerdModelTextPresenter() {}
	
	@SuppressWarnings("unchecked")
	public CopyEntry copyText(ExerdEditPartSelection selection) {
		
		ExerdEditPartSelection copy = selection.getCopy();
		copy.pack();
		
		if (copy.isEmpty()) {
			//if we have nothing to copy we return null
			return null;
		}
		
		StringBuffer text = new StringBuffer();
		
		for(int i = 0; i < copy.size(); i++) {
			
			ICommonEditPart eachEditPart = copy.get(i);
			
			if (eachEditPart instanceof TableDiagramEditPart) {
				printTableDiagramEditPart((TableDiagramEditPart)eachEditPart, text);
			} else if (eachEditPart instanceof ColumnEditPart) {
				printColumEditPart(text, eachEditPart);
			}			
			// An extra "\r\n" follows only a table that is not last, leaving a blank line between
			// tables; column parts get no extra separator, so consecutive columns come out as
			// consecutive lines.
			if(i < copy.size() -1) {
				if(eachEditPart instanceof TableDiagramEditPart) {
					text.append("\r\n");
				}				
			}
		}

		// Parts that are neither tables nor columns add nothing, so a selection made only of such
		// parts ends here with null.
		if(text.length() == 0) {
			return null;
		}
		
		CopyEntry entry = new CopyEntry();
		entry.transfer = TextTransfer.getInstance();
		entry.data = text.toString();
		
		return entry;
	}
	
	public static ExerdModelTextPresenter getInstance() {
		if(INSNTACE == null) {
			INSNTACE = new ExerdModelTextPresenter();
		}
		return INSNTACE;
	}

	/*
	 * this method returns the text representation of a cell edit part
	 */	
	private String getStringValueForCellPart(ICommonEditPart eachCell) {
		String textcontent = "";
		// As in the HTML presenter, only BooleanEnum.TRUE from getNotNull() gives "NOT NULL".
		if(eachCell instanceof ColumnNullableElementEditPart) {
			boolean column_nullable = ((ColumnNullableElementEditPart)eachCell).getColumn().getNotNull() != BooleanEnum.TRUE;
			textcontent = column_nullable ? "NULL" : "NOT NULL";
		} else {
			Object content = ((CLabel2)eachCell.getFigure()).getText();
			textcontent = (content != null) ? content.toString() : "";
			
			/* append pk and fk strings to name */
			if(eachCell instanceof ColumnNameElementEditPart || eachCell instanceof ColumnOppositeModeNameElementEditPart) {
				CellEditPart columNameCell = (CellEditPart)eachCell;
				
				Column oneColumn = columNameCell.getColumn();
				
				if(oneColumn.isPrimaryKeyColumn()) {
                    textcontent += "(PK)"; //$NON-NLS-1$
                }
				
				if(oneColumn.isForeignKeyColumn()) {
                    textcontent += "(FK)"; //$NON-NLS-1$
                }
			}
		}
		return textcontent;
	}
	
	/**
	 * extracts the text representation of the table diagram given and appends it
	 * to the buffer
	 * @param tabelPart
	 * @param text
	 */
	private void printTableDiagramEditPart(TableDiagramEditPart tabelPart, StringBuffer text) {
		
		// The table name comes first on its own line, then one line per column, with no header
		// line of cell names.
		text.append(tabelPart.getCastModel().getTable().getName()+"\r\n");
				
		List<ColumnEditPart> columns = tabelPart.getColumnEditParts();
		
		for(ICommonEditPart eachColumn: columns) {
			printColumEditPart(text, eachColumn);
		}
	}

	private void printColumEditPart(StringBuffer text,
			ICommonEditPart eachColumn) {
		List<CellEditPart> cells = eachColumn.getChildren();
		
		for (int i = 0; i < cells.size(); i++) {
			
			ICommonEditPart eachCell = (ICommonEditPart)cells.get(i);
			
			String textcontent = getStringValueForCellPart(eachCell);
			
			// A tab goes only between cells: cells "ID(PK)", "INT" and "NULL" give
			// "ID(PK)\tINT\tNULL\r\n". A column with no cells still writes an empty line.
			if(i < cells.size() - 1) {
				textcontent += "\t";
			}
			
			text.append(textcontent);  
		}
		text.append("\r\n");
	}
}
