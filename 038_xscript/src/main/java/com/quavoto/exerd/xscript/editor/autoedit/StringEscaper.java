/*
 * Lets Tab step out of a string: a Tab typed directly before a double quote replaces that quote
 * with itself, so no tab is inserted and the caret moves past it.
 */
package com.quavoto.exerd.xscript.editor.autoedit;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.DocumentCommand;
import org.eclipse.jface.text.IAutoEditStrategy;
import org.eclipse.jface.text.IDocument;

public class StringEscaper implements IAutoEditStrategy {

    @Override
    public void customizeDocumentCommand(final IDocument document, final DocumentCommand command) {
        if (((command.length == 0) && command.text.equals("\t"))) {
            try {
                // At the document's end getChar throws, so the Tab is inserted normally.
                if ((document.getChar(command.offset) == '\"')) {
                    command.text = "\"";
                    command.length = 1;
                }
            } catch (final BadLocationException e) {
                e.printStackTrace();
            }
        }
    }
}
