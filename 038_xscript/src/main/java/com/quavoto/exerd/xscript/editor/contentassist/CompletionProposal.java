/*
 * Represents one content-assist entry that replaces a span of an IDocument with fixed text, can
 * run a callback afterwards, and puts the caret at a position counted from the start of that span.
 * Its values come either from the checked constructor or from the setters, and the JFace assistant
 * reads them back through the proposal interfaces. The list label falls back to the replacement
 * text, and its styled form grays out the part from the first colon or hyphen to the end.
 */
package com.quavoto.exerd.xscript.editor.contentassist;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.ICompletionProposalExtension5;
import org.eclipse.jface.text.contentassist.ICompletionProposalExtension6;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings({ "all" })
public class CompletionProposal implements ICompletionProposal, ICompletionProposalExtension5, ICompletionProposalExtension6 {
    private String fDisplayString;
    
    private String fReplacementString;
    
    // Document offset where the replaced span starts; getSelection adds the cursor position to it
    // to place the caret.
    private int fReplacementOff;
    
    private int fReplacementLength;
    
    // Caret position counted from the replacement offset, not from the document start; for example
    // offset 10 and cursor 3 put the caret at 13.
    private int fCursorPosition;
    
    private Image fImage;
    
    private IContextInformation fContextInformation;
    
    private String fAdditionalProposalInfo;
    
    // When set, getStyledDisplayString returns it unchanged and skips the separator-based graying.
    private StyledString styledDisplayString;
    
    // Callback run with this proposal right after the document replacement succeeds; it does not
    // run when the replacement throws a BadLocationException.
    private Procedures.Procedure1<CompletionProposal> onApplied;
    
    // Leaves every field at its default and checks nothing, so all values come only from the
    // setters.
    public CompletionProposal() {
    }
    
    // Rejects a null replacement string and a negative offset, length or cursor position through
    // Assert, which throws before any field is assigned; image, display string, context
    // information and additional info may be null.
    public CompletionProposal(final String replacementString, final int replacementOff, final int replacementLength, final int cursorPosition, final Image image, final String displayString, final IContextInformation contextInformation, final String additionalProposalInfo) {
        Assert.isNotNull(replacementString);
        Assert.isTrue((replacementOff >= 0));
        Assert.isTrue((replacementLength >= 0));
        Assert.isTrue((cursorPosition >= 0));
        this.fReplacementString = replacementString;
        this.fReplacementOff = replacementOff;
        this.fReplacementLength = replacementLength;
        this.fCursorPosition = cursorPosition;
        this.fImage = image;
        this.fDisplayString = displayString;
        this.fContextInformation = contextInformation;
        this.fAdditionalProposalInfo = additionalProposalInfo;
    }
    
    public void apply(final IDocument document) {
        try {
            // Replaces fReplacementLength characters starting at fReplacementOff; a length of zero
            // makes this a pure insertion.
            document.replace(this.fReplacementOff, this.fReplacementLength, this.fReplacementString);
            if ((this.onApplied != null)) {
                this.onApplied.apply(this);
            }
        } catch (final Throwable _t) {
            // An out-of-range span ends the call quietly, with no change and no callback; any
            // other failure is rethrown unchecked through sneakyThrow.
            if (_t instanceof BadLocationException) {
                return;
            } else {
                throw Exceptions.sneakyThrow(_t);
            }
        }
    }
    
    @Override
    public String getAdditionalProposalInfo() {
        return this.fAdditionalProposalInfo;
    }
    
    @Override
    public Object getAdditionalProposalInfo(final IProgressMonitor monitor) {
        // The monitor is ignored and the same plain string as the no-argument form is returned.
        return this.getAdditionalProposalInfo();
    }
    
    @Override
    public IContextInformation getContextInformation() {
        return this.fContextInformation;
    }
    
    public int getCursorPosition() {
        return this.fCursorPosition;
    }
    
    @Override
    public String getDisplayString() {
        // Without an explicit label, the replacement text itself is shown in the list.
        if ((this.fDisplayString == null)) {
            return this.fReplacementString;
        }
        return this.fDisplayString;
    }
    
    public Image getImage() {
        return this.fImage;
    }
    
    public Procedures.Procedure1<CompletionProposal> getOnApplied() {
        return this.onApplied;
    }
    
    public int getReplacementLength() {
        return this.fReplacementLength;
    }
    
    public int getReplacementOff() {
        return this.fReplacementOff;
    }
    
    public String getReplacementString() {
        return this.fReplacementString;
    }
    
    @Override
    public Point getSelection(final IDocument document) {
        // The selection has zero length, so the caret lands at replacement offset plus cursor
        // position with nothing selected.
        return new Point((this.fReplacementOff + this.fCursorPosition), 0);
    }
    
    @Override
    public StyledString getStyledDisplayString() {
        // While no styled string has been set, a fresh StyledString is built on every call and the
        // result is not stored.
        if ((this.styledDisplayString == null)) {
            String _displayString = this.getDisplayString();
            final String displayString = _displayString;
            StyledString _styledString = new StyledString(displayString);
            final StyledString result = _styledString;
            // For "name : String" the colon is at 5 and there is no hyphen, so typeIndex is 5 and
            // ": String" (8 characters) is grayed; for "a-b:c" both separators exist and the
            // smaller index, 1, wins.
            int _indexOf = displayString.indexOf(":");
            int _indexOf_1 = displayString.indexOf("-");
            // first separator that is present, if any
            final int typeIndex;
            if (_indexOf < 0) {
                typeIndex = _indexOf_1;
            } else if (_indexOf_1 < 0) {
                typeIndex = _indexOf;
            } else {
                typeIndex = Math.min(_indexOf, _indexOf_1);
            }
            // With neither separator present, the whole label keeps its default style.
            if ((typeIndex >= 0)) {
                final StyledString.Styler _function = new StyledString.Styler() {
                    @Override
                    public void applyStyles(final TextStyle textStyle) {
                        Display _default = Display.getDefault();
                        // System colors belong to the display, so this styler creates nothing that
                        // needs disposing.
                        Color _systemColor = _default.getSystemColor(SWT.COLOR_DARK_GRAY);
                        textStyle.foreground = _systemColor;
                    }
                };
                // The substring length equals displayString.length() minus typeIndex, so the gray
                // style runs to the end of the label.
                result.setStyle(typeIndex, displayString.substring(typeIndex).length(), _function);
            }
            return result;
        }
        return this.styledDisplayString;
    }
    
    public void setAdditionalProposalInfo(final String fAdditionalProposalInfo) {
        this.fAdditionalProposalInfo = fAdditionalProposalInfo;
    }
    
    public void setContextInformation(final IContextInformation fContextInformation) {
        this.fContextInformation = fContextInformation;
    }
    
    public void setCursorPosition(final int fCursorPosition) {
        this.fCursorPosition = fCursorPosition;
    }
    
    public void setDisplayString(final String fDisplayString) {
        this.fDisplayString = fDisplayString;
    }
    
    public void setImage(final Image fImage) {
        this.fImage = fImage;
    }
    
    public void setOnApplied(final Procedures.Procedure1<CompletionProposal> onApplied) {
        this.onApplied = onApplied;
    }
    
    public void setReplacementLength(final int fReplacementLength) {
        this.fReplacementLength = fReplacementLength;
    }
    
    public void setReplacementOff(final int fReplacementOff) {
        this.fReplacementOff = fReplacementOff;
    }
    
    public void setReplacementString(final String fReplacementString) {
        this.fReplacementString = fReplacementString;
    }
    
    public void setStyledDisplayString(final StyledString styledDisplayString) {
        this.styledDisplayString = styledDisplayString;
    }
}
