package com.quavoto.exerd.model.exerd;

import com.quavoto.exerd.model.exerd.impl.ExerdFactoryImpl;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EStructuralFeature;

	public interface ExerdFactory extends EFactory {
		/**
			 * The singleton instance of the factory.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @generated
			 */
		ExerdFactory eINSTANCE = ExerdFactoryImpl.init();
	
		/**
			 * Returns a new object of class '<em>Exerd Model</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Exerd Model</em>'.
			 * @generated
			 */
		ExerdModel createExerdModel();
	
		/**
			 * Returns a new object of class '<em>Cardinality</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Cardinality</em>'.
			 * @generated
			 */
		Cardinality createCardinality();
	
		/**
			 * Returns a new object of class '<em>Column</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Column</em>'.
			 * @generated
			 */
		Column createColumn();
	
		/**
			 * Returns a new object of class '<em>Column Group</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Column Group</em>'.
			 * @generated
			 */
		ColumnGroup createColumnGroup();
	
		/**
			 * Returns a new object of class '<em>Logical Column Group</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Logical Column Group</em>'.
			 * @generated
			 */
		LogicalColumnGroup createLogicalColumnGroup();
	
		/**
			 * Returns a new object of class '<em>Column Reference</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Column Reference</em>'.
			 * @generated
			 */
		ColumnReference createColumnReference();
	
		/**
			 * Returns a new object of class '<em>Configuration</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Configuration</em>'.
			 * @generated
			 */
		Configuration createConfiguration();
	
		/**
			 * Returns a new object of class '<em>Database Model</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Database Model</em>'.
			 * @generated
			 */
		DatabaseModel createDatabaseModel();
	
		/**
			 * Returns a new object of class '<em>Business Area</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Business Area</em>'.
			 * @generated
			 */
		BusinessArea createBusinessArea();
	
		/**
			 * Returns a new object of class '<em>Default Print Settings</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Default Print Settings</em>'.
			 * @generated
			 */
		PrintSettings createDefaultPrintSettings();
	
		/**
			 * Returns a new object of class '<em>Default View Settings</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Default View Settings</em>'.
			 * @generated
			 */
		ViewSettings createDefaultViewSettings();

	/**
	 * Returns a new object of class '<em>Derived Group</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Derived Group</em>'.
	 * @generated
	 */
	<T> DerivedGroup<T> createDerivedGroup();
	
		/**
			 * Returns a new object of class '<em>Diagram</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Diagram</em>'.
			 * @generated
			 */
		Diagram createDiagram();
	
		/**
		 * Returns a new object of class '<em>Shared Icons</em>'.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @return a new object of class '<em>Shared Icons</em>'.
		 * @generated
		 */
		SharedIcons createSharedIcons();
		
		/**
		 * Returns a new object of class '<em>Icon</em>'.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @return a new object of class '<em>Icon</em>'.
		 * @generated
		 */
		Icon createIcon();
		
		/**
			 * Returns a new object of class '<em>Diagram Entry</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Diagram Entry</em>'.
			 * @generated
			 */
		DiagramEntry createDiagramEntry();
	
		/**
			 * Returns a new object of class '<em>Document</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Document</em>'.
			 * @generated
			 */
		Document createDocument();
	
		/**
			 * Returns a new object of class '<em>Domain</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Domain</em>'.
			 * @generated
			 */
		Domain createDomain();
	
		/**
			 * Returns a new object of class '<em>Domain Definition</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Domain Definition</em>'.
			 * @generated
			 */
		DomainDefinition createDomainDefinition();

	/**
	 * Returns a new object of class '<em>Dynamic Group</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dynamic Group</em>'.
	 * @generated
	 */
	<T> DynamicGroup<T> createDynamicGroup();
	
		/**
			 * Returns a new object of class '<em>Editable Name Owner</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Editable Name Owner</em>'.
			 * @generated
			 */
		EditableNameOwner createEditableNameOwner();
	
		/**
			 * Returns a new object of class '<em>Empty Membership</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Empty Membership</em>'.
			 * @generated
			 */
		GroupMembership createEmptyMembership(ColumnGroup cg);
	
		/**
			 * Returns a new object of class '<em>Foreign Key Column Group</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Foreign Key Column Group</em>'.
			 * @generated
			 */
		ForeignKeyColumnGroup createForeignKeyColumnGroup();
	
		/**
			 * Returns a new object of class '<em>Group Membership</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Group Membership</em>'.
			 * @generated
			 */
		GroupMembership createGroupMembership();
	
		/**
			 * Returns a new object of class '<em>Name Owner</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Name Owner</em>'.
			 * @generated
			 */
		NameOwner createNameOwner();
	
		/**
			 * Returns a new object of class '<em>Note</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Note</em>'.
			 * @generated
			 */
		Note createNote();
	
		/**
			 * Returns a new object of class '<em>Object Attribute</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Object Attribute</em>'.
			 * @generated
			 */
	<T> ObjectAttribute<T> createObjectAttribute();
	
		/**
			 * Returns a new object of class '<em>Physical Property Owner</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Physical Property Owner</em>'.
			 * @generated
			 */
		PhysicalPropertyOwner createPhysicalPropertyOwner();
	
		/**
			 * Returns a new object of class '<em>Clip</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Clip</em>'.
			 * @generated
			 */
		Clip createClip();
	
		/**
			 * Returns a new object of class '<em>Identifiable Key Column Group</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Identifiable Key Column Group</em>'.
			 * @generated
			 */
		IdentifiableKeyColumnGroup createIdentifiableKeyColumnGroup();
	
		/**
			 * Returns a new object of class '<em>Alternate Key Column Group</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Alternate Key Column Group</em>'.
			 * @generated
			 */
		AlternateKeyColumnGroup createAlternateKeyColumnGroup();
	
		/**
			 * Returns a new object of class '<em>Inversion Entry Column Group</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Inversion Entry Column Group</em>'.
			 * @generated
			 */
		InversionEntryColumnGroup createInversionEntryColumnGroup();
	
		/**
			 * Returns a new object of class '<em>Identifiable Key Membership</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Identifiable Key Membership</em>'.
			 * @generated
			 */
		IdentifiableKeyMembership createIdentifiableKeyMembership();
	
		/**
			 * Returns a new object of class '<em>Alternate Key Membership</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Alternate Key Membership</em>'.
			 * @generated
			 */
		AlternateKeyMembership createAlternateKeyMembership();
	
		/**
			 * Returns a new object of class '<em>Inversion Entry Membership</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Inversion Entry Membership</em>'.
			 * @generated
			 */
		InversionEntryMembership createInversionEntryMembership();
	
		/**
			 * Returns a new object of class '<em>Indexable Membership</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Indexable Membership</em>'.
			 * @generated
			 */
		IndexableMembership createIndexableMembership();
	
		/**
			 * Returns a new object of class '<em>Constraint</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Constraint</em>'.
			 * @generated
			 */
		Constraint createConstraint();
	
		/**
			 * Returns a new object of class '<em>Primary Key Constraint</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Primary Key Constraint</em>'.
			 * @generated
			 */
		PrimaryKeyConstraint createPrimaryKeyConstraint();
	
		/**
			 * Returns a new object of class '<em>Unique Constraint</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Unique Constraint</em>'.
			 * @generated
			 */
		UniqueConstraint createUniqueConstraint();
	
		/**
			 * Returns a new object of class '<em>Foreign Key Constraint</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Foreign Key Constraint</em>'.
			 * @generated
			 */
		ForeignKeyConstraint createForeignKeyConstraint();
	
		/**
			 * Returns a new object of class '<em>Check Constraint</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Check Constraint</em>'.
			 * @generated
			 */
		CheckConstraint createCheckConstraint();
	
		/**
			 * Returns a new object of class '<em>Indexable Column Group</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Indexable Column Group</em>'.
			 * @generated
			 */
		IndexableColumnGroup createIndexableColumnGroup();
	
		/**
			 * Returns a new object of class '<em>UUID Owner</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>UUID Owner</em>'.
			 * @generated
			 */
		UUIDOwner createUUIDOwner();
	
		/**
			 * Returns a new object of class '<em>Primary Key Column Group</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Primary Key Column Group</em>'.
			 * @generated
			 */
		PrimaryKeyColumnGroup createPrimaryKeyColumnGroup();
	
		/**
			 * Returns a new object of class '<em>Primary Key Membership</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Primary Key Membership</em>'.
			 * @generated
			 */
	PrimaryKeyMembership createPrimaryKeyMembership();
	PrimaryKeyMembership createPrimaryKeyMembership(ColumnGroup cg);
	
		/**
			 * Returns a new object of class '<em>Print Settings</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Print Settings</em>'.
			 * @generated
			 */
		PrintSettings createPrintSettings();
	
		/**
			 * Returns a new object of class '<em>Relation</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Relation</em>'.
			 * @generated
			 */
		Relation createRelation();
	
		/**
			 * Returns a new object of class '<em>Relation Manager</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Relation Manager</em>'.
			 * @generated
			 */
		RelationManager createRelationManager();
	
		/**
			 * Returns a new object of class '<em>Schema</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Schema</em>'.
			 * @generated
			 */
		Schema createSchema();
	
		/**
			 * Returns a new object of class '<em>Static Name Owner</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Static Name Owner</em>'.
			 * @generated
			 */
		StaticNameOwner createStaticNameOwner();
	
		/**
			 * Returns a new object of class '<em>Table</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>Table</em>'.
			 * @generated
			 */
		Table createTable();
	
		/**
			 * Returns a new object of class '<em>View</em>'.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return a new object of class '<em>View</em>'.
			 * @generated
			 */
		View createView();

	Function createFunction();
	Procedure createProcedure();
	Trigger createTrigger();
	TableDiagram createTableDiagram();
	ViewSettings createViewSettings();
	
		/**
			 * Returns the package supported by this factory.
			 * <!-- begin-user-doc -->
			 * <!-- end-user-doc -->
			 * @return the package supported by this factory.
			 * @generated
			 */
		ExerdPackage getExerdPackage();

	/**
	 * Returns a new object of class '<em>Object Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Object Attribute</em>'.
	 * @generated
	 */
	<T> ObjectAttribute<T> createObjectAttribute(ExerdModel owner, EStructuralFeature feature);

	}
