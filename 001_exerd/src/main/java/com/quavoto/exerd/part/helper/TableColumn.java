/*
 * Model object for one column shown in a table. It holds a cell type, an EMF structural feature
 * and a display name, all set in the constructor and replaceable through setters. It extends the
 * model implementation base class, so it can be passed wherever an ExerdModelImpl is expected.
 */
package com.quavoto.exerd.part.helper;

import com.quavoto.exerd.model.exerd.CellType;
import com.quavoto.exerd.model.exerd.impl.ExerdModelImpl;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 테이블에 표시될 column을 대변하는 모델 클래스
 * 
 */
public class TableColumn extends ExerdModelImpl {
	private CellType cellType;
	private EStructuralFeature feature;
	private String name;

	public TableColumn(CellType cellType, EStructuralFeature feature, String name) {
		super();
		this.cellType = cellType;
		this.feature = feature;
		this.name = name;
	}

	public CellType getCellType() {
		return cellType;
	}

	public EStructuralFeature getFeature() {
		return feature;
	}

	public String getName() {
		return name;
	}

	public void setCellType(CellType cellType) {
		this.cellType = cellType;
	}

	public void setFeature(EStructuralFeature feature) {
		this.feature = feature;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// Returns the display name, which is null if none was given.
		return name;
	}
}
