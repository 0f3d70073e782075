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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.product.cubrid.model.CubridPackage
 * @generated
 */
public class CubridAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static CubridPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CubridAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = CubridPackage.eINSTANCE;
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
	protected CubridSwitch<Adapter> modelSwitch =
		new CubridSwitch<Adapter>() {
			@Override
			public Adapter caseConstraintProperties(ConstraintProperties object) {
				return createConstraintPropertiesAdapter();
			}
			@Override
			public Adapter caseForeignKeyConstraintProperties(ForeignKeyConstraintProperties object) {
				return createForeignKeyConstraintPropertiesAdapter();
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
			public Adapter caseColumnProperties(ColumnProperties object) {
				return createColumnPropertiesAdapter();
			}
			@Override
			public Adapter casePartition(Partition object) {
				return createPartitionAdapter();
			}
			@Override
			public Adapter casePartitionDefinition(PartitionDefinition object) {
				return createPartitionDefinitionAdapter();
			}
			@Override
			public Adapter casePartitionAlgorithm(PartitionAlgorithm object) {
				return createPartitionAlgorithmAdapter();
			}
			@Override
			public Adapter casePartitionValue(PartitionValue object) {
				return createPartitionValueAdapter();
			}
			@Override
			public Adapter casePrimaryPartitionDefinition(PrimaryPartitionDefinition object) {
				return createPrimaryPartitionDefinitionAdapter();
			}
			@Override
			public Adapter caseSharedIdentity(SharedIdentity object) {
				return createSharedIdentityAdapter();
			}
			@Override
			public Adapter caseDatabaseProperties(DatabaseProperties object) {
				return createDatabasePropertiesAdapter();
			}
			@Override
			public Adapter caseIndexProperties(IndexProperties object) {
				return createIndexPropertiesAdapter();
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
			public Adapter casePhysicalProperties(PhysicalProperties object) {
				return createPhysicalPropertiesAdapter();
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
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.cubrid.model.ConstraintProperties <em>Constraint Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.cubrid.model.ConstraintProperties
	 * @generated
	 */
	public Adapter createConstraintPropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.cubrid.model.ForeignKeyConstraintProperties <em>Foreign Key Constraint Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.cubrid.model.ForeignKeyConstraintProperties
	 * @generated
	 */
	public Adapter createForeignKeyConstraintPropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.cubrid.model.SchemaProperties <em>Schema Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.cubrid.model.SchemaProperties
	 * @generated
	 */
	public Adapter createSchemaPropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.cubrid.model.TableProperties <em>Table Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.cubrid.model.TableProperties
	 * @generated
	 */
	public Adapter createTablePropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.cubrid.model.ColumnProperties <em>Column Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.cubrid.model.ColumnProperties
	 * @generated
	 */
	public Adapter createColumnPropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.cubrid.model.Partition <em>Partition</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.cubrid.model.Partition
	 * @generated
	 */
	public Adapter createPartitionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.cubrid.model.PartitionDefinition <em>Partition Definition</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionDefinition
	 * @generated
	 */
	public Adapter createPartitionDefinitionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition <em>Primary Partition Definition</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition
	 * @generated
	 */
	public Adapter createPrimaryPartitionDefinitionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm <em>Partition Algorithm</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm
	 * @generated
	 */
	public Adapter createPartitionAlgorithmAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.cubrid.model.PartitionValue <em>Partition Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.cubrid.model.PartitionValue
	 * @generated
	 */
	public Adapter createPartitionValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.cubrid.model.SharedIdentity <em>Shared Identity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.cubrid.model.SharedIdentity
	 * @generated
	 */
	public Adapter createSharedIdentityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.cubrid.model.DatabaseProperties <em>Database Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.cubrid.model.DatabaseProperties
	 * @generated
	 */
	public Adapter createDatabasePropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.cubrid.model.IndexProperties <em>Index Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.cubrid.model.IndexProperties
	 * @generated
	 */
	public Adapter createIndexPropertiesAdapter() {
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

} //CubridAdapterFactory
