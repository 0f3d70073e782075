/*
 * Dialog for picking a table to add as a union table of the input table. It gets its candidates
 * from FilteredUnionTableContentProvider and shows the selected table's icon and comment in the
 * message label. Each row shows physical name, logical name and schema, and text matching the
 * current query is underlined.
 */
package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.internal;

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

	/**
	 * Red underline only, with null font and colours; built once in the constructor and reused for
	 * every rendered row.
	 */
	private TextStyle matchingStyle;

	public UnionTableSelectionDialog(Shell parentShell, Table input) {
		super(parentShell);
		setContentProvider(new FilteredUnionTableContentProvider());
		// The provider casts its input to Table, so this must be the table whose union list is
		// being edited.
		setInput(input);
		setShellTitle(Messages.테이블_검색);
		matchingStyle = new TextStyle(null, null, null);
		matchingStyle.underlineColor = ColorConstants.red;
		matchingStyle.underline = true;
	}

	@Override
	protected AbstractUIPlugin getBelongingPlugin() {
		return ExerdCore.getDefault();
	}

	@Override
	protected void createOptionPanel(Composite optionPanel) {
		// 해당사항 없음
	}

	@Override
	protected void updateMessage(Table table) {
		if (table == null) {
			// No selection falls back to the inherited message.
			super.updateMessage(null);
		} else {
			getMessageLabel().setImage(
					getWorkbenchLabelProvider().getImage(table));
			// A table without a comment shows the no-comment message instead of an empty label.
			getMessageLabel().setText(
					StringUtil.ifNull(table.getComment(), Messages.주석_없음));
		}
	}

	@Override
	protected void render(ViewerCell cell) {
		CellStyler cellStyler = new CellStyler(cell);

		Table table = (Table) cell.getElement();

		String currentQuery = getSearchCombo().getText().trim();
		// The query is trimmed first, so whitespace alone adds no highlight keyword.
		if (currentQuery.length() > 0) {
			cellStyler.addKeyword(currentQuery, matchingStyle);
		}

		// Row text is physical name, " : ", logical name, " - ", schema physical name, e.g.
		// T_ORDER : Order - PUBLIC; a null table name becomes empty text.
		cellStyler.appendText(StringUtil.nullToEmpty(table.getPhysicalName()));
		cellStyler
				.changeStyle(new TextStyle(null, ColorConstants.gray, null));
		cellStyler.appendText(" : "); //$NON-NLS-1$
		cellStyler.appendText(StringUtil.nullToEmpty(table.getLogicalName()));
		cellStyler
				.changeStyle(new TextStyle(null, ColorConstants.gray, null));
		cellStyler.appendText(" - "); //$NON-NLS-1$
		cellStyler.changeStyle(new TextStyle(null, ColorConstants.darkBlue,
				null));

		Schema schema = table.findContainer(Schema.class);
		cellStyler.appendText(schema.getPhysicalName());

		cellStyler.applyAndDispose();

		cell.setImage(getWorkbenchLabelProvider().getImage(table));

	}

}
