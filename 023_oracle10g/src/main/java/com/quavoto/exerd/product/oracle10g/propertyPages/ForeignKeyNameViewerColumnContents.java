/*
 * A property-table column for foreign-key rows that shows and edits a name owner's physical name.
 * getText shows the physical name for any NameOwner and hands other elements to the superclass.
 * canEdit lets only EditableNameOwner rows be edited. getSetValueCommand turns an edit into a
 * DSetNameCommand in PHYSICAL mode, and returns no command when the value is unchanged.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;

import org.eclipse.gef.commands.Command;
import org.eclipse.swt.graphics.Image;

/**
 * '이름'column의 내용들을 처리 하는 클래스
 * 
 */
@Deprecated
public class ForeignKeyNameViewerColumnContents extends NameViewerColumnContents {
	/**
	 * The column has a fixed width of 200, whatever the content.
	 */
	public int getWidth() {
		return 200;
	}

	@Override
	public Image getImage(Object element) {
		return super.getImage(element);
	}

	public String getText(Object element) {
		if (element instanceof NameOwner) {
			NameOwner nameOwner = (NameOwner) element;
			return nameOwner.getPhysicalName();
		}
		return super.getText(element);
	}

	protected boolean canEdit(Object element) {
		return element instanceof EditableNameOwner;
	}

	protected Command getSetValueCommand(Object element, Object value) {
		// Both casts assume the element is an EditableNameOwner and the value is a String, which
		// is what canEdit accepts.
		EditableNameOwner nameOwner = (EditableNameOwner) element;
		String stringValue = (String) value;
		// The null check comes first so that a missing physical name still gets a command; for
		// example, "FK_EMP" retyped as "FK_EMP" yields null and nothing runs.
		if (nameOwner.getPhysicalName() != null && nameOwner.getPhysicalName().equals(stringValue)) {
			return null;
		}
		return new DSetNameCommand(nameOwner, InteractionMode.PHYSICAL, stringValue, false);
	}
}
