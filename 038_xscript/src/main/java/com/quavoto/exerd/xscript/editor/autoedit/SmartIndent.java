/*
 * Handles Enter typed after an opening {, [ or ( at the end of the text before the caret. It
 * inserts a new line indented one tab deeper than the current indent and keeps the caret on it.
 * When the rest of the line starts with }, a further line at the current indent is added, so the
 * brace ends up below the new line.
 */
package com.quavoto.exerd.xscript.editor.autoedit;

import java.util.List;

import org.eclipse.jface.text.DocumentCommand;
import org.eclipse.jface.text.IAutoEditStrategy;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class SmartIndent implements IAutoEditStrategy {

	private final static String INDENTING_CHARS = "{[(";
	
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
			String tab = indent + "\t";
			// remain looks at the text from the caret to the end of the line; only } is tested
			// there, not ] or ).
			boolean remain = document.get(command.offset, lineInfo.getLength()-line.length()).trim().startsWith("}");
			
			//if before text is opener('{, (, [')
			Character last = (Character) IterableExtensions.last((Iterable<?>) Conversions.doWrapArray(line.trim().toCharArray()));
			if (!((List<?>) Conversions.doWrapArray(INDENTING_CHARS.toCharArray())).contains(last))
				return;
			
			command.text = lineSepearator() + tab;
			if(remain){
				command.text += lineSepearator() + indent;
			}
			command.shiftsCaret = false;
			// Example: line "  f {" with "}" after the caret and separator "\n". The text becomes
			// "\n  \t\n  " and the caret goes to offset + 1 + 3, the end of the tabbed line.
			command.caretOffset = command.offset + lineSepearator().length() + tab.length();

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
