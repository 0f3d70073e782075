/*
 * Derives the physical name of any NameOwner from its logical name through the term document. The
 * first matching physical name is set through DSetNameCommand in PHYSICAL mode and then made
 * unique in that mode. A Message shows the result.
 */
package com.quavoto.exerd.command.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.EmptyCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.term.doc.TermDocument;

import java.text.MessageFormat;
import java.util.List;

public class DSetPhysicalNameByTermDocumentCommand extends DynamicCommand {
	private NameOwner nameOwner;

	public DSetPhysicalNameByTermDocumentCommand(NameOwner nameOwner) {
		this.nameOwner = nameOwner;
	}

	@Override
	public ExerdCommand resolveCommand() {
		TermDocument termDocument = getEditDomain().getTermDocument();
		// A missing term document gives EmptyCommand rather than an empty compound.
		if (termDocument == null) {
			return EmptyCommand.INSTANCE;
		}
		CCompoundCommand command = new CCompoundCommand();
		if (termDocument != null) {
			List<String> suggestPhysicalNameFor = termDocument.getMatchingPhysicalName(nameOwner.getLogicalName());
			if (suggestPhysicalNameFor.size() > 0) {
				// Index 0 is read only after the size check, so an empty suggestion list never
				// throws here.
				String newPhysicalName = suggestPhysicalNameFor.get(0);
				command.add(new DSetNameCommand(nameOwner, InteractionMode.PHYSICAL, newPhysicalName, false));
				command.add(new DEnsureUniqueName(InteractionMode.PHYSICAL, nameOwner, true));
				command.add(new Message(MessageFormat.format(com.quavoto.exerd.command.Messages.DSetColumnLogicalNameCommand_PH_NAME_AUTOMATICALLY_SETTED_ACCORDING_TO_TERM_DIC, newPhysicalName)));
			}
		}
		return command;
	}
}
