/*
 * Resolving this command creates a new domain with the caller's name and returns a compound
 * command that adds the domain to the document's domain definition and assigns it to the given
 * column. When the column already has a data type, the user is asked for a solution first. The id
 * "ignore" cancels with EmptyCommand. The id "defineDomainWithColumnDataType" moves the column's
 * data type into the domain's suggested data type and clears it on the column. In every case that
 * is not cancelled, a message naming the new domain is shown while the command resolves, before it
 * is executed.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.solution.ISolution;
import com.quavoto.exerd.solution.ISolutionService;

public class DIncrementalDomainDefinitionCommand extends DynamicCommand {

	private final Column column;

	private final String domainName;

	public DIncrementalDomainDefinitionCommand(Column column, String domainName) {

		this.column = column;

		this.domainName = domainName;

	}

	@Override
	public ExerdCommand resolveCommand() {

		Domain domain = ExerdFactory.eINSTANCE.createDomain();

		domain.setName(domainName);

		String dataType = column.getDataType();

		// Stays null when the column has no data type, so each later use of solution is guarded by
		// a dataType != null check placed first in the condition.
		ISolution solution = null;

		if (dataType != null) {

			solution = ISolutionService.INSTANCE.askSolution("unknownDomain", Messages.DIncrementalDomainDefinitionCommand_DATA_TYPE_EXIST_ALREADY); //$NON-NLS-1$
		}

		if ((dataType != null) && solution.getId().equals("ignore")) { //$NON-NLS-1$ 

			return EmptyCommand.INSTANCE;
		}

		CCompoundCommand result = new CCompoundCommand();

		result.setLabel(Messages.DIncrementalDomainDefinitionCommand_CHANGE_DOMAIN);

		DomainDefinition domainDefinition = getEditDomain().getDocument().getConfiguration().getDomainDefinition();

		// The domain object already exists here, but it becomes part of the model only when this
		// AddIntoListCommand runs.
		result.add(new AddIntoListCommand(domainDefinition, ExerdPackage.eINSTANCE.getDomainContainer_Domain(), domain));

		result.add(new DSetDomain(column, domain));

		// Any solution id other than the two handled ones still attaches the domain but leaves the
		// column's own data type in place.
		if ((dataType != null) && solution.getId().equals("defineDomainWithColumnDataType")) { //$NON-NLS-1$

			domain.setSuggestedDataType(dataType);

			// Clearing the column's data type leaves the domain's suggested data type as the value
			// the column carries.
			result.add(new SetCommand(column, ExerdPackage.eINSTANCE.getColumn_DataType(), null));
		}

		if (dataType == null) {

			getEditDomain().showImportantMessage(
					KoreanMessageFormat.format(Messages.DIncrementalDomainDefinitionCommand_NEW_DOMAIN_CREATED, new Object[] { domainName }));
		} else {

			getEditDomain().showImportantMessage(
					KoreanMessageFormat.format(Messages.DIncrementalDomainDefinitionCommand_NEW_DOMAIN_CREATED_WITH_DATATYPE, new Object[] { dataType, domainName }));
		}

		return result;
	}
}
