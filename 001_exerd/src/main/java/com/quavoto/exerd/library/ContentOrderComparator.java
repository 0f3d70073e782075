/*
 * Orders model objects by their position in the containment tree. Siblings compare by their index
 * in the shared container. Other pairs compare by the indices of their branches under the nearest
 * ancestor both share. Each ancestor chain is built as a stack of parent and index pairs, with a
 * map from parent to pair for lookup.
 */
package com.quavoto.exerd.library;

import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.eclipse.emf.ecore.EObject;

/**
 * ModelEntry로, 또는 parent segment 로 이뤄진 스택을 이용해서 인덱스를 뽑아내서 exerdmodel간의 순서를 비교가능.
 */
public class ContentOrderComparator<T extends ExerdModel> implements Comparator<T> {

	/**
	 * push also records the segment in segMap under its parent, so lookups by parent need no scan.
	 */
	private class ParentSegmentStack extends Stack<ParentSegment> {
		private static final long serialVersionUID = -4046787075379985060L;

		private Map<ExerdModel, ParentSegment> segMap = new HashMap<ExerdModel, ParentSegment>();

		@Override
		public ParentSegment push(ParentSegment item) {
			super.push(item);
			this.segMap.put(item.parent, item);
			return item;
		}
	}

	public static final ContentOrderComparator<ExerdModel> INSTANCE = new ContentOrderComparator<ExerdModel>();

	@Override
	public int compare(T o1, T o2) {
		EObject c1 = o1.eContainer();
		EObject c2 = o2.eContainer();

		// Two objects without containers compare as equal.
		if (c1 == null && c2 == null) {
			return 0;
		}

		if (c1 == c2) {
			// For example, indices 2 and 5 in the same container give -3, so o1 comes first.
			return c1.eContents().indexOf(o1) - c1.eContents().indexOf(o2);
		} else {
			return compareWithCommonParent(o1, o2);
		}
	}

	private int compareWithCommonParent(T o1, T o2) {
		ParentSegmentStack s1 = buildSegment(o1);
		ParentSegmentStack s2 = buildSegment(o2);

		// nearest parent first, so the lowest common parent decides the order
		for (int i = 0; i < s1.size(); ++i) {
			ParentSegment test = s1.get(i);
			if (s2.segMap.containsKey(test.parent)) {
				// Example: if o1's branch sits at index 1 of the common parent D and o2's branch
				// at index 3, the result is 1 - 3 = -2.
				return test.entryIndex - s2.segMap.get(test.parent).entryIndex;
			}
		}

		// Objects with no shared ancestor compare as equal.
		return 0;
	}

	/**
	 * `Model의 부모모델순`을 스택으로 만들기
	 */
	private ParentSegmentStack buildSegment(ExerdModel model) {
		ParentSegmentStack stack = new ParentSegmentStack();

		// The loop walks upward and records the index of the current node within each parent,
		// pushing the nearest parent first.
		ExerdModel finger = model.xContainer();
		while (finger instanceof ExerdModel) {
			int index = finger.eContents().indexOf(model);
			stack.push(new ParentSegment(finger, index));
			model = finger;
			finger = finger.xContainer();
		}

		return stack;
	}

	private class ParentSegment {
		private ExerdModel parent;
		private int entryIndex;

		public ParentSegment(ExerdModel parent, int entryIndex) {
			this.parent = parent;
			this.entryIndex = entryIndex;
		}
	}
}
