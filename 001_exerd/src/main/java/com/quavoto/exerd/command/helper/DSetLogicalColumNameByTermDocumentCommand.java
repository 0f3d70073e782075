/*
 * Fills in a column's logical name from the term document, using the first logical name it matches
 * to the column's current physical name. The rename goes through DSetColumnLogicalNameCommand, so
 * child columns can follow it. The logical name is then made unique, and a Message reports the new
 * name.
 */
package com.quavoto.exerd.command.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.EmptyCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.term.doc.TermDocument;

import java.text.MessageFormat;
import java.util.List;

public class DSetLogicalColumNameByTermDocumentCommand extends DynamicCommand {
	private Column column;

	public DSetLogicalColumNameByTermDocumentCommand(Column column) {
		this.column = column;
	}

	@Override
	public ExerdCommand resolveCommand() {
		TermDocument termDocument = getEditDomain().getTermDocument();
		if (termDocument == null) {
			return EmptyCommand.INSTANCE;
		}
		CCompoundCommand command = new CCompoundCommand();
		if (termDocument != null) {
			List<String> suggestLogicalNameFor = termDocument.getMatchingLogicalName(column.getPhysicalName());
			// An empty match list leaves the compound empty, so nothing is renamed and no message
			// is shown.
			if (suggestLogicalNameFor.size() > 0) {
				String newLogicalName = suggestLogicalNameFor.get(0);
				command.add(new DSetColumnLogicalNameCommand(column, newLogicalName, false));
				command.add(new DEnsureUniqueName(InteractionMode.LOGICAL, column, true));
				command.add(new Message(MessageFormat.format("용어사전에 의해 논리명이 {0}으로 되었습니다.", newLogicalName)));
			}
		}
		return command;
	}
}
