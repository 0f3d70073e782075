package com.quavoto.exerd.model.exerd.util;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.AlternateKeyMembership;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Cardinality;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Clip;
import com.quavoto.exerd.model.exerd.Column;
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
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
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
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.InversionEntryMembership;
import com.quavoto.exerd.model.exerd.LogicalColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Note;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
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
import com.quavoto.exerd.model.exerd.StaticNameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UUIDOwner;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.ViewSettings;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.model.exerd.ExerdPackage
 * @generated
 */
public class ExerdSwitch<T1> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ExerdPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExerdSwitch() {
		if (modelPackage == null) {
			modelPackage = ExerdPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public T1 doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T1 doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T1 doSwitch(int classifierID, EObject theEObject) {
		// case labels are the classifier IDs of the model package
		switch (classifierID) {
			case ExerdPackage.EXERD_MODEL: {
				ExerdModel exerdModel = (ExerdModel)theEObject;
				T1 result = caseExerdModel(exerdModel);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.DOCUMENT: {
				Document document = (Document)theEObject;
				T1 result = caseDocument(document);
				if (result == null) result = caseUUIDOwner(document);
				if (result == null) result = caseExerdModel(document);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.CONFIGURATION: {
				Configuration configuration = (Configuration)theEObject;
				T1 result = caseConfiguration(configuration);
				if (result == null) result = caseExerdModel(configuration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.DATABASE_MODEL: {
				DatabaseModel databaseModel = (DatabaseModel)theEObject;
				T1 result = caseDatabaseModel(databaseModel);
				if (result == null) result = caseEditableNameOwner(databaseModel);
				if (result == null) result = caseCommentOwner(databaseModel);
				if (result == null) result = casePhysicalPropertyOwner(databaseModel);
				if (result == null) result = caseNameOwner(databaseModel);
				if (result == null) result = caseUUIDOwner(databaseModel);
				if (result == null) result = caseExerdModel(databaseModel);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.BUSINESS_AREA: {
				BusinessArea businessArea = (BusinessArea)theEObject;
				T1 result = caseBusinessArea(businessArea);
				if (result == null) result = caseEditableNameOwner(businessArea);
				if (result == null) result = caseCommentOwner(businessArea);
				if (result == null) result = caseNameOwner(businessArea);
				if (result == null) result = caseUUIDOwner(businessArea);
				if (result == null) result = caseExerdModel(businessArea);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.VIEW_SETTINGS: {
				ViewSettings viewSettings = (ViewSettings)theEObject;
				T1 result = caseViewSettings(viewSettings);
				if (result == null) result = caseExerdModel(viewSettings);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.SCHEMA: {
				Schema schema = (Schema)theEObject;
				T1 result = caseSchema(schema);
				if (result == null) result = caseEditableNameOwner(schema);
				if (result == null) result = casePhysicalPropertyOwner(schema);
				if (result == null) result = caseCommentOwner(schema);
				if (result == null) result = caseNameOwner(schema);
				if (result == null) result = caseUUIDOwner(schema);
				if (result == null) result = caseExerdModel(schema);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.DIAGRAM: {
				Diagram diagram = (Diagram)theEObject;
				T1 result = caseDiagram(diagram);
				if (result == null) result = caseEditableNameOwner(diagram);
				if (result == null) result = caseCommentOwner(diagram);
				if (result == null) result = caseNameOwner(diagram);
				if (result == null) result = caseUUIDOwner(diagram);
				if (result == null) result = caseExerdModel(diagram);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.SHARED_ICONS: {
				SharedIcons sharedIcons = (SharedIcons)theEObject;
				T1 result = caseSharedIcons(sharedIcons);
				if (result == null) result = caseUUIDOwner(sharedIcons);
				if (result == null) result = caseExerdModel(sharedIcons);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.ICON_OWNER: {
				IconOwner iconOwner = (IconOwner)theEObject;
				T1 result = caseIconOwner(iconOwner);
				if (result == null) result = caseUUIDOwner(iconOwner);
				if (result == null) result = caseExerdModel(iconOwner);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.ICON: {
				Icon icon = (Icon)theEObject;
				T1 result = caseIcon(icon);
				if (result == null) result = caseUUIDOwner(icon);
				if (result == null) result = caseExerdModel(icon);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.PRINT_SETTINGS: {
				PrintSettings printSettings = (PrintSettings)theEObject;
				T1 result = casePrintSettings(printSettings);
				if (result == null) result = caseExerdModel(printSettings);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.NAME_OWNER: {
				NameOwner nameOwner = (NameOwner)theEObject;
				T1 result = caseNameOwner(nameOwner);
				if (result == null) result = caseUUIDOwner(nameOwner);
				if (result == null) result = caseExerdModel(nameOwner);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.EDITABLE_NAME_OWNER: {
				EditableNameOwner editableNameOwner = (EditableNameOwner)theEObject;
				T1 result = caseEditableNameOwner(editableNameOwner);
				if (result == null) result = caseNameOwner(editableNameOwner);
				if (result == null) result = caseUUIDOwner(editableNameOwner);
				if (result == null) result = caseExerdModel(editableNameOwner);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.STATIC_NAME_OWNER: {
				StaticNameOwner staticNameOwner = (StaticNameOwner)theEObject;
				T1 result = caseStaticNameOwner(staticNameOwner);
				if (result == null) result = caseNameOwner(staticNameOwner);
				if (result == null) result = caseUUIDOwner(staticNameOwner);
				if (result == null) result = caseExerdModel(staticNameOwner);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.COMMENT_OWNER: {
				CommentOwner commentOwner = (CommentOwner)theEObject;
				T1 result = caseCommentOwner(commentOwner);
				if (result == null) result = caseUUIDOwner(commentOwner);
				if (result == null) result = caseExerdModel(commentOwner);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.TABLE: {
				Table table = (Table)theEObject;
				T1 result = caseTable(table);
				if (result == null) result = caseEditableNameOwner(table);
				if (result == null) result = caseCommentOwner(table);
				if (result == null) result = caseIconOwner(table);
				if (result == null) result = casePhysicalPropertyOwner(table);
				if (result == null) result = caseNameOwner(table);
				if (result == null) result = caseUUIDOwner(table);
				if (result == null) result = caseExerdModel(table);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.VIEW: {
				View view = (View)theEObject;
				T1 result = caseView(view);
				if (result == null) result = caseEditableNameOwner(view);
				if (result == null) result = caseCommentOwner(view);
				if (result == null) result = caseIconOwner(view);
				if (result == null) result = casePhysicalPropertyOwner(view);
				if (result == null) result = caseNameOwner(view);
				if (result == null) result = caseUUIDOwner(view);
				if (result == null) result = caseExerdModel(view);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.FUNCTION: {
				Function function = (Function)theEObject;
				T1 result = caseFunction(function);
				if (result == null) result = caseEditableNameOwner(function);
				if (result == null) result = caseCommentOwner(function);
				if (result == null) result = caseIconOwner(function);
				if (result == null) result = casePhysicalPropertyOwner(function);
				if (result == null) result = caseNameOwner(function);
				if (result == null) result = caseUUIDOwner(function);
				if (result == null) result = caseExerdModel(function);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.PROCEDURE: {
				Procedure procedure = (Procedure)theEObject;
				T1 result = caseProcedure(procedure);
				if (result == null) result = caseEditableNameOwner(procedure);
				if (result == null) result = caseCommentOwner(procedure);
				if (result == null) result = caseIconOwner(procedure);
				if (result == null) result = casePhysicalPropertyOwner(procedure);
				if (result == null) result = caseNameOwner(procedure);
				if (result == null) result = caseUUIDOwner(procedure);
				if (result == null) result = caseExerdModel(procedure);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.TRIGGER: {
				Trigger trigger = (Trigger)theEObject;
				T1 result = caseTrigger(trigger);
				if (result == null) result = caseEditableNameOwner(trigger);
				if (result == null) result = caseCommentOwner(trigger);
				if (result == null) result = caseIconOwner(trigger);
				if (result == null) result = casePhysicalPropertyOwner(trigger);
				if (result == null) result = caseNameOwner(trigger);
				if (result == null) result = caseUUIDOwner(trigger);
				if (result == null) result = caseExerdModel(trigger);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.COLUMN: {
				Column column = (Column)theEObject;
				T1 result = caseColumn(column);
				if (result == null) result = caseEditableNameOwner(column);
				if (result == null) result = caseCommentOwner(column);
				if (result == null) result = casePhysicalPropertyOwner(column);
				if (result == null) result = caseNameOwner(column);
				if (result == null) result = caseUUIDOwner(column);
				if (result == null) result = caseExerdModel(column);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.COLUMN_GROUP: {
				ColumnGroup columnGroup = (ColumnGroup)theEObject;
				T1 result = caseColumnGroup(columnGroup);
				if (result == null) result = caseEditableNameOwner(columnGroup);
				if (result == null) result = caseCommentOwner(columnGroup);
				if (result == null) result = casePhysicalPropertyOwner(columnGroup);
				if (result == null) result = caseNameOwner(columnGroup);
				if (result == null) result = caseUUIDOwner(columnGroup);
				if (result == null) result = caseExerdModel(columnGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.LOGICAL_COLUMN_GROUP: {
				LogicalColumnGroup logicalColumnGroup = (LogicalColumnGroup)theEObject;
				T1 result = caseLogicalColumnGroup(logicalColumnGroup);
				if (result == null) result = caseColumnGroup(logicalColumnGroup);
				if (result == null) result = caseEditableNameOwner(logicalColumnGroup);
				if (result == null) result = caseCommentOwner(logicalColumnGroup);
				if (result == null) result = casePhysicalPropertyOwner(logicalColumnGroup);
				if (result == null) result = caseNameOwner(logicalColumnGroup);
				if (result == null) result = caseUUIDOwner(logicalColumnGroup);
				if (result == null) result = caseExerdModel(logicalColumnGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.GROUP_MEMBERSHIP: {
				GroupMembership groupMembership = (GroupMembership)theEObject;
				T1 result = caseGroupMembership(groupMembership);
				if (result == null) result = casePhysicalPropertyOwner(groupMembership);
				if (result == null) result = caseUUIDOwner(groupMembership);
				if (result == null) result = caseExerdModel(groupMembership);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.FOREIGN_KEY_COLUMN_GROUP: {
				ForeignKeyColumnGroup foreignKeyColumnGroup = (ForeignKeyColumnGroup)theEObject;
				T1 result = caseForeignKeyColumnGroup(foreignKeyColumnGroup);
				if (result == null) result = caseIndexableColumnGroup(foreignKeyColumnGroup);
				if (result == null) result = caseColumnGroup(foreignKeyColumnGroup);
				if (result == null) result = caseEditableNameOwner(foreignKeyColumnGroup);
				if (result == null) result = caseCommentOwner(foreignKeyColumnGroup);
				if (result == null) result = casePhysicalPropertyOwner(foreignKeyColumnGroup);
				if (result == null) result = caseNameOwner(foreignKeyColumnGroup);
				if (result == null) result = caseUUIDOwner(foreignKeyColumnGroup);
				if (result == null) result = caseExerdModel(foreignKeyColumnGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.PRIMARY_KEY_COLUMN_GROUP: {
				PrimaryKeyColumnGroup primaryKeyColumnGroup = (PrimaryKeyColumnGroup)theEObject;
				T1 result = casePrimaryKeyColumnGroup(primaryKeyColumnGroup);
				if (result == null) result = caseIdentifiableKeyColumnGroup(primaryKeyColumnGroup);
				if (result == null) result = caseIndexableColumnGroup(primaryKeyColumnGroup);
				if (result == null) result = caseColumnGroup(primaryKeyColumnGroup);
				if (result == null) result = caseEditableNameOwner(primaryKeyColumnGroup);
				if (result == null) result = caseCommentOwner(primaryKeyColumnGroup);
				if (result == null) result = casePhysicalPropertyOwner(primaryKeyColumnGroup);
				if (result == null) result = caseNameOwner(primaryKeyColumnGroup);
				if (result == null) result = caseUUIDOwner(primaryKeyColumnGroup);
				if (result == null) result = caseExerdModel(primaryKeyColumnGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.PRIMARY_KEY_MEMBERSHIP: {
				PrimaryKeyMembership primaryKeyMembership = (PrimaryKeyMembership)theEObject;
				T1 result = casePrimaryKeyMembership(primaryKeyMembership);
				if (result == null) result = caseIdentifiableKeyMembership(primaryKeyMembership);
				if (result == null) result = caseIndexableMembership(primaryKeyMembership);
				if (result == null) result = caseGroupMembership(primaryKeyMembership);
				if (result == null) result = casePhysicalPropertyOwner(primaryKeyMembership);
				if (result == null) result = caseUUIDOwner(primaryKeyMembership);
				if (result == null) result = caseExerdModel(primaryKeyMembership);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.COLUMN_REFERENCE: {
				ColumnReference columnReference = (ColumnReference)theEObject;
				T1 result = caseColumnReference(columnReference);
				if (result == null) result = caseIndexableMembership(columnReference);
				if (result == null) result = caseGroupMembership(columnReference);
				if (result == null) result = casePhysicalPropertyOwner(columnReference);
				if (result == null) result = caseUUIDOwner(columnReference);
				if (result == null) result = caseExerdModel(columnReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.DIAGRAM_ENTRY: {
				DiagramEntry diagramEntry = (DiagramEntry)theEObject;
				T1 result = caseDiagramEntry(diagramEntry);
				if (result == null) result = caseCommentOwner(diagramEntry);
				if (result == null) result = caseUUIDOwner(diagramEntry);
				if (result == null) result = caseExerdModel(diagramEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.TABLE_DIAGRAM: {
				TableDiagram tableDiagram = (TableDiagram)theEObject;
				T1 result = caseTableDiagram(tableDiagram);
				if (result == null) result = caseDiagramEntry(tableDiagram);
				if (result == null) result = caseCommentOwner(tableDiagram);
				if (result == null) result = caseUUIDOwner(tableDiagram);
				if (result == null) result = caseExerdModel(tableDiagram);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.NOTE: {
				Note note = (Note)theEObject;
				T1 result = caseNote(note);
				if (result == null) result = caseDiagramEntry(note);
				if (result == null) result = caseCommentOwner(note);
				if (result == null) result = caseUUIDOwner(note);
				if (result == null) result = caseExerdModel(note);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.RELATION: {
				Relation relation = (Relation)theEObject;
				T1 result = caseRelation(relation);
				if (result == null) result = caseExerdModel(relation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.RELATION_MANAGER: {
				RelationManager relationManager = (RelationManager)theEObject;
				T1 result = caseRelationManager(relationManager);
				if (result == null) result = caseExerdModel(relationManager);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.RELATION_ENTRY: {
				@SuppressWarnings("unchecked") Map.Entry<ForeignKeyColumnGroup, Relation> relationEntry = (Map.Entry<ForeignKeyColumnGroup, Relation>)theEObject;
				T1 result = caseRelationEntry(relationEntry);
				if (result == null) result = caseExerdModel((ExerdModel)relationEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.CARDINALITY: {
				Cardinality cardinality = (Cardinality)theEObject;
				T1 result = caseCardinality(cardinality);
				if (result == null) result = caseUUIDOwner(cardinality);
				if (result == null) result = caseExerdModel(cardinality);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.MEMBERSHIP_ENTRY: {
				@SuppressWarnings("unchecked") Map.Entry<ColumnGroup, GroupMembership> membershipEntry = (Map.Entry<ColumnGroup, GroupMembership>)theEObject;
				T1 result = caseMembershipEntry(membershipEntry);
				if (result == null) result = caseUUIDOwner((UUIDOwner)membershipEntry);
				if (result == null) result = caseExerdModel((ExerdModel)membershipEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.DOMAIN: {
				Domain domain = (Domain)theEObject;
				T1 result = caseDomain(domain);
				if (result == null) result = caseCommentOwner(domain);
				if (result == null) result = caseDomainContainer(domain);
				if (result == null) result = caseUUIDOwner(domain);
				if (result == null) result = caseExerdModel(domain);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.DOMAIN_DEFINITION: {
				DomainDefinition domainDefinition = (DomainDefinition)theEObject;
				T1 result = caseDomainDefinition(domainDefinition);
				if (result == null) result = caseDomainContainer(domainDefinition);
				if (result == null) result = caseUUIDOwner(domainDefinition);
				if (result == null) result = caseExerdModel(domainDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.DOMAIN_CONTAINER: {
				DomainContainer domainContainer = (DomainContainer)theEObject;
				T1 result = caseDomainContainer(domainContainer);
				if (result == null) result = caseUUIDOwner(domainContainer);
				if (result == null) result = caseExerdModel(domainContainer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.OBJECT_ATTRIBUTE: {
				@SuppressWarnings("unchecked") ObjectAttribute<Object> objectAttribute = (ObjectAttribute<Object>)theEObject;
				T1 result = caseObjectAttribute(objectAttribute);
				if (result == null) result = caseExerdModel((ExerdModel)objectAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.DERIVED_GROUP: {
				@SuppressWarnings("unchecked") DerivedGroup<Object> derivedGroup = (DerivedGroup<Object>)theEObject;
				T1 result = caseDerivedGroup(derivedGroup);
				if (result == null) result = caseStaticNameOwner(derivedGroup);
				if (result == null) result = caseNameOwner(derivedGroup);
				if (result == null) result = caseUUIDOwner(derivedGroup);
				if (result == null) result = caseExerdModel(derivedGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.DYNAMIC_GROUP: {
				@SuppressWarnings("unchecked") DynamicGroup<Object> dynamicGroup = (DynamicGroup<Object>)theEObject;
				T1 result = caseDynamicGroup(dynamicGroup);
				if (result == null) result = caseStaticNameOwner(dynamicGroup);
				if (result == null) result = caseNameOwner(dynamicGroup);
				if (result == null) result = caseUUIDOwner(dynamicGroup);
				if (result == null) result = caseExerdModel(dynamicGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.PHYSICAL_PROPERTIES: {
				PhysicalProperties physicalProperties = (PhysicalProperties)theEObject;
				T1 result = casePhysicalProperties(physicalProperties);
				if (result == null) result = caseUUIDOwner(physicalProperties);
				if (result == null) result = caseExerdModel(physicalProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.PHYSICAL_PROPERTY_OWNER: {
				PhysicalPropertyOwner physicalPropertyOwner = (PhysicalPropertyOwner)theEObject;
				T1 result = casePhysicalPropertyOwner(physicalPropertyOwner);
				if (result == null) result = caseUUIDOwner(physicalPropertyOwner);
				if (result == null) result = caseExerdModel(physicalPropertyOwner);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.STRING_TO_STRING_ENTRY: {
				@SuppressWarnings("unchecked") Map.Entry<String, String> stringToStringEntry = (Map.Entry<String, String>)theEObject;
				T1 result = caseStringToStringEntry(stringToStringEntry);
				if (result == null) result = caseUUIDOwner((UUIDOwner)stringToStringEntry);
				if (result == null) result = caseExerdModel((ExerdModel)stringToStringEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.CLIP: {
				Clip clip = (Clip)theEObject;
				T1 result = caseClip(clip);
				if (result == null) result = caseExerdModel(clip);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.IDENTIFIABLE_KEY_COLUMN_GROUP: {
				IdentifiableKeyColumnGroup identifiableKeyColumnGroup = (IdentifiableKeyColumnGroup)theEObject;
				T1 result = caseIdentifiableKeyColumnGroup(identifiableKeyColumnGroup);
				if (result == null) result = caseIndexableColumnGroup(identifiableKeyColumnGroup);
				if (result == null) result = caseColumnGroup(identifiableKeyColumnGroup);
				if (result == null) result = caseEditableNameOwner(identifiableKeyColumnGroup);
				if (result == null) result = caseCommentOwner(identifiableKeyColumnGroup);
				if (result == null) result = casePhysicalPropertyOwner(identifiableKeyColumnGroup);
				if (result == null) result = caseNameOwner(identifiableKeyColumnGroup);
				if (result == null) result = caseUUIDOwner(identifiableKeyColumnGroup);
				if (result == null) result = caseExerdModel(identifiableKeyColumnGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.ALTERNATE_KEY_COLUMN_GROUP: {
				AlternateKeyColumnGroup alternateKeyColumnGroup = (AlternateKeyColumnGroup)theEObject;
				T1 result = caseAlternateKeyColumnGroup(alternateKeyColumnGroup);
				if (result == null) result = caseIdentifiableKeyColumnGroup(alternateKeyColumnGroup);
				if (result == null) result = caseIndexableColumnGroup(alternateKeyColumnGroup);
				if (result == null) result = caseColumnGroup(alternateKeyColumnGroup);
				if (result == null) result = caseEditableNameOwner(alternateKeyColumnGroup);
				if (result == null) result = caseCommentOwner(alternateKeyColumnGroup);
				if (result == null) result = casePhysicalPropertyOwner(alternateKeyColumnGroup);
				if (result == null) result = caseNameOwner(alternateKeyColumnGroup);
				if (result == null) result = caseUUIDOwner(alternateKeyColumnGroup);
				if (result == null) result = caseExerdModel(alternateKeyColumnGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.INVERSION_ENTRY_COLUMN_GROUP: {
				InversionEntryColumnGroup inversionEntryColumnGroup = (InversionEntryColumnGroup)theEObject;
				T1 result = caseInversionEntryColumnGroup(inversionEntryColumnGroup);
				if (result == null) result = caseIndexableColumnGroup(inversionEntryColumnGroup);
				if (result == null) result = caseColumnGroup(inversionEntryColumnGroup);
				if (result == null) result = caseEditableNameOwner(inversionEntryColumnGroup);
				if (result == null) result = caseCommentOwner(inversionEntryColumnGroup);
				if (result == null) result = casePhysicalPropertyOwner(inversionEntryColumnGroup);
				if (result == null) result = caseNameOwner(inversionEntryColumnGroup);
				if (result == null) result = caseUUIDOwner(inversionEntryColumnGroup);
				if (result == null) result = caseExerdModel(inversionEntryColumnGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.IDENTIFIABLE_KEY_MEMBERSHIP: {
				IdentifiableKeyMembership identifiableKeyMembership = (IdentifiableKeyMembership)theEObject;
				T1 result = caseIdentifiableKeyMembership(identifiableKeyMembership);
				if (result == null) result = caseIndexableMembership(identifiableKeyMembership);
				if (result == null) result = caseGroupMembership(identifiableKeyMembership);
				if (result == null) result = casePhysicalPropertyOwner(identifiableKeyMembership);
				if (result == null) result = caseUUIDOwner(identifiableKeyMembership);
				if (result == null) result = caseExerdModel(identifiableKeyMembership);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.ALTERNATE_KEY_MEMBERSHIP: {
				AlternateKeyMembership alternateKeyMembership = (AlternateKeyMembership)theEObject;
				T1 result = caseAlternateKeyMembership(alternateKeyMembership);
				if (result == null) result = caseIdentifiableKeyMembership(alternateKeyMembership);
				if (result == null) result = caseIndexableMembership(alternateKeyMembership);
				if (result == null) result = caseGroupMembership(alternateKeyMembership);
				if (result == null) result = casePhysicalPropertyOwner(alternateKeyMembership);
				if (result == null) result = caseUUIDOwner(alternateKeyMembership);
				if (result == null) result = caseExerdModel(alternateKeyMembership);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.INVERSION_ENTRY_MEMBERSHIP: {
				InversionEntryMembership inversionEntryMembership = (InversionEntryMembership)theEObject;
				T1 result = caseInversionEntryMembership(inversionEntryMembership);
				if (result == null) result = caseIndexableMembership(inversionEntryMembership);
				if (result == null) result = caseGroupMembership(inversionEntryMembership);
				if (result == null) result = casePhysicalPropertyOwner(inversionEntryMembership);
				if (result == null) result = caseUUIDOwner(inversionEntryMembership);
				if (result == null) result = caseExerdModel(inversionEntryMembership);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.INDEXABLE_MEMBERSHIP: {
				IndexableMembership indexableMembership = (IndexableMembership)theEObject;
				T1 result = caseIndexableMembership(indexableMembership);
				if (result == null) result = caseGroupMembership(indexableMembership);
				if (result == null) result = casePhysicalPropertyOwner(indexableMembership);
				if (result == null) result = caseUUIDOwner(indexableMembership);
				if (result == null) result = caseExerdModel(indexableMembership);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.CONSTRAINT: {
				Constraint constraint = (Constraint)theEObject;
				T1 result = caseConstraint(constraint);
				if (result == null) result = caseEditableNameOwner(constraint);
				if (result == null) result = caseCommentOwner(constraint);
				if (result == null) result = casePhysicalPropertyOwner(constraint);
				if (result == null) result = caseNameOwner(constraint);
				if (result == null) result = caseUUIDOwner(constraint);
				if (result == null) result = caseExerdModel(constraint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.PRIMARY_KEY_CONSTRAINT: {
				PrimaryKeyConstraint primaryKeyConstraint = (PrimaryKeyConstraint)theEObject;
				T1 result = casePrimaryKeyConstraint(primaryKeyConstraint);
				if (result == null) result = caseConstraint(primaryKeyConstraint);
				if (result == null) result = caseEditableNameOwner(primaryKeyConstraint);
				if (result == null) result = caseCommentOwner(primaryKeyConstraint);
				if (result == null) result = casePhysicalPropertyOwner(primaryKeyConstraint);
				if (result == null) result = caseNameOwner(primaryKeyConstraint);
				if (result == null) result = caseUUIDOwner(primaryKeyConstraint);
				if (result == null) result = caseExerdModel(primaryKeyConstraint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.UNIQUE_CONSTRAINT: {
				UniqueConstraint uniqueConstraint = (UniqueConstraint)theEObject;
				T1 result = caseUniqueConstraint(uniqueConstraint);
				if (result == null) result = caseConstraint(uniqueConstraint);
				if (result == null) result = caseEditableNameOwner(uniqueConstraint);
				if (result == null) result = caseCommentOwner(uniqueConstraint);
				if (result == null) result = casePhysicalPropertyOwner(uniqueConstraint);
				if (result == null) result = caseNameOwner(uniqueConstraint);
				if (result == null) result = caseUUIDOwner(uniqueConstraint);
				if (result == null) result = caseExerdModel(uniqueConstraint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.FOREIGN_KEY_CONSTRAINT: {
				ForeignKeyConstraint foreignKeyConstraint = (ForeignKeyConstraint)theEObject;
				T1 result = caseForeignKeyConstraint(foreignKeyConstraint);
				if (result == null) result = caseConstraint(foreignKeyConstraint);
				if (result == null) result = caseEditableNameOwner(foreignKeyConstraint);
				if (result == null) result = caseCommentOwner(foreignKeyConstraint);
				if (result == null) result = casePhysicalPropertyOwner(foreignKeyConstraint);
				if (result == null) result = caseNameOwner(foreignKeyConstraint);
				if (result == null) result = caseUUIDOwner(foreignKeyConstraint);
				if (result == null) result = caseExerdModel(foreignKeyConstraint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.CHECK_CONSTRAINT: {
				CheckConstraint checkConstraint = (CheckConstraint)theEObject;
				T1 result = caseCheckConstraint(checkConstraint);
				if (result == null) result = caseConstraint(checkConstraint);
				if (result == null) result = caseEditableNameOwner(checkConstraint);
				if (result == null) result = caseCommentOwner(checkConstraint);
				if (result == null) result = casePhysicalPropertyOwner(checkConstraint);
				if (result == null) result = caseNameOwner(checkConstraint);
				if (result == null) result = caseUUIDOwner(checkConstraint);
				if (result == null) result = caseExerdModel(checkConstraint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.INDEXABLE_COLUMN_GROUP: {
				IndexableColumnGroup indexableColumnGroup = (IndexableColumnGroup)theEObject;
				T1 result = caseIndexableColumnGroup(indexableColumnGroup);
				if (result == null) result = caseColumnGroup(indexableColumnGroup);
				if (result == null) result = caseEditableNameOwner(indexableColumnGroup);
				if (result == null) result = caseCommentOwner(indexableColumnGroup);
				if (result == null) result = casePhysicalPropertyOwner(indexableColumnGroup);
				if (result == null) result = caseNameOwner(indexableColumnGroup);
				if (result == null) result = caseUUIDOwner(indexableColumnGroup);
				if (result == null) result = caseExerdModel(indexableColumnGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.PROPERTY_ENTRY: {
				@SuppressWarnings("unchecked") Map.Entry<String, String> propertyEntry = (Map.Entry<String, String>)theEObject;
				T1 result = casePropertyEntry(propertyEntry);
				if (result == null) result = caseUUIDOwner((UUIDOwner)propertyEntry);
				if (result == null) result = caseExerdModel((ExerdModel)propertyEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExerdPackage.UUID_OWNER: {
				UUIDOwner uuidOwner = (UUIDOwner)theEObject;
				T1 result = caseUUIDOwner(uuidOwner);
				if (result == null) result = caseExerdModel(uuidOwner);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Exerd Model</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Exerd Model</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseExerdModel(ExerdModel object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Document</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Document</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseDocument(Document object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseConfiguration(Configuration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Database Model</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Database Model</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseDatabaseModel(DatabaseModel object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Business Area</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Business Area</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseBusinessArea(BusinessArea object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>View Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>View Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseViewSettings(ViewSettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Schema</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Schema</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseSchema(Schema object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Diagram</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Diagram</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseDiagram(Diagram object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Shared Icons</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Shared Icons</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseSharedIcons(SharedIcons object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Icon Owner</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Icon Owner</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseIconOwner(IconOwner object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Icon</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Icon</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseIcon(Icon object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Print Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Print Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 casePrintSettings(PrintSettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Name Owner</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Name Owner</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseNameOwner(NameOwner object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Editable Name Owner</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Editable Name Owner</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseEditableNameOwner(EditableNameOwner object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Static Name Owner</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Static Name Owner</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseStaticNameOwner(StaticNameOwner object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Comment Owner</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Comment Owner</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseCommentOwner(CommentOwner object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseTable(Table object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>View</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>View</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseView(View object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Function</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Function</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseFunction(Function object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Procedure</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Procedure</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseProcedure(Procedure object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Trigger</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Trigger</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseTrigger(Trigger object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Column</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Column</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseColumn(Column object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Column Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Column Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseColumnGroup(ColumnGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Logical Column Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Logical Column Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseLogicalColumnGroup(LogicalColumnGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Group Membership</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Group Membership</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseGroupMembership(GroupMembership object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Foreign Key Column Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Foreign Key Column Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseForeignKeyColumnGroup(ForeignKeyColumnGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Primary Key Column Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Primary Key Column Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 casePrimaryKeyColumnGroup(PrimaryKeyColumnGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Primary Key Membership</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Primary Key Membership</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 casePrimaryKeyMembership(PrimaryKeyMembership object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Column Reference</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Column Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseColumnReference(ColumnReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Diagram Entry</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Diagram Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseDiagramEntry(DiagramEntry object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Diagram</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Diagram</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseTableDiagram(TableDiagram object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Note</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Note</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseNote(Note object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Relation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Relation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseRelation(Relation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Relation Manager</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Relation Manager</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseRelationManager(RelationManager object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Relation Entry</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Relation Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseRelationEntry(Map.Entry<ForeignKeyColumnGroup, Relation> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Cardinality</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Cardinality</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseCardinality(Cardinality object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Membership Entry</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Membership Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseMembershipEntry(Map.Entry<ColumnGroup, GroupMembership> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Domain</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Domain</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseDomain(Domain object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Domain Definition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Domain Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseDomainDefinition(DomainDefinition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Domain Container</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Domain Container</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseDomainContainer(DomainContainer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Object Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Object Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public <T> T1 caseObjectAttribute(ObjectAttribute<T> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Derived Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Derived Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public <T> T1 caseDerivedGroup(DerivedGroup<T> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Dynamic Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Dynamic Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public <T> T1 caseDynamicGroup(DynamicGroup<T> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Physical Properties</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Physical Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 casePhysicalProperties(PhysicalProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Physical Property Owner</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Physical Property Owner</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 casePhysicalPropertyOwner(PhysicalPropertyOwner object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>String To String Entry</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>String To String Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseStringToStringEntry(Map.Entry<String, String> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Clip</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Clip</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseClip(Clip object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Identifiable Key Column Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Identifiable Key Column Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseIdentifiableKeyColumnGroup(IdentifiableKeyColumnGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Alternate Key Column Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Alternate Key Column Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseAlternateKeyColumnGroup(AlternateKeyColumnGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Inversion Entry Column Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Inversion Entry Column Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseInversionEntryColumnGroup(InversionEntryColumnGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Identifiable Key Membership</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Identifiable Key Membership</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseIdentifiableKeyMembership(IdentifiableKeyMembership object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Alternate Key Membership</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Alternate Key Membership</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseAlternateKeyMembership(AlternateKeyMembership object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Inversion Entry Membership</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Inversion Entry Membership</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseInversionEntryMembership(InversionEntryMembership object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Indexable Membership</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Indexable Membership</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseIndexableMembership(IndexableMembership object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Constraint</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Constraint</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseConstraint(Constraint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Primary Key Constraint</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Primary Key Constraint</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 casePrimaryKeyConstraint(PrimaryKeyConstraint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Unique Constraint</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Unique Constraint</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseUniqueConstraint(UniqueConstraint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Foreign Key Constraint</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Foreign Key Constraint</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseForeignKeyConstraint(ForeignKeyConstraint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Check Constraint</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Check Constraint</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseCheckConstraint(CheckConstraint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Indexable Column Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Indexable Column Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseIndexableColumnGroup(IndexableColumnGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Property Entry</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Property Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 casePropertyEntry(Map.Entry<String, String> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>UUID Owner</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>UUID Owner</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseUUIDOwner(UUIDOwner object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T1 defaultCase(EObject object) {
		return null;
	}

} //ExerdSwitch
