package com.quavoto.exerd.product.cubrid.model.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.cubrid.model.Checksum;
import com.quavoto.exerd.product.cubrid.model.ColumnProperties;
import com.quavoto.exerd.product.cubrid.model.ConstraintProperties;
import com.quavoto.exerd.product.cubrid.model.CubridFactory;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.DatabaseProperties;
import com.quavoto.exerd.product.cubrid.model.DeleteRule;
import com.quavoto.exerd.product.cubrid.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.cubrid.model.IndexProperties;
import com.quavoto.exerd.product.cubrid.model.InsertMethod;
import com.quavoto.exerd.product.cubrid.model.PackKeys;
import com.quavoto.exerd.product.cubrid.model.Partition;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmType;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmValueType;
import com.quavoto.exerd.product.cubrid.model.PartitionDefinition;
import com.quavoto.exerd.product.cubrid.model.PartitionValue;
import com.quavoto.exerd.product.cubrid.model.PartitionValuesType;
import com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.cubrid.model.SchemaProperties;
import com.quavoto.exerd.product.cubrid.model.SharedIdentity;
import com.quavoto.exerd.product.cubrid.model.SizeUnit;
import com.quavoto.exerd.product.cubrid.model.TableProperties;
import com.quavoto.exerd.product.cubrid.model.UpdateRule;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class CubridPackageImpl extends EPackageImpl implements CubridPackage {
	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private CubridPackageImpl() {
		super("http://exerd.quavoto.com/cubrid/model", CubridFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static CubridPackage init() {
		if (isInited) return (CubridPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/cubrid/model");

		// Obtain or create and register package
		CubridPackageImpl theCubridPackage = (CubridPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/cubrid/model") instanceof CubridPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/cubrid/model") : new CubridPackageImpl());

		isInited = true;

		// Obtain or create and register interdependencies
		ExerdPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theCubridPackage.createPackageContents();

		// Initialize created meta-data
		theCubridPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCubridPackage.freeze();

		return theCubridPackage;
	}

	private EClass constraintPropertiesEClass = null;

	private EClass foreignKeyConstraintPropertiesEClass = null;

	private EClass schemaPropertiesEClass = null;

	private EClass tablePropertiesEClass = null;

	private EClass columnPropertiesEClass = null;

	private EClass partitionEClass = null;

	private EClass partitionDefinitionEClass = null;

	private EClass primaryPartitionDefinitionEClass = null;

	private EClass partitionAlgorithmEClass = null;

	private EClass partitionValueEClass = null;

	private EClass sharedIdentityEClass = null;

	private EClass databasePropertiesEClass = null;

	private EClass indexPropertiesEClass = null;

	private EEnum sizeUnitEEnum = null;

	private EEnum deleteRuleEEnum = null;

	private EEnum updateRuleEEnum = null;

	private EEnum checksumEEnum = null;

	private EEnum packKeysEEnum = null;

	private EEnum insertMethodEEnum = null;

	private EEnum partitionValuesTypeEEnum = null;

	private EEnum partitionAlgorithmTypeEEnum = null;

	private EEnum partitionAlgorithmValueTypeEEnum = null;

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.cubrid.model.ConstraintProperties <em>Constraint Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Constraint Properties</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.ConstraintProperties
	 * @generated
	 */
	public EClass getConstraintProperties() {
		return constraintPropertiesEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.cubrid.model.ForeignKeyConstraintProperties <em>Foreign Key Constraint Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Foreign Key Constraint Properties</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.ForeignKeyConstraintProperties
	 * @generated
	 */
	public EClass getForeignKeyConstraintProperties() {
		return foreignKeyConstraintPropertiesEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.ForeignKeyConstraintProperties#getOnDeleteRule <em>On Delete Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>On Delete Rule</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.ForeignKeyConstraintProperties#getOnDeleteRule()
	 * @see #getForeignKeyConstraintProperties()
	 * @generated
	 */
	public EAttribute getForeignKeyConstraintProperties_OnDeleteRule() {
		return (EAttribute)foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.ForeignKeyConstraintProperties#getOnUpdateRule <em>On Update Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>On Update Rule</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.ForeignKeyConstraintProperties#getOnUpdateRule()
	 * @see #getForeignKeyConstraintProperties()
	 * @generated
	 */
	public EAttribute getForeignKeyConstraintProperties_OnUpdateRule() {
		return (EAttribute)foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.cubrid.model.SchemaProperties <em>Schema Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Schema Properties</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.SchemaProperties
	 * @generated
	 */
	public EClass getSchemaProperties() {
		return schemaPropertiesEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.SchemaProperties#getCharacterSet <em>Character Set</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Character Set</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.SchemaProperties#getCharacterSet()
	 * @see #getSchemaProperties()
	 * @generated
	 */
	public EAttribute getSchemaProperties_CharacterSet() {
		return (EAttribute)schemaPropertiesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.SchemaProperties#getCollation <em>Collation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Collation</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.SchemaProperties#getCollation()
	 * @see #getSchemaProperties()
	 * @generated
	 */
	public EAttribute getSchemaProperties_Collation() {
		return (EAttribute)schemaPropertiesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.cubrid.model.TableProperties <em>Table Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Table Properties</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.TableProperties
	 * @generated
	 */
	public EClass getTableProperties() {
		return tablePropertiesEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.TableProperties#getCharacterSet <em>Character Set</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Character Set</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.TableProperties#getCharacterSet()
	 * @see #getTableProperties()
	 * @generated
	 */
	public EAttribute getTableProperties_CharacterSet() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.TableProperties#getCollation <em>Collation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Collation</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.TableProperties#getCollation()
	 * @see #getTableProperties()
	 * @generated
	 */
	public EAttribute getTableProperties_Collation() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.TableProperties#getChecksum <em>Checksum</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Checksum</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.TableProperties#getChecksum()
	 * @see #getTableProperties()
	 * @generated
	 */
	public EAttribute getTableProperties_Checksum() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.product.cubrid.model.TableProperties#getUnionTables <em>Union Tables</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Union Tables</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.TableProperties#getUnionTables()
	 * @see #getTableProperties()
	 * @generated
	 */
	public EReference getTableProperties_UnionTables() {
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.product.cubrid.model.TableProperties#getPartition <em>Partition</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Partition</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.TableProperties#getPartition()
	 * @see #getTableProperties()
	 * @generated
	 */
	public EReference getTableProperties_Partition() {
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.TableProperties#getAutoIncrement <em>Auto Increment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Auto Increment</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.TableProperties#getAutoIncrement()
	 * @see #getTableProperties()
	 * @generated
	 */
	public EAttribute getTableProperties_AutoIncrement() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.product.cubrid.model.TableProperties#getTriggers <em>Triggers</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Triggers</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.TableProperties#getTriggers()
	 * @see #getTableProperties()
	 * @generated
	 */
	public EReference getTableProperties_Triggers() {
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.TableProperties#getReuseOid <em>Reuse Oid</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Reuse Oid</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.TableProperties#getReuseOid()
	 * @see #getTableProperties()
	 * @generated
	 */
	public EAttribute getTableProperties_ReuseOid() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.cubrid.model.ColumnProperties <em>Column Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Column Properties</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.ColumnProperties
	 * @generated
	 */
	public EClass getColumnProperties() {
		return columnPropertiesEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.ColumnProperties#isUseAutoIncrement <em>Use Auto Increment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Use Auto Increment</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.ColumnProperties#isUseAutoIncrement()
	 * @see #getColumnProperties()
	 * @generated
	 */
	public EAttribute getColumnProperties_UseAutoIncrement() {
		return (EAttribute)columnPropertiesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.ColumnProperties#isUseShared <em>Use Shared</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Use Shared</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.ColumnProperties#isUseShared()
	 * @see #getColumnProperties()
	 * @generated
	 */
	public EAttribute getColumnProperties_UseShared() {
		return (EAttribute)columnPropertiesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.ColumnProperties#getAutoIncrementStartValue <em>Auto Increment Start Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Auto Increment Start Value</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.ColumnProperties#getAutoIncrementStartValue()
	 * @see #getColumnProperties()
	 * @generated
	 */
	public EAttribute getColumnProperties_AutoIncrementStartValue() {
		return (EAttribute)columnPropertiesEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.ColumnProperties#getAutoIncrementIncrementValue <em>Auto Increment Increment Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Auto Increment Increment Value</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.ColumnProperties#getAutoIncrementIncrementValue()
	 * @see #getColumnProperties()
	 * @generated
	 */
	public EAttribute getColumnProperties_AutoIncrementIncrementValue() {
		return (EAttribute)columnPropertiesEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.ColumnProperties#getSharedValue <em>Shared Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Shared Value</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.ColumnProperties#getSharedValue()
	 * @see #getColumnProperties()
	 * @generated
	 */
	public EAttribute getColumnProperties_SharedValue() {
		return (EAttribute)columnPropertiesEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.ColumnProperties#isUseDefault <em>Use Default</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Use Default</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.ColumnProperties#isUseDefault()
	 * @see #getColumnProperties()
	 * @generated
	 */
	public EAttribute getColumnProperties_UseDefault() {
		return (EAttribute)columnPropertiesEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.cubrid.model.Partition <em>Partition</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Partition</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.Partition
	 * @generated
	 */
	public EClass getPartition() {
		return partitionEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.product.cubrid.model.Partition#getPartitionAlgorithm <em>Partition Algorithm</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Partition Algorithm</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.Partition#getPartitionAlgorithm()
	 * @see #getPartition()
	 * @generated
	 */
	public EReference getPartition_PartitionAlgorithm() {
		return (EReference)partitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.product.cubrid.model.Partition#getSubpartitionAlgorithm <em>Subpartition Algorithm</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Subpartition Algorithm</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.Partition#getSubpartitionAlgorithm()
	 * @see #getPartition()
	 * @generated
	 */
	public EReference getPartition_SubpartitionAlgorithm() {
		return (EReference)partitionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.product.cubrid.model.Partition#getPartitionDefinitions <em>Partition Definitions</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Partition Definitions</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.Partition#getPartitionDefinitions()
	 * @see #getPartition()
	 * @generated
	 */
	public EReference getPartition_PartitionDefinitions() {
		return (EReference)partitionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.cubrid.model.PartitionDefinition <em>Partition Definition</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Partition Definition</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionDefinition
	 * @generated
	 */
	public EClass getPartitionDefinition() {
		return partitionDefinitionEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.PartitionDefinition#getDataDirectory <em>Data Directory</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Data Directory</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionDefinition#getDataDirectory()
	 * @see #getPartitionDefinition()
	 * @generated
	 */
	public EAttribute getPartitionDefinition_DataDirectory() {
		return (EAttribute)partitionDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.PartitionDefinition#getIndexDirectory <em>Index Directory</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Index Directory</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionDefinition#getIndexDirectory()
	 * @see #getPartitionDefinition()
	 * @generated
	 */
	public EAttribute getPartitionDefinition_IndexDirectory() {
		return (EAttribute)partitionDefinitionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.PartitionDefinition#getMaxRows <em>Max Rows</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Max Rows</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionDefinition#getMaxRows()
	 * @see #getPartitionDefinition()
	 * @generated
	 */
	public EAttribute getPartitionDefinition_MaxRows() {
		return (EAttribute)partitionDefinitionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.PartitionDefinition#getMinRows <em>Min Rows</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Min Rows</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionDefinition#getMinRows()
	 * @see #getPartitionDefinition()
	 * @generated
	 */
	public EAttribute getPartitionDefinition_MinRows() {
		return (EAttribute)partitionDefinitionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.PartitionDefinition#getNodeGroupId <em>Node Group Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Node Group Id</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionDefinition#getNodeGroupId()
	 * @see #getPartitionDefinition()
	 * @generated
	 */
	public EAttribute getPartitionDefinition_NodeGroupId() {
		return (EAttribute)partitionDefinitionEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition <em>Primary Partition Definition</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Primary Partition Definition</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition
	 * @generated
	 */
	public EClass getPrimaryPartitionDefinition() {
		return primaryPartitionDefinitionEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition#getType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition#getType()
	 * @see #getPrimaryPartitionDefinition()
	 * @generated
	 */
	public EAttribute getPrimaryPartitionDefinition_Type() {
		return (EAttribute)primaryPartitionDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition#getValues <em>Values</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Values</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition#getValues()
	 * @see #getPrimaryPartitionDefinition()
	 * @generated
	 */
	public EReference getPrimaryPartitionDefinition_Values() {
		return (EReference)primaryPartitionDefinitionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm <em>Partition Algorithm</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Partition Algorithm</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm
	 * @generated
	 */
	public EClass getPartitionAlgorithm() {
		return partitionAlgorithmEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm#getType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm#getType()
	 * @see #getPartitionAlgorithm()
	 * @generated
	 */
	public EAttribute getPartitionAlgorithm_Type() {
		return (EAttribute)partitionAlgorithmEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm#getValueType <em>Value Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value Type</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm#getValueType()
	 * @see #getPartitionAlgorithm()
	 * @generated
	 */
	public EAttribute getPartitionAlgorithm_ValueType() {
		return (EAttribute)partitionAlgorithmEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm#getExpression <em>Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Expression</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm#getExpression()
	 * @see #getPartitionAlgorithm()
	 * @generated
	 */
	public EAttribute getPartitionAlgorithm_Expression() {
		return (EAttribute)partitionAlgorithmEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm#getColumns <em>Columns</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Columns</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm#getColumns()
	 * @see #getPartitionAlgorithm()
	 * @generated
	 */
	public EReference getPartitionAlgorithm_Columns() {
		return (EReference)partitionAlgorithmEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm#getPartitionsNum <em>Partitions Num</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Partitions Num</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm#getPartitionsNum()
	 * @see #getPartitionAlgorithm()
	 * @generated
	 */
	public EAttribute getPartitionAlgorithm_PartitionsNum() {
		return (EAttribute)partitionAlgorithmEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.cubrid.model.PartitionValue <em>Partition Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Partition Value</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionValue
	 * @generated
	 */
	public EClass getPartitionValue() {
		return partitionValueEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.PartitionValue#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionValue#getValue()
	 * @see #getPartitionValue()
	 * @generated
	 */
	public EAttribute getPartitionValue_Value() {
		return (EAttribute)partitionValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.cubrid.model.SharedIdentity <em>Shared Identity</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Shared Identity</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.SharedIdentity
	 * @generated
	 */
	public EClass getSharedIdentity() {
		return sharedIdentityEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.cubrid.model.SharedIdentity#getSharedValue <em>Shared Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Shared Value</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.SharedIdentity#getSharedValue()
	 * @see #getSharedIdentity()
	 * @generated
	 */
	public EAttribute getSharedIdentity_SharedValue() {
		return (EAttribute)sharedIdentityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.cubrid.model.DatabaseProperties <em>Database Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Database Properties</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.DatabaseProperties
	 * @generated
	 */
	public EClass getDatabaseProperties() {
		return databasePropertiesEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.cubrid.model.IndexProperties <em>Index Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Index Properties</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.IndexProperties
	 * @generated
	 */
	public EClass getIndexProperties() {
		return indexPropertiesEClass;
	}

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.cubrid.model.SizeUnit <em>Size Unit</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Size Unit</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.SizeUnit
	 * @generated
	 */
	public EEnum getSizeUnit() {
		return sizeUnitEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.cubrid.model.DeleteRule <em>Delete Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Delete Rule</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.DeleteRule
	 * @generated
	 */
	public EEnum getDeleteRule() {
		return deleteRuleEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.cubrid.model.UpdateRule <em>Update Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Update Rule</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.UpdateRule
	 * @generated
	 */
	public EEnum getUpdateRule() {
		return updateRuleEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.cubrid.model.Checksum <em>Checksum</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Checksum</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.Checksum
	 * @generated
	 */
	public EEnum getChecksum() {
		return checksumEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.cubrid.model.PackKeys <em>Pack Keys</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Pack Keys</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PackKeys
	 * @generated
	 */
	public EEnum getPackKeys() {
		return packKeysEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.cubrid.model.InsertMethod <em>Insert Method</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Insert Method</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.InsertMethod
	 * @generated
	 */
	public EEnum getInsertMethod() {
		return insertMethodEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.cubrid.model.PartitionValuesType <em>Partition Values Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Partition Values Type</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionValuesType
	 * @generated
	 */
	public EEnum getPartitionValuesType() {
		return partitionValuesTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmType <em>Partition Algorithm Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Partition Algorithm Type</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmType
	 * @generated
	 */
	public EEnum getPartitionAlgorithmType() {
		return partitionAlgorithmTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmValueType <em>Partition Algorithm Value Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Partition Algorithm Value Type</em>'.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmValueType
	 * @generated
	 */
	public EEnum getPartitionAlgorithmValueType() {
		return partitionAlgorithmValueTypeEEnum;
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	public CubridFactory getCubridFactory() {
		return (CubridFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		constraintPropertiesEClass = createEClass(CONSTRAINT_PROPERTIES);

		foreignKeyConstraintPropertiesEClass = createEClass(FOREIGN_KEY_CONSTRAINT_PROPERTIES);
		createEAttribute(foreignKeyConstraintPropertiesEClass, FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE);
		createEAttribute(foreignKeyConstraintPropertiesEClass, FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE);

		schemaPropertiesEClass = createEClass(SCHEMA_PROPERTIES);
		createEAttribute(schemaPropertiesEClass, SCHEMA_PROPERTIES__CHARACTER_SET);
		createEAttribute(schemaPropertiesEClass, SCHEMA_PROPERTIES__COLLATION);

		tablePropertiesEClass = createEClass(TABLE_PROPERTIES);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__CHARACTER_SET);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__COLLATION);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__CHECKSUM);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__UNION_TABLES);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__PARTITION);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__AUTO_INCREMENT);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__TRIGGERS);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__REUSE_OID);

		columnPropertiesEClass = createEClass(COLUMN_PROPERTIES);
		createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__USE_AUTO_INCREMENT);
		createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__USE_SHARED);
		createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__AUTO_INCREMENT_START_VALUE);
		createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__AUTO_INCREMENT_INCREMENT_VALUE);
		createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__SHARED_VALUE);
		createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__USE_DEFAULT);

		partitionEClass = createEClass(PARTITION);
		createEReference(partitionEClass, PARTITION__PARTITION_ALGORITHM);
		createEReference(partitionEClass, PARTITION__SUBPARTITION_ALGORITHM);
		createEReference(partitionEClass, PARTITION__PARTITION_DEFINITIONS);

		partitionDefinitionEClass = createEClass(PARTITION_DEFINITION);
		createEAttribute(partitionDefinitionEClass, PARTITION_DEFINITION__DATA_DIRECTORY);
		createEAttribute(partitionDefinitionEClass, PARTITION_DEFINITION__INDEX_DIRECTORY);
		createEAttribute(partitionDefinitionEClass, PARTITION_DEFINITION__MAX_ROWS);
		createEAttribute(partitionDefinitionEClass, PARTITION_DEFINITION__MIN_ROWS);
		createEAttribute(partitionDefinitionEClass, PARTITION_DEFINITION__NODE_GROUP_ID);

		partitionAlgorithmEClass = createEClass(PARTITION_ALGORITHM);
		createEAttribute(partitionAlgorithmEClass, PARTITION_ALGORITHM__TYPE);
		createEAttribute(partitionAlgorithmEClass, PARTITION_ALGORITHM__VALUE_TYPE);
		createEAttribute(partitionAlgorithmEClass, PARTITION_ALGORITHM__EXPRESSION);
		createEReference(partitionAlgorithmEClass, PARTITION_ALGORITHM__COLUMNS);
		createEAttribute(partitionAlgorithmEClass, PARTITION_ALGORITHM__PARTITIONS_NUM);

		partitionValueEClass = createEClass(PARTITION_VALUE);
		createEAttribute(partitionValueEClass, PARTITION_VALUE__VALUE);

		primaryPartitionDefinitionEClass = createEClass(PRIMARY_PARTITION_DEFINITION);
		createEAttribute(primaryPartitionDefinitionEClass, PRIMARY_PARTITION_DEFINITION__TYPE);
		createEReference(primaryPartitionDefinitionEClass, PRIMARY_PARTITION_DEFINITION__VALUES);

		sharedIdentityEClass = createEClass(SHARED_IDENTITY);
		createEAttribute(sharedIdentityEClass, SHARED_IDENTITY__SHARED_VALUE);

		databasePropertiesEClass = createEClass(DATABASE_PROPERTIES);

		indexPropertiesEClass = createEClass(INDEX_PROPERTIES);

		// Create enums
		sizeUnitEEnum = createEEnum(SIZE_UNIT);
		deleteRuleEEnum = createEEnum(DELETE_RULE);
		updateRuleEEnum = createEEnum(UPDATE_RULE);
		checksumEEnum = createEEnum(CHECKSUM);
		packKeysEEnum = createEEnum(PACK_KEYS);
		insertMethodEEnum = createEEnum(INSERT_METHOD);
		partitionValuesTypeEEnum = createEEnum(PARTITION_VALUES_TYPE);
		partitionAlgorithmTypeEEnum = createEEnum(PARTITION_ALGORITHM_TYPE);
		partitionAlgorithmValueTypeEEnum = createEEnum(PARTITION_ALGORITHM_VALUE_TYPE);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("cubrid");
		setNsURI("http://exerd.quavoto.com/cubrid/model");

		// Obtain other dependent packages
		ExerdPackage theExerdPackage = (ExerdPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/model");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Add supertypes to classes
		constraintPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		constraintPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		foreignKeyConstraintPropertiesEClass.getESuperTypes().add(this.getConstraintProperties());
		schemaPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		schemaPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		tablePropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		tablePropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		columnPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		columnPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		partitionEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		partitionDefinitionEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		partitionDefinitionEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
		partitionAlgorithmEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		partitionValueEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		primaryPartitionDefinitionEClass.getESuperTypes().add(this.getPartitionDefinition());
		sharedIdentityEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		databasePropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		databasePropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		indexPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		indexPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());

		// Initialize classes, features, and operations; add parameters
		initEClass(constraintPropertiesEClass, ConstraintProperties.class, "ConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(foreignKeyConstraintPropertiesEClass, ForeignKeyConstraintProperties.class, "ForeignKeyConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getForeignKeyConstraintProperties_OnDeleteRule(), this.getDeleteRule(), "onDeleteRule", null, 0, 1, ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForeignKeyConstraintProperties_OnUpdateRule(), this.getUpdateRule(), "onUpdateRule", null, 0, 1, ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(schemaPropertiesEClass, SchemaProperties.class, "SchemaProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSchemaProperties_CharacterSet(), ecorePackage.getEString(), "characterSet", null, 0, 1, SchemaProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSchemaProperties_Collation(), ecorePackage.getEString(), "collation", null, 0, 1, SchemaProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tablePropertiesEClass, TableProperties.class, "TableProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTableProperties_CharacterSet(), ecorePackage.getEString(), "characterSet", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_Collation(), ecorePackage.getEString(), "collation", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_Checksum(), this.getChecksum(), "checksum", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableProperties_UnionTables(), theExerdPackage.getTable(), null, "unionTables", null, 0, -1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableProperties_Partition(), this.getPartition(), null, "partition", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_AutoIncrement(), ecorePackage.getEBigDecimal(), "autoIncrement", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableProperties_Triggers(), theExerdPackage.getTrigger(), null, "triggers", null, 0, -1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_ReuseOid(), theExerdPackage.getBooleanEnum(), "reuseOid", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(columnPropertiesEClass, ColumnProperties.class, "ColumnProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getColumnProperties_UseAutoIncrement(), theEcorePackage.getEBoolean(), "useAutoIncrement", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnProperties_UseShared(), theEcorePackage.getEBoolean(), "useShared", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnProperties_AutoIncrementStartValue(), theEcorePackage.getEBigDecimal(), "autoIncrementStartValue", "1", 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnProperties_AutoIncrementIncrementValue(), theEcorePackage.getEBigDecimal(), "autoIncrementIncrementValue", "1", 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnProperties_SharedValue(), theEcorePackage.getEString(), "sharedValue", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnProperties_UseDefault(), theEcorePackage.getEBoolean(), "useDefault", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(partitionEClass, Partition.class, "Partition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPartition_PartitionAlgorithm(), this.getPartitionAlgorithm(), null, "partitionAlgorithm", null, 1, 1, Partition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPartition_SubpartitionAlgorithm(), this.getPartitionAlgorithm(), null, "subpartitionAlgorithm", null, 1, 1, Partition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPartition_PartitionDefinitions(), this.getPrimaryPartitionDefinition(), null, "partitionDefinitions", null, 0, -1, Partition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(partitionDefinitionEClass, PartitionDefinition.class, "PartitionDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPartitionDefinition_DataDirectory(), ecorePackage.getEString(), "dataDirectory", null, 0, 1, PartitionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionDefinition_IndexDirectory(), ecorePackage.getEString(), "indexDirectory", null, 0, 1, PartitionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionDefinition_MaxRows(), ecorePackage.getEBigDecimal(), "maxRows", null, 0, 1, PartitionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionDefinition_MinRows(), ecorePackage.getEBigDecimal(), "minRows", null, 0, 1, PartitionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionDefinition_NodeGroupId(), ecorePackage.getEString(), "nodeGroupId", null, 0, 1, PartitionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(partitionAlgorithmEClass, PartitionAlgorithm.class, "PartitionAlgorithm", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPartitionAlgorithm_Type(), this.getPartitionAlgorithmType(), "type", null, 0, 1, PartitionAlgorithm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionAlgorithm_ValueType(), this.getPartitionAlgorithmValueType(), "valueType", null, 0, 1, PartitionAlgorithm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionAlgorithm_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, PartitionAlgorithm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPartitionAlgorithm_Columns(), theExerdPackage.getColumn(), null, "columns", null, 0, -1, PartitionAlgorithm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionAlgorithm_PartitionsNum(), ecorePackage.getEBigDecimal(), "partitionsNum", null, 0, 1, PartitionAlgorithm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(partitionValueEClass, PartitionValue.class, "PartitionValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPartitionValue_Value(), ecorePackage.getEString(), "value", null, 0, 1, PartitionValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(primaryPartitionDefinitionEClass, PrimaryPartitionDefinition.class, "PrimaryPartitionDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPrimaryPartitionDefinition_Type(), this.getPartitionValuesType(), "type", null, 0, 1, PrimaryPartitionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPrimaryPartitionDefinition_Values(), this.getPartitionValue(), null, "values", null, 0, -1, PrimaryPartitionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sharedIdentityEClass, SharedIdentity.class, "SharedIdentity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSharedIdentity_SharedValue(), theEcorePackage.getEChar(), "sharedValue", null, 0, 1, SharedIdentity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(databasePropertiesEClass, DatabaseProperties.class, "DatabaseProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(indexPropertiesEClass, IndexProperties.class, "IndexProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Initialize enums and add enum literals
		initEEnum(sizeUnitEEnum, SizeUnit.class, "SizeUnit");
		addEEnumLiteral(sizeUnitEEnum, SizeUnit.NONE);
		addEEnumLiteral(sizeUnitEEnum, SizeUnit.M);
		addEEnumLiteral(sizeUnitEEnum, SizeUnit.G);

		initEEnum(deleteRuleEEnum, DeleteRule.class, "DeleteRule");
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.NONE);
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.CASCADE);
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.RESTRICT);
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.SET_NULL);
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.NO_ACTION);

		initEEnum(updateRuleEEnum, UpdateRule.class, "UpdateRule");
		addEEnumLiteral(updateRuleEEnum, UpdateRule.NONE);
		addEEnumLiteral(updateRuleEEnum, UpdateRule.RESTRICT);
		addEEnumLiteral(updateRuleEEnum, UpdateRule.SET_NULL);
		addEEnumLiteral(updateRuleEEnum, UpdateRule.NO_ACTION);

		initEEnum(checksumEEnum, Checksum.class, "Checksum");
		addEEnumLiteral(checksumEEnum, Checksum.NONE);
		addEEnumLiteral(checksumEEnum, Checksum.ENABLE);
		addEEnumLiteral(checksumEEnum, Checksum.DISABLE);

		initEEnum(packKeysEEnum, PackKeys.class, "PackKeys");
		addEEnumLiteral(packKeysEEnum, PackKeys.NONE);
		addEEnumLiteral(packKeysEEnum, PackKeys.DISABLE);
		addEEnumLiteral(packKeysEEnum, PackKeys.ENABLE);
		addEEnumLiteral(packKeysEEnum, PackKeys.DEFAULT);

		initEEnum(insertMethodEEnum, InsertMethod.class, "InsertMethod");
		addEEnumLiteral(insertMethodEEnum, InsertMethod.NONE);
		addEEnumLiteral(insertMethodEEnum, InsertMethod.NO);
		addEEnumLiteral(insertMethodEEnum, InsertMethod.FIRST);
		addEEnumLiteral(insertMethodEEnum, InsertMethod.LAST);

		initEEnum(partitionValuesTypeEEnum, PartitionValuesType.class, "PartitionValuesType");
		addEEnumLiteral(partitionValuesTypeEEnum, PartitionValuesType.NONE);
		addEEnumLiteral(partitionValuesTypeEEnum, PartitionValuesType.LESS_THAN);
		addEEnumLiteral(partitionValuesTypeEEnum, PartitionValuesType.IN);

		initEEnum(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.class, "PartitionAlgorithmType");
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.NONE);
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.HASH);
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.LINEAR_HASH);
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.KEY);
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.LINEAR_KEY);
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.RANGE);
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.RANGE_COLUMNS);
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.LIST);
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.LIST_COLUMNS);

		initEEnum(partitionAlgorithmValueTypeEEnum, PartitionAlgorithmValueType.class, "PartitionAlgorithmValueType");
		addEEnumLiteral(partitionAlgorithmValueTypeEEnum, PartitionAlgorithmValueType.NONE);
		addEEnumLiteral(partitionAlgorithmValueTypeEEnum, PartitionAlgorithmValueType.EXPRESSION);
		addEEnumLiteral(partitionAlgorithmValueTypeEEnum, PartitionAlgorithmValueType.COLUMN_LIST);

		// Create resource
		createResource("http://exerd.quavoto.com/cubrid/model");

		// Create annotations
		// Label
		createLabelAnnotations();
	}

	/**
	 * Initializes the annotations for <b>Label</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createLabelAnnotations() {
		String source = "Label";	
		addAnnotation
		  (constraintPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "제약사항 세부속성",
			 "en", "Constraint Properties"
		   });	
		addAnnotation
		  (foreignKeyConstraintPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "외래 키 제약사항 세부속성",
			 "en", "Foreign Key Constraint Properties"
		   });	
		addAnnotation
		  (schemaPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "스키마 세부속성",
			 "en", "Schema Properties"
		   });	
		addAnnotation
		  (tablePropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "테이블 세부속성",
			 "en", "Table Properties"
		   });
	}

} //CubridPackageImpl
