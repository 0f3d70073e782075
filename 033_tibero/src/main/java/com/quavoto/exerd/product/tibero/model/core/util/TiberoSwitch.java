package com.quavoto.exerd.product.tibero.model.core.util;

import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;
import com.quavoto.exerd.product.tibero.model.core.ConstraintProperties;
import com.quavoto.exerd.product.tibero.model.core.DataFile;
import com.quavoto.exerd.product.tibero.model.core.DatabaseProperties;
import com.quavoto.exerd.product.tibero.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.tibero.model.core.IndexAttribute;
import com.quavoto.exerd.product.tibero.model.core.IndexProperties;
import com.quavoto.exerd.product.tibero.model.core.SegmentAttribute;
import com.quavoto.exerd.product.tibero.model.core.Storage;
import com.quavoto.exerd.product.tibero.model.core.TableProperties;
import com.quavoto.exerd.product.tibero.model.core.Tablespace;
import com.quavoto.exerd.product.tibero.model.core.TablespaceExtentManagement;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;
import com.quavoto.exerd.product.tibero.model.core.ViewProperties;

import java.util.List;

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
 * @see com.quavoto.exerd.product.tibero.model.core.TiberoPackage
 * @generated
 */
public class TiberoSwitch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static TiberoPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TiberoSwitch() {
		if (modelPackage == null) {
			modelPackage = TiberoPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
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
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case TiberoPackage.DATABASE_PROPERTIES: {
				DatabaseProperties databaseProperties = (DatabaseProperties)theEObject;
				T result = caseDatabaseProperties(databaseProperties);
				if (result == null) result = casePhysicalProperties(databaseProperties);
				if (result == null) result = caseUUIDOwner(databaseProperties);
				if (result == null) result = caseExerdModel(databaseProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case TiberoPackage.CONSTRAINT_PROPERTIES: {
				ConstraintProperties constraintProperties = (ConstraintProperties)theEObject;
				T result = caseConstraintProperties(constraintProperties);
				if (result == null) result = casePhysicalProperties(constraintProperties);
				if (result == null) result = caseUUIDOwner(constraintProperties);
				if (result == null) result = caseExerdModel(constraintProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case TiberoPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES: {
				ForeignKeyConstraintProperties foreignKeyConstraintProperties = (ForeignKeyConstraintProperties)theEObject;
				T result = caseForeignKeyConstraintProperties(foreignKeyConstraintProperties);
				if (result == null) result = caseConstraintProperties(foreignKeyConstraintProperties);
				if (result == null) result = casePhysicalProperties(foreignKeyConstraintProperties);
				if (result == null) result = caseUUIDOwner(foreignKeyConstraintProperties);
				if (result == null) result = caseExerdModel(foreignKeyConstraintProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case TiberoPackage.TABLE_PROPERTIES: {
				TableProperties tableProperties = (TableProperties)theEObject;
				T result = caseTableProperties(tableProperties);
				if (result == null) result = casePhysicalProperties(tableProperties);
				if (result == null) result = caseUUIDOwner(tableProperties);
				if (result == null) result = caseExerdModel(tableProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case TiberoPackage.VIEW_PROPERTIES: {
				ViewProperties viewProperties = (ViewProperties)theEObject;
				T result = caseViewProperties(viewProperties);
				if (result == null) result = casePhysicalProperties(viewProperties);
				if (result == null) result = caseUUIDOwner(viewProperties);
				if (result == null) result = caseExerdModel(viewProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case TiberoPackage.INDEX_PROPERTIES: {
				IndexProperties indexProperties = (IndexProperties)theEObject;
				T result = caseIndexProperties(indexProperties);
				if (result == null) result = casePhysicalProperties(indexProperties);
				if (result == null) result = caseUUIDOwner(indexProperties);
				if (result == null) result = caseExerdModel(indexProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case TiberoPackage.TABLESPACE: {
				Tablespace tablespace = (Tablespace)theEObject;
				T result = caseTablespace(tablespace);
				if (result == null) result = caseEditableNameOwner(tablespace);
				if (result == null) result = casePhysicalProperties(tablespace);
				if (result == null) result = caseNameOwner(tablespace);
				if (result == null) result = caseUUIDOwner(tablespace);
				if (result == null) result = caseExerdModel(tablespace);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case TiberoPackage.DATA_FILE: {
				DataFile dataFile = (DataFile)theEObject;
				T result = caseDataFile(dataFile);
				if (result == null) result = casePhysicalProperties(dataFile);
				if (result == null) result = caseUUIDOwner(dataFile);
				if (result == null) result = caseExerdModel(dataFile);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case TiberoPackage.TABLESPACE_EXTENT_MANAGEMENT: {
				TablespaceExtentManagement tablespaceExtentManagement = (TablespaceExtentManagement)theEObject;
				T result = caseTablespaceExtentManagement(tablespaceExtentManagement);
				if (result == null) result = casePhysicalProperties(tablespaceExtentManagement);
				if (result == null) result = caseUUIDOwner(tablespaceExtentManagement);
				if (result == null) result = caseExerdModel(tablespaceExtentManagement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case TiberoPackage.INDEX_ATTRIBUTE: {
				IndexAttribute indexAttribute = (IndexAttribute)theEObject;
				T result = caseIndexAttribute(indexAttribute);
				if (result == null) result = casePhysicalProperties(indexAttribute);
				if (result == null) result = caseUUIDOwner(indexAttribute);
				if (result == null) result = caseExerdModel(indexAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case TiberoPackage.SEGMENT_ATTRIBUTE: {
				SegmentAttribute segmentAttribute = (SegmentAttribute)theEObject;
				T result = caseSegmentAttribute(segmentAttribute);
				if (result == null) result = casePhysicalProperties(segmentAttribute);
				if (result == null) result = caseUUIDOwner(segmentAttribute);
				if (result == null) result = caseExerdModel(segmentAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case TiberoPackage.STORAGE: {
				Storage storage = (Storage)theEObject;
				T result = caseStorage(storage);
				if (result == null) result = casePhysicalProperties(storage);
				if (result == null) result = caseUUIDOwner(storage);
				if (result == null) result = caseExerdModel(storage);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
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
	 * @generated
	 */
	public T caseDatabaseProperties(DatabaseProperties object) {
		return null;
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
	 * @generated
	 */
	public T caseConstraintProperties(ConstraintProperties object) {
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
	 * @generated
	 */
	public T caseForeignKeyConstraintProperties(ForeignKeyConstraintProperties object) {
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
	 * @generated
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
	 * @generated
	 */
	public T caseViewProperties(ViewProperties object) {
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
	 * @generated
	 */
	public T caseIndexProperties(IndexProperties object) {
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
	 * @generated
	 */
	public T caseTablespace(Tablespace object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data File</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data File</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataFile(DataFile object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Tablespace Extent Management</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Tablespace Extent Management</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTablespaceExtentManagement(TablespaceExtentManagement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Index Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Index Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIndexAttribute(IndexAttribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Segment Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Segment Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSegmentAttribute(SegmentAttribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Storage</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Storage</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStorage(Storage object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Model</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Model</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExerdModel(ExerdModel object) {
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
	public T caseUUIDOwner(UUIDOwner object) {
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
	public T casePhysicalProperties(PhysicalProperties object) {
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
	public T caseNameOwner(NameOwner object) {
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
	public T caseEditableNameOwner(EditableNameOwner object) {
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
	public T defaultCase(EObject object) {
		return null;
	}

} //TiberoSwitch
