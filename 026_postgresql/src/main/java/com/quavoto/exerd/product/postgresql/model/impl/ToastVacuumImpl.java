/*
 * Gives toast vacuum settings their own model class, TOAST_VACUUM, and adds no fields; its state
 * and accessors are inherited from CommonVacuumImpl.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.ToastVacuum;
import org.eclipse.emf.ecore.EClass;

public class ToastVacuumImpl extends CommonVacuumImpl implements ToastVacuum {
	protected ToastVacuumImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.TOAST_VACUUM;
	}

} // ToastVacuumImpl
