/*
 * Supplies a combo editor whose items are the DelimitedIdentifier.VALUES list, passing false to
 * the superclass constructor and answering false to canSetEvenNonMember.
 */
package com.quavoto.exerd.product.sqlserver.forward.wizard.editingsupport;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.product.sqlserver.forward.model.core.DelimitedIdentifier;

import java.util.List;

public class DelimitedIdentifierEditingSupport extends AbstractEcoreComboEditingSupport{

	public DelimitedIdentifierEditingSupport(){
		super(false);
	}
	
	@Override
	protected List<?> getItems() {
		return DelimitedIdentifier.VALUES;
	}

	@Override
	protected boolean canSetEvenNonMember() {
		return false;
	}

}
