/*
 * Extracts the dotted identifier chain that ends at the caret, such as a.b.c, by scanning the
 * document backwards from the offset.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals;

import com.google.common.base.Objects;
import com.quavoto.exerd.library.java.ObjectWrap;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;

@SuppressWarnings("all")
public class ProposalProcessorExtensions {
  public String getPrefixWithDot(final ITextViewer viewer, final int offset) throws BadLocationException {
    IDocument _document = viewer.getDocument();
    final IDocument doc = _document;
    boolean _or = false;
    boolean _equals = Objects.equal(doc, null);
    if (_equals) {
      _or = true;
    } else {
      int _length = doc.getLength();
      boolean _greaterThan = (offset > _length);
      _or = _greaterThan;
    }
    // Null is returned when the viewer has no document or the offset lies past its end; an offset
    // equal to the length is allowed.
    if (_or) {
      return null;
    }
    int length = 0;
    final ObjectWrap<Integer> start = new ObjectWrap<Integer>(Integer.valueOf(offset));
    // walk back over identifier characters and dots
    while ((((start.getValue()).intValue() > 0) && (Objects.equal(doc.getChar(((start.getValue()).intValue() - 1)), '.') || Character.isJavaIdentifierPart(doc.getChar(((start.getValue()).intValue() - 1)))))) {
      {
        Integer _value = start.getValue();
        int _minus = ((_value).intValue() - 1);
        start.setValue(Integer.valueOf(_minus));
        int currentLength = length;
        length = (currentLength + 1);
      }
    }
    return doc.get(start.getValue().intValue(), length);
  }
}
