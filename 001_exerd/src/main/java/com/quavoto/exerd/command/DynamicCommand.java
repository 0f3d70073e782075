/*
 * Lets a command decide what it does only when it executes. execute calls resolveCommand and swaps
 * a result that cannot run for EmptyCommand.INSTANCE. It then forwards undo, redo, canUndo and
 * labels to the resolved command. stackChanged must see the PRE_EXECUTE event first: it stores the
 * event, edit domain and stack, and execute later hands these to the resolved command along with
 * the session. Later stack events go straight on to the resolved command.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.command.helper.ConfirmDialog;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.Document;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public abstract class DynamicCommand extends ExerdCommand {

	private CommandStackEvent preExecutionEvent;

	private ExerdEditDomain editDomain;

	private Command resolvedCommand;

	private CCommandStack stack;

	private boolean isDerived;

	/**
	 * Always true, because the real command does not exist until execute resolves it.
	 */
	@Override
	public boolean canExecute() {
		return true;
	}

	@Override
	public final boolean canUndo() {

		// False before the first execute, since nothing has been resolved yet.
		if (resolvedCommand == null) {
			return false;
		}
		return resolvedCommand.canUndo();
	}

	@Override
	public final void execute() {
		resolvedCommand = resolveCommand();

		Assert.isNotNull(
				resolvedCommand,
				MessageFormat.format("{0} \ucee4\ub9e8\ub4dc\uac00 \ub9ac\uc878\ube0c\uc5d0 \uc2e4\ud328 \ud588\uc2b5\ub2c8\ub2e4.", //$NON-NLS-1$
						getClass().getSimpleName()));

		// An empty compound is replaced quietly, while any other result that cannot run is first
		// logged as a bug; either way the command becomes a no-op.
		if (!resolvedCommand.canExecute()) {
			if ((resolvedCommand instanceof CompoundCommand)
					&& (((CompoundCommand) resolvedCommand).size() == 0)) {
				resolvedCommand = EmptyCommand.INSTANCE;
			} else {
				Debug.bug(MessageFormat.format("{0} \ucee4\ub9e8\ub4dc\uac00 \uc2e4\ud589 \ubd88\uac00\ub2a5\ud55c \ucee4\ub9e8\ub4dc\ub97c \ub9ac\uc878\ube0c \ud588\uc2b5\ub2c8\ub2e4.", getClass().getSimpleName())); //$NON-NLS-1$
				resolvedCommand = EmptyCommand.INSTANCE;
			}
		}

		// The resolved command was created after PRE_EXECUTE and missed that event, so the stored
		// event and the session are passed to it here. These assertions fail if stackChanged was
		// not called first.
		if ( resolvedCommand instanceof IExerdCommand )
		{
			Assert.isNotNull( getSession() );
			Assert.isNotNull( preExecutionEvent );
			Assert.isNotNull( getEditDomain() );
			((IExerdCommand) resolvedCommand).setSession(getSession());	
			((IExerdCommand) resolvedCommand).stackChanged(preExecutionEvent,getEditDomain());
		}
		resolvedCommand.execute();
	}

	public CCommandStack getCommandStack() {
		return stack;
	}

	@Override
	public final String getDebugLabel() {
		return (this.resolvedCommand != null) ? this.resolvedCommand.getDebugLabel() : super
				.getDebugLabel();
	}

	protected ExerdEditDomain getEditDomain() {
		return editDomain;
	}

	/**
	 * Throws NullPointerException until stackChanged has stored the edit domain.
	 */
	protected Document getDocument() {
		return editDomain.getDocument();
	}

	@Override
	public final String getLabel() {

		if (super.getLabel() != null) {
			return super.getLabel();
		}

		if (resolvedCommand != null) {
			return resolvedCommand.getLabel();
		}

		return null;
	}

	public final Command getResolvedCommand() {
		return resolvedCommand;
	}


	@Override
	public boolean isDerived() {
		return isDerived;
	}

	/**
	 * Opens a question dialog with one confirm button plus the given solution choices and returns
	 * the dialog's return code.
	 */
	protected final int question(final Object questionType, final String title,
			final String message, final String... solutions) {

		final ConfirmDialog dialog = new ConfirmDialog(Display.getDefault()
				.getActiveShell(), title, null, message,
				MessageDialog.QUESTION, new String[] { Messages.DynamicCommand_CONFIRM }
				, 0, solutions);

		dialog.open();
		return dialog.getReturnCode();

	}

	@Override
	public final void redo() {
		// Redo replays the command resolved on the first execute; resolveCommand is not called
		// again.
		this.resolvedCommand.redo();
	}

	public abstract ExerdCommand resolveCommand();

	@Override
	public void setDerived(final boolean isDerived) {
		this.isDerived = isDerived;
	}

	@Override
	public final void stackChanged(final CommandStackEvent event,
			final ExerdEditDomain exerdEditDomain) {

		// Does not call the ExerdCommand version, so feedback for this command comes only from its
		// resolved command.
		if (event.getDetail() == CommandStack.PRE_EXECUTE) {
			this.preExecutionEvent = event;
			this.editDomain = exerdEditDomain;
			this.stack = (CCommandStack) event.getSource();
		} else {
			if (resolvedCommand instanceof IExerdCommand) {
				((IExerdCommand) resolvedCommand).stackChanged(event,
						exerdEditDomain);
			}
		}
	}

	@Override
	public final void undo() {

		try {
			// Any failure, including this canUndo assertion, is printed with the class name
			// instead of being thrown to the stack.
			Assert.isLegal(
					resolvedCommand.canUndo(),
					MessageFormat.format("{0} \ucee4\ub9e8\ub4dc\uac00 \uc5b8\ub450 \ud560 \uc218 \uc5c6\ub294 \ucee4\ub9e8\ub4dc\ub97c \ub9ac\uc878\ube0c \ud588\uc2b5\ub2c8\ub2e4.", //$NON-NLS-1$
							getClass().getSimpleName()));

			resolvedCommand.undo();
		}catch( Exception e ){  
			System.out.println( getClass().getName() ) ;
			e.printStackTrace();
		}
	}
}
