/*
 * Turns one configuration element into a DBProductImpl, after checking that the element's
 * extension was declared against the product extension point.
 */
package com.quavoto.exerd.model.service.helper;

import com.quavoto.exerd.model.service.IDBProduct;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IConfigurationElement;

public class DBProductFactoryImpl implements IDBProductFactory {

    @Override
    public IDBProduct createDBProduct(IConfigurationElement element) {
        String pointId = element.getDeclaringExtension().getExtensionPointUniqueIdentifier();
        // Eclipse's Assert.isTrue throws an AssertionFailedException when false, so elements from
        // any other extension point are rejected before a product is built.
        Assert.isTrue(IDBProductConstants.EXTENSION__PRODUCT.equals(pointId));

        return new DBProductImpl(element);
    }

}
