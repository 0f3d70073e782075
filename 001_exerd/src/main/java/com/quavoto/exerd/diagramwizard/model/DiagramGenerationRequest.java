package com.quavoto.exerd.diagramwizard.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Diagram Generation Request</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.diagramwizard.model.DiagramGenerationRequest#getDiagramRequest <em>Diagram Request</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.quavoto.exerd.diagramwizard.model.ModelPackage#getDiagramGenerationRequest()
 * @model
 * @generated
 */
public interface DiagramGenerationRequest extends EObject {
	/**
	 * Returns the value of the '<em><b>Diagram Request</b></em>' containment reference list.
	 * The list contents are of type {@link com.quavoto.exerd.diagramwizard.model.DiagramRequest}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Diagram Request</em>' containment reference list.
	 * @see com.quavoto.exerd.diagramwizard.model.ModelPackage#getDiagramGenerationRequest_DiagramRequest()
	 * @model containment="true" resolveProxies="false"
	 * @generated
	 */
	EList<DiagramRequest> getDiagramRequest();

} // DiagramGenerationRequest
