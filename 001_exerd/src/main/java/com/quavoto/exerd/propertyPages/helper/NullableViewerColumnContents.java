/*
 * Supplies one column of a property table that shows and edits whether each model Column may hold
 * null. Text and icon depend on the column's containing Table: members of the primary key group
 * show as not applicable, and others show the not-null marker or NULL. An override icon appears
 * when the not-null flag is overridden. Editing is refused for primary key columns; otherwise a
 * shared cell editor receives the Column itself, and its result becomes a SetCommand on the
 * NotNull feature.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class NullableViewerColumnContents extends PropertyViewerColumn {

	private ColumnNotNullAttributeEditor cellEditor;
	/**
	 * Owned by this object and released in dispose; used only to pick the foreground color.
	 */
	private DecoratingLabelProvider labelProvider = (DecoratingLabelProvider)WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	
	@Override
	public int getWidth() {
		return 80;
	}

	@Override
	public Color getForeground(Object element) {
		if (!(element instanceof Column))
			return null;
		Column column = (Column)element;
		// The color comes from the decorating label provider applied to the column's NotNull
		// attribute object, so decorations on that attribute decide the row color.
		return labelProvider.getForeground(column.getObjectAttribute(ExerdPackage.eINSTANCE.getColumn_NotNull()));
	}
	
	@Override
	public void dispose() {
		super.dispose();
		labelProvider.dispose();
	}
	
	@Override
	public String getText(Object element) {
		if (!(element instanceof Column))
			return super.getText(element);			
		Column column = (Column)element;
		// Assumes the column is contained directly in a Table; for a detached column eContainer
		// returns null and the next line fails.
		Table table = (Table)column.eContainer();
		
		PrimaryKeyColumnGroup index = table.getPrimaryKeyColumnGroup();
		// Membership in the primary key group wins over the not-null flag; for example, a primary
		// key column with notNull false still shows N/A.
		if (column.belongsTo(index)) {
			return "N/A";
		}
		if (column.isNotNull()) {
			return "N\u22c5N";
		}
		else {
			return "NULL";
		}		
	}
	
	@Override
	public Image getImage(Object element) {
		if (!(element instanceof Column))
			return super.getImage(element);
		
		Image image = null;
		Column column = (Column)element;
		Table table = (Table)column.eContainer();
		
		PrimaryKeyColumnGroup index = table.getPrimaryKeyColumnGroup();
		if (column.belongsTo(index)) {
			image = ExerdImages3.getImage("icon/common/not_available.gif");
		}
		else if (column.isNotNullOverrided()) {
			image = ExerdImages3.getImage("icon/common/override.gif");
		}		
		else {
			image = ExerdImages3.getImage("icon/common/empty16.gif");
		}
		
		return image;
	}
	
	public static Image getDeecoratedImage(Image image, ImageDescriptor decoration, int decorationLocation) {
		// the overlay goes into the quadrant given by decorationLocation
		DecorationOverlayIcon overlayIcon = new DecorationOverlayIcon(image, decoration, decorationLocation);

		// createImage returns a new Image on each call, which the caller owns and must dispose.
		return overlayIcon.createImage();
	}
	
	@Override
	protected Object getValue(Object element) {
		if (!(element instanceof Column))
			return super.getText(element);
		Column column = (Column)element;
		// Returning the whole Column lets the cell editor read the column's own state; the value
		// it hands back must be a BooleanEnum, as getSetValueCommand checks.
		return column;
	}
	
	@Override
	protected boolean canEdit(Object element) {
		if (!(element instanceof Column))
			return false;
		Column column = (Column)element;
		
		return !column.isPrimaryKeyColumn();
	}
	
	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		Assert.isLegal(element instanceof Column);
		Assert.isLegal(value instanceof BooleanEnum);		
		Column column = (Column)element;
		BooleanEnum booleanValue = (BooleanEnum)value;
		return new SetCommand(column, ExerdPackage.eINSTANCE.getColumn_NotNull(), booleanValue);
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		// Created on first use and reused for every row.
		if (cellEditor == null)
			cellEditor = new ColumnNotNullAttributeEditor();
		return this.cellEditor;
	}
}
