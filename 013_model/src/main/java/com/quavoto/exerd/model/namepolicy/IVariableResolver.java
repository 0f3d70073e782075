/*
 * Declares a mapping from one NameOwner to another NameOwner.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.model.exerd.NameOwner;

public interface IVariableResolver {
	NameOwner resolve(NameOwner target);

}
