package com.quavoto.exerd.policy;

import com.quavoto.exerd.part.ICommonEditPart;

import org.eclipse.gef.Request;

/**
 * GEF request of type "TRAVERSE". detail says which key move was made, and partFrom is the edit
 * part the move starts from.
 */
public class TraverseRequest extends Request {

	/**
	 * Represents no traversal.
	 */
	public static final int TRAVERSE_NONE = 0;

	/**
	 * Traverse from the edit part that was in direct edit mode, type of escape,
	 * going back to the last edit part selected that was not in direct edit
	 * mode.
	 */
	public static final int TRAVERSE_ESCAPE = 1 << 1;

	/**
	 * Traverse from the edit part that was in direct edit mode, type of return,
	 * committing the changes and going back to the last edit part selected that
	 * was not in direct edit mode.
	 */
	public static final int TRAVERSE_RETURN = 1 << 2;

	/**
	 * Traverse to the previous GraphicalEditPart, type of <i>tab</i>.
	 */
	public static final int TRAVERSE_TAB_PREVIOUS = 1 << 3;

	/**
	 * Traverse to the next GraphicalEditPart, type of <i>tab</i>.
	 */
	public static final int TRAVERSE_TAB_NEXT = 1 << 4;

	/**
	 * Each constant is a distinct single bit, but the bit order does not follow the declaration
	 * order: UP and DOWN use bits 10 and 11, above the page keys. TableTravasalPolicy compares
	 * detail with ==, so a combined value matches no branch there.
	 */
	public static final int TRAVERSE_ARROW_PREVIOUS = 1 << 5;

	public static final int TRAVERSE_ARROW_NEXT = 1 << 6;

	public static final int TRAVERSE_ARROW_UP = 1 << 10;

	public static final int TRAVERSE_ARROW_DOWN = 1 << 11;

	public static final int TRAVERSE_MNEMONIC = 1 << 7;

	public static final int TRAVERSE_PAGE_PREVIOUS = 1 << 8;
	public static final int TRAVERSE_PAGE_NEXT = 1 << 9;

	/** ({@value #TRAVERSE_HOME}) */
	public static final int TRAVERSE_HOME = 1 << 12;
	/** ({@value #TRAVERSE_END}) */
	public static final int TRAVERSE_END = 1 << 13;

	/**
	 * Defaults to 0, which equals TRAVERSE_NONE until setDetail is called.
	 */
	private int detail;

	// traverseのスタート地点(EditPart)
	private ICommonEditPart partFrom;

	public TraverseRequest() {
		super("TRAVERSE");
	}

	public int getDetail() {
		return detail;
	}

	public ICommonEditPart getPartFrom() {
		return partFrom;
	}

	public void setDetail(int detail) {
		this.detail = detail;
	}

	public void setPartFrom(ICommonEditPart partFrom) {
		this.partFrom = partFrom;
	}

}
