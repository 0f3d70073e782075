/*
 * Builds, when resolved, a compound command that adds an ordinary non-unique index to a table. The
 * index is an inversion-entry column group carrying new Oracle index properties with empty storage
 * attributes, and its uniqueness is set to NONUNIQUE. The steps attach the properties, add the
 * group to the table, then reset its name. The table and the function-based flag are fixed at
 * construction.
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
public class DCreateNonUniqueIndexCommand extends DynamicCommand {

	private Table table;
	
	private boolean isFunctionBased = false;

	/**
	 * @param table
	 * 외부에서 생성자에서만 Data 설정이 가능한 Command입니다.
	 */
	public DCreateNonUniqueIndexCommand(Table table, boolean isFunctionBased){
		this.table = table;
		this.isFunctionBased = isFunctionBased;
	}
	
	private void applyRefactor(CCompoundCommand command){
	}
	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand command = new CCompoundCommand();
		command.setLabel(Messages.DCreateNonUniqueIndexCommand_인덱스_생성);
		InversionEntryColumnGroup ieg = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
		IndexProperties indexProperties = Oracle10gFactory.eINSTANCE.createIndexProperties();
		PhysicalStorageAttributes psa = Oracle10gFactory.eINSTANCE.createPhysicalStorageAttributes();
		// The storage detail is created up front so the index's storage attributes are never empty
		// on creation.
		psa.setStorage(Oracle10gFactory.eINSTANCE.createStorageDetail());
		indexProperties.setStorageAttributes(psa);
		indexProperties.setUniqueness(UniqueStatusEnum.NONUNIQUE);
		indexProperties.setFunctionBased(isFunctionBased);
		command.add(new SetCommand(ieg, ExerdPackage.eINSTANCE.getPhysicalPropertyOwner_PhysicalProperties(), indexProperties));
		command.add(new DAddColumnGroupCommand(table, ieg));
		// Must follow the add step: a column group's unique-name scope is the schema above it,
		// which exists only once the group sits in the table.
		command.add(new DResetUniqueName(ieg, true));
		return command;
	}
}
