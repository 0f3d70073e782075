package com.quavoto.exerd.product.cubrid.model.impl;

import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.cubrid.model.Checksum;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.Partition;
import com.quavoto.exerd.product.cubrid.model.TableProperties;

import java.math.BigDecimal;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Table Properties</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.cubrid.model.impl.TablePropertiesImpl#getCharacterSet <em>Character Set</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.cubrid.model.impl.TablePropertiesImpl#getCollation <em>Collation</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.cubrid.model.impl.TablePropertiesImpl#getChecksum <em>Checksum</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.cubrid.model.impl.TablePropertiesImpl#getUnionTables <em>Union Tables</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.cubrid.model.impl.TablePropertiesImpl#getPartition <em>Partition</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.cubrid.model.impl.TablePropertiesImpl#getAutoIncrement <em>Auto Increment</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.cubrid.model.impl.TablePropertiesImpl#getTriggers <em>Triggers</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.cubrid.model.impl.TablePropertiesImpl#getReuseOid <em>Reuse Oid</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TablePropertiesImpl extends UUIDOwnerImpl implements TableProperties {
	/**
	 * The default value of the '{@link #getCharacterSet() <em>Character Set</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCharacterSet()
	 * @generated
	 * @ordered
	 */
	protected static final String CHARACTER_SET_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCharacterSet() <em>Character Set</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCharacterSet()
	 * @generated
	 * @ordered
	 */
	protected String characterSet = CHARACTER_SET_EDEFAULT;

	/**
	 * The default value of the '{@link #getCollation() <em>Collation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCollation()
	 * @generated
	 * @ordered
	 */
	protected static final String COLLATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCollation() <em>Collation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCollation()
	 * @generated
	 * @ordered
	 */
	protected String collation = COLLATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getChecksum() <em>Checksum</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChecksum()
	 * @generated
	 * @ordered
	 */
	protected static final Checksum CHECKSUM_EDEFAULT = Checksum.NONE;

	/**
	 * The cached value of the '{@link #getChecksum() <em>Checksum</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChecksum()
	 * @generated
	 * @ordered
	 */
	protected Checksum checksum = CHECKSUM_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUnionTables() <em>Union Tables</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnionTables()
	 * @generated
	 * @ordered
	 */
	protected EList<Table> unionTables;

	/**
	 * The cached value of the '{@link #getPartition() <em>Partition</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPartition()
	 * @generated
	 * @ordered
	 */
	protected Partition partition;

	/**
	 * The default value of the '{@link #getAutoIncrement() <em>Auto Increment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAutoIncrement()
	 * @generated
	 * @ordered
	 */
	protected static final BigDecimal AUTO_INCREMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAutoIncrement() <em>Auto Increment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAutoIncrement()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal autoIncrement = AUTO_INCREMENT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTriggers() <em>Triggers</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTriggers()
	 * @generated
	 * @ordered
	 */
	protected EList<Trigger> triggers;

	/**
	 * The default value of the '{@link #getReuseOid() <em>Reuse Oid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReuseOid()
	 * @generated
	 * @ordered
	 */
	protected static final BooleanEnum REUSE_OID_EDEFAULT = BooleanEnum.NONE;

	/**
	 * The cached value of the '{@link #getReuseOid() <em>Reuse Oid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReuseOid()
	 * @generated
	 * @ordered
	 */
	protected BooleanEnum reuseOid = REUSE_OID_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TablePropertiesImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CubridPackage.Literals.TABLE_PROPERTIES;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getCharacterSet() {
		return characterSet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setCharacterSet(String newCharacterSet) {
		String oldCharacterSet = characterSet;
		characterSet = newCharacterSet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.TABLE_PROPERTIES__CHARACTER_SET, oldCharacterSet, characterSet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getCollation() {
		return collation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setCollation(String newCollation) {
		String oldCollation = collation;
		collation = newCollation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.TABLE_PROPERTIES__COLLATION, oldCollation, collation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Checksum getChecksum() {
		return checksum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setChecksum(Checksum newChecksum) {
		Checksum oldChecksum = checksum;
		checksum = newChecksum == null ? CHECKSUM_EDEFAULT : newChecksum;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.TABLE_PROPERTIES__CHECKSUM, oldChecksum, checksum));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Table> getUnionTables() {
		if (unionTables == null) {
			unionTables = new EObjectResolvingEList<Table>(Table.class, this, CubridPackage.TABLE_PROPERTIES__UNION_TABLES);
		}
		return unionTables;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Partition getPartition() {
		return partition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetPartition(Partition newPartition, NotificationChain msgs) {
		Partition oldPartition = partition;
		partition = newPartition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CubridPackage.TABLE_PROPERTIES__PARTITION, oldPartition, newPartition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setPartition(Partition newPartition) {
		if (newPartition != partition) {
			NotificationChain msgs = null;
			if (partition != null)
				msgs = ((InternalEObject)partition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CubridPackage.TABLE_PROPERTIES__PARTITION, null, msgs);
			if (newPartition != null)
				msgs = ((InternalEObject)newPartition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CubridPackage.TABLE_PROPERTIES__PARTITION, null, msgs);
			msgs = basicSetPartition(newPartition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.TABLE_PROPERTIES__PARTITION, newPartition, newPartition));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public BigDecimal getAutoIncrement() {
		return autoIncrement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setAutoIncrement(BigDecimal newAutoIncrement) {
		BigDecimal oldAutoIncrement = autoIncrement;
		autoIncrement = newAutoIncrement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.TABLE_PROPERTIES__AUTO_INCREMENT, oldAutoIncrement, autoIncrement));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Trigger> getTriggers() {
		if (triggers == null) {
			triggers = new EObjectContainmentEList<Trigger>(Trigger.class, this, CubridPackage.TABLE_PROPERTIES__TRIGGERS);
		}
		return triggers;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public BooleanEnum getReuseOid() {
		return reuseOid;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setReuseOid(BooleanEnum newReuseOid) {
		BooleanEnum oldReuseOid = reuseOid;
		reuseOid = newReuseOid == null ? REUSE_OID_EDEFAULT : newReuseOid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.TABLE_PROPERTIES__REUSE_OID, oldReuseOid, reuseOid));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CubridPackage.TABLE_PROPERTIES__PARTITION:
				return basicSetPartition(null, msgs);
			case CubridPackage.TABLE_PROPERTIES__TRIGGERS:
				return ((InternalEList<?>)getTriggers()).basicRemove(otherEnd, msgs);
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
			case CubridPackage.TABLE_PROPERTIES__CHARACTER_SET:
				return getCharacterSet();
			case CubridPackage.TABLE_PROPERTIES__COLLATION:
				return getCollation();
			case CubridPackage.TABLE_PROPERTIES__CHECKSUM:
				return getChecksum();
			case CubridPackage.TABLE_PROPERTIES__UNION_TABLES:
				return getUnionTables();
			case CubridPackage.TABLE_PROPERTIES__PARTITION:
				return getPartition();
			case CubridPackage.TABLE_PROPERTIES__AUTO_INCREMENT:
				return getAutoIncrement();
			case CubridPackage.TABLE_PROPERTIES__TRIGGERS:
				return getTriggers();
			case CubridPackage.TABLE_PROPERTIES__REUSE_OID:
				return getReuseOid();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CubridPackage.TABLE_PROPERTIES__CHARACTER_SET:
				setCharacterSet((String)newValue);
				return;
			case CubridPackage.TABLE_PROPERTIES__COLLATION:
				setCollation((String)newValue);
				return;
			case CubridPackage.TABLE_PROPERTIES__CHECKSUM:
				setChecksum((Checksum)newValue);
				return;
			case CubridPackage.TABLE_PROPERTIES__UNION_TABLES:
				getUnionTables().clear();
				getUnionTables().addAll((Collection<? extends Table>)newValue);
				return;
			case CubridPackage.TABLE_PROPERTIES__PARTITION:
				setPartition((Partition)newValue);
				return;
			case CubridPackage.TABLE_PROPERTIES__AUTO_INCREMENT:
				setAutoIncrement((BigDecimal)newValue);
				return;
			case CubridPackage.TABLE_PROPERTIES__TRIGGERS:
				getTriggers().clear();
				getTriggers().addAll((Collection<? extends Trigger>)newValue);
				return;
			case CubridPackage.TABLE_PROPERTIES__REUSE_OID:
				setReuseOid((BooleanEnum)newValue);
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
			case CubridPackage.TABLE_PROPERTIES__CHARACTER_SET:
				setCharacterSet(CHARACTER_SET_EDEFAULT);
				return;
			case CubridPackage.TABLE_PROPERTIES__COLLATION:
				setCollation(COLLATION_EDEFAULT);
				return;
			case CubridPackage.TABLE_PROPERTIES__CHECKSUM:
				setChecksum(CHECKSUM_EDEFAULT);
				return;
			case CubridPackage.TABLE_PROPERTIES__UNION_TABLES:
				getUnionTables().clear();
				return;
			case CubridPackage.TABLE_PROPERTIES__PARTITION:
				setPartition((Partition)null);
				return;
			case CubridPackage.TABLE_PROPERTIES__AUTO_INCREMENT:
				setAutoIncrement(AUTO_INCREMENT_EDEFAULT);
				return;
			case CubridPackage.TABLE_PROPERTIES__TRIGGERS:
				getTriggers().clear();
				return;
			case CubridPackage.TABLE_PROPERTIES__REUSE_OID:
				setReuseOid(REUSE_OID_EDEFAULT);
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
			case CubridPackage.TABLE_PROPERTIES__CHARACTER_SET:
				return CHARACTER_SET_EDEFAULT == null ? characterSet != null : !CHARACTER_SET_EDEFAULT.equals(characterSet);
			case CubridPackage.TABLE_PROPERTIES__COLLATION:
				return COLLATION_EDEFAULT == null ? collation != null : !COLLATION_EDEFAULT.equals(collation);
			case CubridPackage.TABLE_PROPERTIES__CHECKSUM:
				return checksum != CHECKSUM_EDEFAULT;
			case CubridPackage.TABLE_PROPERTIES__UNION_TABLES:
				return unionTables != null && !unionTables.isEmpty();
			case CubridPackage.TABLE_PROPERTIES__PARTITION:
				return partition != null;
			case CubridPackage.TABLE_PROPERTIES__AUTO_INCREMENT:
				return AUTO_INCREMENT_EDEFAULT == null ? autoIncrement != null : !AUTO_INCREMENT_EDEFAULT.equals(autoIncrement);
			case CubridPackage.TABLE_PROPERTIES__TRIGGERS:
				return triggers != null && !triggers.isEmpty();
			case CubridPackage.TABLE_PROPERTIES__REUSE_OID:
				return reuseOid != REUSE_OID_EDEFAULT;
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
		result.append(" (characterSet: ");
		result.append(characterSet);
		result.append(", collation: ");
		result.append(collation);
		result.append(", checksum: ");
		result.append(checksum);
		result.append(", autoIncrement: ");
		result.append(autoIncrement);
		result.append(", reuseOid: ");
		result.append(reuseOid);
		result.append(')');
		return result.toString();
	}

} //TablePropertiesImpl
