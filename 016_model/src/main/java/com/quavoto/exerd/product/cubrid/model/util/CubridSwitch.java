/*
 * Sends an EMF model object to a handler method picked by its model class, so a subclass overrides
 * only the handlers it needs and gets a typed result back. doSwitch(EObject) reads the object's
 * EClass. If that class belongs to the CUBRID package, its classifier ID selects a chain of
 * handlers that runs from the most specific type up through its supertypes and stops at the first
 * non-null result. Otherwise dispatch climbs the first supertype until it reaches a CUBRID class
 * or a class with no supertypes, which goes to defaultCase. Every handler here returns null, so an
 * instance with no overrides yields null for any input.
 */
package com.quavoto.exerd.product.cubrid.model.util;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;
import com.quavoto.exerd.product.cubrid.model.ColumnProperties;
import com.quavoto.exerd.product.cubrid.model.ConstraintProperties;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.DatabaseProperties;
import com.quavoto.exerd.product.cubrid.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.cubrid.model.IndexProperties;
import com.quavoto.exerd.product.cubrid.model.Partition;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm;
import com.quavoto.exerd.product.cubrid.model.PartitionDefinition;
import com.quavoto.exerd.product.cubrid.model.PartitionValue;
import com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.cubrid.model.SchemaProperties;
import com.quavoto.exerd.product.cubrid.model.SharedIdentity;
import com.quavoto.exerd.product.cubrid.model.TableProperties;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class CubridSwitch<T> {

	/**
	 * Static, so it is shared by all instances and subclasses. The first constructor call fills
	 * it, and it is used only to test whether an EClass is declared in the CUBRID package.
	 */
	protected static CubridPackage modelPackage;

	public CubridSwitch() {
		// Assigns only once; later constructions find it non-null and skip the assignment.
		if (modelPackage == null) {
			modelPackage = CubridPackage.eINSTANCE;
		}
	}

	/**
	 * Entry point; calling eClass() on a null argument throws NullPointerException. The result is
	 * the first non-null handler value along the chain, or defaultCase's value.
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Identity comparison: the class must be contained directly in this package object, so
		// classes declared in any other package take the supertype branch.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// Only the first supertype is followed, so handlers for types reachable only through
			// later supertypes are never tried here. For example, a foreign class whose first
			// supertype is TableProperties ends up in the TABLE_PROPERTIES chain.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	// Classifier IDs of the CubridPackage model classes
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each case casts the object to the interface for its ID, so an ID paired with an object
		// of another type throws ClassCastException. Any ID not listed goes straight to
		// defaultCase.
		switch (classifierID) {
			case CubridPackage.CONSTRAINT_PROPERTIES: {
				ConstraintProperties constraintProperties = (ConstraintProperties)theEObject;
				T result = caseConstraintProperties(constraintProperties);
				if (result == null) result = casePhysicalProperties(constraintProperties);
				if (result == null) result = caseUUIDOwner(constraintProperties);
				if (result == null) result = caseExerdModel(constraintProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Overriding only caseConstraintProperties also catches foreign-key properties. If
			// caseForeignKeyConstraintProperties returns null, the chain reaches
			// caseConstraintProperties before the physical, UUID and model handlers.
			case CubridPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES: {
				ForeignKeyConstraintProperties foreignKeyConstraintProperties = (ForeignKeyConstraintProperties)theEObject;
				T result = caseForeignKeyConstraintProperties(foreignKeyConstraintProperties);
				if (result == null) result = caseConstraintProperties(foreignKeyConstraintProperties);
				if (result == null) result = casePhysicalProperties(foreignKeyConstraintProperties);
				if (result == null) result = caseUUIDOwner(foreignKeyConstraintProperties);
				if (result == null) result = caseExerdModel(foreignKeyConstraintProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CubridPackage.SCHEMA_PROPERTIES: {
				SchemaProperties schemaProperties = (SchemaProperties)theEObject;
				T result = caseSchemaProperties(schemaProperties);
				if (result == null) result = casePhysicalProperties(schemaProperties);
				if (result == null) result = caseUUIDOwner(schemaProperties);
				if (result == null) result = caseExerdModel(schemaProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CubridPackage.TABLE_PROPERTIES: {
				TableProperties tableProperties = (TableProperties)theEObject;
				T result = caseTableProperties(tableProperties);
				if (result == null) result = casePhysicalProperties(tableProperties);
				if (result == null) result = caseUUIDOwner(tableProperties);
				if (result == null) result = caseExerdModel(tableProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CubridPackage.COLUMN_PROPERTIES: {
				ColumnProperties columnProperties = (ColumnProperties)theEObject;
				T result = caseColumnProperties(columnProperties);
				if (result == null) result = casePhysicalProperties(columnProperties);
				if (result == null) result = caseUUIDOwner(columnProperties);
				if (result == null) result = caseExerdModel(columnProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// This chain skips casePhysicalProperties; after casePartition only the UUID, model
			// and default handlers are tried.
			case CubridPackage.PARTITION: {
				Partition partition = (Partition)theEObject;
				T result = casePartition(partition);
				if (result == null) result = caseUUIDOwner(partition);
				if (result == null) result = caseExerdModel(partition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Name and comment handlers run in a fixed order: EditableNameOwner, then
			// CommentOwner, then NameOwner. An override of an earlier one that returns non-null
			// hides the later ones.
			case CubridPackage.PARTITION_DEFINITION: {
				PartitionDefinition partitionDefinition = (PartitionDefinition)theEObject;
				T result = casePartitionDefinition(partitionDefinition);
				if (result == null) result = caseEditableNameOwner(partitionDefinition);
				if (result == null) result = caseCommentOwner(partitionDefinition);
				if (result == null) result = caseNameOwner(partitionDefinition);
				if (result == null) result = caseUUIDOwner(partitionDefinition);
				if (result == null) result = caseExerdModel(partitionDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CubridPackage.PARTITION_ALGORITHM: {
				PartitionAlgorithm partitionAlgorithm = (PartitionAlgorithm)theEObject;
				T result = casePartitionAlgorithm(partitionAlgorithm);
				if (result == null) result = caseUUIDOwner(partitionAlgorithm);
				if (result == null) result = caseExerdModel(partitionAlgorithm);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CubridPackage.PARTITION_VALUE: {
				PartitionValue partitionValue = (PartitionValue)theEObject;
				T result = casePartitionValue(partitionValue);
				if (result == null) result = caseUUIDOwner(partitionValue);
				if (result == null) result = caseExerdModel(partitionValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// casePartitionDefinition runs before the name and comment handlers here, so a visitor
			// that overrides only casePartitionDefinition also handles primary partition
			// definitions.
			case CubridPackage.PRIMARY_PARTITION_DEFINITION: {
				PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition)theEObject;
				T result = casePrimaryPartitionDefinition(primaryPartitionDefinition);
				if (result == null) result = casePartitionDefinition(primaryPartitionDefinition);
				if (result == null) result = caseEditableNameOwner(primaryPartitionDefinition);
				if (result == null) result = caseCommentOwner(primaryPartitionDefinition);
				if (result == null) result = caseNameOwner(primaryPartitionDefinition);
				if (result == null) result = caseUUIDOwner(primaryPartitionDefinition);
				if (result == null) result = caseExerdModel(primaryPartitionDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Like Partition, PartitionAlgorithm and PartitionValue, this chain has no
			// physical-properties step.
			case CubridPackage.SHARED_IDENTITY: {
				SharedIdentity sharedIdentity = (SharedIdentity)theEObject;
				T result = caseSharedIdentity(sharedIdentity);
				if (result == null) result = caseUUIDOwner(sharedIdentity);
				if (result == null) result = caseExerdModel(sharedIdentity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CubridPackage.DATABASE_PROPERTIES: {
				DatabaseProperties databaseProperties = (DatabaseProperties)theEObject;
				T result = caseDatabaseProperties(databaseProperties);
				if (result == null) result = casePhysicalProperties(databaseProperties);
				if (result == null) result = caseUUIDOwner(databaseProperties);
				if (result == null) result = caseExerdModel(databaseProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CubridPackage.INDEX_PROPERTIES: {
				IndexProperties indexProperties = (IndexProperties)theEObject;
				T result = caseIndexProperties(indexProperties);
				if (result == null) result = casePhysicalProperties(indexProperties);
				if (result == null) result = caseUUIDOwner(indexProperties);
				if (result == null) result = caseExerdModel(indexProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Reached for classifier IDs of package classes that have no case above.
			default:
				return defaultCase(theEObject);
		}
	}

	/**
	 * A null return means "not handled" and lets the chain move on to the next, more general
	 * handler. Override it to return a non-null value and stop dispatch for constraint properties
	 * and for foreign-key properties.
	 */
	public T caseConstraintProperties(ConstraintProperties object) {
		return null;
	}

	public T caseForeignKeyConstraintProperties(ForeignKeyConstraintProperties object) {
		return null;
	}

	public T caseSchemaProperties(SchemaProperties object) {
		return null;
	}

	public T caseTableProperties(TableProperties object) {
		return null;
	}

	public T caseColumnProperties(ColumnProperties object) {
		return null;
	}

	public T casePartition(Partition object) {
		return null;
	}

	public T casePartitionDefinition(PartitionDefinition object) {
		return null;
	}

	/**
	 * Tried only for PRIMARY_PARTITION_DEFINITION; returning null falls back to
	 * casePartitionDefinition.
	 */
	public T casePrimaryPartitionDefinition(PrimaryPartitionDefinition object) {
		return null;
	}

	public T casePartitionAlgorithm(PartitionAlgorithm object) {
		return null;
	}

	public T casePartitionValue(PartitionValue object) {
		return null;
	}

	public T caseSharedIdentity(SharedIdentity object) {
		return null;
	}

	public T caseDatabaseProperties(DatabaseProperties object) {
		return null;
	}

	public T caseIndexProperties(IndexProperties object) {
		return null;
	}

	/**
	 * Last type-specific handler in every chain above, so an override here catches each listed
	 * CUBRID class whose more specific handlers returned null.
	 */
	public T caseExerdModel(ExerdModel object) {
		return null;
	}

	/**
	 * Tried for constraint, foreign-key, schema, table, column, database and index properties, but
	 * not for the partition types or shared identity.
	 */
	public T casePhysicalProperties(PhysicalProperties object) {
		return null;
	}

	/**
	 * Appears in every chain, just before caseExerdModel.
	 */
	public T caseUUIDOwner(UUIDOwner object) {
		return null;
	}

	/**
	 * Reached only from the two partition-definition chains, after EditableNameOwner and
	 * CommentOwner.
	 */
	public T caseNameOwner(NameOwner object) {
		return null;
	}

	public T caseEditableNameOwner(EditableNameOwner object) {
		return null;
	}

	public T caseCommentOwner(CommentOwner object) {
		return null;
	}

	/**
	 * Called when every handler in a chain returns null, for unlisted IDs, or for a non-CUBRID
	 * class with no supertypes. Its null return becomes doSwitch's result unless overridden.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
