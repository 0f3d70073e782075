/*
 * Colours every character it scans blue.
 */
package com.quavoto.exerd.xscript.editor;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.Token;

@SuppressWarnings("all")
public class XScriptTextScanner extends RuleBasedScanner {
  public XScriptTextScanner() {
    TextAttribute _textAttribute = new TextAttribute(ColorConstants.blue);
    IToken _token = new Token(_textAttribute);
    final IToken TEXT = _token;
    // With no rules set, the scanner returns this default token for every character.
    this.setDefaultReturnToken(TEXT);
  }
}
