/*
 * Creates instances of the batch model's classes and turns the ChangeTarget enum into text and
 * back. The generic create, createFromString and convertToString methods switch on a classifier ID
 * from BatchPackage and hand off to the typed methods, which construct the matching Impl class.
 * init uses a factory already registered under the batch namespace URI and builds a new one only
 * when none is found or the lookup fails.
 */
package com.quavoto.exerd.term.ui.batch.model.batch.impl;

import com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchFactory;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget;
import com.quavoto.exerd.term.ui.batch.model.batch.ColumnRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion;
import com.quavoto.exerd.term.ui.batch.model.batch.PerfectSuggestion;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class BatchFactoryImpl extends EFactoryImpl implements BatchFactory {

	public static BatchFactory init() {
		try {
			// Any exception from the lookup or the cast is logged below, and the method then falls
			// through to a new instance instead of failing.
			BatchFactory theBatchFactory = (BatchFactory)EPackage.Registry.INSTANCE.getEFactory("http://exerd.com/batch"); 
			if (theBatchFactory != null) {
				return theBatchFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BatchFactoryImpl();
	}

	public BatchFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only these five classes can be created here. ChangeTarget is an enum data type and goes
		// through createFromString instead. Any other ID throws rather than returning null.
		switch (eClass.getClassifierID()) {
			case BatchPackage.PERFECT_SUGGESTION: return (EObject)createPerfectSuggestion();
			case BatchPackage.AMBIGUOUS_SUGGESTION: return (EObject)createAmbiguousSuggestion();
			case BatchPackage.NO_MATCH_SUGGESTION: return (EObject)createNoMatchSuggestion();
			case BatchPackage.BATCH_TERM_REQUEST: return (EObject)createBatchTermRequest();
			case BatchPackage.COLUMN_REQUEST: return (EObject)createColumnRequest();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// ChangeTarget is the only data type this factory parses, so a stored changeTarget text is
		// turned back into its enum constant through createChangeTarget.
		switch (eDataType.getClassifierID()) {
			case BatchPackage.CHANGE_TARGET:
				return createChangeTargetFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case BatchPackage.CHANGE_TARGET:
				return convertChangeTargetToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public PerfectSuggestion createPerfectSuggestion() {
		PerfectSuggestionImpl perfectSuggestion = new PerfectSuggestionImpl();
		return perfectSuggestion;
	}

	@Override
	public AmbiguousSuggestion createAmbiguousSuggestion() {
		AmbiguousSuggestionImpl ambiguousSuggestion = new AmbiguousSuggestionImpl();
		return ambiguousSuggestion;
	}

	@Override
	public NoMatchSuggestion createNoMatchSuggestion() {
		NoMatchSuggestionImpl noMatchSuggestion = new NoMatchSuggestionImpl();
		return noMatchSuggestion;
	}

	@Override
	public BatchTermRequest createBatchTermRequest() {
		BatchTermRequestImpl batchTermRequest = new BatchTermRequestImpl();
		return batchTermRequest;
	}

	@Override
	public ColumnRequest createColumnRequest() {
		ColumnRequestImpl columnRequest = new ColumnRequestImpl();
		return columnRequest;
	}

	@Override
	public ChangeTarget createChangeTarget(String literal) {
		ChangeTarget result = ChangeTarget.get(literal);
		// When ChangeTarget.get returns null for the literal, the method throws an exception
		// naming the enum, so no null value is ever produced from text.
		if (result == null) throw new IllegalArgumentException("The value '" + literal + "' is not a valid enumerator of '" + BatchPackage.Literals.CHANGE_TARGET.getName() + "'");
		return result;
	}

	public ChangeTarget createChangeTargetFromString(EDataType eDataType, String initialValue) {
		return createChangeTarget(initialValue);
	}

	/**
	 * Null stays null; any other value is written as its toString text.
	 */
	public String convertChangeTarget(ChangeTarget instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public String convertChangeTargetToString(EDataType eDataType, Object instanceValue) {
		// Gives the same result as convertChangeTarget but accepts an untyped value, so
		// convertToString can pass its argument straight through. The data type argument is not
		// used.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public BatchPackage getBatchPackage() {
		// Casts whatever EPackage this factory is attached to, so it assumes that package is the
		// batch package.
		return (BatchPackage)getEPackage();
	}

	@Deprecated
	public static BatchPackage getPackage() {
		// Returns the shared BatchPackage singleton directly rather than the package attached to
		// this factory instance.
		return BatchPackage.eINSTANCE;
	}

}
