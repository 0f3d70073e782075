/*
 * Converts a term dictionary stream into a version 1.1 TermDictionary and serializes it as UTF-8
 * XML bytes, running as an Eclipse job. A SAX pass fills shared fields with terms, tags and each
 * term's raw tag text. Only after the whole document is read does resolveTags turn that text into
 * Tag references, either by tag name or by position in the tag list. save then builds the model
 * and stores the bytes, which getUpgradedContent returns.
 */
package com.quavoto.exerd.term.doc;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 용어사전을 1.1 형식으로 변경
 * 
 */
public class UpgradeJob extends Job {
	/**
	 * Drives the outer mode, currentTerm and currentTag fields; text is buffered only inside
	 * synonyms and physicalSynonyms elements.
	 */
	private class Handler extends DefaultHandler {
		private StringBuilder textBuffer = new StringBuilder();

		@Override
		public void characters(char[] ch, int start, int length) throws SAXException {
			String text = new String(ch, start, length);

			switch (mode) {
			case MODE_SYNONYMS:
			case MODE_PHYSICAL_SYNONYMS:
				textBuffer.append(text);
				break;
			default:
				return;
			}

		}

		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException {
			// Any closing element flushes the buffered text as one synonym of the current term,
			// then clears the buffer and returns to MODE_NONE; for example
			// <synonyms>abc</synonyms> adds "abc" to the term's synonyms.
			if (textBuffer.length() > 0) {
				if (mode == MODE_SYNONYMS) {
					currentTerm.getSynonyms().add(textBuffer.toString());
				} else if (mode == MODE_PHYSICAL_SYNONYMS) {
					currentTerm.getPhysicalSynonyms().add(textBuffer.toString());
				}
			}
			textBuffer.setLength(0);
			mode = MODE_NONE;
			if (qName.equals("term")) {
				termList.add(currentTerm);
			} else if (qName.equals("tag")) {
				// A tag goes into the name map for lookup by text and into the list in document
				// order, which numeric //@tag.N references index into; a repeated name replaces
				// the earlier map entry, but both tags stay in the list.
				tagMap.put(currentTag.getName(), currentTag);
				tagList.add(currentTag);
			}
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if (qName.equals("term")) {
				mode = MODE_TERM;

				currentTerm = TermModelFactory.eINSTANCE.createTerm();
				currentTerm.setName(attributes.getValue("name"));
				currentTerm.setDescription(attributes.getValue("description"));
				currentTerm.setPhysicalName(attributes.getValue("physicalName"));
				currentTerm.setPhysicalDescription(attributes.getValue("physicalDescription"));
				// The tag attribute is kept as raw text and resolved after parsing, once every tag
				// is known.
				tagData.put(currentTerm, attributes.getValue("tag"));
			} else if (qName.equals("synonyms")) {
				mode = MODE_SYNONYMS;
			} else if (qName.equals("physicalSynonyms")) {
				mode = MODE_PHYSICAL_SYNONYMS;
			} else if (qName.equals("tag")) {
				mode = MODE_TAG;
				currentTag = TermModelFactory.eINSTANCE.createTag();
				currentTag.setName(attributes.getValue("name"));
				currentTag.setDescription(attributes.getValue("description"));
			}
		}

	}

	public static final int MODE_NONE = 0;
	public static final int MODE_TERM = 1;
	public static final int MODE_SYNONYMS = 2;
	public static final int MODE_PHYSICAL_SYNONYMS = 3;
	public static final int MODE_TAG = 4;

	private Term currentTerm;
	private Tag currentTag;
	private Map<Term, String> tagData = new HashMap<Term, String>();

	private int mode;
	private ArrayList<Term> termList = new ArrayList<Term>();
	private Map<String, Tag> tagMap = new HashMap<String, Tag>();
	private List<Tag> tagList = new ArrayList<Tag>();

	private InputStream contents;
	/**
	 * Serialized 1.1 dictionary; stays null until save succeeds.
	 */
	private byte[] result;

	public UpgradeJob(InputStream contents) {
		super(Messages.용어사전_업그레이드);
		this.contents = contents;
		setUser(true);
	}

	public byte[] getUpgradedContent() {
		return result;
	}

	/**
	 * Splits each term's tag text on single spaces and tries, in order, the groupings returned by
	 * SequenceParser, reading each grouping as a run of group sizes taken from left to right.
	 */
	private void resolveTags(IProgressMonitor monitor) {
		monitor.beginTask(Messages.태그_분석, termList.size());

		for (Term each : termList) {
			String tagLiteral = tagData.get(each);

			if (tagLiteral != null && !tagLiteral.trim().isEmpty()) {
				String[] segments = tagLiteral.split(" ");
				SequenceParser parser = new SequenceParser();
				List<List<Integer>> availableCombinations = parser.parse(segments.length);
				List<Tag> matchingTags = new ArrayList<Tag>();

				l2: for (List<Integer> eachCombination : availableCombinations) {
					int current = 0;
					matchingTags.clear();

					for (Integer integer : eachCombination) {
						int s = integer.intValue();
						StringBuffer buffer = new StringBuffer();

						for (int i = 0; i < s; i++) {
							if (i != 0) {
								buffer.append(" ");
							}
							buffer.append(segments[current + i]);
						}

						String tagName = buffer.toString();
						// Example: segments ["A", "B", "C"] with grouping [2, 1] look up "A B" and
						// then "C"; a group such as //@tag.3 is instead read as index 3 into
						// tagList, taken from the text after the seven-character prefix.
						if (tagName.matches("//@tag\\.[0-9]+")) {
							int index = Integer.parseInt(tagName.substring(7));
							matchingTags.add(tagList.get(index));
							current += s;

						} else if (tagMap.containsKey(tagName)) {
							matchingTags.add(tagMap.get(tagName));
							current += s;
						} else {
							// One unknown group rejects this grouping and moves on to the next;
							// the first grouping whose groups all match is kept.
							matchingTags.clear();
							continue l2;
						}
					}

					break;
				}

				// Empty when no grouping matched or none was offered; the term then gets no tags.
				if (matchingTags.isEmpty()) {
					System.out.println("뭔가 잘못됐어 올바른 조합이 없네.");
				} else {
					each.getTag().addAll(matchingTags);
				}
			}
			monitor.worked(1);
		}

		monitor.done();
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		try {
			// Out of 1000 progress units, parsing reports 250 and tag resolution reports 500.
			monitor.beginTask(Messages.용어사전_업그레이드, 1000);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// external entities and DTDs are not resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			SAXParser parser = factory.newSAXParser();
			parser.parse(contents, new Handler());

			monitor.worked(250);

			resolveTags(new SubProgressMonitor(monitor, 500));
			save();
		} catch (Exception e) {
			// Any exception that escapes parsing, tag resolution or save becomes an error status
			// that carries the exception.
			return new Status(IStatus.ERROR, "com.quavoto.exerd.term.model", e.getLocalizedMessage(), e);
		}

		return Status.OK_STATUS;
	}

	/**
	 * Wraps the collected terms and tags in a new dictionary marked version 1.1 and writes it to
	 * memory through an XML resource; on an IOException the stack trace is printed and result
	 * keeps its earlier value.
	 */
	private void save() {
		TermDictionary dic = TermModelFactory.eINSTANCE.createTermDictionary();
		dic.setVersion("1.1");
		dic.getTerm().addAll(termList);
		dic.getTag().addAll(tagList);

		XMLResourceImpl resource = new XMLResourceImpl(null);
		resource.setEncoding("UTF-8");
		resource.getContents().add(dic);

		try {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			resource.save(buffer, new HashMap<String, Object>());
			buffer.close();
			result = buffer.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
