/*
 * Stores the MySQL-specific options of an index: an index type enum, a key block size and a parser
 * name. Each setter keeps the old value, stores the new one and, when adapters are listening,
 * sends an EMF SET notification carrying both. The reflective eGet, eSet, eUnset and eIsSet route
 * this class's three feature IDs to those accessors and pass any other ID to the superclass.
 */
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
	/**
	 * Default index type; eUnset restores it and eIsSet compares against it.
	 */
	protected static final IndexType INDEX_TYPE_EDEFAULT = IndexType.NONE;

	protected IndexType indexType = INDEX_TYPE_EDEFAULT;

	/**
	 * Null defaults mean key block size and parser count as set only when non-null.
	 */
	protected static final BigDecimal KEY_BLOCK_SIZE_EDEFAULT = null;

	protected BigDecimal keyBlockSize = KEY_BLOCK_SIZE_EDEFAULT;

	protected static final String PARSER_EDEFAULT = null;

	protected String parser = PARSER_EDEFAULT;

	/**
	 * Protected, so instances come from MySQLFactoryImpl.createIndexProperties or from subclasses.
	 */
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
		// A null argument becomes NONE, so indexType is never null; e.g. setIndexType(null) leaves
		// eIsSet false for this feature.
		indexType = newIndexType == null ? INDEX_TYPE_EDEFAULT : newIndexType;
		// Notification is sent even when the new value equals the old one; with no adapters
		// attached, nothing is built.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.INDEX_PROPERTIES__INDEX_TYPE, oldIndexType, indexType));
	}

	@Override
	public BigDecimal getKeyBlockSize() {
		return keyBlockSize;
	}

	@Override
	public void setKeyBlockSize(BigDecimal newKeyBlockSize) {
		BigDecimal oldKeyBlockSize = keyBlockSize;
		// Stored as given; null is allowed and no range check is applied here.
		keyBlockSize = newKeyBlockSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.INDEX_PROPERTIES__KEY_BLOCK_SIZE, oldKeyBlockSize, keyBlockSize));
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
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.INDEX_PROPERTIES__PARSER, oldParser, parser));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MySQLPackage.INDEX_PROPERTIES__INDEX_TYPE:
				return getIndexType();
			case MySQLPackage.INDEX_PROPERTIES__KEY_BLOCK_SIZE:
				return getKeyBlockSize();
			case MySQLPackage.INDEX_PROPERTIES__PARSER:
				return getParser();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MySQLPackage.INDEX_PROPERTIES__INDEX_TYPE:
				setIndexType((IndexType)newValue);
				return;
			case MySQLPackage.INDEX_PROPERTIES__KEY_BLOCK_SIZE:
				setKeyBlockSize((BigDecimal)newValue);
				return;
			case MySQLPackage.INDEX_PROPERTIES__PARSER:
				setParser((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MySQLPackage.INDEX_PROPERTIES__INDEX_TYPE:
				// Unsetting goes through the setters, so listeners see a SET notification back to
				// the default.
				setIndexType(INDEX_TYPE_EDEFAULT);
				return;
			case MySQLPackage.INDEX_PROPERTIES__KEY_BLOCK_SIZE:
				setKeyBlockSize(KEY_BLOCK_SIZE_EDEFAULT);
				return;
			case MySQLPackage.INDEX_PROPERTIES__PARSER:
				setParser(PARSER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MySQLPackage.INDEX_PROPERTIES__INDEX_TYPE:
				// Reference comparison against the NONE constant decides whether the type counts
				// as set.
				return indexType != INDEX_TYPE_EDEFAULT;
			case MySQLPackage.INDEX_PROPERTIES__KEY_BLOCK_SIZE:
				return KEY_BLOCK_SIZE_EDEFAULT == null ? keyBlockSize != null : !KEY_BLOCK_SIZE_EDEFAULT.equals(keyBlockSize);
			case MySQLPackage.INDEX_PROPERTIES__PARSER:
				return PARSER_EDEFAULT == null ? parser != null : !PARSER_EDEFAULT.equals(parser);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For an unresolved proxy, only the superclass text is printed, without the field values.
		if (eIsProxy()) return super.toString();

		// A fresh instance prints its default type followed by keyBlockSize: null and parser:
		// null.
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
