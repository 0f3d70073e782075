/*
 * A search rule holding a list of schemas by plain, non-containment reference. The list is created
 * lazily on first access through getSchemas, and the reflective eGet, eSet, eUnset and eIsSet
 * methods route the schemas feature to it while passing any other feature ID to the inherited
 * rule.
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.search2.model.search.SchemaRule;
import com.quavoto.exerd.search2.model.search.SearchPackage;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Schema Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.search2.model.search.impl.SchemaRuleImpl#getSchemas <em>Schemas</em>}</li>
 * </ul>
 */
public class SchemaRuleImpl extends SearchRuleImpl implements SchemaRule {
	/**
	 * The cached value of the '{@link #getSchemas() <em>Schemas</em>}' reference list.
	 * @see #getSchemas()
	 */
	protected EList<Schema> schemas;

	protected SchemaRuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.SCHEMA_RULE;
	}

	@Override
	public EList<Schema> getSchemas() {
		// The list is built only on the first call, so a rule that never touches schemas keeps a
		// null field; the owner and feature ID passed in let list changes raise notifications
		// against this rule.
		if (schemas == null) {
			schemas = new EObjectResolvingEList<Schema>(Schema.class, this, SearchPackage.SCHEMA_RULE__SCHEMAS);
		}
		return schemas;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchPackage.SCHEMA_RULE__SCHEMAS:
				return getSchemas();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchPackage.SCHEMA_RULE__SCHEMAS:
				// Replacing means clearing and then adding all of the new collection in its order;
				// newValue must be a collection of Schema or the cast fails.
				getSchemas().clear();
				getSchemas().addAll((Collection<? extends Schema>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchPackage.SCHEMA_RULE__SCHEMAS:
				getSchemas().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchPackage.SCHEMA_RULE__SCHEMAS:
				// Reads the field directly so that checking does not create the list; an empty
				// list counts as unset, which matches eUnset clearing the list rather than
				// dropping it.
				return schemas != null && !schemas.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //SchemaRuleImpl
