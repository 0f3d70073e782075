/*
 * Holds an XML schema collection as an EMF model object: a comment, an expression string and a
 * reference to the owning Schema. The setters assign the value and then notify listeners with the
 * old and new values. getOwner resolves a proxied Schema on first access and keeps the result. The
 * reflective eGet, eSet, eUnset and eIsSet methods dispatch on feature IDs and fall back to the
 * superclass. The comment is also addressable under CommentOwner's feature ID.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Xml Schema Collection</b></em>'.
 */
public class XmlSchemaCollectionImpl extends EditableNameOwnerImpl implements XmlSchemaCollection {

    /**
     * The default value of the '{@link #getComment() <em>Comment</em>}' attribute
     */
    protected static final String COMMENT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute
     */
    protected String comment = COMMENT_EDEFAULT;

    /**
     * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute
     */
    protected static final String EXPRESSION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExpression() <em>Expression</em>}' attribute
     */
    protected String expression = EXPRESSION_EDEFAULT;

    /**
     * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference
     */
    protected Schema owner;

    /**
     * Comment, expression and owner all start as null.
     */
    protected XmlSchemaCollectionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Names the metaclass that the reflective lookups use for this object's feature IDs.
        return SqlServerPackage.Literals.XML_SCHEMA_COLLECTION;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String newComment) {
        String oldComment = comment;
        // No equality check is made, so setting the same text again still notifies.
        comment = newComment;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.XML_SCHEMA_COLLECTION__COMMENT,
                    oldComment, comment));
    }

    @Override
    public String getExpression() {
        return expression;
    }

    @Override
    public void setExpression(String newExpression) {
        String oldExpression = expression;
        // The expression is kept as plain text; nothing here parses or checks it.
        expression = newExpression;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    13, oldExpression, expression));
    }

    @Override
    public Schema getOwner() {
        // Only a proxied owner is resolved; after resolution the real Schema is cached in the
        // field.
        if (owner != null && owner.eIsProxy()) {
            InternalEObject oldOwner = (InternalEObject) owner;
            owner = (Schema) eResolveProxy(oldOwner);
            // A RESOLVE event is sent only if resolution produced a different object than the
            // proxy.
            if (owner != oldOwner) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            14, oldOwner, owner));
            }
        }
        return owner;
    }

    /**
     * Returns the stored owner, which may still be a proxy; eGet uses this when resolve is false.
     */
    public Schema basicGetOwner() {
        return owner;
    }

    @Override
    public void setOwner(Schema newOwner) {
        Schema oldOwner = owner;
        // This is a plain reference, so the Schema gets no inverse update and is not notified of
        // the link.
        owner = newOwner;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.XML_SCHEMA_COLLECTION__OWNER,
                    oldOwner, owner));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case SqlServerPackage.XML_SCHEMA_COLLECTION__COMMENT:
            return getComment();
        case SqlServerPackage.XML_SCHEMA_COLLECTION__EXPRESSION:
            return getExpression();
        case SqlServerPackage.XML_SCHEMA_COLLECTION__OWNER:
            // When resolve is true, a proxy is resolved through getOwner; otherwise the raw value
            // is returned.
            if (resolve)
                return getOwner();
            return basicGetOwner();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case SqlServerPackage.XML_SCHEMA_COLLECTION__COMMENT:
            setComment((String) newValue);
            return;
        case SqlServerPackage.XML_SCHEMA_COLLECTION__EXPRESSION:
            setExpression((String) newValue);
            return;
        case SqlServerPackage.XML_SCHEMA_COLLECTION__OWNER:
            setOwner((Schema) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case SqlServerPackage.XML_SCHEMA_COLLECTION__COMMENT:
            setComment(COMMENT_EDEFAULT);
            return;
        case SqlServerPackage.XML_SCHEMA_COLLECTION__EXPRESSION:
            setExpression(EXPRESSION_EDEFAULT);
            return;
        case SqlServerPackage.XML_SCHEMA_COLLECTION__OWNER:
            // Unsetting clears the owner to null through the setter, so listeners still receive
            // the change.
            setOwner((Schema) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case SqlServerPackage.XML_SCHEMA_COLLECTION__COMMENT:
            // Both string defaults are null, so each check reduces to "field is not null"; an
            // empty string still counts as set.
            return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
        case SqlServerPackage.XML_SCHEMA_COLLECTION__EXPRESSION:
            return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
        case SqlServerPackage.XML_SCHEMA_COLLECTION__OWNER:
            // A proxy that has not been resolved still counts as set, because only null is tested.
            return owner != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Maps this class's comment feature to the {@link CommentOwner} comment feature.
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // For CommentOwner, only the comment feature maps across, and -1 marks every other feature
        // as having no counterpart.
        if (baseClass == CommentOwner.class) {
            switch (derivedFeatureID) {
            case SqlServerPackage.XML_SCHEMA_COLLECTION__COMMENT:
                return ExerdPackage.COMMENT_OWNER__COMMENT;
            default:
                return -1;
            }
        }
        // Other base types are resolved further up the class chain.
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
                return SqlServerPackage.XML_SCHEMA_COLLECTION__COMMENT;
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

        // Appends the comment and expression; the owner reference is left out.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (comment: ");
        result.append(comment);
        result.append(", expression: ");
        result.append(expression);
        result.append(')');
        return result.toString();
    }

} //XmlSchemaCollectionImpl
