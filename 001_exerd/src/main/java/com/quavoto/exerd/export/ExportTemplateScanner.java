/*
 * Colours export template text for the editor: block begin and end keywords in dark blue, ${...}
 * variables in red, and other words in black. The word rule is tried before the single-line rule.
 * Text starting with '@' or a letter is therefore checked as a keyword first, while text starting
 * with '$' falls through to the variable rule.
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

public class ExportTemplateScanner extends RuleBasedScanner {

    private class AlphaDetector implements IWordDetector {

        public boolean isWordPart(char c) {
            if ('a' <= c && c <= 'z' || 'A' <= c && c <= 'Z' || c == '-')
                return true;
            else
                return false;
        }

        public boolean isWordStart(char c) {
            if ('a' <= c && c <= 'z' || 'A' <= c && c <= 'Z' || c == '@')
                return true;
            else
                return false;
        }

    }

    public ExportTemplateScanner() {

        IToken normal = new Token(new TextAttribute(ColorConstants.black));

        IToken keyword = new Token(new TextAttribute(ColorConstants.darkBlue));

        IToken var = new Token(new TextAttribute(ColorConstants.red));

        List<IRule> rules = new ArrayList<IRule>();

        // Begin/End blocks
        WordRule keywordsRule = new WordRule(new AlphaDetector(), normal, true);
        // Words not listed get the normal black token; the true flag makes the rule ignore case
        // when matching these keywords.
        keywordsRule.addWord("@begin-doc", keyword);//$NON-NLS-1$
        keywordsRule.addWord("@end-doc", keyword);//$NON-NLS-1$

        keywordsRule.addWord("@begin-schema", keyword);//$NON-NLS-1$
        keywordsRule.addWord("@end-schema", keyword);//$NON-NLS-1$

        keywordsRule.addWord("@begin-table", keyword);//$NON-NLS-1$
        keywordsRule.addWord("@end-table", keyword);//$NON-NLS-1$

        keywordsRule.addWord("@begin-column", keyword);//$NON-NLS-1$
        keywordsRule.addWord("@end-column", keyword);//$NON-NLS-1$

        keywordsRule.addWord("@begin-index", keyword);//$NON-NLS-1$
        keywordsRule.addWord("@end-index", keyword);//$NON-NLS-1$

        keywordsRule.addWord("@begin-index-column", keyword);//$NON-NLS-1$
        keywordsRule.addWord("@end-index-column", keyword);//$NON-NLS-1$

        keywordsRule.addWord("@begin-foreignkey", keyword);//$NON-NLS-1$
        keywordsRule.addWord("@end-foreignkey", keyword);//$NON-NLS-1$

        keywordsRule.addWord("@begin-foreignkey-column", keyword);//$NON-NLS-1$
        keywordsRule.addWord("@end-foreignkey-column", keyword);//$NON-NLS-1$

        rules.add(keywordsRule);

        // Variable blocks
        SingleLineRule varsRule = new SingleLineRule("${", "}", var); //$NON-NLS-1$ //$NON-NLS-2$

        // The variable rule colours from ${ to the next } on the same line; a variable left
        // unclosed at the end of the line is not coloured.
        rules.add(varsRule);

        this.setRules(rules.toArray(new IRule[rules.size()]));

    }

}
