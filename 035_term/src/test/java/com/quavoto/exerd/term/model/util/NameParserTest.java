/*
 * Runs LogicalNameParser, PhysicalNameParser, NameUtil.getCompoundNames and TermCombination
 * against a small dictionary filled by the term helper. An exact match accepts a term's name,
 * synonym, physical name or physical synonym. A name shared by two terms yields one single-term
 * combination per term. A term-delimiter-term combination expands over each term's physical
 * alternatives.
 */
package com.quavoto.exerd.term.model.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDelimiter;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.model.util.internal.NameUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/** The exact-match rules that name conversion, the batch apply and the validators rest on. */
public class NameParserTest {

	/**
	 * JUnit builds a new test instance for each test method, so every test starts with an empty
	 * dictionary.
	 */
	private final TermDictionary dic = TermModelFactory.eINSTANCE.createTermDictionary();

	/**
	 * Adds the new term to dic as a side effect, so parsers built afterwards in the same test can
	 * see it.
	 */
	private Term term(String name, String physicalName, String... synonyms) {
		Term term = TermModelFactory.eINSTANCE.createTerm();
		term.setName(name);
		term.setPhysicalName(physicalName);
		term.getSynonyms().addAll(Arrays.asList(synonyms));
		dic.getTerm().add(term);
		return term;
	}

	@Test
	public void logicalNameMatchesNameOrSynonymAndAmbiguousNamesGiveOneCombinationEach() {
		Term customer = term("고객", "CUST", "손님");
		Term client = term("거래처", "CLNT", "고객");
		term("번호", "NO");

		LogicalNameParser parser = new LogicalNameParser(dic);
		// The padded input still matches customer's synonym, so leading and trailing whitespace is
		// removed before matching.
		List<TermCombination> bySynonym = parser.parsePerfectMatch(" 손님\t");
		assertEquals(1, bySynonym.size());
		assertEquals(Arrays.asList(customer), bySynonym.get(0));

		// This text is one term's name and the other term's synonym, so it gives two combinations.
		// Their order is not fixed, hence the set comparison below.
		List<TermCombination> ambiguous = parser.parsePerfectMatch("고객");
		assertEquals(2, ambiguous.size());
		assertEquals(new HashSet<Object>(Arrays.asList(customer, client)),
				new HashSet<Object>(Arrays.asList(ambiguous.get(0).get(0), ambiguous.get(1).get(0))));

		assertTrue(parser.parsePerfectMatch("주소").isEmpty());
	}

	/**
	 * Two separators allow four keep-or-drop choices, tried in this order: keep both, drop one,
	 * drop the other, drop both. The middle two both give CUST_NO, and the duplicate stays in the
	 * list.
	 */
	@Test
	public void compoundNamesDropEverySeparatorEvenWhenTwoAreAdjacent() {
		// the variants both parsers try: each separator kept or removed
		assertEquals(Arrays.asList("CUST__NO", "CUST_NO", "CUST_NO", "CUSTNO"), NameUtil.getCompoundNames("CUST__NO", "_"));
	}

	@Test
	public void physicalNameMatchesPhysicalSynonymAndCombinationBranchesOverSynonyms() {
		Term customer = term("고객", "CUST", "손님");
		customer.getPhysicalSynonyms().add("CSTMR");
		Term number = term("번호", "NO");

		PhysicalNameParser parser = new PhysicalNameParser(dic);
		assertEquals(Arrays.asList(customer), parser.parsePerfectMatch("CSTMR").get(0));
		// A longer name that merely contains a known physical name does not count as an exact
		// match.
		assertTrue(parser.parsePerfectMatch("CUSTOMER").isEmpty());

		TermDelimiter delim = TermModelFactory.eINSTANCE.createTermDelimiter();
		delim.setLogicalNameDelimiter(" ");
		delim.setPhysicalNameDelimiter("_");
		TermCombination combination = new TermCombination();
		combination.addAll(Arrays.asList(customer, delim, number));
		// Two alternatives for customer (CUST and CSTMR) times one for number (NO) give two
		// strings, joined by the delimiter's physical separator _.
		assertEquals(new HashSet<String>(Arrays.asList("CUST_NO", "CSTMR_NO")),
				new HashSet<String>(combination.getPhysicalCombinationStrings()));
		// the validators match with the separator the user declared in place of each delimiter
		assertTrue(combination.matchPhysicalName("CSTMR-NO", "-"));
		// Once "-" is declared as the separator, the underscore form no longer matches.
		assertTrue(!combination.matchPhysicalName("CSTMR_NO", "-"));
		// The logical check needs the delimiter's logical separator, a space, between the synonym
		// and the name, so the joined form below fails.
		assertTrue(combination.matchLogicalName("손님 번호"));
		assertTrue(!combination.matchLogicalName("손님번호"));
	}
}
