/*
 * Produces EMF adapters for objects of the MySQL difference package. createAdapter passes the
 * target through a MySQLDifferenceSwitch, whose cases call one create method for each model class
 * and fall back to createEObjectAdapter. Every create method here returns null, so no adapter is
 * produced unless a subclass overrides them. isFactoryForType accepts the package itself, or any
 * EObject whose EClass belongs to that package.
 */
package com.quavoto.exerd.product.mysql.model.difference.util;

import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfigurationSet;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceContext;
import com.quavoto.exerd.product.mysql.model.difference.MySQLDifferencePackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class MySQLDifferenceAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The package is held in a static field shared by all instances; the first constructor call
	 * sets it from MySQLDifferencePackage.eINSTANCE.
	 */
	protected static MySQLDifferencePackage modelPackage;

	public MySQLDifferenceAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = MySQLDifferencePackage.eINSTANCE;
		}
	}

	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// An EObject is matched by its EClass's package, so objects from other packages, such
			// as ExerdModel, are rejected.
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	protected MySQLDifferenceSwitch<Adapter> modelSwitch = new MySQLDifferenceSwitch<Adapter>() {
		@Override
		public Adapter caseDifferenceConfigurationSet(DifferenceConfigurationSet object) {
			return createDifferenceConfigurationSetAdapter();
		}

		@Override
		public Adapter caseDifferenceConfiguration(DifferenceConfiguration object) {
			return createDifferenceConfigurationAdapter();
		}

		@Override
		public Adapter caseDifferenceContext(DifferenceContext object) {
			return createDifferenceContextAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	public Adapter createAdapter(Notifier target) {
		// The cast requires the target to be an EObject; any other Notifier throws
		// ClassCastException.
		return modelSwitch.doSwitch((EObject) target);
	}

	public Adapter createDifferenceConfigurationSetAdapter() {
		return null;
	}

	public Adapter createDifferenceConfigurationAdapter() {
		return null;
	}

	public Adapter createDifferenceContextAdapter() {
		return null;
	}

	public Adapter createEObjectAdapter() {
		return null;
	}
}
