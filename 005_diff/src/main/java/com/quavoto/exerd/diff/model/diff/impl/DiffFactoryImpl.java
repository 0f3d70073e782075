/*
 * Builds the objects and enum values of the diff model. init first asks the global EPackage
 * registry for a factory already registered under the diff package namespace; if none is there, or
 * the lookup throws, it logs any exception and returns a new instance. create maps an EClass's
 * classifier ID to a typed create method, and each of those only instantiates the matching Impl
 * class. createFromString and convertToString do the same for the ChangeKind data type. Any
 * classifier ID not listed makes these three methods throw IllegalArgumentException naming the
 * class or data type.
 */
package com.quavoto.exerd.diff.model.diff.impl;

import com.quavoto.exerd.diff.model.diff.ChangeKind;
import com.quavoto.exerd.diff.model.diff.CompareStrategy;
import com.quavoto.exerd.diff.model.diff.DiffFactory;
import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.diff.model.diff.DiffPackage;
import com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DiffFactoryImpl extends EFactoryImpl implements DiffFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static DiffFactory init() {
		// The registry lookup is guarded because the cast to DiffFactory throws ClassCastException
		// if a factory of another type is registered; that failure is logged rather than allowed
		// to stop model creation.
		try {
			DiffFactory theDiffFactory = (DiffFactory)EPackage.Registry.INSTANCE.getEFactory("http://exerd.com/diffModel");
			if (theDiffFactory != null) {
				return theDiffFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing usable is registered; the new instance is returned but not put into
		// the registry by this method.
		return new DiffFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public DiffFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch uses the classifier IDs defined in DiffPackage; a data type such as ChangeKind,
		// or any other unlisted ID, falls through to the exception.
		switch (eClass.getClassifierID()) {
			case DiffPackage.DIFF_NODE: return createDiffNode();
			case DiffPackage.COMPARE_STRATEGY: return createCompareStrategy();
			case DiffPackage.TYPE_AND_FEATURE_FILTER: return createTypeAndFeatureFilter();
			// createDiffEntiry is typed as Map.Entry, so its DiffEntiryImpl result is cast to
			// EObject to fit this method's return type; these entries back DiffNodeImpl's extended
			// properties map.
			case DiffPackage.DIFF_ENTIRY: return (EObject)createDiffEntiry();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case DiffPackage.CHANGE_KIND: // ChangeKind
				return createChangeKindFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case DiffPackage.CHANGE_KIND: // ChangeKind
				return convertChangeKindToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DiffNode createDiffNode() {
		DiffNodeImpl diffNode = new DiffNodeImpl();
		return diffNode;
	}

	@Override
	public CompareStrategy createCompareStrategy() {
		CompareStrategyImpl compareStrategy = new CompareStrategyImpl();
		return compareStrategy;
	}

	@Override
	public TypeAndFeatureFilter createTypeAndFeatureFilter() {
		TypeAndFeatureFilterImpl typeAndFeatureFilter = new TypeAndFeatureFilterImpl();
		return typeAndFeatureFilter;
	}

	public Map.Entry<String, Object> createDiffEntiry() {
		DiffEntiryImpl diffEntiry = new DiffEntiryImpl();
		return diffEntiry;
	}

	public ChangeKind createChangeKindFromString(EDataType eDataType, String initialValue) {
		// ChangeKind.get returns null when no enumerator matches the string, and that null is
		// turned into an exception that names both the bad value and the data type.
		ChangeKind result = ChangeKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertChangeKindToString(EDataType eDataType, Object instanceValue) {
		// A null value stays null instead of becoming the text "null"; any other value is written
		// with its toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public DiffPackage getDiffPackage() {
		// The cast assumes the package attached to this factory is the diff package.
		return (DiffPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static DiffPackage getPackage() {
		return DiffPackage.eINSTANCE;
	}

}
