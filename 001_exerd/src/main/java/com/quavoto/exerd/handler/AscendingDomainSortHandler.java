/*
 * Orders domains by name ascending for AbstractDomainSortHandler, treating a null name as the
 * empty string, so unnamed domains sort before named ones.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Domain;

import java.util.Comparator;

/**
 * ドメインを昇順にソートする
 */
public class AscendingDomainSortHandler extends AbstractDomainSortHandler {
	@Override
	protected Comparator<Domain> getSorter() {
		Comparator<Domain> sorter = new Comparator<Domain>() {
			@Override
			public int compare(final Domain o1, final Domain o2) {
				String v1 = StringUtil.nullToEmpty(o1.getName()), v2 = StringUtil.nullToEmpty(o2
						.getName());
				// String.compareTo is case-sensitive UTF-16 order, so e.g. "Zip" sorts before
				// "addr".
				return v1.compareTo(v2);
			}
		};
		return sorter;
	}
}
