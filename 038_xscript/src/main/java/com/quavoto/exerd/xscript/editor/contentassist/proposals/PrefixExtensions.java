/*
 * Reads the text just before a caret offset for content assist, either back to and including a
 * limit character, or as the trailing run of identifier characters and hyphens; each returns null
 * without a document or past its end.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;

@SuppressWarnings("all")
public class PrefixExtensions {
  public String getPreBlock(final ITextViewer viewer, final int offset) throws BadLocationException {
    return this.getPrefixWithDot(viewer, offset, '{');
  }
  
  public String getPrefixWithDot(final ITextViewer viewer, final int offset) throws BadLocationException {
    return this.getPrefixWithDot(viewer, offset, '.');
  }
  
  public String getPrefixWithDot(final ITextViewer viewer, int offset, final char limit) throws BadLocationException {
    final IDocument doc = viewer.getDocument();
    if (((doc == null) || (offset > doc.getLength()))) {
      return null;
    }
    int length = 0;
    // Scans backward from offset-1; for "a.bc" at offset 4 it stops on '.' at index 1 with length
    // 2.
    while (((--offset) >= 0)) {
      char _char = doc.getChar(offset);
      boolean _equals = (_char == limit);
      if (_equals) {
        break;
      }
      length++;
    }
    try {
      String _xblockexpression = null;
      {
        int _plus_1 = (length + 1);
        // Adds one to include the limit; if none was found offset is -1, the range is invalid and
        // the catch yields "".
        _xblockexpression = doc.get(offset, _plus_1);
      }
      return _xblockexpression;
    } catch (final BadLocationException e) {
      return "";
    }
  }
  
  public String getAttrPrefix(final ITextViewer viewer, int offset) throws BadLocationException {
    final IDocument doc = viewer.getDocument();
    if (((doc == null) || (offset > doc.getLength()))) {
      return null;
    }
    int length = 0;
    while ((((--offset) >= 0) && (Character.isJavaIdentifierPart(doc.getChar(offset)) || (doc.getChar(offset) == '-')))) {
      length++;
    }
    // Offset ends one before the run, so "x data-id" at 9 gives "data-id".
    return doc.get((offset + 1), length);
  }
}
