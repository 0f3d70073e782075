package com.quavoto.exerd.xscript.editor.syntaxvalidation;

import com.quavoto.exerd.xscript.editor.syntaxvalidation.parser.ParseError;
import com.quavoto.exerd.xscript.editor.syntaxvalidation.parser.ScriptModelParser;

import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.antlr.runtime.Token;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.texteditor.AnnotationTypeLookup;

public class XScriptValidator {
    /**
     * Maps a marker type and severity to an annotation type; clean and both producers pass the
     * same arguments, so clean finds exactly what they added.
     */
    private AnnotationTypeLookup lookup;
    private Job validateJob;
    private ISourceViewer sourceViewer;
    /**
     * Cached so dispose removes the very listener install added; a new instance would not match.
     */
    private IDocumentListener docListener;

    public XScriptValidator() {
        this.lookup = new AnnotationTypeLookup();
    }

    /**
     * Collects matching annotations first and removes them in a second pass, so the model is not
     * changed while its iterator is in use; annotations of any other type stay.
     */
    private void clean() {
        IAnnotationModel annotationModel = this.sourceViewer.getAnnotationModel();
        Iterator<?> iter = annotationModel.getAnnotationIterator();
        String errorType = this.lookup.getAnnotationType("org.eclipse.core.resources.problemmarker", 2);
        String todoType = this.lookup.getAnnotationType("org.eclipse.core.resources.taskmarker", 0);
        HashSet<Annotation> removing = new HashSet<Annotation>();
        while (iter.hasNext()) {
            Annotation each = (Annotation) iter.next();
            if (!each.getType().equals(errorType) && !each.getType().equals(todoType)) {
                continue;
            }
            removing.add(each);
        }
        Iterator<Annotation> iterator = removing.iterator();
        while (iterator.hasNext()) {
            Annotation each = iterator.next();
            annotationModel.removeAnnotation(each);
        }
    }

    private void dispose() {
        if (this.sourceViewer.getDocument() != null) {
            this.sourceViewer.getDocument().removeDocumentListener(this.getDocumentWatcher());
        }
    }

    /**
     * Built on first call and reused, so repeated edits reschedule one Job rather than creating
     * more. Its run swallows any exception and still returns OK, leaving whatever annotations were
     * added before the failure.
     */
    public Job getValidateJob() {
        if (this.validateJob == null) {
            this.validateJob = new Job("Validate") {

                protected IStatus run(IProgressMonitor monitor) {
                    try {
                        XScriptValidator.this.valiadte();
                    } catch (Exception exception) {
                    }
                    return Status.OK_STATUS;
                }
            };
        }
        return this.validateJob;
    }

    public void install(ISourceViewer viewer) {
        this.sourceViewer = viewer;
        // The viewer must already hold a document, otherwise this call throws.
        this.sourceViewer.getDocument().addDocumentListener(this.getDocumentWatcher());
        // The document listener is detached when the text widget goes away.
        this.sourceViewer.getTextWidget().addListener(SWT.Dispose, new Listener() {

            public void handleEvent(Event event) {
                XScriptValidator.this.dispose();
            }
        });
        // Validates once shortly after install, so markers show before the first edit.
        this.getValidateJob().schedule(200L);
    }

    private IDocumentListener getDocumentWatcher() {
        if (this.docListener != null) {
            return this.docListener;
        }
        this.docListener = new IDocumentListener() {

            public void documentAboutToBeChanged(DocumentEvent event) {
            }

            public void documentChanged(DocumentEvent event) {
                XScriptValidator.this.getValidateJob().schedule(200L);
            }
        };
        return this.docListener;
    }

    /**
     * Errors whose exception carries no token are skipped. A failure on one error is printed and
     * the loop continues with the next.
     */
    private void produceErrors() {
        IDocument doc = this.sourceViewer.getDocument();
        IAnnotationModel annotationModel = this.sourceViewer.getAnnotationModel();
        ScriptModelParser parser = new ScriptModelParser();
        ScriptModelParser.ParseResult result = parser.parse(doc.get());
        String errorType = this.lookup.getAnnotationType("org.eclipse.core.resources.problemmarker", 2);
        Iterator<ParseError> iterator = result.parseError.iterator();
        while (iterator.hasNext()) {
            ParseError eachError = iterator.next();
            try {
                Token token = eachError.recognitionException.token;
                if (token == null) {
                    continue;
                }
                IRegion lineInfo = doc.getLineInformation(token.getLine() - 1);
                Annotation annotation = new Annotation(false);
                annotation.setType(errorType);
                annotation.setText(eachError.message);
                int errorOffset = lineInfo.getOffset() + token.getCharPositionInLine();
                annotationModel.addAnnotation(annotation, new Position(errorOffset, eachError.recognitionException.token.getText().length()));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    private void produceTodo() {
        IDocument doc = this.sourceViewer.getDocument();
        IAnnotationModel annotationModel = this.sourceViewer.getAnnotationModel();
        String todoType = this.lookup.getAnnotationType("org.eclipse.core.resources.taskmarker", 0);
        Pattern pt = Pattern.compile("[^a-zA-Z0-9]TODO ([^\r\n]*)");
        String content = doc.get();
        Matcher matcher = pt.matcher(content);
        while (matcher.find()) {
            try {
                String partition = doc.getPartition(matcher.start()).getType();
                if (!partition.equals("__xscript_comment")) {
                    continue;
                }
                Annotation annotation = new Annotation(false);
                annotation.setType(todoType);
                annotation.setText(matcher.group(1));
                annotationModel.addAnnotation(annotation, new Position(matcher.start(), matcher.end() - matcher.start()));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    private void valiadte() {
        // Clearing first keeps each rerun from stacking duplicate annotations.
        this.clean();
        this.produceErrors();
        this.produceTodo();
    }
}
