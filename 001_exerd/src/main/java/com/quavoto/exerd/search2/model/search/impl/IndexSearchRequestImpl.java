package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.search2.model.search.IndexSearchRequest;
import com.quavoto.exerd.search2.model.search.SearchPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Index Search Request</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.search2.model.search.impl.IndexSearchRequestImpl#isIncludePKIndex <em>Include PK Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.impl.IndexSearchRequestImpl#isIncludeFKIndex <em>Include FK Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.impl.IndexSearchRequestImpl#isIncludeUniqueIndex <em>Include Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.impl.IndexSearchRequestImpl#isIncludeNonUniqueIndex <em>Include Non Unique Index</em>}</li>
 * </ul>
 */
public class IndexSearchRequestImpl extends TypeSearchRequestImpl implements IndexSearchRequest {
	/**
	 * The default value of the '{@link #isIncludePKIndex() <em>Include PK Index</em>}' attribute.
	 * @see #isIncludePKIndex()
	 */
	protected static final boolean INCLUDE_PK_INDEX_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isIncludePKIndex() <em>Include PK Index</em>}' attribute.
	 * @see #isIncludePKIndex()
	 */
	protected boolean includePKIndex = INCLUDE_PK_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isIncludeFKIndex() <em>Include FK Index</em>}' attribute.
	 * @see #isIncludeFKIndex()
	 */
	protected static final boolean INCLUDE_FK_INDEX_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isIncludeFKIndex() <em>Include FK Index</em>}' attribute.
	 * @see #isIncludeFKIndex()
	 */
	protected boolean includeFKIndex = INCLUDE_FK_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isIncludeUniqueIndex() <em>Include Unique Index</em>}' attribute.
	 * @see #isIncludeUniqueIndex()
	 */
	protected static final boolean INCLUDE_UNIQUE_INDEX_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isIncludeUniqueIndex() <em>Include Unique Index</em>}' attribute.
	 * @see #isIncludeUniqueIndex()
	 */
	protected boolean includeUniqueIndex = INCLUDE_UNIQUE_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isIncludeNonUniqueIndex() <em>Include Non Unique Index</em>}' attribute.
	 * @see #isIncludeNonUniqueIndex()
	 */
	protected static final boolean INCLUDE_NON_UNIQUE_INDEX_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isIncludeNonUniqueIndex() <em>Include Non Unique Index</em>}' attribute.
	 * @see #isIncludeNonUniqueIndex()
	 */
	protected boolean includeNonUniqueIndex = INCLUDE_NON_UNIQUE_INDEX_EDEFAULT;

	/**
	 * Instances are created with all four flags at their default of true.
	 */
	protected IndexSearchRequestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.INDEX_SEARCH_REQUEST;
	}

	@Override
	public boolean isIncludePKIndex() {
		return includePKIndex;
	}

	@Override
	public void setIncludePKIndex(boolean newIncludePKIndex) {
		// The old value is kept so the notification carries both values. There is no equality
		// check, so assigning the same value still notifies.
		boolean oldIncludePKIndex = includePKIndex;
		includePKIndex = newIncludePKIndex;
		// When no adapter is listening, no notification object is allocated.
		if (eNotificationRequired()) {
			// Feature ID 0 must agree with case 0 in eGet, eSet, eUnset and eIsSet.
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_PK_INDEX, oldIncludePKIndex, includePKIndex));
		}
	}

	@Override
	public boolean isIncludeFKIndex() {
		return includeFKIndex;
	}

	@Override
	public void setIncludeFKIndex(boolean newIncludeFKIndex) {
		boolean oldIncludeFKIndex = includeFKIndex;
		includeFKIndex = newIncludeFKIndex;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_FK_INDEX, oldIncludeFKIndex, includeFKIndex));
		}
	}

	@Override
	public boolean isIncludeUniqueIndex() {
		return includeUniqueIndex;
	}

	@Override
	public void setIncludeUniqueIndex(boolean newIncludeUniqueIndex) {
		boolean oldIncludeUniqueIndex = includeUniqueIndex;
		includeUniqueIndex = newIncludeUniqueIndex;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_UNIQUE_INDEX, oldIncludeUniqueIndex, includeUniqueIndex));
		}
	}

	@Override
	public boolean isIncludeNonUniqueIndex() {
		return includeNonUniqueIndex;
	}

	@Override
	public void setIncludeNonUniqueIndex(boolean newIncludeNonUniqueIndex) {
		boolean oldIncludeNonUniqueIndex = includeNonUniqueIndex;
		includeNonUniqueIndex = newIncludeNonUniqueIndex;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_NON_UNIQUE_INDEX, oldIncludeNonUniqueIndex, includeNonUniqueIndex));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_PK_INDEX:
				// The primitive is returned as the shared Boolean.TRUE or Boolean.FALSE constant.
				return isIncludePKIndex() ? Boolean.TRUE : Boolean.FALSE;
			case SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_FK_INDEX:
				return isIncludeFKIndex() ? Boolean.TRUE : Boolean.FALSE;
			case SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_UNIQUE_INDEX:
				return isIncludeUniqueIndex() ? Boolean.TRUE : Boolean.FALSE;
			case SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_NON_UNIQUE_INDEX:
				return isIncludeNonUniqueIndex() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_PK_INDEX:
				// The cast unboxes newValue. A null value throws NullPointerException, and any
				// other non-Boolean throws ClassCastException.
				setIncludePKIndex((Boolean)newValue);
				return;
			case SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_FK_INDEX:
				setIncludeFKIndex((Boolean)newValue);
				return;
			case SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_UNIQUE_INDEX:
				setIncludeUniqueIndex((Boolean)newValue);
				return;
			case SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_NON_UNIQUE_INDEX:
				setIncludeNonUniqueIndex((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_PK_INDEX:
				// Unsetting goes through the setter, so it restores true and still fires a SET
				// notification.
				setIncludePKIndex(INCLUDE_PK_INDEX_EDEFAULT);
				return;
			case SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_FK_INDEX:
				setIncludeFKIndex(INCLUDE_FK_INDEX_EDEFAULT);
				return;
			case SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_UNIQUE_INDEX:
				setIncludeUniqueIndex(INCLUDE_UNIQUE_INDEX_EDEFAULT);
				return;
			case SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_NON_UNIQUE_INDEX:
				setIncludeNonUniqueIndex(INCLUDE_NON_UNIQUE_INDEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_PK_INDEX:
				// An attribute counts as set only when it differs from its default. Because every
				// default is true, a flag reports set only while it is false.
				return includePKIndex != INCLUDE_PK_INDEX_EDEFAULT;
			case SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_FK_INDEX:
				return includeFKIndex != INCLUDE_FK_INDEX_EDEFAULT;
			case SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_UNIQUE_INDEX:
				return includeUniqueIndex != INCLUDE_UNIQUE_INDEX_EDEFAULT;
			case SearchPackage.INDEX_SEARCH_REQUEST__INCLUDE_NON_UNIQUE_INDEX:
				return includeNonUniqueIndex != INCLUDE_NON_UNIQUE_INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the four flag values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (includePKIndex: ");
		result.append(includePKIndex);
		result.append(", includeFKIndex: ");
		result.append(includeFKIndex);
		result.append(", includeUniqueIndex: ");
		result.append(includeUniqueIndex);
		result.append(", includeNonUniqueIndex: ");
		result.append(includeNonUniqueIndex);
		result.append(')');
		return result.toString();
	}

} //IndexSearchRequestImpl
