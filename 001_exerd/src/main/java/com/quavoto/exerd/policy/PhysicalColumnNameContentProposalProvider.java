/*
 * Suggests physical column names for a content-assist field, using the edit domain's term
 * dictionary. When the field is blank and the column's logical name parses into term combinations,
 * it offers each combination's physical spellings. Otherwise it offers dictionary physical names
 * and physical synonyms that start with the text typed before the cursor. Every proposal carries a
 * generated description and the dictionary icon, and a proposal whose text was already offered is
 * dropped.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.ui.jface.ReplaceProposal;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.term.doc.PhysicalCommentGenerator;
import com.quavoto.exerd.term.doc.PhysicalNameCommentGenerationRequest;
import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.util.LogicalNameParser;
import com.quavoto.exerd.term.model.util.TermCombination;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;

public class PhysicalColumnNameContentProposalProvider implements IContentProposalProvider {
	
	private ExerdEditDomain editDomain;
	private Column column;
	
	/**
	 * Limit on proposals. The prefix branch stops adding once the list reaches it, while the
	 * combination branch checks it only between combinations, so one combination's strings are all
	 * added.
	 */
	private int maxSuggestion = 20;

	public int getMaxSuggestion() {
		return maxSuggestion;
	}

	public void setMaxSuggestion(int maxSuggestion) {
		this.maxSuggestion = maxSuggestion;
	}

	/** creates a physical name assistant for the specified column */
	public PhysicalColumnNameContentProposalProvider(ExerdEditDomain editDomain, Column column) {
		this.editDomain = editDomain;
		this.column = column;
	}
	
	/**
	 * @see org.eclipse.jface.fieldassist.IContentProposalProvider#getProposals(java.lang.String, int)
	 */
	@Override
	public IContentProposal[] getProposals(String contents, int position) {
		TermDocument termDocument = editDomain.getTermDocument();
		
		// No term dictionary is loaded, so there is nothing to suggest.
		if (termDocument == null) {
			return new IContentProposal[0];
		}
		
		LogicalNameParser lParser = new LogicalNameParser(
				termDocument.getTermDictionary());
		
		// Parsed up front because the result picks the branch below: an empty list sends even a
		// blank field to prefix matching.
		List<TermCombination> result = lParser.parse(column.getLogicalName());
		
		// List to accumulate proposals
		ArrayList<IContentProposal> proposals = new ArrayList<IContentProposal>();

		PhysicalCommentGenerator generator = new PhysicalCommentGenerator();

		// A set for recording the contents of Proposal
		Set<String> contentSet = new HashSet<String>();
		
		// Offer those obtained by converting logical names into physical names.
		if (termDocument != null && result.size() > 0 && (contents == null || contents.trim().length() == 0)) {
			
			base: for (TermCombination combination : result) {
				
				if (proposals.size() > maxSuggestion) {
					break base;
				}
				
				for (String content : combination.getPhysicalCombinationStrings()) {
					
					PhysicalNameCommentGenerationRequest physicalCommentGenerationRequest = new PhysicalNameCommentGenerationRequest(termDocument, content);
					
					String docString = generator.generate(physicalCommentGenerationRequest);
					ReplaceProposal proposal = new ReplaceProposal(content, docString);
					proposal.setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/term_dic.gif"));  //$NON-NLS-1$
					
					if (!contentSet.contains(proposal.getContent())) {
						proposals.add(proposal);
						contentSet.add(proposal.getContent());
					}
				}
			}
		}
		// Offer all physical names included in terms from the term dictionary.
		else {
			
			// get partial string cut up to position.
			String partialContents  = (contents.substring(0, position));
			
			// Matches only the text before the cursor. With contents "USR_NM" and position 3 the
			// prefix is "USR", so a term whose physical name or any synonym begins with "USR" is
			// offered. Position 0 gives an empty prefix, which every non-null name starts with.
			base: for (Term each : termDocument.getTermDictionary().getTerm()) {
				
				if (proposals.size() >= maxSuggestion) {
					break base;
				}
				
				String physicalName = each.getPhysicalName();
				if (physicalName != null && physicalName.startsWith(partialContents)) {
					
					PhysicalNameCommentGenerationRequest physicalCommentGenerationRequest = new PhysicalNameCommentGenerationRequest(termDocument, physicalName);
					
					String docString = generator.generate(physicalCommentGenerationRequest);
					ReplaceProposal proposal = new ReplaceProposal(physicalName, docString);
					proposal.setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/term_dic.gif"));  //$NON-NLS-1$
					
					if (!contentSet.contains(proposal.getContent())) {
						proposals.add(proposal);
						contentSet.add(proposal.getContent());
					}
				}
				
				// Synonyms are tried even when the term's own name did not match, and the limit is
				// rechecked before each one.
				for (String physicalSynonym : each.getPhysicalSynonyms()) {

					if (proposals.size() >= maxSuggestion) {
						break base;
					}

					if (physicalSynonym != null && physicalSynonym.startsWith(partialContents)) {

						PhysicalNameCommentGenerationRequest physicalCommentGenerationRequest = new PhysicalNameCommentGenerationRequest(termDocument, physicalSynonym);

						String docString = generator.generate(physicalCommentGenerationRequest);
						ReplaceProposal proposal = new ReplaceProposal(physicalSynonym, docString);
						proposal.setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/term_dic.gif"));  //$NON-NLS-1$

						if (!contentSet.contains(proposal.getContent())) {
							proposals.add(proposal);
							contentSet.add(proposal.getContent());
						}
					}
				}
			}
		}		
		return proposals.toArray(new IContentProposal[proposals.size()]);
	}
}
