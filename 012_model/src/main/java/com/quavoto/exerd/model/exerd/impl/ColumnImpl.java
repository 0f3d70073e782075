/*
 * Implements the Column model object. A column holds its own comment, data type, default value,
 * not-null flag and tag color. It may refer to a Domain whose suggested data type, default value
 * and not-null flag are used when the column's own value is absent. It also keeps a map from
 * column groups to its memberships in them, and every primary-key, foreign-key, index,
 * identifiable and alternate-key query scans that map's keys. An adapter registered in the
 * constructor turns membership adds and removes into notifications on the affected group and, for
 * primary key memberships, into a derived not-null change on the column.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.ecore.DerivedNotification;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyMembership;

import java.util.Iterator;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.swt.graphics.RGB;

/**
 * An implementation of the model object '<em><b>Column</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ColumnImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ColumnImpl#getPhysicalProperties <em>Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ColumnImpl#getMemberships <em>Membership</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ColumnImpl#getDomain <em>Domain</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ColumnImpl#getDataType <em>Data Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ColumnImpl#getTagColor <em>Tag Color</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ColumnImpl#getDefaultValue <em>Default Value</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ColumnImpl#getNotNull <em>Not Null</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ColumnImpl#isIndexed <em>Indexed</em>}</li>
 * </ul>
 */
public class ColumnImpl extends EditableNameOwnerImpl implements Column {
	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * @see #getComment()
	 */
	protected static final String COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * @see #getComment()
	 */
	protected String comment = COMMENT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPhysicalProperties() <em>Physical Properties</em>}' containment reference.
	 * @see #getPhysicalProperties()
	 */
	protected PhysicalProperties physicalProperties;

	/**
	 * The cached value of the '{@link #getMemberships() <em>Membership</em>}' map.
	 * @see #getMemberships()
	 */
	protected EMap<ColumnGroup, GroupMembership> memberships;

	/**
	 * The cached value of the '{@link #getDomain() <em>Domain</em>}' reference.
	 * @see #getDomain()
	 */
	protected Domain domain;

	/**
	 * The default value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
	 * @see #getDataType()
	 */
	protected static final String DATA_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
	 * @see #getDataType()
	 */
	protected String dataType = DATA_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getTagColor() <em>Tag Color</em>}' attribute.
	 * @see #getTagColor()
	 */
	protected static final RGB TAG_COLOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTagColor() <em>Tag Color</em>}' attribute.
	 * @see #getTagColor()
	 */
	protected RGB tagColor = TAG_COLOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 * @see #getDefaultValue()
	 */
	protected static final String DEFAULT_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 * @see #getDefaultValue()
	 */
	protected String defaultValue = DEFAULT_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getNotNull() <em>Not Null</em>}' attribute.
	 * @see #getNotNull()
	 */
	protected static final BooleanEnum NOT_NULL_EDEFAULT = BooleanEnum.NONE;

	/**
	 * The cached value of the '{@link #getNotNull() <em>Not Null</em>}' attribute.
	 * @see #getNotNull()
	 */
	protected BooleanEnum notNull = NOT_NULL_EDEFAULT;

	/**
	 * The default value of the '{@link #isIndexed() <em>Indexed</em>}' attribute.
	 * @see #isIndexed()
	 */
	protected static final boolean INDEXED_EDEFAULT = false;

	/**
	 * Registers the adapter before any membership can exist, so every later change to the
	 * memberships feature reaches handleMembershpChange; notifications for other features only
	 * reach super.notifyChanged.
	 */
	protected ColumnImpl() {
		eAdapters().add(new AdapterStub("컬럼의 멤버십 변경시 관련 이벤트를 유도 발생시키는 어댑터"){
			@Override
			public void notifyChanged(Notification notification) {
				super.notifyChanged(notification);
				// Compared by identity with the package's feature object, so only notifications
				// about the membership map trigger the derived group and not-null events.
				if (notification.getFeature() == ExerdPackage.eINSTANCE.getColumn_Memberships())
					handleMembershpChange(notification);
			}			
		});
	}

	/* (non-Javadoc)
	 * @see com.quavoto.exerd.model.exerd.Column#addMembership(com.quavoto.exerd.model.exerd.GroupMembership)
	 */
	@Override
	public void addMembership(GroupMembership membership) {
		// The group is the map key, so a membership without a group can't be stored; a second
		// membership for the same group replaces the first, since a key maps to one value.
		Assert.isNotNull(membership.getGroup(), "소속 컬럼 그룹이 정의되지 않은 멤버십은 소유될 수 없습니다.");
		getMemberships().put(membership.getGroup(), membership);
	}

	/**
	 * Returns the stored domain as is, even if it is an unresolved proxy; eGet uses this when
	 * resolve is false.
	 */
	public Domain basicGetDomain() {
		return domain;
	}

	/**
	 * Swaps the field and queues a SET notification in msgs without dispatching it, so
	 * setPhysicalProperties can send it together with the inverse add/remove notifications; when
	 * msgs is null the new notification starts the chain.
	 */
	public NotificationChain basicSetPhysicalProperties(PhysicalProperties newPhysicalProperties, NotificationChain msgs) {
		PhysicalProperties oldPhysicalProperties = physicalProperties;
		physicalProperties = newPhysicalProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.COLUMN__PHYSICAL_PROPERTIES, oldPhysicalProperties, newPhysicalProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/* (non-Javadoc)
	 * @see com.quavoto.exerd.model.exerd.Column#belongsTo(com.quavoto.exerd.model.exerd.ColumnGroup)
	 */
	@Override
	public boolean belongsTo(ColumnGroup group) {
		// Decided only by the map key, so the kind of membership object stored for the group
		// doesn't matter.
		return getMemberships().containsKey(group);
	}

	/**
	 * Translates this class's feature IDs into the IDs used by the CommentOwner and
	 * PhysicalPropertyOwner interfaces, giving -1 for features those interfaces don't declare;
	 * other base classes go to the superclass.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case ExerdPackage.COLUMN__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		if (baseClass == PhysicalPropertyOwner.class) {
			switch (derivedFeatureID) {
				case ExerdPackage.COLUMN__PHYSICAL_PROPERTIES: return ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of eBaseStructuralFeatureID: maps CommentOwner and PhysicalPropertyOwner feature IDs
	 * back to this class's IDs, so reflective access through either interface reaches the right
	 * field.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.COMMENT_OWNER__COMMENT: return ExerdPackage.COLUMN__COMMENT;
				default: return -1;
			}
		}
		if (baseClass == PhysicalPropertyOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES: return ExerdPackage.COLUMN__PHYSICAL_PROPERTIES;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.COLUMN__COMMENT:
				return getComment();
			case ExerdPackage.COLUMN__PHYSICAL_PROPERTIES:
				return getPhysicalProperties();
			case ExerdPackage.COLUMN__MEMBERSHIPS:
				// With coreType the EMap itself is returned; otherwise callers get its
				// java.util.Map view.
				if (coreType) return getMemberships();
				else return getMemberships().map();
			case ExerdPackage.COLUMN__DOMAIN:
				// resolve decides whether a proxy domain is resolved (and the field replaced) or
				// returned raw.
				if (resolve) return getDomain();
				return basicGetDomain();
			case ExerdPackage.COLUMN__DATA_TYPE:
				return getDataType();
			case ExerdPackage.COLUMN__TAG_COLOR:
				return getTagColor();
			case ExerdPackage.COLUMN__DEFAULT_VALUE:
				return getDefaultValue();
			case ExerdPackage.COLUMN__NOT_NULL:
				return getNotNull();
			case ExerdPackage.COLUMN__INDEXED:
				// Indexed has no field; the value is computed from the memberships on each call.
				return isIndexed() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Called when a contained object is taken away: physical properties are cleared through
	 * basicSetPhysicalProperties without a further inverse call, and a membership entry is dropped
	 * from the map's underlying list with basicRemove.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExerdPackage.COLUMN__PHYSICAL_PROPERTIES:
				return basicSetPhysicalProperties(null, msgs);
			case ExerdPackage.COLUMN__MEMBERSHIPS:
				return ((InternalEList<?>)getMemberships()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.COLUMN__COMMENT:
				// With a null default, the comment counts as set exactly when it is non-null; the
				// same pattern applies to data type, tag color and default value below.
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case ExerdPackage.COLUMN__PHYSICAL_PROPERTIES:
				return physicalProperties != null;
			case ExerdPackage.COLUMN__MEMBERSHIPS:
				// Tests the field directly so that asking never creates the map; a map never
				// created and an empty map both count as unset.
				return memberships != null && !memberships.isEmpty();
			case ExerdPackage.COLUMN__DOMAIN:
				return domain != null;
			case ExerdPackage.COLUMN__DATA_TYPE:
				return DATA_TYPE_EDEFAULT == null ? dataType != null : !DATA_TYPE_EDEFAULT.equals(dataType);
			case ExerdPackage.COLUMN__TAG_COLOR:
				return TAG_COLOR_EDEFAULT == null ? tagColor != null : !TAG_COLOR_EDEFAULT.equals(tagColor);
			case ExerdPackage.COLUMN__DEFAULT_VALUE:
				return DEFAULT_VALUE_EDEFAULT == null ? defaultValue != null : !DEFAULT_VALUE_EDEFAULT.equals(defaultValue);
			case ExerdPackage.COLUMN__NOT_NULL:
				// NONE is the default, so only TRUE or FALSE count as set; setNotNull stores NONE
				// for null.
				return notNull != NOT_NULL_EDEFAULT;
			case ExerdPackage.COLUMN__INDEXED:
				// isSetIndexed returns true, so the derived indexed feature is always reported as
				// set.
				return isSetIndexed();
		}
		return super.eIsSet(featureID);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.COLUMN__COMMENT:
				setComment((String)newValue);
				return;
			case ExerdPackage.COLUMN__PHYSICAL_PROPERTIES:
				setPhysicalProperties((PhysicalProperties)newValue);
				return;
			case ExerdPackage.COLUMN__MEMBERSHIPS:
				((EStructuralFeature.Setting)getMemberships()).set(newValue);
				return;
			case ExerdPackage.COLUMN__DOMAIN:
				setDomain((Domain)newValue);
				return;
			case ExerdPackage.COLUMN__DATA_TYPE:
				setDataType((String)newValue);
				return;
			case ExerdPackage.COLUMN__TAG_COLOR:
				setTagColor((RGB)newValue);
				return;
			case ExerdPackage.COLUMN__DEFAULT_VALUE:
				setDefaultValue((String)newValue);
				return;
			case ExerdPackage.COLUMN__NOT_NULL:
				setNotNull((BooleanEnum)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.COLUMN;
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.COLUMN__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case ExerdPackage.COLUMN__PHYSICAL_PROPERTIES:
				// Goes through the full setter so the old physical properties are detached through
				// the inverse containment call.
				setPhysicalProperties((PhysicalProperties)null);
				return;
			case ExerdPackage.COLUMN__MEMBERSHIPS:
				// Empties the existing map instead of nulling the field.
				getMemberships().clear();
				return;
			case ExerdPackage.COLUMN__DOMAIN:
				setDomain((Domain)null);
				return;
			case ExerdPackage.COLUMN__DATA_TYPE:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case ExerdPackage.COLUMN__TAG_COLOR:
				setTagColor(TAG_COLOR_EDEFAULT);
				return;
			case ExerdPackage.COLUMN__DEFAULT_VALUE:
				setDefaultValue(DEFAULT_VALUE_EDEFAULT);
				return;
			case ExerdPackage.COLUMN__NOT_NULL:
				setNotNull(NOT_NULL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public String getComment() {
		return comment;
	}

	/**
	 * Falls back to the domain's suggested data type when none is set.
	 */
	@Override
	public String getDataType() {
		// Example: no own type and a domain suggesting a type gives the domain's type; once an own
		// type is set it wins; with neither, null.
		if (dataType == null && domain != null) 
			return domain.getSuggestedDataType();
		return dataType;
	}

	@Override
	public Domain getDomain() {
		// A proxy domain is resolved lazily on first access and stored back; a RESOLVE
		// notification goes out only if resolution produced a different object.
		if (domain != null && domain.eIsProxy()) {
			InternalEObject oldDomain = (InternalEObject)domain;
			domain = (Domain)eResolveProxy(oldDomain);
			if (domain != oldDomain) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExerdPackage.COLUMN__DOMAIN, oldDomain, domain));
			}
		}
		return domain;
	}

	@Override
	public EMap<ColumnGroup, GroupMembership> getMemberships() {
		// Created on first access with this column passed as its owner; eIsSet reads the field
		// directly to avoid creating it.
		if (memberships == null) {
			memberships = new MembershipMap(this);
		}
		return memberships;
	}

	@Override
	public PhysicalProperties getPhysicalProperties() {
		// On first read, asks the document's provider for physical properties and stores them
		// through the full setter, so containment and notifications run then; at that point
		// getDocument() must not return null.
		if (physicalProperties == null) {
			setPhysicalProperties(getDocument().getPhysicalPropertyProvider().getPhysicalPropertiesFor(this));
		}
		return physicalProperties;
	}

	@Override
	public RGB getTagColor() {
		return tagColor;
	}

	/**
	 * Sends derived events for a newly put entry. It returns without doing anything while the
	 * column is not in a document, or when the entry has no membership or the membership has no
	 * group.
	 */
	private void handleMembershipAdded(MembershipEntryImpl newValue) {
		if (getDocument() == null)
			return;
		GroupMembership membership = newValue.getValue();
		if (membership == null || membership.getGroup() == null)
			return;
		
		ColumnGroupImpl group = (ColumnGroupImpl)membership.getGroup();
		// The entry index is the last position of the group's member list, e.g. a group now
		// listing three members gives index 2.
		membership.setEntryIndex(group.getMember().size()-1);
		if (group.eNotificationRequired()) {
			// The change happened in the column's map, so the group itself announces the column
			// and the membership as added for listeners watching the group.
			group.eNotify(new ENotificationImpl(group, Notification.ADD, ExerdPackage.eINSTANCE.getColumnGroup_Member(), null, this));
			group.eNotify(new ENotificationImpl(group, Notification.ADD, ExerdPackage.eINSTANCE.getColumnGroup_Membership(), null, membership));
		}
		// After joining a primary key, getNotNull reports TRUE. If the effective value was FALSE
		// before (own value, or the domain's suggestion when the own value is NONE or null), a SET
		// from FALSE to TRUE is sent; if it was TRUE or NONE, nothing is sent.
		if (membership instanceof PrimaryKeyMembership) {
			BooleanEnum ownNotNull = ((notNull == null || notNull == NOT_NULL_EDEFAULT) && domain != null)
					? domain.getSuggestedNotNull() : notNull;
			if (ownNotNull == BooleanEnum.FALSE && eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.eINSTANCE.getColumn_NotNull(),
												BooleanEnum.FALSE, BooleanEnum.TRUE));				
			}
		}
	}
	
	/**
	 * Mirror of handleMembershipAdded for a removed entry; it expects the removed entry to hold a
	 * membership whose group is non-null.
	 */
	private void handleMembershipRemoved(MembershipEntryImpl oldValue) {
		if (getDocument() == null)
			return;
		GroupMembership membership = oldValue.getValue();
		ColumnGroup group = membership.getGroup();
		// The removed membership is marked with index -1 before the group recomputes the indexes
		// of its remaining entries.
		membership.setEntryIndex(-1);
		group.rebuildEntryIndex();
		if (((ColumnGroupImpl)group).eNotificationRequired()) {
			group.eNotify(new ENotificationImpl((InternalEObject)group, Notification.REMOVE, ExerdPackage.eINSTANCE.getColumnGroup_Member(), 
					this, null));
			group.eNotify(new ENotificationImpl((InternalEObject)group, Notification.REMOVE, ExerdPackage.eINSTANCE.getColumnGroup_Membership(),
					membership, null));
		}
		// Runs after the entry has left the map, so getNotNull no longer sees this group. If
		// another primary key group still holds the column, TRUE comes back and nothing is sent; a
		// FALSE result means the effective value dropped from TRUE to FALSE.
		if (membership instanceof PrimaryKeyMembership) {
			if (membership instanceof PrimaryKeyMembership
					&& getNotNull() == BooleanEnum.FALSE
					&& eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.eINSTANCE.getColumn_NotNull(),
										BooleanEnum.TRUE, BooleanEnum.FALSE));
			}
		}
	}

	/**
	 * Only single ADD and REMOVE events are acted on; other event types on the memberships feature
	 * pass without derived events.
	 */
	protected void handleMembershpChange(Notification notification) {
		if (notification.getEventType() == Notification.ADD)
			handleMembershipAdded((MembershipEntryImpl)notification.getNewValue());
		else if (notification.getEventType() == Notification.REMOVE)
			handleMembershipRemoved((MembershipEntryImpl)notification.getOldValue());
	}
	
	@Override
	public boolean isForeignKeyColumn() {
		// True as soon as one key is a ForeignKeyColumnGroup; an empty map gives false.
		// isPrimaryKeyColumn below works the same way for PrimaryKeyColumnGroup.
		for (ColumnGroup each : getMemberships().keySet()) {
			if (each instanceof ForeignKeyColumnGroup)
				return true;
		}
		return false;
	}

	@Override
	public boolean isPrimaryKeyColumn() {
		for (ColumnGroup each : getMemberships().keySet()) {
			if (each instanceof PrimaryKeyColumnGroup)
				return true;
		}
		return false;
	}

	@Override
	public void removeMembership(GroupMembership membership) {
		// Asserts the membership is one of this column's values, then removes it by its group key;
		// the resulting REMOVE reaches handleMembershipRemoved through the adapter.
		Assert.isTrue(getMemberships().values().contains(membership), "소유하지 않은 멤버십을 제거할 수 없습니다.");
		getMemberships().removeKey(membership.getGroup());
	}

	@Override
	public boolean isNotNull() {
		// Only TRUE counts, so FALSE and NONE both give false; uses the derived value, so a
		// primary key column is always not null.
		return (getNotNull() == BooleanEnum.TRUE)?true:false;
	}

	@Override
	public void setNotNull(boolean isNotNull) {
		// Always stores TRUE or FALSE; only setNotNull(BooleanEnum) with NONE or null returns the
		// column to deferring to its domain.
		if (isNotNull)
			setNotNull(BooleanEnum.TRUE);
		else
			setNotNull(BooleanEnum.FALSE);
	}

	@Override
	public boolean isOverrided() {
		// True when at least one of data type, default value or not-null has its own value in
		// place of the domain's suggestion.
		if (isDataTypeOverrided() || isDefaultValueOverrided() || isNotNullOverrided())
			return true;
		return false;
	}

	@Override
	public boolean isDataTypeOverrided() {
		// Counts as overridden whenever an own data type is stored, whether or not a domain
		// exists.
		return eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType());
	}

	@Override
	public boolean isDefaultValueOverrided() {
		return eIsSet(ExerdPackage.eINSTANCE.getColumn_DefaultValue());
	}

	@Override
	public boolean isNotNullOverrided() {
		// Not-null counts as overridden only when a domain exists, the domain suggests TRUE or
		// FALSE, and the own value is not NONE; e.g. own FALSE with a domain suggesting NONE gives
		// false.
		if (getDomain() != null && getDomain().getSuggestedNotNull() != BooleanEnum.NONE)
			return eIsSet(ExerdPackage.eINSTANCE.getColumn_NotNull());
		return false;
	}

	@Override
	public boolean existDomain() {
		// Reads the raw field through eIsSet, so a proxy domain is not resolved.
		return eIsSet(ExerdPackage.eINSTANCE.getColumn_Domain());
	}

	@Override
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.COLUMN__COMMENT, oldComment, comment));
	}

	@Override
	public void setDataType(String newDataType) {
		String oldDataType = dataType;
		// Storing null makes getDataType fall back to the domain again; the notification carries
		// raw field values, not derived ones.
		dataType = newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.COLUMN__DATA_TYPE, oldDataType, dataType));
	}

	/**
	 * Also announces the derived data type change when no explicit data type is set.
	 */
	@Override
	public void setDomain(Domain newDomain) {
		Domain oldDomain = domain;
		domain = newDomain;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.COLUMN__DOMAIN, oldDomain, domain));
			// Without an own data type the visible type comes from the domain, so a
			// DerivedNotification also reports the old and new domains' suggested types.
			if (dataType == null) {
				String oldDataType = (oldDomain != null)?oldDomain.getSuggestedDataType():null;
				String newDataType = (domain != null)?domain.getSuggestedDataType():null;
				eNotify(new DerivedNotification(this, Notification.SET, ExerdPackage.COLUMN__DATA_TYPE, oldDataType, newDataType));
			}
		}
	}

	@Override
	public void setPhysicalProperties(PhysicalProperties newPhysicalProperties) {
		// For a different value, the old object is detached and the new one attached through
		// inverse containment calls, then the field is set and all queued notifications go out
		// together; setting the same value only sends a SET with equal old and new values.
		if (newPhysicalProperties != physicalProperties) {
			NotificationChain msgs = null;
			if (physicalProperties != null)
				msgs = ((InternalEObject)physicalProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExerdPackage.COLUMN__PHYSICAL_PROPERTIES, null, msgs);
			if (newPhysicalProperties != null)
				msgs = ((InternalEObject)newPhysicalProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExerdPackage.COLUMN__PHYSICAL_PROPERTIES, null, msgs);
			msgs = basicSetPhysicalProperties(newPhysicalProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.COLUMN__PHYSICAL_PROPERTIES, newPhysicalProperties, newPhysicalProperties));
	}

	@Override
	public void setTagColor(RGB newTagColor) {
		RGB oldTagColor = tagColor;
		tagColor = newTagColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.COLUMN__TAG_COLOR, oldTagColor, tagColor));
	}

	/**
	 * Falls back to the domain's suggested default value when none is set.
	 */
	@Override
	public String getDefaultValue() {
		// Example: own value absent and domain present returns the domain's suggestion, which may
		// itself be null.
		if (defaultValue != null)
			return defaultValue;
		if (domain != null)
			return domain.getSuggestedDefaultValue();
		return null;
	}

	@Override
	public void setDefaultValue(String newDefaultValue) {
		String oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.COLUMN__DEFAULT_VALUE, oldDefaultValue, defaultValue));
	}

	/**
	 * Primary key columns are always not null; otherwise an unset value falls back to the domain.
	 */
	@Override
	public BooleanEnum getNotNull() {
		// Membership in a primary key group overrides everything, including an own value of FALSE.
		if (isPrimaryKeyColumn())
			return BooleanEnum.TRUE;
		// Own NONE (or null) defers to the domain; with no domain, NONE is returned. Example: own
		// NONE, domain suggesting FALSE and no primary key gives FALSE.
		if ((notNull == null || notNull == NOT_NULL_EDEFAULT)
				&& domain != null) {
			return domain.getSuggestedNotNull();		
		}
		return notNull;
	}

	@Override
	public void setNotNull(BooleanEnum newNotNull) {
		BooleanEnum oldNotNull = notNull;
		// null is stored as NONE, so this setter never leaves the field null and eIsSet's
		// comparison with the default holds.
		notNull = newNotNull == null ? NOT_NULL_EDEFAULT : newNotNull;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.COLUMN__NOT_NULL, oldNotNull, notNull));
	}

	@Override
	public boolean isIndexed() {
		// A foreign key group counts only with indexing on, and any other IndexableColumnGroup
		// counts at once; a foreign key group with indexing off doesn't end the scan.
		for (ColumnGroup each : getMemberships().keySet()) {
			if (each instanceof ForeignKeyColumnGroup) {
				if (((ForeignKeyColumnGroup)each).isUseIndexing())
					return true;
			} else if (each instanceof IndexableColumnGroup) {
				return true;							
			}
		}
		return false;
	}

	@Override
	public boolean isSetIndexed() {
		// Returns true without checking anything, so eIsSet reports the indexed feature as set for
		// every column.
		return true;
	}

	@Override
	public String toString() {
		// Prints raw fields, not domain-derived values, so a column deferring to its domain shows
		// null or NONE there; a proxy prints only the superclass form.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", tagColor: ");
		result.append(tagColor);
		result.append(", defaultValue: ");
		result.append(defaultValue);
		result.append(", notNull: ");
		result.append(notNull);
		result.append(')');
		return result.toString();
	}

	@Override
	public boolean isIdentifiableColumn() {
		// True as soon as one key is an IdentifiableKeyColumnGroup; isAlternateKeyColumn below
		// does the same for AlternateKeyColumnGroup.
		for (ColumnGroup eachGroup : getMemberships().keySet()) {
			if (eachGroup instanceof IdentifiableKeyColumnGroup) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isAlternateKeyColumn() {
		for (ColumnGroup eachGroup : getMemberships().keySet()) {
			if (eachGroup instanceof AlternateKeyColumnGroup) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isIndexedColumn() {
		// Only IndexableColumnGroup keys are considered; among them, a foreign key group counts
		// only when its indexing is on.
		for (ColumnGroup eachGroup : getMemberships().keySet()) {
			if (eachGroup instanceof IndexableColumnGroup) {
				if (eachGroup instanceof ForeignKeyColumnGroup) {
					if (((ForeignKeyColumnGroup)eachGroup).isUseIndexing())
						return true;					
				} else {
					return true;
				}
			}
		}
		return false;
	}

} //ColumnImpl
