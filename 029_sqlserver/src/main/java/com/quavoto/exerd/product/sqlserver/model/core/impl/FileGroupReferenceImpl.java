/*
 * Holds one reference to a FileGroup, which may be a proxy, on top of what UUIDOwnerImpl provides.
 * getFileGroup resolves a proxy on first access and keeps the result, basicGetFileGroup returns
 * the stored value untouched, and the reflective methods expose this single feature by ID.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroupReference;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>File Group Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.FileGroupReferenceImpl#getFileGroup <em>File Group</em>}</li>
 * </ul>
 * Feature IDs: 4 = fileGroup.
 */
public class FileGroupReferenceImpl extends UUIDOwnerImpl implements FileGroupReference {
    /**
	 * The cached value of the '{@link #getFileGroup() <em>File Group</em>}' reference.
	 * @see #getFileGroup()
	 */
    protected FileGroup fileGroup;

    protected FileGroupReferenceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return SqlServerPackage.Literals.FILE_GROUP_REFERENCE;
    }

    @Override
    public FileGroup getFileGroup() {
        // If the stored group is a proxy, the resolved object replaces the field. A RESOLVE
        // notification goes out only when a different object came back; a proxy that cannot be
        // resolved stays in place.
        if (fileGroup != null && fileGroup.eIsProxy()) {
            InternalEObject oldFileGroup = (InternalEObject) fileGroup;
            fileGroup = (FileGroup) eResolveProxy(oldFileGroup);
            if (fileGroup != oldFileGroup) {
                if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, SqlServerPackage.FILE_GROUP_REFERENCE__FILE_GROUP, oldFileGroup, fileGroup));
            }
        }
        return fileGroup;
    }

    /**
     * Performs no resolution, so it never loads another resource; eGet uses it when resolve is
     * false.
     */
    public FileGroup basicGetFileGroup() {
        return fileGroup;
    }

    @Override
    public void setFileGroup(FileGroup newFileGroup) {
        FileGroup oldFileGroup = fileGroup;
        // Stored as given without resolution; null clears the reference.
        fileGroup = newFileGroup;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.FILE_GROUP_REFERENCE__FILE_GROUP, oldFileGroup, fileGroup));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch(featureID) {
            case SqlServerPackage.FILE_GROUP_REFERENCE__FILE_GROUP:
                if (resolve) return getFileGroup();
                return basicGetFileGroup();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch(featureID) {
            case SqlServerPackage.FILE_GROUP_REFERENCE__FILE_GROUP:
                setFileGroup((FileGroup) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch(featureID) {
            case SqlServerPackage.FILE_GROUP_REFERENCE__FILE_GROUP:
                // Unset stores null through the setter, so listeners get a SET notification and
                // eIsSet then reports false.
                setFileGroup((FileGroup) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch(featureID) {
            case SqlServerPackage.FILE_GROUP_REFERENCE__FILE_GROUP:
                // True for any non-null value, including an unresolved proxy, and it never
                // triggers resolution.
                return fileGroup != null;
        }
        return super.eIsSet(featureID);
    }
}
