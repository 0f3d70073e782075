/*
 * Common supertype of the MySQL model types, adding nothing to ExerdModel.
 */
package com.quavoto.exerd.product.mysql.model;

import com.quavoto.exerd.model.exerd.ExerdModel;

public interface MySQLProperties extends ExerdModel {

}
