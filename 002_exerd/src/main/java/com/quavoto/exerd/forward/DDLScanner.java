/*
 * Colours DDL text for a JFace text viewer: the constructor makes one token per category
 * (comments, plain words, keywords, quoted literals, operators, numbers and angle-bracket
 * markers), then a list of rules that the inherited scanner tries in order at each position, the
 * first rule returning a defined token claiming those characters. Two inner helpers supply what
 * the stock rules lack here: a word detector that sets where words start and stop, and a rule that
 * matches single operator characters from a list.
 */
package com.quavoto.exerd.forward;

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

    private class AlphaDetector implements IWordDetector {

        @Override
        public boolean isWordPart(char c) {
            // Whitespace, commas, parentheses and the symbols ';', '=', '<' and '>' end a word.
            // "table;" is read as a keyword followed by an operator.
            return c != ' ' && c != '\t' && c != '\r' && c != '\n' && c != ',' && c != ')' && c != '('
                    && c != ';' && c != '=' && c != '<' && c != '>';
        }

        @Override
        public boolean isWordStart(char c) {
            // Only ASCII letters start a word, so digits reach the number rule and quotes reach
            // the literal rules, but once started a word runs over digits, dots and underscores,
            // making "t1.col" a single word.
            if (('a' <= c && c <= 'z') || ('A' <= c && c <= 'Z')) {
                return true;
            }
            return false;
        }
    }

    private class OperatorRule implements IRule {

        private final IToken token;

        /**
         * Created on the first addOperator; evaluate reads it without a null check, so at least
         * one operator must be added before scanning.
         */
        private List<Character> operatorList;

        public OperatorRule(final IToken token) {
            this.token = token;
        }

        public void addOperator(final Character c) {
            if (operatorList == null) {
                operatorList = new ArrayList<Character>();
            }
            operatorList.add(c);
        }

        @Override
        public IToken evaluate(ICharacterScanner scanner) {
            int read = scanner.read();
            int indexOf = operatorList.indexOf((char)read);
            if (indexOf != -1) {
                return token;
            }
            scanner.unread();

            return Token.UNDEFINED;
        }

    }

    public DDLScanner() {
        IToken comment = new Token(new TextAttribute(ColorConstants.darkGreen));
        IToken normal = new Token(new TextAttribute(ColorConstants.darkGray));
        IToken keyword = new Token(new TextAttribute(Display.getDefault().getSystemColor(SWT.COLOR_DARK_MAGENTA), null, SWT.NORMAL | SWT.BOLD));
        IToken literal = new Token(new TextAttribute(ColorConstants.red));
        IToken operator = new Token(new TextAttribute(ColorConstants.darkBlue, null, SWT.NORMAL | SWT.BOLD));
        IToken numbers = new Token(new TextAttribute(ColorConstants.darkBlue));
        IToken forDev = new Token(new TextAttribute(ColorConstants.blue));

        List<IRule> rules = new ArrayList<IRule>();

        // The true flag makes matching case-insensitive, so CREATE and Create also match; a word
        // not in the list still returns the normal token rather than undefined, so any word
        // starting with a letter is claimed here and later rules never see it.
        WordRule keywordsRule = new WordRule(new AlphaDetector(), normal, true);
        keywordsRule.addWord("create", keyword); //$NON-NLS-1$
        keywordsRule.addWord("alter", keyword); //$NON-NLS-1$
        keywordsRule.addWord("drop", keyword); //$NON-NLS-1$
        keywordsRule.addWord("add", keyword); //$NON-NLS-1$
        keywordsRule.addWord("select", keyword); //$NON-NLS-1$
        keywordsRule.addWord("tablespace", keyword); //$NON-NLS-1$
        // Both "table" and "tablespace" are listed; the rule reads the whole word before looking
        // it up, so "tablespace" is not split into "table" plus a remainder.
        keywordsRule.addWord("table", keyword); //$NON-NLS-1$
        keywordsRule.addWord("index", keyword); //$NON-NLS-1$
        keywordsRule.addWord("constraint", keyword); //$NON-NLS-1$
        keywordsRule.addWord("comment", keyword); //$NON-NLS-1$
        keywordsRule.addWord("unique", keyword); //$NON-NLS-1$
        keywordsRule.addWord("primary", keyword); //$NON-NLS-1$
        keywordsRule.addWord("foreign", keyword); //$NON-NLS-1$
        keywordsRule.addWord("key", keyword); //$NON-NLS-1$
        keywordsRule.addWord("references", keyword); //$NON-NLS-1$
        keywordsRule.addWord("column", keyword); //$NON-NLS-1$
        keywordsRule.addWord("is", keyword); //$NON-NLS-1$
        keywordsRule.addWord("on", keyword); //$NON-NLS-1$
        keywordsRule.addWord("not", keyword); //$NON-NLS-1$
        keywordsRule.addWord("null", keyword); //$NON-NLS-1$
        keywordsRule.addWord("check", keyword); //$NON-NLS-1$
        keywordsRule.addWord("asc", keyword); //$NON-NLS-1$
        keywordsRule.addWord("desc", keyword); //$NON-NLS-1$

        rules.add(keywordsRule);
        // Marks text such as <name> inside angle brackets on one line; it runs before the operator
        // rule, so '<' is coloured as an operator only when no '>' follows on that line.
        rules.add(new SingleLineRule("<", ">", forDev)); //$NON-NLS-1$
        rules.add(new SingleLineRule("</", ">", forDev)); //$NON-NLS-1$
        // With a null end sequence the comment runs to the end of the line.
        rules.add(new SingleLineRule("//", null, comment)); //$NON-NLS-1$
        rules.add(new MultiLineRule("/*", "*/", comment)); //$NON-NLS-1$
        // A backslash escapes the closing quote, so 'it\'s' stays one literal; a literal cannot
        // span lines.
        rules.add(new SingleLineRule("\"", "\"", literal, '\\')); //$NON-NLS-1$
        rules.add(new SingleLineRule("'", "'", literal, '\\')); //$NON-NLS-1$


        // Placed after the bracket, comment and literal rules, so '<' and '>' reach it only when
        // those rules fail.
        OperatorRule operatorRule = new OperatorRule(operator);
        operatorRule.addOperator('(');
        operatorRule.addOperator(')');
        operatorRule.addOperator(',');
        operatorRule.addOperator(';');
        operatorRule.addOperator('<');
        operatorRule.addOperator('>');
        operatorRule.addOperator('=');

        rules.add(operatorRule);

        // Tried last; digits after letters, as in t1, never get here because the word rule has
        // taken them.
        rules.add(new NumberRule(numbers));

        // The array order is the order in which the rules are tried at each position.
        setRules(rules.toArray(new IRule[rules.size()]));
    }
}
