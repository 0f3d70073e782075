/*
 * Repairs a foreign key group that no longer references every column of its parent key group. It
 * finds the parent key columns left without a reference and asks the solution service how to
 * proceed. Depending on the answer, it either turns the foreign key columns into ordinary columns
 * by removing their memberships or removes those columns outright.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.solution.ISolution;
import com.quavoto.exerd.solution.ISolutionService;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Locale;

import org.eclipse.emf.common.util.EList;

/**
 * 
 * FK 에서 일부 키가 제거된 경우처럼, fk 의 상태가 integrity 가 깨지는 상황을 복구하는 처리를 한다.
 * 
 *
 */
public class DHandlePartialFKCase extends DynamicCommand {

	private final ForeignKeyColumnGroup fkGroup;

	public DHandlePartialFKCase(ForeignKeyColumnGroup fkGroup) {
		this.fkGroup = fkGroup;
	}

	@Override
	public ExerdCommand resolveCommand() {
		// An empty or detached foreign key group needs no repair.
		if ( fkGroup.getMember().isEmpty() || fkGroup.getDocument() == null ) {
			return EmptyCommand.INSTANCE;
		}

		final EList<GroupMembership> memberships = fkGroup.getMembership();

		IdentifiableKeyColumnGroup idGroup = fkGroup.getParentColumnGroup();
		if (idGroup == null) {
			System.err.println("Id Key Group이 이미 제거되었습니다."); //$NON-NLS-1$
			return EmptyCommand.INSTANCE;
		}
		EList<Column> member = idGroup.getMember();
		// Starts from all parent key columns and drops each one a membership references, leaving
		// the unreferenced ones. A parent key {id, seq} with a reference only to id leaves {seq}.
		// The cast below assumes every membership of the group is a column reference.
		HashSet<Column> pkColumns = new HashSet<Column>();
		pkColumns.addAll( member );
		for ( GroupMembership each : memberships ) {
			ColumnReference ref = (ColumnReference) each;
			pkColumns.remove( ref.getParentColumn() );
		}
		String language = Locale.getDefault().getLanguage();
		// The solution ID gets an ".en" suffix for any default locale whose language is not
		// Korean.
		String solutionID = "whenRemoveFK"; //$NON-NLS-1$
		if ( !language.equals("ko") ) { //$NON-NLS-1$
			solutionID += ".en"; //$NON-NLS-1$
		}

		if ( pkColumns.size() > 0 ) {
			ISolution solution = ISolutionService.INSTANCE
					.askSolution( solutionID, MessageFormat.format(
							Messages.DHandlePartialFKCase_SOME_FK_REMOVED_FROM_REL,
							fkGroup.getName() ) );
			CCompoundCommand command = new CCompoundCommand();
			// Any other answer removes the foreign key columns themselves.
			if ( solution.getId().equals( "changeToNormalColumn" ) ) { //$NON-NLS-1$
				for ( GroupMembership membership : fkGroup.getMembership() ) {
					command.add( new DSimpleRemoveMemberShipAndRemoveGroupIfEmpty( membership ) );
				}
			} else {
				for ( Column other : fkGroup.getMember() ) {
					command.add( new DRemoveColumnCommand( other ) );
				}
			}
			if ( command.size() == 0 ) {
				return EmptyCommand.INSTANCE;
			}
			return command;
		}
		return EmptyCommand.INSTANCE;
	}

}
