/*
 * Holds Tibero index settings as an EMF model object: a boolean unusable flag and one contained
 * IndexAttribute child. Typed accessors store values and, when observers are attached, emit SET
 * notifications. The reflective eGet, eSet, eUnset and eIsSet route by feature ID to the same
 * accessors, so generic editors and serializers behave like typed callers. Replacing the child
 * detaches the old one and attaches the new one before recording the change, which keeps the
 * child's container link in step with the field.
 */
package com.quavoto.exerd.product.tibero.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.tibero.model.core.IndexAttribute;
import com.quavoto.exerd.product.tibero.model.core.IndexProperties;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Index Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.impl.IndexPropertiesImpl#isUnusable <em>Unusable</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.impl.IndexPropertiesImpl#getIndexAttribute <em>Index Attribute</em>}</li>
 * </ul>
 */
public class IndexPropertiesImpl extends UUIDOwnerImpl implements IndexProperties {
	/**
	 * The default value of the '{@link #isUnusable() <em>Unusable</em>}' attribute.
	 * @see #isUnusable()
	 */
	protected static final boolean UNUSABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUnusable() <em>Unusable</em>}' attribute.
	 * @see #isUnusable()
	 */
	protected boolean unusable = UNUSABLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getIndexAttribute() <em>Index Attribute</em>}' containment reference.
	 * @see #getIndexAttribute()
	 */
	protected IndexAttribute indexAttribute;

	/**
	 * Protected, so only this package and subclasses can construct it; fields start at false and
	 * null.
	 */
	protected IndexPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TiberoPackage.Literals.INDEX_PROPERTIES;
	}

	@Override
	public boolean isUnusable() {
		return unusable;
	}

	/**
	 * The old value is kept so the event carries both values; setting the current value again
	 * still fires a SET event whose old and new values are equal.
	 */
	@Override
	public void setUnusable(boolean newUnusable) {
		boolean oldUnusable = unusable;
		unusable = newUnusable;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.INDEX_PROPERTIES__UNUSABLE, oldUnusable, unusable));
	}

	@Override
	public IndexAttribute getIndexAttribute() {
		return indexAttribute;
	}

	/**
	 * Sets the field without touching the child's container link, and adds the event to msgs
	 * rather than sending it. A null msgs becomes the event itself, and the caller dispatches the
	 * chain.
	 */
	public NotificationChain basicSetIndexAttribute(IndexAttribute newIndexAttribute, NotificationChain msgs) {
		IndexAttribute oldIndexAttribute = indexAttribute;
		indexAttribute = newIndexAttribute;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, TiberoPackage.INDEX_PROPERTIES__INDEX_ATTRIBUTE, oldIndexAttribute, newIndexAttribute);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setIndexAttribute(IndexAttribute newIndexAttribute) {
		// Identity test: only a different object runs the detach, attach and record steps. Passing
		// the current child again only emits a SET event with equal old and new values.
		if (newIndexAttribute != indexAttribute) {
			NotificationChain msgs = null;
			// Order matters: the old child leaves containment, the new one joins, then the field
			// changes. All events travel in one chain dispatched last, so listeners only see the
			// finished state.
			if (indexAttribute != null)
				msgs = ((InternalEObject)indexAttribute).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - TiberoPackage.INDEX_PROPERTIES__INDEX_ATTRIBUTE, null, msgs);
			if (newIndexAttribute != null)
				msgs = ((InternalEObject)newIndexAttribute).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - TiberoPackage.INDEX_PROPERTIES__INDEX_ATTRIBUTE, null, msgs);
			msgs = basicSetIndexAttribute(newIndexAttribute, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.INDEX_PROPERTIES__INDEX_ATTRIBUTE, newIndexAttribute, newIndexAttribute));
	}

	/**
	 * Reached from the child's side when it leaves this container, so the field is cleared
	 * directly through basicSetIndexAttribute with no further inverse call.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TiberoPackage.INDEX_PROPERTIES__INDEX_ATTRIBUTE:
				return basicSetIndexAttribute(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TiberoPackage.INDEX_PROPERTIES__UNUSABLE:
				return isUnusable();
			case TiberoPackage.INDEX_PROPERTIES__INDEX_ATTRIBUTE:
				return getIndexAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TiberoPackage.INDEX_PROPERTIES__UNUSABLE:
				setUnusable((Boolean)newValue);
				return;
			case TiberoPackage.INDEX_PROPERTIES__INDEX_ATTRIBUTE:
				setIndexAttribute((IndexAttribute)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting the child goes through setIndexAttribute, so the old child is detached too.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TiberoPackage.INDEX_PROPERTIES__UNUSABLE:
				setUnusable(UNUSABLE_EDEFAULT);
				return;
			case TiberoPackage.INDEX_PROPERTIES__INDEX_ATTRIBUTE:
				setIndexAttribute((IndexAttribute)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TiberoPackage.INDEX_PROPERTIES__UNUSABLE:
				return unusable != UNUSABLE_EDEFAULT;
			case TiberoPackage.INDEX_PROPERTIES__INDEX_ATTRIBUTE:
				return indexAttribute != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Prints only the unusable flag, for example a suffix " (unusable: true)"; the child is
	 * omitted.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (unusable: ");
		result.append(unusable);
		result.append(')');
		return result.toString();
	}

} // IndexPropertiesImpl
