/*
 * Column group that extends ColumnGroupImpl directly rather than the indexable branch. It adds no
 * state and only reports the LOGICAL_COLUMN_GROUP metaclass for reflective access.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.LogicalColumnGroup;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Logical Column Group</b></em>'.
 */
public class LogicalColumnGroupImpl extends ColumnGroupImpl implements LogicalColumnGroup {
	protected LogicalColumnGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.LOGICAL_COLUMN_GROUP;
	}

} //LogicalColumnGroupImpl
