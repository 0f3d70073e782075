/*
 * Builds connection descriptions either from a product object or from a product name and version.
 * INSTANCE gives callers one shared ConnectDescriptionFactory, which the create dialog uses.
 */
package com.quavoto.exerd.newconnection;

import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;

public interface IConnectDescriptionFactory {
	ConnectDescriptionFactory INSTANCE = new ConnectDescriptionFactory();

	public IConnectDescription getConnectDescription(IDBProduct product);

	public IConnectDescription getConnectDescription(String productName,
			String productVersion);
}
