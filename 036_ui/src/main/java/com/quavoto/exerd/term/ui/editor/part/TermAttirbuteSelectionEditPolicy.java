/*
 * Marks a selected term attribute by switching its figure to the menu selection colors, and clears
 * them on deselection. The host figure must implement ITemporaryColorSupport, or the cast in
 * getHostFigure fails.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.ui.editor.figure.ITemporaryColorSupport;
import com.quavoto.exerd.term.ui.editor.figure.PostItFigure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;

@Deprecated
public class TermAttirbuteSelectionEditPolicy extends SelectionEditPolicy {

	@Override
	protected ITemporaryColorSupport getHostFigure() {
		return (ITemporaryColorSupport) super.getHostFigure();
	}

	@Override
	protected void hideSelection() {
		getHostFigure().setTemporaryBackgroundColor(null);
		getHostFigure().setTemporaryForegroundColor(null);
		// A PostItFigure carries its own label, and that label's foreground is set separately so
		// its text follows the selection color too.
		if (getHostFigure() instanceof PostItFigure) {
			PostItFigure f = (PostItFigure) getHostFigure();
			f.getLabel().setTemporaryForegroundColor(null);
		}
	}

	@Override
	protected void showSelection() {
		getHostFigure().setTemporaryBackgroundColor(ColorConstants.menuBackgroundSelected);
		getHostFigure().setTemporaryForegroundColor(ColorConstants.menuForegroundSelected);
		if (getHostFigure() instanceof PostItFigure) {
			PostItFigure f = (PostItFigure) getHostFigure();
			f.getLabel().setTemporaryForegroundColor(ColorConstants.menuForegroundSelected);
		}
	}
}
