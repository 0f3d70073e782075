/*
 * Holds the storage options of an XML index as EMF attributes: four OptionFlagEnum flags and a
 * nullable Integer fill factor. The flag setters replace null with NONE, so a flag reads NONE
 * until set and never becomes null through its setter. The fill factor instead keeps null to mean
 * "not given". Each setter notifies attached listeners with old and new values. The reflective
 * eGet, eSet, eUnset and eIsSet methods route feature IDs to these accessors and pass anything
 * else to the superclass.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Xml Index Option</b></em>'.
 */
public class XmlIndexOptionImpl extends UUIDOwnerImpl implements XmlIndexOption {

    /**
     * The default value of the '{@link #getPadIndex() <em>Pad Index</em>}' attribute
     */
    protected static final OptionFlagEnum PAD_INDEX_EDEFAULT = OptionFlagEnum.NONE;

    /**
     * The cached value of the '{@link #getPadIndex() <em>Pad Index</em>}' attribute
     */
    protected OptionFlagEnum padIndex = PAD_INDEX_EDEFAULT;

    /**
     * The default value of the '{@link #getFillFactor() <em>Fill Factor</em>}' attribute
     */
    protected static final Integer FILL_FACTOR_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getFillFactor() <em>Fill Factor</em>}' attribute
     */
    protected Integer fillFactor = FILL_FACTOR_EDEFAULT;

    /**
     * The default value of the '{@link #getIgnoreDupKey() <em>Ignore Dup Key</em>}' attribute
     */
    protected static final OptionFlagEnum IGNORE_DUP_KEY_EDEFAULT = OptionFlagEnum.NONE;

    /**
     * The cached value of the '{@link #getIgnoreDupKey() <em>Ignore Dup Key</em>}' attribute
     */
    protected OptionFlagEnum ignoreDupKey = IGNORE_DUP_KEY_EDEFAULT;

    /**
     * The default value of the '{@link #getAllowRowLocks() <em>Allow Row Locks</em>}' attribute
     */
    protected static final OptionFlagEnum ALLOW_ROW_LOCKS_EDEFAULT = OptionFlagEnum.NONE;

    /**
     * The cached value of the '{@link #getAllowRowLocks() <em>Allow Row Locks</em>}' attribute
     */
    protected OptionFlagEnum allowRowLocks = ALLOW_ROW_LOCKS_EDEFAULT;

    /**
     * The default value of the '{@link #getAllowPageLocks() <em>Allow Page Locks</em>}' attribute
     */
    protected static final OptionFlagEnum ALLOW_PAGE_LOCKS_EDEFAULT = OptionFlagEnum.NONE;

    /**
     * The cached value of the '{@link #getAllowPageLocks() <em>Allow Page Locks</em>}' attribute
     */
    protected OptionFlagEnum allowPageLocks = ALLOW_PAGE_LOCKS_EDEFAULT;

    /**
     * All four flags start at NONE and the fill factor at null.
     */
    protected XmlIndexOptionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Names the metaclass whose feature IDs the reflective switch statements below use.
        return SqlServerPackage.Literals.XML_INDEX_OPTION;
    }

    @Override
    public OptionFlagEnum getPadIndex() {
        return padIndex;
    }

    @Override
    public void setPadIndex(OptionFlagEnum newPadIndex) {
        OptionFlagEnum oldPadIndex = padIndex;
        // A null argument stores NONE, and the event then reports NONE as the new value, not null.
        padIndex = newPadIndex == null ? PAD_INDEX_EDEFAULT : newPadIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.XML_INDEX_OPTION__PAD_INDEX,
                    oldPadIndex, padIndex));
    }

    @Override
    public Integer getFillFactor() {
        return fillFactor;
    }

    @Override
    public void setFillFactor(Integer newFillFactor) {
        Integer oldFillFactor = fillFactor;
        // Stored as given, null included; the setter applies no range, so any Integer is kept.
        fillFactor = newFillFactor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.XML_INDEX_OPTION__FILL_FACTOR,
                    oldFillFactor, fillFactor));
    }

    @Override
    public OptionFlagEnum getIgnoreDupKey() {
        return ignoreDupKey;
    }

    @Override
    public void setIgnoreDupKey(OptionFlagEnum newIgnoreDupKey) {
        OptionFlagEnum oldIgnoreDupKey = ignoreDupKey;
        // Same null-to-NONE rule as setPadIndex, so eIsSet reports false after a null is passed.
        ignoreDupKey = newIgnoreDupKey == null ? IGNORE_DUP_KEY_EDEFAULT : newIgnoreDupKey;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.XML_INDEX_OPTION__IGNORE_DUP_KEY,
                    oldIgnoreDupKey, ignoreDupKey));
    }

    @Override
    public OptionFlagEnum getAllowRowLocks() {
        return allowRowLocks;
    }

    @Override
    public void setAllowRowLocks(OptionFlagEnum newAllowRowLocks) {
        OptionFlagEnum oldAllowRowLocks = allowRowLocks;
        // Null becomes NONE here too; the event compares the previous flag with the stored one.
        allowRowLocks = newAllowRowLocks == null ? ALLOW_ROW_LOCKS_EDEFAULT : newAllowRowLocks;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.XML_INDEX_OPTION__ALLOW_ROW_LOCKS,
                    oldAllowRowLocks, allowRowLocks));
    }

    @Override
    public OptionFlagEnum getAllowPageLocks() {
        return allowPageLocks;
    }

    @Override
    public void setAllowPageLocks(OptionFlagEnum newAllowPageLocks) {
        OptionFlagEnum oldAllowPageLocks = allowPageLocks;
        // Null becomes NONE here too, and listeners are notified only when eNotificationRequired()
        // says someone listens.
        allowPageLocks = newAllowPageLocks == null ? ALLOW_PAGE_LOCKS_EDEFAULT : newAllowPageLocks;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    8, oldAllowPageLocks, allowPageLocks));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // All five features are attributes, so resolve and coreType have no effect on them and are
        // only passed to the superclass.
        switch (featureID) {
        case SqlServerPackage.XML_INDEX_OPTION__PAD_INDEX:
            return getPadIndex();
        case SqlServerPackage.XML_INDEX_OPTION__FILL_FACTOR:
            return getFillFactor();
        case SqlServerPackage.XML_INDEX_OPTION__IGNORE_DUP_KEY:
            return getIgnoreDupKey();
        case SqlServerPackage.XML_INDEX_OPTION__ALLOW_ROW_LOCKS:
            return getAllowRowLocks();
        case SqlServerPackage.XML_INDEX_OPTION__ALLOW_PAGE_LOCKS:
            return getAllowPageLocks();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case SqlServerPackage.XML_INDEX_OPTION__PAD_INDEX:
            setPadIndex((OptionFlagEnum) newValue);
            return;
        case SqlServerPackage.XML_INDEX_OPTION__FILL_FACTOR:
            // The cast needs an Integer or null; any other type throws ClassCastException.
            setFillFactor((Integer) newValue);
            return;
        case SqlServerPackage.XML_INDEX_OPTION__IGNORE_DUP_KEY:
            setIgnoreDupKey((OptionFlagEnum) newValue);
            return;
        case SqlServerPackage.XML_INDEX_OPTION__ALLOW_ROW_LOCKS:
            setAllowRowLocks((OptionFlagEnum) newValue);
            return;
        case SqlServerPackage.XML_INDEX_OPTION__ALLOW_PAGE_LOCKS:
            setAllowPageLocks((OptionFlagEnum) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case SqlServerPackage.XML_INDEX_OPTION__PAD_INDEX:
            setPadIndex(PAD_INDEX_EDEFAULT);
            return;
        case SqlServerPackage.XML_INDEX_OPTION__FILL_FACTOR:
            // Unsetting the fill factor sets it back to null, while unsetting a flag sets it back
            // to NONE.
            setFillFactor(FILL_FACTOR_EDEFAULT);
            return;
        case SqlServerPackage.XML_INDEX_OPTION__IGNORE_DUP_KEY:
            setIgnoreDupKey(IGNORE_DUP_KEY_EDEFAULT);
            return;
        case SqlServerPackage.XML_INDEX_OPTION__ALLOW_ROW_LOCKS:
            setAllowRowLocks(ALLOW_ROW_LOCKS_EDEFAULT);
            return;
        case SqlServerPackage.XML_INDEX_OPTION__ALLOW_PAGE_LOCKS:
            setAllowPageLocks(ALLOW_PAGE_LOCKS_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case SqlServerPackage.XML_INDEX_OPTION__PAD_INDEX:
            // Enum constants are singletons, so an identity comparison tells whether the flag
            // differs from NONE.
            return padIndex != PAD_INDEX_EDEFAULT;
        case SqlServerPackage.XML_INDEX_OPTION__FILL_FACTOR:
            // With a null default this is fillFactor != null; for example, setFillFactor(80) makes
            // it true, and eUnset returns it to false.
            return FILL_FACTOR_EDEFAULT == null ? fillFactor != null : !FILL_FACTOR_EDEFAULT.equals(fillFactor);
        case SqlServerPackage.XML_INDEX_OPTION__IGNORE_DUP_KEY:
            return ignoreDupKey != IGNORE_DUP_KEY_EDEFAULT;
        case SqlServerPackage.XML_INDEX_OPTION__ALLOW_ROW_LOCKS:
            return allowRowLocks != ALLOW_ROW_LOCKS_EDEFAULT;
        case SqlServerPackage.XML_INDEX_OPTION__ALLOW_PAGE_LOCKS:
            return allowPageLocks != ALLOW_PAGE_LOCKS_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy is shown only in the superclass form, without the option values.
        if (eIsProxy())
            return super.toString();

        // Lists all five options in declaration order; a missing fill factor appears as "null".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (padIndex: ");
        result.append(padIndex);
        result.append(", fillFactor: ");
        result.append(fillFactor);
        result.append(", ignoreDupKey: ");
        result.append(ignoreDupKey);
        result.append(", allowRowLocks: ");
        result.append(allowRowLocks);
        result.append(", allowPageLocks: ");
        result.append(allowPageLocks);
        result.append(')');
        return result.toString();
    }

} //XmlIndexOptionImpl
