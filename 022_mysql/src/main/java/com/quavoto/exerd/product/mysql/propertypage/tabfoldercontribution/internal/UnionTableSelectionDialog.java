/*
 * A filtered list dialog for picking a table to add to a table's union list. Candidates come from
 * FilteredUnionTableContentProvider, with the given table as input. Selecting a row shows that
 * table's image and comment in the message label. Each row is drawn as physical name, logical name
 * and schema name, with the current search text underlined in red.
 */
package com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution.internal;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.CellStyler;
import com.quavoto.exerd.library.ui.jface.FilteredListSelectionDialog;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class UnionTableSelectionDialog extends
		FilteredListSelectionDialog<Table, Table> {
	private TextStyle matchingStyle;

	public UnionTableSelectionDialog(Shell parentShell, Table input) {
		super(parentShell);

		setContentProvider(new FilteredUnionTableContentProvider());
		setInput(input);
		
		setShellTitle(Messages.테이블_검색);

		// A single underline style is built once and reused for every cell the dialog renders.
		matchingStyle = new TextStyle(null, null, null);
		matchingStyle.underlineColor = ColorConstants.red;
		matchingStyle.underline = true;
	}

	@Override
	protected AbstractUIPlugin getBelongingPlugin() {
		return ExerdCore.getDefault();
	}

	/**
	 * This dialog adds no option controls.
	 */
	@Override
	protected void createOptionPanel(Composite optionPanel) {
	}

	@Override
	protected void updateMessage(Table table) {
		// A null selection goes to the superclass handling instead of reading a table.
		if (table == null) {
			super.updateMessage(null);
			return;
		}

		getMessageLabel().setImage(
				getWorkbenchLabelProvider().getImage(table));
		// A table without a comment shows the fallback message instead of an empty label.
		getMessageLabel().setText(
				StringUtil.ifNull(table.getComment(), Messages.주석_없음));
	}

	@Override
	protected void render(ViewerCell cell) {
		CellStyler cellStyler = new CellStyler(cell);

		Table table = (Table) cell.getElement();
		// The search text is trimmed, so a blank or whitespace-only query highlights nothing.
		String currentQuery = getSearchCombo().getText().trim();
		
		if(currentQuery.length() > 0){
			cellStyler.addKeyword(currentQuery, matchingStyle);
		}
		
		cellStyler.appendText(StringUtil.nullToEmpty(table
				.getPhysicalName()));
		cellStyler.changeStyle(new TextStyle(null, ColorConstants.gray, null));
		cellStyler.appendText(" : ");
		cellStyler.appendText(StringUtil.nullToEmpty(table
				.getLogicalName()));
		cellStyler.changeStyle(new TextStyle(null, ColorConstants.gray, null));
		cellStyler.appendText(" - ");
		cellStyler.changeStyle(new TextStyle(null, ColorConstants.darkBlue,
				null));
		// Rows come from schema.getTables(), so each table has a Schema container here.
		Schema schema = table.findContainer(Schema.class);
		cellStyler.appendText(schema.getPhysicalName());
		cellStyler.applyAndDispose();
		cell.setImage(getWorkbenchLabelProvider().getImage(table));		
	}
}
