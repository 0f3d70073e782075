package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.Assembly;
import com.quavoto.exerd.product.sqlserver.model.core.AssemblyPermissionSetEnum;
import com.quavoto.exerd.product.sqlserver.model.core.BooleanEnum;
import com.quavoto.exerd.product.sqlserver.model.core.Manifest;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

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
 * An implementation of the model object '<em><b>Assembly</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.AssemblyImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.AssemblyImpl#getOwnerName <em>Owner Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.AssemblyImpl#getPermissionSet <em>Permission Set</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.AssemblyImpl#getVisibility <em>Visibility</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.AssemblyImpl#isUserDefined <em>User Defined</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.AssemblyImpl#getManifests <em>Manifests</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AssemblyImpl extends EditableNameOwnerImpl implements Assembly {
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
	 * The default value of the '{@link #getOwnerName() <em>Owner Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOwnerName()
	 * @generated
	 * @ordered
	 */
	protected static final String OWNER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOwnerName() <em>Owner Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOwnerName()
	 * @generated
	 * @ordered
	 */
	protected String ownerName = OWNER_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getPermissionSet() <em>Permission Set</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPermissionSet()
	 * @generated
	 * @ordered
	 */
	protected static final AssemblyPermissionSetEnum PERMISSION_SET_EDEFAULT = AssemblyPermissionSetEnum.NONE;

	/**
	 * The cached value of the '{@link #getPermissionSet() <em>Permission Set</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPermissionSet()
	 * @generated
	 * @ordered
	 */
	protected AssemblyPermissionSetEnum permissionSet = PERMISSION_SET_EDEFAULT;

	/**
	 * The default value of the '{@link #getVisibility() <em>Visibility</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVisibility()
	 * @generated
	 * @ordered
	 */
	protected static final BooleanEnum VISIBILITY_EDEFAULT = BooleanEnum.TRUE;

	/**
	 * The cached value of the '{@link #getVisibility() <em>Visibility</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVisibility()
	 * @generated
	 * @ordered
	 */
	protected BooleanEnum visibility = VISIBILITY_EDEFAULT;

	/**
	 * The default value of the '{@link #isUserDefined() <em>User Defined</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUserDefined()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USER_DEFINED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUserDefined() <em>User Defined</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUserDefined()
	 * @generated
	 * @ordered
	 */
	protected boolean userDefined = USER_DEFINED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getManifests() <em>Manifests</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getManifests()
	 * @generated
	 * @ordered
	 */
	protected EList<Manifest> manifests;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AssemblyImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.ASSEMBLY;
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
	 * @generated
	 */
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.ASSEMBLY__COMMENT, oldComment, comment));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getOwnerName() {
		return ownerName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOwnerName(String newOwnerName) {
		String oldOwnerName = ownerName;
		ownerName = newOwnerName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.ASSEMBLY__OWNER_NAME, oldOwnerName, ownerName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AssemblyPermissionSetEnum getPermissionSet() {
		return permissionSet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPermissionSet(AssemblyPermissionSetEnum newPermissionSet) {
		AssemblyPermissionSetEnum oldPermissionSet = permissionSet;
		permissionSet = newPermissionSet == null ? PERMISSION_SET_EDEFAULT : newPermissionSet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.ASSEMBLY__PERMISSION_SET, oldPermissionSet, permissionSet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BooleanEnum getVisibility() {
		return visibility;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setVisibility(BooleanEnum newVisibility) {
		BooleanEnum oldVisibility = visibility;
		visibility = newVisibility == null ? VISIBILITY_EDEFAULT : newVisibility;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.ASSEMBLY__VISIBILITY, oldVisibility, visibility));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isUserDefined() {
		return userDefined;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUserDefined(boolean newUserDefined) {
		boolean oldUserDefined = userDefined;
		userDefined = newUserDefined;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.ASSEMBLY__USER_DEFINED, oldUserDefined, userDefined));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Manifest> getManifests() {
		if (manifests == null) {
			manifests = new EObjectContainmentEList<Manifest>(Manifest.class, this, SqlServerPackage.ASSEMBLY__MANIFESTS);
		}
		return manifests;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SqlServerPackage.ASSEMBLY__MANIFESTS:
				return ((InternalEList<?>)getManifests()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SqlServerPackage.ASSEMBLY__COMMENT:
				return getComment();
			case SqlServerPackage.ASSEMBLY__OWNER_NAME:
				return getOwnerName();
			case SqlServerPackage.ASSEMBLY__PERMISSION_SET:
				return getPermissionSet();
			case SqlServerPackage.ASSEMBLY__VISIBILITY:
				return getVisibility();
			case SqlServerPackage.ASSEMBLY__USER_DEFINED:
				return isUserDefined();
			case SqlServerPackage.ASSEMBLY__MANIFESTS:
				return getManifests();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SqlServerPackage.ASSEMBLY__COMMENT:
				setComment((String)newValue);
				return;
			case SqlServerPackage.ASSEMBLY__OWNER_NAME:
				setOwnerName((String)newValue);
				return;
			case SqlServerPackage.ASSEMBLY__PERMISSION_SET:
				setPermissionSet((AssemblyPermissionSetEnum)newValue);
				return;
			case SqlServerPackage.ASSEMBLY__VISIBILITY:
				setVisibility((BooleanEnum)newValue);
				return;
			case SqlServerPackage.ASSEMBLY__USER_DEFINED:
				setUserDefined((Boolean)newValue);
				return;
			case SqlServerPackage.ASSEMBLY__MANIFESTS:
				getManifests().clear();
				getManifests().addAll((Collection<? extends Manifest>)newValue);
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
	public void eUnset(int featureID) {
		switch (featureID) {
			case SqlServerPackage.ASSEMBLY__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case SqlServerPackage.ASSEMBLY__OWNER_NAME:
				setOwnerName(OWNER_NAME_EDEFAULT);
				return;
			case SqlServerPackage.ASSEMBLY__PERMISSION_SET:
				setPermissionSet(PERMISSION_SET_EDEFAULT);
				return;
			case SqlServerPackage.ASSEMBLY__VISIBILITY:
				setVisibility(VISIBILITY_EDEFAULT);
				return;
			case SqlServerPackage.ASSEMBLY__USER_DEFINED:
				setUserDefined(USER_DEFINED_EDEFAULT);
				return;
			case SqlServerPackage.ASSEMBLY__MANIFESTS:
				getManifests().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.ASSEMBLY__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case SqlServerPackage.ASSEMBLY__OWNER_NAME:
				return OWNER_NAME_EDEFAULT == null ? ownerName != null : !OWNER_NAME_EDEFAULT.equals(ownerName);
			case SqlServerPackage.ASSEMBLY__PERMISSION_SET:
				return permissionSet != PERMISSION_SET_EDEFAULT;
			case SqlServerPackage.ASSEMBLY__VISIBILITY:
				return visibility != VISIBILITY_EDEFAULT;
			case SqlServerPackage.ASSEMBLY__USER_DEFINED:
				return userDefined != USER_DEFINED_EDEFAULT;
			case SqlServerPackage.ASSEMBLY__MANIFESTS:
				return manifests != null && !manifests.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's comment feature (12) to the comment feature (4) of {@link CommentOwner}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case SqlServerPackage.ASSEMBLY__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Maps the comment feature (4) of {@link CommentOwner} to this class's comment feature (12).
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.COMMENT_OWNER__COMMENT: return SqlServerPackage.ASSEMBLY__COMMENT;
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
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", ownerName: ");
		result.append(ownerName);
		result.append(", permissionSet: ");
		result.append(permissionSet);
		result.append(", visibility: ");
		result.append(visibility);
		result.append(", userDefined: ");
		result.append(userDefined);
		result.append(')');
		return result.toString();
	}

} //AssemblyImpl
