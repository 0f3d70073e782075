/*
 * Colors the text of a query editor by splitting it into tokens. A word rule handles SQL and
 * Java-style keywords, delimited rules handle brackets, quoted strings, line and block comments
 * and property tags, then come a one-character operator rule and a number rule. The constructor
 * builds the token styles and rules once and hands them to the inherited rule-based scanner. At
 * each position that scanner tries the rules in list order and keeps the first match, so the order
 * of the rules.add calls decides which style wins where patterns overlap.
 */
package com.quavoto.exerd.propertyPages.helper;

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

/**
 * a scanner for the source view.
 */
public class QueryScanner extends RuleBasedScanner {

	/**
	 * Decides word boundaries for the keyword rule: a word must start with an ASCII letter and
	 * then runs until whitespace, a comma or a parenthesis.
	 */
	private class AlphaDetector implements IWordDetector {

		/**
		 * @see org.eclipse.jface.text.rules.IWordDetector#isWordPart(char)
		 */
		@Override
		public boolean isWordPart(char c) {
			// Everything else counts as part of a word, including digits, underscores, '=', ';',
			// '<' and '>', so text such as 'id=1' or 'x;' is read as a single word.
			return (c != ' ' && c != '\t' && c != '\r' && c != '\n' && c != ','
					&& c != ')' && c != '(');
		}

		/**
		 * @see org.eclipse.jface.text.rules.IWordDetector#isWordStart(char)
		 */
		@Override
		public boolean isWordStart(char c) {
			// Digits, quotes, '@', '[' and other symbols cannot start a word, which leaves them to
			// the later rules.
			if (('a' <= c && c <= 'z') || ('A' <= c && c <= 'Z'))
				return true;
			return false;
		}
	}

	/**
	 * Matches exactly one character from a configured set and returns the rule's token for it;
	 * otherwise it puts the character back and reports no match so the scanner can try the next
	 * rule.
	 */
	private class OperatorRule implements IRule {

		private final IToken token;

		/**
		 * Created lazily by addOperator, so at least one operator must be added before the scanner
		 * calls evaluate.
		 */
		private List<Character> operatorList;

		/**
		 * Constructs a new instance.
		 * 
		 * @category Constructor
		 */
		public OperatorRule(IToken token) {
			this.token = token;
		}

		/**
		 * Adds an operator to this rule.
		 * 
		 * @category Function
		 */
		public void addOperator(Character operator) {
			if (operatorList == null) {
				operatorList = new ArrayList<Character>();
			}
			operatorList.add(operator);
		}

		/**
		 * @see org.eclipse.jface.text.rules.IRule#evaluate(ICharacterScanner)
		 */
		@Override
		public IToken evaluate(ICharacterScanner scanner) {
			int c = scanner.read();
			// The int is narrowed to char and boxed so indexOf can compare it with the stored
			// Characters; at end of input read returns -1, which becomes the character 0xFFFF,
			// matches nothing and is unread.
			int index = operatorList.indexOf((char) c);

			if (index != -1)
				return token;

			// Unreading restores the scanner position so a failed match consumes nothing.
			scanner.unread();
			return Token.UNDEFINED;
		}
	}

	/**
	 * Constructs a new instance.
	 * 
	 * @category Constructor
	 */
	public QueryScanner() {

		// token colors
		IToken cmnt = new Token(new TextAttribute(ColorConstants.darkGreen));
		// Default style for words that start with a letter but are not keywords, such as table and
		// column names.
		IToken oprt = new Token(new TextAttribute(ColorConstants.darkGray));
		// Keywords are shown bold in the display's dark magenta system color.
		IToken keyword = new Token(new TextAttribute(
				Display.getDefault().getSystemColor(SWT.COLOR_DARK_MAGENTA), null,
				SWT.BOLD));
		IToken structure = new Token(new TextAttribute(
				ColorConstants.lightBlue));
		IToken string = new Token(new TextAttribute(ColorConstants.blue));
		IToken operator = new Token(new TextAttribute(ColorConstants.darkBlue,
				null, SWT.BOLD));
		IToken number = new Token(new TextAttribute(ColorConstants.darkBlue));

		// Rules are tried in list order at each position and the first match wins, so the order of
		// the add calls below matters.
		List<IRule> rules = new ArrayList<IRule>();

		// keywords
		WordRule keywordRule = new WordRule(new AlphaDetector(), oprt, true);
		// The rule was created with ignoreCase true, so 'select' or 'Select' matches SELECT like
		// the upper-case words listed here; a letter-started word missing from the list gets the
		// oprt style instead.
		keywordRule.addWord("PACKAGE", keyword); //$NON-NLS-1$
		keywordRule.addWord("IMPORT", keyword); //$NON-NLS-1$
		keywordRule.addWord("PUBLIC", keyword); //$NON-NLS-1$
		keywordRule.addWord("PROTECTED", keyword); //$NON-NLS-1$
		keywordRule.addWord("PRIVATE", keyword); //$NON-NLS-1$
		keywordRule.addWord("INTERFACE", keyword); //$NON-NLS-1$
		keywordRule.addWord("CLASS", keyword); //$NON-NLS-1$
		keywordRule.addWord("ABSTRACT", keyword); //$NON-NLS-1$
		keywordRule.addWord("EXTENDS", keyword); //$NON-NLS-1$
		keywordRule.addWord("IMPLEMENTS", keyword); //$NON-NLS-1$
		keywordRule.addWord("STATIC", keyword); //$NON-NLS-1$
		keywordRule.addWord("FINAL", keyword); //$NON-NLS-1$
		keywordRule.addWord("NATIVE", keyword); //$NON-NLS-1$
		keywordRule.addWord("SYNCHRONIZED", keyword); //$NON-NLS-1$
		keywordRule.addWord("TRANSIENT", keyword); //$NON-NLS-1$
		keywordRule.addWord("VOLATILE", keyword); //$NON-NLS-1$
		keywordRule.addWord("STRICTFP", keyword); //$NON-NLS-1$

		keywordRule.addWord("THIS", keyword); //$NON-NLS-1$
		keywordRule.addWord("SUPER", keyword); //$NON-NLS-1$
		keywordRule.addWord("VOID", keyword); //$NON-NLS-1$
		keywordRule.addWord("NEW", keyword); //$NON-NLS-1$
		keywordRule.addWord("RETURN", keyword); //$NON-NLS-1$
		keywordRule.addWord("THROW", keyword); //$NON-NLS-1$
		keywordRule.addWord("THROWS", keyword); //$NON-NLS-1$
		keywordRule.addWord("TRY", keyword); //$NON-NLS-1$
		keywordRule.addWord("CATCH", keyword); //$NON-NLS-1$
		keywordRule.addWord("FINALLY", keyword); //$NON-NLS-1$
		keywordRule.addWord("INSTANCEOF", keyword); //$NON-NLS-1$
		keywordRule.addWord("IF", keyword); //$NON-NLS-1$
		keywordRule.addWord("ELSE", keyword); //$NON-NLS-1$
		keywordRule.addWord("FOR", keyword); //$NON-NLS-1$
		keywordRule.addWord("SWITCH", keyword); //$NON-NLS-1$
		keywordRule.addWord("CASE", keyword); //$NON-NLS-1$
		keywordRule.addWord("WHILE", keyword); //$NON-NLS-1$
		keywordRule.addWord("DO", keyword); //$NON-NLS-1$
		keywordRule.addWord("CONTINUE", keyword); //$NON-NLS-1$
		keywordRule.addWord("BREAK", keyword); //$NON-NLS-1$
		keywordRule.addWord("DEFAULT", keyword); //$NON-NLS-1$
		keywordRule.addWord("ENUM", keyword); //$NON-NLS-1$

		keywordRule.addWord("BOOLEAN", keyword); //$NON-NLS-1$
		keywordRule.addWord("BYTE", keyword); //$NON-NLS-1$
		keywordRule.addWord("CHAR", keyword); //$NON-NLS-1$
		keywordRule.addWord("SHORT", keyword); //$NON-NLS-1$
		keywordRule.addWord("INT", keyword); //$NON-NLS-1$
		keywordRule.addWord("FLOAT", keyword); //$NON-NLS-1$
		keywordRule.addWord("LONG", keyword); //$NON-NLS-1$
		keywordRule.addWord("DOUBLE", keyword); //$NON-NLS-1$

		// sql keywords
		keywordRule.addWord("SELECT", keyword); //$NON-NLS-1$
		keywordRule.addWord("INSERT", keyword); //$NON-NLS-1$
		keywordRule.addWord("UPDATE", keyword); //$NON-NLS-1$
		keywordRule.addWord("DELETE", keyword); //$NON-NLS-1$
		keywordRule.addWord("INTO", keyword); //$NON-NLS-1$
		keywordRule.addWord("VALUES", keyword); //$NON-NLS-1$
		keywordRule.addWord("SET", keyword); //$NON-NLS-1$
		keywordRule.addWord("FROM", keyword); //$NON-NLS-1$
		keywordRule.addWord("AS", keyword); //$NON-NLS-1$
		keywordRule.addWord("WHERE", keyword); //$NON-NLS-1$
		keywordRule.addWord("ORDER", keyword); //$NON-NLS-1$
		keywordRule.addWord("BY", keyword); //$NON-NLS-1$
		keywordRule.addWord("GROUP", keyword); //$NON-NLS-1$
		keywordRule.addWord("AND", keyword); //$NON-NLS-1$
		keywordRule.addWord("OR", keyword); //$NON-NLS-1$
		keywordRule.addWord("FULL", keyword); //$NON-NLS-1$
		keywordRule.addWord("LEFT", keyword); //$NON-NLS-1$
		keywordRule.addWord("RIGHT", keyword); //$NON-NLS-1$
		keywordRule.addWord("INNER", keyword); //$NON-NLS-1$
		keywordRule.addWord("JOIN", keyword); //$NON-NLS-1$
		keywordRule.addWord("UNION", keyword); //$NON-NLS-1$
		keywordRule.addWord("ALL", keyword); //$NON-NLS-1$
		keywordRule.addWord("BETWEEN", keyword); //$NON-NLS-1$
		keywordRule.addWord("IN", keyword); //$NON-NLS-1$
		keywordRule.addWord("LIKE", keyword); //$NON-NLS-1$
		keywordRule.addWord("ON", keyword); //$NON-NLS-1$
		keywordRule.addWord("TOP", keyword); //$NON-NLS-1$
		keywordRule.addWord("LIMIT", keyword); //$NON-NLS-1$
		keywordRule.addWord("ROWNUM", keyword); //$NON-NLS-1$
		keywordRule.addWord("SYSDATE", keyword); //$NON-NLS-1$

		// create view sql keywords
		keywordRule.addWord("CREATE", keyword); //$NON-NLS-1$
		keywordRule.addWord("REPLACE", keyword); //$NON-NLS-1$
		keywordRule.addWord("VIEW", keyword); //$NON-NLS-1$
		keywordRule.addWord("DEFINER", keyword); //$NON-NLS-1$
		keywordRule.addWord("SQL", keyword); //$NON-NLS-1$
		keywordRule.addWord("SECURITY", keyword); //$NON-NLS-1$
		keywordRule.addWord("WITH", keyword); //$NON-NLS-1$
		keywordRule.addWord("CHECK", keyword); //$NON-NLS-1$
		keywordRule.addWord("OPTION", keyword); //$NON-NLS-1$
		keywordRule.addWord("ALGORITHM", keyword); //$NON-NLS-1$
		keywordRule.addWord("LOCAL", keyword); //$NON-NLS-1$
		keywordRule.addWord("CASCADED", keyword); //$NON-NLS-1$
		keywordRule.addWord("INVOKER", keyword); //$NON-NLS-1$
		// The underscore is a word part, so CURRENT_USER is read and matched as one word.
		keywordRule.addWord("CURRENT_USER", keyword); //$NON-NLS-1$
		keywordRule.addWord("UNDEFINED", keyword); //$NON-NLS-1$
		keywordRule.addWord("MERGE", keyword); //$NON-NLS-1$
		keywordRule.addWord("TEMPTABLE", keyword); //$NON-NLS-1$

		// Added first, so any text starting with a letter is consumed here: in 'WHERE id=1' the
		// word rule yields WHERE as a keyword and 'id=1' as one plain word, and the operator and
		// number rules only see '=' or digits that stand apart, as in 'id = 1'.
		rules.add(keywordRule);

		// structures
		rules.add(new SingleLineRule("[", "]", structure));
		// A quoted run on one line gets the string style, and a backslash escapes the next
		// character so an escaped quote does not end the string; the rule above styles a [ ... ]
		// span on one line with the structure color.
		rules.add(new SingleLineRule("\"", "\"", string, '\\'));
		rules.add(new SingleLineRule("'", "'", string, '\\'));
		// With no end sequence the comment runs to the end of the line; breaking on end of file
		// lets a last line without a newline still be matched.
		rules.add(new SingleLineRule("--", null, cmnt, (char) 0, true, true));
		rules.add(new SingleLineRule("//", null, cmnt, (char) 0, true, true));
		// Block comments may span lines; these rules come before the operator rule so '<!--' and
		// '<%--' are not split off as a '<' operator.
		rules.add(new MultiLineRule("/*", "*/", cmnt));
		rules.add(new MultiLineRule("<!--", "-->", cmnt));
		rules.add(new MultiLineRule("<%--", "--%>", cmnt));

		// property tag
		rules.add(new SingleLineRule("@name", "=", cmnt));
		// Each property tag, from its name up to the next '=' on the same line, gets the comment
		// style; '@' cannot start a word, so the keyword rule passes these on.
		rules.add(new SingleLineRule("@value", "=", cmnt));
		rules.add(new SingleLineRule("@level0type", "=", cmnt));
		rules.add(new SingleLineRule("@level0name", "=", cmnt));
		rules.add(new SingleLineRule("@level1type", "=", cmnt));
		rules.add(new SingleLineRule("@level1name", "=", cmnt));
		rules.add(new SingleLineRule("@level2type", "=", cmnt));
		rules.add(new SingleLineRule("@level2name", "=", cmnt));

		// operaters
		OperatorRule operatorRule = new OperatorRule(operator);
		// The characters '(', ')' and ',' also end words, so in 'MAX(a, b)' the parentheses and
		// comma reach this rule, whereas ';', '<', '>' and '=' are only styled here when they are
		// not inside a word.
		operatorRule.addOperator('(');
		operatorRule.addOperator(')');
		operatorRule.addOperator(',');
		operatorRule.addOperator(';');
		operatorRule.addOperator('<');
		operatorRule.addOperator('>');
		operatorRule.addOperator('=');
		// Placed after the comment and tag rules, so '<' opening '<!--' and '=' ending a property
		// tag are consumed there first; digits that no earlier rule takes fall through to the
		// number rule.
		rules.add(operatorRule);

		// numbers
		rules.add(new NumberRule(number));

		// set rules
		setRules((IRule[]) rules.toArray(new IRule[rules.size()]));
	}
}
