package com.quavoto.exerd.product.mysql.model.collationCharacterSet;

import com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CollationCharacterSetPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors
 * for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 *
 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetFactory
 * @model kind="package"
 * @generated
 */
public interface CollationCharacterSetPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "collationCharacterSet"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://exerd.quavoto.com/mysql/model/collationcharacterset"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "ccs"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	CollationCharacterSetPackage eINSTANCE = CollationCharacterSetPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CollationCharacterSetDefinitionImpl <em>Collation Character Set Definition</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CollationCharacterSetDefinitionImpl
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CollationCharacterSetPackageImpl#getCollationCharacterSetDefinition()
	 * @generated
	 */
	int COLLATION_CHARACTER_SET_DEFINITION = 0;

	/**
	 * The feature id for the '<em><b>Character Sets</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLLATION_CHARACTER_SET_DEFINITION__CHARACTER_SETS = 0;

	/**
	 * The number of structural features of the '<em>Collation Character Set Definition</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLLATION_CHARACTER_SET_DEFINITION_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CharacterSetImpl <em>Character Set</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CharacterSetImpl
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CollationCharacterSetPackageImpl#getCharacterSet()
	 * @generated
	 */
	int CHARACTER_SET = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CHARACTER_SET__NAME = 0;

	/**
	 * The feature id for the '<em><b>Collations</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CHARACTER_SET__COLLATIONS = 1;

	/**
	 * The feature id for the '<em><b>Default Collation</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CHARACTER_SET__DEFAULT_COLLATION = 2;

	/**
	 * The number of structural features of the '<em>Character Set</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CHARACTER_SET_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CollationImpl <em>Collation</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CollationImpl
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CollationCharacterSetPackageImpl#getCollation()
	 * @generated
	 */
	int COLLATION = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLLATION__NAME = 0;

	/**
	 * The feature id for the '<em><b>Default</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLLATION__DEFAULT = 1;

	/**
	 * The feature id for the '<em><b>Character Set</b></em>' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLLATION__CHARACTER_SET = 2;

	/**
	 * The number of structural features of the '<em>Collation</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLLATION_FEATURE_COUNT = 3;

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetDefinition <em>Collation Character Set Definition</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Collation Character Set Definition</em>'.
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetDefinition
	 * @generated
	 */
	EClass getCollationCharacterSetDefinition();

	/**
	 * Returns the meta object for the containment reference list '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetDefinition#getCharacterSets <em>Character Sets</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Character Sets</em>'.
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetDefinition#getCharacterSets()
	 * @see #getCollationCharacterSetDefinition()
	 * @generated
	 */
	EReference getCollationCharacterSetDefinition_CharacterSets();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet <em>Character Set</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Character Set</em>'.
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet
	 * @generated
	 */
	EClass getCharacterSet();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet#getName()
	 * @see #getCharacterSet()
	 * @generated
	 */
	EAttribute getCharacterSet_Name();

	/**
	 * Returns the meta object for the containment reference list '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet#getCollations <em>Collations</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Collations</em>'.
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet#getCollations()
	 * @see #getCharacterSet()
	 * @generated
	 */
	EReference getCharacterSet_Collations();

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet#getDefaultCollation <em>Default Collation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Default Collation</em>'.
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet#getDefaultCollation()
	 * @see #getCharacterSet()
	 * @generated
	 */
	EReference getCharacterSet_DefaultCollation();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation <em>Collation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Collation</em>'.
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation
	 * @generated
	 */
	EClass getCollation();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation#getName()
	 * @see #getCollation()
	 * @generated
	 */
	EAttribute getCollation_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation#isDefault <em>Default</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Default</em>'.
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation#isDefault()
	 * @see #getCollation()
	 * @generated
	 */
	EAttribute getCollation_Default();

	/**
	 * Returns the meta object for the container reference '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation#getCharacterSet <em>Character Set</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Character Set</em>'.
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation#getCharacterSet()
	 * @see #getCollation()
	 * @generated
	 */
	EReference getCollation_CharacterSet();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	CollationCharacterSetFactory getCollationCharacterSetFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CollationCharacterSetDefinitionImpl <em>Collation Character Set Definition</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CollationCharacterSetDefinitionImpl
		 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CollationCharacterSetPackageImpl#getCollationCharacterSetDefinition()
		 * @generated
		 */
		EClass COLLATION_CHARACTER_SET_DEFINITION = eINSTANCE.getCollationCharacterSetDefinition();

		/**
		 * The meta object literal for the '<em><b>Character Sets</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference COLLATION_CHARACTER_SET_DEFINITION__CHARACTER_SETS = eINSTANCE.getCollationCharacterSetDefinition_CharacterSets();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CharacterSetImpl <em>Character Set</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CharacterSetImpl
		 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CollationCharacterSetPackageImpl#getCharacterSet()
		 * @generated
		 */
		EClass CHARACTER_SET = eINSTANCE.getCharacterSet();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CHARACTER_SET__NAME = eINSTANCE.getCharacterSet_Name();

		/**
		 * The meta object literal for the '<em><b>Collations</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CHARACTER_SET__COLLATIONS = eINSTANCE.getCharacterSet_Collations();

		/**
		 * The meta object literal for the '<em><b>Default Collation</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CHARACTER_SET__DEFAULT_COLLATION = eINSTANCE.getCharacterSet_DefaultCollation();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CollationImpl <em>Collation</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CollationImpl
		 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CollationCharacterSetPackageImpl#getCollation()
		 * @generated
		 */
		EClass COLLATION = eINSTANCE.getCollation();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COLLATION__NAME = eINSTANCE.getCollation_Name();

		/**
		 * The meta object literal for the '<em><b>Default</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COLLATION__DEFAULT = eINSTANCE.getCollation_Default();

		/**
		 * The meta object literal for the '<em><b>Character Set</b></em>' container reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference COLLATION__CHARACTER_SET = eINSTANCE.getCollation_CharacterSet();

	}

} //CollationCharacterSetPackage
