/*
 * Builds a JFace rule-based scanner that colors DDL text for a given database product. At each
 * position, RuleBasedScanner tries the rules in the order they were given to setRules, and the
 * first rule that returns a token other than UNDEFINED decides the color. The word rule comes
 * first and marks the product's reserved words and data type names. It is followed by rules for
 * comments, quoted literals, bracketed identifiers, @-property markers, single-character operators
 * and numbers.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10;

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
	 * Decides where words begin and end for the word rule. Only letters start a word, so text
	 * beginning with '-', '/', quotes, '[', '@' or digits is left to the later rules.
	 */
	private class AlphaDetector implements IWordDetector {
		/**
		 * Any character except whitespace, commas, parentheses, ';', '=', '<' and '>' continues a word.
		 */
		public boolean isWordPart(char c) {
			// "table;" is therefore read as a keyword followed by an operator.
			return !(c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == ',' || c == ')' || c == '('
					|| c == ';' || c == '=' || c == '<' || c == '>');
		}
	 
		/**
		 * A word starts with an ASCII letter [a-zA-Z].
		 */
		public boolean isWordStart(char c) {
			if ((c >= 'a' && c <= 'z') ||
				(c >= 'A' && c <= 'Z'))
			{
				return true;
			}
	 
			return false;
		}
	}
	
	/**
	 * Matches exactly one character from a fixed set and returns the same token for every
	 * operator.
	 */
	private class OperatorRule implements IRule {
		
		private final IToken token;
		/**
		 * Created on the first addOperator call, so at least one operator must be added before
		 * evaluate is called.
		 */
		private List<Character> operatorList;
		
		public OperatorRule(IToken token) {
			this.token = token;
		}
		
		public void addOperator(Character c) {
			if (operatorList == null)
				operatorList = new ArrayList<Character>();
			operatorList.add(c);
		}
		
		 public IToken evaluate(ICharacterScanner scanner) {
			 // At end of input read() returns EOF (-1). Cast to char, that value is in no list, so
			 // the rule unreads and gives way to the next rule.
			 int read = scanner.read();
			 int index = operatorList.indexOf((char) read);
			 if (index != -1)
				 return token;
			 
		    // The unread puts the scanner back where it was, so the next rule sees the same
		    // character.
		    scanner.unread();
		    return Token.UNDEFINED;
		  }
	}
	
	/**
	 * Creates a DDL code scanner with default colors.
	 */
	public DDLScanner(IDBProduct product) {
		
		IToken comment = new Token(new TextAttribute(ColorConstants.darkGreen));
		IToken normalToken = new Token(new TextAttribute(ColorConstants.darkGray));
		IToken keywordToken = new Token(new TextAttribute(Display.getDefault().getSystemColor(SWT.COLOR_DARK_MAGENTA), null, SWT.BOLD));
		IToken identifierToken = new Token(new TextAttribute(ColorConstants.lightBlue));
		IToken dataTypeToken = new Token(new TextAttribute(Display.getDefault().getSystemColor(SWT.COLOR_DARK_RED)));
		IToken literalToken = new Token(new TextAttribute(ColorConstants.blue));
		IToken operatorToken = new Token(new TextAttribute(ColorConstants.darkBlue, null, SWT.BOLD));
		IToken numberToken = new Token(new TextAttribute(ColorConstants.darkBlue));
		IToken propertyToken = new Token(new TextAttribute(ColorConstants.darkGreen));
		
		List<IRule> rules = new ArrayList<IRule>();
		// Words not in the lists get normalToken. The true flag makes matching ignore case, so
		// "create" and "CREATE" color alike.
		WordRule rule = new WordRule(new AlphaDetector(),  normalToken, true);
		for (String keyword : getKeywords(product)) {
			rule.addWord(keyword,  keywordToken);
		}
		// Data type names are added after the keywords, so a name found in both lists takes the
		// data type color.
		for (String dataType : getDataTypes(product)) {
			rule.addWord(dataType,  dataTypeToken);
		}
		// COMMENT is always colored as a keyword, whether or not the product's reserved words
		// include it.
		rule.addWord("COMMENT", keywordToken);
		rules.add(rule);
		
		// No end sequence and end-of-line breaking make the comment run to the end of the line. It
		// also ends cleanly at end of file.
		rules.add(new SingleLineRule("--", null, comment, (char) 0, true, true));
		rules.add(new SingleLineRule("//", null, comment, (char) 0, true, true));
		rules.add(new MultiLineRule("/*", "*/", comment));
		// A backslash escapes the closing quote, so in 'it\'s' the whole text is one literal.
		rules.add(new SingleLineRule("\"", "\"", literalToken, '\\'));
		rules.add(new SingleLineRule("'", "'", literalToken, '\\'));
		rules.add(new SingleLineRule("[", "]", identifierToken));
		// Each marker is colored from the '@' up to and including the next '=' on the same line,
		// for example "@name =".
		rules.add(new SingleLineRule("@name", "=", propertyToken));
		rules.add(new SingleLineRule("@value", "=", propertyToken));
		rules.add(new SingleLineRule("@level0type", "=", propertyToken));
		rules.add(new SingleLineRule("@level0name", "=", propertyToken));
		rules.add(new SingleLineRule("@level1type", "=", propertyToken));
		rules.add(new SingleLineRule("@level1name", "=", propertyToken));
		rules.add(new SingleLineRule("@level2type", "=", propertyToken));
		rules.add(new SingleLineRule("@level2name", "=", propertyToken));
		OperatorRule operatorRule = new OperatorRule(operatorToken);
		operatorRule.addOperator('(');
		operatorRule.addOperator(')');
		operatorRule.addOperator(',');
		operatorRule.addOperator(';');
		operatorRule.addOperator('<');
		operatorRule.addOperator('>');
		operatorRule.addOperator('=');
		rules.add(operatorRule);
		
		// Only reached for text that starts with a digit, because letter-led text containing
		// digits is taken as a whole word by the word rule first.
		rules.add(new NumberRule(numberToken));
		
		setRules(rules.toArray(new IRule[rules.size()]));
	}
	
	/**
	 * Uses each data type's name exactly as the product gives it. Case does not matter, because
	 * the word rule ignores case.
	 */
	private String[] getDataTypes(IDBProduct product) {
		List<String> list = new ArrayList<String>();
		for (DataType dt : product.getDataTypes()) {
			list.add(dt.getName());
		}
		return list.toArray(new String[list.size()]);
	}
	
	private String[] getKeywords(IDBProduct product) {
		// The product's reserved-word list, taken from its naming constraints, supplies the
		// keyword set.
		List<String> list = product.getNameConstrains().getReservedWords();
		return list.toArray(new String[list.size()]);
	}
}
