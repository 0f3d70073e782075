/*
 * Supplies combo choices from the database model's file groups, with a null entry placed first.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.editingsupport;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * LOB 데이터 파일 그룹 콤보 상자의 편집 지원자
 *
 */
public class LobDataFileGroupComboEditingSupport extends AbstractEcoreComboEditingSupport {
	
	private DatabaseModel databaseModel;
	
	public LobDataFileGroupComboEditingSupport(DatabaseModel databaseModel) {
		super(true);
		this.databaseModel = databaseModel;
	}
	
	protected boolean canSetEvenNonMember() {
		return false;
	}
	
	@Override
	protected List<?> getItems() {
		DatabaseProperties databaseProperties = (DatabaseProperties)databaseModel.getPhysicalProperties();
		
		// Copies the list so that inserting the null entry leaves the model list untouched; file
		// groups [A, B] yield [null, A, B]. The physical properties must be DatabaseProperties, or
		// the cast above fails.
		List<FileGroup> fileGroupList = new ArrayList<FileGroup>(databaseProperties.getFileGroups());
		fileGroupList.add(0, null);
		return fileGroupList;
	}

}
