package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.ExerdModel;

/**
 * The common type of every Oracle 10g physical-model object.
 */
public interface IDbmsProperties extends ExerdModel {
} // IDbmsProperties
