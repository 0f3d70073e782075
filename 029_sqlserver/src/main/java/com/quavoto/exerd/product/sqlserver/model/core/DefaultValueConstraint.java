/*
 * A named constraint that carries its default value as a free-form expression string.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.EditableNameOwner;

public interface DefaultValueConstraint extends EditableNameOwner, ConstraintProperties {
   String getExpression();

   void setExpression(String expression);
}
