package com.quavoto.exerd.product.oracle10g.oracleForwardModel;

import com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.OracleForwardPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * 
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model. 
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardFactory
 * @model kind="package"
 * @generated
 */
public interface OracleForwardPackage extends EPackage {
	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNAME = "oracleForwardModel";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_URI = "http://exerd.quavoto.com/oracle10g/forward";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_PREFIX = "orclfwd";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	OracleForwardPackage eINSTANCE = OracleForwardPackageImpl
			.init();

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.ForwardRequestSetImpl
	 * <em>Forward Request Set</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.ForwardRequestSetImpl
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.OracleForwardPackageImpl#getForwardRequestSet()
	 * @generated
	 */
	int FORWARD_REQUEST_SET = 0;

	/**
	 * The feature id for the '<em><b>Request</b></em>' reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST_SET__REQUEST = 0;

	/**
	 * The number of structural features of the '<em>Forward Request Set</em>'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST_SET_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.ForwardRequestImpl
	 * <em>Forward Request</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.ForwardRequestImpl
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.OracleForwardPackageImpl#getForwardRequest()
	 * @generated
	 */
	int FORWARD_REQUEST = 1;

	/**
	 * The feature id for the '<em><b>Use Owner Prefix</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__USE_OWNER_PREFIX = 0;

	/**
	 * The feature id for the '<em><b>Use Quote For Name</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__USE_QUOTE_FOR_NAME = 1;

	/**
	 * The feature id for the '<em><b>Create Tablespace</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__CREATE_TABLESPACE = 2;

	/**
	 * The feature id for the '<em><b>Drop Tablespace</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__DROP_TABLESPACE = 3;

	/**
	 * The feature id for the '<em><b>Create Sequence</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__CREATE_SEQUENCE = 4;

	/**
	 * The feature id for the '<em><b>Drop Sequence</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__DROP_SEQUENCE = 5;

	/**
	 * The feature id for the '<em><b>Create Table</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__CREATE_TABLE = 11;

	/**
	 * The feature id for the '<em><b>Drop Table</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__DROP_TABLE = 12;

	/**
	 * The feature id for the '<em><b>Create Function</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__CREATE_FUNCTION = 13;

	/**
	 * The feature id for the '<em><b>Drop Function</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__DROP_FUNCTION = 14;

	/**
	 * The feature id for the '<em><b>Create Procedure</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__CREATE_PROCEDURE = 15;

	/**
	 * The feature id for the '<em><b>Drop Procedure</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__DROP_PROCEDURE = 16;

	/**
	 * The feature id for the '<em><b>Use Table Physical Property</b></em>'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__USE_TABLE_PHYSICAL_PROPERTY = 17;

	/**
	 * The feature id for the '<em><b>Drop Primary Key Index</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__DROP_PRIMARY_KEY_INDEX = 28;

	/**
	 * The feature id for the '<em><b>Create Unique Index</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__CREATE_UNIQUE_INDEX = 29;

	/**
	 * The feature id for the '<em><b>Drop Unique Index</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__DROP_UNIQUE_INDEX = 30;

	/**
	 * The feature id for the '<em><b>Create Non Unique Index</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__CREATE_NON_UNIQUE_INDEX = 31;

	/**
	 * The feature id for the '<em><b>Drop Non Unique Index</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__DROP_NON_UNIQUE_INDEX = 32;

	/**
	 * The feature id for the '<em><b>Use Index Physical Property</b></em>'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__USE_INDEX_PHYSICAL_PROPERTY = 33;

	/**
	 * The feature id for the '<em><b>Add Primary Key Constraint</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__ADD_PRIMARY_KEY_CONSTRAINT = 18;

	/**
	 * The feature id for the '<em><b>Drop Primary Key Constraint</b></em>
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__DROP_PRIMARY_KEY_CONSTRAINT = 19;

	/**
	 * The feature id for the '<em><b>Add Foreign Key Constraint</b></em>' attribute. 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__ADD_FOREIGN_KEY_CONSTRAINT = 20;

	/**
	 * The feature id for the '<em><b>Drop Foreign Key Constraint</b></em>' attribute. 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__DROP_FOREIGN_KEY_CONSTRAINT = 21;

	/**
	 * The feature id for the '<em><b>Add Unique Constraint</b></em>' attribute. 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__ADD_UNIQUE_CONSTRAINT = 22;

	/**
	 * The feature id for the '<em><b>Drop Unique Constraint</b></em>' attribute. 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__DROP_UNIQUE_CONSTRAINT = 23;

	/**
	 * The feature id for the '<em><b>Add Check Constraint</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__ADD_CHECK_CONSTRAINT = 24;

	/**
	 * The feature id for the '<em><b>Drop Check Constraint</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__DROP_CHECK_CONSTRAINT = 25;

	/**
	 * The feature id for the '<em><b>Use Constraint State</b></em>' attribute. 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__USE_CONSTRAINT_STATE = 26;

	/**
	 * The feature id for the '<em><b>Create Primary Key Index</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__CREATE_PRIMARY_KEY_INDEX = 27;

	/**
	 * The feature id for the '<em><b>Use Comment</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__USE_COMMENT = 34;

	/**
	 * The feature id for the '<em><b>Use Description</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__USE_DESCRIPTION = 35;

	/**
	 * The feature id for the '<em><b>Document</b></em>' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__DOCUMENT = 36;

	/**
	 * The feature id for the '<em><b>Tablespace</b></em>' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__TABLESPACE = 37;

	/**
	 * The feature id for the '<em><b>Table</b></em>' reference. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__TABLE = 38;

	/**
	 * The feature id for the '<em><b>Create Foreign Key Index</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__CREATE_FOREIGN_KEY_INDEX = 39;

	/**
	 * The feature id for the '<em><b>Drop Foreign Key Index</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__DROP_FOREIGN_KEY_INDEX = 40;

	/**
	 * The feature id for the '<em><b>Comment Options</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__COMMENT_OPTIONS = 41;

	/**
	 * The feature id for the '<em><b>Views</b></em>' reference. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__VIEWS = 42;

	/**
	 * The feature id for the '<em><b>Functions</b></em>' reference. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__FUNCTIONS = 43;
	
	/**
	 * The feature id for the '<em><b>Procedures</b></em>' reference. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__PROCEDURES = 44;
	
	/**
	 * The feature id for the '<em><b>Sequence</b></em>' reference. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__SEQUENCE = 45;

	/**
	 * The feature id for the '<em><b>Create View</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__CREATE_VIEW = 6;

	/**
	 * The feature id for the '<em><b>Drop View</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__DROP_VIEW = 7;

	/**
	 * The feature id for the '<em><b>Use View Physical Properties</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__USE_VIEW_PHYSICAL_PROPERTIES = 8;

	/**
	 * The feature id for the '<em><b>Create Trigger</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__CREATE_TRIGGER = 9;
	
	/**
	 * The feature id for the '<em><b>Drop Trigger</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST__DROP_TRIGGER = 10;

	/**
	 * The number of structural features of the '<em>Forward Request</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_REQUEST_FEATURE_COUNT = 46;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.ForwardModelImpl
	 * <em>Forward Model</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.ForwardModelImpl
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.OracleForwardPackageImpl#getForwardModel()
	 * @generated
	 */
	int FORWARD_MODEL = 2;

	/**
	 * The feature id for the '<em><b>Model</b></em>' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_MODEL__MODEL = 0;

	/**
	 * The number of structural features of the '<em>Forward Model</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FORWARD_MODEL_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption
	 * <em>Comment Option</em>}' enum. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.OracleForwardPackageImpl#getCommentOption()
	 * @generated
	 */
	int COMMENT_OPTION = 3;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.DescriptionOption
	 * <em>Description Option</em>}' enum. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.DescriptionOption
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.OracleForwardPackageImpl#getDescriptionOption()
	 * @generated
	 */
	int DESCRIPTION_OPTION = 4;

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequestSet
	 * <em>Forward Request Set</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Forward Request Set</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequestSet
	 * @generated
	 */
	EClass getForwardRequestSet();

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequestSet#getRequest
	 * <em>Request</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference list '<em>Request</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequestSet#getRequest()
	 * @see #getForwardRequestSet()
	 * @generated
	 */
	EReference getForwardRequestSet_Request();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest
	 * <em>Forward Request</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Forward Request</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest
	 * @generated
	 */
	EClass getForwardRequest();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isUseOwnerPrefix
	 * <em>Use Owner Prefix</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Use Owner Prefix</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isUseOwnerPrefix()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_UseOwnerPrefix();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isUseQuoteForName
	 * <em>Use Quote For Name</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Use Quote For Name</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isUseQuoteForName()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_UseQuoteForName();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateTablespace
	 * <em>Create Tablespace</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Create Tablespace</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateTablespace()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_CreateTablespace();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropTablespace
	 * <em>Drop Tablespace</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Drop Tablespace</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropTablespace()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_DropTablespace();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateSequence
	 * <em>Create Sequence</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Create Sequence</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateSequence()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_CreateSequence();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropSequence
	 * <em>Drop Sequence</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Drop Sequence</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropSequence()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_DropSequence();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateTable
	 * <em>Create Table</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Create Table</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateTable()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_CreateTable();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropTable
	 * <em>Drop Table</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Drop Table</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropTable()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_DropTable();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateFunction()
	 * <em>Create Function</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Create Function</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateFunction()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_CreateFunction();
	
	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropFunction()
	 * <em>Drop Function</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Drop Function</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropFunction()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_DropFunction();
	
	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateProcedure()
	 * <em>Create Procedure</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Create Procedure</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateProcedure()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_CreateProcedure();
	
	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropProcedure()
	 * <em>Drop Procedure</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Drop Procedure</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropProcedure()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_DropProcedure();
	
	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isUseTablePhysicalProperty
	 * <em>Use Table Physical Property</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Use Table Physical Property</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isUseTablePhysicalProperty()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_UseTablePhysicalProperty();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropPrimaryKeyIndex
	 * <em>Drop Primary Key Index</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Drop Primary Key Index</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropPrimaryKeyIndex()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_DropPrimaryKeyIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateUniqueIndex
	 * <em>Create Unique Index</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Create Unique Index</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateUniqueIndex()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_CreateUniqueIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropUniqueIndex
	 * <em>Drop Unique Index</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Drop Unique Index</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropUniqueIndex()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_DropUniqueIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateNonUniqueIndex
	 * <em>Create Non Unique Index</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Create Non Unique Index</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateNonUniqueIndex()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_CreateNonUniqueIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropNonUniqueIndex
	 * <em>Drop Non Unique Index</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Drop Non Unique Index</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropNonUniqueIndex()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_DropNonUniqueIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isUseIndexPhysicalProperty
	 * <em>Use Index Physical Property</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Use Index Physical Property</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isUseIndexPhysicalProperty()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_UseIndexPhysicalProperty();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isAddPrimaryKeyConstraint
	 * <em>Add Primary Key Constraint</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Add Primary Key Constraint</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isAddPrimaryKeyConstraint()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_AddPrimaryKeyConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropPrimaryKeyConstraint
	 * <em>Drop Primary Key Constraint</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Drop Primary Key Constraint</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropPrimaryKeyConstraint()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_DropPrimaryKeyConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isAddForeignKeyConstraint
	 * <em>Add Foreign Key Constraint</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Add Foreign Key Constraint</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isAddForeignKeyConstraint()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_AddForeignKeyConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropForeignKeyConstraint
	 * <em>Drop Foreign Key Constraint</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Drop Foreign Key Constraint</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropForeignKeyConstraint()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_DropForeignKeyConstraint();
	
	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isAddUniqueConstraint
	 * <em>Add Unique Constraint</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Add Unique Constraint</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isAddUniqueConstraint()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_AddUniqueConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropUniqueConstraint
	 * <em>Drop Unique Constraint</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Drop Unique Constraint</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropUniqueConstraint()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_DropUniqueConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isAddCheckConstraint
	 * <em>Add Check Constraint</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Add Check Constraint</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isAddCheckConstraint()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_AddCheckConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropCheckConstraint
	 * <em>Drop Check Constraint</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Drop Check Constraint</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropCheckConstraint()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_DropCheckConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isUseConstraintState
	 * <em>Use Constraint State</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Use Constraint State</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isUseConstraintState()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_UseConstraintState();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreatePrimaryKeyIndex
	 * <em>Create Primary Key Index</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Create Primary Key Index</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreatePrimaryKeyIndex()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_CreatePrimaryKeyIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isUseComment
	 * <em>Use Comment</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Use Comment</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isUseComment()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_UseComment();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isUseDescription
	 * <em>Use Description</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Use Description</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isUseDescription()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_UseDescription();

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#getDocument
	 * <em>Document</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Document</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#getDocument()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EReference getForwardRequest_Document();

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#getTablespace
	 * <em>Tablespace</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Tablespace</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#getTablespace()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EReference getForwardRequest_Tablespace();

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#getTable
	 * <em>Table</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Table</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#getTable()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EReference getForwardRequest_Table();
	
	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#getViews()
	 * <em>Views</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Views</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#getViews()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EReference getForwardRequest_Views();
	
	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#getFunctions()
	 * <em>Functions</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Functions</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#getFunctions()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EReference getForwardRequest_Functions();
	
	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#getProcedures()
	 * <em>Procedures</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Procedures</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#getProcedures()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EReference getForwardRequest_Procedures();
	
	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#getSequence
	 * <em>Sequence</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Sequence</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#getSequence()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EReference getForwardRequest_Sequence();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateForeignKeyIndex
	 * <em>Create Foreign Key Index</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Create Foreign Key Index</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateForeignKeyIndex()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_CreateForeignKeyIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropForeignKeyIndex
	 * <em>Drop Foreign Key Index</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Drop Foreign Key Index</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropForeignKeyIndex()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_DropForeignKeyIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#getCommentOptions
	 * <em>Comment Options</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Comment Options</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#getCommentOptions()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_CommentOptions();
	
	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateView
	 * <em>Create View</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Create View</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateView()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_CreateView();
	
	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropView
	 * <em>Drop View</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Drop View</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropView()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_DropView();
	
	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isUseViewPhysicalProperties
	 * <em>Use View Physical Properties</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Use View Physical Properties</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isUseViewPhysicalProperties()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_UseViewPhysicalProperties();
	
	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateTrigger
	 * <em>Create Trigger</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Create Trigger</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isCreateTrigger()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_CreateTrigger();
	
	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropTrigger
	 * <em>Drop Trigger</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Drop Trigger</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest#isDropTrigger()
	 * @see #getForwardRequest()
	 * @generated
	 */
	EAttribute getForwardRequest_DropTrigger();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel
	 * <em>Forward Model</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Forward Model</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel
	 * @generated
	 */
	EClass getForwardModel();

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel#getModel
	 * <em>Model</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Model</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel#getModel()
	 * @see #getForwardModel()
	 * @generated
	 */
	EReference getForwardModel_Model();

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption
	 * <em>Comment Option</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for enum '<em>Comment Option</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption
	 * @generated
	 */
	EEnum getCommentOption();

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.DescriptionOption
	 * <em>Description Option</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for enum '<em>Description Option</em>'.
	 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.DescriptionOption
	 * @generated
	 */
	EEnum getDescriptionOption();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	OracleForwardFactory getOracleForwardFactory();

	/**
	 * Literals for the meta objects that represent each class, each feature
	 * of each class and each enum.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.ForwardRequestSetImpl
		 * <em>Forward Request Set</em>}' class. <!-- begin-user-doc
		 * --> <!-- end-user-doc -->
		 * 
		 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.ForwardRequestSetImpl
		 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.OracleForwardPackageImpl#getForwardRequestSet()
		 * @generated
		 */
		EClass FORWARD_REQUEST_SET = eINSTANCE.getForwardRequestSet();

		/**
		 * The meta object literal for the '<em><b>Request</b></em>'
		 * reference list feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FORWARD_REQUEST_SET__REQUEST = eINSTANCE
				.getForwardRequestSet_Request();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.ForwardRequestImpl
		 * <em>Forward Request</em>}' class. <!-- begin-user-doc
		 * --> <!-- end-user-doc -->
		 * 
		 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.ForwardRequestImpl
		 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.OracleForwardPackageImpl#getForwardRequest()
		 * @generated
		 */
		EClass FORWARD_REQUEST = eINSTANCE.getForwardRequest();

		/**
		 * The meta object literal for the '<em><b>Use Owner Prefix</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__USE_OWNER_PREFIX = eINSTANCE
				.getForwardRequest_UseOwnerPrefix();

		/**
		 * The meta object literal for the '<em><b>Use Quote For Name</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__USE_QUOTE_FOR_NAME = eINSTANCE
				.getForwardRequest_UseQuoteForName();

		/**
		 * The meta object literal for the '<em><b>Create Tablespace</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__CREATE_TABLESPACE = eINSTANCE
				.getForwardRequest_CreateTablespace();

		/**
		 * The meta object literal for the '<em><b>Drop Tablespace</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__DROP_TABLESPACE = eINSTANCE
				.getForwardRequest_DropTablespace();

		/**
		 * The meta object literal for the '<em><b>Create Sequence</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__CREATE_SEQUENCE = eINSTANCE
				.getForwardRequest_CreateSequence();

		/**
		 * The meta object literal for the '<em><b>Drop Sequence</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__DROP_SEQUENCE = eINSTANCE
				.getForwardRequest_DropSequence();

		/**
		 * The meta object literal for the '<em><b>Create Table</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__CREATE_TABLE = eINSTANCE
				.getForwardRequest_CreateTable();

		/**
		 * The meta object literal for the '<em><b>Drop Table</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__DROP_TABLE = eINSTANCE
				.getForwardRequest_DropTable();

		/**
		 * The meta object literal for the '<em><b>Create Function</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__CREATE_FUNCTION = eINSTANCE
				.getForwardRequest_CreateFunction();
		
		/**
		 * The meta object literal for the '<em><b>Drop Function</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__DROP_FUNCTION = eINSTANCE
				.getForwardRequest_DropFunction();
		
		/**
		 * The meta object literal for the '<em><b>Create Procedure</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__CREATE_PROCEDURE = eINSTANCE
				.getForwardRequest_CreateProcedure();
		
		/**
		 * The meta object literal for the '<em><b>Drop Procedure</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__DROP_PROCEDURE = eINSTANCE
				.getForwardRequest_DropProcedure();
		
		/**
		 * The meta object literal for the '<em><b>Use Table Physical
		 * Property</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__USE_TABLE_PHYSICAL_PROPERTY = eINSTANCE
				.getForwardRequest_UseTablePhysicalProperty();
		
		/**
		 * The meta object literal for the '<em><b>Drop Primary Key Index</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__DROP_PRIMARY_KEY_INDEX = eINSTANCE
				.getForwardRequest_DropPrimaryKeyIndex();

		/**
		 * The meta object literal for the '<em><b>Create Unique Index</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__CREATE_UNIQUE_INDEX = eINSTANCE
				.getForwardRequest_CreateUniqueIndex();

		/**
		 * The meta object literal for the '<em><b>Drop Unique Index</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__DROP_UNIQUE_INDEX = eINSTANCE
				.getForwardRequest_DropUniqueIndex();

		/**
		 * The meta object literal for the '<em><b>Create Non Unique
		 * Index</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__CREATE_NON_UNIQUE_INDEX = eINSTANCE
				.getForwardRequest_CreateNonUniqueIndex();

		/**
		 * The meta object literal for the '<em><b>Drop Non Unique Index</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__DROP_NON_UNIQUE_INDEX = eINSTANCE
				.getForwardRequest_DropNonUniqueIndex();

		/**
		 * The meta object literal for the '<em><b>Use Index Physical
		 * Property</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__USE_INDEX_PHYSICAL_PROPERTY = eINSTANCE
				.getForwardRequest_UseIndexPhysicalProperty();

		/**
		 * The meta object literal for the '<em><b>Add Primary Key Constraint</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__ADD_PRIMARY_KEY_CONSTRAINT = eINSTANCE
				.getForwardRequest_AddPrimaryKeyConstraint();

		/**
		 * The meta object literal for the '<em><b>Drop Primary Key Constraint</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__DROP_PRIMARY_KEY_CONSTRAINT = eINSTANCE
				.getForwardRequest_DropPrimaryKeyConstraint();

		/**
		 * The meta object literal for the '<em><b>Add Foreign Key Constraint</b></em>' attribute feature. 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__ADD_FOREIGN_KEY_CONSTRAINT = eINSTANCE
				.getForwardRequest_AddForeignKeyConstraint();

		/**
		 * The meta object literal for the '<em><b>Drop Foreign Key Constraint</b></em>' attribute feature. 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__DROP_FOREIGN_KEY_CONSTRAINT = eINSTANCE
				.getForwardRequest_DropForeignKeyConstraint();
		
		/**
		 * The meta object literal for the '<em><b>Add Unique Constraint</b></em>' attribute feature. 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__ADD_UNIQUE_CONSTRAINT = eINSTANCE
				.getForwardRequest_AddUniqueConstraint();

		/**
		 * The meta object literal for the '<em><b>Drop Unique Constraint</b></em>' attribute feature. 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__DROP_UNIQUE_CONSTRAINT = eINSTANCE
				.getForwardRequest_DropUniqueConstraint();

		/**
		 * The meta object literal for the '<em><b>Add Check Constraint</b></em>' attribute feature. 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__ADD_CHECK_CONSTRAINT = eINSTANCE
				.getForwardRequest_AddCheckConstraint();

		/**
		 * The meta object literal for the '<em><b>Drop Check Constraint</b></em>' attribute feature. 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__DROP_CHECK_CONSTRAINT = eINSTANCE
				.getForwardRequest_DropCheckConstraint();

		/**
		 * The meta object literal for the '<em><b>Use Constraint State</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__USE_CONSTRAINT_STATE = eINSTANCE
				.getForwardRequest_UseConstraintState();

		/**
		 * The meta object literal for the '<em><b>Create Primary Key Index</b></em>' attribute feature. 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__CREATE_PRIMARY_KEY_INDEX = eINSTANCE
				.getForwardRequest_CreatePrimaryKeyIndex();

		/**
		 * The meta object literal for the '<em><b>Use Comment</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__USE_COMMENT = eINSTANCE
				.getForwardRequest_UseComment();

		/**
		 * The meta object literal for the '<em><b>Use Description</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__USE_DESCRIPTION = eINSTANCE
				.getForwardRequest_UseDescription();

		/**
		 * The meta object literal for the '<em><b>Document</b></em>'
		 * reference feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FORWARD_REQUEST__DOCUMENT = eINSTANCE
				.getForwardRequest_Document();

		/**
		 * The meta object literal for the '<em><b>Tablespace</b></em>'
		 * reference feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FORWARD_REQUEST__TABLESPACE = eINSTANCE
				.getForwardRequest_Tablespace();

		/**
		 * The meta object literal for the '<em><b>Table</b></em>' reference
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FORWARD_REQUEST__TABLE = eINSTANCE.getForwardRequest_Table();

		/**
		 * The meta object literal for the '<em><b>Create Foreign Key Index</b></em>' attribute feature. 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__CREATE_FOREIGN_KEY_INDEX = eINSTANCE
				.getForwardRequest_CreateForeignKeyIndex();

		/**
		 * The meta object literal for the '<em><b>Drop Foreign Key Index</b></em>' attribute feature. 
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__DROP_FOREIGN_KEY_INDEX = eINSTANCE
				.getForwardRequest_DropForeignKeyIndex();

		/**
		 * The meta object literal for the '<em><b>Comment Options</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__COMMENT_OPTIONS = eINSTANCE
				.getForwardRequest_CommentOptions();
		
		/**
		 * The meta object literal for the '<em><b>Views</b></em>' reference
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FORWARD_REQUEST__VIEWS = eINSTANCE.getForwardRequest_Views();
		
		/**
		 * The meta object literal for the '<em><b>Functions</b></em>' reference
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		
		EReference FORWARD_REQUEST__FUNCTIONS = eINSTANCE.getForwardRequest_Functions();
		
		/**
		 * The meta object literal for the '<em><b>Procedures</b></em>' reference
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FORWARD_REQUEST__PROCEDURES = eINSTANCE.getForwardRequest_Procedures();
		
		/**
		 * The meta object literal for the '<em><b>Sequence</b></em>' reference
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FORWARD_REQUEST__SEQUENCE = eINSTANCE.getForwardRequest_Sequence();
		
		/**
		 * The meta object literal for the '<em><b>Create View</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__CREATE_VIEW = eINSTANCE
				.getForwardRequest_CreateView();
		
		/**
		 * The meta object literal for the '<em><b>Drop View</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__DROP_VIEW = eINSTANCE
				.getForwardRequest_DropView();
		
		/**
		 * The meta object literal for the '<em><b>Use View Physical
		 * Properties</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__USE_VIEW_PHYSICAL_PROPERTIES= eINSTANCE
				.getForwardRequest_UseViewPhysicalProperties();
		
		/**
		 * The meta object literal for the '<em><b>Create Trigger</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__CREATE_TRIGGER = eINSTANCE
				.getForwardRequest_CreateTrigger();
		
		/**
		 * The meta object literal for the '<em><b>Drop Trigger</b></em>'
		 * attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FORWARD_REQUEST__DROP_TRIGGER = eINSTANCE
				.getForwardRequest_DropTrigger();
		
		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.ForwardModelImpl
		 * <em>Forward Model</em>}' class. <!-- begin-user-doc
		 * --> <!-- end-user-doc -->
		 * 
		 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.ForwardModelImpl
		 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.OracleForwardPackageImpl#getForwardModel()
		 * @generated
		 */
		EClass FORWARD_MODEL = eINSTANCE.getForwardModel();

		/**
		 * The meta object literal for the '<em><b>Model</b></em>'
		 * reference feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FORWARD_MODEL__MODEL = eINSTANCE.getForwardModel_Model();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption
		 * <em>Comment Option</em>}' enum. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption
		 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.OracleForwardPackageImpl#getCommentOption()
		 * @generated
		 */
		EEnum COMMENT_OPTION = eINSTANCE.getCommentOption();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.oracle10g.oracleForwardModel.DescriptionOption
		 * <em>Description Option</em>}' enum. <!-- begin-user-doc
		 * --> <!-- end-user-doc -->
		 * 
		 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.DescriptionOption
		 * @see com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl.OracleForwardPackageImpl#getDescriptionOption()
		 * @generated
		 */
		EEnum DESCRIPTION_OPTION = eINSTANCE.getDescriptionOption();

	}

} // OracleForwardPackage
