/*
 * Produces EMF adapters for objects of the collation and character-set model. isFactoryForType
 * claims the model package itself and any EObject whose EClass belongs to that package.
 * createAdapter hands the target to a type switch, which routes it to one create method per model
 * class, or to createEObjectAdapter for anything else. Each create method here returns null, so a
 * subclass overrides only the ones it needs.
 */
package com.quavoto.exerd.product.cubrid.model.collationCharacterSet.util;

import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CharacterSet;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.Collation;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetDefinition;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class CollationCharacterSetAdapterFactory extends AdapterFactoryImpl {
	/**
	 * Shared by all instances: the first constructor call fills it from the package singleton, and
	 * later calls leave it as it is.
	 */
	protected static CollationCharacterSetPackage modelPackage;
	
	public CollationCharacterSetAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = CollationCharacterSetPackage.eINSTANCE;
		}
	}
	
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// The package is compared by identity, so an object whose EClass comes from another
			// package instance is not matched.
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}
	
	protected CollationCharacterSetSwitch<Adapter> modelSwitch = new CollationCharacterSetSwitch<Adapter>() {

		@Override
		public Adapter caseCollationCharacterSetDefinition(CollationCharacterSetDefinition object) {
			return createCollationCharacterSetDefinitionAdapter();
		}

		@Override
		public Adapter caseCharacterSet(CharacterSet object) {
			return createCharacterSetAdapter();
		}

		@Override
		public Adapter caseCollation(Collation object) {
			return createCollationAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};
	
	@Override
	public Adapter createAdapter(Notifier target) {
		// A notifier that is not an EObject fails this cast with a ClassCastException.
		return modelSwitch.doSwitch((EObject) target);
	}
	
	public Adapter createCollationCharacterSetDefinitionAdapter() {
		return null;
	}
	
	public Adapter createCharacterSetAdapter() {
		return null;
	}
	
	public Adapter createCollationAdapter() {
		return null;
	}
	
	public Adapter createEObjectAdapter() {
		return null;
	}
}
