package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.Clip;
import com.quavoto.exerd.model.exerd.ClipKind;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Clip</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ClipImpl#getDocument <em>Document</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ClipImpl#getKind <em>Kind</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ClipImpl extends ExerdModelImpl implements Clip {
    /**
     * The cached value of the '{@link #getDocument() <em>Document</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDocument()
     * @generated
     * @ordered
     */
    protected Document document;

    /**
     * The default value of the '{@link #getKind() <em>Kind</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getKind()
     * @generated
     * @ordered
     */
    protected static final ClipKind KIND_EDEFAULT = ClipKind.COLUMN;

    /**
     * The cached value of the '{@link #getKind() <em>Kind</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getKind()
     * @generated
     * @ordered
     */
	protected ClipKind kind = KIND_EDEFAULT;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected ClipImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	protected EClass eStaticClass() {
        return ExerdPackage.Literals.CLIP;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Document getDocument() {
        return document;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain basicSetDocument(Document newDocument, NotificationChain msgs) {
        Document oldDocument = document;
        document = newDocument;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.CLIP__DOCUMENT, oldDocument, newDocument);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setDocument(Document newDocument) {
        if (newDocument != document) {
            NotificationChain msgs = null;
            if (document != null)
                msgs = ((InternalEObject)document).eInverseRemove(this, -4, null, msgs);
            if (newDocument != null)
                msgs = ((InternalEObject)newDocument).eInverseAdd(this, -4, null, msgs);
            msgs = basicSetDocument(newDocument, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.CLIP__DOCUMENT, newDocument, newDocument));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public ClipKind getKind() {
        return kind;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setKind(ClipKind newKind) {
        ClipKind oldKind = kind;
        kind = newKind == null ? KIND_EDEFAULT : newKind;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.CLIP__KIND, oldKind, kind));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ExerdPackage.CLIP__DOCUMENT:
                return basicSetDocument(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExerdPackage.CLIP__DOCUMENT:
                return getDocument();
            case ExerdPackage.CLIP__KIND:
                return getKind();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExerdPackage.CLIP__DOCUMENT:
                setDocument((Document)newValue);
                return;
            case ExerdPackage.CLIP__KIND:
                setKind((ClipKind)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void eUnset(int featureID) {
        switch (featureID) {
            case ExerdPackage.CLIP__DOCUMENT:
                setDocument((Document)null);
                return;
            case ExerdPackage.CLIP__KIND:
                setKind(KIND_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExerdPackage.CLIP__DOCUMENT:
                return document != null;
            case ExerdPackage.CLIP__KIND:
                return kind != KIND_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (kind: ");
        result.append(kind);
        result.append(')');
        return result.toString();
    }

} //ClipImpl
