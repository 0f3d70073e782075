package com.quavoto.exerd.xscript.editor.autoedit;

import org.eclipse.jface.text.DocumentCommand;
import org.eclipse.jface.text.IAutoEditStrategy;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.xtext.xbase.lib.Exceptions;

public class AutoCloseComment implements IAutoEditStrategy {

	@Override
	public void customizeDocumentCommand(IDocument document, DocumentCommand command) {
		// Only a plain insertion of exactly the platform line separator is handled; replacing a
		// selection or pasting text is left alone.
		if (command.length != 0)
			return;
		if (!command.text.equals(lineSepearator()))
			return;

		try {
			//get the text before the caret and its indent
			IRegion lineInfo = document.getLineInformationOfOffset(command.offset);
			String line = document.get(lineInfo.getOffset(), command.offset - lineInfo.getOffset());
			String indent = getIndent(line);

			if (line.trim().endsWith("/*") || line.trim().endsWith("/**")) {
				command.text = lineSepearator() + indent + " * " + lineSepearator() + indent + " */";
				command.shiftsCaret = false;
				// The 3 is the length of " * ". With separator "\n" and an indent of two spaces,
				// the caret lands at offset + 1 + 2 + 3, just after " * " on the new middle line.
				command.caretOffset = command.offset + lineSepearator().length() + indent.length() + 3;
			}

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
