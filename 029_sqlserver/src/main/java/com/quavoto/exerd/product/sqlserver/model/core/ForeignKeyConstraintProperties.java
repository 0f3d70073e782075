/*
 * Constraint settings for a foreign key: enabled and not-for-replication flags, plus the actions
 * applied on delete and on update.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

public interface ForeignKeyConstraintProperties extends ConstraintProperties {
   boolean isEnable();

   void setEnable(boolean enable);

   boolean isNotForReplication();

   void setNotForReplication(boolean notForReplication);

   /**
    * ReferentialAction includes NONE, whose literal is empty.
    */
   ReferentialAction getOnDeleteReferentialAction();

   void setOnDeleteReferentialAction(ReferentialAction onDeleteReferentialAction);

   ReferentialAction getOnUpdateReferentialAction();

   void setOnUpdateReferentialAction(ReferentialAction onUpdateReferentialAction);
}
