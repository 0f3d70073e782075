package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.StaticNameOwner;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Static Name Owner</b></em>'.
 */
public class StaticNameOwnerImpl extends NameOwnerImpl implements
		StaticNameOwner {
	/**
	 * Adds nothing to NameOwnerImpl except its own EClass, which eStaticClass returns.
	 */
	protected StaticNameOwnerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.STATIC_NAME_OWNER;
	}

} //StaticNameOwnerImpl
