/*
 * Dispatches an EObject from the Oracle 10g physical model to a handler method that returns a
 * result of type T, so a subclass overrides only the handlers it needs. doSwitch(EObject) reads
 * the object's EClass. If that class is declared in Oracle10gPackage, its integer classifier ID
 * selects a case; otherwise the first supertype is tried, recursively. Each case casts the object
 * and calls handlers from the most specific type to the most general, stops at the first non-null
 * result, and falls back to defaultCase. Every handler here returns null, so an instance that
 * overrides nothing always yields null. The package reference is static state, shared by all
 * instances and set by the first constructor call.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel.util;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;
import com.quavoto.exerd.product.oracle10g.physicalModel.CheckConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ColumnProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataFile;
import com.quavoto.exerd.product.oracle10g.physicalModel.DomainIndex;
import com.quavoto.exerd.product.oracle10g.physicalModel.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexColumnExpression;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.ParallelAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.PhysicalStorageAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.PrimaryKeyConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.SchemaProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;
import com.quavoto.exerd.product.oracle10g.physicalModel.SequenceGroup;
import com.quavoto.exerd.product.oracle10g.physicalModel.StorageDetail;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagement;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceStorage;
import com.quavoto.exerd.product.oracle10g.physicalModel.UniqueConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ViewProperties;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class Oracle10gSwitch<T> {
    /**
     * Shared by every instance and subclass. It is compared by identity against an EClass's
     * container in doSwitch(EClass, EObject), so it must hold the same object that owns the
     * generated classes.
     */
    protected static Oracle10gPackage modelPackage;

    /**
     * Assigns the package only while the field is still null, so later constructions reuse the
     * reference stored by the first one.
     */
    public Oracle10gSwitch() {
        if (modelPackage == null) {
            modelPackage = Oracle10gPackage.eINSTANCE;
        }
    }

    /**
     * Public entry point. theEObject must not be null, because eClass() is called on it before
     * anything else.
     */
    public T doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Example: an object whose EClass lives in another package and lists the EClass for Sequence
     * as its first supertype. The first pass fails the container test and recurses on that
     * supertype. If that EClass is contained in modelPackage, the SEQUENCE case runs with the
     * original object. A chain that never reaches the package ends in defaultCase.
     */
    protected T doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        } else {
            // Only index 0 is followed. Handlers that apply only through a second or later
            // supertype are never reached on this path.
            List<EClass> eSuperTypes = theEClass.getESuperTypes();
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch(eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Each case label is the classifier ID that Oracle10gPackage gives the class cast to in that
     * case. Each case calls the most specific handler first, then each supertype handler in a
     * fixed order, and the first non-null result wins.
     */
    protected T doSwitch(int classifierID, EObject theEObject) {
        // The labels are compile-time constants from Oracle10gPackage. An ID with no label here
        // goes to the default branch and skips every typed handler.
        switch (classifierID) {
            case Oracle10gPackage.TABLESPACE: {
                Tablespace tablespace = (Tablespace)theEObject;
                T result = caseTablespace(tablespace);
                // EditableNameOwner is tried before PhysicalProperties, CommentOwner and
                // NameOwner. An override of caseEditableNameOwner therefore hides one of
                // caseNameOwner for tablespaces, and the SEQUENCE case does the same for sequences.
                if (result == null) result = caseEditableNameOwner(tablespace);
                if (result == null) result = casePhysicalProperties(tablespace);
                if (result == null) result = caseCommentOwner(tablespace);
                if (result == null) result = caseNameOwner(tablespace);
                if (result == null) result = caseUUIDOwner(tablespace);
                if (result == null) result = caseExerdModel(tablespace);
                // defaultCase receives the uncast original, so it sees the same object that was
                // passed to doSwitch.
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The chain holds only UUIDOwner and ExerdModel. An override of casePhysicalProperties
            // never sees data files.
            case Oracle10gPackage.DATA_FILE: {
                DataFile dataFile = (DataFile)theEObject;
                T result = caseDataFile(dataFile);
                if (result == null) result = caseUUIDOwner(dataFile);
                if (result == null) result = caseExerdModel(dataFile);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Tablespace storage, extent management, tablespace groups, parallel attributes,
            // physical storage attributes and storage details follow the same short chain with no
            // PhysicalProperties step.
            case Oracle10gPackage.TABLESPACE_STORAGE: {
                TablespaceStorage tablespaceStorage = (TablespaceStorage)theEObject;
                T result = caseTablespaceStorage(tablespaceStorage);
                if (result == null) result = caseUUIDOwner(tablespaceStorage);
                if (result == null) result = caseExerdModel(tablespaceStorage);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT: {
                TablespaceExtentManagement tablespaceExtentManagement = (TablespaceExtentManagement)theEObject;
                T result = caseTablespaceExtentManagement(tablespaceExtentManagement);
                if (result == null) result = caseUUIDOwner(tablespaceExtentManagement);
                if (result == null) result = caseExerdModel(tablespaceExtentManagement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case Oracle10gPackage.DATA_DICTIONARY: {
                DataDictionary dataDictionary = (DataDictionary)theEObject;
                T result = caseDataDictionary(dataDictionary);
                // Unlike the data file chain, data dictionaries do pass through
                // casePhysicalProperties before the UUIDOwner and ExerdModel fallbacks.
                if (result == null) result = casePhysicalProperties(dataDictionary);
                if (result == null) result = caseUUIDOwner(dataDictionary);
                if (result == null) result = caseExerdModel(dataDictionary);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case Oracle10gPackage.TABLESPACE_GROUP: {
                TablespaceGroup tablespaceGroup = (TablespaceGroup)theEObject;
                T result = caseTablespaceGroup(tablespaceGroup);
                if (result == null) result = caseUUIDOwner(tablespaceGroup);
                if (result == null) result = caseExerdModel(tablespaceGroup);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case Oracle10gPackage.SCHEMA_PROPERTIES: {
                SchemaProperties schemaProperties = (SchemaProperties)theEObject;
                T result = caseSchemaProperties(schemaProperties);
                if (result == null) result = casePhysicalProperties(schemaProperties);
                if (result == null) result = caseUUIDOwner(schemaProperties);
                if (result == null) result = caseExerdModel(schemaProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Example: a subclass returns "p" from casePhysicalProperties and leaves
            // caseTableProperties as null. doSwitch on table properties gets null from the first
            // call, then "p" from the second, and returns "p" without calling caseUUIDOwner,
            // caseExerdModel or defaultCase.
            case Oracle10gPackage.TABLE_PROPERTIES: {
                TableProperties tableProperties = (TableProperties)theEObject;
                T result = caseTableProperties(tableProperties);
                if (result == null) result = casePhysicalProperties(tableProperties);
                if (result == null) result = caseUUIDOwner(tableProperties);
                if (result == null) result = caseExerdModel(tableProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case Oracle10gPackage.VIEW_PROPERTIES: {
                ViewProperties viewProperties = (ViewProperties)theEObject;
                T result = caseViewProperties(viewProperties);
                if (result == null) result = casePhysicalProperties(viewProperties);
                if (result == null) result = caseUUIDOwner(viewProperties);
                if (result == null) result = caseExerdModel(viewProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case Oracle10gPackage.PARALLEL_ATTRIBUTES: {
                ParallelAttributes parallelAttributes = (ParallelAttributes)theEObject;
                T result = caseParallelAttributes(parallelAttributes);
                if (result == null) result = caseUUIDOwner(parallelAttributes);
                if (result == null) result = caseExerdModel(parallelAttributes);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES: {
                PhysicalStorageAttributes physicalStorageAttributes = (PhysicalStorageAttributes)theEObject;
                T result = casePhysicalStorageAttributes(physicalStorageAttributes);
                if (result == null) result = caseUUIDOwner(physicalStorageAttributes);
                if (result == null) result = caseExerdModel(physicalStorageAttributes);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case Oracle10gPackage.STORAGE_DETAIL: {
                StorageDetail storageDetail = (StorageDetail)theEObject;
                T result = caseStorageDetail(storageDetail);
                if (result == null) result = caseUUIDOwner(storageDetail);
                if (result == null) result = caseExerdModel(storageDetail);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case Oracle10gPackage.COLUMN_PROPERTIES: {
                ColumnProperties columnProperties = (ColumnProperties)theEObject;
                T result = caseColumnProperties(columnProperties);
                if (result == null) result = casePhysicalProperties(columnProperties);
                if (result == null) result = caseUUIDOwner(columnProperties);
                if (result == null) result = caseExerdModel(columnProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case Oracle10gPackage.CONSTRAINT_PROPERTIES: {
                ConstraintProperties constraintProperties = (ConstraintProperties)theEObject;
                // A plain ConstraintProperties object starts the chain at this handler. The four
                // constraint subtypes below reach it as their second step.
                T result = caseConstraintProperties(constraintProperties);
                if (result == null) result = casePhysicalProperties(constraintProperties);
                if (result == null) result = caseUUIDOwner(constraintProperties);
                if (result == null) result = caseExerdModel(constraintProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case Oracle10gPackage.PRIMARY_KEY_CONSTRAINT_PROPERTIES: {
                PrimaryKeyConstraintProperties primaryKeyConstraintProperties = (PrimaryKeyConstraintProperties)theEObject;
                // caseConstraintProperties comes right after the specific handler. One override of
                // it therefore serves primary key, unique, foreign key and check constraints,
                // unless the specific handler returns non-null first.
                T result = casePrimaryKeyConstraintProperties(primaryKeyConstraintProperties);
                if (result == null) result = caseConstraintProperties(primaryKeyConstraintProperties);
                if (result == null) result = casePhysicalProperties(primaryKeyConstraintProperties);
                if (result == null) result = caseUUIDOwner(primaryKeyConstraintProperties);
                if (result == null) result = caseExerdModel(primaryKeyConstraintProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case Oracle10gPackage.UNIQUE_CONSTRAINT_PROPERTIES: {
                UniqueConstraintProperties uniqueConstraintProperties = (UniqueConstraintProperties)theEObject;
                T result = caseUniqueConstraintProperties(uniqueConstraintProperties);
                if (result == null) result = caseConstraintProperties(uniqueConstraintProperties);
                if (result == null) result = casePhysicalProperties(uniqueConstraintProperties);
                if (result == null) result = caseUUIDOwner(uniqueConstraintProperties);
                if (result == null) result = caseExerdModel(uniqueConstraintProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES: {
                ForeignKeyConstraintProperties foreignKeyConstraintProperties = (ForeignKeyConstraintProperties)theEObject;
                T result = caseForeignKeyConstraintProperties(foreignKeyConstraintProperties);
                if (result == null) result = caseConstraintProperties(foreignKeyConstraintProperties);
                if (result == null) result = casePhysicalProperties(foreignKeyConstraintProperties);
                if (result == null) result = caseUUIDOwner(foreignKeyConstraintProperties);
                if (result == null) result = caseExerdModel(foreignKeyConstraintProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case Oracle10gPackage.CHECK_CONSTRAINT_PROPERTIES: {
                CheckConstraintProperties checkConstraintProperties = (CheckConstraintProperties)theEObject;
                T result = caseCheckConstraintProperties(checkConstraintProperties);
                if (result == null) result = caseConstraintProperties(checkConstraintProperties);
                if (result == null) result = casePhysicalProperties(checkConstraintProperties);
                if (result == null) result = caseUUIDOwner(checkConstraintProperties);
                if (result == null) result = caseExerdModel(checkConstraintProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case Oracle10gPackage.INDEX_PROPERTIES: {
                // Index properties include the PhysicalProperties step, but domain indexes and
                // index column expressions below do not.
                IndexProperties indexProperties = (IndexProperties)theEObject;
                T result = caseIndexProperties(indexProperties);
                if (result == null) result = casePhysicalProperties(indexProperties);
                if (result == null) result = caseUUIDOwner(indexProperties);
                if (result == null) result = caseExerdModel(indexProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Domain indexes skip casePhysicalProperties and caseIndexProperties. A visitor that
            // handles indexes through either of those needs its own caseDomainIndex.
            case Oracle10gPackage.DOMAIN_INDEX: {
                DomainIndex domainIndex = (DomainIndex)theEObject;
                T result = caseDomainIndex(domainIndex);
                if (result == null) result = caseUUIDOwner(domainIndex);
                if (result == null) result = caseExerdModel(domainIndex);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case Oracle10gPackage.INDEX_COLUMN_EXPRESSION: {
                IndexColumnExpression indexColumnExpression = (IndexColumnExpression)theEObject;
                T result = caseIndexColumnExpression(indexColumnExpression);
                if (result == null) result = caseUUIDOwner(indexColumnExpression);
                if (result == null) result = caseExerdModel(indexColumnExpression);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // A sequence goes through the same seven-step general chain as a tablespace, in the
            // same order.
            case Oracle10gPackage.SEQUENCE: {
                Sequence sequence = (Sequence)theEObject;
                T result = caseSequence(sequence);
                if (result == null) result = caseEditableNameOwner(sequence);
                if (result == null) result = casePhysicalProperties(sequence);
                if (result == null) result = caseCommentOwner(sequence);
                if (result == null) result = caseNameOwner(sequence);
                if (result == null) result = caseUUIDOwner(sequence);
                if (result == null) result = caseExerdModel(sequence);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Unlike Sequence, a sequence group gets no name, comment or physical-properties
            // handlers, only the UUIDOwner and ExerdModel fallbacks.
            case Oracle10gPackage.SEQUENCE_GROUP: {
                SequenceGroup sequenceGroup = (SequenceGroup)theEObject;
                T result = caseSequenceGroup(sequenceGroup);
                if (result == null) result = caseUUIDOwner(sequenceGroup);
                if (result == null) result = caseExerdModel(sequenceGroup);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Also reached for a valid package class that has no case of its own. Such an object
            // gets no typed handler.
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Every typed handler returns null by default, which means "not handled" and lets the chain
     * continue. An override that returns non-null ends dispatch for that object.
     */
    public T caseTablespace(Tablespace object) {
        return null;
    }

    public T caseDataFile(DataFile object) {
        return null;
    }

    public T caseTablespaceStorage(TablespaceStorage object) {
        return null;
    }

    public T caseTablespaceExtentManagement(TablespaceExtentManagement object) {
        return null;
    }

    public T caseDataDictionary(DataDictionary object) {
        return null;
    }

    public T caseTablespaceGroup(TablespaceGroup object) {
        return null;
    }

    public T caseSchemaProperties(SchemaProperties object) {
        return null;
    }

    public T caseTableProperties(TableProperties object) {
        return null;
    }

    public T caseViewProperties(ViewProperties object) {
        return null;
    }

    public T caseParallelAttributes(ParallelAttributes object) {
        return null;
    }

    public T casePhysicalStorageAttributes(PhysicalStorageAttributes object) {
        return null;
    }

    public T caseStorageDetail(StorageDetail object) {
        return null;
    }

    public T caseColumnProperties(ColumnProperties object) {
        return null;
    }

    /**
     * Called for ConstraintProperties objects, and as the fallback for all four constraint
     * subtypes when their specific handler returns null.
     */
    public T caseConstraintProperties(ConstraintProperties object) {
        return null;
    }

    /**
     * Runs before caseConstraintProperties. Returning null here passes a primary key constraint on
     * to the general constraint handler.
     */
    public T casePrimaryKeyConstraintProperties(PrimaryKeyConstraintProperties object) {
        return null;
    }

    public T caseUniqueConstraintProperties(UniqueConstraintProperties object) {
        return null;
    }

    public T caseCheckConstraintProperties(CheckConstraintProperties object) {
        return null;
    }

    public T caseForeignKeyConstraintProperties(ForeignKeyConstraintProperties object) {
        return null;
    }

    public T caseIndexProperties(IndexProperties object) {
        return null;
    }

    public T caseDomainIndex(DomainIndex object) {
        return null;
    }

    public T caseIndexColumnExpression(IndexColumnExpression object) {
        return null;
    }

    /**
     * An override returning null still lets caseEditableNameOwner, casePhysicalProperties,
     * caseCommentOwner and caseNameOwner see the sequence, in that order.
     */
    public T caseSequence(Sequence object) {
        return null;
    }

    public T caseSequenceGroup(SequenceGroup object) {
        return null;
    }

    /**
     * Called last among the typed handlers in all 23 cases, just before defaultCase, so it can act
     * as a catch-all for every class handled by this switch.
     */
    public T caseExerdModel(ExerdModel object) {
        return null;
    }

    /**
     * Each case calls this handler, always directly before caseExerdModel. A non-null result here
     * keeps caseExerdModel from running.
     */
    public T caseUUIDOwner(UUIDOwner object) {
        return null;
    }

    /**
     * Reached for tablespaces, sequences, the data dictionary, the schema, table, view, column and
     * index properties, and all constraint kinds. Data files, storage and extent objects, groups,
     * domain indexes and index column expressions bypass it.
     */
    public T casePhysicalProperties(PhysicalProperties object) {
        return null;
    }

    /**
     * Only the tablespace and sequence cases call this, after casePhysicalProperties and before
     * caseNameOwner.
     */
    public T caseCommentOwner(CommentOwner object) {
        return null;
    }

    /**
     * Only tablespaces and sequences reach this. Because caseEditableNameOwner runs earlier in
     * both chains, it decides first for those objects.
     */
    public T caseNameOwner(NameOwner object) {
        return null;
    }

    /**
     * Only the tablespace and sequence cases call this, directly after the specific handler and
     * ahead of every other supertype handler.
     */
    public T caseEditableNameOwner(EditableNameOwner object) {
        return null;
    }

    /**
     * Reached on three paths: every handler in a case returned null, the classifier ID matched no
     * label, or the supertype walk ran out of supertypes. Whatever this returns becomes the result
     * of doSwitch, so null here makes unhandled objects yield null.
     */
    public T defaultCase(EObject object) {
        return null;
    }

}
