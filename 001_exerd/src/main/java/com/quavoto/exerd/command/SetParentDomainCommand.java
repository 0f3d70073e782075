/*
 * Builds the undoable move of a domain under a new parent container. The parent is chosen by name
 * among the domains of a definition, and the definition itself is the fallback. resolveCommand
 * returns either EmptyCommand.INSTANCE or a compound that removes the domain from its current
 * container's list and then adds it to the new one's.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainContainer;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class SetParentDomainCommand extends DynamicCommand {

	private final DomainDefinition definition;
	private final Domain domain;
	private final String parentDomainName;

	public SetParentDomainCommand(DomainDefinition definition, Domain domain, String parentDomainName) {
		this.definition = definition;
		this.domain = domain;
		this.parentDomainName = parentDomainName;
	}

	/**
	 * Returns the definition for an empty name. Otherwise it returns the first Domain in
	 * eAllContents order whose trimmed name matches case-insensitively; for example " Sales "
	 * matches "sales". The argument itself is not trimmed, and a name that matches nothing also
	 * yields the definition.
	 */
	private Object getParent(DomainDefinition definition, String parentDomainName) {
		if (parentDomainName.isEmpty())
			return definition;

		Iterator<EObject> iterator = definition.eAllContents();
		while (iterator.hasNext()) {
			EObject next = iterator.next();
			if (!(next instanceof Domain))
				continue;

			Domain internalDomain = (Domain) next;
			if (internalDomain.getName() == null)
				continue;
			if (internalDomain.getName().trim().equalsIgnoreCase(parentDomainName)) {
				return internalDomain;
			}
		}
		return definition;
	}

	@Override
	public ExerdCommand resolveCommand() {
		DomainContainer newParent = (DomainContainer) getParent(definition, parentDomainName);
		DomainContainer oldParent = (DomainContainer) domain.eContainer();

		// A domain cannot be placed inside itself or one of its descendants.
		if (EcoreUtil.isAncestor(domain, (EObject) newParent))
			return EmptyCommand.INSTANCE;

		if (oldParent == newParent)
			return EmptyCommand.INSTANCE;

		CCompoundCommand command = new CCompoundCommand();

		if (oldParent != null) {
			command.add(new RemoveFromListCommand(oldParent, ExerdPackage.eINSTANCE.getDomainContainer_Domain(), domain));
		}
		command.add(new AddIntoListCommand(newParent, ExerdPackage.eINSTANCE.getDomainContainer_Domain(), domain));
		return command;
	}
}
