/*
 * Adds nothing to ExerdModelImpl; it only binds that implementation to CubridProperties.
 */
package com.quavoto.exerd.product.cubrid.model.impl;

import com.quavoto.exerd.model.exerd.impl.ExerdModelImpl;
import com.quavoto.exerd.product.cubrid.model.CubridProperties;

public class CubridPropertiesImpl extends ExerdModelImpl implements CubridProperties {

} //CubridPropertiesImpl
