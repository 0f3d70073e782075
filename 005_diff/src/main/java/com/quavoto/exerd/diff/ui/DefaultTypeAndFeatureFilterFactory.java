/*
 * Builds TypeAndFeatureFilter objects that list the EMF classes and structural features a model
 * diff leaves out. There are two fixed exclusion sets. The model set is always applied. The larger
 * visual set covers relation bookkeeping, group membership, shared icons, view and print settings,
 * and layout-only features such as locations, themes and derived names. createFilter merges the
 * model set into a fresh filter, and adds the visual set too unless the CompareStrategy asks for
 * visual changes. The factory holds no state, so every call builds new filter objects.
 */
package com.quavoto.exerd.diff.ui;

import com.quavoto.exerd.diff.model.diff.CompareStrategy;
import com.quavoto.exerd.diff.model.diff.DiffFactory;
import com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class DefaultTypeAndFeatureFilterFactory {
	public static DefaultTypeAndFeatureFilterFactory INSTANCE = new DefaultTypeAndFeatureFilterFactory();

	/**
	 * Types excluded from every comparison. Each call returns a new list.
	 */
	private List<EClass> getExcludeModelTypes() {
		List<EClass> result = new ArrayList<>();
		result.add(ExerdPackage.eINSTANCE.getRelationManager());
		result.add(ExerdPackage.eINSTANCE.getRelation());
		result.add(ExerdPackage.eINSTANCE.getRelationEntry());
		return result;
	}

	/**
	 * The only feature excluded regardless of strategy.
	 */
	private List<EStructuralFeature> getExcludeModelFeatures() {
		List<EStructuralFeature> result = new ArrayList<>();
		result.add(ExerdPackage.eINSTANCE.getGroupMembership_EntryIndex());
		return result;
	}

	/**
	 * Repeats the three model types and adds membership, shared icon, view settings and print
	 * settings classes. These count only when visual changes are compared.
	 */
	private List<EClass> getExcludeVisualModelTypes() {
		List<EClass> result = new ArrayList<>();
		result.add(ExerdPackage.eINSTANCE.getRelationManager());
		result.add(ExerdPackage.eINSTANCE.getRelation());
		result.add(ExerdPackage.eINSTANCE.getRelationEntry());
		result.add(ExerdPackage.eINSTANCE.getGroupMembership());
		result.add(ExerdPackage.eINSTANCE.getMembershipEntry());
		result.add(ExerdPackage.eINSTANCE.getSharedIcons());
		result.add(ExerdPackage.eINSTANCE.getViewSettings());
		result.add(ExerdPackage.eINSTANCE.getPrintSettings());
		return result;
	}

	/**
	 * Features ignored unless visual changes are requested: configuration values, active
	 * selections, derived names, group links and diagram layout or color properties.
	 */
	private List<EStructuralFeature> getExcludeVisualModelFeatures() {
		List<EStructuralFeature> result = new ArrayList<>();
		result.add(ExerdPackage.eINSTANCE.getConfiguration_InteractionMode());
		result.add(ExerdPackage.eINSTANCE.getConfiguration_TermFilePath());
		result.add(ExerdPackage.eINSTANCE.getDocument_ActiveBusinessArea());
		result.add(ExerdPackage.eINSTANCE.getDocument_ActiveSchema());
		result.add(ExerdPackage.eINSTANCE.getNameOwner_DerivedLogicalName());
		result.add(ExerdPackage.eINSTANCE.getNameOwner_DerivedPhysicalName());
		result.add(ExerdPackage.eINSTANCE.getColumnGroup_Member());
		result.add(ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_ParentColumnGroup());
		result.add(ExerdPackage.eINSTANCE.getDiagramEntry_Location());
		result.add(ExerdPackage.eINSTANCE.getTableDiagram_Theme());
		result.add(ExerdPackage.eINSTANCE.getTableDiagram_Table());
		result.add(ExerdPackage.eINSTANCE.getColumn_TagColor());
		return result;
	}

	/**
	 * Combines both filters into a new one. Example: with isCompareVisualChange true, the result
	 * gets the three model types and one feature. With false, it also receives the eight visual
	 * types and twelve visual features. The strategy goes through Assert.isNotNull before either
	 * filter is built.
	 */
	public TypeAndFeatureFilter createFilter(CompareStrategy strategy) {
		TypeAndFeatureFilter result = DiffFactory.eINSTANCE.createTypeAndFeatureFilter();

		Assert.isNotNull(strategy, Messages.CompareModelLoader_비교_전략이_확보되지_않았습니다);
		TypeAndFeatureFilter compareFilter = createCompareFilter();
		TypeAndFeatureFilter viewerFilter = createViewerFilter();

		result.getExcludeTypes().addAll(compareFilter.getExcludeTypes());
		result.getExcludeFeatures().addAll(compareFilter.getExcludeFeatures());

		if (!strategy.isCompareVisualChange()) {
			result.getExcludeTypes().addAll(viewerFilter.getExcludeTypes());
			result.getExcludeFeatures().addAll(viewerFilter.getExcludeFeatures());
		}

		return result;
	}

	/**
	 * Holds only the model exclusions and forms the base of every filter built by createFilter.
	 */
	public TypeAndFeatureFilter createCompareFilter() {
		TypeAndFeatureFilter result = DiffFactory.eINSTANCE.createTypeAndFeatureFilter();
		result.getExcludeTypes().addAll(getExcludeModelTypes());
		result.getExcludeFeatures().addAll(getExcludeModelFeatures());
		return result;
	}

	/**
	 * Holds only the visual exclusions. createFilter layers it over the compare filter when visual
	 * changes are not compared.
	 */
	public TypeAndFeatureFilter createViewerFilter() {
		TypeAndFeatureFilter result = DiffFactory.eINSTANCE.createTypeAndFeatureFilter();

		result.getExcludeTypes().addAll(getExcludeVisualModelTypes());
		result.getExcludeFeatures().addAll(getExcludeVisualModelFeatures());

		return result;
	}
}
