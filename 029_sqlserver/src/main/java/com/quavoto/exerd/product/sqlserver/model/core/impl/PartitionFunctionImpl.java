package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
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
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.PARTITION_FUNCTION__COMMENT, oldComment, comment));
	}

	public SideDirectionEnum getBoundaryValueOn() {
		return boundaryValueOn;
	}

	public void setBoundaryValueOn(SideDirectionEnum newBoundaryValueOn) {
		SideDirectionEnum oldBoundaryValueOn = boundaryValueOn;
		boundaryValueOn = newBoundaryValueOn == null ? BOUNDARY_VALUE_ON_EDEFAULT : newBoundaryValueOn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.PARTITION_FUNCTION__BOUNDARY_VALUE_ON, oldBoundaryValueOn, boundaryValueOn));
	}

	public String getParameterType() {
		return parameterType;
	}

	public void setParameterType(String newParameterType) {
		String oldParameterType = parameterType;
		parameterType = newParameterType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.PARTITION_FUNCTION__PARAMETER_TYPE, oldParameterType, parameterType));
	}

	public String getCollationName() {
		return collationName;
	}

	public void setCollationName(String newCollationName) {
		String oldCollationName = collationName;
		collationName = newCollationName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.PARTITION_FUNCTION__COLLATION_NAME, oldCollationName, collationName));
	}

	public EList<Boundary> getBoundaries() {
		if (boundaries == null) {
			boundaries = new EObjectContainmentEList<Boundary>(Boundary.class, this, SqlServerPackage.PARTITION_FUNCTION__BOUNDARIES);
		}
		return boundaries;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SqlServerPackage.PARTITION_FUNCTION__BOUNDARIES:
				return ((InternalEList<?>)getBoundaries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SqlServerPackage.PARTITION_FUNCTION__COMMENT:
				return getComment();
			case SqlServerPackage.PARTITION_FUNCTION__BOUNDARY_VALUE_ON:
				return getBoundaryValueOn();
			case SqlServerPackage.PARTITION_FUNCTION__PARAMETER_TYPE:
				return getParameterType();
			case SqlServerPackage.PARTITION_FUNCTION__COLLATION_NAME:
				return getCollationName();
			case SqlServerPackage.PARTITION_FUNCTION__BOUNDARIES:
				return getBoundaries();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SqlServerPackage.PARTITION_FUNCTION__COMMENT:
				setComment((String)newValue);
				return;
			case SqlServerPackage.PARTITION_FUNCTION__BOUNDARY_VALUE_ON:
				setBoundaryValueOn((SideDirectionEnum)newValue);
				return;
			case SqlServerPackage.PARTITION_FUNCTION__PARAMETER_TYPE:
				setParameterType((String)newValue);
				return;
			case SqlServerPackage.PARTITION_FUNCTION__COLLATION_NAME:
				setCollationName((String)newValue);
				return;
			case SqlServerPackage.PARTITION_FUNCTION__BOUNDARIES:
				getBoundaries().clear();
				getBoundaries().addAll((Collection<? extends Boundary>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SqlServerPackage.PARTITION_FUNCTION__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case SqlServerPackage.PARTITION_FUNCTION__BOUNDARY_VALUE_ON:
				setBoundaryValueOn(BOUNDARY_VALUE_ON_EDEFAULT);
				return;
			case SqlServerPackage.PARTITION_FUNCTION__PARAMETER_TYPE:
				setParameterType(PARAMETER_TYPE_EDEFAULT);
				return;
			case SqlServerPackage.PARTITION_FUNCTION__COLLATION_NAME:
				setCollationName(COLLATION_NAME_EDEFAULT);
				return;
			case SqlServerPackage.PARTITION_FUNCTION__BOUNDARIES:
				getBoundaries().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.PARTITION_FUNCTION__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case SqlServerPackage.PARTITION_FUNCTION__BOUNDARY_VALUE_ON:
				return boundaryValueOn != BOUNDARY_VALUE_ON_EDEFAULT;
			case SqlServerPackage.PARTITION_FUNCTION__PARAMETER_TYPE:
				return PARAMETER_TYPE_EDEFAULT == null ? parameterType != null : !PARAMETER_TYPE_EDEFAULT.equals(parameterType);
			case SqlServerPackage.PARTITION_FUNCTION__COLLATION_NAME:
				return COLLATION_NAME_EDEFAULT == null ? collationName != null : !COLLATION_NAME_EDEFAULT.equals(collationName);
			case SqlServerPackage.PARTITION_FUNCTION__BOUNDARIES:
				return boundaries != null && !boundaries.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// the comment feature maps to the comment feature of CommentOwner
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case SqlServerPackage.PARTITION_FUNCTION__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.COMMENT_OWNER__COMMENT: return SqlServerPackage.PARTITION_FUNCTION__COMMENT;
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
