package com.quavoto.exerd.library;

/**
 * please refer there ---> CContentProposalListener
 */
public interface CContentProposalListener2 {
	/**
	 * A proposal popup has been opened.
	 */
	void proposalPopupOpened(CContentProposalAdapter adapter);

	/**
	 * The proposal popup has been closed.
	 */
	void proposalPopupClosed(CContentProposalAdapter adapter);
}
