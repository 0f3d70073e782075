/*
 * Builds a read-only combo field editor for BooleanEnum values, passing the parent and
 * CommandStack to the superclass, then attaching BooleanEnumEcoreEditingSupport and the display
 * literals.
 */
package com.quavoto.exerd.product.sqlserver.library.com.tomato.exerd.library.ecorefieldeditor;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.product.sqlserver.model.core.BooleanEnum;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class BooleanEnumEcoreFieldEditor extends EcoreComboFieldEditor {

	public BooleanEnumEcoreFieldEditor(Composite parent, CommandStack commandStack) {
		super(parent, SWT.READ_ONLY, commandStack);
		setEditingSupport(new BooleanEnumEcoreEditingSupport());
		setItems(getBooleanTypes());
	}

	@Override
	public void setEditingSupport(AbstractEcoreComboEditingSupport editingSupport) {
		super.setEditingSupport(editingSupport);
	}

	/**
	 * Literals appear in the same NONE, TRUE, FALSE order as
	 * BooleanEnumEcoreEditingSupport.getItems, so a change to one list belongs in the other too.
	 */
	private String[] getBooleanTypes() {
		return new String[] {
				  BooleanEnum.NONE.getLiteral()
				, BooleanEnum.TRUE.getLiteral()
				, BooleanEnum.FALSE.getLiteral()
		};
	}
}
