/*
 * Builds instances of the SQL Server model classes and converts the model's enumerated data types
 * to and from text, acting as the EMF factory for this package. Object creation goes through
 * create. It reads the classifier ID of the requested EClass and dispatches to one of 32
 * no-argument methods, each returning a fresh implementation object. Text conversion goes through
 * createFromString and convertToString, which dispatch on the data type's classifier ID to 17
 * matching pairs of helpers, one pair per enumeration. The static init method prefers a factory
 * already registered in the global package registry and only builds a new one when none is found
 * there.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.product.sqlserver.model.core.Assembly;
import com.quavoto.exerd.product.sqlserver.model.core.AssemblyPermissionSetEnum;
import com.quavoto.exerd.product.sqlserver.model.core.BooleanEnum;
import com.quavoto.exerd.product.sqlserver.model.core.Boundary;
import com.quavoto.exerd.product.sqlserver.model.core.CheckConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ClusteredEnum;
import com.quavoto.exerd.product.sqlserver.model.core.ColumnProperties;
import com.quavoto.exerd.product.sqlserver.model.core.CompatibilityLevelEnum;
import com.quavoto.exerd.product.sqlserver.model.core.ComputedColumnDetail;
import com.quavoto.exerd.product.sqlserver.model.core.ConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.DataSpaceTypeEnum;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFileStateEnum;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFileTypeEnum;
import com.quavoto.exerd.product.sqlserver.model.core.DatabasePrincipalTypeEnum;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseUser;
import com.quavoto.exerd.product.sqlserver.model.core.DefaultValueConstraint;
import com.quavoto.exerd.product.sqlserver.model.core.DomainProperties;
import com.quavoto.exerd.product.sqlserver.model.core.DomainSourceType;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroupReference;
import com.quavoto.exerd.product.sqlserver.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FullTextIndex;
import com.quavoto.exerd.product.sqlserver.model.core.Identity;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.Manifest;
import com.quavoto.exerd.product.sqlserver.model.core.NullStateEnum;
import com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.PrimaryKeyConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ReferentialAction;
import com.quavoto.exerd.product.sqlserver.model.core.RelationalIndexOption;
import com.quavoto.exerd.product.sqlserver.model.core.SchemaProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SecondaryXmlIndexType;
import com.quavoto.exerd.product.sqlserver.model.core.Sequence;
import com.quavoto.exerd.product.sqlserver.model.core.SequenceDataType;
import com.quavoto.exerd.product.sqlserver.model.core.SideDirectionEnum;
import com.quavoto.exerd.product.sqlserver.model.core.SizeUnitEnum;
import com.quavoto.exerd.product.sqlserver.model.core.SpatialIndex;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.UniqueConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ViewProperties;
import com.quavoto.exerd.product.sqlserver.model.core.XmlDataTypeDetail;
import com.quavoto.exerd.product.sqlserver.model.core.XmlDocumentTypeEnum;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Declares no fields of its own. Every instance method either builds a new object or converts a
 * value, so any state lives in the EFactoryImpl base class, including the package this factory is
 * attached to.
 */
public class SqlServerFactoryImpl extends EFactoryImpl implements SqlServerFactory {
	/**
	 * Returns the factory registered under the package's namespace URI in
	 * EPackage.Registry.INSTANCE, so callers share the instance known to the registry rather than
	 * each building their own. When nothing is registered, or the lookup or cast fails, it falls
	 * back to a new SqlServerFactoryImpl.
	 */
	public static SqlServerFactory init() {
		try {
			// The cast throws ClassCastException if the registry holds a factory for this URI that
			// does not implement SqlServerFactory. The catch below turns that into a logged
			// fallback instead of an error for the caller.
			SqlServerFactory theSqlServerFactory = (SqlServerFactory)EPackage.Registry.INSTANCE.getEFactory("http://exerd.quavoto.com/sqlserver/model");
			// A null result means no factory is registered for the URI, so control drops through
			// to the fallback after the try block.
			if (theSqlServerFactory != null) {
				return theSqlServerFactory;
			}
		}
		catch (Exception exception) {
			// Failures are only logged through the Ecore plugin and not rethrown, so init still
			// returns a usable factory after an exception.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This method does not put the instance built here into the registry, so two calls that
		// both reach this line return two distinct factories.
		return new SqlServerFactoryImpl();
	}

	/**
	 * Public no-argument construction is what init's fallback relies on. The package this factory
	 * serves is not set here; it is read later through getEPackage.
	 */
	public SqlServerFactoryImpl() {
		super();
	}

	/**
	 * Maps an EClass to a new instance by its classifier ID, the integer constant SqlServerPackage
	 * defines for each class. For example, an EClass whose ID equals SqlServerPackage.SEQUENCE
	 * reaches createSequence and yields a new SequenceImpl. Each case names exactly one creation
	 * method, so a CONSTRAINT_PROPERTIES request yields ConstraintPropertiesImpl, while
	 * CheckConstraintProperties and the other constraint classes are reached only through their
	 * own cases.
	 */
	@Override
	public EObject create(EClass eClass) {
		// The switch reads only the numeric ID, so the result depends on the class's ID within its
		// package and not on its name or instance class.
		switch (eClass.getClassifierID()) {
			case SqlServerPackage.DATABASE_PROPERTIES: return createDatabaseProperties();
			case SqlServerPackage.FILE_GROUP: return createFileGroup();
			case SqlServerPackage.SCHEMA_PROPERTIES: return createSchemaProperties();
			case SqlServerPackage.DATABASE_FILE: return createDatabaseFile();
			case SqlServerPackage.PARTITION_FUNCTION: return createPartitionFunction();
			case SqlServerPackage.PARTITION_SCHEMA: return createPartitionSchema();
			case SqlServerPackage.XML_SCHEMA_COLLECTION: return createXmlSchemaCollection();
			case SqlServerPackage.TABLE_PROPERTIES: return createTableProperties();
			case SqlServerPackage.VIEW_PROPERTIES: return createViewProperties();
			case SqlServerPackage.COLUMN_PROPERTIES: return createColumnProperties();
			case SqlServerPackage.DEFAULT_VALUE_CONSTRAINT: return createDefaultValueConstraint();
			case SqlServerPackage.COMPUTED_COLUMN_DETAIL: return createComputedColumnDetail();
			case SqlServerPackage.XML_DATA_TYPE_DETAIL: return createXmlDataTypeDetail();
			case SqlServerPackage.DOMAIN_PROPERTIES: return createDomainProperties();
			case SqlServerPackage.ASSEMBLY: return createAssembly();
			case SqlServerPackage.CONSTRAINT_PROPERTIES: return createConstraintProperties();
			case SqlServerPackage.CHECK_CONSTRAINT_PROPERTIES: return createCheckConstraintProperties();
			case SqlServerPackage.PRIMARY_KEY_CONSTRAINT_PROPERTIES: return createPrimaryKeyConstraintProperties();
			case SqlServerPackage.UNIQUE_CONSTRAINT_PROPERTIES: return createUniqueConstraintProperties();
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES: return createForeignKeyConstraintProperties();
			case SqlServerPackage.INDEX_PROPERTIES: return createIndexProperties();
			case SqlServerPackage.RELATIONAL_INDEX_OPTION: return createRelationalIndexOption();
			case SqlServerPackage.DATABASE_USER: return createDatabaseUser();
			case SqlServerPackage.XML_INDEX: return createXmlIndex();
			case SqlServerPackage.XML_INDEX_OPTION: return createXmlIndexOption();
			case SqlServerPackage.SPATIAL_INDEX: return createSpatialIndex();
			case SqlServerPackage.FULL_TEXT_INDEX: return createFullTextIndex();
			case SqlServerPackage.BOUNDARY: return createBoundary();
			case SqlServerPackage.MANIFEST: return createManifest();
			case SqlServerPackage.FILE_GROUP_REFERENCE: return createFileGroupReference();
			case SqlServerPackage.IDENTITY: return createIdentity();
			case SqlServerPackage.SEQUENCE: return createSequence();
			// Any ID with no case, for example an EClass named Foo, ends in
			// IllegalArgumentException with the message "The class 'Foo' is not a valid
			// classifier". No object is created, and null is never returned.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Parses attribute text into an enumerator for one of the package's 17 data types by
	 * dispatching on the data type's classifier ID to the matching createXxxFromString helper.
	 * Each helper rejects text it cannot map, so a bad value surfaces here as
	 * IllegalArgumentException rather than as a null attribute.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case SqlServerPackage.DATA_SPACE_TYPE_ENUM:
				return createDataSpaceTypeEnumFromString(eDataType, initialValue);
			case SqlServerPackage.DATABASE_FILE_TYPE_ENUM:
				return createDatabaseFileTypeEnumFromString(eDataType, initialValue);
			case SqlServerPackage.DATABASE_FILE_STATE_ENUM:
				return createDatabaseFileStateEnumFromString(eDataType, initialValue);
			case SqlServerPackage.SIZE_UNIT_ENUM:
				return createSizeUnitEnumFromString(eDataType, initialValue);
			case SqlServerPackage.SIDE_DIRECTION_ENUM:
				return createSideDirectionEnumFromString(eDataType, initialValue);
			case SqlServerPackage.XML_DOCUMENT_TYPE_ENUM:
				return createXmlDocumentTypeEnumFromString(eDataType, initialValue);
			case SqlServerPackage.DOMAIN_SOURCE_TYPE:
				return createDomainSourceTypeFromString(eDataType, initialValue);
			case SqlServerPackage.NULL_STATE_ENUM:
				return createNullStateEnumFromString(eDataType, initialValue);
			case SqlServerPackage.ASSEMBLY_PERMISSION_SET_ENUM:
				return createAssemblyPermissionSetEnumFromString(eDataType, initialValue);
			case SqlServerPackage.REFERENTIAL_ACTION:
				return createReferentialActionFromString(eDataType, initialValue);
			case SqlServerPackage.CLUSTERED_ENUM:
				return createClusteredEnumFromString(eDataType, initialValue);
			case SqlServerPackage.OPTION_FLAG_ENUM:
				return createOptionFlagEnumFromString(eDataType, initialValue);
			case SqlServerPackage.BOOLEAN_ENUM:
				return createBooleanEnumFromString(eDataType, initialValue);
			case SqlServerPackage.COMPATIBILITY_LEVEL_ENUM:
				return createCompatibilityLevelEnumFromString(eDataType, initialValue);
			case SqlServerPackage.SECONDARY_XML_INDEX_TYPE:
				return createSecondaryXmlIndexTypeFromString(eDataType, initialValue);
			case SqlServerPackage.DATABASE_PRINCIPAL_TYPE_ENUM:
				return createDatabasePrincipalTypeEnumFromString(eDataType, initialValue);
			case SqlServerPackage.SEQUENCE_DATA_TYPE:
				return createSequenceDataTypeFromString(eDataType, initialValue);
			// A data type with no case, named Bar for example, fails with "The datatype 'Bar' is
			// not a valid classifier" before initialValue is looked at.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Reverse of createFromString for the same 17 data types. It dispatches on the classifier ID
	 * and renders instanceValue as text through the matching convertXxxToString helper. A null
	 * value comes back as null rather than as the text "null", because each helper checks for it
	 * first.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case SqlServerPackage.DATA_SPACE_TYPE_ENUM:
				return convertDataSpaceTypeEnumToString(eDataType, instanceValue);
			case SqlServerPackage.DATABASE_FILE_TYPE_ENUM:
				return convertDatabaseFileTypeEnumToString(eDataType, instanceValue);
			case SqlServerPackage.DATABASE_FILE_STATE_ENUM:
				return convertDatabaseFileStateEnumToString(eDataType, instanceValue);
			case SqlServerPackage.SIZE_UNIT_ENUM:
				return convertSizeUnitEnumToString(eDataType, instanceValue);
			case SqlServerPackage.SIDE_DIRECTION_ENUM:
				return convertSideDirectionEnumToString(eDataType, instanceValue);
			case SqlServerPackage.XML_DOCUMENT_TYPE_ENUM:
				return convertXmlDocumentTypeEnumToString(eDataType, instanceValue);
			case SqlServerPackage.DOMAIN_SOURCE_TYPE:
				return convertDomainSourceTypeToString(eDataType, instanceValue);
			case SqlServerPackage.NULL_STATE_ENUM:
				return convertNullStateEnumToString(eDataType, instanceValue);
			case SqlServerPackage.ASSEMBLY_PERMISSION_SET_ENUM:
				return convertAssemblyPermissionSetEnumToString(eDataType, instanceValue);
			case SqlServerPackage.REFERENTIAL_ACTION:
				return convertReferentialActionToString(eDataType, instanceValue);
			case SqlServerPackage.CLUSTERED_ENUM:
				return convertClusteredEnumToString(eDataType, instanceValue);
			case SqlServerPackage.OPTION_FLAG_ENUM:
				return convertOptionFlagEnumToString(eDataType, instanceValue);
			case SqlServerPackage.BOOLEAN_ENUM:
				return convertBooleanEnumToString(eDataType, instanceValue);
			case SqlServerPackage.COMPATIBILITY_LEVEL_ENUM:
				return convertCompatibilityLevelEnumToString(eDataType, instanceValue);
			case SqlServerPackage.SECONDARY_XML_INDEX_TYPE:
				return convertSecondaryXmlIndexTypeToString(eDataType, instanceValue);
			case SqlServerPackage.DATABASE_PRINCIPAL_TYPE_ENUM:
				return convertDatabasePrincipalTypeEnumToString(eDataType, instanceValue);
			case SqlServerPackage.SEQUENCE_DATA_TYPE:
				return convertSequenceDataTypeToString(eDataType, instanceValue);
			// Unknown data types fail the same way as in createFromString, with the data type's
			// name in the message, so both directions accept and reject exactly the same set of
			// types.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each of the 32 creation methods calls the no-argument constructor of one implementation
	 * class and returns the object through its model interface. Nothing is cached, so two calls
	 * give two distinct objects.
	 */
	@Override
	public DatabaseProperties createDatabaseProperties() {
		DatabasePropertiesImpl databaseProperties = new DatabasePropertiesImpl();
		return databaseProperties;
	}

	@Override
	public FileGroup createFileGroup() {
		FileGroupImpl fileGroup = new FileGroupImpl();
		return fileGroup;
	}

	@Override
	public SchemaProperties createSchemaProperties() {
		SchemaPropertiesImpl schemaProperties = new SchemaPropertiesImpl();
		return schemaProperties;
	}

	@Override
	public DatabaseFile createDatabaseFile() {
		DatabaseFileImpl databaseFile = new DatabaseFileImpl();
		return databaseFile;
	}

	@Override
	public PartitionFunction createPartitionFunction() {
		PartitionFunctionImpl partitionFunction = new PartitionFunctionImpl();
		return partitionFunction;
	}

	@Override
	public PartitionSchema createPartitionSchema() {
		PartitionSchemaImpl partitionSchema = new PartitionSchemaImpl();
		return partitionSchema;
	}

	@Override
	public XmlSchemaCollection createXmlSchemaCollection() {
		XmlSchemaCollectionImpl xmlSchemaCollection = new XmlSchemaCollectionImpl();
		return xmlSchemaCollection;
	}

	/**
	 * Reached from create for the TABLE_PROPERTIES ID, and also callable directly by code that
	 * holds a SqlServerFactory; both routes yield a new TablePropertiesImpl.
	 */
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
	public ColumnProperties createColumnProperties() {
		ColumnPropertiesImpl columnProperties = new ColumnPropertiesImpl();
		return columnProperties;
	}

	@Override
	public DefaultValueConstraint createDefaultValueConstraint() {
		DefaultValueConstraintImpl defaultValueConstraint = new DefaultValueConstraintImpl();
		return defaultValueConstraint;
	}

	@Override
	public ComputedColumnDetail createComputedColumnDetail() {
		ComputedColumnDetailImpl computedColumnDetail = new ComputedColumnDetailImpl();
		return computedColumnDetail;
	}

	@Override
	public XmlDataTypeDetail createXmlDataTypeDetail() {
		XmlDataTypeDetailImpl xmlDataTypeDetail = new XmlDataTypeDetailImpl();
		return xmlDataTypeDetail;
	}

	@Override
	public DomainProperties createDomainProperties() {
		DomainPropertiesImpl domainProperties = new DomainPropertiesImpl();
		return domainProperties;
	}

	@Override
	public Assembly createAssembly() {
		AssemblyImpl assembly = new AssemblyImpl();
		return assembly;
	}

	/**
	 * ConstraintPropertiesImpl is built directly here, so neither this method nor create with
	 * CONSTRAINT_PROPERTIES returns one of the more specific constraint implementations defined
	 * below.
	 */
	@Override
	public ConstraintProperties createConstraintProperties() {
		ConstraintPropertiesImpl constraintProperties = new ConstraintPropertiesImpl();
		return constraintProperties;
	}

	@Override
	public CheckConstraintProperties createCheckConstraintProperties() {
		CheckConstraintPropertiesImpl checkConstraintProperties = new CheckConstraintPropertiesImpl();
		return checkConstraintProperties;
	}

	@Override
	public PrimaryKeyConstraintProperties createPrimaryKeyConstraintProperties() {
		PrimaryKeyConstraintPropertiesImpl primaryKeyConstraintProperties = new PrimaryKeyConstraintPropertiesImpl();
		return primaryKeyConstraintProperties;
	}

	@Override
	public UniqueConstraintProperties createUniqueConstraintProperties() {
		UniqueConstraintPropertiesImpl uniqueConstraintProperties = new UniqueConstraintPropertiesImpl();
		return uniqueConstraintProperties;
	}

	@Override
	public ForeignKeyConstraintProperties createForeignKeyConstraintProperties() {
		ForeignKeyConstraintPropertiesImpl foreignKeyConstraintProperties = new ForeignKeyConstraintPropertiesImpl();
		return foreignKeyConstraintProperties;
	}

	@Override
	public IndexProperties createIndexProperties() {
		IndexPropertiesImpl indexProperties = new IndexPropertiesImpl();
		return indexProperties;
	}

	@Override
	public RelationalIndexOption createRelationalIndexOption() {
		RelationalIndexOptionImpl relationalIndexOption = new RelationalIndexOptionImpl();
		return relationalIndexOption;
	}

	@Override
	public DatabaseUser createDatabaseUser() {
		DatabaseUserImpl databaseUser = new DatabaseUserImpl();
		return databaseUser;
	}

	@Override
	public XmlIndex createXmlIndex() {
		XmlIndexImpl xmlIndex = new XmlIndexImpl();
		return xmlIndex;
	}

	@Override
	public XmlIndexOption createXmlIndexOption() {
		XmlIndexOptionImpl xmlIndexOption = new XmlIndexOptionImpl();
		return xmlIndexOption;
	}

	@Override
	public SpatialIndex createSpatialIndex() {
		SpatialIndexImpl spatialIndex = new SpatialIndexImpl();
		return spatialIndex;
	}

	@Override
	public FullTextIndex createFullTextIndex() {
		FullTextIndexImpl fullTextIndex = new FullTextIndexImpl();
		return fullTextIndex;
	}

	@Override
	public Boundary createBoundary() {
		BoundaryImpl boundary = new BoundaryImpl();
		return boundary;
	}

	@Override
	public Manifest createManifest() {
		ManifestImpl manifest = new ManifestImpl();
		return manifest;
	}

	@Override
	public FileGroupReference createFileGroupReference() {
		FileGroupReferenceImpl fileGroupReference = new FileGroupReferenceImpl();
		return fileGroupReference;
	}

	@Override
	public Identity createIdentity() {
		IdentityImpl identity = new IdentityImpl();
		return identity;
	}

	/**
	 * Last of the object builders. A new model class needs a method like this plus a matching case
	 * in create, otherwise create rejects its ID with IllegalArgumentException.
	 */
	@Override
	public Sequence createSequence() {
		SequenceImpl sequence = new SequenceImpl();
		return sequence;
	}

	/**
	 * Looks up the enumerator for initialValue through DataSpaceTypeEnum.get and treats a null
	 * result as unknown text. For example, if get returns null for "xyz", the call throws
	 * IllegalArgumentException naming 'xyz' and this data type's name. Because of that check, this
	 * method never returns null.
	 */
	public DataSpaceTypeEnum createDataSpaceTypeEnumFromString(EDataType eDataType, String initialValue) {
		DataSpaceTypeEnum result = DataSpaceTypeEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Returns null for a null value and otherwise whatever the instance's toString gives. The
	 * value is not checked to be a DataSpaceTypeEnum, so any object passed in is rendered.
	 */
	public String convertDataSpaceTypeEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Applies the same lookup and rejection rule to DatabaseFileTypeEnum. The data type's name in
	 * the message lets a caller tell which kind of attribute held the bad text.
	 */
	public DatabaseFileTypeEnum createDatabaseFileTypeEnumFromString(EDataType eDataType, String initialValue) {
		DatabaseFileTypeEnum result = DatabaseFileTypeEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Round trips depend on DatabaseFileTypeEnum.get accepting what toString produces; this method
	 * itself does no mapping of its own.
	 */
	public String convertDatabaseFileTypeEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses a DatabaseFileStateEnum. A null from get is reported as an invalid enumerator, never
	 * passed back to the caller.
	 */
	public DatabaseFileStateEnum createDatabaseFileStateEnumFromString(EDataType eDataType, String initialValue) {
		DatabaseFileStateEnum result = DatabaseFileStateEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDatabaseFileStateEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses a SizeUnitEnum in the same way. For example, text that get cannot map, such as
	 * "huge", yields an exception whose message quotes 'huge'.
	 */
	public SizeUnitEnum createSizeUnitEnumFromString(EDataType eDataType, String initialValue) {
		SizeUnitEnum result = SizeUnitEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSizeUnitEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses a SideDirectionEnum, rejecting any text for which get returns null.
	 */
	public SideDirectionEnum createSideDirectionEnumFromString(EDataType eDataType, String initialValue) {
		SideDirectionEnum result = SideDirectionEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSideDirectionEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses an XmlDocumentTypeEnum with the same null-means-invalid rule as the other parsers.
	 */
	public XmlDocumentTypeEnum createXmlDocumentTypeEnumFromString(EDataType eDataType, String initialValue) {
		XmlDocumentTypeEnum result = XmlDocumentTypeEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertXmlDocumentTypeEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses a DomainSourceType. The message uses eDataType.getName(), so it reports whatever name
	 * the package gives this data type.
	 */
	public DomainSourceType createDomainSourceTypeFromString(EDataType eDataType, String initialValue) {
		DomainSourceType result = DomainSourceType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDomainSourceTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses a NullStateEnum, rejecting unknown text with IllegalArgumentException instead of
	 * returning null.
	 */
	public NullStateEnum createNullStateEnumFromString(EDataType eDataType, String initialValue) {
		NullStateEnum result = NullStateEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertNullStateEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses an AssemblyPermissionSetEnum through its get lookup under the same rule.
	 */
	public AssemblyPermissionSetEnum createAssemblyPermissionSetEnumFromString(EDataType eDataType, String initialValue) {
		AssemblyPermissionSetEnum result = AssemblyPermissionSetEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAssemblyPermissionSetEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses a ReferentialAction. Text that get cannot map is reported with the data type's name,
	 * like every other parser here.
	 */
	public ReferentialAction createReferentialActionFromString(EDataType eDataType, String initialValue) {
		ReferentialAction result = ReferentialAction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertReferentialActionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses a ClusteredEnum using the same lookup-then-reject steps.
	 */
	public ClusteredEnum createClusteredEnumFromString(EDataType eDataType, String initialValue) {
		ClusteredEnum result = ClusteredEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertClusteredEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses an OptionFlagEnum. Only the result of get decides validity; this method adds no
	 * trimming or case folding of its own.
	 */
	public OptionFlagEnum createOptionFlagEnumFromString(EDataType eDataType, String initialValue) {
		OptionFlagEnum result = OptionFlagEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOptionFlagEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses a BooleanEnum through BooleanEnum.get, not through Java boolean parsing, so only what
	 * get accepts is valid.
	 */
	public BooleanEnum createBooleanEnumFromString(EDataType eDataType, String initialValue) {
		BooleanEnum result = BooleanEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertBooleanEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses a CompatibilityLevelEnum from its text form through get, rejecting any text get does
	 * not map.
	 */
	public CompatibilityLevelEnum createCompatibilityLevelEnumFromString(EDataType eDataType, String initialValue) {
		CompatibilityLevelEnum result = CompatibilityLevelEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCompatibilityLevelEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses a SecondaryXmlIndexType under the same null-means-invalid rule.
	 */
	public SecondaryXmlIndexType createSecondaryXmlIndexTypeFromString(EDataType eDataType, String initialValue) {
		SecondaryXmlIndexType result = SecondaryXmlIndexType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSecondaryXmlIndexTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses a DatabasePrincipalTypeEnum, throwing IllegalArgumentException for unknown text.
	 */
	public DatabasePrincipalTypeEnum createDatabasePrincipalTypeEnumFromString(EDataType eDataType, String initialValue) {
		DatabasePrincipalTypeEnum result = DatabasePrincipalTypeEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDatabasePrincipalTypeEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses a SequenceDataType, the last of the 17 parsers. A new enumeration needs a pair like
	 * this one plus cases in both createFromString and convertToString.
	 */
	public SequenceDataType createSequenceDataTypeFromString(EDataType eDataType, String initialValue) {
		SequenceDataType result = SequenceDataType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Like every converter here, maps null to null and any other value to its toString result.
	 */
	public String convertSequenceDataTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Casts the package attached to this factory through the EFactoryImpl base. A
	 * ClassCastException follows if the factory is attached to a package that is not a
	 * SqlServerPackage.
	 */
	@Override
	public SqlServerPackage getSqlServerPackage() {
		return (SqlServerPackage)getEPackage();
	}

	/**
	 * Returns the static SqlServerPackage.eINSTANCE directly, without going through the package
	 * attached to any factory instance, so it can be called from a static context.
	 */
	@Deprecated
	public static SqlServerPackage getPackage() {
		return SqlServerPackage.eINSTANCE;
	}

}
