/*
 * Defines one step that maps a name owner to another name owner.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.model.exerd.NameOwner;

public interface IVariableResolver {
	NameOwner resolve(NameOwner obj);
}
