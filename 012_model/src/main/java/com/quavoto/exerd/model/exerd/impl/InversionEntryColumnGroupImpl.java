/*
 * Concrete inversion entry column group that takes all state and behaviour from
 * IndexableColumnGroupImpl. It only reports the INVERSION_ENTRY_COLUMN_GROUP metaclass, so
 * reflective access resolves features against that type.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Inversion Entry Column Group</b></em>'.
 */
public class InversionEntryColumnGroupImpl extends IndexableColumnGroupImpl implements InversionEntryColumnGroup {
	protected InversionEntryColumnGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.INVERSION_ENTRY_COLUMN_GROUP;
	}

} //InversionEntryColumnGroupImpl
