package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.Boundary;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.SideDirectionEnum;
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
 * An implementation of the model object '<em><b>Partition Function</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.PartitionFunctionImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.PartitionFunctionImpl#getBoundaryValueOn <em>Boundary Value On</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.PartitionFunctionImpl#getParameterType <em>Parameter Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.PartitionFunctionImpl#getCollationName <em>Collation Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.PartitionFunctionImpl#getBoundaries <em>Boundaries</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PartitionFunctionImpl extends EditableNameOwnerImpl implements PartitionFunction {

	protected static final String COMMENT_EDEFAULT = null;

	protected String comment = COMMENT_EDEFAULT;

	protected static final SideDirectionEnum BOUNDARY_VALUE_ON_EDEFAULT = SideDirectionEnum.LEFT;

	protected SideDirectionEnum boundaryValueOn = BOUNDARY_VALUE_ON_EDEFAULT;

	protected static final String PARAMETER_TYPE_EDEFAULT = null;

	protected String parameterType = PARAMETER_TYPE_EDEFAULT;

	protected static final String COLLATION_NAME_EDEFAULT = null;

	protected String collationName = COLLATION_NAME_EDEFAULT;

	protected EList<Boundary> boundaries;

	protected PartitionFunctionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.PARTITION_FUNCTION;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldComment, comment));
	}

	public SideDirectionEnum getBoundaryValueOn() {
		return boundaryValueOn;
	}

	public void setBoundaryValueOn(SideDirectionEnum newBoundaryValueOn) {
		SideDirectionEnum oldBoundaryValueOn = boundaryValueOn;
		boundaryValueOn = newBoundaryValueOn == null ? BOUNDARY_VALUE_ON_EDEFAULT : newBoundaryValueOn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldBoundaryValueOn, boundaryValueOn));
	}

	public String getParameterType() {
		return parameterType;
	}

	public void setParameterType(String newParameterType) {
		String oldParameterType = parameterType;
		parameterType = newParameterType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldParameterType, parameterType));
	}

	public String getCollationName() {
		return collationName;
	}

	public void setCollationName(String newCollationName) {
		String oldCollationName = collationName;
		collationName = newCollationName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldCollationName, collationName));
	}

	public EList<Boundary> getBoundaries() {
		if (boundaries == null) {
			boundaries = new EObjectContainmentEList<Boundary>(Boundary.class, this, 16);
		}
		return boundaries;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 16:
				return ((InternalEList<?>)getBoundaries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 12:
				return getComment();
			case 13:
				return getBoundaryValueOn();
			case 14:
				return getParameterType();
			case 15:
				return getCollationName();
			case 16:
				return getBoundaries();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 12:
				setComment((String)newValue);
				return;
			case 13:
				setBoundaryValueOn((SideDirectionEnum)newValue);
				return;
			case 14:
				setParameterType((String)newValue);
				return;
			case 15:
				setCollationName((String)newValue);
				return;
			case 16:
				getBoundaries().clear();
				getBoundaries().addAll((Collection<? extends Boundary>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 12:
				setComment(COMMENT_EDEFAULT);
				return;
			case 13:
				setBoundaryValueOn(BOUNDARY_VALUE_ON_EDEFAULT);
				return;
			case 14:
				setParameterType(PARAMETER_TYPE_EDEFAULT);
				return;
			case 15:
				setCollationName(COLLATION_NAME_EDEFAULT);
				return;
			case 16:
				getBoundaries().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 12:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case 13:
				return boundaryValueOn != BOUNDARY_VALUE_ON_EDEFAULT;
			case 14:
				return PARAMETER_TYPE_EDEFAULT == null ? parameterType != null : !PARAMETER_TYPE_EDEFAULT.equals(parameterType);
			case 15:
				return COLLATION_NAME_EDEFAULT == null ? collationName != null : !COLLATION_NAME_EDEFAULT.equals(collationName);
			case 16:
				return boundaries != null && !boundaries.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// the comment feature maps to the comment feature of CommentOwner
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case 12: return 4;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				case 4: return 12;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", boundaryValueOn: ");
		result.append(boundaryValueOn);
		result.append(", parameterType: ");
		result.append(parameterType);
		result.append(", collationName: ");
		result.append(collationName);
		result.append(')');
		return result.toString();
	}

} //PartitionFunctionImpl
