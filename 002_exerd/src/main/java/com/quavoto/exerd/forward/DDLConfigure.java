/*
 * Source viewer configuration for DDL text that colours the whole default content type with one
 * token scanner passed in by the caller.
 */
package com.quavoto.exerd.forward;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.rules.ITokenScanner;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

/**
 * Source viewer configuration of the DDL viewers: the whole document is coloured by the given
 * scanner (a DDLScanner).
 */
public class DDLConfigure extends SourceViewerConfiguration {
	/**
	 * Shared by every reconciler this configuration creates.
	 */
	private final ITokenScanner scanner;

	public DDLConfigure(ITokenScanner scanner) {
		this.scanner = scanner;
	}

	@Override
	public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
		PresentationReconciler reconciler = new PresentationReconciler();
		// One DefaultDamagerRepairer acts as both damager and repairer, so the region it marks as
		// changed is recoloured from the scanner's tokens.
		DefaultDamagerRepairer damagerRepairer = new DefaultDamagerRepairer(scanner);
		reconciler.setDamager(damagerRepairer, IDocument.DEFAULT_CONTENT_TYPE);
		reconciler.setRepairer(damagerRepairer, IDocument.DEFAULT_CONTENT_TYPE);
		return reconciler;
	}
}
