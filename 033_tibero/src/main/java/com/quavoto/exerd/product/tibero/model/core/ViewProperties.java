/*
 * Physical properties for a view that add one member, a list of Trigger objects.
 */
package com.quavoto.exerd.product.tibero.model.core;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Trigger;

import org.eclipse.emf.common.util.EList;

public interface ViewProperties extends PhysicalProperties{
   
   EList<Trigger> getTriggers();

}
