package com.quavoto.exerd.export;

import org.eclipse.jface.text.rules.IPredicateRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.MultiLineRule;
import org.eclipse.jface.text.rules.RuleBasedPartitionScanner;
import org.eclipse.jface.text.rules.Token;

/**
 * Splits a template into XML comments ("__xml_comment"), XML tags ("__xml_tag") and the default
 * content in between.
 */
public class XMLPartitionScanner extends RuleBasedPartitionScanner {

	public static final String XML_COMMENT = "__xml_comment"; //$NON-NLS-1$
	public static final String XML_TAG = "__xml_tag"; //$NON-NLS-1$

	public static final String[] PARTITIONS = new String[] { XML_COMMENT, XML_TAG };

	public XMLPartitionScanner() {
		IToken comment = new Token(XML_COMMENT);
		IToken tag = new Token(XML_TAG);

		// comments first, so that "<!--" is not taken for a tag
		setPredicateRules(new IPredicateRule[] { new MultiLineRule("<!--", "-->", comment), //$NON-NLS-1$ //$NON-NLS-2$
				new MultiLineRule("<", ">", tag) }); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
