/*
 * Holds the editable physical settings of a tablespace as an EMF model object. These are plain
 * attributes such as block size, logging flags, status, contents and retention; two single
 * contained child objects for storage and extent management; and a contained list of data files.
 * Each setter stores the value and, when listeners are attached, sends a SET notification with the
 * old and new values. The reflective methods eGet, eSet, eUnset and eIsSet route feature IDs from
 * Oracle10gPackage to those typed accessors. Containment changes go through eInverseAdd and
 * eInverseRemove so that a child's container link follows the reference.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataFile;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceContentsEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagement;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceRetentionEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceStatusEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceStorage;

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
 * Inherits from EditableNameOwnerImpl; each reflective switch below falls through to the
 * superclass for any feature ID it does not list, so features declared above this class are
 * resolved there.
 */
public class TablespaceImpl extends EditableNameOwnerImpl implements Tablespace {
    /**
     * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
     * @see #getComment()
     */
    protected static final String COMMENT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
     * @see #getComment()
     */
    protected String comment = COMMENT_EDEFAULT;

    /**
     * The default value of the '{@link #getMinExtentSize() <em>Min Extent Size</em>}' attribute.
     * @see #getMinExtentSize()
     */
    protected static final Long MIN_EXTENT_SIZE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMinExtentSize() <em>Min Extent Size</em>}' attribute.
     * @see #getMinExtentSize()
     */
    protected Long minExtentSize = MIN_EXTENT_SIZE_EDEFAULT;

    /**
     * The default value of the '{@link #getBlockSize() <em>Block Size</em>}' attribute.
     * @see #getBlockSize()
     */
    protected static final Integer BLOCK_SIZE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getBlockSize() <em>Block Size</em>}' attribute.
     * @see #getBlockSize()
     */
    protected Integer blockSize = BLOCK_SIZE_EDEFAULT;

    /**
     * The default value of the '{@link #isLogging() <em>Logging</em>}' attribute.
     * @see #isLogging()
     */
    protected static final boolean LOGGING_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isLogging() <em>Logging</em>}' attribute.
     * @see #isLogging()
     */
    protected boolean logging = LOGGING_EDEFAULT;

    /**
     * The default value of the '{@link #isForceLogging() <em>Force Logging</em>}' attribute.
     * @see #isForceLogging()
     */
    protected static final boolean FORCE_LOGGING_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isForceLogging() <em>Force Logging</em>}' attribute.
     * @see #isForceLogging()
     */
    protected boolean forceLogging = FORCE_LOGGING_EDEFAULT;

    /**
     * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * @see #getStatus()
     */
    protected static final TablespaceStatusEnum STATUS_EDEFAULT = TablespaceStatusEnum.ONLINE;

    /**
     * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * @see #getStatus()
     */
    protected TablespaceStatusEnum status = STATUS_EDEFAULT;

    /**
     * The default value of the '{@link #getContents() <em>Contents</em>}' attribute.
     * @see #getContents()
     */
    protected static final TablespaceContentsEnum CONTENTS_EDEFAULT = TablespaceContentsEnum.PERMANENT;

    /**
     * The cached value of the '{@link #getContents() <em>Contents</em>}' attribute.
     * @see #getContents()
     */
    protected TablespaceContentsEnum contents = CONTENTS_EDEFAULT;

    /**
     * The default value of the '{@link #isTableCompression() <em>Table Compression</em>}' attribute.
     * @see #isTableCompression()
     */
    protected static final boolean TABLE_COMPRESSION_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isTableCompression() <em>Table Compression</em>}' attribute.
     * @see #isTableCompression()
     */
    protected boolean tableCompression = TABLE_COMPRESSION_EDEFAULT;

    /**
     * The default value of the '{@link #getRetention() <em>Retention</em>}' attribute.
     * @see #getRetention()
     */
    protected static final TablespaceRetentionEnum RETENTION_EDEFAULT = TablespaceRetentionEnum.GUARANTEE;

    /**
     * The cached value of the '{@link #getRetention() <em>Retention</em>}' attribute.
     * @see #getRetention()
     */
    protected TablespaceRetentionEnum retention = RETENTION_EDEFAULT;

    /**
     * The default value of the '{@link #isBigFile() <em>Big File</em>}' attribute.
     * @see #isBigFile()
     */
    protected static final boolean BIG_FILE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isBigFile() <em>Big File</em>}' attribute.
     * @see #isBigFile()
     */
    protected boolean bigFile = BIG_FILE_EDEFAULT;

    /**
     * The cached value of the '{@link #getStorageInfo() <em>Storage Info</em>}' containment reference.
     * @see #getStorageInfo()
     */
    protected TablespaceStorage storageInfo;

    /**
     * The cached value of the '{@link #getExtentmanagementInfo() <em>Extentmanagement Info</em>}' containment reference.
     * @see #getExtentmanagementInfo()
     */
    protected TablespaceExtentManagement extentmanagementInfo;

    /**
     * The default value of the '{@link #isAutoSegmentSpace() <em>Auto Segment Space</em>}' attribute.
     * @see #isAutoSegmentSpace()
     */
    protected static final boolean AUTO_SEGMENT_SPACE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isAutoSegmentSpace() <em>Auto Segment Space</em>}' attribute.
     * @see #isAutoSegmentSpace()
     */
    protected boolean autoSegmentSpace = AUTO_SEGMENT_SPACE_EDEFAULT;

    /**
     * The default value of the '{@link #isFlashback() <em>Flashback</em>}' attribute.
     * @see #isFlashback()
     */
    protected static final boolean FLASHBACK_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isFlashback() <em>Flashback</em>}' attribute.
     * @see #isFlashback()
     */
    protected boolean flashback = FLASHBACK_EDEFAULT;

    /**
     * The cached value of the '{@link #getDataFiles() <em>Data Files</em>}' containment reference list.
     * @see #getDataFiles()
     */
    protected EList<DataFile> dataFiles;

    /**
     * Leaves every field at its EDEFAULT value: null for the comment and the two numeric sizes,
     * false for all six flags, ONLINE status, PERMANENT contents and GUARANTEE retention. The two
     * single containments stay null and the data file list is created lazily.
     */
    protected TablespaceImpl() {
        super();
    }

    /**
     * Tells EMF's reflective machinery which metaclass describes this object; the feature ID
     * constants used in the switches below identify features of that class.
     */
    @Override
    protected EClass eStaticClass() {
        return Oracle10gPackage.Literals.TABLESPACE;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Notifies even when the old and new values are equal, because nothing compares them first;
     * eNotificationRequired skips building the notification when no adapter is listening. The same
     * pattern repeats for every plain attribute setter below.
     */
    public void setComment(String newComment) {
        String oldComment = comment;
        comment = newComment;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE__COMMENT, oldComment, comment));
    }

    /**
     * Returns the boxed value as stored, so null means no size has been set and callers that unbox
     * it must handle that case.
     */
    @Override
    public Long getMinExtentSize() {
        return minExtentSize;
    }

    /**
     * Accepts null, which eIsSet reports as unset because the default is null; for example
     * setMinExtentSize(64L) makes eIsSet true, and setMinExtentSize(null) makes it false again.
     */
    @Override
    public void setMinExtentSize(Long newMinExtentSize) {
        Long oldMinExtentSize = minExtentSize;
        minExtentSize = newMinExtentSize;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE__MIN_EXTENT_SIZE, oldMinExtentSize, minExtentSize));
    }

    @Override
    public Integer getBlockSize() {
        return blockSize;
    }

    /**
     * Like the minimum extent size, null is a legal value here and is the unset state.
     */
    @Override
    public void setBlockSize(Integer newBlockSize) {
        Integer oldBlockSize = blockSize;
        blockSize = newBlockSize;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE__BLOCK_SIZE, oldBlockSize, blockSize));
    }

    @Override
    public boolean isLogging() {
        return logging;
    }

    /**
     * A primitive flag has no separate unset state, so for eIsSet an explicit false is the same as
     * never having set it.
     */
    @Override
    public void setLogging(boolean newLogging) {
        boolean oldLogging = logging;
        logging = newLogging;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE__LOGGING, oldLogging, logging));
    }

    @Override
    public boolean isForceLogging() {
        return forceLogging;
    }

    /**
     * Stored independently of logging; nothing in this class keeps the two flags consistent with
     * each other.
     */
    @Override
    public void setForceLogging(boolean newForceLogging) {
        boolean oldForceLogging = forceLogging;
        forceLogging = newForceLogging;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE__FORCE_LOGGING, oldForceLogging, forceLogging));
    }

    /**
     * Never returns null, because both the field initializer and setStatus store a non-null
     * constant.
     */
    @Override
    public TablespaceStatusEnum getStatus() {
        return status;
    }

    /**
     * A null argument is replaced by ONLINE before storing, so the notification's new value is
     * ONLINE rather than null; if status is already ONLINE, setStatus(null) still sends a SET from
     * ONLINE to ONLINE.
     */
    @Override
    public void setStatus(TablespaceStatusEnum newStatus) {
        TablespaceStatusEnum oldStatus = status;
        status = newStatus == null ? STATUS_EDEFAULT : newStatus;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE__STATUS, oldStatus, status));
    }

    @Override
    public TablespaceContentsEnum getContents() {
        return contents;
    }

    /**
     * Same null rule as status: null becomes PERMANENT, which eIsSet then treats as unset.
     */
    @Override
    public void setContents(TablespaceContentsEnum newContents) {
        TablespaceContentsEnum oldContents = contents;
        contents = newContents == null ? CONTENTS_EDEFAULT : newContents;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE__CONTENTS, oldContents, contents));
    }

    @Override
    public boolean isTableCompression() {
        return tableCompression;
    }

    @Override
    public void setTableCompression(boolean newTableCompression) {
        boolean oldTableCompression = tableCompression;
        tableCompression = newTableCompression;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE__TABLE_COMPRESSION, oldTableCompression, tableCompression));
    }

    @Override
    public TablespaceRetentionEnum getRetention() {
        return retention;
    }

    /**
     * Null becomes GUARANTEE, and eIsSet compares by identity against that constant, so a
     * retention of GUARANTEE reads as unset whether it came from null, eUnset or an explicit call.
     */
    @Override
    public void setRetention(TablespaceRetentionEnum newRetention) {
        TablespaceRetentionEnum oldRetention = retention;
        retention = newRetention == null ? RETENTION_EDEFAULT : newRetention;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE__RETENTION, oldRetention, retention));
    }

    @Override
    public boolean isBigFile() {
        return bigFile;
    }

    @Override
    public void setBigFile(boolean newBigFile) {
        boolean oldBigFile = bigFile;
        bigFile = newBigFile;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE__BIG_FILE, oldBigFile, bigFile));
    }

    /**
     * Returns the contained child directly; it is not created lazily, so it stays null until a
     * caller sets one.
     */
    @Override
    public TablespaceStorage getStorageInfo() {
        return storageInfo;
    }

    /**
     * Only swaps the field and queues a notification; it does not touch the child's container
     * link. setStorageInfo calls it after handling that link, and eInverseRemove calls it with
     * null when the child is detached. The notification becomes the chain itself when msgs is
     * null, or is added to msgs otherwise, and the caller must dispatch the returned chain.
     */
    public NotificationChain basicSetStorageInfo(TablespaceStorage newStorageInfo, NotificationChain msgs) {
        TablespaceStorage oldStorageInfo = storageInfo;
        storageInfo = newStorageInfo;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE__STORAGE_INFO, oldStorageInfo, newStorageInfo);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setStorageInfo(TablespaceStorage newStorageInfo) {
        // Compares by identity: passing the current child again skips all container work and only
        // emits a notification whose old and new values are the same object.
        if (newStorageInfo != storageInfo) {
            NotificationChain msgs = null;
            // The old child is detached first so its container link is cleared;
            // EOPPOSITE_FEATURE_BASE minus the feature ID is EMF's way of naming a containment
            // that has no explicit opposite reference.
            if (storageInfo != null)
                msgs = ((InternalEObject)storageInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.TABLESPACE__STORAGE_INFO, null, msgs);
            // The new child is attached next, which in EMF also removes it from any earlier
            // container and may add that container's notifications to msgs.
            if (newStorageInfo != null)
                msgs = ((InternalEObject)newStorageInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.TABLESPACE__STORAGE_INFO, null, msgs);
            // The field is updated only after both children have been handled, and all queued
            // notifications then go out together in one dispatch.
            msgs = basicSetStorageInfo(newStorageInfo, msgs);
            // msgs can still be null here, for example when no adapters are attached to this
            // object or to either child.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE__STORAGE_INFO, newStorageInfo, newStorageInfo));
    }

    @Override
    public TablespaceExtentManagement getExtentmanagementInfo() {
        return extentmanagementInfo;
    }

    /**
     * Same contract as basicSetStorageInfo: it swaps the field and chains a notification but
     * leaves the child's container link alone.
     */
    public NotificationChain basicSetExtentmanagementInfo(TablespaceExtentManagement newExtentmanagementInfo, NotificationChain msgs) {
        TablespaceExtentManagement oldExtentmanagementInfo = extentmanagementInfo;
        extentmanagementInfo = newExtentmanagementInfo;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE__EXTENTMANAGEMENT_INFO, oldExtentmanagementInfo, newExtentmanagementInfo);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Follows the same detach, attach, assign, dispatch order as setStorageInfo; changing that
     * order would let the field and the child's container link disagree while notifications are
     * delivered.
     */
    @Override
    public void setExtentmanagementInfo(TablespaceExtentManagement newExtentmanagementInfo) {
        if (newExtentmanagementInfo != extentmanagementInfo) {
            NotificationChain msgs = null;
            if (extentmanagementInfo != null)
                msgs = ((InternalEObject)extentmanagementInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.TABLESPACE__EXTENTMANAGEMENT_INFO, null, msgs);
            if (newExtentmanagementInfo != null)
                msgs = ((InternalEObject)newExtentmanagementInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.TABLESPACE__EXTENTMANAGEMENT_INFO, null, msgs);
            msgs = basicSetExtentmanagementInfo(newExtentmanagementInfo, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE__EXTENTMANAGEMENT_INFO, newExtentmanagementInfo, newExtentmanagementInfo));
    }

    @Override
    public boolean isAutoSegmentSpace() {
        return autoSegmentSpace;
    }

    @Override
    public void setAutoSegmentSpace(boolean newAutoSegmentSpace) {
        boolean oldAutoSegmentSpace = autoSegmentSpace;
        autoSegmentSpace = newAutoSegmentSpace;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE__AUTO_SEGMENT_SPACE, oldAutoSegmentSpace, autoSegmentSpace));
    }

    @Override
    public boolean isFlashback() {
        return flashback;
    }

    @Override
    public void setFlashback(boolean newFlashback) {
        boolean oldFlashback = flashback;
        flashback = newFlashback;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE__FLASHBACK, oldFlashback, flashback));
    }

    /**
     * Creates the list on first access. EObjectContainmentEList makes each added DataFile's
     * container this object, and as a unique list it does not hold the same DataFile twice. eIsSet
     * reads the field directly so it can answer without forcing this allocation.
     */
    @Override
    public EList<DataFile> getDataFiles() {
        if (dataFiles == null) {
            dataFiles = new EObjectContainmentEList<DataFile>(DataFile.class, this, Oracle10gPackage.TABLESPACE__DATA_FILES);
        }
        return dataFiles;
    }

    /**
     * Reached when a contained child leaves this object. Each case clears only this side, through
     * the basic setter or basicRemove, because the child's side is handled by the caller. Feature
     * IDs not listed go to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Oracle10gPackage.TABLESPACE__STORAGE_INFO:
                return basicSetStorageInfo(null, msgs);
            case Oracle10gPackage.TABLESPACE__EXTENTMANAGEMENT_INFO:
                return basicSetExtentmanagementInfo(null, msgs);
            case Oracle10gPackage.TABLESPACE__DATA_FILES:
                // basicRemove takes the element out of the list without calling back into the
                // child, which would otherwise lead back into this method.
                return ((InternalEList<?>)getDataFiles()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Boolean features come back boxed as Boolean; resolve and coreType have no effect on the
     * features handled here and are only passed on for the rest.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Oracle10gPackage.TABLESPACE__COMMENT:
                return getComment();
            case Oracle10gPackage.TABLESPACE__MIN_EXTENT_SIZE:
                return getMinExtentSize();
            case Oracle10gPackage.TABLESPACE__BLOCK_SIZE:
                return getBlockSize();
            case Oracle10gPackage.TABLESPACE__LOGGING:
                return isLogging();
            case Oracle10gPackage.TABLESPACE__FORCE_LOGGING:
                return isForceLogging();
            case Oracle10gPackage.TABLESPACE__STATUS:
                return getStatus();
            case Oracle10gPackage.TABLESPACE__CONTENTS:
                return getContents();
            case Oracle10gPackage.TABLESPACE__TABLE_COMPRESSION:
                return isTableCompression();
            case Oracle10gPackage.TABLESPACE__RETENTION:
                return getRetention();
            case Oracle10gPackage.TABLESPACE__BIG_FILE:
                return isBigFile();
            case Oracle10gPackage.TABLESPACE__STORAGE_INFO:
                return getStorageInfo();
            case Oracle10gPackage.TABLESPACE__EXTENTMANAGEMENT_INFO:
                return getExtentmanagementInfo();
            case Oracle10gPackage.TABLESPACE__AUTO_SEGMENT_SPACE:
                return isAutoSegmentSpace();
            case Oracle10gPackage.TABLESPACE__FLASHBACK:
                return isFlashback();
            case Oracle10gPackage.TABLESPACE__DATA_FILES:
                return getDataFiles();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts newValue to the feature's type, so a value of the wrong type throws
     * ClassCastException, and null for a boolean feature throws NullPointerException when unboxed.
     * Enum features accept null and fall back to their defaults through their setters.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Oracle10gPackage.TABLESPACE__COMMENT:
                setComment((String)newValue);
                return;
            case Oracle10gPackage.TABLESPACE__MIN_EXTENT_SIZE:
                setMinExtentSize((Long)newValue);
                return;
            case Oracle10gPackage.TABLESPACE__BLOCK_SIZE:
                setBlockSize((Integer)newValue);
                return;
            case Oracle10gPackage.TABLESPACE__LOGGING:
                setLogging((Boolean)newValue);
                return;
            case Oracle10gPackage.TABLESPACE__FORCE_LOGGING:
                setForceLogging((Boolean)newValue);
                return;
            case Oracle10gPackage.TABLESPACE__STATUS:
                setStatus((TablespaceStatusEnum)newValue);
                return;
            case Oracle10gPackage.TABLESPACE__CONTENTS:
                setContents((TablespaceContentsEnum)newValue);
                return;
            case Oracle10gPackage.TABLESPACE__TABLE_COMPRESSION:
                setTableCompression((Boolean)newValue);
                return;
            case Oracle10gPackage.TABLESPACE__RETENTION:
                setRetention((TablespaceRetentionEnum)newValue);
                return;
            case Oracle10gPackage.TABLESPACE__BIG_FILE:
                setBigFile((Boolean)newValue);
                return;
            case Oracle10gPackage.TABLESPACE__STORAGE_INFO:
                setStorageInfo((TablespaceStorage)newValue);
                return;
            case Oracle10gPackage.TABLESPACE__EXTENTMANAGEMENT_INFO:
                setExtentmanagementInfo((TablespaceExtentManagement)newValue);
                return;
            case Oracle10gPackage.TABLESPACE__AUTO_SEGMENT_SPACE:
                setAutoSegmentSpace((Boolean)newValue);
                return;
            case Oracle10gPackage.TABLESPACE__FLASHBACK:
                setFlashback((Boolean)newValue);
                return;
            case Oracle10gPackage.TABLESPACE__DATA_FILES:
                // Replacing the data files is a clear followed by addAll, so listeners see
                // removals and then additions rather than a single replace, and each removed
                // DataFile loses this object as its container.
                getDataFiles().clear();
                getDataFiles().addAll((Collection<? extends DataFile>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Restores each feature to the value eIsSet compares against, so eIsSet returns false
     * afterwards. For the two single containments that value is null, which detaches the child
     * through the normal setter; for data files it is an empty list.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Oracle10gPackage.TABLESPACE__COMMENT:
                setComment(COMMENT_EDEFAULT);
                return;
            case Oracle10gPackage.TABLESPACE__MIN_EXTENT_SIZE:
                setMinExtentSize(MIN_EXTENT_SIZE_EDEFAULT);
                return;
            case Oracle10gPackage.TABLESPACE__BLOCK_SIZE:
                setBlockSize(BLOCK_SIZE_EDEFAULT);
                return;
            case Oracle10gPackage.TABLESPACE__LOGGING:
                setLogging(LOGGING_EDEFAULT);
                return;
            case Oracle10gPackage.TABLESPACE__FORCE_LOGGING:
                setForceLogging(FORCE_LOGGING_EDEFAULT);
                return;
            case Oracle10gPackage.TABLESPACE__STATUS:
                setStatus(STATUS_EDEFAULT);
                return;
            case Oracle10gPackage.TABLESPACE__CONTENTS:
                setContents(CONTENTS_EDEFAULT);
                return;
            case Oracle10gPackage.TABLESPACE__TABLE_COMPRESSION:
                setTableCompression(TABLE_COMPRESSION_EDEFAULT);
                return;
            case Oracle10gPackage.TABLESPACE__RETENTION:
                setRetention(RETENTION_EDEFAULT);
                return;
            case Oracle10gPackage.TABLESPACE__BIG_FILE:
                setBigFile(BIG_FILE_EDEFAULT);
                return;
            case Oracle10gPackage.TABLESPACE__STORAGE_INFO:
                setStorageInfo((TablespaceStorage)null);
                return;
            case Oracle10gPackage.TABLESPACE__EXTENTMANAGEMENT_INFO:
                setExtentmanagementInfo((TablespaceExtentManagement)null);
                return;
            case Oracle10gPackage.TABLESPACE__AUTO_SEGMENT_SPACE:
                setAutoSegmentSpace(AUTO_SEGMENT_SPACE_EDEFAULT);
                return;
            case Oracle10gPackage.TABLESPACE__FLASHBACK:
                setFlashback(FLASHBACK_EDEFAULT);
                return;
            case Oracle10gPackage.TABLESPACE__DATA_FILES:
                getDataFiles().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Decides set versus unset by comparing with the defaults rather than by tracking explicit
     * calls, so storing a default still reads as unset; for example setLogging(false) leaves
     * logging unset, while setBlockSize(8192) makes block size set.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Oracle10gPackage.TABLESPACE__COMMENT:
                // The null check on the default guards the equals call; because these three
                // defaults are null, the first branch is taken and any non-null value counts as
                // set.
                return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
            case Oracle10gPackage.TABLESPACE__MIN_EXTENT_SIZE:
                return MIN_EXTENT_SIZE_EDEFAULT == null ? minExtentSize != null : !MIN_EXTENT_SIZE_EDEFAULT.equals(minExtentSize);
            case Oracle10gPackage.TABLESPACE__BLOCK_SIZE:
                return BLOCK_SIZE_EDEFAULT == null ? blockSize != null : !BLOCK_SIZE_EDEFAULT.equals(blockSize);
            case Oracle10gPackage.TABLESPACE__LOGGING:
                return logging != LOGGING_EDEFAULT;
            case Oracle10gPackage.TABLESPACE__FORCE_LOGGING:
                return forceLogging != FORCE_LOGGING_EDEFAULT;
            case Oracle10gPackage.TABLESPACE__STATUS:
                // Identity comparison is enough here because enum constants are singletons and the
                // setters never store null.
                return status != STATUS_EDEFAULT;
            case Oracle10gPackage.TABLESPACE__CONTENTS:
                return contents != CONTENTS_EDEFAULT;
            case Oracle10gPackage.TABLESPACE__TABLE_COMPRESSION:
                return tableCompression != TABLE_COMPRESSION_EDEFAULT;
            case Oracle10gPackage.TABLESPACE__RETENTION:
                return retention != RETENTION_EDEFAULT;
            case Oracle10gPackage.TABLESPACE__BIG_FILE:
                return bigFile != BIG_FILE_EDEFAULT;
            case Oracle10gPackage.TABLESPACE__STORAGE_INFO:
                return storageInfo != null;
            case Oracle10gPackage.TABLESPACE__EXTENTMANAGEMENT_INFO:
                return extentmanagementInfo != null;
            case Oracle10gPackage.TABLESPACE__AUTO_SEGMENT_SPACE:
                return autoSegmentSpace != AUTO_SEGMENT_SPACE_EDEFAULT;
            case Oracle10gPackage.TABLESPACE__FLASHBACK:
                return flashback != FLASHBACK_EDEFAULT;
            case Oracle10gPackage.TABLESPACE__DATA_FILES:
                // An empty list counts as unset, and a list that was never created is checked
                // without creating it.
                return dataFiles != null && !dataFiles.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Translates this class's feature ID into the matching ID in an inherited type's own
     * numbering. Only the comment attribute is mapped, onto CommentOwner's comment feature, so
     * code written against CommentOwner reaches TABLESPACE__COMMENT.
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // Every feature ID asked relative to PhysicalProperties maps to -1, meaning no feature of
        // that type corresponds to it.
        if (baseClass == PhysicalProperties.class) {
            return -1;
        }
        if (baseClass == CommentOwner.class) {
            switch (derivedFeatureID) {
                case Oracle10gPackage.TABLESPACE__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * The reverse mapping: CommentOwner's comment feature ID becomes TABLESPACE__COMMENT, and any
     * other ID for CommentOwner or PhysicalProperties gives -1; other base classes are passed to
     * the superclass.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == PhysicalProperties.class) {
            return -1;
        }
        if (baseClass == CommentOwner.class) {
            switch (baseFeatureID) {
                case ExerdPackage.COMMENT_OWNER__COMMENT: return Oracle10gPackage.TABLESPACE__COMMENT;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Lists only attribute values after the superclass text; the storage, extent management and
     * data file children are left out. A proxy prints only the superclass text.
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        // StringBuffer appends null fields as the text null, so an unset comment prints as
        // comment: null.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (comment: ");
        result.append(comment);
        result.append(", minExtentSize: ");
        result.append(minExtentSize);
        result.append(", blockSize: ");
        result.append(blockSize);
        result.append(", logging: ");
        result.append(logging);
        result.append(", forceLogging: ");
        result.append(forceLogging);
        result.append(", status: ");
        result.append(status);
        result.append(", contents: ");
        result.append(contents);
        result.append(", tableCompression: ");
        result.append(tableCompression);
        result.append(", retention: ");
        result.append(retention);
        result.append(", bigFile: ");
        result.append(bigFile);
        result.append(", autoSegmentSpace: ");
        result.append(autoSegmentSpace);
        result.append(", flashback: ");
        result.append(flashback);
        result.append(')');
        return result.toString();
    }

} //TablespaceImpl
