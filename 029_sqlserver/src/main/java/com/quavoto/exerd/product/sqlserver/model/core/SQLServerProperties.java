/*
 * Supertype extended by many SQL Server model types here; declares nothing beyond ExerdModel.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.ExerdModel;

public interface SQLServerProperties extends ExerdModel {
}
