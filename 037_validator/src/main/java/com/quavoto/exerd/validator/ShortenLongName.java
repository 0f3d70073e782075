/*
 * Offers an assist that shortens each unresolved flagged object's physical name while keeping it
 * unique. It resolves each result and recurses through its children, collecting everything into
 * one compound command, and needs no UI.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.command.ResolveCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.namepolicy.NamingPolicyProxy;
import com.quavoto.exerd.validate.AbstractValidationResultAssist;
import com.quavoto.exerd.validate.IValidationResult;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gef.commands.Command;

public class ShortenLongName extends AbstractValidationResultAssist {

	public ShortenLongName() {
		super(Messages.알아서_이름_줄이기);
		setDescription(Messages.현재_이름을_이름_충돌을_피하면서_적절히_자동으로_줄입니다);
		this.setHasUI(false);
		this.setHeadless(true);
	}

	@Override
	public Command doAssist(IProgressMonitor monitor, ExerdEditDomain editDomain, IValidationResult validationResult) {
		CCompoundCommand command = new CCompoundCommand(Messages.자동_이름_줄이기);
		handleResult(validationResult, command);
		return command;
	}

	private void handleResult(IValidationResult validationResult, CCompoundCommand command) {
		// A resolved result ends the recursion for its whole subtree.
		if(validationResult.isResolved() == true) {
			return;
		}
		NameOwner model = (NameOwner) validationResult.getLocation();
		NamingPolicyProxy policy = NamingPolicyProxy.proxyFor(model);
		boolean isDerived = false;
		if(policy != null) {
			isDerived = policy.isDerived();
		}

		// 물리 이름을 이름 충돌 없이 고유하게 맞춤
		DEnsureUniqueName commandDEnsure = new DEnsureUniqueName(InteractionMode.PHYSICAL, model, isDerived);
		command.add(commandDEnsure );
		command.add(new ResolveCommand(validationResult, Messages.자동으로_짧은_이름으로_수정하였습니다));

		if(validationResult.getChildren() == null || validationResult.getChildren().isEmpty() == true) {
			return;
		}

		// Depth-first, so a parent is shortened before its children.
		for(IValidationResult eachChild : validationResult.getChildren()) {
			handleResult(eachChild, command);
		}
	}

}
