/*
 * Declares one operation that combines a source and a target owner's physical properties into one
 * result.
 */
package com.quavoto.exerd.model.service.merge;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;

public interface IPhysicalPropertiesMerger {

	PhysicalProperties merge(PhysicalPropertyOwner source, PhysicalPropertyOwner target);

}
