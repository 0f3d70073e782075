/*
 * Sorts root transforms in ascending order by the lower bound of their apply-version range; upper
 * bounds do not affect the order.
 */
package com.quavoto.exerd.model.transform.internal;

import com.quavoto.exerd.model.transform.IRootTransform;

import java.util.Comparator;

public final class RootTransformVersionComparator implements
		Comparator<IRootTransform> {
	@Override
	public int compare(IRootTransform o1, IRootTransform o2) {
		return o1.getApplyVersionRange().getMinimum().compareTo(
				o2.getApplyVersionRange().getMinimum());
	}

}
