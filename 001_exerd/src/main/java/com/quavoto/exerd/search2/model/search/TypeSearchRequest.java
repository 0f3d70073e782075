/*
 * Defines the common supertype of the per-type requests; it declares no features, so their counts
 * build from 0.
 */
package com.quavoto.exerd.search2.model.search;

import org.eclipse.emf.ecore.EObject;

public interface TypeSearchRequest extends EObject {

}
