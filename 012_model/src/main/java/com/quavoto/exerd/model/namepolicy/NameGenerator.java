/*
 * Builds a unique name from a notation template by putting argument values into its placeholders,
 * adding a rising number when the plain name is already taken, and shortening it when a length
 * limit is exceeded.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.library.java.NameShortenizer;

import java.util.Map;
import java.util.Set;

public class NameGenerator {
	private String notation;
	private Map<String, String> arguments;
	private Set<String> takenNames;

	private int nameLengthLimit = -1;
	public NameGenerator(Set<String> takenNames, int nameLengthLimit, String notation, Map<String, String> arguments) {
		super();
		this.takenNames = takenNames;
		this.notation = notation;
		this.arguments = arguments;
		this.nameLengthLimit = nameLengthLimit;
		// Checks run after the fields are set; the notation must contain the numbering placeholder
		// because numbering replaces it.
		Assert.areNotNull(new Object[]{takenNames, notation, arguments});
		Assert.isLegal(notation.contains("${numbering}"));
	}

	/**
	 * 이름을 생성합니다.
	 */
	public String generateName() {
		String result = this.notation;

		for (String eachVar : this.arguments.keySet()) {
			// A null argument value becomes empty text; a placeholder with no matching key is left
			// in the result as it is.
			result = result.replace("${" + eachVar + "}", this.arguments.get(eachVar) == null ? "" : this.arguments.get(eachVar));
		}

		String nameWithoutNumbering = result.replace("${numbering}", "");

		// Example: notation "${t}_${numbering}" with t=USER gives "USER_"; if "USER_" is taken the
		// result is "USER_2", otherwise "USER_".
		if (takenNames.contains(nameWithoutNumbering)) {
			result = numbering(result, takenNames);
		} else {
			result = nameWithoutNumbering;
		}
		
		// A limit of zero or less turns shortening off; the length test uses the possibly numbered
		// name, but shortening starts again from the unnumbered one.
		if(nameLengthLimit > 0 && result.length() > nameLengthLimit){
			NameShortenizer shortenizer = new NameShortenizer();
			result = shortenizer.shortenName(nameWithoutNumbering, Math.max(0, nameLengthLimit - 3));
			
			if(takenNames.contains(result)){
				result = numbering(result + "${numbering}", takenNames);
			}
		}
		
		return result;
	}

	/**
	 * 넘버링을 수행해주는 메소드
	 * 
	 * @param numberingNotation
	 *            넘버링을 수행할 문자열
	 * @param takenNames
	 *            이미 지정된 이름들
	 */
	private String numbering(String numberingNotation, Set<String> takenNames) {
		final String numVar = "${numbering}";
		
		Assert.isLegal(numberingNotation.contains(numVar));
		// Counting starts at 2 and moves to the next integer until a candidate is not in the taken
		// set.
		int i = 2;
		String nominatedName = "";

		do {
			String numExpression = toString(i);
			nominatedName = numberingNotation.replace(numVar, numExpression);
			i++;
		} while (takenNames.contains(nominatedName));

		return nominatedName;
	}

	private String toString(int i) {
		if (i == 0)
			return "";
		return Integer.toString(i);
	}
}
