/*
 * Holds a database user's SQL Server settings: default schema, owner, principal type and login,
 * each as a getter and setter pair, with the name coming from EditableNameOwner.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;

public interface DatabaseUser extends SQLServerProperties, EditableNameOwner, CommentOwner {
   String getDefaultSchemaName();

   void setDefaultSchemaName(String defaultSchemaName);

   String getOwnerName();

   void setOwnerName(String ownerName);

   DatabasePrincipalTypeEnum getPrincipalType();

   void setPrincipalType(DatabasePrincipalTypeEnum principalType);

   String getLoginName();

   void setLoginName(String loginName);
}
