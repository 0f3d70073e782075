/*
 * Element view of a schema that lists its tables per package set.
 */
package com.quavoto.exerd.model.transform;

import java.util.List;

public interface IXSchema extends IXElement {

  public abstract List<IXTable> getTablesList(EPacks packs);

}
