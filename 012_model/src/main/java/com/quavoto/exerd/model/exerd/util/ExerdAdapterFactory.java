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

import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.model.exerd.ExerdPackage
 */
public class ExerdAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected static ExerdPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public ExerdAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = ExerdPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ExerdSwitch<Adapter> modelSwitch = new ExerdSwitch<Adapter>() {
		@Override
		public Adapter caseExerdModel(ExerdModel object) {
			return createExerdModelAdapter();
		}
		@Override
		public Adapter caseDocument(Document object) {
			return createDocumentAdapter();
		}
		@Override
		public Adapter caseConfiguration(Configuration object) {
			return createConfigurationAdapter();
		}
		@Override
		public Adapter caseDatabaseModel(DatabaseModel object) {
			return createDatabaseModelAdapter();
		}
		@Override
		public Adapter caseBusinessArea(BusinessArea object) {
			return createBusinessAreaAdapter();
		}
		@Override
		public Adapter caseViewSettings(ViewSettings object) {
			return createViewSettingsAdapter();
		}
		@Override
		public Adapter caseSchema(Schema object) {
			return createSchemaAdapter();
		}
		@Override
		public Adapter caseDiagram(Diagram object) {
			return createDiagramAdapter();
		}
		@Override
		public Adapter caseSharedIcons(SharedIcons object) {
			return createSharedIconsAdapter();
		}
		@Override
		public Adapter caseIconOwner(IconOwner object) {
			return createIconOwnerAdapter();
		}
		@Override
		public Adapter caseIcon(Icon object) {
			return createIconAdapter();
		}
		@Override
		public Adapter casePrintSettings(PrintSettings object) {
			return createPrintSettingsAdapter();
		}
		@Override
		public Adapter caseNameOwner(NameOwner object) {
			return createNameOwnerAdapter();
		}
		@Override
		public Adapter caseEditableNameOwner(EditableNameOwner object) {
			return createEditableNameOwnerAdapter();
		}
		@Override
		public Adapter caseStaticNameOwner(StaticNameOwner object) {
			return createStaticNameOwnerAdapter();
		}
		@Override
		public Adapter caseCommentOwner(CommentOwner object) {
			return createCommentOwnerAdapter();
		}
		@Override
		public Adapter caseTable(Table object) {
			return createTableAdapter();
		}
		@Override
		public Adapter caseView(View object) {
			return createViewAdapter();
		}
		@Override
		public Adapter caseFunction(Function object) {
			return createFunctionAdapter();
		}
		@Override
		public Adapter caseProcedure(Procedure object) {
			return createProcedureAdapter();
		}
		@Override
		public Adapter caseTrigger(Trigger object) {
			return createTriggerAdapter();
		}
		@Override
		public Adapter caseColumn(Column object) {
			return createColumnAdapter();
		}
		@Override
		public Adapter caseColumnGroup(ColumnGroup object) {
			return createColumnGroupAdapter();
		}
		@Override
		public Adapter caseLogicalColumnGroup(LogicalColumnGroup object) {
			return createLogicalColumnGroupAdapter();
		}
		@Override
		public Adapter caseGroupMembership(GroupMembership object) {
			return createGroupMembershipAdapter();
		}
		@Override
		public Adapter caseForeignKeyColumnGroup(ForeignKeyColumnGroup object) {
			return createForeignKeyColumnGroupAdapter();
		}
		@Override
		public Adapter casePrimaryKeyColumnGroup(PrimaryKeyColumnGroup object) {
			return createPrimaryKeyColumnGroupAdapter();
		}
		@Override
		public Adapter casePrimaryKeyMembership(PrimaryKeyMembership object) {
			return createPrimaryKeyMembershipAdapter();
		}
		@Override
		public Adapter caseColumnReference(ColumnReference object) {
			return createColumnReferenceAdapter();
		}
		@Override
		public Adapter caseDiagramEntry(DiagramEntry object) {
			return createDiagramEntryAdapter();
		}
		@Override
		public Adapter caseTableDiagram(TableDiagram object) {
			return createTableDiagramAdapter();
		}
		@Override
		public Adapter caseNote(Note object) {
			return createNoteAdapter();
		}
		@Override
		public Adapter caseRelation(Relation object) {
			return createRelationAdapter();
		}
		@Override
		public Adapter caseRelationManager(RelationManager object) {
			return createRelationManagerAdapter();
		}
		@Override
		public Adapter caseRelationEntry(
				Map.Entry<ForeignKeyColumnGroup, Relation> object) {
			return createRelationEntryAdapter();
		}
		@Override
		public Adapter caseCardinality(Cardinality object) {
			return createCardinalityAdapter();
		}
		@Override
		public Adapter caseMembershipEntry(
				Map.Entry<ColumnGroup, GroupMembership> object) {
			return createMembershipEntryAdapter();
		}
		@Override
		public Adapter caseDomain(Domain object) {
			return createDomainAdapter();
		}
		@Override
		public Adapter caseDomainDefinition(DomainDefinition object) {
			return createDomainDefinitionAdapter();
		}
		@Override
		public Adapter caseDomainContainer(DomainContainer object) {
			return createDomainContainerAdapter();
		}
		@Override
		public <T> Adapter caseObjectAttribute(ObjectAttribute<T> object) {
			return createObjectAttributeAdapter();
		}
		@Override
		public <T> Adapter caseDerivedGroup(DerivedGroup<T> object) {
			return createDerivedGroupAdapter();
		}
		@Override
		public <T> Adapter caseDynamicGroup(DynamicGroup<T> object) {
			return createDynamicGroupAdapter();
		}
		@Override
		public Adapter casePhysicalProperties(PhysicalProperties object) {
			return createPhysicalPropertiesAdapter();
		}
		@Override
		public Adapter casePhysicalPropertyOwner(PhysicalPropertyOwner object) {
			return createPhysicalPropertyOwnerAdapter();
		}
		@Override
		public Adapter caseStringToStringEntry(Map.Entry<String, String> object) {
			return createStringToStringEntryAdapter();
		}
		@Override
		public Adapter caseClip(Clip object) {
			return createClipAdapter();
		}
		@Override
		public Adapter caseIdentifiableKeyColumnGroup(
				IdentifiableKeyColumnGroup object) {
			return createIdentifiableKeyColumnGroupAdapter();
		}
		@Override
		public Adapter caseAlternateKeyColumnGroup(
				AlternateKeyColumnGroup object) {
			return createAlternateKeyColumnGroupAdapter();
		}
		@Override
		public Adapter caseInversionEntryColumnGroup(
				InversionEntryColumnGroup object) {
			return createInversionEntryColumnGroupAdapter();
		}
		@Override
		public Adapter caseIdentifiableKeyMembership(
				IdentifiableKeyMembership object) {
			return createIdentifiableKeyMembershipAdapter();
		}
		@Override
		public Adapter caseAlternateKeyMembership(AlternateKeyMembership object) {
			return createAlternateKeyMembershipAdapter();
		}
		@Override
		public Adapter caseInversionEntryMembership(
				InversionEntryMembership object) {
			return createInversionEntryMembershipAdapter();
		}
		@Override
		public Adapter caseIndexableMembership(IndexableMembership object) {
			return createIndexableMembershipAdapter();
		}
		@Override
		public Adapter caseConstraint(Constraint object) {
			return createConstraintAdapter();
		}
		@Override
		public Adapter casePrimaryKeyConstraint(PrimaryKeyConstraint object) {
			return createPrimaryKeyConstraintAdapter();
		}
		@Override
		public Adapter caseUniqueConstraint(UniqueConstraint object) {
			return createUniqueConstraintAdapter();
		}
		@Override
		public Adapter caseForeignKeyConstraint(ForeignKeyConstraint object) {
			return createForeignKeyConstraintAdapter();
		}
		@Override
		public Adapter caseCheckConstraint(CheckConstraint object) {
			return createCheckConstraintAdapter();
		}
		@Override
		public Adapter caseIndexableColumnGroup(IndexableColumnGroup object) {
			return createIndexableColumnGroupAdapter();
		}
		@Override
		public Adapter casePropertyEntry(Map.Entry<String, String> object) {
			return createPropertyEntryAdapter();
		}
		@Override
		public Adapter caseUUIDOwner(UUIDOwner object) {
			return createUUIDOwnerAdapter();
		}
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.model.exerd.ExerdModel <em>Exerd Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.model.exerd.ExerdModel
	 * @generated
	 */
	public Adapter createExerdModelAdapter() {
		return null;
	}

	public Adapter createColumnAdapter() {
		return null;
	}

	public Adapter createColumnGroupAdapter() {
		return null;
	}

	public Adapter createLogicalColumnGroupAdapter() {
		return null;
	}

	public Adapter createColumnReferenceAdapter() {
		return null;
	}

	public Adapter createCommentOwnerAdapter() {
		return null;
	}

	public Adapter createConfigurationAdapter() {
		return null;
	}

	public Adapter createDatabaseModelAdapter() {
		return null;
	}

	public Adapter createBusinessAreaAdapter() {
		return null;
	}

	public Adapter createDiagramAdapter() {
		return null;
	}

	public Adapter createSharedIconsAdapter() {
		return null;
	}

	public Adapter createPrintSettingsAdapter() {
		return null;
	}

	public Adapter createDiagramEntryAdapter() {
		return null;
	}

	public Adapter createDocumentAdapter() {
		return null;
	}

	public Adapter createDomainAdapter() {
		return null;
	}

	public Adapter createDomainDefinitionAdapter() {
		return null;
	}

	public Adapter createDomainContainerAdapter() {
		return null;
	}

	public Adapter createDynamicGroupAdapter() {
		return null;
	}

	public Adapter createEObjectAdapter() {
		return null;
	}

	public Adapter createForeignKeyColumnGroupAdapter() {
		return null;
	}

	public Adapter createGroupMembershipAdapter() {
		return null;
	}

	public Adapter createIconOwnerAdapter() {
		return null;
	}

	public Adapter createIconAdapter() {
		return null;
	}

	public Adapter createMembershipEntryAdapter() {
		return null;
	}

	public Adapter createNameOwnerAdapter() {
		return null;
	}

	public Adapter createEditableNameOwnerAdapter() {
		return null;
	}

	public Adapter createStaticNameOwnerAdapter() {
		return null;
	}

	public Adapter createNoteAdapter() {
		return null;
	}

	public Adapter createObjectAttributeAdapter() {
		return null;
	}

	public Adapter createDerivedGroupAdapter() {
		return null;
	}

	public Adapter createPhysicalPropertiesAdapter() {
		return null;
	}

	public Adapter createPhysicalPropertyOwnerAdapter() {
		return null;
	}

	public Adapter createPrimaryKeyColumnGroupAdapter() {
		return null;
	}

	public Adapter createPrimaryKeyMembershipAdapter() {
		return null;
	}

	public Adapter createRelationAdapter() {
		return null;
	}

	public Adapter createRelationEntryAdapter() {
		return null;
	}

	public Adapter createCardinalityAdapter() {
		return null;
	}

	public Adapter createRelationManagerAdapter() {
		return null;
	}

	public Adapter createSchemaAdapter() {
		return null;
	}

	public Adapter createStringToStringEntryAdapter() {
		return null;
	}

	public Adapter createClipAdapter() {
		return null;
	}

	public Adapter createIdentifiableKeyColumnGroupAdapter() {
		return null;
	}

	public Adapter createAlternateKeyColumnGroupAdapter() {
		return null;
	}

	public Adapter createInversionEntryColumnGroupAdapter() {
		return null;
	}

	public Adapter createIdentifiableKeyMembershipAdapter() {
		return null;
	}

	public Adapter createAlternateKeyMembershipAdapter() {
		return null;
	}

	public Adapter createInversionEntryMembershipAdapter() {
		return null;
	}

	public Adapter createIndexableMembershipAdapter() {
		return null;
	}

	public Adapter createConstraintAdapter() {
		return null;
	}

	public Adapter createPrimaryKeyConstraintAdapter() {
		return null;
	}

	public Adapter createUniqueConstraintAdapter() {
		return null;
	}

	public Adapter createForeignKeyConstraintAdapter() {
		return null;
	}

	public Adapter createCheckConstraintAdapter() {
		return null;
	}

	public Adapter createIndexableColumnGroupAdapter() {
		return null;
	}

	public Adapter createPropertyEntryAdapter() {
		return null;
	}

	public Adapter createUUIDOwnerAdapter() {
		return null;
	}

	public Adapter createTableAdapter() {
		return null;
	}

	public Adapter createViewAdapter() {
		return null;
	}

	public Adapter createFunctionAdapter() {
		return null;
	}

	public Adapter createProcedureAdapter() {
		return null;
	}

	public Adapter createTriggerAdapter() {
		return null;
	}

	public Adapter createTableDiagramAdapter() {
		return null;
	}

	public Adapter createViewSettingsAdapter() {
		return null;
	}

}
