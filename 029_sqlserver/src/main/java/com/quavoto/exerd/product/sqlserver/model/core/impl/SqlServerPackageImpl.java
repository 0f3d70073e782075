/*
 * Builds and serves the EMF metamodel for the sqlserver model: 33 EClasses and 17 EEnums covering
 * database, file, partition, table, view, column, constraint, index, user, assembly, identity and
 * sequence properties. init() hands out the package object. It reuses or constructs a
 * SqlServerPackageImpl and makes sure ExerdPackage and EcorePackage are loaded. It then runs
 * createPackageContents, which makes bare classes, features and enums with their IDs, and
 * initializePackageContents, which adds supertypes, types, bounds, defaults, operations, enum
 * literals, a resource and Label annotations, and finally freezes the result. The cached fields
 * and three boolean guards are the shared state. Every feature getter reads a fixed position in
 * its class's own feature list, so each one depends on the order of the create calls.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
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
import com.quavoto.exerd.product.sqlserver.model.core.DataSpace;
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

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.EcoreEList;

/**
 * Extends EPackageImpl, whose protected helpers do the actual building: createEClass,
 * createEReference, initEAttribute, addEEnumLiteral, addAnnotation, freeze and others. This class
 * supplies only the calls and their order. Callers reach it through the SqlServerPackage
 * interface. That interface's ID constants (DATABASE_PROPERTIES, DATABASE_PROPERTIES__FILE_GROUPS
 * and so on) are what the create calls below receive as classifier and feature IDs.
 */
public class SqlServerPackageImpl extends EPackageImpl implements SqlServerPackage {

	/**
	 * Cached EClass for each modeled type; all are null until createPackageContents assigns them.
	 * The class getters return these fields directly. Before that phase, getDatabaseProperties()
	 * therefore returns null, and getDatabaseProperties_FileGroups() throws a NullPointerException
	 * when it dereferences the field to read its feature list.
	 */
	private EClass databasePropertiesEClass = null;
	private EClass dataSpaceEClass = null;
	private EClass fileGroupEClass = null;
	private EClass schemaPropertiesEClass = null;
	private EClass databaseFileEClass = null;
	private EClass partitionFunctionEClass = null;
	private EClass partitionSchemaEClass = null;
	private EClass xmlSchemaCollectionEClass = null;
	private EClass tablePropertiesEClass = null;
	private EClass viewPropertiesEClass = null;
	private EClass columnPropertiesEClass = null;
	private EClass defaultValueConstraintEClass = null;
	private EClass computedColumnDetailEClass = null;
	private EClass xmlDataTypeDetailEClass = null;
	private EClass domainPropertiesEClass = null;
	private EClass assemblyEClass = null;
	private EClass constraintPropertiesEClass = null;
	private EClass checkConstraintPropertiesEClass = null;
	private EClass primaryKeyConstraintPropertiesEClass = null;
	private EClass uniqueConstraintPropertiesEClass = null;
	private EClass foreignKeyConstraintPropertiesEClass = null;
	private EClass indexPropertiesEClass = null;
	private EClass relationalIndexOptionEClass = null;
	private EClass databaseUserEClass = null;
	private EClass xmlIndexEClass = null;
	private EClass xmlIndexOptionEClass = null;
	private EClass spatialIndexEClass = null;
	private EClass fullTextIndexEClass = null;
	private EClass boundaryEClass = null;
	private EClass manifestEClass = null;
	private EClass fileGroupReferenceEClass = null;
	private EClass identityEClass = null;
	private EClass sequenceEClass = null;

	/**
	 * Cached EEnum for each enumeration, likewise null until createPackageContents. Between the
	 * two build phases each EEnum exists but holds no literals, because literals are added only in
	 * initializePackageContents. A lookup of a literal by name or value on one of them returns
	 * null until that phase has run.
	 */
	private EEnum dataSpaceTypeEnumEEnum = null;
	private EEnum databaseFileTypeEnumEEnum = null;
	private EEnum databaseFileStateEnumEEnum = null;
	private EEnum sizeUnitEnumEEnum = null;
	private EEnum sideDirectionEnumEEnum = null;
	private EEnum xmlDocumentTypeEnumEEnum = null;
	private EEnum domainSourceTypeEEnum = null;
	private EEnum nullStateEnumEEnum = null;
	private EEnum assemblyPermissionSetEnumEEnum = null;
	private EEnum referentialActionEEnum = null;
	private EEnum clusteredEnumEEnum = null;
	private EEnum optionFlagEnumEEnum = null;
	private EEnum booleanEnumEEnum = null;
	private EEnum compatibilityLevelEnumEEnum = null;
	private EEnum secondaryXmlIndexTypeEEnum = null;
	private EEnum databasePrincipalTypeEnumEEnum = null;
	private EEnum sequenceDataTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package namespace URI.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 */
	private SqlServerPackageImpl() {
		// Hands the namespace URI and SqlServerFactory.eINSTANCE to EPackageImpl; the factory
		// comes back later through getSqlServerFactory. The same URI string appears again in init,
		// initializePackageContents and createResource. Because init finds an existing package
		// only by looking that exact string up in the global registry, all the copies have to stay
		// identical.
		super("http://exerd.quavoto.com/sqlserver/model", SqlServerFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller of init() within the loaded class. Once it is set,
	 * init() builds nothing more and answers from the registry instead. It is raised before the
	 * build steps run, not after they finish, which is what the nested-call case in init() relies
	 * on.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, creating and initializing it on the first call.
	 */
	public static SqlServerPackage init() {
		// Later calls return whatever the global EPackage registry maps to the namespace URI. If
		// nothing is registered under it, the result is null. If some other kind of EPackage is
		// registered there, the cast throws ClassCastException.
		if (isInited) {
			return (SqlServerPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/sqlserver/model");
		}
		
		// Reuses a SqlServerPackageImpl that is already in the registry under the URI; any other
		// registry content, or none at all, leads to a fresh instance through the private
		// constructor. The registry is consulted twice: once for the instanceof test and once more
		// to fetch the value that the test approved.
		SqlServerPackageImpl theSqlServerPackage = (SqlServerPackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage("http://exerd.quavoto.com/sqlserver/model") instanceof SqlServerPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://exerd.quavoto.com/sqlserver/model") : new SqlServerPackageImpl());

		// Raised before the contents are built. A nested call to init() reached while the
		// dependent packages or the contents load then takes the early return instead of starting
		// a second build on another instance.
		isInited = true;

		// Touching eINSTANCE of each dependency forces both packages to load before
		// initializePackageContents fetches them from the registry by URI. Without a registered
		// ExerdPackage that lookup yields null, and the first getESuperTypes().add call in
		// initializePackageContents would throw a NullPointerException.
		ExerdPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		// Create package meta-data objects
		theSqlServerPackage.createPackageContents();

		// Initialize created meta-data
		theSqlServerPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSqlServerPackage.freeze();

		return theSqlServerPackage;
	}

	/**
	 * Returns the cached EClass without building anything. The value is meaningful only after
	 * createPackageContents, which init() runs before handing the package out.
	 */
	@Override
	public EClass getDatabaseProperties() {
		return databasePropertiesEClass;
	}

	@Override
	public EReference getDatabaseProperties_FileGroups() {
		// Position 0 holds fileGroups because it is the first createEReference call in the
		// DatabaseProperties block of createPackageContents. getEStructuralFeatures lists only
		// features declared on this class itself, never those inherited from UUIDOwner,
		// PhysicalProperties or CommentOwner. Positions in each class therefore count from zero,
		// in the order of that class's own create calls.
		return (EReference)databasePropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDatabaseProperties_LogFiles() {
		// Position 1 follows from logFiles being the second feature created for
		// DatabaseProperties. The cast to EReference is correct only because that call was
		// createEReference rather than createEAttribute.
		return (EReference)databasePropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDatabaseProperties_CollationName() {
		// collationName is the third feature created, after two references, so its position is 2.
		// Attributes and references share one list, so a getter's cast must match the kind of
		// create call at that position. Casting position 2 to EReference would throw
		// ClassCastException.
		return (EAttribute)databasePropertiesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDatabaseProperties_OwnerName() {
		return (EAttribute)databasePropertiesEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDatabaseProperties_CompatibilityLevel() {
		// Worked positions: fileGroups 0, logFiles 1, collationName 2, ownerName 3,
		// compatibilityLevel 4. Inserting a new feature ahead of it in the DatabaseProperties
		// block would move it to 5, and this getter would then return the wrong feature or fail on
		// the cast.
		return (EAttribute)databasePropertiesEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDatabaseProperties_PartitionFunctions() {
		// partitionFunctions is the sixth creation in its block, position 5. The switch from
		// attributes back to references does not restart the count; one index runs through the
		// whole block.
		return (EReference)databasePropertiesEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getDatabaseProperties_PartitionSchemas() {
		// partitionSchemas is position 6. It contains PartitionSchema objects, a DataSpace
		// subclass, which is the element type the getDataSpaces operation declared on
		// DatabaseProperties returns.
		return (EReference)databasePropertiesEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getDatabaseProperties_Assemblies() {
		// assemblies, position 7, contains the Assembly objects that DomainProperties.clrAssembly
		// later points at without containing.
		return (EReference)databasePropertiesEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getDatabaseProperties_DatabaseUsers() {
		// databaseUsers is position 8 and contains DatabaseUser objects.
		return (EReference)databasePropertiesEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getDatabaseProperties_FileStreamFileGroups() {
		// fileStreamFileGroups sits at position 9. Like fileGroups at position 0 it holds
		// FileGroup objects, so the two getters return features of the same target type and differ
		// only in index and name.
		return (EReference)databasePropertiesEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getDatabaseProperties_XmlSchemaCollection() {
		// Position 10 holds the many-valued xmlSchemaCollection containment; its singular name
		// does not mean single-valued.
		return (EReference)databasePropertiesEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getDatabaseProperties_Triggers() {
		// triggers is the twelfth and last feature created for DatabaseProperties, position 11. A
		// new feature appended at the end of that block would take position 12 without disturbing
		// any getter above.
		return (EReference)databasePropertiesEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getDataSpace() {
		return dataSpaceEClass;
	}

	@Override
	public EAttribute getDataSpace_Default() {
		// DataSpace declares two features of its own: default at position 0 and dataSpaceType at
		// position 1.
		return (EAttribute)dataSpaceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataSpace_DataSpaceType() {
		// dataSpaceType is the transient, volatile, unchangeable attribute at position 1. Only its
		// metadata lives here; it has no stored value.
		return (EAttribute)dataSpaceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getFileGroup() {
		return fileGroupEClass;
	}

	@Override
	public EReference getFileGroup_DatabaseFiles() {
		// FileGroup inherits default and dataSpaceType from DataSpace, but those sit in
		// DataSpace's own list, not here. databaseFiles is therefore position 0 in FileGroup's
		// list.
		return (EReference)fileGroupEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFileGroup_ReadOnly() {
		// readOnly comes second in FileGroup's block, position 1.
		return (EAttribute)fileGroupEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getFileGroup_FileStream() {
		// fileStream is the third FileGroup feature, position 2, after databaseFiles and readOnly.
		return (EAttribute)fileGroupEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getSchemaProperties() {
		return schemaPropertiesEClass;
	}

	@Override
	public EReference getSchemaProperties_Sequences() {
		// The only feature declared on SchemaProperties, hence position 0. Its three supertypes
		// contribute nothing to this list.
		return (EReference)schemaPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDatabaseFile() {
		return databaseFileEClass;
	}

	@Override
	public EAttribute getDatabaseFile_Type() {
		// DatabaseFile declares ten attributes and no references. Positions 0 through 9 follow the
		// order type, state, size, maxSize, growthSize, percentGrowth, unlimitedMaxSize, sizeUnit,
		// maxSizeUnit, growthSizeUnit.
		return (EAttribute)databaseFileEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDatabaseFile_State() {
		return (EAttribute)databaseFileEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDatabaseFile_Size() {
		// size is position 2, the first of the three ELongObject size values.
		return (EAttribute)databaseFileEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDatabaseFile_MaxSize() {
		return (EAttribute)databaseFileEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDatabaseFile_GrowthSize() {
		return (EAttribute)databaseFileEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDatabaseFile_PercentGrowth() {
		// percentGrowth is position 5, the first of the two required boolean flags.
		return (EAttribute)databaseFileEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getDatabaseFile_UnlimitedMaxSize() {
		return (EAttribute)databaseFileEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getDatabaseFile_SizeUnit() {
		// sizeUnit is the eighth attribute created, position 7. The three unit attributes occupy
		// 7, 8 and 9, directly after the two boolean flags.
		return (EAttribute)databaseFileEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getDatabaseFile_MaxSizeUnit() {
		return (EAttribute)databaseFileEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getDatabaseFile_GrowthSizeUnit() {
		// growthSizeUnit closes the DatabaseFile block at position 9.
		return (EAttribute)databaseFileEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EClass getPartitionFunction() {
		return partitionFunctionEClass;
	}

	@Override
	public EAttribute getPartitionFunction_BoundaryValueOn() {
		// PartitionFunction creates three attributes and then one reference, so boundaryValueOn,
		// parameterType and collationName take positions 0 to 2.
		return (EAttribute)partitionFunctionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPartitionFunction_ParameterType() {
		return (EAttribute)partitionFunctionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPartitionFunction_CollationName() {
		return (EAttribute)partitionFunctionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getPartitionFunction_Boundaries() {
		// boundaries is created last, after the three attributes, which gives it position 3 and
		// the EReference cast.
		return (EReference)partitionFunctionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getPartitionSchema() {
		return partitionSchemaEClass;
	}

	@Override
	public EReference getPartitionSchema_PartitionFunction() {
		// PartitionSchema also extends DataSpace. Its list still starts with its own
		// partitionFunction at position 0, because inherited features are not part of
		// getEStructuralFeatures.
		return (EReference)partitionSchemaEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getPartitionSchema_FileGroupReferences() {
		// fileGroupReferences is position 1 in PartitionSchema's list.
		return (EReference)partitionSchemaEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPartitionSchema_All() {
		// all is an attribute created after two references, so it is position 2.
		return (EAttribute)partitionSchemaEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getXmlSchemaCollection() {
		return xmlSchemaCollectionEClass;
	}

	@Override
	public EAttribute getXmlSchemaCollection_Expression() {
		// expression is created before owner, so the attribute is position 0 and the reference
		// position 1.
		return (EAttribute)xmlSchemaCollectionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getXmlSchemaCollection_Owner() {
		return (EReference)xmlSchemaCollectionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTableProperties() {
		return tablePropertiesEClass;
	}

	@Override
	public EReference getTableProperties_DataSpace() {
		// TableProperties declares seven references and no attributes. Positions run dataSpace 0,
		// lobDataFileGroup 1, fileStreamFileGroup 2, partitionColumn 3, xmlIndexes 4,
		// spatialIndexes 5, triggers 6.
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTableProperties_LobDataFileGroup() {
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTableProperties_FileStreamFileGroup() {
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getTableProperties_PartitionColumn() {
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getTableProperties_XmlIndexes() {
		// xmlIndexes at position 4 is a containment. spatialIndexes, at the next position, is not,
		// even though the two getters look alike.
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getTableProperties_SpatialIndexes() {
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getTableProperties_Triggers() {
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getViewProperties() {
		return viewPropertiesEClass;
	}

	@Override
	public EReference getViewProperties_Triggers() {
		// ViewProperties has only this one feature, at position 0.
		return (EReference)viewPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getColumnProperties() {
		return columnPropertiesEClass;
	}

	@Override
	public EAttribute getColumnProperties_CollationName() {
		// ColumnProperties creates three attributes first, at positions 0 to 2, and then five
		// references at 3 to 7. That is why xmlDataTypeDetail, the first reference, is read at
		// position 3.
		return (EAttribute)columnPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getColumnProperties_RowGuidColumn() {
		return (EAttribute)columnPropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getColumnProperties_FileStream() {
		return (EAttribute)columnPropertiesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getColumnProperties_XmlDataTypeDetail() {
		return (EReference)columnPropertiesEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getColumnProperties_BoundRule() {
		// boundRule, position 4, is the single ColumnProperties reference whose target it does not
		// contain.
		return (EReference)columnPropertiesEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getColumnProperties_ComputedColumnDetail() {
		return (EReference)columnPropertiesEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getColumnProperties_DefaultValueDetail() {
		return (EReference)columnPropertiesEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getColumnProperties_Identity() {
		// identity is the last of the eight ColumnProperties features, position 7.
		return (EReference)columnPropertiesEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getDefaultValueConstraint() {
		return defaultValueConstraintEClass;
	}

	@Override
	public EAttribute getDefaultValueConstraint_Expression() {
		// Position 0, even though DefaultValueConstraint extends ConstraintProperties, which has
		// systemGeneratedName at its own position 0. Each class indexes only its own declarations,
		// so the two getters read different lists.
		return (EAttribute)defaultValueConstraintEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getComputedColumnDetail() {
		return computedColumnDetailEClass;
	}

	@Override
	public EAttribute getComputedColumnDetail_Expression() {
		return (EAttribute)computedColumnDetailEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getComputedColumnDetail_Persisted() {
		// persisted follows expression, position 1.
		return (EAttribute)computedColumnDetailEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getXmlDataTypeDetail() {
		return xmlDataTypeDetailEClass;
	}

	@Override
	public EAttribute getXmlDataTypeDetail_DocumentType() {
		return (EAttribute)xmlDataTypeDetailEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getXmlDataTypeDetail_XmlSchemaCollection() {
		// xmlSchemaCollection follows documentType at position 1.
		return (EReference)xmlDataTypeDetailEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDomainProperties() {
		return domainPropertiesEClass;
	}

	@Override
	public EAttribute getDomainProperties_GenerateDDL() {
		// DomainProperties creates four attributes and then two references: generateDDL 0,
		// sourceType 1, sqlNullState 2, clrClassName 3, clrAssembly 4, schema 5.
		return (EAttribute)domainPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDomainProperties_SourceType() {
		return (EAttribute)domainPropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDomainProperties_SqlNullState() {
		return (EAttribute)domainPropertiesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDomainProperties_ClrClassName() {
		return (EAttribute)domainPropertiesEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDomainProperties_ClrAssembly() {
		// clrAssembly is position 4, the first reference after four attributes.
		return (EReference)domainPropertiesEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDomainProperties_Schema() {
		return (EReference)domainPropertiesEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getAssembly() {
		return assemblyEClass;
	}

	@Override
	public EAttribute getAssembly_OwnerName() {
		// Assembly declares ownerName 0, permissionSet 1, visibility 2 and userDefined 3 before
		// its one reference.
		return (EAttribute)assemblyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAssembly_PermissionSet() {
		return (EAttribute)assemblyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAssembly_Visibility() {
		return (EAttribute)assemblyEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAssembly_UserDefined() {
		return (EAttribute)assemblyEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getAssembly_Manifests() {
		// manifests is created after the four Assembly attributes, so position 4 holds the class's
		// only reference.
		return (EReference)assemblyEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getConstraintProperties() {
		return constraintPropertiesEClass;
	}

	@Override
	public EAttribute getConstraintProperties_SystemGeneratedName() {
		// ConstraintProperties declares one attribute. The five classes that extend it inherit it
		// without it appearing in their own lists.
		return (EAttribute)constraintPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCheckConstraintProperties() {
		return checkConstraintPropertiesEClass;
	}

	@Override
	public EAttribute getCheckConstraintProperties_UseBindRule() {
		// CheckConstraintProperties' own list starts at 0 with useBindRule, even though it
		// inherits systemGeneratedName.
		return (EAttribute)checkConstraintPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCheckConstraintProperties_Enable() {
		// enable is position 1 here but position 0 on ForeignKeyConstraintProperties, so the two
		// classes' enable getters are not interchangeable.
		return (EAttribute)checkConstraintPropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCheckConstraintProperties_NotForReplication() {
		return (EAttribute)checkConstraintPropertiesEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * PrimaryKeyConstraintProperties declares no features of its own, so only the EClass getter
	 * exists for it. What it has comes from ConstraintProperties and that class's supertypes.
	 */
	@Override
	public EClass getPrimaryKeyConstraintProperties() {
		return primaryKeyConstraintPropertiesEClass;
	}

	/**
	 * UniqueConstraintProperties is likewise featureless in its own list.
	 */
	@Override
	public EClass getUniqueConstraintProperties() {
		return uniqueConstraintPropertiesEClass;
	}

	@Override
	public EClass getForeignKeyConstraintProperties() {
		return foreignKeyConstraintPropertiesEClass;
	}

	@Override
	public EAttribute getForeignKeyConstraintProperties_Enable() {
		// ForeignKeyConstraintProperties declares enable 0, notForReplication 1,
		// onDeleteReferentialAction 2 and onUpdateReferentialAction 3. The same first two names
		// sit at positions 1 and 2 on CheckConstraintProperties.
		return (EAttribute)foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getForeignKeyConstraintProperties_NotForReplication() {
		return (EAttribute)foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getForeignKeyConstraintProperties_OnDeleteReferentialAction() {
		return (EAttribute)foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getForeignKeyConstraintProperties_OnUpdateReferentialAction() {
		// onUpdateReferentialAction is the last foreign key feature, position 3.
		return (EAttribute)foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getIndexProperties() {
		return indexPropertiesEClass;
	}

	@Override
	public EAttribute getIndexProperties_Unique() {
		// IndexProperties mixes the two kinds. unique 0 and clustered 1 are attributes; dataSpace
		// 2 and fileStreamFileGroup 3 are references; disable 4 is an attribute;
		// relationalIndexOption 5, partitionColumn 6 and includedColumns 7 are references.
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getIndexProperties_Clustered() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getIndexProperties_DataSpace() {
		return (EReference)indexPropertiesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getIndexProperties_FileStreamFileGroup() {
		return (EReference)indexPropertiesEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getIndexProperties_Disable() {
		// disable is the only attribute created after the references began. It sits at position 4,
		// so its cast is EAttribute while both neighbours are EReference.
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getIndexProperties_RelationalIndexOption() {
		return (EReference)indexPropertiesEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getIndexProperties_PartitionColumn() {
		return (EReference)indexPropertiesEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getIndexProperties_IncludedColumns() {
		// includedColumns is the final IndexProperties feature, position 7.
		return (EReference)indexPropertiesEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getRelationalIndexOption() {
		return relationalIndexOptionEClass;
	}

	@Override
	public EAttribute getRelationalIndexOption_PadIndex() {
		// RelationalIndexOption declares five attributes at 0 to 4, in the order padIndex,
		// fillFactor, ignoreDupKey, allowRowLocks, allowPageLocks.
		return (EAttribute)relationalIndexOptionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRelationalIndexOption_FillFactor() {
		return (EAttribute)relationalIndexOptionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRelationalIndexOption_IgnoreDupKey() {
		return (EAttribute)relationalIndexOptionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRelationalIndexOption_AllowRowLocks() {
		return (EAttribute)relationalIndexOptionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getRelationalIndexOption_AllowPageLocks() {
		return (EAttribute)relationalIndexOptionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getDatabaseUser() {
		return databaseUserEClass;
	}

	@Override
	public EAttribute getDatabaseUser_DefaultSchemaName() {
		// DatabaseUser declares four attributes: defaultSchemaName 0, ownerName 1, principalType
		// 2, loginName 3.
		return (EAttribute)databaseUserEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDatabaseUser_OwnerName() {
		return (EAttribute)databaseUserEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDatabaseUser_PrincipalType() {
		return (EAttribute)databaseUserEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDatabaseUser_LoginName() {
		return (EAttribute)databaseUserEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getXmlIndex() {
		return xmlIndexEClass;
	}

	@Override
	public EAttribute getXmlIndex_Primary() {
		// XmlIndex alternates kinds: primary 0 is an attribute, primaryXmlIndex 1 a reference,
		// secondaryXmlIndexType 2 an attribute, and xmlIndexOption 3 and xmlColumn 4 are
		// references.
		return (EAttribute)xmlIndexEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getXmlIndex_PrimaryXmlIndex() {
		return (EReference)xmlIndexEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getXmlIndex_SecondaryXmlIndexType() {
		return (EAttribute)xmlIndexEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getXmlIndex_XmlIndexOption() {
		return (EReference)xmlIndexEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getXmlIndex_XmlColumn() {
		// xmlColumn closes the XmlIndex block at position 4.
		return (EReference)xmlIndexEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getXmlIndexOption() {
		return xmlIndexOptionEClass;
	}

	@Override
	public EAttribute getXmlIndexOption_PadIndex() {
		// XmlIndexOption repeats RelationalIndexOption's five attribute names in the same order,
		// but in its own EClass. These getters and RelationalIndexOption's return different
		// EAttribute objects, even at equal positions.
		return (EAttribute)xmlIndexOptionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getXmlIndexOption_FillFactor() {
		return (EAttribute)xmlIndexOptionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getXmlIndexOption_IgnoreDupKey() {
		return (EAttribute)xmlIndexOptionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getXmlIndexOption_AllowRowLocks() {
		return (EAttribute)xmlIndexOptionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getXmlIndexOption_AllowPageLocks() {
		return (EAttribute)xmlIndexOptionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getSpatialIndex() {
		return spatialIndexEClass;
	}

	@Override
	public EReference getSpatialIndex_SpatialColumn() {
		// spatialColumn is the single SpatialIndex feature.
		return (EReference)spatialIndexEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFullTextIndex() {
		// FullTextIndex declares no features; everything it has comes from EditableNameOwner and
		// CommentOwner.
		return fullTextIndexEClass;
	}

	@Override
	public EClass getBoundary() {
		return boundaryEClass;
	}

	@Override
	public EAttribute getBoundary_Value() {
		// Boundary's only feature of its own.
		return (EAttribute)boundaryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getManifest() {
		return manifestEClass;
	}

	@Override
	public EAttribute getManifest_Filename() {
		// Manifest's only feature of its own.
		return (EAttribute)manifestEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFileGroupReference() {
		return fileGroupReferenceEClass;
	}

	@Override
	public EReference getFileGroupReference_FileGroup() {
		// FileGroupReference declares just this reference, at position 0.
		return (EReference)fileGroupReferenceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIdentity() {
		return identityEClass;
	}

	@Override
	public EAttribute getIdentity_StartWith() {
		// Identity declares startWith 0, incrementBy 1 and notForReplication 2.
		return (EAttribute)identityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getIdentity_IncrementBy() {
		return (EAttribute)identityEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getIdentity_NotForReplication() {
		return (EAttribute)identityEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getSequence() {
		return sequenceEClass;
	}

	@Override
	public EAttribute getSequence_Start() {
		// Sequence declares eight attributes: start 0, increment 1, minValue 2, maxValue 3, cycle
		// 4, cacheValue 5, sequenceDataType 6, precision 7.
		return (EAttribute)sequenceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSequence_Increment() {
		return (EAttribute)sequenceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSequence_MinValue() {
		return (EAttribute)sequenceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSequence_MaxValue() {
		return (EAttribute)sequenceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getSequence_Cycle() {
		// cycle is position 4, the one boolean among Sequence's otherwise numeric or enum
		// attributes.
		return (EAttribute)sequenceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getSequence_CacheValue() {
		return (EAttribute)sequenceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getSequence_SequenceDataType() {
		return (EAttribute)sequenceEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getSequence_Precision() {
		// precision is the eighth and last Sequence attribute, position 7.
		return (EAttribute)sequenceEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EEnum getDataSpaceTypeEnum() {
		// Enum getters return the cached EEnum: null before createPackageContents, and without
		// literals until initializePackageContents.
		return dataSpaceTypeEnumEEnum;
	}

	@Override
	public EEnum getDatabaseFileTypeEnum() {
		return databaseFileTypeEnumEEnum;
	}

	@Override
	public EEnum getDatabaseFileStateEnum() {
		return databaseFileStateEnumEEnum;
	}

	@Override
	public EEnum getSizeUnitEnum() {
		return sizeUnitEnumEEnum;
	}

	@Override
	public EEnum getSideDirectionEnum() {
		return sideDirectionEnumEEnum;
	}

	@Override
	public EEnum getXmlDocumentTypeEnum() {
		return xmlDocumentTypeEnumEEnum;
	}

	@Override
	public EEnum getDomainSourceType() {
		return domainSourceTypeEEnum;
	}

	@Override
	public EEnum getNullStateEnum() {
		return nullStateEnumEEnum;
	}

	@Override
	public EEnum getAssemblyPermissionSetEnum() {
		return assemblyPermissionSetEnumEEnum;
	}

	@Override
	public EEnum getReferentialAction() {
		// Returns the EEnum used by both referential-action attributes of
		// ForeignKeyConstraintProperties.
		return referentialActionEEnum;
	}

	@Override
	public EEnum getClusteredEnum() {
		return clusteredEnumEEnum;
	}

	@Override
	public EEnum getOptionFlagEnum() {
		return optionFlagEnumEEnum;
	}

	@Override
	public EEnum getBooleanEnum() {
		return booleanEnumEEnum;
	}

	@Override
	public EEnum getCompatibilityLevelEnum() {
		return compatibilityLevelEnumEEnum;
	}

	@Override
	public EEnum getSecondaryXmlIndexType() {
		return secondaryXmlIndexTypeEEnum;
	}

	@Override
	public EEnum getDatabasePrincipalTypeEnum() {
		return databasePrincipalTypeEnumEEnum;
	}

	@Override
	public EEnum getSequenceDataType() {
		// Returns the EEnum behind Sequence.sequenceDataType.
		return sequenceDataTypeEEnum;
	}

	@Override
	public SqlServerFactory getSqlServerFactory() {
		// Returns the factory given to the superclass constructor, cast to SqlServerFactory;
		// getEFactoryInstance is inherited from EPackageImpl.
		return (SqlServerFactory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents so that its body runs at most once per instance.
	 */
	private boolean isCreated = false;

	/**
	 * First build phase: creates each EClass and EEnum with its classifier ID, and each class's
	 * own features with their feature IDs. Names, types, bounds, defaults and supertypes stay
	 * unset. It is public, but it must run before initializePackageContents, whose getters index
	 * into the feature lists made here and whose type arguments are the objects created here.
	 */
	public void createPackageContents() {
		// Repeat calls return at once. Running the body twice would add a second set of
		// classifiers to the package and overwrite the cached fields with the new objects.
		if (isCreated) {
			return;
		}

		// Raised before any creation. After an exception part way through, a later call returns
		// without redoing the remaining steps.
		isCreated = true;

		// Create classes and their features (class and feature IDs)
		databasePropertiesEClass = createEClass(DATABASE_PROPERTIES);
		// Each create call appends one feature to the owner's own list, so the order of calls in a
		// block is exactly what the position-based getters read. A new feature belongs at the end
		// of its block; otherwise every later index in that block shifts.
		createEReference(databasePropertiesEClass, DATABASE_PROPERTIES__FILE_GROUPS);
		createEReference(databasePropertiesEClass, DATABASE_PROPERTIES__LOG_FILES);
		createEAttribute(databasePropertiesEClass, DATABASE_PROPERTIES__COLLATION_NAME);
		createEAttribute(databasePropertiesEClass, DATABASE_PROPERTIES__OWNER_NAME);
		createEAttribute(databasePropertiesEClass, DATABASE_PROPERTIES__COMPATIBILITY_LEVEL);
		createEReference(databasePropertiesEClass, DATABASE_PROPERTIES__PARTITION_FUNCTIONS);
		createEReference(databasePropertiesEClass, DATABASE_PROPERTIES__PARTITION_SCHEMAS);
		createEReference(databasePropertiesEClass, DATABASE_PROPERTIES__ASSEMBLIES);
		createEReference(databasePropertiesEClass, DATABASE_PROPERTIES__DATABASE_USERS);
		createEReference(databasePropertiesEClass, DATABASE_PROPERTIES__FILE_STREAM_FILE_GROUPS);
		createEReference(databasePropertiesEClass, DATABASE_PROPERTIES__XML_SCHEMA_COLLECTION);
		createEReference(databasePropertiesEClass, DATABASE_PROPERTIES__TRIGGERS);

		// DataSpace is created like any other class here. Its link as supertype of FileGroup and
		// PartitionSchema is made only in the second phase, so the order of class blocks here
		// carries no inheritance meaning.
		dataSpaceEClass = createEClass(DATA_SPACE);
		createEAttribute(dataSpaceEClass, DATA_SPACE__DEFAULT);
		createEAttribute(dataSpaceEClass, DATA_SPACE__DATA_SPACE_TYPE);

		fileGroupEClass = createEClass(FILE_GROUP);
		createEReference(fileGroupEClass, FILE_GROUP__DATABASE_FILES);
		createEAttribute(fileGroupEClass, FILE_GROUP__READ_ONLY);
		createEAttribute(fileGroupEClass, FILE_GROUP__FILE_STREAM);

		schemaPropertiesEClass = createEClass(SCHEMA_PROPERTIES);
		createEReference(schemaPropertiesEClass, SCHEMA_PROPERTIES__SEQUENCES);

		// DatabaseFile gets ten attributes and no references.
		databaseFileEClass = createEClass(DATABASE_FILE);
		createEAttribute(databaseFileEClass, DATABASE_FILE__TYPE);
		createEAttribute(databaseFileEClass, DATABASE_FILE__STATE);
		createEAttribute(databaseFileEClass, DATABASE_FILE__SIZE);
		createEAttribute(databaseFileEClass, DATABASE_FILE__MAX_SIZE);
		createEAttribute(databaseFileEClass, DATABASE_FILE__GROWTH_SIZE);
		createEAttribute(databaseFileEClass, DATABASE_FILE__PERCENT_GROWTH);
		createEAttribute(databaseFileEClass, DATABASE_FILE__UNLIMITED_MAX_SIZE);
		createEAttribute(databaseFileEClass, DATABASE_FILE__SIZE_UNIT);
		createEAttribute(databaseFileEClass, DATABASE_FILE__MAX_SIZE_UNIT);
		createEAttribute(databaseFileEClass, DATABASE_FILE__GROWTH_SIZE_UNIT);

		partitionFunctionEClass = createEClass(PARTITION_FUNCTION);
		createEAttribute(partitionFunctionEClass, PARTITION_FUNCTION__BOUNDARY_VALUE_ON);
		createEAttribute(partitionFunctionEClass, PARTITION_FUNCTION__PARAMETER_TYPE);
		createEAttribute(partitionFunctionEClass, PARTITION_FUNCTION__COLLATION_NAME);
		createEReference(partitionFunctionEClass, PARTITION_FUNCTION__BOUNDARIES);

		// PartitionSchema's block names only its own three features; default and dataSpaceType
		// reach it later through DataSpace.
		partitionSchemaEClass = createEClass(PARTITION_SCHEMA);
		createEReference(partitionSchemaEClass, PARTITION_SCHEMA__PARTITION_FUNCTION);
		createEReference(partitionSchemaEClass, PARTITION_SCHEMA__FILE_GROUP_REFERENCES);
		createEAttribute(partitionSchemaEClass, PARTITION_SCHEMA__ALL);

		xmlSchemaCollectionEClass = createEClass(XML_SCHEMA_COLLECTION);
		createEAttribute(xmlSchemaCollectionEClass, XML_SCHEMA_COLLECTION__EXPRESSION);
		createEReference(xmlSchemaCollectionEClass, XML_SCHEMA_COLLECTION__OWNER);

		// Seven references and no attributes for TableProperties.
		tablePropertiesEClass = createEClass(TABLE_PROPERTIES);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__DATA_SPACE);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__LOB_DATA_FILE_GROUP);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__FILE_STREAM_FILE_GROUP);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__PARTITION_COLUMN);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__XML_INDEXES);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__SPATIAL_INDEXES);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__TRIGGERS);

		viewPropertiesEClass = createEClass(VIEW_PROPERTIES);
		createEReference(viewPropertiesEClass, VIEW_PROPERTIES__TRIGGERS);

		// ColumnProperties' attributes are created before its references, which is why its getters
		// switch from EAttribute to EReference at position 3.
		columnPropertiesEClass = createEClass(COLUMN_PROPERTIES);
		createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__COLLATION_NAME);
		createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__ROW_GUID_COLUMN);
		createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__FILE_STREAM);
		createEReference(columnPropertiesEClass, COLUMN_PROPERTIES__XML_DATA_TYPE_DETAIL);
		createEReference(columnPropertiesEClass, COLUMN_PROPERTIES__BOUND_RULE);
		createEReference(columnPropertiesEClass, COLUMN_PROPERTIES__COMPUTED_COLUMN_DETAIL);
		createEReference(columnPropertiesEClass, COLUMN_PROPERTIES__DEFAULT_VALUE_DETAIL);
		createEReference(columnPropertiesEClass, COLUMN_PROPERTIES__IDENTITY);

		// DefaultValueConstraint gets one feature here, expression; systemGeneratedName arrives
		// through its ConstraintProperties supertype.
		defaultValueConstraintEClass = createEClass(DEFAULT_VALUE_CONSTRAINT);
		createEAttribute(defaultValueConstraintEClass, DEFAULT_VALUE_CONSTRAINT__EXPRESSION);

		computedColumnDetailEClass = createEClass(COMPUTED_COLUMN_DETAIL);
		createEAttribute(computedColumnDetailEClass, COMPUTED_COLUMN_DETAIL__EXPRESSION);
		createEAttribute(computedColumnDetailEClass, COMPUTED_COLUMN_DETAIL__PERSISTED);

		xmlDataTypeDetailEClass = createEClass(XML_DATA_TYPE_DETAIL);
		createEAttribute(xmlDataTypeDetailEClass, XML_DATA_TYPE_DETAIL__DOCUMENT_TYPE);
		createEReference(xmlDataTypeDetailEClass, XML_DATA_TYPE_DETAIL__XML_SCHEMA_COLLECTION);

		domainPropertiesEClass = createEClass(DOMAIN_PROPERTIES);
		createEAttribute(domainPropertiesEClass, DOMAIN_PROPERTIES__GENERATE_DDL);
		createEAttribute(domainPropertiesEClass, DOMAIN_PROPERTIES__SOURCE_TYPE);
		createEAttribute(domainPropertiesEClass, DOMAIN_PROPERTIES__SQL_NULL_STATE);
		createEAttribute(domainPropertiesEClass, DOMAIN_PROPERTIES__CLR_CLASS_NAME);
		createEReference(domainPropertiesEClass, DOMAIN_PROPERTIES__CLR_ASSEMBLY);
		createEReference(domainPropertiesEClass, DOMAIN_PROPERTIES__SCHEMA);

		assemblyEClass = createEClass(ASSEMBLY);
		createEAttribute(assemblyEClass, ASSEMBLY__OWNER_NAME);
		createEAttribute(assemblyEClass, ASSEMBLY__PERMISSION_SET);
		createEAttribute(assemblyEClass, ASSEMBLY__VISIBILITY);
		createEAttribute(assemblyEClass, ASSEMBLY__USER_DEFINED);
		createEReference(assemblyEClass, ASSEMBLY__MANIFESTS);

		constraintPropertiesEClass = createEClass(CONSTRAINT_PROPERTIES);
		createEAttribute(constraintPropertiesEClass, CONSTRAINT_PROPERTIES__SYSTEM_GENERATED_NAME);

		checkConstraintPropertiesEClass = createEClass(CHECK_CONSTRAINT_PROPERTIES);
		createEAttribute(checkConstraintPropertiesEClass, CHECK_CONSTRAINT_PROPERTIES__USE_BIND_RULE);
		createEAttribute(checkConstraintPropertiesEClass, CHECK_CONSTRAINT_PROPERTIES__ENABLE);
		createEAttribute(checkConstraintPropertiesEClass, CHECK_CONSTRAINT_PROPERTIES__NOT_FOR_REPLICATION);

		// PrimaryKeyConstraintProperties and, next, UniqueConstraintProperties are created without
		// features and rely entirely on ConstraintProperties and its supertypes.
		primaryKeyConstraintPropertiesEClass = createEClass(PRIMARY_KEY_CONSTRAINT_PROPERTIES);

		uniqueConstraintPropertiesEClass = createEClass(UNIQUE_CONSTRAINT_PROPERTIES);

		foreignKeyConstraintPropertiesEClass = createEClass(FOREIGN_KEY_CONSTRAINT_PROPERTIES);
		createEAttribute(foreignKeyConstraintPropertiesEClass, FOREIGN_KEY_CONSTRAINT_PROPERTIES__ENABLE);
		createEAttribute(foreignKeyConstraintPropertiesEClass, FOREIGN_KEY_CONSTRAINT_PROPERTIES__NOT_FOR_REPLICATION);
		createEAttribute(foreignKeyConstraintPropertiesEClass, FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_REFERENTIAL_ACTION);
		createEAttribute(foreignKeyConstraintPropertiesEClass, FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_REFERENTIAL_ACTION);

		// IndexProperties interleaves attributes and references, and the casts in its getters
		// follow this exact sequence.
		indexPropertiesEClass = createEClass(INDEX_PROPERTIES);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__UNIQUE);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__CLUSTERED);
		createEReference(indexPropertiesEClass, INDEX_PROPERTIES__DATA_SPACE);
		createEReference(indexPropertiesEClass, INDEX_PROPERTIES__FILE_STREAM_FILE_GROUP);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__DISABLE);
		createEReference(indexPropertiesEClass, INDEX_PROPERTIES__RELATIONAL_INDEX_OPTION);
		createEReference(indexPropertiesEClass, INDEX_PROPERTIES__PARTITION_COLUMN);
		createEReference(indexPropertiesEClass, INDEX_PROPERTIES__INCLUDED_COLUMNS);

		relationalIndexOptionEClass = createEClass(RELATIONAL_INDEX_OPTION);
		createEAttribute(relationalIndexOptionEClass, RELATIONAL_INDEX_OPTION__PAD_INDEX);
		createEAttribute(relationalIndexOptionEClass, RELATIONAL_INDEX_OPTION__FILL_FACTOR);
		createEAttribute(relationalIndexOptionEClass, RELATIONAL_INDEX_OPTION__IGNORE_DUP_KEY);
		createEAttribute(relationalIndexOptionEClass, RELATIONAL_INDEX_OPTION__ALLOW_ROW_LOCKS);
		createEAttribute(relationalIndexOptionEClass, RELATIONAL_INDEX_OPTION__ALLOW_PAGE_LOCKS);

		databaseUserEClass = createEClass(DATABASE_USER);
		createEAttribute(databaseUserEClass, DATABASE_USER__DEFAULT_SCHEMA_NAME);
		createEAttribute(databaseUserEClass, DATABASE_USER__OWNER_NAME);
		createEAttribute(databaseUserEClass, DATABASE_USER__PRINCIPAL_TYPE);
		createEAttribute(databaseUserEClass, DATABASE_USER__LOGIN_NAME);

		xmlIndexEClass = createEClass(XML_INDEX);
		createEAttribute(xmlIndexEClass, XML_INDEX__PRIMARY);
		createEReference(xmlIndexEClass, XML_INDEX__PRIMARY_XML_INDEX);
		createEAttribute(xmlIndexEClass, XML_INDEX__SECONDARY_XML_INDEX_TYPE);
		createEReference(xmlIndexEClass, XML_INDEX__XML_INDEX_OPTION);
		createEReference(xmlIndexEClass, XML_INDEX__XML_COLUMN);

		// XmlIndexOption is built as a separate class with the same five attributes as
		// RelationalIndexOption.
		xmlIndexOptionEClass = createEClass(XML_INDEX_OPTION);
		createEAttribute(xmlIndexOptionEClass, XML_INDEX_OPTION__PAD_INDEX);
		createEAttribute(xmlIndexOptionEClass, XML_INDEX_OPTION__FILL_FACTOR);
		createEAttribute(xmlIndexOptionEClass, XML_INDEX_OPTION__IGNORE_DUP_KEY);
		createEAttribute(xmlIndexOptionEClass, XML_INDEX_OPTION__ALLOW_ROW_LOCKS);
		createEAttribute(xmlIndexOptionEClass, XML_INDEX_OPTION__ALLOW_PAGE_LOCKS);

		spatialIndexEClass = createEClass(SPATIAL_INDEX);
		createEReference(spatialIndexEClass, SPATIAL_INDEX__SPATIAL_COLUMN);

		// FullTextIndex is created with no features at all.
		fullTextIndexEClass = createEClass(FULL_TEXT_INDEX);

		boundaryEClass = createEClass(BOUNDARY);
		createEAttribute(boundaryEClass, BOUNDARY__VALUE);

		manifestEClass = createEClass(MANIFEST);
		createEAttribute(manifestEClass, MANIFEST__FILENAME);

		fileGroupReferenceEClass = createEClass(FILE_GROUP_REFERENCE);
		createEReference(fileGroupReferenceEClass, FILE_GROUP_REFERENCE__FILE_GROUP);

		identityEClass = createEClass(IDENTITY);
		createEAttribute(identityEClass, IDENTITY__START_WITH);
		createEAttribute(identityEClass, IDENTITY__INCREMENT_BY);
		createEAttribute(identityEClass, IDENTITY__NOT_FOR_REPLICATION);

		// Sequence gets eight attributes; SchemaProperties holds Sequence objects through its
		// Sequences reference.
		sequenceEClass = createEClass(SEQUENCE);
		createEAttribute(sequenceEClass, SEQUENCE__START);
		createEAttribute(sequenceEClass, SEQUENCE__INCREMENT);
		createEAttribute(sequenceEClass, SEQUENCE__MIN_VALUE);
		createEAttribute(sequenceEClass, SEQUENCE__MAX_VALUE);
		createEAttribute(sequenceEClass, SEQUENCE__CYCLE);
		createEAttribute(sequenceEClass, SEQUENCE__CACHE_VALUE);
		createEAttribute(sequenceEClass, SEQUENCE__SEQUENCE_DATA_TYPE);
		createEAttribute(sequenceEClass, SEQUENCE__PRECISION);

		// Create enums
		dataSpaceTypeEnumEEnum = createEEnum(DATA_SPACE_TYPE_ENUM);
		// Enums are only shells at this point; their literals come in initializePackageContents.
		databaseFileTypeEnumEEnum = createEEnum(DATABASE_FILE_TYPE_ENUM);
		databaseFileStateEnumEEnum = createEEnum(DATABASE_FILE_STATE_ENUM);
		sizeUnitEnumEEnum = createEEnum(SIZE_UNIT_ENUM);
		sideDirectionEnumEEnum = createEEnum(SIDE_DIRECTION_ENUM);
		xmlDocumentTypeEnumEEnum = createEEnum(XML_DOCUMENT_TYPE_ENUM);
		domainSourceTypeEEnum = createEEnum(DOMAIN_SOURCE_TYPE);
		nullStateEnumEEnum = createEEnum(NULL_STATE_ENUM);
		assemblyPermissionSetEnumEEnum = createEEnum(ASSEMBLY_PERMISSION_SET_ENUM);
		referentialActionEEnum = createEEnum(REFERENTIAL_ACTION);
		clusteredEnumEEnum = createEEnum(CLUSTERED_ENUM);
		optionFlagEnumEEnum = createEEnum(OPTION_FLAG_ENUM);
		booleanEnumEEnum = createEEnum(BOOLEAN_ENUM);
		compatibilityLevelEnumEEnum = createEEnum(COMPATIBILITY_LEVEL_ENUM);
		secondaryXmlIndexTypeEEnum = createEEnum(SECONDARY_XML_INDEX_TYPE);
		databasePrincipalTypeEnumEEnum = createEEnum(DATABASE_PRINCIPAL_TYPE_ENUM);
		sequenceDataTypeEEnum = createEEnum(SEQUENCE_DATA_TYPE);
	}

	/**
	 * Guards initializePackageContents so it runs at most once per instance. Like isCreated, it is
	 * raised before the work begins.
	 */
	private boolean isInitialized = false;

	/**
	 * Second phase: names the package, sets supertypes, gives each class and feature its name,
	 * type, bounds, default and flags, declares two operations, fills the enums, creates the
	 * resource and attaches Label annotations. It requires createPackageContents to have run
	 * first. Otherwise the class fields are null and the first getESuperTypes call throws a
	 * NullPointerException.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}

		// Raised first, so a nested or repeated call returns without adding supertypes, literals
		// or annotations a second time.
		isInitialized = true;

		// Initialize package
		setName("core");
		// nsPrefix is the short prefix used for this namespace when models are saved as XML. The
		// URI set on the next line repeats the constructor's and must stay equal to it.
		setNsPrefix("sqlserver");
		setNsURI("http://exerd.quavoto.com/sqlserver/model");

		// Obtain other dependent packages
		ExerdPackage theExerdPackage = (ExerdPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/model");
		// Ecore's own package supplies the data types used below (EString, EBoolean, ELongObject,
		// EIntegerObject, EBigDecimal). It is found through its own constant URI, already loaded
		// by init().
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Add supertypes to classes
		databasePropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		// Supertypes are appended in order. EMF places inherited features supertype by supertype,
		// in that order, ahead of a class's own. Reordering these adds therefore changes the
		// overall feature positions that the ID constants given in createPackageContents are meant
		// to match.
		databasePropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		databasePropertiesEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
		dataSpaceEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		dataSpaceEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
		// FileGroup's single supertype is this package's DataSpace. It inherits default and
		// dataSpaceType and, through DataSpace, EditableNameOwner and CommentOwner.
		fileGroupEClass.getESuperTypes().add(this.getDataSpace());
		schemaPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		schemaPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		schemaPropertiesEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
		databaseFileEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		databaseFileEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
		partitionFunctionEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		partitionFunctionEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
		// PartitionSchema takes the same supertype, so both it and FileGroup can be stored in the
		// DataSpace-typed references of TableProperties and IndexProperties.
		partitionSchemaEClass.getESuperTypes().add(this.getDataSpace());
		xmlSchemaCollectionEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		xmlSchemaCollectionEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
		tablePropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		tablePropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		viewPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		viewPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		columnPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		columnPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		defaultValueConstraintEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		// DefaultValueConstraint combines EditableNameOwner with ConstraintProperties; it reaches
		// UUIDOwner and PhysicalProperties only through ConstraintProperties.
		defaultValueConstraintEClass.getESuperTypes().add(this.getConstraintProperties());
		computedColumnDetailEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		xmlDataTypeDetailEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		domainPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		domainPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		assemblyEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		assemblyEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
		constraintPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		constraintPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		// Check, primary key, unique and foreign key properties all extend ConstraintProperties.
		// Together with DefaultValueConstraint, five classes share systemGeneratedName.
		checkConstraintPropertiesEClass.getESuperTypes().add(this.getConstraintProperties());
		primaryKeyConstraintPropertiesEClass.getESuperTypes().add(this.getConstraintProperties());
		uniqueConstraintPropertiesEClass.getESuperTypes().add(this.getConstraintProperties());
		foreignKeyConstraintPropertiesEClass.getESuperTypes().add(this.getConstraintProperties());
		indexPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		indexPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		relationalIndexOptionEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		databaseUserEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		databaseUserEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
		xmlIndexEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		xmlIndexEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
		xmlIndexOptionEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		spatialIndexEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		spatialIndexEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
		fullTextIndexEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		fullTextIndexEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
		boundaryEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		manifestEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		fileGroupReferenceEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		identityEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		// Sequence is the only class that pairs EditableNameOwner with PhysicalProperties; every
		// other PhysicalProperties class here is paired with UUIDOwner instead.
		sequenceEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		sequenceEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		sequenceEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());

		// Initialize classes, features, and operations
		initEClass(databasePropertiesEClass, DatabaseProperties.class, "DatabaseProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// fileGroups has lower bound 1 and upper bound -1 (unbounded), so a valid
		// DatabaseProperties needs at least one FileGroup; the bound is checked by validation, not
		// on set. As a containment, each FileGroup gets this object as its container, and proxies
		// are not resolved.
		initEReference(getDatabaseProperties_FileGroups(), this.getFileGroup(), null, "fileGroups", null, 1, -1, DatabaseProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// logFiles contains DatabaseFile objects directly, zero or more. These are separate from
		// the DatabaseFile objects each FileGroup contains through databaseFiles.
		initEReference(getDatabaseProperties_LogFiles(), this.getDatabaseFile(), null, "logFiles", null, 0, -1, DatabaseProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The argument after the name is the default-value literal. null here means this string
		// attribute reads null until set.
		initEAttribute(getDatabaseProperties_CollationName(), theEcorePackage.getEString(), "collationName", null, 0, 1, DatabaseProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatabaseProperties_OwnerName(), theEcorePackage.getEString(), "ownerName", null, 0, 1, DatabaseProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// compatibilityLevel is required (1..1) and gives no default literal, so its default is
		// the enum's first literal, UNKNOWN.
		initEAttribute(getDatabaseProperties_CompatibilityLevel(), this.getCompatibilityLevelEnum(), "compatibilityLevel", null, 1, 1, DatabaseProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDatabaseProperties_PartitionFunctions(), this.getPartitionFunction(), null, "partitionFunctions", null, 0, -1, DatabaseProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDatabaseProperties_PartitionSchemas(), this.getPartitionSchema(), null, "partitionSchemas", null, 0, -1, DatabaseProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDatabaseProperties_Assemblies(), this.getAssembly(), null, "assemblies", null, 0, -1, DatabaseProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDatabaseProperties_DatabaseUsers(), this.getDatabaseUser(), null, "databaseUsers", null, 0, -1, DatabaseProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// fileStreamFileGroups is a second containment of FileGroup. An object has only one
		// container at a time, so adding a FileGroup that sits in fileGroups to this list moves it
		// out of fileGroups.
		initEReference(getDatabaseProperties_FileStreamFileGroups(), this.getFileGroup(), null, "fileStreamFileGroups", null, 0, -1, DatabaseProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Many-valued (0..-1) containment of the XmlSchemaCollection objects that
		// XmlDataTypeDetail later refers to without containing them.
		initEReference(getDatabaseProperties_XmlSchemaCollection(), this.getXmlSchemaCollection(), null, "xmlSchemaCollection", null, 0, -1, DatabaseProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// triggers is typed by ExerdPackage's Trigger. TableProperties and ViewProperties declare
		// their own triggers containments of the same type.
		initEReference(getDatabaseProperties_Triggers(), theExerdPackage.getTrigger(), null, "triggers", null, 0, -1, DatabaseProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Declares only the signature of getDataSpaces, a list of zero or more DataSpace; no body
		// is given here.
		addEOperation(databasePropertiesEClass, this.getDataSpace(), "getDataSpaces", 0, -1, IS_UNIQUE, IS_ORDERED);

		// IS_ABSTRACT makes DataSpace the one abstract class in this package, so the factory
		// cannot instantiate it. FileGroup and PartitionSchema are its concrete forms.
		initEClass(dataSpaceEClass, DataSpace.class, "DataSpace", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataSpace_Default(), theEcorePackage.getEBoolean(), "default", null, 0, 1, DataSpace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dataSpaceType is transient, volatile and not changeable. It has no stored field, is left
		// out when saving and has no setter, so its value can come only from the implementation's
		// getter.
		initEAttribute(getDataSpace_DataSpaceType(), this.getDataSpaceTypeEnum(), "dataSpaceType", null, 0, 1, DataSpace.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fileGroupEClass, FileGroup.class, "FileGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFileGroup_DatabaseFiles(), this.getDatabaseFile(), null, "databaseFiles", null, 0, -1, FileGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The literal "false" is converted to a boolean, so readOnly, and fileStream on the next
		// line, read false until set.
		initEAttribute(getFileGroup_ReadOnly(), theEcorePackage.getEBoolean(), "readOnly", "false", 0, 1, FileGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFileGroup_FileStream(), theEcorePackage.getEBoolean(), "fileStream", "false", 0, 1, FileGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(schemaPropertiesEClass, SchemaProperties.class, "SchemaProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The feature name is "Sequences" with a capital S; that exact string is its name for
		// reflective lookup and in saved models. The Sequence objects are contained by the
		// SchemaProperties.
		initEReference(getSchemaProperties_Sequences(), this.getSequence(), null, "Sequences", null, 0, -1, SchemaProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(databaseFileEClass, DatabaseFile.class, "DatabaseFile", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDatabaseFile_Type(), this.getDatabaseFileTypeEnum(), "type", null, 0, 1, DatabaseFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatabaseFile_State(), this.getDatabaseFileStateEnum(), "state", null, 0, 1, DatabaseFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// size, maxSize and growthSize use ELongObject, so each can be null. This keeps an unset
		// size apart from a size of 0.
		initEAttribute(getDatabaseFile_Size(), theEcorePackage.getELongObject(), "size", null, 0, 1, DatabaseFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatabaseFile_MaxSize(), theEcorePackage.getELongObject(), "maxSize", null, 0, 1, DatabaseFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatabaseFile_GrowthSize(), theEcorePackage.getELongObject(), "growthSize", null, 0, 1, DatabaseFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// percentGrowth and unlimitedMaxSize are required booleans that default to false.
		initEAttribute(getDatabaseFile_PercentGrowth(), theEcorePackage.getEBoolean(), "percentGrowth", "false", 1, 1, DatabaseFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatabaseFile_UnlimitedMaxSize(), theEcorePackage.getEBoolean(), "unlimitedMaxSize", "false", 1, 1, DatabaseFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each unit attribute is required and defaults to the literal "KB", which EMF turns into
		// SizeUnitEnum.KB. A file whose units were never set therefore reads KB for size, maxSize
		// and growthSize alike.
		initEAttribute(getDatabaseFile_SizeUnit(), this.getSizeUnitEnum(), "sizeUnit", "KB", 1, 1, DatabaseFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatabaseFile_MaxSizeUnit(), this.getSizeUnitEnum(), "maxSizeUnit", "KB", 1, 1, DatabaseFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatabaseFile_GrowthSizeUnit(), this.getSizeUnitEnum(), "growthSizeUnit", "KB", 1, 1, DatabaseFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(partitionFunctionEClass, PartitionFunction.class, "PartitionFunction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The explicit default "LEFT" overrides the enum's first literal, NONE, so an untouched
		// PartitionFunction reads LEFT.
		initEAttribute(getPartitionFunction_BoundaryValueOn(), this.getSideDirectionEnum(), "boundaryValueOn", "LEFT", 0, 1, PartitionFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionFunction_ParameterType(), theEcorePackage.getEString(), "parameterType", null, 0, 1, PartitionFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionFunction_CollationName(), theEcorePackage.getEString(), "collationName", null, 0, 1, PartitionFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// boundaries contains Boundary objects in a unique, ordered list, so their order is kept
		// across saving and loading.
		initEReference(getPartitionFunction_Boundaries(), this.getBoundary(), null, "boundaries", null, 0, -1, PartitionFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(partitionSchemaEClass, PartitionSchema.class, "PartitionSchema", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// partitionFunction is a cross-reference, not a containment, and it resolves proxies. The
		// PartitionFunction it names stays owned by DatabaseProperties.partitionFunctions and may
		// start out as a proxy that is resolved on access.
		initEReference(getPartitionSchema_PartitionFunction(), this.getPartitionFunction(), null, "partitionFunction", null, 0, 1, PartitionSchema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// fileGroupReferences contains FileGroupReference objects, each pointing at one FileGroup.
		// Lists here are unique, but each entry is a distinct wrapper, so two entries may point at
		// the same FileGroup.
		initEReference(getPartitionSchema_FileGroupReferences(), this.getFileGroupReference(), null, "fileGroupReferences", null, 0, -1, PartitionSchema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// all is a required boolean defaulting to false.
		initEAttribute(getPartitionSchema_All(), theEcorePackage.getEBoolean(), "all", "false", 1, 1, PartitionSchema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xmlSchemaCollectionEClass, XmlSchemaCollection.class, "XmlSchemaCollection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXmlSchemaCollection_Expression(), theEcorePackage.getEString(), "expression", null, 0, 1, XmlSchemaCollection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// owner points at an ExerdPackage Schema without containing it.
		initEReference(getXmlSchemaCollection_Owner(), theExerdPackage.getSchema(), null, "owner", null, 0, 1, XmlSchemaCollection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tablePropertiesEClass, TableProperties.class, "TableProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// dataSpace is typed by the abstract DataSpace, so it accepts a FileGroup or a
		// PartitionSchema.
		initEReference(getTableProperties_DataSpace(), this.getDataSpace(), null, "dataSpace", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// lobDataFileGroup is typed FileGroup, so a PartitionSchema cannot be assigned to it.
		initEReference(getTableProperties_LobDataFileGroup(), this.getFileGroup(), null, "lobDataFileGroup", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// fileStreamFileGroup is typed DataSpace rather than FileGroup, so it takes either
		// concrete kind.
		initEReference(getTableProperties_FileStreamFileGroup(), this.getDataSpace(), null, "fileStreamFileGroup", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// partitionColumn refers to an ExerdPackage Column held elsewhere.
		initEReference(getTableProperties_PartitionColumn(), theExerdPackage.getColumn(), null, "partitionColumn", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// xmlIndexes is a containment, so TableProperties owns its XmlIndex objects.
		initEReference(getTableProperties_XmlIndexes(), this.getXmlIndex(), null, "xmlIndexes", null, 0, -1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// spatialIndexes, by contrast, is a non-containment reference with proxy resolution. The
		// SpatialIndex objects listed here are not owned by the TableProperties.
		initEReference(getTableProperties_SpatialIndexes(), this.getSpatialIndex(), null, "spatialIndexes", null, 0, -1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableProperties_Triggers(), theExerdPackage.getTrigger(), null, "triggers", null, 0, -1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(viewPropertiesEClass, ViewProperties.class, "ViewProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getViewProperties_Triggers(), theExerdPackage.getTrigger(), null, "triggers", null, 0, -1, ViewProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(columnPropertiesEClass, ColumnProperties.class, "ColumnProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getColumnProperties_CollationName(), theEcorePackage.getEString(), "collationName", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// rowGuidColumn uses the three-literal BooleanEnum with default "FALSE", while fileStream
		// next to it is a plain EBoolean.
		initEAttribute(getColumnProperties_RowGuidColumn(), this.getBooleanEnum(), "rowGuidColumn", "FALSE", 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnProperties_FileStream(), theEcorePackage.getEBoolean(), "fileStream", "false", 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// xmlDataTypeDetail, computedColumnDetail, defaultValueDetail and identity are
		// single-valued containments. Setting a new detail object detaches the one it replaces.
		initEReference(getColumnProperties_XmlDataTypeDetail(), this.getXmlDataTypeDetail(), null, "xmlDataTypeDetail", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// boundRule is the only ColumnProperties reference that does not contain its target; it
		// points at an ExerdPackage CheckConstraint kept elsewhere.
		initEReference(getColumnProperties_BoundRule(), theExerdPackage.getCheckConstraint(), null, "boundRule", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getColumnProperties_ComputedColumnDetail(), this.getComputedColumnDetail(), null, "computedColumnDetail", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getColumnProperties_DefaultValueDetail(), this.getDefaultValueConstraint(), null, "defaultValueDetail", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getColumnProperties_Identity(), this.getIdentity(), null, "identity", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Declares the boolean operation isComputedColumn with bounds 0..1; no body is given here.
		addEOperation(columnPropertiesEClass, theEcorePackage.getEBoolean(), "isComputedColumn", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(defaultValueConstraintEClass, DefaultValueConstraint.class, "DefaultValueConstraint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDefaultValueConstraint_Expression(), theEcorePackage.getEString(), "expression", null, 0, 1, DefaultValueConstraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(computedColumnDetailEClass, ComputedColumnDetail.class, "ComputedColumnDetail", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getComputedColumnDetail_Expression(), theEcorePackage.getEString(), "expression", null, 0, 1, ComputedColumnDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// persisted defaults to false.
		initEAttribute(getComputedColumnDetail_Persisted(), theEcorePackage.getEBoolean(), "persisted", "false", 0, 1, ComputedColumnDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xmlDataTypeDetailEClass, XmlDataTypeDetail.class, "XmlDataTypeDetail", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// documentType is required and has no default literal, so it starts at
		// XmlDocumentTypeEnum's first literal, UNKNOWN.
		initEAttribute(getXmlDataTypeDetail_DocumentType(), this.getXmlDocumentTypeEnum(), "documentType", null, 1, 1, XmlDataTypeDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Points at an XmlSchemaCollection contained by DatabaseProperties.xmlSchemaCollection; it
		// is not contained here.
		initEReference(getXmlDataTypeDetail_XmlSchemaCollection(), this.getXmlSchemaCollection(), null, "xmlSchemaCollection", null, 0, 1, XmlDataTypeDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(domainPropertiesEClass, DomainProperties.class, "DomainProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// generateDDL gives no default literal; as an EBoolean it still reads false when unset.
		initEAttribute(getDomainProperties_GenerateDDL(), theEcorePackage.getEBoolean(), "generateDDL", null, 0, 1, DomainProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// sourceType defaults to DomainSourceType's first literal, SQL_TYPE, and sqlNullState on
		// the next line to NONE.
		initEAttribute(getDomainProperties_SourceType(), this.getDomainSourceType(), "sourceType", null, 0, 1, DomainProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDomainProperties_SqlNullState(), this.getNullStateEnum(), "sqlNullState", null, 0, 1, DomainProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDomainProperties_ClrClassName(), theEcorePackage.getEString(), "clrClassName", null, 0, 1, DomainProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// clrAssembly refers, without containing, to an Assembly contained by
		// DatabaseProperties.assemblies.
		initEReference(getDomainProperties_ClrAssembly(), this.getAssembly(), null, "clrAssembly", null, 0, 1, DomainProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDomainProperties_Schema(), theExerdPackage.getSchema(), null, "schema", null, 0, 1, DomainProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(assemblyEClass, Assembly.class, "Assembly", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAssembly_OwnerName(), theEcorePackage.getEString(), "ownerName", null, 0, 1, Assembly.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAssembly_PermissionSet(), this.getAssemblyPermissionSetEnum(), "permissionSet", null, 0, 1, Assembly.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// visibility is a BooleanEnum defaulting to "TRUE", while userDefined below is an EBoolean
		// defaulting to "true", so the two flags use different types.
		initEAttribute(getAssembly_Visibility(), this.getBooleanEnum(), "visibility", "TRUE", 0, 1, Assembly.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAssembly_UserDefined(), theEcorePackage.getEBoolean(), "userDefined", "true", 0, 1, Assembly.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// manifests contains the Assembly's Manifest objects.
		initEReference(getAssembly_Manifests(), this.getManifest(), null, "manifests", null, 0, -1, Assembly.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(constraintPropertiesEClass, ConstraintProperties.class, "ConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// systemGeneratedName defaults to false and is inherited by every class that extends
		// ConstraintProperties.
		initEAttribute(getConstraintProperties_SystemGeneratedName(), theEcorePackage.getEBoolean(), "systemGeneratedName", "false", 0, 1, ConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(checkConstraintPropertiesEClass, CheckConstraintProperties.class, "CheckConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCheckConstraintProperties_UseBindRule(), theEcorePackage.getEBoolean(), "useBindRule", "false", 0, 1, CheckConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// enable defaults to true here and on ForeignKeyConstraintProperties; notForReplication
		// defaults to false on both.
		initEAttribute(getCheckConstraintProperties_Enable(), theEcorePackage.getEBoolean(), "enable", "true", 0, 1, CheckConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCheckConstraintProperties_NotForReplication(), theEcorePackage.getEBoolean(), "notForReplication", "false", 0, 1, CheckConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(primaryKeyConstraintPropertiesEClass, PrimaryKeyConstraintProperties.class, "PrimaryKeyConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(uniqueConstraintPropertiesEClass, UniqueConstraintProperties.class, "UniqueConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(foreignKeyConstraintPropertiesEClass, ForeignKeyConstraintProperties.class, "ForeignKeyConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getForeignKeyConstraintProperties_Enable(), theEcorePackage.getEBoolean(), "enable", "true", 0, 1, ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForeignKeyConstraintProperties_NotForReplication(), theEcorePackage.getEBoolean(), "notForReplication", "false", 0, 1, ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Neither referential-action attribute gives a default literal. An unset value reads
		// NO_ACTION, the first literal added to ReferentialAction, not NONE, which is added last.
		initEAttribute(getForeignKeyConstraintProperties_OnDeleteReferentialAction(), this.getReferentialAction(), "onDeleteReferentialAction", null, 0, 1, ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForeignKeyConstraintProperties_OnUpdateReferentialAction(), this.getReferentialAction(), "onUpdateReferentialAction", null, 0, 1, ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(indexPropertiesEClass, IndexProperties.class, "IndexProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIndexProperties_Unique(), theEcorePackage.getEBoolean(), "unique", "false", 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexProperties_Clustered(), this.getClusteredEnum(), "clustered", "", 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dataSpace and fileStreamFileGroup of IndexProperties are both typed DataSpace and accept
		// a FileGroup or a PartitionSchema.
		initEReference(getIndexProperties_DataSpace(), this.getDataSpace(), null, "dataSpace", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIndexProperties_FileStreamFileGroup(), this.getDataSpace(), null, "fileStreamFileGroup", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// disable defaults to false.
		initEAttribute(getIndexProperties_Disable(), theEcorePackage.getEBoolean(), "disable", "false", 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// relationalIndexOption is a required single containment (1..1). The lower bound is a
		// validation constraint, so the reference can still be null on an IndexProperties until it
		// is set.
		initEReference(getIndexProperties_RelationalIndexOption(), this.getRelationalIndexOption(), null, "relationalIndexOption", null, 1, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIndexProperties_PartitionColumn(), theExerdPackage.getColumn(), null, "partitionColumn", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// includedColumns is a many-valued, unique, ordered cross-reference to ExerdPackage
		// Column. The same Column cannot be listed twice, and the listed order is kept.
		initEReference(getIndexProperties_IncludedColumns(), theExerdPackage.getColumn(), null, "includedColumns", null, 0, -1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationalIndexOptionEClass, RelationalIndexOption.class, "RelationalIndexOption", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The four flags use OptionFlagEnum with no default literal, so each reads NONE, that
		// enum's first literal, until set.
		initEAttribute(getRelationalIndexOption_PadIndex(), this.getOptionFlagEnum(), "padIndex", null, 0, 1, RelationalIndexOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// fillFactor is an EIntegerObject and may be null, which separates an unset fill factor
		// from a value such as 0.
		initEAttribute(getRelationalIndexOption_FillFactor(), theEcorePackage.getEIntegerObject(), "fillFactor", null, 0, 1, RelationalIndexOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationalIndexOption_IgnoreDupKey(), this.getOptionFlagEnum(), "ignoreDupKey", null, 0, 1, RelationalIndexOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationalIndexOption_AllowRowLocks(), this.getOptionFlagEnum(), "allowRowLocks", null, 0, 1, RelationalIndexOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationalIndexOption_AllowPageLocks(), this.getOptionFlagEnum(), "allowPageLocks", null, 0, 1, RelationalIndexOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(databaseUserEClass, DatabaseUser.class, "DatabaseUser", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDatabaseUser_DefaultSchemaName(), theEcorePackage.getEString(), "defaultSchemaName", null, 0, 1, DatabaseUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatabaseUser_OwnerName(), theEcorePackage.getEString(), "ownerName", null, 0, 1, DatabaseUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatabaseUser_PrincipalType(), this.getDatabasePrincipalTypeEnum(), "principalType", null, 0, 1, DatabaseUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatabaseUser_LoginName(), theEcorePackage.getEString(), "loginName", null, 0, 1, DatabaseUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xmlIndexEClass, XmlIndex.class, "XmlIndex", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// primary defaults to false.
		initEAttribute(getXmlIndex_Primary(), theEcorePackage.getEBoolean(), "primary", "false", 0, 1, XmlIndex.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// primaryXmlIndex is a self-typed cross-reference from one XmlIndex to another XmlIndex.
		initEReference(getXmlIndex_PrimaryXmlIndex(), this.getXmlIndex(), null, "primaryXmlIndex", null, 0, 1, XmlIndex.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXmlIndex_SecondaryXmlIndexType(), this.getSecondaryXmlIndexType(), "secondaryXmlIndexType", null, 0, 1, XmlIndex.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// xmlIndexOption is a required single containment, matching relationalIndexOption on
		// IndexProperties.
		initEReference(getXmlIndex_XmlIndexOption(), this.getXmlIndexOption(), null, "xmlIndexOption", null, 1, 1, XmlIndex.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXmlIndex_XmlColumn(), theExerdPackage.getColumn(), null, "xmlColumn", null, 0, 1, XmlIndex.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xmlIndexOptionEClass, XmlIndexOption.class, "XmlIndexOption", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The defaults match RelationalIndexOption's: NONE for the four flags and null for
		// fillFactor.
		initEAttribute(getXmlIndexOption_PadIndex(), this.getOptionFlagEnum(), "padIndex", null, 0, 1, XmlIndexOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXmlIndexOption_FillFactor(), theEcorePackage.getEIntegerObject(), "fillFactor", null, 0, 1, XmlIndexOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXmlIndexOption_IgnoreDupKey(), this.getOptionFlagEnum(), "ignoreDupKey", null, 0, 1, XmlIndexOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXmlIndexOption_AllowRowLocks(), this.getOptionFlagEnum(), "allowRowLocks", null, 0, 1, XmlIndexOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXmlIndexOption_AllowPageLocks(), this.getOptionFlagEnum(), "allowPageLocks", null, 0, 1, XmlIndexOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(spatialIndexEClass, SpatialIndex.class, "SpatialIndex", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// spatialColumn points at an ExerdPackage Column.
		initEReference(getSpatialIndex_SpatialColumn(), theExerdPackage.getColumn(), null, "spatialColumn", null, 0, 1, SpatialIndex.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// FullTextIndex is initialized without features of its own.
		initEClass(fullTextIndexEClass, FullTextIndex.class, "FullTextIndex", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(boundaryEClass, Boundary.class, "Boundary", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Boundary values are stored as strings.
		initEAttribute(getBoundary_Value(), theEcorePackage.getEString(), "value", null, 0, 1, Boundary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(manifestEClass, Manifest.class, "Manifest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getManifest_Filename(), theEcorePackage.getEString(), "filename", null, 0, 1, Manifest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fileGroupReferenceEClass, FileGroupReference.class, "FileGroupReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFileGroupReference_FileGroup(), this.getFileGroup(), null, "fileGroup", null, 0, 1, FileGroupReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(identityEClass, Identity.class, "Identity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// startWith and incrementBy use EBigDecimal and have no default, so both are null until
		// set.
		initEAttribute(getIdentity_StartWith(), theEcorePackage.getEBigDecimal(), "startWith", null, 0, 1, Identity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIdentity_IncrementBy(), theEcorePackage.getEBigDecimal(), "incrementBy", null, 0, 1, Identity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// notForReplication defaults to false.
		initEAttribute(getIdentity_NotForReplication(), theEcorePackage.getEBoolean(), "notForReplication", "false", 0, 1, Identity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sequenceEClass, Sequence.class, "Sequence", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Sequence's numeric attributes (start, increment, minValue, maxValue, cacheValue,
		// precision) are EBigDecimal without a default, so each stays null until set.
		initEAttribute(getSequence_Start(), theEcorePackage.getEBigDecimal(), "start", null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSequence_Increment(), theEcorePackage.getEBigDecimal(), "increment", null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSequence_MinValue(), theEcorePackage.getEBigDecimal(), "minValue", null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSequence_MaxValue(), theEcorePackage.getEBigDecimal(), "maxValue", null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// cycle is an EBoolean with no default literal, so it reads false when unset.
		initEAttribute(getSequence_Cycle(), theEcorePackage.getEBoolean(), "cycle", null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSequence_CacheValue(), theEcorePackage.getEBigDecimal(), "cacheValue", null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// sequenceDataType defaults to NONE, the first literal of SequenceDataType.
		initEAttribute(getSequence_SequenceDataType(), this.getSequenceDataType(), "sequenceDataType", null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSequence_Precision(), theEcorePackage.getEBigDecimal(), "precision", null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(dataSpaceTypeEnumEEnum, DataSpaceTypeEnum.class, "DataSpaceTypeEnum");
		// addEEnumLiteral takes each Java enum constant. The order of calls sets the order of the
		// EEnum's literal list, and the first literal added becomes the default of any attribute
		// of that type that names no default literal.
		addEEnumLiteral(dataSpaceTypeEnumEEnum, DataSpaceTypeEnum.UNKNOWN);
		addEEnumLiteral(dataSpaceTypeEnumEEnum, DataSpaceTypeEnum.ROWS_FILEGROUP);
		addEEnumLiteral(dataSpaceTypeEnumEEnum, DataSpaceTypeEnum.PARTITION_SCHEME);
		addEEnumLiteral(dataSpaceTypeEnumEEnum, DataSpaceTypeEnum.FILESTREAM_DATA_FILEGROUP);

		initEEnum(databaseFileTypeEnumEEnum, DatabaseFileTypeEnum.class, "DatabaseFileTypeEnum");
		// UNKNOWN comes first and is the default of DatabaseFile.type.
		addEEnumLiteral(databaseFileTypeEnumEEnum, DatabaseFileTypeEnum.UNKNOWN);
		addEEnumLiteral(databaseFileTypeEnumEEnum, DatabaseFileTypeEnum.ROWS);
		addEEnumLiteral(databaseFileTypeEnumEEnum, DatabaseFileTypeEnum.LOG);
		addEEnumLiteral(databaseFileTypeEnumEEnum, DatabaseFileTypeEnum.FILESTREAM);
		addEEnumLiteral(databaseFileTypeEnumEEnum, DatabaseFileTypeEnum.UNSUPPORT);
		addEEnumLiteral(databaseFileTypeEnumEEnum, DatabaseFileTypeEnum.FULLTEXT);

		initEEnum(databaseFileStateEnumEEnum, DatabaseFileStateEnum.class, "DatabaseFileStateEnum");
		// UNKNOWN comes first and is the default of DatabaseFile.state.
		addEEnumLiteral(databaseFileStateEnumEEnum, DatabaseFileStateEnum.UNKNOWN);
		addEEnumLiteral(databaseFileStateEnumEEnum, DatabaseFileStateEnum.ONLINE);
		addEEnumLiteral(databaseFileStateEnumEEnum, DatabaseFileStateEnum.RESTORING);
		addEEnumLiteral(databaseFileStateEnumEEnum, DatabaseFileStateEnum.RECOVERING);
		addEEnumLiteral(databaseFileStateEnumEEnum, DatabaseFileStateEnum.RECOVERY_PENDING);
		addEEnumLiteral(databaseFileStateEnumEEnum, DatabaseFileStateEnum.SUSPECT);
		addEEnumLiteral(databaseFileStateEnumEEnum, DatabaseFileStateEnum.UNSUPPORT);
		addEEnumLiteral(databaseFileStateEnumEEnum, DatabaseFileStateEnum.OFFLINE);
		addEEnumLiteral(databaseFileStateEnumEEnum, DatabaseFileStateEnum.DEFUNCT);

		initEEnum(sizeUnitEnumEEnum, SizeUnitEnum.class, "SizeUnitEnum");
		// KB is both the first literal and the explicit default of the three DatabaseFile unit
		// attributes.
		addEEnumLiteral(sizeUnitEnumEEnum, SizeUnitEnum.KB);
		addEEnumLiteral(sizeUnitEnumEEnum, SizeUnitEnum.MB);
		addEEnumLiteral(sizeUnitEnumEEnum, SizeUnitEnum.GB);
		addEEnumLiteral(sizeUnitEnumEEnum, SizeUnitEnum.TB);

		initEEnum(sideDirectionEnumEEnum, SideDirectionEnum.class, "SideDirectionEnum");
		// NONE comes first, but PartitionFunction.boundaryValueOn overrides it with a default of
		// LEFT.
		addEEnumLiteral(sideDirectionEnumEEnum, SideDirectionEnum.NONE);
		addEEnumLiteral(sideDirectionEnumEEnum, SideDirectionEnum.LEFT);
		addEEnumLiteral(sideDirectionEnumEEnum, SideDirectionEnum.RIGHT);

		initEEnum(xmlDocumentTypeEnumEEnum, XmlDocumentTypeEnum.class, "XmlDocumentTypeEnum");
		// UNKNOWN precedes CONTENT and DOCUMENT and is the default of the required documentType.
		addEEnumLiteral(xmlDocumentTypeEnumEEnum, XmlDocumentTypeEnum.UNKNOWN);
		addEEnumLiteral(xmlDocumentTypeEnumEEnum, XmlDocumentTypeEnum.CONTENT);
		addEEnumLiteral(xmlDocumentTypeEnumEEnum, XmlDocumentTypeEnum.DOCUMENT);

		initEEnum(domainSourceTypeEEnum, DomainSourceType.class, "DomainSourceType");
		// SQL_TYPE comes first and is the default of DomainProperties.sourceType.
		addEEnumLiteral(domainSourceTypeEEnum, DomainSourceType.SQL_TYPE);
		addEEnumLiteral(domainSourceTypeEEnum, DomainSourceType.CLR_TYPE);

		initEEnum(nullStateEnumEEnum, NullStateEnum.class, "NullStateEnum");
		// NONE comes first and is the default of DomainProperties.sqlNullState.
		addEEnumLiteral(nullStateEnumEEnum, NullStateEnum.NONE);
		addEEnumLiteral(nullStateEnumEEnum, NullStateEnum.NOT_NULL);
		addEEnumLiteral(nullStateEnumEEnum, NullStateEnum.NULL);

		initEEnum(assemblyPermissionSetEnumEEnum, AssemblyPermissionSetEnum.class, "AssemblyPermissionSetEnum");
		// NONE comes first and is the default of Assembly.permissionSet.
		addEEnumLiteral(assemblyPermissionSetEnumEEnum, AssemblyPermissionSetEnum.NONE);
		addEEnumLiteral(assemblyPermissionSetEnumEEnum, AssemblyPermissionSetEnum.SAFE);
		addEEnumLiteral(assemblyPermissionSetEnumEEnum, AssemblyPermissionSetEnum.EXTERNAL_ACCESS);
		addEEnumLiteral(assemblyPermissionSetEnumEEnum, AssemblyPermissionSetEnum.UNSAFE);

		initEEnum(referentialActionEEnum, ReferentialAction.class, "ReferentialAction");
		// NO_ACTION is first and NONE last, so an unset referential action reads NO_ACTION.
		addEEnumLiteral(referentialActionEEnum, ReferentialAction.NO_ACTION);
		addEEnumLiteral(referentialActionEEnum, ReferentialAction.CASCADE);
		addEEnumLiteral(referentialActionEEnum, ReferentialAction.SET_NULL);
		addEEnumLiteral(referentialActionEEnum, ReferentialAction.SET_DEFAULT);
		addEEnumLiteral(referentialActionEEnum, ReferentialAction.NONE);

		initEEnum(clusteredEnumEEnum, ClusteredEnum.class, "ClusteredEnum");
		addEEnumLiteral(clusteredEnumEEnum, ClusteredEnum.NONE);
		addEEnumLiteral(clusteredEnumEEnum, ClusteredEnum.CLUSTERED);
		addEEnumLiteral(clusteredEnumEEnum, ClusteredEnum.NONCLUSTERED);

		initEEnum(optionFlagEnumEEnum, OptionFlagEnum.class, "OptionFlagEnum");
		// NONE comes first and is the implicit default of every OptionFlagEnum attribute in both
		// option classes.
		addEEnumLiteral(optionFlagEnumEEnum, OptionFlagEnum.NONE);
		addEEnumLiteral(optionFlagEnumEEnum, OptionFlagEnum.ON);
		addEEnumLiteral(optionFlagEnumEEnum, OptionFlagEnum.OFF);

		initEEnum(booleanEnumEEnum, BooleanEnum.class, "BooleanEnum");
		// BooleanEnum begins with FALSE, then TRUE, then NONE; both attributes of this type set
		// explicit defaults anyway.
		addEEnumLiteral(booleanEnumEEnum, BooleanEnum.FALSE);
		addEEnumLiteral(booleanEnumEEnum, BooleanEnum.TRUE);
		addEEnumLiteral(booleanEnumEEnum, BooleanEnum.NONE);

		initEEnum(compatibilityLevelEnumEEnum, CompatibilityLevelEnum.class, "CompatibilityLevelEnum");
		// UNKNOWN comes first and serves as the default of the required compatibilityLevel.
		addEEnumLiteral(compatibilityLevelEnumEEnum, CompatibilityLevelEnum.UNKNOWN);
		addEEnumLiteral(compatibilityLevelEnumEEnum, CompatibilityLevelEnum.SQL_SERVER_2000);
		addEEnumLiteral(compatibilityLevelEnumEEnum, CompatibilityLevelEnum.SQL_SERVER_2005);
		addEEnumLiteral(compatibilityLevelEnumEEnum, CompatibilityLevelEnum.SQL_SERVER_2008);

		initEEnum(secondaryXmlIndexTypeEEnum, SecondaryXmlIndexType.class, "SecondaryXmlIndexType");
		// NONE comes first and is the default of XmlIndex.secondaryXmlIndexType.
		addEEnumLiteral(secondaryXmlIndexTypeEEnum, SecondaryXmlIndexType.NONE);
		addEEnumLiteral(secondaryXmlIndexTypeEEnum, SecondaryXmlIndexType.PATH);
		addEEnumLiteral(secondaryXmlIndexTypeEEnum, SecondaryXmlIndexType.VALUE);
		addEEnumLiteral(secondaryXmlIndexTypeEEnum, SecondaryXmlIndexType.PROPERTY);

		initEEnum(databasePrincipalTypeEnumEEnum, DatabasePrincipalTypeEnum.class, "DatabasePrincipalTypeEnum");
		// UNKNOWN comes first and is the default of DatabaseUser.principalType.
		addEEnumLiteral(databasePrincipalTypeEnumEEnum, DatabasePrincipalTypeEnum.UNKNOWN);
		addEEnumLiteral(databasePrincipalTypeEnumEEnum, DatabasePrincipalTypeEnum.SQL_USER);
		addEEnumLiteral(databasePrincipalTypeEnumEEnum, DatabasePrincipalTypeEnum.WINDOWS_USER);
		addEEnumLiteral(databasePrincipalTypeEnumEEnum, DatabasePrincipalTypeEnum.WINDOWS_GROUP);
		addEEnumLiteral(databasePrincipalTypeEnumEEnum, DatabasePrincipalTypeEnum.APPLICATION_ROLE);
		addEEnumLiteral(databasePrincipalTypeEnumEEnum, DatabasePrincipalTypeEnum.DATABASE_ROLE);
		addEEnumLiteral(databasePrincipalTypeEnumEEnum, DatabasePrincipalTypeEnum.CERTIFICATE_MAPPED_USER);
		addEEnumLiteral(databasePrincipalTypeEnumEEnum, DatabasePrincipalTypeEnum.ASYMMETRIC_KEY_MAPPED_USER);

		initEEnum(sequenceDataTypeEEnum, SequenceDataType.class, "SequenceDataType");
		// NONE comes first and is the default of Sequence.sequenceDataType.
		addEEnumLiteral(sequenceDataTypeEEnum, SequenceDataType.NONE);
		addEEnumLiteral(sequenceDataTypeEEnum, SequenceDataType.BIGINT);
		addEEnumLiteral(sequenceDataTypeEEnum, SequenceDataType.INT);
		addEEnumLiteral(sequenceDataTypeEEnum, SequenceDataType.TINYINT);
		addEEnumLiteral(sequenceDataTypeEEnum, SequenceDataType.SMALLINT);
		addEEnumLiteral(sequenceDataTypeEEnum, SequenceDataType.DECIMAL);
		addEEnumLiteral(sequenceDataTypeEEnum, SequenceDataType.NUMERIC);

		// Create resource
		createResource("http://exerd.quavoto.com/sqlserver/model");

		// Create annotations
		createLabelAnnotations();
	}

	/**
	 * Initializes the annotations for <b>Label</b>.
	 */
	protected void createLabelAnnotations() {
		// Every annotation below uses this one source string, so readers find the labels with
		// getEAnnotation("Label") on the element. addAnnotation reads its last argument as
		// alternating key and value entries; the keys used are "ko" and "en".
		String source = "Label";		
		// Enum-level labels come first. Each call attaches one EAnnotation to the element given,
		// so the order of calls affects only creation order, not lookup.
		addAnnotation
		  (dataSpaceTypeEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "\uB370\uC774\uD130 \uACF5\uAC04 \uD615\uC2DD",
			 "en", "Dataspace Type"
		   });	
		addAnnotation
		  (databaseFileTypeEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD30C\uC77C \uD615\uC2DD",
			 "en", "Database File Type"
		   });	
		addAnnotation
		  (databaseFileStateEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD30C\uC77C \uC0C1\uD0DC",
			 "en", "Database File State"
		   });	
		addAnnotation
		  (sizeUnitEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uC77C \uD06C\uAE30 \uB2E8\uC704",
			 "en", "File Size Unit"
		   });	
		addAnnotation
		  (sideDirectionEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "\uC815\uB82C \uBC29\uC2DD",
			 "en", "Sort"
		   });	
		// This array has only a "ko" pair, so asking this element's Label details for "en" returns
		// null.
		addAnnotation
		  (xmlDocumentTypeEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "XML \uBB38\uC11C \uD615\uC2DD"
		   });	
		addAnnotation
		  (domainSourceTypeEEnum, 
		   source, 
		   new String[] {
			 "ko", "\uB3C4\uBA54\uC778 \uC18C\uC2A4 \uD615\uC2DD",
			 "en", "Domain Source Type"
		   });	
		addAnnotation
		  (nullStateEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "SQL Null \uC0C1\uD0DC",
			 "en", "SQL Null State"
		   });	
		addAnnotation
		  (assemblyPermissionSetEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "\uC5B4\uC148\uBE14\uB9AC \uAD8C\uD55C \uC124\uC815",
			 "en", "Assembly Permission Set"
		   });	
		// A trailing comma is legal in a Java array initializer and adds no element. The array
		// therefore holds exactly one key-value pair, and only "ko" is present.
		addAnnotation
		  (referentialActionEEnum, 
		   source, 
		   new String[] {
			 "ko", "Referential Action",
		   });	
		addAnnotation
		  (clusteredEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "Cluster",
			 "en", "Cluster"
		   });	
		addAnnotation
		  (optionFlagEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "\uC635\uC158",
			 "en", "Option"
		   });	
		addAnnotation
		  (booleanEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "Boolean",
			 "en", "Boolean"
		   });	
		addAnnotation
		  (compatibilityLevelEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "Compatibility Level",
			 "en", "Compatibility Level"
		   });	
		addAnnotation
		  (secondaryXmlIndexTypeEEnum, 
		   source, 
		   new String[] {
			 "ko", "Secondary XML \uC778\uB371\uC2A4 \uD615\uC2DD",
			 "en", "Secondary XML Index Type"
		   });	
		addAnnotation
		  (databasePrincipalTypeEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 Princiapl \uD615\uC2DD",
			 "en", "Database Principal Type"
		   });	
		// Class and feature labels follow. Feature elements are reached through the position-based
		// getters, which works only because createPackageContents has run before
		// initializePackageContents calls this method.
		addAnnotation
		  (databasePropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC138\uBD80\uC18D\uC131",
			 "en", "Database Properties"
		   });	
		// fileGroups is labeled through getDatabaseProperties_FileGroups(). A change of feature
		// order that broke that getter would also attach this label to the wrong feature.
		addAnnotation
		  (getDatabaseProperties_FileGroups(), 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uC77C \uADF8\uB8F9",
			 "en", "File Group"
		   });	
		addAnnotation
		  (getDatabaseProperties_LogFiles(), 
		   source, 
		   new String[] {
			 "ko", "\uB85C\uADF8 \uD30C\uC77C",
			 "en", "Log File"
		   });	
		// collationName gets only a "ko" entry.
		addAnnotation
		  (getDatabaseProperties_CollationName(), 
		   source, 
		   new String[] {
			 "ko", "Collation Name",
		   });	
		addAnnotation
		  (getDatabaseProperties_OwnerName(), 
		   source, 
		   new String[] {
			 "ko", "\uC18C\uC720\uC790",
			 "en", "Owner"
		   });	
		addAnnotation
		  (getDatabaseProperties_CompatibilityLevel(), 
		   source, 
		   new String[] {
			 "ko", "\uD638\uD658\uC131 \uC218\uC900",
			 "en", "Compatibility Level"
		   });	
		addAnnotation
		  (getDatabaseProperties_PartitionFunctions(), 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uD2F0\uC158 \uD391\uC158",
			 "en", "Partition Function"
		   });	
		addAnnotation
		  (getDatabaseProperties_PartitionSchemas(), 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uD2F0\uC158 \uC2A4\uD0A4\uB9C8",
			 "en", "Partition Schema"
		   });	
		addAnnotation
		  (getDatabaseProperties_Assemblies(), 
		   source, 
		   new String[] {
			 "ko", "\uC5B4\uC148\uBE14\uB9AC",
			 "en", "Assembly"
		   });	
		addAnnotation
		  (getDatabaseProperties_DatabaseUsers(), 
		   source, 
		   new String[] {
			 "ko", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC0AC\uC6A9\uC790",
			 "en", "Database User"
		   });	
		addAnnotation
		  (getDatabaseProperties_FileStreamFileGroups(), 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uC77C \uC2A4\uD2B8\uB9BC \uD30C\uC77C \uADF8\uB8F9",
			 "en", "File Stream File Group"
		   });	
		// xmlSchemaCollection is the last DatabaseProperties feature labeled here; triggers gets
		// no Label annotation in this method.
		addAnnotation
		  (getDatabaseProperties_XmlSchemaCollection(), 
		   source, 
		   new String[] {
			 "ko", "XML \uC2A4\uD0A4\uB9C8 \uCF5C\uB809\uC158",
			 "en", "XML Schema Collection"
		   });	
		// DataSpace itself is labeled, and FileGroup and PartitionSchema get their own class
		// labels further down.
		addAnnotation
		  (dataSpaceEClass, 
		   source, 
		   new String[] {
			 "ko", "\uB370\uC774\uD130 \uACF5\uAC04",
			 "en", "Data Space"
		   });	
		addAnnotation
		  (getDataSpace_Default(), 
		   source, 
		   new String[] {
			 "ko", "\uAE30\uBCF8 \uAC12",
			 "en", "Default Value"
		   });	
		addAnnotation
		  (getDataSpace_DataSpaceType(), 
		   source, 
		   new String[] {
			 "ko", "\uB370\uC774\uD130 \uACF5\uAC04 \uD615\uC2DD",
			 "en", "Dataspace Type"
		   });	
		addAnnotation
		  (fileGroupEClass, 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uC77C \uADF8\uB8F9",
			 "en", "File Group"
		   });	
		addAnnotation
		  (getFileGroup_DatabaseFiles(), 
		   source, 
		   new String[] {
			 "ko", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD30C\uC77C",
			 "en", "Database File"
		   });	
		addAnnotation
		  (getFileGroup_ReadOnly(), 
		   source, 
		   new String[] {
			 "ko", "\uC77D\uAE30 \uC804\uC6A9",
			 "en", "Read Only"
		   });	
		addAnnotation
		  (getFileGroup_FileStream(), 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uC77C \uC2A4\uD2B8\uB9BC",
			 "en", "File Stream"
		   });	
		// SchemaProperties gets a class label, but its Sequences feature gets none here.
		addAnnotation
		  (schemaPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "\uC2A4\uD0A4\uB9C8 \uC138\uBD80\uC18D\uC131",
			 "en", "Schema Properties"
		   });	
		addAnnotation
		  (databaseFileEClass, 
		   source, 
		   new String[] {
			 "ko", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD30C\uC77C",
			 "en", "Database File"
		   });	
		addAnnotation
		  (getDatabaseFile_Type(), 
		   source, 
		   new String[] {
			 "ko", "\uD615\uC2DD",
			 "en", "Type"
		   });	
		addAnnotation
		  (getDatabaseFile_State(), 
		   source, 
		   new String[] {
			 "ko", "\uC0C1\uD0DC",
			 "en", "State"
		   });	
		addAnnotation
		  (getDatabaseFile_Size(), 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uC77C \uD06C\uAE30",
			 "en", "Size"
		   });	
		addAnnotation
		  (getDatabaseFile_MaxSize(), 
		   source, 
		   new String[] {
			 "ko", "\uCD5C\uB300 \uD30C\uC77C \uD06C\uAE30",
			 "en", "Max Size"
		   });	
		addAnnotation
		  (getDatabaseFile_GrowthSize(), 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uC77C \uC99D\uAC00",
			 "en", "Growth Size"
		   });	
		addAnnotation
		  (getDatabaseFile_PercentGrowth(), 
		   source, 
		   new String[] {
			 "ko", "% \uB2E8\uC704\uB85C \uC99D\uAC00",
			 "en", "Percent Growth"
		   });	
		addAnnotation
		  (getDatabaseFile_UnlimitedMaxSize(), 
		   source, 
		   new String[] {
			 "ko", "\uD06C\uAE30 \uBB34\uC81C\uD55C",
			 "en", "Unlimited Size "
		   });	
		addAnnotation
		  (getDatabaseFile_SizeUnit(), 
		   source, 
		   new String[] {
			 "ko", "\uD06C\uAE30 \uB2E8\uC704",
			 "en", "Size Unit"
		   });	
		addAnnotation
		  (getDatabaseFile_MaxSizeUnit(), 
		   source, 
		   new String[] {
			 "ko", "\uCD5C\uB300 \uD06C\uAE30 \uB2E8\uC704",
			 "en", "Max Size Unit"
		   });	
		addAnnotation
		  (getDatabaseFile_GrowthSizeUnit(), 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uC77C \uC99D\uAC00 \uB2E8\uC704",
			 "en", "Growth Size Unit"
		   });	
		addAnnotation
		  (partitionFunctionEClass, 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uD2F0\uC158 \uD391\uC158",
			 "en", "Partition Function"
		   });	
		addAnnotation
		  (getPartitionFunction_BoundaryValueOn(), 
		   source, 
		   new String[] {
			 "ko", "\uC815\uB82C \uBC29\uC2DD",
			 "en", "Sort"
		   });	
		addAnnotation
		  (getPartitionFunction_ParameterType(), 
		   source, 
		   new String[] {
			 "ko", "Parameter Type",
			 "en", "Parameter Type"
		   });	
		addAnnotation
		  (getPartitionFunction_CollationName(), 
		   source, 
		   new String[] {
			 "ko", "Collation Name",
			 "en", "Collation Name"
		   });	
		addAnnotation
		  (getPartitionFunction_Boundaries(), 
		   source, 
		   new String[] {
			 "ko", "\uBC94\uC704",
			 "en", "Boundaries"
		   });	
		addAnnotation
		  (partitionSchemaEClass, 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uD2F0\uC158 \uC2A4\uD0A4\uB9C8",
			 "en", "Partition Schema"
		   });	
		addAnnotation
		  (getPartitionSchema_PartitionFunction(), 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uD2F0\uC158 \uD391\uC158",
			 "en", "Partition Function"
		   });	
		addAnnotation
		  (getPartitionSchema_FileGroupReferences(), 
		   source, 
		   new String[] {
			 "ko", "\uCC38\uC870 \uD30C\uC77C \uADF8\uB8F9",
			 "en", "Reference File Group"
		   });	
		addAnnotation
		  (getPartitionSchema_All(), 
		   source, 
		   new String[] {
			 "ko", "All",
			 "en", "All"
		   });	
		addAnnotation
		  (xmlSchemaCollectionEClass, 
		   source, 
		   new String[] {
			 "ko", "XML \uC2A4\uD0A4\uB9C8 \uCF5C\uB809\uC158",
			 "en", "XML Schema Collection"
		   });	
		addAnnotation
		  (getXmlSchemaCollection_Expression(), 
		   source, 
		   new String[] {
			 "ko", "\uD45C\uD604\uC2DD",
			 "en", "Expression"
		   });	
		addAnnotation
		  (getXmlSchemaCollection_Owner(), 
		   source, 
		   new String[] {
			 "ko", "\uC18C\uC720\uC790 (\uC2A4\uD0A4\uB9C8)",
			 "en", "Owner(Schema)"
		   });	
		// The first six TableProperties features are labeled below; triggers is not.
		addAnnotation
		  (tablePropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "\uD14C\uC774\uBE14 \uC138\uBD80\uC18D\uC131",
			 "en", "Table Properties"
		   });	
		addAnnotation
		  (getTableProperties_DataSpace(), 
		   source, 
		   new String[] {
			 "ko", "\uB370\uC774\uD130 \uACF5\uAC04",
			 "en", "Dataspace"
		   });	
		addAnnotation
		  (getTableProperties_LobDataFileGroup(), 
		   source, 
		   new String[] {
			 "ko", "Lob \uB370\uC774\uD130 \uD30C\uC77C \uADF8\uB8F9",
			 "en", "Lob Data File Group"
		   });	
		addAnnotation
		  (getTableProperties_FileStreamFileGroup(), 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uC77C \uC2A4\uD2B8\uB9BC \uD30C\uC77C \uADF8\uB8F9",
			 "en", "File Stream File Group"
		   });	
		addAnnotation
		  (getTableProperties_PartitionColumn(), 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uD2F0\uC158 \uCEEC\uB7FC",
			 "en", "Partition Column"
		   });	
		addAnnotation
		  (getTableProperties_XmlIndexes(), 
		   source, 
		   new String[] {
			 "ko", "XML \uC778\uB371\uC2A4",
			 "en", "XML Index"
		   });	
		addAnnotation
		  (getTableProperties_SpatialIndexes(), 
		   source, 
		   new String[] {
			 "ko", "SPATIAL \uC778\uB371\uC2A4",
			 "en", "SPATIAL Index"
		   });	
		// ViewProperties gets no Label entry anywhere in this method, so the labels move from
		// TableProperties straight to ColumnProperties.
		addAnnotation
		  (columnPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "\uCEEC\uB7FC \uC138\uBD80 \uC18D\uC131",
			 "en", "Column Properties"
		   });	
		addAnnotation
		  (getColumnProperties_CollationName(), 
		   source, 
		   new String[] {
			 "ko", "Collation Name",
			 "en", "Collation Name"
		   });	
		addAnnotation
		  (getColumnProperties_RowGuidColumn(), 
		   source, 
		   new String[] {
			 "ko", "ROW GUID \uCEEC\uB7FC",
			 "en", "ROW GUID Column"
		   });	
		addAnnotation
		  (getColumnProperties_FileStream(), 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uC77C \uC2A4\uD2B8\uB9BC",
			 "en", "File Stream"
		   });	
		addAnnotation
		  (getColumnProperties_XmlDataTypeDetail(), 
		   source, 
		   new String[] {
			 "ko", "XML \uB370\uC774\uD130 \uD0C0\uC785 \uC138\uBD80\uC0AC\uD56D",
			 "en", "XML Data Type Properties"
		   });	
		addAnnotation
		  (getColumnProperties_BoundRule(), 
		   source, 
		   new String[] {
			 "ko", "Bound Rule",
			 "en", "Bound Rule"
		   });	
		addAnnotation
		  (getColumnProperties_ComputedColumnDetail(), 
		   source, 
		   new String[] {
			 "ko", "\uACC4\uC0B0\uC5F4 \uC138\uBD80\uC18D\uC131",
			 "en", "Computed Column Properties"
		   });	
		// ColumnProperties' identity feature is the one of its eight features not labeled here.
		addAnnotation
		  (getColumnProperties_DefaultValueDetail(), 
		   source, 
		   new String[] {
			 "ko", "\uAE30\uBCF8 \uAC12 \uC138\uBD80\uC18D\uC131",
			 "en", "Default Value Properties"
		   });	
		addAnnotation
		  (defaultValueConstraintEClass, 
		   source, 
		   new String[] {
			 "ko", "\uAE30\uBCF8 \uAC12 \uC81C\uC57D\uC0AC\uD56D",
			 "en", "Default Constaint"
		   });	
		addAnnotation
		  (getDefaultValueConstraint_Expression(), 
		   source, 
		   new String[] {
			 "ko", "\uD45C\uD604\uC2DD",
			 "en", "Expression"
		   });	
		addAnnotation
		  (computedColumnDetailEClass, 
		   source, 
		   new String[] {
			 "ko", "\uACC4\uC0B0\uC5F4 \uC138\uBD80\uC18D\uC131",
			 "en", "Computed Column Detail"
		   });	
		addAnnotation
		  (getComputedColumnDetail_Expression(), 
		   source, 
		   new String[] {
			 "ko", "\uD45C\uD604\uC2DD",
			 "en", "Expression"
		   });	
		// persisted carries only a "ko" entry.
		addAnnotation
		  (getComputedColumnDetail_Persisted(), 
		   source, 
		   new String[] {
			 "ko", "PERSISTED",
		   });	
		addAnnotation
		  (xmlDataTypeDetailEClass, 
		   source, 
		   new String[] {
			 "ko", "XML \uC790\uB8CC\uD615 \uC138\uBD80\uC18D\uC131",
			 "en", "XML DataType Properties"
		   });	
		addAnnotation
		  (getXmlDataTypeDetail_DocumentType(), 
		   source, 
		   new String[] {
			 "ko", "XML \uBB38\uC11C \uD615\uC2DD",
			 "en", "XML Document Type"
		   });	
		addAnnotation
		  (getXmlDataTypeDetail_XmlSchemaCollection(), 
		   source, 
		   new String[] {
			 "ko", "XML \uC2A4\uD0A4\uB9C8 \uCF5C\uB809\uC158",
			 "en", "XML Schema Collection"
		   });	
		addAnnotation
		  (domainPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "\uB3C4\uBA54\uC778 \uC138\uBD80\uC18D\uC131",
			 "en", "Domain Properties"
		   });	
		addAnnotation
		  (getDomainProperties_GenerateDDL(), 
		   source, 
		   new String[] {
			 "ko", "DDL \uC0DD\uC131",
			 "en", "DDL Generate"
		   });	
		addAnnotation
		  (getDomainProperties_SourceType(), 
		   source, 
		   new String[] {
			 "ko", "\uC18C\uC2A4 \uD615\uC2DD",
			 "en", "Source Type"
		   });	
		addAnnotation
		  (getDomainProperties_SqlNullState(), 
		   source, 
		   new String[] {
			 "ko", "SQL Null \uC0C1\uD0DC",
			 "en", "SQL Null State"
		   });	
		addAnnotation
		  (getDomainProperties_ClrClassName(), 
		   source, 
		   new String[] {
			 "ko", "CLR \uD074\uB798\uC2A4 \uC774\uB984",
			 "en", "CLR Class Name"
		   });	
		addAnnotation
		  (getDomainProperties_ClrAssembly(), 
		   source, 
		   new String[] {
			 "ko", "CLR \uC5B4\uC148\uBE14\uB9AC",
			 "en", "CLR Assembly"
		   });	
		addAnnotation
		  (getDomainProperties_Schema(), 
		   source, 
		   new String[] {
			 "ko", "\uC2A4\uD0A4\uB9C8",
			 "en", "Schema"
		   });	
		addAnnotation
		  (assemblyEClass, 
		   source, 
		   new String[] {
			 "ko", "\uC5B4\uC148\uBE14\uB9AC",
			 "en", "Assembly"
		   });	
		addAnnotation
		  (getAssembly_OwnerName(), 
		   source, 
		   new String[] {
			 "ko", "\uC18C\uC720\uC790",
			 "en", "Owner"
		   });	
		addAnnotation
		  (getAssembly_PermissionSet(), 
		   source, 
		   new String[] {
			 "ko", "\uAD8C\uD55C \uC124\uC815",
			 "en", "Permission Set"
		   });	
		addAnnotation
		  (getAssembly_Visibility(), 
		   source, 
		   new String[] {
			 "ko", "Visibility",
			 "en", "Visibility"
		   });	
		addAnnotation
		  (getAssembly_UserDefined(), 
		   source, 
		   new String[] {
			 "ko", "\uC0AC\uC6A9\uC790 \uC815\uC758",
			 "en", "User Defined"
		   });	
		addAnnotation
		  (getAssembly_Manifests(), 
		   source, 
		   new String[] {
			 "ko", "MANIFEST",
			 "en", "MANIFEST"
		   });	
		addAnnotation
		  (constraintPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "\uC81C\uC57D\uC0AC\uD56D \uC138\uBD80\uC18D\uC131",
			 "en", "Constraint Properties"
		   });	
		addAnnotation
		  (getConstraintProperties_SystemGeneratedName(), 
		   source, 
		   new String[] {
			 "ko", "\uC2DC\uC2A4\uD15C\uC5D0\uC11C \uC774\uB984 \uC0DD\uC131",
			 "en", "Generate name to System"
		   });	
		addAnnotation
		  (checkConstraintPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "\uCC44\uD06C \uC81C\uC57D\uC0AC\uD56D \uC138\uBD80\uC18D\uC131",
			 "en", "Check Constraint Properties"
		   });	
		addAnnotation
		  (getCheckConstraintProperties_UseBindRule(), 
		   source, 
		   new String[] {
			 "ko", "Bind Rule \uC0AC\uC6A9",
			 "en", "Use Bind Rule"
		   });	
		addAnnotation
		  (getCheckConstraintProperties_Enable(), 
		   source, 
		   new String[] {
			 "ko", "Enabled",
			 "en", "Enabled"
		   });	
		addAnnotation
		  (getCheckConstraintProperties_NotForReplication(), 
		   source, 
		   new String[] {
			 "ko", "Not For Replication",
			 "en", "Not For Replication"
		   });	
		// The two featureless constraint classes still get class labels.
		addAnnotation
		  (primaryKeyConstraintPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "\uAE30\uBCF8 \uD0A4 \uC81C\uC57D\uC0AC\uD56D \uC138\uBD80\uC18D\uC131",
			 "en", "PrimaryKey Constraint Properties"
		   });	
		addAnnotation
		  (uniqueConstraintPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "\uC720\uB2C8\uD06C \uC81C\uC57D\uC0AC\uD56D \uC138\uBD80\uC18D\uC131",
			 "en", "Unique Constraint Properties"
		   });	
		addAnnotation
		  (foreignKeyConstraintPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "\uC678\uB798 \uD0A4 \uC81C\uC57D\uC0AC\uD56D \uC138\uBD80\uC18D\uC131",
			 "en", "ForeignKey Constraint Properties"
		   });	
		addAnnotation
		  (getForeignKeyConstraintProperties_Enable(), 
		   source, 
		   new String[] {
			 "ko", "Enabled",
			 "en", "Enabled"
		   });	
		addAnnotation
		  (getForeignKeyConstraintProperties_NotForReplication(), 
		   source, 
		   new String[] {
			 "ko", "Not For Replication",
		   });	
		addAnnotation
		  (getForeignKeyConstraintProperties_OnDeleteReferentialAction(), 
		   source, 
		   new String[] {
			 "ko", "On Delete",
		   });	
		addAnnotation
		  (getForeignKeyConstraintProperties_OnUpdateReferentialAction(), 
		   source, 
		   new String[] {
			 "ko", "On Update",
		   });	
		addAnnotation
		  (indexPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "\uC778\uB371\uC2A4 \uC138\uBD80\uC18D\uC131",
			 "en", "Index Properties"
		   });	
		addAnnotation
		  (getIndexProperties_Unique(), 
		   source, 
		   new String[] {
			 "ko", "Unique",
		   });	
		addAnnotation
		  (getIndexProperties_Clustered(), 
		   source, 
		   new String[] {
			 "ko", "Cluster",
		   });	
		addAnnotation
		  (getIndexProperties_DataSpace(), 
		   source, 
		   new String[] {
			 "ko", "\uB370\uC774\uD130 \uACF5\uAC04",
			 "en", "Dataspace"
		   });	
		addAnnotation
		  (getIndexProperties_FileStreamFileGroup(), 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uC77C \uC2A4\uD2B8\uB9BC \uD30C\uC77C \uADF8\uB8F9",
			 "en", "File Stream File Group"
		   });	
		addAnnotation
		  (getIndexProperties_Disable(), 
		   source, 
		   new String[] {
			 "ko", "Disable",
		   });	
		addAnnotation
		  (getIndexProperties_RelationalIndexOption(), 
		   source, 
		   new String[] {
			 "ko", "\uC778\uB371\uC2A4 \uC635\uC158",
			 "en", "Index Option"
		   });	
		addAnnotation
		  (getIndexProperties_PartitionColumn(), 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uD2F0\uC158 \uCEEC\uB7FC",
			 "en", "Partition Column"
		   });	
		addAnnotation
		  (getIndexProperties_IncludedColumns(), 
		   source, 
		   new String[] {
			 "ko", "\uC778\uD074\uB8E8\uB4DC \uCEEC\uB7FC",
			 "en", "Include Column"
		   });	
		addAnnotation
		  (relationalIndexOptionEClass, 
		   source, 
		   new String[] {
			 "ko", "\uC778\uB371\uC2A4 \uC635\uC158",
			 "en", "Index Option"
		   });	
		// The five RelationalIndexOption attributes carry only "ko" entries, as do the matching
		// XmlIndexOption ones further down.
		addAnnotation
		  (getRelationalIndexOption_PadIndex(), 
		   source, 
		   new String[] {
			 "ko", "PAD INDEX",
		   });	
		addAnnotation
		  (getRelationalIndexOption_FillFactor(), 
		   source, 
		   new String[] {
			 "ko", "FILL FACTOR",
		   });	
		addAnnotation
		  (getRelationalIndexOption_IgnoreDupKey(), 
		   source, 
		   new String[] {
			 "ko", "IGNORE DUP KEY",
		   });	
		addAnnotation
		  (getRelationalIndexOption_AllowRowLocks(), 
		   source, 
		   new String[] {
			 "ko", "ALLOW ROW LOCKS",
		   });	
		addAnnotation
		  (getRelationalIndexOption_AllowPageLocks(), 
		   source, 
		   new String[] {
			 "ko", "ALLOW PAGE LOCKS",
		   });	
		addAnnotation
		  (databaseUserEClass, 
		   source, 
		   new String[] {
			 "ko", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC0AC\uC6A9\uC790",
			 "en", "Database User"
		   });	
		addAnnotation
		  (getDatabaseUser_DefaultSchemaName(), 
		   source, 
		   new String[] {
			 "ko", "\uAE30\uBCF8 \uC2A4\uD0A4\uB9C8",
			 "en", "Default Schema Name"
		   });	
		addAnnotation
		  (getDatabaseUser_OwnerName(), 
		   source, 
		   new String[] {
			 "ko", "\uC18C\uC720\uC790",
			 "en", "Owner Name"
		   });	
		addAnnotation
		  (getDatabaseUser_PrincipalType(), 
		   source, 
		   new String[] {
			 "ko", "Principal \uD615\uC2DD",
			 "en", "Principal Type"
		   });	
		addAnnotation
		  (getDatabaseUser_LoginName(), 
		   source, 
		   new String[] {
			 "ko", "\uB85C\uADF8\uC778 \uC774\uB984",
			 "en", "Login Name"
		   });	
		addAnnotation
		  (xmlIndexEClass, 
		   source, 
		   new String[] {
			 "ko", "XML \uC778\uB371\uC2A4",
			 "en", "XML Index"
		   });	
		// primary has only a "ko" entry.
		addAnnotation
		  (getXmlIndex_Primary(), 
		   source, 
		   new String[] {
			 "ko", "Primary",
		   });	
		addAnnotation
		  (getXmlIndex_PrimaryXmlIndex(), 
		   source, 
		   new String[] {
			 "ko", "Primary Xml \uC778\uB371\uC2A4",
			 "en", "Primary Xml Index"
		   });	
		addAnnotation
		  (getXmlIndex_SecondaryXmlIndexType(), 
		   source, 
		   new String[] {
			 "ko", "Secondary XML \uC778\uB371\uC2A4 \uD615\uC2DD",
			 "en", "Secondary XML Index Type"
		   });	
		addAnnotation
		  (getXmlIndex_XmlIndexOption(), 
		   source, 
		   new String[] {
			 "ko", "XML \uC778\uB371\uC2A4 \uC635\uC158",
			 "en", "XML Index Option"
		   });	
		addAnnotation
		  (getXmlIndex_XmlColumn(), 
		   source, 
		   new String[] {
			 "ko", "XML \uCEEC\uB7FC",
			 "en", "XML Coulmn"
		   });	
		addAnnotation
		  (xmlIndexOptionEClass, 
		   source, 
		   new String[] {
			 "ko", "XML \uC778\uB371\uC2A4 \uC635\uC158",
			 "en", "XML Index Option"
		   });	
		addAnnotation
		  (getXmlIndexOption_PadIndex(), 
		   source, 
		   new String[] {
			 "ko", "PAD INDEX",
		   });	
		addAnnotation
		  (getXmlIndexOption_FillFactor(), 
		   source, 
		   new String[] {
			 "ko", "FILL FACTOR",
		   });	
		addAnnotation
		  (getXmlIndexOption_IgnoreDupKey(), 
		   source, 
		   new String[] {
			 "ko", "IGNORE DUP KEY",
		   });	
		addAnnotation
		  (getXmlIndexOption_AllowRowLocks(), 
		   source, 
		   new String[] {
			 "ko", "ALLOW ROW LOCKS",
		   });	
		addAnnotation
		  (getXmlIndexOption_AllowPageLocks(), 
		   source, 
		   new String[] {
			 "ko", "ALLOW PAGE LOCKS",
		   });	
		addAnnotation
		  (spatialIndexEClass, 
		   source, 
		   new String[] {
			 "ko", "SPATIAL \uC778\uB371\uC2A4",
			 "en", "SPATIAL Index"
		   });	
		addAnnotation
		  (getSpatialIndex_SpatialColumn(), 
		   source, 
		   new String[] {
			 "ko", "SPATIAL \uCEEC\uB7FC",
			 "en", "SPATIAL Column"
		   });	
		addAnnotation
		  (fullTextIndexEClass, 
		   source, 
		   new String[] {
			 "ko", "FULL TEXT \uC778\uB371\uC2A4",
			 "en", "FULL TEXT Index"
		   });	
		addAnnotation
		  (boundaryEClass, 
		   source, 
		   new String[] {
			 "ko", "\uBC14\uC6B4\uB354\uB9AC",
			 "en", "Baundary"
		   });	
		addAnnotation
		  (getBoundary_Value(), 
		   source, 
		   new String[] {
			 "ko", "\uAC12",
			 "en", "Value"
		   });	
		// Manifest's class label has only "ko"; its filename feature has both keys.
		addAnnotation
		  (manifestEClass, 
		   source, 
		   new String[] {
			 "ko", "MANIFEST",
		   });	
		addAnnotation
		  (getManifest_Filename(), 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uC77C \uC774\uB984",
			 "en", "File Name"
		   });	
		addAnnotation
		  (fileGroupReferenceEClass, 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uC77C \uADF8\uB8F9 \uCC38\uC870",
			 "en", "Reference File Group"
		   });	
		addAnnotation
		  (getFileGroupReference_FileGroup(), 
		   source, 
		   new String[] {
			 "ko", "\uD30C\uC77C \uADF8\uB8F9",
			 "en", "File Group"
		   });	
		// Identity and its three attributes are labeled. Sequence, its attributes and the
		// SequenceDataType enum get no Label annotation in this method.
		addAnnotation
		  (identityEClass, 
		   source, 
		   new String[] {
			 "ko", "\uC790\uB3D9 \uC99D\uAC00",
			 "en", "Identity"
		   });	
		addAnnotation
		  (getIdentity_StartWith(), 
		   source, 
		   new String[] {
			 "ko", "\uC2DC\uC791 \uAC12",
			 "en", "Start Value"
		   });	
		addAnnotation
		  (getIdentity_IncrementBy(), 
		   source, 
		   new String[] {
			 "ko", "\uC99D\uAC00 \uAC12",
			 "en", "Increment Value"
		   });	
		// The last annotation; notForReplication has only a "ko" entry.
		addAnnotation
		  (getIdentity_NotForReplication(), 
		   source, 
		   new String[] {
			 "ko", "Not For Replication",
		   });	
	}

	/**
	 * Adds proxy references with the given URIs to the annotation of the given source.
	 */
	private void createReferences(EModelElement eModelElement, String source,
			URI[] references) {
		// Returns without change when the element, the source or the URI array is null. An empty
		// array passes this check and simply adds nothing.
		if (eModelElement == null || references == null || source == null) {
			return;
		}

		// Proxies are attached only to an annotation that already exists for this source, such as
		// one made by addAnnotation. If the element has none, nothing is created.
		EAnnotation eAnnotation = eModelElement.getEAnnotation(source);
		if (eAnnotation == null) {
			return;
		}

		// The cast to EcoreEList makes addUnique available; it throws ClassCastException if the
		// references list is some other implementation.
		EcoreEList<EObject> eAnnotationReferences = (EcoreEList<EObject>) eAnnotation.getReferences();
		if (eAnnotationReferences == null) {
			return;
		}

		for (URI reference : references) {
			// ecoreFactory is the EcoreFactory field inherited from EPackageImpl. The plain
			// EObject it makes serves only as a proxy: the next line gives it the URI, and it
			// stands for the object at that URI until resolved.
			InternalEObject internalEObject = (InternalEObject)ecoreFactory.createEObject();
			internalEObject.eSetProxyURI(reference);
			// addUnique skips the list's duplicate check. Each URI gets its own new proxy object,
			// so passing the same URI twice adds two entries.
			eAnnotationReferences.addUnique(internalEObject);
		}
	}
}
