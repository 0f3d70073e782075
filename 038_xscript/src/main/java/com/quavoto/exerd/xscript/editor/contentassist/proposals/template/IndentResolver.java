/*
 * Resolves the "indent" template variable to the indentation that Indent.getIndent derives from
 * the document line holding the completion offset. It marks the variable resolved and unambiguous,
 * so it is filled in as one fixed value.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals.template;

import com.quavoto.exerd.xscript.editor.autoedit.Indent;

import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.templates.DocumentTemplateContext;
import org.eclipse.jface.text.templates.TemplateContext;
import org.eclipse.jface.text.templates.TemplateVariable;
import org.eclipse.jface.text.templates.TemplateVariableResolver;
import org.eclipse.xtext.xbase.lib.Exceptions;

@SuppressWarnings("all")
public class IndentResolver extends TemplateVariableResolver {
  public IndentResolver() {
    super();
    this.setType("indent");
  }
  
  public void resolve(final TemplateVariable variable, final TemplateContext context) {
    try {
      // Only document-based contexts are supported; any other context fails here with a
      // ClassCastException.
      final DocumentTemplateContext ctx = ((DocumentTemplateContext) context);
      // The region covers the whole line around the cursor, not just the text before it.
      final IRegion lineInfo = ctx.getDocument().getLineInformationOfOffset(ctx.getCompletionOffset());
      String _get = ctx.getDocument().get(lineInfo.getOffset(), lineInfo.getLength());
      final String lineContent = _get;
      final String indent = Indent.getIndent(lineContent);
      variable.setValue(indent);
      variable.setResolved(true);
      variable.setUnambiguous(true);
    } catch (Throwable _e) {
      // Checked exceptions such as BadLocationException are rethrown unchecked.
      throw Exceptions.sneakyThrow(_e);
    }
  }
}
