package com.quavoto.exerd.product.mysql.model.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.mysql.model.Engine;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.PartitionDefinition;
import com.quavoto.exerd.product.mysql.model.Tablespace;

import java.math.BigDecimal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Partition Definition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.PartitionDefinitionImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.PartitionDefinitionImpl#getEngine <em>Engine</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.PartitionDefinitionImpl#getDataDirectory <em>Data Directory</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.PartitionDefinitionImpl#getIndexDirectory <em>Index Directory</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.PartitionDefinitionImpl#getMaxRows <em>Max Rows</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.PartitionDefinitionImpl#getMinRows <em>Min Rows</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.PartitionDefinitionImpl#getTablespace <em>Tablespace</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.PartitionDefinitionImpl#getNodeGroupId <em>Node Group Id</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PartitionDefinitionImpl extends EditableNameOwnerImpl implements PartitionDefinition {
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
	 * The default value of the '{@link #getDataDirectory() <em>Data Directory</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataDirectory()
	 * @generated
	 * @ordered
	 */
	protected static final String DATA_DIRECTORY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataDirectory() <em>Data Directory</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataDirectory()
	 * @generated
	 * @ordered
	 */
	protected String dataDirectory = DATA_DIRECTORY_EDEFAULT;

	/**
	 * The default value of the '{@link #getIndexDirectory() <em>Index Directory</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexDirectory()
	 * @generated
	 * @ordered
	 */
	protected static final String INDEX_DIRECTORY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIndexDirectory() <em>Index Directory</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexDirectory()
	 * @generated
	 * @ordered
	 */
	protected String indexDirectory = INDEX_DIRECTORY_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxRows() <em>Max Rows</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxRows()
	 * @generated
	 * @ordered
	 */
	protected static final BigDecimal MAX_ROWS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMaxRows() <em>Max Rows</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxRows()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal maxRows = MAX_ROWS_EDEFAULT;

	/**
	 * The default value of the '{@link #getMinRows() <em>Min Rows</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMinRows()
	 * @generated
	 * @ordered
	 */
	protected static final BigDecimal MIN_ROWS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMinRows() <em>Min Rows</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMinRows()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal minRows = MIN_ROWS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTablespace() <em>Tablespace</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTablespace()
	 * @generated
	 * @ordered
	 */
	protected Tablespace tablespace;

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

	protected PartitionDefinitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MySQLPackage.Literals.PARTITION_DEFINITION;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.PARTITION_DEFINITION__COMMENT, oldComment, comment));
	}

	@Override
	public Engine getEngine() {
		return engine;
	}

	@Override
	public void setEngine(Engine newEngine) {
		Engine oldEngine = engine;
		engine = newEngine == null ? ENGINE_EDEFAULT : newEngine;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.PARTITION_DEFINITION__ENGINE, oldEngine, engine));
	}

	@Override
	public String getDataDirectory() {
		return dataDirectory;
	}

	@Override
	public void setDataDirectory(String newDataDirectory) {
		String oldDataDirectory = dataDirectory;
		dataDirectory = newDataDirectory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.PARTITION_DEFINITION__DATA_DIRECTORY, oldDataDirectory, dataDirectory));
	}

	@Override
	public String getIndexDirectory() {
		return indexDirectory;
	}

	@Override
	public void setIndexDirectory(String newIndexDirectory) {
		String oldIndexDirectory = indexDirectory;
		indexDirectory = newIndexDirectory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.PARTITION_DEFINITION__INDEX_DIRECTORY, oldIndexDirectory, indexDirectory));
	}

	@Override
	public BigDecimal getMaxRows() {
		return maxRows;
	}

	@Override
	public void setMaxRows(BigDecimal newMaxRows) {
		BigDecimal oldMaxRows = maxRows;
		maxRows = newMaxRows;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.PARTITION_DEFINITION__MAX_ROWS, oldMaxRows, maxRows));
	}

	@Override
	public BigDecimal getMinRows() {
		return minRows;
	}

	@Override
	public void setMinRows(BigDecimal newMinRows) {
		BigDecimal oldMinRows = minRows;
		minRows = newMinRows;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.PARTITION_DEFINITION__MIN_ROWS, oldMinRows, minRows));
	}

	@Override
	public Tablespace getTablespace() {
		if (tablespace != null && tablespace.eIsProxy()) {
			InternalEObject oldTablespace = (InternalEObject)tablespace;
			tablespace = (Tablespace)eResolveProxy(oldTablespace);
			if (tablespace != oldTablespace) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, MySQLPackage.PARTITION_DEFINITION__TABLESPACE, oldTablespace, tablespace));
			}
		}
		return tablespace;
	}

	public Tablespace basicGetTablespace() {
		return tablespace;
	}

	@Override
	public void setTablespace(Tablespace newTablespace) {
		Tablespace oldTablespace = tablespace;
		tablespace = newTablespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.PARTITION_DEFINITION__TABLESPACE, oldTablespace, tablespace));
	}

	@Override
	public String getNodeGroupId() {
		return nodeGroupId;
	}

	@Override
	public void setNodeGroupId(String newNodeGroupId) {
		String oldNodeGroupId = nodeGroupId;
		nodeGroupId = newNodeGroupId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.PARTITION_DEFINITION__NODE_GROUP_ID, oldNodeGroupId, nodeGroupId));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MySQLPackage.PARTITION_DEFINITION__COMMENT:
				return getComment();
			case MySQLPackage.PARTITION_DEFINITION__ENGINE:
				return getEngine();
			case MySQLPackage.PARTITION_DEFINITION__DATA_DIRECTORY:
				return getDataDirectory();
			case MySQLPackage.PARTITION_DEFINITION__INDEX_DIRECTORY:
				return getIndexDirectory();
			case MySQLPackage.PARTITION_DEFINITION__MAX_ROWS:
				return getMaxRows();
			case MySQLPackage.PARTITION_DEFINITION__MIN_ROWS:
				return getMinRows();
			case MySQLPackage.PARTITION_DEFINITION__TABLESPACE:
				if (resolve) return getTablespace();
				return basicGetTablespace();
			case MySQLPackage.PARTITION_DEFINITION__NODE_GROUP_ID:
				return getNodeGroupId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MySQLPackage.PARTITION_DEFINITION__COMMENT:
				setComment((String)newValue);
				return;
			case MySQLPackage.PARTITION_DEFINITION__ENGINE:
				setEngine((Engine)newValue);
				return;
			case MySQLPackage.PARTITION_DEFINITION__DATA_DIRECTORY:
				setDataDirectory((String)newValue);
				return;
			case MySQLPackage.PARTITION_DEFINITION__INDEX_DIRECTORY:
				setIndexDirectory((String)newValue);
				return;
			case MySQLPackage.PARTITION_DEFINITION__MAX_ROWS:
				setMaxRows((BigDecimal)newValue);
				return;
			case MySQLPackage.PARTITION_DEFINITION__MIN_ROWS:
				setMinRows((BigDecimal)newValue);
				return;
			case MySQLPackage.PARTITION_DEFINITION__TABLESPACE:
				setTablespace((Tablespace)newValue);
				return;
			case MySQLPackage.PARTITION_DEFINITION__NODE_GROUP_ID:
				setNodeGroupId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MySQLPackage.PARTITION_DEFINITION__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case MySQLPackage.PARTITION_DEFINITION__ENGINE:
				setEngine(ENGINE_EDEFAULT);
				return;
			case MySQLPackage.PARTITION_DEFINITION__DATA_DIRECTORY:
				setDataDirectory(DATA_DIRECTORY_EDEFAULT);
				return;
			case MySQLPackage.PARTITION_DEFINITION__INDEX_DIRECTORY:
				setIndexDirectory(INDEX_DIRECTORY_EDEFAULT);
				return;
			case MySQLPackage.PARTITION_DEFINITION__MAX_ROWS:
				setMaxRows(MAX_ROWS_EDEFAULT);
				return;
			case MySQLPackage.PARTITION_DEFINITION__MIN_ROWS:
				setMinRows(MIN_ROWS_EDEFAULT);
				return;
			case MySQLPackage.PARTITION_DEFINITION__TABLESPACE:
				setTablespace((Tablespace)null);
				return;
			case MySQLPackage.PARTITION_DEFINITION__NODE_GROUP_ID:
				setNodeGroupId(NODE_GROUP_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MySQLPackage.PARTITION_DEFINITION__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case MySQLPackage.PARTITION_DEFINITION__ENGINE:
				return engine != ENGINE_EDEFAULT;
			case MySQLPackage.PARTITION_DEFINITION__DATA_DIRECTORY:
				return DATA_DIRECTORY_EDEFAULT == null ? dataDirectory != null : !DATA_DIRECTORY_EDEFAULT.equals(dataDirectory);
			case MySQLPackage.PARTITION_DEFINITION__INDEX_DIRECTORY:
				return INDEX_DIRECTORY_EDEFAULT == null ? indexDirectory != null : !INDEX_DIRECTORY_EDEFAULT.equals(indexDirectory);
			case MySQLPackage.PARTITION_DEFINITION__MAX_ROWS:
				return MAX_ROWS_EDEFAULT == null ? maxRows != null : !MAX_ROWS_EDEFAULT.equals(maxRows);
			case MySQLPackage.PARTITION_DEFINITION__MIN_ROWS:
				return MIN_ROWS_EDEFAULT == null ? minRows != null : !MIN_ROWS_EDEFAULT.equals(minRows);
			case MySQLPackage.PARTITION_DEFINITION__TABLESPACE:
				return tablespace != null;
			case MySQLPackage.PARTITION_DEFINITION__NODE_GROUP_ID:
				return NODE_GROUP_ID_EDEFAULT == null ? nodeGroupId != null : !NODE_GROUP_ID_EDEFAULT.equals(nodeGroupId);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				// comment feature maps onto the comment feature of CommentOwner
				case MySQLPackage.PARTITION_DEFINITION__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				// CommentOwner's comment feature maps back onto this class's comment feature
				case ExerdPackage.COMMENT_OWNER__COMMENT: return MySQLPackage.PARTITION_DEFINITION__COMMENT;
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
		result.append(", dataDirectory: ");
		result.append(dataDirectory);
		result.append(", indexDirectory: ");
		result.append(indexDirectory);
		result.append(", maxRows: ");
		result.append(maxRows);
		result.append(", minRows: ");
		result.append(minRows);
		result.append(", nodeGroupId: ");
		result.append(nodeGroupId);
		result.append(')');
		return result.toString();
	}

} //PartitionDefinitionImpl
