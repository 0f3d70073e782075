/*
 * Builds EMF adapters for objects of the collation and character-set model. It picks the factory
 * method by each object's class through a switch. Each of the four create methods here returns
 * null, so a subclass overrides the ones it needs. isFactoryForType accepts the package object
 * itself, or any EObject whose class belongs to that package. The package is kept in a static
 * field that is set on first construction.
 */
package com.quavoto.exerd.product.mysql.model.collationCharacterSet.util;

import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetDefinition;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class CollationCharacterSetAdapterFactory extends AdapterFactoryImpl {

	protected static CollationCharacterSetPackage modelPackage;

	public CollationCharacterSetAdapterFactory() {
		// The field is static and shared by every instance, so only the first constructor call
		// reads eINSTANCE; later instances reuse it.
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
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Maps each model class to its own create method, and any other EObject to
	 * createEObjectAdapter.
	 */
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
		// The cast requires target to be an EObject; any other Notifier makes this throw
		// ClassCastException.
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Returns null; a subclass overrides this to supply an adapter for definition objects.
	 */
	public Adapter createCollationCharacterSetDefinitionAdapter() {
		return null;
	}

	public Adapter createCharacterSetAdapter() {
		return null;
	}

	public Adapter createCollationAdapter() {
		return null;
	}

	/**
	 * Fallback used by defaultCase, also null unless overridden.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
