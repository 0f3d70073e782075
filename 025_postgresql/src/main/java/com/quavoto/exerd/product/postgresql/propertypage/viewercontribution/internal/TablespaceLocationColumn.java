package com.quavoto.exerd.product.postgresql.propertypage.viewercontribution.internal;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;

/**
 * 
 * This class is to provide interface to the table view, to provide the
 * properties to make the table view display the location of a tablespace.
 * 
 *
 */
public class TablespaceLocationColumn extends PropertyViewerColumn {

	public TablespaceLocationColumn() {
		super();
	}


	/**
	 * return the location of a given tablespace.
	 */
	@Override
	public String getText(final Object element) {

		// Rows that are not tablespaces show an empty cell instead of failing.
		if (element instanceof Tablespace) {
			final Tablespace tb = (Tablespace) element;
			return tb.getLocation();
		}

		return "";
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		// The element is cast without a check, so this column must only edit rows holding a
		// Tablespace, and the edited value must be a String.
		final Tablespace nameOwner = (Tablespace) element;
		final String newName = (String) value;
		
		// The change is returned as a command rather than applied here, so the caller decides when
		// it runs.
		return new SetCommand(nameOwner,
				PostgreSQLPackage.eINSTANCE.getTablespace_Location(), newName);
	}
	
}
