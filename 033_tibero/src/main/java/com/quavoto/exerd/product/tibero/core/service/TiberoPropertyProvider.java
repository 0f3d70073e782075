/*
 * Creates the product-specific physical property object for a model element: tables, views and
 * foreign key constraints each get their own properties type from TiberoFactory, and any other
 * owner gets null. getPhysicalModelPackage exposes the matching EMF package so callers can resolve
 * those property classes and features.
 */
package com.quavoto.exerd.product.tibero.core.service;

import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider;
import com.quavoto.exerd.product.tibero.model.core.TiberoFactory;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EPackage;

public class TiberoPropertyProvider implements IPhysicalPropertyProvider {

	@Override
	public PhysicalProperties getPhysicalPropertiesFor(PhysicalPropertyOwner owner) {
		Assert.isNotNull(owner);
		// Remains null for owners that are not a Table, View or ForeignKeyConstraint.
		PhysicalProperties newProperties = null;
		if (owner instanceof Table) {
			newProperties = TiberoFactory.eINSTANCE.createTableProperties();
		} else if (owner instanceof View) {
			newProperties = TiberoFactory.eINSTANCE.createViewProperties();
		} else if (owner instanceof ForeignKeyConstraint) {
			newProperties = TiberoFactory.eINSTANCE.createForeignKeyConstraintProperties();
		}
		return newProperties;
	}

	@Override
	public EPackage getPhysicalModelPackage() {
		return TiberoPackage.eINSTANCE;
	}
}
