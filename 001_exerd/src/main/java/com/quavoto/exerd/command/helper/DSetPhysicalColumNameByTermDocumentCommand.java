/*
 * Derives a column's physical name from its logical name through the term document, the reverse of
 * the logical-name variant. The first matching physical name is set through
 * DSetColumnPhysicalNameCommand and made unique in the physical namespace. A Message then reports
 * it, with text taken from the command package's message bundle.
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

public class DSetPhysicalColumNameByTermDocumentCommand extends DynamicCommand {
	private Column column;

	public DSetPhysicalColumNameByTermDocumentCommand(Column column) {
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
			List<String> suggestPhysicalNameFor = termDocument.getMatchingPhysicalName(column.getLogicalName());
			// No match leaves the compound empty, so nothing is renamed or reported.
			if (suggestPhysicalNameFor.size() > 0) {
				String newPhysicalName = suggestPhysicalNameFor.get(0);
				command.add(new DSetColumnPhysicalNameCommand(column, newPhysicalName, false));
				command.add(new DEnsureUniqueName(InteractionMode.PHYSICAL, column, true));
				command.add(new Message(MessageFormat.format(com.quavoto.exerd.command.Messages.DSetColumnLogicalNameCommand_PH_NAME_AUTOMATICALLY_SETTED_ACCORDING_TO_TERM_DIC, newPhysicalName)));
			}
		}
		return command;
	}
}
