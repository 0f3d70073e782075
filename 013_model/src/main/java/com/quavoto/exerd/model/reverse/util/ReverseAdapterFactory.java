package com.quavoto.exerd.model.reverse.util;

import com.quavoto.exerd.model.reverse.LogicalOption;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReversePackage;
import com.quavoto.exerd.model.reverse.TargetTypeItem;
import com.quavoto.exerd.model.reverse.TargetUser;

import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.model.reverse.ReversePackage
 * @generated
 */
public class ReverseAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ReversePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ReverseAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = ReversePackage.eINSTANCE;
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
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ReverseSwitch<Adapter> modelSwitch =
		new ReverseSwitch<Adapter>() {
			@Override
			public Adapter caseReverseContext(ReverseContext object) {
				return createReverseContextAdapter();
			}
			@Override
			public Adapter caseOwnerOption(OwnerOption object) {
				return createOwnerOptionAdapter();
			}
			@Override
			public Adapter caseTargetUser(TargetUser object) {
				return createTargetUserAdapter();
			}
			@Override
			public Adapter caseTargetTypeItem(TargetTypeItem object) {
				return createTargetTypeItemAdapter();
			}
			@Override
			public Adapter caseLogicalOption(LogicalOption object) {
				return createLogicalOptionAdapter();
			}
			@Override
			public Adapter caseObjectEntry(Map.Entry<String, Object> object) {
				return createObjectEntryAdapter();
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
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.model.reverse.ReverseContext <em>Context</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.model.reverse.ReverseContext
	 * @generated
	 */
	public Adapter createReverseContextAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.model.reverse.OwnerOption <em>Owner Option</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.model.reverse.OwnerOption
	 * @generated
	 */
	public Adapter createOwnerOptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.model.reverse.TargetUser <em>Target User</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.model.reverse.TargetUser
	 * @generated
	 */
	public Adapter createTargetUserAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.model.reverse.TargetTypeItem <em>Target Type Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.model.reverse.TargetTypeItem
	 * @generated
	 */
	public Adapter createTargetTypeItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.model.reverse.LogicalOption <em>Logical Option</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.model.reverse.LogicalOption
	 * @generated
	 */
	public Adapter createLogicalOptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link java.util.Map.Entry <em>Object Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see java.util.Map.Entry
	 * @generated
	 */
	public Adapter createObjectEntryAdapter() {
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

} //ReverseAdapterFactory
