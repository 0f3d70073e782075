/*
 * Builds instances of the model classes registered under TiberoPackage.eNS_URI and converts that
 * package's enumeration datatypes to and from text. init reuses the factory already held in the
 * global EPackage registry for that namespace, and constructs a new one only when the lookup
 * yields nothing or throws. The generic create, createFromString and convertToString switch on the
 * classifier ID and hand off to one typed method per class or datatype. Any ID they do not list
 * raises IllegalArgumentException. Each enum parser rejects text that its enum's get does not
 * recognise, and each converter maps null to null and anything else to its toString.
 */
package com.quavoto.exerd.product.tibero.model.core.impl;

import com.quavoto.exerd.product.tibero.model.core.ConstraintProperties;
import com.quavoto.exerd.product.tibero.model.core.DataFile;
import com.quavoto.exerd.product.tibero.model.core.DatabaseProperties;
import com.quavoto.exerd.product.tibero.model.core.DeleteRule;
import com.quavoto.exerd.product.tibero.model.core.EncryptionAlgorithm;
import com.quavoto.exerd.product.tibero.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.tibero.model.core.IndexAttribute;
import com.quavoto.exerd.product.tibero.model.core.IndexProperties;
import com.quavoto.exerd.product.tibero.model.core.MaxExtentsTypeEnum;
import com.quavoto.exerd.product.tibero.model.core.OnCommitRowsEnum;
import com.quavoto.exerd.product.tibero.model.core.SegmentAttribute;
import com.quavoto.exerd.product.tibero.model.core.Storage;
import com.quavoto.exerd.product.tibero.model.core.StorageBufferPoolEnum;
import com.quavoto.exerd.product.tibero.model.core.TableProperties;
import com.quavoto.exerd.product.tibero.model.core.Tablespace;
import com.quavoto.exerd.product.tibero.model.core.TablespaceAllocationTypeEnum;
import com.quavoto.exerd.product.tibero.model.core.TablespaceExtentManagement;
import com.quavoto.exerd.product.tibero.model.core.TiberoFactory;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;
import com.quavoto.exerd.product.tibero.model.core.ViewProperties;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class TiberoFactoryImpl extends EFactoryImpl implements TiberoFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static TiberoFactory init() {
		// The lookup can fail without returning null, for example when the registered factory is
		// not a TiberoFactory and the cast throws ClassCastException. Any such exception is caught
		// so that init still ends with a usable factory.
		try {
			TiberoFactory theTiberoFactory = (TiberoFactory)EPackage.Registry.INSTANCE.getEFactory(TiberoPackage.eNS_URI);
			// A null result means nothing is registered under the namespace yet, so control falls
			// through to building a fresh factory.
			if (theTiberoFactory != null) {
				return theTiberoFactory;
			}
		}
		catch (Exception exception) {
			// The failure is only logged through the Ecore plugin, and execution continues to the
			// fallback below instead of propagating the exception.
			EcorePlugin.INSTANCE.log(exception);
		}
		// The new instance is not put into the registry here, so a later init call looks there
		// again and, if the registry is still empty, builds yet another factory.
		return new TiberoFactoryImpl();
	}

	public TiberoFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the twelve concrete classes listed below can be instantiated. Any other classifier
		// ID reaches the default branch and raises IllegalArgumentException with the class name in
		// its message.
		switch (eClass.getClassifierID()) {
			case TiberoPackage.DATABASE_PROPERTIES: return createDatabaseProperties();
			case TiberoPackage.CONSTRAINT_PROPERTIES: return createConstraintProperties();
			case TiberoPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES: return createForeignKeyConstraintProperties();
			case TiberoPackage.TABLE_PROPERTIES: return createTableProperties();
			case TiberoPackage.VIEW_PROPERTIES: return createViewProperties();
			case TiberoPackage.INDEX_PROPERTIES: return createIndexProperties();
			case TiberoPackage.TABLESPACE: return createTablespace();
			case TiberoPackage.DATA_FILE: return createDataFile();
			case TiberoPackage.TABLESPACE_EXTENT_MANAGEMENT: return createTablespaceExtentManagement();
			case TiberoPackage.INDEX_ATTRIBUTE: return createIndexAttribute();
			case TiberoPackage.SEGMENT_ATTRIBUTE: return createSegmentAttribute();
			case TiberoPackage.STORAGE: return createStorage();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Six enumeration datatypes are understood. For example, a DELETE_RULE datatype with some
		// text goes to createDeleteRuleFromString, which throws if the text names no literal. Any
		// other datatype ID is rejected with the datatype's name in the message.
		switch (eDataType.getClassifierID()) {
			case TiberoPackage.DELETE_RULE:
				return createDeleteRuleFromString(eDataType, initialValue);
			case TiberoPackage.ENCRYPTION_ALGORITHM:
				return createEncryptionAlgorithmFromString(eDataType, initialValue);
			case TiberoPackage.TABLESPACE_ALLOCATION_TYPE_ENUM:
				return createTablespaceAllocationTypeEnumFromString(eDataType, initialValue);
			case TiberoPackage.STORAGE_BUFFER_POOL_ENUM:
				return createStorageBufferPoolEnumFromString(eDataType, initialValue);
			case TiberoPackage.MAX_EXTENTS_TYPE_ENUM:
				return createMaxExtentsTypeEnumFromString(eDataType, initialValue);
			case TiberoPackage.ON_COMMIT_ROWS_ENUM:
				return createOnCommitRowsEnumFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Covers the same six datatypes as createFromString, so text written here can be parsed
		// back as long as each enum's toString yields text its get accepts.
		switch (eDataType.getClassifierID()) {
			case TiberoPackage.DELETE_RULE:
				return convertDeleteRuleToString(eDataType, instanceValue);
			case TiberoPackage.ENCRYPTION_ALGORITHM:
				return convertEncryptionAlgorithmToString(eDataType, instanceValue);
			case TiberoPackage.TABLESPACE_ALLOCATION_TYPE_ENUM:
				return convertTablespaceAllocationTypeEnumToString(eDataType, instanceValue);
			case TiberoPackage.STORAGE_BUFFER_POOL_ENUM:
				return convertStorageBufferPoolEnumToString(eDataType, instanceValue);
			case TiberoPackage.MAX_EXTENTS_TYPE_ENUM:
				return convertMaxExtentsTypeEnumToString(eDataType, instanceValue);
			case TiberoPackage.ON_COMMIT_ROWS_ENUM:
				return convertOnCommitRowsEnumToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DatabaseProperties createDatabaseProperties() {
		// Each create method returns a new object that has no container yet. ViewPropertiesImpl's
		// constructor is protected, so code outside this package gets such objects through this
		// factory.
		DatabasePropertiesImpl databaseProperties = new DatabasePropertiesImpl();
		return databaseProperties;
	}

	@Override
	public ConstraintProperties createConstraintProperties() {
		ConstraintPropertiesImpl constraintProperties = new ConstraintPropertiesImpl();
		return constraintProperties;
	}

	@Override
	public ForeignKeyConstraintProperties createForeignKeyConstraintProperties() {
		ForeignKeyConstraintPropertiesImpl foreignKeyConstraintProperties = new ForeignKeyConstraintPropertiesImpl();
		return foreignKeyConstraintProperties;
	}

	@Override
	public TableProperties createTableProperties() {
		TablePropertiesImpl tableProperties = new TablePropertiesImpl();
		return tableProperties;
	}

	@Override
	public ViewProperties createViewProperties() {
		ViewPropertiesImpl viewProperties = new ViewPropertiesImpl();
		return viewProperties;
	}

	@Override
	public IndexProperties createIndexProperties() {
		IndexPropertiesImpl indexProperties = new IndexPropertiesImpl();
		return indexProperties;
	}

	@Override
	public Tablespace createTablespace() {
		TablespaceImpl tablespace = new TablespaceImpl();
		return tablespace;
	}

	@Override
	public DataFile createDataFile() {
		DataFileImpl dataFile = new DataFileImpl();
		return dataFile;
	}

	@Override
	public TablespaceExtentManagement createTablespaceExtentManagement() {
		TablespaceExtentManagementImpl tablespaceExtentManagement = new TablespaceExtentManagementImpl();
		return tablespaceExtentManagement;
	}

	@Override
	public IndexAttribute createIndexAttribute() {
		IndexAttributeImpl indexAttribute = new IndexAttributeImpl();
		return indexAttribute;
	}

	@Override
	public SegmentAttribute createSegmentAttribute() {
		SegmentAttributeImpl segmentAttribute = new SegmentAttributeImpl();
		return segmentAttribute;
	}

	@Override
	public Storage createStorage() {
		StorageImpl storage = new StorageImpl();
		return storage;
	}

	public DeleteRule createDeleteRuleFromString(EDataType eDataType, String initialValue) {
		// get looks the text up among the enum's literals. A null result is turned into
		// IllegalArgumentException naming both the text and the datatype, so an unknown literal
		// never becomes a null attribute value.
		DeleteRule result = DeleteRule.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDeleteRuleToString(EDataType eDataType, Object instanceValue) {
		// A null value stays null rather than becoming the four-letter text "null". Any other
		// value is written with its toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public EncryptionAlgorithm createEncryptionAlgorithmFromString(EDataType eDataType, String initialValue) {
		// Same lookup-or-throw rule as for DeleteRule: unknown text raises
		// IllegalArgumentException instead of returning null.
		EncryptionAlgorithm result = EncryptionAlgorithm.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertEncryptionAlgorithmToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TablespaceAllocationTypeEnum createTablespaceAllocationTypeEnumFromString(EDataType eDataType, String initialValue) {
		// Same lookup-or-throw rule: text the enum's get does not know raises
		// IllegalArgumentException naming the text and the datatype.
		TablespaceAllocationTypeEnum result = TablespaceAllocationTypeEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTablespaceAllocationTypeEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public StorageBufferPoolEnum createStorageBufferPoolEnumFromString(EDataType eDataType, String initialValue) {
		// Same lookup-or-throw rule: text the enum's get does not know raises
		// IllegalArgumentException.
		StorageBufferPoolEnum result = StorageBufferPoolEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStorageBufferPoolEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MaxExtentsTypeEnum createMaxExtentsTypeEnumFromString(EDataType eDataType, String initialValue) {
		// Same lookup-or-throw rule: text the enum's get does not know raises
		// IllegalArgumentException.
		MaxExtentsTypeEnum result = MaxExtentsTypeEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMaxExtentsTypeEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public OnCommitRowsEnum createOnCommitRowsEnumFromString(EDataType eDataType, String initialValue) {
		// Same lookup-or-throw rule: text the enum's get does not know raises
		// IllegalArgumentException.
		OnCommitRowsEnum result = OnCommitRowsEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOnCommitRowsEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public TiberoPackage getTiberoPackage() {
		// Returns the package this instance is linked to through EFactoryImpl, cast to
		// TiberoPackage. Before any package is linked, the inherited getter gives null.
		return (TiberoPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static TiberoPackage getPackage() {
		// Reads the static package singleton instead of the link held by an instance, so no
		// factory object is needed to call it.
		return TiberoPackage.eINSTANCE;
	}

} // TiberoFactoryImpl
