package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.DataSpace;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.SpatialIndex;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;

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
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link TablePropertiesImpl#getDataSpace <em>Data Space</em>}</li>
 *   <li>{@link TablePropertiesImpl#getLobDataFileGroup <em>Lob Data File Group</em>}</li>
 *   <li>{@link TablePropertiesImpl#getFileStreamFileGroup <em>File Stream File Group</em>}</li>
 *   <li>{@link TablePropertiesImpl#getPartitionColumn <em>Partition Column</em>}</li>
 *   <li>{@link TablePropertiesImpl#getXmlIndexes <em>Xml Indexes</em>}</li>
 *   <li>{@link TablePropertiesImpl#getSpatialIndexes <em>Spatial Indexes</em>}</li>
 *   <li>{@link TablePropertiesImpl#getTriggers <em>Triggers</em>}</li>
 * </ul>
 */
public class TablePropertiesImpl extends UUIDOwnerImpl implements
		TableProperties {
	/**
	 * The cached value of the '{@link #getDataSpace() <em>Data Space</em>}' reference.
	 * @see #getDataSpace()
	 */
	protected DataSpace dataSpace;

	/**
	 * The cached value of the '{@link #getLobDataFileGroup() <em>Lob Data File Group</em>}' reference.
	 * @see #getLobDataFileGroup()
	 */
	protected FileGroup lobDataFileGroup;

	/**
	 * The cached value of the '{@link #getFileStreamFileGroup() <em>File Stream File Group</em>}' reference.
	 * @see #getFileStreamFileGroup()
	 */
	protected DataSpace fileStreamFileGroup;

	/**
	 * The cached value of the '{@link #getPartitionColumn() <em>Partition Column</em>}' reference.
	 * @see #getPartitionColumn()
	 */
	protected Column partitionColumn;

	/**
	 * The cached value of the '{@link #getXmlIndexes() <em>Xml Indexes</em>}' containment reference list.
	 * @see #getXmlIndexes()
	 */
	protected EList<XmlIndex> xmlIndexes;

	/**
	 * The cached value of the '{@link #getSpatialIndexes() <em>Spatial Indexes</em>}' reference list.
	 * @see #getSpatialIndexes()
	 */
	protected EList<SpatialIndex> spatialIndexes;

	/**
	 * The cached value of the '{@link #getTriggers() <em>Triggers</em>}' containment reference list.
	 * @see #getTriggers()
	 */
	protected EList<Trigger> triggers;

	/**
	 * This create the new instance.
	 */
	protected TablePropertiesImpl() {
		super();
	}

	/**
	 * This returns the SqlServer TableProperties model class.
	 */
	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.TABLE_PROPERTIES;
	}

	/**
	 * This returns the value of the '<em><b>Data Space</b></em>' reference.
	 * @return the value of the '<em>Data Space</em>' reference.
	 * @see #setDataSpace(DataSpace)
	 */
	@Override
	public DataSpace getDataSpace() {
		// Proxy resolution is lazy. The first read swaps the cached proxy for the resolved object,
		// so later reads skip the lookup. If the target cannot be resolved, eResolveProxy returns
		// the same proxy, the identity check below fails, and no RESOLVE notification is sent.
		if (dataSpace != null && dataSpace.eIsProxy()) {
			InternalEObject oldDataSpace = (InternalEObject) dataSpace;
			dataSpace = (DataSpace) eResolveProxy(oldDataSpace);
			if (dataSpace != oldDataSpace) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							4,
							oldDataSpace, dataSpace));
			}
		}
		return dataSpace;
	}

	/**
	 * This gets (without resolving) the value of the '<em><b>Data Space</b></em>' reference.
	 * @return the value of the '<em>Data Space</em>' reference.
	 * @see #setDataSpace(DataSpace)
	 */
	public DataSpace basicGetDataSpace() {
		// Returns the cached value as is, possibly an unresolved proxy. eGet uses this when
		// resolve is false, so reading the feature triggers no resolution.
		return dataSpace;
	}

	/**
	 * This sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.TableProperties#getDataSpace <em>Data Space</em>}' reference.
	 * @param newDataSpace the new value of the '<em>Data Space</em>' reference.
	 * @see #getDataSpace()
	 */
	@Override
	public void setDataSpace(DataSpace newDataSpace) {
		DataSpace oldDataSpace = dataSpace;
		dataSpace = newDataSpace;
		// Notifies on every call, even when the new value is the same object as the old. Feature
		// ID 4 must match the ID used in getDataSpace, eGet, eSet, eUnset and eIsSet.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldDataSpace,
					dataSpace));
	}

	/**
	 * This returns the value of the '<em><b>Lob Data File Group</b></em>' reference.
	 * @return the value of the '<em>Lob Data File Group</em>' reference.
	 * @see #setLobDataFileGroup(FileGroup)
	 */
	@Override
	public FileGroup getLobDataFileGroup() {
		// Same lazy proxy resolution as getDataSpace, reported under feature ID 5.
		if (lobDataFileGroup != null && lobDataFileGroup.eIsProxy()) {
			InternalEObject oldLobDataFileGroup = (InternalEObject) lobDataFileGroup;
			lobDataFileGroup = (FileGroup) eResolveProxy(oldLobDataFileGroup);
			if (lobDataFileGroup != oldLobDataFileGroup) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							5,
							oldLobDataFileGroup, lobDataFileGroup));
			}
		}
		return lobDataFileGroup;
	}

	/**
	 * This gets (without resolving) the value of the '<em><b>Lob Data File Group</b></em>' reference.
	 * @return the value of the '<em>Lob Data File Group</em>' reference.
	 * @see #setLobDataFileGroup(FileGroup)
	 */
	public FileGroup basicGetLobDataFileGroup() {
		return lobDataFileGroup;
	}

	/**
	 * This sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.TableProperties#getLobDataFileGroup <em>Lob Data File Group</em>}' reference.
	 * @param newLobDataFileGroup the new value of the '<em>Lob Data File Group</em>' reference.
	 * @see #getLobDataFileGroup()
	 */
	@Override
	public void setLobDataFileGroup(FileGroup newLobDataFileGroup) {
		FileGroup oldLobDataFileGroup = lobDataFileGroup;
		lobDataFileGroup = newLobDataFileGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5,
					oldLobDataFileGroup, lobDataFileGroup));
	}

	/**
	 * This returns the value of the '<em><b>File Stream File Group</b></em>' reference.
	 * @return the value of the '<em>File Stream File Group</em>' reference.
	 * @see #setFileStreamFileGroup(DataSpace)
	 */
	@Override
	public DataSpace getFileStreamFileGroup() {
		// Same lazy proxy resolution, reported under feature ID 6.
		if (fileStreamFileGroup != null && fileStreamFileGroup.eIsProxy()) {
			InternalEObject oldFileStreamFileGroup = (InternalEObject) fileStreamFileGroup;
			fileStreamFileGroup = (DataSpace) eResolveProxy(oldFileStreamFileGroup);
			if (fileStreamFileGroup != oldFileStreamFileGroup) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(
							this,
							Notification.RESOLVE,
							6,
							oldFileStreamFileGroup, fileStreamFileGroup));
			}
		}
		return fileStreamFileGroup;
	}

	/**
	 * This gets (without resolving) the value of the '<em><b>File Stream File Group</b></em>' reference.
	 * @return the value of the '<em>File Stream File Group</em>' reference.
	 * @see #setFileStreamFileGroup(DataSpace)
	 */
	public DataSpace basicGetFileStreamFileGroup() {
		return fileStreamFileGroup;
	}

	/**
	 * This sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.TableProperties#getFileStreamFileGroup <em>File Stream File Group</em>}' reference.
	 * @param newFileStreamFileGroup the new value of the '<em>File Stream File Group</em>' reference.
	 * @see #getFileStreamFileGroup()
	 */
	@Override
	public void setFileStreamFileGroup(DataSpace newFileStreamFileGroup) {
		DataSpace oldFileStreamFileGroup = fileStreamFileGroup;
		fileStreamFileGroup = newFileStreamFileGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					6,
					oldFileStreamFileGroup, fileStreamFileGroup));
	}

	/**
	 * This returns the value of the '<em><b>Partition Column</b></em>' reference.
	 * @return the value of the '<em>Partition Column</em>' reference.
	 * @see #setPartitionColumn(Column)
	 */
	@Override
	public Column getPartitionColumn() {
		// Same lazy proxy resolution, reported under feature ID 7.
		if (partitionColumn != null && partitionColumn.eIsProxy()) {
			InternalEObject oldPartitionColumn = (InternalEObject) partitionColumn;
			partitionColumn = (Column) eResolveProxy(oldPartitionColumn);
			if (partitionColumn != oldPartitionColumn) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(
							this,
							Notification.RESOLVE,
							7,
							oldPartitionColumn, partitionColumn));
			}
		}
		return partitionColumn;
	}

	/**
	 * This gets (without resolving) the value of the '<em><b>Partition Column</b></em>' reference.
	 * @return the value of the '<em>Partition Column</em>' reference.
	 * @see #setPartitionColumn(Column)
	 */
	public Column basicGetPartitionColumn() {
		return partitionColumn;
	}

	/**
	 * This sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.TableProperties#getPartitionColumn <em>Partition Column</em>}' reference.
	 * @param newPartitionColumn the new value of the '<em>Partition Column</em>' reference.
	 * @see #getPartitionColumn()
	 */
	@Override
	public void setPartitionColumn(Column newPartitionColumn) {
		Column oldPartitionColumn = partitionColumn;
		partitionColumn = newPartitionColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7,
					oldPartitionColumn, partitionColumn));
	}

	/**
	 * This returns the value of the '<em><b>Xml Indexes</b></em>' containment reference list.
	 * The list contents are of type {@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndex}.
	 * @return the value of the '<em>Xml Indexes</em>' containment reference list.
	 */
	@Override
	public EList<XmlIndex> getXmlIndexes() {
		// The list is created on first access, so a fresh object holds no list. Because it is a
		// containment list, adding an XmlIndex makes this object its container and takes it out of
		// any previous container.
		if (xmlIndexes == null) {
			xmlIndexes = new EObjectContainmentEList<XmlIndex>(XmlIndex.class,
					this, 8);
		}
		return xmlIndexes;
	}

	/**
	 * This returns the value of the '<em><b>Spatial Indexes</b></em>' reference list.
	 * The list contents are of type {@link com.quavoto.exerd.product.sqlserver.model.core.SpatialIndex}.
	 * @return the value of the '<em>Spatial Indexes</em>' reference list.
	 */
	@Override
	public EList<SpatialIndex> getSpatialIndexes() {
		if (spatialIndexes == null) {
			// This is a plain reference list. The spatial indexes are not owned here, so clearing
			// it leaves them in their own containers, and proxies are resolved as elements are
			// read. That is why eInverseRemove has no case 9.
			spatialIndexes = new EObjectResolvingEList<SpatialIndex>(
					SpatialIndex.class, this,
					9);
		}
		return spatialIndexes;
	}

	/**
	 * This returns the value of the '<em><b>Triggers</b></em>' containment reference list.
	 * The list contents are of type {@link com.quavoto.exerd.model.exerd.Trigger}.
	 * @return the value of the '<em>Triggers</em>' containment reference list.
	 */
	@Override
	public EList<Trigger> getTriggers() {
		if (triggers == null) {
			// Feature ID 10 is also a containment list, so triggers are owned by this object.
			triggers = new EObjectContainmentEList<Trigger>(Trigger.class, this,
					10);
		}
		return triggers;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		// Runs when a contained child leaves this object from its own side, for example when it is
		// added to another container. basicRemove drops it from the list without sending the
		// inverse update back, and adds any notification to msgs. Only the two containment lists
		// need a case here.
		switch (featureID) {
		case SqlServerPackage.TABLE_PROPERTIES__XML_INDEXES:
			return ((InternalEList<?>) getXmlIndexes()).basicRemove(otherEnd,
					msgs);
		case SqlServerPackage.TABLE_PROPERTIES__TRIGGERS:
			return ((InternalEList<?>) getTriggers()).basicRemove(otherEnd,
					msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs not handled here go to the superclass. Single references honour resolve,
		// while lists are returned live and created on demand.
		switch (featureID) {
		case SqlServerPackage.TABLE_PROPERTIES__DATA_SPACE:
			if (resolve)
				return getDataSpace();
			return basicGetDataSpace();
		case SqlServerPackage.TABLE_PROPERTIES__LOB_DATA_FILE_GROUP:
			if (resolve)
				return getLobDataFileGroup();
			return basicGetLobDataFileGroup();
		case SqlServerPackage.TABLE_PROPERTIES__FILE_STREAM_FILE_GROUP:
			if (resolve)
				return getFileStreamFileGroup();
			return basicGetFileStreamFileGroup();
		case SqlServerPackage.TABLE_PROPERTIES__PARTITION_COLUMN:
			if (resolve)
				return getPartitionColumn();
			return basicGetPartitionColumn();
		case SqlServerPackage.TABLE_PROPERTIES__XML_INDEXES:
			return getXmlIndexes();
		case SqlServerPackage.TABLE_PROPERTIES__SPATIAL_INDEXES:
			return getSpatialIndexes();
		case SqlServerPackage.TABLE_PROPERTIES__TRIGGERS:
			return getTriggers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SqlServerPackage.TABLE_PROPERTIES__DATA_SPACE:
			setDataSpace((DataSpace) newValue);
			return;
		case SqlServerPackage.TABLE_PROPERTIES__LOB_DATA_FILE_GROUP:
			setLobDataFileGroup((FileGroup) newValue);
			return;
		case SqlServerPackage.TABLE_PROPERTIES__FILE_STREAM_FILE_GROUP:
			setFileStreamFileGroup((DataSpace) newValue);
			return;
		case SqlServerPackage.TABLE_PROPERTIES__PARTITION_COLUMN:
			setPartitionColumn((Column) newValue);
			return;
		// Replaces the whole list contents. The unchecked cast assumes newValue is a collection of
		// XmlIndex. Clearing first detaches the current children before the new ones are adopted.
		case SqlServerPackage.TABLE_PROPERTIES__XML_INDEXES:
			getXmlIndexes().clear();
			getXmlIndexes().addAll((Collection<? extends XmlIndex>) newValue);
			return;
		case SqlServerPackage.TABLE_PROPERTIES__SPATIAL_INDEXES:
			getSpatialIndexes().clear();
			getSpatialIndexes().addAll(
					(Collection<? extends SpatialIndex>) newValue);
			return;
		case SqlServerPackage.TABLE_PROPERTIES__TRIGGERS:
			getTriggers().clear();
			getTriggers().addAll((Collection<? extends Trigger>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		// Unsetting a reference stores null and unsetting a list empties it, so eIsSet then
		// reports false.
		case SqlServerPackage.TABLE_PROPERTIES__DATA_SPACE:
			setDataSpace((DataSpace) null);
			return;
		case SqlServerPackage.TABLE_PROPERTIES__LOB_DATA_FILE_GROUP:
			setLobDataFileGroup((FileGroup) null);
			return;
		case SqlServerPackage.TABLE_PROPERTIES__FILE_STREAM_FILE_GROUP:
			setFileStreamFileGroup((DataSpace) null);
			return;
		case SqlServerPackage.TABLE_PROPERTIES__PARTITION_COLUMN:
			setPartitionColumn((Column) null);
			return;
		case SqlServerPackage.TABLE_PROPERTIES__XML_INDEXES:
			getXmlIndexes().clear();
			return;
		case SqlServerPackage.TABLE_PROPERTIES__SPATIAL_INDEXES:
			getSpatialIndexes().clear();
			return;
		case SqlServerPackage.TABLE_PROPERTIES__TRIGGERS:
			getTriggers().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Fields are read directly without resolving, so an unresolved proxy counts as set. An
		// empty or never-created list counts as unset, so calling a list getter alone does not
		// mark the feature set.
		switch (featureID) {
		case SqlServerPackage.TABLE_PROPERTIES__DATA_SPACE:
			return dataSpace != null;
		case SqlServerPackage.TABLE_PROPERTIES__LOB_DATA_FILE_GROUP:
			return lobDataFileGroup != null;
		case SqlServerPackage.TABLE_PROPERTIES__FILE_STREAM_FILE_GROUP:
			return fileStreamFileGroup != null;
		case SqlServerPackage.TABLE_PROPERTIES__PARTITION_COLUMN:
			return partitionColumn != null;
		case SqlServerPackage.TABLE_PROPERTIES__XML_INDEXES:
			return xmlIndexes != null && !xmlIndexes.isEmpty();
		case SqlServerPackage.TABLE_PROPERTIES__SPATIAL_INDEXES:
			return spatialIndexes != null && !spatialIndexes.isEmpty();
		case SqlServerPackage.TABLE_PROPERTIES__TRIGGERS:
			return triggers != null && !triggers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //TablePropertiesImpl
