/*
 * Models a file group as a kind of data space that owns a list of database files and carries
 * read-only and FILESTREAM flags. The database-file list is a containment list created on first
 * access, so adding a file makes this group its container and removes it from any earlier one. The
 * data-space type is not stored but computed from the FILESTREAM flag on each call. Reflective
 * eGet, eSet, eUnset and eIsSet dispatch on feature ID, and eInverseRemove handles a contained
 * file leaving the group; other IDs go to DataSpaceImpl.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.product.sqlserver.model.core.DataSpaceTypeEnum;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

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
 * An implementation of the model object '<em><b>File Group</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.FileGroupImpl#getDatabaseFiles <em>Database Files</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.FileGroupImpl#isReadOnly <em>Read Only</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.FileGroupImpl#isFileStream <em>File Stream</em>}</li>
 * </ul>
 * Feature IDs: 15 = databaseFiles, 16 = readOnly, 17 = fileStream.
 */
public class FileGroupImpl extends DataSpaceImpl implements FileGroup {
    /**
	 * The cached value of the '{@link #getDatabaseFiles() <em>Database Files</em>}' containment reference list.
	 * @see #getDatabaseFiles()
	 */
    protected EList<DatabaseFile> databaseFiles;

    /**
	 * The default value of the '{@link #isReadOnly() <em>Read Only</em>}' attribute.
	 * @see #isReadOnly()
	 */
    protected static final boolean READ_ONLY_EDEFAULT = false;

    /**
	 * The cached value of the '{@link #isReadOnly() <em>Read Only</em>}' attribute.
	 * @see #isReadOnly()
	 */
    protected boolean readOnly = READ_ONLY_EDEFAULT;

    /**
	 * The default value of the '{@link #isFileStream() <em>File Stream</em>}' attribute.
	 * @see #isFileStream()
	 */
    protected static final boolean FILE_STREAM_EDEFAULT = false;

    /**
	 * The cached value of the '{@link #isFileStream() <em>File Stream</em>}' attribute.
	 * @see #isFileStream()
	 */
    protected boolean fileStream = FILE_STREAM_EDEFAULT;

    /**
     * The database-file list is not allocated here but on the first call to getDatabaseFiles; both
     * flags start false.
     */
    protected FileGroupImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return SqlServerPackage.Literals.FILE_GROUP;
    }

    @Override
    public EList<DatabaseFile> getDatabaseFiles() {
        // The list is bound to this object and the database-files feature ID. EMF uses that
        // binding to set each added file's container and to send ADD and REMOVE notifications from
        // this group.
        if (databaseFiles == null) {
            databaseFiles = new EObjectContainmentEList<DatabaseFile>(DatabaseFile.class, this, SqlServerPackage.FILE_GROUP__DATABASE_FILES);
        }
        return databaseFiles;
    }

    @Override
    public boolean isReadOnly() {
        return readOnly;
    }

    @Override
    public void setReadOnly(boolean newReadOnly) {
        boolean oldReadOnly = readOnly;
        readOnly = newReadOnly;
        // Notifies even when the flag is unchanged, and only when listeners are attached.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.FILE_GROUP__READ_ONLY, oldReadOnly, readOnly));
    }

    @Override
    public boolean isFileStream() {
        return fileStream;
    }

    @Override
    public DataSpaceTypeEnum getDataSpaceType() {
        // Derived, not stored: with fileStream true the result is FILESTREAM_DATA_FILEGROUP, and
        // after setFileStream(false) the next call returns ROWS_FILEGROUP. Only the flag itself
        // sends a notification.
        if (isFileStream()) {
            return DataSpaceTypeEnum.FILESTREAM_DATA_FILEGROUP;
        } else {
            return DataSpaceTypeEnum.ROWS_FILEGROUP;
        }
    }

    @Override
    public void setFileStream(boolean newFileStream) {
        boolean oldFileStream = fileStream;
        fileStream = newFileStream;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.FILE_GROUP__FILE_STREAM, oldFileStream, fileStream));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch(featureID) {
            case SqlServerPackage.FILE_GROUP__DATABASE_FILES:
                // Called when a contained DatabaseFile is detached from this group, for example
                // when it is added to another container. basicRemove drops it from the list
                // without calling back into the file, and appends the removal notification to
                // msgs.
                return ((InternalEList<?>) getDatabaseFiles()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch(featureID) {
            case SqlServerPackage.FILE_GROUP__DATABASE_FILES:
                return getDatabaseFiles();
            case SqlServerPackage.FILE_GROUP__READ_ONLY:
                return isReadOnly();
            case SqlServerPackage.FILE_GROUP__FILE_STREAM:
                return isFileStream();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch(featureID) {
            case SqlServerPackage.FILE_GROUP__DATABASE_FILES:
                // Replaces the whole contents: clear detaches every current file, then addAll
                // adopts the new ones as contained children. newValue must be a Collection of
                // DatabaseFile.
                getDatabaseFiles().clear();
                getDatabaseFiles().addAll((Collection<? extends DatabaseFile>) newValue);
                return;
            case SqlServerPackage.FILE_GROUP__READ_ONLY:
                setReadOnly(((Boolean) newValue).booleanValue());
                return;
            case SqlServerPackage.FILE_GROUP__FILE_STREAM:
                setFileStream(((Boolean) newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch(featureID) {
            case SqlServerPackage.FILE_GROUP__DATABASE_FILES:
                // Unset empties the list but keeps the list object, so later getDatabaseFiles
                // calls reuse it.
                getDatabaseFiles().clear();
                return;
            case SqlServerPackage.FILE_GROUP__READ_ONLY:
                setReadOnly(READ_ONLY_EDEFAULT);
                return;
            case SqlServerPackage.FILE_GROUP__FILE_STREAM:
                setFileStream(FILE_STREAM_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch(featureID) {
            case SqlServerPackage.FILE_GROUP__DATABASE_FILES:
                // Reads the field directly instead of calling getDatabaseFiles, so asking whether
                // it is set never allocates the list. A created but empty list counts as not set.
                return databaseFiles != null && !databaseFiles.isEmpty();
            case SqlServerPackage.FILE_GROUP__READ_ONLY:
                return readOnly != READ_ONLY_EDEFAULT;
            case SqlServerPackage.FILE_GROUP__FILE_STREAM:
                return fileStream != FILE_STREAM_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Database files are not printed, only the two flags after the inherited text.
        if (eIsProxy()) return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (readOnly: ");
        result.append(readOnly);
        result.append(", fileStream: ");
        result.append(fileStream);
        result.append(')');
        return result.toString();
    }
}
