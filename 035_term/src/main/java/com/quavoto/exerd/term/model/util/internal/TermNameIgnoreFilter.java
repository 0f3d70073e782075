/*
 * Strips a configured prefix and suffix from logical names, reading the patterns and their on/off
 * switches from the plug-in preference store. A single shared instance registers itself as a
 * listener when it is built. Each getter reads its preference once and caches the value. Any
 * change to a key with the term-preference prefix clears every cache, so the next call rereads.
 * filter trims the name, cuts a prefix match at the start and a suffix match at the end, then
 * trims again.
 */
package com.quavoto.exerd.term.model.util.internal;

import com.quavoto.exerd.term.internal.PrefixPattern;
import com.quavoto.exerd.term.model.Activator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

/**
 * <pre>
 * Listen for filters from the Preference and provide functions to  process logical names.
 * </pre>
 *
 */
public class TermNameIgnoreFilter implements IPropertyChangeListener {

	// singleton
	public static TermNameIgnoreFilter INSTANCE = new TermNameIgnoreFilter();

	private TermNameIgnoreFilter() {
		getPreferenceStore().addPropertyChangeListener(this);
	}

	/**
	 * Makes dispose idempotent, so the listener is removed at most once even when both dispose and
	 * finalize run.
	 */
	private Boolean isDisposed = false;

	public void dispose() {
		if (isDisposed) {
			return;
		}
		isDisposed = true;
		try {
			getPreferenceStore().removePropertyChangeListener(this);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void finalize() throws Throwable {
		dispose();
		super.finalize();
	}

	private IPreferenceStore getPreferenceStore() {
		// Outside a running platform, each call returns a fresh empty store. Listening then has no
		// effect, and reads give the JFace defaults of an empty string and false, so filter only
		// trims.
		if (!Platform.isRunning()) {
			return new PreferenceStore();
		} else {
			return Activator.getDefault().getPreferenceStore();
		}
	}

	private Pattern prefixPattern;
	private Pattern suffixPattern;
	private String prefixPatternExp;
	private String suffixPatternExp;
	private Boolean usePrefix;
	private Boolean useSuffix;

	public Pattern getPrefixPattern() {
		if (prefixPattern == null && prefixPatternExp == null) {
			prefixPatternExp = getPreferenceStore()
					.getString("com.quavoto.exerd.term.internal.TermPreferenceConstants.IGNORE_PREFIX_PATTERN");
			// An empty expression is cached as "" with a null pattern. The non-null expression
			// stops the preference from being read again until invalidateAll runs.
			if (prefixPatternExp == null || prefixPatternExp.trim().isEmpty()) {
				// there is no prefix pattern exp in the preference
				prefixPatternExp = "";
				prefixPattern = null;

			} else {
				// trim prefix pattern exp
				prefixPatternExp = prefixPatternExp.trim();
				// the round-bracket rule as stored by earlier versions
				if (PrefixPattern.getByValue(prefixPatternExp) == PrefixPattern.ROUND)
					prefixPatternExp = PrefixPattern.ROUND.getValue();
				// If compilation throws, the expression is already cached, so later calls return
				// null until a preference change resets it.
				prefixPattern = Pattern.compile(prefixPatternExp);
			}
		}
		return prefixPattern;
	}

	public Pattern getSuffixPattern() {
		if (suffixPattern == null && suffixPatternExp == null) {
			suffixPatternExp = getPreferenceStore()
					.getString("com.quavoto.exerd.term.internal.TermPreferenceConstants.IGNORE_SUFFIX_PATTERN");
			if (suffixPatternExp == null || suffixPatternExp.trim().isEmpty()) {
				// there is no suffix pattern in the preference
				suffixPatternExp = "";
				suffixPattern = null;

			} else {
				// trim suffix pattern exp
				suffixPatternExp = suffixPatternExp.trim();
				if (PrefixPattern.getByValue(suffixPatternExp) == PrefixPattern.ROUND)
					suffixPatternExp = PrefixPattern.ROUND.getValue();
				suffixPattern = Pattern.compile(suffixPatternExp);
			}
		}
		return suffixPattern;
	}

	private void invalidateAll() {
		prefixPattern = null;
		suffixPattern = null;
		prefixPatternExp = null;
		suffixPatternExp = null;

		usePrefix = null;
		useSuffix = null;
	}

	public boolean isUsePrefix() {
		if (usePrefix == null) {
			usePrefix = getPreferenceStore()
					.getBoolean("com.quavoto.exerd.term.internal.TermPreferenceConstants.USE_IGNORE_PREFIX");
		}
		return usePrefix;
	}

	public boolean isUseSuffix() {
		if (useSuffix == null) {
			useSuffix = getPreferenceStore()
					.getBoolean("com.quavoto.exerd.term.internal.TermPreferenceConstants.USE_IGNORE_SUFFIX");
		}
		return useSuffix;
	}

	public void propertyChange(PropertyChangeEvent event) {
		if (event.getProperty().startsWith("com.quavoto.exerd.term.internal.TermPreferenceConstants.")) {
			// a term preference has been changed.
			// So, invalidate all caches.
			invalidateAll();
		}
	}

	/**
	 * It changes a logical name to a modified logical name according to user settings
	 * 
	 * @param logicalName
	 * @return
	 */
	public String filter(String logicalName) {
		String result = logicalName.trim();

		if (isUsePrefix()) {
			Pattern pattern = getPrefixPattern();
			if (pattern != null) {
				Matcher matcher = pattern.matcher(result);
				// Only a match that starts at index 0 is cut, and only once. With pattern tb_, the
				// name tb_user becomes user.
				if (matcher.find() && matcher.start() == 0) {
					result = result.substring(matcher.end());
				}
			}
		}

		if (isUseSuffix()) {
			Pattern pattern = getSuffixPattern();
			if (pattern != null) {
				Matcher matcher = pattern.matcher(result);
				// The matcher keeps scanning the original string while result shrinks. With
				// pattern _[0-9]+ on name_1_2, _1 ends at 6 of 8 and is kept, and _2 ends at 8 and
				// is cut, giving name_1.
				while (matcher.find()) {
					if (matcher.end() == result.length()) {
						result = result.substring(0, matcher.start());
					}
				}
			}
		}

		// Trims again to drop spaces left beside a removed prefix or suffix.
		return result.trim();
	}

}
