/*
 * Syntax-colouring scanner for DDL text in an Eclipse text viewer. The constructor builds an
 * ordered rule list, and at each position RuleBasedScanner takes the first rule that returns a
 * token. The rules match, in order: the given IDBProduct's reserved words and data-type names,
 * line and block comments, quoted strings, bracketed identifiers, @name-style prefixes,
 * single-character operators, and then numbers.
 */
package com.quavoto.exerd.product.tibero.forward;

import com.quavoto.exerd.model.product.DataType;
import com.quavoto.exerd.model.service.IDBProduct;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.IWordDetector;
import org.eclipse.jface.text.rules.MultiLineRule;
import org.eclipse.jface.text.rules.NumberRule;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WordRule;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;

public class DDLScanner extends RuleBasedScanner {

	/**
	 * Matches exactly one character from a fixed set. addOperator must be called before the rule
	 * is used, because the list is created lazily.
	 */
	private class OperatorRule implements IRule {
		private final IToken token;
		private List<Character> operatorList;

		public OperatorRule(IToken token) {
			this.token = token;
		}

		public void addOperator(Character ch) {
			if (operatorList == null) {
				operatorList = new ArrayList<Character>();
			}
			operatorList.add(ch);
		}

		@Override
		public IToken evaluate(ICharacterScanner scanner) {
			// End of input (-1) casts to a char that is not in the list, so it takes the unread
			// path.
			int ch = scanner.read();
			int index = operatorList.indexOf((char) ch);
			if (index != -1) {
				return token;
			}
			// Unreading restores the position, so the next rule sees the same character.
			scanner.unread();

			return Token.UNDEFINED;
		}
	}

	private class AlphaDetector implements IWordDetector {

		@Override
		public boolean isWordPart(char c) {
			// Whitespace, commas, parentheses and ';', '=', '<', '>' end a word, so t.col scans as
			// a single word and "table;" as a keyword followed by an operator.
			return c != ' ' && c != '\t' && c != '\r' && c != '\n' && c != ',' && c != ')' && c != '('
					&& c != ';' && c != '=' && c != '<' && c != '>';
		}

		@Override
		public boolean isWordStart(char c) {
			// Only ASCII letters start a word, so digits fall through to NumberRule, and '-', '/',
			// '@' or quotes reach the rules below.
			if (('a' <= c && c <= 'z') || ('A' <= c && c <= 'Z')) {
				return true;
			}
			return false;
		}

	}

	public DDLScanner(IDBProduct product) {
		IToken comment = new Token(new TextAttribute(ColorConstants.darkGreen));
		IToken defaultToken = new Token(new TextAttribute(ColorConstants.darkGray));
		IToken keywordToken = new Token(
				new TextAttribute(Display.getDefault().getSystemColor(SWT.COLOR_DARK_MAGENTA), null, SWT.BOLD));
		IToken identifierToken = new Token(new TextAttribute(ColorConstants.lightBlue));
		IToken typeToken = new Token(new TextAttribute(Display.getDefault().getSystemColor(SWT.COLOR_DARK_RED)));
		IToken quotesToken = new Token(new TextAttribute(ColorConstants.blue));
		IToken operatorToken = new Token(new TextAttribute(ColorConstants.darkBlue, null, SWT.BOLD));
		IToken numberToken = new Token(new TextAttribute(ColorConstants.darkBlue));
		IToken commentAtToken = new Token(new TextAttribute(ColorConstants.darkGreen));

		List<IRule> ruleList = new ArrayList<IRule>();

		// The third argument makes matching case-insensitive, so create and CREATE both get the
		// keyword colour. Any other letter-led word returns defaultToken rather than UNDEFINED, so
		// identifiers are consumed here.
		WordRule keywordRule = new WordRule(new AlphaDetector(), defaultToken, true);

		for (String keyword : getKeywords(product)) {
			keywordRule.addWord(keyword, keywordToken);
		}
		// Types are added after keywords, so a name that is in both lists ends up with the type
		// colour.
		for (String type : getDataTypes(product)) {
			keywordRule.addWord(type, typeToken);
		}

		// Added last, so COMMENT always gets the keyword colour, even when a product list omits it
		// or lists it as a type.
		keywordRule.addWord("COMMENT", keywordToken);

		ruleList.add(keywordRule);

		// With no end sequence and with breaking on end of line and end of file, each -- or //
		// comment runs to the line end; (char) 0 means no escape character.
		ruleList.add(new SingleLineRule("--", null, comment, (char) 0, true, true));
		ruleList.add(new SingleLineRule("//", null, comment, (char) 0, true, true));
		ruleList.add(new MultiLineRule("/*", "*/", comment));

		// A backslash escapes the closing quote, and an unterminated quote stops at the line end.
		ruleList.add(new SingleLineRule("\"", "\"", quotesToken, '\\'));
		ruleList.add(new SingleLineRule("'", "'", quotesToken, '\\'));
		ruleList.add(new SingleLineRule("[", "]", identifierToken));

		// Each rule colours the attribute name up to and including the following '='.
		ruleList.add(new SingleLineRule("@name", "=", commentAtToken));
		ruleList.add(new SingleLineRule("@value", "=", commentAtToken));
		ruleList.add(new SingleLineRule("@level0type", "=", commentAtToken));
		ruleList.add(new SingleLineRule("@level0name", "=", commentAtToken));
		ruleList.add(new SingleLineRule("@level1type", "=", commentAtToken));
		ruleList.add(new SingleLineRule("@level1name", "=", commentAtToken));
		ruleList.add(new SingleLineRule("@level2type", "=", commentAtToken));
		ruleList.add(new SingleLineRule("@level2name", "=", commentAtToken));

		OperatorRule operatorRule = new OperatorRule(operatorToken);

		operatorRule.addOperator('(');
		operatorRule.addOperator(')');
		operatorRule.addOperator(',');
		operatorRule.addOperator(';');
		operatorRule.addOperator('<');
		operatorRule.addOperator('>');
		operatorRule.addOperator('=');
		ruleList.add(operatorRule);

		// Handles runs of digits that start a token; a digit inside a word such as col1 is already
		// taken by the word rule.
		ruleList.add(new NumberRule(numberToken));

		IRule[] rules = new IRule[ruleList.size()];
		ruleList.toArray(rules);
		setRules(rules);
	}

	private String[] getDataTypes(IDBProduct product) {
		List<String> dataList = new ArrayList<String>();
		for (DataType type : product.getDataTypes()) {
			dataList.add(type.getName());
		}
		return dataList.toArray(new String[dataList.size()]);
	}

	private String[] getKeywords(IDBProduct product) {
		List<String> keywords = product.getNameConstrains().getReservedWords();
		return keywords.toArray(new String[keywords.size()]);
	}
}
