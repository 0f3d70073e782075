package com.quavoto.exerd.product.db2.forward.model.core;

import com.quavoto.exerd.product.db2.forward.model.core.impl.DB2ForwardFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model. <!-- end-user-doc -->
 * @see com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardPackage
 */
public interface DB2ForwardFactory extends EFactory {
  /**
   * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  DB2ForwardFactory eINSTANCE = DB2ForwardFactoryImpl.init();

  /**
   * Returns a new object of class '<em>Forward Configuration Set</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @return a new object of class '<em>Forward Configuration Set</em>'.
   * @generated
   */
  ForwardConfigurationSet createForwardConfigurationSet();

  /**
   * Returns a new object of class '<em>Forward Configuration</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @return a new object of class '<em>Forward Configuration</em>'.
   * @generated
   */
  ForwardConfiguration createForwardConfiguration();

  /**
   * Returns a new object of class '<em>Forward Context</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @return a new object of class '<em>Forward Context</em>'.
   * @generated
   */
  ForwardContext createForwardContext();

  /**
   * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @return the package supported by this factory.
   * @generated
   */
  DB2ForwardPackage getDB2ForwardPackage();

} // DB2ForwardFactory
