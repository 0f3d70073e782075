/*
 * Supplies the ITakenNames registry shared by a model for the given runtime classes, or shared
 * within a NameScope.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.database.NameScope;

public interface ISharedTakenNamesProvider {
	ITakenNames getSharedTakenNames(ExerdModel exerdModel, Class<?>... eClazz);

	ITakenNames getSharedTakenNames(NameScope nameScope);
}
