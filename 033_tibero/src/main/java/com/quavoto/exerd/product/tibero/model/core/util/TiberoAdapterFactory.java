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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.product.tibero.model.core.TiberoPackage
 * @generated
 */
public class TiberoAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static TiberoPackage modelPackage;
	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TiberoAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = TiberoPackage.eINSTANCE;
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
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			else {
				return false;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TiberoSwitch<Adapter> modelSwitch =
		new TiberoSwitch<Adapter>() {
			@Override
			public Adapter caseDatabaseProperties(DatabaseProperties object) {
				return createDatabasePropertiesAdapter();
			}
			@Override
			public Adapter caseConstraintProperties(ConstraintProperties object) {
				return createConstraintPropertiesAdapter();
			}
			@Override
			public Adapter caseForeignKeyConstraintProperties(ForeignKeyConstraintProperties object) {
				return createForeignKeyConstraintPropertiesAdapter();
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
			public Adapter caseIndexProperties(IndexProperties object) {
				return createIndexPropertiesAdapter();
			}
			@Override
			public Adapter caseTablespace(Tablespace object) {
				return createTablespaceAdapter();
			}
			@Override
			public Adapter caseDataFile(DataFile object) {
				return createDataFileAdapter();
			}
			@Override
			public Adapter caseTablespaceExtentManagement(TablespaceExtentManagement object) {
				return createTablespaceExtentManagementAdapter();
			}
			@Override
			public Adapter caseIndexAttribute(IndexAttribute object) {
				return createIndexAttributeAdapter();
			}
			@Override
			public Adapter caseSegmentAttribute(SegmentAttribute object) {
				return createSegmentAttributeAdapter();
			}
			@Override
			public Adapter caseStorage(Storage object) {
				return createStorageAdapter();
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
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.tibero.model.core.DatabaseProperties <em>Database Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.tibero.model.core.DatabaseProperties
	 * @generated
	 */
	public Adapter createDatabasePropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.tibero.model.core.ConstraintProperties <em>Constraint Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.tibero.model.core.ConstraintProperties
	 * @generated
	 */
	public Adapter createConstraintPropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.tibero.model.core.ForeignKeyConstraintProperties <em>Foreign Key Constraint Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.tibero.model.core.ForeignKeyConstraintProperties
	 * @generated
	 */
	public Adapter createForeignKeyConstraintPropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.tibero.model.core.TableProperties <em>Table Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.tibero.model.core.TableProperties
	 * @generated
	 */
	public Adapter createTablePropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.tibero.model.core.ViewProperties <em>View Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.tibero.model.core.ViewProperties
	 * @generated
	 */
	public Adapter createViewPropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.tibero.model.core.IndexProperties <em>Index Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.tibero.model.core.IndexProperties
	 * @generated
	 */
	public Adapter createIndexPropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.tibero.model.core.Tablespace <em>Tablespace</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.tibero.model.core.Tablespace
	 * @generated
	 */
	public Adapter createTablespaceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.tibero.model.core.DataFile <em>Data File</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.tibero.model.core.DataFile
	 * @generated
	 */
	public Adapter createDataFileAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.tibero.model.core.TablespaceExtentManagement <em>Tablespace Extent Management</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.tibero.model.core.TablespaceExtentManagement
	 * @generated
	 */
	public Adapter createTablespaceExtentManagementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.tibero.model.core.IndexAttribute <em>Index Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.tibero.model.core.IndexAttribute
	 * @generated
	 */
	public Adapter createIndexAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.tibero.model.core.SegmentAttribute <em>Segment Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.tibero.model.core.SegmentAttribute
	 * @generated
	 */
	public Adapter createSegmentAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.tibero.model.core.Storage <em>Storage</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.tibero.model.core.Storage
	 * @generated
	 */
	public Adapter createStorageAdapter() {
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

} //TiberoAdapterFactory
