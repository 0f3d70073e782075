/*
 * Declares the diagram entry that shows one Table, together with its TableTheme, a ColumnFilter
 * and a ref flag.
 */
package com.quavoto.exerd.model.exerd;

import com.quavoto.exerd.model.exerd.theme.TableTheme;

public interface TableDiagram extends DiagramEntry {
    public Table getTable();

    public void setTable(Table value);

    public TableTheme getTheme();

    public void setTheme(TableTheme value);

    public ColumnFilter getColumnFilter();

    public void setColumnFilter(ColumnFilter value);

    public boolean isRef();

    public void setRef(boolean value);

}
