/*
 * Supplies the image and text for a derived group, a node standing for one structural feature of a
 * model object. When the group's document names a database product, product-based sources are
 * tried first. If there is no product, or those sources return null, fixed logical images and
 * message labels chosen by the feature are used, ending with the feature's own name.
 */
package com.quavoto.exerd.model.ui;

import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.resource.ImageDescriptor;

public class DerivedGroupLabelProvider {

	public static final DerivedGroupLabelProvider INSTANCE = new DerivedGroupLabelProvider();

	public ImageDescriptor getImageDescriptor(DerivedGroup<?> group) {
		if (group == null) {
			return null;
		}

		EStructuralFeature feature = group.getFeature();

		ImageDescriptor img = null;

		Document document = group.getDocument();
		// Without a document or a product id the product lookup is skipped and the logical image
		// is used.
		if (document != null && document.getProductId() != null) {

			IDBProduct product = DBProductHelper.getDBProduct(document.getProductId());

			IFeatureLabelProvider lp = product.getFeatureLabelProvider();

			// A product may have no feature label provider, as the null product does; a null image
			// from it also falls through to the logical image.
			if (lp != null) {
				img = lp.getImageDescriptor(feature);
			}
		}

		if (img == null) {
			img = getLogicalFeatureImage(feature);
		}

		return img;
	}

	public String getLabel(DerivedGroup<?> group) {
		if (group == null) {
			// A null group yields the literal text "null", not a null label.
			return "null"; //$NON-NLS-1$
		}

		EStructuralFeature feature = group.getFeature();

		String text = null;
		Document document = group.getDocument();
		if (document != null && document.getProductId() != null) {
			// The label service is asked only when a product is set, though the product itself is
			// not passed to it.
			text = ILabelService.INSTANCE.getFeatureName(feature);
		}

		if (text == null) {
			text = getLogicalFeatureLabel(feature);
		}

		if (text == null) {
			text = feature.getName();
		}

		return text;
	}

	private ImageDescriptor getLogicalFeatureImage(EStructuralFeature feature) {
		// Document - Business Area
		if (feature == ExerdPackage.eINSTANCE.getDocument_BusinessAreas()) {
			return ExerdModelWorkbenchAdapter.INSTANCE.getDescriptor("business_areas.png"); //$NON-NLS-1$
		}

		return ExerdModelWorkbenchAdapter.INSTANCE.getDefaultDeriveGroupImageDescriptor();
	}

	/**
	 * Features are matched by identity against the package's feature objects, and a schema feature
	 * and its business area counterpart share one label. The trigger test comes last and compares
	 * the feature's type, so any feature typed Trigger gets the trigger label. Unmatched features
	 * fall back to their name.
	 */
	public String getLogicalFeatureLabel(EStructuralFeature feature) {
		// Document - Business Area
		if (feature == ExerdPackage.eINSTANCE.getDocument_BusinessAreas()) {
			return Messages.DerivedGroupLabelProvider_업무영역;
		} else if (feature == ExerdPackage.eINSTANCE.getBusinessArea_Diagrams()) {
			return Messages.DerivedGroupLabelProvider_다이어그램;
		} else if (feature == ExerdPackage.eINSTANCE.getSchema_Tables()
				|| feature == ExerdPackage.eINSTANCE.getBusinessArea_Tables()) {

			return Messages.DerivedGroupLabelProvider_테이블;
		} else if (feature == ExerdPackage.eINSTANCE.getTable_Columns()) {

			return Messages.DerivedGroupLabelProvider_컬럼;
		} else if (feature == ExerdPackage.eINSTANCE.getTable_SourceRelation()) {

			return Messages.DerivedGroupLabelProvider_나가는_관계;
		} else if (feature == ExerdPackage.eINSTANCE.getTable_TargetRelation()) {

			return Messages.DerivedGroupLabelProvider_들어오는_관계;
		} else if (feature == ExerdPackage.eINSTANCE.getSchema_Views()
				|| feature == ExerdPackage.eINSTANCE.getBusinessArea_Views()) {

			return Messages.DerivedGroupLabelProvider_뷰;
		} else if (feature == ExerdPackage.eINSTANCE.getSchema_Functions()
				|| feature == ExerdPackage.eINSTANCE.getBusinessArea_Functions()) {

			return Messages.DerivedGroupLabelProvider_펑션;
		} else if (feature == ExerdPackage.eINSTANCE.getSchema_Procedures()
				|| feature == ExerdPackage.eINSTANCE.getBusinessArea_Procedures()) {

			return Messages.DerivedGroupLabelProvider_프로시저;
		} else if (feature.getEType() == ExerdPackage.eINSTANCE.getTrigger()) {
			return Messages.DerivedGroupLabelProvider_트리거;
		}

		return feature.getName();
	}

	public ImageDescriptor getLogicalImageDescriptor(EStructuralFeature feature) {

		return null;
	}
}
