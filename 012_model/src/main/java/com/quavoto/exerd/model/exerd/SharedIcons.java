/*
 * Declares a UUID-carrying holder whose single EMF list collects Icon objects.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.emf.common.util.EList;

public interface SharedIcons extends UUIDOwner {

    public EList<Icon> getIcon();
}
