package com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl;

import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetDefinition;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetFactory;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 *
 * @generated
 */
public class CollationCharacterSetFactoryImpl extends EFactoryImpl implements CollationCharacterSetFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static CollationCharacterSetFactory init() {
		try {
			CollationCharacterSetFactory theCollationCharacterSetFactory = (CollationCharacterSetFactory)EPackage.Registry.INSTANCE.getEFactory("http://exerd.quavoto.com/mysql/model/collationcharacterset"); 
			if (theCollationCharacterSetFactory != null) {
				return theCollationCharacterSetFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CollationCharacterSetFactoryImpl();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CollationCharacterSetFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case CollationCharacterSetPackage.COLLATION_CHARACTER_SET_DEFINITION: return createCollationCharacterSetDefinition();
		case CollationCharacterSetPackage.CHARACTER_SET: return createCharacterSet();
		case CollationCharacterSetPackage.COLLATION: return createCollation();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public CollationCharacterSetDefinition createCollationCharacterSetDefinition() {
		CollationCharacterSetDefinitionImpl collationCharacterSetDefinition = new CollationCharacterSetDefinitionImpl();
		return collationCharacterSetDefinition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public CharacterSet createCharacterSet() {
		CharacterSetImpl characterSet = new CharacterSetImpl();
		return characterSet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Collation createCollation() {
		CollationImpl collation = new CollationImpl();
		return collation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public CollationCharacterSetPackage getCollationCharacterSetPackage() {
		return (CollationCharacterSetPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static CollationCharacterSetPackage getPackage() {
		return CollationCharacterSetPackage.eINSTANCE;
	}

} //CollationCharacterSetFactoryImpl
