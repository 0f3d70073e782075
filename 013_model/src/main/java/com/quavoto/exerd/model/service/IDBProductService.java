/*
 * Registry that finds database products by id or lists all of them; INSTANCE is a shared
 * DBProductServiceImpl created when the interface is initialized.
 */
package com.quavoto.exerd.model.service;

import com.quavoto.exerd.library.ui.IExerdService;
import com.quavoto.exerd.model.service.helper.DBProductServiceImpl;

public interface IDBProductService extends IExerdService {
	
	public IDBProductService INSTANCE = new DBProductServiceImpl();

	public IDBProduct getDBProduct(String productId);
	public IDBProduct[] getDBProducts();
}
