/*
 * Provides a preference field for a naming rule string that offers naming variables through
 * content assist and rejects any rule without the ${numbering} variable. Variables are registered
 * into a list, optionally with a description, and getProposals turns every registered variable
 * into a proposal. The constructor registers ${numbering} first, so it heads the proposal list.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.fieldassist.ContentAssistCommandAdapter;

public class NamingRuleEditor extends StringFieldEditor implements IContentProposalProvider{

	private class Proposal implements IContentProposal {
		private String content;
		private String description;
		public Proposal(String content, String description) {
			this.content = content;
			this.description = description;
		}
		public String getContent() {
			return content;
		}

		/**
		 * Places the cursor just after the inserted variable.
		 */
		public int getCursorPosition() {
			return content.length();
		}

		/**
		 * Falls back to the variable text when no description was given, as with variables added
		 * through addVariable.
		 */
		public String getDescription() {
			if (description != null)
				return description;
			return content;
		}

		public String getLabel() {
			return content;
		}

	}

	private List<String> availableVariables = new ArrayList<String>();

	private Map<String, String> variableDescriptions = new HashMap<String, String>();

	/**
	 * 생성자
	 * @param ID
	 * @param label
	 * @param container
	 */
	public NamingRuleEditor(
			String ID,
			String label,
			Composite container) {
		super(ID, label, container);
		addVariableWithDescription("${numbering}", Messages.NamingRuleEditor_0); //$NON-NLS-1$
	}

	protected void showVariables() {
	}

	/**
	 * Adds variables without descriptions; the list keeps duplicates, so a variable added twice is
	 * proposed twice.
	 */
	public void addVariable(String... variables) {
		for (String eachVariable : variables) {
			availableVariables.add(eachVariable);
		}
	}

	/**
	 * 상세 정보와 함께 변수를 추가한다.
	 * @param variable
	 * @param description
	 */
	public void addVariableWithDescription(String variable, String description) {
		variableDescriptions.put(variable, description);
		this.availableVariables.add(variable);
	}

	@Override
	protected boolean checkState() {
		// The base check runs first. Only a value that passes it is tested for the ${numbering}
		// token, and success clears any earlier error message.
		boolean superResult = super.checkState();
		if (!superResult)
			return false;
		String value = getStringValue();
		if (!value.contains("${numbering}")) { //$NON-NLS-1$
			setErrorMessage(Messages.NamingRuleEditor_3);
			showErrorMessage();
			return false;
		}
		clearErrorMessage();
		return true;
	}

	@Override
    protected void doFillIntoGrid(Composite parent, int numColumns) {
        super.doFillIntoGrid(parent, numColumns);
        // 텍스트 컨트롤이 차지하는 열 수를 하나 줄인다
        GridData textGD = (GridData) getTextControl().getLayoutData();
        // The text control spans one column fewer than the base class assigned to it.
        textGD.horizontalSpan--;
        // Content assist is attached with no auto-activation characters, so proposals appear only
        // through the content assist command.
        new ContentAssistCommandAdapter(
                getTextControl(),
                new TextContentAdapter(),
                this,
                "org.eclipse.ui.edit.text.contentAssist.proposals", //$NON-NLS-1$
                new char[0]);

    }

    @Override
	public int getNumberOfControls() {
		return 2;
	}
	
	/**
	 * The typed contents and cursor position are ignored, so each call lists every registered
	 * variable in registration order.
	 */
	public IContentProposal[] getProposals(String contents, int position) {
		ArrayList<IContentProposal> result = new ArrayList<IContentProposal>();
		for (String each : this.availableVariables) {
			String desc = variableDescriptions.get(each);
			result.add(new Proposal(each, desc));
		}
		return result.toArray(new IContentProposal[result.size()]);
	}
}
