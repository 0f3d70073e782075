/*
 * Supplies the UpdateRule values as the choices of a combo-based editing support for Ecore
 * features.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.product.postgresql.model.UpdateRule;

import java.util.List;

public class UpdateRuleEditSupport extends AbstractEcoreComboEditingSupport {

    public UpdateRuleEditSupport() {
        super(true);
    }
    
    @Override
    protected List<?> getItems() {
        // Each UpdateRule literal becomes one combo item.
        return UpdateRule.VALUES;
    }

}
