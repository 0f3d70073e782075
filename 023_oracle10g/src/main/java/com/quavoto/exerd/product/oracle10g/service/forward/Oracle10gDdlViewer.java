/*
 * Builds a JFace source viewer with a line-number ruler for showing generated DDL text, and
 * exposes it through the ISQLTextEditor interface. createViewer must run first, because it creates
 * the viewer and its control. getText and setText reach the text widget through the viewer field
 * that createViewer sets.
 */
package com.quavoto.exerd.product.oracle10g.service.forward;

import com.quavoto.exerd.forward.ISQLTextEditor;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.IVerticalRulerColumn;
import org.eclipse.jface.text.source.LineNumberRulerColumn;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**  
 * <pre>
 * @see com.quavoto.exerd.forward.ISQLTextEditor
 * ---------------------------------------------------------------------
 * 오라클 정방향 수행시 오른쪽 탭의 DDL 미리보기 탭에 에디터용.
 * ---------------------------------------------------------------------
 */
public class Oracle10gDdlViewer implements ISQLTextEditor {
	private ISourceViewer sourceViewer;
	private Control control;
	
	public Oracle10gDdlViewer() {
	}
	
	@Override
	public Control getControl() {
		return control;
	}

	@Override
	public ISourceViewer getSourceViewer() {
		return sourceViewer;
	}

	@Override
	public String getText() {
		// Throws NullPointerException if createViewer has not run yet, since sourceViewer is still
		// null.
		return sourceViewer.getTextWidget().getText();
	}

	@Override
	public void setText(String text) {
		sourceViewer.getTextWidget().setText(text);
	}

	@Override
	public void createViewer(Composite parent, int style) {
		final int VERTICAL_RULER_WIDTH = 12;
		final CompositeRuler ruler = new CompositeRuler(VERTICAL_RULER_WIDTH);
		// Index 0 puts the line-number column first, at the left edge of the ruler.
		ruler.addDecorator(0, getLineNumberColumn());

		sourceViewer = new SourceViewer(parent, ruler, style);
		// GridData only takes effect when the enclosing composite uses a GridLayout.
		sourceViewer.getTextWidget().setLayoutData(new GridData(GridData.FILL_BOTH));

		sourceViewer.configure(new DDLViewerConfiguration());
		sourceViewer.setDocument(new Document());
		// The text widget's parent is the viewer's own composite, which holds both ruler and text,
		// so laying out the returned control moves both together.
		control = sourceViewer.getTextWidget().getParent();
	}

	private IVerticalRulerColumn getLineNumberColumn() {
		final LineNumberRulerColumn lineNumberColumn = new LineNumberRulerColumn() {
			@Override
			public int getWidth() {
				// Adds 10 pixels to the computed width, leaving a gap between the numbers and the
				// text. For example, a column the superclass sizes at 20 pixels becomes 30.
				return super.getWidth() + 10;
			}
		};
		lineNumberColumn.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_DARK_GRAY));
		return lineNumberColumn;
	}
	

}
