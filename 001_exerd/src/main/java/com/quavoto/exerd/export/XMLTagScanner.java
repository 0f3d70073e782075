/*
 * Colours template text. The constructor builds the tokens and rules, and the inherited scanner
 * tries the rules in list order at each position. Text that no rule matches gets the default
 * token.
 */
package com.quavoto.exerd.export;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.IWordDetector;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WordRule;

public class XMLTagScanner extends RuleBasedScanner {

	private class OpDetector implements IWordDetector {

		public boolean isWordPart(char c) {
			if ("=</>".indexOf(c) != -1) {
				return true;
			} else {
				return false;
			}
		}

		public boolean isWordStart(char c) {
			if ("=</>".indexOf(c) != -1) {
				return true;
			} else {
				return false;
			}
		}

	}

	public XMLTagScanner() {
		IToken literal = new Token(new TextAttribute(ColorConstants.blue));
		IToken name = new Token(new TextAttribute(ColorConstants.darkGreen));
		IToken operator = new Token(new TextAttribute(ColorConstants.darkGray));
		IToken braket = new Token(new TextAttribute(ColorConstants.black));
		IToken var = new Token(new TextAttribute(ColorConstants.red));

		List<IRule> rules = new ArrayList<IRule>();

		// Quoted strings are blue, and a backslash escapes a quote. Because the rule is
		// single-line, an unclosed quote is not matched past the end of the line.
		rules.add(new SingleLineRule("\"", "\"", literal, '\\'));
		// ${...} variables are red. This rule comes after the quote rule, so a ${ inside a quoted
		// string stays part of the blue literal.
		rules.add(new SingleLineRule("${", "}", var));

		// The detector reads a maximal run of =, <, / and >, and the rule matches only if the
		// whole run is one of the four words added below. For example, "</" is a bracket, but "/>"
		// is not matched as a whole.
		WordRule keyword = new WordRule(new OpDetector());
		keyword.addWord("=", operator);
		keyword.addWord("<", braket);
		keyword.addWord(">", braket);
		keyword.addWord("</", braket);
		rules.add(keyword);

		setRules(rules.toArray(new IRule[rules.size()]));

		// Tag and attribute names, which no rule claims, fall to this dark green token.
		setDefaultReturnToken(name);
	}
}
