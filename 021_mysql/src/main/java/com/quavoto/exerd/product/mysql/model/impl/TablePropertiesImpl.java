/*
 * Holds the MySQL-specific options of one table as an EMF model object and keeps every change
 * observable. Each scalar option lives in its own field that starts at a static default. Its
 * setter stores the new value and then, if listeners want it, sends a SET notification carrying
 * the old and new values. The enum setters turn null into the NONE default, while the String and
 * BigDecimal setters keep null as "no value". The reflective eGet, eSet, eUnset and eIsSet methods
 * map feature IDs from MySQLPackage onto the typed accessors. The tablespace and union-table
 * references resolve proxies, the partition and triggers are owned (contained) by this object, and
 * both lists are created on first access.
 */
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
	 * Protected, so only this package and subclasses can call it. A new instance has every option
	 * at its default, no tablespace or partition, and no list objects, since both lists are built
	 * on demand by their getters.
	 */
	protected TablePropertiesImpl() {
		super();
	}

	/**
	 * Names the metaclass for this object. The feature IDs in the switches below are numbered
	 * within this EClass, and any ID they do not match falls through to UUIDOwnerImpl.
	 */
	@Override
	protected EClass eStaticClass() {
		return MySQLPackage.Literals.TABLE_PROPERTIES;
	}

	@Override
	public Engine getEngine() {
		return engine;
	}

	/**
	 * Enum setter pattern, repeated for checksum, storage, insert method, delay key write, pack
	 * keys and row format. The value can never be null after the call, so eIsSet can test identity
	 * against the default.
	 */
	@Override
	public void setEngine(Engine newEngine) {
		// The previous value is captured before assignment so the notification can report it as
		// the old value.
		Engine oldEngine = engine;
		// Null is coerced to the default: with engine at some value X, setEngine(null) leaves
		// engine == NONE and notifies old X, new NONE.
		engine = newEngine == null ? ENGINE_EDEFAULT : newEngine;
		// eNotificationRequired is false when no adapters are attached or delivery is turned off,
		// so the notification object is only built when someone listens. A notification is sent
		// even if the new value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__ENGINE,
					oldEngine, engine));
	}

	@Override
	public String getCharacterSet() {
		return characterSet;
	}

	/**
	 * Plain attribute setter, with the same shape as collation, password, connection, the
	 * directories and the BigDecimal options. Null is stored as given, and eIsSet treats null as
	 * "not set".
	 */
	@Override
	public void setCharacterSet(String newCharacterSet) {
		String oldCharacterSet = characterSet;
		// No validation or trimming happens here; any string, including null, is stored as passed
		// and reported in the notification.
		characterSet = newCharacterSet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__CHARACTER_SET,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__COLLATION,
					oldCollation, collation));
	}

	@Override
	public Checksum getChecksum() {
		return checksum;
	}

	/**
	 * Like setEngine, a null argument stores CHECKSUM_EDEFAULT, so a reflective eSet of null on
	 * this feature ends up equal to an unset.
	 */
	@Override
	public void setChecksum(Checksum newChecksum) {
		Checksum oldChecksum = checksum;
		checksum = newChecksum == null ? CHECKSUM_EDEFAULT : newChecksum;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__CHECKSUM,
					oldChecksum, checksum));
	}

	@Override
	public String getPassword() {
		return password;
	}

	/**
	 * The value is kept as a plain field and toString includes it in its output alongside the
	 * other attributes.
	 */
	@Override
	public void setPassword(String newPassword) {
		String oldPassword = password;
		password = newPassword;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__PASSWORD,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__CONNECTION,
					oldConnection, connection));
	}

	/**
	 * Non-containment reference with proxy resolution. A tablespace that lives in another resource
	 * may first appear as a proxy, and this getter replaces it in place with the resolved object
	 * the first time it is read.
	 */
	@Override
	public Tablespace getTablespace() {
		// The null check must come first, since eIsProxy is called on the stored object. A value
		// that is not a proxy is returned untouched.
		if (tablespace != null && tablespace.eIsProxy()) {
			InternalEObject oldTablespace = (InternalEObject)tablespace;
			// eResolveProxy asks the containing resource set to load the target. If resolution
			// fails it returns the proxy itself, so the field keeps the same object.
			tablespace = (Tablespace)eResolveProxy(oldTablespace);
			// A RESOLVE notification is only sent when resolution produced a different object.
			// Listeners can then tell a proxy swap apart from a real SET by the user.
			if (tablespace != oldTablespace) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, MySQLPackage.TABLE_PROPERTIES__TABLESPACE, oldTablespace, tablespace));
			}
		}
		// This may still be a proxy if resolution failed. Callers should not assume eIsProxy() is
		// false on the result.
		return tablespace;
	}

	/**
	 * Returns the stored value without resolving, so a proxy comes back as is and no resource gets
	 * loaded. eGet uses it when called with resolve == false.
	 */
	public Tablespace basicGetTablespace() {
		return tablespace;
	}

	/**
	 * Assigns the reference directly with no inverse bookkeeping. The tablespace does not hold
	 * this object, and the new value may itself be an unresolved proxy.
	 */
	@Override
	public void setTablespace(Tablespace newTablespace) {
		Tablespace oldTablespace = tablespace;
		tablespace = newTablespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__TABLESPACE,
					oldTablespace, tablespace));
	}

	@Override
	public Storage getStorage() {
		return storage;
	}

	/**
	 * Same null-to-NONE coercion as setEngine, applied to storage.
	 */
	@Override
	public void setStorage(Storage newStorage) {
		Storage oldStorage = storage;
		// Example: setStorage(null) right after construction stores NONE again and still notifies
		// old NONE, new NONE.
		storage = newStorage == null ? STORAGE_EDEFAULT : newStorage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__STORAGE,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__DATA_DIRECTORY,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__INDEX_DIRECTORY,
					oldIndexDirectory, indexDirectory));
	}

	@Override
	public InsertMethod getInsertMethod() {
		return insertMethod;
	}

	/**
	 * Insert method follows the enum pattern, so null becomes INSERT_METHOD_EDEFAULT and eIsSet
	 * tests identity against it.
	 */
	@Override
	public void setInsertMethod(InsertMethod newInsertMethod) {
		InsertMethod oldInsertMethod = insertMethod;
		insertMethod = newInsertMethod == null ? INSERT_METHOD_EDEFAULT : newInsertMethod;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__INSERT_METHOD,
					oldInsertMethod, insertMethod));
	}

	@Override
	public DelayKeyWrite getDelayKeyWrite() {
		return delayKeyWrite;
	}

	/**
	 * Delay key write follows the enum pattern, so a null argument stores
	 * DELAY_KEY_WRITE_EDEFAULT.
	 */
	@Override
	public void setDelayKeyWrite(DelayKeyWrite newDelayKeyWrite) {
		DelayKeyWrite oldDelayKeyWrite = delayKeyWrite;
		delayKeyWrite = newDelayKeyWrite == null ? DELAY_KEY_WRITE_EDEFAULT : newDelayKeyWrite;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__DELAY_KEY_WRITE,
					oldDelayKeyWrite, delayKeyWrite));
	}

	@Override
	public BigDecimal getKeyBlockSize() {
		return keyBlockSize;
	}

	/**
	 * BigDecimal options (key block size, max rows, min rows, average row length, auto increment)
	 * accept any value, including negatives, fractions and null. No range is enforced here.
	 */
	@Override
	public void setKeyBlockSize(BigDecimal newKeyBlockSize) {
		BigDecimal oldKeyBlockSize = keyBlockSize;
		keyBlockSize = newKeyBlockSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__KEY_BLOCK_SIZE,
					oldKeyBlockSize, keyBlockSize));
	}

	@Override
	public PackKeys getPackKeys() {
		return packKeys;
	}

	/**
	 * Pack keys follows the enum pattern, so a null argument stores PACK_KEYS_EDEFAULT.
	 */
	@Override
	public void setPackKeys(PackKeys newPackKeys) {
		PackKeys oldPackKeys = packKeys;
		packKeys = newPackKeys == null ? PACK_KEYS_EDEFAULT : newPackKeys;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__PACK_KEYS,
					oldPackKeys, packKeys));
	}

	@Override
	public BigDecimal getMaxRows() {
		return maxRows;
	}

	/**
	 * Stores max rows as given. The code does not check it against min rows, so minRows > maxRows
	 * is allowed.
	 */
	@Override
	public void setMaxRows(BigDecimal newMaxRows) {
		BigDecimal oldMaxRows = maxRows;
		maxRows = newMaxRows;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__MAX_ROWS,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__MIN_ROWS,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__AVG_ROW_LENGTH,
					oldAvgRowLength, avgRowLength));
	}

	@Override
	public RowFormat getRowFormat() {
		return rowFormat;
	}

	/**
	 * Row format follows the enum pattern, so a null argument stores ROW_FORMAT_EDEFAULT.
	 */
	@Override
	public void setRowFormat(RowFormat newRowFormat) {
		RowFormat oldRowFormat = rowFormat;
		rowFormat = newRowFormat == null ? ROW_FORMAT_EDEFAULT : newRowFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__ROW_FORMAT,
					oldRowFormat, rowFormat));
	}

	/**
	 * Lazily creates the non-containment list of tables. Adding a table here does not change that
	 * table's container, and elements that are proxies are resolved when read through the list.
	 */
	@Override
	public EList<Table> getUnionTables() {
		// The list stays null until first requested, which is why eIsSet checks for null before
		// isEmpty instead of calling this getter.
		if (unionTables == null) {
			// The list is bound to this owner and feature ID, so add and remove operations fire
			// notifications for UNION_TABLES on this object.
			unionTables = new EObjectResolvingEList<Table>(Table.class, this, MySQLPackage.TABLE_PROPERTIES__UNION_TABLES);
		}
		return unionTables;
	}

	/**
	 * Containment reference with no proxy resolution. The stored partition is returned directly.
	 */
	@Override
	public Partition getPartition() {
		return partition;
	}

	/**
	 * Low-level half of setPartition. It swaps the field and queues a SET notification into msgs
	 * without touching the partition's own container link. Callers must already have done, or be
	 * in the middle of, the inverse side, and must dispatch the returned chain.
	 */
	public NotificationChain basicSetPartition(Partition newPartition, NotificationChain msgs) {
		Partition oldPartition = partition;
		// The field is changed before the notification is queued, so listeners that run later
		// during dispatch see the new partition.
		partition = newPartition;
		// When no one listens, msgs is passed back unchanged, possibly null, and setPartition
		// dispatches nothing extra.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__PARTITION, oldPartition, newPartition);
			// The first notification starts the chain itself, and later ones are added to it so
			// that everything fires together in one dispatch.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		// The chain holds notifications that may have come from eInverseRemove and eInverseAdd as
		// well as this one.
		return msgs;
	}

	/**
	 * Moves ownership of a partition. The old partition is detached from this container, the new
	 * one is attached (which also detaches it from any previous owner), the field is updated, and
	 * then all queued notifications fire at once.
	 */
	@Override
	public void setPartition(Partition newPartition) {
		// Identity comparison. Setting the same partition again skips all container changes and
		// only sends a SET notification whose old and new values are the same object.
		if (newPartition != partition) {
			NotificationChain msgs = null;
			// The feature number is passed as EOPPOSITE_FEATURE_BASE minus the feature ID, the EMF
			// encoding for a containment that has no opposite feature on the partition. The
			// partition uses it to clear its container link to this object.
			if (partition != null)
				msgs = ((InternalEObject)partition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MySQLPackage.TABLE_PROPERTIES__PARTITION, null, msgs);
			// Attaching the new partition sets this object as its container. If it belonged to
			// another container, that container's eInverseRemove runs first and nulls its own
			// reference.
			if (newPartition != null)
				msgs = ((InternalEObject)newPartition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MySQLPackage.TABLE_PROPERTIES__PARTITION, null, msgs);
			// The field is only changed after both inverse calls, so the container links and this
			// reference agree by the time notifications are sent.
			msgs = basicSetPartition(newPartition, msgs);
			// A single dispatch delivers every collected notification in order. Without it,
			// listeners would never hear about the removal, the addition or the set.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__PARTITION, newPartition, newPartition));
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
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.TABLE_PROPERTIES__AUTO_INCREMENT,
					oldAutoIncrement, autoIncrement));
	}

	/**
	 * Lazily creates the list of triggers this object contains. Adding a trigger makes this object
	 * its container and takes it out of whatever container held it before; removing one clears its
	 * container.
	 */
	@Override
	public EList<Trigger> getTriggers() {
		// As with union tables, the list is only created on demand, so a never-read triggers list
		// costs nothing and counts as unset.
		if (triggers == null) {
			// Containment list bound to the TRIGGERS feature ID, which eInverseRemove uses to
			// route a removal back into this list.
			triggers = new EObjectContainmentEList<Trigger>(Trigger.class, this, MySQLPackage.TABLE_PROPERTIES__TRIGGERS);
		}
		return triggers;
	}

	/**
	 * Called by EMF when a contained object leaves this container from the other side, for example
	 * when it is added to another container. Each case drops the local link without calling back
	 * into the object, which prevents endless back-and-forth calls.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MySQLPackage.TABLE_PROPERTIES__PARTITION:
				// Only the field is cleared through basicSetPartition. Calling setPartition(null)
				// here would call eInverseRemove on the partition again.
				return basicSetPartition(null, msgs);
			case MySQLPackage.TABLE_PROPERTIES__TRIGGERS:
				// basicRemove takes the trigger out of the list and queues a notification without
				// the inverse callback the normal remove would do.
				return ((InternalEList<?>)getTriggers()).basicRemove(otherEnd, msgs);
		}
		// Feature IDs not handled here, such as those below 4 that belong to UUIDOwnerImpl, are
		// left to the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read used by generic editors and serializers. Each feature ID maps to its typed
	 * getter, so the lazy list creation and proxy resolution happen here too.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MySQLPackage.TABLE_PROPERTIES__ENGINE:
				return getEngine();
			case MySQLPackage.TABLE_PROPERTIES__CHARACTER_SET:
				return getCharacterSet();
			case MySQLPackage.TABLE_PROPERTIES__COLLATION:
				return getCollation();
			case MySQLPackage.TABLE_PROPERTIES__CHECKSUM:
				return getChecksum();
			case MySQLPackage.TABLE_PROPERTIES__PASSWORD:
				return getPassword();
			case MySQLPackage.TABLE_PROPERTIES__CONNECTION:
				return getConnection();
			case MySQLPackage.TABLE_PROPERTIES__TABLESPACE:
				// With resolve true, the proxy-resolving getter may load another resource and send
				// a RESOLVE notification.
				if (resolve) return getTablespace();
				// With resolve false, the stored value is returned raw, which lets callers inspect
				// a reference without loading its target.
				return basicGetTablespace();
			case MySQLPackage.TABLE_PROPERTIES__STORAGE:
				return getStorage();
			case MySQLPackage.TABLE_PROPERTIES__DATA_DIRECTORY:
				return getDataDirectory();
			case MySQLPackage.TABLE_PROPERTIES__INDEX_DIRECTORY:
				return getIndexDirectory();
			case MySQLPackage.TABLE_PROPERTIES__INSERT_METHOD:
				return getInsertMethod();
			case MySQLPackage.TABLE_PROPERTIES__DELAY_KEY_WRITE:
				return getDelayKeyWrite();
			case MySQLPackage.TABLE_PROPERTIES__KEY_BLOCK_SIZE:
				return getKeyBlockSize();
			case MySQLPackage.TABLE_PROPERTIES__PACK_KEYS:
				return getPackKeys();
			case MySQLPackage.TABLE_PROPERTIES__MAX_ROWS:
				return getMaxRows();
			case MySQLPackage.TABLE_PROPERTIES__MIN_ROWS:
				return getMinRows();
			case MySQLPackage.TABLE_PROPERTIES__AVG_ROW_LENGTH:
				return getAvgRowLength();
			case MySQLPackage.TABLE_PROPERTIES__ROW_FORMAT:
				return getRowFormat();
			case MySQLPackage.TABLE_PROPERTIES__UNION_TABLES:
				return getUnionTables();
			case MySQLPackage.TABLE_PROPERTIES__PARTITION:
				return getPartition();
			case MySQLPackage.TABLE_PROPERTIES__AUTO_INCREMENT:
				return getAutoIncrement();
			case MySQLPackage.TABLE_PROPERTIES__TRIGGERS:
				return getTriggers();
		}
		// coreType makes no difference for this class's own features; it only matters for IDs
		// handled by the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The cast warnings come from the list cases, where newValue is assumed to be a collection of
	 * the right element type. Any other value throws ClassCastException at run time.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Reflective write. Each case delegates to the typed setter so that null coercion,
		// notifications and containment handling stay in one place.
		switch (featureID) {
			case MySQLPackage.TABLE_PROPERTIES__ENGINE:
				// The caller must pass an Engine. A null passes the cast and becomes NONE inside
				// setEngine.
				setEngine((Engine)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__CHARACTER_SET:
				setCharacterSet((String)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__COLLATION:
				setCollation((String)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__CHECKSUM:
				setChecksum((Checksum)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__PASSWORD:
				setPassword((String)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__CONNECTION:
				setConnection((String)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__TABLESPACE:
				setTablespace((Tablespace)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__STORAGE:
				setStorage((Storage)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__DATA_DIRECTORY:
				setDataDirectory((String)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__INDEX_DIRECTORY:
				setIndexDirectory((String)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__INSERT_METHOD:
				setInsertMethod((InsertMethod)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__DELAY_KEY_WRITE:
				setDelayKeyWrite((DelayKeyWrite)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__KEY_BLOCK_SIZE:
				setKeyBlockSize((BigDecimal)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__PACK_KEYS:
				setPackKeys((PackKeys)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__MAX_ROWS:
				setMaxRows((BigDecimal)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__MIN_ROWS:
				setMinRows((BigDecimal)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__AVG_ROW_LENGTH:
				setAvgRowLength((BigDecimal)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__ROW_FORMAT:
				setRowFormat((RowFormat)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__UNION_TABLES:
				// List features are replaced, not merged. The old contents are cleared first, so
				// after this call the list holds exactly the given elements in their order.
				getUnionTables().clear();
				// Getting the list again is harmless, because the first getUnionTables() call
				// above already created and cached it.
				getUnionTables().addAll((Collection<? extends Table>)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__PARTITION:
				setPartition((Partition)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__AUTO_INCREMENT:
				setAutoIncrement((BigDecimal)newValue);
				return;
			case MySQLPackage.TABLE_PROPERTIES__TRIGGERS:
				// Clearing the containment list takes the old triggers out of this container.
				// Adding the new ones then makes this object their container and removes them from
				// any previous one.
				getTriggers().clear();
				getTriggers().addAll((Collection<? extends Trigger>)newValue);
				return;
		}
		// IDs not matched above go to the superclass, which handles inherited features or rejects
		// unknown ones.
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature to its default through the normal setters, so listeners get a SET
	 * notification rather than a separate UNSET kind.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MySQLPackage.TABLE_PROPERTIES__ENGINE:
				// Going through setEngine rather than assigning the field keeps the notification
				// behaviour the same as a user-driven change.
				setEngine(ENGINE_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__CHARACTER_SET:
				setCharacterSet(CHARACTER_SET_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__COLLATION:
				setCollation(COLLATION_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__CHECKSUM:
				setChecksum(CHECKSUM_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__PASSWORD:
				setPassword(PASSWORD_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__CONNECTION:
				setConnection(CONNECTION_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__TABLESPACE:
				// The cast chooses the setTablespace overload for a null literal. A later eIsSet
				// returns false because the field is null.
				setTablespace((Tablespace)null);
				return;
			case MySQLPackage.TABLE_PROPERTIES__STORAGE:
				setStorage(STORAGE_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__DATA_DIRECTORY:
				setDataDirectory(DATA_DIRECTORY_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__INDEX_DIRECTORY:
				setIndexDirectory(INDEX_DIRECTORY_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__INSERT_METHOD:
				setInsertMethod(INSERT_METHOD_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__DELAY_KEY_WRITE:
				setDelayKeyWrite(DELAY_KEY_WRITE_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__KEY_BLOCK_SIZE:
				setKeyBlockSize(KEY_BLOCK_SIZE_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__PACK_KEYS:
				setPackKeys(PACK_KEYS_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__MAX_ROWS:
				setMaxRows(MAX_ROWS_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__MIN_ROWS:
				setMinRows(MIN_ROWS_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__AVG_ROW_LENGTH:
				setAvgRowLength(AVG_ROW_LENGTH_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__ROW_FORMAT:
				setRowFormat(ROW_FORMAT_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__UNION_TABLES:
				// Union tables are emptied but the list object stays, and eIsSet then reports
				// false because it tests isEmpty.
				getUnionTables().clear();
				return;
			case MySQLPackage.TABLE_PROPERTIES__PARTITION:
				// Goes through setPartition, so the current partition loses this object as its
				// container before the field becomes null.
				setPartition((Partition)null);
				return;
			case MySQLPackage.TABLE_PROPERTIES__AUTO_INCREMENT:
				setAutoIncrement(AUTO_INCREMENT_EDEFAULT);
				return;
			case MySQLPackage.TABLE_PROPERTIES__TRIGGERS:
				getTriggers().clear();
				return;
		}
		// Unmatched IDs are left to UUIDOwnerImpl.
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default. For lists this means non-empty, for
	 * references non-null, and for attributes not equal to the default.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MySQLPackage.TABLE_PROPERTIES__ENGINE:
				// Enums are compared by identity with NONE. An explicit setEngine(Engine.NONE)
				// therefore counts as not set, the same as never having set it.
				return engine != ENGINE_EDEFAULT;
			case MySQLPackage.TABLE_PROPERTIES__CHARACTER_SET:
				// The default is null, so the first branch applies: setCharacterSet("utf8") makes
				// this true and setCharacterSet(null) makes it false. The equals branch only
				// matters if the default were non-null.
				return CHARACTER_SET_EDEFAULT == null ? characterSet != null : !CHARACTER_SET_EDEFAULT.equals(characterSet);
			case MySQLPackage.TABLE_PROPERTIES__COLLATION:
				return COLLATION_EDEFAULT == null ? collation != null : !COLLATION_EDEFAULT.equals(collation);
			case MySQLPackage.TABLE_PROPERTIES__CHECKSUM:
				return checksum != CHECKSUM_EDEFAULT;
			case MySQLPackage.TABLE_PROPERTIES__PASSWORD:
				return PASSWORD_EDEFAULT == null ? password != null : !PASSWORD_EDEFAULT.equals(password);
			case MySQLPackage.TABLE_PROPERTIES__CONNECTION:
				return CONNECTION_EDEFAULT == null ? connection != null : !CONNECTION_EDEFAULT.equals(connection);
			case MySQLPackage.TABLE_PROPERTIES__TABLESPACE:
				// Tests the raw field and does not resolve, so an unresolved proxy still counts as
				// set.
				return tablespace != null;
			case MySQLPackage.TABLE_PROPERTIES__STORAGE:
				return storage != STORAGE_EDEFAULT;
			case MySQLPackage.TABLE_PROPERTIES__DATA_DIRECTORY:
				return DATA_DIRECTORY_EDEFAULT == null ? dataDirectory != null : !DATA_DIRECTORY_EDEFAULT.equals(dataDirectory);
			case MySQLPackage.TABLE_PROPERTIES__INDEX_DIRECTORY:
				return INDEX_DIRECTORY_EDEFAULT == null ? indexDirectory != null : !INDEX_DIRECTORY_EDEFAULT.equals(indexDirectory);
			case MySQLPackage.TABLE_PROPERTIES__INSERT_METHOD:
				return insertMethod != INSERT_METHOD_EDEFAULT;
			case MySQLPackage.TABLE_PROPERTIES__DELAY_KEY_WRITE:
				return delayKeyWrite != DELAY_KEY_WRITE_EDEFAULT;
			case MySQLPackage.TABLE_PROPERTIES__KEY_BLOCK_SIZE:
				return KEY_BLOCK_SIZE_EDEFAULT == null ? keyBlockSize != null : !KEY_BLOCK_SIZE_EDEFAULT.equals(keyBlockSize);
			case MySQLPackage.TABLE_PROPERTIES__PACK_KEYS:
				return packKeys != PACK_KEYS_EDEFAULT;
			case MySQLPackage.TABLE_PROPERTIES__MAX_ROWS:
				return MAX_ROWS_EDEFAULT == null ? maxRows != null : !MAX_ROWS_EDEFAULT.equals(maxRows);
			case MySQLPackage.TABLE_PROPERTIES__MIN_ROWS:
				return MIN_ROWS_EDEFAULT == null ? minRows != null : !MIN_ROWS_EDEFAULT.equals(minRows);
			case MySQLPackage.TABLE_PROPERTIES__AVG_ROW_LENGTH:
				return AVG_ROW_LENGTH_EDEFAULT == null ? avgRowLength != null : !AVG_ROW_LENGTH_EDEFAULT.equals(avgRowLength);
			case MySQLPackage.TABLE_PROPERTIES__ROW_FORMAT:
				return rowFormat != ROW_FORMAT_EDEFAULT;
			case MySQLPackage.TABLE_PROPERTIES__UNION_TABLES:
				// The null check avoids creating the list just to ask the question. A list that
				// was created but then emptied also counts as unset.
				return unionTables != null && !unionTables.isEmpty();
			case MySQLPackage.TABLE_PROPERTIES__PARTITION:
				return partition != null;
			case MySQLPackage.TABLE_PROPERTIES__AUTO_INCREMENT:
				return AUTO_INCREMENT_EDEFAULT == null ? autoIncrement != null : !AUTO_INCREMENT_EDEFAULT.equals(autoIncrement);
			case MySQLPackage.TABLE_PROPERTIES__TRIGGERS:
				return triggers != null && !triggers.isEmpty();
		}
		// Unmatched IDs are answered by UUIDOwnerImpl.
		return super.eIsSet(featureID);
	}

	/**
	 * Debug text listing the attribute values after the superclass's text. The tablespace, union
	 * tables, partition and triggers are not printed, so building the string never resolves
	 * proxies or walks contained objects.
	 */
	@Override
	public String toString() {
		// A proxy only reports the superclass's text, which in EMF includes its proxy URI. Its
		// fields are not meaningful until it is resolved.
		if (eIsProxy()) return super.toString();

		// Starts from the superclass output so the inherited identity information comes first.
		// Null values are appended as the text "null".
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
		// The closing parenthesis ends the list opened by " (engine: ". Example output tail:
		// "(engine: NONE, characterSet: null, ... autoIncrement: null)".
		result.append(')');
		return result.toString();
	}

} //TablePropertiesImpl
