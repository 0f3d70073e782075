package com.quavoto.exerd.product.mysql.model.impl;

import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.mysql.model.Checksum;
import com.quavoto.exerd.product.mysql.model.DelayKeyWrite;
import com.quavoto.exerd.product.mysql.model.Engine;
import com.quavoto.exerd.product.mysql.model.InsertMethod;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.PackKeys;
import com.quavoto.exerd.product.mysql.model.Partition;
import com.quavoto.exerd.product.mysql.model.RowFormat;
import com.quavoto.exerd.product.mysql.model.Storage;
import com.quavoto.exerd.product.mysql.model.TableProperties;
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
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Table Properties</b></em>'.
 * <p>
 * The following features are implemented (feature IDs 4 to 25, in this order):
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getEngine <em>Engine</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getCharacterSet <em>Character Set</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getCollation <em>Collation</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getChecksum <em>Checksum</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getPassword <em>Password</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getConnection <em>Connection</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getTablespace <em>Tablespace</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getStorage <em>Storage</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getDataDirectory <em>Data Directory</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getIndexDirectory <em>Index Directory</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getInsertMethod <em>Insert Method</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getDelayKeyWrite <em>Delay Key Write</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getKeyBlockSize <em>Key Block Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getPackKeys <em>Pack Keys</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getMaxRows <em>Max Rows</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getMinRows <em>Min Rows</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getAvgRowLength <em>Avg Row Length</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getRowFormat <em>Row Format</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getUnionTables <em>Union Tables</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getPartition <em>Partition</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getAutoIncrement <em>Auto Increment</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.TablePropertiesImpl#getTriggers <em>Triggers</em>}</li>
 * </ul>
 */
public class TablePropertiesImpl extends UUIDOwnerImpl implements TableProperties {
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
	 * The default value of the '{@link #getCharacterSet() <em>Character Set</em>}' attribute.
	 * @see #getCharacterSet()
	 */
	protected static final String CHARACTER_SET_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCharacterSet() <em>Character Set</em>}' attribute.
	 * @see #getCharacterSet()
	 */
	protected String characterSet = CHARACTER_SET_EDEFAULT;

	/**
	 * The default value of the '{@link #getCollation() <em>Collation</em>}' attribute.
	 * @see #getCollation()
	 */
	protected static final String COLLATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCollation() <em>Collation</em>}' attribute.
	 * @see #getCollation()
	 */
	protected String collation = COLLATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getChecksum() <em>Checksum</em>}' attribute.
	 * @see #getChecksum()
	 */
	protected static final Checksum CHECKSUM_EDEFAULT = Checksum.NONE;

	/**
	 * The cached value of the '{@link #getChecksum() <em>Checksum</em>}' attribute.
	 * @see #getChecksum()
	 */
	protected Checksum checksum = CHECKSUM_EDEFAULT;

	/**
	 * The default value of the '{@link #getPassword() <em>Password</em>}' attribute.
	 * @see #getPassword()
	 */
	protected static final String PASSWORD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPassword() <em>Password</em>}' attribute.
	 * @see #getPassword()
	 */
	protected String password = PASSWORD_EDEFAULT;

	/**
	 * The default value of the '{@link #getConnection() <em>Connection</em>}' attribute.
	 * @see #getConnection()
	 */
	protected static final String CONNECTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConnection() <em>Connection</em>}' attribute.
	 * @see #getConnection()
	 */
	protected String connection = CONNECTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTablespace() <em>Tablespace</em>}' reference.
	 * @see #getTablespace()
	 */
	protected Tablespace tablespace;

	/**
	 * The default value of the '{@link #getStorage() <em>Storage</em>}' attribute.
	 * @see #getStorage()
	 */
	protected static final Storage STORAGE_EDEFAULT = Storage.NONE;

	/**
	 * The cached value of the '{@link #getStorage() <em>Storage</em>}' attribute.
	 * @see #getStorage()
	 */
	protected Storage storage = STORAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataDirectory() <em>Data Directory</em>}' attribute.
	 * @see #getDataDirectory()
	 */
	protected static final String DATA_DIRECTORY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataDirectory() <em>Data Directory</em>}' attribute.
	 * @see #getDataDirectory()
	 */
	protected String dataDirectory = DATA_DIRECTORY_EDEFAULT;

	/**
	 * The default value of the '{@link #getIndexDirectory() <em>Index Directory</em>}' attribute.
	 * @see #getIndexDirectory()
	 */
	protected static final String INDEX_DIRECTORY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIndexDirectory() <em>Index Directory</em>}' attribute.
	 * @see #getIndexDirectory()
	 */
	protected String indexDirectory = INDEX_DIRECTORY_EDEFAULT;

	/**
	 * The default value of the '{@link #getInsertMethod() <em>Insert Method</em>}' attribute.
	 * @see #getInsertMethod()
	 */
	protected static final InsertMethod INSERT_METHOD_EDEFAULT = InsertMethod.NONE;

	/**
	 * The cached value of the '{@link #getInsertMethod() <em>Insert Method</em>}' attribute.
	 * @see #getInsertMethod()
	 */
	protected InsertMethod insertMethod = INSERT_METHOD_EDEFAULT;

	/**
	 * The default value of the '{@link #getDelayKeyWrite() <em>Delay Key Write</em>}' attribute.
	 * @see #getDelayKeyWrite()
	 */
	protected static final DelayKeyWrite DELAY_KEY_WRITE_EDEFAULT = DelayKeyWrite.NONE;

	/**
	 * The cached value of the '{@link #getDelayKeyWrite() <em>Delay Key Write</em>}' attribute.
	 * @see #getDelayKeyWrite()
	 */
	protected DelayKeyWrite delayKeyWrite = DELAY_KEY_WRITE_EDEFAULT;

	/**
	 * The default value of the '{@link #getKeyBlockSize() <em>Key Block Size</em>}' attribute.
	 * @see #getKeyBlockSize()
	 */
	protected static final BigDecimal KEY_BLOCK_SIZE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKeyBlockSize() <em>Key Block Size</em>}' attribute.
	 * @see #getKeyBlockSize()
	 */
	protected BigDecimal keyBlockSize = KEY_BLOCK_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPackKeys() <em>Pack Keys</em>}' attribute.
	 * @see #getPackKeys()
	 */
	protected static final PackKeys PACK_KEYS_EDEFAULT = PackKeys.NONE;

	/**
	 * The cached value of the '{@link #getPackKeys() <em>Pack Keys</em>}' attribute.
	 * @see #getPackKeys()
	 */
	protected PackKeys packKeys = PACK_KEYS_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxRows() <em>Max Rows</em>}' attribute.
	 * @see #getMaxRows()
	 */
	protected static final BigDecimal MAX_ROWS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMaxRows() <em>Max Rows</em>}' attribute.
	 * @see #getMaxRows()
	 */
	protected BigDecimal maxRows = MAX_ROWS_EDEFAULT;

	/**
	 * The default value of the '{@link #getMinRows() <em>Min Rows</em>}' attribute.
	 * @see #getMinRows()
	 */
	protected static final BigDecimal MIN_ROWS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMinRows() <em>Min Rows</em>}' attribute.
	 * @see #getMinRows()
	 */
	protected BigDecimal minRows = MIN_ROWS_EDEFAULT;

	/**
	 * The default value of the '{@link #getAvgRowLength() <em>Avg Row Length</em>}' attribute.
	 * @see #getAvgRowLength()
	 */
	protected static final BigDecimal AVG_ROW_LENGTH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAvgRowLength() <em>Avg Row Length</em>}' attribute.
	 * @see #getAvgRowLength()
	 */
	protected BigDecimal avgRowLength = AVG_ROW_LENGTH_EDEFAULT;

	/**
	 * The default value of the '{@link #getRowFormat() <em>Row Format</em>}' attribute.
	 * @see #getRowFormat()
	 */
	protected static final RowFormat ROW_FORMAT_EDEFAULT = RowFormat.NONE;

	/**
	 * The cached value of the '{@link #getRowFormat() <em>Row Format</em>}' attribute.
	 * @see #getRowFormat()
	 */
	protected RowFormat rowFormat = ROW_FORMAT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUnionTables() <em>Union Tables</em>}' reference list.
	 * @see #getUnionTables()
	 */
	protected EList<Table> unionTables;

	/**
	 * The cached value of the '{@link #getPartition() <em>Partition</em>}' containment reference.
	 * @see #getPartition()
	 */
	protected Partition partition;

	/**
	 * The default value of the '{@link #getAutoIncrement() <em>Auto Increment</em>}' attribute.
	 * @see #getAutoIncrement()
	 */
	protected static final BigDecimal AUTO_INCREMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAutoIncrement() <em>Auto Increment</em>}' attribute.
	 * @see #getAutoIncrement()
	 */
	protected BigDecimal autoIncrement = AUTO_INCREMENT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTriggers() <em>Triggers</em>}' containment reference list.
	 * @see #getTriggers()
	 */
	protected EList<Trigger> triggers;

	/**
	 * Protected, so only subclasses or code in this package can construct an instance directly.
	 */
	protected TablePropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature IDs used throughout this class index into this EClass, so the two must stay
		// in step.
		return MySQLPackage.Literals.TABLE_PROPERTIES;
	}

	@Override
	public Engine getEngine() {
		return engine;
	}

	@Override
	public void setEngine(Engine newEngine) {
		Engine oldEngine = engine;
		// A null engine falls back to Engine.NONE. The field is therefore never null, and eIsSet
		// can compare it by identity with the default.
		engine = newEngine == null ? ENGINE_EDEFAULT : newEngine;
		// The SET notification is sent even when the new value equals the old one. The same holds
		// for every plain setter in this class.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					oldEngine, engine));
	}

	@Override
	public String getCharacterSet() {
		return characterSet;
	}

	@Override
	public void setCharacterSet(String newCharacterSet) {
		String oldCharacterSet = characterSet;
		// Null is accepted and stored as given. Because null is also the default, storing null
		// makes the feature read as unset. The other string attributes follow the same rule.
		characterSet = newCharacterSet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5,
					oldCharacterSet, characterSet));
	}

	@Override
	public String getCollation() {
		return collation;
	}

	@Override
	public void setCollation(String newCollation) {
		String oldCollation = collation;
		collation = newCollation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6,
					oldCollation, collation));
	}

	@Override
	public Checksum getChecksum() {
		return checksum;
	}

	@Override
	public void setChecksum(Checksum newChecksum) {
		Checksum oldChecksum = checksum;
		// A null checksum falls back to Checksum.NONE, so the field is never null.
		checksum = newChecksum == null ? CHECKSUM_EDEFAULT : newChecksum;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7,
					oldChecksum, checksum));
	}

	@Override
	public String getPassword() {
		return password;
	}

	@Override
	public void setPassword(String newPassword) {
		String oldPassword = password;
		password = newPassword;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8,
					oldPassword, password));
	}

	@Override
	public String getConnection() {
		return connection;
	}

	@Override
	public void setConnection(String newConnection) {
		String oldConnection = connection;
		connection = newConnection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9,
					oldConnection, connection));
	}

	@Override
	public Tablespace getTablespace() {
		// A proxy tablespace is replaced in the field by its resolved object on the first read
		// through this getter. RESOLVE is notified only when resolution returned a different
		// object. If the proxy cannot be resolved, the proxy itself stays stored and is returned.
		if (tablespace != null && tablespace.eIsProxy()) {
			InternalEObject oldTablespace = (InternalEObject)tablespace;
			tablespace = (Tablespace)eResolveProxy(oldTablespace);
			if (tablespace != oldTablespace) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldTablespace, tablespace));
			}
		}
		return tablespace;
	}

	/**
	 * Returns the stored reference without resolving it, so the result may still be a proxy. eGet
	 * uses this when its resolve flag is false.
	 */
	public Tablespace basicGetTablespace() {
		return tablespace;
	}

	@Override
	public void setTablespace(Tablespace newTablespace) {
		Tablespace oldTablespace = tablespace;
		// Unlike setPartition, this makes no inverse call, because the tablespace is a plain
		// reference and is not contained here.
		tablespace = newTablespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10,
					oldTablespace, tablespace));
	}

	@Override
	public Storage getStorage() {
		return storage;
	}

	@Override
	public void setStorage(Storage newStorage) {
		Storage oldStorage = storage;
		// A null storage falls back to Storage.NONE, so the field is never null.
		storage = newStorage == null ? STORAGE_EDEFAULT : newStorage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11,
					oldStorage, storage));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 12,
					oldDataDirectory, dataDirectory));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 13,
					oldIndexDirectory, indexDirectory));
	}

	@Override
	public InsertMethod getInsertMethod() {
		return insertMethod;
	}

	@Override
	public void setInsertMethod(InsertMethod newInsertMethod) {
		InsertMethod oldInsertMethod = insertMethod;
		// A null insert method falls back to InsertMethod.NONE, so the field is never null.
		insertMethod = newInsertMethod == null ? INSERT_METHOD_EDEFAULT : newInsertMethod;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14,
					oldInsertMethod, insertMethod));
	}

	@Override
	public DelayKeyWrite getDelayKeyWrite() {
		return delayKeyWrite;
	}

	@Override
	public void setDelayKeyWrite(DelayKeyWrite newDelayKeyWrite) {
		DelayKeyWrite oldDelayKeyWrite = delayKeyWrite;
		// A null delay key write falls back to DelayKeyWrite.NONE, so the field is never null.
		delayKeyWrite = newDelayKeyWrite == null ? DELAY_KEY_WRITE_EDEFAULT : newDelayKeyWrite;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15,
					oldDelayKeyWrite, delayKeyWrite));
	}

	@Override
	public BigDecimal getKeyBlockSize() {
		return keyBlockSize;
	}

	@Override
	public void setKeyBlockSize(BigDecimal newKeyBlockSize) {
		BigDecimal oldKeyBlockSize = keyBlockSize;
		// The BigDecimal is stored as given, and null means unset. The other number attributes
		// follow the same rule.
		keyBlockSize = newKeyBlockSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16,
					oldKeyBlockSize, keyBlockSize));
	}

	@Override
	public PackKeys getPackKeys() {
		return packKeys;
	}

	@Override
	public void setPackKeys(PackKeys newPackKeys) {
		PackKeys oldPackKeys = packKeys;
		// A null pack keys value falls back to PackKeys.NONE, so the field is never null.
		packKeys = newPackKeys == null ? PACK_KEYS_EDEFAULT : newPackKeys;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17,
					oldPackKeys, packKeys));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 18,
					oldMaxRows, maxRows));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 19,
					oldMinRows, minRows));
	}

	@Override
	public BigDecimal getAvgRowLength() {
		return avgRowLength;
	}

	@Override
	public void setAvgRowLength(BigDecimal newAvgRowLength) {
		BigDecimal oldAvgRowLength = avgRowLength;
		avgRowLength = newAvgRowLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20,
					oldAvgRowLength, avgRowLength));
	}

	@Override
	public RowFormat getRowFormat() {
		return rowFormat;
	}

	@Override
	public void setRowFormat(RowFormat newRowFormat) {
		RowFormat oldRowFormat = rowFormat;
		// A null row format falls back to RowFormat.NONE, so the field is never null.
		rowFormat = newRowFormat == null ? ROW_FORMAT_EDEFAULT : newRowFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21,
					oldRowFormat, rowFormat));
	}

	@Override
	public EList<Table> getUnionTables() {
		if (unionTables == null) {
			// The list is created on first access and bound to feature 22. It does not contain its
			// tables, so adding a table here leaves that table's container unchanged. Proxies in
			// the list are resolved when elements are read.
			unionTables = new EObjectResolvingEList<Table>(Table.class, this, 22);
		}
		return unionTables;
	}

	@Override
	public Partition getPartition() {
		return partition;
	}

	/**
	 * Changes only the field. Neither the old nor the new partition receives an inverse add or
	 * remove call here. The notification is appended to msgs, or becomes the chain if msgs is
	 * null. The caller must dispatch the returned chain, otherwise no listener hears about the
	 * change.
	 */
	public NotificationChain basicSetPartition(Partition newPartition, NotificationChain msgs) {
		Partition oldPartition = partition;
		partition = newPartition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 23, oldPartition, newPartition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPartition(Partition newPartition) {
		// Replacing the partition is a containment move. The old partition is detached, the new
		// one attached, and then the field is changed. All notifications from these steps go into
		// one chain, which is dispatched once at the end, so listeners only run after the child
		// side and this field agree. Setting the same partition again changes nothing, but it
		// still sends a SET notification whose old and new values are equal.
		if (newPartition != partition) {
			NotificationChain msgs = null;
			if (partition != null)
				msgs = ((InternalEObject)partition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 23, null, msgs);
			if (newPartition != null)
				msgs = ((InternalEObject)newPartition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 23, null, msgs);
			msgs = basicSetPartition(newPartition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, newPartition, newPartition));
	}

	@Override
	public BigDecimal getAutoIncrement() {
		return autoIncrement;
	}

	@Override
	public void setAutoIncrement(BigDecimal newAutoIncrement) {
		BigDecimal oldAutoIncrement = autoIncrement;
		autoIncrement = newAutoIncrement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24,
					oldAutoIncrement, autoIncrement));
	}

	@Override
	public EList<Trigger> getTriggers() {
		if (triggers == null) {
			// The list is created on first access and bound to feature 25. Adding a trigger makes
			// this object its container and removes it from any previous container. Removing a
			// trigger detaches it.
			triggers = new EObjectContainmentEList<Trigger>(Trigger.class, this, 25);
		}
		return triggers;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 23:
				return basicSetPartition(null, msgs);
			case 25:
				return ((InternalEList<?>)getTriggers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs 4 to 25 must match the order of the features in the package metadata for
		// this class. Any other ID is passed to the superclass.
		switch (featureID) {
			case 4:
				return getEngine();
			case 5:
				return getCharacterSet();
			case 6:
				return getCollation();
			case 7:
				return getChecksum();
			case 8:
				return getPassword();
			case 9:
				return getConnection();
			case 10:
				// With resolve false the raw reference is returned, so a proxy tablespace stays
				// unresolved.
				if (resolve) return getTablespace();
				return basicGetTablespace();
			case 11:
				return getStorage();
			case 12:
				return getDataDirectory();
			case 13:
				return getIndexDirectory();
			case 14:
				return getInsertMethod();
			case 15:
				return getDelayKeyWrite();
			case 16:
				return getKeyBlockSize();
			case 17:
				return getPackKeys();
			case 18:
				return getMaxRows();
			case 19:
				return getMinRows();
			case 20:
				return getAvgRowLength();
			case 21:
				return getRowFormat();
			case 22:
				return getUnionTables();
			case 23:
				return getPartition();
			case 24:
				return getAutoIncrement();
			case 25:
				return getTriggers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setEngine((Engine)newValue);
				return;
			case 5:
				setCharacterSet((String)newValue);
				return;
			case 6:
				setCollation((String)newValue);
				return;
			case 7:
				setChecksum((Checksum)newValue);
				return;
			case 8:
				setPassword((String)newValue);
				return;
			case 9:
				setConnection((String)newValue);
				return;
			case 10:
				setTablespace((Tablespace)newValue);
				return;
			case 11:
				setStorage((Storage)newValue);
				return;
			case 12:
				setDataDirectory((String)newValue);
				return;
			case 13:
				setIndexDirectory((String)newValue);
				return;
			case 14:
				setInsertMethod((InsertMethod)newValue);
				return;
			case 15:
				setDelayKeyWrite((DelayKeyWrite)newValue);
				return;
			case 16:
				setKeyBlockSize((BigDecimal)newValue);
				return;
			case 17:
				setPackKeys((PackKeys)newValue);
				return;
			case 18:
				setMaxRows((BigDecimal)newValue);
				return;
			case 19:
				setMinRows((BigDecimal)newValue);
				return;
			case 20:
				setAvgRowLength((BigDecimal)newValue);
				return;
			case 21:
				setRowFormat((RowFormat)newValue);
				return;
			case 22:
				// Replaces the whole list by clearing it and then adding all elements. newValue
				// must be a Collection of Table, otherwise the cast fails. A null newValue makes
				// addAll throw after the list has already been cleared.
				getUnionTables().clear();
				getUnionTables().addAll((Collection<? extends Table>)newValue);
				return;
			case 23:
				setPartition((Partition)newValue);
				return;
			case 24:
				setAutoIncrement((BigDecimal)newValue);
				return;
			case 25:
				// Clearing first detaches the current triggers from this object, and only then are
				// the new ones attached. A null newValue throws after the clear.
				getTriggers().clear();
				getTriggers().addAll((Collection<? extends Trigger>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each feature returns to its default: NONE for enums, null for strings, numbers and the
		// tablespace, and an empty list for the two lists. Unsetting the partition detaches it
		// from this object.
		switch (featureID) {
			case 4:
				setEngine(ENGINE_EDEFAULT);
				return;
			case 5:
				setCharacterSet(CHARACTER_SET_EDEFAULT);
				return;
			case 6:
				setCollation(COLLATION_EDEFAULT);
				return;
			case 7:
				setChecksum(CHECKSUM_EDEFAULT);
				return;
			case 8:
				setPassword(PASSWORD_EDEFAULT);
				return;
			case 9:
				setConnection(CONNECTION_EDEFAULT);
				return;
			case 10:
				setTablespace((Tablespace)null);
				return;
			case 11:
				setStorage(STORAGE_EDEFAULT);
				return;
			case 12:
				setDataDirectory(DATA_DIRECTORY_EDEFAULT);
				return;
			case 13:
				setIndexDirectory(INDEX_DIRECTORY_EDEFAULT);
				return;
			case 14:
				setInsertMethod(INSERT_METHOD_EDEFAULT);
				return;
			case 15:
				setDelayKeyWrite(DELAY_KEY_WRITE_EDEFAULT);
				return;
			case 16:
				setKeyBlockSize(KEY_BLOCK_SIZE_EDEFAULT);
				return;
			case 17:
				setPackKeys(PACK_KEYS_EDEFAULT);
				return;
			case 18:
				setMaxRows(MAX_ROWS_EDEFAULT);
				return;
			case 19:
				setMinRows(MIN_ROWS_EDEFAULT);
				return;
			case 20:
				setAvgRowLength(AVG_ROW_LENGTH_EDEFAULT);
				return;
			case 21:
				setRowFormat(ROW_FORMAT_EDEFAULT);
				return;
			case 22:
				getUnionTables().clear();
				return;
			case 23:
				setPartition((Partition)null);
				return;
			case 24:
				setAutoIncrement(AUTO_INCREMENT_EDEFAULT);
				return;
			case 25:
				getTriggers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A list counts as set only when it exists and is non-empty, so a cleared list reads the
		// same as one that was never created. Enum fields are compared by identity with NONE.
		// Strings and numbers have a null default, so any non-null value counts as set.
		switch (featureID) {
			case 4:
				return engine != ENGINE_EDEFAULT;
			case 5:
				return CHARACTER_SET_EDEFAULT == null ? characterSet != null : !CHARACTER_SET_EDEFAULT.equals(characterSet);
			case 6:
				return COLLATION_EDEFAULT == null ? collation != null : !COLLATION_EDEFAULT.equals(collation);
			case 7:
				return checksum != CHECKSUM_EDEFAULT;
			case 8:
				return PASSWORD_EDEFAULT == null ? password != null : !PASSWORD_EDEFAULT.equals(password);
			case 9:
				return CONNECTION_EDEFAULT == null ? connection != null : !CONNECTION_EDEFAULT.equals(connection);
			case 10:
				return tablespace != null;
			case 11:
				return storage != STORAGE_EDEFAULT;
			case 12:
				return DATA_DIRECTORY_EDEFAULT == null ? dataDirectory != null : !DATA_DIRECTORY_EDEFAULT.equals(dataDirectory);
			case 13:
				return INDEX_DIRECTORY_EDEFAULT == null ? indexDirectory != null : !INDEX_DIRECTORY_EDEFAULT.equals(indexDirectory);
			case 14:
				return insertMethod != INSERT_METHOD_EDEFAULT;
			case 15:
				return delayKeyWrite != DELAY_KEY_WRITE_EDEFAULT;
			case 16:
				return KEY_BLOCK_SIZE_EDEFAULT == null ? keyBlockSize != null : !KEY_BLOCK_SIZE_EDEFAULT.equals(keyBlockSize);
			case 17:
				return packKeys != PACK_KEYS_EDEFAULT;
			case 18:
				return MAX_ROWS_EDEFAULT == null ? maxRows != null : !MAX_ROWS_EDEFAULT.equals(maxRows);
			case 19:
				return MIN_ROWS_EDEFAULT == null ? minRows != null : !MIN_ROWS_EDEFAULT.equals(minRows);
			case 20:
				return AVG_ROW_LENGTH_EDEFAULT == null ? avgRowLength != null : !AVG_ROW_LENGTH_EDEFAULT.equals(avgRowLength);
			case 21:
				return rowFormat != ROW_FORMAT_EDEFAULT;
			case 22:
				return unionTables != null && !unionTables.isEmpty();
			case 23:
				return partition != null;
			case 24:
				return AUTO_INCREMENT_EDEFAULT == null ? autoIncrement != null : !AUTO_INCREMENT_EDEFAULT.equals(autoIncrement);
			case 25:
				return triggers != null && !triggers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, since its attributes hold no loaded data. The
		// tablespace, union tables, partition and triggers are never printed; only the attributes
		// are.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (engine: ");
		result.append(engine);
		result.append(", characterSet: ");
		result.append(characterSet);
		result.append(", collation: ");
		result.append(collation);
		result.append(", checksum: ");
		result.append(checksum);
		result.append(", password: ");
		result.append(password);
		result.append(", connection: ");
		result.append(connection);
		result.append(", storage: ");
		result.append(storage);
		result.append(", dataDirectory: ");
		result.append(dataDirectory);
		result.append(", indexDirectory: ");
		result.append(indexDirectory);
		result.append(", insertMethod: ");
		result.append(insertMethod);
		result.append(", delayKeyWrite: ");
		result.append(delayKeyWrite);
		result.append(", keyBlockSize: ");
		result.append(keyBlockSize);
		result.append(", packKeys: ");
		result.append(packKeys);
		result.append(", maxRows: ");
		result.append(maxRows);
		result.append(", minRows: ");
		result.append(minRows);
		result.append(", avgRowLength: ");
		result.append(avgRowLength);
		result.append(", rowFormat: ");
		result.append(rowFormat);
		result.append(", autoIncrement: ");
		result.append(autoIncrement);
		result.append(')');
		return result.toString();
	}

} //TablePropertiesImpl
