/*
 * Holds the settings of an index. These are two flags and a clustering choice, two references to
 * DataSpace objects, a partition column, one contained RelationalIndexOption, and a list of
 * included columns. The non-containment references are resolved from proxies lazily when they are
 * read, and the resolved object replaces the cached field. The contained option is kept consistent
 * with the child's container through eInverseAdd and eInverseRemove, and the resulting
 * notifications are collected in a NotificationChain and sent together. The reflective eGet, eSet,
 * eUnset and eIsSet methods route this class's feature IDs to these accessors, while other IDs go
 * to UUIDOwnerImpl.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.ClusteredEnum;
import com.quavoto.exerd.product.sqlserver.model.core.DataSpace;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.RelationalIndexOption;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Index Properties</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.IndexPropertiesImpl#isUnique <em>Unique</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.IndexPropertiesImpl#getClustered <em>Clustered</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.IndexPropertiesImpl#getDataSpace <em>Data Space</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.IndexPropertiesImpl#getFileStreamFileGroup <em>File Stream File Group</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.IndexPropertiesImpl#isDisable <em>Disable</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.IndexPropertiesImpl#getRelationalIndexOption <em>Relational Index Option</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.IndexPropertiesImpl#getPartitionColumn <em>Partition Column</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.IndexPropertiesImpl#getIncludedColumns <em>Included Columns</em>}</li>
 * </ul>
 * </p>
 *
 */
public class IndexPropertiesImpl extends UUIDOwnerImpl implements IndexProperties {
	/**
	 * The default value of the '{@link #isUnique() <em>Unique</em>}' attribute.
	 * @see #isUnique()
	 */
	protected static final boolean UNIQUE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUnique() <em>Unique</em>}' attribute.
	 * @see #isUnique()
	 */
	protected boolean unique = UNIQUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getClustered() <em>Clustered</em>}' attribute.
	 * @see #getClustered()
	 */
	protected static final ClusteredEnum CLUSTERED_EDEFAULT = ClusteredEnum.NONE;

	/**
	 * The cached value of the '{@link #getClustered() <em>Clustered</em>}' attribute.
	 * @see #getClustered()
	 */
	protected ClusteredEnum clustered = CLUSTERED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataSpace() <em>Data Space</em>}' reference.
	 * @see #getDataSpace()
	 */
	protected DataSpace dataSpace;

	/**
	 * The cached value of the '{@link #getFileStreamFileGroup() <em>File Stream File Group</em>}' reference.
	 * @see #getFileStreamFileGroup()
	 */
	protected DataSpace fileStreamFileGroup;

	/**
	 * The default value of the '{@link #isDisable() <em>Disable</em>}' attribute.
	 * @see #isDisable()
	 */
	protected static final boolean DISABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDisable() <em>Disable</em>}' attribute.
	 * @see #isDisable()
	 */
	protected boolean disable = DISABLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRelationalIndexOption() <em>Relational Index Option</em>}' containment reference.
	 * @see #getRelationalIndexOption()
	 */
	protected RelationalIndexOption relationalIndexOption;

	/**
	 * The cached value of the '{@link #getPartitionColumn() <em>Partition Column</em>}' reference.
	 * @see #getPartitionColumn()
	 */
	protected Column partitionColumn;

	/**
	 * The cached value of the '{@link #getIncludedColumns() <em>Included Columns</em>}' reference list.
	 * @see #getIncludedColumns()
	 */
	protected EList<Column> includedColumns;

	protected IndexPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.INDEX_PROPERTIES;
	}

	@Override
	public boolean isUnique() {
		return unique;
	}

	@Override
	public void setUnique(boolean newUnique) {
		boolean oldUnique = unique;
		unique = newUnique;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.INDEX_PROPERTIES__UNIQUE, oldUnique, unique));
	}

	@Override
	public ClusteredEnum getClustered() {
		return clustered;
	}

	@Override
	public void setClustered(ClusteredEnum newClustered) {
		ClusteredEnum oldClustered = clustered;
		// A null argument stores the default NONE, so clustered is never null and eIsSet can
		// compare it by identity.
		clustered = newClustered == null ? CLUSTERED_EDEFAULT : newClustered;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.INDEX_PROPERTIES__CLUSTERED, oldClustered, clustered));
	}

	@Override
	public DataSpace getDataSpace() {
		// Resolution happens only when the cached object is a proxy. The resolved object replaces
		// the field, so later reads skip this step. A RESOLVE notification is sent only if
		// eResolveProxy returned a different object. When resolution fails, the proxy itself comes
		// back and nothing is sent.
		if (dataSpace != null && dataSpace.eIsProxy()) {
			InternalEObject oldDataSpace = (InternalEObject)dataSpace;
			dataSpace = (DataSpace)eResolveProxy(oldDataSpace);
			if (dataSpace != oldDataSpace) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SqlServerPackage.INDEX_PROPERTIES__DATA_SPACE, oldDataSpace, dataSpace));
			}
		}
		return dataSpace;
	}

	/**
	 * Returns the cached value without resolving it, so it may be a proxy. eGet uses this when it
	 * is called with resolve set to false.
	 */
	public DataSpace basicGetDataSpace() {
		return dataSpace;
	}

	@Override
	public void setDataSpace(DataSpace newDataSpace) {
		DataSpace oldDataSpace = dataSpace;
		// This is a plain non-containment reference, so only the field changes; the DataSpace
		// object gets no inverse call.
		dataSpace = newDataSpace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.INDEX_PROPERTIES__DATA_SPACE, oldDataSpace, dataSpace));
	}

	@Override
	public DataSpace getFileStreamFileGroup() {
		// This follows the same lazy proxy resolution as getDataSpace, but for the file stream
		// reference.
		if (fileStreamFileGroup != null && fileStreamFileGroup.eIsProxy()) {
			InternalEObject oldFileStreamFileGroup = (InternalEObject)fileStreamFileGroup;
			fileStreamFileGroup = (DataSpace)eResolveProxy(oldFileStreamFileGroup);
			if (fileStreamFileGroup != oldFileStreamFileGroup) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SqlServerPackage.INDEX_PROPERTIES__FILE_STREAM_FILE_GROUP, oldFileStreamFileGroup, fileStreamFileGroup));
			}
		}
		return fileStreamFileGroup;
	}

	public DataSpace basicGetFileStreamFileGroup() {
		return fileStreamFileGroup;
	}

	@Override
	public void setFileStreamFileGroup(DataSpace newFileStreamFileGroup) {
		DataSpace oldFileStreamFileGroup = fileStreamFileGroup;
		fileStreamFileGroup = newFileStreamFileGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.INDEX_PROPERTIES__FILE_STREAM_FILE_GROUP, oldFileStreamFileGroup, fileStreamFileGroup));
	}

	@Override
	public boolean isDisable() {
		return disable;
	}

	@Override
	public void setDisable(boolean newDisable) {
		boolean oldDisable = disable;
		disable = newDisable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.INDEX_PROPERTIES__DISABLE, oldDisable, disable));
	}

	@Override
	public RelationalIndexOption getRelationalIndexOption() {
		// The option is contained rather than merely referenced, so it is returned directly and
		// never goes through proxy resolution.
		return relationalIndexOption;
	}

	/**
	 * This method only swaps the field and queues a SET notification. It does not change the
	 * child's container, so callers must handle that side themselves. It returns the chain, which
	 * is a new one when msgs was null.
	 */
	public NotificationChain basicSetRelationalIndexOption(RelationalIndexOption newRelationalIndexOption, NotificationChain msgs) {
		RelationalIndexOption oldRelationalIndexOption = relationalIndexOption;
		relationalIndexOption = newRelationalIndexOption;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SqlServerPackage.INDEX_PROPERTIES__RELATIONAL_INDEX_OPTION, oldRelationalIndexOption, newRelationalIndexOption);
			// When no chain exists yet, the notification becomes the chain, and later
			// notifications are added to it.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setRelationalIndexOption(RelationalIndexOption newRelationalIndexOption) {
		// For a different object, the old child is detached first, then the new child is attached,
		// and then the field is swapped. All resulting notifications are sent in one dispatch.
		// Passing the object that is already stored only sends a SET notification whose old and
		// new values are the same.
		if (newRelationalIndexOption != relationalIndexOption) {
			NotificationChain msgs = null;
			// containment without an opposite: the child is addressed through the opposite-feature id of feature 9
			if (relationalIndexOption != null)
				msgs = ((InternalEObject)relationalIndexOption).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SqlServerPackage.INDEX_PROPERTIES__RELATIONAL_INDEX_OPTION, null, msgs);
			// eInverseAdd detaches the new child from any earlier container before recording this
			// object as its container.
			if (newRelationalIndexOption != null)
				msgs = ((InternalEObject)newRelationalIndexOption).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SqlServerPackage.INDEX_PROPERTIES__RELATIONAL_INDEX_OPTION, null, msgs);
			msgs = basicSetRelationalIndexOption(newRelationalIndexOption, msgs);
			// Dispatching is left until the end, so listeners see the changes only after the field
			// and both children are consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.INDEX_PROPERTIES__RELATIONAL_INDEX_OPTION, newRelationalIndexOption, newRelationalIndexOption));
	}

	@Override
	public Column getPartitionColumn() {
		// The partition column is resolved from a proxy in the same lazy way as the DataSpace
		// references.
		if (partitionColumn != null && partitionColumn.eIsProxy()) {
			InternalEObject oldPartitionColumn = (InternalEObject)partitionColumn;
			partitionColumn = (Column)eResolveProxy(oldPartitionColumn);
			if (partitionColumn != oldPartitionColumn) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SqlServerPackage.INDEX_PROPERTIES__PARTITION_COLUMN, oldPartitionColumn, partitionColumn));
			}
		}
		return partitionColumn;
	}

	public Column basicGetPartitionColumn() {
		return partitionColumn;
	}

	@Override
	public void setPartitionColumn(Column newPartitionColumn) {
		Column oldPartitionColumn = partitionColumn;
		partitionColumn = newPartitionColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.INDEX_PROPERTIES__PARTITION_COLUMN, oldPartitionColumn, partitionColumn));
	}

	@Override
	public EList<Column> getIncludedColumns() {
		// The list is created on first access. EObjectResolvingEList resolves proxy elements when
		// they are read, and it keeps no inverse link on the columns.
		if (includedColumns == null) {
			includedColumns = new EObjectResolvingEList<Column>(Column.class, this, SqlServerPackage.INDEX_PROPERTIES__INCLUDED_COLUMNS);
		}
		return includedColumns;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// This runs when the contained option is detached from the child's side. It clears the
		// field through basicSetRelationalIndexOption without calling back into the child, which
		// avoids recursion.
		switch (featureID) {
			case SqlServerPackage.INDEX_PROPERTIES__RELATIONAL_INDEX_OPTION:
				return basicSetRelationalIndexOption(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SqlServerPackage.INDEX_PROPERTIES__UNIQUE:
				return isUnique() ? Boolean.TRUE : Boolean.FALSE;
			case SqlServerPackage.INDEX_PROPERTIES__CLUSTERED:
				return getClustered();
			case SqlServerPackage.INDEX_PROPERTIES__DATA_SPACE:
				// The resolve flag chooses between the resolving getter and the basic getter,
				// which returns any proxy unchanged.
				if (resolve) return getDataSpace();
				return basicGetDataSpace();
			case SqlServerPackage.INDEX_PROPERTIES__FILE_STREAM_FILE_GROUP:
				if (resolve) return getFileStreamFileGroup();
				return basicGetFileStreamFileGroup();
			case SqlServerPackage.INDEX_PROPERTIES__DISABLE:
				return isDisable() ? Boolean.TRUE : Boolean.FALSE;
			case SqlServerPackage.INDEX_PROPERTIES__RELATIONAL_INDEX_OPTION:
				return getRelationalIndexOption();
			case SqlServerPackage.INDEX_PROPERTIES__PARTITION_COLUMN:
				if (resolve) return getPartitionColumn();
				return basicGetPartitionColumn();
			case SqlServerPackage.INDEX_PROPERTIES__INCLUDED_COLUMNS:
				// This returns the live list itself, so changes made through the result change
				// this object.
				return getIncludedColumns();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SqlServerPackage.INDEX_PROPERTIES__UNIQUE:
				setUnique((Boolean) newValue);
				return;
			case SqlServerPackage.INDEX_PROPERTIES__CLUSTERED:
				setClustered((ClusteredEnum) newValue);
				return;
			case SqlServerPackage.INDEX_PROPERTIES__DATA_SPACE:
				setDataSpace((DataSpace) newValue);
				return;
			case SqlServerPackage.INDEX_PROPERTIES__FILE_STREAM_FILE_GROUP:
				setFileStreamFileGroup((DataSpace) newValue);
				return;
			case SqlServerPackage.INDEX_PROPERTIES__DISABLE:
				setDisable((Boolean) newValue);
				return;
			case SqlServerPackage.INDEX_PROPERTIES__RELATIONAL_INDEX_OPTION:
				setRelationalIndexOption((RelationalIndexOption) newValue);
				return;
			case SqlServerPackage.INDEX_PROPERTIES__PARTITION_COLUMN:
				setPartitionColumn((Column) newValue);
				return;
			case SqlServerPackage.INDEX_PROPERTIES__INCLUDED_COLUMNS:
				// The contents are replaced by clearing the list and adding all elements again.
				// newValue must be a Collection of Column objects.
				getIncludedColumns().clear();
				getIncludedColumns().addAll((Collection<? extends Column>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SqlServerPackage.INDEX_PROPERTIES__UNIQUE:
				setUnique(UNIQUE_EDEFAULT);
				return;
			case SqlServerPackage.INDEX_PROPERTIES__CLUSTERED:
				setClustered(CLUSTERED_EDEFAULT);
				return;
			case SqlServerPackage.INDEX_PROPERTIES__DATA_SPACE:
				// For references, unsetting means setting them to null through their setters, so
				// listeners are notified.
				setDataSpace((DataSpace) null);
				return;
			case SqlServerPackage.INDEX_PROPERTIES__FILE_STREAM_FILE_GROUP:
				setFileStreamFileGroup((DataSpace) null);
				return;
			case SqlServerPackage.INDEX_PROPERTIES__DISABLE:
				setDisable(DISABLE_EDEFAULT);
				return;
			case SqlServerPackage.INDEX_PROPERTIES__RELATIONAL_INDEX_OPTION:
				setRelationalIndexOption((RelationalIndexOption) null);
				return;
			case SqlServerPackage.INDEX_PROPERTIES__PARTITION_COLUMN:
				setPartitionColumn((Column) null);
				return;
			case SqlServerPackage.INDEX_PROPERTIES__INCLUDED_COLUMNS:
				// Clearing goes through the getter, so the list is created if it did not exist
				// yet. eIsSet reports false afterwards.
				getIncludedColumns().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.INDEX_PROPERTIES__UNIQUE:
				return unique != UNIQUE_EDEFAULT;
			case SqlServerPackage.INDEX_PROPERTIES__CLUSTERED:
				return clustered != CLUSTERED_EDEFAULT;
			case SqlServerPackage.INDEX_PROPERTIES__DATA_SPACE:
				// The field is checked directly, without resolution, so an unresolved proxy still
				// counts as set.
				return dataSpace != null;
			case SqlServerPackage.INDEX_PROPERTIES__FILE_STREAM_FILE_GROUP:
				return fileStreamFileGroup != null;
			case SqlServerPackage.INDEX_PROPERTIES__DISABLE:
				return disable != DISABLE_EDEFAULT;
			case SqlServerPackage.INDEX_PROPERTIES__RELATIONAL_INDEX_OPTION:
				return relationalIndexOption != null;
			case SqlServerPackage.INDEX_PROPERTIES__PARTITION_COLUMN:
				return partitionColumn != null;
			case SqlServerPackage.INDEX_PROPERTIES__INCLUDED_COLUMNS:
				// The null check avoids creating the list just to test it. An empty list counts as
				// unset.
				return includedColumns != null && !includedColumns.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the attributes unique, clustered and disable are printed, and the references and
		// the column list are left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (unique: ");
		result.append(unique);
		result.append(", clustered: ");
		result.append(clustered);
		result.append(", disable: ");
		result.append(disable);
		result.append(')');
		return result.toString();
	}

} //IndexPropertiesImpl
