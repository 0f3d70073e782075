/*
 * Holds an EMF map entry that pairs a ForeignKeyColumnGroup key, a plain reference resolved lazily
 * from proxies, with a Relation value held as a containment reference. The typed getters and
 * setters own the two fields. The reflective eGet, eSet, eUnset and eIsSet methods dispatch on
 * feature IDs to those typed methods, and the Entry methods delegate to them as well. Changing the
 * value detaches the old Relation and attaches the new one through inverse calls, batching every
 * notification into one chain. The key's hash is cached lazily, and the owning map is found
 * through the container.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <p>
 * Implementation of {@link BasicEMap.Entry}
 * </p>
 *
 */
public class RelationEntryImpl extends ExerdModelImpl implements BasicEMap.Entry<ForeignKeyColumnGroup, Relation> {
  
  /**
   * The cached value of the '{@link #getKey() <em>Key</em>}' reference.
   * @see #getKey()
   */
	protected ForeignKeyColumnGroup key;
	
	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' containment reference.
	 * @see #getValue()
	 */
	protected Relation value;
	
	protected RelationEntryImpl() {
		super();
	}
	
  @Override
  protected EClass eStaticClass() {
    return ExerdPackage.Literals.RELATION_ENTRY;
  }
	
  @SuppressWarnings("unchecked")
  public ForeignKeyColumnGroup getTypedKey() {
    // Only a proxy key is resolved. The resolved object is stored back so later reads skip
    // resolution, and a RESOLVE notification goes out only when resolution returned a different
    // object.
    if (key != null && key.eIsProxy()) {
      InternalEObject oldKey = (InternalEObject)key;
      key = (ForeignKeyColumnGroup)eResolveProxy(oldKey);
      if (key != oldKey) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExerdPackage.RELATION_ENTRY__KEY, oldKey, key));
      }
    }
    return key;
  }

  /**
   * Returns the key as stored, possibly still a proxy; eGet uses this when resolve is false.
   */
  public ForeignKeyColumnGroup basicGetTypedKey() {
    return key;
  }

  public void setTypedKey(ForeignKeyColumnGroup newKey) {
    ForeignKeyColumnGroup oldKey = key;
    key = newKey;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.RELATION_ENTRY__KEY, oldKey, key));
  }

  public Relation getTypedValue() {
    return value;
  }

  /**
   * Appends the SET notification to msgs, or starts the chain when msgs is null, but does not
   * dispatch it; the caller must dispatch the returned chain.
   */
  public NotificationChain basicSetTypedValue(Relation newValue, NotificationChain msgs) {
    Relation oldValue = value;
    value = newValue;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.RELATION_ENTRY__VALUE, oldValue, newValue);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setTypedValue(Relation newValue) {
    // Setting the same value again touches no containment links, yet still emits a SET
    // notification whose old and new values are equal.
    if (newValue != value) {
      NotificationChain msgs = null;
      // The old Relation is released from this container before the new one is attached. The
      // negative ID built from EOPPOSITE_FEATURE_BASE tells the other end that the containment
      // side is being changed.
      if (value != null)
        msgs = ((InternalEObject)value).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExerdPackage.RELATION_ENTRY__VALUE, null, msgs);
      if (newValue != null)
        msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExerdPackage.RELATION_ENTRY__VALUE, null, msgs);
      msgs = basicSetTypedValue(newValue, msgs);
      // Notifications from the remove, add and field update are fired together, once all three
      // steps are done.
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.RELATION_ENTRY__VALUE, newValue, newValue));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      // When the contained Relation is taken away through the inverse side, only the field is
      // cleared, without another inverse call back to the Relation.
      case ExerdPackage.RELATION_ENTRY__VALUE:
        return basicSetTypedValue(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case ExerdPackage.RELATION_ENTRY__KEY:
        if (resolve) return getTypedKey();
        return basicGetTypedKey();
      case ExerdPackage.RELATION_ENTRY__VALUE:
        return getTypedValue();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case ExerdPackage.RELATION_ENTRY__KEY:
        setTypedKey((ForeignKeyColumnGroup)newValue);
        return;
      case ExerdPackage.RELATION_ENTRY__VALUE:
        setTypedValue((Relation)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case ExerdPackage.RELATION_ENTRY__KEY:
        // Unsetting either feature stores null, so eIsSet reports it as not set afterwards.
        setTypedKey((ForeignKeyColumnGroup)null);
        return;
      case ExerdPackage.RELATION_ENTRY__VALUE:
        setTypedValue((Relation)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case ExerdPackage.RELATION_ENTRY__KEY:
        return key != null;
      case ExerdPackage.RELATION_ENTRY__VALUE:
        return value != null;
    }
    return super.eIsSet(featureID);
  }
	
	/**
	 * Cached hash of the key; -1 means not yet computed.
	 */
	protected int hash = -1;
	
	public int getHash() {
		// The key hash is computed on first use; a null key yields 0.
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}
	
	/**
	 * Stores a hash supplied by the caller, which getHash then returns instead of calling
	 * hashCode, unless the value is -1.
	 */
	public void setHash(int hash) {
		this.hash = hash;
	}
	
	public ForeignKeyColumnGroup getKey() {
    return getTypedKey();
	}
	
	public void setKey(ForeignKeyColumnGroup key) {
    setTypedKey(key);
	}
	
	public Relation getValue() {
    return getTypedValue();
	}
	
	/**
	 * Returns the value held before the call, as the Map.Entry contract expects.
	 */
	public Relation setValue(Relation value) {
		Relation oldValue = getValue();
    setTypedValue(value);
		return oldValue;
	}

	@SuppressWarnings("unchecked")
	public EMap<ForeignKeyColumnGroup, Relation> getEMap() {
		// An entry with no container has no map, so the result is null; otherwise the container's
		// feature that holds this entry is read and cast to the map.
		EObject container = eContainer();
		return container == null ? null : (EMap<ForeignKeyColumnGroup, Relation>)container.eGet(eContainmentFeature());
	}

} //RelationEntryImpl
