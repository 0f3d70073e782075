/*
 * Supplies shared taken-name sets, found either by a name scope or by a model and a list of types.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.database.NameScope;

public interface ISharedTakenNamesProvider {
	ITakenNames getSharedTakenNames(NameScope nameScope);
	ITakenNames getSharedTakenNames(ExerdModel exerdModel, Class<?>...types);
}
