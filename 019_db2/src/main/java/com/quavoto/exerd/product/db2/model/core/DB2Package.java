package com.quavoto.exerd.product.db2.model.core;

import com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 *
 * @see com.quavoto.exerd.product.db2.model.core.DB2Factory
 * @model kind="package"
 * @generated
 */
public interface DB2Package extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "core";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://exerd.quavoto.com/db2/model";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "db2";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DB2Package eINSTANCE = DB2PackageImpl.init();

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.db2.model.core.impl.ConstraintPropertiesImpl <em>Constraint Properties</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.db2.model.core.impl.ConstraintPropertiesImpl
	 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getConstraintProperties()
	 * @generated
	 */
	int CONSTRAINT_PROPERTIES = 0;

	/**
	 * The feature id for the '<em><b>Temporary Contents</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;

	/**
	 * The feature id for the '<em><b>User Defiend Property</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;

	/**
	 * The feature id for the '<em><b>Extended Property</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;

	/**
	 * The feature id for the '<em><b>UUID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_PROPERTIES__UUID = 3;

	/**
	 * The number of structural features of the '<em>Constraint Properties</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_PROPERTIES_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.db2.model.core.impl.ForeignKeyConstraintPropertiesImpl <em>Foreign Key Constraint Properties</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.db2.model.core.impl.ForeignKeyConstraintPropertiesImpl
	 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getForeignKeyConstraintProperties()
	 * @generated
	 */
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES = 1;

	/**
	 * The feature id for the '<em><b>Temporary Contents</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS;

	/**
	 * The feature id for the '<em><b>User Defiend Property</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY;

	/**
	 * The feature id for the '<em><b>Extended Property</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY;

	/**
	 * The feature id for the '<em><b>UUID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__UUID = CONSTRAINT_PROPERTIES__UUID;

	/**
	 * The feature id for the '<em><b>On Delete Rule</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE = CONSTRAINT_PROPERTIES_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>On Update Rule</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE = CONSTRAINT_PROPERTIES_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Foreign Key Constraint Properties</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES_FEATURE_COUNT = CONSTRAINT_PROPERTIES_FEATURE_COUNT + 2;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.db2.model.core.impl.TablePropertiesImpl <em>Table Properties</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.db2.model.core.impl.TablePropertiesImpl
	 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getTableProperties()
	 * @generated
	 */
	int TABLE_PROPERTIES = 2;

	/**
	 * The feature id for the '<em><b>Temporary Contents</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_PROPERTIES__TEMPORARY_CONTENTS = 0;

	/**
	 * The feature id for the '<em><b>User Defiend Property</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_PROPERTIES__USER_DEFIEND_PROPERTY = 1;

	/**
	 * The feature id for the '<em><b>Extended Property</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_PROPERTIES__EXTENDED_PROPERTY = 2;

	/**
	 * The feature id for the '<em><b>UUID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_PROPERTIES__UUID = 3;

	/**
	 * The feature id for the '<em><b>Triggers</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_PROPERTIES__TRIGGERS = 4;

	/**
	 * The feature id for the '<em><b>Tablespace</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_PROPERTIES__TABLESPACE = 5;

	/**
	 * The feature id for the '<em><b>Index In Tablespace</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_PROPERTIES__INDEX_IN_TABLESPACE = 6;

	/**
	 * The number of structural features of the '<em>Table Properties</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_PROPERTIES_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.db2.model.core.impl.ViewPropertiesImpl <em>View Properties</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.db2.model.core.impl.ViewPropertiesImpl
	 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getViewProperties()
	 * @generated
	 */
	int VIEW_PROPERTIES = 3;

	/**
	 * The feature id for the '<em><b>Temporary Contents</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VIEW_PROPERTIES__TEMPORARY_CONTENTS = 0;

	/**
	 * The feature id for the '<em><b>User Defiend Property</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VIEW_PROPERTIES__USER_DEFIEND_PROPERTY = 1;

	/**
	 * The feature id for the '<em><b>Extended Property</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VIEW_PROPERTIES__EXTENDED_PROPERTY = 2;

	/**
	 * The feature id for the '<em><b>UUID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VIEW_PROPERTIES__UUID = 3;

	/**
	 * The feature id for the '<em><b>Triggers</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VIEW_PROPERTIES__TRIGGERS = 4;

	/**
	 * The number of structural features of the '<em>View Properties</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VIEW_PROPERTIES_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.db2.model.core.impl.DatabasePropertiesImpl <em>Database Properties</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.db2.model.core.impl.DatabasePropertiesImpl
	 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getDatabaseProperties()
	 * @generated
	 */
	int DATABASE_PROPERTIES = 4;

	/**
	 * The feature id for the '<em><b>Temporary Contents</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE_PROPERTIES__TEMPORARY_CONTENTS = 0;

	/**
	 * The feature id for the '<em><b>User Defiend Property</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE_PROPERTIES__USER_DEFIEND_PROPERTY = 1;

	/**
	 * The feature id for the '<em><b>Extended Property</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE_PROPERTIES__EXTENDED_PROPERTY = 2;

	/**
	 * The feature id for the '<em><b>UUID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE_PROPERTIES__UUID = 3;

	/**
	 * The feature id for the '<em><b>Tablespaces</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE_PROPERTIES__TABLESPACES = 4;

	/**
	 * The number of structural features of the '<em>Database Properties</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE_PROPERTIES_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.db2.model.core.impl.TablespaceImpl <em>Tablespace</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.db2.model.core.impl.TablespaceImpl
	 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getTablespace()
	 * @generated
	 */
	int TABLESPACE = 5;

	/**
	 * The feature id for the '<em><b>Temporary Contents</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLESPACE__TEMPORARY_CONTENTS = 0;

	/**
	 * The feature id for the '<em><b>User Defiend Property</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLESPACE__USER_DEFIEND_PROPERTY = 1;

	/**
	 * The feature id for the '<em><b>Extended Property</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLESPACE__EXTENDED_PROPERTY = 2;

	/**
	 * The feature id for the '<em><b>UUID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLESPACE__UUID = 3;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLESPACE__NAME = 4;

	/**
	 * The feature id for the '<em><b>Logical Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLESPACE__LOGICAL_NAME = 6;

	/**
	 * The feature id for the '<em><b>Physical Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLESPACE__PHYSICAL_NAME = 7;

	/**
	 * The feature id for the '<em><b>Derived Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLESPACE__DERIVED_NAME = 8;

	/**
	 * The feature id for the '<em><b>Derived Physical Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLESPACE__DERIVED_PHYSICAL_NAME = 9;

	/**
	 * The feature id for the '<em><b>Derived Logical Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLESPACE__DERIVED_LOGICAL_NAME = 10;

	/**
	 * The feature id for the '<em><b>Derived Opposite Mode Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLESPACE__DERIVED_OPPOSITE_MODE_NAME = 11;

	/**
	 * The feature id for the '<em><b>Opposite Mode Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLESPACE__OPPOSITE_MODE_NAME = 5;

	/**
	 * The feature id for the '<em><b>Comment</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLESPACE__COMMENT = 12;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLESPACE__TYPE = 13;

	/**
	 * The number of structural features of the '<em>Tablespace</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLESPACE_FEATURE_COUNT = 14;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.db2.model.core.DeleteRule <em>Delete Rule</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.db2.model.core.DeleteRule
	 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getDeleteRule()
	 * @generated
	 */
	int DELETE_RULE = 6;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.db2.model.core.UpdateRule <em>Update Rule</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.db2.model.core.UpdateRule
	 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getUpdateRule()
	 * @generated
	 */
	int UPDATE_RULE = 7;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.db2.model.core.TablespaceType <em>Tablespace Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.db2.model.core.TablespaceType
	 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getTablespaceType()
	 * @generated
	 */
	int TABLESPACE_TYPE = 8;


	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.db2.model.core.ConstraintProperties <em>Constraint Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Constraint Properties</em>'.
	 * @see com.quavoto.exerd.product.db2.model.core.ConstraintProperties
	 * @generated
	 */
	EClass getConstraintProperties();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.db2.model.core.ForeignKeyConstraintProperties <em>Foreign Key Constraint Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Foreign Key Constraint Properties</em>'.
	 * @see com.quavoto.exerd.product.db2.model.core.ForeignKeyConstraintProperties
	 * @generated
	 */
	EClass getForeignKeyConstraintProperties();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.db2.model.core.ForeignKeyConstraintProperties#getOnDeleteRule <em>On Delete Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>On Delete Rule</em>'.
	 * @see com.quavoto.exerd.product.db2.model.core.ForeignKeyConstraintProperties#getOnDeleteRule()
	 * @see #getForeignKeyConstraintProperties()
	 * @generated
	 */
	EAttribute getForeignKeyConstraintProperties_OnDeleteRule();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.db2.model.core.ForeignKeyConstraintProperties#getOnUpdateRule <em>On Update Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>On Update Rule</em>'.
	 * @see com.quavoto.exerd.product.db2.model.core.ForeignKeyConstraintProperties#getOnUpdateRule()
	 * @see #getForeignKeyConstraintProperties()
	 * @generated
	 */
	EAttribute getForeignKeyConstraintProperties_OnUpdateRule();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.db2.model.core.TableProperties <em>Table Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Table Properties</em>'.
	 * @see com.quavoto.exerd.product.db2.model.core.TableProperties
	 * @generated
	 */
	EClass getTableProperties();

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.product.db2.model.core.TableProperties#getTriggers <em>Triggers</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Triggers</em>'.
	 * @see com.quavoto.exerd.product.db2.model.core.TableProperties#getTriggers()
	 * @see #getTableProperties()
	 * @generated
	 */
	EReference getTableProperties_Triggers();

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.product.db2.model.core.TableProperties#getTablespace <em>Tablespace</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Tablespace</em>'.
	 * @see com.quavoto.exerd.product.db2.model.core.TableProperties#getTablespace()
	 * @see #getTableProperties()
	 * @generated
	 */
	EReference getTableProperties_Tablespace();

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.product.db2.model.core.TableProperties#getIndexInTablespace <em>Index In Tablespace</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Index In Tablespace</em>'.
	 * @see com.quavoto.exerd.product.db2.model.core.TableProperties#getIndexInTablespace()
	 * @see #getTableProperties()
	 * @generated
	 */
	EReference getTableProperties_IndexInTablespace();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.db2.model.core.ViewProperties <em>View Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>View Properties</em>'.
	 * @see com.quavoto.exerd.product.db2.model.core.ViewProperties
	 * @generated
	 */
	EClass getViewProperties();

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.product.db2.model.core.ViewProperties#getTriggers <em>Triggers</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Triggers</em>'.
	 * @see com.quavoto.exerd.product.db2.model.core.ViewProperties#getTriggers()
	 * @see #getViewProperties()
	 * @generated
	 */
	EReference getViewProperties_Triggers();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.db2.model.core.DatabaseProperties <em>Database Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Database Properties</em>'.
	 * @see com.quavoto.exerd.product.db2.model.core.DatabaseProperties
	 * @generated
	 */
	EClass getDatabaseProperties();

	/**
	 * Returns the meta object for the containment reference list '{@link com.quavoto.exerd.product.db2.model.core.DatabaseProperties#getTablespaces <em>Tablespaces</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Tablespaces</em>'.
	 * @see com.quavoto.exerd.product.db2.model.core.DatabaseProperties#getTablespaces()
	 * @see #getDatabaseProperties()
	 * @generated
	 */
	EReference getDatabaseProperties_Tablespaces();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.db2.model.core.Tablespace <em>Tablespace</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Tablespace</em>'.
	 * @see com.quavoto.exerd.product.db2.model.core.Tablespace
	 * @generated
	 */
	EClass getTablespace();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.db2.model.core.Tablespace#getType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.quavoto.exerd.product.db2.model.core.Tablespace#getType()
	 * @see #getTablespace()
	 * @generated
	 */
	EAttribute getTablespace_Type();

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.db2.model.core.DeleteRule <em>Delete Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Delete Rule</em>'.
	 * @see com.quavoto.exerd.product.db2.model.core.DeleteRule
	 * @generated
	 */
	EEnum getDeleteRule();

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.db2.model.core.UpdateRule <em>Update Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Update Rule</em>'.
	 * @see com.quavoto.exerd.product.db2.model.core.UpdateRule
	 * @generated
	 */
	EEnum getUpdateRule();

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.db2.model.core.TablespaceType <em>Tablespace Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Tablespace Type</em>'.
	 * @see com.quavoto.exerd.product.db2.model.core.TablespaceType
	 * @generated
	 */
	EEnum getTablespaceType();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	DB2Factory getDB2Factory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.db2.model.core.impl.ConstraintPropertiesImpl <em>Constraint Properties</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.db2.model.core.impl.ConstraintPropertiesImpl
		 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getConstraintProperties()
		 * @generated
		 */
		EClass CONSTRAINT_PROPERTIES = eINSTANCE.getConstraintProperties();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.db2.model.core.impl.ForeignKeyConstraintPropertiesImpl <em>Foreign Key Constraint Properties</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.db2.model.core.impl.ForeignKeyConstraintPropertiesImpl
		 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getForeignKeyConstraintProperties()
		 * @generated
		 */
		EClass FOREIGN_KEY_CONSTRAINT_PROPERTIES = eINSTANCE.getForeignKeyConstraintProperties();

		/**
		 * The meta object literal for the '<em><b>On Delete Rule</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE = eINSTANCE.getForeignKeyConstraintProperties_OnDeleteRule();

		/**
		 * The meta object literal for the '<em><b>On Update Rule</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE = eINSTANCE.getForeignKeyConstraintProperties_OnUpdateRule();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.db2.model.core.impl.TablePropertiesImpl <em>Table Properties</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.db2.model.core.impl.TablePropertiesImpl
		 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getTableProperties()
		 * @generated
		 */
		EClass TABLE_PROPERTIES = eINSTANCE.getTableProperties();

		/**
		 * The meta object literal for the '<em><b>Triggers</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_PROPERTIES__TRIGGERS = eINSTANCE.getTableProperties_Triggers();

		/**
		 * The meta object literal for the '<em><b>Tablespace</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_PROPERTIES__TABLESPACE = eINSTANCE.getTableProperties_Tablespace();

		/**
		 * The meta object literal for the '<em><b>Index In Tablespace</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_PROPERTIES__INDEX_IN_TABLESPACE = eINSTANCE.getTableProperties_IndexInTablespace();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.db2.model.core.impl.ViewPropertiesImpl <em>View Properties</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.db2.model.core.impl.ViewPropertiesImpl
		 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getViewProperties()
		 * @generated
		 */
		EClass VIEW_PROPERTIES = eINSTANCE.getViewProperties();

		/**
		 * The meta object literal for the '<em><b>Triggers</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference VIEW_PROPERTIES__TRIGGERS = eINSTANCE.getViewProperties_Triggers();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.db2.model.core.impl.DatabasePropertiesImpl <em>Database Properties</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.db2.model.core.impl.DatabasePropertiesImpl
		 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getDatabaseProperties()
		 * @generated
		 */
		EClass DATABASE_PROPERTIES = eINSTANCE.getDatabaseProperties();

		/**
		 * The meta object literal for the '<em><b>Tablespaces</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATABASE_PROPERTIES__TABLESPACES = eINSTANCE.getDatabaseProperties_Tablespaces();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.db2.model.core.impl.TablespaceImpl <em>Tablespace</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.db2.model.core.impl.TablespaceImpl
		 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getTablespace()
		 * @generated
		 */
		EClass TABLESPACE = eINSTANCE.getTablespace();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TABLESPACE__TYPE = eINSTANCE.getTablespace_Type();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.db2.model.core.DeleteRule <em>Delete Rule</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.db2.model.core.DeleteRule
		 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getDeleteRule()
		 * @generated
		 */
		EEnum DELETE_RULE = eINSTANCE.getDeleteRule();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.db2.model.core.UpdateRule <em>Update Rule</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.db2.model.core.UpdateRule
		 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getUpdateRule()
		 * @generated
		 */
		EEnum UPDATE_RULE = eINSTANCE.getUpdateRule();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.db2.model.core.TablespaceType <em>Tablespace Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.db2.model.core.TablespaceType
		 * @see com.quavoto.exerd.product.db2.model.core.impl.DB2PackageImpl#getTablespaceType()
		 * @generated
		 */
		EEnum TABLESPACE_TYPE = eINSTANCE.getTablespaceType();

	}

} //DB2Package
