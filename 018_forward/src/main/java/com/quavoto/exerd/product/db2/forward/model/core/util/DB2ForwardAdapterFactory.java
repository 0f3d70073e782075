/*
 * Gives EMF adapters for objects of the DB2 forward model package. isFactoryForType accepts the
 * package itself or any EObject whose EClass belongs to it. createAdapter routes the target
 * through modelSwitch, which calls the create method for the object's type: one each for
 * ForwardConfigurationSet, ForwardConfiguration and ForwardContext, and createEObjectAdapter in
 * the default case. Every create method here returns null, so no adapter is produced unless a
 * subclass overrides it.
 */
package com.quavoto.exerd.product.db2.forward.model.core.util;

import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardPackage;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class DB2ForwardAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Static, so it is shared by all instances and set only by the first constructor call.
	 */
	protected static DB2ForwardPackage modelPackage;

	public DB2ForwardAdapterFactory() {
		if (modelPackage == null)modelPackage = DB2ForwardPackage.eINSTANCE;
	}

    @Override
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {return true;} 
        if (object instanceof EObject) {
        	boolean isSamePackage = false;
			// Because the flag starts false, this OR is the same as a plain comparison with the
			// package.
			isSamePackage |= ((EObject) object).eClass().getEPackage() == modelPackage;
            return isSamePackage;
        }
        return false;
    }

	/**
     * 모델 타입별로 어댑터를 생성하기 위한 스위치
     */
	protected DB2ForwardSwitch<Adapter> modelSwitch = new DB2ForwardSwitch<Adapter>() {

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

	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast needs an EObject target; any other Notifier throws ClassCastException here.
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * ForwardConfigurationSet에 어댑터 생성
	 */
	public Adapter createForwardConfigurationSetAdapter() {
		return null;
	}

	/**
	 * ForwardConfiguration에 어댑터 생성
	 */
	public Adapter createForwardConfigurationAdapter() {
		return null;
	}

	/**
	 * ForwardContext에 어댑터 생성
	 */
	public Adapter createForwardContextAdapter() {
		return null;
	}

	/**
	 * EObject에 어댑터 생성
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
