/*
 * Holds Tibero table settings as an EMF model object: a tablespace name, a compress flag, a list
 * of contained triggers and one contained SegmentAttribute child. Typed setters store values and
 * notify observers with SET events. The reflective eGet, eSet, eUnset and eIsSet switch on feature
 * IDs and go through the same accessors. The trigger list is created only on first access and owns
 * its elements, and the segment child is swapped through inverse add and remove calls, so
 * containment links follow both features.
 */
package com.quavoto.exerd.product.tibero.model.core.impl;

import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.tibero.model.core.SegmentAttribute;
import com.quavoto.exerd.product.tibero.model.core.TableProperties;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;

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
 * An implementation of the model object '<em><b>Table Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.impl.TablePropertiesImpl#getTablespaceName <em>Tablespace Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.impl.TablePropertiesImpl#getTriggers <em>Trigger</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.impl.TablePropertiesImpl#isCompress <em>Compress</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.impl.TablePropertiesImpl#getSegmentAttribute <em>Segment Attribute</em>}</li>
 * </ul>
 */
public class TablePropertiesImpl extends UUIDOwnerImpl implements TableProperties {
	/**
	 * The default value of the '{@link #getTablespaceName() <em>Tablespace Name</em>}' attribute.
	 * @see #getTablespaceName()
	 */
	protected static final String TABLESPACE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTablespaceName() <em>Tablespace Name</em>}' attribute.
	 * @see #getTablespaceName()
	 */
	protected String tablespaceName = TABLESPACE_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTriggers() <em>Trigger</em>}' containment reference list.
	 * @see #getTriggers()
	 */
	protected EList<Trigger> triggers;

	/**
	 * The default value of the '{@link #isCompress() <em>Compress</em>}' attribute.
	 * @see #isCompress()
	 */
	protected static final boolean COMPRESS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCompress() <em>Compress</em>}' attribute.
	 * @see #isCompress()
	 */
	protected boolean compress = COMPRESS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSegmentAttribute() <em>Segment Attribute</em>}' containment reference.
	 * @see #getSegmentAttribute()
	 */
	protected SegmentAttribute segmentAttribute;

	/**
	 * Protected. No trigger list exists yet, because getTriggers creates it lazily.
	 */
	protected TablePropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TiberoPackage.Literals.TABLE_PROPERTIES;
	}

	@Override
	public String getTablespaceName() {
		return tablespaceName;
	}

	/**
	 * Stores any string or null as given; setting the current value again still sends a SET event.
	 */
	@Override
	public void setTablespaceName(String newTablespaceName) {
		String oldTablespaceName = tablespaceName;
		tablespaceName = newTablespaceName;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.TABLE_PROPERTIES__TABLESPACE_NAME, oldTablespaceName, tablespaceName));
	}

	/**
	 * Lazy creation: the first call builds a containment list bound to this object and the
	 * triggers feature ID. Adding a trigger therefore makes this object its container, and list
	 * changes notify under that ID. Later calls return the same list.
	 */
	@Override
	public EList<Trigger> getTriggers() {
		if (triggers == null) {
			triggers = new EObjectContainmentEList<Trigger>(Trigger.class, this, TiberoPackage.TABLE_PROPERTIES__TRIGGERS);
		}
		return triggers;
	}

	@Override
	public boolean isCompress() {
		return compress;
	}

	@Override
	public void setCompress(boolean newCompress) {
		boolean oldCompress = compress;
		compress = newCompress;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.TABLE_PROPERTIES__COMPRESS, oldCompress, compress));
	}

	@Override
	public SegmentAttribute getSegmentAttribute() {
		return segmentAttribute;
	}

	/**
	 * Sets the field without updating the child's container link and adds the SET event to msgs. A
	 * null msgs becomes the event itself, which leaves dispatch to the caller.
	 */
	public NotificationChain basicSetSegmentAttribute(SegmentAttribute newSegmentAttribute, NotificationChain msgs) {
		SegmentAttribute oldSegmentAttribute = segmentAttribute;
		segmentAttribute = newSegmentAttribute;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, TiberoPackage.TABLE_PROPERTIES__SEGMENT_ATTRIBUTE, oldSegmentAttribute, newSegmentAttribute);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSegmentAttribute(SegmentAttribute newSegmentAttribute) {
		// Only a different object by identity runs the swap. Passing the current child again only
		// emits a SET event with equal old and new values, and only when notification is required.
		if (newSegmentAttribute != segmentAttribute) {
			NotificationChain msgs = null;
			// The old child is detached before the new one is attached and the field updated.
			// Their events share one chain dispatched at the end, once the state is consistent.
			if (segmentAttribute != null)
				msgs = ((InternalEObject)segmentAttribute).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - TiberoPackage.TABLE_PROPERTIES__SEGMENT_ATTRIBUTE, null, msgs);
			if (newSegmentAttribute != null)
				msgs = ((InternalEObject)newSegmentAttribute).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - TiberoPackage.TABLE_PROPERTIES__SEGMENT_ATTRIBUTE, null, msgs);
			msgs = basicSetSegmentAttribute(newSegmentAttribute, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.TABLE_PROPERTIES__SEGMENT_ATTRIBUTE, newSegmentAttribute, newSegmentAttribute));
	}

	/**
	 * Callback when a contained object leaves: a trigger is dropped from the list with
	 * basicRemove, and a segment child is cleared with basicSetSegmentAttribute. Neither makes a
	 * further inverse call.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TiberoPackage.TABLE_PROPERTIES__TRIGGERS:
				return ((InternalEList<?>)getTriggers()).basicRemove(otherEnd, msgs);
			case TiberoPackage.TABLE_PROPERTIES__SEGMENT_ATTRIBUTE:
				return basicSetSegmentAttribute(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TiberoPackage.TABLE_PROPERTIES__TABLESPACE_NAME:
				return getTablespaceName();
			case TiberoPackage.TABLE_PROPERTIES__TRIGGERS:
				return getTriggers();
			case TiberoPackage.TABLE_PROPERTIES__COMPRESS:
				return isCompress();
			case TiberoPackage.TABLE_PROPERTIES__SEGMENT_ATTRIBUTE:
				return getSegmentAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The unchecked cast is needed because the list value arrives as Object.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TiberoPackage.TABLE_PROPERTIES__TABLESPACE_NAME:
				setTablespaceName((String)newValue);
				return;
			// Replaces the whole list rather than merging: it is emptied first, then filled from
			// the collection, so eSet with an empty collection leaves no triggers.
			case TiberoPackage.TABLE_PROPERTIES__TRIGGERS:
				getTriggers().clear();
				getTriggers().addAll((Collection<? extends Trigger>)newValue);
				return;
			case TiberoPackage.TABLE_PROPERTIES__COMPRESS:
				setCompress((Boolean)newValue);
				return;
			case TiberoPackage.TABLE_PROPERTIES__SEGMENT_ATTRIBUTE:
				setSegmentAttribute((SegmentAttribute)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TiberoPackage.TABLE_PROPERTIES__TABLESPACE_NAME:
				setTablespaceName(TABLESPACE_NAME_EDEFAULT);
				return;
			// Clearing calls getTriggers, so an unset on a never-used list creates the list before
			// emptying it.
			case TiberoPackage.TABLE_PROPERTIES__TRIGGERS:
				getTriggers().clear();
				return;
			case TiberoPackage.TABLE_PROPERTIES__COMPRESS:
				setCompress(COMPRESS_EDEFAULT);
				return;
			case TiberoPackage.TABLE_PROPERTIES__SEGMENT_ATTRIBUTE:
				setSegmentAttribute((SegmentAttribute)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TiberoPackage.TABLE_PROPERTIES__TABLESPACE_NAME:
				return TABLESPACE_NAME_EDEFAULT == null ? tablespaceName != null : !TABLESPACE_NAME_EDEFAULT.equals(tablespaceName);
			// Reads the field rather than getTriggers, so the check never forces the lazy list
			// into existence. A list that exists but is empty counts as unset.
			case TiberoPackage.TABLE_PROPERTIES__TRIGGERS:
				return triggers != null && !triggers.isEmpty();
			case TiberoPackage.TABLE_PROPERTIES__COMPRESS:
				return compress != COMPRESS_EDEFAULT;
			case TiberoPackage.TABLE_PROPERTIES__SEGMENT_ATTRIBUTE:
				return segmentAttribute != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Prints only the tablespace name and compress flag, for example " (tablespaceName: null,
	 * compress: true)". Triggers and the segment child are omitted.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tablespaceName: ");
		result.append(tablespaceName);
		result.append(", compress: ");
		result.append(compress);
		result.append(')');
		return result.toString();
	}

} // TablePropertiesImpl
