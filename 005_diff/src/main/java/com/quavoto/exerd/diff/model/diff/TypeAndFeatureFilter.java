package com.quavoto.exerd.diff.model.diff;

import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Feature Filter</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter#getExcludeFeatures <em>Exclude Features</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter#getExcludeTypes <em>Exclude Types</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter#getIncludeFeatures <em>Include Features</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter#getIncludeTypes <em>Include Types</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getTypeAndFeatureFilter()
 * @model
 * @generated
 */
public interface TypeAndFeatureFilter extends EObject {
	/**
	 * Returns the value of the '<em><b>Exclude Features</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Exclude Features</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Exclude Features</em>' reference list.
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getTypeAndFeatureFilter_ExcludeFeatures()
	 * @model
	 * @generated
	 */
	EList<EStructuralFeature> getExcludeFeatures();

	/**
	 * Returns the value of the '<em><b>Exclude Types</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Exclude Types</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Exclude Types</em>' reference list.
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getTypeAndFeatureFilter_ExcludeTypes()
	 * @model
	 * @generated
	 */
	EList<EClass> getExcludeTypes();

	/**
	 * Returns the value of the '<em><b>Include Features</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Include Features</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Include Features</em>' reference list.
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getTypeAndFeatureFilter_IncludeFeatures()
	 * @model
	 * @generated
	 */
	EList<EStructuralFeature> getIncludeFeatures();

	/**
	 * Returns the value of the '<em><b>Include Types</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Include Types</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Include Types</em>' reference list.
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getTypeAndFeatureFilter_IncludeTypes()
	 * @model
	 * @generated
	 */
	EList<EClass> getIncludeTypes();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	boolean doFilter(ExerdModel model);

	boolean doFilter(EStructuralFeature feature);
	
} // TypeAndFeatureFilter
