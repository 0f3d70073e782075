/*
 * Supplies content-assist proposals for physical names. The typed text is matched against the
 * injected term document, and each matching name is wrapped in a ReplaceProposal. Guice supplies
 * the document through the constructor.
 */
package com.quavoto.exerd.part.helper;

import com.google.inject.Inject;
import com.quavoto.exerd.library.ui.IExerdService;
import com.quavoto.exerd.library.ui.jface.ReplaceProposal;
import com.quavoto.exerd.term.doc.TermDocument;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;

public class PhysicalNameProvider implements IContentProposalProvider, IExerdService {
	private TermDocument document;

	@Inject
	public PhysicalNameProvider(TermDocument document) {
		this.document = document;
	}
	
	@Override
	public IContentProposal[] getProposals(String contents, int position) {
		ArrayList<IContentProposal> result = new ArrayList<IContentProposal>();
		// The cursor position is ignored; the whole field content is the query.
		List<String> pNames = document.getMatchingPhysicalName(contents);
		for (String eachPName : pNames) {
			result.add(new ReplaceProposal(eachPName));
		}

		// No matches produce an empty array.
		return result.toArray(new IContentProposal[result.size()]);
	}

}
