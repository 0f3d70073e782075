package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.ParallelAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.PhysicalStorageAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;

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
 * An implementation of the model object '<em><b>Table Properties</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablePropertiesImpl#getTablespaceName <em>Tablespace Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablePropertiesImpl#getStorageAttributes <em>Storage Attributes</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablePropertiesImpl#isLogging <em>Logging</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablePropertiesImpl#getParallel <em>Parallel</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablePropertiesImpl#isCache <em>Cache</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablePropertiesImpl#isRowMovement <em>Row Movement</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablePropertiesImpl#isMonitoring <em>Monitoring</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablePropertiesImpl#isRowDependencies <em>Row Dependencies</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablePropertiesImpl#isCompression <em>Compression</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablePropertiesImpl#getTriggers <em>Triggers</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TablePropertiesImpl extends UUIDOwnerImpl implements TableProperties {
	/**
	 * The default value of the '{@link #getTablespaceName() <em>Tablespace Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTablespaceName()
	 * @generated
	 * @ordered
	 */
	protected static final String TABLESPACE_NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getTablespaceName() <em>Tablespace Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTablespaceName()
	 * @generated
	 * @ordered
	 */
	protected String tablespaceName = TABLESPACE_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStorageAttributes() <em>Storage Attributes</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStorageAttributes()
	 * @generated
	 * @ordered
	 */
	protected PhysicalStorageAttributes storageAttributes;

	/**
	 * The default value of the '{@link #isLogging() <em>Logging</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLogging()
	 * @generated
	 * @ordered
	 */
	protected static final boolean LOGGING_EDEFAULT = true;
	/**
	 * The cached value of the '{@link #isLogging() <em>Logging</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLogging()
	 * @generated
	 * @ordered
	 */
	protected boolean logging = LOGGING_EDEFAULT;

	/**
	 * The cached value of the '{@link #getParallel() <em>Parallel</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParallel()
	 * @generated
	 * @ordered
	 */
	protected ParallelAttributes parallel;

	/**
	 * The default value of the '{@link #isCache() <em>Cache</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCache()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CACHE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isCache() <em>Cache</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCache()
	 * @generated
	 * @ordered
	 */
	protected boolean cache = CACHE_EDEFAULT;

	/**
	 * The default value of the '{@link #isRowMovement() <em>Row Movement</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRowMovement()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ROW_MOVEMENT_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isRowMovement() <em>Row Movement</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRowMovement()
	 * @generated
	 * @ordered
	 */
	protected boolean rowMovement = ROW_MOVEMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #isMonitoring() <em>Monitoring</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMonitoring()
	 * @generated
	 * @ordered
	 */
	protected static final boolean MONITORING_EDEFAULT = true;
	/**
	 * The cached value of the '{@link #isMonitoring() <em>Monitoring</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMonitoring()
	 * @generated
	 * @ordered
	 */
	protected boolean monitoring = MONITORING_EDEFAULT;

	/**
	 * The default value of the '{@link #isRowDependencies() <em>Row Dependencies</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRowDependencies()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ROW_DEPENDENCIES_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isRowDependencies() <em>Row Dependencies</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRowDependencies()
	 * @generated
	 * @ordered
	 */
	protected boolean rowDependencies = ROW_DEPENDENCIES_EDEFAULT;

	/**
	 * The default value of the '{@link #isCompression() <em>Compression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCompression()
	 * @generated
	 * @ordered
	 */
	protected static final boolean COMPRESSION_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isCompression() <em>Compression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCompression()
	 * @generated
	 * @ordered
	 */
	protected boolean compression = COMPRESSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTriggers() <em>Triggers</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTriggers()
	 * @generated
	 * @ordered
	 */
	protected EList<Trigger> triggers;

	protected TablePropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.TABLE_PROPERTIES;
	}

	@Override
	public String getTablespaceName() {
		return tablespaceName;
	}

	@Override
	public void setTablespaceName(String newTablespaceName) {
		String oldTablespaceName = tablespaceName;
		tablespaceName = newTablespaceName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLE_PROPERTIES__TABLESPACE_NAME, oldTablespaceName, tablespaceName));
	}

	@Override
	public PhysicalStorageAttributes getStorageAttributes() {
		return storageAttributes;
	}

	public NotificationChain basicSetStorageAttributes(PhysicalStorageAttributes newStorageAttributes, NotificationChain msgs) {
		PhysicalStorageAttributes oldStorageAttributes = storageAttributes;
		storageAttributes = newStorageAttributes;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLE_PROPERTIES__STORAGE_ATTRIBUTES, oldStorageAttributes, newStorageAttributes);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setStorageAttributes(PhysicalStorageAttributes newStorageAttributes) {
		if (newStorageAttributes != storageAttributes) {
			NotificationChain msgs = null;
			if (storageAttributes != null)
				msgs = ((InternalEObject)storageAttributes).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.TABLE_PROPERTIES__STORAGE_ATTRIBUTES, null, msgs);
			if (newStorageAttributes != null)
				msgs = ((InternalEObject)newStorageAttributes).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.TABLE_PROPERTIES__STORAGE_ATTRIBUTES, null, msgs);
			msgs = basicSetStorageAttributes(newStorageAttributes, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLE_PROPERTIES__STORAGE_ATTRIBUTES, newStorageAttributes, newStorageAttributes));
	}

	@Override
	public boolean isLogging() {
		return logging;
	}

	@Override
	public void setLogging(boolean newLogging) {
		boolean oldLogging = logging;
		logging = newLogging;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLE_PROPERTIES__LOGGING, oldLogging, logging));
	}

	@Override
	public ParallelAttributes getParallel() {
		return parallel;
	}

	public NotificationChain basicSetParallel(ParallelAttributes newParallel, NotificationChain msgs) {
		ParallelAttributes oldParallel = parallel;
		parallel = newParallel;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLE_PROPERTIES__PARALLEL, oldParallel, newParallel);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setParallel(ParallelAttributes newParallel) {
		if (newParallel != parallel) {
			NotificationChain msgs = null;
			if (parallel != null)
				msgs = ((InternalEObject)parallel).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.TABLE_PROPERTIES__PARALLEL, null, msgs);
			if (newParallel != null)
				msgs = ((InternalEObject)newParallel).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.TABLE_PROPERTIES__PARALLEL, null, msgs);
			msgs = basicSetParallel(newParallel, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLE_PROPERTIES__PARALLEL, newParallel, newParallel));
	}

	@Override
	public boolean isCache() {
		return cache;
	}

	@Override
	public void setCache(boolean newCache) {
		boolean oldCache = cache;
		cache = newCache;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLE_PROPERTIES__CACHE, oldCache, cache));
	}

	@Override
	public boolean isRowMovement() {
		return rowMovement;
	}

	@Override
	public void setRowMovement(boolean newRowMovement) {
		boolean oldRowMovement = rowMovement;
		rowMovement = newRowMovement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLE_PROPERTIES__ROW_MOVEMENT, oldRowMovement, rowMovement));
	}

	@Override
	public boolean isMonitoring() {
		return monitoring;
	}

	@Override
	public void setMonitoring(boolean newMonitoring) {
		boolean oldMonitoring = monitoring;
		monitoring = newMonitoring;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLE_PROPERTIES__MONITORING, oldMonitoring, monitoring));
	}

	@Override
	public boolean isRowDependencies() {
		return rowDependencies;
	}

	@Override
	public void setRowDependencies(boolean newRowDependencies) {
		boolean oldRowDependencies = rowDependencies;
		rowDependencies = newRowDependencies;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLE_PROPERTIES__ROW_DEPENDENCIES, oldRowDependencies, rowDependencies));
	}

	@Override
	public boolean isCompression() {
		return compression;
	}

	@Override
	public void setCompression(boolean newCompression) {
		boolean oldCompression = compression;
		compression = newCompression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLE_PROPERTIES__COMPRESSION, oldCompression, compression));
	}

	@Override
	public EList<Trigger> getTriggers() {
		if (triggers == null) {
			triggers = new EObjectContainmentEList<Trigger>(Trigger.class, this, Oracle10gPackage.TABLE_PROPERTIES__TRIGGERS);
		}
		return triggers;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oracle10gPackage.TABLE_PROPERTIES__STORAGE_ATTRIBUTES:
				return basicSetStorageAttributes(null, msgs);
			case Oracle10gPackage.TABLE_PROPERTIES__PARALLEL:
				return basicSetParallel(null, msgs);
			case Oracle10gPackage.TABLE_PROPERTIES__TRIGGERS:
				return ((InternalEList<?>)getTriggers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oracle10gPackage.TABLE_PROPERTIES__TABLESPACE_NAME:
				return getTablespaceName();
			case Oracle10gPackage.TABLE_PROPERTIES__STORAGE_ATTRIBUTES:
				return getStorageAttributes();
			case Oracle10gPackage.TABLE_PROPERTIES__LOGGING:
				return isLogging();
			case Oracle10gPackage.TABLE_PROPERTIES__PARALLEL:
				return getParallel();
			case Oracle10gPackage.TABLE_PROPERTIES__CACHE:
				return isCache();
			case Oracle10gPackage.TABLE_PROPERTIES__ROW_MOVEMENT:
				return isRowMovement();
			case Oracle10gPackage.TABLE_PROPERTIES__MONITORING:
				return isMonitoring();
			case Oracle10gPackage.TABLE_PROPERTIES__ROW_DEPENDENCIES:
				return isRowDependencies();
			case Oracle10gPackage.TABLE_PROPERTIES__COMPRESSION:
				return isCompression();
			case Oracle10gPackage.TABLE_PROPERTIES__TRIGGERS:
				return getTriggers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oracle10gPackage.TABLE_PROPERTIES__TABLESPACE_NAME:
				setTablespaceName((String)newValue);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__STORAGE_ATTRIBUTES:
				setStorageAttributes((PhysicalStorageAttributes)newValue);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__LOGGING:
				setLogging((Boolean)newValue);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__PARALLEL:
				setParallel((ParallelAttributes)newValue);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__CACHE:
				setCache((Boolean)newValue);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__ROW_MOVEMENT:
				setRowMovement((Boolean)newValue);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__MONITORING:
				setMonitoring((Boolean)newValue);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__ROW_DEPENDENCIES:
				setRowDependencies((Boolean)newValue);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__COMPRESSION:
				setCompression((Boolean)newValue);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__TRIGGERS:
				getTriggers().clear();
				getTriggers().addAll((Collection<? extends Trigger>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.TABLE_PROPERTIES__TABLESPACE_NAME:
				setTablespaceName(TABLESPACE_NAME_EDEFAULT);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__STORAGE_ATTRIBUTES:
				setStorageAttributes((PhysicalStorageAttributes)null);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__LOGGING:
				setLogging(LOGGING_EDEFAULT);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__PARALLEL:
				setParallel((ParallelAttributes)null);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__CACHE:
				setCache(CACHE_EDEFAULT);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__ROW_MOVEMENT:
				setRowMovement(ROW_MOVEMENT_EDEFAULT);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__MONITORING:
				setMonitoring(MONITORING_EDEFAULT);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__ROW_DEPENDENCIES:
				setRowDependencies(ROW_DEPENDENCIES_EDEFAULT);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__COMPRESSION:
				setCompression(COMPRESSION_EDEFAULT);
				return;
			case Oracle10gPackage.TABLE_PROPERTIES__TRIGGERS:
				getTriggers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.TABLE_PROPERTIES__TABLESPACE_NAME:
				return TABLESPACE_NAME_EDEFAULT == null ? tablespaceName != null : !TABLESPACE_NAME_EDEFAULT.equals(tablespaceName);
			case Oracle10gPackage.TABLE_PROPERTIES__STORAGE_ATTRIBUTES:
				return storageAttributes != null;
			case Oracle10gPackage.TABLE_PROPERTIES__LOGGING:
				return logging != LOGGING_EDEFAULT;
			case Oracle10gPackage.TABLE_PROPERTIES__PARALLEL:
				return parallel != null;
			case Oracle10gPackage.TABLE_PROPERTIES__CACHE:
				return cache != CACHE_EDEFAULT;
			case Oracle10gPackage.TABLE_PROPERTIES__ROW_MOVEMENT:
				return rowMovement != ROW_MOVEMENT_EDEFAULT;
			case Oracle10gPackage.TABLE_PROPERTIES__MONITORING:
				return monitoring != MONITORING_EDEFAULT;
			case Oracle10gPackage.TABLE_PROPERTIES__ROW_DEPENDENCIES:
				return rowDependencies != ROW_DEPENDENCIES_EDEFAULT;
			case Oracle10gPackage.TABLE_PROPERTIES__COMPRESSION:
				return compression != COMPRESSION_EDEFAULT;
			case Oracle10gPackage.TABLE_PROPERTIES__TRIGGERS:
				return triggers != null && !triggers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tablespaceName: ");
		result.append(tablespaceName);
		result.append(", logging: ");
		result.append(logging);
		result.append(", cache: ");
		result.append(cache);
		result.append(", rowMovement: ");
		result.append(rowMovement);
		result.append(", monitoring: ");
		result.append(monitoring);
		result.append(", rowDependencies: ");
		result.append(rowDependencies);
		result.append(", compression: ");
		result.append(compression);
		result.append(')');
		return result.toString();
	}

} //TablePropertiesImpl
