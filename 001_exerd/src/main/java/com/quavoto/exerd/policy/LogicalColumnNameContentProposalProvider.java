/*
 * Supplies logical-name completions for one column from the edit domain's term dictionary. When
 * the field is empty and the column's physical name parses against the dictionary, it proposes
 * each logical combination the parse yields. Otherwise it matches the text before the cursor,
 * serialized with KoreanLanguageTool and lowercased, as a prefix of every term's name and
 * synonyms. Each proposal carries a comment generated from its term combination plus the
 * term-dictionary icon, and proposals with the same content are kept only once.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.ui.jface.ReplaceProposal;
import com.quavoto.exerd.model.exerd.Column;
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

public class LogicalColumnNameContentProposalProvider implements IContentProposalProvider {

	private ExerdEditDomain editDomain;
	private Column column;
	/**
	 * Soft cap on proposals: every check runs before an add, so up to maxSuggestion + 1 proposals
	 * can be returned (21 with the default of 20).
	 */
	private int maxSuggestion = 20;

	public LogicalColumnNameContentProposalProvider(ExerdEditDomain editDomain, Column column) {
		super();
		this.editDomain = editDomain;
		this.column = column;
	}

	public int getMaxSuggestion() {
		return maxSuggestion;
	}

	@Override
	public IContentProposal[] getProposals(String contents, int position) {
		// Returns an empty array when the edit domain has no term document.
		TermDocument termDocument = editDomain.getTermDocument();
		if (termDocument == null) {
			return new IContentProposal[0];
		}
		PhysicalNameParser parser = new PhysicalNameParser(termDocument.getTermDictionary());
		List<TermCombination> parseResult = parser.parse(column.getPhysicalName());

		ArrayList<IContentProposal> proposals = new ArrayList<IContentProposal>();

		LogicalCommentGenerator generator = new LogicalCommentGenerator();

		Set<String> contentSet = new HashSet<>();

		// 만일 contents 가 텅 비어있는데 파싱 결과가 있다면 이 결과를 기반으로 제안한다.
		if (termDocument != null && parseResult.size() > 0
				&& (contents == null || contents.trim().length() == 0)) {
			// The labelled break ends both loops at once as soon as the cap is passed.
			combinationLoop: for (TermCombination eachCombination : parseResult) {
				for (String eachLogicalName : eachCombination.getLogicalCombinationStrings()) {
					if (proposals.size() > maxSuggestion) {
						break combinationLoop;
					}
					LogicalNameCommentGenerationRequest request = new LogicalNameCommentGenerationRequest(
							termDocument, eachLogicalName, eachCombination);
					String comment = generator.generate(request);

					ReplaceProposal proposal = new ReplaceProposal(eachLogicalName, comment);
					proposal.setImageDescriptor(
							ExerdImages3.getImageDescriptor("icon/common/term_dic.gif")); //$NON-NLS-1$
					if (!contentSet.contains(proposal.getContent())) {
						proposals.add(proposal);
						contentSet.add(proposal.getContent());
					}
				}
			}
		} else {

			// Only the text left of the cursor is matched. With contents "abcd" and position 2,
			// only "ab", serialized and lowercased, is the prefix, so characters after the caret
			// do not narrow the proposals.
			String substring = KoreanLanguageTool.serialize(contents.substring(0, position))
					.toLowerCase();
			termLoop: for (Term each : termDocument.getTermDictionary().getTerm()) {
				if (proposals.size() > maxSuggestion) {
					break;
				}
				String logicalName = each.getName();

				{
					// The empty default keeps a null name away from serialize, and the null check
					// below then skips that term's name.
					String serializedLogicalName = ""; //$NON-NLS-1$
					if (logicalName != null) {
						serializedLogicalName = KoreanLanguageTool.serialize(logicalName)
								.toLowerCase();
					}
					if (logicalName != null && serializedLogicalName.startsWith(substring)) {
						// A one-term combination lets the comment generator describe the proposal
						// from that single term.
						TermCombination termCombination = new TermCombination();
						termCombination.add(each);
						LogicalNameCommentGenerationRequest request = new LogicalNameCommentGenerationRequest(
								termDocument, logicalName, termCombination);
						String comment = generator.generate(request);

						ReplaceProposal proposal = new ReplaceProposal(logicalName, comment);
						proposal.setImageDescriptor(
								ExerdImages3.getImageDescriptor("icon/common/term_dic.gif")); //$NON-NLS-1$
						if (!contentSet.contains(proposal.getContent())) {
							proposals.add(proposal);
							contentSet.add(proposal.getContent());
						}
					}
				}
				// Synonyms are matched the same way but proposed under the synonym's own text,
				// still with the owning term as the combination.
				for (String eachSynonym : each.getSynonyms()) {
					if (proposals.size() > maxSuggestion) {
						break termLoop;
					}
					String serializedSynonyms = ""; //$NON-NLS-1$
					if (eachSynonym != null) {
						serializedSynonyms = KoreanLanguageTool.serialize(eachSynonym)
								.toLowerCase();
					}
					if (eachSynonym != null && serializedSynonyms.startsWith(substring)) {
						if (proposals.size() > maxSuggestion) {
							break termLoop;
						}
						TermCombination termCombination = new TermCombination();
						termCombination.add(each);
						LogicalNameCommentGenerationRequest request = new LogicalNameCommentGenerationRequest(
								termDocument, eachSynonym, termCombination);
						String comment = generator.generate(request);

						ReplaceProposal proposal = new ReplaceProposal(eachSynonym, comment);
						proposal.setImageDescriptor(
								ExerdImages3.getImageDescriptor("icon/common/term_dic.gif")); //$NON-NLS-1$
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

	/**
	 * No lower bound is enforced; with 0, one proposal can still be returned, because the cap is
	 * checked before each add.
	 */
	public void setMaxSuggestion(int maxSuggestion) {
		this.maxSuggestion = maxSuggestion;
	}

}
