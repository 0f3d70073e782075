/*
 * Factory that builds a new ConnectDescription on each call, either from an IDBProduct's id and
 * name or from an id and name given directly.
 */
package com.quavoto.exerd.newconnection;

import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;

/**
 * 
 * <p>
 * {@link IConnectDescription} 인스턴스를 생성하는 팩토리 클래스
 * </p>
 * 
 */
public class ConnectDescriptionFactory implements IConnectDescriptionFactory {

	public ConnectDescriptionFactory() {

	}

	@Override
	public IConnectDescription getConnectDescription(IDBProduct product) {
		return new ConnectDescription(product);
	}

	@Override
	public IConnectDescription getConnectDescription(String productId, String productName) {
		return new ConnectDescription(productId, productName);
	}

}
