/*
 * Element view of the database model that lists schemas per package set.
 */
package com.quavoto.exerd.model.transform;

import java.util.List;

public interface IXDatabaseModel extends IXElement {

  public abstract List<IXSchema> getSchemaList(EPacks packs);

}
