/*
 * Shows a searchable list of TableSearchResult rows built by FilteredTableContentProvider, with
 * the edit domain as input. Each row's model is either a Table or a TableDiagram. render draws the
 * table name, the opposite-mode name and the row's location, and underlines occurrences of the
 * current query in red. updateMessage shows the selected table's image and its comment, or a fixed
 * message when the comment is null.
 */
package com.quavoto.exerd.handler.Helper;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.CellStyler;
import com.quavoto.exerd.library.ui.jface.FilteredListSelectionDialog;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import java.text.MessageFormat;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class FindTableDialog2 extends FilteredListSelectionDialog<TableSearchResult, ExerdEditDomain> {

	public FindTableDialog2(Shell parentShell, ExerdEditDomain editDomain) {
		super(parentShell);

		setContentProvider(new FilteredTableContentProvider());
		setInput(editDomain);
		setShellTitle(Messages.FindTableDialog2_0);

		// A red underline with no font or colour change, used to mark the query inside each row.
		this.matchingStyle = new TextStyle(null, null, null);
		this.matchingStyle.underlineColor = ColorConstants.red;
		this.matchingStyle.underline = true;

	}

	@Override
	protected AbstractUIPlugin getBelongingPlugin() {
		return ExerdCore.getDefault();
	}

	@Override
	protected void createOptionPanel(Composite optionPanel) {

	}

	@Override
	protected void updateMessage(TableSearchResult currentResult) {
		// When nothing is selected, the inherited message handling is used.
		if (currentResult == null) {
			super.updateMessage(currentResult);
		} else {

			Table table = null;
			// Any model that is not a Table is cast to TableDiagram, and its table is used
			// instead.
			if (currentResult.model instanceof Table) {
				table = (Table) currentResult.model;
			} else {
				table = ((TableDiagram) currentResult.model).getTable();
			}

			getMessageLabel().setImage(getWorkbenchLabelProvider().getImage(table));
			getMessageLabel().setText(StringUtil.ifNull(table.getComment(), Messages.FindTableDialog2_1));
		}
	}

	@Override
	protected void render(ViewerCell cell) {
		CellStyler cellStyler = new CellStyler(cell);
		TableSearchResult rowModel = (TableSearchResult) cell.getElement();

		Table table = null;

		if (rowModel.model instanceof Table) {
			table = (Table) rowModel.model;
		} else {
			table = ((TableDiagram) rowModel.model).getTable();
		}
		// The query is trimmed, and a blank query adds no highlight.
		String currentQuery = getSearchCombo().getText().trim();

		if (currentQuery.length() > 0) {
			cellStyler.addKeyword(currentQuery, this.matchingStyle);
		}

		cellStyler.appendText(StringUtil.nullToEmpty(table.getName()));
		// changeStyle switches the text that follows to gray.
		cellStyler.changeStyle(new TextStyle(null, ColorConstants.gray, null));

		cellStyler.appendText(" : "); //$NON-NLS-1$
		cellStyler.appendText(StringUtil.nullToEmpty(table.getOppositeModeName()));
		cellStyler.changeStyle(new TextStyle(null, ColorConstants.gray, null));
		cellStyler.appendText(" - "); //$NON-NLS-1$

		cellStyler.changeStyle(new TextStyle(null, ColorConstants.darkBlue, null));
		// Picks the location text. The current diagram gets FindTableDialog2_4. Another diagram
		// has its name formatted into FindTableDialog2_5, so a hit on a diagram named "Sales"
		// shows that name. A null diagram, meaning a hit from the model pass, gets
		// FindTableDialog2_6.
		if (getInput().getCurrentDiagram() == rowModel.belongingDiagram) {
			cellStyler.appendText(Messages.FindTableDialog2_4);
		} else if (rowModel.belongingDiagram != null) {
			cellStyler.appendText(MessageFormat.format(Messages.FindTableDialog2_5, rowModel.belongingDiagram.getName()));
		} else {
			cellStyler.appendText(Messages.FindTableDialog2_6);
		}
		// Writes the styled text built so far into the cell.
		cellStyler.applyAndDispose();
		cell.setImage(getWorkbenchLabelProvider().getImage(table));
	}

	private TextStyle matchingStyle;
}
