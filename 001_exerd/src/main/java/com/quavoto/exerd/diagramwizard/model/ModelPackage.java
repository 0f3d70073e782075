package com.quavoto.exerd.diagramwizard.model;

import com.quavoto.exerd.diagramwizard.model.impl.ModelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.diagramwizard.model.ModelFactory
 * @model kind="package"
 * @generated
 */
public interface ModelPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "model";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://exerd.com/wizardModel";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "wm";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ModelPackage eINSTANCE = ModelPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.diagramwizard.model.impl.DiagramRequestImpl <em>Diagram Request</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.diagramwizard.model.impl.DiagramRequestImpl
	 * @see com.quavoto.exerd.diagramwizard.model.impl.ModelPackageImpl#getDiagramRequest()
	 * @generated
	 */
	int DIAGRAM_REQUEST = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIAGRAM_REQUEST__NAME = 0;

	/**
	 * The feature id for the '<em><b>Table</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIAGRAM_REQUEST__TABLE = 1;

	/**
	 * The number of structural features of the '<em>Diagram Request</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIAGRAM_REQUEST_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.diagramwizard.model.impl.DiagramGenerationRequestImpl <em>Diagram Generation Request</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.diagramwizard.model.impl.DiagramGenerationRequestImpl
	 * @see com.quavoto.exerd.diagramwizard.model.impl.ModelPackageImpl#getDiagramGenerationRequest()
	 * @generated
	 */
	int DIAGRAM_GENERATION_REQUEST = 1;

	/**
	 * The feature id for the '<em><b>Diagram Request</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIAGRAM_GENERATION_REQUEST__DIAGRAM_REQUEST = 0;

	/**
	 * The number of structural features of the '<em>Diagram Generation Request</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIAGRAM_GENERATION_REQUEST_FEATURE_COUNT = 1;


	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.diagramwizard.model.DiagramRequest <em>Diagram Request</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Diagram Request</em>'.
	 * @see com.quavoto.exerd.diagramwizard.model.DiagramRequest
	 * @generated
	 */
	EClass getDiagramRequest();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.diagramwizard.model.DiagramRequest#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.quavoto.exerd.diagramwizard.model.DiagramRequest#getName()
	 * @see #getDiagramRequest()
	 * @generated
	 */
	EAttribute getDiagramRequest_Name();

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.diagramwizard.model.DiagramRequest#getTable <em>Table</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Table</em>'.
	 * @see com.quavoto.exerd.diagramwizard.model.DiagramRequest#getTable()
	 * @see #getDiagramRequest()
	 * @generated
	 */
	EReference getDiagramRequest_Table();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.diagramwizard.model.DiagramGenerationRequest <em>Diagram Generation Request</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Diagram Generation Request</em>'.
	 * @see com.quavoto.exerd.diagramwizard.model.DiagramGenerationRequest
	 * @generated
	 */
	EClass getDiagramGenerationRequest();

	/**
	 * Returns the meta object for the containment reference list '{@link com.quavoto.exerd.diagramwizard.model.DiagramGenerationRequest#getDiagramRequest <em>Diagram Request</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Diagram Request</em>'.
	 * @see com.quavoto.exerd.diagramwizard.model.DiagramGenerationRequest#getDiagramRequest()
	 * @see #getDiagramGenerationRequest()
	 * @generated
	 */
	EReference getDiagramGenerationRequest_DiagramRequest();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	ModelFactory getModelFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.diagramwizard.model.impl.DiagramRequestImpl <em>Diagram Request</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.diagramwizard.model.impl.DiagramRequestImpl
		 * @see com.quavoto.exerd.diagramwizard.model.impl.ModelPackageImpl#getDiagramRequest()
		 * @generated
		 */
		EClass DIAGRAM_REQUEST = eINSTANCE.getDiagramRequest();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DIAGRAM_REQUEST__NAME = eINSTANCE.getDiagramRequest_Name();

		/**
		 * The meta object literal for the '<em><b>Table</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DIAGRAM_REQUEST__TABLE = eINSTANCE.getDiagramRequest_Table();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.diagramwizard.model.impl.DiagramGenerationRequestImpl <em>Diagram Generation Request</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.diagramwizard.model.impl.DiagramGenerationRequestImpl
		 * @see com.quavoto.exerd.diagramwizard.model.impl.ModelPackageImpl#getDiagramGenerationRequest()
		 * @generated
		 */
		EClass DIAGRAM_GENERATION_REQUEST = eINSTANCE.getDiagramGenerationRequest();

		/**
		 * The meta object literal for the '<em><b>Diagram Request</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DIAGRAM_GENERATION_REQUEST__DIAGRAM_REQUEST = eINSTANCE.getDiagramGenerationRequest_DiagramRequest();

	}

} //ModelPackage
