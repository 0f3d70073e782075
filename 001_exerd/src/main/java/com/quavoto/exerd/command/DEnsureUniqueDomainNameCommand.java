/*
 * Gives a domain a name that no other domain under the same domain definition uses, and returns a
 * single labelled set-name command. An existing name is passed, with the other domains' names, to
 * an incremental name generator. A missing name is replaced by the default numbering expression
 * filled with the first free number.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.util.IncrementalNameGenerator;

import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public final class DEnsureUniqueDomainNameCommand extends DynamicCommand {

	private Domain domain;
	
	public DEnsureUniqueDomainNameCommand(Domain domain) {
		this.domain = domain;
	}

	/**
	 * Collects every domain name under the definition, this domain's own included, then fills the
	 * default expression's numbering slot until the result is not taken.
	 */
	public String getNewDomainName(DomainDefinition definition) {
		String notation = Messages.DEnsureUniqueDomainNameCommand_DEFAULT_DOMAIN_NUMBERING_EXPRESSION;
		HashSet<String> takenNames = new HashSet<String>();

		Iterator<EObject> iterator = definition.eAllContents();
		while (iterator.hasNext()) {
			EObject eObject = iterator.next();
			if (eObject instanceof Domain == false) {
				continue;
			}
			Domain domain = (Domain) eObject;
			takenNames.add(domain.getName());
		}
		return numbering(notation, takenNames);
	}

	/**
	 * Tries 0, 1, 2 and so on in the ${numbering} slot, where 0 leaves the slot empty. If the bare
	 * expression and the one with 1 are both taken, the result uses 2.
	 */
	private String numbering(String numberingNotation,
			HashSet<String> takenNames) {
		String nominatedName = ""; //$NON-NLS-1$
		int i = 0;
		do {
			nominatedName = numberingNotation.replace("${numbering}", //$NON-NLS-1$
					this.toString(i));
			i++;
		} while (takenNames.contains(nominatedName));
		return nominatedName;
	}

	private String toString(int i) {
		if (i == 0) {
			return ""; //$NON-NLS-1$
		} else {
			return Integer.toString(i);
		}
	}

	@Override
	public ExerdCommand resolveCommand() {
		DomainDefinition definition = (DomainDefinition) domain.findContainer(DomainDefinition.class);
		String currentName = domain.getName();
		String newName = null;
		if (currentName != null) {
			// The domain itself is skipped so its current name is not counted as a conflict with
			// itself.
			TreeIterator<EObject> iter = definition.eAllContents();
			HashSet<String> takenNames = new HashSet<String>();
			while(iter.hasNext()) {
				EObject next = iter.next();
				if (next == domain) {
					continue;
				} else if (next instanceof Domain) {
					Domain eachDomain = (Domain) next;
					takenNames.add(eachDomain.getName());
				}
			}
			newName = IncrementalNameGenerator.generateNewName(takenNames, currentName, 2);
		} else {
			newName = getNewDomainName(definition);
		}
		SetCommand setDomainName = new SetCommand(domain, ExerdPackage.eINSTANCE.getDomain_Name(), newName );
		setDomainName.setLabel(Messages.DEnsureUniqueDomainNameCommand_CHANGE_DOMAIN_NAME);
		return setDomainName;
	}

}
