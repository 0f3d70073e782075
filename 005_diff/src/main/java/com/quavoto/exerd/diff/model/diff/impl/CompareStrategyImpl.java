package com.quavoto.exerd.diff.model.diff.impl;

import com.quavoto.exerd.diff.model.diff.CompareStrategy;
import com.quavoto.exerd.diff.model.diff.DiffPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Compare Strategy</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.impl.CompareStrategyImpl#isUseUUID <em>Use UUID</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.impl.CompareStrategyImpl#isUseLogicalName <em>Use Logical Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.impl.CompareStrategyImpl#isCompareVisualChange <em>Compare Visual Change</em>}</li>
 * </ul>
 */
public class CompareStrategyImpl extends EObjectImpl implements CompareStrategy {
	/**
	 * The default value of the '{@link #isUseUUID() <em>Use UUID</em>}' attribute.
	 * @see #isUseUUID()
	 */
	protected static final boolean USE_UUID_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseUUID() <em>Use UUID</em>}' attribute.
	 * @see #isUseUUID()
	 */
	protected boolean useUUID = USE_UUID_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseLogicalName() <em>Use Logical Name</em>}' attribute.
	 * @see #isUseLogicalName()
	 */
	protected static final boolean USE_LOGICAL_NAME_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseLogicalName() <em>Use Logical Name</em>}' attribute.
	 * @see #isUseLogicalName()
	 */
	protected boolean useLogicalName = USE_LOGICAL_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isCompareVisualChange() <em>Compare Visual Change</em>}' attribute.
	 * @see #isCompareVisualChange()
	 */
	protected static final boolean COMPARE_VISUAL_CHANGE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCompareVisualChange() <em>Compare Visual Change</em>}' attribute.
	 * @see #isCompareVisualChange()
	 */
	protected boolean compareVisualChange = COMPARE_VISUAL_CHANGE_EDEFAULT;

	/**
	 * Only reachable from this package and subclasses; DiffFactoryImpl.createCompareStrategy
	 * creates the instances.
	 */
	protected CompareStrategyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DiffPackage.Literals.COMPARE_STRATEGY;
	}

	@Override
	public boolean isUseUUID() {
		return useUUID;
	}

	@Override
	public void setUseUUID(boolean newUseUUID) {
		// The old value is read before the assignment so the SET event carries both values. Events
		// are built only when an adapter is listening. Feature ID 0 here must match case 0 in
		// eGet, eSet, eUnset and eIsSet.
		boolean oldUseUUID = useUUID;
		useUUID = newUseUUID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiffPackage.COMPARE_STRATEGY__USE_UUID, oldUseUUID, useUUID));
	}

	@Override
	public boolean isUseLogicalName() {
		return useLogicalName;
	}

	@Override
	public void setUseLogicalName(boolean newUseLogicalName) {
		boolean oldUseLogicalName = useLogicalName;
		useLogicalName = newUseLogicalName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiffPackage.COMPARE_STRATEGY__USE_LOGICAL_NAME, oldUseLogicalName, useLogicalName));
	}

	@Override
	public boolean isCompareVisualChange() {
		return compareVisualChange;
	}

	@Override
	public void setCompareVisualChange(boolean newCompareVisualChange) {
		boolean oldCompareVisualChange = compareVisualChange;
		compareVisualChange = newCompareVisualChange;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiffPackage.COMPARE_STRATEGY__COMPARE_VISUAL_CHANGE, oldCompareVisualChange, compareVisualChange));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs 0 to 2 follow the order used by the setters' notifications. Any other ID
		// goes to the superclass.
		switch (featureID) {
			case DiffPackage.COMPARE_STRATEGY__USE_UUID: // useUUID
				return isUseUUID();
			case DiffPackage.COMPARE_STRATEGY__USE_LOGICAL_NAME: // useLogicalName
				return isUseLogicalName();
			case DiffPackage.COMPARE_STRATEGY__COMPARE_VISUAL_CHANGE: // compareVisualChange
				return isCompareVisualChange();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DiffPackage.COMPARE_STRATEGY__USE_UUID: // useUUID
				// The Boolean cast unboxes, so a null newValue throws NullPointerException instead
				// of clearing the flag.
				setUseUUID((Boolean)newValue);
				return;
			case DiffPackage.COMPARE_STRATEGY__USE_LOGICAL_NAME: // useLogicalName
				setUseLogicalName((Boolean)newValue);
				return;
			case DiffPackage.COMPARE_STRATEGY__COMPARE_VISUAL_CHANGE: // compareVisualChange
				setCompareVisualChange((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unset goes through the setters, so listeners receive an ordinary SET event back to the
		// default.
		switch (featureID) {
			case DiffPackage.COMPARE_STRATEGY__USE_UUID: // useUUID
				setUseUUID(USE_UUID_EDEFAULT);
				return;
			case DiffPackage.COMPARE_STRATEGY__USE_LOGICAL_NAME: // useLogicalName
				setUseLogicalName(USE_LOGICAL_NAME_EDEFAULT);
				return;
			case DiffPackage.COMPARE_STRATEGY__COMPARE_VISUAL_CHANGE: // compareVisualChange
				setCompareVisualChange(COMPARE_VISUAL_CHANGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DiffPackage.COMPARE_STRATEGY__USE_UUID: // useUUID
				// Set means different from the default. Setting useUUID explicitly to true still
				// reports it as not set.
				return useUUID != USE_UUID_EDEFAULT;
			case DiffPackage.COMPARE_STRATEGY__USE_LOGICAL_NAME: // useLogicalName
				return useLogicalName != USE_LOGICAL_NAME_EDEFAULT;
			case DiffPackage.COMPARE_STRATEGY__COMPARE_VISUAL_CHANGE: // compareVisualChange
				return compareVisualChange != COMPARE_VISUAL_CHANGE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, without the three flags.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (useUUID: ");
		result.append(useUUID);
		result.append(", useLogicalName: ");
		result.append(useLogicalName);
		result.append(", compareVisualChange: ");
		result.append(compareVisualChange);
		result.append(')');
		return result.toString();
	}

}
