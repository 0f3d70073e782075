/*
 * Defines a one-page wizard that turns the checked no-match suggestions into new dictionary terms.
 * The request reaches the wizard through setRequest, which passes it on to the page. performFinish
 * builds one compound command, gives every new term a shared collection tag, and runs the command
 * on the term document's command stack. Afterwards, callers read getCommand and getNewTagCount.
 */
package com.quavoto.exerd.term.ui.reverse;

import com.google.inject.Inject;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.module.ExerdInjectiveFactory;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion;
import com.quavoto.exerd.term.ui.handler.AddNewTagCommand;
import com.quavoto.exerd.term.ui.handler.AddNewTermCommand;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;

public class TermReverseWizard extends Wizard {
	/**
	 * This is the tag name for collected terms, and getExistingTag matches tags against it
	 * exactly.
	 */
	private static String TERM_TEXT = Messages.TermReverseWizard_다이어그램_용어수집;

	@Inject
	private ExerdEditDomain editDomain;

	private BatchTermRequest request;
	private CCompoundCommand command;
	/**
	 * Set to 1 only when the finish had to create the tag, so that callers can subtract that
	 * command from the command's size.
	 */
	private int newTagCount = 0;
	
	public TermReverseWizard() {
		setNeedsProgressMonitor(true);
		setWindowTitle(Messages.TermReverseWizard_용어사전_역공학);
	}

	@Override
	public void addPages() {
		addPage((IWizardPage) ExerdInjectiveFactory.create(editDomain, TermReverseWizardPage.class));
	}

	@Override
	public boolean performFinish() {
		
		// With no request yet, finish is refused and the wizard stays open.
		if (getRequest() == null) {
			return false;
		}
		newTagCount = 0;
		command = new CCompoundCommand(Messages.TermReverseWizard_용어사전_역공학);
		TermDictionary termDictionary = editDomain.getTermDocument().getTermDictionary();		
		Tag newTag = null;
		
		for (NoMatchSuggestion each : getRequest().getNoMatchSuggestions()) {
			if (each.isChecked()) {
				if (each.getChildren().size() != 0) {
					if (each.getChildren() != null) {
						for (NoMatchSuggestion nms : each.getChildren()) {
							// Children whose physical name equals the parent's are skipped, and
							// the rest become synonyms. For example, a parent CUST_NO with
							// children CUST_NO and CUSTNO adds CUSTNO.
							if (each.getColumn().getPhysicalName().equals(nms.getColumn().getPhysicalName()) == false) {
								each.getTargetSynonyms().add(nms.getColumn().getPhysicalName());
							}
						}
					}
				}

				Term newTerm = TermModelFactory.eINSTANCE.createTerm();
				String logicalName = each.getColumn().getLogicalName();
				String physicalName = each.getColumn().getPhysicalName();
				String description = each.getDescription();
				String physicalDescription = each.getTargetDescription();
						
				if (each.getTargetSynonyms().size() != 0) {
					for (String synonym : each.getTargetSynonyms()) {
						newTerm.getPhysicalSynonyms().add(synonym);
					}
				}
				
				newTerm.setName(logicalName);
				newTerm.setPhysicalName(physicalName);
				newTerm.setDescription(description);
				newTerm.setPhysicalDescription(physicalDescription);

				// The tag is resolved once, at the first checked suggestion. Its command therefore
				// comes before every term command, and no tag is added when nothing is checked.
				if (newTag == null)
					newTag = getExistingTag(termDictionary);
				newTerm.getTag().add(newTag);
				command.add(new AddNewTermCommand(termDictionary, newTerm));
			}
		}
		
		// An empty command is left unexecuted. Callers then see size 0 and report that no terms
		// were selected.
		if (command.isEmpty() == false) {
			editDomain.getTermDocument().getCommandStack().execute(getCommand());
		}
		return true;
	}

	/**
	 * Returns the first tag named TERM_TEXT. If there is none, it queues an AddNewTagCommand on
	 * the current command, so it needs the command that performFinish creates.
	 */
	public Tag getExistingTag(TermDictionary termDictionary) {
		Tag newTag = null;
		for (Tag tag : termDictionary.getTag()) {
			if (tag.getName().equals(TERM_TEXT)) {
				newTag = tag;
				break;
			}
		}

		if (newTag == null) {
			newTagCount = 1;
			newTag = TermModelFactory.eINSTANCE.createTag();
			newTag.setName(TERM_TEXT);
			newTag.setDescription(Messages.TermReverseWizard_이_용어는_다이어그램에서_용어_수집도구를_사용하여_등록한_것입니다);
			command.add(new AddNewTagCommand(termDictionary, newTag));
		}

		return newTag;
	}

	public BatchTermRequest getRequest() {
		return request;
	}

	/**
	 * Pages already added through addPages receive the new request via modelChanged.
	 */
	public void setRequest(BatchTermRequest request) {
		this.request = request;
		for (IWizardPage eachPage : getPages()) {
			if (eachPage instanceof TermReverseWizardPage) {
				((TermReverseWizardPage) eachPage).modelChanged(request);
			}
		}
	}

	public CCompoundCommand getCommand() {
		return command;
	}

	public int getNewTagCount() {
		return newTagCount;
	}
}
