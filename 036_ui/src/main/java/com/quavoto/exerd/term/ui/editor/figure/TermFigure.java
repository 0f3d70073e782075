/*
 * Draws one term as a rounded row card holding six child figures: the logical name, logical
 * description, physical name, physical description and two synonym labels. When the figure joins
 * the tree it takes its layout manager from its grandparent TermListFigure, so every row uses the
 * column widths that the header sash controls. The background color is chosen in this order: a
 * temporary override, then an explicitly set color, then a white or near-white stripe picked by
 * the row's position among its siblings. Painting draws the rounded background and an outline that
 * depends on selection, then the children and the border on top.
 */
package com.quavoto.exerd.term.ui.editor.figure;

import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.gefviewers.shared.RoundBorder;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class TermFigure extends Figure implements ITemporaryColorSupport {

	// 논리명(한글)
	// 논리설명
	// 동의어의 리스트
	// 물리명(영문)
	
public static void main(String[] args) {
	// Stand-alone preview: opens a shell that forces gray onto its children, with a 10-pixel fill
	// margin and a canvas showing one new figure, then pumps events until the shell is closed.
	Display d = new Display();
	Shell s = new Shell();

	s.setBackground(ColorConstants.gray);
	s.setBackgroundMode(SWT.INHERIT_FORCE);
	FillLayout layout = new FillLayout();
	layout.marginWidth = 10;
	layout.marginHeight = 10;
	s.setLayout(layout);
	FigureCanvas canvas = new FigureCanvas(s);
	canvas.setContents(new TermFigure());
	
	s.pack();
	s.open();

	while (!s.isDisposed()) {
		if (!d.readAndDispatch())
			d.sleep();
	}
	d.dispose();
}
	
	/**
	 * 선택되었을때의 스타일 표시
	 */
	private boolean isSelected;
	
	private PaddableLabel nameFigure;
	private PostItFigure descriptionFigure;
	private PaddableLabel synonymFigure;
	private PaddableLabel physicalNameFigure;
	private PostItFigure physicalDescriptionFigure;
	private PaddableLabel physicalSynonymFigure;

	/**
	 * getInsets() adds this to the border insets; while it is null it adds nothing.
	 */
	private Insets padding;
	private Color temporaryBackgroundColor;
	private Color temporaryForegroundColor;
		
	/**
	 * Every child gets its bounds through a getter in the layout manager, so the add order decides
	 * only which children paint over others.
	 */
	public TermFigure() {
		nameFigure = createField("논리이름");
		nameFigure.setBorder(new RoundBorder(1, null, 10));
		nameFigure.setBackgroundColor(Colors.perl);
		add(nameFigure);
		nameFigure.setFont(JFaceResources.getBannerFont());
		
		descriptionFigure = new PostItFigure("이곳에 설명");
		add(descriptionFigure);
		
		physicalNameFigure = createField("으음?이름");
		physicalNameFigure.setFont(JFaceResources.getBannerFont());
		physicalNameFigure.setBorder(new RoundBorder(1, null, 10));
		add(physicalNameFigure);
		
		
		physicalDescriptionFigure = new PostItFigure("physical Description");
		add(physicalDescriptionFigure);
		
		synonymFigure = createField("샘플, 샘플2");
		synonymFigure.setIcon(Icons.SYNONYM);
		add(synonymFigure);
		
		physicalSynonymFigure = createField("sample1, sample2");
		physicalSynonymFigure.setIcon(Icons.SYNONYM);
		add(physicalSynonymFigure);
		
		setForegroundColor(ColorConstants.black);
	}
	
	public void addNotify() {
		// Assumes the parent is the list's content pane and the grandparent is a TermListFigure;
		// any other nesting fails this cast. The layout is set here and not in the constructor
		// because the grandparent can only be reached once the figure has been added.
		TermListFigure parent = (TermListFigure) getParent().getParent();
		setLayoutManager(parent.getSharedTermFigureLayout());
		super.addNotify();
	}
	
	/**
	 * Insets(2, 5, 2, 5) give 2 pixels of padding above and below and 5 on the left and right.
	 */
	private PaddableLabel createField(String label) {
		PaddableLabel result = new PaddableLabel(label);
		result.setLabelAlignment(PositionConstants.LEFT);
		result.setPadding(new Insets(2, 5, 2, 5));
		return result;
	}
	
	@Override
	public Color getBackgroundColor() {
		// getLocalBackgroundColor() returns a stripe color whenever a parent exists, so this
		// parent fallback never applies; without a parent the result is the temporary or explicit
		// color, which may be null.
		if (getLocalBackgroundColor() == null && getParent() != null)
			return getParent().getBackgroundColor();
		return getLocalBackgroundColor();
	}
	
	public PostItFigure getDescriptionFigure() {
		return descriptionFigure;
	}
	
	@Override
	public Color getForegroundColor() {
		if (getLocalForegroundColor() == null && getParent() != null)
			return getParent().getForegroundColor();
		return getLocalForegroundColor();
	}
	
	public Insets getInsets() {
		// Adds the border insets and the padding, skipping either one when it is null; with
		// neither, NO_INSETS comes back unchanged.
		Insets result = NO_INSETS;
		if (getBorder() != null) {
			result = result.getAdded(getBorder().getInsets(this));
		}
		if (padding != null) {
			result = result.getAdded(padding);
		}
		return result;
	}
	
	@Override
	public Color getLocalBackgroundColor() {
		if (temporaryBackgroundColor != null)
			return temporaryBackgroundColor;
		Color color = super.getLocalBackgroundColor();
		if (color == null && getParent() != null) {
			// Stripe rule: an even sibling index (0, 2, …) gives white and an odd index gives
			// Colors.allMostWhite. For example, the second row, at index 1, is near-white.
			boolean odd = getParent().getChildren().indexOf(this) % 2 == 0;
			if (odd)
				return ColorConstants.white;
			else
				return Colors.allMostWhite;
		}
		return color;
	}

	@Override
	public Color getLocalForegroundColor() {
		if (temporaryForegroundColor != null)
			return temporaryForegroundColor;
		return super.getLocalForegroundColor();
	}

	/**
	 * @return the nameFigure
	 */
	public PaddableLabel getNameFigure() {
		return nameFigure;
	}

	/**
	 * @return the physicalDescription
	 */
	public PostItFigure getPhysicalDescriptionFigure() {
		return physicalDescriptionFigure;
	}
	
	/**
	 * @return the physicalNameFigure
	 */
	public PaddableLabel getPhysicalNameFigure() {
		return physicalNameFigure;
	}
	
	/**
	 * @return the physicalSynonymFigure
	 */
	public PaddableLabel getPhysicalSynonymFigure() {
		return physicalSynonymFigure;
	}

	/**
	 * @return the synonymFigure
	 */
	public PaddableLabel getSynonymFigure() {
		return synonymFigure;
	}

	@Override
	public Color getTemporaryBackgroundColor() {
		return temporaryBackgroundColor;
	}

	@Override
	public Color getTemporaryForegroundColor() {
		return temporaryForegroundColor;
	}

	/**
	 * @return the isSelected
	 */
	public boolean isSelected() {
		return isSelected;
	}

	/**
	 * Returning false lets revalidate() carry on to the parent instead of stopping at this figure.
	 */
	protected boolean isValidationRoot() {
		return false;
	}
	
	public void paint(Graphics g) {
		// The background is drawn first so the children and border paint over it. The pushed state
		// is restored before the client area so children start from it, and it is popped in
		// finally even if painting throws.
		g.setAntialias(SWT.ON);
		paintBackground(g);
		g.pushState(); 
		try {
			paintFigure(g);
			g.restoreState();
			paintClientArea(g);
			paintBorder(g);
		} finally {
			g.popState();
		}
	}

	private void paintBackground(Graphics g) {
		g.pushState();
		if (!isSelected) {
			g.setBackgroundColor(getBackgroundColor());
			g.fillRoundRectangle(bounds, 10, 10);
			
			g.setForegroundColor(ColorConstants.lightGray);
			// Resizing by -1 keeps the right and bottom strokes of the 1-pixel outline inside the
			// bounds.
			g.drawRoundRectangle(bounds.getResized(-1, -1), 10, 10);
		} else {
			g.setBackgroundColor(getBackgroundColor());
			g.fillRoundRectangle(bounds, 10, 10);
			
			g.setForegroundColor(ColorConstants.menuBackgroundSelected);
			g.setLineWidth(4);
			// A 4-pixel line is centred on its path, so the path is inset by 2 on each side to
			// keep the whole stroke inside the bounds; for example, bounds (0,0,100,50) become
			// (2,2,96,46).
			g.drawRoundRectangle(bounds.getTranslated(2, 2).getResized(-4, -4), 10, 10);
		}
		g.popState();
	}

	/**
	 * @param isSelected the isSelected to set
	 */
	public void setSelected(boolean isSelected) {
		// Skips the repaint when the state does not change.
		if (this.isSelected == isSelected) {
			return;
		}
		
		this.isSelected = isSelected;		
		repaint();
	}

	@Override
	public void setTemporaryBackgroundColor(Color temporaryBackgroundColor) {
		// Passing null clears the override; repaint() schedules a redraw using the new color.
		this.temporaryBackgroundColor = temporaryBackgroundColor;
		repaint();
	}

	@Override
	public void setTemporaryForegroundColor(Color temporaryForegroundColor) {
		this.temporaryForegroundColor = temporaryForegroundColor;
		repaint();
	}
	
}
