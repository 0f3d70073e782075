/*
 * Supplies a property-table column for the MySQL index type of an indexable column group, edited
 * through a combo box of index-type literals. getValue turns the stored type into a combo
 * position, and getSetValueCommand turns the chosen position back into a type. Both depend on the
 * fixed order NONE, BTREE, HASH, FULLTEXT, SPATIAL used by getSortTypes. Key groups get a
 * three-entry list and their own cached editor, while every other row shares a second editor with
 * all five entries. The cell text shows Messages.기본_값 for NONE and the type literal otherwise.
 */
package com.quavoto.exerd.product.mysql.propertypage.viewercontribution;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.product.mysql.model.IndexProperties;
import com.quavoto.exerd.product.mysql.model.IndexType;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class IndexTypeViewerColumnContents extends PropertyViewerColumn {
    /**
     * Lazily created and reused for every IdentifiableKeyColumnGroup row. It holds only NONE,
     * BTREE and HASH.
     */
    private ComboBoxCellEditor alternateKeyCellEditor;
    /**
     * Lazily created for every other row and holds all five types. A combo's items are fixed when
     * it is built, so each kind of row needs its own editor.
     */
    private ComboBoxCellEditor commonCellEditor;

    @Override
    protected CellEditor getCellEditor(Object element) {
        // Checked before the shared case so that key groups are never offered FULLTEXT or SPATIAL.
        if (element instanceof IdentifiableKeyColumnGroup) {
            if (this.alternateKeyCellEditor == null) {
                this.alternateKeyCellEditor = new ComboBoxCellEditor((Composite) this.getViewer().getControl(), getSortTypes(element), SWT.BORDER);
            }
            return this.alternateKeyCellEditor;
        }

        if (this.commonCellEditor == null) {
            this.commonCellEditor = new ComboBoxCellEditor((Composite) this.getViewer().getControl(), getSortTypes(element), SWT.BORDER);
        }
        return this.commonCellEditor;
    }

    /**
     * 선택 가능한 인덱스 유형 목록 반환
     */
    private String[] getSortTypes(Object element) {
        if (element instanceof IdentifiableKeyColumnGroup) {
            return new String[] { IndexType.NONE.getLiteral(), IndexType.BTREE.getLiteral(), IndexType.HASH.getLiteral() };
        }

        // Positions must match getValue and getSetValueCommand: 0 NONE, 1 BTREE, 2 HASH, 3
        // FULLTEXT, 4 SPATIAL. The key-group list shares the first three positions, so the same
        // mapping serves both lists.
        return new String[] { IndexType.NONE.getLiteral(), IndexType.BTREE.getLiteral(), IndexType.HASH.getLiteral(), IndexType.FULLTEXT.getLiteral(),
                IndexType.SPATIAL.getLiteral() };
    }

    @Override
    public String getText(Object element) {
        if (element instanceof IndexableColumnGroup == false) {
            return super.getText(element);
        }

        IndexableColumnGroup index = (IndexableColumnGroup) element;
        // The cast requires the group's physical properties to be the MySQL IndexProperties.
        IndexProperties indexProperties = (IndexProperties) index.getPhysicalProperties();
        if (indexProperties.getIndexType() == IndexType.NONE) {
            return Messages.기본_값;
        }
        return indexProperties.getIndexType().getLiteral();
    }

    @Override
    protected Object getValue(Object element) {
        if (element instanceof IndexableColumnGroup == false) {
            // Rows that are not index groups report position 0, the NONE entry.
            return 0;
        }

        IndexableColumnGroup index = (IndexableColumnGroup) element;
        IndexProperties indexProperties = (IndexProperties) index.getPhysicalProperties();
        if (indexProperties.getIndexType() == IndexType.BTREE) {
            return 1;
        }
        else if (indexProperties.getIndexType() == IndexType.HASH) {
            return 2;
        }
        else if (indexProperties.getIndexType() == IndexType.FULLTEXT) {
            return 3;
        }
        else if (indexProperties.getIndexType() == IndexType.SPATIAL) {
            return 4;
        }
        // NONE maps to position 0, as does any type not listed above. Example: a stored HASH
        // returns 2, the third combo item.
        return 0;
    }

    @Override
    protected Command getSetValueCommand(Object element, Object value) {
        if (element instanceof IndexableColumnGroup == false) {
            return null;
        }

        IndexableColumnGroup index = (IndexableColumnGroup) element;
        IndexProperties indexProperties = (IndexProperties) index.getPhysicalProperties();

        IndexType indexType = null;
        // value is the combo selection index. Example: choosing position 3 gives FULLTEXT. Any
        // number outside 1 to 4, including the -1 a ComboBoxCellEditor reports when nothing is
        // selected, falls through to NONE.
        Integer integerValue = (Integer) value;
        if (integerValue == 1) {
            indexType = IndexType.BTREE;
        }
        else if (integerValue == 2) {
            indexType = IndexType.HASH;
        }
        else if (integerValue == 3) {
            indexType = IndexType.FULLTEXT;
        }
        else if (integerValue == 4) {
            indexType = IndexType.SPATIAL;
        }
        else {
            indexType = IndexType.NONE;
        }

        // No command is produced when the chosen type equals the stored one, so reselecting the
        // current entry changes nothing.
        if (indexProperties.getIndexType() == indexType) {
            return null;
        }
        return new SetCommand(indexProperties, MySQLPackage.eINSTANCE.getIndexProperties_IndexType(), indexType);
    }
}
