/*
 * A base MySQL constraint properties object that adds no attributes of its own. It only binds the
 * UUID-owning model class to the CONSTRAINT_PROPERTIES EClass, and subclasses add their features.
 */
package com.quavoto.exerd.product.mysql.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.mysql.model.ConstraintProperties;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import org.eclipse.emf.ecore.EClass;

public class ConstraintPropertiesImpl extends UUIDOwnerImpl implements ConstraintProperties {
	protected ConstraintPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MySQLPackage.Literals.CONSTRAINT_PROPERTIES;
	}

} // ConstraintPropertiesImpl
