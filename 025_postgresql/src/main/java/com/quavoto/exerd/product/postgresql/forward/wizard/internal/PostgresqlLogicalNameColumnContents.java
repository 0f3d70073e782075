/*
 * Supplies icons for the logical-name column so the PostgreSQL-only nodes get their own images.
 * Sequence and user datatype groups and folders share the group icon, sequences and user datatypes
 * each get their own, and every other element is left to the base class.
 */
package com.quavoto.exerd.product.postgresql.forward.wizard.internal;

import com.quavoto.exerd.forward.LogicalNameColumnContents;
import com.quavoto.exerd.model.ModelImages;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Image;

import shared.SharedImages;

public class PostgresqlLogicalNameColumnContents extends LogicalNameColumnContents {

	public PostgresqlLogicalNameColumnContents(TreeViewer viewer, String headerText, int headerWidth) {
		super(viewer, headerText, headerWidth);
	}
	
	@Override
	public Image getImage(Object element) {
		// Group types are tested first and combined with |=, so any of the four node kinds picks
		// the group icon.
		boolean isGroup = element instanceof SchemaSequenceFolder;
		isGroup |= element instanceof SequenceCategory;
		isGroup |= element instanceof UserDatatypeCategory;
		isGroup |= element instanceof SchemaUserDatatypeFolder;
		if(isGroup) {
			return ModelImages.getImage("icon/model/group.gif");
		}
		
		boolean isSequence = element instanceof Sequence;
		if(isSequence) {
			return ModelImages.getImage("icon/model/seq.gif");
		}
		
		boolean isUserDatatype = element instanceof UserDatatype;
		if(isUserDatatype) {
			return SharedImages.getImage("icons/datatype.gif");
		}
		
		return super.getImage(element);
	}

}
