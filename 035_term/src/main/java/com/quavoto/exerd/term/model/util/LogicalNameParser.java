/*
 * Maps a logical name onto dictionary terms. A lazily built cache maps each term's name and
 * synonyms, after filtering and normalizing, to the terms that carry them; parsePerfectMatch looks
 * up the whole input there. parseCompoundName gets candidate splits from NameUtil and runs the
 * private parse on each. That parse tries an exact match, then splits by the first delimiter and
 * recurses with the remaining ones, or runs a backtracking prefix search over
 * LogicalNameParseSource. The cache and word set are built once per instance, so dictionary edits
 * made after the first lookup are not seen.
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

public class LogicalNameParser implements INameParser {
	/**
	 * When set, tab characters are removed from the input.
	 */
	private boolean igonreCase = true;
	private TermDictionary dictionary;
	/**
	 * Maps a normalized name to every term using it. Values are sets because a name or synonym can
	 * be shared by several terms. The field stays null until the first lookup.
	 */
	private Map<String, Set<Term>> termCache;
	private TermNameIgnoreFilter filter= TermNameIgnoreFilter.INSTANCE;
	/**
	 * Holds the same strings as termCache's keys. search iterates it as candidate prefixes, and
	 * since HashSet order is unspecified, so is the order of search results before sorting.
	 */
	private HashSet<String> words;
	
	@Inject
	public LogicalNameParser(TermDictionary dictionary){
		this.dictionary = dictionary;
	}
	
	/**
	 * Applied to dictionary names and to inputs alike, so cache keys and lookups are normalized
	 * the same way; changing only one side would make lookups miss.
	 */
	private String adjustInput(String logicalName) {
		logicalName = KoreanLanguageTool.serialize(logicalName);
		
		if (igonreCase) {
			logicalName = logicalName.replace("\t", "");
		}
		
		return logicalName;
	}
	
	/**
	 * Each non-null name adds two keys. For example, a term named "고객" with synonym "손님" yields
	 * 고객, 고객ㅅ, 손님 and 손님ㅅ, all mapped to that term. An empty name also becomes a key, but search
	 * never matches it because matchNext rejects empty words.
	 */
	private void buildTermCache() {
		termCache = new HashMap<String,Set<Term>>();
		
		for(Term eachTerm:dictionary.getTerm()) {
			List<String> logicalNames = new ArrayList<>();
			logicalNames.add(eachTerm.getName());
			logicalNames.addAll(eachTerm.getSynonyms());
			
			for(String eachName:logicalNames) {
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
				
				// The variant with "ㅅ" appended lets an input whose normalized form ends in that
				// extra character still resolve to the same term.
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
	public List<TermCombination> parse(String logicalName) {
		// The preference read here defaults to true, so compound parsing is the usual path and
		// whole-name lookup is the fallback.
		if (AutoEditConfig.useCompoundPhysicalName()) {
			return parseCompoundName(logicalName);
		}
		
		return parsePerfectMatch(logicalName);
	}
	
	@Override
	public List<TermCombination> parseCompoundName(String logicalName) {
		List<TermCombination> result = new ArrayList<>();
		logicalName = filter.filter(logicalName);
		
		List<String> possibleLogicalNameList = NameUtil.getCompoundNames(logicalName, AutoEditConfig.getLogicalNameDelimiter());
		
		List<TermDelimiter> delimiters = AutoEditConfig.getDelimiters();
		if (AutoEditConfig.useCompoundPhysicalNameFirst()) {
			// Reversing only changes which candidate split comes first in the result; each
			// candidate is parsed with the same delimiter list.
			Collections.reverse(possibleLogicalNameList);
		}
		
		// Candidates that yield an empty combination are dropped, so the result can be shorter
		// than the candidate list or empty.
		for(String eachLogicalName:possibleLogicalNameList) {
			TermCombination eachCombination = parse(eachLogicalName,delimiters);
			if (eachCombination!=null && eachCombination.size() > 0) {
				result.add(eachCombination);
			}
		}
		
		return result;
	}
	
	@Override
	public List<TermCombination> parsePerfectMatch(String logicalName) {
		List<TermCombination> result = new ArrayList<>();
		logicalName = filter.filter(logicalName);
		logicalName = adjustInput(logicalName);
		
		// Filtering and adjusting above must match buildTermCache's order, or keys built from
		// dictionary names would differ from this lookup key.
		Set<Term> termSet =getTermCache().get(logicalName);
		
		// Returns one single-term combination for each term sharing the name, in set order; a name
		// missing from the cache gives an empty list.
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
		
		// An empty delimiter list gives an empty combination, which parseCompoundName then
		// discards.
		if (delimiters.size() > 0 ){
			delim = delimiters.get(0);
		}else{
			return result;
		}
		
		// A whole-word match wins outright, and only the first of several matching terms is used,
		// chosen by set order.
		List<TermCombination> perfectMatchs = parsePerfectMatch(word);
		if (perfectMatchs.size() > 0) {
			System.out.println("용어사전에 일치하는 논리명 개수 : " + perfectMatchs.size());
			return perfectMatchs.get(0);
		}
		
		// An empty delimiter string leaves the whole word as one token. Example: "고객_번호" with
		// pairs ("",""), ("_","_"), (" "," ") is one token here, matches nothing exactly, and is
		// retried with the "_" pair, which splits it into 고객 and 번호.
		StringTokenizer tokenizer = new StringTokenizer(word, delim.getLogicalNameDelimiter());
		
		while(tokenizer.hasMoreTokens()) {
			word = tokenizer.nextToken();
			
			perfectMatchs = parsePerfectMatch(word);
			if (perfectMatchs.size() > 0) {
				result.addAll(perfectMatchs.get(0));
			}else {
				// If the sub-parse finds nothing, the whole name is abandoned unless the
				// unmatched-word preference is on; in that case the token adds nothing and parsing
				// continues.
				if(delimiters.size() > 1 && AutoEditConfig.useSmartChoose()) {
					TermCombination subTermCombination = parse(word, new ArrayList(delimiters.subList(1, delimiters.size())));
					
					if (subTermCombination != null && subTermCombination.size() > 0 ) {
						result.addAll(subTermCombination);
					}else if (!AutoEditConfig.useUnmatchedPhysicalWordForLogicalWord()) {
						return new TermCombination();
					}
				
				}else {
					String adjustedWord = adjustInput(word);
					LogicalNameParseSource source = new LogicalNameParseSource(adjustedWord);
					List<TermCombination> searchResult = search(source, new TermCombination());
					// Without a cover, either a placeholder term built from the raw token (not the
					// normalized form) is used as both names, or the empty combination abandons
					// the whole name.
					if (searchResult.size()==0) {
						if (AutoEditConfig.useUnmatchedPhysicalWordForLogicalWord()) {
							//Unmatched Word 사용시 입력 단어를 그대로 용어로 사용
							Term notFound = TermModelFactory.eINSTANCE.createTerm();
							notFound.setName(word);
							notFound.setPhysicalName(word);
							result.add(notFound);
						}else {
							return new TermCombination();
						}
					}else{
						// Orders covers by term count, fewest first by default and most first when
						// the preference is on, then takes the first. Example: covers of 2 and 3
						// terms give the 2-term one by default.
						Collections.sort(searchResult, new Comparator<TermCombination>() {
							@Override
							public int compare(TermCombination o1, TermCombination o2) {
								return AutoEditConfig.useCompoundPhysicalNameFirst()?
										o2.size()-o1.size()
										:o1.size()-o2.size();
							}
						});
						
						TermCombination comb = searchResult.get(0);
						for(int index = 0; index < comb.size(); index ++) {
							//TODO comb.get(index) 값이 같을때 같은 객체 중복추가
							//comb.get(index) 값이 동일할때 한개의 객체는 다른 객체를 복제해야 함
							if (index>0 && !AutoEditConfig.ignorePhysicalNameDelimiterForNoDelimiterLogicalName()) {
								TermDelimiter explicitDelim = TermModelFactory.eINSTANCE.createTermDelimiter();
								explicitDelim.setPhysicalNameDelimiter(AutoEditConfig.getPhysicalNameDelimiter());
								explicitDelim.setLogicalNameDelimiter("");
								
								result.add(explicitDelim);
							}

							result.add(comb.get(index));
						}
					}
				}
			}
			
			// Each separator is a fresh copy of this level's delimiter, so no entry object is
			// shared, and none follows the last token.
			if (tokenizer.hasMoreTokens()) {
				result.add((TermEntry) EcoreUtil.copy(delim));
			}
		}
		
		return result;
	}
	
	/**
	 * For every cached word that prefixes the remaining source, it pushes the word, branches once
	 * per term for that word, and recurses until the source is used up. Only combinations covering
	 * the whole source are returned. Example: source "ab" with words a, b, ab gives [a,b] and
	 * [ab].
	 */
	private List<TermCombination> search(LogicalNameParseSource source, TermCombination context) {
		ArrayList<TermCombination> result = new ArrayList<>();
		
		// The cache must exist before getWords is iterated, since the word set is filled only
		// while building it; otherwise nothing would match.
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
				// Each pop pairs with the push above, putting the position back so the next
				// candidate word is tested from the same place.
				source.pop();
			}
		}
		
		return result;
	}
}
