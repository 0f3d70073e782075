package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.Assembly;
import com.quavoto.exerd.product.sqlserver.model.core.CompatibilityLevelEnum;
import com.quavoto.exerd.product.sqlserver.model.core.DataSpace;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseUser;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class DatabasePropertiesImpl extends UUIDOwnerImpl implements DatabaseProperties {
	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}' attribute. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComment()
	 * @generated
	 * @ordered
	 */
	protected static final String COMMENT_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComment()
	 * @generated
	 * @ordered
	 */
	protected String comment = COMMENT_EDEFAULT;
	/**
	 * The cached value of the '{@link #getFileGroups() <em>File Groups</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getFileGroups()
	 * @generated
	 * @ordered
	 */
	protected EList<FileGroup> fileGroups;
	/**
	 * The cached value of the '{@link #getLogFiles() <em>Log Files</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getLogFiles()
	 * @generated
	 * @ordered
	 */
	protected EList<DatabaseFile> logFiles;
	/**
	 * The default value of the '{@link #getCollationName() <em>Collation Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getCollationName()
	 * @generated
	 * @ordered
	 */
	protected static final String COLLATION_NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getCollationName() <em>Collation Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getCollationName()
	 * @generated
	 * @ordered
	 */
	protected String collationName = COLLATION_NAME_EDEFAULT;
	/**
	 * The default value of the '{@link #getOwnerName() <em>Owner Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getOwnerName()
	 * @generated
	 * @ordered
	 */
	protected static final String OWNER_NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getOwnerName() <em>Owner Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getOwnerName()
	 * @generated
	 * @ordered
	 */
	protected String ownerName = OWNER_NAME_EDEFAULT;
	/**
	 * The default value of the '{@link #getCompatibilityLevel() <em>Compatibility Level</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getCompatibilityLevel()
	 * @generated
	 * @ordered
	 */
	protected static final CompatibilityLevelEnum COMPATIBILITY_LEVEL_EDEFAULT = CompatibilityLevelEnum.UNKNOWN;
	/**
	 * The cached value of the '{@link #getCompatibilityLevel() <em>Compatibility Level</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getCompatibilityLevel()
	 * @generated
	 * @ordered
	 */
	protected CompatibilityLevelEnum compatibilityLevel = COMPATIBILITY_LEVEL_EDEFAULT;
	/**
	 * The cached value of the '{@link #getPartitionFunctions() <em>Partition Functions</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getPartitionFunctions()
	 * @generated
	 * @ordered
	 */
	protected EList<PartitionFunction> partitionFunctions;
	/**
	 * The cached value of the '{@link #getPartitionSchemas() <em>Partition Schemas</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getPartitionSchemas()
	 * @generated
	 * @ordered
	 */
	protected EList<PartitionSchema> partitionSchemas;
	/**
	 * The cached value of the '{@link #getAssemblies() <em>Assemblies</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getAssemblies()
	 * @generated
	 * @ordered
	 */
	protected EList<Assembly> assemblies;
	/**
	 * The cached value of the '{@link #getDatabaseUsers() <em>Database Users</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDatabaseUsers()
	 * @generated
	 * @ordered
	 */
	protected EList<DatabaseUser> databaseUsers;
	/**
	 * The cached value of the '{@link #getFileStreamFileGroups() <em>File Stream File
	 * Groups</em>}' containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getFileStreamFileGroups()
	 * @generated
	 * @ordered
	 */
	protected EList<FileGroup> fileStreamFileGroups;
	/**
	 * The cached value of the '{@link #getXmlSchemaCollection() <em>Xml Schema Collection</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getXmlSchemaCollection()
	 * @generated
	 * @ordered
	 */
	protected EList<XmlSchemaCollection> xmlSchemaCollection;
	/**
	 * The cached value of the '{@link #getTriggers() <em>Triggers</em>}' containment reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTriggers()
	 * @generated
	 * @ordered
	 */
	protected EList<Trigger> triggers;

	protected DatabasePropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.DATABASE_PROPERTIES;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_PROPERTIES__COMMENT, oldComment, comment));
	}

	@Override
	public EList<FileGroup> getFileGroups() {
		if (fileGroups == null) {
			fileGroups = new EObjectContainmentEList<FileGroup>(FileGroup.class, this, SqlServerPackage.DATABASE_PROPERTIES__FILE_GROUPS);
		}
		return fileGroups;
	}

	@Override
	public EList<DatabaseFile> getLogFiles() {
		if (logFiles == null) {
			logFiles = new EObjectContainmentEList<DatabaseFile>(DatabaseFile.class, this, SqlServerPackage.DATABASE_PROPERTIES__LOG_FILES);
		}
		return logFiles;
	}

	@Override
	public String getCollationName() {
		return collationName;
	}

	@Override
	public void setCollationName(String newCollationName) {
		String oldCollationName = collationName;
		collationName = newCollationName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_PROPERTIES__COLLATION_NAME, oldCollationName, collationName));
	}

	@Override
	public String getOwnerName() {
		return ownerName;
	}

	@Override
	public void setOwnerName(String newOwnerName) {
		String oldOwnerName = ownerName;
		ownerName = newOwnerName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_PROPERTIES__OWNER_NAME, oldOwnerName, ownerName));
	}

	@Override
	public CompatibilityLevelEnum getCompatibilityLevel() {
		return compatibilityLevel;
	}

	@Override
	public void setCompatibilityLevel(CompatibilityLevelEnum newCompatibilityLevel) {
		CompatibilityLevelEnum oldCompatibilityLevel = compatibilityLevel;
		compatibilityLevel = newCompatibilityLevel == null ? COMPATIBILITY_LEVEL_EDEFAULT : newCompatibilityLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_PROPERTIES__COMPATIBILITY_LEVEL, oldCompatibilityLevel, compatibilityLevel));
	}

	@Override
	public EList<PartitionFunction> getPartitionFunctions() {
		if (partitionFunctions == null) {
			partitionFunctions = new EObjectContainmentEList<PartitionFunction>(PartitionFunction.class, this, SqlServerPackage.DATABASE_PROPERTIES__PARTITION_FUNCTIONS);
		}
		return partitionFunctions;
	}

	@Override
	public EList<PartitionSchema> getPartitionSchemas() {
		if (partitionSchemas == null) {
			partitionSchemas = new EObjectContainmentEList<PartitionSchema>(PartitionSchema.class, this, SqlServerPackage.DATABASE_PROPERTIES__PARTITION_SCHEMAS);
		}
		return partitionSchemas;
	}

	@Override
	public EList<Assembly> getAssemblies() {
		if (assemblies == null) {
			assemblies = new EObjectContainmentEList<Assembly>(Assembly.class, this, SqlServerPackage.DATABASE_PROPERTIES__ASSEMBLIES);
		}
		return assemblies;
	}

	@Override
	public EList<DatabaseUser> getDatabaseUsers() {
		if (databaseUsers == null) {
			databaseUsers = new EObjectContainmentEList<DatabaseUser>(DatabaseUser.class, this, SqlServerPackage.DATABASE_PROPERTIES__DATABASE_USERS);
		}
		return databaseUsers;
	}

	@Override
	public EList<FileGroup> getFileStreamFileGroups() {
		if (fileStreamFileGroups == null) {
			fileStreamFileGroups = new EObjectContainmentEList<FileGroup>(FileGroup.class, this, SqlServerPackage.DATABASE_PROPERTIES__FILE_STREAM_FILE_GROUPS);
		}
		return fileStreamFileGroups;
	}

	@Override
	public EList<XmlSchemaCollection> getXmlSchemaCollection() {
		if (xmlSchemaCollection == null) {
			xmlSchemaCollection = new EObjectContainmentEList<XmlSchemaCollection>(XmlSchemaCollection.class, this, SqlServerPackage.DATABASE_PROPERTIES__XML_SCHEMA_COLLECTION);
		}
		return xmlSchemaCollection;
	}

	@Override
	public EList<Trigger> getTriggers() {
		if (triggers == null) {
			triggers = new EObjectContainmentEList<Trigger>(Trigger.class, this, SqlServerPackage.DATABASE_PROPERTIES__TRIGGERS);
		}
		return triggers;
	}

	/**
	 * Returns an unmodifiable snapshot of the file groups, partition schemas and
	 * file stream file groups.
	 */
	@Override
	public EList<DataSpace> getDataSpaces() {
		EList<DataSpace> dataSpaces = null;
		List<DataSpace> delegate = new ArrayList<DataSpace>();
		delegate.addAll(this.getFileGroups());
		delegate.addAll(this.getPartitionSchemas());
		delegate.addAll(this.getFileStreamFileGroups());

		dataSpaces = new BasicEList.UnmodifiableEList<DataSpace>(delegate.size(), delegate.toArray());

		return dataSpaces;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case SqlServerPackage.DATABASE_PROPERTIES__FILE_GROUPS:
				return ((InternalEList<?>)getFileGroups()).basicRemove(otherEnd, msgs);
			case SqlServerPackage.DATABASE_PROPERTIES__LOG_FILES:
				return ((InternalEList<?>)getLogFiles()).basicRemove(otherEnd, msgs);
			case SqlServerPackage.DATABASE_PROPERTIES__PARTITION_FUNCTIONS:
				return ((InternalEList<?>)getPartitionFunctions()).basicRemove(otherEnd, msgs);
			case SqlServerPackage.DATABASE_PROPERTIES__PARTITION_SCHEMAS:
				return ((InternalEList<?>)getPartitionSchemas()).basicRemove(otherEnd, msgs);
			case SqlServerPackage.DATABASE_PROPERTIES__ASSEMBLIES:
				return ((InternalEList<?>)getAssemblies()).basicRemove(otherEnd, msgs);
			case SqlServerPackage.DATABASE_PROPERTIES__DATABASE_USERS:
				return ((InternalEList<?>)getDatabaseUsers()).basicRemove(otherEnd, msgs);
			case SqlServerPackage.DATABASE_PROPERTIES__FILE_STREAM_FILE_GROUPS:
				return ((InternalEList<?>)getFileStreamFileGroups()).basicRemove(otherEnd, msgs);
			case SqlServerPackage.DATABASE_PROPERTIES__XML_SCHEMA_COLLECTION:
				return ((InternalEList<?>)getXmlSchemaCollection()).basicRemove(otherEnd, msgs);
			case SqlServerPackage.DATABASE_PROPERTIES__TRIGGERS:
				return ((InternalEList<?>)getTriggers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SqlServerPackage.DATABASE_PROPERTIES__COMMENT:
				return getComment();
			case SqlServerPackage.DATABASE_PROPERTIES__FILE_GROUPS:
				return getFileGroups();
			case SqlServerPackage.DATABASE_PROPERTIES__LOG_FILES:
				return getLogFiles();
			case SqlServerPackage.DATABASE_PROPERTIES__COLLATION_NAME:
				return getCollationName();
			case SqlServerPackage.DATABASE_PROPERTIES__OWNER_NAME:
				return getOwnerName();
			case SqlServerPackage.DATABASE_PROPERTIES__COMPATIBILITY_LEVEL:
				return getCompatibilityLevel();
			case SqlServerPackage.DATABASE_PROPERTIES__PARTITION_FUNCTIONS:
				return getPartitionFunctions();
			case SqlServerPackage.DATABASE_PROPERTIES__PARTITION_SCHEMAS:
				return getPartitionSchemas();
			case SqlServerPackage.DATABASE_PROPERTIES__ASSEMBLIES:
				return getAssemblies();
			case SqlServerPackage.DATABASE_PROPERTIES__DATABASE_USERS:
				return getDatabaseUsers();
			case SqlServerPackage.DATABASE_PROPERTIES__FILE_STREAM_FILE_GROUPS:
				return getFileStreamFileGroups();
			case SqlServerPackage.DATABASE_PROPERTIES__XML_SCHEMA_COLLECTION:
				return getXmlSchemaCollection();
			case SqlServerPackage.DATABASE_PROPERTIES__TRIGGERS:
				return getTriggers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SqlServerPackage.DATABASE_PROPERTIES__COMMENT:
				setComment((String)newValue);
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__FILE_GROUPS:
				getFileGroups().clear();
				getFileGroups().addAll((Collection<? extends FileGroup>)newValue);
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__LOG_FILES:
				getLogFiles().clear();
				getLogFiles().addAll((Collection<? extends DatabaseFile>)newValue);
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__COLLATION_NAME:
				setCollationName((String)newValue);
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__OWNER_NAME:
				setOwnerName((String)newValue);
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__COMPATIBILITY_LEVEL:
				setCompatibilityLevel((CompatibilityLevelEnum)newValue);
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__PARTITION_FUNCTIONS:
				getPartitionFunctions().clear();
				getPartitionFunctions().addAll((Collection<? extends PartitionFunction>)newValue);
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__PARTITION_SCHEMAS:
				getPartitionSchemas().clear();
				getPartitionSchemas().addAll((Collection<? extends PartitionSchema>)newValue);
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__ASSEMBLIES:
				getAssemblies().clear();
				getAssemblies().addAll((Collection<? extends Assembly>)newValue);
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__DATABASE_USERS:
				getDatabaseUsers().clear();
				getDatabaseUsers().addAll((Collection<? extends DatabaseUser>)newValue);
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__FILE_STREAM_FILE_GROUPS:
				getFileStreamFileGroups().clear();
				getFileStreamFileGroups().addAll((Collection<? extends FileGroup>)newValue);
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__XML_SCHEMA_COLLECTION:
				getXmlSchemaCollection().clear();
				getXmlSchemaCollection().addAll((Collection<? extends XmlSchemaCollection>)newValue);
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__TRIGGERS:
				getTriggers().clear();
				getTriggers().addAll((Collection<? extends Trigger>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SqlServerPackage.DATABASE_PROPERTIES__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__FILE_GROUPS:
				getFileGroups().clear();
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__LOG_FILES:
				getLogFiles().clear();
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__COLLATION_NAME:
				setCollationName(COLLATION_NAME_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__OWNER_NAME:
				setOwnerName(OWNER_NAME_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__COMPATIBILITY_LEVEL:
				setCompatibilityLevel(COMPATIBILITY_LEVEL_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__PARTITION_FUNCTIONS:
				getPartitionFunctions().clear();
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__PARTITION_SCHEMAS:
				getPartitionSchemas().clear();
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__ASSEMBLIES:
				getAssemblies().clear();
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__DATABASE_USERS:
				getDatabaseUsers().clear();
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__FILE_STREAM_FILE_GROUPS:
				getFileStreamFileGroups().clear();
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__XML_SCHEMA_COLLECTION:
				getXmlSchemaCollection().clear();
				return;
			case SqlServerPackage.DATABASE_PROPERTIES__TRIGGERS:
				getTriggers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.DATABASE_PROPERTIES__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case SqlServerPackage.DATABASE_PROPERTIES__FILE_GROUPS:
				return fileGroups != null && !fileGroups.isEmpty();
			case SqlServerPackage.DATABASE_PROPERTIES__LOG_FILES:
				return logFiles != null && !logFiles.isEmpty();
			case SqlServerPackage.DATABASE_PROPERTIES__COLLATION_NAME:
				return COLLATION_NAME_EDEFAULT == null ? collationName != null : !COLLATION_NAME_EDEFAULT.equals(collationName);
			case SqlServerPackage.DATABASE_PROPERTIES__OWNER_NAME:
				return OWNER_NAME_EDEFAULT == null ? ownerName != null : !OWNER_NAME_EDEFAULT.equals(ownerName);
			case SqlServerPackage.DATABASE_PROPERTIES__COMPATIBILITY_LEVEL:
				return compatibilityLevel != COMPATIBILITY_LEVEL_EDEFAULT;
			case SqlServerPackage.DATABASE_PROPERTIES__PARTITION_FUNCTIONS:
				return partitionFunctions != null && !partitionFunctions.isEmpty();
			case SqlServerPackage.DATABASE_PROPERTIES__PARTITION_SCHEMAS:
				return partitionSchemas != null && !partitionSchemas.isEmpty();
			case SqlServerPackage.DATABASE_PROPERTIES__ASSEMBLIES:
				return assemblies != null && !assemblies.isEmpty();
			case SqlServerPackage.DATABASE_PROPERTIES__DATABASE_USERS:
				return databaseUsers != null && !databaseUsers.isEmpty();
			case SqlServerPackage.DATABASE_PROPERTIES__FILE_STREAM_FILE_GROUPS:
				return fileStreamFileGroups != null && !fileStreamFileGroups.isEmpty();
			case SqlServerPackage.DATABASE_PROPERTIES__XML_SCHEMA_COLLECTION:
				return xmlSchemaCollection != null && !xmlSchemaCollection.isEmpty();
			case SqlServerPackage.DATABASE_PROPERTIES__TRIGGERS:
				return triggers != null && !triggers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == PhysicalProperties.class) {
			switch (derivedFeatureID) {
				default:
					return -1;
			}
		}
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case SqlServerPackage.DATABASE_PROPERTIES__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == PhysicalProperties.class) {
			switch (baseFeatureID) {
				default:
					return -1;
			}
		}
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.COMMENT_OWNER__COMMENT: return SqlServerPackage.DATABASE_PROPERTIES__COMMENT;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", collationName: ");
		result.append(collationName);
		result.append(", ownerName: ");
		result.append(ownerName);
		result.append(", compatibilityLevel: ");
		result.append(compatibilityLevel);
		result.append(')');
		return result.toString();
	}

} //DatabasePropertiesImpl
