/*
 * Creates objects for the MySQL model: new instances for each modelled class and enum values for
 * each data type, selected by classifier IDs from MySQLPackage. init first looks for a factory
 * already registered under the package's namespace URI and builds a fresh one only if none is
 * found or the lookup throws. create, createFromString and convertToString each switch on the
 * classifier ID and delegate to a typed method. Every enum data type has a parse method that
 * rejects unknown text with IllegalArgumentException and a convert method that maps null to null
 * and otherwise uses toString.
 */
package com.quavoto.exerd.product.mysql.model.impl;

import com.quavoto.exerd.product.mysql.model.Checksum;
import com.quavoto.exerd.product.mysql.model.ColumnFormat;
import com.quavoto.exerd.product.mysql.model.ColumnProperties;
import com.quavoto.exerd.product.mysql.model.ConstraintProperties;
import com.quavoto.exerd.product.mysql.model.DatabaseProperties;
import com.quavoto.exerd.product.mysql.model.DelayKeyWrite;
import com.quavoto.exerd.product.mysql.model.DeleteRule;
import com.quavoto.exerd.product.mysql.model.Engine;
import com.quavoto.exerd.product.mysql.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.mysql.model.IndexProperties;
import com.quavoto.exerd.product.mysql.model.IndexType;
import com.quavoto.exerd.product.mysql.model.InsertMethod;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.Match;
import com.quavoto.exerd.product.mysql.model.MySQLFactory;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.PackKeys;
import com.quavoto.exerd.product.mysql.model.Partition;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithm;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithmType;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithmValueType;
import com.quavoto.exerd.product.mysql.model.PartitionDefinition;
import com.quavoto.exerd.product.mysql.model.PartitionValue;
import com.quavoto.exerd.product.mysql.model.PartitionValuesType;
import com.quavoto.exerd.product.mysql.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.mysql.model.RowFormat;
import com.quavoto.exerd.product.mysql.model.SchemaProperties;
import com.quavoto.exerd.product.mysql.model.SizeUnit;
import com.quavoto.exerd.product.mysql.model.Storage;
import com.quavoto.exerd.product.mysql.model.SubpartitionDefinition;
import com.quavoto.exerd.product.mysql.model.TableProperties;
import com.quavoto.exerd.product.mysql.model.Tablespace;
import com.quavoto.exerd.product.mysql.model.UpdateRule;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class MySQLFactoryImpl extends EFactoryImpl implements MySQLFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static MySQLFactory init() {
		try {
			// The global EMF package registry is asked for the factory bound to this namespace
			// URI; returning it gives callers the registered instance rather than a new copy.
			MySQLFactory theMySQLFactory = (MySQLFactory)EPackage.Registry.INSTANCE.getEFactory(MySQLPackage.eNS_URI);
			if (theMySQLFactory != null) {
				return theMySQLFactory;
			}
		}
		catch (Exception exception) {
			// Any exception from the lookup, including a failed cast, is logged rather than
			// rethrown, and control falls through to building a new factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed; this method does not register
		// the new factory anywhere.
		return new MySQLFactoryImpl();
	}

	public MySQLFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Covers fifteen classes, one per case; each returns a new instance with field defaults
		// and no container.
		switch (eClass.getClassifierID()) {
			case MySQLPackage.CONSTRAINT_PROPERTIES: return createConstraintProperties();
			case MySQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES: return createForeignKeyConstraintProperties();
			case MySQLPackage.INDEX_PROPERTIES: return createIndexProperties();
			case MySQLPackage.SCHEMA_PROPERTIES: return createSchemaProperties();
			case MySQLPackage.DATABASE_PROPERTIES: return createDatabaseProperties();
			case MySQLPackage.TABLESPACE: return createTablespace();
			case MySQLPackage.LOG_FILE_GROUP: return createLogFileGroup();
			case MySQLPackage.TABLE_PROPERTIES: return createTableProperties();
			case MySQLPackage.COLUMN_PROPERTIES: return createColumnProperties();
			case MySQLPackage.PARTITION: return createPartition();
			case MySQLPackage.PARTITION_DEFINITION: return createPartitionDefinition();
			case MySQLPackage.PRIMARY_PARTITION_DEFINITION: return createPrimaryPartitionDefinition();
			case MySQLPackage.SUBPARTITION_DEFINITION: return createSubpartitionDefinition();
			case MySQLPackage.PARTITION_ALGORITHM: return createPartitionAlgorithm();
			case MySQLPackage.PARTITION_VALUE: return createPartitionValue();
			default:
				// Any other classifier ID throws, and the message carries the EClass name so the
				// caller can see which class was rejected.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Parses serialized text for one of sixteen enum data types; eDataType is passed through
		// so a failed parse can name the type in its message.
		switch (eDataType.getClassifierID()) {
			case MySQLPackage.ENGINE:
				return createEngineFromString(eDataType, initialValue);
			case MySQLPackage.SIZE_UNIT:
				return createSizeUnitFromString(eDataType, initialValue);
			case MySQLPackage.DELETE_RULE:
				return createDeleteRuleFromString(eDataType, initialValue);
			case MySQLPackage.UPDATE_RULE:
				return createUpdateRuleFromString(eDataType, initialValue);
			case MySQLPackage.MATCH:
				return createMatchFromString(eDataType, initialValue);
			case MySQLPackage.INDEX_TYPE:
				return createIndexTypeFromString(eDataType, initialValue);
			case MySQLPackage.CHECKSUM:
				return createChecksumFromString(eDataType, initialValue);
			case MySQLPackage.DELAY_KEY_WRITE:
				return createDelayKeyWriteFromString(eDataType, initialValue);
			case MySQLPackage.PACK_KEYS:
				return createPackKeysFromString(eDataType, initialValue);
			case MySQLPackage.INSERT_METHOD:
				return createInsertMethodFromString(eDataType, initialValue);
			case MySQLPackage.ROW_FORMAT:
				return createRowFormatFromString(eDataType, initialValue);
			case MySQLPackage.STORAGE:
				return createStorageFromString(eDataType, initialValue);
			case MySQLPackage.COLUMN_FORMAT:
				return createColumnFormatFromString(eDataType, initialValue);
			case MySQLPackage.PARTITION_VALUES_TYPE:
				return createPartitionValuesTypeFromString(eDataType, initialValue);
			case MySQLPackage.PARTITION_ALGORITHM_TYPE:
				return createPartitionAlgorithmTypeFromString(eDataType, initialValue);
			case MySQLPackage.PARTITION_ALGORITHM_VALUE_TYPE:
				return createPartitionAlgorithmValueTypeFromString(eDataType, initialValue);
			default:
				// Data types outside the sixteen enum IDs are rejected here rather than passed to
				// the superclass.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Covers the same sixteen IDs as createFromString, turning an enum value back into its
		// text form.
		switch (eDataType.getClassifierID()) {
			case MySQLPackage.ENGINE:
				return convertEngineToString(eDataType, instanceValue);
			case MySQLPackage.SIZE_UNIT:
				return convertSizeUnitToString(eDataType, instanceValue);
			case MySQLPackage.DELETE_RULE:
				return convertDeleteRuleToString(eDataType, instanceValue);
			case MySQLPackage.UPDATE_RULE:
				return convertUpdateRuleToString(eDataType, instanceValue);
			case MySQLPackage.MATCH:
				return convertMatchToString(eDataType, instanceValue);
			case MySQLPackage.INDEX_TYPE:
				return convertIndexTypeToString(eDataType, instanceValue);
			case MySQLPackage.CHECKSUM:
				return convertChecksumToString(eDataType, instanceValue);
			case MySQLPackage.DELAY_KEY_WRITE:
				return convertDelayKeyWriteToString(eDataType, instanceValue);
			case MySQLPackage.PACK_KEYS:
				return convertPackKeysToString(eDataType, instanceValue);
			case MySQLPackage.INSERT_METHOD:
				return convertInsertMethodToString(eDataType, instanceValue);
			case MySQLPackage.ROW_FORMAT:
				return convertRowFormatToString(eDataType, instanceValue);
			case MySQLPackage.STORAGE:
				return convertStorageToString(eDataType, instanceValue);
			case MySQLPackage.COLUMN_FORMAT:
				return convertColumnFormatToString(eDataType, instanceValue);
			case MySQLPackage.PARTITION_VALUES_TYPE:
				return convertPartitionValuesTypeToString(eDataType, instanceValue);
			case MySQLPackage.PARTITION_ALGORITHM_TYPE:
				return convertPartitionAlgorithmTypeToString(eDataType, instanceValue);
			case MySQLPackage.PARTITION_ALGORITHM_VALUE_TYPE:
				return convertPartitionAlgorithmValueTypeToString(eDataType, instanceValue);
			default:
				// As with parsing, an unknown data type ID throws instead of falling back to the
				// superclass.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ConstraintProperties createConstraintProperties() {
		// Reached through create(EClass) and also callable directly through the MySQLFactory
		// interface; the result is not attached to any resource or container.
		ConstraintPropertiesImpl constraintProperties = new ConstraintPropertiesImpl();
		return constraintProperties;
	}

	@Override
	public ForeignKeyConstraintProperties createForeignKeyConstraintProperties() {
		ForeignKeyConstraintPropertiesImpl foreignKeyConstraintProperties = new ForeignKeyConstraintPropertiesImpl();
		return foreignKeyConstraintProperties;
	}

	@Override
	public IndexProperties createIndexProperties() {
		// The new object starts with index type NONE and a null key block size and parser, as
		// IndexPropertiesImpl defines.
		IndexPropertiesImpl indexProperties = new IndexPropertiesImpl();
		return indexProperties;
	}

	@Override
	public SchemaProperties createSchemaProperties() {
		SchemaPropertiesImpl schemaProperties = new SchemaPropertiesImpl();
		return schemaProperties;
	}

	@Override
	public DatabaseProperties createDatabaseProperties() {
		DatabasePropertiesImpl databaseProperties = new DatabasePropertiesImpl();
		return databaseProperties;
	}

	@Override
	public Tablespace createTablespace() {
		TablespaceImpl tablespace = new TablespaceImpl();
		return tablespace;
	}

	@Override
	public LogFileGroup createLogFileGroup() {
		LogFileGroupImpl logFileGroup = new LogFileGroupImpl();
		return logFileGroup;
	}

	@Override
	public TableProperties createTableProperties() {
		TablePropertiesImpl tableProperties = new TablePropertiesImpl();
		return tableProperties;
	}

	@Override
	public ColumnProperties createColumnProperties() {
		ColumnPropertiesImpl columnProperties = new ColumnPropertiesImpl();
		return columnProperties;
	}

	@Override
	public Partition createPartition() {
		// Each partition-related ID maps to its own implementation class; this one and the
		// definition, algorithm and value factories below are not interchangeable.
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
	public SubpartitionDefinition createSubpartitionDefinition() {
		SubpartitionDefinitionImpl subpartitionDefinition = new SubpartitionDefinitionImpl();
		return subpartitionDefinition;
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

	public Engine createEngineFromString(EDataType eDataType, String initialValue) {
		// A null result from the enum's lookup is the only failure signal checked; e.g. the text
		// "xyz" with no match throws "The value 'xyz' is not a valid enumerator of '" plus the
		// data type name.
		Engine result = Engine.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertEngineToString(EDataType eDataType, Object instanceValue) {
		// A null value converts to null rather than the text "null"; any other value uses its
		// toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SizeUnit createSizeUnitFromString(EDataType eDataType, String initialValue) {
		SizeUnit result = SizeUnit.get(initialValue);
		// The message takes its type name from eDataType rather than from SizeUnit, so it names
		// whatever data type the caller passed in.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSizeUnitToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DeleteRule createDeleteRuleFromString(EDataType eDataType, String initialValue) {
		DeleteRule result = DeleteRule.get(initialValue);
		// Same lookup-or-throw rule: an unrecognised delete rule never yields a default value,
		// only an exception.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDeleteRuleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public UpdateRule createUpdateRuleFromString(EDataType eDataType, String initialValue) {
		UpdateRule result = UpdateRule.get(initialValue);
		// Update rules follow the same rule, so a model carrying unknown update-rule text fails to
		// load this attribute instead of silently dropping it.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertUpdateRuleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Match createMatchFromString(EDataType eDataType, String initialValue) {
		Match result = Match.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMatchToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public IndexType createIndexTypeFromString(EDataType eDataType, String initialValue) {
		IndexType result = IndexType.get(initialValue);
		// Index type text is parsed here; a stored value that IndexType does not recognise throws
		// instead of becoming NONE, unlike setIndexType, which maps only null to NONE.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertIndexTypeToString(EDataType eDataType, Object instanceValue) {
		// This is the text form written out for IndexPropertiesImpl's indexType attribute.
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

	public DelayKeyWrite createDelayKeyWriteFromString(EDataType eDataType, String initialValue) {
		DelayKeyWrite result = DelayKeyWrite.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDelayKeyWriteToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PackKeys createPackKeysFromString(EDataType eDataType, String initialValue) {
		PackKeys result = PackKeys.get(initialValue);
		// Pack-keys text with no matching enumerator throws, in the same way as the other enum
		// parsers.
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

	public RowFormat createRowFormatFromString(EDataType eDataType, String initialValue) {
		RowFormat result = RowFormat.get(initialValue);
		// Row format parsing applies the same null-means-unknown check on the enum lookup.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRowFormatToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Storage createStorageFromString(EDataType eDataType, String initialValue) {
		Storage result = Storage.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStorageToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ColumnFormat createColumnFormatFromString(EDataType eDataType, String initialValue) {
		ColumnFormat result = ColumnFormat.get(initialValue);
		// Column format values follow the same parse rule, so this path accepts only enumerators
		// that ColumnFormat.get recognises.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertColumnFormatToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PartitionValuesType createPartitionValuesTypeFromString(EDataType eDataType, String initialValue) {
		PartitionValuesType result = PartitionValuesType.get(initialValue);
		// The three partition enum types below share this pattern; each checks only its own enum's
		// lookup.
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
		// Last enum parser; createFromString reaches it through the PARTITION_ALGORITHM_VALUE_TYPE
		// case.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPartitionAlgorithmValueTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public MySQLPackage getMySQLPackage() {
		// Returns the package this factory is bound to, cast to the MySQL package interface.
		return (MySQLPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static MySQLPackage getPackage() {
		// Gives static access to the package singleton without needing a factory instance.
		return MySQLPackage.eINSTANCE;
	}

} // MySQLFactoryImpl
