/*
 * Keeps bracket and quote pairs balanced during single-character edits in a JFace editor. Typing
 * an opener also inserts its closer with the caret between them. Typing a pair character over that
 * same character steps over it. Deleting an opener directly followed by its closer removes both.
 */
package com.quavoto.exerd.xscript.editor.autoedit;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.DocumentCommand;
import org.eclipse.jface.text.IAutoEditStrategy;
import org.eclipse.jface.text.IDocument;
import org.eclipse.xtext.xbase.lib.Functions.Function0;

public class AutoPairInsert implements IAutoEditStrategy {

    /**
     * Maps each opener to its closer; both quote kinds map to themselves, so they act as opener
     * and closer.
     */
    Map<Character, Character> pairs = new Function0<Map<Character, Character>>() {
        public Map<Character, Character> apply() {
            final HashMap<Character, Character> it = new HashMap<Character, Character>();
            it.put('\"', Character.valueOf('\"'));
            it.put('{', Character.valueOf('}'));
            it.put('[', Character.valueOf(']'));
            it.put('\'', Character.valueOf('\''));
            it.put('(', Character.valueOf(')'));
            return it;
        }
    }.apply();

    @Override
    public void customizeDocumentCommand(final IDocument document, final DocumentCommand command) {
        // Only a plain one-character insertion that replaces no selection is handled here.
        if (((command.length == 0) && (command.text.length() == 1))) {
            try {
                final Character input = Character.valueOf(command.text.charAt(0));
                // typing a pair character over the same character just steps over it
                if (((this.pairs.keySet().contains(input) || this.pairs.values().contains(input)) && 
                    command.text.equals(document.get(command.offset, 1)))) {
                    // Replacing a character with an identical one leaves the text unchanged and
                    // moves the caret past it; returning skips adding a closer.
                    command.length = 1;
                    return;
                }
            } catch (final BadLocationException e) {
            }
            // At the document's end the lookup above throws, so the closer is still added.
            final Character closeChar = this.pairs.get(Character.valueOf(command.text.charAt(0)));
            if ((closeChar != null)) {
                String _text = command.text;
                String _plus = (_text + closeChar);
                command.text = _plus;
                command.shiftsCaret = false;
                // With shiftsCaret off, the caret goes to caretOffset: typing ( at offset 5 yields
                // () with the caret at 6, between them.
                command.caretOffset = (command.offset + 1);
            }
        }
        if (((command.length == 1) && command.text.isEmpty())) {
            try {
                // deleting an opener also deletes its closer when it follows directly
                final Character removing = Character.valueOf(document.get(command.offset, 1).charAt(0));
                final Character closer = this.pairs.get(removing);
                if ((closer != null)) {
                    // When the opener is the last character, this read throws and only the opener
                    // is deleted.
                    final Character next = Character.valueOf(document.get((command.offset + 1), 1).charAt(0));
                    if (closer.equals(next)) {
                        command.length = 2;
                    }
                }
            } catch (final BadLocationException e_1) {
            }
        }
    }
}
