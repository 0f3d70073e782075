/*
 * Maps a physical name onto dictionary terms by the same scheme as the logical parser, but keyed
 * on each term's physical name and physical synonyms. A lazy cache from normalized physical names
 * to terms serves parsePerfectMatch, while parseCompoundName splits the name into candidates
 * through NameUtil. For each candidate, the private parse tries an exact match, then tokenizes by
 * the first delimiter's physical side and recurses with the rest, or runs a backtracking prefix
 * search over PhysicalNameParseSource. The cache is built once per instance and is not rebuilt.
 */
package com.quavoto.exerd.term.model.util;

import com.google.inject.Inject;
import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDelimiter;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermEntry;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.model.util.internal.NameUtil;
import com.quavoto.exerd.term.model.util.internal.TermNameIgnoreFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class PhysicalNameParser implements INameParser {
	/**
	 * When set, tab characters are removed from the input.
	 */
	private boolean igonreCase = true;
	/**
	 * Read only when the cache is first built.
	 */
	private TermDictionary dictionary;
	/**
	 * Null until first use. Each key maps to every term whose physical name or physical synonym
	 * normalizes to it.
	 */
	private Map<String, Set<Term>> termCache;
	private TermNameIgnoreFilter filter= TermNameIgnoreFilter.INSTANCE;
	/**
	 * Filled only by buildTermCache with exactly termCache's keys, so each word found in search
	 * has a non-null term set.
	 */
	private HashSet<String> words;
	
	@Inject
	public PhysicalNameParser(TermDictionary dictionary){
		this.dictionary = dictionary;
	}
	
	/**
	 * Used for both cache keys and lookups, so the two normalize identically.
	 */
	private String adjustInput(String physicalName) {
		physicalName = KoreanLanguageTool.serialize(physicalName);
		
		if (igonreCase) {
			physicalName = physicalName.replace("\t", "");
		}
		
		return physicalName;
	}
	
	/**
	 * Null physical names are skipped. Each remaining name adds itself and a copy with "ㅅ"
	 * appended, both mapped to the term. Example: physical name CUST_NO gives keys CUST_NO and
	 * CUST_NOㅅ.
	 */
	private void buildTermCache() {
		termCache = new HashMap<String,Set<Term>>();
		
		for(Term eachTerm:dictionary.getTerm()) {
			List<String> physicalNames = new ArrayList<>();
			physicalNames.add(eachTerm.getPhysicalName());
			physicalNames.addAll(eachTerm.getPhysicalSynonyms());
			
			for(String eachName:physicalNames) {
				if (eachName==null) continue;
				
				eachName = filter.filter(eachName);
				eachName = adjustInput(eachName);
				
				getWords().add(eachName);
				
				Set<Term> set = termCache.get(eachName);
				if (set==null){
					set=new HashSet<>();
					termCache.put(eachName, set);
				}
				
				set.add(eachTerm);
				
				String siotAddedName = eachName+"ㅅ";
				getWords().add(siotAddedName);
				Set<Term> set2 = termCache.get(siotAddedName);
				if (set2==null){
					set2=new HashSet<>();
					termCache.put(siotAddedName, set2);
				}
				
				set2.add(eachTerm);
			}
		}
	}
	
	private Map<String, Set<Term>> getTermCache(){
		if (termCache==null) {
			buildTermCache();
		}
		
		return termCache;
	}

	private HashSet<String> getWords() {
		if (words==null) {
			words = new HashSet<>();
		}
		
		return words;
	}
	
	@Override
	public List<TermCombination> parse(String physicalName) {
		// The preference read here defaults to true.
		if (AutoEditConfig.useCompoundLogicalName()) {
			return parseCompoundName(physicalName);
		}
		
		return parsePerfectMatch(physicalName);
	}
	
	@Override
	public List<TermCombination> parseCompoundName(String physicalName) {
		List<TermCombination> result = new ArrayList<>();
		physicalName = filter.filter(physicalName);
		
		List<String> possiblePhysicalNameList = NameUtil.getCompoundNames(physicalName, AutoEditConfig.getPhysicalNameDelimiter());
		
		List<TermDelimiter> delimiters = AutoEditConfig.getDelimiters();
		// When the preference is on, candidates are processed in reverse order, which also
		// reverses the result order.
		if (AutoEditConfig.useCompoundLogicalNameFirst()) {
			Collections.reverse(possiblePhysicalNameList);
		}
		
		// Empty combinations are left out, so callers may get fewer results than candidates, or
		// none.
		for(String eachPhysicalName:possiblePhysicalNameList) {
			TermCombination eachCombination = parse(eachPhysicalName,delimiters);
			if (eachCombination!=null && eachCombination.size() > 0) {
				result.add(eachCombination);
			}
		}
		
		return result;
	}
	
	@Override
	public List<TermCombination> parsePerfectMatch(String physicalName) {
		List<TermCombination> result = new ArrayList<>();
		physicalName = filter.filter(physicalName);
		physicalName = adjustInput(physicalName);
		
		// The key is built by the same filter-then-adjust order as the cache, so equal physical
		// names meet.
		Set<Term> termSet =getTermCache().get(physicalName);
		
		// One single-term combination per matching term; no key means an empty list.
		if (termSet!=null) {
			Iterator<Term> termIterator = termSet.iterator();
			while(termIterator.hasNext()) {
				TermCombination termCombination = new TermCombination();
				termCombination.add(termIterator.next());
				if(termCombination.size() > 0)
					result.add(termCombination);
			}
		}
		
		return result;
	}
	
	/**
	 * 주어진 문자열을 모두 매칭시키는 방법을 rule기반으로 찾는다.
	 */
	private TermCombination parse(String word, List<TermDelimiter> delimiters) {
		TermCombination result = new TermCombination();
		TermDelimiter delim = null;
		
		// Without delimiters the result is an empty combination.
		if (delimiters.size() > 0 ){
			delim = delimiters.get(0);
		}else{
			return result;
		}
		
		// A whole-word match returns right away with the first term in set order.
		List<TermCombination> perfectMatchs = parsePerfectMatch(word);
		if (perfectMatchs.size() > 0) {
			System.out.println("용어사전에 일치하는 물리명 개수 : " + perfectMatchs.size());
			return perfectMatchs.get(0);
		}
		
		// Splits on the physical side of the current pair. With the configured pair empty, the
		// word stays one token and the underscore pair is tried at the next level.
		StringTokenizer tokenizer = new StringTokenizer(word, delim.getPhysicalNameDelimiter());
		
		while(tokenizer.hasMoreTokens()) {
			word = tokenizer.nextToken();
			
			perfectMatchs = parsePerfectMatch(word);
			if (perfectMatchs.size() > 0) {
				result.addAll(perfectMatchs.get(0));
			}else {
				// Unlike the logical parser, a failed sub-parse here never abandons the name; the
				// token just adds nothing to the result.
				if(delimiters.size() > 1 && AutoEditConfig.useSmartChoose()) {
					TermCombination subTermCombination = parse(word, new ArrayList(delimiters.subList(1, delimiters.size())));
					
					if (subTermCombination != null && subTermCombination.size() > 0 ) {
						result.addAll(subTermCombination);
					}
				
				}else {
					String adjustedWord = adjustInput(word);
					PhysicalNameParseSource source = new PhysicalNameParseSource(adjustedWord);
					List<TermCombination> searchResult = search(source, new TermCombination());
					// With no cover, the raw token becomes a placeholder term for both names if
					// the preference allows; otherwise the empty combination rejects the whole
					// name.
					if (searchResult.size()==0) {
						if (AutoEditConfig.useUnmatchedLogicalWordForPhysicalWord()) {
							//Unmatched Word 사용시 입력 단어를 그대로 용어로 사용
							Term notFound = TermModelFactory.eINSTANCE.createTerm();
							notFound.setName(word);
							notFound.setPhysicalName(word);
							result.add(notFound);
						}else {
							return new TermCombination();
						}
					}else{
						// Sorts covers by term count, ascending by default and descending when the
						// preference is on, and keeps the first. Example: covers of 1 and 2 terms
						// give the 1-term cover by default.
						Collections.sort(searchResult, new Comparator<TermCombination>() {
							@Override
							public int compare(TermCombination o1, TermCombination o2) {
								return AutoEditConfig.useCompoundLogicalNameFirst()?
										o2.size()-o1.size()
										:o1.size()-o2.size();
							}
						});
						
						TermCombination comb = searchResult.get(0);
						for(int index = 0; index < comb.size(); index ++) {
							//TODO comb.get(index) 값이 같을때 같은 객체 중복추가
							//comb.get(index) 값이 동일할때 한개의 객체는 다른 객체를 복제해야 함
							if (index>0 && !AutoEditConfig.ignoreLogicalNameDelimiterForNoDelimiterPhysicalName())  {
								TermDelimiter explicitDelim = TermModelFactory.eINSTANCE.createTermDelimiter();
								explicitDelim.setLogicalNameDelimiter(AutoEditConfig.getLogicalNameDelimiter());
								explicitDelim.setPhysicalNameDelimiter("");
								
								result.add(explicitDelim);
							}

							result.add(comb.get(index));
						}
					}
				}
			}
			
			// A copy of this level's delimiter goes between tokens, never after the last one.
			if (tokenizer.hasMoreTokens()) {
				result.add((TermEntry) EcoreUtil.copy(delim));
			}
		}
		
		return result;
	}
	
	/**
	 * Backtracks over every cached word that prefixes the remaining source, branching once per
	 * term and recursing until the end. Only full covers are collected, and their number grows
	 * with the number of ways the source can be split.
	 */
	private List<TermCombination> search(PhysicalNameParseSource source, TermCombination context) {
		ArrayList<TermCombination> result = new ArrayList<>();
		
		// The word set stays empty until the cache is built, so the cache is built here before the
		// words are iterated.
		if (termCache == null) {
			buildTermCache();
		}
		
		for(String eachWord:getWords()) {
			if (source.matchNext(eachWord)) {
				source.push(eachWord);
				
				Set<Term> matchingTerms = getTermCache().get(eachWord);
				for(Term eachTerm:matchingTerms) {
					TermCombination copy = context.getCopy();
					copy.add(eachTerm);
					
					if (source.hasMoreTerm()) {
						result.addAll(search(source, copy));
					}else {
						result.add(copy);
					}
				}
				// Undoes the push so the next candidate word starts from the same position.
				source.pop();
			}
		}
		
		return result;
	}
}
