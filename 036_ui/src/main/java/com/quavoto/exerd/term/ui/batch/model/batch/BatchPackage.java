package com.quavoto.exerd.term.ui.batch.model.batch;

import com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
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
 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchFactory
 * @model kind="package"
 * @generated
 */
public interface BatchPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "batch";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://exerd.com/batch";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "b";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	BatchPackage eINSTANCE = BatchPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.term.ui.batch.model.batch.impl.ColumnRequestImpl <em>Column Request</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.ColumnRequestImpl
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchPackageImpl#getColumnRequest()
	 * @generated
	 */
	int COLUMN_REQUEST = 4;

	/**
	 * The feature id for the '<em><b>Column</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLUMN_REQUEST__COLUMN = 0;

	/**
	 * The feature id for the '<em><b>Checked</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLUMN_REQUEST__CHECKED = 1;

	/**
	 * The number of structural features of the '<em>Column Request</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLUMN_REQUEST_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.term.ui.batch.model.batch.impl.PerfectSuggestionImpl <em>Perfect Suggestion</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.PerfectSuggestionImpl
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchPackageImpl#getPerfectSuggestion()
	 * @generated
	 */
	int PERFECT_SUGGESTION = 0;

	/**
	 * The feature id for the '<em><b>Column</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PERFECT_SUGGESTION__COLUMN = COLUMN_REQUEST__COLUMN;

	/**
	 * The feature id for the '<em><b>Checked</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PERFECT_SUGGESTION__CHECKED = COLUMN_REQUEST__CHECKED;

	/**
	 * The feature id for the '<em><b>Target Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PERFECT_SUGGESTION__TARGET_NAME = COLUMN_REQUEST_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Children</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PERFECT_SUGGESTION__CHILDREN = COLUMN_REQUEST_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Perfect Suggestion</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PERFECT_SUGGESTION_FEATURE_COUNT = COLUMN_REQUEST_FEATURE_COUNT + 2;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.term.ui.batch.model.batch.impl.AmbiguousSuggestionImpl <em>Ambiguous Suggestion</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.AmbiguousSuggestionImpl
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchPackageImpl#getAmbiguousSuggestion()
	 * @generated
	 */
	int AMBIGUOUS_SUGGESTION = 1;

	/**
	 * The feature id for the '<em><b>Column</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AMBIGUOUS_SUGGESTION__COLUMN = COLUMN_REQUEST__COLUMN;

	/**
	 * The feature id for the '<em><b>Checked</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AMBIGUOUS_SUGGESTION__CHECKED = COLUMN_REQUEST__CHECKED;

	/**
	 * The feature id for the '<em><b>Target Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AMBIGUOUS_SUGGESTION__TARGET_NAME = COLUMN_REQUEST_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Children</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AMBIGUOUS_SUGGESTION__CHILDREN = COLUMN_REQUEST_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Ambiguous Suggestion</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AMBIGUOUS_SUGGESTION_FEATURE_COUNT = COLUMN_REQUEST_FEATURE_COUNT + 2;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.term.ui.batch.model.batch.impl.NoMatchSuggestionImpl <em>No Match Suggestion</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.NoMatchSuggestionImpl
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchPackageImpl#getNoMatchSuggestion()
	 * @generated
	 */
	int NO_MATCH_SUGGESTION = 2;

	/**
	 * The feature id for the '<em><b>Column</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NO_MATCH_SUGGESTION__COLUMN = COLUMN_REQUEST__COLUMN;

	/**
	 * The feature id for the '<em><b>Checked</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NO_MATCH_SUGGESTION__CHECKED = COLUMN_REQUEST__CHECKED;

	/**
	 * The feature id for the '<em><b>Children</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NO_MATCH_SUGGESTION__CHILDREN = COLUMN_REQUEST_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NO_MATCH_SUGGESTION__DESCRIPTION = COLUMN_REQUEST_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Target Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NO_MATCH_SUGGESTION__TARGET_DESCRIPTION = COLUMN_REQUEST_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Target Synonyms</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NO_MATCH_SUGGESTION__TARGET_SYNONYMS = COLUMN_REQUEST_FEATURE_COUNT + 3;

	/**
	 * The number of structural features of the '<em>No Match Suggestion</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NO_MATCH_SUGGESTION_FEATURE_COUNT = COLUMN_REQUEST_FEATURE_COUNT + 4;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchTermRequestImpl <em>Batch Term Request</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchTermRequestImpl
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchPackageImpl#getBatchTermRequest()
	 * @generated
	 */
	int BATCH_TERM_REQUEST = 3;

	/**
	 * The feature id for the '<em><b>Perfect Suggestions</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BATCH_TERM_REQUEST__PERFECT_SUGGESTIONS = 0;

	/**
	 * The feature id for the '<em><b>Ambiguous Suggestions</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BATCH_TERM_REQUEST__AMBIGUOUS_SUGGESTIONS = 1;

	/**
	 * The feature id for the '<em><b>No Match Suggestions</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BATCH_TERM_REQUEST__NO_MATCH_SUGGESTIONS = 2;

	/**
	 * The feature id for the '<em><b>Change Target</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BATCH_TERM_REQUEST__CHANGE_TARGET = 3;

	/**
	 * The number of structural features of the '<em>Batch Term Request</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BATCH_TERM_REQUEST_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget <em>Change Target</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchPackageImpl#getChangeTarget()
	 * @generated
	 */
	int CHANGE_TARGET = 5;


	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.term.ui.batch.model.batch.PerfectSuggestion <em>Perfect Suggestion</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Perfect Suggestion</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.PerfectSuggestion
	 * @generated
	 */
	EClass getPerfectSuggestion();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.ui.batch.model.batch.PerfectSuggestion#getTargetName <em>Target Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Target Name</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.PerfectSuggestion#getTargetName()
	 * @see #getPerfectSuggestion()
	 * @generated
	 */
	EAttribute getPerfectSuggestion_TargetName();

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.term.ui.batch.model.batch.PerfectSuggestion#getChildren <em>Children</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Children</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.PerfectSuggestion#getChildren()
	 * @see #getPerfectSuggestion()
	 * @generated
	 */
	EReference getPerfectSuggestion_Children();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion <em>Ambiguous Suggestion</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Ambiguous Suggestion</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion
	 * @generated
	 */
	EClass getAmbiguousSuggestion();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion#getTargetName <em>Target Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Target Name</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion#getTargetName()
	 * @see #getAmbiguousSuggestion()
	 * @generated
	 */
	EAttribute getAmbiguousSuggestion_TargetName();

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion#getChildren <em>Children</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Children</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion#getChildren()
	 * @see #getAmbiguousSuggestion()
	 * @generated
	 */
	EReference getAmbiguousSuggestion_Children();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion <em>No Match Suggestion</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>No Match Suggestion</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion
	 * @generated
	 */
	EClass getNoMatchSuggestion();

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion#getChildren <em>Children</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Children</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion#getChildren()
	 * @see #getNoMatchSuggestion()
	 * @generated
	 */
	EReference getNoMatchSuggestion_Children();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion#getDescription()
	 * @see #getNoMatchSuggestion()
	 * @generated
	 */
	EAttribute getNoMatchSuggestion_Description();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion#getTargetDescription <em>Target Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Target Description</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion#getTargetDescription()
	 * @see #getNoMatchSuggestion()
	 * @generated
	 */
	EAttribute getNoMatchSuggestion_TargetDescription();

	/**
	 * Returns the meta object for the attribute list '{@link com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion#getTargetSynonyms <em>Target Synonyms</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Target Synonyms</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion#getTargetSynonyms()
	 * @see #getNoMatchSuggestion()
	 * @generated
	 */
	EAttribute getNoMatchSuggestion_TargetSynonyms();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest <em>Batch Term Request</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Batch Term Request</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest
	 * @generated
	 */
	EClass getBatchTermRequest();

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest#getPerfectSuggestions <em>Perfect Suggestions</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Perfect Suggestions</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest#getPerfectSuggestions()
	 * @see #getBatchTermRequest()
	 * @generated
	 */
	EReference getBatchTermRequest_PerfectSuggestions();

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest#getAmbiguousSuggestions <em>Ambiguous Suggestions</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Ambiguous Suggestions</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest#getAmbiguousSuggestions()
	 * @see #getBatchTermRequest()
	 * @generated
	 */
	EReference getBatchTermRequest_AmbiguousSuggestions();

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest#getNoMatchSuggestions <em>No Match Suggestions</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>No Match Suggestions</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest#getNoMatchSuggestions()
	 * @see #getBatchTermRequest()
	 * @generated
	 */
	EReference getBatchTermRequest_NoMatchSuggestions();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest#getChangeTarget <em>Change Target</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Change Target</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest#getChangeTarget()
	 * @see #getBatchTermRequest()
	 * @generated
	 */
	EAttribute getBatchTermRequest_ChangeTarget();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.term.ui.batch.model.batch.ColumnRequest <em>Column Request</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Column Request</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.ColumnRequest
	 * @generated
	 */
	EClass getColumnRequest();

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.term.ui.batch.model.batch.ColumnRequest#getColumn <em>Column</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Column</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.ColumnRequest#getColumn()
	 * @see #getColumnRequest()
	 * @generated
	 */
	EReference getColumnRequest_Column();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.term.ui.batch.model.batch.ColumnRequest#isChecked <em>Checked</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Checked</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.ColumnRequest#isChecked()
	 * @see #getColumnRequest()
	 * @generated
	 */
	EAttribute getColumnRequest_Checked();

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget <em>Change Target</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Change Target</em>'.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget
	 * @generated
	 */
	EEnum getChangeTarget();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	BatchFactory getBatchFactory();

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
		 * The meta object literal for the '{@link com.quavoto.exerd.term.ui.batch.model.batch.impl.PerfectSuggestionImpl <em>Perfect Suggestion</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.PerfectSuggestionImpl
		 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchPackageImpl#getPerfectSuggestion()
		 * @generated
		 */
		EClass PERFECT_SUGGESTION = eINSTANCE.getPerfectSuggestion();

		/**
		 * The meta object literal for the '<em><b>Target Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute PERFECT_SUGGESTION__TARGET_NAME = eINSTANCE.getPerfectSuggestion_TargetName();

		/**
		 * The meta object literal for the '<em><b>Children</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference PERFECT_SUGGESTION__CHILDREN = eINSTANCE.getPerfectSuggestion_Children();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.term.ui.batch.model.batch.impl.AmbiguousSuggestionImpl <em>Ambiguous Suggestion</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.AmbiguousSuggestionImpl
		 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchPackageImpl#getAmbiguousSuggestion()
		 * @generated
		 */
		EClass AMBIGUOUS_SUGGESTION = eINSTANCE.getAmbiguousSuggestion();

		/**
		 * The meta object literal for the '<em><b>Target Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute AMBIGUOUS_SUGGESTION__TARGET_NAME = eINSTANCE.getAmbiguousSuggestion_TargetName();

		/**
		 * The meta object literal for the '<em><b>Children</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference AMBIGUOUS_SUGGESTION__CHILDREN = eINSTANCE.getAmbiguousSuggestion_Children();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.term.ui.batch.model.batch.impl.NoMatchSuggestionImpl <em>No Match Suggestion</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.NoMatchSuggestionImpl
		 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchPackageImpl#getNoMatchSuggestion()
		 * @generated
		 */
		EClass NO_MATCH_SUGGESTION = eINSTANCE.getNoMatchSuggestion();

		/**
		 * The meta object literal for the '<em><b>Children</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference NO_MATCH_SUGGESTION__CHILDREN = eINSTANCE.getNoMatchSuggestion_Children();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute NO_MATCH_SUGGESTION__DESCRIPTION = eINSTANCE.getNoMatchSuggestion_Description();

		/**
		 * The meta object literal for the '<em><b>Target Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute NO_MATCH_SUGGESTION__TARGET_DESCRIPTION = eINSTANCE.getNoMatchSuggestion_TargetDescription();

		/**
		 * The meta object literal for the '<em><b>Target Synonyms</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute NO_MATCH_SUGGESTION__TARGET_SYNONYMS = eINSTANCE.getNoMatchSuggestion_TargetSynonyms();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchTermRequestImpl <em>Batch Term Request</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchTermRequestImpl
		 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchPackageImpl#getBatchTermRequest()
		 * @generated
		 */
		EClass BATCH_TERM_REQUEST = eINSTANCE.getBatchTermRequest();

		/**
		 * The meta object literal for the '<em><b>Perfect Suggestions</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BATCH_TERM_REQUEST__PERFECT_SUGGESTIONS = eINSTANCE.getBatchTermRequest_PerfectSuggestions();

		/**
		 * The meta object literal for the '<em><b>Ambiguous Suggestions</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BATCH_TERM_REQUEST__AMBIGUOUS_SUGGESTIONS = eINSTANCE.getBatchTermRequest_AmbiguousSuggestions();

		/**
		 * The meta object literal for the '<em><b>No Match Suggestions</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BATCH_TERM_REQUEST__NO_MATCH_SUGGESTIONS = eINSTANCE.getBatchTermRequest_NoMatchSuggestions();

		/**
		 * The meta object literal for the '<em><b>Change Target</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BATCH_TERM_REQUEST__CHANGE_TARGET = eINSTANCE.getBatchTermRequest_ChangeTarget();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.term.ui.batch.model.batch.impl.ColumnRequestImpl <em>Column Request</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.ColumnRequestImpl
		 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchPackageImpl#getColumnRequest()
		 * @generated
		 */
		EClass COLUMN_REQUEST = eINSTANCE.getColumnRequest();

		/**
		 * The meta object literal for the '<em><b>Column</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference COLUMN_REQUEST__COLUMN = eINSTANCE.getColumnRequest_Column();

		/**
		 * The meta object literal for the '<em><b>Checked</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COLUMN_REQUEST__CHECKED = eINSTANCE.getColumnRequest_Checked();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget <em>Change Target</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget
		 * @see com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchPackageImpl#getChangeTarget()
		 * @generated
		 */
		EEnum CHANGE_TARGET = eINSTANCE.getChangeTarget();

	}

} //BatchPackage
