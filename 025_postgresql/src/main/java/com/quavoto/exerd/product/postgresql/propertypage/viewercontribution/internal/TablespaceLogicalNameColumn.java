/*
 * Supplies a property-table column that shows and edits a tablespace's logical name. Its icon is
 * loaded once from the plugin bundle and cached in a field until dispose releases it. Edits become
 * a logical-name command rather than a direct change.
 */
package com.quavoto.exerd.product.postgresql.propertypage.viewercontribution.internal;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.product.postgresql.PostgreSQLActivator;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.io.InputStream;
import java.net.URL;

import org.eclipse.gef.commands.Command;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;

public class TablespaceLogicalNameColumn extends PropertyViewerColumn {
	
	private Image icon;
	
	public TablespaceLogicalNameColumn() {
		
	}

	@Override
	public Image getImage(final Object element) {
		
		// The icon is loaded lazily and then returned for every element. A missing resource makes
		// getResource yield null, so openStream throws and the catch path runs.
		if (this.icon == null) {
			URL iconUrl = null;
			try {
				iconUrl = PostgreSQLActivator.getDefault()
						.getBundle().getResource(
						"icons/tablespace.png");
				InputStream stream = iconUrl.openStream();
				try {
					this.icon = new Image(null, stream);
				} finally {
					stream.close();
				}
			} catch (Exception e) {
				// Failure is not cached: the shared error image is returned and the next call
				// tries loading again.
				e.printStackTrace();
				return PlatformUI.getWorkbench().getSharedImages().getImage(
						"IMG_OBJS_ERROR_TSK");
			}
			
		}
		
		return this.icon;
	}

	@Override
	public void dispose() {
		if (this.icon != null) {
			this.icon.dispose();
			// Nulling the field lets a later getImage reload the icon instead of returning a
			// disposed image.
			this.icon = null;
		}
		super.dispose();
	}

	@Override
	public String getText(Object element) {
		if (element instanceof Tablespace) {
			final Tablespace rootEntity = (Tablespace) element;
			return rootEntity.getLogicalName();
		}
		
		return "";
	}
	
	@Override
	protected Command getSetValueCommand(final Object element, 
			final Object value) {
		final EditableNameOwner nameOwner = (EditableNameOwner) element;
		final String newName = (String) value;
		return new DSetNameCommand(nameOwner, InteractionMode.LOGICAL, 
				newName, false);
	}

}
