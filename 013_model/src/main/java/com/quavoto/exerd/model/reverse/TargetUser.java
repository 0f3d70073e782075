package com.quavoto.exerd.model.reverse;

import org.eclipse.emf.ecore.EObject;

/**
 *
 * A representation of the model object '<em><b>Target User</b></em>'.
 *
 * <p>
 * The following features are supported:
 *  <ul>
 *    <li>{@link com.quavoto.exerd.model.reverse.TargetUser#getName <em>Name</em>}</li>
 *    <li>{@link com.quavoto.exerd.model.reverse.TargetUser#getDescription <em>Description</em>}</li>
 *  </ul>
 *
 * @see com.quavoto.exerd.model.reverse.ReversePackage#getTargetUser()
 *
 */
public interface TargetUser extends EObject
{
	/**
	   * Returns the value of the '<em><b>Name</b></em>' attribute.
	   * @return the value of the '<em>Name</em>' attribute.
	   * @see #setName(String)
	   */
	String getName();

	/**
	   * Sets the value of the '{@link com.quavoto.exerd.model.reverse.TargetUser#getName <em>Name</em>}' attribute.
	   * @param value the new value of the '<em>Name</em>' attribute.
	   * @see #getName()
	   */
	void setName(String value);

	/**
	   * Returns the value of the '<em><b>Description</b></em>' attribute.
	   * @return the value of the '<em>Description</em>' attribute.
	   * @see #setDescription(String)
	   */
	String getDescription();

	/**
	   * Sets the value of the '{@link com.quavoto.exerd.model.reverse.TargetUser#getDescription <em>Description</em>}' attribute.
	   * @param value the new value of the '<em>Description</em>' attribute.
	   * @see #getDescription()
	   */
	void setDescription(String value);

} // TargetUser
