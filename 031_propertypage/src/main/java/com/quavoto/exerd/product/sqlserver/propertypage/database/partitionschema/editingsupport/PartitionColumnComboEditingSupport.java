/*
 * Combo editing support whose choices are the columns of the table passed to the constructor. It
 * answers false to canSetEvenNonMember and passes true to the superclass constructor.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.partitionschema.editingsupport;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.model.exerd.Table;

import java.util.List;

/**
 * 分区列的ComboBox编辑类
 *
 *
 */
public class PartitionColumnComboEditingSupport extends AbstractEcoreComboEditingSupport{
	
	private Table table;
	
	public PartitionColumnComboEditingSupport(Table table){
		super(true);
		this.table = table;
	}
	
	protected boolean canSetEvenNonMember(){
		return false;
	}
	
	protected List<?> getItems(){
		return table.getColumns();
	}
}
