/*
 * Checks the composite physical name test of the script-side term dictionary against a dictionary
 * that holds only two terms.
 */
package com.quavoto.exerd.xscript.context.term;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelFactory;

import org.junit.Test;

/** The term dictionary as scripts see it. */
public class XTermDictionaryTest {

	@Test
	public void physicalNameIsCompositeOnlyWhenEverySegmentIsATerm() {
		TermDictionary dic = TermModelFactory.eINSTANCE.createTermDictionary();
		// With only CUST and NO as terms, CUST_NO must count as composite. ADDR_NO must not,
		// because ADDR is not a term even though NO is.
		for (String each : new String[] { "CUST", "NO" }) {
			Term term = TermModelFactory.eINSTANCE.createTerm();
			term.setName(each);
			term.setPhysicalName(each);
			dic.getTerm().add(term);
		}
		XTermDictionary terms = new XTermDictionary(null, dic);
		assertTrue(terms.isCompositePhysicalName("CUST_NO"));
		assertFalse(terms.isCompositePhysicalName("ADDR_NO"));
	}
}
