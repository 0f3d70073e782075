/*
 * Builds a compound command that creates a tablespace with new storage and extent-management
 * settings, inserts it into the given tablespace group, and then gives it a unique name. The
 * insert position defaults to -1 and can be changed with setIndex before the command is resolved.
 */
package com.quavoto.exerd.product.oracle10g.command;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup;

/**
 *	TableSpace 생성시 사용
 */
public class DCreateTablespaceCommand extends DynamicCommand {

	private TablespaceGroup tablespaceGroup;
	/**
	 * Passed unchanged to AddIntoListCommand, so it must be set before resolveCommand runs to take
	 * effect.
	 */
	private int index = -1; // 넣을 인덱스
	private Tablespace tablespace;
	
	public DCreateTablespaceCommand(TablespaceGroup tablespaceGroup){
		this.tablespaceGroup = tablespaceGroup;
	}
	
	private void applyRefactor(CCompoundCommand command){
	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand command = new CCompoundCommand();
		command.setLabel(Messages.DCreateTablespaceCommand_테이블스페이스_생성);
		// Each resolve creates a new tablespace and stores it in this field, replacing any earlier
		// one.
		tablespace = Oracle10gFactory.eINSTANCE.createTablespace();
		tablespace.setStorageInfo(Oracle10gFactory.eINSTANCE.createTablespaceStorage());
		tablespace.setExtentmanagementInfo(Oracle10gFactory.eINSTANCE.createTablespaceExtentManagement());
		command.add(new AddIntoListCommand(tablespaceGroup, Oracle10gPackage.eINSTANCE.getTablespaceGroup_Tablespaces(), index, tablespace));
		// The rename follows the insert, because a tablespace's name scope is the data dictionary
		// found by walking up its containers.
		command.add(new DResetUniqueName(tablespace, false));
		return command;	
	}
	
	/**
	 * 생성 위치를 지정합니다.
	 * @param index
	 */
	public void setIndex(int index){
		this.index = index;
	}
}
