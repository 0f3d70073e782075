/*
 * Acts as a content-assist processor whose completion method reads the typed prefix and the
 * character before it but adds no proposals, so it returns an empty array, while the other
 * interface methods return null.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;

public class PlatformProposalProcessor extends AbstractCAProcessor {

	@Override
	public ICompletionProposal[] computeCompletionProposals(final ITextViewer viewer, int offset) {
		try {
			List<ICompletionProposal> result = new ArrayList<ICompletionProposal>();

			// dot proposal processor
			final String prefix = getPrefix(viewer, offset);
			boolean dotPrevious = false;

			// The offset check stops getChar from reading position -1 when the prefix begins the
			// document; without it a BadLocationException would escape through sneakyThrow.
			dotPrevious = offset - prefix.length() > 0 && viewer.getDocument()
					.getChar(offset - prefix.length() - 1) == ".".charAt(0);

			// No entries are added to the list, so callers get a zero-length array rather than
			// null.
			return (ICompletionProposal[]) Conversions.unwrapArray(result, ICompletionProposal.class);
		} catch (Throwable e) {
			throw Exceptions.sneakyThrow(e);
		}
	}

	public char[] getCompletionProposalAutoActivationCharacters() {
		return null;
	}

	@Override
	public IContextInformation[] computeContextInformation(ITextViewer viewer,
			int offset) {
		return null;
	}

	public char[] getContextInformationAutoActivationCharacters() {
		return null;
	}

	public String getErrorMessage() {
		return null;
	}

	public IContextInformationValidator getContextInformationValidator() {
		return null;
	}

}
