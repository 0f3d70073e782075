/*
 * Builds name-matching conditions from wildcard patterns. '*' becomes '.*' and '?' becomes '.',
 * and the result is matched with String.matches against a NameOwner's physical name or plain name,
 * with null treated as empty.
 */
package com.quavoto.exerd.script;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.NameOwner;

public class Filter {
	public final static Filter INSTANCE = new Filter();

	public Condition physicalName(final String wildPattern) {
		// Other regex metacharacters pass through as they are; the whole name must match, so 'TB*'
		// becomes 'TB.*' and matches 'TB_ORDER' but not 'XTB1'.
		final String regPattern = wildPattern.replace("*", ".*").replace('?', '.');
		return new Condition() {
			@Override
			public boolean select(Object o) {
				if (o instanceof NameOwner) {
					String pname = StringUtil.nullToEmpty( ((NameOwner)o).getPhysicalName());
					return pname.matches(regPattern);
				}
				// Objects that are not NameOwner are never selected.
				return false;
			}
		};
	}
	
	public Condition name(final String wildPattern) {
		final String regPattern = wildPattern.replace("*", ".*").replace('?', '.');
		return new Condition() {
			@Override
			public boolean select(Object o) {
				if (o instanceof NameOwner) {
					String pname = StringUtil.nullToEmpty( ((NameOwner)o).getName());
					return pname.matches(regPattern);
				}
				return false;
			}
		};
	}
}
