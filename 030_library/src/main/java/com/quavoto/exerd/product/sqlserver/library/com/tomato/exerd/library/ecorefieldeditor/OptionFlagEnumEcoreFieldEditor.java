/*
 * Builds a read-only combo field editor for OptionFlagEnum values: the constructor hands the
 * parent and CommandStack to the superclass, attaches OptionFlagEnumEcoreEditingSupport, then
 * fills the combo with the enum literals.
 */
package com.quavoto.exerd.product.sqlserver.library.com.tomato.exerd.library.ecorefieldeditor;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OptionFlagEnumEcoreFieldEditor extends EcoreComboFieldEditor {

    public OptionFlagEnumEcoreFieldEditor(Composite parent, CommandStack commandStack) {
        super(parent, SWT.READ_ONLY, commandStack);
        setEditingSupport(new OptionFlagEnumEcoreEditingSupport());
        setItems(getOptionFlags());
    }

    @Override
    public void setEditingSupport(AbstractEcoreComboEditingSupport editingSupport) {
        super.setEditingSupport(editingSupport);
    }

    /**
     * Literals follow the same NONE, ON, OFF order as OptionFlagEnumEcoreEditingSupport.getItems;
     * keep the two lists aligned when adding a value.
     */
    private String[] getOptionFlags() {
        return new String[] {
                  OptionFlagEnum.NONE.getLiteral()
                , OptionFlagEnum.ON.getLiteral()
                , OptionFlagEnum.OFF.getLiteral()
        };
    }
}
