/*
 * Gives fonts and foreground colors for model elements shown in workbench views, reading the
 * current theme's color and font registries by fixed ids. Columns are styled by their key role,
 * column attribute rows by whether their value comes from a domain, schemas by being the
 * document's active schema, and name owners by a missing name. A null result leaves the viewer's
 * default in place.
 */
package com.quavoto.exerd.model.ui;

import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.model.exerd.Schema;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.IWorkbenchAdapter2;
import org.eclipse.ui.themes.ITheme;

public class ExerdModelDecorator implements IWorkbenchAdapter2 {

	public static final ExerdModelDecorator INSTANCE = new ExerdModelDecorator();

	@Override
	public RGB getBackground(Object element) {
		return null;
	}

	private RGB getColumnColor(Column column) {
		// Primary key is tested first, so a column that is both a primary and a foreign key gets
		// the primary key color.
		if (column.isPrimaryKeyColumn()) {
			return getCurrentTheme().getColorRegistry().getRGB("com.quavoto.exerd.core.color.pk"); //$NON-NLS-1$
		} else if (column.isForeignKeyColumn()) {
			return getCurrentTheme().getColorRegistry().getRGB("com.quavoto.exerd.core.color.fk"); //$NON-NLS-1$
		}
		return null;
	}

	private RGB getColumnElementColor(Column column, EStructuralFeature feature) {
		ITheme currentTheme = getCurrentTheme();

		// Only data type and not-null can be derived. Data type counts as derived whenever the
		// column has a domain; not-null counts only when the domain also suggests a value other
		// than NONE.
		boolean hasDerivedValue = false;
		if (feature == ExerdPackage.eINSTANCE.getColumn_DataType()) {
			hasDerivedValue = column.getDomain() != null;
		} else if (feature == ExerdPackage.eINSTANCE.getColumn_NotNull()) {

			hasDerivedValue = column.getDomain() != null && column.getDomain().getSuggestedNotNull() != BooleanEnum.NONE;
		}

		if (hasDerivedValue) {
			// Derived and unset shows the derive color; an explicit value overriding the domain
			// shows the error color. For example, a column with a domain and no data type of its
			// own is drawn in the derive color.
			boolean eIsSet = column.eIsSet(feature);
			if (!eIsSet) {
				return currentTheme.getColorRegistry().getRGB("com.quavoto.exerd.core.color.derive"); //$NON-NLS-1$
			} else {
				return currentTheme.getColorRegistry().getRGB("com.quavoto.exerd.core.color.error"); //$NON-NLS-1$
			}
		}

		// A feature with no value and no domain default is drawn in the none color; any other
		// value is black.
		if (column.eGet(feature) == null) {
			return currentTheme.getColorRegistry().getRGB("com.quavoto.exerd.core.color.none"); //$NON-NLS-1$
		}
		return new RGB(0, 0, 0);
	}

	private FontData getColumnFont(Column element) {
		if (element.isPrimaryKeyColumn()) {
			// Only the first FontData of the registry entry is used.
			return getCurrentTheme().getFontRegistry().getFontData("com.quavoto.exerd.core.font.pk")[0]; //$NON-NLS-1$
		} else if (element.isForeignKeyColumn()) {
			return getCurrentTheme().getFontRegistry().getFontData("com.quavoto.exerd.core.font.fk")[0]; //$NON-NLS-1$
		}
		return null;
	}

	private ITheme getCurrentTheme() {
		// Fetched on every call, so a theme change applies to the next lookup; this needs a
		// running workbench.
		ITheme currentTheme = PlatformUI.getWorkbench().getThemeManager().getCurrentTheme();
		return currentTheme;
	}

	@Override
	public FontData getFont(Object element) {
		if (element instanceof Column) {
			return getColumnFont((Column) element);
		} else if (element instanceof Schema) {
			Schema schema = (Schema) element;
			if (schema.getDocument() != null) {
				// Identity comparison: only the document's active schema gets the bold-style font,
				// and a schema with no document gets none.
				if (schema.getDocument().getActiveSchema() == schema) {
					return getCurrentTheme().getFontRegistry().getFontData("com.quavoto.exerd.core.font.active-schema")[0]; //$NON-NLS-1$
				}
			}
		} else if (element instanceof ObjectAttribute) {
			ObjectAttribute<?> objectAttribute = (ObjectAttribute<?>) element;
			if (objectAttribute.getFeature() == ExerdPackage.eINSTANCE.getColumn_NotNull()) {

				if (objectAttribute.getValue() == BooleanEnum.TRUE) {
					return getCurrentTheme().getFontRegistry().getFontData("com.quavoto.exerd.core.font.not-null")[0]; //$NON-NLS-1$
				}
			}
		}

		return null;
	}

	@Override
	public RGB getForeground(Object element) {

		if (element instanceof Column) {
			// Returns even when the result is null, so the missing-name check below never runs for
			// a column.
			return getColumnColor((Column) element);
		} else if (element instanceof ObjectAttribute) {
			ObjectAttribute<?> attr = (ObjectAttribute<?>) element;
			// An attribute owned by anything other than a column falls through to the name check
			// and then to black.
			if (attr.getOwner() instanceof Column) {
				return getColumnElementColor((Column) attr.getOwner(), attr.getFeature());
			}
		}

		if (element instanceof EditableNameOwner) {
			EditableNameOwner nameOwner = (EditableNameOwner) element;

			if (nameOwner.getName() == null) {
				return new RGB(255, 0, 0);
			}
		}

		return new RGB(0, 0, 0);
	}
}
