/*
 * Builds, registers and exposes the Ecore metamodel for this document model: the classes, enums
 * and data types for documents, schemas, tables, columns, key column groups, constraints,
 * relations, diagrams, notes, and view and print settings. init() reuses or constructs the single
 * registered package. It then calls createPackageContents, which makes empty meta-objects with
 * their numeric IDs and stores them in fields, and initializePackageContents, which names them,
 * wires supertypes, features, operations, enum literals and data types, and adds language labels,
 * before the package is frozen. Feature getters read a class's own feature list by position, so
 * they depend on the order of the create calls. Two instance flags make each build step run once,
 * and a static flag makes init() build only once.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.AlternateKeyMembership;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Cardinality;
import com.quavoto.exerd.model.exerd.CardinalityType;
import com.quavoto.exerd.model.exerd.CellType;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Clip;
import com.quavoto.exerd.model.exerd.ClipKind;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnFilter;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainContainer;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.DynamicGroup;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.FileLocationType;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.Icon;
import com.quavoto.exerd.model.exerd.IconOwner;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyMembership;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.InversionEntryMembership;
import com.quavoto.exerd.model.exerd.LogicalColumnGroup;
import com.quavoto.exerd.model.exerd.ModelType;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Note;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.model.exerd.PaperKind;
import com.quavoto.exerd.model.exerd.PaperOrientation;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.PrimaryKeyMembership;
import com.quavoto.exerd.model.exerd.PrintSettings;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.RelationManager;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.SharedIcons;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.StaticNameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UUIDOwner;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.ViewSettings;
import com.quavoto.exerd.model.exerd.theme.TableTheme;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider;

import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypeParameter;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.EcoreEList;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ExerdPackageImpl extends EPackageImpl implements ExerdPackage {
	/**
	 * Each meta-object field starts null and is assigned once, in createPackageContents. The type
	 * getters below return the field unchanged, and the feature getters dereference it, so calling
	 * any getter before that method has run returns null or throws NullPointerException.
	 */
	private EClass exerdModelEClass = null;
	private EClass nameOwnerEClass = null;
	private EClass editableNameOwnerEClass = null;
	private EClass staticNameOwnerEClass = null;
	private EClass commentOwnerEClass = null;
	private EClass schemaEClass = null;
	private EClass tableEClass = null;
	private EClass viewEClass = null;
	private EClass functionEClass = null;
	private EClass procedureEClass = null;
	private EClass triggerEClass = null;
	private EClass columnEClass = null;
	private EClass columnGroupEClass = null;
	private EClass logicalColumnGroupEClass = null;
	private EClass groupMembershipEClass = null;
	private EClass foreignKeyColumnGroupEClass = null;
	private EClass primaryKeyColumnGroupEClass = null;
	private EClass primaryKeyMembershipEClass = null;
	private EClass columnReferenceEClass = null;
	private EClass diagramEntryEClass = null;
	private EClass tableDiagramEClass = null;
	private EClass noteEClass = null;
	private EClass diagramEClass = null;
	private EClass sharedIconsEClass = null;
	private EClass printSettingsEClass = null;
	private EClass documentEClass = null;
	private EClass configurationEClass = null;
	private EClass databaseModelEClass = null;
	private EClass businessAreaEClass = null;
	private EClass viewSettingsEClass = null;
	private EClass relationEClass = null;
	private EClass relationManagerEClass = null;
	/**
	 * Meta-class initialized with java.util.Map.Entry as its instance class and with features
	 * named key and value, which is the EMF map-entry pattern. RelationManager.relation is a
	 * containment list of it, keyed by a ForeignKeyColumnGroup with a Relation as the value.
	 */
	private EClass relationEntryEClass = null;
	private EClass cardinalityEClass = null;
	/**
	 * Map-entry meta-class used by Column.memberships: each entry maps a ColumnGroup key to a
	 * GroupMembership value that the entry itself contains.
	 */
	private EClass membershipEntryEClass = null;
	private EClass domainEClass = null;
	private EClass domainDefinitionEClass = null;
	private EClass domainContainerEClass = null;
	private EClass objectAttributeEClass = null;
	private EClass derivedGroupEClass = null;
	private EClass dynamicGroupEClass = null;
	private EClass iconOwnerEClass = null;
	private EClass iconEClass = null;
	private EClass physicalPropertiesEClass = null;
	private EClass physicalPropertyOwnerEClass = null;
	/**
	 * Map-entry meta-class with a String key and a String value; its supertype UUIDOwner also
	 * gives each entry a UUID attribute beside key and value.
	 */
	private EClass stringToStringEntryEClass = null;
	private EClass clipEClass = null;
	private EClass identifiableKeyColumnGroupEClass = null;
	private EClass alternateKeyColumnGroupEClass = null;
	private EClass inversionEntryColumnGroupEClass = null;
	private EClass identifiableKeyMembershipEClass = null;
	private EClass alternateKeyMembershipEClass = null;
	private EClass inversionEntryMembershipEClass = null;
	private EClass indexableMembershipEClass = null;
	private EClass constraintEClass = null;
	private EClass primaryKeyConstraintEClass = null;
	private EClass uniqueConstraintEClass = null;
	private EClass foreignKeyConstraintEClass = null;
	private EClass checkConstraintEClass = null;
	private EClass indexableColumnGroupEClass = null;
	/**
	 * Map-entry meta-class with a String key and value, used as the element type of
	 * ExerdModel.userDefiendProperty, ExerdModel.extendedProperty and Domain.extendedData, so each
	 * of those lists behaves as a string-to-string map.
	 */
	private EClass propertyEntryEClass = null;
	private EClass uuidOwnerEClass = null;
	/**
	 * Enum meta-objects start with no literals; initializePackageContents adds them in a fixed
	 * order, which sets each literal's position in its EEnum.
	 */
	private EEnum cellTypeEEnum = null;
	private EEnum interactionModeEEnum = null;
	private EEnum modelTypeEEnum = null;
	private EEnum fileLocationTypeEEnum = null;
	private EEnum cardinalityTypeEEnum = null;
	private EEnum columnFilterEEnum = null;
	private EEnum paperOrientationEEnum = null;
	private EEnum clipKindEEnum = null;
	private EEnum sortTypeEEnum = null;
	private EEnum booleanEnumEEnum = null;
	/**
	 * Data-type meta-objects let Ecore features and operation parameters carry plain Java types
	 * such as colors, points, sizes, image data and progress monitors; each is bound to its Java
	 * class in initializePackageContents.
	 */
	private EDataType rgbEDataType = null;
	private EDataType pointEDataType = null;
	private EDataType dimensionEDataType = null;
	/**
	 * Bound to IProgressMonitor and marked not serializable; in this package it types only
	 * operation parameters, never a stored feature, so it is never written to a saved model.
	 */
	private EDataType iProgressMonitorEDataType = null;
	private EDataType paperKindEDataType = null;
	/**
	 * Bound to TableTheme; TableDiagram.theme uses it with the default literal "default", which
	 * the package's factory converts into a TableTheme value when EMF first needs that default.
	 */
	private EDataType tableThemeEDataType = null;
	private EDataType imageDataEDataType = null;
	private EDataType exerdModelWalkerEDataType = null;
	private EDataType iPhysicalPropertyProviderEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * namespace URI.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 */
	private ExerdPackageImpl() {
		// Passing the namespace URI to the EPackageImpl constructor puts this instance into the
		// global EPackage registry under that URI at once, which is what lets init() find it
		// again. ExerdFactory.eINSTANCE becomes the factory EMF uses to create instances of these
		// classes.
		super("http://exerd.quavoto.com/model", ExerdFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller; once it is true, init() skips all building and only
	 * looks the package up in the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Initializes the package on first use and returns the registered package afterwards.
	 */
	public static ExerdPackage init() {
		// Fast path for every call after the first: it returns whatever the registry holds for the
		// namespace URI, cast to ExerdPackage.
		if (isInited)	return (ExerdPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/model");

		// Obtain or create and register package
		ExerdPackageImpl theExerdPackage = (ExerdPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/model") instanceof ExerdPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/model") : new ExerdPackageImpl());

		// Set before the contents are built, so a nested init() reached while building returns the
		// already registered package instead of starting a second build. The next line forces
		// Ecore's own package to load and register, which initializePackageContents relies on when
		// it looks up EcorePackage.eNS_URI in the registry.
		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theExerdPackage.createPackageContents();

		// Initialize created meta-data
		theExerdPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theExerdPackage.freeze();

		// Returns the package fully built and frozen; the registry holds this same instance, so
		// later init() calls return it as well.
		return theExerdPackage;
	}

	/**
	 * Root meta-class of the model; UUIDOwner extends it, and every other class in this package
	 * reaches it through UUIDOwner or directly, inheriting its three features and its operations.
	 */
	public EClass getExerdModel() {
		return exerdModelEClass;
	}

	/**
	 * Feature getters index the class's own feature list, which holds only the features created
	 * for that class in createPackageContents, in call order. Inherited features are not in it, so
	 * each class counts from 0; temporaryContents was the first reference created for ExerdModel,
	 * so it sits at index 0.
	 */
	public EReference getExerdModel_TemporaryContents() {
		return (EReference)exerdModelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is the second createEReference in the ExerdModel block; this list and
	 * extendedProperty at index 2 both hold PropertyEntry elements.
	 */
	public EReference getExerdModel_UserDefiendProperty() {
		return (EReference)exerdModelEClass.getEStructuralFeatures().get(1);
	}

	public EReference getExerdModel_ExtendedProperty() {
		return (EReference)exerdModelEClass.getEStructuralFeatures().get(2);
	}

	public EClass getNameOwner() {
		return nameOwnerEClass;
	}

	/**
	 * NameOwner's eight features are all attributes, created in the order name, oppositeModeName,
	 * logicalName, physicalName, then the four derived flags, which gives indexes 0 to 7.
	 */
	public EAttribute getNameOwner_Name() {
		return (EAttribute)nameOwnerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * oppositeModeName is transient, volatile and derived, so no field stores it and nothing is
	 * saved; its value has to be computed by code rather than read from storage.
	 */
	public EAttribute getNameOwner_OppositeModeName() {
		return (EAttribute)nameOwnerEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getNameOwner_LogicalName() {
		return (EAttribute)nameOwnerEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Unlike name and oppositeModeName, logicalName and physicalName are ordinary stored
	 * attributes and are saved with the model.
	 */
	public EAttribute getNameOwner_PhysicalName() {
		return (EAttribute)nameOwnerEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * derivedName is a volatile, transient boolean like name, whereas derivedPhysicalName and
	 * derivedLogicalName at indexes 5 and 6 are stored and saved; all four default to the literal
	 * "false".
	 */
	public EAttribute getNameOwner_DerivedName() {
		return (EAttribute)nameOwnerEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getNameOwner_DerivedPhysicalName() {
		return (EAttribute)nameOwnerEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getNameOwner_DerivedLogicalName() {
		return (EAttribute)nameOwnerEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getNameOwner_DerivedOppositeModeName() {
		return (EAttribute)nameOwnerEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * EditableNameOwner and StaticNameOwner add no features of their own, so they have no feature
	 * getters; their instances expose NameOwner's eight attributes through inheritance.
	 */
	public EClass getEditableNameOwner() {
		return editableNameOwnerEClass;
	}

	public EClass getStaticNameOwner() {
		return staticNameOwnerEClass;
	}

	/**
	 * CommentOwner is abstract and an interface in the metamodel, so it is never instantiated
	 * directly; its one attribute, comment, sits at index 0.
	 */
	public EClass getCommentOwner() {
		return commentOwnerEClass;
	}

	public EAttribute getCommentOwner_Comment() {
		return (EAttribute)commentOwnerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSchema() {
		return schemaEClass;
	}

	/**
	 * Schema's four lists, tables, views, functions and procedures at indexes 0 to 3, are all
	 * containment, so a Schema owns these objects.
	 */
	public EReference getSchema_Tables() {
		return (EReference)schemaEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSchema_Views() {
		return (EReference)schemaEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSchema_Functions() {
		return (EReference)schemaEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSchema_Procedures() {
		return (EReference)schemaEClass.getEStructuralFeatures().get(3);
	}

	public EClass getTable() {
		return tableEClass;
	}

	/**
	 * Table features by index: columns 0, columnGroups 1, targetRelation 2, sourceRelation 3,
	 * keyTable 4, checkConstraints 5.
	 */
	public EReference getTable_Columns() {
		return (EReference)tableEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTable_ColumnGroups() {
		return (EReference)tableEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * targetRelation and sourceRelation are transient, volatile, derived and not changeable: they
	 * are computed on read, not saved, and reflective eSet on them is rejected.
	 */
	public EReference getTable_TargetRelation() {
		return (EReference)tableEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTable_SourceRelation() {
		return (EReference)tableEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * The cast is to EAttribute because the fifth create call in the Table block is
	 * createEAttribute; the cast in each getter must match the kind of create call at the same
	 * position, or it throws ClassCastException.
	 */
	public EAttribute getTable_KeyTable() {
		return (EAttribute)tableEClass.getEStructuralFeatures().get(4);
	}

	public EReference getTable_CheckConstraints() {
		return (EReference)tableEClass.getEStructuralFeatures().get(5);
	}

	public EClass getView() {
		return viewEClass;
	}

	public EAttribute getView_Definition() {
		return (EAttribute)viewEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFunction() {
		return functionEClass;
	}

	public EAttribute getFunction_Definition() {
		return (EAttribute)functionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcedure() {
		return procedureEClass;
	}

	public EAttribute getProcedure_Definition() {
		return (EAttribute)procedureEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTrigger() {
		return triggerEClass;
	}

	public EAttribute getTrigger_Definition() {
		return (EAttribute)triggerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getColumn() {
		return columnEClass;
	}

	/**
	 * Column features by index: memberships 0, domain 1, dataType 2, tagColor 3, defaultValue 4,
	 * notNull 5, indexed 6; only the first two are references.
	 */
	public EReference getColumn_Memberships() {
		return (EReference)columnEClass.getEStructuralFeatures().get(0);
	}

	public EReference getColumn_Domain() {
		return (EReference)columnEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getColumn_DataType() {
		return (EAttribute)columnEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getColumn_TagColor() {
		return (EAttribute)columnEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getColumn_DefaultValue() {
		return (EAttribute)columnEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * notNull is typed by the BooleanEnum enum rather than EBoolean, which gives it a third
	 * literal, NONE, besides TRUE and FALSE.
	 */
	public EAttribute getColumn_NotNull() {
		return (EAttribute)columnEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * indexed is derived, volatile, transient, unsettable and not changeable: it is read-only and
	 * computed rather than saved.
	 */
	public EAttribute getColumn_Indexed() {
		return (EAttribute)columnEClass.getEStructuralFeatures().get(6);
	}

	public EClass getColumnGroup() {
		return columnGroupEClass;
	}

	/**
	 * ColumnGroup's member and membership lists are derived and volatile but changeable, so they
	 * are computed rather than stored, yet callers may still modify them.
	 */
	public EReference getColumnGroup_Member() {
		return (EReference)columnGroupEClass.getEStructuralFeatures().get(0);
	}

	public EReference getColumnGroup_Membership() {
		return (EReference)columnGroupEClass.getEStructuralFeatures().get(1);
	}

	public EClass getLogicalColumnGroup() {
		return logicalColumnGroupEClass;
	}

	public EClass getGroupMembership() {
		return groupMembershipEClass;
	}

	/**
	 * GroupMembership features: group 0 is a stored reference to the ColumnGroup, owner 1 is a
	 * derived read-only reference to the Column, entryIndex 2 is an int.
	 */
	public EReference getGroupMembership_Group() {
		return (EReference)groupMembershipEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGroupMembership_Owner() {
		return (EReference)groupMembershipEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * entryIndex has the default literal "-1", so a membership created without setting it reads
	 * -1.
	 */
	public EAttribute getGroupMembership_EntryIndex() {
		return (EAttribute)groupMembershipEClass.getEStructuralFeatures().get(2);
	}

	public EClass getForeignKeyColumnGroup() {
		return foreignKeyColumnGroupEClass;
	}

	/**
	 * parentColumnGroup is typed IdentifiableKeyColumnGroup, whose subtypes in this package are
	 * PrimaryKeyColumnGroup and AlternateKeyColumnGroup, so a foreign key group may point at
	 * either kind of key group.
	 */
	public EReference getForeignKeyColumnGroup_ParentColumnGroup() {
		return (EReference)foreignKeyColumnGroupEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getForeignKeyColumnGroup_UseIndexing() {
		return (EAttribute)foreignKeyColumnGroupEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: foreignKeyConstraint is a containment reference with bounds 1..1, so a valid
	 * foreign key group owns one ForeignKeyConstraint.
	 */
	public EReference getForeignKeyColumnGroup_ForeignKeyConstraint() {
		return (EReference)foreignKeyColumnGroupEClass.getEStructuralFeatures().get(2);
	}

	public EClass getPrimaryKeyColumnGroup() {
		return primaryKeyColumnGroupEClass;
	}

	/**
	 * A PrimaryKeyColumnGroup owns one required PrimaryKeyConstraint; AlternateKeyColumnGroup owns
	 * a UniqueConstraint in the same way.
	 */
	public EReference getPrimaryKeyColumnGroup_PrimaryKeyConstraint() {
		return (EReference)primaryKeyColumnGroupEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * PrimaryKeyMembership declares no features; it reaches GroupMembership through
	 * IdentifiableKeyMembership and IndexableMembership, inheriting sortType, group, owner and
	 * entryIndex.
	 */
	public EClass getPrimaryKeyMembership() {
		return primaryKeyMembershipEClass;
	}

	public EClass getColumnReference() {
		return columnReferenceEClass;
	}

	/**
	 * childColumn at index 0 is derived and read-only, while parentColumn at index 1 is an
	 * ordinary stored reference to the referenced column.
	 */
	public EReference getColumnReference_ChildColumn() {
		return (EReference)columnReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getColumnReference_ParentColumn() {
		return (EReference)columnReferenceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDiagramEntry() {
		return diagramEntryEClass;
	}

	/**
	 * DiagramEntry's location is typed by the Point data type, which is marked serializable, so it
	 * is saved through the factory's string conversion for Point.
	 */
	public EAttribute getDiagramEntry_Location() {
		return (EAttribute)diagramEntryEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTableDiagram() {
		return tableDiagramEClass;
	}

	/**
	 * TableDiagram features: table 0 is a non-containment reference to a Table; theme 1,
	 * columnFilter 2 and ref 3 are attributes.
	 */
	public EReference getTableDiagram_Table() {
		return (EReference)tableDiagramEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTableDiagram_Theme() {
		return (EAttribute)tableDiagramEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTableDiagram_ColumnFilter() {
		return (EAttribute)tableDiagramEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTableDiagram_Ref() {
		return (EAttribute)tableDiagramEClass.getEStructuralFeatures().get(3);
	}

	public EClass getNote() {
		return noteEClass;
	}

	/**
	 * Note features by index: text 0, target 1 (the only reference), textColor 2, backgroundColor
	 * 3, baloonPoint 4, manualSize 5.
	 */
	public EAttribute getNote_Text() {
		return (EAttribute)noteEClass.getEStructuralFeatures().get(0);
	}

	public EReference getNote_Target() {
		return (EReference)noteEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getNote_TextColor() {
		return (EAttribute)noteEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getNote_BackgroundColor() {
		return (EAttribute)noteEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getNote_BaloonPoint() {
		return (EAttribute)noteEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getNote_ManualSize() {
		return (EAttribute)noteEClass.getEStructuralFeatures().get(5);
	}

	public EClass getDiagram() {
		return diagramEClass;
	}

	/**
	 * Diagram features: diagramEntry 0, viewSettings 1 and printSettings 2 are containment, while
	 * filteredRelations 3 only refers to Relations contained elsewhere.
	 */
	public EReference getDiagram_DiagramEntry() {
		return (EReference)diagramEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDiagram_ViewSettings() {
		return (EReference)diagramEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDiagram_PrintSettings() {
		return (EReference)diagramEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDiagram_FilteredRelations() {
		return (EReference)diagramEClass.getEStructuralFeatures().get(3);
	}

	public EClass getSharedIcons() {
		return sharedIconsEClass;
	}

	/**
	 * SharedIcons.icon owns Icon objects, while IconOwner.icon only refers to one, so an icon used
	 * by several tables is stored once.
	 */
	public EReference getSharedIcons_Icon() {
		return (EReference)sharedIconsEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPrintSettings() {
		return printSettingsEClass;
	}

	/**
	 * PrintSettings has fifteen attributes at indexes 0 to 14 in creation order: four int margins,
	 * paper kind and orientation, scale, header, footter, then six boolean flags.
	 */
	public EAttribute getPrintSettings_MarginTop() {
		return (EAttribute)printSettingsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPrintSettings_MarginRight() {
		return (EAttribute)printSettingsEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPrintSettings_MarginBottom() {
		return (EAttribute)printSettingsEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPrintSettings_MarginLeft() {
		return (EAttribute)printSettingsEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getPrintSettings_PaperKind() {
		return (EAttribute)printSettingsEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getPrintSettings_PaperOrientation() {
		return (EAttribute)printSettingsEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * scale is an EDouble with the default literal "1.0", so print settings that never set it
	 * print at a factor of 1.0.
	 */
	public EAttribute getPrintSettings_Scale() {
		return (EAttribute)printSettingsEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getPrintSettings_Header() {
		return (EAttribute)printSettingsEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getPrintSettings_Footter() {
		return (EAttribute)printSettingsEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * The first five use* flags default to "true", and useClearTableName at index 14 defaults to
	 * "false".
	 */
	public EAttribute getPrintSettings_UseTableNameBackground() {
		return (EAttribute)printSettingsEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getPrintSettings_UseColumnBackground() {
		return (EAttribute)printSettingsEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getPrintSettings_UseTableHeaderBackground() {
		return (EAttribute)printSettingsEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getPrintSettings_UseNoteBackground() {
		return (EAttribute)printSettingsEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getPrintSettings_UseTableLineBorderColor() {
		return (EAttribute)printSettingsEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getPrintSettings_UseClearTableName() {
		return (EAttribute)printSettingsEClass.getEStructuralFeatures().get(14);
	}

	public EClass getDocument() {
		return documentEClass;
	}

	/**
	 * Document features by index: relationManager 0, activeBusinessArea 1, activeSchema 2, then
	 * attributes version 3 to notifyAdoption 8, then references configuration 9 to openedDiagrams
	 * 13. For example, getDocument_ModelType reads index 6, the seventh create call in the
	 * Document block.
	 */
	public EReference getDocument_RelationManager() {
		return (EReference)documentEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocument_ActiveBusinessArea() {
		return (EReference)documentEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocument_ActiveSchema() {
		return (EReference)documentEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDocument_Version() {
		return (EAttribute)documentEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDocument_ModelVersion() {
		return (EAttribute)documentEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDocument_ProductId() {
		return (EAttribute)documentEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getDocument_ModelType() {
		return (EAttribute)documentEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getDocument_CustomDataTypeFile() {
		return (EAttribute)documentEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * notifyAdoption is transient, so its value lives only in memory and is not written when the
	 * document is saved.
	 */
	public EAttribute getDocument_NotifyAdoption() {
		return (EAttribute)documentEClass.getEStructuralFeatures().get(8);
	}

	public EReference getDocument_Configuration() {
		return (EReference)documentEClass.getEStructuralFeatures().get(9);
	}

	public EReference getDocument_BusinessAreas() {
		return (EReference)documentEClass.getEStructuralFeatures().get(10);
	}

	public EReference getDocument_DatabaseModel() {
		return (EReference)documentEClass.getEStructuralFeatures().get(11);
	}

	public EReference getDocument_SharedIcons() {
		return (EReference)documentEClass.getEStructuralFeatures().get(12);
	}

	public EReference getDocument_OpenedDiagrams() {
		return (EReference)documentEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Configuration features by index: interactionMode 0, domainDefinition 1, viewSettingsPreset
	 * 2, termFilePath 3.
	 */
	public EClass getConfiguration() {
		return configurationEClass;
	}

	public EAttribute getConfiguration_InteractionMode() {
		return (EAttribute)configurationEClass.getEStructuralFeatures().get(0);
	}

	public EReference getConfiguration_DomainDefinition() {
		return (EReference)configurationEClass.getEStructuralFeatures().get(1);
	}

	public EReference getConfiguration_ViewSettingsPreset() {
		return (EReference)configurationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getConfiguration_TermFilePath() {
		return (EAttribute)configurationEClass.getEStructuralFeatures().get(3);
	}

	public EClass getDatabaseModel() {
		return databaseModelEClass;
	}

	/**
	 * DatabaseModel.schema has bounds 1..unbounded, so a valid database model contains at least
	 * one Schema.
	 */
	public EReference getDatabaseModel_Schema() {
		return (EReference)databaseModelEClass.getEStructuralFeatures().get(0);
	}

	public EClass getBusinessArea() {
		return businessAreaEClass;
	}

	/**
	 * BusinessArea features: diagrams 0 is containment, while tables, views, functions and
	 * procedures at 1 to 4 are non-containment references, so those objects stay owned by their
	 * container while a business area lists them.
	 */
	public EReference getBusinessArea_Diagrams() {
		return (EReference)businessAreaEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBusinessArea_Tables() {
		return (EReference)businessAreaEClass.getEStructuralFeatures().get(1);
	}

	public EReference getBusinessArea_Views() {
		return (EReference)businessAreaEClass.getEStructuralFeatures().get(2);
	}

	public EReference getBusinessArea_Functions() {
		return (EReference)businessAreaEClass.getEStructuralFeatures().get(3);
	}

	public EReference getBusinessArea_Procedures() {
		return (EReference)businessAreaEClass.getEStructuralFeatures().get(4);
	}

	public EClass getViewSettings() {
		return viewSettingsEClass;
	}

	/**
	 * ViewSettings features: cellsToShow 0 is a many-valued CellType attribute, followed by
	 * showColumnHeader, name, description, showAltTableName, columnFilter, showTableComment and
	 * showColumnCount at 1 to 7.
	 */
	public EAttribute getViewSettings_CellsToShow() {
		return (EAttribute)viewSettingsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getViewSettings_ShowColumnHeader() {
		return (EAttribute)viewSettingsEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getViewSettings_Name() {
		return (EAttribute)viewSettingsEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getViewSettings_Description() {
		return (EAttribute)viewSettingsEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getViewSettings_ShowAltTableName() {
		return (EAttribute)viewSettingsEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getViewSettings_ColumnFilter() {
		return (EAttribute)viewSettingsEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getViewSettings_ShowTableComment() {
		return (EAttribute)viewSettingsEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getViewSettings_ShowColumnCount() {
		return (EAttribute)viewSettingsEClass.getEStructuralFeatures().get(7);
	}

	public EClass getRelation() {
		return relationEClass;
	}

	/**
	 * Relation features by index: foreignKeyColumnGroup 0, identifying 1, parentCardinalityType 2,
	 * childCardinalityType 3.
	 */
	public EReference getRelation_ForeignKeyColumnGroup() {
		return (EReference)relationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRelation_Identifying() {
		return (EAttribute)relationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRelation_ParentCardinalityType() {
		return (EAttribute)relationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRelation_ChildCardinalityType() {
		return (EAttribute)relationEClass.getEStructuralFeatures().get(3);
	}

	public EClass getRelationManager() {
		return relationManagerEClass;
	}

	/**
	 * RelationManager has one feature, a containment list of RelationEntry map entries, so
	 * relations are held keyed by their ForeignKeyColumnGroup.
	 */
	public EReference getRelationManager_Relation() {
		return (EReference)relationManagerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRelationEntry() {
		return relationEntryEClass;
	}

	/**
	 * Because RelationEntry is a map-entry class, its key at index 0 and its value at index 1 are
	 * the features EMF map views read.
	 */
	public EReference getRelationEntry_Key() {
		return (EReference)relationEntryEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRelationEntry_Value() {
		return (EReference)relationEntryEClass.getEStructuralFeatures().get(1);
	}

	public EClass getCardinality() {
		return cardinalityEClass;
	}

	/**
	 * Cardinality's lowerBound and upperBound are required ints at indexes 0 and 1.
	 */
	public EAttribute getCardinality_LowerBound() {
		return (EAttribute)cardinalityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCardinality_UpperBound() {
		return (EAttribute)cardinalityEClass.getEStructuralFeatures().get(1);
	}

	public EClass getMembershipEntry() {
		return membershipEntryEClass;
	}

	public EReference getMembershipEntry_Key() {
		return (EReference)membershipEntryEClass.getEStructuralFeatures().get(0);
	}

	public EReference getMembershipEntry_Value() {
		return (EReference)membershipEntryEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDomain() {
		return domainEClass;
	}

	/**
	 * Domain features by index: name 0, suggestedDataType 1, suggestedDefaultValue 2,
	 * suggestedNotNull 3 (a BooleanEnum), extendedData 4 (a PropertyEntry map).
	 */
	public EAttribute getDomain_Name() {
		return (EAttribute)domainEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDomain_SuggestedDataType() {
		return (EAttribute)domainEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDomain_SuggestedDefaultValue() {
		return (EAttribute)domainEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDomain_SuggestedNotNull() {
		return (EAttribute)domainEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDomain_ExtendedData() {
		return (EReference)domainEClass.getEStructuralFeatures().get(4);
	}

	public EClass getDomainDefinition() {
		return domainDefinitionEClass;
	}

	public EAttribute getDomainDefinition_ProductId() {
		return (EAttribute)domainDefinitionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDomainDefinition_Version() {
		return (EAttribute)domainDefinitionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDomainContainer() {
		return domainContainerEClass;
	}

	/**
	 * DomainContainer's only feature is the domain list; since Domain itself is a DomainContainer,
	 * domains can contain further domains, forming a tree under a DomainDefinition.
	 */
	public EReference getDomainContainer_Domain() {
		return (EReference)domainContainerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getObjectAttribute() {
		return objectAttributeEClass;
	}

	/**
	 * ObjectAttribute features: owner 0 is any EObject, feature 1 is an EStructuralFeature, and
	 * value 2 is typed by the class's type parameter T.
	 */
	public EReference getObjectAttribute_Owner() {
		return (EReference)objectAttributeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getObjectAttribute_Feature() {
		return (EReference)objectAttributeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getObjectAttribute_Value() {
		return (EAttribute)objectAttributeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDerivedGroup() {
		return derivedGroupEClass;
	}

	/**
	 * DerivedGroup has the same owner 0 and feature 1, with element 2 as a derived many-valued
	 * reference of type T.
	 */
	public EReference getDerivedGroup_Owner() {
		return (EReference)derivedGroupEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDerivedGroup_Feature() {
		return (EReference)derivedGroupEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDerivedGroup_Element() {
		return (EReference)derivedGroupEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDynamicGroup() {
		return dynamicGroupEClass;
	}

	/**
	 * DynamicGroup features: contentType 0 is an EClass, entries 1 is a stored list of T, adaptive
	 * 2 is any EObject.
	 */
	public EReference getDynamicGroup_ContentType() {
		return (EReference)dynamicGroupEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDynamicGroup_Entries() {
		return (EReference)dynamicGroupEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDynamicGroup_Adaptive() {
		return (EReference)dynamicGroupEClass.getEStructuralFeatures().get(2);
	}

	public EClass getIconOwner() {
		return iconOwnerEClass;
	}

	public EReference getIconOwner_Icon() {
		return (EReference)iconOwnerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getIcon() {
		return iconEClass;
	}

	/**
	 * Icon features by index: imageData 0 (SWT ImageData), name 1, builtin 2.
	 */
	public EAttribute getIcon_ImageData() {
		return (EAttribute)iconEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getIcon_Name() {
		return (EAttribute)iconEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getIcon_Builtin() {
		return (EAttribute)iconEClass.getEStructuralFeatures().get(2);
	}

	public EClass getPhysicalProperties() {
		return physicalPropertiesEClass;
	}

	public EClass getPhysicalPropertyOwner() {
		return physicalPropertyOwnerEClass;
	}

	/**
	 * physicalProperties is a containment reference typed by the abstract interface
	 * PhysicalProperties, so the stored object must belong to a concrete class that implements it.
	 */
	public EReference getPhysicalPropertyOwner_PhysicalProperties() {
		return (EReference)physicalPropertyOwnerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getStringToStringEntry() {
		return stringToStringEntryEClass;
	}

	/**
	 * key and value, at indexes 0 and 1, are the two String attributes that the map-entry pattern
	 * requires.
	 */
	public EAttribute getStringToStringEntry_Key() {
		return (EAttribute)stringToStringEntryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getStringToStringEntry_Value() {
		return (EAttribute)stringToStringEntryEClass.getEStructuralFeatures().get(1);
	}

	public EClass getClip() {
		return clipEClass;
	}

	/**
	 * Clip features: document 0 is a containment reference, so a Clip owns a whole Document; kind
	 * 1 is a ClipKind.
	 */
	public EReference getClip_Document() {
		return (EReference)clipEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getClip_Kind() {
		return (EAttribute)clipEClass.getEStructuralFeatures().get(1);
	}

	public EClass getIdentifiableKeyColumnGroup() {
		return identifiableKeyColumnGroupEClass;
	}

	public EClass getAlternateKeyColumnGroup() {
		return alternateKeyColumnGroupEClass;
	}

	/**
	 * AlternateKeyColumnGroup's only own feature; IdentifiableKeyColumnGroup and
	 * InversionEntryColumnGroup declare none, so they have no feature getters.
	 */
	public EReference getAlternateKeyColumnGroup_UniqueConstraint() {
		return (EReference)alternateKeyColumnGroupEClass.getEStructuralFeatures().get(0);
	}

	public EClass getInversionEntryColumnGroup() {
		return inversionEntryColumnGroupEClass;
	}

	public EClass getIdentifiableKeyMembership() {
		return identifiableKeyMembershipEClass;
	}

	public EClass getAlternateKeyMembership() {
		return alternateKeyMembershipEClass;
	}

	public EClass getInversionEntryMembership() {
		return inversionEntryMembershipEClass;
	}

	public EClass getIndexableMembership() {
		return indexableMembershipEClass;
	}

	/**
	 * IndexableMembership's only own feature; every membership class below it in the hierarchy,
	 * ColumnReference included, inherits sortType.
	 */
	public EAttribute getIndexableMembership_SortType() {
		return (EAttribute)indexableMembershipEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The constraint classes declare no features except CheckConstraint's expression; their names,
	 * comments and physical properties come from their supertypes.
	 */
	public EClass getConstraint() {
		return constraintEClass;
	}

	public EClass getPrimaryKeyConstraint() {
		return primaryKeyConstraintEClass;
	}

	public EClass getUniqueConstraint() {
		return uniqueConstraintEClass;
	}

	public EClass getForeignKeyConstraint() {
		return foreignKeyConstraintEClass;
	}

	public EClass getCheckConstraint() {
		return checkConstraintEClass;
	}

	public EAttribute getCheckConstraint_Expression() {
		return (EAttribute)checkConstraintEClass.getEStructuralFeatures().get(0);
	}

	public EClass getIndexableColumnGroup() {
		return indexableColumnGroupEClass;
	}

	public EClass getPropertyEntry() {
		return propertyEntryEClass;
	}

	public EAttribute getPropertyEntry_Key() {
		return (EAttribute)propertyEntryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPropertyEntry_Value() {
		return (EAttribute)propertyEntryEClass.getEStructuralFeatures().get(1);
	}

	public EClass getUUIDOwner() {
		return uuidOwnerEClass;
	}

	/**
	 * UUID is index 0 of UUIDOwner and is marked as the ID attribute, so EcoreUtil.getID returns
	 * it for instances of every subclass.
	 */
	public EAttribute getUUIDOwner_UUID() {
		return (EAttribute)uuidOwnerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Enum and data-type getters return objects created at the end of createPackageContents;
	 * before that call they return null.
	 */
	public EEnum getCellType() {
		return cellTypeEEnum;
	}

	public EEnum getInteractionMode() {
		return interactionModeEEnum;
	}

	public EEnum getModelType() {
		return modelTypeEEnum;
	}

	public EEnum getFileLocationType() {
		return fileLocationTypeEEnum;
	}

	public EEnum getCardinalityType() {
		return cardinalityTypeEEnum;
	}

	public EEnum getColumnFilter() {
		return columnFilterEEnum;
	}

	public EEnum getPaperOrientation() {
		return paperOrientationEEnum;
	}

	public EEnum getClipKind() {
		return clipKindEEnum;
	}

	public EEnum getSortType() {
		return sortTypeEEnum;
	}

	public EEnum getBooleanEnum() {
		return booleanEnumEEnum;
	}

	public EDataType getRGB() {
		return rgbEDataType;
	}

	public EDataType getPoint() {
		return pointEDataType;
	}

	public EDataType getDimension() {
		return dimensionEDataType;
	}

	public EDataType getIProgressMonitor() {
		return iProgressMonitorEDataType;
	}

	public EDataType getPaperKind() {
		return paperKindEDataType;
	}

	public EDataType getTableTheme() {
		return tableThemeEDataType;
	}

	public EDataType getImageData() {
		return imageDataEDataType;
	}

	public EDataType getExerdModelWalker() {
		return exerdModelWalkerEDataType;
	}

	public EDataType getIPhysicalPropertyProvider() {
		return iPhysicalPropertyProviderEDataType;
	}

	/**
	 * Returns the factory given to the constructor, ExerdFactory.eINSTANCE, cast back to its
	 * specific type.
	 */
	public ExerdFactory getExerdFactory() {
		return (ExerdFactory)getEFactoryInstance();
	}

	/**
	 * Guard for createPackageContents; it belongs to each instance, unlike the static isInited.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A second call returns at once, so meta-objects are never created twice and the feature
		// lists never hold duplicates.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		exerdModelEClass = createEClass(EXERD_MODEL);
		// Each create call appends the new feature to the owner's feature list. That position, not
		// the numeric ID argument, is what the feature getters read, so inserting or reordering
		// calls in a block shifts the index of every later getter for that class.
		createEReference(exerdModelEClass, EXERD_MODEL__TEMPORARY_CONTENTS);
		createEReference(exerdModelEClass, EXERD_MODEL__USER_DEFIEND_PROPERTY);
		createEReference(exerdModelEClass, EXERD_MODEL__EXTENDED_PROPERTY);

		// Document block: its fourteen create calls fix indexes 0 to 13, read by
		// getDocument_RelationManager through getDocument_OpenedDiagrams.
		documentEClass = createEClass(DOCUMENT);
		createEReference(documentEClass, DOCUMENT__RELATION_MANAGER);
		createEReference(documentEClass, DOCUMENT__ACTIVE_BUSINESS_AREA);
		createEReference(documentEClass, DOCUMENT__ACTIVE_SCHEMA);
		createEAttribute(documentEClass, DOCUMENT__VERSION);
		createEAttribute(documentEClass, DOCUMENT__MODEL_VERSION);
		createEAttribute(documentEClass, DOCUMENT__PRODUCT_ID);
		createEAttribute(documentEClass, DOCUMENT__MODEL_TYPE);
		createEAttribute(documentEClass, DOCUMENT__CUSTOM_DATA_TYPE_FILE);
		createEAttribute(documentEClass, DOCUMENT__NOTIFY_ADOPTION);
		createEReference(documentEClass, DOCUMENT__CONFIGURATION);
		createEReference(documentEClass, DOCUMENT__BUSINESS_AREAS);
		createEReference(documentEClass, DOCUMENT__DATABASE_MODEL);
		createEReference(documentEClass, DOCUMENT__SHARED_ICONS);
		createEReference(documentEClass, DOCUMENT__OPENED_DIAGRAMS);

		configurationEClass = createEClass(CONFIGURATION);
		createEAttribute(configurationEClass, CONFIGURATION__INTERACTION_MODE);
		createEReference(configurationEClass, CONFIGURATION__DOMAIN_DEFINITION);
		createEReference(configurationEClass, CONFIGURATION__VIEW_SETTINGS_PRESET);
		createEAttribute(configurationEClass, CONFIGURATION__TERM_FILE_PATH);

		databaseModelEClass = createEClass(DATABASE_MODEL);
		createEReference(databaseModelEClass, DATABASE_MODEL__SCHEMA);

		businessAreaEClass = createEClass(BUSINESS_AREA);
		createEReference(businessAreaEClass, BUSINESS_AREA__DIAGRAMS);
		createEReference(businessAreaEClass, BUSINESS_AREA__TABLES);
		createEReference(businessAreaEClass, BUSINESS_AREA__VIEWS);
		createEReference(businessAreaEClass, BUSINESS_AREA__FUNCTIONS);
		createEReference(businessAreaEClass, BUSINESS_AREA__PROCEDURES);

		viewSettingsEClass = createEClass(VIEW_SETTINGS);
		createEAttribute(viewSettingsEClass, VIEW_SETTINGS__CELLS_TO_SHOW);
		createEAttribute(viewSettingsEClass, VIEW_SETTINGS__SHOW_COLUMN_HEADER);
		createEAttribute(viewSettingsEClass, VIEW_SETTINGS__NAME);
		createEAttribute(viewSettingsEClass, VIEW_SETTINGS__DESCRIPTION);
		createEAttribute(viewSettingsEClass, VIEW_SETTINGS__SHOW_ALT_TABLE_NAME);
		createEAttribute(viewSettingsEClass, VIEW_SETTINGS__COLUMN_FILTER);
		createEAttribute(viewSettingsEClass, VIEW_SETTINGS__SHOW_TABLE_COMMENT);
		createEAttribute(viewSettingsEClass, VIEW_SETTINGS__SHOW_COLUMN_COUNT);

		// Schema is created after ViewSettings here, although its field is declared earlier;
		// classes join the package's classifier list in this creation order, while the feature
		// getters are unaffected because each class keeps its own list.
		schemaEClass = createEClass(SCHEMA);
		createEReference(schemaEClass, SCHEMA__TABLES);
		createEReference(schemaEClass, SCHEMA__VIEWS);
		createEReference(schemaEClass, SCHEMA__FUNCTIONS);
		createEReference(schemaEClass, SCHEMA__PROCEDURES);

		diagramEClass = createEClass(DIAGRAM);
		createEReference(diagramEClass, DIAGRAM__DIAGRAM_ENTRY);
		createEReference(diagramEClass, DIAGRAM__VIEW_SETTINGS);
		createEReference(diagramEClass, DIAGRAM__PRINT_SETTINGS);
		createEReference(diagramEClass, DIAGRAM__FILTERED_RELATIONS);

		sharedIconsEClass = createEClass(SHARED_ICONS);
		createEReference(sharedIconsEClass, SHARED_ICONS__ICON);

		iconOwnerEClass = createEClass(ICON_OWNER);
		createEReference(iconOwnerEClass, ICON_OWNER__ICON);

		iconEClass = createEClass(ICON);
		createEAttribute(iconEClass, ICON__IMAGE_DATA);
		createEAttribute(iconEClass, ICON__NAME);
		createEAttribute(iconEClass, ICON__BUILTIN);

		printSettingsEClass = createEClass(PRINT_SETTINGS);
		createEAttribute(printSettingsEClass, PRINT_SETTINGS__MARGIN_TOP);
		createEAttribute(printSettingsEClass, PRINT_SETTINGS__MARGIN_RIGHT);
		createEAttribute(printSettingsEClass, PRINT_SETTINGS__MARGIN_BOTTOM);
		createEAttribute(printSettingsEClass, PRINT_SETTINGS__MARGIN_LEFT);
		createEAttribute(printSettingsEClass, PRINT_SETTINGS__PAPER_KIND);
		createEAttribute(printSettingsEClass, PRINT_SETTINGS__PAPER_ORIENTATION);
		createEAttribute(printSettingsEClass, PRINT_SETTINGS__SCALE);
		createEAttribute(printSettingsEClass, PRINT_SETTINGS__HEADER);
		createEAttribute(printSettingsEClass, PRINT_SETTINGS__FOOTTER);
		createEAttribute(printSettingsEClass, PRINT_SETTINGS__USE_TABLE_NAME_BACKGROUND);
		createEAttribute(printSettingsEClass, PRINT_SETTINGS__USE_COLUMN_BACKGROUND);
		createEAttribute(printSettingsEClass, PRINT_SETTINGS__USE_TABLE_HEADER_BACKGROUND);
		createEAttribute(printSettingsEClass, PRINT_SETTINGS__USE_NOTE_BACKGROUND);
		createEAttribute(printSettingsEClass, PRINT_SETTINGS__USE_TABLE_LINE_BORDER_COLOR);
		createEAttribute(printSettingsEClass, PRINT_SETTINGS__USE_CLEAR_TABLE_NAME);

		// The eight NameOwner attributes are created in exactly the order that the getNameOwner_*
		// indexes 0 to 7 assume.
		nameOwnerEClass = createEClass(NAME_OWNER);
		createEAttribute(nameOwnerEClass, NAME_OWNER__NAME);
		createEAttribute(nameOwnerEClass, NAME_OWNER__OPPOSITE_MODE_NAME);
		createEAttribute(nameOwnerEClass, NAME_OWNER__LOGICAL_NAME);
		createEAttribute(nameOwnerEClass, NAME_OWNER__PHYSICAL_NAME);
		createEAttribute(nameOwnerEClass, NAME_OWNER__DERIVED_NAME);
		createEAttribute(nameOwnerEClass, NAME_OWNER__DERIVED_PHYSICAL_NAME);
		createEAttribute(nameOwnerEClass, NAME_OWNER__DERIVED_LOGICAL_NAME);
		createEAttribute(nameOwnerEClass, NAME_OWNER__DERIVED_OPPOSITE_MODE_NAME);

		editableNameOwnerEClass = createEClass(EDITABLE_NAME_OWNER);

		staticNameOwnerEClass = createEClass(STATIC_NAME_OWNER);

		commentOwnerEClass = createEClass(COMMENT_OWNER);
		createEAttribute(commentOwnerEClass, COMMENT_OWNER__COMMENT);

		// Table block: keyTable is created between two references, which is why getTable_KeyTable
		// at index 4 casts to EAttribute while its neighbours cast to EReference.
		tableEClass = createEClass(TABLE);
		createEReference(tableEClass, TABLE__COLUMNS);
		createEReference(tableEClass, TABLE__COLUMN_GROUPS);
		createEReference(tableEClass, TABLE__TARGET_RELATION);
		createEReference(tableEClass, TABLE__SOURCE_RELATION);
		createEAttribute(tableEClass, TABLE__KEY_TABLE);
		createEReference(tableEClass, TABLE__CHECK_CONSTRAINTS);

		viewEClass = createEClass(VIEW);
		createEAttribute(viewEClass, VIEW__DEFINITION);

		functionEClass = createEClass(FUNCTION);
		createEAttribute(functionEClass, FUNCTION__DEFINITION);

		procedureEClass = createEClass(PROCEDURE);
		createEAttribute(procedureEClass, PROCEDURE__DEFINITION);

		triggerEClass = createEClass(TRIGGER);
		createEAttribute(triggerEClass, TRIGGER__DEFINITION);

		// Column block: two references first, then five attributes, matching the casts in
		// getColumn_Memberships through getColumn_Indexed.
		columnEClass = createEClass(COLUMN);
		createEReference(columnEClass, COLUMN__MEMBERSHIPS);
		createEReference(columnEClass, COLUMN__DOMAIN);
		createEAttribute(columnEClass, COLUMN__DATA_TYPE);
		createEAttribute(columnEClass, COLUMN__TAG_COLOR);
		createEAttribute(columnEClass, COLUMN__DEFAULT_VALUE);
		createEAttribute(columnEClass, COLUMN__NOT_NULL);
		createEAttribute(columnEClass, COLUMN__INDEXED);

		columnGroupEClass = createEClass(COLUMN_GROUP);
		createEReference(columnGroupEClass, COLUMN_GROUP__MEMBER);
		createEReference(columnGroupEClass, COLUMN_GROUP__MEMBERSHIP);

		logicalColumnGroupEClass = createEClass(LOGICAL_COLUMN_GROUP);

		groupMembershipEClass = createEClass(GROUP_MEMBERSHIP);
		createEReference(groupMembershipEClass, GROUP_MEMBERSHIP__GROUP);
		createEReference(groupMembershipEClass, GROUP_MEMBERSHIP__OWNER);
		createEAttribute(groupMembershipEClass, GROUP_MEMBERSHIP__ENTRY_INDEX);

		foreignKeyColumnGroupEClass = createEClass(FOREIGN_KEY_COLUMN_GROUP);
		createEReference(foreignKeyColumnGroupEClass, FOREIGN_KEY_COLUMN_GROUP__PARENT_COLUMN_GROUP);
		createEAttribute(foreignKeyColumnGroupEClass, FOREIGN_KEY_COLUMN_GROUP__USE_INDEXING);
		createEReference(foreignKeyColumnGroupEClass, FOREIGN_KEY_COLUMN_GROUP__FOREIGN_KEY_CONSTRAINT);

		primaryKeyColumnGroupEClass = createEClass(PRIMARY_KEY_COLUMN_GROUP);
		createEReference(primaryKeyColumnGroupEClass, PRIMARY_KEY_COLUMN_GROUP__PRIMARY_KEY_CONSTRAINT);

		primaryKeyMembershipEClass = createEClass(PRIMARY_KEY_MEMBERSHIP);

		columnReferenceEClass = createEClass(COLUMN_REFERENCE);
		createEReference(columnReferenceEClass, COLUMN_REFERENCE__CHILD_COLUMN);
		createEReference(columnReferenceEClass, COLUMN_REFERENCE__PARENT_COLUMN);

		diagramEntryEClass = createEClass(DIAGRAM_ENTRY);
		createEAttribute(diagramEntryEClass, DIAGRAM_ENTRY__LOCATION);

		tableDiagramEClass = createEClass(TABLE_DIAGRAM);
		createEReference(tableDiagramEClass, TABLE_DIAGRAM__TABLE);
		createEAttribute(tableDiagramEClass, TABLE_DIAGRAM__THEME);
		createEAttribute(tableDiagramEClass, TABLE_DIAGRAM__COLUMN_FILTER);
		createEAttribute(tableDiagramEClass, TABLE_DIAGRAM__REF);

		noteEClass = createEClass(NOTE);
		createEAttribute(noteEClass, NOTE__TEXT);
		createEReference(noteEClass, NOTE__TARGET);
		createEAttribute(noteEClass, NOTE__TEXT_COLOR);
		createEAttribute(noteEClass, NOTE__BACKGROUND_COLOR);
		createEAttribute(noteEClass, NOTE__BALOON_POINT);
		createEAttribute(noteEClass, NOTE__MANUAL_SIZE);

		// Relation block: one reference followed by three attributes, matching getRelation_*
		// indexes 0 to 3.
		relationEClass = createEClass(RELATION);
		createEReference(relationEClass, RELATION__FOREIGN_KEY_COLUMN_GROUP);
		createEAttribute(relationEClass, RELATION__IDENTIFYING);
		createEAttribute(relationEClass, RELATION__PARENT_CARDINALITY_TYPE);
		createEAttribute(relationEClass, RELATION__CHILD_CARDINALITY_TYPE);

		relationManagerEClass = createEClass(RELATION_MANAGER);
		createEReference(relationManagerEClass, RELATION_MANAGER__RELATION);

		// Entry classes get their key first and their value second, matching the 0 and 1 indexes
		// read by their key and value getters.
		relationEntryEClass = createEClass(RELATION_ENTRY);
		createEReference(relationEntryEClass, RELATION_ENTRY__KEY);
		createEReference(relationEntryEClass, RELATION_ENTRY__VALUE);

		cardinalityEClass = createEClass(CARDINALITY);
		createEAttribute(cardinalityEClass, CARDINALITY__LOWER_BOUND);
		createEAttribute(cardinalityEClass, CARDINALITY__UPPER_BOUND);

		membershipEntryEClass = createEClass(MEMBERSHIP_ENTRY);
		createEReference(membershipEntryEClass, MEMBERSHIP_ENTRY__KEY);
		createEReference(membershipEntryEClass, MEMBERSHIP_ENTRY__VALUE);

		domainEClass = createEClass(DOMAIN);
		createEAttribute(domainEClass, DOMAIN__NAME);
		createEAttribute(domainEClass, DOMAIN__SUGGESTED_DATA_TYPE);
		createEAttribute(domainEClass, DOMAIN__SUGGESTED_DEFAULT_VALUE);
		createEAttribute(domainEClass, DOMAIN__SUGGESTED_NOT_NULL);
		createEReference(domainEClass, DOMAIN__EXTENDED_DATA);

		domainDefinitionEClass = createEClass(DOMAIN_DEFINITION);
		createEAttribute(domainDefinitionEClass, DOMAIN_DEFINITION__PRODUCT_ID);
		createEAttribute(domainDefinitionEClass, DOMAIN_DEFINITION__VERSION);

		domainContainerEClass = createEClass(DOMAIN_CONTAINER);
		createEReference(domainContainerEClass, DOMAIN_CONTAINER__DOMAIN);

		objectAttributeEClass = createEClass(OBJECT_ATTRIBUTE);
		createEReference(objectAttributeEClass, OBJECT_ATTRIBUTE__OWNER);
		createEReference(objectAttributeEClass, OBJECT_ATTRIBUTE__FEATURE);
		createEAttribute(objectAttributeEClass, OBJECT_ATTRIBUTE__VALUE);

		derivedGroupEClass = createEClass(DERIVED_GROUP);
		createEReference(derivedGroupEClass, DERIVED_GROUP__OWNER);
		createEReference(derivedGroupEClass, DERIVED_GROUP__FEATURE);
		createEReference(derivedGroupEClass, DERIVED_GROUP__ELEMENT);

		dynamicGroupEClass = createEClass(DYNAMIC_GROUP);
		createEReference(dynamicGroupEClass, DYNAMIC_GROUP__CONTENT_TYPE);
		createEReference(dynamicGroupEClass, DYNAMIC_GROUP__ENTRIES);
		createEReference(dynamicGroupEClass, DYNAMIC_GROUP__ADAPTIVE);

		physicalPropertiesEClass = createEClass(PHYSICAL_PROPERTIES);

		physicalPropertyOwnerEClass = createEClass(PHYSICAL_PROPERTY_OWNER);
		createEReference(physicalPropertyOwnerEClass, PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES);

		stringToStringEntryEClass = createEClass(STRING_TO_STRING_ENTRY);
		createEAttribute(stringToStringEntryEClass, STRING_TO_STRING_ENTRY__KEY);
		createEAttribute(stringToStringEntryEClass, STRING_TO_STRING_ENTRY__VALUE);

		clipEClass = createEClass(CLIP);
		createEReference(clipEClass, CLIP__DOCUMENT);
		createEAttribute(clipEClass, CLIP__KIND);

		identifiableKeyColumnGroupEClass = createEClass(IDENTIFIABLE_KEY_COLUMN_GROUP);

		alternateKeyColumnGroupEClass = createEClass(ALTERNATE_KEY_COLUMN_GROUP);
		createEReference(alternateKeyColumnGroupEClass, ALTERNATE_KEY_COLUMN_GROUP__UNIQUE_CONSTRAINT);

		inversionEntryColumnGroupEClass = createEClass(INVERSION_ENTRY_COLUMN_GROUP);

		identifiableKeyMembershipEClass = createEClass(IDENTIFIABLE_KEY_MEMBERSHIP);

		alternateKeyMembershipEClass = createEClass(ALTERNATE_KEY_MEMBERSHIP);

		inversionEntryMembershipEClass = createEClass(INVERSION_ENTRY_MEMBERSHIP);

		indexableMembershipEClass = createEClass(INDEXABLE_MEMBERSHIP);
		createEAttribute(indexableMembershipEClass, INDEXABLE_MEMBERSHIP__SORT_TYPE);

		constraintEClass = createEClass(CONSTRAINT);

		primaryKeyConstraintEClass = createEClass(PRIMARY_KEY_CONSTRAINT);

		uniqueConstraintEClass = createEClass(UNIQUE_CONSTRAINT);

		foreignKeyConstraintEClass = createEClass(FOREIGN_KEY_CONSTRAINT);

		checkConstraintEClass = createEClass(CHECK_CONSTRAINT);
		createEAttribute(checkConstraintEClass, CHECK_CONSTRAINT__EXPRESSION);

		indexableColumnGroupEClass = createEClass(INDEXABLE_COLUMN_GROUP);

		propertyEntryEClass = createEClass(PROPERTY_ENTRY);
		createEAttribute(propertyEntryEClass, PROPERTY_ENTRY__KEY);
		createEAttribute(propertyEntryEClass, PROPERTY_ENTRY__VALUE);

		// UUIDOwner is created last among the classes but is a supertype of many created earlier;
		// this works because supertypes are only wired in initializePackageContents, after every
		// class exists.
		uuidOwnerEClass = createEClass(UUID_OWNER);
		createEAttribute(uuidOwnerEClass, UUID_OWNER__UUID);

		// Create enums
		cellTypeEEnum = createEEnum(CELL_TYPE);
		// Like the first enum, each of these starts with no literals; initializePackageContents
		// adds them later.
		interactionModeEEnum = createEEnum(INTERACTION_MODE);
		modelTypeEEnum = createEEnum(MODEL_TYPE);
		fileLocationTypeEEnum = createEEnum(FILE_LOCATION_TYPE);
		cardinalityTypeEEnum = createEEnum(CARDINALITY_TYPE);
		columnFilterEEnum = createEEnum(COLUMN_FILTER);
		paperOrientationEEnum = createEEnum(PAPER_ORIENTATION);
		clipKindEEnum = createEEnum(CLIP_KIND);
		sortTypeEEnum = createEEnum(SORT_TYPE);
		booleanEnumEEnum = createEEnum(BOOLEAN_ENUM);

		// Create data types
		rgbEDataType = createEDataType(RGB);
		// Data types are created without a Java class; initEDataType binds each one later.
		pointEDataType = createEDataType(POINT);
		dimensionEDataType = createEDataType(DIMENSION);
		iProgressMonitorEDataType = createEDataType(IPROGRESS_MONITOR);
		paperKindEDataType = createEDataType(PAPER_KIND);
		tableThemeEDataType = createEDataType(TABLE_THEME);
		imageDataEDataType = createEDataType(IMAGE_DATA);
		exerdModelWalkerEDataType = createEDataType(EXERD_MODEL_WALKER);
		iPhysicalPropertyProviderEDataType = createEDataType(IPHYSICAL_PROPERTY_PROVIDER);
	}

	/**
	 * Guard for initializePackageContents, kept per instance like isCreated.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// A repeated call returns at once, so supertypes, operations, literals and annotations are
		// not added a second time.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("exerd");
		// The namespace prefix is what EMF's XML serialization writes before this package's
		// element and type names.
		setNsPrefix("e");
		// The namespace URI set here is the same one used as the registry key in the constructor
		// and in init().
		setNsURI("http://exerd.quavoto.com/model");

		// Obtain other dependent packages
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Create type parameters
		ETypeParameter objectAttributeEClass_T = addETypeParameter(objectAttributeEClass, "T");
		// Type parameter T is added to these three classes before their features are initialized,
		// because value, element and entries are typed by it further down.
		ETypeParameter derivedGroupEClass_T = addETypeParameter(derivedGroupEClass, "T");
		ETypeParameter dynamicGroupEClass_T = addETypeParameter(dynamicGroupEClass, "T");

		// Add supertypes to classes
		documentEClass.getESuperTypes().add(this.getUUIDOwner());
		// Supertype wiring reads the class fields through their getters, so createPackageContents
		// must have run first; before that call the getters return null.
		configurationEClass.getESuperTypes().add(this.getExerdModel());
		databaseModelEClass.getESuperTypes().add(this.getEditableNameOwner());
		databaseModelEClass.getESuperTypes().add(this.getCommentOwner());
		databaseModelEClass.getESuperTypes().add(this.getPhysicalPropertyOwner());
		businessAreaEClass.getESuperTypes().add(this.getEditableNameOwner());
		businessAreaEClass.getESuperTypes().add(this.getCommentOwner());
		viewSettingsEClass.getESuperTypes().add(this.getExerdModel());
		schemaEClass.getESuperTypes().add(this.getEditableNameOwner());
		schemaEClass.getESuperTypes().add(this.getPhysicalPropertyOwner());
		schemaEClass.getESuperTypes().add(this.getCommentOwner());
		diagramEClass.getESuperTypes().add(this.getEditableNameOwner());
		diagramEClass.getESuperTypes().add(this.getCommentOwner());
		sharedIconsEClass.getESuperTypes().add(this.getUUIDOwner());
		iconOwnerEClass.getESuperTypes().add(this.getUUIDOwner());
		iconEClass.getESuperTypes().add(this.getUUIDOwner());
		printSettingsEClass.getESuperTypes().add(this.getExerdModel());
		// NameOwner extends UUIDOwner, which extends ExerdModel; a Table therefore gets its names
		// through EditableNameOwner and NameOwner, its UUID through NameOwner and UUIDOwner, and
		// ExerdModel's features at the top.
		nameOwnerEClass.getESuperTypes().add(this.getUUIDOwner());
		editableNameOwnerEClass.getESuperTypes().add(this.getNameOwner());
		staticNameOwnerEClass.getESuperTypes().add(this.getNameOwner());
		commentOwnerEClass.getESuperTypes().add(this.getUUIDOwner());
		// Table, View, Function, Procedure and Trigger share the same four supertypes in the same
		// order, so each carries names, a comment, an icon and physical properties.
		tableEClass.getESuperTypes().add(this.getEditableNameOwner());
		tableEClass.getESuperTypes().add(this.getCommentOwner());
		tableEClass.getESuperTypes().add(this.getIconOwner());
		tableEClass.getESuperTypes().add(this.getPhysicalPropertyOwner());
		viewEClass.getESuperTypes().add(this.getEditableNameOwner());
		viewEClass.getESuperTypes().add(this.getCommentOwner());
		viewEClass.getESuperTypes().add(this.getIconOwner());
		viewEClass.getESuperTypes().add(this.getPhysicalPropertyOwner());
		functionEClass.getESuperTypes().add(this.getEditableNameOwner());
		functionEClass.getESuperTypes().add(this.getCommentOwner());
		functionEClass.getESuperTypes().add(this.getIconOwner());
		functionEClass.getESuperTypes().add(this.getPhysicalPropertyOwner());
		procedureEClass.getESuperTypes().add(this.getEditableNameOwner());
		procedureEClass.getESuperTypes().add(this.getCommentOwner());
		procedureEClass.getESuperTypes().add(this.getIconOwner());
		procedureEClass.getESuperTypes().add(this.getPhysicalPropertyOwner());
		triggerEClass.getESuperTypes().add(this.getEditableNameOwner());
		triggerEClass.getESuperTypes().add(this.getCommentOwner());
		triggerEClass.getESuperTypes().add(this.getIconOwner());
		triggerEClass.getESuperTypes().add(this.getPhysicalPropertyOwner());
		columnEClass.getESuperTypes().add(this.getEditableNameOwner());
		columnEClass.getESuperTypes().add(this.getCommentOwner());
		columnEClass.getESuperTypes().add(this.getPhysicalPropertyOwner());
		columnGroupEClass.getESuperTypes().add(this.getEditableNameOwner());
		columnGroupEClass.getESuperTypes().add(this.getCommentOwner());
		columnGroupEClass.getESuperTypes().add(this.getPhysicalPropertyOwner());
		// Column group hierarchy: LogicalColumnGroup and IndexableColumnGroup extend ColumnGroup;
		// ForeignKeyColumnGroup, IdentifiableKeyColumnGroup and InversionEntryColumnGroup extend
		// IndexableColumnGroup; PrimaryKeyColumnGroup and AlternateKeyColumnGroup extend
		// IdentifiableKeyColumnGroup.
		logicalColumnGroupEClass.getESuperTypes().add(this.getColumnGroup());
		groupMembershipEClass.getESuperTypes().add(this.getPhysicalPropertyOwner());
		foreignKeyColumnGroupEClass.getESuperTypes().add(this.getIndexableColumnGroup());
		primaryKeyColumnGroupEClass.getESuperTypes().add(this.getIdentifiableKeyColumnGroup());
		// Membership hierarchy, parallel to the groups: IndexableMembership extends
		// GroupMembership; IdentifiableKeyMembership, InversionEntryMembership and ColumnReference
		// extend IndexableMembership; PrimaryKeyMembership and AlternateKeyMembership extend
		// IdentifiableKeyMembership.
		primaryKeyMembershipEClass.getESuperTypes().add(this.getIdentifiableKeyMembership());
		columnReferenceEClass.getESuperTypes().add(this.getIndexableMembership());
		// TableDiagram and Note both extend DiagramEntry, which is what lets Diagram.diagramEntry
		// hold either kind and lets Note.target point at either kind.
		diagramEntryEClass.getESuperTypes().add(this.getCommentOwner());
		tableDiagramEClass.getESuperTypes().add(this.getDiagramEntry());
		noteEClass.getESuperTypes().add(this.getDiagramEntry());
		relationEClass.getESuperTypes().add(this.getExerdModel());
		relationManagerEClass.getESuperTypes().add(this.getExerdModel());
		relationEntryEClass.getESuperTypes().add(this.getExerdModel());
		cardinalityEClass.getESuperTypes().add(this.getUUIDOwner());
		membershipEntryEClass.getESuperTypes().add(this.getUUIDOwner());
		// Domain is both a CommentOwner and a DomainContainer, so a domain carries a comment and
		// can hold child domains.
		domainEClass.getESuperTypes().add(this.getCommentOwner());
		domainEClass.getESuperTypes().add(this.getDomainContainer());
		domainDefinitionEClass.getESuperTypes().add(this.getDomainContainer());
		domainContainerEClass.getESuperTypes().add(this.getUUIDOwner());
		objectAttributeEClass.getESuperTypes().add(this.getExerdModel());
		derivedGroupEClass.getESuperTypes().add(this.getStaticNameOwner());
		dynamicGroupEClass.getESuperTypes().add(this.getStaticNameOwner());
		physicalPropertiesEClass.getESuperTypes().add(this.getUUIDOwner());
		physicalPropertyOwnerEClass.getESuperTypes().add(this.getUUIDOwner());
		stringToStringEntryEClass.getESuperTypes().add(this.getUUIDOwner());
		clipEClass.getESuperTypes().add(this.getExerdModel());
		identifiableKeyColumnGroupEClass.getESuperTypes().add(this.getIndexableColumnGroup());
		alternateKeyColumnGroupEClass.getESuperTypes().add(this.getIdentifiableKeyColumnGroup());
		inversionEntryColumnGroupEClass.getESuperTypes().add(this.getIndexableColumnGroup());
		identifiableKeyMembershipEClass.getESuperTypes().add(this.getIndexableMembership());
		alternateKeyMembershipEClass.getESuperTypes().add(this.getIdentifiableKeyMembership());
		inversionEntryMembershipEClass.getESuperTypes().add(this.getIndexableMembership());
		indexableMembershipEClass.getESuperTypes().add(this.getGroupMembership());
		// Constraint gets four supertypes, giving each constraint a name, a comment and physical
		// properties; the four concrete constraint classes below inherit all of them.
		constraintEClass.getESuperTypes().add(this.getEditableNameOwner());
		constraintEClass.getESuperTypes().add(this.getCommentOwner());
		constraintEClass.getESuperTypes().add(this.getExerdModel());
		constraintEClass.getESuperTypes().add(this.getPhysicalPropertyOwner());
		primaryKeyConstraintEClass.getESuperTypes().add(this.getConstraint());
		uniqueConstraintEClass.getESuperTypes().add(this.getConstraint());
		foreignKeyConstraintEClass.getESuperTypes().add(this.getConstraint());
		checkConstraintEClass.getESuperTypes().add(this.getConstraint());
		indexableColumnGroupEClass.getESuperTypes().add(this.getColumnGroup());
		propertyEntryEClass.getESuperTypes().add(this.getUUIDOwner());
		// UUIDOwner extends ExerdModel; following the chains above, every other class in this
		// package reaches ExerdModel, either directly or through UUIDOwner.
		uuidOwnerEClass.getESuperTypes().add(this.getExerdModel());

		// Initialize classes and features; add operations and parameters
		initEClass(exerdModelEClass, ExerdModel.class, "ExerdModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEReference arguments after the feature are: type, opposite (none here), name,
		// default literal, lower and upper bound (-1 is unbounded), container class, then the
		// transient, volatile, changeable, containment, resolve-proxies, unsettable, unique,
		// derived and ordered flags. temporaryContents is transient containment of any EObject, so
		// objects placed there belong to the model but are left out when it is saved.
		initEReference(getExerdModel_TemporaryContents(), theEcorePackage.getEObject(), null, "temporaryContents", null, 0, -1, ExerdModel.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// userDefiendProperty and extendedProperty are saved containment lists of PropertyEntry,
		// so any model object can carry two string maps.
		initEReference(getExerdModel_UserDefiendProperty(), this.getPropertyEntry(), null, "userDefiendProperty", null, 0, -1, ExerdModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExerdModel_ExtendedProperty(), this.getPropertyEntry(), null, "extendedProperty", null, 0, -1, ExerdModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Operations only record signatures in the metamodel, and a null type means void. accept
		// has three overloads: walker and includeItSelf, then with a monitor added, then with a
		// task name before the monitor.
		EOperation op = addEOperation(exerdModelEClass, null, "accept", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getExerdModelWalker(), "walker", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEBoolean(), "includeItSelf", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(exerdModelEClass, null, "accept", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getExerdModelWalker(), "walker", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getIProgressMonitor(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEBoolean(), "includeItSelf", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(exerdModelEClass, null, "accept", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getExerdModelWalker(), "walker", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "taskName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getIProgressMonitor(), "monitor", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEBoolean(), "includeItSelf", 0, 1, IS_UNIQUE, IS_ORDERED);

		// onAdapt and onDisadapt each take one Document parameter and return nothing.
		op = addEOperation(exerdModelEClass, null, "onAdapt", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getDocument(), "document", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(exerdModelEClass, null, "onDisadapt", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getDocument(), "document", 0, 1, IS_UNIQUE, IS_ORDERED);

		// findContainer declares its own type parameter T; giving T as the type argument of
		// EJavaClass yields a Class<T> parameter, and initEOperation then sets the return type to
		// T, so the result is typed by the class passed in.
		op = addEOperation(exerdModelEClass, null, "findContainer", 0, 1, IS_UNIQUE, IS_ORDERED);
		ETypeParameter t1 = addETypeParameter(op, "T");
		EGenericType g1 = createEGenericType(ecorePackage.getEJavaClass());
		EGenericType g2 = createEGenericType(t1);
		g1.getETypeArguments().add(g2);
		addEParameter(op, g1, "containerType", 0, 1, IS_UNIQUE, IS_ORDERED);
		g1 = createEGenericType(t1);
		initEOperation(op, g1);

		// Second findContainer overload: the same Class<T> to T signature plus an includeItself
		// flag.
		op = addEOperation(exerdModelEClass, null, "findContainer", 0, 1, IS_UNIQUE, IS_ORDERED);
		t1 = addETypeParameter(op, "T");
		g1 = createEGenericType(ecorePackage.getEJavaClass());
		g2 = createEGenericType(t1);
		g1.getETypeArguments().add(g2);
		addEParameter(op, g1, "containerType", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEBoolean(), "includeItself", 0, 1, IS_UNIQUE, IS_ORDERED);
		g1 = createEGenericType(t1);
		initEOperation(op, g1);

		// findChildren takes a Class<T> and a recursive flag and returns EEList<T>, built by
		// giving T as the type argument of EEList.
		op = addEOperation(exerdModelEClass, null, "findChildren", 0, 1, IS_UNIQUE, IS_ORDERED);
		t1 = addETypeParameter(op, "T");
		g1 = createEGenericType(ecorePackage.getEJavaClass());
		g2 = createEGenericType(t1);
		g1.getETypeArguments().add(g2);
		addEParameter(op, g1, "childType", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEBoolean(), "recursive", 0, 1, IS_UNIQUE, IS_ORDERED);
		g1 = createEGenericType(ecorePackage.getEEList());
		g2 = createEGenericType(t1);
		g1.getETypeArguments().add(g2);
		initEOperation(op, g1);

		addEOperation(exerdModelEClass, this.getDocument(), "getDocument", 0, 1, IS_UNIQUE, IS_ORDERED);

		// getIterator takes an includeItself flag and returns a TreeIterator over EObject.
		op = addEOperation(exerdModelEClass, null, "getIterator", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEBoolean(), "includeItself", 0, 1, IS_UNIQUE, IS_ORDERED);
		g1 = createEGenericType(ecorePackage.getETreeIterator());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEOperation(op, g1);

		// getAdapter uses the same Class<T> to T pattern as findContainer.
		op = addEOperation(exerdModelEClass, null, "getAdapter", 0, 1, IS_UNIQUE, IS_ORDERED);
		t1 = addETypeParameter(op, "T");
		g1 = createEGenericType(ecorePackage.getEJavaClass());
		g2 = createEGenericType(t1);
		g1.getETypeArguments().add(g2);
		addEParameter(op, g1, "type", 0, 1, IS_UNIQUE, IS_ORDERED);
		g1 = createEGenericType(t1);
		initEOperation(op, g1);

		// getObjectAttribute takes a structural feature and returns ObjectAttribute<T>;
		// getDerivedGroup below does the same with DerivedGroup<T>.
		op = addEOperation(exerdModelEClass, null, "getObjectAttribute", 0, 1, IS_UNIQUE, IS_ORDERED);
		t1 = addETypeParameter(op, "T");
		addEParameter(op, ecorePackage.getEStructuralFeature(), "featureId", 0, 1, IS_UNIQUE, IS_ORDERED);
		g1 = createEGenericType(this.getObjectAttribute());
		g2 = createEGenericType(t1);
		g1.getETypeArguments().add(g2);
		initEOperation(op, g1);

		op = addEOperation(exerdModelEClass, null, "getDerivedGroup", 0, 1, IS_UNIQUE, IS_ORDERED);
		t1 = addETypeParameter(op, "T");
		addEParameter(op, theEcorePackage.getEStructuralFeature(), "featureId", 0, 1, IS_UNIQUE, IS_ORDERED);
		g1 = createEGenericType(this.getDerivedGroup());
		g2 = createEGenericType(t1);
		g1.getETypeArguments().add(g2);
		initEOperation(op, g1);

		initEClass(documentEClass, Document.class, "Document", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// relationManager is an optional contained RelationManager. !IS_RESOLVE_PROXIES is set on
		// every containment reference in this package, so reads return the stored child without
		// proxy resolution.
		initEReference(getDocument_RelationManager(), this.getRelationManager(), null, "relationManager", null, 0, 1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// activeBusinessArea and activeSchema are non-containment references with proxy
		// resolution, so they point at objects without owning them.
		initEReference(getDocument_ActiveBusinessArea(), this.getBusinessArea(), null, "activeBusinessArea", null, 0, 1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocument_ActiveSchema(), this.getSchema(), null, "activeSchema", null, 0, 1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// version, modelVersion and productId are required Strings (bounds 1..1) with no default,
		// so a new Document has them null until set, and EMF validation reports them as missing.
		initEAttribute(getDocument_Version(), ecorePackage.getEString(), "version", null, 1, 1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocument_ModelVersion(), ecorePackage.getEString(), "modelVersion", null, 1, 1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocument_ProductId(), ecorePackage.getEString(), "productId", null, 1, 1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// modelType is a required ModelType enum attribute with no default literal, so it starts
		// as the enum's first literal, LOGICAL.
		initEAttribute(getDocument_ModelType(), this.getModelType(), "modelType", null, 1, 1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocument_CustomDataTypeFile(), ecorePackage.getEString(), "customDataTypeFile", null, 0, 1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocument_NotifyAdoption(), ecorePackage.getEBoolean(), "notifyAdoption", null, 0, 1, Document.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// configuration and databaseModel are required contained singletons; businessAreas is an
		// unbounded contained list, and sharedIcons is optional.
		initEReference(getDocument_Configuration(), this.getConfiguration(), null, "configuration", null, 1, 1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocument_BusinessAreas(), this.getBusinessArea(), null, "businessAreas", null, 0, -1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocument_DatabaseModel(), this.getDatabaseModel(), null, "databaseModel", null, 1, 1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocument_SharedIcons(), this.getSharedIcons(), null, "sharedIcons", null, 0, 1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// openedDiagrams only refers to diagrams, which in this metamodel are contained through
		// BusinessArea.diagrams, so removing one from this list does not delete it.
		initEReference(getDocument_OpenedDiagrams(), this.getDiagram(), null, "openedDiagrams", null, 0, -1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The physical property provider is exposed as a get and set operation pair rather than a
		// feature, so it takes no part in reflective access or in the saved document.
		addEOperation(documentEClass, this.getIPhysicalPropertyProvider(), "getPhysicalPropertyProvider", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(documentEClass, null, "setPhysicalPropertyProvider", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getIPhysicalPropertyProvider(), "physicalPropertyProvider", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(configurationEClass, Configuration.class, "Configuration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// interactionMode is transient and defaults to the literal "logical", so after loading, a
		// document is back in that mode whatever mode was used before saving.
		initEAttribute(getConfiguration_InteractionMode(), this.getInteractionMode(), "interactionMode", "logical", 0, 1, Configuration.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConfiguration_DomainDefinition(), this.getDomainDefinition(), null, "domainDefinition", null, 0, 1, Configuration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// viewSettingsPreset has lower bound 1 and no upper bound, so a valid configuration
		// contains at least one ViewSettings preset.
		initEReference(getConfiguration_ViewSettingsPreset(), this.getViewSettings(), null, "viewSettingsPreset", null, 1, -1, Configuration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConfiguration_TermFilePath(), ecorePackage.getEString(), "termFilePath", null, 0, 1, Configuration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(databaseModelEClass, DatabaseModel.class, "DatabaseModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDatabaseModel_Schema(), this.getSchema(), null, "schema", null, 1, -1, DatabaseModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(businessAreaEClass, BusinessArea.class, "BusinessArea", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// BusinessArea owns its diagrams but only refers to tables, views, functions and
		// procedures, which Schema's lists contain; the same Table can therefore appear in several
		// business areas while having a single container.
		initEReference(getBusinessArea_Diagrams(), this.getDiagram(), null, "diagrams", null, 0, -1, BusinessArea.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessArea_Tables(), this.getTable(), null, "tables", null, 0, -1, BusinessArea.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessArea_Views(), this.getView(), null, "views", null, 0, -1, BusinessArea.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessArea_Functions(), this.getFunction(), null, "functions", null, 0, -1, BusinessArea.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessArea_Procedures(), this.getProcedure(), null, "procedures", null, 0, -1, BusinessArea.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(viewSettingsEClass, ViewSettings.class, "ViewSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// cellsToShow is a many-valued, unique, ordered list of CellType, so the order of cells is
		// kept and the same literal cannot be added twice.
		initEAttribute(getViewSettings_CellsToShow(), this.getCellType(), "cellsToShow", null, 0, -1, ViewSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getViewSettings_ShowColumnHeader(), ecorePackage.getEBoolean(), "showColumnHeader", null, 0, 1, ViewSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getViewSettings_Name(), ecorePackage.getEString(), "name", null, 0, 1, ViewSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getViewSettings_Description(), ecorePackage.getEString(), "description", null, 0, 1, ViewSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// showAltTableName is required with default "true", and columnFilter on the next line is
		// required with default "all".
		initEAttribute(getViewSettings_ShowAltTableName(), ecorePackage.getEBoolean(), "showAltTableName", "true", 1, 1, ViewSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getViewSettings_ColumnFilter(), this.getColumnFilter(), "columnFilter", "all", 1, 1, ViewSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getViewSettings_ShowTableComment(), ecorePackage.getEBoolean(), "showTableComment", null, 0, 1, ViewSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getViewSettings_ShowColumnCount(), ecorePackage.getEBoolean(), "showColumnCount", null, 0, 1, ViewSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(schemaEClass, Schema.class, "Schema", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Schema's four lists are containment, so removing a Schema from DatabaseModel.schema
		// takes its tables, views, functions and procedures with it.
		initEReference(getSchema_Tables(), this.getTable(), null, "tables", null, 0, -1, Schema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSchema_Views(), this.getView(), null, "views", null, 0, -1, Schema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSchema_Functions(), this.getFunction(), null, "functions", null, 0, -1, Schema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSchema_Procedures(), this.getProcedure(), null, "procedures", null, 0, -1, Schema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(diagramEClass, Diagram.class, "Diagram", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDiagram_DiagramEntry(), this.getDiagramEntry(), null, "diagramEntry", null, 0, -1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Every valid Diagram contains exactly one ViewSettings, while printSettings on the next
		// line is optional.
		initEReference(getDiagram_ViewSettings(), this.getViewSettings(), null, "viewSettings", null, 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDiagram_PrintSettings(), this.getPrintSettings(), null, "printSettings", null, 0, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// filteredRelations refers to Relation objects, which RelationEntry values contain.
		initEReference(getDiagram_FilteredRelations(), this.getRelation(), null, "filteredRelations", null, 0, -1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sharedIconsEClass, SharedIcons.class, "SharedIcons", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSharedIcons_Icon(), this.getIcon(), null, "icon", null, 0, -1, SharedIcons.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// IconOwner is abstract and an interface; Table, View, Function, Procedure and Trigger
		// take it as a supertype.
		initEClass(iconOwnerEClass, IconOwner.class, "IconOwner", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIconOwner_Icon(), this.getIcon(), null, "icon", null, 0, 1, IconOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iconEClass, Icon.class, "Icon", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIcon_ImageData(), this.getImageData(), "imageData", null, 0, 1, Icon.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIcon_Name(), ecorePackage.getEString(), "name", null, 0, 1, Icon.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIcon_Builtin(), ecorePackage.getEBoolean(), "builtin", null, 0, 1, Icon.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(printSettingsEClass, PrintSettings.class, "PrintSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The margins are EInt with no default literal, so they take EInt's own default, 0.
		initEAttribute(getPrintSettings_MarginTop(), ecorePackage.getEInt(), "marginTop", null, 0, 1, PrintSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrintSettings_MarginRight(), ecorePackage.getEInt(), "marginRight", null, 0, 1, PrintSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrintSettings_MarginBottom(), ecorePackage.getEInt(), "marginBottom", null, 0, 1, PrintSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrintSettings_MarginLeft(), ecorePackage.getEInt(), "marginLeft", null, 0, 1, PrintSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrintSettings_PaperKind(), this.getPaperKind(), "paperKind", null, 0, 1, PrintSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrintSettings_PaperOrientation(), this.getPaperOrientation(), "paperOrientation", null, 0, 1, PrintSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrintSettings_Scale(), ecorePackage.getEDouble(), "scale", "1.0", 0, 1, PrintSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrintSettings_Header(), ecorePackage.getEString(), "header", null, 0, 1, PrintSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrintSettings_Footter(), ecorePackage.getEString(), "footter", null, 0, 1, PrintSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrintSettings_UseTableNameBackground(), ecorePackage.getEBoolean(), "useTableNameBackground", "true", 0, 1, PrintSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrintSettings_UseColumnBackground(), ecorePackage.getEBoolean(), "useColumnBackground", "true", 0, 1, PrintSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrintSettings_UseTableHeaderBackground(), ecorePackage.getEBoolean(), "useTableHeaderBackground", "true", 0, 1, PrintSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrintSettings_UseNoteBackground(), ecorePackage.getEBoolean(), "useNoteBackground", "true", 0, 1, PrintSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrintSettings_UseTableLineBorderColor(), ecorePackage.getEBoolean(), "useTableLineBorderColor", "true", 0, 1, PrintSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrintSettings_UseClearTableName(), theEcorePackage.getEBoolean(), "useClearTableName", "false", 0, 1, PrintSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nameOwnerEClass, NameOwner.class, "NameOwner", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// name and oppositeModeName are transient, volatile and derived, yet changeable: no field
		// backs them and nothing is saved, but setting them is allowed, so setting and reading
		// both go through hand-written code.
		initEAttribute(getNameOwner_Name(), ecorePackage.getEString(), "name", null, 0, 1, NameOwner.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getNameOwner_OppositeModeName(), ecorePackage.getEString(), "oppositeModeName", null, 0, 1, NameOwner.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getNameOwner_LogicalName(), ecorePackage.getEString(), "logicalName", null, 0, 1, NameOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNameOwner_PhysicalName(), ecorePackage.getEString(), "physicalName", null, 0, 1, NameOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNameOwner_DerivedName(), ecorePackage.getEBoolean(), "derivedName", "false", 0, 1, NameOwner.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// derivedPhysicalName and derivedLogicalName are saved booleans, while derivedName and
		// derivedOppositeModeName on the neighbouring lines are transient and volatile.
		initEAttribute(getNameOwner_DerivedPhysicalName(), ecorePackage.getEBoolean(), "derivedPhysicalName", "false", 0, 1, NameOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNameOwner_DerivedLogicalName(), ecorePackage.getEBoolean(), "derivedLogicalName", "false", 0, 1, NameOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNameOwner_DerivedOppositeModeName(), ecorePackage.getEBoolean(), "derivedOppositeModeName", "false", 0, 1, NameOwner.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// Each of these four setter operations takes the new String plus an isDerived boolean and
		// returns nothing.
		op = addEOperation(nameOwnerEClass, null, "setName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "newName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEBoolean(), "isDerived", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(nameOwnerEClass, null, "setLogicalName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "newLogicalName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEBoolean(), "isDerived", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(nameOwnerEClass, null, "setPhysicalName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "newPhysicalName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEBoolean(), "isDerived", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(nameOwnerEClass, null, "setOppositeModeName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "newName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEBoolean(), "isDerived", 0, 1, IS_UNIQUE, IS_ORDERED);

		// getName takes an InteractionMode, whose literals are LOGICAL and PHYSICAL, and returns a
		// String.
		op = addEOperation(nameOwnerEClass, ecorePackage.getEString(), "getName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getInteractionMode(), "mode", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(editableNameOwnerEClass, EditableNameOwner.class, "EditableNameOwner", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(staticNameOwnerEClass, StaticNameOwner.class, "StaticNameOwner", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(commentOwnerEClass, CommentOwner.class, "CommentOwner", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCommentOwner_Comment(), ecorePackage.getEString(), "comment", null, 0, 1, CommentOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableEClass, Table.class, "Table", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Table owns its columns, column groups and check constraints; all three are ordered
		// containment lists.
		initEReference(getTable_Columns(), this.getColumn(), null, "columns", null, 0, -1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTable_ColumnGroups(), this.getColumnGroup(), null, "columnGroups", null, 0, -1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTable_TargetRelation(), this.getRelation(), null, "targetRelation", null, 0, -1, Table.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getTable_SourceRelation(), this.getRelation(), null, "sourceRelation", null, 0, -1, Table.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_KeyTable(), ecorePackage.getEBoolean(), "keyTable", "false", 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTable_CheckConstraints(), this.getCheckConstraint(), null, "checkConstraints", null, 0, -1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getPrimaryKeyColumnGroup returns at most one group (0..1), and getGroupEntry returns the
		// columns of a given group as a list (0..-1).
		addEOperation(tableEClass, this.getPrimaryKeyColumnGroup(), "getPrimaryKeyColumnGroup", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(tableEClass, this.getColumn(), "getGroupEntry", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getColumnGroup(), "group", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(viewEClass, View.class, "View", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// View, Function, Procedure and Trigger each have one required definition String.
		initEAttribute(getView_Definition(), ecorePackage.getEString(), "definition", null, 1, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(functionEClass, Function.class, "Function", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFunction_Definition(), ecorePackage.getEString(), "definition", null, 1, 1, Function.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(procedureEClass, Procedure.class, "Procedure", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProcedure_Definition(), ecorePackage.getEString(), "definition", null, 1, 1, Procedure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(triggerEClass, Trigger.class, "Trigger", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTrigger_Definition(), ecorePackage.getEString(), "definition", null, 1, 1, Trigger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(columnEClass, Column.class, "Column", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// memberships is a containment list of MembershipEntry, so a column holds a map from
		// ColumnGroup to the GroupMembership it owns for that group.
		initEReference(getColumn_Memberships(), this.getMembershipEntry(), null, "memberships", null, 0, -1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// domain only refers to a Domain, which DomainContainer.domain contains.
		initEReference(getColumn_Domain(), this.getDomain(), null, "domain", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_DataType(), ecorePackage.getEString(), "dataType", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_TagColor(), this.getRGB(), "tagColor", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_DefaultValue(), ecorePackage.getEString(), "defaultValue", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// notNull is required with no default literal; EMF then uses the enum's first literal,
		// which initializePackageContents adds as NONE.
		initEAttribute(getColumn_NotNull(), this.getBooleanEnum(), "notNull", null, 1, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_Indexed(), ecorePackage.getEBoolean(), "indexed", null, 0, 1, Column.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// belongsTo takes a ColumnGroup and returns a boolean; addMembership and removeMembership
		// take a GroupMembership.
		op = addEOperation(columnEClass, ecorePackage.getEBoolean(), "belongsTo", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getColumnGroup(), "group", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(columnEClass, null, "addMembership", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getGroupMembership(), "membership", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(columnEClass, null, "removeMembership", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getGroupMembership(), "membership", 0, 1, IS_UNIQUE, IS_ORDERED);

		// isNotNull and setNotNull are boolean operations beside the three-valued notNull feature.
		addEOperation(columnEClass, ecorePackage.getEBoolean(), "isNotNull", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(columnEClass, null, "setNotNull", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEBoolean(), "isNotNull", 0, 1, IS_UNIQUE, IS_ORDERED);

		// These is*Overrided operations return booleans; Domain declares the same four operations
		// further down.
		addEOperation(columnEClass, ecorePackage.getEBoolean(), "isOverrided", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(columnEClass, ecorePackage.getEBoolean(), "isDataTypeOverrided", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(columnEClass, ecorePackage.getEBoolean(), "isDefaultValueOverrided", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(columnEClass, ecorePackage.getEBoolean(), "isNotNullOverrided", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(columnEClass, ecorePackage.getEBoolean(), "existDomain", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(columnGroupEClass, ColumnGroup.class, "ColumnGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// member and membership are volatile and transient, so their lists are produced by code
		// and never saved, yet they are changeable and unsettable.
		initEReference(getColumnGroup_Member(), this.getColumn(), null, "member", null, 0, -1, ColumnGroup.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getColumnGroup_Membership(), this.getGroupMembership(), null, "membership", null, 0, -1, ColumnGroup.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// rebuildEntryIndex takes no parameters and returns nothing.
		addEOperation(columnGroupEClass, null, "rebuildEntryIndex", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(logicalColumnGroupEClass, LogicalColumnGroup.class, "LogicalColumnGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(groupMembershipEClass, GroupMembership.class, "GroupMembership", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGroupMembership_Group(), this.getColumnGroup(), null, "group", null, 0, 1, GroupMembership.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// owner is derived and read-only and does not resolve proxies.
		initEReference(getGroupMembership_Owner(), this.getColumn(), null, "owner", null, 0, 1, GroupMembership.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getGroupMembership_EntryIndex(), ecorePackage.getEInt(), "entryIndex", "-1", 0, 1, GroupMembership.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(foreignKeyColumnGroupEClass, ForeignKeyColumnGroup.class, "ForeignKeyColumnGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getForeignKeyColumnGroup_ParentColumnGroup(), this.getIdentifiableKeyColumnGroup(), null, "parentColumnGroup", null, 0, 1, ForeignKeyColumnGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// useIndexing is a required boolean with no default literal, so it starts as false.
		initEAttribute(getForeignKeyColumnGroup_UseIndexing(), ecorePackage.getEBoolean(), "useIndexing", null, 1, 1, ForeignKeyColumnGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getForeignKeyColumnGroup_ForeignKeyConstraint(), this.getForeignKeyConstraint(), null, "foreignKeyConstraint", null, 1, 1, ForeignKeyColumnGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getParentTable and getChildTable each return a Table, 0..1.
		addEOperation(foreignKeyColumnGroupEClass, this.getTable(), "getParentTable", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(foreignKeyColumnGroupEClass, this.getTable(), "getChildTable", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(primaryKeyColumnGroupEClass, PrimaryKeyColumnGroup.class, "PrimaryKeyColumnGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPrimaryKeyColumnGroup_PrimaryKeyConstraint(), this.getPrimaryKeyConstraint(), null, "primaryKeyConstraint", null, 1, 1, PrimaryKeyColumnGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(primaryKeyMembershipEClass, PrimaryKeyMembership.class, "PrimaryKeyMembership", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(columnReferenceEClass, ColumnReference.class, "ColumnReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// childColumn is non-unique, derived and read-only; parentColumn is a stored, required
		// (1..1) reference to the referenced column.
		initEReference(getColumnReference_ChildColumn(), this.getColumn(), null, "childColumn", null, 1, 1, ColumnReference.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getColumnReference_ParentColumn(), this.getColumn(), null, "parentColumn", null, 1, 1, ColumnReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(diagramEntryEClass, DiagramEntry.class, "DiagramEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDiagramEntry_Location(), this.getPoint(), "location", null, 0, 1, DiagramEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableDiagramEClass, TableDiagram.class, "TableDiagram", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTableDiagram_Table(), this.getTable(), null, "table", null, 0, 1, TableDiagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// theme defaults to the literal "default", converted into a TableTheme by the package's
		// factory; columnFilter defaults to "all" and is optional here, whereas
		// ViewSettings.columnFilter is required.
		initEAttribute(getTableDiagram_Theme(), this.getTableTheme(), "theme", "default", 0, 1, TableDiagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableDiagram_ColumnFilter(), this.getColumnFilter(), "columnFilter", "all", 0, 1, TableDiagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ref is a required boolean with no default literal, so it starts as false.
		initEAttribute(getTableDiagram_Ref(), theEcorePackage.getEBoolean(), "ref", null, 1, 1, TableDiagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(noteEClass, Note.class, "Note", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNote_Text(), ecorePackage.getEString(), "text", null, 0, 1, Note.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// target points at another DiagramEntry, which may be a TableDiagram or a Note.
		initEReference(getNote_Target(), this.getDiagramEntry(), null, "target", null, 0, 1, Note.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNote_TextColor(), this.getRGB(), "textColor", null, 0, 1, Note.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNote_BackgroundColor(), this.getRGB(), "backgroundColor", null, 0, 1, Note.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// baloonPoint and manualSize use the Point and Dimension data types.
		initEAttribute(getNote_BaloonPoint(), this.getPoint(), "baloonPoint", null, 0, 1, Note.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNote_ManualSize(), this.getDimension(), "manualSize", null, 0, 1, Note.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationEClass, Relation.class, "Relation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRelation_ForeignKeyColumnGroup(), this.getForeignKeyColumnGroup(), null, "foreignKeyColumnGroup", null, 0, 1, Relation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelation_Identifying(), ecorePackage.getEBoolean(), "identifying", null, 0, 1, Relation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Cardinality defaults: a new relation starts with parent EXACTLY_ONE and child
		// ZERO_OR_MORE, and both attributes are required.
		initEAttribute(getRelation_ParentCardinalityType(), this.getCardinalityType(), "parentCardinalityType", "EXACTLY_ONE", 1, 1, Relation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelation_ChildCardinalityType(), this.getCardinalityType(), "childCardinalityType", "ZERO_OR_MORE", 1, 1, Relation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationManagerEClass, RelationManager.class, "RelationManager", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRelationManager_Relation(), this.getRelationEntry(), null, "relation", null, 0, -1, RelationManager.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// start takes a required progress monitor (lower bound 1); end takes nothing.
		op = addEOperation(relationManagerEClass, null, "start", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getIProgressMonitor(), "monitor", 1, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(relationManagerEClass, null, "end", 0, 1, IS_UNIQUE, IS_ORDERED);

		// initEClass with Map.Entry and !IS_GENERATED_INSTANCE_CLASS marks RelationEntry as a
		// map-entry class, so containment lists of it act as maps keyed by the key feature.
		initEClass(relationEntryEClass, Map.Entry.class, "RelationEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRelationEntry_Key(), this.getForeignKeyColumnGroup(), null, "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// value is containment, so the Relation is owned by its entry, and removing the entry
		// removes the relation with it.
		initEReference(getRelationEntry_Value(), this.getRelation(), null, "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cardinalityEClass, Cardinality.class, "Cardinality", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCardinality_LowerBound(), ecorePackage.getEInt(), "lowerBound", null, 1, 1, Cardinality.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCardinality_UpperBound(), ecorePackage.getEInt(), "upperBound", null, 1, 1, Cardinality.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getCardinalityType and setCardinalityType have bounds 1..1, and the setter's parameter
		// is required.
		addEOperation(cardinalityEClass, this.getCardinalityType(), "getCardinalityType", 1, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(cardinalityEClass, null, "setCardinalityType", 1, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getCardinalityType(), "cardinalityType", 1, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(membershipEntryEClass, Map.Entry.class, "MembershipEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMembershipEntry_Key(), this.getColumnGroup(), null, "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// As with RelationEntry, the key only refers to a ColumnGroup, while the GroupMembership
		// value is contained by the entry.
		initEReference(getMembershipEntry_Value(), this.getGroupMembership(), null, "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(domainEClass, Domain.class, "Domain", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All four Domain attributes are required (1..1); suggestedNotNull uses BooleanEnum like
		// Column.notNull.
		initEAttribute(getDomain_Name(), ecorePackage.getEString(), "name", null, 1, 1, Domain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDomain_SuggestedDataType(), ecorePackage.getEString(), "suggestedDataType", null, 1, 1, Domain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDomain_SuggestedDefaultValue(), ecorePackage.getEString(), "suggestedDefaultValue", null, 1, 1, Domain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDomain_SuggestedNotNull(), this.getBooleanEnum(), "suggestedNotNull", null, 1, 1, Domain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDomain_ExtendedData(), this.getPropertyEntry(), null, "extendedData", null, 0, -1, Domain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		addEOperation(domainEClass, ecorePackage.getEBoolean(), "isNotNull", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(domainEClass, ecorePackage.getEBoolean(), "isOverrided", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(domainEClass, ecorePackage.getEBoolean(), "isDataTypeOverrided", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(domainEClass, ecorePackage.getEBoolean(), "isDefaultValueOverrided", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(domainEClass, ecorePackage.getEBoolean(), "isNotNullOverrided", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(domainDefinitionEClass, DomainDefinition.class, "DomainDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDomainDefinition_ProductId(), ecorePackage.getEString(), "productId", null, 1, 1, DomainDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDomainDefinition_Version(), ecorePackage.getEString(), "version", null, 1, 1, DomainDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(domainContainerEClass, DomainContainer.class, "DomainContainer", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// domain is an unbounded containment list; DomainDefinition and Domain inherit it.
		initEReference(getDomainContainer_Domain(), this.getDomain(), null, "domain", null, 0, -1, DomainContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(objectAttributeEClass, ObjectAttribute.class, "ObjectAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getObjectAttribute_Owner(), ecorePackage.getEObject(), null, "owner", null, 0, 1, ObjectAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getObjectAttribute_Feature(), theEcorePackage.getEStructuralFeature(), null, "feature", null, 0, 1, ObjectAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Wrapping the class type parameter T in a generic type lets value hold whatever type a
		// parameterized ObjectAttribute declares.
		g1 = createEGenericType(objectAttributeEClass_T);
		// value is derived, volatile and transient, so it is computed and never saved.
		initEAttribute(getObjectAttribute_Value(), g1, "value", null, 0, 1, ObjectAttribute.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// dispose, here and on DerivedGroup below, takes no parameters and returns nothing.
		addEOperation(objectAttributeEClass, null, "dispose", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(derivedGroupEClass, DerivedGroup.class, "DerivedGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDerivedGroup_Owner(), ecorePackage.getEObject(), null, "owner", null, 0, 1, DerivedGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDerivedGroup_Feature(), theEcorePackage.getEStructuralFeature(), null, "feature", null, 0, 1, DerivedGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(derivedGroupEClass_T);
		// element is a derived, volatile, transient list typed by the class's T.
		initEReference(getDerivedGroup_Element(), g1, null, "element", null, 0, -1, DerivedGroup.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		addEOperation(derivedGroupEClass, null, "dispose", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(dynamicGroupEClass, DynamicGroup.class, "DynamicGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// contentType refers to an EClass from the Ecore package, obtained through the registry
		// lookup at the top of this method.
		initEReference(getDynamicGroup_ContentType(), theEcorePackage.getEClass(), null, "contentType", null, 0, 1, DynamicGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(dynamicGroupEClass_T);
		// entries is stored and saved, unlike DerivedGroup.element, and only refers to its
		// elements.
		initEReference(getDynamicGroup_Entries(), g1, null, "entries", null, 0, -1, DynamicGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDynamicGroup_Adaptive(), theEcorePackage.getEObject(), null, "adaptive", null, 0, 1, DynamicGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// PhysicalProperties is abstract and an interface, with no features of its own.
		initEClass(physicalPropertiesEClass, PhysicalProperties.class, "PhysicalProperties", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(physicalPropertyOwnerEClass, PhysicalPropertyOwner.class, "PhysicalPropertyOwner", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPhysicalPropertyOwner_PhysicalProperties(), this.getPhysicalProperties(), null, "physicalProperties", null, 0, 1, PhysicalPropertyOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Same map-entry setup as RelationEntry, with two String attributes.
		initEClass(stringToStringEntryEClass, Map.Entry.class, "StringToStringEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStringToStringEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStringToStringEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(clipEClass, Clip.class, "Clip", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// document is containment, so a Clip owns a full Document; kind on the next line is a
		// ClipKind.
		initEReference(getClip_Document(), this.getDocument(), null, "document", null, 0, 1, Clip.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClip_Kind(), this.getClipKind(), "kind", null, 0, 1, Clip.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(identifiableKeyColumnGroupEClass, IdentifiableKeyColumnGroup.class, "IdentifiableKeyColumnGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(alternateKeyColumnGroupEClass, AlternateKeyColumnGroup.class, "AlternateKeyColumnGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// uniqueConstraint is a required containment, like the primary key constraint above.
		initEReference(getAlternateKeyColumnGroup_UniqueConstraint(), this.getUniqueConstraint(), null, "uniqueConstraint", null, 1, 1, AlternateKeyColumnGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(inversionEntryColumnGroupEClass, InversionEntryColumnGroup.class, "InversionEntryColumnGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(identifiableKeyMembershipEClass, IdentifiableKeyMembership.class, "IdentifiableKeyMembership", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(alternateKeyMembershipEClass, AlternateKeyMembership.class, "AlternateKeyMembership", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(inversionEntryMembershipEClass, InversionEntryMembership.class, "InversionEntryMembership", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(indexableMembershipEClass, IndexableMembership.class, "IndexableMembership", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// sortType has no default literal, so it starts as the first SortType literal, ASC.
		initEAttribute(getIndexableMembership_SortType(), this.getSortType(), "sortType", null, 0, 1, IndexableMembership.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(constraintEClass, Constraint.class, "Constraint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(primaryKeyConstraintEClass, PrimaryKeyConstraint.class, "PrimaryKeyConstraint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(uniqueConstraintEClass, UniqueConstraint.class, "UniqueConstraint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(foreignKeyConstraintEClass, ForeignKeyConstraint.class, "ForeignKeyConstraint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(checkConstraintEClass, CheckConstraint.class, "CheckConstraint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// expression is a required String.
		initEAttribute(getCheckConstraint_Expression(), ecorePackage.getEString(), "expression", null, 1, 1, CheckConstraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(indexableColumnGroupEClass, IndexableColumnGroup.class, "IndexableColumnGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(propertyEntryEClass, Map.Entry.class, "PropertyEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPropertyEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPropertyEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(uuidOwnerEClass, UUIDOwner.class, "UUIDOwner", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// IS_ID marks UUID as the ID attribute of UUIDOwner and of all its subclasses; XML
		// resources can then write references using this value.
		initEAttribute(getUUIDOwner_UUID(), ecorePackage.getEString(), "UUID", null, 0, 1, UUIDOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(cellTypeEEnum, CellType.class, "CellType");
		// Literals are added in this order, which sets their positions in the EEnum's literal
		// list.
		addEEnumLiteral(cellTypeEEnum, CellType.NAME);
		addEEnumLiteral(cellTypeEEnum, CellType.LOGICAL_NAME);
		addEEnumLiteral(cellTypeEEnum, CellType.PHYSICAL_NAME);
		addEEnumLiteral(cellTypeEEnum, CellType.NULLABLE);
		addEEnumLiteral(cellTypeEEnum, CellType.DOMAIN);
		addEEnumLiteral(cellTypeEEnum, CellType.DATA_TYPE);
		addEEnumLiteral(cellTypeEEnum, CellType.COMMENT);
		addEEnumLiteral(cellTypeEEnum, CellType.OPPOSITE_MODE_NAME);

		initEEnum(interactionModeEEnum, InteractionMode.class, "InteractionMode");
		// InteractionMode has two literals; Configuration.interactionMode defaults to "logical".
		addEEnumLiteral(interactionModeEEnum, InteractionMode.LOGICAL);
		addEEnumLiteral(interactionModeEEnum, InteractionMode.PHYSICAL);

		initEEnum(modelTypeEEnum, ModelType.class, "ModelType");
		addEEnumLiteral(modelTypeEEnum, ModelType.LOGICAL);
		addEEnumLiteral(modelTypeEEnum, ModelType.PHYSICAL);
		addEEnumLiteral(modelTypeEEnum, ModelType.INTEGRATE);

		initEEnum(fileLocationTypeEEnum, FileLocationType.class, "FileLocationType");
		addEEnumLiteral(fileLocationTypeEEnum, FileLocationType.FILE_SYSTEM);
		addEEnumLiteral(fileLocationTypeEEnum, FileLocationType.WORKSPACE);

		initEEnum(cardinalityTypeEEnum, CardinalityType.class, "CardinalityType");
		// Four cardinality literals; the Relation defaults use EXACTLY_ONE for the parent side and
		// ZERO_OR_MORE for the child side.
		addEEnumLiteral(cardinalityTypeEEnum, CardinalityType.ZERO_OR_MORE);
		addEEnumLiteral(cardinalityTypeEEnum, CardinalityType.ONE_OR_MORE);
		addEEnumLiteral(cardinalityTypeEEnum, CardinalityType.ZERO_OR_ONE);
		addEEnumLiteral(cardinalityTypeEEnum, CardinalityType.EXACTLY_ONE);

		initEEnum(columnFilterEEnum, ColumnFilter.class, "ColumnFilter");
		addEEnumLiteral(columnFilterEEnum, ColumnFilter.ALL);
		addEEnumLiteral(columnFilterEEnum, ColumnFilter.PK_FK_ONLY);
		addEEnumLiteral(columnFilterEEnum, ColumnFilter.TABLE_ONLY);

		initEEnum(paperOrientationEEnum, PaperOrientation.class, "PaperOrientation");
		addEEnumLiteral(paperOrientationEEnum, PaperOrientation.PORTRAIT);
		addEEnumLiteral(paperOrientationEEnum, PaperOrientation.LANDSCAPE);

		initEEnum(clipKindEEnum, ClipKind.class, "ClipKind");
		addEEnumLiteral(clipKindEEnum, ClipKind.COLUMN);
		addEEnumLiteral(clipKindEEnum, ClipKind.TABLE);
		addEEnumLiteral(clipKindEEnum, ClipKind.TABLE_DIAGRAM);
		addEEnumLiteral(clipKindEEnum, ClipKind.UNSUPPORTED);

		initEEnum(sortTypeEEnum, SortType.class, "SortType");
		addEEnumLiteral(sortTypeEEnum, SortType.ASC);
		addEEnumLiteral(sortTypeEEnum, SortType.DESC);
		addEEnumLiteral(sortTypeEEnum, SortType.NONE);

		initEEnum(booleanEnumEEnum, BooleanEnum.class, "BooleanEnum");
		// NONE is added first, so attributes of this type without a default literal, such as
		// Column.notNull and Domain.suggestedNotNull, start as NONE.
		addEEnumLiteral(booleanEnumEEnum, BooleanEnum.NONE);
		addEEnumLiteral(booleanEnumEEnum, BooleanEnum.TRUE);
		addEEnumLiteral(booleanEnumEEnum, BooleanEnum.FALSE);

		// Initialize data types
		initEDataType(rgbEDataType, RGB.class, "RGB", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// Serializable data types are saved by converting their values to and from strings through
		// the package's factory.
		initEDataType(pointEDataType, Point.class, "Point", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(dimensionEDataType, Dimension.class, "Dimension", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// IProgressMonitor is the one data type marked not serializable.
		initEDataType(iProgressMonitorEDataType, IProgressMonitor.class, "IProgressMonitor", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(paperKindEDataType, PaperKind.class, "PaperKind", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// TableTheme, ExerdModelWalker and IPhysicalPropertyProvider are also marked serializable.
		initEDataType(tableThemeEDataType, TableTheme.class, "TableTheme", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(imageDataEDataType, ImageData.class, "ImageData", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(exerdModelWalkerEDataType, ExerdModelWalker.class, "ExerdModelWalker", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(iPhysicalPropertyProviderEDataType, IPhysicalPropertyProvider.class, "IPhysicalPropertyProvider", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://exerd.quavoto.com/model");

		// Create annotations
		createLabelAnnotations();
	}

	/**
	 * Initializes the annotations for <b>Label</b>.
	 */
	protected void createLabelAnnotations() {
		// Every label annotation uses the source "Label", and its details map holds one entry per
		// language key, so code reads a label with getEAnnotation("Label") and then
		// details.get("ko") or details.get("en").
		String source = "Label";
		// addAnnotation reads the array as key, value pairs and puts each pair into the
		// annotation's details map.
		addAnnotation
		  (cellTypeEEnum,
		   source,
		   new String[] {
				"ko","셀 형식",
				"en","Cell Type"
		   });
		addAnnotation
		  (interactionModeEEnum,
		   source,
		   new String[] {
				"ko","상호작용 모드",
				"en","Interaction Mode"
		   });
		addAnnotation
		  (modelTypeEEnum,
		   source,
		   new String[] {
				"ko","모델 형식",
				"en","Model Type"
		   });
		addAnnotation
		  (fileLocationTypeEEnum,
		   source,
		   new String[] {
				"ko","파일 위치 형식",
				"en","File Location Type"
		   });
		// Data types get labels too, not only classes and enums.
		addAnnotation
		  (rgbEDataType,
		   source,
		   new String[] {
				"ko","색상",
				"en","Color"
		   });
		addAnnotation
		  (pointEDataType,
		   source,
		   new String[] {
				"ko","위치",
				"en","Location"
		   });
		addAnnotation
		  (dimensionEDataType,
		   source,
		   new String[] {
				"ko","크기",
				"en","Size"
		   });
		addAnnotation
		  (iProgressMonitorEDataType,
		   source,
		   new String[] {
				"ko","프로그래스 모니터",
				"en","Progress Monitor"
		   });
		addAnnotation
		  (paperKindEDataType,
		   source,
		   new String[] {
				"ko","용지 종류",
				"en","Type of Paper"
		   });
		addAnnotation
		  (tableThemeEDataType,
		   source,
		   new String[] {
				"ko","테이블 테마",
				"en","Table Theme"
		   });
		addAnnotation
		  (imageDataEDataType,
		   source,
		   new String[] {
				"ko","이미지 데이터",
				"en","Image Data"
		   });
		addAnnotation
		  (cardinalityTypeEEnum,
		   source,
		   new String[] {
				"ko","차수",
				"en","Degree"
		   });
		addAnnotation
		  (columnFilterEEnum,
		   source,
		   new String[] {
				"ko","컬럼 필터",
				"en","Column Filter"
		   });
		addAnnotation
		  (paperOrientationEEnum,
		   source,
		   new String[] {
				"ko","용지 방향",
				"en","Type of Paper"
		   });
		// Class annotations go on the EClass fields directly.
		addAnnotation
		  (exerdModelEClass,
		   source,
		   new String[] {
				"ko","eXERD 모델",
				"en","eXERD Model"
		   });
		// Feature annotations are attached through the feature getters, so they depend on the
		// index order set in createPackageContents just as the getters do.
		addAnnotation
		  (getExerdModel_TemporaryContents(),
		   source,
		   new String[] {
				"ko","임시 컨텐츠",
				"en","Temporary Content"
		   });
		addAnnotation
		  (getExerdModel_UserDefiendProperty(),
		   source,
		   new String[] {
				"ko","사용자 정의 속성",
				"en","User Defined Property"
		   });
		addAnnotation
		  (getExerdModel_ExtendedProperty(),
		   source,
		   new String[] {
				"ko","사용자 정의 속성",
				"en","User Defined Property"
		   });
		// The Document labels cover the class and every feature except notifyAdoption and
		// openedDiagrams, for which getEAnnotation("Label") is null.
		addAnnotation
		  (documentEClass,
		   source,
		   new String[] {
				"ko","문서",
				"en","Document"
		   });
		addAnnotation
		  (getDocument_RelationManager(),
		   source,
		   new String[] {
				"ko","관계 관리자",
				"en","Relation Manager"
		   });
		addAnnotation
		  (getDocument_ActiveBusinessArea(),
		   source,
		   new String[] {
				"ko","활성 스키마",
				"en","Active Schema"
		   });
		addAnnotation
		  (getDocument_ActiveSchema(),
		   source,
		   new String[] {
				"ko","활성 스키마",
				"en","Active Schema"
		   });
		addAnnotation
		  (getDocument_Version(),
		   source,
		   new String[] {
				"ko","버전",
				"en","Version"
		   });
		addAnnotation
		  (getDocument_ModelVersion(),
		   source,
		   new String[] {
				"ko","버전",
				"en","Version"
		   });
		addAnnotation
		  (getDocument_ProductId(),
		   source,
		   new String[] {
				"ko","제품",
				"en","Product"
		   });
		addAnnotation
		  (getDocument_ModelType(),
		   source,
		   new String[] {
				"ko","모델 형식",
				"en","Model Type"
		   });
		addAnnotation
		  (getDocument_CustomDataTypeFile(),
		   source,
		   new String[] {
				"ko","데이터 타입 파일",
				"en","Data Type File"
		   });
		addAnnotation
		  (getDocument_Configuration(),
		   source,
		   new String[] {
				"ko","설정",
				"en","Configuration"
		   });
		addAnnotation
		  (getDocument_BusinessAreas(),
		   source,
		   new String[] {
				"ko","업무영역",
				"en","BusinessArea"
		   });
		addAnnotation
		  (getDocument_DatabaseModel(),
		   source,
		   new String[] {
				"ko","데이터베이스",
				"en","Database"
		   });
		addAnnotation
		  (getDocument_SharedIcons(),
		   source,
		   new String[] {
				"ko","공용 아이콘",
				"en","Shared Icon"
		   });
		addAnnotation
		  (configurationEClass,
		   source,
		   new String[] {
				"ko","설정",
				"en","Configuration"
		   });
		addAnnotation
		  (getConfiguration_InteractionMode(),
		   source,
		   new String[] {
				"ko","상호작용 모드",
				"en","Interaction Mode"
		   });
		addAnnotation
		  (getConfiguration_DomainDefinition(),
		   source,
		   new String[] {
				"ko","도메인 정의",
				"en","Domain Definition"
		   });
		addAnnotation
		  (getConfiguration_ViewSettingsPreset(),
		   source,
		   new String[] {
				"ko","관점 설정 프리셋",
				"en","View Preset"
		   });
		addAnnotation
		  (getConfiguration_TermFilePath(),
		   source,
		   new String[] {
				"ko","데이터 사전",
				"en","Data Dictionary"
		   });
		addAnnotation
		  (databaseModelEClass,
		   source,
		   new String[] {
				"ko","데이터베이스",
				"en","Database"
		   });
		addAnnotation
		  (getDatabaseModel_Schema(),
		   source,
		   new String[] {
				"ko","스키마",
				"en","Schema"
		   });
		// For BusinessArea, only the class, diagrams and tables get labels.
		addAnnotation
		  (businessAreaEClass,
		   source,
		   new String[] {
				"ko","업무영역",
				"en","BusinessArea"
		   });
		addAnnotation
		  (getBusinessArea_Diagrams(),
		   source,
		   new String[] {
				"ko","다이어그램",
				"en","Diagram"
		   });
		addAnnotation
		  (getBusinessArea_Tables(),
		   source,
		   new String[] {
				"ko","테이블",
				"en","Table"
		   });
		// ViewSettings gets a label on the class and on each of its eight features.
		addAnnotation
		  (viewSettingsEClass,
		   source,
		   new String[] {
				"ko","관점 설정",
				"en","View Settings"
		   });
		addAnnotation
		  (getViewSettings_CellsToShow(),
		   source,
		   new String[] {
				"ko","셀 형식",
				"en","Cell Type"
		   });
		addAnnotation
		  (getViewSettings_ShowColumnHeader(),
		   source,
		   new String[] {
				"ko","컬럼 해더 보이기",
				"en","Show Column Header"
		   });
		addAnnotation
		  (getViewSettings_Name(),
		   source,
		   new String[] {
				"ko","이름",
				"en","Name"
		   });
		addAnnotation
		  (getViewSettings_Description(),
		   source,
		   new String[] {
				"ko","설명",
				"en","Description"
		   });
		addAnnotation
		  (getViewSettings_ShowAltTableName(),
		   source,
		   new String[] {
				"ko","반대 모드 테이블 이름 보이기",
				"en","Alternative Mode, Show Table Name"
		   });
		addAnnotation
		  (getViewSettings_ColumnFilter(),
		   source,
		   new String[] {
				"ko","컬럼 필터",
				"en","Column Filter"
		   });
		addAnnotation
		  (getViewSettings_ShowTableComment(),
		   source,
		   new String[] {
				"ko","테이블 주석 보이기",
				"en","Show Table Comment"
		   });
		addAnnotation
		  (getViewSettings_ShowColumnCount(),
		   source,
		   new String[] {
				"ko","컬럼 수 보이기",
				"en","Show Number of Columns"
		   });
		// For Schema, only the class and its tables list get labels.
		addAnnotation
		  (schemaEClass,
		   source,
		   new String[] {
				"ko","스키마",
				"en","Schema"
		   });
		addAnnotation
		  (getSchema_Tables(),
		   source,
		   new String[] {
				"ko","테이블",
				"en","Table"
		   });
		addAnnotation
		  (diagramEClass,
		   source,
		   new String[] {
				"ko","다이어그램",
				"en","Diagram"
		   });
		addAnnotation
		  (getDiagram_DiagramEntry(),
		   source,
		   new String[] {
				"ko","다이어그램 엔트리",
				"en","Diagram Entry"
		   });
		addAnnotation
		  (getDiagram_ViewSettings(),
		   source,
		   new String[] {
				"ko","관점 설정",
				"en","View Settings"
		   });
		addAnnotation
		  (getDiagram_PrintSettings(),
		   source,
		   new String[] {
				"ko","프린트 설정",
				"en","Print Settings"
		   });
		addAnnotation
		  (getDiagram_FilteredRelations(),
		   source,
		   new String[] {
				"ko","관계 필터",
				"en","Relation Filter"
		   });
		addAnnotation
		  (sharedIconsEClass,
		   source,
		   new String[] {
				"ko","공용 아이콘",
				"en","Shared Icon"
		   });
		addAnnotation
		  (getSharedIcons_Icon(),
		   source,
		   new String[] {
				"ko","아이콘",
				"en","Icon"
		   });
		addAnnotation
		  (iconOwnerEClass,
		   source,
		   new String[] {
				"ko","아이콘 소유자",
				"en","Icon Owner"
		   });
		addAnnotation
		  (getIconOwner_Icon(),
		   source,
		   new String[] {
				"ko","아이콘",
				"en","Icon"
		   });
		addAnnotation
		  (iconEClass,
		   source,
		   new String[] {
				"ko","아이콘",
				"en","Icon"
		   });
		addAnnotation
		  (getIcon_ImageData(),
		   source,
		   new String[] {
				"ko","이미지 데이터",
				"en","Image Data"
		   });
		addAnnotation
		  (getIcon_Name(),
		   source,
		   new String[] {
				"ko","이름",
				"en","Name"
		   });
		addAnnotation
		  (getIcon_Builtin(),
		   source,
		   new String[] {
				"ko","빌트인",
				"en","BuiltIn"
		   });
		// PrintSettings labels cover the margins, paper kind and orientation, scale, header and
		// footter; the six boolean flags get none.
		addAnnotation
		  (printSettingsEClass,
		   source,
		   new String[] {
				"ko","프린트 설정",
				"en","Print Settings"
		   });
		addAnnotation
		  (getPrintSettings_MarginTop(),
		   source,
		   new String[] {
				"ko","윗쪽 여백",
				"en","Margin Top"
		   });
		addAnnotation
		  (getPrintSettings_MarginRight(),
		   source,
		   new String[] {
				"ko","오른쪽 여백",
				"en","Margin Right"
		   });
		addAnnotation
		  (getPrintSettings_MarginBottom(),
		   source,
		   new String[] {
				"ko","아래쪽 여백",
				"en","Margin Bottom"
		   });
		addAnnotation
		  (getPrintSettings_MarginLeft(),
		   source,
		   new String[] {
				"ko","왼쪽 여백",
				"en","Margin Left"
		   });
		addAnnotation
		  (getPrintSettings_PaperKind(),
		   source,
		   new String[] {
				"ko","용지 종류",
				"en","Type of Paper"
		   });
		addAnnotation
		  (getPrintSettings_PaperOrientation(),
		   source,
		   new String[] {
				"ko","용지 방향",
				"en","Paper Orientation"
		   });
		addAnnotation
		  (getPrintSettings_Scale(),
		   source,
		   new String[] {
				"ko","인쇄 배율",
				"en","Print Scale"
		   });
		addAnnotation
		  (getPrintSettings_Header(),
		   source,
		   new String[] {
				"ko","머리말",
				"en","Header"
		   });
		addAnnotation
		  (getPrintSettings_Footter(),
		   source,
		   new String[] {
				"ko","꼬리말",
				"en","Footter"
		   });
		// Only name, oppositeModeName, logicalName and physicalName of NameOwner get labels; the
		// four derived flags get none.
		addAnnotation
		  (getNameOwner_Name(),
		   source,
		   new String[] {
				"ko","이름",
				"en","Name"
		   });
		addAnnotation
		  (getNameOwner_OppositeModeName(),
		   source,
		   new String[] {
				"ko","반대모드 이름",
				"en","Opposite Mode Name"
		   });
		addAnnotation
		  (getNameOwner_LogicalName(),
		   source,
		   new String[] {
				"ko","논리 이름",
				"en","Logical Name"
		   });
		addAnnotation
		  (getNameOwner_PhysicalName(),
		   source,
		   new String[] {
				"ko","물리 이름",
				"en","Physical Name"
		   });
		addAnnotation
		  (getCommentOwner_Comment(),
		   source,
		   new String[] {
				"ko","주석",
				"en","comment"
		   });
		// Table is labelled along with columns, columnGroups, keyTable and checkConstraints;
		// targetRelation and sourceRelation get none.
		addAnnotation
		  (tableEClass,
		   source,
		   new String[] {
				"ko","테이블",
				"en","Table"
		   });
		addAnnotation
		  (getTable_Columns(),
		   source,
		   new String[] {
				"ko","컬럼",
				"en","Column"
		   });
		addAnnotation
		  (getTable_ColumnGroups(),
		   source,
		   new String[] {
				"ko","컬럼 그룹",
				"en","Column Group"
		   });
		addAnnotation
		  (getTable_KeyTable(),
		   source,
		   new String[] {
				"ko","키 테이블",
				"en","Check Constraint"
		   });
		addAnnotation
		  (getTable_CheckConstraints(),
		   source,
		   new String[] {
				"ko","채크 제약사항"
		   });
		addAnnotation
		  (viewEClass,
		   source,
		   new String[] {
				"ko","뷰",
				"en","View"
		   });
		addAnnotation
		  (functionEClass,
		   source,
		   new String[] {
				"ko","펑션",
				"en","Function"
		   });
		addAnnotation
		  (procedureEClass,
		   source,
		   new String[] {
				"ko","프로시저",
				"en","Procedure"
		   });
		addAnnotation
		  (triggerEClass,
		   source,
		   new String[] {
				"ko","트리거",
				"en","Trigger"
		   });
		// Column labels cover domain, dataType, tagColor, defaultValue and notNull, not
		// memberships or indexed.
		addAnnotation
		  (columnEClass,
		   source,
		   new String[] {
				"ko","컬럼",
				"en","Column"
		   });
		addAnnotation
		  (getColumn_Domain(),
		   source,
		   new String[] {
				"ko","도메인",
				"en","Domain"
		   });
		addAnnotation
		  (getColumn_DataType(),
		   source,
		   new String[] {
				"ko","데이터 타입",
				"en","Data Type"
		   });
		addAnnotation
		  (getColumn_TagColor(),
		   source,
		   new String[] {
				"ko","태그 색상",
				"en","Tag Color"
		   });
		addAnnotation
		  (getColumn_DefaultValue(),
		   source,
		   new String[] {
				"ko","기본 값",
				"en","Default Value"
		   });
		addAnnotation
		  (getColumn_NotNull(),
		   source,
		   new String[] {
				"ko","NOT NULL",
				"en","NOT NULL"
		   });
		addAnnotation
		  (columnGroupEClass,
		   source,
		   new String[] {
				"ko","인덱스",
				"en","Index"
		   });
		addAnnotation
		  (getColumnGroup_Member(),
		   source,
		   new String[] {
				"ko","컬럼",
				"en","Column"
		   });
		addAnnotation
		  (logicalColumnGroupEClass,
		   source,
		   new String[] {
				"ko","논리 컬럼 그룹",
				"en","Logical Column Group"
		   });
		addAnnotation
		  (getGroupMembership_Group(),
		   source,
		   new String[] {
				"ko","그룹",
				"en","Group"
		   });
		addAnnotation
		  (foreignKeyColumnGroupEClass,
		   source,
		   new String[] {
				"ko","외래 키 인덱스",
				"en","Foreign Key Index"
		   });
		addAnnotation
		  (getForeignKeyColumnGroup_ParentColumnGroup(),
		   source,
		   new String[] {
				"ko","부모 인덱스",
				"en","Parent Index"
		   });
		addAnnotation
		  (getForeignKeyColumnGroup_UseIndexing(),
		   source,
		   new String[] {
				"ko","인덱스 사용여부",
				"en","Use Idexing"
		   });
		addAnnotation
		  (getForeignKeyColumnGroup_ForeignKeyConstraint(),
		   source,
		   new String[] {
				"ko","외래 키 제약사항",
				"en","Foreign key constraint"
		   });
		addAnnotation
		  (primaryKeyColumnGroupEClass,
		   source,
		   new String[] {
				"ko","기본 키 인덱스",
				"en","Primary key index"
		   });
		addAnnotation
		  (getPrimaryKeyColumnGroup_PrimaryKeyConstraint(),
		   source,
		   new String[] {
				"ko","기본 키 제약사항",
				"en","Primary key constrant"
		   });
		// ColumnReference gets labels on its two features only; this method adds none to the class
		// itself.
		addAnnotation
		  (getColumnReference_ChildColumn(),
		   source,
		   new String[] {
				"ko","자식 컬럼",
				"en","Child Column"
		   });
		addAnnotation
		  (getColumnReference_ParentColumn(),
		   source,
		   new String[] {
				"ko","부모 컬럼",
				"en","Parent Column"
		   });
		addAnnotation
		  (diagramEntryEClass,
		   source,
		   new String[] {
				"ko","다이어그램 엔트리",
				"en","Diagram Entry"
		   });
		addAnnotation
		  (getDiagramEntry_Location(),
		   source,
		   new String[] {
				"ko","위치",
				"en","Location"
		   });
		addAnnotation
		  (tableDiagramEClass,
		   source,
		   new String[] {
				"ko","테이블 (다이어그램)",
				"en","Table(Diagram)"
		   });
		addAnnotation
		  (getTableDiagram_Table(),
		   source,
		   new String[] {
				"ko","테이블",
				"en","Table"
		   });
		addAnnotation
		  (getTableDiagram_Theme(),
		   source,
		   new String[] {
				"ko","테마",
				"en","Theme"
		   });
		addAnnotation
		  (getTableDiagram_ColumnFilter(),
		   source,
		   new String[] {
				"ko","컬럼 필터",
				"en","Column Filter"
		   });
		// Note is labelled on the class and on all six of its features.
		addAnnotation
		  (noteEClass,
		   source,
		   new String[] {
				"ko","노트",
				"en","Note"
		   });
		addAnnotation
		  (getNote_Text(),
		   source,
		   new String[] {
				"ko","내용",
				"en","Content"
		   });
		addAnnotation
		  (getNote_Target(),
		   source,
		   new String[] {
				"ko","대상",
				"en","Target"
		   });
		addAnnotation
		  (getNote_TextColor(),
		   source,
		   new String[] {
				"ko","색상",
				"en","Color"
		   });
		addAnnotation
		  (getNote_BackgroundColor(),
		   source,
		   new String[] {
				"ko","배경 색상",
				"en","Background Color"
		   });
		addAnnotation
		  (getNote_BaloonPoint(),
		   source,
		   new String[] {
				"ko","위치",
				"en","Location"
		   });
		addAnnotation
		  (getNote_ManualSize(),
		   source,
		   new String[] {
				"ko","크기",
				"en","Size"
		   });
		// Relation is labelled on the class and on all four of its features.
		addAnnotation
		  (relationEClass,
		   source,
		   new String[] {
				"ko","관계",
				"en","Relation"
		   });
		addAnnotation
		  (getRelation_ForeignKeyColumnGroup(),
		   source,
		   new String[] {
				"ko","외래 키 인덱스",
				"en","Foreign key index"
		   });
		addAnnotation
		  (getRelation_Identifying(),
		   source,
		   new String[] {
				"ko","식별 여부",
				"en","Identifying"
		   });
		addAnnotation
		  (getRelation_ParentCardinalityType(),
		   source,
		   new String[] {
				"ko","부모 차수",
				"en","Parent Degree"
		   });
		addAnnotation
		  (getRelation_ChildCardinalityType(),
		   source,
		   new String[] {
				"ko","자식 차수",
				"en","Child Degree"
		   });
		addAnnotation
		  (relationManagerEClass,
		   source,
		   new String[] {
				"ko","관계 관리자",
				"en","Relation Manager"
		   });
		addAnnotation
		  (getRelationManager_Relation(),
		   source,
		   new String[] {
				"ko","관계",
				"en","Relation"
		   });
		addAnnotation
		  (relationEntryEClass,
		   source,
		   new String[] {
				"ko","관계",
				"en","Relation"
		   });
		addAnnotation
		  (getRelationEntry_Key(),
		   source,
		   new String[] {
				"ko","외래 키 인덱스",
				"en","Foreign key index"
		   });
		addAnnotation
		  (getRelationEntry_Value(),
		   source,
		   new String[] {
				"ko","값",
				"Value",null,
				"en","Value"
		   });
		addAnnotation
		  (cardinalityEClass,
		   source,
		   new String[] {
				"ko","차수",
				"en","Degree"
		   });
		addAnnotation
		  (getCardinality_LowerBound(),
		   source,
		   new String[] {
				"ko","최소 값",
				"en","Minimum value"
		   });
		addAnnotation
		  (getCardinality_UpperBound(),
		   source,
		   new String[] {
				"ko","최대 값",
				"en","Maximum value"
		   });
		// Domain's four attributes get labels, while extendedData gets none.
		addAnnotation
		  (domainEClass,
		   source,
		   new String[] {
				"ko","도메인",
				"en","Domain"
		   });
		addAnnotation
		  (getDomain_Name(),
		   source,
		   new String[] {
				"ko","이름",
				"en","Name"
		   });
		addAnnotation
		  (getDomain_SuggestedDataType(),
		   source,
		   new String[] {
				"ko","데이터 타입",
				"en","Data Type"
		   });
		addAnnotation
		  (getDomain_SuggestedDefaultValue(),
		   source,
		   new String[] {
				"ko","기본 값",
				"en","Default"
		   });
		addAnnotation
		  (getDomain_SuggestedNotNull(),
		   source,
		   new String[] {
				"ko","NOT NULL",
				"en","NOT NULL"
		   });
		addAnnotation
		  (domainDefinitionEClass,
		   source,
		   new String[] {
				"ko","도메인 정의",
				"en","Domain Definition"
		   });
		addAnnotation
		  (getDomainDefinition_ProductId(),
		   source,
		   new String[] {
				"ko","제품 아이디",
				"en","Product ID"
		   });
		addAnnotation
		  (getDomainDefinition_Version(),
		   source,
		   new String[] {
				"ko","버전",
				"en","Version"
		   });
		addAnnotation
		  (getDomainContainer_Domain(),
		   source,
		   new String[] {
				"ko","도메인",
				"en","Domain"
		   });
		addAnnotation
		  (physicalPropertiesEClass,
		   source,
		   new String[] {
				"ko","물리 속성",
				"en","Physical Properties"
		   });
		addAnnotation
		  (getPhysicalPropertyOwner_PhysicalProperties(),
		   source,
		   new String[] {
				"ko","물리 속성",
				"en","Physical Properties"
		   });
		// Clip is labelled on the class, on both of its features and, a few entries down, on the
		// ClipKind enum.
		addAnnotation
		  (clipEClass,
		   source,
		   new String[] {
				"ko","클립",
				"en","Clip"
		   });
		addAnnotation
		  (getClip_Document(),
		   source,
		   new String[] {
				"ko","문서",
				"en","Document"
		   });
		addAnnotation
		  (getClip_Kind(),
		   source,
		   new String[] {
				"ko","종류",
				"en","Kind"
		   });
		addAnnotation
		  (clipKindEEnum,
		   source,
		   new String[] {
				"ko","클립 종류",
				"en","Clip Kind"
		   });
		addAnnotation
		  (identifiableKeyColumnGroupEClass,
		   source,
		   new String[] {
				"ko","식별 인덱스",
				"en","Identificable Key"
		   });
		addAnnotation
		  (alternateKeyColumnGroupEClass,
		   source,
		   new String[] {
				"ko","유니크 인덱스",
				"en","Unique Index"
		   });
		addAnnotation
		  (getAlternateKeyColumnGroup_UniqueConstraint(),
		   source,
		   new String[] {
				"ko","유니크 제약사항",
				"en","Unique Constraint"
		   });
		addAnnotation
		  (inversionEntryColumnGroupEClass,
		   source,
		   new String[] {
				"ko","인덱스",
				"en","Index"
		   });
		addAnnotation
		  (sortTypeEEnum,
		   source,
		   new String[] {
				"ko","정렬 방식",
				"en","Sort Type"
		   });
		// Constraint and each of its four subclasses get a class label.
		addAnnotation
		  (constraintEClass,
		   source,
		   new String[] {
				"ko","제약사항",
				"en","Constraint"
		   });
		addAnnotation
		  (primaryKeyConstraintEClass,
		   source,
		   new String[] {
				"ko","기본 키 제약사항",
				"en","Primary Key Constraint"
		   });
		addAnnotation
		  (uniqueConstraintEClass,
		   source,
		   new String[] {
				"ko","유니크 제약사항",
				"en","Unique Constraint"
		   });
		addAnnotation
		  (foreignKeyConstraintEClass,
		   source,
		   new String[] {
				"ko","외래 키 제약사항",
				"en","Foreign key constraint"
		   });
		addAnnotation
		  (checkConstraintEClass,
		   source,
		   new String[] {
				"ko","채크 제약사항",
				"en","Check Constraint"
		   });
		addAnnotation
		  (getCheckConstraint_Expression(),
		   source,
		   new String[] {
				"ko","표현식",
				"en","Expression"
		   });
		addAnnotation
		  (booleanEnumEEnum,
		   source,
		   new String[] {
				"ko","Boolean"
		   });
	}

	/**
	 * Creates the individual references for the annotations.
	 */
	private void createReferences(EModelElement eModelElement, String source, URI[] references) {
		if (eModelElement == null || references == null || source == null)
			return;

		EAnnotation eAnnotation = eModelElement.getEAnnotation(source);
		if (eAnnotation == null)
			return;

		@SuppressWarnings("unchecked")
		EcoreEList<EObject> eAnnotationReferences = (EcoreEList<EObject>) eAnnotation.getReferences();
		if (eAnnotationReferences == null)
			return;

		for (URI reference : references) {
			InternalEObject internalEObject = (InternalEObject) ecoreFactory.createEObject();
			internalEObject.eSetProxyURI(reference);
			eAnnotationReferences.addUnique(internalEObject);
		}
	}

}
