/*
 * Shows the NameOwner elements of a Document in a filterable selection list. The constructor sets
 * the given content provider, the document as input and the title, and prepares a red underline
 * style; render then draws each row with the current search text underlined, and updateMessage
 * fills the message label for the selected item. No extra option controls are added.
 */
package com.quavoto.exerd.library;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.AbstractFilteredLazyContentProvider;
import com.quavoto.exerd.library.ui.jface.CellStyler;
import com.quavoto.exerd.library.ui.jface.FilteredListSelectionDialog;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.NameOwner;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class NameOwnerSelectionDialog extends FilteredListSelectionDialog<NameOwner, Document>{

	private TextStyle matchingStyle;
	
	public NameOwnerSelectionDialog(Shell parent, Document document, AbstractFilteredLazyContentProvider<NameOwner, ?> contentProvider) {
		super(parent);
		setContentProvider(contentProvider);
		setInput(document);
		setShellTitle(Messages.NameOwnerSelectionDialog_0);
		// Font and colors are left null, so only the underline settings take effect on matching
		// text.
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
	}

	/**
	 * Shows the item's icon. For CommentOwner items it also shows the comment, or a fallback
	 * message when the comment is blank. Other items clear the label text.
	 */
	@Override
	protected void updateMessage(NameOwner item) {
		if (item == null) {
			super.updateMessage(null);
			return;
		}
		// The icon is set for every non-null item, whatever its type.
		getMessageLabel().setImage(getWorkbenchLabelProvider().getImage(item));
		
		if (item instanceof CommentOwner) {
			CommentOwner commentOwner = (CommentOwner)item;
			String message = commentOwner.getComment();
			if (StringUtil.isNullOrBlank(message))
				message = Messages.NameOwnerSelectionDialog_1;
			getMessageLabel().setText(message);
		} else {
			getMessageLabel().setText(""); //$NON-NLS-1$
		}
	}

	@Override
	protected void render(ViewerCell cell) {
		CellStyler cellStyler = new CellStyler(cell);
		
		NameOwner nameOwner = (NameOwner)cell.getElement();
		
		// Surrounding spaces are trimmed, so a search of " emp " underlines "emp" and a blank
		// search adds no keyword.
		String searchText = getSearchCombo().getText().trim();
		if (searchText.length() > 0)
			cellStyler.addKeyword(searchText, matchingStyle);
		
		// Builds the row as physical : logical - container, for example EMP : Employee - HR, with
		// both names passed through StringUtil.nullToEmpty first.
		cellStyler.appendText(StringUtil.nullToEmpty(nameOwner.getPhysicalName()));
		cellStyler.changeStyle(new TextStyle(null, ColorConstants.gray, null));
		cellStyler.appendText(" : "); //$NON-NLS-1$
		cellStyler.appendText(StringUtil.nullToEmpty(nameOwner.getLogicalName()));
		cellStyler.changeStyle(new TextStyle(null, ColorConstants.gray, null));
		cellStyler.appendText(" - ");  //$NON-NLS-1$
		cellStyler.changeStyle(new TextStyle(null, ColorConstants.darkBlue, null));
		// Asks for a NameOwner container; when none is returned, nothing follows the separator.
		NameOwner container = (NameOwner)nameOwner.findContainer(NameOwner.class, false);
		if (container != null)
			cellStyler.appendText(container.getPhysicalName());
		
		// Applied once every segment is appended; the styler is not used after this.
		cellStyler.applyAndDispose();
		cell.setImage(getWorkbenchLabelProvider().getImage(nameOwner));
	}
}
