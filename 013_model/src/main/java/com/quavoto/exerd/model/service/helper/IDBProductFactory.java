package com.quavoto.exerd.model.service.helper;

import com.quavoto.exerd.model.service.IDBProduct;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 *
 * DBProduct 확장점으로 부터 DBProduct 객체를 생성하기 위한 팩토리 클래스이다.
 */
public interface IDBProductFactory {

	/** DBProduct 객체를 생성하기 위한 팩토리 인스턴스이다. */
	public static final IDBProductFactory INSTANCE = new DBProductFactoryImpl();

	/**
	 * DBProduct 확장점의 element 를 인자로 전달 받아 DBProduct 인스턴스를 생성한다.
	 * 
	 * @param element DBProduct 확장점의 element 이다.
	 * @return 인자인 element 와 대응 되는 DBProduct 인스턴스 객체이다.
	 */
	public IDBProduct createDBProduct(IConfigurationElement element);
}
