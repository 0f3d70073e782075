/*
 * A string field editor for a naming rule whose text control offers content assist listing the
 * registered variables. Variables are kept in insertion order in a list, with optional
 * descriptions in a map; the constructor registers ${numbering}, and doFillIntoGrid attaches a
 * ContentAssistCommandAdapter that uses this editor as its proposal provider.
 */
package com.quavoto.exerd.library;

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

public class NamingRuleEditor extends StringFieldEditor implements IContentProposalProvider {
	
	/**
	 * Each proposal inserts its content and puts the cursor right after it; with no description,
	 * the content doubles as the description.
	 */
	private class Proposal implements IContentProposal {
        private String content;
        private String description;
        
		public Proposal(String content, String description) {
			this.content = content;
			this.description = description;
		}

		@Override
		public String getContent() {
			return content;
		}

		@Override
		public int getCursorPosition() {
			return content.length();
		}
		
		@Override
		public String getDescription() {
			if (description != null)
				return description;
			else
				return content;
		}

		@Override
		public String getLabel() {
			return content;
		}
	}
	
	private List<String> availableVariables = new ArrayList<String>();
	private Map<String, String> variableDescriptions = new HashMap<String, String>();

	public NamingRuleEditor(String ID, String fieldEditorLabel, Composite parent) {
		super(ID, fieldEditorLabel, parent);
		addVariableWithDescription("${numbering}", Messages.NamingRuleEditor_1); //$NON-NLS-1$
	}
	
	/**
	 * Variables added here get no description; duplicates are kept and so are proposed twice.
	 */
	public void addVariable(String... variables){
		for(String each : variables)
			availableVariables.add(each);
	}
	
	public void addVariableWithDescription(String variable, String description){
		// A second description for the same variable replaces the first in the map, while the list
		// gains another entry.
		variableDescriptions.put(variable, description);
		availableVariables.add(variable);
	}
	
	@Override
	protected boolean checkState() {
		return super.checkState();
	}
	
	@Override
	protected boolean doCheckState() {
		return super.doCheckState();
	}
	
	@Override
	protected void doFillIntoGrid(Composite parent, int numColumns) {
		super.doFillIntoGrid(parent, numColumns);
		
		//Text contolが２列
        GridData textGD = (GridData)getTextControl().getLayoutData();
        // Takes one column from the span the superclass gave the text control.
        textGD.horizontalSpan--;
		
		// With no auto-activation characters, proposals appear only through the content assist
		// command.
		new ContentAssistCommandAdapter(
					getTextControl(),
					new TextContentAdapter(),
					this,
					"org.eclipse.ui.edit.text.contentAssist.proposals", //$NON-NLS-1$
					new char[0]
				);
	}
	
	@Override
	public int getNumberOfControls() {
		return 2;
	}

	@Override
	public IContentProposal[] getProposals(String contents, int position) {
		// contents and position are ignored: every registered variable is proposed each time, in
		// registration order.
		ArrayList<IContentProposal> result = new ArrayList<IContentProposal>();
		
		for (String each : availableVariables){
			String desc = variableDescriptions.get(each);
			result.add(new Proposal(each, desc));
		}
		
		return result.toArray(new IContentProposal[result.size()]);
	}

	protected void showVariables() {
	}
}
