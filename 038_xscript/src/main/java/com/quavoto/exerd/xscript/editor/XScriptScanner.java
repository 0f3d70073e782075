/*
 * Splits script text into tokens for syntax coloring. Whitespace is skipped. Identifiers are read
 * as words and marked as keywords when they appear in KeywordProposalProcessor.KEYWORDS. Runs of
 * digits become numbers.
 */
package com.quavoto.exerd.xscript.editor;

import com.quavoto.exerd.xscript.editor.contentassist.proposals.KeywordProposalProcessor;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.IWordDetector;
import org.eclipse.jface.text.rules.NumberRule;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WhitespaceRule;
import org.eclipse.jface.text.rules.WordRule;
import org.eclipse.swt.SWT;

/**
 * 코드 영역을 위한 스캐너. Keywords are shown bold purple, numbers blue, the rest in the default color.
 */
public class XScriptScanner extends RuleBasedScanner
{
	public XScriptScanner()
	{
		// Keywords get bold dark blue and numbers blue. The other token carries no data, so every
		// identifier not in the keyword list stays in the default color.
		IToken keyword = new Token( new TextAttribute( ColorConstants.darkBlue, null, SWT.BOLD ) );
		IToken number = new Token( new TextAttribute( ColorConstants.blue ) );
		IToken other = new Token( null );

		// Identifiers that are never added below come out as the default token other.
		WordRule words = new WordRule( new IWordDetector( )
		{
			public boolean isWordStart( char c )
			{
				return Character.isJavaIdentifierStart( c );
			}

			public boolean isWordPart( char c )
			{
				return Character.isJavaIdentifierPart( c );
			}
		}, other );
		for( String each : KeywordProposalProcessor.KEYWORDS )
		{
			words.addWord( each, keyword );
		}

		// A digit cannot start a Java identifier, so "42" passes the word rule and reaches the
		// NumberRule. Digits can be identifier parts, though, so "x42" is read as one word.
		setRules( new IRule[] { new WhitespaceRule( c -> Character.isWhitespace( c ) ), words, new NumberRule( number ) } );
	}
}
