package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Name Owner</b></em>'.
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Name Owner</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.NameOwnerImpl#getName
 * <em>Name</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.NameOwnerImpl#getOppositeModeName
 * <em>Opposite Mode Name</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.NameOwnerImpl#getLogicalName
 * <em>Logical Name</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.NameOwnerImpl#getPhysicalName
 * <em>Physical Name</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.NameOwnerImpl#isDerivedName <em>
 * Derived Name</em>}</li>
 * <li>
 * {@link com.quavoto.exerd.model.exerd.impl.NameOwnerImpl#isDerivedPhysicalName
 * <em>Derived Physical Name</em>}</li>
 * <li>
 * {@link com.quavoto.exerd.model.exerd.impl.NameOwnerImpl#isDerivedLogicalName
 * <em>Derived Logical Name</em>}</li>
 * <li>
 * {@link com.quavoto.exerd.model.exerd.impl.NameOwnerImpl#isDerivedOppositeModeName
 * <em>Derived Opposite Mode Name</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class NameOwnerImpl extends UUIDOwnerImpl implements NameOwner {
	/**
	 * @generated
	 */
	protected NameOwnerImpl() {
		// Empty
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ExerdPackage.NAME_OWNER__NAME:
			return getName();
		case ExerdPackage.NAME_OWNER__OPPOSITE_MODE_NAME:
			return getOppositeModeName();
		case ExerdPackage.NAME_OWNER__LOGICAL_NAME:
			return getLogicalName();
		case ExerdPackage.NAME_OWNER__PHYSICAL_NAME:
			return getPhysicalName();
		case ExerdPackage.NAME_OWNER__DERIVED_NAME:
			return isDerivedName() ? Boolean.TRUE : Boolean.FALSE;
		case ExerdPackage.NAME_OWNER__DERIVED_PHYSICAL_NAME:
			return isDerivedPhysicalName() ? Boolean.TRUE : Boolean.FALSE;
		case ExerdPackage.NAME_OWNER__DERIVED_LOGICAL_NAME:
			return isDerivedLogicalName() ? Boolean.TRUE : Boolean.FALSE;
		case ExerdPackage.NAME_OWNER__DERIVED_OPPOSITE_MODE_NAME:
			return isDerivedOppositeModeName() ? Boolean.TRUE : Boolean.FALSE;
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 3:
			return true;
		case ExerdPackage.NAME_OWNER__DERIVED_NAME:
			return isDerivedName();
		case 4:
			switch (getInteractionMode()) {
			case PHYSICAL:
				return eIsSet(7);
			case LOGICAL:
			default:
				return eIsSet(6);
			}
		case ExerdPackage.NAME_OWNER__DERIVED_LOGICAL_NAME:
			return isDerivedLogicalName();
		case ExerdPackage.NAME_OWNER__DERIVED_OPPOSITE_MODE_NAME:
			return isDerivedOppositeModeName();
		case ExerdPackage.NAME_OWNER__LOGICAL_NAME:
			return LOGICAL_NAME_EDEFAULT == null ? logicalName != null : !LOGICAL_NAME_EDEFAULT
					.equals(logicalName);
		case ExerdPackage.NAME_OWNER__DERIVED_PHYSICAL_NAME:
			return isDerivedPhysicalName();
		case ExerdPackage.NAME_OWNER__PHYSICAL_NAME:
			return PHYSICAL_NAME_EDEFAULT == null ? physicalName != null
					: !PHYSICAL_NAME_EDEFAULT.equals(physicalName);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ExerdPackage.NAME_OWNER__NAME:
			setName((String) newValue);
			return;
		case ExerdPackage.NAME_OWNER__OPPOSITE_MODE_NAME:
			setOppositeModeName((String) newValue);
			return;
		case ExerdPackage.NAME_OWNER__LOGICAL_NAME:
			setLogicalName((String) newValue);
			return;
		case ExerdPackage.NAME_OWNER__PHYSICAL_NAME:
			setPhysicalName((String) newValue);
			return;
		case ExerdPackage.NAME_OWNER__DERIVED_NAME:
			setDerivedName((Boolean) newValue);
			return;
		case ExerdPackage.NAME_OWNER__DERIVED_PHYSICAL_NAME:
			setDerivedPhysicalName((Boolean) newValue);
			return;
		case ExerdPackage.NAME_OWNER__DERIVED_LOGICAL_NAME:
			setDerivedLogicalName((Boolean) newValue);
			return;
		case ExerdPackage.NAME_OWNER__DERIVED_OPPOSITE_MODE_NAME:
			setDerivedOppositeModeName((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated NOT
	 */
	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.NAME_OWNER;
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ExerdPackage.NAME_OWNER__NAME:
			setName(NAME_EDEFAULT);
			return;
		case ExerdPackage.NAME_OWNER__OPPOSITE_MODE_NAME:
			setOppositeModeName(OPPOSITE_MODE_NAME_EDEFAULT);
			return;
		case ExerdPackage.NAME_OWNER__LOGICAL_NAME:
			setLogicalName(LOGICAL_NAME_EDEFAULT);
			return;
		case ExerdPackage.NAME_OWNER__PHYSICAL_NAME:
			setPhysicalName(PHYSICAL_NAME_EDEFAULT);
			return;
		case ExerdPackage.NAME_OWNER__DERIVED_NAME:
			setDerivedName(DERIVED_NAME_EDEFAULT);
			return;
		case ExerdPackage.NAME_OWNER__DERIVED_PHYSICAL_NAME:
			setDerivedPhysicalName(DERIVED_PHYSICAL_NAME_EDEFAULT);
			return;
		case ExerdPackage.NAME_OWNER__DERIVED_LOGICAL_NAME:
			setDerivedLogicalName(DERIVED_LOGICAL_NAME_EDEFAULT);
			return;
		case ExerdPackage.NAME_OWNER__DERIVED_OPPOSITE_MODE_NAME:
			setDerivedOppositeModeName(DERIVED_OPPOSITE_MODE_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The default value of the '{@link #getLogicalName() <em>Logical Name</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLogicalName()
	 * @generated
	 * @ordered
	 */
	protected static final String LOGICAL_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLogicalName() <em>Logical Name</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLogicalName()
	 * @generated
	 * @ordered
	 */
	protected String logicalName = LOGICAL_NAME_EDEFAULT;

	/**
	 * @generated NOT
	 */
	@Override
	public String getLogicalName() {
		return logicalName;
	}

	private InteractionMode getInteractionMode() {
		Document document = getDocument();
		if (document == null) {
			return InteractionMode.LOGICAL;
		}
		return document.getConfiguration().getInteractionMode();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public String getName() {
		switch (getInteractionMode()) {
		case PHYSICAL:
			return getPhysicalName();
		case LOGICAL:
		default:
			return getLogicalName();
		}
	}

	/**
	 * The default value of the '{@link #getOppositeModeName()
	 * <em>Opposite Mode Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getOppositeModeName()
	 * @generated
	 * @ordered
	 */
	protected static final String OPPOSITE_MODE_NAME_EDEFAULT = null;

	/**
	 * @generated NOT
	 */
	@Override
	public String getOppositeModeName() {
		if (getInteractionMode() == InteractionMode.LOGICAL) {
			return getPhysicalName();
		}
		return getLogicalName();
	}

	/**
	 * The default value of the '{@link #getPhysicalName() <em>Physical Name</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPhysicalName()
	 * @generated
	 * @ordered
	 */
	protected static final String PHYSICAL_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPhysicalName() <em>Physical Name</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPhysicalName()
	 * @generated
	 * @ordered
	 */
	protected String physicalName = PHYSICAL_NAME_EDEFAULT;

	/**
	 * @generated NOT
	 */
	@Override
	public String getPhysicalName() {
		return physicalName;
	}

	/**
	 * The default value of the '{@link #isDerivedName() <em>Derived Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isDerivedName()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DERIVED_NAME_EDEFAULT = false;

	/**
	 * The default value of the '{@link #isDerivedPhysicalName() <em>Derived Physical Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isDerivedPhysicalName()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DERIVED_PHYSICAL_NAME_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDerivedPhysicalName() <em>Derived Physical Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isDerivedPhysicalName()
	 * @generated
	 * @ordered
	 */
	protected boolean derivedPhysicalName = DERIVED_PHYSICAL_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isDerivedLogicalName() <em>Derived Logical Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isDerivedLogicalName()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DERIVED_LOGICAL_NAME_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDerivedLogicalName() <em>Derived Logical Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isDerivedLogicalName()
	 * @generated
	 * @ordered
	 */
	protected boolean derivedLogicalName = DERIVED_LOGICAL_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isDerivedOppositeModeName() <em>Derived Opposite Mode Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isDerivedOppositeModeName()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DERIVED_OPPOSITE_MODE_NAME_EDEFAULT = false;

	/**
	 * @generated NOT
	 */
	@Override
	public boolean isDerivedLogicalName() {
		return derivedLogicalName;
	}

	/**
	 * @generated NOT
	 */
	@Override
	public boolean isDerivedName() {
		switch (getInteractionMode()) {
		case PHYSICAL:
			return isDerivedPhysicalName();
		default:
			return isDerivedLogicalName();
		}
	}

	/**
	 * @generated NOT
	 */
	@Override
	public boolean isDerivedPhysicalName() {
		return derivedPhysicalName;
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void setDerivedLogicalName(boolean isDerivedLogicalName) {
		boolean wasDerivedLogicalName = derivedLogicalName;
		derivedLogicalName = isDerivedLogicalName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExerdPackage.NAME_OWNER__DERIVED_LOGICAL_NAME, wasDerivedLogicalName,
					derivedLogicalName));
			if (getInteractionMode() == InteractionMode.LOGICAL) {
				eNotify(new ENotificationImpl(this, Notification.SET,
						8, wasDerivedLogicalName,
						derivedLogicalName));
			}
		}
	}

	/**
	 * @generated NOT
	 */
	@Override
	public boolean isDerivedOppositeModeName() {
		switch (getInteractionMode()) {
		case LOGICAL:
			return isDerivedPhysicalName();
		case PHYSICAL:
		default:
			return isDerivedLogicalName();
		}
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void setDerivedOppositeModeName(boolean newDerivedOppositeModeName) {
		switch (getInteractionMode()) {
		case LOGICAL:
			setDerivedPhysicalName(newDerivedOppositeModeName);
			break;
		case PHYSICAL:
			setDerivedLogicalName(newDerivedOppositeModeName);
			break;
		default:
			break;
		}
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void setDerivedName(boolean isDerived) {
		switch (getInteractionMode()) {
		case PHYSICAL:
			setDerivedPhysicalName(isDerived);
			break;
		case LOGICAL:
		default:
			setDerivedLogicalName(isDerived);
		}
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void setDerivedPhysicalName(boolean isDerivedPhysicalName) {
		boolean wasDerivedPhysicalName = derivedPhysicalName;
		derivedPhysicalName = isDerivedPhysicalName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExerdPackage.NAME_OWNER__DERIVED_PHYSICAL_NAME, wasDerivedPhysicalName,
					derivedPhysicalName));
			if (getInteractionMode() == InteractionMode.PHYSICAL) {
				eNotify(new ENotificationImpl(this, Notification.SET,
						8, wasDerivedPhysicalName,
						derivedPhysicalName));
			}
		}
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void setLogicalName(String newLogicalName) {
		setLogicalName(newLogicalName, false);
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void setLogicalName(String newLogicalName, boolean isGenerated) {
		setDerivedLogicalName(isGenerated);
		String oldLogicalName = logicalName;
		logicalName = newLogicalName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExerdPackage.NAME_OWNER__LOGICAL_NAME, oldLogicalName, logicalName));
			if (getInteractionMode() == InteractionMode.LOGICAL) {
				eNotify(new ENotificationImpl(this, Notification.SET,
						4, oldLogicalName, logicalName));
			}
		}
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void setName(String newName) {
		setName(newName, false);
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void setName(String newName, boolean isDerivedName) {
		switch (getInteractionMode()) {
		case PHYSICAL:
			setPhysicalName(newName, isDerivedName);
			return;
		case LOGICAL:
		default:
			setLogicalName(newName, isDerivedName);
			return;
		}
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void setOppositeModeName(String newOppositeModeName) {
		setOppositeModeName(newOppositeModeName, false);
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void setPhysicalName(String newPhysicalName) {
		setPhysicalName(newPhysicalName, false);
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void setPhysicalName(String newPhysicalName, boolean isGenerated) {
		setDerivedPhysicalName(isGenerated);
		String oldPhysicalName = physicalName;
		physicalName = newPhysicalName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExerdPackage.NAME_OWNER__PHYSICAL_NAME, oldPhysicalName, physicalName));
			if (getInteractionMode() == InteractionMode.PHYSICAL) {
				eNotify(new ENotificationImpl(this, Notification.SET,
						4, oldPhysicalName, physicalName));
			}
		}
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void setOppositeModeName(String newName, boolean isDerived) {
		switch (getInteractionMode()) {
		case LOGICAL:
			setPhysicalName(newName, isDerived);
			return;
		case PHYSICAL:
		default:
			setLogicalName(newName, isDerived);
			return;
		}
	}

	/**
	 * @generated NOT
	 */
	@Override
	public String getName(InteractionMode mode) {
		if (mode == InteractionMode.LOGICAL) {
			return getLogicalName();
		}
		return getPhysicalName();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (logicalName: ") //$NON-NLS-1$
		.append(logicalName);
		result.append(", physicalName: "); //$NON-NLS-1$
		result.append(physicalName);
		result.append(", derivedPhysicalName: "); //$NON-NLS-1$
		result.append(derivedPhysicalName);
		result.append(", derivedLogicalName: "); //$NON-NLS-1$
		result.append(derivedLogicalName);
		result.append(')');
		return result.toString();
	}

}
