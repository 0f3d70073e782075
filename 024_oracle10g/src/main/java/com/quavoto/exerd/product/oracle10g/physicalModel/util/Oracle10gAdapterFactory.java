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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage
 * @generated
 */
public class Oracle10gAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static Oracle10gPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Oracle10gAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = Oracle10gPackage.eINSTANCE;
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
    @Override
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch the delegates to the <code>createXXX</code> methods.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected Oracle10gSwitch<Adapter> modelSwitch =
            new Oracle10gSwitch<Adapter>() {
                @Override
                public Adapter caseTablespace(Tablespace object) {
                    return createTablespaceAdapter();
                }

                @Override
                public Adapter caseDataFile(DataFile object) {
                    return createDataFileAdapter();
                }

                @Override
                public Adapter caseTablespaceStorage(TablespaceStorage object) {
                    return createTablespaceStorageAdapter();
                }

                @Override
                public Adapter caseTablespaceExtentManagement(TablespaceExtentManagement object) {
                    return createTablespaceExtentManagementAdapter();
                }

                @Override
                public Adapter caseDataDictionary(DataDictionary object) {
                    return createDataDictionaryAdapter();
                }

                @Override
                public Adapter caseTablespaceGroup(TablespaceGroup object) {
                    return createTablespaceGroupAdapter();
                }

                @Override
                public Adapter caseSchemaProperties(SchemaProperties object) {
                    return createSchemaPropertiesAdapter();
                }

                @Override
                public Adapter caseTableProperties(TableProperties object) {
                    return createTablePropertiesAdapter();
                }

                @Override
                public Adapter caseViewProperties(ViewProperties object) {
                    return createViewPropertiesAdapter();
                }

                @Override
                public Adapter caseParallelAttributes(ParallelAttributes object) {
                    return createParallelAttributesAdapter();
                }

                @Override
                public Adapter casePhysicalStorageAttributes(PhysicalStorageAttributes object) {
                    return createPhysicalStorageAttributesAdapter();
                }

                @Override
                public Adapter caseStorageDetail(StorageDetail object) {
                    return createStorageDetailAdapter();
                }

                @Override
                public Adapter caseColumnProperties(ColumnProperties object) {
                    return createColumnPropertiesAdapter();
                }

                @Override
                public Adapter caseConstraintProperties(ConstraintProperties object) {
                    return createConstraintPropertiesAdapter();
                }

                @Override
                public Adapter casePrimaryKeyConstraintProperties(PrimaryKeyConstraintProperties object) {
                    return createPrimaryKeyConstraintPropertiesAdapter();
                }

                @Override
                public Adapter caseUniqueConstraintProperties(UniqueConstraintProperties object) {
                    return createUniqueConstraintPropertiesAdapter();
                }

                @Override
                public Adapter caseForeignKeyConstraintProperties(ForeignKeyConstraintProperties object) {
                    return createForeignKeyConstraintPropertiesAdapter();
                }

                @Override
                public Adapter caseCheckConstraintProperties(CheckConstraintProperties object) {
                    return createCheckConstraintPropertiesAdapter();
                }

                @Override
                public Adapter caseIndexProperties(IndexProperties object) {
                    return createIndexPropertiesAdapter();
                }

                @Override
                public Adapter caseDomainIndex(DomainIndex object) {
                    return createDomainIndexAdapter();
                }

                @Override
                public Adapter caseIndexColumnExpression(IndexColumnExpression object) {
                    return createIndexColumnExpressionAdapter();
                }

                @Override
                public Adapter caseSequence(Sequence object) {
                    return createSequenceAdapter();
                }

                @Override
                public Adapter caseSequenceGroup(SequenceGroup object) {
                    return createSequenceGroupAdapter();
                }

                @Override
                public Adapter caseExerdModel(ExerdModel object) {
                    return createExerdModelAdapter();
                }

                @Override
                public Adapter caseUUIDOwner(UUIDOwner object) {
                    return createUUIDOwnerAdapter();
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
                public Adapter casePhysicalProperties(PhysicalProperties object) {
                    return createPhysicalPropertiesAdapter();
                }

                @Override
                public Adapter caseCommentOwner(CommentOwner object) {
                    return createCommentOwnerAdapter();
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
    @Override
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace <em>Tablespace</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace
     * @generated
     */
    public Adapter createTablespaceAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.DataFile <em>Data File</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.DataFile
     * @generated
     */
    public Adapter createDataFileAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceStorage <em>Tablespace Storage</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceStorage
     * @generated
     */
    public Adapter createTablespaceStorageAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagement <em>Tablespace Extent Management</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagement
     * @generated
     */
    public Adapter createTablespaceExtentManagementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary <em>Data Dictionary</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary
     * @generated
     */
    public Adapter createDataDictionaryAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup <em>Tablespace Group</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup
     * @generated
     */
    public Adapter createTablespaceGroupAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.SchemaProperties <em>Schema Properties</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.SchemaProperties
     * @generated
     */
    public Adapter createSchemaPropertiesAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties <em>Table Properties</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties
     * @generated
     */
    public Adapter createTablePropertiesAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.ViewProperties <em>View Properties</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.ViewProperties
     * @generated
     */
    public Adapter createViewPropertiesAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.ParallelAttributes <em>Parallel Attributes</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.ParallelAttributes
     * @generated
     */
    public Adapter createParallelAttributesAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.PhysicalStorageAttributes <em>Physical Storage Attributes</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.PhysicalStorageAttributes
     * @generated
     */
    public Adapter createPhysicalStorageAttributesAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.StorageDetail <em>Storage Detail</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.StorageDetail
     * @generated
     */
    public Adapter createStorageDetailAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.ColumnProperties <em>Column Properties</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.ColumnProperties
     * @generated
     */
    public Adapter createColumnPropertiesAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.ConstraintProperties <em>Constraint Properties</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.ConstraintProperties
     * @generated
     */
    public Adapter createConstraintPropertiesAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.PrimaryKeyConstraintProperties <em>Primary Key Constraint Properties</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.PrimaryKeyConstraintProperties
     * @generated
     */
    public Adapter createPrimaryKeyConstraintPropertiesAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.UniqueConstraintProperties <em>Unique Constraint Properties</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.UniqueConstraintProperties
     * @generated
     */
    public Adapter createUniqueConstraintPropertiesAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.CheckConstraintProperties <em>Check Constraint Properties</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.CheckConstraintProperties
     * @generated
     */
    public Adapter createCheckConstraintPropertiesAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.ForeignKeyConstraintProperties <em>Foreign Key Constraint Properties</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.ForeignKeyConstraintProperties
     * @generated
     */
    public Adapter createForeignKeyConstraintPropertiesAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties <em>Index Properties</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties
     * @generated
     */
    public Adapter createIndexPropertiesAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.DomainIndex <em>Domain Index</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.DomainIndex
     * @generated
     */
    public Adapter createDomainIndexAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.IndexColumnExpression <em>Index Column Expression</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.IndexColumnExpression
     * @generated
     */
    public Adapter createIndexColumnExpressionAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.Sequence <em>Sequence</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.Sequence
     * @generated
     */
    public Adapter createSequenceAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.oracle10g.physicalModel.SequenceGroup <em>Sequence Group</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.product.oracle10g.physicalModel.SequenceGroup
     * @generated
     */
    public Adapter createSequenceGroupAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.model.exerd.ExerdModel <em>Model</em>}'.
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

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.model.exerd.UUIDOwner <em>UUID Owner</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.model.exerd.UUIDOwner
     * @generated
     */
    public Adapter createUUIDOwnerAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.model.exerd.PhysicalProperties <em>Physical Properties</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.model.exerd.PhysicalProperties
     * @generated
     */
    public Adapter createPhysicalPropertiesAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.model.exerd.CommentOwner <em>Comment Owner</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.model.exerd.CommentOwner
     * @generated
     */
    public Adapter createCommentOwnerAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.model.exerd.NameOwner <em>Name Owner</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.model.exerd.NameOwner
     * @generated
     */
    public Adapter createNameOwnerAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.model.exerd.EditableNameOwner <em>Editable Name Owner</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.quavoto.exerd.model.exerd.EditableNameOwner
     * @generated
     */
    public Adapter createEditableNameOwnerAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

} //Oracle10gAdapterFactory
