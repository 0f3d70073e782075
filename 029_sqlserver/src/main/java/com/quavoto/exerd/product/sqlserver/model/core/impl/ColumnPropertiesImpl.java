/*
 * Holds the SQL Server settings of a column as an EMF model object: three plain attributes
 * (collation name, a row-GUID value of type BooleanEnum, a filestream flag), one cross-reference
 * to a CheckConstraint, and four contained child objects. Every setter stores the new value and,
 * when listeners are attached, fires a SET notification with the old and new values. The four
 * containment setters share one sequence: detach the old child, attach the new one, store it
 * through the matching basicSet method, then dispatch the gathered notifications once.
 * eInverseRemove lets a departing child clear its field here, and the reflective eGet, eSet,
 * eUnset and eIsSet map SqlServerPackage feature ids onto these accessors, passing other ids to
 * the superclass.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.BooleanEnum;
import com.quavoto.exerd.product.sqlserver.model.core.ColumnProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ComputedColumnDetail;
import com.quavoto.exerd.product.sqlserver.model.core.DefaultValueConstraint;
import com.quavoto.exerd.product.sqlserver.model.core.Identity;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.XmlDataTypeDetail;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The four containment fields own their children: a child held here has this object as its EMF
 * container, so putting it into another container takes it out of here through eInverseRemove.
 */
public class ColumnPropertiesImpl extends UUIDOwnerImpl implements ColumnProperties {
	/**
	 * The default value of the '{@link #getCollationName() <em>Collation Name</em>}' attribute.
	 * @see #getCollationName()
	 */
	protected static final String COLLATION_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCollationName() <em>Collation Name</em>}' attribute.
	 * @see #getCollationName()
	 */
	protected String collationName = COLLATION_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getRowGuidColumn() <em>Row Guid Column</em>}' attribute.
	 * @see #getRowGuidColumn()
	 */
	protected static final BooleanEnum ROW_GUID_COLUMN_EDEFAULT = BooleanEnum.FALSE;

	/**
	 * The cached value of the '{@link #getRowGuidColumn() <em>Row Guid Column</em>}' attribute.
	 * @see #getRowGuidColumn()
	 */
	protected BooleanEnum rowGuidColumn = ROW_GUID_COLUMN_EDEFAULT;

	/**
	 * The default value of the '{@link #isFileStream() <em>File Stream</em>}' attribute.
	 * @see #isFileStream()
	 */
	protected static final boolean FILE_STREAM_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFileStream() <em>File Stream</em>}' attribute.
	 * @see #isFileStream()
	 */
	protected boolean fileStream = FILE_STREAM_EDEFAULT;

	/**
	 * The cached value of the '{@link #getXmlDataTypeDetail() <em>Xml Data Type Detail</em>}' containment reference.
	 * @see #getXmlDataTypeDetail()
	 */
	protected XmlDataTypeDetail xmlDataTypeDetail;

	/**
	 * The cached value of the '{@link #getBoundRule() <em>Bound Rule</em>}' reference.
	 * @see #getBoundRule()
	 */
	protected CheckConstraint boundRule;

	/**
	 * The cached value of the '{@link #getComputedColumnDetail() <em>Computed Column Detail</em>}' containment reference.
	 * @see #getComputedColumnDetail()
	 */
	protected ComputedColumnDetail computedColumnDetail;

	/**
	 * The cached value of the '{@link #getDefaultValueDetail() <em>Default Value Detail</em>}' containment reference.
	 * @see #getDefaultValueDetail()
	 */
	protected DefaultValueConstraint defaultValueDetail;

	/**
	 * The cached value of the '{@link #getIdentity() <em>Identity</em>}' containment reference.
	 * @see #getIdentity()
	 */
	protected Identity identity;

	/**
	 * Protected, so only subclasses and classes in this package can call it; every field starts at
	 * its EDEFAULT value or null.
	 */
	protected ColumnPropertiesImpl() {
		super();
	}

	/**
	 * Tells EMF which metaclass describes this object; the feature ids used in the reflective
	 * methods below belong to COLUMN_PROPERTIES.
	 */
	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.COLUMN_PROPERTIES;
	}

	@Override
	public String getCollationName() {
		return collationName;
	}

	/**
	 * Null is accepted and equals the default, so after setCollationName(null) eIsSet reports the
	 * collation name as unset.
	 */
	@Override
	public void setCollationName(String newCollationName) {
		String oldCollationName = collationName;
		collationName = newCollationName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.COLUMN_PROPERTIES__COLLATION_NAME, oldCollationName, collationName));
	}

	@Override
	public BooleanEnum getRowGuidColumn() {
		return rowGuidColumn;
	}

	@Override
	public void setRowGuidColumn(BooleanEnum newRowGuidColumn) {
		BooleanEnum oldRowGuidColumn = rowGuidColumn;
		// A null argument is replaced by ROW_GUID_COLUMN_EDEFAULT, so the field never becomes null
		// here; setRowGuidColumn(null) stores FALSE and notifies with FALSE as the new value.
		rowGuidColumn = newRowGuidColumn == null ? ROW_GUID_COLUMN_EDEFAULT : newRowGuidColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.COLUMN_PROPERTIES__ROW_GUID_COLUMN,
					oldRowGuidColumn, rowGuidColumn));
	}

	@Override
	public boolean isFileStream() {
		return fileStream;
	}

	@Override
	public void setFileStream(boolean newFileStream) {
		boolean oldFileStream = fileStream;
		fileStream = newFileStream;
		// The notification fires even when the value does not change, e.g. true to true, so
		// listeners may see equal old and new values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.COLUMN_PROPERTIES__FILE_STREAM, oldFileStream, fileStream));
	}

	@Override
	public XmlDataTypeDetail getXmlDataTypeDetail() {
		return xmlDataTypeDetail;
	}

	/**
	 * Updates the field without touching the child's container link and queues the SET
	 * notification on msgs instead of sending it; the caller must dispatch the returned chain.
	 * Within this class its callers are setXmlDataTypeDetail and eInverseRemove.
	 */
	public NotificationChain basicSetXmlDataTypeDetail(XmlDataTypeDetail newXmlDataTypeDetail, NotificationChain msgs) {
		XmlDataTypeDetail oldXmlDataTypeDetail = xmlDataTypeDetail;
		xmlDataTypeDetail = newXmlDataTypeDetail;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SqlServerPackage.COLUMN_PROPERTIES__XML_DATA_TYPE_DETAIL,
					oldXmlDataTypeDetail, newXmlDataTypeDetail);
			// ENotificationImpl is itself a NotificationChain, so when no chain exists yet this
			// notification becomes the chain and later ones are added to it.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Compares by reference: passing the instance already held skips all container changes and
	 * only fires a SET notification whose old and new values are that same object.
	 */
	@Override
	public void setXmlDataTypeDetail(XmlDataTypeDetail newXmlDataTypeDetail) {
		if (newXmlDataTypeDetail != xmlDataTypeDetail) {
			NotificationChain msgs = null;
			// negative ids address the containing feature from the contained object's side
			if (xmlDataTypeDetail != null)
				msgs = ((InternalEObject) xmlDataTypeDetail).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SqlServerPackage.COLUMN_PROPERTIES__XML_DATA_TYPE_DETAIL,
						null, msgs);
			// eInverseAdd makes this object the new child's container; in EMF this also removes
			// the child from any container it had before, so one detail cannot sit in two
			// containers at once.
			if (newXmlDataTypeDetail != null)
				msgs = ((InternalEObject) newXmlDataTypeDetail).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SqlServerPackage.COLUMN_PROPERTIES__XML_DATA_TYPE_DETAIL,
						null, msgs);
			// The field is written only after both inverse calls, and every notification gathered
			// on msgs goes out in the single dispatch, so listeners see the whole move after the
			// state is consistent.
			msgs = basicSetXmlDataTypeDetail(newXmlDataTypeDetail, msgs);
			// msgs stays null when none of the steps queued a notification, and then there is
			// nothing to send.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.COLUMN_PROPERTIES__XML_DATA_TYPE_DETAIL, newXmlDataTypeDetail,
					newXmlDataTypeDetail));
	}

	/**
	 * Resolves a proxy lazily: when the stored rule is a proxy, eResolveProxy tries to load the
	 * real CheckConstraint and the field is overwritten with the result, so later calls return it
	 * without resolving again.
	 */
	@Override
	public CheckConstraint getBoundRule() {
		if (boundRule != null && boundRule.eIsProxy()) {
			InternalEObject oldBoundRule = (InternalEObject) boundRule;
			boundRule = (CheckConstraint) eResolveProxy(oldBoundRule);
			// eResolveProxy returns the same proxy when it cannot resolve it; in that case the
			// field keeps the proxy and no RESOLVE notification is sent.
			if (boundRule != oldBoundRule) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SqlServerPackage.COLUMN_PROPERTIES__BOUND_RULE, oldBoundRule, boundRule));
			}
		}
		return boundRule;
	}

	/**
	 * Returns the stored value unchanged, possibly an unresolved proxy; eGet uses it when the
	 * caller passes resolve as false.
	 */
	public CheckConstraint basicGetBoundRule() {
		return boundRule;
	}

	/**
	 * boundRule is a plain cross-reference, not a containment, so unlike the detail setters this
	 * neither changes the rule's container nor checks whether the value is the same instance.
	 */
	@Override
	public void setBoundRule(CheckConstraint newBoundRule) {
		CheckConstraint oldBoundRule = boundRule;
		boundRule = newBoundRule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.COLUMN_PROPERTIES__BOUND_RULE, oldBoundRule, boundRule));
	}

	@Override
	public ComputedColumnDetail getComputedColumnDetail() {
		return computedColumnDetail;
	}

	/**
	 * Same pattern as basicSetXmlDataTypeDetail: store the field, queue the notification on msgs,
	 * and leave dispatch to the caller.
	 */
	public NotificationChain basicSetComputedColumnDetail(ComputedColumnDetail newComputedColumnDetail, NotificationChain msgs) {
		ComputedColumnDetail oldComputedColumnDetail = computedColumnDetail;
		computedColumnDetail = newComputedColumnDetail;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SqlServerPackage.COLUMN_PROPERTIES__COMPUTED_COLUMN_DETAIL,
					oldComputedColumnDetail, newComputedColumnDetail);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the previous computed-column detail before attaching the new one; passing null
	 * clears it, which also makes isComputedColumn return false.
	 */
	@Override
	public void setComputedColumnDetail(ComputedColumnDetail newComputedColumnDetail) {
		if (newComputedColumnDetail != computedColumnDetail) {
			NotificationChain msgs = null;
			if (computedColumnDetail != null)
				msgs = ((InternalEObject) computedColumnDetail).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - SqlServerPackage.COLUMN_PROPERTIES__COMPUTED_COLUMN_DETAIL, null, msgs);
			if (newComputedColumnDetail != null)
				msgs = ((InternalEObject) newComputedColumnDetail).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - SqlServerPackage.COLUMN_PROPERTIES__COMPUTED_COLUMN_DETAIL, null, msgs);
			msgs = basicSetComputedColumnDetail(newComputedColumnDetail, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.COLUMN_PROPERTIES__COMPUTED_COLUMN_DETAIL, newComputedColumnDetail,
					newComputedColumnDetail));
	}

	@Override
	public DefaultValueConstraint getDefaultValueDetail() {
		return defaultValueDetail;
	}

	/**
	 * Stores the default-value constraint and queues its notification; callers are
	 * setDefaultValueDetail and eInverseRemove, which dispatch or return the chain.
	 */
	public NotificationChain basicSetDefaultValueDetail(DefaultValueConstraint newDefaultValueDetail, NotificationChain msgs) {
		DefaultValueConstraint oldDefaultValueDetail = defaultValueDetail;
		defaultValueDetail = newDefaultValueDetail;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SqlServerPackage.COLUMN_PROPERTIES__DEFAULT_VALUE_DETAIL,
					oldDefaultValueDetail, newDefaultValueDetail);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, store and dispatch order as the other containment setters;
	 * the identical instance only produces a SET notification with equal old and new values.
	 */
	@Override
	public void setDefaultValueDetail(DefaultValueConstraint newDefaultValueDetail) {
		if (newDefaultValueDetail != defaultValueDetail) {
			NotificationChain msgs = null;
			if (defaultValueDetail != null)
				msgs = ((InternalEObject) defaultValueDetail)
						.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SqlServerPackage.COLUMN_PROPERTIES__DEFAULT_VALUE_DETAIL, null, msgs);
			if (newDefaultValueDetail != null)
				msgs = ((InternalEObject) newDefaultValueDetail).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - SqlServerPackage.COLUMN_PROPERTIES__DEFAULT_VALUE_DETAIL, null, msgs);
			msgs = basicSetDefaultValueDetail(newDefaultValueDetail, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.COLUMN_PROPERTIES__DEFAULT_VALUE_DETAIL, newDefaultValueDetail,
					newDefaultValueDetail));
	}

	@Override
	public Identity getIdentity() {
		return identity;
	}

	/**
	 * Stores the identity child without container bookkeeping and returns the chain with its
	 * queued SET notification.
	 */
	public NotificationChain basicSetIdentity(Identity newIdentity, NotificationChain msgs) {
		Identity oldIdentity = identity;
		identity = newIdentity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SqlServerPackage.COLUMN_PROPERTIES__IDENTITY, oldIdentity, newIdentity);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Passing null removes the current identity child from this container; passing a child held
	 * elsewhere moves it here through eInverseAdd.
	 */
	@Override
	public void setIdentity(Identity newIdentity) {
		if (newIdentity != identity) {
			NotificationChain msgs = null;
			if (identity != null)
				msgs = ((InternalEObject) identity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SqlServerPackage.COLUMN_PROPERTIES__IDENTITY, null, msgs);
			if (newIdentity != null)
				msgs = ((InternalEObject) newIdentity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SqlServerPackage.COLUMN_PROPERTIES__IDENTITY, null, msgs);
			msgs = basicSetIdentity(newIdentity, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.COLUMN_PROPERTIES__IDENTITY, newIdentity, newIdentity));
	}

	/**
	 * Derived rather than stored: true exactly when a ComputedColumnDetail is attached, so
	 * changing it means calling setComputedColumnDetail with a detail or with null.
	 */
	@Override
	public boolean isComputedColumn() {
		if (getComputedColumnDetail() != null)
			return true;
		return false;
	}

	/**
	 * Called on this object when a contained child is detached from the child's side, e.g. moved
	 * into another container; it clears only the matching field through basicSet and returns the
	 * chain without calling back into the child. Ids not listed here, BOUND_RULE among them, go to
	 * the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case SqlServerPackage.COLUMN_PROPERTIES__XML_DATA_TYPE_DETAIL:
			return basicSetXmlDataTypeDetail(null, msgs);
		case SqlServerPackage.COLUMN_PROPERTIES__COMPUTED_COLUMN_DETAIL:
			return basicSetComputedColumnDetail(null, msgs);
		case SqlServerPackage.COLUMN_PROPERTIES__DEFAULT_VALUE_DETAIL:
			return basicSetDefaultValueDetail(null, msgs);
		case SqlServerPackage.COLUMN_PROPERTIES__IDENTITY:
			return basicSetIdentity(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature id; FILE_STREAM comes back boxed as a Boolean. For BOUND_RULE the
	 * resolve flag chooses between getBoundRule, which may load a proxy, and basicGetBoundRule;
	 * the containment getters return their fields directly, so resolve has no effect on them.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SqlServerPackage.COLUMN_PROPERTIES__COLLATION_NAME:
			return getCollationName();
		case SqlServerPackage.COLUMN_PROPERTIES__ROW_GUID_COLUMN:
			return getRowGuidColumn();
		case SqlServerPackage.COLUMN_PROPERTIES__FILE_STREAM:
			return isFileStream();
		case SqlServerPackage.COLUMN_PROPERTIES__XML_DATA_TYPE_DETAIL:
			return getXmlDataTypeDetail();
		case SqlServerPackage.COLUMN_PROPERTIES__BOUND_RULE:
			if (resolve)
				return getBoundRule();
			return basicGetBoundRule();
		case SqlServerPackage.COLUMN_PROPERTIES__COMPUTED_COLUMN_DETAIL:
			return getComputedColumnDetail();
		case SqlServerPackage.COLUMN_PROPERTIES__DEFAULT_VALUE_DETAIL:
			return getDefaultValueDetail();
		case SqlServerPackage.COLUMN_PROPERTIES__IDENTITY:
			return getIdentity();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the feature's type, so a value of the wrong type throws
	 * ClassCastException; going through the public setters keeps notification and container
	 * handling the same as direct calls.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SqlServerPackage.COLUMN_PROPERTIES__COLLATION_NAME:
			setCollationName((String) newValue);
			return;
		case SqlServerPackage.COLUMN_PROPERTIES__ROW_GUID_COLUMN:
			setRowGuidColumn((BooleanEnum) newValue);
			return;
		case SqlServerPackage.COLUMN_PROPERTIES__FILE_STREAM:
			// newValue must be a non-null Boolean here: null throws NullPointerException when it
			// is unboxed to boolean.
			setFileStream((Boolean) newValue);
			return;
		case SqlServerPackage.COLUMN_PROPERTIES__XML_DATA_TYPE_DETAIL:
			setXmlDataTypeDetail((XmlDataTypeDetail) newValue);
			return;
		case SqlServerPackage.COLUMN_PROPERTIES__BOUND_RULE:
			setBoundRule((CheckConstraint) newValue);
			return;
		case SqlServerPackage.COLUMN_PROPERTIES__COMPUTED_COLUMN_DETAIL:
			setComputedColumnDetail((ComputedColumnDetail) newValue);
			return;
		case SqlServerPackage.COLUMN_PROPERTIES__DEFAULT_VALUE_DETAIL:
			setDefaultValueDetail((DefaultValueConstraint) newValue);
			return;
		case SqlServerPackage.COLUMN_PROPERTIES__IDENTITY:
			setIdentity((Identity) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature through its setter, so listeners are notified and a contained child is
	 * detached from this object; afterwards eIsSet returns false for that id.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SqlServerPackage.COLUMN_PROPERTIES__COLLATION_NAME:
			setCollationName(COLLATION_NAME_EDEFAULT);
			return;
		case SqlServerPackage.COLUMN_PROPERTIES__ROW_GUID_COLUMN:
			setRowGuidColumn(ROW_GUID_COLUMN_EDEFAULT);
			return;
		case SqlServerPackage.COLUMN_PROPERTIES__FILE_STREAM:
			setFileStream(FILE_STREAM_EDEFAULT);
			return;
		case SqlServerPackage.COLUMN_PROPERTIES__XML_DATA_TYPE_DETAIL:
			setXmlDataTypeDetail((XmlDataTypeDetail) null);
			return;
		case SqlServerPackage.COLUMN_PROPERTIES__BOUND_RULE:
			setBoundRule((CheckConstraint) null);
			return;
		case SqlServerPackage.COLUMN_PROPERTIES__COMPUTED_COLUMN_DETAIL:
			setComputedColumnDetail((ComputedColumnDetail) null);
			return;
		case SqlServerPackage.COLUMN_PROPERTIES__DEFAULT_VALUE_DETAIL:
			setDefaultValueDetail((DefaultValueConstraint) null);
			return;
		case SqlServerPackage.COLUMN_PROPERTIES__IDENTITY:
			setIdentity((Identity) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default: collationName when non-null,
	 * rowGuidColumn when not FALSE, fileStream when true, and each reference when non-null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SqlServerPackage.COLUMN_PROPERTIES__COLLATION_NAME:
			// COLLATION_NAME_EDEFAULT is null, so only the first branch runs and the test reduces
			// to collationName being non-null.
			return COLLATION_NAME_EDEFAULT == null ? collationName != null : !COLLATION_NAME_EDEFAULT.equals(collationName);
		case SqlServerPackage.COLUMN_PROPERTIES__ROW_GUID_COLUMN:
			return rowGuidColumn != ROW_GUID_COLUMN_EDEFAULT;
		case SqlServerPackage.COLUMN_PROPERTIES__FILE_STREAM:
			return fileStream != FILE_STREAM_EDEFAULT;
		case SqlServerPackage.COLUMN_PROPERTIES__XML_DATA_TYPE_DETAIL:
			return xmlDataTypeDetail != null;
		case SqlServerPackage.COLUMN_PROPERTIES__BOUND_RULE:
			return boundRule != null;
		case SqlServerPackage.COLUMN_PROPERTIES__COMPUTED_COLUMN_DETAIL:
			return computedColumnDetail != null;
		case SqlServerPackage.COLUMN_PROPERTIES__DEFAULT_VALUE_DETAIL:
			return defaultValueDetail != null;
		case SqlServerPackage.COLUMN_PROPERTIES__IDENTITY:
			return identity != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text; otherwise the three attribute values are appended
	 * in parentheses and the references are left out.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (collationName: ");
		result.append(collationName);
		result.append(", rowGuidColumn: ");
		result.append(rowGuidColumn);
		result.append(", fileStream: ");
		result.append(fileStream);
		result.append(')');
		return result.toString();
	}

} //ColumnPropertiesImpl
