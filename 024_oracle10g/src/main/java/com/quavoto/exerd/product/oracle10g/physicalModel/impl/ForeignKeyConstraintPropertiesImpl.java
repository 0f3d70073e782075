package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.product.oracle10g.physicalModel.ConstraintTypeEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ForeignKeyDeleteRule;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Foreign Key Constraint Properties</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.ForeignKeyConstraintPropertiesImpl#getReferenceOwner <em>Reference Owner</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.ForeignKeyConstraintPropertiesImpl#getReferenceTable <em>Reference Table</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.ForeignKeyConstraintPropertiesImpl#getReferenceConstraintName <em>Reference Constraint Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.ForeignKeyConstraintPropertiesImpl#getReferenceConstraintType <em>Reference Constraint Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.ForeignKeyConstraintPropertiesImpl#getDeleteRule <em>Delete Rule</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ForeignKeyConstraintPropertiesImpl extends ConstraintPropertiesImpl implements ForeignKeyConstraintProperties {
	/**
	 * The default value of the '{@link #getReferenceOwner() <em>Reference Owner</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferenceOwner()
	 * @generated
	 * @ordered
	 */
	protected static final String REFERENCE_OWNER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReferenceOwner() <em>Reference Owner</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferenceOwner()
	 * @generated
	 * @ordered
	 */
	protected String referenceOwner = REFERENCE_OWNER_EDEFAULT;

	/**
	 * The default value of the '{@link #getReferenceTable() <em>Reference Table</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferenceTable()
	 * @generated
	 * @ordered
	 */
	protected static final String REFERENCE_TABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReferenceTable() <em>Reference Table</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferenceTable()
	 * @generated
	 * @ordered
	 */
	protected String referenceTable = REFERENCE_TABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getReferenceConstraintName() <em>Reference Constraint Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferenceConstraintName()
	 * @generated
	 * @ordered
	 */
	protected static final String REFERENCE_CONSTRAINT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReferenceConstraintName() <em>Reference Constraint Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferenceConstraintName()
	 * @generated
	 * @ordered
	 */
	protected String referenceConstraintName = REFERENCE_CONSTRAINT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getReferenceConstraintType() <em>Reference Constraint Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferenceConstraintType()
	 * @generated
	 * @ordered
	 */
	protected static final ConstraintTypeEnum REFERENCE_CONSTRAINT_TYPE_EDEFAULT = ConstraintTypeEnum.PRIMARY_KEY;

	/**
	 * The cached value of the '{@link #getReferenceConstraintType() <em>Reference Constraint Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferenceConstraintType()
	 * @generated
	 * @ordered
	 */
	protected ConstraintTypeEnum referenceConstraintType = REFERENCE_CONSTRAINT_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeleteRule() <em>Delete Rule</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeleteRule()
	 * @generated
	 * @ordered
	 */
	protected static final ForeignKeyDeleteRule DELETE_RULE_EDEFAULT = ForeignKeyDeleteRule.NO_ACTION;

	/**
	 * The cached value of the '{@link #getDeleteRule() <em>Delete Rule</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeleteRule()
	 * @generated
	 * @ordered
	 */
	protected ForeignKeyDeleteRule deleteRule = DELETE_RULE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ForeignKeyConstraintPropertiesImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.FOREIGN_KEY_CONSTRAINT_PROPERTIES;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getReferenceOwner() {
		return referenceOwner;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setReferenceOwner(String newReferenceOwner) {
		String oldReferenceOwner = referenceOwner;
		referenceOwner = newReferenceOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_OWNER, oldReferenceOwner, referenceOwner));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getReferenceTable() {
		return referenceTable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setReferenceTable(String newReferenceTable) {
		String oldReferenceTable = referenceTable;
		referenceTable = newReferenceTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_TABLE, oldReferenceTable, referenceTable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getReferenceConstraintName() {
		return referenceConstraintName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setReferenceConstraintName(String newReferenceConstraintName) {
		String oldReferenceConstraintName = referenceConstraintName;
		referenceConstraintName = newReferenceConstraintName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_CONSTRAINT_NAME, oldReferenceConstraintName, referenceConstraintName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ConstraintTypeEnum getReferenceConstraintType() {
		return referenceConstraintType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setReferenceConstraintType(ConstraintTypeEnum newReferenceConstraintType) {
		ConstraintTypeEnum oldReferenceConstraintType = referenceConstraintType;
		referenceConstraintType = newReferenceConstraintType == null ? REFERENCE_CONSTRAINT_TYPE_EDEFAULT : newReferenceConstraintType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_CONSTRAINT_TYPE, oldReferenceConstraintType, referenceConstraintType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ForeignKeyDeleteRule getDeleteRule() {
		return deleteRule;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDeleteRule(ForeignKeyDeleteRule newDeleteRule) {
		ForeignKeyDeleteRule oldDeleteRule = deleteRule;
		deleteRule = newDeleteRule == null ? DELETE_RULE_EDEFAULT : newDeleteRule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__DELETE_RULE, oldDeleteRule, deleteRule));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ColumnGroup getColumnGroup() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_OWNER:
				return getReferenceOwner();
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_TABLE:
				return getReferenceTable();
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_CONSTRAINT_NAME:
				return getReferenceConstraintName();
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_CONSTRAINT_TYPE:
				return getReferenceConstraintType();
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__DELETE_RULE:
				return getDeleteRule();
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
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_OWNER:
				setReferenceOwner((String)newValue);
				return;
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_TABLE:
				setReferenceTable((String)newValue);
				return;
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_CONSTRAINT_NAME:
				setReferenceConstraintName((String)newValue);
				return;
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_CONSTRAINT_TYPE:
				setReferenceConstraintType((ConstraintTypeEnum)newValue);
				return;
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__DELETE_RULE:
				setDeleteRule((ForeignKeyDeleteRule)newValue);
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
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_OWNER:
				setReferenceOwner(REFERENCE_OWNER_EDEFAULT);
				return;
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_TABLE:
				setReferenceTable(REFERENCE_TABLE_EDEFAULT);
				return;
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_CONSTRAINT_NAME:
				setReferenceConstraintName(REFERENCE_CONSTRAINT_NAME_EDEFAULT);
				return;
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_CONSTRAINT_TYPE:
				setReferenceConstraintType(REFERENCE_CONSTRAINT_TYPE_EDEFAULT);
				return;
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__DELETE_RULE:
				setDeleteRule(DELETE_RULE_EDEFAULT);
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
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_OWNER:
				return REFERENCE_OWNER_EDEFAULT == null ? referenceOwner != null : !REFERENCE_OWNER_EDEFAULT.equals(referenceOwner);
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_TABLE:
				return REFERENCE_TABLE_EDEFAULT == null ? referenceTable != null : !REFERENCE_TABLE_EDEFAULT.equals(referenceTable);
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_CONSTRAINT_NAME:
				return REFERENCE_CONSTRAINT_NAME_EDEFAULT == null ? referenceConstraintName != null : !REFERENCE_CONSTRAINT_NAME_EDEFAULT.equals(referenceConstraintName);
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_CONSTRAINT_TYPE:
				return referenceConstraintType != REFERENCE_CONSTRAINT_TYPE_EDEFAULT;
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__DELETE_RULE:
				return deleteRule != DELETE_RULE_EDEFAULT;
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
		result.append(" (referenceOwner: ");
		result.append(referenceOwner);
		result.append(", referenceTable: ");
		result.append(referenceTable);
		result.append(", referenceConstraintName: ");
		result.append(referenceConstraintName);
		result.append(", referenceConstraintType: ");
		result.append(referenceConstraintType);
		result.append(", deleteRule: ");
		result.append(deleteRule);
		result.append(')');
		return result.toString();
	}

} //ForeignKeyConstraintPropertiesImpl
