package com.quavoto.exerd.xscript.dialogs;

import com.quavoto.exerd.xscript.wizard.model.XSInfo;

import org.eclipse.jface.viewers.LabelProvider;

/**
 * Lists a stored script by the first sentence of its doc comment, or by its file name when it has
 * none.
 */
public class ListLabelProvider extends LabelProvider {

	@Override
	public String getText(Object element) {
		if (element instanceof XSInfo) {
			XSInfo info = (XSInfo) element;
			if (info.getDoc() != null && info.getDoc().getShortDescription() != null
					&& !info.getDoc().getShortDescription().isEmpty()) {
				return info.getDoc().getShortDescription();
			}
			return info.getFileName();
		}
		return super.getText(element);
	}
}
