/*
 * Renders each search result cell with the image and text of the workbench's decorating label
 * provider for the item's model. Placeholder items get gray text followed by a dark-green count of
 * the result items nested beneath them. One workbench label provider is created in the
 * constructor, reused for every cell, and disposed together with this provider.
 */
package com.quavoto.exerd.search2.ui.result;

import com.quavoto.exerd.library.ui.jface.CellStyler;
import com.quavoto.exerd.search2.model.search.SearchResultItem;

import java.text.MessageFormat;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class SearchResultLabelProvider extends StyledCellLabelProvider {

	private ILabelProvider workbenchLabelProvider;

	public SearchResultLabelProvider() {
		super();
		workbenchLabelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	}

	@Override
	public void dispose() {
		super.dispose();
		workbenchLabelProvider.dispose();
	}

	@Override
	public void update(ViewerCell cell) {
		SearchResultItem item = (SearchResultItem) cell.getElement();
		
		cell.setImage(workbenchLabelProvider.getImage(item.getModel()));
		CellStyler styler = new CellStyler(cell);
		
		if(item.isPlaceHolder()){
			// The style is changed before the model text is appended, so only placeholder names
			// are drawn gray.
			styler.changeStyle(new TextStyle(null, ColorConstants.gray, null));
		}
		styler.appendText(workbenchLabelProvider.getText(item.getModel()));

		if(item.isPlaceHolder()){
			styler.changeStyle(new TextStyle(null, ColorConstants.darkGreen, null));
			styler.appendText(" ");
			// The count comes from countItem, which walks the whole subtree through eAllContents
			// rather than only direct children and skips nested placeholders. For example, a
			// placeholder holding two results plus a sub-placeholder with one result shows 3.
			styler.appendText(MessageFormat.format(Messages.SearchResultLabelProvider_0, Integer.valueOf(countItem(item))));
		}
		
		styler.applyAndDispose();
		super.update(cell);
	}

	private int countItem(SearchResultItem item) {
		int result =0;
		TreeIterator<EObject> iter = item.eAllContents();
		while(iter.hasNext()){
			EObject next = iter.next();
			if(next instanceof SearchResultItem){
				if(!((SearchResultItem)next).isPlaceHolder()){
					result++;
				}
			}
		}
		return result;
	}

	

	
}
