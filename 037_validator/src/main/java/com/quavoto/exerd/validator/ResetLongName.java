/*
 * Offers an assist that gives each unresolved flagged object a new physical name from the default
 * naming policy and marks its result resolved. It descends through child results, so a folded
 * group is handled in one compound command. It also supplies a link that opens the naming-policy
 * preference page, so the policy can be adjusted before the assist is applied.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.ResolveCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.namepolicy.NamingPolicyProxy;
import com.quavoto.exerd.validate.AbstractValidationResultAssist;
import com.quavoto.exerd.validate.IValidationResult;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.dialogs.PreferencesUtil;

public class ResetLongName extends AbstractValidationResultAssist {

	public ResetLongName() {
		super(Messages.명명_규칙에_따라_자동_이름_줄이기);
		setDescription(Messages.명명_규칙에_따라__새로운_이름을_지정하고_적절히_줄입니다);
		// It has a UI, the preference link, and can also run headless.
		this.setHasUI(true);
		this.setHeadless(true);
	}

	/**
	 * 환경설정 페이지의 명명 규칙 관련 페이지로 이동하는 링크 생성
	 */
	@Override
	public Control createUI(Composite parent) {
		Link link = new Link(parent, SWT.NONE);
		String mark1 = "<a href=\"pref\">";
		String mark2 = "</a>";
		link.setText(MessageFormat.format(Messages._0_환경_설정___명명_규칙__1_에서_설정하기, mark1, mark2));
		link.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// fire new preference page for default set
				PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(), "com.quavoto.exerd.core.namingPolicy", null, null);
				dialog.open();
			}
		});

		return link;
	}

	@Override
	public Command doAssist(IProgressMonitor monitor, ExerdEditDomain editDomain, IValidationResult validationResult) {
		CCompoundCommand command = new CCompoundCommand(Messages.자동_이름_줄이기);
		handleResult(validationResult, command);
		return command;
	}

	private void handleResult(IValidationResult validationResult, CCompoundCommand command) {
		// A resolved result is skipped together with all of its children, because the return comes
		// before the recursion.
		if(validationResult.isResolved() == true) {
			return;
		}
		// The location must be a NameOwner. A missing naming policy leaves the name treated as not
		// derived.
		NameOwner model = (NameOwner) validationResult.getLocation();
		NamingPolicyProxy policy = NamingPolicyProxy.proxyFor(model);
		boolean isDerived = false;
		if(policy != null) {
			isDerived = policy.isDerived();
		}

		// InteractionMode.PHYSICAL인경우 기본 명명규칙에 의해 새 이름을 지정함!
		DResetUniqueName commandDReset = new DResetUniqueName(InteractionMode.PHYSICAL, model, isDerived);
		command.add(commandDReset );
		command.add(new ResolveCommand(validationResult, Messages.명명_규칙에_따라_새_이름을_지정했습니다));

		if(validationResult.getChildren() == null || validationResult.getChildren().isEmpty() == true) {
			return;
		}

		// Children are handled depth-first. For a too-long-name group folded under its first
		// result, that first result is renamed first and then each child.
		for(IValidationResult eachChild : validationResult.getChildren()) {
			handleResult(eachChild, command);
		}
	}

}
