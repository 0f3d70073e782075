/*
 * Offers the three BooleanEnum values as the choices of a combo editing support and answers false
 * to canSetEvenNonMember.
 */
package com.quavoto.exerd.product.sqlserver.library.com.tomato.exerd.library.ecorefieldeditor;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.product.sqlserver.model.core.BooleanEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BooleanEnumEcoreEditingSupport extends AbstractEcoreComboEditingSupport {

	public BooleanEnumEcoreEditingSupport() {
		super(false);
	}

	@Override
	protected boolean canSetEvenNonMember() {
		return false;
	}

	@Override
	protected List<?> getItems() {
		// Built fresh on each call in the order NONE, TRUE, FALSE and returned read-only, so no
		// caller can alter the choices.
		List<BooleanEnum> items = new ArrayList<>();
		items.add(BooleanEnum.NONE);
		items.add(BooleanEnum.TRUE);
		items.add(BooleanEnum.FALSE);
		return Collections.unmodifiableList(items);
	}

}
