package com.quavoto.exerd.library.ecore.identity.util;

import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.library.ecore.identity.IdentityPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 */
public class IdentityAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Shared by all instances and set on first construction.
	 */
	protected static IdentityPackage modelPackage;
	/**
	 * factory 생성자.
	 */
	public IdentityAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = IdentityPackage.eINSTANCE;
		}
	}
	/**
	 * 타입이 이 factory 인지 판별한다.
	 * @param object 판별할 객체
	 * @return this factory 이면 true 를 반환한다.
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage)
			return true;

		if (object instanceof EObject){
			if(((EObject)object).eClass().getEPackage() == modelPackage){
				return true;
			}else{
				return false;
			}
		}
		return false;
	}
	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected IdentitySwitch<Adapter> modelSwitch =
		new IdentitySwitch<Adapter>() {
		@Override
		public Adapter caseEIdentity(EIdentity object) {
			return createEIdentityAdapter();
		}
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * target must be an EObject, or the cast fails.
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}
	/**
	 * EIdentity 에 대한 어댑터를 생성한다.
	 * @return 어댑터 
	 */
	public Adapter createEIdentityAdapter() {
		return null;
	}
	/**
	 * EObject 에 대한 어댑터를 생성한다.
	 * @return 어댑터 
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
