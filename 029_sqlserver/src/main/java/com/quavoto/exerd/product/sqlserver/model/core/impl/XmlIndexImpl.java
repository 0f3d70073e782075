/*
 * Holds the editable state of an XML index as an EMF model object: a comment, a primary flag, a
 * reference to another XmlIndex, a secondary-index type, a contained XmlIndexOption and a
 * reference to a Column. Each setter stores the new value and then, if anyone listens, fires a SET
 * notification with the old and new values. The two plain reference getters resolve a proxy on
 * first access and cache the result. The reflective eGet, eSet, eUnset and eIsSet methods route
 * feature IDs to these accessors and send inherited features to the superclass. The comment is
 * also reachable under CommentOwner's feature ID through the two mapping methods.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.SecondaryXmlIndexType;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Xml Index</b></em>'.
 */
public class XmlIndexImpl extends EditableNameOwnerImpl implements XmlIndex {

    /**
     * The default value of the '{@link #getComment() <em>Comment</em>}' attribute
     */
    protected static final String COMMENT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute
     */
    protected String comment = COMMENT_EDEFAULT;

    /**
     * The default value of the '{@link #isPrimary() <em>Primary</em>}' attribute
     */
    protected static final boolean PRIMARY_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isPrimary() <em>Primary</em>}' attribute
     */
    protected boolean primary = PRIMARY_EDEFAULT;

    /**
     * The cached value of the '{@link #getPrimaryXmlIndex() <em>Primary Xml Index</em>}' reference
     */
    protected XmlIndex primaryXmlIndex;

    /**
     * The default value of the '{@link #getSecondaryXmlIndexType() <em>Secondary Xml Index Type</em>}'
     * attribute
     */
    protected static final SecondaryXmlIndexType SECONDARY_XML_INDEX_TYPE_EDEFAULT = SecondaryXmlIndexType.NONE;

    /**
     * The cached value of the '{@link #getSecondaryXmlIndexType() <em>Secondary Xml Index Type</em>}'
     * attribute
     */
    protected SecondaryXmlIndexType secondaryXmlIndexType = SECONDARY_XML_INDEX_TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getXmlIndexOption() <em>Xml Index Option</em>}' containment
     * reference
     */
    protected XmlIndexOption xmlIndexOption;

    /**
     * The cached value of the '{@link #getXmlColumn() <em>Xml Column</em>}' reference
     */
    protected Column xmlColumn;

    /**
     * Every feature starts at its default: comment null, primary false, secondary type NONE, and
     * all references null.
     */
    protected XmlIndexImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Names the metaclass that the reflective machinery uses to look up this object's features
        // and their IDs.
        return SqlServerPackage.Literals.XML_INDEX;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String newComment) {
        String oldComment = comment;
        comment = newComment;
        // The event is built only after the field is assigned, so a listener that reads
        // getComment() sees the new value. It fires even when the new value equals the old one.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.XML_INDEX__COMMENT, oldComment,
                    comment));
    }

    @Override
    public boolean isPrimary() {
        return primary;
    }

    @Override
    public void setPrimary(boolean newPrimary) {
        boolean oldPrimary = primary;
        primary = newPrimary;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.XML_INDEX__PRIMARY, oldPrimary,
                    primary));
    }

    @Override
    public XmlIndex getPrimaryXmlIndex() {
        // Only a proxy needs resolving; null or an already real object is returned as is.
        if (primaryXmlIndex != null && primaryXmlIndex.eIsProxy()) {
            InternalEObject oldPrimaryXmlIndex = (InternalEObject) primaryXmlIndex;
            // The resolved object replaces the proxy in the field, so later calls skip resolution.
            // If resolution yields the same object, no RESOLVE event is sent.
            primaryXmlIndex = (XmlIndex) eResolveProxy(oldPrimaryXmlIndex);
            if (primaryXmlIndex != oldPrimaryXmlIndex) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            14, oldPrimaryXmlIndex, primaryXmlIndex));
            }
        }
        return primaryXmlIndex;
    }

    /**
     * Returns the stored value, which may still be a proxy, without resolving it; eGet uses this
     * when resolve is false.
     */
    public XmlIndex basicGetPrimaryXmlIndex() {
        return primaryXmlIndex;
    }

    @Override
    public void setPrimaryXmlIndex(XmlIndex newPrimaryXmlIndex) {
        // This is a plain reference, so no inverse add or remove is made, unlike
        // setXmlIndexOption.
        XmlIndex oldPrimaryXmlIndex = primaryXmlIndex;
        primaryXmlIndex = newPrimaryXmlIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.XML_INDEX__PRIMARY_XML_INDEX,
                    oldPrimaryXmlIndex, primaryXmlIndex));
    }

    @Override
    public SecondaryXmlIndexType getSecondaryXmlIndexType() {
        return secondaryXmlIndexType;
    }

    @Override
    public void setSecondaryXmlIndexType(SecondaryXmlIndexType newSecondaryXmlIndexType) {
        SecondaryXmlIndexType oldSecondaryXmlIndexType = secondaryXmlIndexType;
        // Null is replaced by NONE, so the field never holds null when set through this method;
        // setSecondaryXmlIndexType(null) stores NONE and reports NONE as the new value.
        secondaryXmlIndexType = newSecondaryXmlIndexType == null ? SECONDARY_XML_INDEX_TYPE_EDEFAULT
                : newSecondaryXmlIndexType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    15, oldSecondaryXmlIndexType,
                    secondaryXmlIndexType));
    }

    @Override
    public XmlIndexOption getXmlIndexOption() {
        return xmlIndexOption;
    }

    /**
     * Swaps the field without touching the option's container link. Instead of firing the SET
     * event, it appends the event to msgs, or starts the chain with it when msgs is null, so the
     * caller can dispatch everything at once.
     */
    public NotificationChain basicSetXmlIndexOption(XmlIndexOption newXmlIndexOption,
            NotificationChain msgs) {
        XmlIndexOption oldXmlIndexOption = xmlIndexOption;
        xmlIndexOption = newXmlIndexOption;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    16, oldXmlIndexOption, newXmlIndexOption);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setXmlIndexOption(XmlIndexOption newXmlIndexOption) {
        // Passing the current option again skips all container bookkeeping and only sends a SET
        // whose old and new values are the same object.
        if (newXmlIndexOption != xmlIndexOption) {
            NotificationChain msgs = null;
            // The old option is detached from this container before the new one is attached.
            // EOPPOSITE_FEATURE_BASE minus the feature ID marks a containment that has no opposite
            // feature on the option.
            if (xmlIndexOption != null)
                msgs = ((InternalEObject) xmlIndexOption).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - SqlServerPackage.XML_INDEX__XML_INDEX_OPTION, null, msgs);
            if (newXmlIndexOption != null)
                msgs = ((InternalEObject) newXmlIndexOption).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - SqlServerPackage.XML_INDEX__XML_INDEX_OPTION, null, msgs);
            // The field changes last, after both inverse calls, and its event joins the same
            // chain.
            msgs = basicSetXmlIndexOption(newXmlIndexOption, msgs);
            // All events collected from detach, attach and field change are sent together, only
            // once the model is consistent.
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.XML_INDEX__XML_INDEX_OPTION,
                    newXmlIndexOption, newXmlIndexOption));
    }

    @Override
    public Column getXmlColumn() {
        if (xmlColumn != null && xmlColumn.eIsProxy()) {
            InternalEObject oldXmlColumn = (InternalEObject) xmlColumn;
            xmlColumn = (Column) eResolveProxy(oldXmlColumn);
            if (xmlColumn != oldXmlColumn) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            17, oldXmlColumn, xmlColumn));
            }
        }
        return xmlColumn;
    }

    public Column basicGetXmlColumn() {
        return xmlColumn;
    }

    @Override
    public void setXmlColumn(Column newXmlColumn) {
        Column oldXmlColumn = xmlColumn;
        xmlColumn = newXmlColumn;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.XML_INDEX__XML_COLUMN, oldXmlColumn,
                    xmlColumn));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        // Reached when the contained option leaves this container from its own side, for example
        // when it is added to another container. The field is cleared without a further inverse
        // call.
        case SqlServerPackage.XML_INDEX__XML_INDEX_OPTION:
            return basicSetXmlIndexOption(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case SqlServerPackage.XML_INDEX__COMMENT:
            return getComment();
        case SqlServerPackage.XML_INDEX__PRIMARY:
            // Boxes the flag into the shared Boolean constants.
            return isPrimary() ? Boolean.TRUE : Boolean.FALSE;
        case SqlServerPackage.XML_INDEX__PRIMARY_XML_INDEX:
            // When resolve is true, a proxied reference is resolved through the getter; when
            // false, the raw stored value is returned.
            if (resolve)
                return getPrimaryXmlIndex();
            return basicGetPrimaryXmlIndex();
        case SqlServerPackage.XML_INDEX__SECONDARY_XML_INDEX_TYPE:
            return getSecondaryXmlIndexType();
        case SqlServerPackage.XML_INDEX__XML_INDEX_OPTION:
            return getXmlIndexOption();
        case SqlServerPackage.XML_INDEX__XML_COLUMN:
            if (resolve)
                return getXmlColumn();
            return basicGetXmlColumn();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case SqlServerPackage.XML_INDEX__COMMENT:
            setComment((String) newValue);
            return;
        case SqlServerPackage.XML_INDEX__PRIMARY:
            // Unboxing means a null value here throws NullPointerException instead of resetting
            // the flag.
            setPrimary((Boolean) newValue);
            return;
        case SqlServerPackage.XML_INDEX__PRIMARY_XML_INDEX:
            setPrimaryXmlIndex((XmlIndex) newValue);
            return;
        case SqlServerPackage.XML_INDEX__SECONDARY_XML_INDEX_TYPE:
            setSecondaryXmlIndexType((SecondaryXmlIndexType) newValue);
            return;
        case SqlServerPackage.XML_INDEX__XML_INDEX_OPTION:
            setXmlIndexOption((XmlIndexOption) newValue);
            return;
        case SqlServerPackage.XML_INDEX__XML_COLUMN:
            setXmlColumn((Column) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case SqlServerPackage.XML_INDEX__COMMENT:
            setComment(COMMENT_EDEFAULT);
            return;
        case SqlServerPackage.XML_INDEX__PRIMARY:
            setPrimary(PRIMARY_EDEFAULT);
            return;
        case SqlServerPackage.XML_INDEX__PRIMARY_XML_INDEX:
            // Unsetting a reference or the option clears it to null; for the option this goes
            // through setXmlIndexOption, so it is also detached.
            setPrimaryXmlIndex((XmlIndex) null);
            return;
        case SqlServerPackage.XML_INDEX__SECONDARY_XML_INDEX_TYPE:
            setSecondaryXmlIndexType(SECONDARY_XML_INDEX_TYPE_EDEFAULT);
            return;
        case SqlServerPackage.XML_INDEX__XML_INDEX_OPTION:
            setXmlIndexOption((XmlIndexOption) null);
            return;
        case SqlServerPackage.XML_INDEX__XML_COLUMN:
            setXmlColumn((Column) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case SqlServerPackage.XML_INDEX__COMMENT:
            // With a null default this reduces to comment != null; the equals branch would apply
            // only to a non-null default.
            return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
        case SqlServerPackage.XML_INDEX__PRIMARY:
            return primary != PRIMARY_EDEFAULT;
        case SqlServerPackage.XML_INDEX__PRIMARY_XML_INDEX:
            return primaryXmlIndex != null;
        case SqlServerPackage.XML_INDEX__SECONDARY_XML_INDEX_TYPE:
            // Because the setter turns null into NONE, both eUnset and eSet(null) leave this
            // false.
            return secondaryXmlIndexType != SECONDARY_XML_INDEX_TYPE_EDEFAULT;
        case SqlServerPackage.XML_INDEX__XML_INDEX_OPTION:
            return xmlIndexOption != null;
        case SqlServerPackage.XML_INDEX__XML_COLUMN:
            return xmlColumn != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Maps this class's comment feature to the {@link CommentOwner} comment feature.
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // For CommentOwner, only the comment feature has a counterpart, and -1 marks every other
        // feature as unmapped.
        if (baseClass == CommentOwner.class) {
            switch (derivedFeatureID) {
            case SqlServerPackage.XML_INDEX__COMMENT:
                return ExerdPackage.COMMENT_OWNER__COMMENT;
            default:
                return -1;
            }
        }
        // Other base types are resolved by the superclass chain.
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * Maps the {@link CommentOwner} comment feature to this class's comment feature.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == CommentOwner.class) {
            switch (baseFeatureID) {
            case ExerdPackage.COMMENT_OWNER__COMMENT:
                return SqlServerPackage.XML_INDEX__COMMENT;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        // A proxy is shown only in the superclass form, without its attribute values.
        if (eIsProxy())
            return super.toString();

        // Only the three attributes are appended. References and the contained option are left
        // out, so printing never walks into other objects.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (comment: ");
        result.append(comment);
        result.append(", primary: ");
        result.append(primary);
        result.append(", secondaryXmlIndexType: ");
        result.append(secondaryXmlIndexType);
        result.append(')');
        return result.toString();
    }

} //XmlIndexImpl
