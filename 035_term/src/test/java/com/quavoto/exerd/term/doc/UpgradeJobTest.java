/*
 * Feeds an old-format dictionary through UpgradeJob and checks both ends of the conversion.
 * XdicDescriber must reject the old bytes and accept the upgraded ones. Loading the upgraded bytes
 * with TermModelPackage registered must give a version 1.1 dictionary with the same terms,
 * synonyms, physical synonyms and tag references.
 */
package com.quavoto.exerd.term.doc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelPackage;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.content.IContentDescriber;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.junit.Test;

/** An old dictionary is rewritten in format 1.1 and reads back whole. */
public class UpgradeJobTest {

	/**
	 * In the old format a term points at its tags through one space-separated attribute. That
	 * attribute mixes a positional reference with a tag name that itself contains spaces. One
	 * synonym also holds an escaped ampersand.
	 */
	private static final String OLD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<tm:TermDictionary xmlns:tm=\"http://exerd.com/term-model\">\n"
			+ "  <term name=\"고객\" physicalName=\"CUST\" description=\"buyer\" tag=\"//@tag.1 key sales team\">\n"
			+ "    <synonyms>손님</synonyms>\n"
			+ "    <synonyms>고객&amp;손님</synonyms>\n"
			+ "    <physicalSynonyms>CSTMR</physicalSynonyms>\n"
			+ "  </term>\n"
			+ "  <term name=\"번호\" physicalName=\"NO\"/>\n"
			+ "  <tag name=\"key sales team\" description=\"three words\"/>\n"
			+ "  <tag name=\"common\"/>\n"
			+ "</tm:TermDictionary>\n";

	@Test
	public void oldDictionaryIsUpgradedAndReloads() throws Exception {
		// The old text must be described as INVALID; otherwise the job would not be converting
		// anything the describer refuses.
		assertEquals(IContentDescriber.INVALID, new XdicDescriber().describe(stream(OLD.getBytes(StandardCharsets.UTF_8)), null));

		UpgradeJob job = new UpgradeJob(stream(OLD.getBytes(StandardCharsets.UTF_8)));
		assertTrue(job.run(new NullProgressMonitor()).isOK());
		byte[] upgraded = job.getUpgradedContent();

		assertEquals(IContentDescriber.VALID, new XdicDescriber().describe(stream(upgraded), null));

		// Registering the package lets the XML loader map the document's namespace to the term
		// model classes.
		EPackage.Registry.INSTANCE.put(TermModelPackage.eNS_URI, TermModelPackage.eINSTANCE);
		XMLResourceImpl resource = new XMLResourceImpl();
		resource.doLoad(stream(upgraded), new HashMap<Object, Object>());
		TermDictionary dic = (TermDictionary) resource.getContents().get(0);

		assertEquals("1.1", dic.getVersion());
		assertEquals(2, dic.getTerm().size());
		assertEquals(2, dic.getTag().size());
		Term customer = dic.findTerm("고객");
		assertEquals("CUST", customer.getPhysicalName());
		// a synonym with an entity reference reaches the handler in several chunks and stays one synonym
		assertEquals(Arrays.asList("손님", "고객&손님"), customer.getSynonyms());
		assertEquals(Arrays.asList("CSTMR"), customer.getPhysicalSynonyms());
		// "//@tag.1" is the second tag by position; "key sales team" is one tag whose name holds spaces.
		assertEquals(Arrays.asList(dic.findTag("common"), dic.findTag("key sales team")), customer.getTag());
		// A term with no tag attribute comes back with an empty tag list.
		assertTrue(dic.findTerm("번호").getTag().isEmpty());
	}

	private static ByteArrayInputStream stream(byte[] bytes) {
		return new ByteArrayInputStream(bytes);
	}
}
