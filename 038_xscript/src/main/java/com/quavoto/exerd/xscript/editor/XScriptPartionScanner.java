/*
 * Splits a script document into partitions: block comments, line comments, double-quoted strings,
 * and default code. These are the content types that the editor's FastPartitioner assigns.
 */
package com.quavoto.exerd.xscript.editor;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.rules.EndOfLineRule;
import org.eclipse.jface.text.rules.IPredicateRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.MultiLineRule;
import org.eclipse.jface.text.rules.RuleBasedPartitionScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;

@SuppressWarnings("all")
public class XScriptPartionScanner extends RuleBasedPartitionScanner {
	public final static String DEFAULT = IDocument.DEFAULT_CONTENT_TYPE;
	public final static String COMMENT = "__xscript_comment";
	public final static String STRING = "__xscript_text";
	/**
	 * Lists every content type the partitioner may return.
	 */
	public final static String PARTITIONS[] = { DEFAULT, COMMENT, STRING };
  
  public XScriptPartionScanner() {
    final IToken TEXT = new Token(XScriptPartionScanner.STRING);
    final IToken COMMENT = new Token(XScriptPartionScanner.COMMENT);
    // Rules are tried in order at each position. In a"//x", for example, the quote starts a string
    // before the slashes are reached. A backslash escapes the closing delimiter. An unclosed block
    // comment runs to the end of the document, and an unclosed string ends at the end of its line.
    IPredicateRule[] _newArrayList = new IPredicateRule[] {
        new MultiLineRule("/*", "*/", COMMENT, '\\', true),
        new SingleLineRule("\"", "\"", TEXT, '\\', true),
        new EndOfLineRule("//", COMMENT)
    };
    this.setPredicateRules(_newArrayList);
  }
}
