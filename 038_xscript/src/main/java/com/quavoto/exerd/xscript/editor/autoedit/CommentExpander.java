/*
 * Continues a comment on Enter. When the text before the caret, once trimmed, starts with *, the
 * new line gets the indent Indent.getIndent derives from that text, followed by " * ".
 */
package com.quavoto.exerd.xscript.editor.autoedit;

import org.eclipse.jface.text.DocumentCommand;
import org.eclipse.jface.text.IAutoEditStrategy;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.xtext.xbase.lib.Exceptions;

public class CommentExpander implements IAutoEditStrategy {

	@Override
	public void customizeDocumentCommand(IDocument document, DocumentCommand command) {
		if (command.length != 0)
			return;
		if (!command.text.equals(lineSepearator()))
			return;

		try {
			//get the text before the caret and its indent
			IRegion lineInfo = document.getLineInformationOfOffset(command.offset);
			String line = document.get(lineInfo.getOffset(), command.offset - lineInfo.getOffset());

			// Only the part of the line before the caret is tested, so text after the caret has no
			// effect on whether the prefix is added.
			if (!line.trim().startsWith("*"))
				return;

			String indent = getIndent(line);

			// Appending keeps the separator itself and puts the prefix on the new line.
			command.text += indent + " * ";

		} catch (Throwable e) {
			throw Exceptions.sneakyThrow(e);
		}
	}

	public String lineSepearator() {
		return System.getProperty("line.separator");
	}

	public String getIndent(String line){
		return Indent.getIndent(line);
	}
	
}
