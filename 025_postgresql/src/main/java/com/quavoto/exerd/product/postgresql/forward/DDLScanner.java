/*
 * Colors DDL text in an editor by splitting it into tokens with a rule-based scanner. The
 * constructor makes one text attribute per token kind and registers the rules in order; at each
 * position the scanner tries them in that order and takes the first one that does not return an
 * undefined token. Keywords come from the product's reserved words and data types from its type
 * names, so the highlighting follows the database product passed in.
 */
package com.quavoto.exerd.product.postgresql.forward;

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
	 * A word starts with an ASCII letter and runs until whitespace or one of , ( ) ; = < >, so
	 * dots, quotes and digits stay inside it; for example, schema.t1 is one word.
	 */
	private class AlphaDetector implements IWordDetector {

		@Override
		public boolean isWordPart(char c) {
			return c != ' ' && c != '\t' && c != '\r' && c != '\n' && c != ',' && c != ')' && c != '('
					&& c != ';' && c != '=' && c != '<' && c != '>';
		}

		@Override
		public boolean isWordStart(char c) {
			return ('a' <= c && c <= 'z') || ('A' <= c && c <= 'Z');
		}

	}

	private class OperatorRule implements IRule {

		private final IToken token;

		private List<Character> operatorList;

		public OperatorRule(IToken token) {
			this.token = token;
		}

		public void addOperator(Character c) {
			if (operatorList == null) {
				operatorList = new ArrayList<Character>();
			}

			operatorList.add(c);
		}

		/**
		 * Consumes one character and returns the operator token if it is in the list; otherwise it
		 * unreads the character so the next rule starts at the same position.
		 */
		@Override
		public IToken evaluate(ICharacterScanner scanner) {
			int read = scanner.read();

			int indexOf = operatorList.indexOf((char) read);

			if (indexOf != -1) {
				return token;
			} else {
				scanner.unread();
			}

			return Token.UNDEFINED;
		}

	}

	public DDLScanner(IDBProduct product) {
		IToken comment = new Token(new TextAttribute(ColorConstants.darkGreen));
		IToken normal = new Token(new TextAttribute(ColorConstants.darkGray));
		IToken keyword = new Token(new TextAttribute(Display.getDefault().getSystemColor(SWT.COLOR_DARK_MAGENTA), null, SWT.BOLD));
		IToken identifier = new Token(new TextAttribute(ColorConstants.lightBlue));
		IToken datatype = new Token(new TextAttribute(Display.getDefault().getSystemColor(SWT.COLOR_DARK_RED)));
		IToken string = new Token(new TextAttribute(ColorConstants.blue));
		IToken operator = new Token(new TextAttribute(ColorConstants.darkBlue, null, SWT.BOLD));
		IToken number = new Token(new TextAttribute(ColorConstants.darkBlue));
		IToken property = new Token(new TextAttribute(ColorConstants.darkGreen));

		List<IRule> rules = new ArrayList<IRule>();

		// The word rule ignores case and gives unlisted words the normal token; since it runs
		// first and only starts on a letter, later rules only see text that begins with a
		// non-letter. Data types are added after keywords, so a name in both lists ends up with
		// the data type token, and COMMENT is set to the keyword token last.
		WordRule wordRule = new WordRule(new AlphaDetector(), normal, true);
		for (String keywords : getKeywords(product)) {
			wordRule.addWord(keywords, keyword);
		}

		for (String dataType : getDataTypes(product)) {
			wordRule.addWord(dataType, datatype);
		}

		wordRule.addWord("COMMENT", keyword);

		rules.add(wordRule);
		// These comment rules have no end sequence and break on end of line or end of input, so
		// they color the rest of the line.
		rules.add(new SingleLineRule("--", null, comment, (char) 0, true, true));
		rules.add(new SingleLineRule("//", null, comment, (char) 0, true, true));
		rules.add(new MultiLineRule("/*", "*/", comment));
		rules.add(new SingleLineRule("\"", "\"", string, '\\'));
		rules.add(new SingleLineRule("'", "'", string, '\\'));
		rules.add(new SingleLineRule("[", "]", identifier));

		rules.add(new SingleLineRule("@name", "=", property));
		rules.add(new SingleLineRule("@value", "=", property));
		rules.add(new SingleLineRule("@level0type", "=", property));
		rules.add(new SingleLineRule("@level0name", "=", property));
		rules.add(new SingleLineRule("@level1type", "=", property));
		rules.add(new SingleLineRule("@level1name", "=", property));
		rules.add(new SingleLineRule("@level2type", "=", property));
		rules.add(new SingleLineRule("@level2name", "=", property));

		// Punctuation is tried after the comment and string rules, so a parenthesis inside a
		// quoted string stays string-colored; for VARCHAR(10) the scan yields VARCHAR as a word, (
		// as an operator, 10 through the number rule and ) as an operator.
		OperatorRule operatorRule = new OperatorRule(operator);
		operatorRule.addOperator('(');
		operatorRule.addOperator(')');
		operatorRule.addOperator(',');
		operatorRule.addOperator(';');
		operatorRule.addOperator('<');
		operatorRule.addOperator('>');
		operatorRule.addOperator('=');
		rules.add(operatorRule);
		rules.add(new NumberRule(number));

		setRules(rules.toArray(new IRule[rules.size()]));
	}

	private String[] getDataTypes(IDBProduct product) {
		List<String> dataTypeList = new ArrayList<String>();

		for (DataType dataType : product.getDataTypes()) {
			dataTypeList.add(dataType.getName());
		}

		return dataTypeList.toArray(new String[dataTypeList.size()]);
	}

	private String[] getKeywords(IDBProduct product) {
		List<String> keywordList = product.getNameConstrains().getReservedWords();

		return keywordList.toArray(new String[keywordList.size()]);
	}

}
