/*
 * Static lookups: getDBProduct asks the workbench's IDBProductService for a product by id, and
 * getPhysicalPropertyProvider builds on it to reach that product's physical property provider.
 */
package com.quavoto.exerd.model.service;

import com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider;

import org.eclipse.ui.PlatformUI;

public class DBProductHelper {

	public static IDBProduct getDBProduct(String productId) {
		IDBProductService service = PlatformUI.getWorkbench().getService(IDBProductService.class);
		return service.getDBProduct(productId);
	}
	
	public static IPhysicalPropertyProvider getPhysicalPropertyProvider(String productId) {
		IDBProduct product = getDBProduct(productId);
		// An id the service does not resolve gives null here instead of a provider.
		if (product == null) {
			return null;
		}
		return product.getPhysicalPropertyProvider();
	}
}
