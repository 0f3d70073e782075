/*
 * Column group that inherits everything from ColumnGroupImpl and only reports the
 * INDEXABLE_COLUMN_GROUP metaclass. The identifiable key and inversion entry column groups both
 * extend it.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Indexable Column Group</b></em>'.
 */
public class IndexableColumnGroupImpl extends ColumnGroupImpl implements IndexableColumnGroup {
	protected IndexableColumnGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.INDEXABLE_COLUMN_GROUP;
	}

} //IndexableColumnGroupImpl
