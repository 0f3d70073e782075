/*
 * Fills in the logical name of any NameOwner from the term document. The first logical name
 * matched to its physical name is set through DSetNameCommand, then made unique in the logical
 * namespace and announced by a Message. Unlike the column variant, no column-specific rename
 * command is involved.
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

public class DSetLogicalNameByTermDocumentCommand extends DynamicCommand {
	private NameOwner nameOwner;

	public DSetLogicalNameByTermDocumentCommand(NameOwner nameOwner) {
		this.nameOwner = nameOwner;
	}

	@Override
	public ExerdCommand resolveCommand() {
		TermDocument termDocument = getEditDomain().getTermDocument();
		if (termDocument == null) {
			return EmptyCommand.INSTANCE;
		}
		CCompoundCommand command = new CCompoundCommand();
		if (termDocument != null) {
			List<String> suggestLogicalNameFor = termDocument.getMatchingLogicalName(nameOwner.getPhysicalName());
			if (suggestLogicalNameFor.size() > 0) {
				// Only the first suggestion is used, so when several terms match, the list order
				// decides; no match at all leaves an empty compound.
				String newLogicalName = suggestLogicalNameFor.get(0);
				command.add(new DSetNameCommand(nameOwner, InteractionMode.LOGICAL, newLogicalName, false));
				command.add(new DEnsureUniqueName(InteractionMode.LOGICAL, nameOwner, true));
				command.add(new Message(MessageFormat.format("용어사전에 의해 논리명이 {0}으로 되었습니다.", newLogicalName)));
			}
		}
		return command;
	}
}
