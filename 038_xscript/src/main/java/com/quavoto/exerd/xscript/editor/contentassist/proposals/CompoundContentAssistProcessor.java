/*
 * Combines several Eclipse content-assist processors into one by merging their results. Processors
 * are added with add and are asked in the order they were added. Each call to
 * computeCompletionProposals or computeContextInformation joins what every processor returns into
 * one array, skipping null arrays. An Exception from one processor is printed and that processor
 * is skipped, so the others still contribute. The auto-activation characters, error message and
 * validator are stored values set from outside and are not taken from the member processors.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals;

import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.xtext.xbase.lib.Exceptions;

@SuppressWarnings("all")
public class CompoundContentAssistProcessor implements IContentAssistProcessor {
  /**
   * The order of this list decides the order of entries in the merged arrays, and the same
   * processor may be added twice.
   */
  private ArrayList<IContentAssistProcessor> processors = new ArrayList<IContentAssistProcessor>();
  
  private char[] completionProposalAutoActivationCharacters;
  
  private char[] contextInformationAutoActivationCharacters;
  
  private String errorMessage;
  
  private IContextInformationValidator contextInformationValidator;
  
  public boolean add(final IContentAssistProcessor e) {
    // ArrayList.add always returns true, so callers learn nothing from the result.
    return this.processors.add(e);
  }
  
  public ICompletionProposal[] computeCompletionProposals(final ITextViewer viewer, final int offset) {
    final ArrayList<ICompletionProposal> result = new ArrayList<ICompletionProposal>();
    for (final IContentAssistProcessor eachProcessor : this.processors) {
      try {
        ICompletionProposal[] _computeCompletionProposals = eachProcessor.computeCompletionProposals(viewer, offset);
        // A null result adds nothing; for example, processors returning 2 proposals, null and 3
        // proposals give a 5-element array.
        if (_computeCompletionProposals != null) {
          result.addAll(Arrays.<ICompletionProposal>asList(_computeCompletionProposals));
        }
      } catch (final Throwable _t) {
        if (_t instanceof Exception) {
          final Exception e = (Exception)_t;
          e.printStackTrace();
        } else {
          // Errors and other throwables that are not Exceptions are rethrown unchanged, which ends
          // the loop for the remaining processors.
          throw Exceptions.sneakyThrow(_t);
        }
      }
    }
    int _size = result.size();
    // When no processor contributes, this returns a zero-length array rather than null.
    return result.<ICompletionProposal>toArray(new ICompletionProposal[_size]);
  }
  
  public IContextInformation[] computeContextInformation(final ITextViewer viewer, final int offset) {
    final ArrayList<IContextInformation> result = new ArrayList<IContextInformation>();
    for (final IContentAssistProcessor eachProcessor : this.processors) {
      try {
        IContextInformation[] _computeContextInformation = eachProcessor.computeContextInformation(viewer, offset);
        if (_computeContextInformation != null) {
          // The same null-skipping merge as for completion proposals.
          result.addAll(Arrays.<IContextInformation>asList(_computeContextInformation));
        }
      } catch (final Throwable _t) {
        if (_t instanceof Exception) {
          final Exception e = (Exception)_t;
          e.printStackTrace();
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      }
    }
    int _size = result.size();
    return result.<IContextInformation>toArray(new IContextInformation[_size]);
  }
  
  public char[] getCompletionProposalAutoActivationCharacters() {
    // Stays null until the setter is called.
    return this.completionProposalAutoActivationCharacters;
  }
  
  public char[] getContextInformationAutoActivationCharacters() {
    return this.contextInformationAutoActivationCharacters;
  }
  
  public IContextInformationValidator getContextInformationValidator() {
    return this.contextInformationValidator;
  }
  
  public String getErrorMessage() {
    return this.errorMessage;
  }
  
  public void setCompletionProposalAutoActivationCharacters(final char[] completionProposalAutoActivationCharacters) {
    this.completionProposalAutoActivationCharacters = completionProposalAutoActivationCharacters;
  }
  
  public void setContextInformationAutoActivationCharacters(final char[] contextInformationAutoActivationCharacters) {
    this.contextInformationAutoActivationCharacters = contextInformationAutoActivationCharacters;
  }
  
  public void setContextInformationValidator(final IContextInformationValidator contextInformationValidator) {
    this.contextInformationValidator = contextInformationValidator;
  }
  
  public void setErrorMessage(final String error) {
    this.errorMessage = error;
  }
}
