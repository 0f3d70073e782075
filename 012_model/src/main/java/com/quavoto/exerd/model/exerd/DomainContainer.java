/*
 * UUID-identified holder of an EMF list of domains.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.emf.common.util.EList;

public interface DomainContainer extends UUIDOwner {
	EList<Domain> getDomain();
}
