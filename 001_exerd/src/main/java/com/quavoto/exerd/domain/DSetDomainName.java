/*
 * Resolves a rename of a Domain into a SetCommand on its name feature, or shows an error and
 * returns EmptyCommand when the name is taken in the session's name map or is null or blank.
 */
package com.quavoto.exerd.domain;

import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.EmptyCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.Map;

public class DSetDomainName extends DynamicCommand {
	private Domain domain;
	private String name;

	public DSetDomainName(Domain domain, String name) {
		this.domain = domain;
		this.name = name;
	}

	@Override
	public ExerdCommand resolveCommand() {
		Map<String, Domain> map = getSession().getDomainByNameMap();
		// Runs before the blank check, so a name equal to any existing key, the domain's own
		// current name included, is rejected.
		if (map.containsKey(name)) {
			getEditDomain().showErrorMessage(Messages.DSetDomainName_0);
			return EmptyCommand.INSTANCE;
		}

		if (name == null || name.trim().isEmpty()) {
			// null && "" are not allowed.
			getEditDomain().showErrorMessage(Messages.DSetDomainName_1);
			return EmptyCommand.INSTANCE;
		}

		// The name is stored as given, untrimmed.
		return new SetCommand(domain, ExerdPackage.eINSTANCE.getDomain_Name(),
				name);
	}

}
