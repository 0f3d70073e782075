package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.DomainIndex;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexColumnExpression;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexLogicalTypeEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexTypeEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexedObjectType;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.ParallelAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.PhysicalStorageAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.UniqueStatusEnum;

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
 * An implementation of the model object '<em><b>Index Properties</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#getIndexLogicalType <em>Index Logical Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#getIndexType <em>Index Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#getIndexedObjectType <em>Indexed Object Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#getUniqueness <em>Uniqueness</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#isCompression <em>Compression</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#getCompressColumns <em>Compress Columns</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#getTablespaceName <em>Tablespace Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#getStorageAttributes <em>Storage Attributes</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#isLogging <em>Logging</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#getParallel <em>Parallel</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#isMonitoring <em>Monitoring</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#isPartitioned <em>Partitioned</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#isGenerated <em>Generated</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#getDomainIndex <em>Domain Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#isComputeStatistics <em>Compute Statistics</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#isSorted <em>Sorted</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#isOnline <em>Online</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#getColumnExpressions <em>Column Expressions</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexPropertiesImpl#isFunctionBased <em>Function Based</em>}</li>
 * </ul>
 *
 * @generated
 */
public class IndexPropertiesImpl extends UUIDOwnerImpl implements IndexProperties {
	/**
	 * The default value of the '{@link #getIndexLogicalType() <em>Index Logical Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexLogicalType()
	 * @generated
	 * @ordered
	 */
	protected static final IndexLogicalTypeEnum INDEX_LOGICAL_TYPE_EDEFAULT = IndexLogicalTypeEnum.UNIQUE;

	/**
	 * The cached value of the '{@link #getIndexLogicalType() <em>Index Logical Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexLogicalType()
	 * @generated
	 * @ordered
	 */
	protected IndexLogicalTypeEnum indexLogicalType = INDEX_LOGICAL_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getIndexType() <em>Index Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexType()
	 * @generated
	 * @ordered
	 */
	protected static final IndexTypeEnum INDEX_TYPE_EDEFAULT = IndexTypeEnum.NORMAL;

	/**
	 * The cached value of the '{@link #getIndexType() <em>Index Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexType()
	 * @generated
	 * @ordered
	 */
	protected IndexTypeEnum indexType = INDEX_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getIndexedObjectType() <em>Indexed Object Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexedObjectType()
	 * @generated
	 * @ordered
	 */
	protected static final IndexedObjectType INDEXED_OBJECT_TYPE_EDEFAULT = IndexedObjectType.NEXT_OBJECT;

	/**
	 * The cached value of the '{@link #getIndexedObjectType() <em>Indexed Object Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexedObjectType()
	 * @generated
	 * @ordered
	 */
	protected IndexedObjectType indexedObjectType = INDEXED_OBJECT_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getUniqueness() <em>Uniqueness</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUniqueness()
	 * @generated
	 * @ordered
	 */
	protected static final UniqueStatusEnum UNIQUENESS_EDEFAULT = UniqueStatusEnum.UNIQUE;

	/**
	 * The cached value of the '{@link #getUniqueness() <em>Uniqueness</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUniqueness()
	 * @generated
	 * @ordered
	 */
	protected UniqueStatusEnum uniqueness = UNIQUENESS_EDEFAULT;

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
	 * The default value of the '{@link #getCompressColumns() <em>Compress Columns</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCompressColumns()
	 * @generated
	 * @ordered
	 */
	protected static final Integer COMPRESS_COLUMNS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCompressColumns() <em>Compress Columns</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCompressColumns()
	 * @generated
	 * @ordered
	 */
	protected Integer compressColumns = COMPRESS_COLUMNS_EDEFAULT;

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
	protected static final boolean LOGGING_EDEFAULT = false;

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
	 * The default value of the '{@link #isMonitoring() <em>Monitoring</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMonitoring()
	 * @generated
	 * @ordered
	 */
	protected static final boolean MONITORING_EDEFAULT = false;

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
	 * The default value of the '{@link #isPartitioned() <em>Partitioned</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPartitioned()
	 * @generated
	 * @ordered
	 */
	protected static final boolean PARTITIONED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPartitioned() <em>Partitioned</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPartitioned()
	 * @generated
	 * @ordered
	 */
	protected boolean partitioned = PARTITIONED_EDEFAULT;

	/**
	 * The default value of the '{@link #isGenerated() <em>Generated</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isGenerated()
	 * @generated
	 * @ordered
	 */
	protected static final boolean GENERATED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isGenerated() <em>Generated</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isGenerated()
	 * @generated
	 * @ordered
	 */
	protected boolean generated = GENERATED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDomainIndex() <em>Domain Index</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDomainIndex()
	 * @generated
	 * @ordered
	 */
	protected DomainIndex domainIndex;

	/**
	 * The default value of the '{@link #isComputeStatistics() <em>Compute Statistics</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isComputeStatistics()
	 * @generated
	 * @ordered
	 */
	protected static final boolean COMPUTE_STATISTICS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isComputeStatistics() <em>Compute Statistics</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isComputeStatistics()
	 * @generated
	 * @ordered
	 */
	protected boolean computeStatistics = COMPUTE_STATISTICS_EDEFAULT;

	/**
	 * The default value of the '{@link #isSorted() <em>Sorted</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSorted()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SORTED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isSorted() <em>Sorted</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSorted()
	 * @generated
	 * @ordered
	 */
	protected boolean sorted = SORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isOnline() <em>Online</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isOnline()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ONLINE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOnline() <em>Online</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isOnline()
	 * @generated
	 * @ordered
	 */
	protected boolean online = ONLINE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getColumnExpressions() <em>Column Expressions</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnExpressions()
	 * @generated
	 * @ordered
	 */
	protected EList<IndexColumnExpression> columnExpressions;

	/**
	 * The default value of the '{@link #isFunctionBased() <em>Function Based</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFunctionBased()
	 * @generated
	 * @ordered
	 */
	protected static final boolean FUNCTION_BASED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFunctionBased() <em>Function Based</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFunctionBased()
	 * @generated
	 * @ordered
	 */
	protected boolean functionBased = FUNCTION_BASED_EDEFAULT;

	protected IndexPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.INDEX_PROPERTIES;
	}

	public IndexLogicalTypeEnum getIndexLogicalType() {
		return indexLogicalType;
	}

	public void setIndexLogicalType(IndexLogicalTypeEnum newIndexLogicalType) {
		IndexLogicalTypeEnum oldIndexLogicalType = indexLogicalType;
		indexLogicalType = newIndexLogicalType == null ? INDEX_LOGICAL_TYPE_EDEFAULT : newIndexLogicalType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__INDEX_LOGICAL_TYPE, oldIndexLogicalType, indexLogicalType));
	}

	public IndexTypeEnum getIndexType() {
		return indexType;
	}

	public void setIndexType(IndexTypeEnum newIndexType) {
		IndexTypeEnum oldIndexType = indexType;
		indexType = newIndexType == null ? INDEX_TYPE_EDEFAULT : newIndexType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__INDEX_TYPE, oldIndexType, indexType));
	}

	public IndexedObjectType getIndexedObjectType() {
		return indexedObjectType;
	}

	public void setIndexedObjectType(IndexedObjectType newIndexedObjectType) {
		IndexedObjectType oldIndexedObjectType = indexedObjectType;
		indexedObjectType = newIndexedObjectType == null ? INDEXED_OBJECT_TYPE_EDEFAULT : newIndexedObjectType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__INDEXED_OBJECT_TYPE, oldIndexedObjectType, indexedObjectType));
	}

	public UniqueStatusEnum getUniqueness() {
		return uniqueness;
	}

	public void setUniqueness(UniqueStatusEnum newUniqueness) {
		UniqueStatusEnum oldUniqueness = uniqueness;
		uniqueness = newUniqueness == null ? UNIQUENESS_EDEFAULT : newUniqueness;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__UNIQUENESS, oldUniqueness, uniqueness));
	}

	public boolean isCompression() {
		return compression;
	}

	public void setCompression(boolean newCompression) {
		boolean oldCompression = compression;
		compression = newCompression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__COMPRESSION, oldCompression, compression));
	}

	public Integer getCompressColumns() {
		return compressColumns;
	}

	public void setCompressColumns(Integer newCompressColumns) {
		Integer oldCompressColumns = compressColumns;
		compressColumns = newCompressColumns;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__COMPRESS_COLUMNS, oldCompressColumns, compressColumns));
	}

	public String getTablespaceName() {
		return tablespaceName;
	}

	public void setTablespaceName(String newTablespaceName) {
		String oldTablespaceName = tablespaceName;
		tablespaceName = newTablespaceName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__TABLESPACE_NAME, oldTablespaceName, tablespaceName));
	}

	public PhysicalStorageAttributes getStorageAttributes() {
		return storageAttributes;
	}

	public NotificationChain basicSetStorageAttributes(PhysicalStorageAttributes newStorageAttributes, NotificationChain msgs) {
		PhysicalStorageAttributes oldStorageAttributes = storageAttributes;
		storageAttributes = newStorageAttributes;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__STORAGE_ATTRIBUTES, oldStorageAttributes, newStorageAttributes);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStorageAttributes(PhysicalStorageAttributes newStorageAttributes) {
		if (newStorageAttributes != storageAttributes) {
			NotificationChain msgs = null;
			if (storageAttributes != null)
				msgs = ((InternalEObject)storageAttributes).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.INDEX_PROPERTIES__STORAGE_ATTRIBUTES, null, msgs);
			if (newStorageAttributes != null)
				msgs = ((InternalEObject)newStorageAttributes).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.INDEX_PROPERTIES__STORAGE_ATTRIBUTES, null, msgs);
			msgs = basicSetStorageAttributes(newStorageAttributes, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__STORAGE_ATTRIBUTES, newStorageAttributes, newStorageAttributes));
	}

	public boolean isLogging() {
		return logging;
	}

	public void setLogging(boolean newLogging) {
		boolean oldLogging = logging;
		logging = newLogging;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__LOGGING, oldLogging, logging));
	}

	public ParallelAttributes getParallel() {
		return parallel;
	}

	public NotificationChain basicSetParallel(ParallelAttributes newParallel, NotificationChain msgs) {
		ParallelAttributes oldParallel = parallel;
		parallel = newParallel;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__PARALLEL, oldParallel, newParallel);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setParallel(ParallelAttributes newParallel) {
		if (newParallel != parallel) {
			NotificationChain msgs = null;
			if (parallel != null)
				msgs = ((InternalEObject)parallel).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.INDEX_PROPERTIES__PARALLEL, null, msgs);
			if (newParallel != null)
				msgs = ((InternalEObject)newParallel).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.INDEX_PROPERTIES__PARALLEL, null, msgs);
			msgs = basicSetParallel(newParallel, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__PARALLEL, newParallel, newParallel));
	}

	public boolean isMonitoring() {
		return monitoring;
	}

	public void setMonitoring(boolean newMonitoring) {
		boolean oldMonitoring = monitoring;
		monitoring = newMonitoring;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__MONITORING, oldMonitoring, monitoring));
	}

	public boolean isPartitioned() {
		return partitioned;
	}

	public void setPartitioned(boolean newPartitioned) {
		boolean oldPartitioned = partitioned;
		partitioned = newPartitioned;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__PARTITIONED, oldPartitioned, partitioned));
	}

	public boolean isGenerated() {
		return generated;
	}

	public void setGenerated(boolean newGenerated) {
		boolean oldGenerated = generated;
		generated = newGenerated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__GENERATED, oldGenerated, generated));
	}

	public DomainIndex getDomainIndex() {
		return domainIndex;
	}

	public NotificationChain basicSetDomainIndex(DomainIndex newDomainIndex, NotificationChain msgs) {
		DomainIndex oldDomainIndex = domainIndex;
		domainIndex = newDomainIndex;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__DOMAIN_INDEX, oldDomainIndex, newDomainIndex);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDomainIndex(DomainIndex newDomainIndex) {
		if (newDomainIndex != domainIndex) {
			NotificationChain msgs = null;
			if (domainIndex != null)
				msgs = ((InternalEObject)domainIndex).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.INDEX_PROPERTIES__DOMAIN_INDEX, null, msgs);
			if (newDomainIndex != null)
				msgs = ((InternalEObject)newDomainIndex).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.INDEX_PROPERTIES__DOMAIN_INDEX, null, msgs);
			msgs = basicSetDomainIndex(newDomainIndex, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__DOMAIN_INDEX, newDomainIndex, newDomainIndex));
	}

	public boolean isComputeStatistics() {
		return computeStatistics;
	}

	public void setComputeStatistics(boolean newComputeStatistics) {
		boolean oldComputeStatistics = computeStatistics;
		computeStatistics = newComputeStatistics;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__COMPUTE_STATISTICS, oldComputeStatistics, computeStatistics));
	}

	public boolean isSorted() {
		return sorted;
	}

	public void setSorted(boolean newSorted) {
		boolean oldSorted = sorted;
		sorted = newSorted;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__SORTED, oldSorted, sorted));
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean newOnline) {
		boolean oldOnline = online;
		online = newOnline;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__ONLINE, oldOnline, online));
	}

	public EList<IndexColumnExpression> getColumnExpressions() {
		if (columnExpressions == null) {
			columnExpressions = new EObjectContainmentEList<IndexColumnExpression>(IndexColumnExpression.class, this, Oracle10gPackage.INDEX_PROPERTIES__COLUMN_EXPRESSIONS);
		}
		return columnExpressions;
	}

	public boolean isFunctionBased() {
		return functionBased;
	}

	public void setFunctionBased(boolean newFunctionBased) {
		boolean oldFunctionBased = functionBased;
		functionBased = newFunctionBased;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_PROPERTIES__FUNCTION_BASED, oldFunctionBased, functionBased));
	}

	public ColumnGroup getColumnGroup() {
		throw new UnsupportedOperationException();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oracle10gPackage.INDEX_PROPERTIES__STORAGE_ATTRIBUTES:
				return basicSetStorageAttributes(null, msgs);
			case Oracle10gPackage.INDEX_PROPERTIES__PARALLEL:
				return basicSetParallel(null, msgs);
			case Oracle10gPackage.INDEX_PROPERTIES__DOMAIN_INDEX:
				return basicSetDomainIndex(null, msgs);
			case Oracle10gPackage.INDEX_PROPERTIES__COLUMN_EXPRESSIONS:
				return ((InternalEList<?>)getColumnExpressions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oracle10gPackage.INDEX_PROPERTIES__INDEX_LOGICAL_TYPE:
				return getIndexLogicalType();
			case Oracle10gPackage.INDEX_PROPERTIES__INDEX_TYPE:
				return getIndexType();
			case Oracle10gPackage.INDEX_PROPERTIES__INDEXED_OBJECT_TYPE:
				return getIndexedObjectType();
			case Oracle10gPackage.INDEX_PROPERTIES__UNIQUENESS:
				return getUniqueness();
			case Oracle10gPackage.INDEX_PROPERTIES__COMPRESSION:
				return isCompression();
			case Oracle10gPackage.INDEX_PROPERTIES__COMPRESS_COLUMNS:
				return getCompressColumns();
			case Oracle10gPackage.INDEX_PROPERTIES__TABLESPACE_NAME:
				return getTablespaceName();
			case Oracle10gPackage.INDEX_PROPERTIES__STORAGE_ATTRIBUTES:
				return getStorageAttributes();
			case Oracle10gPackage.INDEX_PROPERTIES__LOGGING:
				return isLogging();
			case Oracle10gPackage.INDEX_PROPERTIES__PARALLEL:
				return getParallel();
			case Oracle10gPackage.INDEX_PROPERTIES__MONITORING:
				return isMonitoring();
			case Oracle10gPackage.INDEX_PROPERTIES__PARTITIONED:
				return isPartitioned();
			case Oracle10gPackage.INDEX_PROPERTIES__GENERATED:
				return isGenerated();
			case Oracle10gPackage.INDEX_PROPERTIES__DOMAIN_INDEX:
				return getDomainIndex();
			case Oracle10gPackage.INDEX_PROPERTIES__COMPUTE_STATISTICS:
				return isComputeStatistics();
			case Oracle10gPackage.INDEX_PROPERTIES__SORTED:
				return isSorted();
			case Oracle10gPackage.INDEX_PROPERTIES__ONLINE:
				return isOnline();
			case Oracle10gPackage.INDEX_PROPERTIES__COLUMN_EXPRESSIONS:
				return getColumnExpressions();
			case Oracle10gPackage.INDEX_PROPERTIES__FUNCTION_BASED:
				return isFunctionBased();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oracle10gPackage.INDEX_PROPERTIES__INDEX_LOGICAL_TYPE:
				setIndexLogicalType((IndexLogicalTypeEnum)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__INDEX_TYPE:
				setIndexType((IndexTypeEnum)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__INDEXED_OBJECT_TYPE:
				setIndexedObjectType((IndexedObjectType)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__UNIQUENESS:
				setUniqueness((UniqueStatusEnum)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__COMPRESSION:
				setCompression((Boolean)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__COMPRESS_COLUMNS:
				setCompressColumns((Integer)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__TABLESPACE_NAME:
				setTablespaceName((String)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__STORAGE_ATTRIBUTES:
				setStorageAttributes((PhysicalStorageAttributes)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__LOGGING:
				setLogging((Boolean)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__PARALLEL:
				setParallel((ParallelAttributes)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__MONITORING:
				setMonitoring((Boolean)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__PARTITIONED:
				setPartitioned((Boolean)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__GENERATED:
				setGenerated((Boolean)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__DOMAIN_INDEX:
				setDomainIndex((DomainIndex)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__COMPUTE_STATISTICS:
				setComputeStatistics((Boolean)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__SORTED:
				setSorted((Boolean)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__ONLINE:
				setOnline((Boolean)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__COLUMN_EXPRESSIONS:
				getColumnExpressions().clear();
				getColumnExpressions().addAll((Collection<? extends IndexColumnExpression>)newValue);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__FUNCTION_BASED:
				setFunctionBased((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.INDEX_PROPERTIES__INDEX_LOGICAL_TYPE:
				setIndexLogicalType(INDEX_LOGICAL_TYPE_EDEFAULT);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__INDEX_TYPE:
				setIndexType(INDEX_TYPE_EDEFAULT);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__INDEXED_OBJECT_TYPE:
				setIndexedObjectType(INDEXED_OBJECT_TYPE_EDEFAULT);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__UNIQUENESS:
				setUniqueness(UNIQUENESS_EDEFAULT);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__COMPRESSION:
				setCompression(COMPRESSION_EDEFAULT);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__COMPRESS_COLUMNS:
				setCompressColumns(COMPRESS_COLUMNS_EDEFAULT);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__TABLESPACE_NAME:
				setTablespaceName(TABLESPACE_NAME_EDEFAULT);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__STORAGE_ATTRIBUTES:
				setStorageAttributes((PhysicalStorageAttributes)null);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__LOGGING:
				setLogging(LOGGING_EDEFAULT);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__PARALLEL:
				setParallel((ParallelAttributes)null);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__MONITORING:
				setMonitoring(MONITORING_EDEFAULT);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__PARTITIONED:
				setPartitioned(PARTITIONED_EDEFAULT);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__GENERATED:
				setGenerated(GENERATED_EDEFAULT);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__DOMAIN_INDEX:
				setDomainIndex((DomainIndex)null);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__COMPUTE_STATISTICS:
				setComputeStatistics(COMPUTE_STATISTICS_EDEFAULT);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__SORTED:
				setSorted(SORTED_EDEFAULT);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__ONLINE:
				setOnline(ONLINE_EDEFAULT);
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__COLUMN_EXPRESSIONS:
				getColumnExpressions().clear();
				return;
			case Oracle10gPackage.INDEX_PROPERTIES__FUNCTION_BASED:
				setFunctionBased(FUNCTION_BASED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.INDEX_PROPERTIES__INDEX_LOGICAL_TYPE:
				return indexLogicalType != INDEX_LOGICAL_TYPE_EDEFAULT;
			case Oracle10gPackage.INDEX_PROPERTIES__INDEX_TYPE:
				return indexType != INDEX_TYPE_EDEFAULT;
			case Oracle10gPackage.INDEX_PROPERTIES__INDEXED_OBJECT_TYPE:
				return indexedObjectType != INDEXED_OBJECT_TYPE_EDEFAULT;
			case Oracle10gPackage.INDEX_PROPERTIES__UNIQUENESS:
				return uniqueness != UNIQUENESS_EDEFAULT;
			case Oracle10gPackage.INDEX_PROPERTIES__COMPRESSION:
				return compression != COMPRESSION_EDEFAULT;
			case Oracle10gPackage.INDEX_PROPERTIES__COMPRESS_COLUMNS:
				return COMPRESS_COLUMNS_EDEFAULT == null ? compressColumns != null : !COMPRESS_COLUMNS_EDEFAULT.equals(compressColumns);
			case Oracle10gPackage.INDEX_PROPERTIES__TABLESPACE_NAME:
				return TABLESPACE_NAME_EDEFAULT == null ? tablespaceName != null : !TABLESPACE_NAME_EDEFAULT.equals(tablespaceName);
			case Oracle10gPackage.INDEX_PROPERTIES__STORAGE_ATTRIBUTES:
				return storageAttributes != null;
			case Oracle10gPackage.INDEX_PROPERTIES__LOGGING:
				return logging != LOGGING_EDEFAULT;
			case Oracle10gPackage.INDEX_PROPERTIES__PARALLEL:
				return parallel != null;
			case Oracle10gPackage.INDEX_PROPERTIES__MONITORING:
				return monitoring != MONITORING_EDEFAULT;
			case Oracle10gPackage.INDEX_PROPERTIES__PARTITIONED:
				return partitioned != PARTITIONED_EDEFAULT;
			case Oracle10gPackage.INDEX_PROPERTIES__GENERATED:
				return generated != GENERATED_EDEFAULT;
			case Oracle10gPackage.INDEX_PROPERTIES__DOMAIN_INDEX:
				return domainIndex != null;
			case Oracle10gPackage.INDEX_PROPERTIES__COMPUTE_STATISTICS:
				return computeStatistics != COMPUTE_STATISTICS_EDEFAULT;
			case Oracle10gPackage.INDEX_PROPERTIES__SORTED:
				return sorted != SORTED_EDEFAULT;
			case Oracle10gPackage.INDEX_PROPERTIES__ONLINE:
				return online != ONLINE_EDEFAULT;
			case Oracle10gPackage.INDEX_PROPERTIES__COLUMN_EXPRESSIONS:
				return columnExpressions != null && !columnExpressions.isEmpty();
			case Oracle10gPackage.INDEX_PROPERTIES__FUNCTION_BASED:
				return functionBased != FUNCTION_BASED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (indexLogicalType: ");
		result.append(indexLogicalType);
		result.append(", indexType: ");
		result.append(indexType);
		result.append(", indexedObjectType: ");
		result.append(indexedObjectType);
		result.append(", uniqueness: ");
		result.append(uniqueness);
		result.append(", compression: ");
		result.append(compression);
		result.append(", compressColumns: ");
		result.append(compressColumns);
		result.append(", tablespaceName: ");
		result.append(tablespaceName);
		result.append(", logging: ");
		result.append(logging);
		result.append(", monitoring: ");
		result.append(monitoring);
		result.append(", partitioned: ");
		result.append(partitioned);
		result.append(", generated: ");
		result.append(generated);
		result.append(", computeStatistics: ");
		result.append(computeStatistics);
		result.append(", sorted: ");
		result.append(sorted);
		result.append(", online: ");
		result.append(online);
		result.append(", functionBased: ");
		result.append(functionBased);
		result.append(')');
		return result.toString();
	}

} //IndexPropertiesImpl
