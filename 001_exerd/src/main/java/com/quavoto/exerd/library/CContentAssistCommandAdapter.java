/*
 * Adds a command binding to the proposal adapter. While the control has focus, a handler that
 * opens the proposal popup is active for the command. Focus gain activates it, and focus loss or
 * disposal deactivates it. The activation field ensures at most one handler activation exists at a
 * time.
 */
package com.quavoto.exerd.library;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.IControlContentAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerActivation;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * {@link CContentProposalAdapter} whose popup also opens through a workbench command (by default
 * the content-assist command, Ctrl+Space) while the control has the focus.
 */
public class CContentAssistCommandAdapter extends CContentProposalAdapter {

	private static final String CONTENT_PROPOSAL_COMMAND = "org.eclipse.ui.edit.text.contentAssist.proposals"; //$NON-NLS-1$

	private final String commandId;
	private IHandlerActivation activation;

	public CContentAssistCommandAdapter(Control control, IControlContentAdapter controlContentAdapter,
			IContentProposalProvider proposalProvider, String commandId, char[] autoActivationCharacters) {
		this(control, controlContentAdapter, proposalProvider, commandId, autoActivationCharacters, false);
	}

	public CContentAssistCommandAdapter(Control control, IControlContentAdapter controlContentAdapter,
			IContentProposalProvider proposalProvider, String commandId, char[] autoActivationCharacters,
			boolean installDecoration) {
		super(control, controlContentAdapter, proposalProvider, null, autoActivationCharacters);
		// A null command id falls back to the content-assist proposals command.
		this.commandId = commandId == null ? CONTENT_PROPOSAL_COMMAND : commandId;
		control.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
				activateHandler();
			}

			@Override
			public void focusLost(FocusEvent e) {
				deactivateHandler();
			}
		});
		// Disposal also deactivates, in case the control is disposed while it still has focus and
		// no focus-lost event arrives.
		control.addDisposeListener(e -> deactivateHandler());
		// The control may already have focus when the adapter is created, and then no focus-gained
		// event would come.
		if (control.isFocusControl()) {
			activateHandler();
		}
	}

	public String getCommandId() {
		return commandId;
	}

	private IHandlerService getHandlerService() {
		if (!PlatformUI.isWorkbenchRunning()) {
			return null;
		}
		return PlatformUI.getWorkbench().getService(IHandlerService.class);
	}

	private void activateHandler() {
		IHandlerService handlerService = getHandlerService();
		// Does nothing outside a running workbench, or when a handler is already active, so
		// repeated focus events do not stack activations.
		if (handlerService == null || activation != null) {
			return;
		}
		activation = handlerService.activateHandler(commandId, new AbstractHandler() {
			@Override
			public Object execute(ExecutionEvent event) {
				// The command still reaches this handler while the adapter is disabled; it then
				// just does nothing.
				if (CContentAssistCommandAdapter.this.isEnabled()) {
					openProposals();
				}
				return null;
			}
		});
	}

	private void deactivateHandler() {
		IHandlerService handlerService = getHandlerService();
		if (handlerService != null && activation != null) {
			handlerService.deactivateHandler(activation);
		}
		// The activation is cleared even when no handler service is available, so a later focus
		// gain can activate again.
		activation = null;
	}
}
