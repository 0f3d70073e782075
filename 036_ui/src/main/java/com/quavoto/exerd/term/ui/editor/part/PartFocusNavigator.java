/*
 * Works out focus moves among edit parts: a TermListEditPart with TermEditPart children, each
 * holding TermAttributeEditPart children. next and prev walk a term's attributes in child order
 * and continue into the neighbouring term, wrapping around the list. below and upper keep the
 * child index and change the term. newLine never wraps, and DirectEditPolicy relies on its null at
 * the last term to add a new term. Other part types give null.
 */
package com.quavoto.exerd.term.ui.editor.part;

import org.eclipse.gef.EditPart;

/**
 * 방향키 등으로 현재위치에서 각 패턴에 따라 이동할 다음 단계의 위치를 결정합니다.
 */
@Deprecated
public class PartFocusNavigator {
	public static final PartFocusNavigator INSTANCE = new PartFocusNavigator();

	/**
	 * 현재포컬로 부터 동일한 레벨의 아래쪽 포컬을 구합니다. 다음을 참고합니다.
	 *
	 * <pre>
	 *
	 * Term[1].Name → Term[2].Name
	 * </pre>
	 *
	 * @param part
	 *            현재 포컬
	 * @return 아래쪽 포컬
	 */
	public EditPart below(EditPart part) {
		if (part instanceof TermAttributeEditPart) {
			TermAttributeEditPart attributePart = (TermAttributeEditPart) part;
			TermEditPart parent = attributePart.getParent();
			int index = parent.getChildren().indexOf(attributePart);
			TermEditPart belowParent = (TermEditPart) below(parent);
			if (belowParent == null) {
				return null;
			}
			// Reuses the same child index in the term below, so terms must have equal child
			// counts; below wraps from the last term to the first.
			return (EditPart) belowParent.getChildren().get(index);
		} else if (part instanceof TermEditPart) {
			TermListEditPart parent = (TermListEditPart) part.getParent();
			int index = parent.getChildren().indexOf(part);
			// With 3 terms, index 2 gives (2+1)%3 = 0.
			index = (index + 1) % parent.getChildren().size();
			return (EditPart) parent.getChildren().get(index);
		}
		return null;
	}

	/**
	 * From an attribute, escape goes to its term; anything else gives null.
	 */
	public EditPart escape(CommonTermEditPart primarySelected) {
		if (primarySelected instanceof TermAttributeEditPart) {
			return primarySelected.getParent();
		}
		return null;
	}

	public EditPart newLine(EditPart part) {
		if (part instanceof TermAttributeEditPart) {
			TermAttributeEditPart attributePart = (TermAttributeEditPart) part;
			EditPart nextTerm = newLine(attributePart.getParent());
			if (nextTerm != null) {
				// The first child of the next term, where Name comes first.
				return (EditPart) nextTerm.getChildren().get(0);
			}
			return null;
		} else if (part instanceof TermEditPart) {
			TermListEditPart parent = (TermListEditPart) part.getParent();
			// There is no wrap here: for the last of 3 terms the index becomes 3, which is above
			// size-1 = 2, so null is returned.
			int index = parent.getChildren().indexOf(part) + 1;
			if (index > parent.getChildren().size() - 1) {
				return null;
			}
			return (EditPart) parent.getChildren().get(index);
		}
		return null;
	}

	/**
	 * 다음 순서를 결정합니다.
	 * <p>
	 * name > description > physicalName > physicalDescription > term
	 *
	 * @param part
	 *            다음순서를 찾을 기준 <tt>EditPart</tt>
	 * @return 다음 <tt>EditPart</tt>
	 */
	public EditPart next(EditPart part) {
		if (part instanceof TermAttributeEditPart) {
			TermAttributeEditPart attributePart = (TermAttributeEditPart) part;
			int index = attributePart.getParent().getChildren().indexOf(attributePart);
			++index;
			// After the last attribute, continues with the first child of the next term, wrapping
			// from the last term to the first.
			if (index == attributePart.getParent().getChildren().size()) {
				return (EditPart) next(attributePart.getParent()).getChildren().get(0);
			}
			return (EditPart) attributePart.getParent().getChildren().get(index);
		} else if (part instanceof TermEditPart) {
			TermListEditPart parent = (TermListEditPart) part.getParent();
			int index = parent.getChildren().indexOf(part);
			index = (index + 1) % parent.getChildren().size();
			return (EditPart) parent.getChildren().get(index);
		}
		return null;
	}

	/**
	 * @param part
	 *            이전 순서를 찾을 기준 <tt>EditPart</tt>
	 * @see #next(EditPart)
	 */
	public EditPart prev(EditPart part) {
		if (part instanceof TermAttributeEditPart) {
			TermAttributeEditPart attributePart = (TermAttributeEditPart) part;
			int index = attributePart.getParent().getChildren().indexOf(attributePart);
			if (--index < 0) {
				// Before the first attribute, moves to the last child of the previous term.
				EditPart prevParent = prev(attributePart.getParent());
				return (EditPart) prevParent.getChildren().get(prevParent.getChildren().size() - 1);
			} else {
				return (EditPart) (attributePart.getParent()).getChildren().get(index);
			}
		} else if (part instanceof TermEditPart) {
			TermListEditPart parent = (TermListEditPart) part.getParent();
			int index = parent.getChildren().indexOf(part);
			if (--index < 0) {
				index = parent.getChildren().size() - 1;
			}
			return (EditPart) parent.getChildren().get(index);
		}
		return null;
	}

	/**
	 * 현재포컬로 부터 동일한 레벨의 위쪽 포컬을 구합니다. 다음을 참고합니다.
	 *
	 * <pre>
	 * Term[2].Name → Term[1].Name
	 * </pre>
	 *
	 * @param part
	 *            현재 포컬
	 * @return 위쪽 포컬
	 */
	public EditPart upper(EditPart part) {
		if (part instanceof TermAttributeEditPart) {
			TermAttributeEditPart attributePart = (TermAttributeEditPart) part;
			TermEditPart parent = attributePart.getParent();
			int index = parent.getChildren().indexOf(attributePart);
			TermEditPart upperParent = (TermEditPart) upper(parent);
			if (upperParent == null) {
				return null;
			}
			return (EditPart) upperParent.getChildren().get(index);
		} else if (part instanceof TermEditPart) {
			TermListEditPart parent = (TermListEditPart) part.getParent();
			int index = parent.getChildren().indexOf(part);
			// Clamped rather than wrapped: the first term gives max(0, -1) = 0, so it returns
			// itself.
			index = Math.max(0, index - 1);
			return (EditPart) parent.getChildren().get(index);
		}
		return null;
	}
}
