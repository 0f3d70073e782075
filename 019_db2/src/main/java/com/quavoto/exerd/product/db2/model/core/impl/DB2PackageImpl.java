/*
 * Builds at runtime the Ecore metamodel for the DB2 properties model: six classes with their
 * attributes and references, three enums, and label annotations. init does this once per process.
 * It reuses or creates the registered package, forces the base exERD package to load, then calls
 * createPackageContents, initializePackageContents and freeze in that order. createPackageContents
 * makes bare classes and features by ID, initializePackageContents fills in names, types,
 * supertypes, bounds and literals, and the feature getters read features back by their position in
 * creation order. The EClass and EEnum fields are the state these steps share.
 */
package com.quavoto.exerd.product.db2.model.core.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.db2.model.core.ConstraintProperties;
import com.quavoto.exerd.product.db2.model.core.DB2Factory;
import com.quavoto.exerd.product.db2.model.core.DB2Package;
import com.quavoto.exerd.product.db2.model.core.DatabaseProperties;
import com.quavoto.exerd.product.db2.model.core.DeleteRule;
import com.quavoto.exerd.product.db2.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.db2.model.core.TableProperties;
import com.quavoto.exerd.product.db2.model.core.Tablespace;
import com.quavoto.exerd.product.db2.model.core.TablespaceType;
import com.quavoto.exerd.product.db2.model.core.UpdateRule;
import com.quavoto.exerd.product.db2.model.core.ViewProperties;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class DB2PackageImpl extends EPackageImpl implements DB2Package
{
	/**
	 * Metamodel handles filled by createPackageContents; until then the class and enum getters
	 * return null and the feature getters throw.
	 */
	private EClass	constraintPropertiesEClass					= null;
	private EClass	foreignKeyConstraintPropertiesEClass		= null;
	private EClass	tablePropertiesEClass						= null;
	private EClass	viewPropertiesEClass						= null;
	private EClass	databasePropertiesEClass					= null;
	private EClass	tablespaceEClass							= null;
	private EEnum	deleteRuleEEnum								= null;
	private EEnum	updateRuleEEnum								= null;
	private EEnum	tablespaceTypeEEnum							= null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 */
	private DB2PackageImpl()
	{
		// The EMF base constructor registers this package in the global registry under its
		// namespace URI, which is how init and later lookups find it.
		super("http://exerd.quavoto.com/db2/model", DB2Factory.eINSTANCE);
	}

	/**
	 * Static guard: once set, init only returns the registry entry and never builds the metamodel
	 * again.
	 */
	private static boolean	isInited	= false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others on
	 * which it depends.
	 */
	public static DB2Package init()
	{
		if (isInited)
			return (DB2Package) EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/db2/model");

		// Obtain or create and register package
		DB2PackageImpl theDB2Package =
				(DB2PackageImpl) (EPackage.Registry.INSTANCE
						.getEPackage("http://exerd.quavoto.com/db2/model") instanceof DB2PackageImpl
								? EPackage.Registry.INSTANCE
										.getEPackage("http://exerd.quavoto.com/db2/model")
								: new DB2PackageImpl());

		// Set before the remaining steps so a re-entrant init call during them returns the
		// registered package instead of building a second copy. The steps below must keep their
		// order: the base package is touched first so initializePackageContents can find it in the
		// registry, contents must exist before initialization wires them together, and freeze
		// comes last because it marks the metadata as unchangeable.
		isInited = true;

		// Initialize simple dependencies
		ExerdPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theDB2Package.createPackageContents();

		// Initialize created meta-data
		theDB2Package.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theDB2Package.freeze();

		// Return the package
		return theDB2Package;
	}

	@Override
	public EClass getConstraintProperties()
	{
		return constraintPropertiesEClass;
	}

	@Override
	public EClass getForeignKeyConstraintProperties()
	{
		return foreignKeyConstraintPropertiesEClass;
	}

	@Override
	public EAttribute getForeignKeyConstraintProperties_OnDeleteRule()
	{
		// Features are looked up by position, so indices 0 and 1 follow the order of the
		// createEAttribute calls in createPackageContents; reordering those calls would silently
		// swap onDeleteRule and onUpdateRule.
		return (EAttribute) foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getForeignKeyConstraintProperties_OnUpdateRule()
	{
		return (EAttribute) foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTableProperties()
	{
		return tablePropertiesEClass;
	}

	@Override
	public EReference getTableProperties_Triggers()
	{
		// Indices 0, 1 and 2 follow the three createEReference calls for table properties:
		// triggers, tablespace, indexInTablespace.
		return (EReference) tablePropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTableProperties_Tablespace()
	{
		return (EReference) tablePropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTableProperties_IndexInTablespace()
	{
		return (EReference) tablePropertiesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getViewProperties()
	{
		return viewPropertiesEClass;
	}

	@Override
	public EReference getViewProperties_Triggers()
	{
		return (EReference) viewPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDatabaseProperties()
	{
		return databasePropertiesEClass;
	}

	@Override
	public EReference getDatabaseProperties_Tablespaces()
	{
		return (EReference) databasePropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTablespace()
	{
		return tablespaceEClass;
	}

	@Override
	public EAttribute getTablespace_Type()
	{
		return (EAttribute) tablespaceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EEnum getDeleteRule()
	{
		return deleteRuleEEnum;
	}

	@Override
	public EEnum getUpdateRule()
	{
		return updateRuleEEnum;
	}

	@Override
	public EEnum getTablespaceType()
	{
		return tablespaceTypeEEnum;
	}

	@Override
	public DB2Factory getDB2Factory()
	{
		// Returns the factory passed to the constructor, cast to the DB2 type.
		return (DB2Factory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard, separate from the static isInited, that stops repeated
	 * createPackageContents calls from creating duplicate classes and features.
	 */
	private boolean	isCreated	= false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on
	 * any invocation but its first.
	 */
	public void createPackageContents()
	{
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		constraintPropertiesEClass = createEClass(CONSTRAINT_PROPERTIES);

		// Each createEAttribute or createEReference call appends to the class's feature list,
		// which is the list the positional feature getters read.
		foreignKeyConstraintPropertiesEClass = createEClass(FOREIGN_KEY_CONSTRAINT_PROPERTIES);
		createEAttribute(foreignKeyConstraintPropertiesEClass, FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE);
		createEAttribute(foreignKeyConstraintPropertiesEClass, FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE);

		tablePropertiesEClass = createEClass(TABLE_PROPERTIES);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__TRIGGERS);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__TABLESPACE);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__INDEX_IN_TABLESPACE);

		viewPropertiesEClass = createEClass(VIEW_PROPERTIES);
		createEReference(viewPropertiesEClass, VIEW_PROPERTIES__TRIGGERS);

		databasePropertiesEClass = createEClass(DATABASE_PROPERTIES);
		createEReference(databasePropertiesEClass, DATABASE_PROPERTIES__TABLESPACES);

		tablespaceEClass = createEClass(TABLESPACE);
		createEAttribute(tablespaceEClass, TABLESPACE__TYPE);

		// Create enums
		deleteRuleEEnum = createEEnum(DELETE_RULE);
		// The enums are created empty here; their literals are added in initializePackageContents.
		updateRuleEEnum = createEEnum(UPDATE_RULE);
		tablespaceTypeEEnum = createEEnum(TABLESPACE_TYPE);
	}

	/**
	 * Guards the one-time wiring below, including the resource and label annotations created at
	 * its end.
	 */
	private boolean	isInitialized	= false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have
	 * no affect on any invocation but its first.
	 */
	public void initializePackageContents()
	{
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("core");
		// Name, prefix and namespace URI identify this package in stored models; the URI is the
		// same one the constructor and registry lookups use.
		setNsPrefix("db2");
		setNsURI("http://exerd.quavoto.com/db2/model");

		// Obtain other dependent packages
		ExerdPackage theExerdPackage =
				(ExerdPackage) EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/model");

		// Add supertypes to classes
		constraintPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		// The four properties classes take both UUIDOwner and PhysicalProperties as supertypes,
		// matching their Impl classes extending UUIDOwnerImpl. If the base package were missing
		// from the registry, the lookup above would return null and these calls would throw;
		// init's earlier touch of the base package prevents that.
		constraintPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		// Foreign-key properties inherit the other two supertypes through ConstraintProperties,
		// which is why that class must already exist at this point.
		foreignKeyConstraintPropertiesEClass.getESuperTypes().add(getConstraintProperties());
		tablePropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		tablePropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		viewPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		viewPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		databasePropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		databasePropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		// Tablespace takes name and comment owners as supertypes and has neither UUIDOwner nor
		// PhysicalProperties directly.
		tablespaceEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		tablespaceEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());

		// Initialize classes, features, and operations; add parameters
		initEClass(constraintPropertiesEClass, ConstraintProperties.class,
				"ConstraintProperties", false, false, true);

		initEClass(foreignKeyConstraintPropertiesEClass, ForeignKeyConstraintProperties.class,
				"ForeignKeyConstraintProperties", false, false, true);
		// In EMF's flag order this attribute is not transient, not volatile, changeable, not
		// unsettable, not an ID, unique, not derived and ordered. Bounds 0 and 1 make it optional
		// and single-valued, with a null default.
		initEAttribute(getForeignKeyConstraintProperties_OnDeleteRule(), this.getDeleteRule(),
				"onDeleteRule", null, 0, 1, ForeignKeyConstraintProperties.class, false,
				false, true, false, false, true, false, true);
		initEAttribute(getForeignKeyConstraintProperties_OnUpdateRule(), this.getUpdateRule(),
				"onUpdateRule", null, 0, 1, ForeignKeyConstraintProperties.class, false,
				false, true, false, false, true, false, true);

		initEClass(tablePropertiesEClass, TableProperties.class, "TableProperties", false,
				false, true);
		// An upper bound of -1 means many-valued. The flags make triggers a containment reference
		// that does not resolve proxies, so the triggers are stored inside the table properties.
		initEReference(getTableProperties_Triggers(), theExerdPackage.getTrigger(), null, "triggers",
				null, 0, -1, TableProperties.class, false, false, true,
				true, false, false, true, false, true);
		// Unlike triggers, tablespace is a non-containment, proxy-resolving single reference that
		// points at a tablespace owned elsewhere, such as in DatabaseProperties.tablespaces.
		initEReference(getTableProperties_Tablespace(), this.getTablespace(), null, "tablespace",
				null, 0, 1, TableProperties.class, false, false, true,
				false, true, false, true, false, true);
		// A second, independent reference with the same settings as tablespace.
		initEReference(getTableProperties_IndexInTablespace(), this.getTablespace(), null,
				"indexInTablespace", null, 0, 1, TableProperties.class, false,
				false, true, false, true, false, true, false, true);

		initEClass(viewPropertiesEClass, ViewProperties.class, "ViewProperties", false,
				false, true);
		initEReference(getViewProperties_Triggers(), theExerdPackage.getTrigger(), null, "triggers",
				null, 0, -1, ViewProperties.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(databasePropertiesEClass, DatabaseProperties.class, "DatabaseProperties",
				false, false, true);
		// The containment side for tablespaces: a many-valued list that does not resolve proxies,
		// matching the containment list built in DatabasePropertiesImpl.
		initEReference(getDatabaseProperties_Tablespaces(), this.getTablespace(), null,
				"tablespaces", null, 0, -1, DatabaseProperties.class, false, false,
				true, true, false, false, true, false, true);

		initEClass(tablespaceEClass, Tablespace.class, "Tablespace", false, false, true);
		// Same flags as the rule attributes: optional, single-valued, changeable, with a null
		// default.
		initEAttribute(getTablespace_Type(), this.getTablespaceType(), "type", null, 0, 1,
				Tablespace.class, false, false, true, false, false,
				true, false, true);

		// Initialize enums and add enum literals
		initEEnum(deleteRuleEEnum, DeleteRule.class, "DeleteRule");
		// The order of addEEnumLiteral calls fixes each enum's literal order in the metamodel.
		// DeleteRule has four literals, while UpdateRule below has only NO_ACTION and RESTRICT.
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.NO_ACTION);
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.CASCADE);
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.SET_NULL);
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.RESTRICT);

		initEEnum(updateRuleEEnum, UpdateRule.class, "UpdateRule");
		addEEnumLiteral(updateRuleEEnum, UpdateRule.NO_ACTION);
		addEEnumLiteral(updateRuleEEnum, UpdateRule.RESTRICT);

		initEEnum(tablespaceTypeEEnum, TablespaceType.class, "TablespaceType");
		// Five tablespace types, with NONE listed first.
		addEEnumLiteral(tablespaceTypeEEnum, TablespaceType.NONE);
		addEEnumLiteral(tablespaceTypeEEnum, TablespaceType.REGULAR);
		addEEnumLiteral(tablespaceTypeEEnum, TablespaceType.LARGE);
		addEEnumLiteral(tablespaceTypeEEnum, TablespaceType.SYSTEM_TEMPORARY);
		addEEnumLiteral(tablespaceTypeEEnum, TablespaceType.USER_TEMPORARY);

		// Create resource
		createResource("http://exerd.quavoto.com/db2/model");

		// Create annotations
		// Label
		createLabelAnnotations();
	}

	/**
	 * Initializes the annotations for <b>Label</b>.
	 */
	protected void createLabelAnnotations()
	{
		// Annotation details are alternating key and value pairs: a language key, then the label
		// text. Only the two constraint classes and the two rule enums receive labels, and the
		// enum entries carry only the ko key.
		String source = "Label"; //$NON-NLS-1$			
		addAnnotation
		  (constraintPropertiesEClass, 
		   source, 
		   new String[] 
		   {
			 "ko", "제약사항 세부속성", 
			 "en", "Constraint Properties"
		   });		
		addAnnotation
		  (foreignKeyConstraintPropertiesEClass, 
		   source, 
		   new String[] 
		   {
			 "ko", "외래 키 제약사항 세부속성", 
			 "en", "Foreign Key Constraint Properties"
		   });					
		addAnnotation
		  (deleteRuleEEnum, 
		   source, 
		   new String[] 
		   {
			 "ko", "Delete Rule"
		   });			
		addAnnotation
		  (updateRuleEEnum, 
		   source, 
		   new String[] 
		   {
			 "ko", "Update Rule"
		   });	
	}

} // DB2PackageImpl
