/*
 * Creates the CUBRID model objects and converts the model's enumeration data types to and from
 * strings for EMF. create, createFromString and convertToString each switch on the classifier ID
 * of the requested class or data type and delegate to a typed method. Each throws
 * IllegalArgumentException for any ID it does not handle. The static init hands out the factory
 * already registered in the global package registry, or a fresh instance if there is none.
 * getCubridPackage reaches the package through the EPackage this factory is attached to.
 */
package com.quavoto.exerd.product.cubrid.model.impl;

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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class CubridFactoryImpl extends EFactoryImpl implements CubridFactory {

	/**
	 * Looks the factory up in EPackage.Registry.INSTANCE by the package namespace URI, so callers
	 * share the registered instance when one exists. Any exception, including a ClassCastException
	 * if the registered factory is not a CubridFactory, is logged through EcorePlugin and does not
	 * propagate.
	 */
	public static CubridFactory init() {
		try {
			CubridFactory theCubridFactory = (CubridFactory)EPackage.Registry.INSTANCE.getEFactory("http://exerd.quavoto.com/cubrid/model");
			if (theCubridFactory != null) {
				return theCubridFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the lookup returned null or failed. The new factory is not put into the
		// registry.
		return new CubridFactoryImpl();
	}

	public CubridFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the thirteen classes listed can be instantiated. Any other classifier ID reaches
		// default and throws, with the class name in the message.
		switch (eClass.getClassifierID()) {
			case CubridPackage.CONSTRAINT_PROPERTIES: return createConstraintProperties();
			case CubridPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES: return createForeignKeyConstraintProperties();
			case CubridPackage.SCHEMA_PROPERTIES: return createSchemaProperties();
			case CubridPackage.TABLE_PROPERTIES: return createTableProperties();
			case CubridPackage.COLUMN_PROPERTIES: return createColumnProperties();
			case CubridPackage.PARTITION: return createPartition();
			case CubridPackage.PARTITION_DEFINITION: return createPartitionDefinition();
			case CubridPackage.PARTITION_ALGORITHM: return createPartitionAlgorithm();
			case CubridPackage.PARTITION_VALUE: return createPartitionValue();
			case CubridPackage.PRIMARY_PARTITION_DEFINITION: return createPrimaryPartitionDefinition();
			case CubridPackage.SHARED_IDENTITY: return createSharedIdentity();
			case CubridPackage.DATABASE_PROPERTIES: return createDatabaseProperties();
			case CubridPackage.INDEX_PROPERTIES: return createIndexProperties();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the nine enumeration data types below are parsed. Each typed method maps the string
		// to a constant and rejects unknown text.
		switch (eDataType.getClassifierID()) {
			case CubridPackage.SIZE_UNIT:
				return createSizeUnitFromString(eDataType, initialValue);
			case CubridPackage.DELETE_RULE:
				return createDeleteRuleFromString(eDataType, initialValue);
			case CubridPackage.UPDATE_RULE:
				return createUpdateRuleFromString(eDataType, initialValue);
			case CubridPackage.CHECKSUM:
				return createChecksumFromString(eDataType, initialValue);
			case CubridPackage.PACK_KEYS:
				return createPackKeysFromString(eDataType, initialValue);
			case CubridPackage.INSERT_METHOD:
				return createInsertMethodFromString(eDataType, initialValue);
			case CubridPackage.PARTITION_VALUES_TYPE:
				return createPartitionValuesTypeFromString(eDataType, initialValue);
			case CubridPackage.PARTITION_ALGORITHM_TYPE:
				return createPartitionAlgorithmTypeFromString(eDataType, initialValue);
			case CubridPackage.PARTITION_ALGORITHM_VALUE_TYPE:
				return createPartitionAlgorithmValueTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors createFromString for the same nine data types. For UpdateRule, the text written
		// here is the literal that get(String) matches, so it reads back as the same constant.
		switch (eDataType.getClassifierID()) {
			case CubridPackage.SIZE_UNIT:
				return convertSizeUnitToString(eDataType, instanceValue);
			case CubridPackage.DELETE_RULE:
				return convertDeleteRuleToString(eDataType, instanceValue);
			case CubridPackage.UPDATE_RULE:
				return convertUpdateRuleToString(eDataType, instanceValue);
			case CubridPackage.CHECKSUM:
				return convertChecksumToString(eDataType, instanceValue);
			case CubridPackage.PACK_KEYS:
				return convertPackKeysToString(eDataType, instanceValue);
			case CubridPackage.INSERT_METHOD:
				return convertInsertMethodToString(eDataType, instanceValue);
			case CubridPackage.PARTITION_VALUES_TYPE:
				return convertPartitionValuesTypeToString(eDataType, instanceValue);
			case CubridPackage.PARTITION_ALGORITHM_TYPE:
				return convertPartitionAlgorithmTypeToString(eDataType, instanceValue);
			case CubridPackage.PARTITION_ALGORITHM_VALUE_TYPE:
				return convertPartitionAlgorithmValueTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ConstraintProperties createConstraintProperties() {
		// Each create method builds the implementation directly with new. The result is not yet
		// contained in any resource or parent object.
		ConstraintPropertiesImpl constraintProperties = new ConstraintPropertiesImpl();
		return constraintProperties;
	}

	@Override
	public ForeignKeyConstraintProperties createForeignKeyConstraintProperties() {
		// Every call returns a fresh object. The local variable only gives it the implementation
		// type before it is returned as the interface.
		ForeignKeyConstraintPropertiesImpl foreignKeyConstraintProperties = new ForeignKeyConstraintPropertiesImpl();
		return foreignKeyConstraintProperties;
	}

	@Override
	public SchemaProperties createSchemaProperties() {
		SchemaPropertiesImpl schemaProperties = new SchemaPropertiesImpl();
		return schemaProperties;
	}

	@Override
	public TableProperties createTableProperties() {
		TablePropertiesImpl tableProperties = new TablePropertiesImpl();
		return tableProperties;
	}

	@Override
	public ColumnProperties createColumnProperties() {
		// ColumnPropertiesImpl has a protected constructor, so this factory, in the same package,
		// is the way to get a new instance. The instance starts with every field at its default.
		ColumnPropertiesImpl columnProperties = new ColumnPropertiesImpl();
		return columnProperties;
	}

	@Override
	public Partition createPartition() {
		PartitionImpl partition = new PartitionImpl();
		return partition;
	}

	@Override
	public PartitionDefinition createPartitionDefinition() {
		PartitionDefinitionImpl partitionDefinition = new PartitionDefinitionImpl();
		return partitionDefinition;
	}

	@Override
	public PrimaryPartitionDefinition createPrimaryPartitionDefinition() {
		PrimaryPartitionDefinitionImpl primaryPartitionDefinition = new PrimaryPartitionDefinitionImpl();
		return primaryPartitionDefinition;
	}

	@Override
	public PartitionAlgorithm createPartitionAlgorithm() {
		PartitionAlgorithmImpl partitionAlgorithm = new PartitionAlgorithmImpl();
		return partitionAlgorithm;
	}

	@Override
	public PartitionValue createPartitionValue() {
		PartitionValueImpl partitionValue = new PartitionValueImpl();
		return partitionValue;
	}

	@Override
	public SharedIdentity createSharedIdentity() {
		SharedIdentityImpl sharedIdentity = new SharedIdentityImpl();
		return sharedIdentity;
	}

	@Override
	public DatabaseProperties createDatabaseProperties() {
		DatabasePropertiesImpl databaseProperties = new DatabasePropertiesImpl();
		return databaseProperties;
	}

	@Override
	public IndexProperties createIndexProperties() {
		IndexPropertiesImpl indexProperties = new IndexPropertiesImpl();
		return indexProperties;
	}

	/**
	 * Parses by enumerator literal via SizeUnit.get. A null result becomes an
	 * IllegalArgumentException naming the bad value and the data type, rather than a null return.
	 */
	public SizeUnit createSizeUnitFromString(EDataType eDataType, String initialValue) {
		SizeUnit result = SizeUnit.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSizeUnitToString(EDataType eDataType, Object instanceValue) {
		// Null maps to null; otherwise the enumerator's toString is the stored text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DeleteRule createDeleteRuleFromString(EDataType eDataType, String initialValue) {
		// Same pattern as SizeUnit: lookup by literal through DeleteRule.get, with a failed lookup
		// turned into an exception.
		DeleteRule result = DeleteRule.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDeleteRuleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public UpdateRule createUpdateRuleFromString(EDataType eDataType, String initialValue) {
		// Works on UpdateRule literals, not names. "NO ACTION" gives NO_ACTION, while "NO_ACTION"
		// is not matched by get(String) and throws.
		UpdateRule result = UpdateRule.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertUpdateRuleToString(EDataType eDataType, Object instanceValue) {
		// UpdateRule.toString returns its literal, so SET_NULL is written as "SET NULL" and read
		// back by createUpdateRuleFromString as SET_NULL.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Checksum createChecksumFromString(EDataType eDataType, String initialValue) {
		Checksum result = Checksum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertChecksumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PackKeys createPackKeysFromString(EDataType eDataType, String initialValue) {
		PackKeys result = PackKeys.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPackKeysToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public InsertMethod createInsertMethodFromString(EDataType eDataType, String initialValue) {
		InsertMethod result = InsertMethod.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertInsertMethodToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PartitionValuesType createPartitionValuesTypeFromString(EDataType eDataType, String initialValue) {
		PartitionValuesType result = PartitionValuesType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPartitionValuesTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PartitionAlgorithmType createPartitionAlgorithmTypeFromString(EDataType eDataType, String initialValue) {
		PartitionAlgorithmType result = PartitionAlgorithmType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPartitionAlgorithmTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PartitionAlgorithmValueType createPartitionAlgorithmValueTypeFromString(EDataType eDataType, String initialValue) {
		PartitionAlgorithmValueType result = PartitionAlgorithmValueType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPartitionAlgorithmValueTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public CubridPackage getCubridPackage() {
		// Casts the EPackage this factory belongs to. The cast throws ClassCastException if the
		// factory is attached to some other package.
		return (CubridPackage)getEPackage();
	}

	/**
	 * Static shortcut to the package singleton that does not depend on which package this instance
	 * is attached to. getCubridPackage instead reads the package from the instance.
	 */
	@Deprecated
	public static CubridPackage getPackage() {
		return CubridPackage.eINSTANCE;
	}

} //CubridFactoryImpl
