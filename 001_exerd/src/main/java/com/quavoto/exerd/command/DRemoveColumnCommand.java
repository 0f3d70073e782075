/*
 * A column is removed from its table in these steps. First, its foreign key groups are checked,
 * and a partial-FK handler is scheduled for any group that would stop covering every parent key
 * column. Next, each group membership of the column is removed. Then the column is removed from
 * the table's list. Finally, when the document has a product id, refactor policy commands are
 * appended. The constructor labels the command with the column name, or with a fallback when the
 * name is null. resolveCommand puts its own label on the compound it returns. handleIDColumnCase
 * is not called from resolveCommand.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.LocationPresenter;
import com.quavoto.exerd.refactoringpolicies.IRefactorPolicy;
import com.quavoto.exerd.refactoringpolicies.IRefactorService;
import com.quavoto.exerd.solution.ISolution;
import com.quavoto.exerd.solution.ISolutionService;

import java.text.MessageFormat;
import java.util.HashSet;

import org.eclipse.emf.common.util.EList;

/**
 * 열을 삭제한다.
 */
public class DRemoveColumnCommand extends DynamicCommand {

	private final Column columnToRemove;

	public DRemoveColumnCommand(Column columnToRemove) {
		this.columnToRemove = columnToRemove;
		setLabel(MessageFormat.format(Messages.DRemoveColumnCommand_REMOVE_COLUMN, StringUtil.ifNull(columnToRemove.getName(), Messages.DRemoveColumnCommand_NO_NAME))); 
	}

	/**
	 * The policy is looked up only when the document has a product id. Its result is added after
	 * the removal commands.
	 */
	private void applyRefactor(CCompoundCommand command, Table table) {
		String productId = getEditDomain().getDocument().getProductId();
		if (productId != null) {
			IRefactorPolicy policy = IRefactorService.INSTANCE.getPolicyFor(productId);
			ExerdCommand append = policy.onColumnRemoved(table, columnToRemove);
			command.add(append, true);
		}
	}

	/**
	 * For each ForeignKeyColumnGroup the column belongs to, the parent group's member columns are
	 * collected into a set. Then the parent column of every reference whose child is not the
	 * removed column is taken out of that set. Anything left means the group would no longer cover
	 * the parent key. For example, with PK (a, b), refs a->x and b->y, and y removed, the set
	 * keeps {b}, so DHandlePartialFKCase is scheduled.
	 */
	private void handleLeftFKColumns() {
		for (ColumnGroup eachGroup : columnToRemove.getMemberships().keySet()) {
			if (eachGroup instanceof ForeignKeyColumnGroup) {

				ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) eachGroup;
				EList<GroupMembership> memberships = fkGroup.getMembership();

				Table parentTable = fkGroup.getParentTable();

				// A group without a parent table or a parent key group is reported through
				// Debug.bug and skipped, and no handler is scheduled for it.
				if (parentTable == null) {

					Debug.bug(MessageFormat.format("{0} FK그룹이 부모 테이블이 없음", fkGroup.getName())); //$NON-NLS-1$
					continue;
				}

				IdentifiableKeyColumnGroup pkGroup = fkGroup.getParentColumnGroup();
				if (pkGroup == null) {
					Debug.bug(MessageFormat.format("{0} FK그룹이 참조하는 부모테이블이 PK 그룹이 없음.", fkGroup.getName())); //$NON-NLS-1$
					continue;
				}

				EList<Column> member = pkGroup.getMember();

				HashSet<Column> pkColumns = new HashSet<Column>();

				pkColumns.addAll(member);

				for (GroupMembership each : memberships) {

					ColumnReference ref = (ColumnReference) each;

					if (ref.getChildColumn() == columnToRemove)
						continue;

					pkColumns.remove(ref.getParentColumn());

				}

				if (pkColumns.size() > 0) {

					// The handler goes to the command stack's schedule, not into the compound this
					// command returns.
					getCommandStack().schedule(new DHandlePartialFKCase((ForeignKeyColumnGroup) eachGroup));
				}
			}
		}
	}

	@Deprecated
	private void handleIDColumnCase(CCompoundCommand command, Table table) {
		// For an identifiable column, each reference in the table's source relations that points
		// at this column causes a prompt to the user. "removeReferenceOnly" removes just that
		// membership, and the group too when it becomes empty. Any other answer removes the
		// referencing child column through a nested DRemoveColumnCommand, except for a
		// self-reference, which is only printed.
		boolean isIdColumn = columnToRemove.isIdentifiableColumn();
		if (isIdColumn) {

			EList<Relation> sourceRelation = table.getSourceRelation();
			for (Relation eachRelation : sourceRelation) {
				ForeignKeyColumnGroup fkGroup = eachRelation.getForeignKeyColumnGroup();

				for (GroupMembership membership : fkGroup.getMembership()) {
					if (membership instanceof ColumnReference) {
						ColumnReference ref = (ColumnReference) membership;

						if (ref.getParentColumn() == columnToRemove) {

							ISolution solution = ISolutionService.INSTANCE.askSolution("removeReferredColumn", MessageFormat.format(Messages.DRemoveColumnCommand_COLUMN_IS_REFRED, table.getName(), columnToRemove.getName())); //$NON-NLS-1$

							if (solution.getId().equals("removeReferenceOnly")) { //$NON-NLS-1$
								command.add(new DSimpleRemoveMemberShipAndRemoveGroupIfEmpty(ref), true);
								getEditDomain().showImportantMessage(Messages.DRemoveColumnCommand_COL_REF_REMOVED); 
							} else {
								//CASE : 스스로 참조
								if (ref.getChildColumn() == columnToRemove) {
									System.out.println("셀프! : " + LocationPresenter.INSTANCE.getLocationString(ref.getChildColumn())); //$NON-NLS-1$
								} else {
									//FK열 삭제.
									command.add(new DRemoveColumnCommand(ref.getChildColumn()), true);
								}
							}

						}
					}
				}
			}
			return;
		}
	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand command = new CCompoundCommand();
		command.setLabel(Messages.DRemoveColumnCommand_REMOVE_COL); 

		// A column without a container yields EmptyCommand and nothing is removed.
		Table table = (Table) columnToRemove.eContainer();
		if (table == null) {
			return EmptyCommand.INSTANCE;
		}

		// This runs while resolving, so it reads the column's memberships before the commands
		// below remove them.
		handleLeftFKColumns();

		// The memberships are the values of the column's group-to-membership map, one removal per
		// group.
		for (GroupMembership eachMembership : columnToRemove.getMemberships().values()) {
			command.add(new DRemoveMembership(eachMembership));
		}

		RemoveFromListCommand removeColumn = new RemoveFromListCommand(table, ExerdPackage.eINSTANCE.getTable_Columns(), columnToRemove);
		command.add(removeColumn);

		applyRefactor(command, table);
		return command;
	}

}
