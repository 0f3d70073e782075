/*
 * Supplies content-assist proposals for a logical name field from the edit domain's term document.
 * When the field is blank and the owner's physical name can be parsed by the term dictionary, it
 * offers the logical spellings of each parsed term combination. Otherwise it matches the text left
 * of the cursor against every term's name and synonyms. Each proposal carries a comment built by
 * LogicalCommentGenerator and the term dictionary icon, and is skipped when its content repeats
 * one already collected. Collection stops soon after the maxSuggestion limit is passed.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.ui.jface.ReplaceProposal;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.term.doc.LogicalCommentGenerator;
import com.quavoto.exerd.term.doc.LogicalNameCommentGenerationRequest;
import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.util.PhysicalNameParser;
import com.quavoto.exerd.term.model.util.TermCombination;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;

public class LogicalNameContentProposalProvider implements
		IContentProposalProvider {

	private ExerdEditDomain editDomain;
	private NameOwner nameOwner;
	/**
	 * Checked before each addition with a strict greater-than, so one call can return up to
	 * maxSuggestion + 1 proposals, 21 with this default.
	 */
	private int maxSuggestion = 20;

	public LogicalNameContentProposalProvider(ExerdEditDomain editDomain,
			NameOwner nameOwner) {
		this.editDomain = editDomain;
		this.nameOwner = nameOwner;
	}

	public int getMaxSuggestion() {
		return maxSuggestion;
	}

	public IContentProposal[] getProposals(String contents, int position) {
		TermDocument termDocument = editDomain.getTermDocument();
		// With no term document there is nothing to match against, so an empty array is returned
		// rather than null.
		if (termDocument == null)
			return new IContentProposal[0];

		PhysicalNameParser parser = new PhysicalNameParser(termDocument
				.getTermDictionary());
		// The owner's current physical name is parsed on every call, and each TermCombination is
		// one way of splitting it into dictionary terms.
		List<TermCombination> parseResult = parser.parse(nameOwner
				.getPhysicalName());
		ArrayList<IContentProposal> proposals = new ArrayList<IContentProposal>();

		LogicalCommentGenerator commentGenerator = new LogicalCommentGenerator();
		// Holds the content of every proposal added so far, so a name reached through two
		// combinations, or as both a term and a synonym, is offered once.
		Set<String> contentSet = new HashSet<String>();
		// Physical-name proposals are used only when the field is blank and the parse found at
		// least one combination; any non-blank text switches to prefix matching.
		if (termDocument != null
				&& parseResult.size() > 0
				&& (contents == null || contents.trim().length() == 0)) {
			// physical 이름 기반 제안

			combinationLoop: for (TermCombination eachCombination : parseResult) {
				for (String eachLogicalName : eachCombination
						.getLogicalCombinationStrings()) {

					// The labelled break ends both loops at once, where a plain break would only
					// move on to the next combination.
					if (proposals.size() > maxSuggestion)
						break combinationLoop;

					// 복합용어 생성자를 만들어서, 그것을 고려해서 comment 생성자가 작동되도록 개발
					LogicalNameCommentGenerationRequest request = new LogicalNameCommentGenerationRequest(
							termDocument, eachLogicalName, eachCombination);
					String comment = commentGenerator.generate(request);

					ReplaceProposal proposal = new ReplaceProposal(
							eachLogicalName, comment);
					proposal.setImageDescriptor(ExerdImages3
							.getImageDescriptor("icon/common/term_dic.gif"));

					if (!contentSet.contains(proposal.getContent())) {
						proposals.add(proposal);
						contentSet.add(proposal.getContent());
					}
				}
			}

		} else {

			// Only the text before the cursor is the prefix, so contents "abcd" at position 2
			// match on "ab"; the prefix and each name go through the same serialize and lowercase
			// steps so they are compared in one form.
			String substring = KoreanLanguageTool.serialize(
					contents.substring(0, position)).toLowerCase();
			termLoop: for (Term each : termDocument.getTermDictionary().getTerm()) {
				if (proposals.size() > maxSuggestion)
					break;

				String logicalName = each.getName();

				// Stays empty for a term with no name, and the null check below keeps such a term
				// from matching.
				String serializedLogicalName = "";
				if (logicalName != null)
					serializedLogicalName = KoreanLanguageTool.serialize(
							logicalName).toLowerCase();

				if (logicalName != null
						&& serializedLogicalName.startsWith(substring)) {
					// 복합용어 생성자를 만들어서, 그것을 고려해서 comment 생성자가 작동되도록 개발
					TermCombination termCombination = new TermCombination();
					termCombination.add(each);

					LogicalNameCommentGenerationRequest request = new LogicalNameCommentGenerationRequest(
							termDocument, logicalName, termCombination);
					String comment = commentGenerator.generate(request);

					ReplaceProposal proposal = new ReplaceProposal(
							logicalName, comment);
					proposal.setImageDescriptor(ExerdImages3
							.getImageDescriptor("icon/common/term_dic.gif"));

					if (!contentSet.contains(proposal.getContent())) {
						proposals.add(proposal);
						contentSet.add(proposal.getContent());
					}
				}

				// Synonyms are matched after the term's own name, and each one yields a proposal
				// whose comment is still built from the owning term.
				for (String eachLS : each.getSynonyms()) {
					if (proposals.size() > maxSuggestion)
						break termLoop;

					String serializedSynonyms = "";
					if (eachLS != null)
						serializedSynonyms = KoreanLanguageTool.serialize(eachLS)
								.toLowerCase();

					if (eachLS != null && serializedSynonyms.startsWith(substring)) {

						if (proposals.size() > maxSuggestion)
							break termLoop;

						// 복합용어 생성자를 만들어서, 그것을 고려해서 comment 생성자가 작동되도록 개발
						TermCombination termCombination = new TermCombination();
						termCombination.add(each);

						LogicalNameCommentGenerationRequest request = new LogicalNameCommentGenerationRequest(
								termDocument, eachLS, termCombination);
						String comment = commentGenerator.generate(request);

						ReplaceProposal proposal = new ReplaceProposal(eachLS,
								comment);
						proposal.setImageDescriptor(ExerdImages3
								.getImageDescriptor("icon/common/term_dic.gif"));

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

	public void setMaxSuggestion(int maxSuggestion) {
		this.maxSuggestion = maxSuggestion;
	}
}
