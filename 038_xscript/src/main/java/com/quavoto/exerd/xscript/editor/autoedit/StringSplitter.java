/*
 * Splits a string literal at the caret when Enter is pressed inside a text partition. The literal
 * is closed, and a + joins it to a new literal that opens on the next line, one tab deeper than
 * the current indent.
 */
package com.quavoto.exerd.xscript.editor.autoedit;

import org.eclipse.jface.text.DocumentCommand;
import org.eclipse.jface.text.IAutoEditStrategy;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.xtext.xbase.lib.Exceptions;

/** generate string. splitted if new line entered */
public class StringSplitter implements IAutoEditStrategy {

	@Override
	public void customizeDocumentCommand(IDocument document, DocumentCommand command) {
		if (command.length != 0)
			return;
		if (!command.text.equals(lineSepearator()))
			return;

		try {
			IRegion lineInfo = document.getLineInformationOfOffset(command.offset);
			String line = document.get(lineInfo.getOffset(), command.offset - lineInfo.getOffset());
			
			String indent = getIndent(line);

			// Example: with an indent of two spaces, Enter becomes `" + \n  \t"`. Since the caret
			// is left to shift normally, it ends up after the inserted text, inside the new
			// literal.
			command.text = "\" + " + lineSepearator() + indent + "\t\"";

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
