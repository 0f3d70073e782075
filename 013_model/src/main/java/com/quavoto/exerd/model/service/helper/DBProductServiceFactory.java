/*
 * Eclipse UI service factory that answers requests for IDBProductService with the shared
 * IDBProductService.INSTANCE. It returns null for any other interface. getProductService is
 * protected, so a subclass can supply a different instance.
 */
package com.quavoto.exerd.model.service.helper;

import com.quavoto.exerd.model.service.IDBProductService;

import org.eclipse.ui.services.AbstractServiceFactory;
import org.eclipse.ui.services.IServiceLocator;

public class DBProductServiceFactory extends AbstractServiceFactory {

    @Override
    public Object create(@SuppressWarnings("rawtypes") Class serviceInterface, IServiceLocator parentLocator,
            IServiceLocator locator) {

        if (serviceInterface == IDBProductService.class) {
            return getProductService();
        } else {
            return null;
        }
    }

    protected IDBProductService getProductService() {
        return IDBProductService.INSTANCE;
    }

}
