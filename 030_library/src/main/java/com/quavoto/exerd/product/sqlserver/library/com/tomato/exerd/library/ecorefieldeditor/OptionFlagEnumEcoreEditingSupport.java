/*
 * Offers the three OptionFlagEnum values as the choices of a combo editing support, passing false
 * to the superclass constructor and answering false to canSetEvenNonMember.
 */
package com.quavoto.exerd.product.sqlserver.library.com.tomato.exerd.library.ecorefieldeditor;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionFlagEnumEcoreEditingSupport extends AbstractEcoreComboEditingSupport {

    public OptionFlagEnumEcoreEditingSupport() {
        super(false);
    }

    @Override
    protected boolean canSetEvenNonMember() {
        return false;
    }

    @Override
    protected List<?> getItems() {
        // Built fresh on each call in the order NONE, ON, OFF and returned read-only.
        List<OptionFlagEnum> items = new ArrayList<>();
        items.add(OptionFlagEnum.NONE);
        items.add(OptionFlagEnum.ON);
        items.add(OptionFlagEnum.OFF);
        return Collections.unmodifiableList(items);
    }

}
