/*
 * Splits an input string into every sequence of registered words that covers it exactly. addWords
 * normalizes each word with KoreanLanguageTool.serialize, optionally strips spaces, tabs and
 * underscores, and optionally lowercases it. It stores that form and maps it back to the original
 * word. parse applies the same normalization to the input, runs a depth-first search over a
 * TermParserSource, swaps matched forms back to originals, and orders the results by word count.
 * The two normalizations must stay identical, or registered words can never match the input.
 */
package com.quavoto.exerd.library.java;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class TermParser {

	private HashSet<String> availableWords;
	private HashMap<String, String> originalWordMap;
	private boolean ignoreWhiteSpace;
	private boolean ignoreCase;

	public static void main(String[] args) {
		TermParser parser = new TermParser(true, false);
		parser.addWords("교수", "정보", "교수정보", "교수정", "보", "처리", "교수 정보 처리", "귀", "구멍", "불", "젓가락", "귓구멍 부젓가락");

		ArrayList<TermParseResult> result = parser.parse("귓구멍부젓가락 교수 정보 처리");

		System.out.println(result.size());

		for (TermParseResult each : result) {
			System.out.println(each.toCombinationString(", "));
		}
	}

	public TermParser(boolean ignoreWhiteSpace, boolean ignoreCase) {
		this.ignoreWhiteSpace = ignoreWhiteSpace;
		this.ignoreCase = ignoreCase;
		availableWords = new HashSet<String>();
		originalWordMap = new HashMap<String, String>();
	}

	public void addWords(String... words) {

		for (String eachOriginalWord : words) {
			
			String searchWord = KoreanLanguageTool.serialize(eachOriginalWord);
			if (searchWord.trim().length() == 0) {
				continue;
			}
			
			if (ignoreWhiteSpace) {
				searchWord = searchWord.replace(" ", "");
				searchWord = searchWord.replace("\t", "");
				searchWord = searchWord.replace("_", "");
			}

			if (ignoreCase) {
				searchWord = searchWord.toLowerCase();
			}

			// Empty forms are dropped because an empty word would match at every position without
			// advancing, and search would then recurse forever.
			if (searchWord.length() == 0) {
				continue;
			}

			availableWords.add(searchWord);
			originalWordMap.put(searchWord, eachOriginalWord);

			// The last character is taken from the original word, not the normalized form. When it
			// is a complete Korean syllable, extra search forms are registered that map to the
			// same original.
			char lastChar = eachOriginalWord.charAt(eachOriginalWord.length() - 1);
			if (KoreanLanguageTool.isCompltedKoreanCharacter(lastChar)) {

				if (KoreanLanguageTool.getJongsung(lastChar) == null) {

					// With no final consonant, the normalized form with 'ㅅ' appended is also
					// accepted.
					availableWords.add(searchWord + 'ㅅ');
					originalWordMap.put(searchWord + 'ㅅ', eachOriginalWord);
					
				} else if (KoreanLanguageTool.getJongsung(lastChar) == 'ㄹ') {

					// With final consonant 'ㄹ', the normalized form minus its last character is
					// also accepted.
					final String cWord = searchWord.substring(0, searchWord.length() - 1);
					
					availableWords.add(cWord);
					originalWordMap.put(cWord, eachOriginalWord);
					
				}
				
			}

		}

	}

	/**
	 * Overwrites each matched form in place with its original word, so variant forms appear as the
	 * word they came from.
	 */
	private void convertToOriginalWords(ArrayList<TermParseResult> result) {
		for (TermParseResult each : result) {
			for (int i = 0; i < each.size(); i++) {
				each.set(i, originalWordMap.get(each.get(i)));
			}
		}
	}

	public ArrayList<TermParseResult> parse(String sourceString) {

		String searchSource = KoreanLanguageTool.serialize(sourceString);
		if (ignoreWhiteSpace) {
			// Underscores are removed here, as in addWords.
			searchSource = searchSource.replace(" ", "");
			searchSource = searchSource.replace("\t", "");
			searchSource = searchSource.replace("_", "");
		}
		if (ignoreCase) {
			searchSource = searchSource.toLowerCase();
		}

		TermParserSource source = new TermParserSource(searchSource);
		ArrayList<TermParseResult> result = new ArrayList<TermParseResult>();
		result.addAll(search(source, new TermParseResult()));

		convertToOriginalWords(result);

		Collections.sort(result, new Comparator<TermParseResult>() {

			@Override
			public int compare(TermParseResult o1, TermParseResult o2) {
				// Fewest words first. Collections.sort is stable, so results of equal length keep
				// the order search produced them in, which follows HashSet iteration order.
				return o1.size() - o2.size();
			}

		});

		return result;

	}

	/**
	 * For each word matching at the current position, this copies the path so far, appends the
	 * word, and advances the source. It then either recurses or records a finished path, and
	 * finally pops so the next word is tried from the same position. Dead-end branches add
	 * nothing, and an input that no word matches yields an empty list.
	 */
	private List<TermParseResult> search(TermParserSource source, TermParseResult context) {

		ArrayList<TermParseResult> result = new ArrayList<TermParseResult>();

		for (String eachWord : availableWords) {
			
			if (!source.matchNext(eachWord)) {
				continue;
			}
			
			TermParseResult subContext = context.getCopy();
			subContext.add(eachWord);
			
			source.push(eachWord);
			
			if (source.hasMoreTerm()) {
				result.addAll(search(source, subContext));
			} else {
				result.add(subContext);
			}
			
			source.pop();
			
		}

		return result;

	}

}
