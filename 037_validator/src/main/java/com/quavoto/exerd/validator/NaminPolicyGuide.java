/*
 * Supplies a guidance-only validation assist. Its title and HTML description point the user to the
 * naming-policy and script features, and its UI is a link that opens a help page in the workbench
 * help system. It changes nothing in the model, because doAssist returns no command and canExecute
 * returns false.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.validate.AbstractValidationResultAssist;
import com.quavoto.exerd.validate.IValidationResult;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.PlatformUI;

/**
 * 도움말 정보를 가지는 안내 문제 개체 입니다. 
 * 
 *
 */
public class NaminPolicyGuide extends AbstractValidationResultAssist{
	/**
	 * default constructor
	 */
	public NaminPolicyGuide() {
		super(Messages.명명_규칙_및_스크립트_기능을_이용하여_직접_수정하기);
		
		setDescription("<p>"//$NON-NLS-1$
				+ Messages.eXERD의_명명_규칙_기능_및__스크립트를_이용한_일괄작업을_이용하여__긴_이름_문제를_직접_해결합니다
				+ "</p><p>"//$NON-NLS-1$
				+ Messages.이러한_기능의_사용방법을_안내받으시려면__왼쪽_아래의_관련도움말_읽어보기_링크를_클릭하십시오+"</p>"//$NON-NLS-1$
		); 
		
		setHasUI(true);
	}

	public Command doAssist(IProgressMonitor monitor,
			ExerdEditDomain editDomain, IValidationResult validationResult) {
		
		return null;
	}

	public Control createUI(Composite parent) {
		Link	link	= new Link(parent, SWT.NONE);
		
		link.setText(Messages.NaminPolicyGuide_2);
		// Selecting the link calls showHelp, which is protected, so a subclass can override it to
		// open a different page.
		link.addListener(SWT.Selection,  new Listener() {
			
			public void handleEvent(Event event) {
				showHelp();
			}
		});
		
		return link;
	}
	
	/**
	 * show help web page 
	 */
	protected void showHelp() {
		// The path names a resource inside the help plug-in, and the workbench help system
		// resolves it.
		PlatformUI.getWorkbench().getHelpSystem().displayHelpResource("/com.quavoto.exerd.help/html/faq/faq2.html"); //$NON-NLS-1$
	}

	/**
	 * this assistant can not be performed (this is just for demo or help) 
	 */
	public boolean canExecute() {
	
		return false;
	}

}
