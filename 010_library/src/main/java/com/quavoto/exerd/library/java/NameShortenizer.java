/*
 * Shortens a delimited identifier to a length limit. computePriority ranks the tokens, then the
 * lowest-ranked tokens lose vowels and repeated letters until the name fits. If it still does not
 * fit, whole tokens are dropped from the bottom of the ranking. The remaining tokens are rejoined
 * in their original order with underscores.
 */
package com.quavoto.exerd.library.java;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.StringTokenizer;

public class NameShortenizer {


	/**
	 * Tokens in this list are never vowel-stripped and rank 100 higher.
	 */
	private final static List<String> importantWords = Arrays.asList("of","to","from","pk","fk");

	private final static List<String> follingImportantWords = Arrays.asList("of","to","from","the","a","an");
	private final static List<String> afterImportantWords = Arrays.asList("of","to");
	private final static List<String> unimportantWords = Arrays.asList("the","a","an","this","that");

	public static void main(String[] args) {


		NameShortenizer s = new NameShortenizer();
		for (int i = 40 ; i > 4 ;i--)
		System.out.println(i + " : " +s.shortenName("FK_STUDENT_PARENT_TO_STUDENT_PROFESSOR", i));
	}


	/**
	 * A token with its position in the input and a rank; lower-ranked tokens are shortened or
	 * dropped first.
	 */
	private class Segment {
		private String token;
		private int origianlIndex;
		private int priority = 0;

		public Segment(String token, int origianlIndex) {
			this.token = token;
			this.origianlIndex = origianlIndex;
		}


		public boolean isImportant() {
			return importantWords.contains(token.toLowerCase());
		}

		public boolean isFollowingImportantWord() {
			return follingImportantWords.contains(token.toLowerCase());
		}

		public boolean isAfterImportantWord() {
			return afterImportantWords.contains(token.toLowerCase());
		}

		public boolean isUnimportant() {
			return unimportantWords.contains(token.toLowerCase());
		}


		@Override
		public String toString() {
			return "Segment [token=" + token + ", origianlIndex=" + origianlIndex + ", priority=" + priority + "]";
		}


	}

	private String segmentDelimeter = " \t_-";

	public NameShortenizer() {
	}

	public String shortenName(String name, int maxLength) {

		if (name == null) throw new IllegalArgumentException();
		if (name.length() <= maxLength) return name;

		int currentLength = name.length();
		List<Segment> segments = toSegments(name);

		computePriority(segments);

		sortByPriority(segments);
		/* 모음을 빼서 단어를 줄이기 */

		for (Segment each : segments) {
			if (each.isImportant()) continue;
			int originalLength = each.token.length();
			each.token = shortenWord(each.token);
			int saved = originalLength - each.token.length();
			currentLength -= saved;
			// Stops as soon as the estimate fits, so higher-ranked tokens keep their vowels.
			if (currentLength <= maxLength) break;
		}

		/* 아직도 글자 수가 길 경우, 그냥 잘라내자 */
		while (currentLength > maxLength && segments.size() > 1) {
			Segment firstSeg = segments.get(0);
			// The +1 removes the underscore that joined the dropped token. One token always
			// remains, so the result can still exceed maxLength.
			currentLength -= firstSeg.token.length() + 1;
			segments.remove(0);
		}
		Collections.sort(segments, new Comparator<Segment>() {
			public int compare(Segment o1, Segment o2) {

				return o1.origianlIndex - o2.origianlIndex;
			}});

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < segments.size(); i++) {
			if (i > 0 ) buffer.append("_");
			buffer.append(segments.get(i).token);

		}
		return buffer.toString();
	}


	/**
	 * Keeps the first char, drops later vowels (including y), and collapses runs of the same kept
	 * char; for example, STUDENT gives STDNT and ADDRESS gives ADRS.
	 */
	private String shortenWord(String word) {

		StringBuffer buffer = new StringBuffer();
		char lastAdded = Character.MAX_VALUE;
		for (int i = 0; i < word.length() ;i++) {
			char c = word.charAt(i);

			if (i == 0 || ("aeiouy".indexOf(Character.toLowerCase(c)) == -1)){
				if (c != lastAdded) {
					buffer.append(c);
				}
				lastAdded = c;
			}
		}
		return buffer.toString();
	}

	private void sortByPriority(List<Segment> segs) {
		// Sorts by ascending rank. On a tie the later token comes first, so trailing words are
		// shortened before leading ones.
		Collections.sort(segs, new Comparator<Segment>() {
			public int compare(Segment o1, Segment o2) {
				int pr = o1.priority - o2.priority;
				if (pr == 0)
					pr = o2.origianlIndex - o1.origianlIndex;
				return pr;
			}
		});

	}

	private List<Segment> toSegments(String string) {
		ArrayList<Segment> result = new ArrayList<Segment>();
		StringTokenizer tokenizer = new StringTokenizer(string,segmentDelimeter);
		int index = 0;
		while (tokenizer.hasMoreTokens()) {
			result.add(new Segment(tokenizer.nextToken(), index++));
		}

		return result;

	}

	/**
	 * A token's rank is its distance from the middle index, plus 100 if it is important or minus
	 * 100 if it is filler. A token also gets 100 more when it comes before of or to, or after of,
	 * to, from or an article. For FK_STUDENT_PARENT_TO_STUDENT_PROFESSOR (middle index 3), the
	 * ranks are 103, 2, 101, 100, 101, 2, so PROFESSOR and then the first STUDENT are shortened
	 * first.
	 */
	private void computePriority(List<Segment> segments) {

		int size = segments.size();
		// Resets the ranks so that repeated calls on the same list do not add up.
		for (Segment each : segments)
			each.priority = 0;

		int offset = size / 2;

		for (int i = 0; i < size; i++) {
			Segment each = segments.get(i);
			final int distanceFromOffset = Math.abs(offset - i);
			each.priority += distanceFromOffset;

			if (each.isImportant()) {
				each.priority += 100;
			} else if (each.isUnimportant()) {
				each.priority -= 100;
			}

			if (i > 0 && each.isAfterImportantWord()) {
				Segment segment = segments.get(i - 1);
				segment.priority += 100;
			}
			if (i < size - 1 && each.isFollowingImportantWord()) {
				Segment segment = segments.get(i + 1);
				segment.priority += 100;
			}
		}
	}

}
