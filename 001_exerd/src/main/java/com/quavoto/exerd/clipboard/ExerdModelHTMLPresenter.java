/*
 * Builds an HTML table form of the selected table diagrams for the clipboard. copyHTML keeps only
 * table diagram parts from the selection and hands each one to printTableDiagramEditPart. That
 * method writes a header row with the table's two names, then one row per column, taking each
 * cell's text from getStringValueForCellPart and passing it through escapeHtml. Every step appends
 * to the one StringBuffer passed down the calls, and the finished string is wrapped in a CopyEntry
 * bound to HTMLTransfer. A selection with no table diagrams gives null instead of an entry.
 */
package com.quavoto.exerd.clipboard;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.figure.CLabel2;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.InstanceOf;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.CellType;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.CellEditPart;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.ColumnNameElementEditPart;
import com.quavoto.exerd.part.ColumnNullableElementEditPart;
import com.quavoto.exerd.part.ColumnOppositeModeNameElementEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;

import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.dnd.HTMLTransfer;

public class ExerdModelHTMLPresenter {
	
	ExerdEditDomain exerdEditDomain; 
	private static ExerdModelHTMLPresenter INSNTACE;
	
	/**
	 * Creates the single instance on the first call and returns that same instance afterwards; the
	 * private constructor leaves this as the only way to get one.
	 */
	public static ExerdModelHTMLPresenter getInstance() {
		if(INSNTACE == null) {
			INSNTACE = new ExerdModelHTMLPresenter();
		}
		return INSNTACE;
	}
	
	private ExerdModelHTMLPresenter() {}
	
	@SuppressWarnings("unchecked")
	public CopyEntry copyHTML(ExerdEditPartSelection selection) {
		
		ExerdEditPartSelection copy = selection.getCopy();
		
		copy.pack();
		
		// Keeps only the parts matching InstanceOf for TableDiagramEditPart; the loop below still
		// checks each part's type before printing it.
		copy.filter(new InstanceOf<TableDiagramEditPart>(TableDiagramEditPart.class));
		
		/* if there is nothing to copy we return null as data object */
		if (copy.size() == 0) {
			return null;
		}
		StringBuffer html = new StringBuffer();
		
		for(int i = 0; i < copy.size(); i++) {
			
			ICommonEditPart eachEditPart = copy.get(i);
			
			if (eachEditPart instanceof TableDiagramEditPart) {
				printTableDiagramEditPart((TableDiagramEditPart)eachEditPart, html);
			}
			// The separator goes only between tables: for three tables, "<br/>" follows the first
			// and the second but not the third.
			if(i < copy.size() -1) {
				html.append("<br/>");
			}
		}
		
		// If nothing was written, null is returned rather than an entry holding empty HTML.
		if(html.length() == 0) {
			return null;
		}
		
		CopyEntry copyEntry = new CopyEntry();
		// Pairs the string with SWT's HTMLTransfer, so the clipboard offers it in HTML format.
		copyEntry.transfer = HTMLTransfer.getInstance();
		copyEntry.data = html.toString();
		
		return copyEntry;
	}

	
	/*
	 * this method returns the text representation of a cell edit part
	 */	
	private String getStringValueForCellPart(ICommonEditPart eachCell) {
		String textcontent = "";
		// Nullable cells are written from the model, not the figure: only BooleanEnum.TRUE from
		// getNotNull() gives "NOT NULL", and every other value gives "NULL".
		if(eachCell instanceof ColumnNullableElementEditPart) {
			boolean column_nullable = ((ColumnNullableElementEditPart)eachCell).getColumn().getNotNull() != BooleanEnum.TRUE;
			textcontent = column_nullable ? "NULL" : "NOT NULL";
		} else {
			// Every other cell must have a CLabel2 figure, or this cast throws ClassCastException;
			// null label text becomes "".
			Object content = ((CLabel2)eachCell.getFigure()).getText();
			textcontent = (content != null) ? content.toString() : "";
			
			/* append pk and fk strings to name */
			if(eachCell instanceof ColumnNameElementEditPart || eachCell instanceof ColumnOppositeModeNameElementEditPart) {
				CellEditPart columNameCell = (CellEditPart)eachCell;
				
				Column oneColumn = columNameCell.getColumn();
				
				// PK is appended before FK, so a column ID that is both prints as "ID(PK)(FK)".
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
	 * extracts the HTML representation of the table diagram given and appends it
	 * to the buffer
	 * @param tabelPart
	 * @param html
	 */
	private void printTableDiagramEditPart(TableDiagramEditPart tabelPart, StringBuffer html) {
		
		TableDiagram tableDiagram = (TableDiagram)tabelPart.getModel();
		// The mode comes from the enclosing Document's configuration and the visible cell types
		// from the enclosing Diagram's view settings; both findContainer results are cast, so the
		// table diagram must sit under both.
		InteractionMode interaceionMode= ((Document)tableDiagram.findContainer(Document.class)).getConfiguration().getInteractionMode();
		EList<CellType> cellsToShow = ((Diagram)tableDiagram.findContainer(Diagram.class)).getViewSettings().getCellsToShow();
		// The header span is taken from the first column's cell count and stays 1 when the table
		// has no columns. With 4 cells per row, the name cell spans 1 and the opposite-mode name
		// spans 3, so the header lines up with the body.
		int cellsCount = 1;
		if(tabelPart.getColumnEditParts().size()>0) {
			ICommonEditPart eachColumn = tabelPart.getColumnEditParts().get(0);			
			cellsCount = eachColumn.getChildren().size();
		}
		
		html.append("<table cellspacing=0 cellpadding=0 style='border-style:solid; border-width:1px; border-color:#9B3434'>");
		html.append("<tr>");
		// The mode is compared by its toString(); a mode that is neither "logical" nor "physical"
		// writes an empty header row.
		if(interaceionMode.toString().equals("logical")){
			html.append("<td table-property-type='"+interaceionMode.getLiteral()+"Name'" +
					" style='color:white; background-color:#9B3434; text-align:left;' colspan=\""+(1)+"\">"+
							 escapeHtml(tabelPart.getCastModel().getTable().getName()) + 
					"</td>");
			// In logical mode the right header cell holds the opposite-mode name and is tagged
			// physicalName; the physical branch mirrors this with logicalName.
			html.append("<td table-property-type='physicalName' style='color:white; background-color:#9B3434; text-align:right;' colspan=\""+(cellsCount-1)+"\">"+
					escapeHtml(tabelPart.getCastModel().getTable().getOppositeModeName()) + 
					"</td>");
		}else if (interaceionMode.toString().equals("physical")){
			html.append("<td table-property-type='"+interaceionMode.getLiteral()+"Name'" +
					" style='color:white; background-color:#9B3434; text-align:left;' colspan=\""+(1)+"\">"+
							 escapeHtml(tabelPart.getCastModel().getTable().getName()) + 
					"</td>");
			html.append("<td table-property-type='logicalName' style='color:white; background-color:#9B3434; text-align:right;' colspan=\""+(cellsCount-1)+"\">"+
					escapeHtml(tabelPart.getCastModel().getTable().getOppositeModeName()) + 
					"</td>");
		}
		html.append("</tr>");
		
		List<ColumnEditPart> columns = tabelPart.getColumnEditParts();
		
		for(int u = 0; u < columns.size(); u++) {
			
			ICommonEditPart eachColumn = (columns.get(u));
			
			// The stripe uses the column's position among all of its parent's children, not u.
			// Index 0 is white, 1 is #f5f5f5, 2 is white again.
			int columnIndex = (eachColumn.getParent().getChildren().indexOf(eachColumn));
			String color = ((columnIndex % 2) == 0 ? "white" : "#f5f5f5");
						
			html.append("<tr style='background-color:"+color+";'>");
		
			List<CellEditPart> cells = eachColumn.getChildren();
			
			for (int i = 0; i < cells.size(); i++) {
				
				// h1 is made fresh for each cell and holds at most that cell type's entry; it only
				// carries the attribute value to the append below.
				HashMap<Object, Object> h1 = new HashMap<Object, Object>();
				String cellValue =null;
				
				if(interaceionMode.toString().equals("logical")){										
					// cellsToShow is read by the cell's position, so it must have at least as many
					// entries as the row has cells, in the same order. Otherwise get(i) throws.
					// Values without a case, such as LOGICAL_NAME and PHYSICAL_NAME, leave h1 empty.
					switch (cellsToShow.get(i).getValue()) {
					//use logicalName to copy
					case CellType.NAME_VALUE: 
						// replaceAll rewrites every "name" substring of the type's string form, so
						// a form of "name" yields "logicalName"; the physical branch yields
						// "physicalName" the same way.
						cellValue=cellsToShow.get(i).toString().replaceAll("name","logicalName");
						h1.put(cellsToShow.get(i), cellValue);
						break;
					case CellType.NULLABLE_VALUE: 
						cellValue=cellsToShow.get(i).toString();
						h1.put(cellsToShow.get(i), cellValue);
						break;
					case CellType.DOMAIN_VALUE: 
						cellValue=cellsToShow.get(i).toString();
						h1.put(cellsToShow.get(i), cellValue);
						break;
					case CellType.DATA_TYPE_VALUE: 
						cellValue=cellsToShow.get(i).toString();
						h1.put(cellsToShow.get(i), cellValue);
						break;
					case CellType.COMMENT_VALUE: 
						cellValue=cellsToShow.get(i).toString();
						h1.put(cellsToShow.get(i), cellValue);
						break;
					case CellType.OPPOSITE_MODE_NAME_VALUE: //use physicalName to copy
						cellValue=cellsToShow.get(i).toString().replaceAll("oppositeModeName","physicalName");
						h1.put(cellsToShow.get(i), cellValue);
						break;
					}
				}
				else if (interaceionMode.toString().equals("physical")){										
					switch (cellsToShow.get(i).getValue()) {
					//use physicalName to copy
					case CellType.NAME_VALUE: 
						cellValue=cellsToShow.get(i).toString().replaceAll("name","physicalName");
						h1.put(cellsToShow.get(i), cellValue);
						break;
					case CellType.NULLABLE_VALUE: 
						cellValue=cellsToShow.get(i).toString();
						h1.put(cellsToShow.get(i), cellValue);
						break;
					case CellType.DOMAIN_VALUE: 
						cellValue=cellsToShow.get(i).toString();
						h1.put(cellsToShow.get(i), cellValue);
						break;
					case CellType.DATA_TYPE_VALUE: 
						cellValue=cellsToShow.get(i).toString();
						h1.put(cellsToShow.get(i), cellValue);
						break;
					case CellType.COMMENT_VALUE: 
						cellValue=cellsToShow.get(i).toString();
						h1.put(cellsToShow.get(i), cellValue);
						break;
					case CellType.OPPOSITE_MODE_NAME_VALUE: //use logicalName to copy
						cellValue=cellsToShow.get(i).toString().replaceAll("oppositeModeName","logicalName");
						h1.put(cellsToShow.get(i), cellValue);
						break;
					}
				}
				// When h1 has no entry for this type, get returns null and string concatenation
				// writes the attribute value as the text null.
				html.append("<td column-property-type='"+h1.get(cellsToShow.get(i))+"' style='margin-right:10px;'>");
				ICommonEditPart eachCell = (ICommonEditPart)cells.get(i);
				
				// Cell text is escaped like the table names, so a comment containing <b> shows as
				// literal text rather than markup.
				String textcontent = getStringValueForCellPart(eachCell);
				html.append(escapeHtml(textcontent));
				html.append("</td>");
			}
			html.append("</tr>");
		}
		html.append("</table>");
	}

	/**
	 * & is replaced first, since the & of entities made by later replacements would otherwise be
	 * escaped again, turning "<" into "&amp;lt;". For example, "a<b & 'c'" becomes "a&lt;b &amp;
	 * &#39;c&#39;". Null input stays null.
	 */
	private static String escapeHtml(String text) {
		if (text == null) {
			return null;
		}
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}
}
