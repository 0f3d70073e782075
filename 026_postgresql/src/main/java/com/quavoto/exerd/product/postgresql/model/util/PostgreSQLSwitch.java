/*
 * Routes an EMF model object to a type-specific case method and returns the first non-null answer.
 * doSwitch(EObject) reads the object's EClass. If that class belongs to the PostgreSQL package,
 * dispatch goes by its classifier ID; otherwise it climbs first supertypes until one belongs to
 * the package or none remain. Each labeled case calls its own case method first, then more general
 * ones in a fixed order, and ends at defaultCase. Every case method here returns null, so a
 * subclass overrides the ones it needs. A null return means "not handled, try the next".
 */
package com.quavoto.exerd.product.postgresql.model.util;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.UUIDOwner;
import com.quavoto.exerd.product.postgresql.model.CheckConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.ColumnProperties;
import com.quavoto.exerd.product.postgresql.model.CommonVacuum;
import com.quavoto.exerd.product.postgresql.model.ConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.DatabaseProperties;
import com.quavoto.exerd.product.postgresql.model.ExclusionConstraint;
import com.quavoto.exerd.product.postgresql.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.IndexableMembershipProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.PrimaryKeyConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.SchemaProperties;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.product.postgresql.model.SequenceGroup;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.model.TableVacuum;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.product.postgresql.model.TablespaceGroup;
import com.quavoto.exerd.product.postgresql.model.ToastVacuum;
import com.quavoto.exerd.product.postgresql.model.UniqueConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;
import com.quavoto.exerd.product.postgresql.model.UserDatatypeGroup;
import com.quavoto.exerd.product.postgresql.model.ViewProperties;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Because null means "no answer" at every step, a case method cannot return null as a real result
 * of type T. It would fall through to the next, more general case instead.
 */
public class PostgreSQLSwitch<T> {
    /**
     * Shared by all instances and subclasses. It is filled on first construction and then compared
     * by identity against an EClass's container to decide whether the classifier-ID switch
     * applies.
     */
    protected static PostgreSQLPackage modelPackage;

    /**
     * Only the first construction assigns the field; later instances see it non-null and keep the
     * same package object.
     */
    public PostgreSQLSwitch() {
        if (modelPackage == null) {
            modelPackage = PostgreSQLPackage.eINSTANCE;
        }
    }

    /**
     * The public entry point. A null argument throws NullPointerException at eClass(). The result
     * is null when no overridden case answers and defaultCase is not overridden.
     */
    public T doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Example: an object whose class comes from another package and has TableProperties as its
     * first supertype. The first call fails the container test and recurses on supertype 0. The
     * second call passes and switches on the TableProperties ID, so the TABLE_PROPERTIES chain
     * runs for that object.
     */
    protected T doSwitch(EClass theEClass, EObject theEObject) {
        // Identity comparison: only classes contained in exactly this package object use the ID
        // switch, because IDs from other packages would collide with these labels.
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else {
            // Only the first supertype is followed. Any further supertypes of a class outside the
            // package are never tried at this level.
            List<EClass> eSuperTypes = theEClass.getESuperTypes();
            // A foreign class with no supertypes ends here, so only defaultCase can answer for it.
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch(eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Each case label is the classifier ID the package gives that class, and the ID alone picks
     * the cast. An ID with no label goes to defaultCase.
     */
    protected T doSwitch(int classifierID, EObject theEObject) {
        // Within each chain the more specific override wins. Once a case returns non-null, the
        // later, more general cases are not called at all.
        switch (classifierID) {
            case PostgreSQLPackage.CONSTRAINT_PROPERTIES: {
                ConstraintProperties constraintProperties = (ConstraintProperties)theEObject;
                T result = caseConstraintProperties(constraintProperties);
                // When caseConstraintProperties returns null, the object is offered as
                // PhysicalProperties, then UUIDOwner, then ExerdModel.
                if (result == null) result = casePhysicalProperties(constraintProperties);
                if (result == null) result = caseUUIDOwner(constraintProperties);
                if (result == null) result = caseExerdModel(constraintProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.CHECK_CONSTRAINT_PROPERTIES: {
                CheckConstraintProperties checkConstraintProperties = (CheckConstraintProperties)theEObject;
                // This chain goes straight from caseCheckConstraintProperties to
                // casePhysicalProperties. caseConstraintProperties is not tried for check
                // constraints, unlike the foreign-key, unique and primary-key cases below.
                T result = caseCheckConstraintProperties(checkConstraintProperties);
                if (result == null) result = casePhysicalProperties(checkConstraintProperties);
                if (result == null) result = caseUUIDOwner(checkConstraintProperties);
                if (result == null) result = caseExerdModel(checkConstraintProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES: {
                ForeignKeyConstraintProperties foreignKeyConstraintProperties = (ForeignKeyConstraintProperties)theEObject;
                // Example: a subclass that overrides only caseConstraintProperties to return "x"
                // gets "x" here. caseForeignKeyConstraintProperties returns null, so the next line
                // asks caseConstraintProperties.
                T result = caseForeignKeyConstraintProperties(foreignKeyConstraintProperties);
                if (result == null) result = caseConstraintProperties(foreignKeyConstraintProperties);
                if (result == null) result = casePhysicalProperties(foreignKeyConstraintProperties);
                if (result == null) result = caseUUIDOwner(foreignKeyConstraintProperties);
                if (result == null) result = caseExerdModel(foreignKeyConstraintProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.UNIQUE_CONSTRAINT_PROPERTIES: {
                UniqueConstraintProperties uniqueConstraintProperties = (UniqueConstraintProperties)theEObject;
                // Same order as the foreign-key case: the specific case, then
                // caseConstraintProperties, then the shared PhysicalProperties, UUIDOwner and
                // ExerdModel fallbacks.
                T result = caseUniqueConstraintProperties(uniqueConstraintProperties);
                if (result == null) result = caseConstraintProperties(uniqueConstraintProperties);
                if (result == null) result = casePhysicalProperties(uniqueConstraintProperties);
                if (result == null) result = caseUUIDOwner(uniqueConstraintProperties);
                if (result == null) result = caseExerdModel(uniqueConstraintProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.PRIMARY_KEY_CONSTRAINT_PROPERTIES: {
                PrimaryKeyConstraintProperties primaryKeyConstraintProperties = (PrimaryKeyConstraintProperties)theEObject;
                // Primary keys also fall back to caseConstraintProperties before the general
                // property cases.
                T result = casePrimaryKeyConstraintProperties(primaryKeyConstraintProperties);
                if (result == null) result = caseConstraintProperties(primaryKeyConstraintProperties);
                if (result == null) result = casePhysicalProperties(primaryKeyConstraintProperties);
                if (result == null) result = caseUUIDOwner(primaryKeyConstraintProperties);
                if (result == null) result = caseExerdModel(primaryKeyConstraintProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.INDEX_PROPERTIES: {
                IndexProperties indexProperties = (IndexProperties)theEObject;
                // Indexes, columns, tables, views, databases and schemas share one pattern: their
                // own case, then PhysicalProperties, UUIDOwner and ExerdModel.
                T result = caseIndexProperties(indexProperties);
                if (result == null) result = casePhysicalProperties(indexProperties);
                if (result == null) result = caseUUIDOwner(indexProperties);
                if (result == null) result = caseExerdModel(indexProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.COLUMN_PROPERTIES: {
                ColumnProperties columnProperties = (ColumnProperties)theEObject;
                T result = caseColumnProperties(columnProperties);
                if (result == null) result = casePhysicalProperties(columnProperties);
                if (result == null) result = caseUUIDOwner(columnProperties);
                if (result == null) result = caseExerdModel(columnProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.TABLE_PROPERTIES: {
                TableProperties tableProperties = (TableProperties)theEObject;
                T result = caseTableProperties(tableProperties);
                if (result == null) result = casePhysicalProperties(tableProperties);
                if (result == null) result = caseUUIDOwner(tableProperties);
                if (result == null) result = caseExerdModel(tableProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.VIEW_PROPERTIES: {
                ViewProperties viewProperties = (ViewProperties)theEObject;
                T result = caseViewProperties(viewProperties);
                if (result == null) result = casePhysicalProperties(viewProperties);
                if (result == null) result = caseUUIDOwner(viewProperties);
                if (result == null) result = caseExerdModel(viewProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.DATABASE_PROPERTIES: {
                DatabaseProperties databaseProperties = (DatabaseProperties)theEObject;
                T result = caseDatabaseProperties(databaseProperties);
                if (result == null) result = casePhysicalProperties(databaseProperties);
                if (result == null) result = caseUUIDOwner(databaseProperties);
                if (result == null) result = caseExerdModel(databaseProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.TABLESPACE_GROUP: {
                TablespaceGroup tablespaceGroup = (TablespaceGroup)theEObject;
                // Group objects skip casePhysicalProperties. After their own case they go directly
                // to UUIDOwner and ExerdModel.
                T result = caseTablespaceGroup(tablespaceGroup);
                if (result == null) result = caseUUIDOwner(tablespaceGroup);
                if (result == null) result = caseExerdModel(tablespaceGroup);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.SCHEMA_PROPERTIES: {
                SchemaProperties schemaProperties = (SchemaProperties)theEObject;
                T result = caseSchemaProperties(schemaProperties);
                if (result == null) result = casePhysicalProperties(schemaProperties);
                if (result == null) result = caseUUIDOwner(schemaProperties);
                if (result == null) result = caseExerdModel(schemaProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.SEQUENCE_GROUP: {
                SequenceGroup sequenceGroup = (SequenceGroup)theEObject;
                // Like the tablespace group, only UUIDOwner and ExerdModel follow the specific
                // case.
                T result = caseSequenceGroup(sequenceGroup);
                if (result == null) result = caseUUIDOwner(sequenceGroup);
                if (result == null) result = caseExerdModel(sequenceGroup);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.USER_DATATYPE_GROUP: {
                UserDatatypeGroup userDatatypeGroup = (UserDatatypeGroup)theEObject;
                // The user-datatype group follows the same short chain as the other groups.
                T result = caseUserDatatypeGroup(userDatatypeGroup);
                if (result == null) result = caseUUIDOwner(userDatatypeGroup);
                if (result == null) result = caseExerdModel(userDatatypeGroup);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.SEQUENCE: {
                Sequence sequence = (Sequence)theEObject;
                // Named objects try caseEditableNameOwner and caseCommentOwner before
                // casePhysicalProperties. caseNameOwner comes only after those, so an
                // editable-name override answers before a plain name override.
                T result = caseSequence(sequence);
                if (result == null) result = caseEditableNameOwner(sequence);
                if (result == null) result = caseCommentOwner(sequence);
                if (result == null) result = casePhysicalProperties(sequence);
                if (result == null) result = caseNameOwner(sequence);
                if (result == null) result = caseUUIDOwner(sequence);
                if (result == null) result = caseExerdModel(sequence);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.TABLESPACE: {
                Tablespace tablespace = (Tablespace)theEObject;
                // Tablespaces use exactly the same fallback order as sequences.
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
            case PostgreSQLPackage.EXCLUSION_CONSTRAINT: {
                ExclusionConstraint exclusionConstraint = (ExclusionConstraint)theEObject;
                // This is the only chain that reaches caseConstraint and
                // casePhysicalPropertyOwner. casePhysicalProperties is not tried for exclusion
                // constraints.
                T result = caseExclusionConstraint(exclusionConstraint);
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
            case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES: {
                IndexableMembershipProperties indexableMembershipProperties = (IndexableMembershipProperties)theEObject;
                // Same pattern as the other property objects: own case, then PhysicalProperties,
                // UUIDOwner and ExerdModel.
                T result = caseIndexableMembershipProperties(indexableMembershipProperties);
                if (result == null) result = casePhysicalProperties(indexableMembershipProperties);
                if (result == null) result = caseUUIDOwner(indexableMembershipProperties);
                if (result == null) result = caseExerdModel(indexableMembershipProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.COMMON_VACUUM: {
                CommonVacuum commonVacuum = (CommonVacuum)theEObject;
                // Vacuum settings do not pass through casePhysicalProperties. The common form goes
                // from its own case to UUIDOwner.
                T result = caseCommonVacuum(commonVacuum);
                if (result == null) result = caseUUIDOwner(commonVacuum);
                if (result == null) result = caseExerdModel(commonVacuum);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.TABLE_VACUUM: {
                TableVacuum tableVacuum = (TableVacuum)theEObject;
                // A table vacuum is offered to caseCommonVacuum after its own case. An override of
                // caseCommonVacuum therefore also answers for table and toast vacuums.
                T result = caseTableVacuum(tableVacuum);
                if (result == null) result = caseCommonVacuum(tableVacuum);
                if (result == null) result = caseUUIDOwner(tableVacuum);
                if (result == null) result = caseExerdModel(tableVacuum);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.TOAST_VACUUM: {
                ToastVacuum toastVacuum = (ToastVacuum)theEObject;
                // Same as the table vacuum: own case first, then the common vacuum case.
                T result = caseToastVacuum(toastVacuum);
                if (result == null) result = caseCommonVacuum(toastVacuum);
                if (result == null) result = caseUUIDOwner(toastVacuum);
                if (result == null) result = caseExerdModel(toastVacuum);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case PostgreSQLPackage.USER_DATATYPE: {
                UserDatatype userDatatype = (UserDatatype)theEObject;
                // User datatypes follow the named-object order used by sequences and tablespaces.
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
            // Any classifier ID of this package without a label, such as an abstract class or an
            // enum, lands here without any case method being tried.
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Like every case method here, this returns null so dispatch moves on. Overriding it makes it
     * answer for constraint properties and, through their fallbacks, for foreign-key, unique and
     * primary-key properties too.
     */
    public T caseConstraintProperties(ConstraintProperties object) {
        return null;
    }

    public T caseCheckConstraintProperties(CheckConstraintProperties object) {
        return null;
    }

    public T caseForeignKeyConstraintProperties(ForeignKeyConstraintProperties object) {
        return null;
    }

    public T caseUniqueConstraintProperties(UniqueConstraintProperties object) {
        return null;
    }

    public T casePrimaryKeyConstraintProperties(PrimaryKeyConstraintProperties object) {
        return null;
    }

    public T caseIndexProperties(IndexProperties object) {
        return null;
    }

    public T caseColumnProperties(ColumnProperties object) {
        return null;
    }

    public T caseTableProperties(TableProperties object) {
        return null;
    }

    public T caseViewProperties(ViewProperties object) {
        return null;
    }

    public T caseDatabaseProperties(DatabaseProperties object) {
        return null;
    }

    public T caseTablespaceGroup(TablespaceGroup object) {
        return null;
    }

    public T caseSchemaProperties(SchemaProperties object) {
        return null;
    }

    public T caseSequenceGroup(SequenceGroup object) {
        return null;
    }

    public T caseUserDatatypeGroup(UserDatatypeGroup object) {
        return null;
    }

    public T caseSequence(Sequence object) {
        return null;
    }

    public T caseTablespace(Tablespace object) {
        return null;
    }

    public T caseExclusionConstraint(ExclusionConstraint object) {
        return null;
    }

    public T caseIndexableMembershipProperties(IndexableMembershipProperties object) {
        return null;
    }

    /**
     * Overriding this answers for common, table and toast vacuums whenever their more specific
     * case returns null.
     */
    public T caseCommonVacuum(CommonVacuum object) {
        return null;
    }

    public T caseTableVacuum(TableVacuum object) {
        return null;
    }

    public T caseToastVacuum(ToastVacuum object) {
        return null;
    }

    public T caseUserDatatype(UserDatatype object) {
        return null;
    }

    /**
     * Every labeled chain calls this just before defaultCase. It is the last typed fallback for
     * any object of this package.
     */
    public T caseExerdModel(ExerdModel object) {
        return null;
    }

    /**
     * Every labeled chain reaches this right before caseExerdModel. It is the broadest fallback
     * shared by all of them.
     */
    public T caseUUIDOwner(UUIDOwner object) {
        return null;
    }

    /**
     * Reached from the constraint, index, column, table, view, database, schema, membership,
     * sequence, tablespace and user-datatype chains. Groups, vacuums and exclusion constraints
     * skip it.
     */
    public T casePhysicalProperties(PhysicalProperties object) {
        return null;
    }

    /**
     * Only the sequence, tablespace, exclusion-constraint and user-datatype chains reach this,
     * each time after caseEditableNameOwner and caseCommentOwner.
     */
    public T caseNameOwner(NameOwner object) {
        return null;
    }

    /**
     * Reached only by named objects, always before caseCommentOwner and caseNameOwner, so it takes
     * precedence over both.
     */
    public T caseEditableNameOwner(EditableNameOwner object) {
        return null;
    }

    public T caseCommentOwner(CommentOwner object) {
        return null;
    }

    /**
     * Only the exclusion-constraint chain calls this, after caseCommentOwner and before
     * caseNameOwner.
     */
    public T casePhysicalPropertyOwner(PhysicalPropertyOwner object) {
        return null;
    }

    /**
     * Called only for exclusion constraints, directly after caseExclusionConstraint.
     */
    public T caseConstraint(Constraint object) {
        return null;
    }

    /**
     * The end of every chain, of unlabeled IDs, and of foreign classes with no supertypes. Its
     * null return is what doSwitch hands back when nothing else answered.
     */
    public T defaultCase(EObject object) {
        return null;
    }

}
