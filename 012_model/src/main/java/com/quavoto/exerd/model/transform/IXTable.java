/*
 * Element view of a table that lists its columns per package set.
 */
package com.quavoto.exerd.model.transform;

import java.util.List;

public interface IXTable extends IXElement {

  public abstract List<IXColumn> getColumnList(EPacks packs);
}
