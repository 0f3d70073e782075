/*
 * Builds, when resolved, a compound command that adds a bitmap index to a table. The index is
 * modelled as an inversion-entry column group carrying fresh Oracle index properties. The steps
 * run in a fixed order: attach the properties, add the group to the table, then reset the group's
 * name to a unique one. The table and the function-based flag can only be set through the
 * constructor.
 */
package com.quavoto.exerd.product.oracle10g.command;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DAddColumnGroupCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.PhysicalStorageAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.UniqueStatusEnum;

/**
 * Inversion Entry컬럼그룹 생성
 * 
 */
public class DCreateBitmapIndexCommand extends DynamicCommand {

	private Table table;
	
	private boolean isFunctionBased = false;

	/**
	 * @param table
	 * 외부에서 생성자에서만 Data 설정이 가능한 Command입니다.
	 */
	public DCreateBitmapIndexCommand(Table table, boolean isFunctionBased){
		this.table = table;
		this.isFunctionBased = isFunctionBased;
	}
	
	private void applyRefactor(CCompoundCommand command){
	}
	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.DCreateBitmapIndexCommand_인덱스_생성);
		InversionEntryColumnGroup ieg = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
		IndexProperties indexProperties = Oracle10gFactory.eINSTANCE.createIndexProperties();
		PhysicalStorageAttributes psa = Oracle10gFactory.eINSTANCE.createPhysicalStorageAttributes();
		// A storage detail is created inside the storage attributes so the new index does not
		// start with an empty storage block.
		psa.setStorage(Oracle10gFactory.eINSTANCE.createStorageDetail());
		indexProperties.setStorageAttributes(psa);
		indexProperties.setUniqueness(UniqueStatusEnum.BITMAP);
		indexProperties.setFunctionBased(isFunctionBased);
		// The bitmap index is also marked sorted, which the non-unique and unique variants do not
		// set.
		indexProperties.setSorted(true);
		commands.add(new SetCommand(ieg, ExerdPackage.eINSTANCE.getPhysicalPropertyOwner_PhysicalProperties(), indexProperties));
		commands.add(new DAddColumnGroupCommand(table, ieg));
		// The rename runs after the group is added, because a column group's name scope is the
		// schema found by walking up its containers.
		commands.add(new DResetUniqueName(ieg, true));
		return commands;
	}
}
