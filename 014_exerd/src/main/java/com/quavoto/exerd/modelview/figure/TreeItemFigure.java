/*
 * A tree node figure: a header row holding a collapse button and a label, stacked in a
 * single-column grid above a content pane. The content pane is indented by 15 pixels and fills the
 * remaining space. createHeader builds the content pane as well as the header, so it must run
 * before the pane gets its layout or is added.
 */
package com.quavoto.exerd.modelview.figure;

import com.quavoto.exerd.figure.CFigure;
import com.quavoto.exerd.figure.CLabel;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Insets;

public class TreeItemFigure extends CFigure {

	private CLabel label;
	private IFigure contentPane;
	private CollapseButton collapseButton;

	public TreeItemFigure() {
		setOpaque(true);
		setBackgroundColor(ColorConstants.white);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		setLayoutManager(layout);
		// This call also assigns contentPane; moved below the next lines, they would dereference
		// null.
		IFigure header = createHeader();
		add(header);
		GridLayout contentLayout = new GridLayout();
		contentLayout.verticalSpacing = 0;
		contentLayout.marginWidth = 0;
		contentLayout.marginHeight = 0;
		contentPane.setLayoutManager(contentLayout);
		GridData d = new GridData(GridData.FILL_BOTH);
		// Indents the children under the header by 15 pixels.
		d.horizontalIndent = 15;
		add(contentPane, d);
	}

	private IFigure createHeader() {
		Figure header = new Figure();
		// Two columns, not equal width, put the button and the label side by side.
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.verticalSpacing = 0;
		header.setLayoutManager(gridLayout);
		collapseButton = new CollapseButton();
		header.add(collapseButton);
		label = new CLabel();
		label.setPadding(new Insets(3, 5, 3, 3));
		label.setAlignment(PositionConstants.LEFT);
		header.add(label);
		contentPane = new Figure();
		contentPane.setBackgroundColor(ColorConstants.red);
		return header;
	}

	public CollapseButton getCollapseButton() {
		return collapseButton;
	}

	public IFigure getContentPane() {
		return contentPane;
	}

	public CLabel getLabel() {
		return label;
	}

	@Override
	protected boolean useLocalCoordinates() {
		// With false, children are positioned in the same coordinate system as this figure's
		// parent, not relative to this figure.
		return false;
	}

	@Override
	public void validate() {
		if (isValid()) {
			// A figure that is already valid has had no change since its last pass, so the work is
			// skipped.
			return;
		}
		for (int i = 0; i < getChildren().size(); i++) {
			((IFigure)getChildren().get(i)).validate();
		}
		setSize(getPreferredSize());
		layout();
		setValid(true);
	}

}
