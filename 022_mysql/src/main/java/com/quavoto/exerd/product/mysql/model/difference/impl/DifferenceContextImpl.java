/*
 * Bundles the inputs of one difference run: a list of ExerdModel references, one
 * DifferenceConfiguration reference and a DifferenceInput value. The models list and the
 * configuration are plain references, not containment, so this context never owns them. The
 * configuration may be a proxy, which getConfiguration resolves on first read and
 * basicGetConfiguration returns unresolved. Setters send SET notifications and proxy resolution
 * sends a RESOLVE notification, in both cases only when listeners exist, and the reflective switch
 * methods map the package feature IDs onto these accessors.
 */
package com.quavoto.exerd.product.mysql.model.difference.impl;

import com.quavoto.exerd.diff.generateChangesDdl.DifferenceInput;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.mysql.model.difference.MySQLDifferencePackage;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceContext;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class DifferenceContextImpl extends EObjectImpl implements DifferenceContext {
	
	protected EList<ExerdModel> models;
	protected DifferenceConfiguration configuration;
	/**
	 * With a null default, eIsSet on differenceInput is true exactly when a non-null value is
	 * stored.
	 */
	protected static final DifferenceInput DIFFERENCE_INPUT_EDEFAULT = null;
	protected DifferenceInput differenceInput = DIFFERENCE_INPUT_EDEFAULT;

	protected DifferenceContextImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return MySQLDifferencePackage.Literals.DIFFERENCE_CONTEXT;
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<ExerdModel> getModels() {
		// Built on first access. The list resolves proxy elements as they are read and does not
		// make this context their container.
		if (models == null) {
			// feature IDs: 0 = models, 1 = configuration, 2 = differenceInput
			models = new EObjectResolvingEList<ExerdModel>(ExerdModel.class, this, MySQLDifferencePackage.DIFFERENCE_CONTEXT__MODELS);
		}
		return models;
	}

	@Override
	public DifferenceConfiguration getConfiguration() {
		// Resolution happens lazily on read: a proxy is swapped for the loaded object through
		// eResolveProxy, and the field is updated so later reads skip the lookup. If resolution
		// fails, the proxy comes back unchanged and no notification is sent.
		if (configuration != null && configuration.eIsProxy()) {
			InternalEObject oldConfiguration = (InternalEObject) configuration;
			configuration = (DifferenceConfiguration) eResolveProxy(oldConfiguration);
			if (configuration != oldConfiguration) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							1, oldConfiguration, configuration));
			}
		}
		return configuration;
	}

	/**
	 * Returns the stored reference without resolving it; eGet uses this when resolve is false.
	 */
	public DifferenceConfiguration basicGetConfiguration() {
		return configuration;
	}

	@Override
	public void setConfiguration(DifferenceConfiguration newConfiguration) {
		DifferenceConfiguration oldConfiguration = configuration;
		configuration = newConfiguration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldConfiguration, configuration));
	}

	@Override
	public DifferenceInput getDifferenceInput() {
		return differenceInput;
	}

	@Override
	public void setDifferenceInput(DifferenceInput newDifferenceInput) {
		DifferenceInput oldDifferenceInput = differenceInput;
		differenceInput = newDifferenceInput;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldDifferenceInput, differenceInput));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case MySQLDifferencePackage.DIFFERENCE_CONTEXT__MODELS:
			return getModels();
		case MySQLDifferencePackage.DIFFERENCE_CONTEXT__CONFIGURATION:
			// The resolve flag chooses between the resolving getter and the raw field, so a caller
			// can inspect a proxy without loading its target.
			if (resolve)
				return getConfiguration();
			return basicGetConfiguration();
		case MySQLDifferencePackage.DIFFERENCE_CONTEXT__DIFFERENCE_INPUT:
			return getDifferenceInput();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case MySQLDifferencePackage.DIFFERENCE_CONTEXT__MODELS:
			// The models list is replaced wholesale, and newValue must be a collection of
			// ExerdModel.
			getModels().clear();
			getModels().addAll((Collection<? extends ExerdModel>) newValue);
			return;
		case MySQLDifferencePackage.DIFFERENCE_CONTEXT__CONFIGURATION:
			setConfiguration((DifferenceConfiguration) newValue);
			return;
		case MySQLDifferencePackage.DIFFERENCE_CONTEXT__DIFFERENCE_INPUT:
			setDifferenceInput((DifferenceInput) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case MySQLDifferencePackage.DIFFERENCE_CONTEXT__MODELS:
			getModels().clear();
			return;
		case MySQLDifferencePackage.DIFFERENCE_CONTEXT__CONFIGURATION:
			// Unsetting stores null, after which eIsSet reports the configuration unset, since
			// eIsSet only tests for non-null.
			setConfiguration((DifferenceConfiguration) null);
			return;
		case MySQLDifferencePackage.DIFFERENCE_CONTEXT__DIFFERENCE_INPUT:
			setDifferenceInput(DIFFERENCE_INPUT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case MySQLDifferencePackage.DIFFERENCE_CONTEXT__MODELS:
			return models != null && !models.isEmpty();
		case MySQLDifferencePackage.DIFFERENCE_CONTEXT__CONFIGURATION:
			return configuration != null;
		case MySQLDifferencePackage.DIFFERENCE_CONTEXT__DIFFERENCE_INPUT:
			return DIFFERENCE_INPUT_EDEFAULT == null ? differenceInput != null
					: !DIFFERENCE_INPUT_EDEFAULT.equals(differenceInput);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only differenceInput is printed; the model list and the configuration are references and
		// are left out.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (differenceInput: ");
		result.append(differenceInput);
		result.append(')');
		return result.toString();
	}

}
