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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * the <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 *
 * @see com.quavoto.exerd.product.postgresql.model.core.PostgreSQLPackage
 */
public class PostgreSQLSwitch<T> {

	/**
	 * The cached model package
	 */
	protected static PostgreSQLPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public PostgreSQLSwitch() {
		// The field is static, so all instances share one package reference. Any constructor that
		// finds it null stores the same eINSTANCE. The two-argument doSwitch compares class
		// containers against it by identity.
		if (modelPackage == null) {
			modelPackage = PostgreSQLPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 *
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// theEObject must not be null, since its eClass() is read at once. The search starts from
		// the object's runtime class, not from the type the caller declared.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 *
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// This is an identity test. Only classes whose container is this exact package object are
		// dispatched by classifier ID; a class from any other package climbs its supertypes
		// instead.
		if (theEClass.eContainer() == modelPackage) {
			// The ID must match the case numbering in the switch below. An ID outside 0 to 21 ends
			// in defaultCase without any typed case being tried.
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// Only the first supertype is followed, one level per call. For a class from another
			// package whose first supertype is TableVacuum, the walk lands on case 19; its second
			// and later supertypes are never visited.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// A class with no supertypes, or a chain that never reaches this package, ends in
			// defaultCase with no caseXXX call at all.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 *
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each case casts to the type the ID stands for, then tries handlers from most specific to
		// most general. The first non-null result wins and later handlers are not called, so
		// reordering the lines inside a case changes which override takes effect when several
		// return non-null.
		switch (classifierID) {
			case 0: {
				// The cast relies on the classifier ID agreeing with the object's type. A mismatch
				// throws ClassCastException rather than falling through to defaultCase.
				ConstraintProperties constraintProperties = (ConstraintProperties)theEObject;
				T result = caseConstraintProperties(constraintProperties);
				if (result == null) result = casePhysicalProperties(constraintProperties);
				if (result == null) result = caseUUIDOwner(constraintProperties);
				if (result == null) result = caseExerdModel(constraintProperties);
				// defaultCase is the last step in every case; if it also returns null, the switch
				// returns null.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				// caseConstraintProperties is not in this chain, so an override of it never
				// receives a CheckConstraintProperties object.
				CheckConstraintProperties checkConstraintProperties = (CheckConstraintProperties)theEObject;
				T result = caseCheckConstraintProperties(checkConstraintProperties);
				if (result == null) result = casePhysicalProperties(checkConstraintProperties);
				if (result == null) result = caseUUIDOwner(checkConstraintProperties);
				if (result == null) result = caseExerdModel(checkConstraintProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				ForeignKeyConstraintProperties foreignKeyConstraintProperties = (ForeignKeyConstraintProperties)theEObject;
				T result = caseForeignKeyConstraintProperties(foreignKeyConstraintProperties);
				// caseConstraintProperties comes between the specific case and
				// casePhysicalProperties. One override of it therefore covers foreign key, unique
				// and primary key constraint properties unless their own cases answer first.
				if (result == null) result = caseConstraintProperties(foreignKeyConstraintProperties);
				if (result == null) result = casePhysicalProperties(foreignKeyConstraintProperties);
				if (result == null) result = caseUUIDOwner(foreignKeyConstraintProperties);
				if (result == null) result = caseExerdModel(foreignKeyConstraintProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				UniqueConstraintProperties uniqueConstraintProperties = (UniqueConstraintProperties)theEObject;
				T result = caseUniqueConstraintProperties(uniqueConstraintProperties);
				// This is the same chain as the foreign key case, with
				// caseUniqueConstraintProperties tried first.
				if (result == null) result = caseConstraintProperties(uniqueConstraintProperties);
				if (result == null) result = casePhysicalProperties(uniqueConstraintProperties);
				if (result == null) result = caseUUIDOwner(uniqueConstraintProperties);
				if (result == null) result = caseExerdModel(uniqueConstraintProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				PrimaryKeyConstraintProperties primaryKeyConstraintProperties = (PrimaryKeyConstraintProperties)theEObject;
				T result = casePrimaryKeyConstraintProperties(primaryKeyConstraintProperties);
				if (result == null) result = caseConstraintProperties(primaryKeyConstraintProperties);
				if (result == null) result = casePhysicalProperties(primaryKeyConstraintProperties);
				if (result == null) result = caseUUIDOwner(primaryKeyConstraintProperties);
				if (result == null) result = caseExerdModel(primaryKeyConstraintProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				IndexProperties indexProperties = (IndexProperties)theEObject;
				T result = caseIndexProperties(indexProperties);
				if (result == null) result = casePhysicalProperties(indexProperties);
				if (result == null) result = caseUUIDOwner(indexProperties);
				if (result == null) result = caseExerdModel(indexProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				ColumnProperties columnProperties = (ColumnProperties)theEObject;
				T result = caseColumnProperties(columnProperties);
				if (result == null) result = casePhysicalProperties(columnProperties);
				if (result == null) result = caseUUIDOwner(columnProperties);
				if (result == null) result = caseExerdModel(columnProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				TableProperties tableProperties = (TableProperties)theEObject;
				T result = caseTableProperties(tableProperties);
				if (result == null) result = casePhysicalProperties(tableProperties);
				if (result == null) result = caseUUIDOwner(tableProperties);
				if (result == null) result = caseExerdModel(tableProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				ViewProperties viewProperties = (ViewProperties)theEObject;
				T result = caseViewProperties(viewProperties);
				if (result == null) result = casePhysicalProperties(viewProperties);
				if (result == null) result = caseUUIDOwner(viewProperties);
				if (result == null) result = caseExerdModel(viewProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				DatabaseProperties databaseProperties = (DatabaseProperties)theEObject;
				T result = caseDatabaseProperties(databaseProperties);
				if (result == null) result = casePhysicalProperties(databaseProperties);
				if (result == null) result = caseUUIDOwner(databaseProperties);
				if (result == null) result = caseExerdModel(databaseProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				// Group types skip casePhysicalProperties; after their own case, only
				// caseUUIDOwner and caseExerdModel are tried. The same holds for SequenceGroup,
				// UserDatatypeGroup and CommonVacuum.
				TablespaceGroup tablespaceGroup = (TablespaceGroup)theEObject;
				T result = caseTablespaceGroup(tablespaceGroup);
				if (result == null) result = caseUUIDOwner(tablespaceGroup);
				if (result == null) result = caseExerdModel(tablespaceGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				SchemaProperties schemaProperties = (SchemaProperties)theEObject;
				T result = caseSchemaProperties(schemaProperties);
				if (result == null) result = casePhysicalProperties(schemaProperties);
				if (result == null) result = caseUUIDOwner(schemaProperties);
				if (result == null) result = caseExerdModel(schemaProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				SequenceGroup sequenceGroup = (SequenceGroup)theEObject;
				T result = caseSequenceGroup(sequenceGroup);
				if (result == null) result = caseUUIDOwner(sequenceGroup);
				if (result == null) result = caseExerdModel(sequenceGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				UserDatatypeGroup userDatatypeGroup = (UserDatatypeGroup)theEObject;
				T result = caseUserDatatypeGroup(userDatatypeGroup);
				if (result == null) result = caseUUIDOwner(userDatatypeGroup);
				if (result == null) result = caseExerdModel(userDatatypeGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				Sequence sequence = (Sequence)theEObject;
				T result = caseSequence(sequence);
				// The name and comment cases come before casePhysicalProperties, and
				// caseEditableNameOwner comes before caseNameOwner. A non-null result from
				// caseEditableNameOwner therefore hides caseNameOwner here. Tablespace and
				// UserDatatype use the same order.
				if (result == null) result = caseEditableNameOwner(sequence);
				if (result == null) result = caseCommentOwner(sequence);
				if (result == null) result = casePhysicalProperties(sequence);
				if (result == null) result = caseNameOwner(sequence);
				if (result == null) result = caseUUIDOwner(sequence);
				if (result == null) result = caseExerdModel(sequence);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				Tablespace tablespace = (Tablespace)theEObject;
				T result = caseTablespace(tablespace);
				if (result == null) result = caseEditableNameOwner(tablespace);
				if (result == null) result = caseCommentOwner(tablespace);
				if (result == null) result = casePhysicalProperties(tablespace);
				if (result == null) result = caseNameOwner(tablespace);
				if (result == null) result = caseUUIDOwner(tablespace);
				if (result == null) result = caseExerdModel(tablespace);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				ExclusionConstraint exclusionConstraint = (ExclusionConstraint)theEObject;
				T result = caseExclusionConstraint(exclusionConstraint);
				// ExclusionConstraint goes through caseConstraint and casePhysicalPropertyOwner,
				// never through caseConstraintProperties or casePhysicalProperties.
				if (result == null) result = caseConstraint(exclusionConstraint);
				if (result == null) result = caseEditableNameOwner(exclusionConstraint);
				if (result == null) result = caseCommentOwner(exclusionConstraint);
				if (result == null) result = casePhysicalPropertyOwner(exclusionConstraint);
				if (result == null) result = caseNameOwner(exclusionConstraint);
				if (result == null) result = caseUUIDOwner(exclusionConstraint);
				if (result == null) result = caseExerdModel(exclusionConstraint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				IndexableMembershipProperties indexableMembershipProperties = (IndexableMembershipProperties)theEObject;
				T result = caseIndexableMembershipProperties(indexableMembershipProperties);
				if (result == null) result = casePhysicalProperties(indexableMembershipProperties);
				if (result == null) result = caseUUIDOwner(indexableMembershipProperties);
				if (result == null) result = caseExerdModel(indexableMembershipProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				CommonVacuum commonVacuum = (CommonVacuum)theEObject;
				T result = caseCommonVacuum(commonVacuum);
				if (result == null) result = caseUUIDOwner(commonVacuum);
				if (result == null) result = caseExerdModel(commonVacuum);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				TableVacuum tableVacuum = (TableVacuum)theEObject;
				T result = caseTableVacuum(tableVacuum);
				// TableVacuum falls back to caseCommonVacuum before the generic cases. One
				// override of caseCommonVacuum thus covers case 18, 19 and 20 objects.
				if (result == null) result = caseCommonVacuum(tableVacuum);
				if (result == null) result = caseUUIDOwner(tableVacuum);
				if (result == null) result = caseExerdModel(tableVacuum);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				ToastVacuum toastVacuum = (ToastVacuum)theEObject;
				T result = caseToastVacuum(toastVacuum);
				// This is the same fallback as TableVacuum: caseCommonVacuum is tried before
				// caseUUIDOwner.
				if (result == null) result = caseCommonVacuum(toastVacuum);
				if (result == null) result = caseUUIDOwner(toastVacuum);
				if (result == null) result = caseExerdModel(toastVacuum);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				UserDatatype userDatatype = (UserDatatype)theEObject;
				T result = caseUserDatatype(userDatatype);
				if (result == null) result = caseEditableNameOwner(userDatatype);
				if (result == null) result = caseCommentOwner(userDatatype);
				if (result == null) result = casePhysicalProperties(userDatatype);
				if (result == null) result = caseNameOwner(userDatatype);
				if (result == null) result = caseUUIDOwner(userDatatype);
				if (result == null) result = caseExerdModel(userDatatype);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// This is reached for any classifier ID outside 0 to 21, with no cast and no typed
			// case.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Constraint Properties</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Constraint Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseConstraintProperties(ConstraintProperties object) {
		// This is tried for ConstraintProperties itself and for foreign key, unique and primary
		// key constraint properties, but not for check constraint properties.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Check Constraint Properties</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Check Constraint Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCheckConstraintProperties(CheckConstraintProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Foreign Key Constraint Properties</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Foreign Key Constraint Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseForeignKeyConstraintProperties(ForeignKeyConstraintProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Unique Constraint Properties</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Unique Constraint Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseUniqueConstraintProperties(UniqueConstraintProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Primary Key Constraint Properties</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Primary Key Constraint Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T casePrimaryKeyConstraintProperties(PrimaryKeyConstraintProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Index Properties</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Index Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIndexProperties(IndexProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Column Properties</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Column Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseColumnProperties(ColumnProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Properties</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTableProperties(TableProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>View Properties</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>View Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseViewProperties(ViewProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Database Properties</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Database Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDatabaseProperties(DatabaseProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Tablespace Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Tablespace Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTablespaceGroup(TablespaceGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Schema Properties</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Schema Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSchemaProperties(SchemaProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sequence Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sequence Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSequenceGroup(SequenceGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>User Datatype Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>User Datatype Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseUserDatatypeGroup(UserDatatypeGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sequence</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sequence</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSequence(Sequence object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Tablespace</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Tablespace</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTablespace(Tablespace object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Exclusion Constraint</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Exclusion Constraint</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseExclusionConstraint(ExclusionConstraint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Indexable Membership Properties</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Indexable Membership Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIndexableMembershipProperties(IndexableMembershipProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Common Vacuum</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Common Vacuum</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCommonVacuum(CommonVacuum object) {
		// This is tried for CommonVacuum, TableVacuum and ToastVacuum objects, always before
		// caseUUIDOwner.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Vacuum</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Vacuum</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTableVacuum(TableVacuum object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Toast Vacuum</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Toast Vacuum</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseToastVacuum(ToastVacuum object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>User Datatype</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>User Datatype</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseUserDatatype(UserDatatype object) {
		return null;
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
	 */
	public T caseExerdModel(ExerdModel object) {
		// Every numbered case tries this last before defaultCase. An override here catches every
		// object dispatched by ID unless a more specific case already answered.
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
	 */
	public T caseUUIDOwner(UUIDOwner object) {
		// This is tried in all 22 numbered cases, always just before caseExerdModel.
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
	 */
	public T casePhysicalProperties(PhysicalProperties object) {
		// This is tried for the property types, Sequence, Tablespace and UserDatatype. It is not
		// tried for the group types, the vacuum types or ExclusionConstraint.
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
	 */
	public T caseNameOwner(NameOwner object) {
		// This is reached only after caseEditableNameOwner, caseCommentOwner and
		// casePhysicalProperties have all returned null, or after casePhysicalPropertyOwner for
		// ExclusionConstraint.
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
	 */
	public T caseEditableNameOwner(EditableNameOwner object) {
		// This is tried for Sequence, Tablespace, UserDatatype and ExclusionConstraint, always
		// ahead of caseCommentOwner and caseNameOwner.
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
	 */
	public T caseCommentOwner(CommentOwner object) {
		// This is tried only for the same four types as caseEditableNameOwner, and always directly
		// after it.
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
	 */
	public T casePhysicalPropertyOwner(PhysicalPropertyOwner object) {
		// In this switch, this is reached only from the ExclusionConstraint case, after
		// caseCommentOwner.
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
	 */
	public T caseConstraint(Constraint object) {
		// In this switch, this is reached only from the ExclusionConstraint case, directly after
		// its own case.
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
	 */
	public T defaultCase(EObject object) {
		// This is also reached directly, with no typed case tried, in two situations: for
		// classifier IDs outside 0 to 21, and for classes from other packages whose
		// first-supertype chain never reaches this package.
		return null;
	}

} //PostgreSQLSwitch
