/*
 * EMF object grouping ForwardRequest objects in one EList, its only declared accessor.
 */
package com.quavoto.exerd.product.oracle10g.oracleForwardModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ForwardRequestSet extends EObject
{
    EList<ForwardRequest> getRequest();
} // ForwardRequestSet
