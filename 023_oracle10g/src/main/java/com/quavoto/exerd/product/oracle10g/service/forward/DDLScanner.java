/*
 * Colors DDL text in a source viewer. The constructor builds token styles, assembles rules into a
 * list and installs them with setRules. At each position the scanner tries the rules in list order
 * and takes the first token that is not undefined, so order matters. For example, "<x>" on one
 * line becomes the forDev style before the operator rule can claim '<'. Text that no rule matches
 * gets the scanner's default token.
 */
package com.quavoto.exerd.product.oracle10g.service.forward;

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
 * <B>DDL Scanner</B>
 */
public class DDLScanner extends RuleBasedScanner {
    /**
     * A word must start with an ASCII letter and runs until whitespace, a comma, a parenthesis,
     * ';', '=', '<' or '>'. So "create(" yields "create" and leaves "(" for the operator rule,
     * while "tab_1.x" is read as one word.
     */
    private class AlphaDetector implements IWordDetector{
        public boolean isWordPart(char c) {
            return c != ' ' && c != '\t' && c != '\r'
                    && c != '\n' && c != ',' && c != ')' && c != '('
                    && c != ';' && c != '=' && c != '<' && c != '>';
        }

        /**
         * Only ASCII letters start a word. Text starting with a digit is left to the number rule,
         * and '_' or non-ASCII starts match no word.
         */
        public boolean isWordStart(char c) {
            if (('a' <= c && c <= 'z') ||
                    ('A' <= c && c <= 'Z')) {
                return true;
            }
            
            return false;
        }
    };
        
    // keywords, operators, literals, numbers 등을 처리할 게 있는 경우에는
    // 이런식으로 implements IRule 을 이용하자.
    private class OperatorRule implements IRule{
        /**
         * The single style returned for every listed operator character.
         */
        private final IToken						token;
        /**
         * Created lazily by addOperator; evaluate dereferences it, so at least one operator must
         * be added before the rule is used.
         */
        private List<Character>				operatorList;
        
        public OperatorRule(IToken token) {
            this.token = token;
        }

        public void addOperator(Character operator){
            if(operatorList == null) {
                operatorList = new ArrayList<Character>();
            }
            operatorList.add(operator);
        }
        
        public IToken evaluate(ICharacterScanner scanner) {
            int c = scanner.read();
            // The cast char is autoboxed to Character, so indexOf compares by value against the
            // added operators.
            int i = operatorList.indexOf((char)c);
            if (i != -1)
                return token;
            
            // On a miss the character is pushed back so the next rule starts at the same position.
            scanner.unread();
            return Token.UNDEFINED;
        }
    };
    
    public DDLScanner() {
        // 스타일을 조합한 컬러들 정의
        IToken comment   = new Token(new TextAttribute(ColorConstants.darkGreen));
        IToken normal    = new Token(new TextAttribute(ColorConstants.darkGray));
        // The keyword color comes from the default Display's system colors, so the scanner must be
        // built where a Display is available.
        IToken keyword   = new Token(new TextAttribute(Display.getDefault().getSystemColor(SWT.COLOR_DARK_MAGENTA), null, SWT.BOLD));
        IToken literal   = new Token(new TextAttribute(ColorConstants.red));
        IToken operator  = new Token(new TextAttribute(ColorConstants.darkBlue, null, SWT.BOLD));
        IToken numbers   = new Token(new TextAttribute(ColorConstants.darkBlue));
        IToken forDev    = new Token(new TextAttribute(ColorConstants.darkGreen));
        
        // Rule들을 정의하자.
        List<IRule> rules = new ArrayList<IRule>();
        
        // SQL Keywords
        WordRule keywordsRule = new WordRule(new AlphaDetector(), normal, true);
        // The word rule ignores case, so "CREATE" and "Create" also get the keyword style. Any
        // other word, such as a table name, gets the normal style. Whole words are compared, so
        // "tablespace" does not match "table".
        keywordsRule.addWord( "create", keyword);
        keywordsRule.addWord( "alter", keyword);
        keywordsRule.addWord( "drop", keyword);
        keywordsRule.addWord( "add", keyword);
        keywordsRule.addWord( "select", keyword);
        keywordsRule.addWord( "tablespace", keyword);
        keywordsRule.addWord( "table", keyword);
        keywordsRule.addWord( "index", keyword);
        keywordsRule.addWord( "constraint", keyword);
        keywordsRule.addWord( "comment", keyword);
        keywordsRule.addWord( "unique", keyword);
        keywordsRule.addWord( "bitmap", keyword);
        keywordsRule.addWord( "primary", keyword);
        keywordsRule.addWord( "foreign", keyword);
        keywordsRule.addWord( "key", keyword);
        keywordsRule.addWord( "references", keyword);
        keywordsRule.addWord( "column", keyword);
        keywordsRule.addWord( "is", keyword);
        keywordsRule.addWord( "on", keyword);
        keywordsRule.addWord( "not", keyword);
        keywordsRule.addWord( "null", keyword);
        keywordsRule.addWord( "check", keyword);
        keywordsRule.addWord( "asc", keyword);
        keywordsRule.addWord( "desc", keyword);
        rules.add(keywordsRule);

        // Comment
        rules.add(new SingleLineRule("<", ">", forDev));
        // No end sequence, with break-on-EOL and break-on-EOF, so a "//" comment runs to the end
        // of the line or of the document.
        rules.add(new SingleLineRule("//", null, comment, (char)0, true, true));
        rules.add(new MultiLineRule("/*", "*/", comment));

        // 문자열들 표시하자.
        rules.add(new SingleLineRule("\"", "\"", literal, '\\'));
        // Quoted literals use backslash as the escape, so \' inside '...' does not end the
        // literal.
        rules.add(new SingleLineRule("'", "'", literal, '\\'));
        // operator는 연산자 혹은 기호를 찾아내자.
        OperatorRule operatorRule = new OperatorRule(operator);
        operatorRule.addOperator('(');
        operatorRule.addOperator(')');
        operatorRule.addOperator(',');
        operatorRule.addOperator(';');
        operatorRule.addOperator('<');
        operatorRule.addOperator('>');
        operatorRule.addOperator('=');
        // Because the "<...>" rule is tried first, '<' and '>' get the operator style only where
        // no closing '>' follows on the same line.
        rules.add(operatorRule);
        // 숫자들을 표시하자.
        rules.add(new NumberRule(numbers));

        // Rule들을 설정하자.
        IRule[] result = new IRule[rules.size()];
        // setRules takes an array, so the list is copied into one sized to match.
        rules.toArray(result);
        setRules(result);
    }
}
