/*
 * Base for commands that change one structural feature of one model element; both are required to
 * be non-null at construction. execute just calls redo, so a subclass writes the change once, in
 * redo. getDebugName formats an element for debug output.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.command.session.CommandSession;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class ExerdModelCommand extends ExerdCommand {

	private ExerdModel owner;

	private EStructuralFeature feture;

	private CommandSession session;

	public ExerdModelCommand(final ExerdModel owner, final EStructuralFeature feture) {
		Assert.isNotNull(owner);
		Assert.isNotNull(feture);
		this.owner = owner;
		this.feture = feture;
	}

	@Override
	public void execute() {
		redo();
	}

	public CommandSession getCommandSession() {
		return getSession();
	}

	/**
	 * An EObject shows its EClass name with its name for an EditableNameOwner, or with its hash
	 * code otherwise; anything else shows its toString, or "null".
	 */
	protected String getDebugName(final Object obj) {

		if (obj instanceof EObject) {

			final EObject eObj = (EObject) obj;

			if (eObj instanceof EditableNameOwner) {
				return MessageFormat.format("{0} ({1})", //$NON-NLS-1$
								eObj.eClass().getName(),
								((EditableNameOwner) obj).getName());
			} else {
				return MessageFormat.format("{0} ({1})", //$NON-NLS-1$
								eObj.eClass().getName(), obj.hashCode());
			}
		}

		return MessageFormat.format("{0}", //$NON-NLS-1$
						(obj != null) ? obj.toString() : "null"); //$NON-NLS-1$
	}

	public EStructuralFeature getFeature() {
		return this.feture;
	}

	public ExerdModel getOwner() {
		return this.owner;
	}
}
