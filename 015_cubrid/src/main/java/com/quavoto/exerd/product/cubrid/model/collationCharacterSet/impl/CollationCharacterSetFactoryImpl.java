/*
 * Creates the three collation and character set model objects, either through create with an
 * EClass or through one typed method for each class. init returns the factory already registered
 * under the package namespace URI when there is one, and otherwise builds a new factory.
 */
package com.quavoto.exerd.product.cubrid.model.collationCharacterSet.impl;

import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CharacterSet;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.Collation;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetDefinition;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetFactory;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class CollationCharacterSetFactoryImpl extends EFactoryImpl implements CollationCharacterSetFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static CollationCharacterSetFactory init() {
		try {
			// Looks the factory up in the global registry by namespace URI; a non-null result is
			// returned, so the registered factory is reused.
			CollationCharacterSetFactory theCollationCharacterSetFactory = (CollationCharacterSetFactory) EPackage.Registry.INSTANCE
					.getEFactory(CollationCharacterSetPackage.eNS_URI);
			if (theCollationCharacterSetFactory != null) {
				return theCollationCharacterSetFactory;
			}
		} catch (Exception exception) {
			// Any failure here, including a failed cast, is logged, and init then builds a new
			// factory instead of throwing.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CollationCharacterSetFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public CollationCharacterSetFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case CollationCharacterSetPackage.COLLATION_CHARACTER_SET_DEFINITION:
				return createCollationCharacterSetDefinition();
			case CollationCharacterSetPackage.CHARACTER_SET:
				return createCharacterSet();
			case CollationCharacterSetPackage.COLLATION:
				return createCollation();
			default:
				// An EClass whose classifier ID matches none of the three classes fails here, with
				// its name in the message.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public CollationCharacterSetDefinition createCollationCharacterSetDefinition() {
		CollationCharacterSetDefinitionImpl collationCharacterSetDefinition = new CollationCharacterSetDefinitionImpl();
		return collationCharacterSetDefinition;
	}

	@Override
	public CharacterSet createCharacterSet() {
		CharacterSetImpl characterSet = new CharacterSetImpl();
		return characterSet;
	}

	@Override
	public Collation createCollation() {
		CollationImpl collation = new CollationImpl();
		return collation;
	}

	@Override
	public CollationCharacterSetPackage getCollationCharacterSetPackage() {
		// Returns the package this factory is attached to; the cast assumes that package is a
		// CollationCharacterSetPackage.
		return (CollationCharacterSetPackage) getEPackage();
	}

	@Deprecated
	public static CollationCharacterSetPackage getPackage() {
		// Reads the package singleton directly instead of the attached package.
		return CollationCharacterSetPackage.eINSTANCE;
	}

} //CollationCharacterSetFactoryImpl
