/*
 * Stores the input of a forward-engineering run: a Document reference, a non-containment list of
 * ExerdModel references and a ForwardConfiguration reference, none of which this object owns. The
 * document and configuration may be proxies. Their getters resolve a proxy on read, replace the
 * cached field and fire a RESOLVE notification, while the basicGet variants return the field
 * untouched. The setters fire SET notifications carrying the old and new values when listeners are
 * attached, and the reflective methods map the three feature IDs onto these accessors, passing any
 * other ID to EObjectImpl.
 */
package com.quavoto.exerd.product.db2.forward.model.core.impl;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardPackage;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Context</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.quavoto.exerd.product.db2.forward.model.core.impl.ForwardContextImpl#getDocument
 * <em>Document</em>}</li>
 * <li>{@link com.quavoto.exerd.product.db2.forward.model.core.impl.ForwardContextImpl#getModels <em>Models</em>}</li>
 * <li>{@link com.quavoto.exerd.product.db2.forward.model.core.impl.ForwardContextImpl#getConfiguration
 * <em>Configuration</em>}</li>
 * </ul>
 * </p>
 */
public class ForwardContextImpl extends EObjectImpl implements ForwardContext {
	/**
	 * The cached value of the '{@link #getDocument() <em>Document</em>}' reference.
	 * 
	 * @see #getDocument()
	 */
	protected Document document;

	/**
	 * The cached value of the '{@link #getModels() <em>Models</em>}' reference list.
	 * 
	 * @see #getModels()
	 */
	protected EList<ExerdModel> models;

	/**
	 * The cached value of the '{@link #getConfiguration() <em>Configuration</em>}' reference.
	 * 
	 * @see #getConfiguration()
	 */
	protected ForwardConfiguration configuration;

	protected ForwardContextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DB2ForwardPackage.Literals.FORWARD_CONTEXT;
	}

	public Document getDocument() {
		// Only a non-null proxy triggers resolution; if eResolveProxy cannot resolve it, it
		// returns the same proxy and no notification is sent.
		if (document != null && document.eIsProxy()) {
			InternalEObject oldDocument = (InternalEObject) document;
			document = (Document) eResolveProxy(oldDocument);
			// An identity check tells whether resolution produced a different object, and only
			// then is RESOLVE reported with the proxy as the old value.
			if (document != oldDocument) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							DB2ForwardPackage.FORWARD_CONTEXT__DOCUMENT, oldDocument, document));
			}
		}
		return document;
	}

	/**
	 * Returns the cached field without resolving, so the result may still be a proxy; eGet uses it
	 * when resolve is false.
	 */
	public Document basicGetDocument() {
		return document;
	}

	public void setDocument(Document newDocument) {
		Document oldDocument = document;
		document = newDocument;
		// Notification work is skipped when no adapters listen; otherwise the event is sent even
		// if the old and new values are the same object.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DB2ForwardPackage.FORWARD_CONTEXT__DOCUMENT,
					oldDocument, document));
	}

	public EList<ExerdModel> getModels() {
		// EObjectResolvingEList holds plain references, so adding a model doesn't take it out of
		// its own container, and proxies in the list are resolved as they are read.
		if (models == null) {
			models = new EObjectResolvingEList<ExerdModel>(ExerdModel.class, this,
					DB2ForwardPackage.FORWARD_CONTEXT__MODELS);
		}
		return models;
	}

	public ForwardConfiguration getConfiguration() {
		// Resolves the configuration the same way as getDocument: only a proxy is replaced, and
		// only an actual change is reported.
		if (configuration != null && configuration.eIsProxy()) {
			InternalEObject oldConfiguration = (InternalEObject) configuration;
			configuration = (ForwardConfiguration) eResolveProxy(oldConfiguration);
			if (configuration != oldConfiguration) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							DB2ForwardPackage.FORWARD_CONTEXT__CONFIGURATION, oldConfiguration, configuration));
			}
		}
		return configuration;
	}

	/**
	 * Raw field access with no proxy resolution, used by eGet when resolve is false.
	 */
	public ForwardConfiguration basicGetConfiguration() {
		return configuration;
	}

	public void setConfiguration(ForwardConfiguration newConfiguration) {
		ForwardConfiguration oldConfiguration = configuration;
		configuration = newConfiguration;
		// The SET event carries the previous configuration so listeners can detach from it; null
		// is allowed as either value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DB2ForwardPackage.FORWARD_CONTEXT__CONFIGURATION,
					oldConfiguration, configuration));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DB2ForwardPackage.FORWARD_CONTEXT__DOCUMENT:
			// With resolve false the caller gets the stored reference as is, possibly an
			// unresolved proxy.
			if (resolve)
				return getDocument();
			return basicGetDocument();
		case DB2ForwardPackage.FORWARD_CONTEXT__MODELS:
			return getModels();
		case DB2ForwardPackage.FORWARD_CONTEXT__CONFIGURATION:
			if (resolve)
				return getConfiguration();
			return basicGetConfiguration();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DB2ForwardPackage.FORWARD_CONTEXT__DOCUMENT:
			setDocument((Document) newValue);
			return;
		case DB2ForwardPackage.FORWARD_CONTEXT__MODELS:
			// Clearing before addAll makes the reflective set a full replacement; newValue must be
			// a Collection of ExerdModel.
			getModels().clear();
			getModels().addAll((Collection<? extends ExerdModel>) newValue);
			return;
		case DB2ForwardPackage.FORWARD_CONTEXT__CONFIGURATION:
			setConfiguration((ForwardConfiguration) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DB2ForwardPackage.FORWARD_CONTEXT__DOCUMENT:
			// Unsetting a single-valued reference stores null, which eIsSet then reports as unset,
			// and it fires a SET notification like any other change.
			setDocument((Document) null);
			return;
		case DB2ForwardPackage.FORWARD_CONTEXT__MODELS:
			getModels().clear();
			return;
		case DB2ForwardPackage.FORWARD_CONTEXT__CONFIGURATION:
			setConfiguration((ForwardConfiguration) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DB2ForwardPackage.FORWARD_CONTEXT__DOCUMENT:
			// The field is read without resolving, so an unresolved proxy still counts as set.
			return document != null;
		case DB2ForwardPackage.FORWARD_CONTEXT__MODELS:
			// An empty models list counts as unset, the same as a list never created.
			return models != null && !models.isEmpty();
		case DB2ForwardPackage.FORWARD_CONTEXT__CONFIGURATION:
			return configuration != null;
		}
		return super.eIsSet(featureID);
	}

} // ForwardContextImpl
