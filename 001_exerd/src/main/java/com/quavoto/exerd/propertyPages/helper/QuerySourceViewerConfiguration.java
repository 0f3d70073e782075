/*
 * Supplies syntax coloring to a source viewer by returning a presentation reconciler that runs
 * QueryScanner over the text.
 */
package com.quavoto.exerd.propertyPages.helper;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

/**
 * the source viewer configuration.
 */
public class QuerySourceViewerConfiguration extends
		SourceViewerConfiguration {

	/**
	 * @see org.eclipse.jface.text.source.SourceViewerConfiguration#getPresentationReconciler(org.eclipse.jface.text.source.ISourceViewer)
	 */
	@Override
	public IPresentationReconciler getPresentationReconciler(
			ISourceViewer sourceViewer) {
		PresentationReconciler sourceViewReconciler = new PresentationReconciler();

		// One damager-repairer serves as both damager and repairer for default-content-type text,
		// so edited regions are rescanned with the same token rules; a new scanner and reconciler
		// are built on every call.
		DefaultDamagerRepairer dr = new DefaultDamagerRepairer(new QueryScanner());
		sourceViewReconciler.setDamager(dr,
				IDocument.DEFAULT_CONTENT_TYPE);
		sourceViewReconciler.setRepairer(dr,
				IDocument.DEFAULT_CONTENT_TYPE);

		return sourceViewReconciler;
	}
}
