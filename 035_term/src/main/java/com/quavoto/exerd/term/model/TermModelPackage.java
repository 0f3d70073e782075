package com.quavoto.exerd.term.model;

import com.quavoto.exerd.term.model.impl.TermModelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.term.model.TermModelFactory
 * @model kind="package"
 * @generated
 */
public interface TermModelPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "model";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://exerd.com/term-model";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "tm";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	TermModelPackage eINSTANCE = TermModelPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.term.model.impl.TermModelImpl <em>Term Model</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.term.model.impl.TermModelImpl
	 * @see com.quavoto.exerd.term.model.impl.TermModelPackageImpl#getTermModel()
	 * @generated
	 */
	int TERM_MODEL = 5;

	/**
	 * The feature id for the '<em><b>Extended Property</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_MODEL__EXTENDED_PROPERTY = 0;

	/**
	 * The number of structural features of the '<em>Term Model</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_MODEL_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.term.model.impl.TermDictionaryImpl <em>Term Dictionary</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.term.model.impl.TermDictionaryImpl
	 * @see com.quavoto.exerd.term.model.impl.TermModelPackageImpl#getTermDictionary()
	 * @generated
	 */
	int TERM_DICTIONARY = 0;

	/**
	 * The feature id for the '<em><b>Extended Property</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_DICTIONARY__EXTENDED_PROPERTY = TERM_MODEL__EXTENDED_PROPERTY;

	/**
	 * The feature id for the '<em><b>Term</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_DICTIONARY__TERM = TERM_MODEL_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Tag</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_DICTIONARY__TAG = TERM_MODEL_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_DICTIONARY__VERSION = TERM_MODEL_FEATURE_COUNT + 2;

	/**
	 * The number of structural features of the '<em>Term Dictionary</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_DICTIONARY_FEATURE_COUNT = TERM_MODEL_FEATURE_COUNT + 3;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.term.model.impl.TermEntryImpl <em>Term Entry</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.term.model.impl.TermEntryImpl
	 * @see com.quavoto.exerd.term.model.impl.TermModelPackageImpl#getTermEntry()
	 * @generated
	 */
	int TERM_ENTRY = 1;

	/**
	 * The feature id for the '<em><b>Extended Property</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_ENTRY__EXTENDED_PROPERTY = TERM_MODEL__EXTENDED_PROPERTY;

	/**
	 * The number of structural features of the '<em>Term Entry</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_ENTRY_FEATURE_COUNT = TERM_MODEL_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.term.model.impl.TermImpl <em>Term</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.term.model.impl.TermImpl
	 * @see com.quavoto.exerd.term.model.impl.TermModelPackageImpl#getTerm()
	 * @generated
	 */
	int TERM = 2;

	/**
	 * The feature id for the '<em><b>Extended Property</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM__EXTENDED_PROPERTY = TERM_ENTRY__EXTENDED_PROPERTY;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM__NAME = TERM_ENTRY_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM__DESCRIPTION = TERM_ENTRY_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Synonyms</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM__SYNONYMS = TERM_ENTRY_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Physical Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM__PHYSICAL_NAME = TERM_ENTRY_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Physical Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM__PHYSICAL_DESCRIPTION = TERM_ENTRY_FEATURE_COUNT + 4;

	/**
	 * The feature id for the '<em><b>Physical Synonyms</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM__PHYSICAL_SYNONYMS = TERM_ENTRY_FEATURE_COUNT + 5;

	/**
	 * The feature id for the '<em><b>Tag</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM__TAG = TERM_ENTRY_FEATURE_COUNT + 6;

	/**
	 * The number of structural features of the '<em>Term</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_FEATURE_COUNT = TERM_ENTRY_FEATURE_COUNT + 7;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.term.model.impl.TermDelimiterImpl <em>Term Delimiter</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.term.model.impl.TermDelimiterImpl
	 * @see com.quavoto.exerd.term.model.impl.TermModelPackageImpl#getTermDelimiter()
	 * @generated
	 */
	int TERM_DELIMITER = 3;

	/**
	 * The feature id for the '<em><b>Extended Property</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_DELIMITER__EXTENDED_PROPERTY = TERM_ENTRY__EXTENDED_PROPERTY;

	/**
	 * The feature id for the '<em><b>Logical Name Delimiter</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_DELIMITER__LOGICAL_NAME_DELIMITER = TERM_ENTRY_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Physical Name Delimiter</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_DELIMITER__PHYSICAL_NAME_DELIMITER = TERM_ENTRY_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Term Delimiter</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_DELIMITER_FEATURE_COUNT = TERM_ENTRY_FEATURE_COUNT + 2;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.term.model.impl.TagImpl <em>Tag</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.term.model.impl.TagImpl
	 * @see com.quavoto.exerd.term.model.impl.TermModelPackageImpl#getTag()
	 * @generated
	 */
	int TAG = 4;

	/**
	 * The feature id for the '<em><b>Extended Property</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TAG__EXTENDED_PROPERTY = TERM_ENTRY__EXTENDED_PROPERTY;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TAG__NAME = TERM_ENTRY_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TAG__DESCRIPTION = TERM_ENTRY_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Tag</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TAG_FEATURE_COUNT = TERM_ENTRY_FEATURE_COUNT + 2;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.term.model.impl.TermAttributeImpl <em>Term Attribute</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.term.model.impl.TermAttributeImpl
	 * @see com.quavoto.exerd.term.model.impl.TermModelPackageImpl#getTermAttribute()
	 * @generated
	 */
	int TERM_ATTRIBUTE = 6;

	/**
	 * The feature id for the '<em><b>Extended Property</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_ATTRIBUTE__EXTENDED_PROPERTY = TERM_MODEL__EXTENDED_PROPERTY;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_ATTRIBUTE__OWNER = TERM_MODEL_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Feature</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_ATTRIBUTE__FEATURE = TERM_MODEL_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_ATTRIBUTE__VALUE = TERM_MODEL_FEATURE_COUNT + 2;

	/**
	 * The number of structural features of the '<em>Term Attribute</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TERM_ATTRIBUTE_FEATURE_COUNT = TERM_MODEL_FEATURE_COUNT + 3;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.term.model.impl.PropertyEntryImpl <em>Property Entry</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.term.model.impl.PropertyEntryImpl
	 * @see com.quavoto.exerd.term.model.impl.TermModelPackageImpl#getPropertyEntry()
	 * @generated
	 */
	int PROPERTY_ENTRY = 7;

	/**
	 * The feature id for the '<em><b>Extended Property</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PROPERTY_ENTRY__EXTENDED_PROPERTY = 0;

	/**
	 * The feature id for the '<em><b>Key</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PROPERTY_ENTRY__KEY = 1;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PROPERTY_ENTRY__VALUE = 2;

	/**
	 * The number of structural features of the '<em>Property Entry</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PROPERTY_ENTRY_FEATURE_COUNT = 3;


	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.term.model.TermDictionary <em>Term Dictionary</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Term Dictionary</em>'.
	 * @see com.quavoto.exerd.term.model.TermDictionary
	 * @generated
	 */
	EClass getTermDictionary();

	/**
	 * Returns the meta object for the containment reference list '{@link com.quavoto.exerd.term.model.TermDictionary#getTerm <em>Term</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Term</em>'.
	 * @see com.quavoto.exerd.term.model.TermDictionary#getTerm()
	 * @see #getTermDictionary()
	 * @generated
	 */
	EReference getTermDictionary_Term();

	/**
	 * Returns the meta object for the containment reference list '{@link com.quavoto.exerd.term.model.TermDictionary#getTag <em>Tag</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Tag</em>'.
	 * @see com.quavoto.exerd.term.model.TermDictionary#getTag()
	 * @see #getTermDictionary()
	 * @generated
	 */
	EReference getTermDictionary_Tag();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.model.TermDictionary#getVersion <em>Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Version</em>'.
	 * @see com.quavoto.exerd.term.model.TermDictionary#getVersion()
	 * @see #getTermDictionary()
	 * @generated
	 */
	EAttribute getTermDictionary_Version();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.term.model.TermEntry <em>Term Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Term Entry</em>'.
	 * @see com.quavoto.exerd.term.model.TermEntry
	 * @generated
	 */
	EClass getTermEntry();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.term.model.Term <em>Term</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Term</em>'.
	 * @see com.quavoto.exerd.term.model.Term
	 * @generated
	 */
	EClass getTerm();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.model.Term#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.quavoto.exerd.term.model.Term#getName()
	 * @see #getTerm()
	 * @generated
	 */
	EAttribute getTerm_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.model.Term#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.quavoto.exerd.term.model.Term#getDescription()
	 * @see #getTerm()
	 * @generated
	 */
	EAttribute getTerm_Description();

	/**
	 * Returns the meta object for the attribute list '{@link com.quavoto.exerd.term.model.Term#getSynonyms <em>Synonyms</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Synonyms</em>'.
	 * @see com.quavoto.exerd.term.model.Term#getSynonyms()
	 * @see #getTerm()
	 * @generated
	 */
	EAttribute getTerm_Synonyms();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.model.Term#getPhysicalName <em>Physical Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Physical Name</em>'.
	 * @see com.quavoto.exerd.term.model.Term#getPhysicalName()
	 * @see #getTerm()
	 * @generated
	 */
	EAttribute getTerm_PhysicalName();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.model.Term#getPhysicalDescription <em>Physical Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Physical Description</em>'.
	 * @see com.quavoto.exerd.term.model.Term#getPhysicalDescription()
	 * @see #getTerm()
	 * @generated
	 */
	EAttribute getTerm_PhysicalDescription();

	/**
	 * Returns the meta object for the attribute list '{@link com.quavoto.exerd.term.model.Term#getPhysicalSynonyms <em>Physical Synonyms</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Physical Synonyms</em>'.
	 * @see com.quavoto.exerd.term.model.Term#getPhysicalSynonyms()
	 * @see #getTerm()
	 * @generated
	 */
	EAttribute getTerm_PhysicalSynonyms();

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.term.model.Term#getTag <em>Tag</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Tag</em>'.
	 * @see com.quavoto.exerd.term.model.Term#getTag()
	 * @see #getTerm()
	 * @generated
	 */
	EReference getTerm_Tag();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.term.model.TermDelimiter <em>Term Delimiter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Term Delimiter</em>'.
	 * @see com.quavoto.exerd.term.model.TermDelimiter
	 * @generated
	 */
	EClass getTermDelimiter();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.model.TermDelimiter#getLogicalNameDelimiter <em>Logical Name Delimiter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Logical Name Delimiter</em>'.
	 * @see com.quavoto.exerd.term.model.TermDelimiter#getLogicalNameDelimiter()
	 * @see #getTermDelimiter()
	 * @generated
	 */
	EAttribute getTermDelimiter_LogicalNameDelimiter();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.model.TermDelimiter#getPhysicalNameDelimiter <em>Physical Name Delimiter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Physical Name Delimiter</em>'.
	 * @see com.quavoto.exerd.term.model.TermDelimiter#getPhysicalNameDelimiter()
	 * @see #getTermDelimiter()
	 * @generated
	 */
	EAttribute getTermDelimiter_PhysicalNameDelimiter();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.term.model.Tag <em>Tag</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Tag</em>'.
	 * @see com.quavoto.exerd.term.model.Tag
	 * @generated
	 */
	EClass getTag();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.model.Tag#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.quavoto.exerd.term.model.Tag#getName()
	 * @see #getTag()
	 * @generated
	 */
	EAttribute getTag_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.model.Tag#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.quavoto.exerd.term.model.Tag#getDescription()
	 * @see #getTag()
	 * @generated
	 */
	EAttribute getTag_Description();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.term.model.TermModel <em>Term Model</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Term Model</em>'.
	 * @see com.quavoto.exerd.term.model.TermModel
	 * @generated
	 */
	EClass getTermModel();

	/**
	 * Returns the meta object for the map '{@link com.quavoto.exerd.term.model.TermModel#getExtendedProperty <em>Extended Property</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>Extended Property</em>'.
	 * @see com.quavoto.exerd.term.model.TermModel#getExtendedProperty()
	 * @see #getTermModel()
	 * @generated
	 */
	EReference getTermModel_ExtendedProperty();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.term.model.TermAttribute <em>Term Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Term Attribute</em>'.
	 * @see com.quavoto.exerd.term.model.TermAttribute
	 * @generated
	 */
	EClass getTermAttribute();

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.term.model.TermAttribute#getOwner <em>Owner</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Owner</em>'.
	 * @see com.quavoto.exerd.term.model.TermAttribute#getOwner()
	 * @see #getTermAttribute()
	 * @generated
	 */
	EReference getTermAttribute_Owner();

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.term.model.TermAttribute#getFeature <em>Feature</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Feature</em>'.
	 * @see com.quavoto.exerd.term.model.TermAttribute#getFeature()
	 * @see #getTermAttribute()
	 * @generated
	 */
	EReference getTermAttribute_Feature();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.model.TermAttribute#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.quavoto.exerd.term.model.TermAttribute#getValue()
	 * @see #getTermAttribute()
	 * @generated
	 */
	EAttribute getTermAttribute_Value();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.term.model.PropertyEntry <em>Property Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Property Entry</em>'.
	 * @see com.quavoto.exerd.term.model.PropertyEntry
	 * @generated
	 */
	EClass getPropertyEntry();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.model.PropertyEntry#getKey <em>Key</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Key</em>'.
	 * @see com.quavoto.exerd.term.model.PropertyEntry#getKey()
	 * @see #getPropertyEntry()
	 * @generated
	 */
	EAttribute getPropertyEntry_Key();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.model.PropertyEntry#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.quavoto.exerd.term.model.PropertyEntry#getValue()
	 * @see #getPropertyEntry()
	 * @generated
	 */
	EAttribute getPropertyEntry_Value();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	TermModelFactory getTermModelFactory();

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
		 * The meta object literal for the '{@link com.quavoto.exerd.term.model.impl.TermDictionaryImpl <em>Term Dictionary</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.term.model.impl.TermDictionaryImpl
		 * @see com.quavoto.exerd.term.model.impl.TermModelPackageImpl#getTermDictionary()
		 * @generated
		 */
		EClass TERM_DICTIONARY = eINSTANCE.getTermDictionary();

		/**
		 * The meta object literal for the '<em><b>Term</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TERM_DICTIONARY__TERM = eINSTANCE.getTermDictionary_Term();

		/**
		 * The meta object literal for the '<em><b>Tag</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TERM_DICTIONARY__TAG = eINSTANCE.getTermDictionary_Tag();

		/**
		 * The meta object literal for the '<em><b>Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TERM_DICTIONARY__VERSION = eINSTANCE.getTermDictionary_Version();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.term.model.impl.TermEntryImpl <em>Term Entry</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.term.model.impl.TermEntryImpl
		 * @see com.quavoto.exerd.term.model.impl.TermModelPackageImpl#getTermEntry()
		 * @generated
		 */
		EClass TERM_ENTRY = eINSTANCE.getTermEntry();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.term.model.impl.TermImpl <em>Term</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.term.model.impl.TermImpl
		 * @see com.quavoto.exerd.term.model.impl.TermModelPackageImpl#getTerm()
		 * @generated
		 */
		EClass TERM = eINSTANCE.getTerm();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TERM__NAME = eINSTANCE.getTerm_Name();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TERM__DESCRIPTION = eINSTANCE.getTerm_Description();

		/**
		 * The meta object literal for the '<em><b>Synonyms</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TERM__SYNONYMS = eINSTANCE.getTerm_Synonyms();

		/**
		 * The meta object literal for the '<em><b>Physical Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TERM__PHYSICAL_NAME = eINSTANCE.getTerm_PhysicalName();

		/**
		 * The meta object literal for the '<em><b>Physical Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TERM__PHYSICAL_DESCRIPTION = eINSTANCE.getTerm_PhysicalDescription();

		/**
		 * The meta object literal for the '<em><b>Physical Synonyms</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TERM__PHYSICAL_SYNONYMS = eINSTANCE.getTerm_PhysicalSynonyms();

		/**
		 * The meta object literal for the '<em><b>Tag</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TERM__TAG = eINSTANCE.getTerm_Tag();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.term.model.impl.TermDelimiterImpl <em>Term Delimiter</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.term.model.impl.TermDelimiterImpl
		 * @see com.quavoto.exerd.term.model.impl.TermModelPackageImpl#getTermDelimiter()
		 * @generated
		 */
		EClass TERM_DELIMITER = eINSTANCE.getTermDelimiter();

		/**
		 * The meta object literal for the '<em><b>Logical Name Delimiter</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TERM_DELIMITER__LOGICAL_NAME_DELIMITER = eINSTANCE.getTermDelimiter_LogicalNameDelimiter();

		/**
		 * The meta object literal for the '<em><b>Physical Name Delimiter</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TERM_DELIMITER__PHYSICAL_NAME_DELIMITER = eINSTANCE.getTermDelimiter_PhysicalNameDelimiter();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.term.model.impl.TagImpl <em>Tag</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.term.model.impl.TagImpl
		 * @see com.quavoto.exerd.term.model.impl.TermModelPackageImpl#getTag()
		 * @generated
		 */
		EClass TAG = eINSTANCE.getTag();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TAG__NAME = eINSTANCE.getTag_Name();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TAG__DESCRIPTION = eINSTANCE.getTag_Description();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.term.model.impl.TermModelImpl <em>Term Model</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.term.model.impl.TermModelImpl
		 * @see com.quavoto.exerd.term.model.impl.TermModelPackageImpl#getTermModel()
		 * @generated
		 */
		EClass TERM_MODEL = eINSTANCE.getTermModel();

		/**
		 * The meta object literal for the '<em><b>Extended Property</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TERM_MODEL__EXTENDED_PROPERTY = eINSTANCE.getTermModel_ExtendedProperty();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.term.model.impl.TermAttributeImpl <em>Term Attribute</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.term.model.impl.TermAttributeImpl
		 * @see com.quavoto.exerd.term.model.impl.TermModelPackageImpl#getTermAttribute()
		 * @generated
		 */
		EClass TERM_ATTRIBUTE = eINSTANCE.getTermAttribute();

		/**
		 * The meta object literal for the '<em><b>Owner</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TERM_ATTRIBUTE__OWNER = eINSTANCE.getTermAttribute_Owner();

		/**
		 * The meta object literal for the '<em><b>Feature</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TERM_ATTRIBUTE__FEATURE = eINSTANCE.getTermAttribute_Feature();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TERM_ATTRIBUTE__VALUE = eINSTANCE.getTermAttribute_Value();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.term.model.impl.PropertyEntryImpl <em>Property Entry</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.term.model.impl.PropertyEntryImpl
		 * @see com.quavoto.exerd.term.model.impl.TermModelPackageImpl#getPropertyEntry()
		 * @generated
		 */
		EClass PROPERTY_ENTRY = eINSTANCE.getPropertyEntry();

		/**
		 * The meta object literal for the '<em><b>Key</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute PROPERTY_ENTRY__KEY = eINSTANCE.getPropertyEntry_Key();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute PROPERTY_ENTRY__VALUE = eINSTANCE.getPropertyEntry_Value();

	}

} //TermModelPackage
