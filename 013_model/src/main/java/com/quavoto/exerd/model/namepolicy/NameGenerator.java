/*
 * Produces a name from a notation template by substituting argument values for ${var} placeholders
 * and numbering the result when it collides with a taken name. A positive length limit shortens
 * the unnumbered name and numbers it again if the short form is also taken.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.library.java.NameShortenizer;

import java.util.Map;
import java.util.Set;

public class NameGenerator {
	private String notation;
	private Map<String,String> arguments;
	private int nameLengthLimit = -1;
	private Set<String> takenNames;
	public NameGenerator(Set<String> takenNames, int nameLengthLimit, String notation, Map<String,String> arguments)
	{
		this.takenNames = takenNames;
		
		this.notation = notation;
		this.arguments = arguments;
		this.nameLengthLimit = nameLengthLimit;
		Assert.areNotNull(new Object[] {takenNames, notation, arguments});
		
		// The notation must contain ${numbering}, so numbering always has a slot to fill.
		Assert.isLegal(notation.contains("${numbering}"));
	}
	public String generateName()
	{
		String result = notation;
		for(String eachVar : arguments.keySet())
		{			
			// A null argument value becomes empty text, while placeholders with no matching
			// argument key stay in the name unchanged.
			result = result.replace("${" + eachVar + "}", arguments.get(eachVar) == null ? "" : arguments.get(eachVar));
		}
		String nameWithoutNumbering = result.replace("${numbering}", "");
		// Example: notation ${name}${numbering}, name ORDER, taken {ORDER, ORDER2}. ORDER is
		// taken, so numbering tries ORDER2 and then returns ORDER3.
		if (takenNames.contains(nameWithoutNumbering))
		{
			result = numbering(result, takenNames);
		}
		else
		{
			result = nameWithoutNumbering;			
		}
		
		if (nameLengthLimit > 0)
		{
			if(result.length() > nameLengthLimit)
			{
				NameShortenizer shortenizer = new NameShortenizer();
				// Three characters are held back for a number. The shortened name gets
				// ${numbering} appended, so any number lands at its end.
				result = shortenizer.shortenName(nameWithoutNumbering, Math.max(0,nameLengthLimit - 3));
				if(takenNames.contains(result))
				{
					result = numbering(result + "${numbering}", takenNames);
				}
			}
		}
		return result;
	}
	/**
	 * Insert increasing number into argumented notation. ex. PROPERTY2, PROPERTY3, ...
	 * This method is tricky. 
	 * It could insert <code>${numbering}</code> into arbitrary partition of
	 * notation at first time, and after then, it always insert Increasing number 
	 * into the partition where <code>${numbering}</code> 
	 * variable had been placed.
	 */
	private String numbering(String numberingNotation, Set<String> takenNames) {
		String numVar = "${numbering}";
		Assert.isLegal(numberingNotation.contains(numVar));
		// Numbering starts at 2, so the plain name counts as the first and the first clash gets
		// the suffix 2.
		int i = 2;
		String nominatedName = "";
		do {
			String numExpression = toString(i);
			nominatedName = numberingNotation.replace(numVar, numExpression);
			i++;
		} while( takenNames.contains(nominatedName) );
		return nominatedName;
	}
	private String toString(int i) {
		if (i == 0)
		{
			return "";
		}
		else
		{ 
			return Integer.toString(i);
		}
	}

}
