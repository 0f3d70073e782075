/*
 * A named, commentable data space with a default flag; its type is exposed only through a getter.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;

public interface DataSpace extends SQLServerProperties, EditableNameOwner, CommentOwner {

	
	boolean isDefault();

	
	void setDefault(boolean value);

	
	DataSpaceTypeEnum getDataSpaceType();

}
