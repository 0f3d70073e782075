/*
 * Shows a filterable list of tables for an edit domain, filled by FilteredTableContentProvider,
 * and renders each TableSearchResult as styled text. Each result's model is either a Table or a
 * TableDiagram, and the message area and the row renderer both resolve it to the underlying Table
 * in the same way. The selected row's comment, or a placeholder when it has none, appears in the
 * message label.
 */
package com.quavoto.exerd.xscript.context.ui;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.CellStyler;
import com.quavoto.exerd.library.ui.jface.FilteredListSelectionDialog;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class FindTableDialog2 extends
		FilteredListSelectionDialog<TableSearchResult, ExerdEditDomain> {
	private TextStyle matchingStyle;

	public FindTableDialog2(Shell parentShell, ExerdEditDomain editDomain) {
		super(parentShell);
		setContentProvider(new FilteredTableContentProvider());
		setInput(editDomain);
		setShellTitle(Messages.FindTableDialog2_테이블_찾기);
		// Red underline used to highlight occurrences of the current query in each row.
		matchingStyle = new TextStyle(null, null, null);
		matchingStyle.underlineColor = ColorConstants.red;
		matchingStyle.underline = true;
	}

	@Override
	protected AbstractUIPlugin getBelongingPlugin() {
		return ExerdCore.getDefault();
	}

	/**
	 * Left empty, so the dialog adds nothing to its option panel.
	 */
	@Override
	protected void createOptionPanel(Composite optionPanel) {

	}

	@Override
	protected void updateMessage(TableSearchResult currentResult) {
		// With no selection, the base class sets the message.
		if (currentResult == null) {
			super.updateMessage(currentResult);
		} else {
			Table table = null;
			if (currentResult.model instanceof Table) {
				table = (Table) currentResult.model;
			} else {
				table = ((TableDiagram) currentResult.model).getTable();
			}
			getMessageLabel().setImage(getWorkbenchLabelProvider().getImage(table));
			getMessageLabel().setText(StringUtil.ifNull(table.getComment(), Messages.FindTableDialog2_주석_없음));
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
		// Only a non-blank, trimmed query is highlighted.
		String currentQuery = getSearchCombo().getText().trim();
		if (currentQuery.length() > 0) {
			cellStyler.addKeyword(currentQuery, matchingStyle);
		}
		// 이름
		cellStyler.appendText(StringUtil.nullToEmpty(table.getName()));
		// 이름 : 오퍼짓네임
		cellStyler.changeStyle(new TextStyle(null, ColorConstants.gray, null));
		// Row text reads name : opposite name - diagram label, with the separators in gray and the
		// label in dark blue.
		cellStyler.appendText(" : ");
		cellStyler.appendText(StringUtil.nullToEmpty(table.getOppositeModeName()));
		// - 다이어그램
		cellStyler.changeStyle(new TextStyle(null, ColorConstants.gray, null));
		cellStyler.appendText(" - ");
		cellStyler.changeStyle(new TextStyle(null, ColorConstants.darkBlue, null));
		// The label is the current-diagram text when the row's diagram is the current one. Other
		// diagrams show their name plus a suffix, and rows with no diagram show the model-view
		// text.
		if (getInput().getCurrentDiagram() == rowModel.belongingDiagram) {
			cellStyler.appendText(Messages.FindTableDialog2_현재_다이어그램);
		} else if (rowModel.belongingDiagram != null) {
			cellStyler.appendText(rowModel.belongingDiagram.getName()+Messages.FindTableDialog2__다이어그램);
		} else {
			cellStyler.appendText(Messages.FindTableDialog2_모델_뷰);
		}
		// Applies the collected styles to the cell; the styler is not used after this.
		cellStyler.applyAndDispose();
		cell.setImage(getWorkbenchLabelProvider().getImage(table));
	}

}
