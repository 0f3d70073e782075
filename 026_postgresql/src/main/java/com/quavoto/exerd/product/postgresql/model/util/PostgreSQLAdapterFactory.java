/*
 * Creates EMF adapters for objects of the PostgreSQL model package by dispatching on each object's
 * type. createAdapter hands the target to modelSwitch, whose case methods each call the matching
 * create...Adapter method, and defaultCase calls createEObjectAdapter. Every create method here
 * returns null, so this class yields no adapters by itself; a subclass overrides the methods for
 * the types it wants to observe or extend. isFactoryForType limits the factory to the package
 * object itself and to objects whose EClass belongs to that package.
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class PostgreSQLAdapterFactory extends AdapterFactoryImpl
{

    /**
     * Static, so all instances share it. Only the first constructor call assigns it, and
     * isFactoryForType compares against it by identity.
     */
    protected static PostgreSQLPackage modelPackage;

    public PostgreSQLAdapterFactory()
    {
        if (modelPackage == null)
        {
            modelPackage = PostgreSQLPackage.eINSTANCE;
        }
    }

    public boolean isFactoryForType(Object object)
    {
        // The package object itself counts as a supported type, as well as any model object whose
        // class comes from it.
        if (object == modelPackage)
        {
            return true;
        }
        // Example: a ViewProperties instance whose EClass is in this package gives true, while an
        // object whose EClass lives in another package gives false, even if it implements a shared
        // base interface such as NameOwner; null and non-EObject values also give false.
        if (object instanceof EObject)
        {
            if (((EObject)object).eClass().getEPackage() == modelPackage)
            {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Each case method ignores its argument and returns its create method's result. The cases from
     * ExerdModel to Constraint cover base-model types that PostgreSQL objects can extend, such as
     * UUIDOwner for ViewPropertiesImpl, so a subclass can supply one adapter for a shared
     * supertype.
     */
    protected PostgreSQLSwitch<Adapter> modelSwitch = new PostgreSQLSwitch<Adapter>()
    {
        public Adapter caseConstraintProperties(ConstraintProperties object)
        {
            return createConstraintPropertiesAdapter();
        }
        public Adapter caseCheckConstraintProperties(CheckConstraintProperties object)
        {
            return createCheckConstraintPropertiesAdapter();
        }
        public Adapter caseForeignKeyConstraintProperties(ForeignKeyConstraintProperties object)
        {
            return createForeignKeyConstraintPropertiesAdapter();
        }
        public Adapter caseUniqueConstraintProperties(UniqueConstraintProperties object)
        {
            return createUniqueConstraintPropertiesAdapter();
        }
        public Adapter casePrimaryKeyConstraintProperties(PrimaryKeyConstraintProperties object)
        {
            return createPrimaryKeyConstraintPropertiesAdapter();
        }
        public Adapter caseIndexProperties(IndexProperties object)
        {
            return createIndexPropertiesAdapter();
        }
        public Adapter caseColumnProperties(ColumnProperties object)
        {
            return createColumnPropertiesAdapter();
        }
        public Adapter caseTableProperties(TableProperties object)
        {
            return createTablePropertiesAdapter();
        }
        public Adapter caseViewProperties(ViewProperties object)
        {
            return createViewPropertiesAdapter();
        }
        public Adapter caseDatabaseProperties(DatabaseProperties object)
        {
            return createDatabasePropertiesAdapter();
        }
        public Adapter caseTablespaceGroup(TablespaceGroup object)
        {
            return createTablespaceGroupAdapter();
        }
        public Adapter caseSchemaProperties(SchemaProperties object)
        {
            return createSchemaPropertiesAdapter();
        }
        public Adapter caseSequenceGroup(SequenceGroup object)
        {
            return createSequenceGroupAdapter();
        }
        public Adapter caseUserDatatypeGroup(UserDatatypeGroup object)
        {
            return createUserDatatypeGroupAdapter();
        }
        public Adapter caseSequence(Sequence object)
        {
            return createSequenceAdapter();
        }
        public Adapter caseTablespace(Tablespace object)
        {
            return createTablespaceAdapter();
        }
        public Adapter caseExclusionConstraint(ExclusionConstraint object)
        {
            return createExclusionConstraintAdapter();
        }
        public Adapter caseIndexableMembershipProperties(IndexableMembershipProperties object)
        {
            return createIndexableMembershipPropertiesAdapter();
        }
        public Adapter caseCommonVacuum(CommonVacuum object)
        {
            return createCommonVacuumAdapter();
        }
        public Adapter caseTableVacuum(TableVacuum object)
        {
            return createTableVacuumAdapter();
        }
        public Adapter caseToastVacuum(ToastVacuum object)
        {
            return createToastVacuumAdapter();
        }
        public Adapter caseUserDatatype(UserDatatype object)
        {
            return createUserDatatypeAdapter();
        }
        public Adapter caseExerdModel(ExerdModel object)
        {
            return createExerdModelAdapter();
        }
        public Adapter caseUUIDOwner(UUIDOwner object)
        {
            return createUUIDOwnerAdapter();
        }
        public Adapter casePhysicalProperties(PhysicalProperties object)
        {
            return createPhysicalPropertiesAdapter();
        }
        public Adapter caseNameOwner(NameOwner object)
        {
            return createNameOwnerAdapter();
        }
        public Adapter caseEditableNameOwner(EditableNameOwner object)
        {
            return createEditableNameOwnerAdapter();
        }
        public Adapter caseCommentOwner(CommentOwner object)
        {
            return createCommentOwnerAdapter();
        }
        public Adapter casePhysicalPropertyOwner(PhysicalPropertyOwner object)
        {
            return createPhysicalPropertyOwnerAdapter();
        }
        public Adapter caseConstraint(Constraint object)
        {
            return createConstraintAdapter();
        }
        // Used when no more specific case produces an adapter for the object; it returns
        // createEObjectAdapter's result, which is null unless that method is overridden.
        public Adapter defaultCase(EObject object)
        {
            return createEObjectAdapter();
        }
    };

    /**
     * The cast requires the target to be an EObject, and any other Notifier throws
     * ClassCastException. A null result means no adapter is created for that target.
     */
    public Adapter createAdapter(Notifier target)
    {
        return modelSwitch.doSwitch((EObject)target);
    }

    /**
     * Returns null, so no adapter is made for ConstraintProperties objects; override it to return
     * an adapter for that type. The same holds for every create method below.
     */
    public Adapter createConstraintPropertiesAdapter()
    {
        return null;
    }

    public Adapter createCheckConstraintPropertiesAdapter()
    {
        return null;
    }

    public Adapter createForeignKeyConstraintPropertiesAdapter()
    {
        return null;
    }

    public Adapter createUniqueConstraintPropertiesAdapter()
    {
        return null;
    }

    public Adapter createPrimaryKeyConstraintPropertiesAdapter()
    {
        return null;
    }

    public Adapter createIndexPropertiesAdapter()
    {
        return null;
    }

    public Adapter createColumnPropertiesAdapter()
    {
        return null;
    }

    public Adapter createTablePropertiesAdapter()
    {
        return null;
    }

    /**
     * Reached through caseViewProperties, for example for a ViewPropertiesImpl; override it to get
     * an adapter for that object, such as one that reacts to edits of its trigger list.
     */
    public Adapter createViewPropertiesAdapter()
    {
        return null;
    }

    public Adapter createDatabasePropertiesAdapter()
    {
        return null;
    }

    public Adapter createTablespaceGroupAdapter()
    {
        return null;
    }

    public Adapter createSchemaPropertiesAdapter()
    {
        return null;
    }

    public Adapter createSequenceGroupAdapter()
    {
        return null;
    }

    public Adapter createUserDatatypeGroupAdapter()
    {
        return null;
    }

    public Adapter createSequenceAdapter()
    {
        return null;
    }

    public Adapter createTablespaceAdapter()
    {
        return null;
    }

    public Adapter createExclusionConstraintAdapter()
    {
        return null;
    }

    public Adapter createIndexableMembershipPropertiesAdapter()
    {
        return null;
    }

    /**
     * CommonVacuum, TableVacuum and ToastVacuum each have their own hook, so a subclass can
     * override any one of them without touching the other two.
     */
    public Adapter createCommonVacuumAdapter()
    {
        return null;
    }

    public Adapter createTableVacuumAdapter()
    {
        return null;
    }

    public Adapter createToastVacuumAdapter()
    {
        return null;
    }

    public Adapter createUserDatatypeAdapter()
    {
        return null;
    }

    /**
     * The hooks from here down to createConstraintAdapter serve shared base-model types rather
     * than PostgreSQL-specific ones.
     */
    public Adapter createExerdModelAdapter()
    {
        return null;
    }

    /**
     * Overriding this one can give a single adapter to every object handled here that is a
     * UUIDOwner, whenever the more specific hook for its type returns null.
     */
    public Adapter createUUIDOwnerAdapter()
    {
        return null;
    }

    public Adapter createPhysicalPropertiesAdapter()
    {
        return null;
    }

    public Adapter createNameOwnerAdapter()
    {
        return null;
    }

    public Adapter createEditableNameOwnerAdapter()
    {
        return null;
    }

    public Adapter createCommentOwnerAdapter()
    {
        return null;
    }

    public Adapter createPhysicalPropertyOwnerAdapter()
    {
        return null;
    }

    public Adapter createConstraintAdapter()
    {
        return null;
    }

    /**
     * Final fallback, reached from defaultCase; returning null here means that objects with no
     * matching hook get no adapter.
     */
    public Adapter createEObjectAdapter()
    {
        return null;
    }

}
