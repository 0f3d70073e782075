/*
 * Colours SQL Server DDL text in a JFace editor by turning characters into tokens that carry a
 * TextAttribute. The constructor builds the token styles and then an ordered list of rules, which
 * it hands to RuleBasedScanner. At each position the scanner tries the rules in list order, and
 * the first rule that returns a token wins. Letter-led words go first to the keyword rule.
 * Bracketed, quoted, comment and `@level…` property ranges come next, then single-character
 * operators, then numbers.
 */
package com.quavoto.exerd.product.sqlserver.forward;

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
	 * 단어 분석기
	 *
	 */
	private class AlphaDetector implements IWordDetector {
 
		/**
		 * @see org.eclipse.jface.text.rules.IWordDetector#isWordPart(char)
		 */
		public boolean isWordPart(char c) {
			// Anything except whitespace, comma, parentheses, ';', '=', '<' and '>' continues a
			// word. So "NULL," and "NULL;" end before the symbol and match a keyword.
			if (c != ' ' && c != '\t' && c != '\r' && c != '\n' && c != ',' && c != ')' && c != '('
					&& c != ';' && c != '=' && c != '<' && c != '>') {
				return true;
			}
			return false;
		}
 
		/**
		 * @see org.eclipse.jface.text.rules.IWordDetector#isWordStart(char)
		 */
		public boolean isWordStart(char c) {
			// Only letters start a word, so '[', '<', quotes, '/', '@' and digits fall through to
			// the later rules. Anything that does start a word is kept to its end by isWordPart. A
			// '.' is a word part, so "dbo.orders" is read as one word, matches no keyword and gets
			// the normal token.
			if (('a' <= c && c <= 'z') || ('A' <= c && c <= 'Z')) {
				return true;
			}
			return false;
		}

	}
	
	/**
	 * Matches exactly one character from operatorList. On a miss it unreads that character so the
	 * following rules see the same position. The list is only created by addOperator, so at least
	 * one operator must be added before the scanner runs.
	 */
	private class OperatorRule implements IRule {
		private final IToken token;
		private List<Character> operatorList;

		public OperatorRule(IToken token) {
			this.token = token;
		}

		public void addOperator(Character character) {
			if (operatorList == null)
				operatorList = new ArrayList<Character>();
			operatorList.add(character);
		}

		@Override
		public IToken evaluate(ICharacterScanner scanner) {
			int readCharacter = scanner.read();
			// At end of input read() returns -1, which casts to a char that is in no list, so this
			// falls to the unread path.
			int idx = operatorList.indexOf((char) readCharacter);
			if (idx != -1)
				return token;
			scanner.unread();
			return Token.UNDEFINED;
		}
	}
 
	public DDLScanner() {

		IToken comment = new Token(new TextAttribute(ColorConstants.darkGreen));
		IToken normal = new Token(new TextAttribute(ColorConstants.darkGray));
		IToken keyword = new Token(new TextAttribute(Display.getDefault().getSystemColor(SWT.COLOR_DARK_MAGENTA), null, SWT.BOLD));
		IToken identifier = new Token(new TextAttribute(ColorConstants.lightBlue));
		IToken literal = new Token(new TextAttribute(ColorConstants.red));
		IToken operator = new Token(new TextAttribute(ColorConstants.darkBlue, null, SWT.BOLD));
		IToken numbers = new Token(new TextAttribute(ColorConstants.darkBlue));
		IToken property = new Token(new TextAttribute(ColorConstants.darkGreen));
		IToken forDev = new Token(new TextAttribute(ColorConstants.darkGreen));
		IToken go = new Token(new TextAttribute(Display.getDefault().getSystemColor(SWT.COLOR_DARK_BLUE), null, SWT.BOLD));
 
		List<IRule> rules = new ArrayList<IRule>();
 
		// The third argument makes matching ignore case, so "CREATE", "Create" and "create" all
		// get the keyword token, and so do "exec" and "go". Any other word still gets `normal`
		// rather than UNDEFINED, because that is the rule's default token.
		WordRule wordRule = new WordRule(new AlphaDetector(), normal, true);
		// 키워드
		wordRule.addWord("create", keyword);
		wordRule.addWord("alter", keyword);
		wordRule.addWord("drop", keyword);
		wordRule.addWord("add", keyword);
		wordRule.addWord("select", keyword);
		wordRule.addWord("use", keyword);
		wordRule.addWord("database", keyword);
		wordRule.addWord("schema", keyword);
		wordRule.addWord("table", keyword);
		wordRule.addWord("using", keyword);
		wordRule.addWord("xml", keyword);
		wordRule.addWord("content", keyword);
		wordRule.addWord("document", keyword);
		wordRule.addWord("for", keyword);
		wordRule.addWord("value", keyword);
		wordRule.addWord("path", keyword);
		wordRule.addWord("property", keyword);
		wordRule.addWord("index", keyword);
		wordRule.addWord("constraint", keyword);
		wordRule.addWord("textimage_on", keyword);
		wordRule.addWord("comment", keyword);
		wordRule.addWord("collate", keyword);
		wordRule.addWord("identity", keyword);
		wordRule.addWord("replication", keyword);
		wordRule.addWord("with", keyword);
		wordRule.addWord("log", keyword);
		wordRule.addWord("unlimited", keyword);
		wordRule.addWord("partition", keyword);
		wordRule.addWord("function", keyword);
		wordRule.addWord("scheme", keyword);
		wordRule.addWord("values", keyword);
		wordRule.addWord("range", keyword);
		wordRule.addWord("as", keyword);
		wordRule.addWord("all", keyword);
		wordRule.addWord("to", keyword);
		wordRule.addWord("collection", keyword);
		wordRule.addWord("type", keyword);
		wordRule.addWord("from", keyword);
		wordRule.addWord("unique", keyword);
		wordRule.addWord("bitmap", keyword);
		wordRule.addWord("primary", keyword);
		wordRule.addWord("foreign", keyword);
		wordRule.addWord("clustered", keyword);
		wordRule.addWord("nonclustered", keyword);
		wordRule.addWord("key", keyword);
		wordRule.addWord("references", keyword);
		wordRule.addWord("column", keyword);
		wordRule.addWord("is", keyword);
		wordRule.addWord("on", keyword);
		wordRule.addWord("include", keyword);
		wordRule.addWord("default", keyword);
		wordRule.addWord("not", keyword);
		wordRule.addWord("null", keyword);
		wordRule.addWord("check", keyword);
		wordRule.addWord("asc", keyword);
		wordRule.addWord("desc", keyword);
		wordRule.addWord("EXEC", keyword);
		wordRule.addWord("sp_addextendedproperty", keyword);
		// GO is added with its own bold dark-blue token, so batch separators stand out from
		// ordinary keywords.
		wordRule.addWord("GO", go);
		rules.add(wordRule);
 
		// This sits before the operator rule. A '<' with a closing '>' later on the same line
		// colours the whole range as forDev. A lone '<' falls through and is coloured as an
		// operator.
		rules.add(new SingleLineRule("<", ">", forDev));// Exerd 전용
		rules.add(new SingleLineRule("[", "]", identifier));// 식별자, 컬럼을 강조하기 위해
		// With no end sequence and both break flags set, the comment runs from "//" to the end of
		// the line or the end of the document.
		rules.add(new SingleLineRule("//", null, comment, (char) 0, true, true));
		rules.add(new MultiLineRule("/*", "*/", comment));
		rules.add(new SingleLineRule("\"", "\"", literal, '\\'));
		// Each of these colours the text from the parameter name up to and including the next '='
		// on the same line, as in `@name = N'…'`.
		rules.add(new SingleLineRule("@name", "=", property));
		rules.add(new SingleLineRule("@value", "=", property));
		rules.add(new SingleLineRule("@level0type", "=", property));
		rules.add(new SingleLineRule("@level0name", "=", property));
		rules.add(new SingleLineRule("@level1type", "=", property));
		rules.add(new SingleLineRule("@level1name", "=", property));
		rules.add(new SingleLineRule("@level2type", "=", property));
		rules.add(new SingleLineRule("@level2name", "=", property));
		// Backslash is the escape character, so `\'` does not close the literal.
		rules.add(new SingleLineRule("'", "'", literal, '\\'));

		OperatorRule operatorRule = new OperatorRule(operator);
		operatorRule.addOperator('(');
		operatorRule.addOperator(')');
		operatorRule.addOperator(',');
		operatorRule.addOperator(';');
		operatorRule.addOperator('<');
		operatorRule.addOperator('>');
		operatorRule.addOperator('=');
		rules.add(operatorRule);
 
		rules.add(new NumberRule(numbers));
 
		setRules(rules.toArray(new IRule[rules.size()]));
	}
 
}
