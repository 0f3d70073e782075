/*
 * Wraps a SourceViewer that has a gray line-number column and a padding column, using a
 * configuration passed at construction. The viewer is made either at once by the three-argument
 * constructor or later through createViewer. Until then getControl and getSourceViewer return
 * null, getText returns an empty string and setText does nothing.
 */
package com.quavoto.exerd.forward;

import com.quavoto.exerd.library.ui.jface.PaddingRullerColumn;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.LineNumberRulerColumn;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class SQLTextEditor implements ISQLTextEditor {
	private SourceViewerConfiguration configure;
	private Control control;
	private ISourceViewer sourceViewer;
	/**
	 * control 없이 생성한다. control은 createViewer로 만든다.
	 * 
	 */
	public SQLTextEditor(SourceViewerConfiguration configure) {
		this.configure = configure;
	}
	
	public SQLTextEditor(Composite parent, int style, SourceViewerConfiguration configure) {
		this.configure = configure;
		control = createControl(parent, style);
	}
	
	@Override
	public Control getControl() {
		return control;
	}
	
	@Override
	public ISourceViewer getSourceViewer() {
		return sourceViewer;
	}

	/**
	 * Each call builds a new viewer and replaces sourceViewer with it. Returns the text widget's
	 * parent, the viewer composite that holds both ruler and text, as the control to lay out.
	 */
	public Control createControl(Composite parent, int style) {
		CompositeRuler ruler = new CompositeRuler();
		LineNumberRulerColumn numberColumn = new LineNumberRulerColumn();
		numberColumn.setForeground(ColorConstants.gray);
		// Decorator 0 is the line numbers and 1 is a 10-pixel padding column, placing the padding
		// between the numbers and the text.
		ruler.addDecorator(0, numberColumn);
		ruler.addDecorator(1, new PaddingRullerColumn(10));
		sourceViewer = new SourceViewer(parent, ruler, style);
		
		sourceViewer.configure(configure);
		sourceViewer.setDocument(new Document());
		return sourceViewer.getTextWidget().getParent();
	}
	
	@Override
	public void createViewer(Composite parent, int style) {
		control = createControl(parent, style);
	}
	
	@Override
	public String getText() {
		if (getSourceViewer() != null && getSourceViewer().getTextWidget() != null) {
			return getSourceViewer().getTextWidget().getText();
		}
		
		return "";
	}
	
	@Override
	public void setText(String text) {
		if (getSourceViewer() != null && getSourceViewer().getTextWidget() != null) {
			getSourceViewer().getTextWidget().setText(text);
		}
	}
}
