package com.quavoto.exerd.product.mysql.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.mysql.model.IndexProperties;
import com.quavoto.exerd.product.mysql.model.IndexType;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import java.math.BigDecimal;

public class IndexPropertiesImpl extends UUIDOwnerImpl implements IndexProperties {
	protected static final IndexType INDEX_TYPE_EDEFAULT = IndexType.NONE;

	protected IndexType indexType = INDEX_TYPE_EDEFAULT;

	protected static final BigDecimal KEY_BLOCK_SIZE_EDEFAULT = null;

	protected BigDecimal keyBlockSize = KEY_BLOCK_SIZE_EDEFAULT;

	protected static final String PARSER_EDEFAULT = null;

	protected String parser = PARSER_EDEFAULT;

	protected IndexPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MySQLPackage.Literals.INDEX_PROPERTIES;
	}

	@Override
	public IndexType getIndexType() {
		return indexType;
	}

	@Override
	public void setIndexType(IndexType newIndexType) {
		IndexType oldIndexType = indexType;
		indexType = newIndexType == null ? INDEX_TYPE_EDEFAULT : newIndexType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldIndexType, indexType));
	}

	@Override
	public BigDecimal getKeyBlockSize() {
		return keyBlockSize;
	}

	@Override
	public void setKeyBlockSize(BigDecimal newKeyBlockSize) {
		BigDecimal oldKeyBlockSize = keyBlockSize;
		keyBlockSize = newKeyBlockSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldKeyBlockSize, keyBlockSize));
	}

	@Override
	public String getParser() {
		return parser;
	}

	@Override
	public void setParser(String newParser) {
		String oldParser = parser;
		parser = newParser;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldParser, parser));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getIndexType();
			case 5:
				return getKeyBlockSize();
			case 6:
				return getParser();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setIndexType((IndexType)newValue);
				return;
			case 5:
				setKeyBlockSize((BigDecimal)newValue);
				return;
			case 6:
				setParser((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setIndexType(INDEX_TYPE_EDEFAULT);
				return;
			case 5:
				setKeyBlockSize(KEY_BLOCK_SIZE_EDEFAULT);
				return;
			case 6:
				setParser(PARSER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return indexType != INDEX_TYPE_EDEFAULT;
			case 5:
				return KEY_BLOCK_SIZE_EDEFAULT == null ? keyBlockSize != null : !KEY_BLOCK_SIZE_EDEFAULT.equals(keyBlockSize);
			case 6:
				return PARSER_EDEFAULT == null ? parser != null : !PARSER_EDEFAULT.equals(parser);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (indexType: ");
		result.append(indexType);
		result.append(", keyBlockSize: ");
		result.append(keyBlockSize);
		result.append(", parser: ");
		result.append(parser);
		result.append(')');
		return result.toString();
	}

} // IndexPropertiesImpl
