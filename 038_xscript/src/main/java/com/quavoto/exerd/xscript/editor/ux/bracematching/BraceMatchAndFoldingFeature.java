/*
 * Boxes in gray the two braces that enclose the caret in a source viewer. install hooks mouse-up
 * and key release on the text widget so that each one reruns updateBraceMatching. That method
 * scans the document, moves two reused annotations and repaints, and the AnnotationPainter hands
 * each annotation back to draw. install must come first, since it sets the fields that the update
 * and draw use. Only characters in the default content partition count as braces.
 */
package com.quavoto.exerd.xscript.editor.ux.bracematching;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewerExtension2;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.AnnotationPainter;
import org.eclipse.jface.text.source.IAnnotationAccess;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;

public class BraceMatchAndFoldingFeature implements AnnotationPainter.IDrawingStrategy {
	/**
	 * These two annotations are reused on every update; only their positions change.
	 */
	private Annotation rangeStartAnno;
	private Annotation rangeEndAnno;
	private IAnnotationModel annotationModel;
	
	private AnnotationPainter painter;
	private ISourceViewer sourceViewer;
	/**
	 * Identity key that links the brace annotation type to this drawing strategy inside the
	 * painter.
	 */
	private Object bracePresentation = new Object();

	@Override
	public void draw(Annotation annotation, GC gc, StyledText textWidget, int offset, int length, Color color) {
		// A null gc means the painter is only clearing, so there is nothing to draw.
		if (gc == null || gc.isDisposed()) {
			return;
		}

		gc.setForeground(color);
		try {
			Point p1 = textWidget.getLocationAtOffset(offset);
			// The distance to the next offset's location gives one character's width, so the box
			// fits the brace.
			Point p2 = textWidget.getLocationAtOffset(offset + 1);

			gc.drawRectangle(p1.x, p1.y, p2.x - p1.x, textWidget.getLineHeight() - 1);

		} catch (Exception e) {
		}

	}

	public void install(ISourceViewer sourceViewer, IAnnotationAccess annotationAccess) {
		this.sourceViewer = sourceViewer;
		sourceViewer.removeRangeIndication();
		StyledText styleText = sourceViewer.getTextWidget();
		styleText.addMouseListener(new MouseAdapter() {
			public void mouseUp(MouseEvent e) {
				updateBraceMatching();
			}
		});
		styleText.addKeyListener(new KeyAdapter() {

			public void keyReleased(KeyEvent e) {
				updateBraceMatching();
			}
		});

		this.annotationModel = sourceViewer.getAnnotationModel();
		this.rangeStartAnno = new BraceMatchAnnotation();
		this.rangeEndAnno = new BraceMatchAnnotation();

		
		painter = new AnnotationPainter(sourceViewer, annotationAccess);
		painter.addAnnotationType(BraceMatchAnnotation.BRACE_MATCH, bracePresentation);
		painter.setAnnotationTypeColor(BraceMatchAnnotation.BRACE_MATCH, Display.getDefault()
				.getSystemColor(SWT.COLOR_GRAY));

		painter.addDrawingStrategy(bracePresentation, this);
		((ITextViewerExtension2) sourceViewer).addPainter(painter);

	}

	/**
	 * Finds the braces enclosing the caret and marks them with annotations.
	 */
	private void updateBraceMatching() {
		try {
			ITextViewerExtension2 ext = (ITextViewerExtension2) sourceViewer;
			Point p = sourceViewer.getTextWidget().getSelection();
			IDocument doc = sourceViewer.getDocument();

			int start = -1;
			int end = -1;

			int count = 0;
			// Scans backward, raising count for each '}' passed and lowering it for each '{',
			// until a '{' arrives with count at zero. A '}' right at the caret is skipped. In
			// a{b}c with the caret at 2, the '{' at index 1 gives start 1.
			for (int current = Math.min(p.x, doc.getLength() - 1); current >= 0; current -= 1) {
				boolean isJavaScriptPartition = doc.getPartition(current).getType()
						.equals(IDocument.DEFAULT_CONTENT_TYPE);
				// With the caret at the very end, p.x equals the document length, so the scan
				// starts at the last character instead.
				char c = doc.get(current, 1).charAt(0);

				if (current != p.x && isJavaScriptPartition && c == '}') {
					count++;
				}

				if (isJavaScriptPartition && c == '{') {
					if (count == 0) {
						start = current;
						break;
					}
					count--;
				}
			}
			// end
			count = 0;
			// Mirrors the backward scan. With the caret at 1 in a{b}c, the '{' at 1 was already
			// taken as start and is not counted here, so the '}' at 3 becomes end.
			for (int current = p.x; current < doc.getLength(); current++) {
				boolean isJavaScriptPartition = doc.getPartition(current).getType()
						.equals(IDocument.DEFAULT_CONTENT_TYPE);
				char c = doc.get(current, 1).charAt(0);

				if (current != p.x && isJavaScriptPartition && c == '{') {
					count++;
				}

				if (isJavaScriptPartition && c == '}') {
					if (count == 0) {
						end = current;
						break;
					}
					count--;
				}
			}

			// 다시 그려야 함을 알림
			{
				// Old positions must be read before removal, because the model returns null once
				// an annotation is gone. Invalidating them repaints the old braces without a box
				// even when no new pair is found.
				Position oldStart = annotationModel.getPosition(rangeStartAnno);
				Position oldEnd = annotationModel.getPosition(rangeEndAnno);

				annotationModel.removeAnnotation(rangeStartAnno);
				annotationModel.removeAnnotation(rangeEndAnno);
				if (oldStart != null) {
					ext.invalidateTextPresentation(oldStart.getOffset(), 1);
				}
				if (oldEnd != null) {
					ext.invalidateTextPresentation(oldEnd.getOffset(), 1);
				}
			}

			if (start >= 0 && end >= 0 && end >= start) {
				annotationModel.removeAnnotation(rangeStartAnno);
				annotationModel.removeAnnotation(rangeEndAnno);

				annotationModel.addAnnotation(rangeStartAnno, new Position(start));
				annotationModel.addAnnotation(rangeEndAnno, new Position(end));

				// 다시 그려야 함을 알림
				ext.invalidateTextPresentation(start, 1);
				ext.invalidateTextPresentation(end, 1);
				// The indication runs from the '{' up to, but not including, the '}'.
				sourceViewer.setRangeIndication(start, end-start, false);

			}

			painter.paint(8);

		} catch (BadLocationException e) {
		}
	}
}
