/*
 * Holds view settings with an ID and physical properties. Triggers are reached only through the
 * returned list, which callers edit in place.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import org.eclipse.emf.common.util.EList;

public interface ViewProperties extends IDbmsProperties, UUIDOwner, PhysicalProperties  {
	
	EList<Trigger> getTriggers();
}
