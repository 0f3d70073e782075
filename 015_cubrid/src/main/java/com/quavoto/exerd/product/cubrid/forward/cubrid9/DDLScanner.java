package com.quavoto.exerd.product.cubrid.forward.cubrid9;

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

/**
 * Highlights DDL text for the product. Rules are tried in list order, and the first rule that
 * returns a token other than undefined claims the text.
 */
public class DDLScanner extends RuleBasedScanner {

		/**
		 * Detector for words starting with an alphabetical character.
		 *
		 */
		private class AlphaDetector implements IWordDetector {
			
			/*
			 * @see IWordDetector#isWordPart(char)
			 */
			@Override
			public boolean isWordPart(char c) {
				// A word runs until whitespace, a comma, a parenthesis, ';', '=', '<' or '>'. A
				// quote directly after it becomes part of the word, so that word no longer matches
				// a registered keyword.
				return  !( c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == ',' || c == ')' || c == '('
						|| c == ';' || c == '=' || c == '<' || c == '>'); 
			}
			
			/*
			 * @see IWordDetector#isWordStart(char)
			 */
			@Override
			public boolean isWordStart(char c) {
				// Only ASCII letters can start a word. Digits are left to the number rule, and
				// '@', quotes and '[' are left to the rules that follow.
				if ( ('a' <= c && c <= 'z' ) || ('A' <= c && c <= 'Z' )) {
					return true;
				}
				return false;
			}
		}
		
		/**
		 * Rule for operators in a single character.
		 *
		 */
		private class OperatorRule implements IRule {

			/** The token to be returned on success. */
			private final IToken token;
			/**
			 * The characters that are defined as operators.
			 * List elements are of type <code>Character</code>.
			 */
			private List<Character> operatorList;

			/**
			 * Creates a rule which will return the associated token when
			 * an operator is detected.
			 *
			 * @param token the token to be returned on success
			 */
			public OperatorRule(IToken token) {
				this.token= token;
			}

			/**
			 * Adds an operator to be detected.
			 *
			 * @param operator the operator to detect
			 */
			public void addOperator(Character operator) {
				if (operatorList == null) {
					operatorList = new ArrayList<Character>();
				}
				operatorList.add(operator);
			}

			/*
			 * @see IRule#evaluate(ICharacterScanner)
			 */
			@Override
			public IToken evaluate(ICharacterScanner scanner) {
				int c = scanner.read();
				int pos = operatorList.indexOf((char)c);
				if ( pos != -1 ) {
					return token;
				}
				// Unread the character so the next rule sees it again.
				scanner.unread();
				return Token.UNDEFINED;
			}
		}
		
		public DDLScanner(IDBProduct productSpec) {
           super();
            
            // Create the token for all special words
            IToken comments    = new Token(new TextAttribute(ColorConstants.darkGreen));
            IToken basic       = new Token(new TextAttribute(ColorConstants.darkGray));
            IToken markers     = new Token(new TextAttribute(Display.getDefault().getSystemColor(SWT.COLOR_DARK_MAGENTA), null, SWT.BOLD));
            IToken identifier  = new Token(new TextAttribute(ColorConstants.lightBlue));
            IToken dataType    = new Token(new TextAttribute(Display.getDefault().getSystemColor(SWT.COLOR_DARK_RED)));            
            IToken strings     = new Token(new TextAttribute(ColorConstants.blue));
            IToken operator    = new Token(new TextAttribute(ColorConstants.darkBlue, null, SWT.BOLD));            
            IToken number      = new Token(new TextAttribute(ColorConstants.darkBlue));
            IToken property    = new Token(new TextAttribute(ColorConstants.darkGreen));
            
            // Sets up the tokenizing rules
            List<IRule> rules = new ArrayList<IRule>();
            // The true argument makes matching ignore case, so "create" and "CREATE" hit the same
            // entry. A word that is not registered still consumes its characters and gets the
            // basic token.
            WordRule wordRule  = new WordRule( new AlphaDetector(), basic, true );
            
            // Add reserved words
            for (String reserve : getKeywords(productSpec)) {
            	wordRule.addWord(reserve, markers);
            }
            
            // Add datatypes
            for (String dt : getDataTypes(productSpec) ) {
            	// Data types are registered after the reserved words. A name that appears in both
            	// lists ends up with the data type token.
            	wordRule.addWord(dt, dataType);
            }
            
            // This is added last, so COMMENT always gets the marker token even if it also appears
            // as a data type.
            wordRule.addWord("COMMENT", markers);
            // No rule below starts with a letter, so putting the word rule first takes nothing
            // away from them.
            rules.add(wordRule);
            // Here (char)0 means there is no escape character. With a null end sequence, the
            // comment runs to the end of the line or the end of the file.
            rules.add(new SingleLineRule ("--", null, comments, (char)0, true, true));
            rules.add(new SingleLineRule ("//", null, comments, (char)0, true, true));
            rules.add(new MultiLineRule  ("/*", "*/", comments));
            // A backslash escapes the quote, so \" does not close the string.
            rules.add(new SingleLineRule ("\"", "\"", strings, '\\'));
            rules.add(new SingleLineRule ("'" , "'" , strings, '\\'));
            rules.add(new SingleLineRule ("[" , "]" , identifier));
            // Property names are coloured from the '@' through the next '=' on the same line.
            rules.add(new SingleLineRule ("@name" , "=" , property));
            rules.add(new SingleLineRule ("@value" , "=" , property));
            rules.add(new SingleLineRule ("@level0type" , "=" , property));
            rules.add(new SingleLineRule ("@level0name" , "=" , property));
            rules.add(new SingleLineRule ("@level1type" , "=" , property));
            rules.add(new SingleLineRule ("@level1name" , "=" , property));
            rules.add(new SingleLineRule ("@level2type" , "=" , property));
            rules.add(new SingleLineRule ("@level2name" , "=" , property));
            
            // Add generic operator rule
            OperatorRule operatorRule = new OperatorRule( operator );
            operatorRule.addOperator('(');
            operatorRule.addOperator(')');            
            operatorRule.addOperator(',');            
            operatorRule.addOperator(';');
            operatorRule.addOperator('<');
            operatorRule.addOperator('>');
            operatorRule.addOperator('=');                  
            rules.add(operatorRule);                     
            // Characters matched by no rule get the scanner's default token, one character at a
            // time.
            rules.add(new NumberRule     (number));            
            
            setRules(rules.toArray(new IRule[rules.size()]));
        }
		
		/**
		 * Return data type names as an array.
		 * @param productSpec the database product
		 * @return the data type names
		 */
		private String[] getDataTypes(IDBProduct productSpec) {
			List<String> dataNameList = new ArrayList<String>();
            
            for (DataType dt : productSpec.getDataTypes()) {
            	dataNameList.add(dt.getName());
            }
            
            return dataNameList.toArray(new String[dataNameList.size()]);		
		}
		
		/**
		 * Return reserved words as an array.
		 * @param targetSpec the database product
		 * @return the reserved words
		 */
		private String[] getKeywords(IDBProduct targetSpec) {
			List<String> reserveWordList = targetSpec.getNameConstrains().getReservedWords();
            return reserveWordList.toArray(new String[reserveWordList.size()]);
		}
}
