/*
 * Wraps a SourceViewer as the export template editing widget, configured by
 * ExportTemplateConfiguration with an XML-partitioned document and a 50-step undo history. create,
 * which the constructor calls, must run before any other method, because every method reaches the
 * viewer it sets up. Key listeners on the text widget send Ctrl+Space to content assist, Ctrl+Z
 * and Ctrl+Y to undo and redo, and Tab or Shift+Tab to line indenting. The template text is read
 * and replaced as a whole through getTemplate and setTemplate.
 */
package com.quavoto.exerd.export;

import com.quavoto.exerd.model.ui.SharedFont;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.ITextOperationTarget;
import org.eclipse.jface.text.TextViewerUndoManager;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.VerifyKeyListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ExportTemplateEditor {

    private ISourceViewer sourceViewer;

    private TextViewerUndoManager textViewerUndoManager;

    public ExportTemplateEditor(Composite parent) {
        super();
        create(parent);
    }

    /**
     * Resets the undo manager connected in create, dropping every recorded edit.
     */
    public void clearUndoHistory() {
        this.textViewerUndoManager.reset();
    }

    public void create(Composite container) {

        this.sourceViewer = new SourceViewer(container,
                null,
                SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI | SWT.BORDER);
        // Tab is the indent unit used by the shift-right and shift-left operations in the default
        // partition type and in the two XML types the partitioner below produces.
        this.sourceViewer.setIndentPrefixes(new String[]{"\t"}, "__dftl_partition_content_type"); //$NON-NLS-1$ //$NON-NLS-2$
        this.sourceViewer.setIndentPrefixes(new String[]{"\t"}, "__xml_tag"); //$NON-NLS-1$ //$NON-NLS-2$
        this.sourceViewer.setIndentPrefixes(new String[]{"\t"}, "__xml_comment"); //$NON-NLS-1$ //$NON-NLS-2$

        this.sourceViewer
                .getTextWidget()
                .setFont(SharedFont.getDefaultFont());

        SourceViewerConfiguration config = new ExportTemplateConfiguration();

        this.sourceViewer.configure(config);

        Document doc = new Document();

        this.sourceViewer.setDocument(doc);

        // Holds up to 50 undoable edits. Connecting it and installing it on the viewer lets the
        // UNDO and REDO operations in handleKeyPressed reach it.
        this.textViewerUndoManager = new TextViewerUndoManager(50);
        this.textViewerUndoManager.connect(this.sourceViewer);
        this.sourceViewer.setUndoManager(this.textViewerUndoManager);

        this.sourceViewer.getTextWidget().addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                // Content assist.(Ctrl+Space)
                if (e.keyCode == SWT.SPACE && (e.stateMask & SWT.CTRL) != 0) {
                    // The CTRL test uses a bit mask, so extra modifiers such as Shift still open
                    // the proposals, unlike the exact stateMask match used for undo and redo.
                    sourceViewer.getTextOperationTarget().doOperation(
                            ISourceViewer.CONTENTASSIST_PROPOSALS);
                }
            }
        });

        this.sourceViewer.getTextWidget().addVerifyKeyListener(
                new VerifyKeyListener() {

                    public void verifyKey(VerifyEvent event) {
                        // Tab
                        if (event.keyCode == SWT.TAB && event.stateMask == 0) {
                            // A plain Tab inserts a character only when nothing is selected
                            // (selection length y is 0). With a selection, the insertion is vetoed
                            // and handleKeyPressed shifts the selected lines right instead.
                            event.doit = sourceViewer.getSelectedRange().y == 0;
                        }
                        // Shift+Tab
                        else if (event.keyCode == SWT.TAB
                                && event.stateMask == SWT.SHIFT) {
                            // Shift+Tab never inserts text; handleKeyPressed turns it into a shift
                            // left.
                            event.doit = false;
                        }
                    }

                });

        FastPartitioner partitioner = new FastPartitioner(
                new XMLPartitionScanner(), XMLPartitionScanner.PARTITIONS);
        // The partitioner is connected to the document before it is installed, so the document
        // carries the partition types that the indent prefixes above refer to.
        partitioner.connect(doc);
        doc.setDocumentPartitioner(partitioner);

        this.getControl().addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                handleKeyPressed(e);
            }

        });
    }

    public Control getControl() {
        return this.sourceViewer.getTextWidget();
    }

    public ISourceViewer getSourceViewer() {
        return sourceViewer;
    }

    public String getTemplate() {
        return this.sourceViewer.getDocument().get();
    }

    private void handleKeyPressed(KeyEvent e) {

        // Exact comparison: only Ctrl pressed alone triggers undo or redo, so Ctrl+Shift+Z does
        // nothing here.
        if (e.stateMask == SWT.CONTROL) {

            if (e.keyCode == 122) {
                // Undo(ctrl+z)
                this.sourceViewer.getTextOperationTarget().doOperation(
                        ITextOperationTarget.UNDO);
            } else if (e.keyCode == 121) {
                // Redo(ctrl+y)
                this.sourceViewer.getTextOperationTarget().doOperation(
                        ITextOperationTarget.REDO);
            }

        }
        
        // Pairs with the verify listener in create, which has already vetoed the Tab character in
        // both of these cases.
        if(e.keyCode==SWT.TAB) {

            if (e.stateMask == 0
                    && this.sourceViewer.getSelectedRange().y > 0) {
                // Shift Right(Tab)
                this.sourceViewer.getTextOperationTarget().doOperation(
                        ITextOperationTarget.SHIFT_RIGHT);
            } else if (e.stateMask == SWT.SHIFT) {
                // Shift Left(Shift+Tab)
                this.sourceViewer.getTextOperationTarget().doOperation(
                        ITextOperationTarget.SHIFT_LEFT);
            }
            
        }

    }

    public void setTemplate(String template) {
        // Replaces the whole text of the document installed in create; getTemplate returns that
        // same full text.
        this.sourceViewer.getDocument().set(template);
    }

}
