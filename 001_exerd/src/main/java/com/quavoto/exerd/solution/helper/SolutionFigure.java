/*
 * Figure for one solution entry laid out as a two-column grid. The left column holds an icon label
 * spanning two rows; the right holds a nested figure that stacks the title above the description.
 * Fonts and colors come from the current workbench theme's registries under fixed keys, so the
 * workbench must be running when it is constructed. The figure is opaque with a white rounded
 * border and a hand cursor. Its labels are exposed through getters so the owning edit part can
 * fill in text and icon.
 */
package com.quavoto.exerd.solution.helper;

import com.quavoto.exerd.figure.CFigure;
import com.quavoto.exerd.figure.helper.RoundedBorder;

import org.eclipse.draw2d.Border;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.themes.ITheme;

/**
 * <p>Content of solution item</p>.
 *
 */
public class SolutionFigure extends CFigure {
	
	private Label titleLabel;
	private Label descriptionLabel;
	private Label iconHolder;

	
	public SolutionFigure() {
		super();
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 10;
		this.setLayoutManager(layout);
		
		iconHolder = new Label();
		// Spans one column and two rows and grabs no space, so the icon column keeps its natural
		// width.
		add(iconHolder, new GridData(GridData.FILL, GridData.FILL, false,false, 1,2));
		
		IFigure f = new Figure();
	
		GridLayout internalLayout = new GridLayout();
		// Zero margins keep the nested labels flush with the outer grid cell.
		internalLayout.marginWidth = 0;
		internalLayout.marginHeight = 0;
		internalLayout.verticalSpacing = 2;
		
		f.setLayoutManager(internalLayout);
		// Fills horizontally, is centered vertically and grabs the spare space in both directions,
		// so the text column takes whatever width the icon leaves.
		add(f, new GridData(GridData.FILL, GridData.CENTER, true, true,1,1 ));
		
		ITheme theme = PlatformUI.getWorkbench().getThemeManager().getCurrentTheme();
		{
			titleLabel = new Label();
			titleLabel.setLabelAlignment(Label.LEFT);
			
			titleLabel.setFont(theme.getFontRegistry().get("com.quavoto.exerd.core.font.solutionTitle")); //$NON-NLS-1$
			titleLabel.setForegroundColor(theme.getColorRegistry().get("com.quavoto.exerd.core.color.solutionTitle")); //$NON-NLS-1$
			GridData titleLayout = new GridData(GridData.FILL, GridData.FILL, true, false, 1,1 );
			f.add(titleLabel, titleLayout);
		}
		
		{
			
			descriptionLabel = new Label();
			descriptionLabel.setLabelAlignment(Label.LEFT);
			
			descriptionLabel.setForegroundColor(theme.getColorRegistry().get("com.quavoto.exerd.core.color.solutionDescription")); //$NON-NLS-1$
			descriptionLabel.setFont(theme.getFontRegistry().get("com.quavoto.exerd.core.font.solutionDescription")); //$NON-NLS-1$
			// invisible border that only adds vertical padding
			descriptionLabel.setBorder(new Border(){

				public void paint(IFigure figure, Graphics graphics, Insets insets) {
					
				}

				public boolean isOpaque() {
					return false;
				}

				public Dimension getPreferredSize(IFigure figure) {
					return null;
				}

				public Insets getInsets(IFigure figure) {
					return new Insets(3,0,3,0);
				}
			});
			// The description grabs the spare vertical space, so the title stays at its natural
			// height on top.
			GridData descriptionLayout = new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1);
			f.add(descriptionLabel, descriptionLayout);
			
			
		}
		
	
		
	

		setBorder(new RoundedBorder(ColorConstants.white, 2));
		setOpaque(true);
		
		// A system cursor belongs to the display, so this figure does not dispose it.
		setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_HAND));
		
	}



	/**
	 * Nothing is released here: fonts and colors come from theme registries, and the cursor is a
	 * system cursor.
	 */
	public void dispose() {
		
	}

	public Label getDescriptionLabel() {
		return descriptionLabel;
	}

	public Label getIconHolder() {
		return iconHolder;
	}

	public Label getTitleLabel() {
		return titleLabel;
	}

}
