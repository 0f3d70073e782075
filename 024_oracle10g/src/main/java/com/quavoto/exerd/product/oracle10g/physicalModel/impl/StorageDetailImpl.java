/*
 * Holds storage parameters as an EMF model object. Extent sizes and extent counts are stored as
 * Long, percent increase, free lists and free list groups as Integer, and the buffer pool as a
 * StorageBufferPoolEnum value. Each typed setter stores its value and then, when
 * eNotificationRequired() reports listeners, sends a SET notification with the old and new value.
 * eGet, eSet, eUnset and eIsSet route Oracle10gPackage STORAGE_DETAIL__ IDs to these accessors and
 * pass other IDs to UUIDOwnerImpl. The seven numeric attributes default to null, while bufferPool
 * defaults to StorageBufferPoolEnum.DEFAULT and never holds null.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.StorageBufferPoolEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.StorageDetail;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The numeric fields use wrapper types, so null can stand as the unset state that eIsSet reports.
 * The buffer pool instead uses a fixed default constant as its unset state.
 */
public class StorageDetailImpl extends UUIDOwnerImpl implements StorageDetail {
	/**
	 * The default value of the '{@link #getInitialExtentSize() <em>Initial Extent Size</em>}' attribute
	 * @see #getInitialExtentSize()
	 */
	protected static final Long INITIAL_EXTENT_SIZE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInitialExtentSize() <em>Initial Extent Size</em>}' attribute
	 * @see #getInitialExtentSize()
	 */
	protected Long initialExtentSize = INITIAL_EXTENT_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getNextExtentSize() <em>Next Extent Size</em>}' attribute
	 * @see #getNextExtentSize()
	 */
	protected static final Long NEXT_EXTENT_SIZE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNextExtentSize() <em>Next Extent Size</em>}' attribute
	 * @see #getNextExtentSize()
	 */
	protected Long nextExtentSize = NEXT_EXTENT_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMinExtents() <em>Min Extents</em>}' attribute
	 * @see #getMinExtents()
	 */
	protected static final Long MIN_EXTENTS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMinExtents() <em>Min Extents</em>}' attribute
	 * @see #getMinExtents()
	 */
	protected Long minExtents = MIN_EXTENTS_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxExtents() <em>Max Extents</em>}' attribute
	 * @see #getMaxExtents()
	 */
	protected static final Long MAX_EXTENTS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMaxExtents() <em>Max Extents</em>}' attribute
	 * @see #getMaxExtents()
	 */
	protected Long maxExtents = MAX_EXTENTS_EDEFAULT;

	/**
	 * The default value of the '{@link #getPercentIncrease() <em>Percent Increase</em>}' attribute
	 * @see #getPercentIncrease()
	 */
	protected static final Integer PERCENT_INCREASE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPercentIncrease() <em>Percent Increase</em>}' attribute
	 * @see #getPercentIncrease()
	 */
	protected Integer percentIncrease = PERCENT_INCREASE_EDEFAULT;

	/**
	 * The default value of the '{@link #getFreeLists() <em>Free Lists</em>}' attribute
	 * @see #getFreeLists()
	 */
	protected static final Integer FREE_LISTS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFreeLists() <em>Free Lists</em>}' attribute
	 * @see #getFreeLists()
	 */
	protected Integer freeLists = FREE_LISTS_EDEFAULT;

	/**
	 * The default value of the '{@link #getFreeListGroups() <em>Free List Groups</em>}' attribute
	 * @see #getFreeListGroups()
	 */
	protected static final Integer FREE_LIST_GROUPS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFreeListGroups() <em>Free List Groups</em>}' attribute
	 * @see #getFreeListGroups()
	 */
	protected Integer freeListGroups = FREE_LIST_GROUPS_EDEFAULT;

	/**
	 * The default value of the '{@link #getBufferPool() <em>Buffer Pool</em>}' attribute
	 * @see #getBufferPool()
	 */
	protected static final StorageBufferPoolEnum BUFFER_POOL_EDEFAULT = StorageBufferPoolEnum.DEFAULT;

	/**
	 * The cached value of the '{@link #getBufferPool() <em>Buffer Pool</em>}' attribute
	 * @see #getBufferPool()
	 */
	protected StorageBufferPoolEnum bufferPool = BUFFER_POOL_EDEFAULT;

	/**
	 * Java allows a protected constructor to be called only from subclasses or from classes in
	 * this package.
	 */
	protected StorageDetailImpl() {
		super();
	}

	/**
	 * The STORAGE_DETAIL__ constants in the switches below are feature IDs of the metaclass
	 * returned here, so the two must stay in step.
	 */
	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.STORAGE_DETAIL;
	}

	@Override
	public Long getInitialExtentSize() {
		return initialExtentSize;
	}

	@Override
	public void setInitialExtentSize(Long newInitialExtentSize) {
		// The old value is captured before the field is overwritten so the notification can carry
		// both sides of the change.
		Long oldInitialExtentSize = initialExtentSize;

		initialExtentSize = newInitialExtentSize;
		// No equality check comes first, so storing an equal value still sends a SET notification
		// whose old and new values match.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.STORAGE_DETAIL__INITIAL_EXTENT_SIZE, oldInitialExtentSize, initialExtentSize));
	}

	@Override
	public Long getNextExtentSize() {
		return nextExtentSize;
	}

	/**
	 * Any Long, including null, zero or a negative number, is stored without comparison to
	 * initialExtentSize.
	 */
	@Override
	public void setNextExtentSize(Long newNextExtentSize) {
		Long oldNextExtentSize = nextExtentSize;

		nextExtentSize = newNextExtentSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.STORAGE_DETAIL__NEXT_EXTENT_SIZE, oldNextExtentSize, nextExtentSize));
	}

	@Override
	public Long getMinExtents() {
		return minExtents;
	}

	/**
	 * No check keeps minExtents at or below maxExtents; setMaxExtents likewise accepts any value,
	 * so callers must keep the pair consistent.
	 */
	@Override
	public void setMinExtents(Long newMinExtents) {
		Long oldMinExtents = minExtents;

		minExtents = newMinExtents;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.STORAGE_DETAIL__MIN_EXTENTS, oldMinExtents, minExtents));
	}

	@Override
	public Long getMaxExtents() {
		return maxExtents;
	}

	@Override
	public void setMaxExtents(Long newMaxExtents) {
		Long oldMaxExtents = maxExtents;

		maxExtents = newMaxExtents;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.STORAGE_DETAIL__MAX_EXTENTS, oldMaxExtents, maxExtents));
	}

	@Override
	public Integer getPercentIncrease() {
		return percentIncrease;
	}

	/**
	 * The value is stored as given, with no range check, so a negative or very large Integer is
	 * kept unchanged.
	 */
	@Override
	public void setPercentIncrease(Integer newPercentIncrease) {
		Integer oldPercentIncrease = percentIncrease;

		percentIncrease = newPercentIncrease;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.STORAGE_DETAIL__PERCENT_INCREASE, oldPercentIncrease, percentIncrease));
	}

	@Override
	public Integer getFreeLists() {
		return freeLists;
	}

	@Override
	public void setFreeLists(Integer newFreeLists) {
		Integer oldFreeLists = freeLists;

		freeLists = newFreeLists;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.STORAGE_DETAIL__FREE_LISTS, oldFreeLists, freeLists));
	}

	@Override
	public Integer getFreeListGroups() {
		return freeListGroups;
	}

	@Override
	public void setFreeListGroups(Integer newFreeListGroups) {
		Integer oldFreeListGroups = freeListGroups;

		freeListGroups = newFreeListGroups;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.STORAGE_DETAIL__FREE_LIST_GROUPS, oldFreeListGroups, freeListGroups));
	}

	@Override
	public StorageBufferPoolEnum getBufferPool() {
		return bufferPool;
	}

	/**
	 * Unlike the numeric setters, this one never stores null.
	 */
	@Override
	public void setBufferPool(StorageBufferPoolEnum newBufferPool) {
		StorageBufferPoolEnum oldBufferPool = bufferPool;

		// Null is replaced by the default. For example, setBufferPool(null) while bufferPool is
		// DEFAULT stores DEFAULT and still sends a SET notification with DEFAULT as both the old
		// and the new value.
		bufferPool = newBufferPool == null ? BUFFER_POOL_EDEFAULT : newBufferPool;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.STORAGE_DETAIL__BUFFER_POOL, oldBufferPool, bufferPool));
	}

	/**
	 * Every field is already an object, so values come back as stored without boxing. The numeric
	 * features may return null, but the buffer pool never does. Unmatched IDs go to the
	 * superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oracle10gPackage.STORAGE_DETAIL__INITIAL_EXTENT_SIZE :
				return getInitialExtentSize();
			case Oracle10gPackage.STORAGE_DETAIL__NEXT_EXTENT_SIZE :
				return getNextExtentSize();
			case Oracle10gPackage.STORAGE_DETAIL__MIN_EXTENTS :
				return getMinExtents();
			case Oracle10gPackage.STORAGE_DETAIL__MAX_EXTENTS :
				return getMaxExtents();
			case Oracle10gPackage.STORAGE_DETAIL__PERCENT_INCREASE :
				return getPercentIncrease();
			case Oracle10gPackage.STORAGE_DETAIL__FREE_LISTS :
				return getFreeLists();
			case Oracle10gPackage.STORAGE_DETAIL__FREE_LIST_GROUPS :
				return getFreeListGroups();
			case Oracle10gPackage.STORAGE_DETAIL__BUFFER_POOL :
				return getBufferPool();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Because the setters take wrapper types, null passes every cast here without unboxing. For
	 * the buffer pool, null is then turned into DEFAULT by setBufferPool. A value of the wrong
	 * wrapper class throws ClassCastException; for example, Long.valueOf(5) sent for
	 * PERCENT_INCREASE fails at the Integer cast.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oracle10gPackage.STORAGE_DETAIL__INITIAL_EXTENT_SIZE :
				setInitialExtentSize((Long)newValue);
				return;
			case Oracle10gPackage.STORAGE_DETAIL__NEXT_EXTENT_SIZE :
				setNextExtentSize((Long)newValue);
				return;
			case Oracle10gPackage.STORAGE_DETAIL__MIN_EXTENTS :
				setMinExtents((Long)newValue);
				return;
			case Oracle10gPackage.STORAGE_DETAIL__MAX_EXTENTS :
				setMaxExtents((Long)newValue);
				return;
			case Oracle10gPackage.STORAGE_DETAIL__PERCENT_INCREASE :
				setPercentIncrease((Integer)newValue);
				return;
			case Oracle10gPackage.STORAGE_DETAIL__FREE_LISTS :
				setFreeLists((Integer)newValue);
				return;
			case Oracle10gPackage.STORAGE_DETAIL__FREE_LIST_GROUPS :
				setFreeListGroups((Integer)newValue);
				return;
			case Oracle10gPackage.STORAGE_DETAIL__BUFFER_POOL :
				setBufferPool((StorageBufferPoolEnum)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets go through the setters, so each unset sends a normal SET notification. The seven
	 * numeric features return to null and the buffer pool returns to DEFAULT.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.STORAGE_DETAIL__INITIAL_EXTENT_SIZE :
				setInitialExtentSize(INITIAL_EXTENT_SIZE_EDEFAULT);
				return;
			case Oracle10gPackage.STORAGE_DETAIL__NEXT_EXTENT_SIZE :
				setNextExtentSize(NEXT_EXTENT_SIZE_EDEFAULT);
				return;
			case Oracle10gPackage.STORAGE_DETAIL__MIN_EXTENTS :
				setMinExtents(MIN_EXTENTS_EDEFAULT);
				return;
			case Oracle10gPackage.STORAGE_DETAIL__MAX_EXTENTS :
				setMaxExtents(MAX_EXTENTS_EDEFAULT);
				return;
			case Oracle10gPackage.STORAGE_DETAIL__PERCENT_INCREASE :
				setPercentIncrease(PERCENT_INCREASE_EDEFAULT);
				return;
			case Oracle10gPackage.STORAGE_DETAIL__FREE_LISTS :
				setFreeLists(FREE_LISTS_EDEFAULT);
				return;
			case Oracle10gPackage.STORAGE_DETAIL__FREE_LIST_GROUPS :
				setFreeListGroups(FREE_LIST_GROUPS_EDEFAULT);
				return;
			case Oracle10gPackage.STORAGE_DETAIL__BUFFER_POOL :
				setBufferPool(BUFFER_POOL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * For the seven numeric features the default is null, so each test reduces to a non-null
	 * check. A stored zero counts as set; for example, setFreeLists(0) makes this return true for
	 * STORAGE_DETAIL__FREE_LISTS.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.STORAGE_DETAIL__INITIAL_EXTENT_SIZE :
				return INITIAL_EXTENT_SIZE_EDEFAULT == null ? initialExtentSize != null : !INITIAL_EXTENT_SIZE_EDEFAULT.equals(initialExtentSize);
			case Oracle10gPackage.STORAGE_DETAIL__NEXT_EXTENT_SIZE :
				return NEXT_EXTENT_SIZE_EDEFAULT == null ? nextExtentSize != null : !NEXT_EXTENT_SIZE_EDEFAULT.equals(nextExtentSize);
			case Oracle10gPackage.STORAGE_DETAIL__MIN_EXTENTS :
				return MIN_EXTENTS_EDEFAULT == null ? minExtents != null : !MIN_EXTENTS_EDEFAULT.equals(minExtents);
			case Oracle10gPackage.STORAGE_DETAIL__MAX_EXTENTS :
				return MAX_EXTENTS_EDEFAULT == null ? maxExtents != null : !MAX_EXTENTS_EDEFAULT.equals(maxExtents);
			case Oracle10gPackage.STORAGE_DETAIL__PERCENT_INCREASE :
				return PERCENT_INCREASE_EDEFAULT == null ? percentIncrease != null : !PERCENT_INCREASE_EDEFAULT.equals(percentIncrease);
			case Oracle10gPackage.STORAGE_DETAIL__FREE_LISTS :
				return FREE_LISTS_EDEFAULT == null ? freeLists != null : !FREE_LISTS_EDEFAULT.equals(freeLists);
			case Oracle10gPackage.STORAGE_DETAIL__FREE_LIST_GROUPS :
				return FREE_LIST_GROUPS_EDEFAULT == null ? freeListGroups != null : !FREE_LIST_GROUPS_EDEFAULT.equals(freeListGroups);
			case Oracle10gPackage.STORAGE_DETAIL__BUFFER_POOL :
				// Enum constants are singletons, so an identity test is enough here. Explicitly
				// choosing DEFAULT therefore reads as unset, exactly like never calling
				// setBufferPool.
				return bufferPool != BUFFER_POOL_EDEFAULT;
		}
		// IDs other than the eight above are answered by UUIDOwnerImpl.
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the superclass text, without reading its attribute
		// fields.
		if (eIsProxy())
			return super.toString();

		// The fields are appended in declaration order after the superclass text. Null numeric
		// fields print as "null", and bufferPool prints through its own toString. For example, an
		// instance with only initialExtentSize set to 65536 gives " (initialExtentSize: 65536,
		// nextExtentSize: null, minExtents: null, …" up to the buffer pool entry.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (initialExtentSize: ");
		result.append(initialExtentSize);
		result.append(", nextExtentSize: ");
		result.append(nextExtentSize);
		result.append(", minExtents: ");
		result.append(minExtents);
		result.append(", maxExtents: ");
		result.append(maxExtents);
		result.append(", percentIncrease: ");
		result.append(percentIncrease);
		result.append(", freeLists: ");
		result.append(freeLists);
		result.append(", freeListGroups: ");
		result.append(freeListGroups);
		result.append(", bufferPool: ");
		result.append(bufferPool);
		result.append(')');
		return result.toString();
	}
}
