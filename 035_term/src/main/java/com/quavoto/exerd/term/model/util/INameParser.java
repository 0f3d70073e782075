/*
 * Contract for turning a name into candidate term combinations, by exact lookup or by compound
 * splitting.
 */
package com.quavoto.exerd.term.model.util;

import java.util.List;

public interface INameParser {
	public List<TermCombination> parse(String physicalName);
	public List<TermCombination> parseCompoundName(String compoundName);
	public List<TermCombination> parsePerfectMatch(String partialName);
}
