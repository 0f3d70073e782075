/*
 * Finds database products by reading every configuration element of the product extension point
 * from the Eclipse extension registry. Each element is turned into a product through
 * IDBProductFactory.INSTANCE. The array is built on the first getDBProducts call and cached, so
 * registry changes after that are not seen. getDBProduct returns the first product whose id equals
 * the requested name exactly and case-sensitively.
 */
package com.quavoto.exerd.model.service.helper;

import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IDBProductService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class DBProductServiceImpl implements IDBProductService {

    private IDBProduct[] products;

    @Override
    public IDBProduct getDBProduct(String dbName) {

        if (dbName == null) {
            // A null name, like an unknown one, yields a new NullDBProduct rather than null, so
            // callers need no null check.
            return new NullDBProduct();
        }

        for (IDBProduct product : getDBProducts()) {
            if (dbName.equals(product.getId())) {
                return product;
            }
        }

        return new NullDBProduct();
    }

    @Override
    public IDBProduct[] getDBProducts() {
        if (products == null) {
            List<IDBProduct> productList = new ArrayList<IDBProduct>();
            IExtensionRegistry registry = Platform.getExtensionRegistry();

            IConfigurationElement[] elements = registry
                    .getConfigurationElementsFor(IDBProductConstants.EXTENSION__PRODUCT);

            for (IConfigurationElement element : elements) {
                productList.add(IDBProductFactory.INSTANCE.createDBProduct(element));
            }
            products = productList.toArray(new IDBProduct[productList.size()]);
        }

        return products;
    }

}
