package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.search2.model.search.BusinessAreaRule;
import com.quavoto.exerd.search2.model.search.SearchPackage;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Business Area Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.quavoto.exerd.search2.model.search.impl.BusinessAreaRuleImpl#getBusinessAreas <em>Business Areas</em>}</li>
 * </ul>
 */
public class BusinessAreaRuleImpl extends SearchRuleImpl implements BusinessAreaRule {
	/**
	 * The cached value of the '{@link #getBusinessAreas() <em>Business Areas</em>}' reference list.
	 * 
	 * @see #getBusinessAreas()
	 */
	protected EList<BusinessArea> businessAreas;

	protected BusinessAreaRuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.BUSINESS_AREA_RULE;
	}

	@Override
	public EList<BusinessArea> getBusinessAreas() {
		// Created lazily on first access; feature ID 1 here must match the cases in eGet, eSet,
		// eUnset and eIsSet.
		if (businessAreas == null) {
			// A resolving list holds non-containment references, so businessAreas are not owned by this
			// rule and proxies resolve on access.
			businessAreas = new EObjectResolvingEList<BusinessArea>(BusinessArea.class, this, SearchPackage.BUSINESS_AREA_RULE__BUSINESS_AREAS);
		}
		return businessAreas;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SearchPackage.BUSINESS_AREA_RULE__BUSINESS_AREAS:
			return getBusinessAreas();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SearchPackage.BUSINESS_AREA_RULE__BUSINESS_AREAS:
			// Replaces the whole list: existing entries are cleared before the new collection is
			// added.
			getBusinessAreas().clear();
			getBusinessAreas().addAll((Collection<? extends BusinessArea>)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SearchPackage.BUSINESS_AREA_RULE__BUSINESS_AREAS:
			// Clears the list but keeps it allocated.
			getBusinessAreas().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SearchPackage.BUSINESS_AREA_RULE__BUSINESS_AREAS:
			// Reads the field directly so checking never creates the list; null and empty both
			// count as unset.
			return businessAreas != null && !businessAreas.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // BusinessAreaRuleImpl
