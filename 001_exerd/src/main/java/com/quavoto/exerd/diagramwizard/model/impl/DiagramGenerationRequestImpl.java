package com.quavoto.exerd.diagramwizard.model.impl;

import com.quavoto.exerd.diagramwizard.model.DiagramGenerationRequest;
import com.quavoto.exerd.diagramwizard.model.DiagramRequest;
import com.quavoto.exerd.diagramwizard.model.ModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Diagram Generation Request</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.diagramwizard.model.impl.DiagramGenerationRequestImpl#getDiagramRequest <em>Diagram Request</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DiagramGenerationRequestImpl extends EObjectImpl implements DiagramGenerationRequest {
	/**
	 * The cached value of the '{@link #getDiagramRequest() <em>Diagram Request</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDiagramRequest()
	 * @generated
	 * @ordered
	 */
	protected EList<DiagramRequest> diagramRequest;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DiagramGenerationRequestImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.DIAGRAM_GENERATION_REQUEST;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<DiagramRequest> getDiagramRequest() {
		if (diagramRequest == null) {
			diagramRequest = new EObjectContainmentEList<DiagramRequest>(DiagramRequest.class, this, ModelPackage.DIAGRAM_GENERATION_REQUEST__DIAGRAM_REQUEST);
		}
		return diagramRequest;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.DIAGRAM_GENERATION_REQUEST__DIAGRAM_REQUEST:
				return ((InternalEList<?>)getDiagramRequest()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.DIAGRAM_GENERATION_REQUEST__DIAGRAM_REQUEST:
				return getDiagramRequest();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.DIAGRAM_GENERATION_REQUEST__DIAGRAM_REQUEST:
				getDiagramRequest().clear();
				getDiagramRequest().addAll((Collection<? extends DiagramRequest>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.DIAGRAM_GENERATION_REQUEST__DIAGRAM_REQUEST:
				getDiagramRequest().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.DIAGRAM_GENERATION_REQUEST__DIAGRAM_REQUEST:
				return diagramRequest != null && !diagramRequest.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DiagramGenerationRequestImpl
