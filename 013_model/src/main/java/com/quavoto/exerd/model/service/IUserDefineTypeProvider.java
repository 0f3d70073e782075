/*
 * Lists user-defined DataTypes and offers an operation that generates one for a Column.
 */
package com.quavoto.exerd.model.service;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.product.DataType;

public interface IUserDefineTypeProvider {

	public DataType[] getUserDefineTypes();
	
	public void generateUserDefineType(Column column);
}
