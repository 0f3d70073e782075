/*
 * Configures a source viewer so its text is colored by DDLScanner. Presentation reconciling is set
 * up for the default content type, and the other reconciler is left to the superclass.
 */
package com.quavoto.exerd.product.oracle10g.service.forward;

import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.reconciler.IReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

/**
 * <B>DDL Viewer Configuration</B>
 */
public class DDLViewerConfiguration extends SourceViewerConfiguration {
    
    public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
        PresentationReconciler reconciler = new PresentationReconciler();

        // One damager-repairer serves as both damager and repairer. Each call to this method
        // builds a new DDLScanner.
        DefaultDamagerRepairer damagerRepairer = new DefaultDamagerRepairer(new DDLScanner());
        // This string is the JFace default partition content type, so the scanner covers text that
        // no partitioner has assigned another type.
        reconciler.setDamager(damagerRepairer, "__dftl_partition_content_type");
        reconciler.setRepairer(damagerRepairer, "__dftl_partition_content_type");

        return reconciler;
    }
    
    public IReconciler getReconciler(ISourceViewer sourceViewer) {
        // Delegates unchanged to SourceViewerConfiguration.
        return super.getReconciler(sourceViewer);
    }
}
