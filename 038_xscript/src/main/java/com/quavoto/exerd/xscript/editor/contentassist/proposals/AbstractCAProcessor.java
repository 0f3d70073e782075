/*
 * Supplies shared helpers for the content-assist processors: reading the identifier typed just
 * before the caret, testing one document character for a space, and locating the help bundle and
 * its resources. The IContentAssistProcessor methods are left to subclasses.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals;

import java.net.URL;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.osgi.framework.Bundle;

@SuppressWarnings({ "all" })
public abstract class AbstractCAProcessor implements IContentAssistProcessor {
    // Walks backwards from the character before offset while characters are Java identifier parts,
    // counting them in i, then reads those i characters. For "foo.bar" at offset 7 it steps over
    // r, a and b, stops at the period with offset 3, and returns "bar". At offset 0, or right
    // after a non-identifier character, it returns an empty string. It returns null when there is
    // no document or when offset lies past the document's end.
    protected String getPrefix(final ITextViewer viewer, int offset) throws BadLocationException {
        IDocument _document = viewer.getDocument();
        IDocument doc = _document;
        if (((doc == null) || (offset > doc.getLength()))) {
            return null;
        }
        int i = 0;
        int _decrementAndGet = --offset;
        boolean _operator_greaterEqualsThan = ((_decrementAndGet >= 0) && Character.isJavaIdentifierPart(doc.getChar(offset)));
        boolean _while = _operator_greaterEqualsThan;
        while (_while) {
            {
                i++;
            }
            int _decrementAndGet_1 = --offset;
            boolean _operator_greaterEqualsThan_1 = ((_decrementAndGet_1 >= 0) && Character.isJavaIdentifierPart(doc.getChar(offset)));
            _while = _operator_greaterEqualsThan_1;
        }
        int _plus = (offset + 1);
        String _get = doc.get(_plus, i);
        return _get;
    }
    
    // Only the space character counts, so tabs and line breaks give false; an offset outside the
    // document makes getChar throw BadLocationException.
    public boolean isWhiteSpace(final int offset, final IDocument doc) throws BadLocationException {
        char _char = doc.getChar(offset);
        boolean _tripleEquals = (_char == ' ');
        if (_tripleEquals) {
            return true;
        } else {
            return false;
        }
    }
    
    public Bundle getHelpBundle() {
        // Platform.getBundle returns null when no bundle with this symbolic name is installed, so
        // callers must check the result.
        Bundle _bundle = Platform.getBundle("com.quavoto.exerd.help");
        return _bundle;
    }
    
    /**
     * The help bundle's resource at path, or null when the page is missing or the help bundle is not
     * installed.
     */
    public URL getHelpResource(final String path) {
        Bundle _helpBundle = this.getHelpBundle();
        if (_helpBundle == null) {
            return null;
        }
        return _helpBundle.getResource(path);
    }
}
