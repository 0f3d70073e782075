/*
 * Colors comment text: no rules are set, so every scan returns the default token and the whole
 * range is drawn in dark green from draw2d's ColorConstants.
 */
package com.quavoto.exerd.xscript.editor;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.Token;

/**
 * 주석을 위한 스캐너 
 */
public class XScriptCommentScanner extends RuleBasedScanner
{
	public XScriptCommentScanner()
	{	
		IToken literal = new Token( new TextAttribute(ColorConstants.darkGreen ) );
		setDefaultReturnToken(literal);
	}
}
