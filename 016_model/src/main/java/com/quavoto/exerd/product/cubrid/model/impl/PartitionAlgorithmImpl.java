package com.quavoto.exerd.product.cubrid.model.impl;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmType;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmValueType;

import java.math.BigDecimal;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Partition Algorithm</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.cubrid.model.impl.PartitionAlgorithmImpl#getType
 * <em>Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.cubrid.model.impl.PartitionAlgorithmImpl#getValueType
 * <em>Value Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.cubrid.model.impl.PartitionAlgorithmImpl#getExpression
 * <em>Expression</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.cubrid.model.impl.PartitionAlgorithmImpl#getColumns <em>Columns</em>}
 * </li>
 *   <li>{@link com.quavoto.exerd.product.cubrid.model.impl.PartitionAlgorithmImpl#getPartitionsNum
 * <em>Partitions Num</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PartitionAlgorithmImpl extends UUIDOwnerImpl implements PartitionAlgorithm {
    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getType()
     * @generated
     * @ordered
     */
    protected static final PartitionAlgorithmType TYPE_EDEFAULT = PartitionAlgorithmType.NONE;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getType()
     * @generated
     * @ordered
     */
    protected PartitionAlgorithmType type = TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getValueType() <em>Value Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getValueType()
     * @generated
     * @ordered
     */
    protected static final PartitionAlgorithmValueType VALUE_TYPE_EDEFAULT = PartitionAlgorithmValueType.NONE;

    /**
     * The cached value of the '{@link #getValueType() <em>Value Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getValueType()
     * @generated
     * @ordered
     */
    protected PartitionAlgorithmValueType valueType = VALUE_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getExpression()
     * @generated
     * @ordered
     */
    protected static final String EXPRESSION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExpression() <em>Expression</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getExpression()
     * @generated
     * @ordered
     */
    protected String expression = EXPRESSION_EDEFAULT;

    /**
     * The cached value of the '{@link #getColumns() <em>Columns</em>}' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getColumns()
     * @generated
     * @ordered
     */
    protected EList<Column> columns;

    /**
     * The default value of the '{@link #getPartitionsNum() <em>Partitions Num</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getPartitionsNum()
     * @generated
     * @ordered
     */
    protected static final BigDecimal PARTITIONS_NUM_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPartitionsNum() <em>Partitions Num</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getPartitionsNum()
     * @generated
     * @ordered
     */
    protected BigDecimal partitionsNum = PARTITIONS_NUM_EDEFAULT;

    protected PartitionAlgorithmImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CubridPackage.Literals.PARTITION_ALGORITHM;
    }

    public PartitionAlgorithmType getType() {
        return type;
    }

    public void setType(PartitionAlgorithmType newType) {
        PartitionAlgorithmType oldType = type;
        type = newType == null ? TYPE_EDEFAULT : newType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.PARTITION_ALGORITHM__TYPE, oldType, type));
        }
    }

    public PartitionAlgorithmValueType getValueType() {
        return valueType;
    }

    public void setValueType(PartitionAlgorithmValueType newValueType) {
        PartitionAlgorithmValueType oldValueType = valueType;
        valueType = newValueType == null ? VALUE_TYPE_EDEFAULT : newValueType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.PARTITION_ALGORITHM__VALUE_TYPE, oldValueType, valueType));
        }
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String newExpression) {
        String oldExpression = expression;
        expression = newExpression;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.PARTITION_ALGORITHM__EXPRESSION, oldExpression, expression));
        }
    }

    public EList<Column> getColumns() {
        if (columns == null) {
            columns = new EObjectResolvingEList<Column>(Column.class, this, CubridPackage.PARTITION_ALGORITHM__COLUMNS);
        }
        return columns;
    }

    public BigDecimal getPartitionsNum() {
        return partitionsNum;
    }

    public void setPartitionsNum(BigDecimal newPartitionsNum) {
        BigDecimal oldPartitionsNum = partitionsNum;
        partitionsNum = newPartitionsNum;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.PARTITION_ALGORITHM__PARTITIONS_NUM, oldPartitionsNum, partitionsNum));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case CubridPackage.PARTITION_ALGORITHM__TYPE:
                return getType();
            case CubridPackage.PARTITION_ALGORITHM__VALUE_TYPE:
                return getValueType();
            case CubridPackage.PARTITION_ALGORITHM__EXPRESSION:
                return getExpression();
            case CubridPackage.PARTITION_ALGORITHM__COLUMNS:
                return getColumns();
            case CubridPackage.PARTITION_ALGORITHM__PARTITIONS_NUM:
                return getPartitionsNum();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case CubridPackage.PARTITION_ALGORITHM__TYPE:
                setType((PartitionAlgorithmType)newValue);
                return;
            case CubridPackage.PARTITION_ALGORITHM__VALUE_TYPE:
                setValueType((PartitionAlgorithmValueType)newValue);
                return;
            case CubridPackage.PARTITION_ALGORITHM__EXPRESSION:
                setExpression((String)newValue);
                return;
            case CubridPackage.PARTITION_ALGORITHM__COLUMNS:
                getColumns().clear();
                getColumns().addAll((Collection<? extends Column>)newValue);
                return;
            case CubridPackage.PARTITION_ALGORITHM__PARTITIONS_NUM:
                setPartitionsNum((BigDecimal)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case CubridPackage.PARTITION_ALGORITHM__TYPE:
                setType(TYPE_EDEFAULT);
                return;
            case CubridPackage.PARTITION_ALGORITHM__VALUE_TYPE:
                setValueType(VALUE_TYPE_EDEFAULT);
                return;
            case CubridPackage.PARTITION_ALGORITHM__EXPRESSION:
                setExpression(EXPRESSION_EDEFAULT);
                return;
            case CubridPackage.PARTITION_ALGORITHM__COLUMNS:
                getColumns().clear();
                return;
            case CubridPackage.PARTITION_ALGORITHM__PARTITIONS_NUM:
                setPartitionsNum(PARTITIONS_NUM_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case CubridPackage.PARTITION_ALGORITHM__TYPE:
                return type != TYPE_EDEFAULT;
            case CubridPackage.PARTITION_ALGORITHM__VALUE_TYPE:
                return valueType != VALUE_TYPE_EDEFAULT;
            case CubridPackage.PARTITION_ALGORITHM__EXPRESSION:
                return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
            case CubridPackage.PARTITION_ALGORITHM__COLUMNS:
                return columns != null && !columns.isEmpty();
            case CubridPackage.PARTITION_ALGORITHM__PARTITIONS_NUM:
                return PARTITIONS_NUM_EDEFAULT == null ? partitionsNum != null : !PARTITIONS_NUM_EDEFAULT.equals(partitionsNum);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (type: ");
        result.append(type);
        result.append(", valueType: ");
        result.append(valueType);
        result.append(", expression: ");
        result.append(expression);
        result.append(", partitionsNum: ");
        result.append(partitionsNum);
        result.append(')');
        return result.toString();
    }

} //PartitionAlgorithmImpl
