package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.DomainIndex;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Domain Index</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.DomainIndexImpl#getIndexTypeOwner <em>Index Type Owner</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.DomainIndexImpl#getIndexTypeName <em>Index Type Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.DomainIndexImpl#getParameters <em>Parameters</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DomainIndexImpl extends UUIDOwnerImpl implements DomainIndex {
	/**
	 * The default value of the '{@link #getIndexTypeOwner() <em>Index Type Owner</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexTypeOwner()
	 * @generated
	 * @ordered
	 */
	protected static final String INDEX_TYPE_OWNER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIndexTypeOwner() <em>Index Type Owner</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexTypeOwner()
	 * @generated
	 * @ordered
	 */
	protected String indexTypeOwner = INDEX_TYPE_OWNER_EDEFAULT;

	/**
	 * The default value of the '{@link #getIndexTypeName() <em>Index Type Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexTypeName()
	 * @generated
	 * @ordered
	 */
	protected static final String INDEX_TYPE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIndexTypeName() <em>Index Type Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexTypeName()
	 * @generated
	 * @ordered
	 */
	protected String indexTypeName = INDEX_TYPE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getParameters() <em>Parameters</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParameters()
	 * @generated
	 * @ordered
	 */
	protected static final String PARAMETERS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParameters()
	 * @generated
	 * @ordered
	 */
	protected String parameters = PARAMETERS_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DomainIndexImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.DOMAIN_INDEX;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getIndexTypeOwner() {
		return indexTypeOwner;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIndexTypeOwner(String newIndexTypeOwner) {
		String oldIndexTypeOwner = indexTypeOwner;
		indexTypeOwner = newIndexTypeOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.DOMAIN_INDEX__INDEX_TYPE_OWNER, oldIndexTypeOwner, indexTypeOwner));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getIndexTypeName() {
		return indexTypeName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIndexTypeName(String newIndexTypeName) {
		String oldIndexTypeName = indexTypeName;
		indexTypeName = newIndexTypeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.DOMAIN_INDEX__INDEX_TYPE_NAME, oldIndexTypeName, indexTypeName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getParameters() {
		return parameters;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setParameters(String newParameters) {
		String oldParameters = parameters;
		parameters = newParameters;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.DOMAIN_INDEX__PARAMETERS, oldParameters, parameters));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oracle10gPackage.DOMAIN_INDEX__INDEX_TYPE_OWNER:
				return getIndexTypeOwner();
			case Oracle10gPackage.DOMAIN_INDEX__INDEX_TYPE_NAME:
				return getIndexTypeName();
			case Oracle10gPackage.DOMAIN_INDEX__PARAMETERS:
				return getParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oracle10gPackage.DOMAIN_INDEX__INDEX_TYPE_OWNER:
				setIndexTypeOwner((String)newValue);
				return;
			case Oracle10gPackage.DOMAIN_INDEX__INDEX_TYPE_NAME:
				setIndexTypeName((String)newValue);
				return;
			case Oracle10gPackage.DOMAIN_INDEX__PARAMETERS:
				setParameters((String)newValue);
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
			case Oracle10gPackage.DOMAIN_INDEX__INDEX_TYPE_OWNER:
				setIndexTypeOwner(INDEX_TYPE_OWNER_EDEFAULT);
				return;
			case Oracle10gPackage.DOMAIN_INDEX__INDEX_TYPE_NAME:
				setIndexTypeName(INDEX_TYPE_NAME_EDEFAULT);
				return;
			case Oracle10gPackage.DOMAIN_INDEX__PARAMETERS:
				setParameters(PARAMETERS_EDEFAULT);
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
			case Oracle10gPackage.DOMAIN_INDEX__INDEX_TYPE_OWNER:
				return INDEX_TYPE_OWNER_EDEFAULT == null ? indexTypeOwner != null : !INDEX_TYPE_OWNER_EDEFAULT.equals(indexTypeOwner);
			case Oracle10gPackage.DOMAIN_INDEX__INDEX_TYPE_NAME:
				return INDEX_TYPE_NAME_EDEFAULT == null ? indexTypeName != null : !INDEX_TYPE_NAME_EDEFAULT.equals(indexTypeName);
			case Oracle10gPackage.DOMAIN_INDEX__PARAMETERS:
				return PARAMETERS_EDEFAULT == null ? parameters != null : !PARAMETERS_EDEFAULT.equals(parameters);
		}
		return super.eIsSet(featureID);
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
		result.append(" (indexTypeOwner: ");
		result.append(indexTypeOwner);
		result.append(", indexTypeName: ");
		result.append(indexTypeName);
		result.append(", parameters: ");
		result.append(parameters);
		result.append(')');
		return result.toString();
	}

} //DomainIndexImpl
