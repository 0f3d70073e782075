/*
 * Declares a named, described set of display options. It holds an EMF list of CellType values to
 * show, a ColumnFilter, and boolean Show switches for the column header, alt table name, table
 * comment and column count.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.emf.common.util.EList;

public interface ViewSettings extends ExerdModel {

    public EList<CellType> getCellsToShow();

    public boolean isShowColumnHeader();

    public void setShowColumnHeader(boolean _showColumnHeader);

    public String getName();

    public void setName(String _value);

    public String getDescription();

    public void setDescription(String _value);

    public boolean isShowAltTableName();

    public void setShowAltTableName(boolean _value);

    public ColumnFilter getColumnFilter();

    public void setColumnFilter(ColumnFilter filter);

    public boolean isShowTableComment();

    public void setShowTableComment(boolean _value);

    public boolean isShowColumnCount();

    public void setShowColumnCount(boolean _value);

}
