package com.quavoto.exerd.product.oracle10g.physicalModel;


/**
 * A representation of the model object '<em><b>CheckConstraintProperties</b></em>'.
 */
public interface CheckConstraintProperties extends ConstraintProperties {


} // CheckConstraintProperties
