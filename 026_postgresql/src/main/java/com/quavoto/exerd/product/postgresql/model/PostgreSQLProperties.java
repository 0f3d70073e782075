/*
 * Common supertype that adds nothing to ExerdModel; Sequence, Tablespace, the group types and
 * other model interfaces here extend it.
 */
package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.model.exerd.ExerdModel;

public interface PostgreSQLProperties extends ExerdModel {

}
