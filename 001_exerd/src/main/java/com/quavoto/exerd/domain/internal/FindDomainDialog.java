/*
 * Selection dialog that finds a Domain in a DomainDefinition by typed search text, backed by
 * FilteredDomainContentProvider. Each row shows the domain name, a separator and the suggested
 * data type. The message area shows the selected domain's comment.
 */
package com.quavoto.exerd.domain.internal;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.CellStyler;
import com.quavoto.exerd.library.ui.jface.FilteredListSelectionDialog;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;

import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class FindDomainDialog extends FilteredListSelectionDialog<Domain, DomainDefinition> {

	public FindDomainDialog(final Shell parentShell) {
		super(parentShell);
		setContentProvider(new FilteredDomainContentProvider());
		setShellTitle(Messages.FindDomainDialog_0);
	}

	@Override
	protected AbstractUIPlugin getBelongingPlugin() {
		return ExerdCore.getDefault();
	}
	
	@Override
	protected void updateMessage(Domain currentResult) {
		if (currentResult == null) {
			super.updateMessage(currentResult);
		} else {
			// A selected domain without a comment shows a fallback message, and the image is
			// cleared so no icon from an earlier message stays.
			String exp = StringUtil.ifNull(currentResult.getComment(), Messages.FindDomainDialog_1);
			getMessageLabel().setText(exp);
			getMessageLabel().setImage(null);
		}
	}
	
	@Override
	protected void render(ViewerCell cell) {
		CellStyler styler = new CellStyler(cell);
		// Each time a cell is rendered, the styler gets the current search text as a keyword.
		styler.addKeyword(getSearchCombo().getText());
		
		Domain domain = (Domain) cell.getElement();

		styler.appendText(StringUtil.nullToEmpty(domain.getName()));
		styler.changeStyle(new TextStyle(null, Colors.gray, null));
		styler.appendText(" - "); //$NON-NLS-1$
		styler.appendText(StringUtil.ifNull(domain.getSuggestedDataType(), Messages.FindDomainDialog_3));
		
		// Called last, after all text and style calls for the cell.
		styler.applyAndDispose();
	}
}
