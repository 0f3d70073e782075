/*
 * Creates EMF adapters for objects of the CubridDifference package. createAdapter hands the target
 * to a CubridDifferenceSwitch, which calls the create method that matches the object's class, and
 * defaultCase covers any other class. Each create method here returns null, so a subclass must
 * override the ones it needs to get real adapters.
 */
package com.quavoto.exerd.product.cubrid.model.difference.util;

import com.quavoto.exerd.product.cubrid.model.difference.CubridDifferencePackage;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceConfigurationSet;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceContext;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class CubridDifferenceAdapterFactory extends AdapterFactoryImpl {
	
	/**
	 * Static, so every instance shares one package reference; the first constructor fills it from
	 * eINSTANCE.
	 */
	protected static CubridDifferencePackage modelPackage;
	
	public CubridDifferenceAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = CubridDifferencePackage.eINSTANCE;
		}
	}
	
	@Override
	public boolean isFactoryForType(Object object) {
		// Accepts the package itself or any EObject whose class belongs to it; anything else is
		// rejected, including objects that are not EObjects.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	protected CubridDifferenceSwitch<Adapter> modelSwitch = new CubridDifferenceSwitch<Adapter>() {
		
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
	
	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast requires an EObject target; any other Notifier throws ClassCastException.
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
