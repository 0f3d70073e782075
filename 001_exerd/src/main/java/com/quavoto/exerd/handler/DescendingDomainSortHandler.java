/*
 * Supplies a comparator that orders domains by name, descending, for the base sort handler.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Domain;

import java.util.Comparator;

public class DescendingDomainSortHandler extends AbstractDomainSortHandler {
	@Override
	protected Comparator<Domain> getSorter() {
		// 내림차순 정렬
		Comparator<Domain> sorter = new Comparator<Domain>() {

			@Override
			public int compare(Domain o1, Domain o2) {
				// Comparing o2 with o1 reverses string order, so "b" precedes "a"; null names
				// count as "" and land last.
				return StringUtil.nullToEmpty(o2.getName()).compareTo(StringUtil.nullToEmpty(o1.getName()));
			}
		};
		return sorter;
	}
}
