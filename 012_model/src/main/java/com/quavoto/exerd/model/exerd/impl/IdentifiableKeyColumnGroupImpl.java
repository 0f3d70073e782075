/*
 * Concrete identifiable key column group that keeps all state and behaviour of
 * IndexableColumnGroupImpl. Its only own code reports the IDENTIFIABLE_KEY_COLUMN_GROUP metaclass,
 * which reflective feature lookups resolve against.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Identifiable Key Column Group</b></em>'.
 */
public class IdentifiableKeyColumnGroupImpl extends IndexableColumnGroupImpl implements IdentifiableKeyColumnGroup {
	protected IdentifiableKeyColumnGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.IDENTIFIABLE_KEY_COLUMN_GROUP;
	}

} //IdentifiableKeyColumnGroupImpl
