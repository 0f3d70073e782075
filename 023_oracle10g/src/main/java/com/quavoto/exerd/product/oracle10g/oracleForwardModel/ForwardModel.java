/*
 * EMF object holding one EObject, read by getModel and replaced by setModel.
 */
package com.quavoto.exerd.product.oracle10g.oracleForwardModel;

import org.eclipse.emf.ecore.EObject;

public interface ForwardModel extends EObject
{

    EObject getModel();

    void setModel(EObject value);

} // ForwardModel
