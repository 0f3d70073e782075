/*
 * Holds the editable settings of a MySQL tablespace as an EMF model object: a comment, an engine,
 * a datafile, four size values each paired with its own size unit, a wait flag and a node group
 * id, on top of what EditableNameOwnerImpl provides. Every typed setter stores its value and then,
 * if any adapter is listening, sends a SET notification with the old and new values. The
 * reflective eGet, eSet, eUnset and eIsSet methods route MySQLPackage feature IDs to those same
 * getters and setters, so reflective edits notify exactly as direct calls do. Feature IDs not
 * handled here fall through to the superclass. The comment feature is also mapped to the
 * CommentOwner interface's feature ID, so code working against CommentOwner reaches the same
 * field.
 */
package com.quavoto.exerd.product.mysql.model.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.mysql.model.Engine;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.SizeUnit;
import com.quavoto.exerd.product.mysql.model.Tablespace;

import java.math.BigDecimal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Tablespace</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablespaceImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablespaceImpl#getEngine <em>Engine</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablespaceImpl#getDatafile <em>Datafile</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablespaceImpl#getExtentSize <em>Extent Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablespaceImpl#getExtentSizeUnit <em>Extent Size Unit</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablespaceImpl#getInitialSize <em>Initial Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablespaceImpl#getInitialSizeUnit <em>Initial Size Unit</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablespaceImpl#getAutoExtendSize <em>Auto Extend Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablespaceImpl#getAutoExtendSizeUnit <em>Auto Extend Size Unit</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablespaceImpl#getMaxSize <em>Max Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablespaceImpl#getMaxSizeUnit <em>Max Size Unit</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablespaceImpl#isWait <em>Wait</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablespaceImpl#getNodeGroupId <em>Node Group Id</em>}</li>
 * </ul>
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
     * The default value of the '{@link #getEngine() <em>Engine</em>}' attribute.
     * @see #getEngine()
     */
    protected static final Engine ENGINE_EDEFAULT = Engine.NONE;

    /**
     * The cached value of the '{@link #getEngine() <em>Engine</em>}' attribute.
     * @see #getEngine()
     */
    protected Engine engine = ENGINE_EDEFAULT;

    /**
     * The default value of the '{@link #getDatafile() <em>Datafile</em>}' attribute.
     * @see #getDatafile()
     */
    protected static final String DATAFILE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDatafile() <em>Datafile</em>}' attribute.
     * @see #getDatafile()
     */
    protected String datafile = DATAFILE_EDEFAULT;

    /**
     * The default value of the '{@link #getExtentSize() <em>Extent Size</em>}' attribute.
     * @see #getExtentSize()
     */
    protected static final BigDecimal EXTENT_SIZE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExtentSize() <em>Extent Size</em>}' attribute.
     * @see #getExtentSize()
     */
    protected BigDecimal extentSize = EXTENT_SIZE_EDEFAULT;

    /**
     * The default value of the '{@link #getExtentSizeUnit() <em>Extent Size Unit</em>}' attribute.
     * @see #getExtentSizeUnit()
     */
    protected static final SizeUnit EXTENT_SIZE_UNIT_EDEFAULT = SizeUnit.NONE;

    /**
     * The cached value of the '{@link #getExtentSizeUnit() <em>Extent Size Unit</em>}' attribute.
     * @see #getExtentSizeUnit()
     */
    protected SizeUnit extentSizeUnit = EXTENT_SIZE_UNIT_EDEFAULT;

    /**
     * The default value of the '{@link #getInitialSize() <em>Initial Size</em>}' attribute.
     * @see #getInitialSize()
     */
    protected static final BigDecimal INITIAL_SIZE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getInitialSize() <em>Initial Size</em>}' attribute.
     * @see #getInitialSize()
     */
    protected BigDecimal initialSize = INITIAL_SIZE_EDEFAULT;

    /**
     * The default value of the '{@link #getInitialSizeUnit() <em>Initial Size Unit</em>}' attribute.
     * @see #getInitialSizeUnit()
     */
    protected static final SizeUnit INITIAL_SIZE_UNIT_EDEFAULT = SizeUnit.NONE;

    /**
     * The cached value of the '{@link #getInitialSizeUnit() <em>Initial Size Unit</em>}' attribute.
     * @see #getInitialSizeUnit()
     */
    protected SizeUnit initialSizeUnit = INITIAL_SIZE_UNIT_EDEFAULT;

    /**
     * The default value of the '{@link #getAutoExtendSize() <em>Auto Extend Size</em>}' attribute.
     * @see #getAutoExtendSize()
     */
    protected static final BigDecimal AUTO_EXTEND_SIZE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getAutoExtendSize() <em>Auto Extend Size</em>}' attribute.
     * @see #getAutoExtendSize()
     */
    protected BigDecimal autoExtendSize = AUTO_EXTEND_SIZE_EDEFAULT;

    /**
     * The default value of the '{@link #getAutoExtendSizeUnit() <em>Auto Extend Size Unit</em>}' attribute.
     * @see #getAutoExtendSizeUnit()
     */
    protected static final SizeUnit AUTO_EXTEND_SIZE_UNIT_EDEFAULT = SizeUnit.NONE;

    /**
     * The cached value of the '{@link #getAutoExtendSizeUnit() <em>Auto Extend Size Unit</em>}' attribute.
     * @see #getAutoExtendSizeUnit()
     */
    protected SizeUnit autoExtendSizeUnit = AUTO_EXTEND_SIZE_UNIT_EDEFAULT;

    /**
     * The default value of the '{@link #getMaxSize() <em>Max Size</em>}' attribute.
     * @see #getMaxSize()
     */
    protected static final BigDecimal MAX_SIZE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMaxSize() <em>Max Size</em>}' attribute.
     * @see #getMaxSize()
     */
    protected BigDecimal maxSize = MAX_SIZE_EDEFAULT;

    /**
     * The default value of the '{@link #getMaxSizeUnit() <em>Max Size Unit</em>}' attribute.
     * @see #getMaxSizeUnit()
     */
    protected static final SizeUnit MAX_SIZE_UNIT_EDEFAULT = SizeUnit.NONE;

    /**
     * The cached value of the '{@link #getMaxSizeUnit() <em>Max Size Unit</em>}' attribute.
     * @see #getMaxSizeUnit()
     */
    protected SizeUnit maxSizeUnit = MAX_SIZE_UNIT_EDEFAULT;

    /**
     * The default value of the '{@link #isWait() <em>Wait</em>}' attribute.
     * @see #isWait()
     */
    protected static final boolean WAIT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isWait() <em>Wait</em>}' attribute.
     * @see #isWait()
     */
    protected boolean wait = WAIT_EDEFAULT;

    /**
     * The default value of the '{@link #getNodeGroupId() <em>Node Group Id</em>}' attribute.
     * @see #getNodeGroupId()
     */
    protected static final String NODE_GROUP_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getNodeGroupId() <em>Node Group Id</em>}' attribute.
     * @see #getNodeGroupId()
     */
    protected String nodeGroupId = NODE_GROUP_ID_EDEFAULT;

    /**
     * Protected, so only this package and subclasses can call it directly. Every field starts at
     * its EDEFAULT value: null for the strings and sizes, SizeUnit.NONE or Engine.NONE for the
     * enums, and false for wait.
     */
    protected TablespaceImpl() {
        super();
    }

    /**
     * The TABLESPACE__* IDs used in the reflective switches below are numbered within the EClass
     * returned here, so the switches and MySQLPackage must stay in step.
     */
    @Override
    protected EClass eStaticClass() {
        return MySQLPackage.Literals.TABLESPACE;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public void setComment(String newComment) {
        // The old value is captured before the assignment so the notification can carry both
        // values. There is no equality check, so setting the same value again still notifies.
        String oldComment = comment;
        comment = newComment;
        // eNotificationRequired is false when no adapter is attached or delivery is turned off,
        // which avoids building a notification that nobody would receive.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLESPACE__COMMENT, oldComment, comment));
    }

    @Override
    public Engine getEngine() {
        return engine;
    }

    @Override
    public void setEngine(Engine newEngine) {
        Engine oldEngine = engine;
        // A null argument is replaced by ENGINE_EDEFAULT (Engine.NONE), so this setter never
        // stores null and eIsSet can compare by identity. For example, setEngine(null) after
        // another engine was set notifies with that engine as old and NONE as new.
        engine = newEngine == null ? ENGINE_EDEFAULT : newEngine;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLESPACE__ENGINE, oldEngine, engine));
    }

    @Override
    public String getDatafile() {
        return datafile;
    }

    @Override
    public void setDatafile(String newDatafile) {
        String oldDatafile = datafile;
        // Unlike the enum setters, this stores null as is. Because null is also the default,
        // storing null makes eIsSet report the datafile as unset.
        datafile = newDatafile;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLESPACE__DATAFILE, oldDatafile, datafile));
    }

    @Override
    public BigDecimal getExtentSize() {
        return extentSize;
    }

    @Override
    public void setExtentSize(BigDecimal newExtentSize) {
        BigDecimal oldExtentSize = extentSize;
        // The size and its unit are separate features. Changing the size leaves extentSizeUnit
        // untouched, so a size of 64 set on a new object keeps unit NONE until setExtentSizeUnit
        // is called.
        extentSize = newExtentSize;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLESPACE__EXTENT_SIZE, oldExtentSize, extentSize));
    }

    @Override
    public SizeUnit getExtentSizeUnit() {
        return extentSizeUnit;
    }

    @Override
    public void setExtentSizeUnit(SizeUnit newExtentSizeUnit) {
        SizeUnit oldExtentSizeUnit = extentSizeUnit;
        // Same null-to-NONE substitution as setEngine, so the unit field is never left null by
        // this setter.
        extentSizeUnit = newExtentSizeUnit == null ? EXTENT_SIZE_UNIT_EDEFAULT : newExtentSizeUnit;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLESPACE__EXTENT_SIZE_UNIT, oldExtentSizeUnit, extentSizeUnit));
    }

    @Override
    public BigDecimal getInitialSize() {
        return initialSize;
    }

    @Override
    public void setInitialSize(BigDecimal newInitialSize) {
        BigDecimal oldInitialSize = initialSize;
        // Any BigDecimal is accepted, including zero or a negative value. No range or scale check
        // is made here.
        initialSize = newInitialSize;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLESPACE__INITIAL_SIZE, oldInitialSize, initialSize));
    }

    @Override
    public SizeUnit getInitialSizeUnit() {
        return initialSizeUnit;
    }

    @Override
    public void setInitialSizeUnit(SizeUnit newInitialSizeUnit) {
        SizeUnit oldInitialSizeUnit = initialSizeUnit;
        // A null unit becomes SizeUnit.NONE, which eIsSet then treats as unset.
        initialSizeUnit = newInitialSizeUnit == null ? INITIAL_SIZE_UNIT_EDEFAULT : newInitialSizeUnit;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLESPACE__INITIAL_SIZE_UNIT, oldInitialSizeUnit, initialSizeUnit));
    }

    @Override
    public BigDecimal getAutoExtendSize() {
        return autoExtendSize;
    }

    @Override
    public void setAutoExtendSize(BigDecimal newAutoExtendSize) {
        BigDecimal oldAutoExtendSize = autoExtendSize;
        // The caller's BigDecimal reference is stored directly. BigDecimal is immutable, so the
        // caller cannot alter this field afterwards through that reference.
        autoExtendSize = newAutoExtendSize;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLESPACE__AUTO_EXTEND_SIZE, oldAutoExtendSize, autoExtendSize));
    }

    @Override
    public SizeUnit getAutoExtendSizeUnit() {
        return autoExtendSizeUnit;
    }

    @Override
    public void setAutoExtendSizeUnit(SizeUnit newAutoExtendSizeUnit) {
        SizeUnit oldAutoExtendSizeUnit = autoExtendSizeUnit;
        // A null unit becomes AUTO_EXTEND_SIZE_UNIT_EDEFAULT, keeping the field non-null.
        autoExtendSizeUnit = newAutoExtendSizeUnit == null ? AUTO_EXTEND_SIZE_UNIT_EDEFAULT : newAutoExtendSizeUnit;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLESPACE__AUTO_EXTEND_SIZE_UNIT, oldAutoExtendSizeUnit, autoExtendSizeUnit));
    }

    @Override
    public BigDecimal getMaxSize() {
        return maxSize;
    }

    @Override
    public void setMaxSize(BigDecimal newMaxSize) {
        BigDecimal oldMaxSize = maxSize;
        // Nothing compares this value with initialSize or autoExtendSize. A max size of 10 with an
        // initial size of 100 is stored unchanged.
        maxSize = newMaxSize;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLESPACE__MAX_SIZE, oldMaxSize, maxSize));
    }

    @Override
    public SizeUnit getMaxSizeUnit() {
        return maxSizeUnit;
    }

    @Override
    public void setMaxSizeUnit(SizeUnit newMaxSizeUnit) {
        SizeUnit oldMaxSizeUnit = maxSizeUnit;
        // A null unit becomes MAX_SIZE_UNIT_EDEFAULT (NONE).
        maxSizeUnit = newMaxSizeUnit == null ? MAX_SIZE_UNIT_EDEFAULT : newMaxSizeUnit;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLESPACE__MAX_SIZE_UNIT, oldMaxSizeUnit, maxSizeUnit));
    }

    @Override
    public boolean isWait() {
        return wait;
    }

    @Override
    public void setWait(boolean newWait) {
        boolean oldWait = wait;
        // This is a primitive boolean, so there is no null case. ENotificationImpl's boolean
        // constructor carries old and new without boxing them into objects here.
        wait = newWait;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLESPACE__WAIT, oldWait, wait));
    }

    @Override
    public String getNodeGroupId() {
        return nodeGroupId;
    }

    @Override
    public void setNodeGroupId(String newNodeGroupId) {
        String oldNodeGroupId = nodeGroupId;
        // The id is held as text and not parsed, so any string or null is accepted.
        nodeGroupId = newNodeGroupId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLESPACE__NODE_GROUP_ID, oldNodeGroupId, nodeGroupId));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // None of these attributes is a reference, so resolve and coreType only matter for IDs
        // passed on to the superclass.
        switch (featureID) {
            case MySQLPackage.TABLESPACE__COMMENT:
                return getComment();
            case MySQLPackage.TABLESPACE__ENGINE:
                return getEngine();
            case MySQLPackage.TABLESPACE__DATAFILE:
                return getDatafile();
            case MySQLPackage.TABLESPACE__EXTENT_SIZE:
                return getExtentSize();
            case MySQLPackage.TABLESPACE__EXTENT_SIZE_UNIT:
                return getExtentSizeUnit();
            case MySQLPackage.TABLESPACE__INITIAL_SIZE:
                return getInitialSize();
            case MySQLPackage.TABLESPACE__INITIAL_SIZE_UNIT:
                return getInitialSizeUnit();
            case MySQLPackage.TABLESPACE__AUTO_EXTEND_SIZE:
                return getAutoExtendSize();
            case MySQLPackage.TABLESPACE__AUTO_EXTEND_SIZE_UNIT:
                return getAutoExtendSizeUnit();
            case MySQLPackage.TABLESPACE__MAX_SIZE:
                return getMaxSize();
            case MySQLPackage.TABLESPACE__MAX_SIZE_UNIT:
                return getMaxSizeUnit();
            case MySQLPackage.TABLESPACE__WAIT:
                // The primitive flag is returned as the shared Boolean.TRUE or Boolean.FALSE
                // instance, because the reflective API returns Object.
                return isWait() ? Boolean.TRUE : Boolean.FALSE;
            case MySQLPackage.TABLESPACE__NODE_GROUP_ID:
                return getNodeGroupId();
        }
        // Any ID not listed above, such as an inherited feature, is answered by the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Each case casts newValue to the feature's type and calls the typed setter. Reflective
        // sets therefore get the same null-to-NONE substitution and notifications, and a value of
        // the wrong type throws ClassCastException.
        switch (featureID) {
            case MySQLPackage.TABLESPACE__COMMENT:
                setComment((String)newValue);
                return;
            case MySQLPackage.TABLESPACE__ENGINE:
                setEngine((Engine)newValue);
                return;
            case MySQLPackage.TABLESPACE__DATAFILE:
                setDatafile((String)newValue);
                return;
            case MySQLPackage.TABLESPACE__EXTENT_SIZE:
                setExtentSize((BigDecimal)newValue);
                return;
            case MySQLPackage.TABLESPACE__EXTENT_SIZE_UNIT:
                setExtentSizeUnit((SizeUnit)newValue);
                return;
            case MySQLPackage.TABLESPACE__INITIAL_SIZE:
                setInitialSize((BigDecimal)newValue);
                return;
            case MySQLPackage.TABLESPACE__INITIAL_SIZE_UNIT:
                setInitialSizeUnit((SizeUnit)newValue);
                return;
            case MySQLPackage.TABLESPACE__AUTO_EXTEND_SIZE:
                setAutoExtendSize((BigDecimal)newValue);
                return;
            case MySQLPackage.TABLESPACE__AUTO_EXTEND_SIZE_UNIT:
                setAutoExtendSizeUnit((SizeUnit)newValue);
                return;
            case MySQLPackage.TABLESPACE__MAX_SIZE:
                setMaxSize((BigDecimal)newValue);
                return;
            case MySQLPackage.TABLESPACE__MAX_SIZE_UNIT:
                setMaxSizeUnit((SizeUnit)newValue);
                return;
            case MySQLPackage.TABLESPACE__WAIT:
                // The cast result is unboxed to boolean for setWait, so newValue must be a
                // non-null Boolean for this feature.
                setWait((Boolean)newValue);
                return;
            case MySQLPackage.TABLESPACE__NODE_GROUP_ID:
                setNodeGroupId((String)newValue);
                return;
        }
        // Feature IDs from the superclass, or unknown ones, are left to super.eSet.
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Resets a feature by passing its EDEFAULT constant to the setter, so an unset also
        // notifies. Afterwards eIsSet returns false for that feature; for example,
        // eUnset(TABLESPACE__MAX_SIZE) sets maxSize back to null.
        switch (featureID) {
            case MySQLPackage.TABLESPACE__COMMENT:
                setComment(COMMENT_EDEFAULT);
                return;
            case MySQLPackage.TABLESPACE__ENGINE:
                setEngine(ENGINE_EDEFAULT);
                return;
            case MySQLPackage.TABLESPACE__DATAFILE:
                setDatafile(DATAFILE_EDEFAULT);
                return;
            case MySQLPackage.TABLESPACE__EXTENT_SIZE:
                setExtentSize(EXTENT_SIZE_EDEFAULT);
                return;
            case MySQLPackage.TABLESPACE__EXTENT_SIZE_UNIT:
                setExtentSizeUnit(EXTENT_SIZE_UNIT_EDEFAULT);
                return;
            case MySQLPackage.TABLESPACE__INITIAL_SIZE:
                setInitialSize(INITIAL_SIZE_EDEFAULT);
                return;
            case MySQLPackage.TABLESPACE__INITIAL_SIZE_UNIT:
                setInitialSizeUnit(INITIAL_SIZE_UNIT_EDEFAULT);
                return;
            case MySQLPackage.TABLESPACE__AUTO_EXTEND_SIZE:
                setAutoExtendSize(AUTO_EXTEND_SIZE_EDEFAULT);
                return;
            case MySQLPackage.TABLESPACE__AUTO_EXTEND_SIZE_UNIT:
                setAutoExtendSizeUnit(AUTO_EXTEND_SIZE_UNIT_EDEFAULT);
                return;
            case MySQLPackage.TABLESPACE__MAX_SIZE:
                setMaxSize(MAX_SIZE_EDEFAULT);
                return;
            case MySQLPackage.TABLESPACE__MAX_SIZE_UNIT:
                setMaxSizeUnit(MAX_SIZE_UNIT_EDEFAULT);
                return;
            case MySQLPackage.TABLESPACE__WAIT:
                setWait(WAIT_EDEFAULT);
                return;
            case MySQLPackage.TABLESPACE__NODE_GROUP_ID:
                setNodeGroupId(NODE_GROUP_ID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Reports whether a feature differs from its default. EMF reflective callers such as XML
        // persistence commonly skip features for which this returns false.
        switch (featureID) {
            case MySQLPackage.TABLESPACE__COMMENT:
                // With a null default the ternary reduces to comment != null. The equals branch
                // would only be reached if COMMENT_EDEFAULT were non-null.
                return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
            case MySQLPackage.TABLESPACE__ENGINE:
                // Enum constants are singletons, so identity comparison is enough. Choosing
                // Engine.NONE explicitly still counts as unset: after setEngine(Engine.NONE) this
                // returns false.
                return engine != ENGINE_EDEFAULT;
            case MySQLPackage.TABLESPACE__DATAFILE:
                return DATAFILE_EDEFAULT == null ? datafile != null : !DATAFILE_EDEFAULT.equals(datafile);
            case MySQLPackage.TABLESPACE__EXTENT_SIZE:
                // Any non-null BigDecimal counts as set, even zero, so
                // setExtentSize(BigDecimal.ZERO) makes this true.
                return EXTENT_SIZE_EDEFAULT == null ? extentSize != null : !EXTENT_SIZE_EDEFAULT.equals(extentSize);
            case MySQLPackage.TABLESPACE__EXTENT_SIZE_UNIT:
                // The unit is checked separately from the size, so a size can be set while its
                // unit reads as unset, and the reverse.
                return extentSizeUnit != EXTENT_SIZE_UNIT_EDEFAULT;
            case MySQLPackage.TABLESPACE__INITIAL_SIZE:
                return INITIAL_SIZE_EDEFAULT == null ? initialSize != null : !INITIAL_SIZE_EDEFAULT.equals(initialSize);
            case MySQLPackage.TABLESPACE__INITIAL_SIZE_UNIT:
                return initialSizeUnit != INITIAL_SIZE_UNIT_EDEFAULT;
            case MySQLPackage.TABLESPACE__AUTO_EXTEND_SIZE:
                return AUTO_EXTEND_SIZE_EDEFAULT == null ? autoExtendSize != null : !AUTO_EXTEND_SIZE_EDEFAULT.equals(autoExtendSize);
            case MySQLPackage.TABLESPACE__AUTO_EXTEND_SIZE_UNIT:
                return autoExtendSizeUnit != AUTO_EXTEND_SIZE_UNIT_EDEFAULT;
            case MySQLPackage.TABLESPACE__MAX_SIZE:
                return MAX_SIZE_EDEFAULT == null ? maxSize != null : !MAX_SIZE_EDEFAULT.equals(maxSize);
            case MySQLPackage.TABLESPACE__MAX_SIZE_UNIT:
                return maxSizeUnit != MAX_SIZE_UNIT_EDEFAULT;
            case MySQLPackage.TABLESPACE__WAIT:
                // The default is false, so only wait == true counts as set.
                return wait != WAIT_EDEFAULT;
            case MySQLPackage.TABLESPACE__NODE_GROUP_ID:
                return NODE_GROUP_ID_EDEFAULT == null ? nodeGroupId != null : !NODE_GROUP_ID_EDEFAULT.equals(nodeGroupId);
        }
        // Inherited feature IDs are answered by the superclass.
        return super.eIsSet(featureID);
    }

    // Maps the comment feature to the CommentOwner feature ID
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // The Class identity check selects the CommentOwner mixin. Any derived ID other than
        // TABLESPACE__COMMENT gives -1, meaning it has no counterpart in CommentOwner.
        if (baseClass == CommentOwner.class) {
            switch (derivedFeatureID) {
                case MySQLPackage.TABLESPACE__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
                default: return -1;
            }
        }
        // Base classes other than CommentOwner are resolved by the superclass chain.
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    // Maps the CommentOwner comment feature ID back to this class's feature ID
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == CommentOwner.class) {
            switch (baseFeatureID) {
                // The inverse lookup: a caller holding CommentOwner's comment ID gets
                // TABLESPACE__COMMENT, so both IDs reach the same comment field. Any other
                // CommentOwner ID gives -1.
                case ExerdPackage.COMMENT_OWNER__COMMENT: return MySQLPackage.TABLESPACE__COMMENT;
                default: return -1;
            }
        }
        // Other base classes are delegated, matching the split in eBaseStructuralFeatureID.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        // An unresolved proxy's attribute fields hold defaults rather than real values, so only
        // the superclass text is returned for it.
        if (eIsProxy()) return super.toString();

        // Each attribute is appended after the superclass text in declaration order. Null fields
        // print as the word null, so a new instance shows "comment: null" and "wait: false".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (comment: ");
        result.append(comment);
        result.append(", engine: ");
        result.append(engine);
        result.append(", datafile: ");
        result.append(datafile);
        result.append(", extentSize: ");
        result.append(extentSize);
        result.append(", extentSizeUnit: ");
        result.append(extentSizeUnit);
        result.append(", initialSize: ");
        result.append(initialSize);
        result.append(", initialSizeUnit: ");
        result.append(initialSizeUnit);
        result.append(", autoExtendSize: ");
        result.append(autoExtendSize);
        result.append(", autoExtendSizeUnit: ");
        result.append(autoExtendSizeUnit);
        result.append(", maxSize: ");
        result.append(maxSize);
        result.append(", maxSizeUnit: ");
        result.append(maxSizeUnit);
        result.append(", wait: ");
        result.append(wait);
        result.append(", nodeGroupId: ");
        result.append(nodeGroupId);
        // The closing parenthesis matches the " (comment: " opened above.
        result.append(')');
        return result.toString();
    }

} //TablespaceImpl
