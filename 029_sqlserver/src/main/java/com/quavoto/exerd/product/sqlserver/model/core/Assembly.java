/*
 * Describes a named, commentable assembly with an owner name, permission set, visibility,
 * user-defined flag and a list of manifests.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;

import org.eclipse.emf.common.util.EList;

public interface Assembly extends SQLServerProperties, EditableNameOwner, CommentOwner {
	
	String getOwnerName();
	
	void setOwnerName(String value);
	
	AssemblyPermissionSetEnum getPermissionSet();
	
	void setPermissionSet(AssemblyPermissionSetEnum value);
	
	BooleanEnum getVisibility();
	
	void setVisibility(BooleanEnum value);
	
	boolean isUserDefined();
	
	void setUserDefined(boolean value);
	
	/**
	 * Only a getter is declared, so the list cannot be replaced as a whole through this interface.
	 */
	EList<Manifest> getManifests();

}
