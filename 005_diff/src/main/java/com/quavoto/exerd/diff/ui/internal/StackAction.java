/*
 * Base for JFace actions that drive a GEF command stack in a compare view: subclasses supply
 * enablement and the stack operation. The constructor registers as a stack listener and sets
 * initial enablement. run calls doRun, reloads the compare loader, rebuilds the left and right
 * identities the config holds, then refreshes the merge viewer so it shows the reloaded,
 * re-identified models.
 */
package com.quavoto.exerd.diff.ui.internal;

import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.library.ecore.identity.util.IdentityBuilder;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.action.Action;

public abstract class StackAction extends Action implements
		CommandStackEventListener {

	private CommandStack stack;
	private final CompareConfiguration config;

	public CompareConfiguration getConfig() {
		return this.config;
	}

	private CompareConfigExtensions cce = new CompareConfigExtensions();

	public StackAction(CompareConfiguration config, CommandStack stack) {
		this.config = config;
		Assert.isNotNull(stack);

		this.stack = stack;
		stack.addCommandStackEventListener(this);
		setEnabled(calculateEnablement());
	}

	protected CommandStack getStack() {
		return stack;
	}

	protected abstract boolean calculateEnablement();

	@Override
	public final void run() {
		doRun();

		// Ensure that compareLoader has the same content

		this.cce.getCompareLoader(config).reload();
		IdentityBuilder identityBuilder = (IdentityBuilder) this.config
				.getProperty("identity-builder");
		EIdentity leftEIdentity = (EIdentity) this.config
				.getProperty("left-identity");

		EIdentity rightEIdentity = (EIdentity) this.config
				.getProperty("right-identity");
		// A missing builder or identity property skips that rebuild instead of failing.
		if (identityBuilder != null) {
			if (leftEIdentity != null)
				identityBuilder.rebuild(leftEIdentity);
			if (rightEIdentity != null)
				identityBuilder.rebuild(rightEIdentity);
		}

		cce.getContentMergeViewer(this.config).refresh();
	}

	protected abstract void doRun();

	public final void stackChanged(CommandStackEvent event) {
		// Only post-change events recompute enablement, so calculateEnablement sees the stack
		// after the command has run.
		if (event.isPostChangeEvent())
			setEnabled(calculateEnablement());
	}

}
