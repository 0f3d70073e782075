package com.quavoto.exerd.command.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.SimpleSetNameCommand;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.IncrementalNameGenerator;
import com.quavoto.exerd.preference.AutoEditConfig;

/**
 * Builds the physical rename of a column and, when enabled, cascades it to the same-looking child
 * columns reached through its source relations.
 */
@SuppressWarnings("unused")
public class DSetColumnPhysicalNameCommand extends DynamicCommand {

	private Column columnToRename;
	private String newName;
	private boolean isDerivedName;

	public DSetColumnPhysicalNameCommand(Column columnToRename, String newName, boolean isDerivedName) {
		this.columnToRename = columnToRename;
		this.newName = newName;
		this.isDerivedName = isDerivedName;
	}

	/**
	 * dupli("나는") -> "나는" dupli("나는 2") - > "나는" dupli("나는[1]") - > "나는"
	 * 
	 */
	private boolean hasSameSignature(String name1, String name2) {
		return StringUtil.areSame(IncrementalNameGenerator.getPotentialName(name1), IncrementalNameGenerator.getPotentialName(name2));
	}

	@Override
	public ExerdCommand resolveCommand() {

		CCompoundCommand command = new CCompoundCommand();

		// column 단독으로 존재하는 경우 처리하지 않는다. For TermDoc Related Validator
		if (columnToRename.getDocument() == null)
			return new SimpleSetNameCommand(columnToRename, InteractionMode.PHYSICAL, newName, isDerivedName);

		// The column's own rename is always added first, so cascaded child renames follow it.
		command.add(new SimpleSetNameCommand(columnToRename, InteractionMode.PHYSICAL, newName, isDerivedName));

		Table table = (Table) columnToRename.eContainer();

		// Children are renamed only for identifiable columns with the auto-edit preference on;
		// otherwise only this column changes.
		if (!AutoEditConfig.renameChildColumnToo() || !columnToRename.isIdentifiableColumn())
			return command;

		for (Relation eachRelation : table.getSourceRelation()) {
			ForeignKeyColumnGroup fkGroup = eachRelation.getForeignKeyColumnGroup();
			for (GroupMembership membership : fkGroup.getMembership()) {
				ColumnReference ref = (ColumnReference) membership;
				// A child follows only while its name matches this column's name as it stands at
				// resolve time, so a hand-changed child name is kept. Self-references are skipped
				// so a column is not renamed through its own relation.
				if (ref.getParentColumn() == columnToRename && // column과 관계가 있고,
						ref.getParentColumn() != ref.getChildColumn() && // 자기참조 (self reference)가 아니어야
																			// 한다.
						hasSameSignature(ref.getChildColumn().getPhysicalName(), columnToRename.getPhysicalName())) { // 이름이
																													// 같아보여야
																													// 한다.

					command.add(new DSetColumnPhysicalNameCommand(ref.getChildColumn(), newName, true));
					// The child command repeats this check for its own children, so the rename
					// travels down the chain. Uniqueness is enforced afterwards because the new
					// name may clash in the child table.
					command.add(new DEnsureUniqueName(ref.getChildColumn(), false));
				}
			}
		}
		return command;
	}
}
