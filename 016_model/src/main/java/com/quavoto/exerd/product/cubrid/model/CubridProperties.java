/*
 * Common supertype for the Cubrid model types, adding nothing to ExerdModel.
 */
package com.quavoto.exerd.product.cubrid.model;

import com.quavoto.exerd.model.exerd.ExerdModel;

public interface CubridProperties extends ExerdModel {

}
