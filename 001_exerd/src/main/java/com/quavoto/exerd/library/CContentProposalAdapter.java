/*
 * Wraps JFace's content proposal adapter so that popup open and close events reach a separate list
 * of CContentProposalListener2 objects, and each of them is told this adapter as the source. The
 * constructor registers one inner listener with the superclass. That listener passes each event on
 * to the list that the addContentProposalListener and removeContentProposalListener overloads
 * keep. openProposals makes the inherited popup-opening call public.
 */
package com.quavoto.exerd.library;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.bindings.keys.KeyStroke;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposalListener2;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.IControlContentAdapter;
import org.eclipse.swt.widgets.Control;

/**
 * Content proposal adapter that tells {@link CContentProposalListener2}s, with itself as the
 * source, when its proposal popup opens and closes.
 */
public class CContentProposalAdapter extends ContentProposalAdapter {

	private final List<CContentProposalListener2> popupListeners = new ArrayList<CContentProposalListener2>();

	public CContentProposalAdapter(Control control, IControlContentAdapter controlContentAdapter,
			IContentProposalProvider proposalProvider, KeyStroke keyStroke, char[] autoActivationCharacters) {
		super(control, controlContentAdapter, proposalProvider, keyStroke, autoActivationCharacters);
		super.addContentProposalListener(new IContentProposalListener2() {
			@Override
			public void proposalPopupOpened(ContentProposalAdapter adapter) {
				// A copy of the list is walked, so a listener that adds or removes listeners while
				// it is being told does not disturb the loop.
				for (CContentProposalListener2 each : new ArrayList<CContentProposalListener2>(popupListeners)) {
					each.proposalPopupOpened(CContentProposalAdapter.this);
				}
			}

			@Override
			public void proposalPopupClosed(ContentProposalAdapter adapter) {
				for (CContentProposalListener2 each : new ArrayList<CContentProposalListener2>(popupListeners)) {
					each.proposalPopupClosed(CContentProposalAdapter.this);
				}
			}
		});
	}

	public void addContentProposalListener(CContentProposalListener2 listener) {
		// Adding a listener that is already in the list (by equals) does nothing, so each listener
		// is told once per event.
		if (!popupListeners.contains(listener)) {
			popupListeners.add(listener);
		}
	}

	public void removeContentProposalListener(CContentProposalListener2 listener) {
		popupListeners.remove(listener);
	}

	/**
	 * Opens the proposal popup as the content-assist key would.
	 */
	public void openProposals() {
		openProposalPopup();
	}
}
