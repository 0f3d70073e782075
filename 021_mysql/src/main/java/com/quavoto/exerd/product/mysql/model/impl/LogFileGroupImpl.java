package com.quavoto.exerd.product.mysql.model.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.mysql.model.Engine;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.SizeUnit;
import com.quavoto.exerd.product.mysql.model.Tablespace;

import java.math.BigDecimal;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Log File Group</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.LogFileGroupImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.LogFileGroupImpl#getEngine <em>Engine</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.LogFileGroupImpl#getUndofile <em>Undofile</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.LogFileGroupImpl#getInitialSize <em>Initial Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.LogFileGroupImpl#getInitialSizeUnit <em>Initial Size Unit</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.LogFileGroupImpl#getUndoBufferSize <em>Undo Buffer Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.LogFileGroupImpl#getUndoBufferSizeUnit <em>Undo Buffer Size Unit</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.LogFileGroupImpl#getRedoBufferSize <em>Redo Buffer Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.LogFileGroupImpl#getRedoBufferSizeUnit <em>Redo Buffer Size Unit</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.LogFileGroupImpl#getNodeGroupId <em>Node Group Id</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.LogFileGroupImpl#isWait <em>Wait</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.LogFileGroupImpl#getTablespaces <em>Tablespaces</em>}</li>
 * </ul>
 *
 * @generated
 */
public class LogFileGroupImpl extends EditableNameOwnerImpl implements LogFileGroup {
	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComment()
	 * @generated
	 * @ordered
	 */
	protected static final String COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComment()
	 * @generated
	 * @ordered
	 */
	protected String comment = COMMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getEngine() <em>Engine</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEngine()
	 * @generated
	 * @ordered
	 */
	protected static final Engine ENGINE_EDEFAULT = Engine.NONE;

	/**
	 * The cached value of the '{@link #getEngine() <em>Engine</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEngine()
	 * @generated
	 * @ordered
	 */
	protected Engine engine = ENGINE_EDEFAULT;

	/**
	 * The default value of the '{@link #getUndofile() <em>Undofile</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUndofile()
	 * @generated
	 * @ordered
	 */
	protected static final String UNDOFILE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUndofile() <em>Undofile</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUndofile()
	 * @generated
	 * @ordered
	 */
	protected String undofile = UNDOFILE_EDEFAULT;

	/**
	 * The default value of the '{@link #getInitialSize() <em>Initial Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInitialSize()
	 * @generated
	 * @ordered
	 */
	protected static final BigDecimal INITIAL_SIZE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInitialSize() <em>Initial Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInitialSize()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal initialSize = INITIAL_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getInitialSizeUnit() <em>Initial Size Unit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInitialSizeUnit()
	 * @generated
	 * @ordered
	 */
	protected static final SizeUnit INITIAL_SIZE_UNIT_EDEFAULT = SizeUnit.NONE;

	/**
	 * The cached value of the '{@link #getInitialSizeUnit() <em>Initial Size Unit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInitialSizeUnit()
	 * @generated
	 * @ordered
	 */
	protected SizeUnit initialSizeUnit = INITIAL_SIZE_UNIT_EDEFAULT;

	/**
	 * The default value of the '{@link #getUndoBufferSize() <em>Undo Buffer Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUndoBufferSize()
	 * @generated
	 * @ordered
	 */
	protected static final BigDecimal UNDO_BUFFER_SIZE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUndoBufferSize() <em>Undo Buffer Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUndoBufferSize()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal undoBufferSize = UNDO_BUFFER_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getUndoBufferSizeUnit() <em>Undo Buffer Size Unit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUndoBufferSizeUnit()
	 * @generated
	 * @ordered
	 */
	protected static final SizeUnit UNDO_BUFFER_SIZE_UNIT_EDEFAULT = SizeUnit.NONE;

	/**
	 * The cached value of the '{@link #getUndoBufferSizeUnit() <em>Undo Buffer Size Unit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUndoBufferSizeUnit()
	 * @generated
	 * @ordered
	 */
	protected SizeUnit undoBufferSizeUnit = UNDO_BUFFER_SIZE_UNIT_EDEFAULT;

	/**
	 * The default value of the '{@link #getRedoBufferSize() <em>Redo Buffer Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRedoBufferSize()
	 * @generated
	 * @ordered
	 */
	protected static final BigDecimal REDO_BUFFER_SIZE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRedoBufferSize() <em>Redo Buffer Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRedoBufferSize()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal redoBufferSize = REDO_BUFFER_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getRedoBufferSizeUnit() <em>Redo Buffer Size Unit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRedoBufferSizeUnit()
	 * @generated
	 * @ordered
	 */
	protected static final SizeUnit REDO_BUFFER_SIZE_UNIT_EDEFAULT = SizeUnit.NONE;

	/**
	 * The cached value of the '{@link #getRedoBufferSizeUnit() <em>Redo Buffer Size Unit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRedoBufferSizeUnit()
	 * @generated
	 * @ordered
	 */
	protected SizeUnit redoBufferSizeUnit = REDO_BUFFER_SIZE_UNIT_EDEFAULT;

	/**
	 * The default value of the '{@link #getNodeGroupId() <em>Node Group Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNodeGroupId()
	 * @generated
	 * @ordered
	 */
	protected static final String NODE_GROUP_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNodeGroupId() <em>Node Group Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNodeGroupId()
	 * @generated
	 * @ordered
	 */
	protected String nodeGroupId = NODE_GROUP_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #isWait() <em>Wait</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isWait()
	 * @generated
	 * @ordered
	 */
	protected static final boolean WAIT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWait() <em>Wait</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isWait()
	 * @generated
	 * @ordered
	 */
	protected boolean wait = WAIT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTablespaces() <em>Tablespaces</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTablespaces()
	 * @generated
	 * @ordered
	 */
	protected EList<Tablespace> tablespaces;

	protected LogFileGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MySQLPackage.Literals.LOG_FILE_GROUP;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.LOG_FILE_GROUP__COMMENT, oldComment, comment));
		}
	}

	@Override
	public String getUndofile() {
		return undofile;
	}

	@Override
	public void setUndofile(String newUndofile) {
		String oldUndofile = undofile;
		undofile = newUndofile;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.LOG_FILE_GROUP__UNDOFILE, oldUndofile, undofile));
		}
	}

	@Override
	public BigDecimal getInitialSize() {
		return initialSize;
	}

	@Override
	public void setInitialSize(BigDecimal newInitialSize) {
		BigDecimal oldInitialSize = initialSize;
		initialSize = newInitialSize;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.LOG_FILE_GROUP__INITIAL_SIZE, oldInitialSize, initialSize));
		}
	}

	@Override
	public SizeUnit getInitialSizeUnit() {
		return initialSizeUnit;
	}

	@Override
	public void setInitialSizeUnit(SizeUnit newInitialSizeUnit) {
		SizeUnit oldInitialSizeUnit = initialSizeUnit;
		initialSizeUnit = newInitialSizeUnit == null ? INITIAL_SIZE_UNIT_EDEFAULT : newInitialSizeUnit;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.LOG_FILE_GROUP__INITIAL_SIZE_UNIT, oldInitialSizeUnit, initialSizeUnit));
		}
	}

	@Override
	public BigDecimal getUndoBufferSize() {
		return undoBufferSize;
	}

	@Override
	public void setUndoBufferSize(BigDecimal newUndoBufferSize) {
		BigDecimal oldUndoBufferSize = undoBufferSize;
		undoBufferSize = newUndoBufferSize;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.LOG_FILE_GROUP__UNDO_BUFFER_SIZE, oldUndoBufferSize, undoBufferSize));
		}
	}

	@Override
	public SizeUnit getUndoBufferSizeUnit() {
		return undoBufferSizeUnit;
	}

	@Override
	public void setUndoBufferSizeUnit(SizeUnit newUndoBufferSizeUnit) {
		SizeUnit oldUndoBufferSizeUnit = undoBufferSizeUnit;
		undoBufferSizeUnit = newUndoBufferSizeUnit == null ? UNDO_BUFFER_SIZE_UNIT_EDEFAULT : newUndoBufferSizeUnit;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.LOG_FILE_GROUP__UNDO_BUFFER_SIZE_UNIT, oldUndoBufferSizeUnit, undoBufferSizeUnit));
		}
	}

	@Override
	public BigDecimal getRedoBufferSize() {
		return redoBufferSize;
	}

	@Override
	public void setRedoBufferSize(BigDecimal newRedoBufferSize) {
		BigDecimal oldRedoBufferSize = redoBufferSize;
		redoBufferSize = newRedoBufferSize;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.LOG_FILE_GROUP__REDO_BUFFER_SIZE, oldRedoBufferSize, redoBufferSize));
		}
	}

	@Override
	public SizeUnit getRedoBufferSizeUnit() {
		return redoBufferSizeUnit;
	}

	@Override
	public void setRedoBufferSizeUnit(SizeUnit newRedoBufferSizeUnit) {
		SizeUnit oldRedoBufferSizeUnit = redoBufferSizeUnit;
		redoBufferSizeUnit = newRedoBufferSizeUnit == null ? REDO_BUFFER_SIZE_UNIT_EDEFAULT : newRedoBufferSizeUnit;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.LOG_FILE_GROUP__REDO_BUFFER_SIZE_UNIT, oldRedoBufferSizeUnit, redoBufferSizeUnit));
		}
	}

	@Override
	public String getNodeGroupId() {
		return nodeGroupId;
	}

	@Override
	public void setNodeGroupId(String newNodeGroupId) {
		String oldNodeGroupId = nodeGroupId;
		nodeGroupId = newNodeGroupId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.LOG_FILE_GROUP__NODE_GROUP_ID, oldNodeGroupId, nodeGroupId));
		}
	}

	@Override
	public boolean isWait() {
		return wait;
	}

	@Override
	public void setWait(boolean newWait) {
		boolean oldWait = wait;
		wait = newWait;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.LOG_FILE_GROUP__WAIT, oldWait, wait));
		}
	}

	@Override
	public EList<Tablespace> getTablespaces() {
		if (tablespaces == null) {
			tablespaces = new EObjectContainmentEList<Tablespace>(Tablespace.class, this, MySQLPackage.LOG_FILE_GROUP__TABLESPACES);
		}
		return tablespaces;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MySQLPackage.LOG_FILE_GROUP__TABLESPACES:
				return ((InternalEList<?>) getTablespaces()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Engine getEngine() {
		return engine;
	}

	@Override
	public void setEngine(Engine newEngine) {
		Engine oldEngine = engine;
		engine = newEngine == null ? ENGINE_EDEFAULT : newEngine;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.LOG_FILE_GROUP__ENGINE, oldEngine, engine));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MySQLPackage.LOG_FILE_GROUP__COMMENT:
				return getComment();
			case MySQLPackage.LOG_FILE_GROUP__ENGINE:
				return getEngine();
			case MySQLPackage.LOG_FILE_GROUP__UNDOFILE:
				return getUndofile();
			case MySQLPackage.LOG_FILE_GROUP__INITIAL_SIZE:
				return getInitialSize();
			case MySQLPackage.LOG_FILE_GROUP__INITIAL_SIZE_UNIT:
				return getInitialSizeUnit();
			case MySQLPackage.LOG_FILE_GROUP__UNDO_BUFFER_SIZE:
				return getUndoBufferSize();
			case MySQLPackage.LOG_FILE_GROUP__UNDO_BUFFER_SIZE_UNIT:
				return getUndoBufferSizeUnit();
			case MySQLPackage.LOG_FILE_GROUP__REDO_BUFFER_SIZE:
				return getRedoBufferSize();
			case MySQLPackage.LOG_FILE_GROUP__REDO_BUFFER_SIZE_UNIT:
				return getRedoBufferSizeUnit();
			case MySQLPackage.LOG_FILE_GROUP__NODE_GROUP_ID:
				return getNodeGroupId();
			case MySQLPackage.LOG_FILE_GROUP__WAIT:
				return isWait();
			case MySQLPackage.LOG_FILE_GROUP__TABLESPACES:
				return getTablespaces();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MySQLPackage.LOG_FILE_GROUP__COMMENT:
				setComment((String) newValue);
				return;
			case MySQLPackage.LOG_FILE_GROUP__ENGINE:
				setEngine((Engine) newValue);
				return;
			case MySQLPackage.LOG_FILE_GROUP__UNDOFILE:
				setUndofile((String) newValue);
				return;
			case MySQLPackage.LOG_FILE_GROUP__INITIAL_SIZE:
				setInitialSize((BigDecimal) newValue);
				return;
			case MySQLPackage.LOG_FILE_GROUP__INITIAL_SIZE_UNIT:
				setInitialSizeUnit((SizeUnit) newValue);
				return;
			case MySQLPackage.LOG_FILE_GROUP__UNDO_BUFFER_SIZE:
				setUndoBufferSize((BigDecimal) newValue);
				return;
			case MySQLPackage.LOG_FILE_GROUP__UNDO_BUFFER_SIZE_UNIT:
				setUndoBufferSizeUnit((SizeUnit) newValue);
				return;
			case MySQLPackage.LOG_FILE_GROUP__REDO_BUFFER_SIZE:
				setRedoBufferSize((BigDecimal) newValue);
				return;
			case MySQLPackage.LOG_FILE_GROUP__REDO_BUFFER_SIZE_UNIT:
				setRedoBufferSizeUnit((SizeUnit) newValue);
				return;
			case MySQLPackage.LOG_FILE_GROUP__NODE_GROUP_ID:
				setNodeGroupId((String) newValue);
				return;
			case MySQLPackage.LOG_FILE_GROUP__WAIT:
				setWait((Boolean) newValue);
				return;
			case MySQLPackage.LOG_FILE_GROUP__TABLESPACES:
				getTablespaces().clear();
				getTablespaces().addAll((Collection<? extends Tablespace>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MySQLPackage.LOG_FILE_GROUP__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case MySQLPackage.LOG_FILE_GROUP__ENGINE:
				setEngine(ENGINE_EDEFAULT);
				return;
			case MySQLPackage.LOG_FILE_GROUP__UNDOFILE:
				setUndofile(UNDOFILE_EDEFAULT);
				return;
			case MySQLPackage.LOG_FILE_GROUP__INITIAL_SIZE:
				setInitialSize(INITIAL_SIZE_EDEFAULT);
				return;
			case MySQLPackage.LOG_FILE_GROUP__INITIAL_SIZE_UNIT:
				setInitialSizeUnit(INITIAL_SIZE_UNIT_EDEFAULT);
				return;
			case MySQLPackage.LOG_FILE_GROUP__UNDO_BUFFER_SIZE:
				setUndoBufferSize(UNDO_BUFFER_SIZE_EDEFAULT);
				return;
			case MySQLPackage.LOG_FILE_GROUP__UNDO_BUFFER_SIZE_UNIT:
				setUndoBufferSizeUnit(UNDO_BUFFER_SIZE_UNIT_EDEFAULT);
				return;
			case MySQLPackage.LOG_FILE_GROUP__REDO_BUFFER_SIZE:
				setRedoBufferSize(REDO_BUFFER_SIZE_EDEFAULT);
				return;
			case MySQLPackage.LOG_FILE_GROUP__REDO_BUFFER_SIZE_UNIT:
				setRedoBufferSizeUnit(REDO_BUFFER_SIZE_UNIT_EDEFAULT);
				return;
			case MySQLPackage.LOG_FILE_GROUP__NODE_GROUP_ID:
				setNodeGroupId(NODE_GROUP_ID_EDEFAULT);
				return;
			case MySQLPackage.LOG_FILE_GROUP__WAIT:
				setWait(WAIT_EDEFAULT);
				return;
			case MySQLPackage.LOG_FILE_GROUP__TABLESPACES:
				getTablespaces().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MySQLPackage.LOG_FILE_GROUP__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case MySQLPackage.LOG_FILE_GROUP__ENGINE:
				return engine != ENGINE_EDEFAULT;
			case MySQLPackage.LOG_FILE_GROUP__UNDOFILE:
				return UNDOFILE_EDEFAULT == null ? undofile != null : !UNDOFILE_EDEFAULT.equals(undofile);
			case MySQLPackage.LOG_FILE_GROUP__INITIAL_SIZE:
				return INITIAL_SIZE_EDEFAULT == null ? initialSize != null : !INITIAL_SIZE_EDEFAULT.equals(initialSize);
			case MySQLPackage.LOG_FILE_GROUP__INITIAL_SIZE_UNIT:
				return initialSizeUnit != INITIAL_SIZE_UNIT_EDEFAULT;
			case MySQLPackage.LOG_FILE_GROUP__UNDO_BUFFER_SIZE:
				return UNDO_BUFFER_SIZE_EDEFAULT == null ? undoBufferSize != null : !UNDO_BUFFER_SIZE_EDEFAULT.equals(undoBufferSize);
			case MySQLPackage.LOG_FILE_GROUP__UNDO_BUFFER_SIZE_UNIT:
				return undoBufferSizeUnit != UNDO_BUFFER_SIZE_UNIT_EDEFAULT;
			case MySQLPackage.LOG_FILE_GROUP__REDO_BUFFER_SIZE:
				return REDO_BUFFER_SIZE_EDEFAULT == null ? redoBufferSize != null : !REDO_BUFFER_SIZE_EDEFAULT.equals(redoBufferSize);
			case MySQLPackage.LOG_FILE_GROUP__REDO_BUFFER_SIZE_UNIT:
				return redoBufferSizeUnit != REDO_BUFFER_SIZE_UNIT_EDEFAULT;
			case MySQLPackage.LOG_FILE_GROUP__NODE_GROUP_ID:
				return NODE_GROUP_ID_EDEFAULT == null ? nodeGroupId != null : !NODE_GROUP_ID_EDEFAULT.equals(nodeGroupId);
			case MySQLPackage.LOG_FILE_GROUP__WAIT:
				return wait != WAIT_EDEFAULT;
			case MySQLPackage.LOG_FILE_GROUP__TABLESPACES:
				return tablespaces != null && !tablespaces.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			// comment (12 here) maps to CommentOwner's comment feature (4)
			switch (derivedFeatureID) {
				case MySQLPackage.LOG_FILE_GROUP__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.COMMENT_OWNER__COMMENT: return MySQLPackage.LOG_FILE_GROUP__COMMENT;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", engine: ");
		result.append(engine);
		result.append(", undofile: ");
		result.append(undofile);
		result.append(", initialSize: ");
		result.append(initialSize);
		result.append(", initialSizeUnit: ");
		result.append(initialSizeUnit);
		result.append(", undoBufferSize: ");
		result.append(undoBufferSize);
		result.append(", undoBufferSizeUnit: ");
		result.append(undoBufferSizeUnit);
		result.append(", redoBufferSize: ");
		result.append(redoBufferSize);
		result.append(", redoBufferSizeUnit: ");
		result.append(redoBufferSizeUnit);
		result.append(", nodeGroupId: ");
		result.append(nodeGroupId);
		result.append(", wait: ");
		result.append(wait);
		result.append(')');
		return result.toString();
	}

} //LogFileGroupImpl
