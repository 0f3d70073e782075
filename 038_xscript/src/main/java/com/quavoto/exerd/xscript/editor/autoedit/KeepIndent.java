/*
 * On Enter, appends the indent that Indent.getIndent derives from the text before the caret to the
 * inserted line separator, so the new line starts at that indent.
 */
package com.quavoto.exerd.xscript.editor.autoedit;

import org.eclipse.jface.text.DocumentCommand;
import org.eclipse.jface.text.IAutoEditStrategy;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.xtext.xbase.lib.Exceptions;

public class KeepIndent implements IAutoEditStrategy {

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
			
			String indent = getIndent(line);
			// Appending rather than replacing keeps the separator. It never runs after an earlier
			// strategy has changed command.text, because the equality check above then fails.
			command.text += indent;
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
