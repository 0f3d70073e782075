/*
 * Offers content assist after a dot when the expression before it is inferred to be a
 * ModelContext, and then proposes a single get("") call. computeCompletionProposals checks the
 * character in front of the typed prefix and asks a fresh TypeInferrer for the receiver's type. It
 * returns an empty array unless both checks pass. Applying the proposal opens content assist again
 * through the viewer, so the user can keep typing inside the quotes.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals;

import com.quavoto.exerd.library.ui.swt.SWTExtensions;
import com.quavoto.exerd.xscript.SharedImages;
import com.quavoto.exerd.xscript.context.ModelContext;
import com.quavoto.exerd.xscript.editor.contentassist.CompletionProposal;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.ITextOperationTarget;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Procedures;

public class ModelContextProcessor extends AbstractCAProcessor {

	@Extension
	private SWTExtensions swtExtensions = SWTExtensions.INSTANCE;

	@Override
	public ICompletionProposal[] computeCompletionProposals(
			final ITextViewer viewer, int offset) {
		try {
			final String prefix = getPrefix(viewer, offset);

			// 마침표(.) 바로 앞에 왔을 때만
			boolean dotPrevious = false;
			// If the prefix starts at the beginning of the document, offset - prefix.length() - 1
			// is -1 and getChar throws; the empty catch leaves dotPrevious false, so nothing is
			// offered.
			try {
				dotPrevious = viewer.getDocument()
						.getChar(offset - prefix.length() - 1) == ".".charAt(0);
			} catch (Exception e) {
			}
			if (!dotPrevious)
				return new ICompletionProposal[] {};

			TypeInferrer typeInferrer = new TypeInferrer();
			Class<?> inferredType = typeInferrer.inferType(viewer, offset);

			// uninferrable type
			if (inferredType == null || inferredType.equals(TypeInferrer.UnknownType.class))
				return new ICompletionProposal[] {};

			// not ModelContext
			if (!inferredType.equals(ModelContext.class)) {
				return new ICompletionProposal[] {};
			}

			final List<ICompletionProposal> result = new ArrayList<ICompletionProposal>();

			// get(String)
			if ("get".startsWith(prefix)) {
				CompletionProposal proposal = new CompletionProposal() {
					{
						setDisplayString("get(String) - " + Messages.SOKSEONG_EOTGI);
						// With prefix "ge" ending at offset 10, the replacement starts at 8 and
						// spans 2 characters, so the typed letters become get("").
						setReplacementOff(offset - prefix.length());
						setReplacementLength(prefix.length());
						setReplacementString("get(\"\")");
						// The cursor position is the length of get(", which is 5, so the caret
						// lands after the opening quote and before the closing one.
						setCursorPosition("get(\"".length());

						setOnApplied(new Procedures.Procedure1<CompletionProposal>() {
							@Override
							public void apply(CompletionProposal it) {
								// Showing proposals again is handed to swtExtensions.schedule
								// instead of running inside the apply callback; the cast requires
								// the viewer to also implement ITextOperationTarget.
								swtExtensions.schedule(new Procedures.Procedure1<Display>() {
									@Override
									public void apply(Display it) {
										((ITextOperationTarget) viewer)
												.doOperation(ISourceViewer.CONTENTASSIST_PROPOSALS);
									}
								});
							}
						});
						setImage(SharedImages.getImage("icons/template.gif"));
					}
				};
				result.add(proposal);
			}

			return (ICompletionProposal[]) Conversions.unwrapArray(result, ICompletionProposal.class);
		} catch (Throwable e) {
			throw Exceptions.sneakyThrow(e);
		}
	}

	/**
	 * Returning null declares no characters that open this processor's proposals automatically.
	 */
	public char[] getCompletionProposalAutoActivationCharacters() {
		return null;
	}

	/**
	 * Null means no context information is offered; the methods below likewise report no
	 * characters, no error message and no validator.
	 */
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
