package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceStorage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Tablespace Storage</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablespaceStorageImpl#getInitialExtentSize <em>Initial Extent Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablespaceStorageImpl#getNextExtentSize <em>Next Extent Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablespaceStorageImpl#getMinExtents <em>Min Extents</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablespaceStorageImpl#getMaxExtents <em>Max Extents</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablespaceStorageImpl#getPercentIncrease <em>Percent Increase</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TablespaceStorageImpl extends UUIDOwnerImpl implements TablespaceStorage {
    /**
     * The default value of the '{@link #getInitialExtentSize() <em>Initial Extent Size</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getInitialExtentSize()
     * @generated
     * @ordered
     */
    protected static final Long INITIAL_EXTENT_SIZE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getInitialExtentSize() <em>Initial Extent Size</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getInitialExtentSize()
     * @generated
     * @ordered
     */
    protected Long initialExtentSize = INITIAL_EXTENT_SIZE_EDEFAULT;

    /**
     * The default value of the '{@link #getNextExtentSize() <em>Next Extent Size</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getNextExtentSize()
     * @generated
     * @ordered
     */
    protected static final Long NEXT_EXTENT_SIZE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getNextExtentSize() <em>Next Extent Size</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getNextExtentSize()
     * @generated
     * @ordered
     */
    protected Long nextExtentSize = NEXT_EXTENT_SIZE_EDEFAULT;

    /**
     * The default value of the '{@link #getMinExtents() <em>Min Extents</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMinExtents()
     * @generated
     * @ordered
     */
    protected static final Long MIN_EXTENTS_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMinExtents() <em>Min Extents</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMinExtents()
     * @generated
     * @ordered
     */
    protected Long minExtents = MIN_EXTENTS_EDEFAULT;

    /**
     * The default value of the '{@link #getMaxExtents() <em>Max Extents</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMaxExtents()
     * @generated
     * @ordered
     */
    protected static final Long MAX_EXTENTS_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMaxExtents() <em>Max Extents</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMaxExtents()
     * @generated
     * @ordered
     */
    protected Long maxExtents = MAX_EXTENTS_EDEFAULT;

    /**
     * The default value of the '{@link #getPercentIncrease() <em>Percent Increase</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPercentIncrease()
     * @generated
     * @ordered
     */
    protected static final Integer PERCENT_INCREASE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPercentIncrease() <em>Percent Increase</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPercentIncrease()
     * @generated
     * @ordered
     */
    protected Integer percentIncrease = PERCENT_INCREASE_EDEFAULT;

    protected TablespaceStorageImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Oracle10gPackage.Literals.TABLESPACE_STORAGE;
    }

    @Override
    public Long getInitialExtentSize() {
        return initialExtentSize;
    }

    @Override
    public void setInitialExtentSize(Long newInitialExtentSize) {
        Long oldInitialExtentSize = initialExtentSize;
        initialExtentSize = newInitialExtentSize;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE_STORAGE__INITIAL_EXTENT_SIZE, oldInitialExtentSize, initialExtentSize));
    }

    @Override
    public Long getNextExtentSize() {
        return nextExtentSize;
    }

    @Override
    public void setNextExtentSize(Long newNextExtentSize) {
        Long oldNextExtentSize = nextExtentSize;
        nextExtentSize = newNextExtentSize;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE_STORAGE__NEXT_EXTENT_SIZE, oldNextExtentSize, nextExtentSize));
    }

    @Override
    public Long getMinExtents() {
        return minExtents;
    }

    @Override
    public void setMinExtents(Long newMinExtents) {
        Long oldMinExtents = minExtents;
        minExtents = newMinExtents;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE_STORAGE__MIN_EXTENTS, oldMinExtents, minExtents));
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
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE_STORAGE__MAX_EXTENTS, oldMaxExtents, maxExtents));
    }

    @Override
    public Integer getPercentIncrease() {
        return percentIncrease;
    }

    @Override
    public void setPercentIncrease(Integer newPercentIncrease) {
        Integer oldPercentIncrease = percentIncrease;
        percentIncrease = newPercentIncrease;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE_STORAGE__PERCENT_INCREASE, oldPercentIncrease, percentIncrease));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Oracle10gPackage.TABLESPACE_STORAGE__INITIAL_EXTENT_SIZE:
                return getInitialExtentSize();
            case Oracle10gPackage.TABLESPACE_STORAGE__NEXT_EXTENT_SIZE:
                return getNextExtentSize();
            case Oracle10gPackage.TABLESPACE_STORAGE__MIN_EXTENTS:
                return getMinExtents();
            case Oracle10gPackage.TABLESPACE_STORAGE__MAX_EXTENTS:
                return getMaxExtents();
            case Oracle10gPackage.TABLESPACE_STORAGE__PERCENT_INCREASE:
                return getPercentIncrease();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Oracle10gPackage.TABLESPACE_STORAGE__INITIAL_EXTENT_SIZE:
                setInitialExtentSize((Long) newValue);
                return;
            case Oracle10gPackage.TABLESPACE_STORAGE__NEXT_EXTENT_SIZE:
                setNextExtentSize((Long) newValue);
                return;
            case Oracle10gPackage.TABLESPACE_STORAGE__MIN_EXTENTS:
                setMinExtents((Long) newValue);
                return;
            case Oracle10gPackage.TABLESPACE_STORAGE__MAX_EXTENTS:
                setMaxExtents((Long) newValue);
                return;
            case Oracle10gPackage.TABLESPACE_STORAGE__PERCENT_INCREASE:
                setPercentIncrease((Integer) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Oracle10gPackage.TABLESPACE_STORAGE__INITIAL_EXTENT_SIZE:
                setInitialExtentSize(INITIAL_EXTENT_SIZE_EDEFAULT);
                return;
            case Oracle10gPackage.TABLESPACE_STORAGE__NEXT_EXTENT_SIZE:
                setNextExtentSize(NEXT_EXTENT_SIZE_EDEFAULT);
                return;
            case Oracle10gPackage.TABLESPACE_STORAGE__MIN_EXTENTS:
                setMinExtents(MIN_EXTENTS_EDEFAULT);
                return;
            case Oracle10gPackage.TABLESPACE_STORAGE__MAX_EXTENTS:
                setMaxExtents(MAX_EXTENTS_EDEFAULT);
                return;
            case Oracle10gPackage.TABLESPACE_STORAGE__PERCENT_INCREASE:
                setPercentIncrease(PERCENT_INCREASE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Oracle10gPackage.TABLESPACE_STORAGE__INITIAL_EXTENT_SIZE:
                return INITIAL_EXTENT_SIZE_EDEFAULT == null ? initialExtentSize != null : !INITIAL_EXTENT_SIZE_EDEFAULT.equals(initialExtentSize);
            case Oracle10gPackage.TABLESPACE_STORAGE__NEXT_EXTENT_SIZE:
                return NEXT_EXTENT_SIZE_EDEFAULT == null ? nextExtentSize != null : !NEXT_EXTENT_SIZE_EDEFAULT.equals(nextExtentSize);
            case Oracle10gPackage.TABLESPACE_STORAGE__MIN_EXTENTS:
                return MIN_EXTENTS_EDEFAULT == null ? minExtents != null : !MIN_EXTENTS_EDEFAULT.equals(minExtents);
            case Oracle10gPackage.TABLESPACE_STORAGE__MAX_EXTENTS:
                return MAX_EXTENTS_EDEFAULT == null ? maxExtents != null : !MAX_EXTENTS_EDEFAULT.equals(maxExtents);
            case Oracle10gPackage.TABLESPACE_STORAGE__PERCENT_INCREASE:
                return PERCENT_INCREASE_EDEFAULT == null ? percentIncrease != null : !PERCENT_INCREASE_EDEFAULT.equals(percentIncrease);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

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
        result.append(')');
        return result.toString();
    }

} //TablespaceStorageImpl
