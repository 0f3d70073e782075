/*
 * Holds model-wide settings: an interaction mode, one contained domain definition, a contained
 * list of view-settings presets, and a term file path. The attribute setters store the value and
 * notify. The domain definition setter detaches the old child and attaches the new one through
 * inverse calls, collecting every notification in one chain before dispatching it. The reflective
 * eGet, eSet, eUnset and eIsSet map each feature ID to these accessors and pass other IDs to
 * ExerdModelImpl. eInverseRemove lets a contained child leave this object.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.ViewSettings;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Configuration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ConfigurationImpl#getInteractionMode <em>Interaction Mode</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ConfigurationImpl#getDomainDefinition <em>Domain Definition</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ConfigurationImpl#getViewSettingsPreset <em>View Settings Preset</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ConfigurationImpl#getTermFilePath <em>Term File Path</em>}</li>
 * </ul>
 */
public class ConfigurationImpl extends ExerdModelImpl implements Configuration {
	/**
	 * LOGICAL is both the initial value and what a null argument to setInteractionMode becomes.
	 */
	protected static final InteractionMode INTERACTION_MODE_EDEFAULT = InteractionMode.LOGICAL;

	protected InteractionMode interactionMode = INTERACTION_MODE_EDEFAULT;

	/**
	 * A contained child. Change it only through setDomainDefinition, so the container link on the
	 * child stays consistent with this field.
	 */
	protected DomainDefinition domainDefinition;

	/**
	 * Created lazily by getViewSettingsPreset and null until then. That is why eIsSet checks for
	 * null before isEmpty.
	 */
	protected EList<ViewSettings> viewSettingsPreset;

	/**
	 * The default is null, so eIsSet treats any non-null path as set.
	 */
	protected static final String TERM_FILE_PATH_EDEFAULT = null;

	protected String termFilePath = TERM_FILE_PATH_EDEFAULT;

	protected ConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.CONFIGURATION;
	}

	public InteractionMode getInteractionMode() {
		return interactionMode;
	}

	public void setInteractionMode(InteractionMode newInteractionMode) {
		InteractionMode oldInteractionMode = interactionMode;
		// Null is replaced by LOGICAL. For example, setInteractionMode(null) on a PHYSICAL
		// configuration notifies PHYSICAL to LOGICAL.
		interactionMode = newInteractionMode == null ? INTERACTION_MODE_EDEFAULT : newInteractionMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.CONFIGURATION__INTERACTION_MODE, oldInteractionMode, interactionMode));
	}

	public DomainDefinition getDomainDefinition() {
		return domainDefinition;
	}

	/**
	 * Changes only the field, without touching the child's container link. Its notification joins
	 * msgs, or starts a new chain when msgs is null. Called by setDomainDefinition after the
	 * inverse calls, and by eInverseRemove when the child is moved away.
	 */
	public NotificationChain basicSetDomainDefinition(DomainDefinition newDomainDefinition, NotificationChain msgs) {
		DomainDefinition oldDomainDefinition = domainDefinition;
		domainDefinition = newDomainDefinition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.CONFIGURATION__DOMAIN_DEFINITION, oldDomainDefinition, newDomainDefinition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDomainDefinition(DomainDefinition newDomainDefinition) {
		// The same object was passed again, so nothing moves. A SET notification with identical
		// old and new values is still sent if listeners need it.
		if (newDomainDefinition != domainDefinition) {
			NotificationChain msgs = null;
			// The old child is released first and the new child is attached to this object as
			// container. The field changes only after that, so the single dispatch reports a
			// consistent state.
			if (domainDefinition != null)
				msgs = ((InternalEObject)domainDefinition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExerdPackage.CONFIGURATION__DOMAIN_DEFINITION, null, msgs);
			if (newDomainDefinition != null)
				msgs = ((InternalEObject)newDomainDefinition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExerdPackage.CONFIGURATION__DOMAIN_DEFINITION, null, msgs);
			msgs = basicSetDomainDefinition(newDomainDefinition, msgs);
			// Sends every collected notification once, after all links and the field are updated.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.CONFIGURATION__DOMAIN_DEFINITION, newDomainDefinition, newDomainDefinition));
	}

	public EList<ViewSettings> getViewSettingsPreset() {
		if (viewSettingsPreset == null) {
			// In an EObjectContainmentEList, an added ViewSettings gets this object as its
			// container. The feature ID tells the list which feature its notifications name.
			viewSettingsPreset = new EObjectContainmentEList<ViewSettings>(ViewSettings.class, this, ExerdPackage.CONFIGURATION__VIEW_SETTINGS_PRESET);
		}
		return viewSettingsPreset;
	}

	public String getTermFilePath() {
		return termFilePath;
	}

	public void setTermFilePath(String newTermFilePath) {
		String oldTermFilePath = termFilePath;
		termFilePath = newTermFilePath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.CONFIGURATION__TERM_FILE_PATH, oldTermFilePath, termFilePath));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExerdPackage.CONFIGURATION__DOMAIN_DEFINITION:
				// The child is already leaving, so only the field is cleared. Calling
				// setDomainDefinition here would make a second inverse call.
				return basicSetDomainDefinition(null, msgs);
			case ExerdPackage.CONFIGURATION__VIEW_SETTINGS_PRESET:
				// basicRemove drops the element without another inverse call, for the same reason.
				return ((InternalEList<?>)getViewSettingsPreset()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.CONFIGURATION__INTERACTION_MODE:
				return getInteractionMode();
			case ExerdPackage.CONFIGURATION__DOMAIN_DEFINITION:
				return getDomainDefinition();
			case ExerdPackage.CONFIGURATION__VIEW_SETTINGS_PRESET:
				return getViewSettingsPreset();
			case ExerdPackage.CONFIGURATION__TERM_FILE_PATH:
				return getTermFilePath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.CONFIGURATION__INTERACTION_MODE:
				setInteractionMode((InteractionMode)newValue);
				return;
			case ExerdPackage.CONFIGURATION__DOMAIN_DEFINITION:
				setDomainDefinition((DomainDefinition)newValue);
				return;
			case ExerdPackage.CONFIGURATION__VIEW_SETTINGS_PRESET:
				// Replaces the whole list by clearing it and then adding the given collection. A
				// null value throws in addAll after the list has already been cleared.
				getViewSettingsPreset().clear();
				getViewSettingsPreset().addAll((Collection<? extends ViewSettings>)newValue);
				return;
			case ExerdPackage.CONFIGURATION__TERM_FILE_PATH:
				setTermFilePath((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.CONFIGURATION__INTERACTION_MODE:
				setInteractionMode(INTERACTION_MODE_EDEFAULT);
				return;
			case ExerdPackage.CONFIGURATION__DOMAIN_DEFINITION:
				// The cast picks the typed setter. Unsetting therefore detaches the current child
				// and notifies.
				setDomainDefinition((DomainDefinition)null);
				return;
			case ExerdPackage.CONFIGURATION__VIEW_SETTINGS_PRESET:
				getViewSettingsPreset().clear();
				return;
			case ExerdPackage.CONFIGURATION__TERM_FILE_PATH:
				setTermFilePath(TERM_FILE_PATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.CONFIGURATION__INTERACTION_MODE:
				// An identity check works because enum constants are singletons: PHYSICAL counts
				// as set, LOGICAL does not.
				return interactionMode != INTERACTION_MODE_EDEFAULT;
			case ExerdPackage.CONFIGURATION__DOMAIN_DEFINITION:
				return domainDefinition != null;
			case ExerdPackage.CONFIGURATION__VIEW_SETTINGS_PRESET:
				// An empty list, or one never created, counts as unset.
				return viewSettingsPreset != null && !viewSettingsPreset.isEmpty();
			case ExerdPackage.CONFIGURATION__TERM_FILE_PATH:
				return TERM_FILE_PATH_EDEFAULT == null ? termFilePath != null : !TERM_FILE_PATH_EDEFAULT.equals(termFilePath);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Prints the mode's literal. For example: "... (interactionMode: logical, termFilePath:
		// null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (interactionMode: ");
		result.append(interactionMode);
		result.append(", termFilePath: ");
		result.append(termFilePath);
		result.append(')');
		return result.toString();
	}

} //ConfigurationImpl
