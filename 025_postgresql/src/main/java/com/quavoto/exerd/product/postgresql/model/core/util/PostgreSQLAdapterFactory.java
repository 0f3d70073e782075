/*
 * Builds EMF adapters for objects of the PostgreSQL model package by sending each target through a
 * PostgreSQLSwitch to one create method per model type. createAdapter casts the notifier to
 * EObject and hands it to modelSwitch, whose overridden cases each call the matching create
 * method, and whose defaultCase calls createEObjectAdapter. All create methods here return null,
 * so a subclass has to override the ones for the types it wants to adapt. isFactoryForType decides
 * which objects this factory claims, using the package held in the static modelPackage field.
 */
package com.quavoto.exerd.product.postgresql.model.core.util;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.UUIDOwner;
import com.quavoto.exerd.product.postgresql.model.core.CheckConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.core.ColumnProperties;
import com.quavoto.exerd.product.postgresql.model.core.CommonVacuum;
import com.quavoto.exerd.product.postgresql.model.core.ConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.core.DatabaseProperties;
import com.quavoto.exerd.product.postgresql.model.core.ExclusionConstraint;
import com.quavoto.exerd.product.postgresql.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.core.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.core.IndexableMembershipProperties;
import com.quavoto.exerd.product.postgresql.model.core.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.core.PrimaryKeyConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.core.SchemaProperties;
import com.quavoto.exerd.product.postgresql.model.core.Sequence;
import com.quavoto.exerd.product.postgresql.model.core.SequenceGroup;
import com.quavoto.exerd.product.postgresql.model.core.TableProperties;
import com.quavoto.exerd.product.postgresql.model.core.TableVacuum;
import com.quavoto.exerd.product.postgresql.model.core.Tablespace;
import com.quavoto.exerd.product.postgresql.model.core.TablespaceGroup;
import com.quavoto.exerd.product.postgresql.model.core.ToastVacuum;
import com.quavoto.exerd.product.postgresql.model.core.UniqueConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.core.UserDatatype;
import com.quavoto.exerd.product.postgresql.model.core.UserDatatypeGroup;
import com.quavoto.exerd.product.postgresql.model.core.ViewProperties;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class PostgreSQLAdapterFactory extends AdapterFactoryImpl {
	/**
	 * Shared by all instances and filled in by the first constructor call; isFactoryForType
	 * compares against it by identity.
	 */
	protected static PostgreSQLPackage modelPackage;

	public PostgreSQLAdapterFactory() {
		// Only set while still null, so later instances keep the same package reference instead of
		// reassigning it.
		if (modelPackage == null) {
			modelPackage = PostgreSQLPackage.eINSTANCE;
		}
	}

	/**
	 * Returns true for the package object itself or for any EObject whose EClass belongs to that
	 * package; anything else, including null and objects from other packages, gives false.
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Compares packages by identity, so an EClass from a different package instance with
			// the same content does not count.
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * Each case ignores the object it receives and only picks the create method for its type, so
	 * which adapter is built depends on the type the switch matches, not on the object's state.
	 */
	protected PostgreSQLSwitch<Adapter> modelSwitch =
		new PostgreSQLSwitch<Adapter>() {
			public Adapter caseConstraintProperties(ConstraintProperties object) {
				return createConstraintPropertiesAdapter();
			}
			public Adapter caseCheckConstraintProperties(CheckConstraintProperties object) {
				return createCheckConstraintPropertiesAdapter();
			}
			public Adapter caseForeignKeyConstraintProperties(ForeignKeyConstraintProperties object) {
				return createForeignKeyConstraintPropertiesAdapter();
			}
			public Adapter caseUniqueConstraintProperties(UniqueConstraintProperties object) {
				return createUniqueConstraintPropertiesAdapter();
			}
			public Adapter casePrimaryKeyConstraintProperties(PrimaryKeyConstraintProperties object) {
				return createPrimaryKeyConstraintPropertiesAdapter();
			}
			public Adapter caseIndexProperties(IndexProperties object) {
				return createIndexPropertiesAdapter();
			}
			public Adapter caseColumnProperties(ColumnProperties object) {
				return createColumnPropertiesAdapter();
			}
			public Adapter caseTableProperties(TableProperties object) {
				return createTablePropertiesAdapter();
			}
			public Adapter caseViewProperties(ViewProperties object) {
				return createViewPropertiesAdapter();
			}
			public Adapter caseDatabaseProperties(DatabaseProperties object) {
				return createDatabasePropertiesAdapter();
			}
			public Adapter caseTablespaceGroup(TablespaceGroup object) {
				return createTablespaceGroupAdapter();
			}
			public Adapter caseSchemaProperties(SchemaProperties object) {
				return createSchemaPropertiesAdapter();
			}
			public Adapter caseSequenceGroup(SequenceGroup object) {
				return createSequenceGroupAdapter();
			}
			public Adapter caseUserDatatypeGroup(UserDatatypeGroup object) {
				return createUserDatatypeGroupAdapter();
			}
			public Adapter caseSequence(Sequence object) {
				return createSequenceAdapter();
			}
			public Adapter caseTablespace(Tablespace object) {
				return createTablespaceAdapter();
			}
			public Adapter caseExclusionConstraint(ExclusionConstraint object) {
				return createExclusionConstraintAdapter();
			}
			public Adapter caseIndexableMembershipProperties(IndexableMembershipProperties object) {
				return createIndexableMembershipPropertiesAdapter();
			}
			public Adapter caseCommonVacuum(CommonVacuum object) {
				return createCommonVacuumAdapter();
			}
			public Adapter caseTableVacuum(TableVacuum object) {
				return createTableVacuumAdapter();
			}
			public Adapter caseToastVacuum(ToastVacuum object) {
				return createToastVacuumAdapter();
			}
			public Adapter caseUserDatatype(UserDatatype object) {
				return createUserDatatypeAdapter();
			}
			// This case and the ones below take types from the shared exerd model package rather
			// than the PostgreSQL one, so overriding their create methods affects every matched
			// object of those types.
			public Adapter caseExerdModel(ExerdModel object) {
				return createExerdModelAdapter();
			}
			public Adapter caseUUIDOwner(UUIDOwner object) {
				return createUUIDOwnerAdapter();
			}
			public Adapter casePhysicalProperties(PhysicalProperties object) {
				return createPhysicalPropertiesAdapter();
			}
			public Adapter caseNameOwner(NameOwner object) {
				return createNameOwnerAdapter();
			}
			public Adapter caseEditableNameOwner(EditableNameOwner object) {
				return createEditableNameOwnerAdapter();
			}
			public Adapter caseCommentOwner(CommentOwner object) {
				return createCommentOwnerAdapter();
			}
			public Adapter casePhysicalPropertyOwner(PhysicalPropertyOwner object) {
				return createPhysicalPropertyOwnerAdapter();
			}
			public Adapter caseConstraint(Constraint object) {
				return createConstraintAdapter();
			}
			// The fallback case of the switch; it also yields null unless createEObjectAdapter is
			// overridden.
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * The target must be an EObject, otherwise the cast throws ClassCastException; the result is
	 * whatever the chosen case returns, which is null with the create methods as written here.
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Returns null, meaning no adapter for this type; a subclass overrides it to supply one. The
	 * same holds for every create method below.
	 */
	public Adapter createConstraintPropertiesAdapter() {
		return null;
	}

	public Adapter createCheckConstraintPropertiesAdapter() {
		return null;
	}

	public Adapter createForeignKeyConstraintPropertiesAdapter() {
		return null;
	}

	public Adapter createUniqueConstraintPropertiesAdapter() {
		return null;
	}

	public Adapter createPrimaryKeyConstraintPropertiesAdapter() {
		return null;
	}

	public Adapter createIndexPropertiesAdapter() {
		return null;
	}

	public Adapter createColumnPropertiesAdapter() {
		return null;
	}

	public Adapter createTablePropertiesAdapter() {
		return null;
	}

	/**
	 * Used for ViewProperties objects such as ViewPropertiesImpl; returning null leaves them
	 * without an adapter from this factory.
	 */
	public Adapter createViewPropertiesAdapter() {
		return null;
	}

	public Adapter createDatabasePropertiesAdapter() {
		return null;
	}

	public Adapter createTablespaceGroupAdapter() {
		return null;
	}

	public Adapter createSchemaPropertiesAdapter() {
		return null;
	}

	public Adapter createSequenceGroupAdapter() {
		return null;
	}

	public Adapter createUserDatatypeGroupAdapter() {
		return null;
	}

	public Adapter createSequenceAdapter() {
		return null;
	}

	public Adapter createTablespaceAdapter() {
		return null;
	}

	public Adapter createExclusionConstraintAdapter() {
		return null;
	}

	public Adapter createIndexableMembershipPropertiesAdapter() {
		return null;
	}

	public Adapter createCommonVacuumAdapter() {
		return null;
	}

	public Adapter createTableVacuumAdapter() {
		return null;
	}

	public Adapter createToastVacuumAdapter() {
		return null;
	}

	public Adapter createUserDatatypeAdapter() {
		return null;
	}

	public Adapter createExerdModelAdapter() {
		return null;
	}

	public Adapter createUUIDOwnerAdapter() {
		return null;
	}

	public Adapter createPhysicalPropertiesAdapter() {
		return null;
	}

	public Adapter createNameOwnerAdapter() {
		return null;
	}

	public Adapter createEditableNameOwnerAdapter() {
		return null;
	}

	public Adapter createCommentOwnerAdapter() {
		return null;
	}

	public Adapter createPhysicalPropertyOwnerAdapter() {
		return null;
	}

	public Adapter createConstraintAdapter() {
		return null;
	}

	/**
	 * Called from defaultCase; returning null here means objects that no type-specific case
	 * handles also get no adapter.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
