package com.quavoto.exerd.product.cubrid.model.forward.core.util;

import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardPackage;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code> method
 * for each class of the model.
 * 
 * @see com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardPackage
 */
public class CubridForwardAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static CubridForwardPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public CubridForwardAdapterFactory() {
		// The package field is static, so it is fetched once and shared by every factory instance.
		if (modelPackage == null) {
			modelPackage = CubridForwardPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object. This
	 * implementation returns <code>true</code> if the object is either the model's package or is an instance object of
	 * the model.
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// The package object itself is matched by identity. Any other EObject qualifies only if
		// its EClass belongs to this same package instance, and non-EObjects are rejected.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected CubridForwardSwitch<Adapter> modelSwitch = new CubridForwardSwitch<Adapter>() {
		@Override
		public Adapter caseForwardConfigurationSet(ForwardConfigurationSet object) {
			return createForwardConfigurationSetAdapter();
		}

		@Override
		public Adapter caseForwardConfiguration(ForwardConfiguration object) {
			return createForwardConfigurationAdapter();
		}

		@Override
		public Adapter caseForwardContext(ForwardContext object) {
			return createForwardContextAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject, or the cast throws ClassCastException. The adapter
		// returned is whatever the matching create method gives, which is null unless a subclass
		// overrides it.
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfigurationSet <em>Configuration Set</em>}'.
	 * This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfigurationSet
	 */
	public Adapter createForwardConfigurationSetAdapter() {
		// Null means no adapter is created for this type. Subclasses override only the create
		// methods they need.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration <em>Configuration</em>}'.
	 * This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration
	 */
	public Adapter createForwardConfigurationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext <em>Context</em>}'.
	 * This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext
	 */
	public Adapter createForwardContextAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. This default implementation returns null.
	 * 
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} // CubridForwardAdapterFactory
