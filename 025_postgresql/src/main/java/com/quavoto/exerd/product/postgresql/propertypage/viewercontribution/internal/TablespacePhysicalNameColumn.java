/*
 * Supplies a property-table column that shows a tablespace's physical name, or an empty string for
 * other elements, and turns an edit into a name command in physical mode.
 */
package com.quavoto.exerd.product.postgresql.propertypage.viewercontribution.internal;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;

public class TablespacePhysicalNameColumn extends PropertyViewerColumn {
	
	public TablespacePhysicalNameColumn() {
		
	}

	@Override
	public String getText(Object element) {
		if (element instanceof Tablespace) {
			final Tablespace rootEntity = (Tablespace) element;
			return rootEntity.getPhysicalName();
		}
		
		return "";
	}
	
	@Override
	protected Command getSetValueCommand(final Object element, 
			final Object value) {
		// The element is cast without a type check, so only name owners may reach here; the
		// command, not this column, applies the change.
		final EditableNameOwner nameOwner = (EditableNameOwner) element;
		final String newName = (String) value;
		return new DSetNameCommand(nameOwner, InteractionMode.PHYSICAL, 
				newName, false);
	}

}
