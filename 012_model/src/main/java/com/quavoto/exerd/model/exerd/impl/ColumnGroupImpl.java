package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.Table;

import java.util.Collection;
import java.util.Comparator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Column Group</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ColumnGroupImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ColumnGroupImpl#getPhysicalProperties <em>Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ColumnGroupImpl#getMember <em>Member</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ColumnGroupImpl#getMembership <em>Membership</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ColumnGroupImpl extends EditableNameOwnerImpl implements ColumnGroup {
	private final class MembershipComparator implements
			Comparator<GroupMembership> {
		@Override
		public int compare(GroupMembership o1, GroupMembership o2) {
			return o1.getEntryIndex() - o2.getEntryIndex();
		}
	}

	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComment()
	 * @generated
	 * @ordered
	 */
	protected static final String COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComment()
	 * @generated
	 * @ordered
	 */
	protected String comment = COMMENT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPhysicalProperties() <em>Physical Properties</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected PhysicalProperties physicalProperties;

	/**
	 * Cached member columns, collected from the owning table.
	 * @see #getMember()
	 */
	private EList<Column> memberChache = null;

	/**
	 * Cached memberships, collected from the owning table's columns.
	 * @see #getMembership()
	 */
	private EList<GroupMembership> membershipCache = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ColumnGroupImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetPhysicalProperties(PhysicalProperties newPhysicalProperties, NotificationChain msgs) {
		PhysicalProperties oldPhysicalProperties = physicalProperties;
		physicalProperties = newPhysicalProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.COLUMN_GROUP__PHYSICAL_PROPERTIES, oldPhysicalProperties, newPhysicalProperties);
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
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case ExerdPackage.COLUMN_GROUP__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		if (baseClass == PhysicalPropertyOwner.class) {
			switch (derivedFeatureID) {
				case ExerdPackage.COLUMN_GROUP__PHYSICAL_PROPERTIES: return ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.COMMENT_OWNER__COMMENT: return ExerdPackage.COLUMN_GROUP__COMMENT;
				default: return -1;
			}
		}
		if (baseClass == PhysicalPropertyOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES: return ExerdPackage.COLUMN_GROUP__PHYSICAL_PROPERTIES;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.COLUMN_GROUP__COMMENT:
				return getComment();
			case ExerdPackage.COLUMN_GROUP__PHYSICAL_PROPERTIES:
				return getPhysicalProperties();
			case ExerdPackage.COLUMN_GROUP__MEMBER:
				return getMember();
			case ExerdPackage.COLUMN_GROUP__MEMBERSHIP:
				return getMembership();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExerdPackage.COLUMN_GROUP__PHYSICAL_PROPERTIES:
				return basicSetPhysicalProperties(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.COLUMN_GROUP__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case ExerdPackage.COLUMN_GROUP__PHYSICAL_PROPERTIES:
				return physicalProperties != null;
			case ExerdPackage.COLUMN_GROUP__MEMBER:
				return isSetMember();
			case ExerdPackage.COLUMN_GROUP__MEMBERSHIP:
				return isSetMembership();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.COLUMN_GROUP__COMMENT:
				setComment((String)newValue);
				return;
			case ExerdPackage.COLUMN_GROUP__PHYSICAL_PROPERTIES:
				setPhysicalProperties((PhysicalProperties)newValue);
				return;
			case ExerdPackage.COLUMN_GROUP__MEMBER:
				getMember().clear();
				getMember().addAll((Collection<? extends Column>)newValue);
				return;
			case ExerdPackage.COLUMN_GROUP__MEMBERSHIP:
				getMembership().clear();
				getMembership().addAll((Collection<? extends GroupMembership>)newValue);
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
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.COLUMN_GROUP;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.COLUMN_GROUP__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case ExerdPackage.COLUMN_GROUP__PHYSICAL_PROPERTIES:
				setPhysicalProperties((PhysicalProperties)null);
				return;
			case ExerdPackage.COLUMN_GROUP__MEMBER:
				unsetMember();
				return;
			case ExerdPackage.COLUMN_GROUP__MEMBERSHIP:
				unsetMembership();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<Column> getMember() {
		return ECollections.unmodifiableEList(getMemberChache());
	}

	protected EList<Column> getMemberChache() {
		memberChache = null;
		if (memberChache == null)
		{
			if (!(eContainer() instanceof Table))
			{
				memberChache = null;
				return new UniqueEList<Column>();
			}

			memberChache = new UniqueEList<Column>();
			Table tabel = (Table) eContainer();

			for (Column each : tabel.getColumns()) {
				if (each.belongsTo(this)) {
					memberChache.add(each);
				}
			}
		}
		
		return memberChache;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<GroupMembership> getMembership() {
		return ECollections.unmodifiableEList(getMembershipCache());
	}

	protected EList<GroupMembership> getMembershipCache() {
		membershipCache = null;
		if (membershipCache == null)
		{
			if (!(eContainer() instanceof Table))
			{
				return ECollections.emptyEList();
			}
	
			Table tabel = (Table) eContainer();
			if (tabel == null)
			{
				memberChache = null;
				if (TaskLog.inDevelopmentMode())
					System.err.println("Table에 부착되지 않은 컬럼그룹에게 멤버를 요청했습니다.");
				return new UniqueEList<GroupMembership>();
			}

			membershipCache = new UniqueEList<GroupMembership>();
			
			for (Column each : tabel.getColumns()) {
				GroupMembership groupMembership = each.getMemberships().get(this);
				if (groupMembership != null) {
					membershipCache.add(groupMembership);
				}
			}
			
			ECollections.sort(membershipCache, new MembershipComparator());
		}
		
		return membershipCache;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public PhysicalProperties getPhysicalProperties() {
		if (physicalProperties == null && getDocument() != null)
			setPhysicalProperties(getDocument().getPhysicalPropertyProvider().getPhysicalPropertiesFor(this));

		return physicalProperties;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetMember() {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetMembership() {
		return true;
	}

	/**
	 * @generated NOT
	 */
	@Deprecated
	public EList<Column> members() {
		return getMember();
	}

	/**
	 * @generated NOT
	 */
	@Deprecated
	public EList<GroupMembership> memberships() {
		return getMembership();
	}

	public void rebuildEntryIndex() {
		int i = 0;
		EList<GroupMembership> memberships = getMembershipCache();
		ECollections.sort(memberships, new MembershipComparator());

		for (GroupMembership eachMembership : memberships) {
			eachMembership.setEntryIndex(i);
			i++;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.COLUMN_GROUP__COMMENT, oldComment, comment));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPhysicalProperties(PhysicalProperties newPhysicalProperties) {
		if (newPhysicalProperties != physicalProperties) {
			NotificationChain msgs = null;
			if (physicalProperties != null)
				msgs = ((InternalEObject)physicalProperties).eInverseRemove(this, -14, null, msgs);
			if (newPhysicalProperties != null)
				msgs = ((InternalEObject)newPhysicalProperties).eInverseAdd(this, -14, null, msgs);
			msgs = basicSetPhysicalProperties(newPhysicalProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.COLUMN_GROUP__PHYSICAL_PROPERTIES, newPhysicalProperties, newPhysicalProperties));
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
		result.append(" (comment: ");
		result.append(comment);
		result.append(')');
		return result.toString();
	}

	/**
	 * @generated NOT
	 */
	public void unsetMember() {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated NOT
	 */
	public void unsetMembership() {
		throw new UnsupportedOperationException();
	}

} //ColumnGroupImpl
