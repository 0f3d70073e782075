/*
 * A domain is removed from its container after the domain reference is cleared on every column
 * that uses it. Those columns come from the session's domain-to-column map, and a missing entry
 * counts as none. If any of them has no data type set, the user is asked, and "copyIntoDataType"
 * first gives those columns the domain's suggested data type.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.library.selection.ExerdSelection;
import com.quavoto.exerd.library.selection.ExerdSelectionRule;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.solution.ISolution;
import com.quavoto.exerd.solution.ISolutionService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

public class DRemoveDomainCommand extends DynamicCommand {

	public static final String SESSION_KEY_DOMAIN_TO_COLUMN_MAP = "com.quavoto.exerd.command.DRemoveDomainCommand.SESSION_KEY_DOMAIN_TO_COLUMN_MAP";

	private final Domain domainToRemove;

	public DRemoveDomainCommand(Domain domainToRemove) {
		this.domainToRemove = domainToRemove;
	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand command = new CCompoundCommand();

		Map<Domain, List<Column>> domainToColumnMap = ensureDomaToColumnMap();

		List<Column> columnList = domainToColumnMap.get(domainToRemove);
		if (columnList == null) {
			columnList = new ArrayList<Column>();
		}

		final ExerdSelection<Column> columnsReferDomain = new ExerdSelection<Column>(columnList);

		// The copy is filtered so that columnsReferDomain keeps every referring column, and all of
		// them still need their domain reference cleared.
		ExerdSelection<Column> notOverriden = columnsReferDomain.getCopy();

		notOverriden.filter(new ExerdSelectionRule<Column>() {

			@Override
			public boolean matches(Column element) {

				// eIsSet is false when the column has no explicit data type, so only those columns
				// rely on the domain and are kept.
				return !element.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType());
			}
		});

		if (notOverriden.size() > 0) {

			// The message counts all referring columns, including those that set their own data
			// type.
			ISolution solution = ISolutionService.INSTANCE.askSolution("removeDomain", //$NON-NLS-1$
					MessageFormat.format(Messages.DRemoveDomainCommand_N_COLUMN_REFRES_DOMAIN, columnsReferDomain.size()));

			if (solution.getId().equals("copyIntoDataType")) { //$NON-NLS-1$
				// With "copyIntoDataType", every referring column that does not override the
				// domain gets the domain's suggested data type before its domain reference is cleared.
				for (Column eachColumn : notOverriden) {

					// The suggested data type is read while resolving, before the SetCommand below
					// clears the column's domain.
					command.add(new DSetDataType(eachColumn, eachColumn.getDomain().getSuggestedDataType()), true);
				}
			}
		}

		//참조하던 모든 열에서 도메인을 지운다.
		for (Column eachColumn : columnsReferDomain) {

			command.add(new SetCommand(eachColumn, ExerdPackage.eINSTANCE.getColumn_Domain(), null));
		}

		// The domain is removed from whatever container holds it, whether a domain definition or
		// another domain.
		ExerdModel domainParent = (ExerdModel) ((domainToRemove == null) ? null : domainToRemove.eContainer());

		EStructuralFeature feature = ExerdPackage.eINSTANCE.getDomainContainer_Domain();

		command.add(new RemoveFromListCommand(domainParent, feature, domainToRemove));

		return command;

	}

	private Map<Domain, List<Column>> ensureDomaToColumnMap() {

		// Returns the session's map as is, and no entry is created for the domain.
		return getSession().getColumnToDomainMap();
	}
}
