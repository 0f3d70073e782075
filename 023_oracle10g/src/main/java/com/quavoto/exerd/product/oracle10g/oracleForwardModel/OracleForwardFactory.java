/*
 * EMF factory that creates request sets, requests and model wrappers. Its eINSTANCE field is set
 * once, when the interface initializes, from OracleForwardFactoryImpl.init().
 */
package com.quavoto.exerd.product.oracle10g.oracleForwardModel;

import org.eclipse.emf.ecore.EFactory;

public interface OracleForwardFactory extends EFactory
{
    OracleForwardFactory eINSTANCE = com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.OracleForwardFactoryImpl
            .init();

    ForwardRequestSet createForwardRequestSet();

    ForwardRequest createForwardRequest();

    ForwardModel createForwardModel();

    OracleForwardPackage getOracleForwardPackage();

} //OracleForwardFactory
