/*
 * Title bar of a table, with a main label and a secondary label in a two-column grid. The align
 * mode picks the alignment. In centered mode the main label sits right and the sub label left, so
 * they meet in the middle. In left-right mode they go to opposite edges. A font set on the bar is
 * passed to both labels.
 */
package com.quavoto.exerd.figure;

import com.quavoto.exerd.gefviewers.shared.Colors;

import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;

public class TableLabelFigure extends CFigure {
	public static final int ALIGN_CENTER = 0;
	public static final int ALIGN_LEFT_RIGHT = 1;
	public static int MARGIN = 3;
	public static int H_SPACING = 10;
	private CLabel2 mainLabel;
	private CLabel2 subLabel;
	private int alignMode = ALIGN_CENTER;

	public TableLabelFigure() {
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = layout.marginHeight = MARGIN;
		layout.horizontalSpacing = H_SPACING;
		setLayoutManager(layout);
		mainLabel = new CLabel2();
		subLabel = new CLabel2();
		subLabel.setForegroundColor(Colors.darkPerl);
		add(mainLabel);
		add(subLabel);
		mainLabel.setSupportBetterPrint(true);
		subLabel.setSupportBetterPrint(true);
		setOpaque(false);
		// alignMode starts as ALIGN_CENTER with no constraints set. Switching to ALIGN_LEFT_RIGHT
		// here is what installs the first constraints, because setAlignMode ignores an unchanged
		// mode.
		setAlignMode(ALIGN_LEFT_RIGHT);
	}

	/**
	 * @return the mainLabel
	 */
	public CLabel2 getMainLabel() {
		return mainLabel;
	}

	/**
	 * @return the subLabel
	 */
	public CLabel2 getSubLabel() {
		return subLabel;
	}

	public void setAlignMode(int alignMode) {
		// A value other than the two constants is stored but leaves the existing constraints as
		// they are.
		if (this.alignMode == alignMode)
			return;
		this.alignMode = alignMode;
		switch (alignMode) {
		case ALIGN_CENTER:
			setConstraint(mainLabel, new GridData(SWT.RIGHT,
					SWT.FILL, true, false));
			setConstraint(subLabel, new GridData(SWT.LEFT,
					SWT.FILL, true, false));
			break;
		case ALIGN_LEFT_RIGHT:
			setConstraint(mainLabel, new GridData(SWT.LEFT,
					SWT.FILL, true, false));
			setConstraint(subLabel, new GridData(SWT.RIGHT,
					SWT.FILL, true, false));
			break;
		}
	}

	@Override
	public void setFont(Font f) {
		mainLabel.setFont(f);
		subLabel.setFont(f);
		super.setFont(f);
	}

}
