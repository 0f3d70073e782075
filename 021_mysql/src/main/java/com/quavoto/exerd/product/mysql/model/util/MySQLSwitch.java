package com.quavoto.exerd.product.mysql.model.util;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;
import com.quavoto.exerd.product.mysql.model.ColumnProperties;
import com.quavoto.exerd.product.mysql.model.ConstraintProperties;
import com.quavoto.exerd.product.mysql.model.DatabaseProperties;
import com.quavoto.exerd.product.mysql.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.mysql.model.IndexProperties;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.Partition;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithm;
import com.quavoto.exerd.product.mysql.model.PartitionDefinition;
import com.quavoto.exerd.product.mysql.model.PartitionValue;
import com.quavoto.exerd.product.mysql.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.mysql.model.SchemaProperties;
import com.quavoto.exerd.product.mysql.model.SubpartitionDefinition;
import com.quavoto.exerd.product.mysql.model.TableProperties;
import com.quavoto.exerd.product.mysql.model.Tablespace;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)} to invoke the
 * <code>caseXXX</code> method for each class of the model, starting with the actual class of the object and proceeding up the inheritance hierarchy until a non-null
 * result is returned, which is the result of the switch. <!-- end-user-doc -->
 * 
 * @see com.quavoto.exerd.product.mysql.model.MySQLPackage
 * @generated
 */
public class MySQLSwitch<T> {
    /**
     * The cached model package
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static MySQLPackage modelPackage;

    /**
     * Creates an instance of the switch.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public MySQLSwitch() {
        if (modelPackage == null) {
            modelPackage = MySQLPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    public T doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected T doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        } else {
            List<EClass> eSuperTypes = theEClass.getESuperTypes();
            return eSuperTypes.isEmpty() ?
                    defaultCase(theEObject)
                    : doSwitch(eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
        case MySQLPackage.CONSTRAINT_PROPERTIES: {
            ConstraintProperties constraintProperties = (ConstraintProperties)theEObject;
            T result = caseConstraintProperties(constraintProperties);
            if (result == null) result = casePhysicalProperties(constraintProperties);
            if (result == null) result = caseUUIDOwner(constraintProperties);
            if (result == null) result = caseExerdModel(constraintProperties);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case MySQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES: {
            ForeignKeyConstraintProperties foreignKeyConstraintProperties = (ForeignKeyConstraintProperties)theEObject;
            T result = caseForeignKeyConstraintProperties(foreignKeyConstraintProperties);
            if (result == null) result = caseConstraintProperties(foreignKeyConstraintProperties);
            if (result == null) result = casePhysicalProperties(foreignKeyConstraintProperties);
            if (result == null) result = caseUUIDOwner(foreignKeyConstraintProperties);
            if (result == null) result = caseExerdModel(foreignKeyConstraintProperties);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case MySQLPackage.INDEX_PROPERTIES: {
            IndexProperties indexProperties = (IndexProperties)theEObject;
            T result = caseIndexProperties(indexProperties);
            if (result == null) result = casePhysicalProperties(indexProperties);
            if (result == null) result = caseUUIDOwner(indexProperties);
            if (result == null) result = caseExerdModel(indexProperties);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case MySQLPackage.SCHEMA_PROPERTIES: {
            SchemaProperties schemaProperties = (SchemaProperties)theEObject;
            T result = caseSchemaProperties(schemaProperties);
            if (result == null) result = casePhysicalProperties(schemaProperties);
            if (result == null) result = caseUUIDOwner(schemaProperties);
            if (result == null) result = caseExerdModel(schemaProperties);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case MySQLPackage.DATABASE_PROPERTIES: {
            DatabaseProperties databaseProperties = (DatabaseProperties)theEObject;
            T result = caseDatabaseProperties(databaseProperties);
            if (result == null) result = casePhysicalProperties(databaseProperties);
            if (result == null) result = caseUUIDOwner(databaseProperties);
            if (result == null) result = caseExerdModel(databaseProperties);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case MySQLPackage.TABLESPACE: {
            Tablespace tablespace = (Tablespace)theEObject;
            T result = caseTablespace(tablespace);
            if (result == null) result = caseEditableNameOwner(tablespace);
            if (result == null) result = caseCommentOwner(tablespace);
            if (result == null) result = caseNameOwner(tablespace);
            if (result == null) result = caseUUIDOwner(tablespace);
            if (result == null) result = caseExerdModel(tablespace);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case MySQLPackage.LOG_FILE_GROUP: {
            LogFileGroup logFileGroup = (LogFileGroup)theEObject;
            T result = caseLogFileGroup(logFileGroup);
            if (result == null) result = caseEditableNameOwner(logFileGroup);
            if (result == null) result = caseCommentOwner(logFileGroup);
            if (result == null) result = caseNameOwner(logFileGroup);
            if (result == null) result = caseUUIDOwner(logFileGroup);
            if (result == null) result = caseExerdModel(logFileGroup);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case MySQLPackage.TABLE_PROPERTIES: {
            TableProperties tableProperties = (TableProperties)theEObject;
            T result = caseTableProperties(tableProperties);
            if (result == null) result = casePhysicalProperties(tableProperties);
            if (result == null) result = caseUUIDOwner(tableProperties);
            if (result == null) result = caseExerdModel(tableProperties);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case MySQLPackage.COLUMN_PROPERTIES: {
            ColumnProperties columnProperties = (ColumnProperties)theEObject;
            T result = caseColumnProperties(columnProperties);
            if (result == null) result = casePhysicalProperties(columnProperties);
            if (result == null) result = caseUUIDOwner(columnProperties);
            if (result == null) result = caseExerdModel(columnProperties);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case MySQLPackage.PARTITION: {
            Partition partition = (Partition)theEObject;
            T result = casePartition(partition);
            if (result == null) result = caseUUIDOwner(partition);
            if (result == null) result = caseExerdModel(partition);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case MySQLPackage.PARTITION_DEFINITION: {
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
        case MySQLPackage.PRIMARY_PARTITION_DEFINITION: {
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
        case MySQLPackage.SUBPARTITION_DEFINITION: {
            SubpartitionDefinition subpartitionDefinition = (SubpartitionDefinition)theEObject;
            T result = caseSubpartitionDefinition(subpartitionDefinition);
            if (result == null) result = casePartitionDefinition(subpartitionDefinition);
            if (result == null) result = caseEditableNameOwner(subpartitionDefinition);
            if (result == null) result = caseCommentOwner(subpartitionDefinition);
            if (result == null) result = caseNameOwner(subpartitionDefinition);
            if (result == null) result = caseUUIDOwner(subpartitionDefinition);
            if (result == null) result = caseExerdModel(subpartitionDefinition);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case MySQLPackage.PARTITION_ALGORITHM: {
            PartitionAlgorithm partitionAlgorithm = (PartitionAlgorithm)theEObject;
            T result = casePartitionAlgorithm(partitionAlgorithm);
            if (result == null) result = caseUUIDOwner(partitionAlgorithm);
            if (result == null) result = caseExerdModel(partitionAlgorithm);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case MySQLPackage.PARTITION_VALUE: {
            PartitionValue partitionValue = (PartitionValue)theEObject;
            T result = casePartitionValue(partitionValue);
            if (result == null) result = caseUUIDOwner(partitionValue);
            if (result == null) result = caseExerdModel(partitionValue);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        default:
            return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Constraint Properties</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Constraint Properties</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T caseConstraintProperties(ConstraintProperties object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Foreign Key Constraint Properties</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Foreign Key Constraint Properties</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T caseForeignKeyConstraintProperties(ForeignKeyConstraintProperties object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Index Properties</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Index Properties</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIndexProperties(IndexProperties object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Schema Properties</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Schema Properties</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSchemaProperties(SchemaProperties object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Database Properties</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Database Properties</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDatabaseProperties(DatabaseProperties object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Tablespace</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Tablespace</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T caseTablespace(Tablespace object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Log File Group</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Log File Group</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T caseLogFileGroup(LogFileGroup object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Table Properties</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Table Properties</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T caseTableProperties(TableProperties object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Column Properties</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Column Properties</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T caseColumnProperties(ColumnProperties object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Partition</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Partition</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T casePartition(Partition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Partition Definition</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Partition Definition</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T casePartitionDefinition(PartitionDefinition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Primary Partition Definition</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Primary Partition Definition</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T casePrimaryPartitionDefinition(PrimaryPartitionDefinition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Subpartition Definition</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Subpartition Definition</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSubpartitionDefinition(SubpartitionDefinition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Partition Algorithm</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Partition Algorithm</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T casePartitionAlgorithm(PartitionAlgorithm object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Partition Value</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Partition Value</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T casePartitionValue(PartitionValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Model</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Model</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T caseExerdModel(ExerdModel object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Physical Properties</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Physical Properties</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T casePhysicalProperties(PhysicalProperties object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>UUID Owner</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>UUID Owner</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T caseUUIDOwner(UUIDOwner object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Name Owner</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Name Owner</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T caseNameOwner(NameOwner object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Editable Name Owner</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Editable Name Owner</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T caseEditableNameOwner(EditableNameOwner object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Comment Owner</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Comment Owner</em>'.
     * @see #doSwitch(EObject) doSwitch(EObject)
     * @generated
     */
    public T caseCommentOwner(CommentOwner object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch, but this is the last case anyway. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T defaultCase(EObject object) {
        return null;
    }

} //MySQLSwitch
