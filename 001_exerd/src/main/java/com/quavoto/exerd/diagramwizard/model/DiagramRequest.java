package com.quavoto.exerd.diagramwizard.model;

import com.quavoto.exerd.model.exerd.Table;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Diagram Request</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.diagramwizard.model.DiagramRequest#getName <em>Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.diagramwizard.model.DiagramRequest#getTable <em>Table</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.quavoto.exerd.diagramwizard.model.ModelPackage#getDiagramRequest()
 * @model
 * @generated
 */
public interface DiagramRequest extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.quavoto.exerd.diagramwizard.model.ModelPackage#getDiagramRequest_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.diagramwizard.model.DiagramRequest#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Table</b></em>' reference list.
	 * The list contents are of type {@link com.quavoto.exerd.model.exerd.Table}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Table</em>' reference list.
	 * @see com.quavoto.exerd.diagramwizard.model.ModelPackage#getDiagramRequest_Table()
	 * @model
	 * @generated
	 */
	EList<Table> getTable();

} // DiagramRequest
