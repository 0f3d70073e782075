/*
 * Exposes the auto-edit switches and name delimiters as static getters, and builds the ordered
 * list of delimiter pairs that both name parsers work through. getDelimiters puts the configured
 * logical/physical pair first and then, when smart choose is on, an underscore pair and a
 * single-space pair. A parser splits by the first entry and hands the rest of the list to its
 * recursive retries, so the order of this list sets the order in which splits are tried.
 */
package com.quavoto.exerd.term.model.util;

import com.quavoto.exerd.term.model.TermDelimiter;
import com.quavoto.exerd.term.model.TermModelFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.Platform;

/**
 * Reads term auto-edit settings from the com.quavoto.exerd.core preferences on every call, so a
 * changed preference takes effect on the next call.
 */
public class AutoEditConfig {
	private final static String WHITESPACE = " ";
	private final static String UNDERBAR = "_";

	/**
	 * Falls back to an empty string when the preference is unset. A null scope list means the
	 * preference service's default lookup order is used.
	 */
	public static String getLogicalNameDelimiter() {
		return Platform.getPreferencesService().getString("com.quavoto.exerd.core", "SET_LOGICAL_COLUMN_NAME_SEPARATOR", "", null);
	}
	
	public static String getPhysicalNameDelimiter() {
		return Platform.getPreferencesService().getString("com.quavoto.exerd.core", "SET_PHYSICAL_COLUMN_NAME_SEPARATOR", "", null);
	}
	
	/**
	 * Defaults to true. PhysicalNameParser reads this to decide whether to insert an explicit
	 * logical delimiter between terms found inside an undelimited word.
	 */
	public static boolean ignoreLogicalNameDelimiterForNoDelimiterPhysicalName() {
		return Platform.getPreferencesService().getBoolean("com.quavoto.exerd.core", "DO_NOT_USE_DELIMITER_FOR_PHYSICAL_NAME_WITHOUT_DELIMITER", true, null);
	}
	
	public static boolean ignorePhysicalNameDelimiterForNoDelimiterLogicalName() {
		return Platform.getPreferencesService().getBoolean("com.quavoto.exerd.core", "DO_NOT_USE_DELIMITER_FOR_LOGICAL_NAME_WITHOUT_DELIMITER", true, null);
	}
	
	/**
	 * Defaults to false. PhysicalNameParser reads this when a word matches nothing, to decide
	 * whether to keep the raw word as a made-up term or drop the whole name.
	 */
	public static boolean useUnmatchedLogicalWordForPhysicalWord() {
		return Platform.getPreferencesService().getBoolean("com.quavoto.exerd.core", "USE_UNMATCHED_WORDS_IN_LOGICAL_NAME", false, null);
	}
	
	public static boolean useUnmatchedPhysicalWordForLogicalWord() {
		return Platform.getPreferencesService().getBoolean("com.quavoto.exerd.core", "USE_UNMATCHED_WORDS_IN_PHYSICAL_NAME", false, null);
	}
	
	public static boolean useCompoundLogicalNameFirst() {
		return Platform.getPreferencesService().getBoolean("com.quavoto.exerd.core", "USE_COMPOUND_LOGICAL_NAME_FIRST_BY_TERM_DIC", false, null);
	}
	
	public static boolean useCompoundPhysicalNameFirst() {
		return Platform.getPreferencesService().getBoolean("com.quavoto.exerd.core", "USE_COMPOUND_PHYSICAL_NAME_FIRST_BY_TERM_DIC", false, null);
	}

	/**
	 * Defaults to true. It adds the extra delimiter pairs in getDelimiters and enables the
	 * parsers' recursive retry with the remaining delimiters.
	 */
	public static boolean useSmartChoose() {
		return Platform.getPreferencesService().getBoolean("com.quavoto.exerd.core", "USE_SMART_CHOOSE_TERM", true, null);
	}

	public static boolean useCompoundLogicalName() {
		return Platform.getPreferencesService().getBoolean("com.quavoto.exerd.core", "USE_COMPOUND_LOGICAL_NAME", true, null);
	}
	
	public static boolean useCompoundPhysicalName() {
		return Platform.getPreferencesService().getBoolean("com.quavoto.exerd.core", "USE_COMPOUND_PHYSICAL_NAME", true, null);
	}

	/**
	 * With both delimiter preferences empty and smart choose on, this returns three pairs in
	 * order: ("",""), ("_","_"), (" "," "). With smart choose off it returns only the configured
	 * pair.
	 */
	public static List<TermDelimiter> getDelimiters() {
		List delimiters = new ArrayList();
		TermDelimiter delim = TermModelFactory.eINSTANCE.createTermDelimiter();
		delim.setLogicalNameDelimiter(getLogicalNameDelimiter());
		delim.setPhysicalNameDelimiter(getPhysicalNameDelimiter());
		
		delimiters.add(delim);
		
		if (useSmartChoose()) {
			List<String> smartDelimiters = new ArrayList<>();
			smartDelimiters.add(UNDERBAR);
			smartDelimiters.add(WHITESPACE);
			
			for(String smartDelimiter:smartDelimiters) {
				delim = TermModelFactory.eINSTANCE.createTermDelimiter();
				delim.setLogicalNameDelimiter(smartDelimiter);
				delim.setPhysicalNameDelimiter(smartDelimiter);
				delimiters.add(delim);
			}
			
			
		}
		
		// The list is read-only. Callers that need a shorter list, such as the parsers' recursion,
		// copy a sublist into a new ArrayList instead of changing this one.
		return Collections.unmodifiableList(delimiters);
	}
}
