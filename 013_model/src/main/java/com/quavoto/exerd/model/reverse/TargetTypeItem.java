package com.quavoto.exerd.model.reverse;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 *
 * A representation of the model object '<em><b>Target Type Item</b></em>'.
 *
 * <p>
 * The following features are supported:
 *  <ul>
 *    <li>{@link com.quavoto.exerd.model.reverse.TargetTypeItem#getId <em>Id</em>}</li>
 *    <li>{@link com.quavoto.exerd.model.reverse.TargetTypeItem#getName <em>Name</em>}</li>
 *    <li>{@link com.quavoto.exerd.model.reverse.TargetTypeItem#isUsed <em>Used</em>}</li>
 *    <li>{@link com.quavoto.exerd.model.reverse.TargetTypeItem#isSupported <em>Supported</em>}</li>
 *    <li>{@link com.quavoto.exerd.model.reverse.TargetTypeItem#getChildren <em>Children</em>}</li>
 *  </ul>
 *
 * @see com.quavoto.exerd.model.reverse.ReversePackage#getTargetTypeItem()
 *
 */
public interface TargetTypeItem extends EObject
{
	/**
	   * Returns the value of the '<em><b>Id</b></em>' attribute.
	   * @return the value of the '<em>Id</em>' attribute.
	   * @see #setId(String)
	   */
	String getId();

	/**
	   * Sets the value of the '{@link com.quavoto.exerd.model.reverse.TargetTypeItem#getId <em>Id</em>}' attribute.
	   * @param value the new value of the '<em>Id</em>' attribute.
	   * @see #getId()
	   */
	void setId(String value);

	/**
	   * Returns the value of the '<em><b>Name</b></em>' attribute.
	   * @return the value of the '<em>Name</em>' attribute.
	   * @see #setName(String)
	   */
	String getName();

	/**
	   * Sets the value of the '{@link com.quavoto.exerd.model.reverse.TargetTypeItem#getName <em>Name</em>}' attribute.
	   * @param value the new value of the '<em>Name</em>' attribute.
	   * @see #getName()
	   */
	void setName(String value);

	/**
	   * Returns the value of the '<em><b>Used</b></em>' attribute.
	   * @return the value of the '<em>Used</em>' attribute.
	   * @see #setUsed(boolean)
	   */
	boolean isUsed();

	/**
	   * Sets the value of the '{@link com.quavoto.exerd.model.reverse.TargetTypeItem#isUsed <em>Used</em>}' attribute.
	   * @param value the new value of the '<em>Used</em>' attribute.
	   * @see #isUsed()
	   */
	void setUsed(boolean value);

	/**
	   * Returns the value of the '<em><b>Supported</b></em>' attribute.
	   * @return the value of the '<em>Supported</em>' attribute.
	   * @see #setSupported(boolean)
	   */
	boolean isSupported();

	/**
	   * Sets the value of the '{@link com.quavoto.exerd.model.reverse.TargetTypeItem#isSupported <em>Supported</em>}' attribute.
	   * @param value the new value of the '<em>Supported</em>' attribute.
	   * @see #isSupported()
	   */
	void setSupported(boolean value);

	/**
	   * Returns the value of the '<em><b>Children</b></em>' containment reference list.
	   * The list contents are of type {@link com.quavoto.exerd.model.reverse.TargetTypeItem}.
	   * @return the value of the '<em>Children</em>' containment reference list.
	   */
	EList<TargetTypeItem> getChildren();

} // TargetTypeItem
