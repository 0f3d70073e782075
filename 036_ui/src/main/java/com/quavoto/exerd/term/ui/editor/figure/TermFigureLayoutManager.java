/*
 * Places the six children of a TermFigure into four columns whose widths come from the header's
 * HorizontalSashLayout, so each row lines up with the header. Names sit at the top of their
 * columns with their synonyms one row below, and the two descriptions fill the full height.
 */
package com.quavoto.exerd.term.ui.editor.figure;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * header와의 정합성을 맞추기 위한 레이아웃
 */
public class TermFigureLayoutManager extends AbstractLayout  {
	
	private HorizontalSashLayout motherLayout;
	private int margin = 5;
	private int hspace = 5;
	private int vspace = 5;
	private int labelHeight = 20;
	
	public TermFigureLayoutManager(HorizontalSashLayout motherLayout) {
		this.motherLayout = motherLayout;
	}
	
	@Override
	protected Dimension calculatePreferredSize(IFigure container, int wHint,
			int hHint) {
		
		int result = 0;
		// The preferred width is the sum of the column widths plus 10 for the margins. The height
		// is 20*2 + 5 + 10 = 55, and the size hints are ignored.
		for (Integer each : motherLayout.getWidthds()) {
			result += each;
		}
		
		Dimension dimension = new Dimension(result, labelHeight * 2 + vspace);
		dimension.expand(margin * 2, margin * 2);
		return dimension;
	}

	public void layout(IFigure container) {
		TermFigure termFigure = (TermFigure) container;
		Rectangle clientArea = termFigure.getClientArea().getCropped(new Insets(5));
		
		Rectangle slider = clientArea.getCopy(); // 왼쪽위 
		Integer[] widths = motherLayout.getWidthds();
		
		// Each column starts where the previous one's width ends. With widths {100,200,100,150}
		// and a client x of 5, columns start at 5, 105, 305 and 405, and every column but the last
		// gives up 5 pixels as a gap. The widths array must hold at least four entries.
		slider.width = widths[0] - hspace;
		slider.height = labelHeight;
		termFigure.getNameFigure().setBounds(slider);

		slider.translate(slider.width + hspace, 0); // 오른쪽 
		slider.width = widths[1] - hspace;
		slider.height = clientArea.height;
		termFigure.getDescriptionFigure().setBounds(slider);
		
		slider.translate(slider.width + hspace, 0);
		slider.width = widths[2] - hspace;
		slider.height = labelHeight;
		termFigure.getPhysicalNameFigure().setBounds(slider);

		slider.translate(slider.width + hspace, 0);
		slider.width = widths[3];
		slider.height = clientArea.height;
		termFigure.getPhysicalDescriptionFigure().setBounds(slider);
		
		termFigure.getSynonymFigure().setBounds(termFigure.getNameFigure().getBounds().getTranslated(0, labelHeight + vspace));
		termFigure.getPhysicalSynonymFigure().setBounds(termFigure.getPhysicalNameFigure().getBounds().getTranslated(0, labelHeight + vspace));
	}
}
