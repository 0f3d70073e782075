/*
 * Labels domain proposals with one fixed domain icon and the proposal's replacement content; each
 * element must be a ReplaceProposal.
 */
package com.quavoto.exerd.part.helper;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.ui.jface.ReplaceProposal;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class DomainReplaceProposalLabelProvider extends LabelProvider {

	public Image getImage(Object element) {
		return ExerdImages3.getImage("icon/model/domain.gif");
	}

	public String getText(Object element) {
		return ((ReplaceProposal) element).getContent();
	}

}
