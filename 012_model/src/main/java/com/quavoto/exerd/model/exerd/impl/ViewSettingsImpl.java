package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.CellType;
import com.quavoto.exerd.model.exerd.ColumnFilter;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ViewSettings;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>View Settings</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ViewSettingsImpl#getCellsToShow <em>Cells To Show</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ViewSettingsImpl#isShowColumnHeader <em>Show Column Header</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ViewSettingsImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ViewSettingsImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ViewSettingsImpl#isShowAltTableName <em>Show Alt Table Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ViewSettingsImpl#getColumnFilter <em>Column Filter</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ViewSettingsImpl#isShowTableComment <em>Show Table Comment</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ViewSettingsImpl#isShowColumnCount <em>Show Column Count</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ViewSettingsImpl extends ExerdModelImpl implements ViewSettings {
	/**
	 * The cached value of the '{@link #getCellsToShow() <em>Cells To Show</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCellsToShow()
	 * @generated
	 * @ordered
	 */
	protected EList<CellType> cellsToShow;

	/**
	 * The default value of the '{@link #isShowColumnHeader() <em>Show Column Header</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isShowColumnHeader()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SHOW_COLUMN_HEADER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShowColumnHeader() <em>Show Column Header</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isShowColumnHeader()
	 * @generated
	 * @ordered
	 */
	protected boolean showColumnHeader = SHOW_COLUMN_HEADER_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isShowAltTableName() <em>Show Alt Table Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isShowAltTableName()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SHOW_ALT_TABLE_NAME_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isShowAltTableName() <em>Show Alt Table Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isShowAltTableName()
	 * @generated
	 * @ordered
	 */
	protected boolean showAltTableName = SHOW_ALT_TABLE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getColumnFilter() <em>Column Filter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnFilter()
	 * @generated
	 * @ordered
	 */
	protected static final ColumnFilter COLUMN_FILTER_EDEFAULT = ColumnFilter.ALL;

	/**
	 * The cached value of the '{@link #getColumnFilter() <em>Column Filter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnFilter()
	 * @generated
	 * @ordered
	 */
	protected ColumnFilter columnFilter = COLUMN_FILTER_EDEFAULT;

	/**
	 * The default value of the '{@link #isShowTableComment() <em>Show Table Comment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isShowTableComment()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SHOW_TABLE_COMMENT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShowTableComment() <em>Show Table Comment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isShowTableComment()
	 * @generated
	 * @ordered
	 */
	protected boolean showTableComment = SHOW_TABLE_COMMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #isShowColumnCount() <em>Show Column Count</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isShowColumnCount()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SHOW_COLUMN_COUNT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShowColumnCount() <em>Show Column Count</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isShowColumnCount()
	 * @generated
	 * @ordered
	 */
	protected boolean showColumnCount = SHOW_COLUMN_COUNT_EDEFAULT;

	protected ViewSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.VIEW_SETTINGS;
	}

	@SuppressWarnings("unchecked")
	public EList<CellType> getCellsToShow() {
		if (cellsToShow == null) {
			cellsToShow = new EDataTypeUniqueEList<CellType>(CellType.class, this, 3);
		}
		return cellsToShow;
	}

	public boolean isShowColumnHeader() {
		return showColumnHeader;
	}

	public void setShowColumnHeader(boolean newShowColumnHeader) {
		boolean oldShowColumnHeader = showColumnHeader;
		showColumnHeader = newShowColumnHeader;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldShowColumnHeader, showColumnHeader));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldDescription, description));
	}

	public boolean isShowAltTableName() {
		return showAltTableName;
	}

	public void setShowAltTableName(boolean newShowAltTableName) {
		boolean oldShowAltTableName = showAltTableName;
		showAltTableName = newShowAltTableName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldShowAltTableName, showAltTableName));
	}

	public ColumnFilter getColumnFilter() {
		return columnFilter;
	}

	public void setColumnFilter(ColumnFilter newColumnFilter) {
		ColumnFilter oldColumnFilter = columnFilter;
		columnFilter = newColumnFilter == null ? COLUMN_FILTER_EDEFAULT : newColumnFilter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8, oldColumnFilter, columnFilter));
	}

	public boolean isShowTableComment() {
		return showTableComment;
	}

	public void setShowTableComment(boolean newShowTableComment) {
		boolean oldShowTableComment = showTableComment;
		showTableComment = newShowTableComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, oldShowTableComment, showTableComment));
	}

	public boolean isShowColumnCount() {
		return showColumnCount;
	}

	public void setShowColumnCount(boolean newShowColumnCount) {
		boolean oldShowColumnCount = showColumnCount;
		showColumnCount = newShowColumnCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10, oldShowColumnCount, showColumnCount));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 3:
			return getCellsToShow();
		case 4:
			return isShowColumnHeader();
		case 5:
			return getName();
		case 6:
			return getDescription();
		case 7:
			return isShowAltTableName();
		case 8:
			return getColumnFilter();
		case 9:
			return isShowTableComment();
		case 10:
			return isShowColumnCount();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 3:
			getCellsToShow().clear();
			getCellsToShow().addAll((Collection<? extends CellType>)newValue);
			return;
		case 4:
			setShowColumnHeader((Boolean)newValue);
			return;
		case 5:
			setName((String)newValue);
			return;
		case 6:
			setDescription((String)newValue);
			return;
		case 7:
			setShowAltTableName((Boolean)newValue);
			return;
		case 8:
			setColumnFilter((ColumnFilter)newValue);
			return;
		case 9:
			setShowTableComment((Boolean)newValue);
			return;
		case 10:
			setShowColumnCount((Boolean)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 3:
			getCellsToShow().clear();
			return;
		case 4:
			setShowColumnHeader(SHOW_COLUMN_HEADER_EDEFAULT);
			return;
		case 5:
			setName(NAME_EDEFAULT);
			return;
		case 6:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 7:
			setShowAltTableName(SHOW_ALT_TABLE_NAME_EDEFAULT);
			return;
		case 8:
			setColumnFilter(COLUMN_FILTER_EDEFAULT);
			return;
		case 9:
			setShowTableComment(SHOW_TABLE_COMMENT_EDEFAULT);
			return;
		case 10:
			setShowColumnCount(SHOW_COLUMN_COUNT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 3:
			return cellsToShow != null && !cellsToShow.isEmpty();
		case 4:
			return showColumnHeader != SHOW_COLUMN_HEADER_EDEFAULT;
		case 5:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case 6:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case 7:
			return showAltTableName != SHOW_ALT_TABLE_NAME_EDEFAULT;
		case 8:
			return columnFilter != COLUMN_FILTER_EDEFAULT;
		case 9:
			return showTableComment != SHOW_TABLE_COMMENT_EDEFAULT;
		case 10:
			return showColumnCount != SHOW_COLUMN_COUNT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cellsToShow: ");
		result.append(cellsToShow);
		result.append(", showColumnHeader: ");
		result.append(showColumnHeader);
		result.append(", name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", showAltTableName: ");
		result.append(showAltTableName);
		result.append(", columnFilter: ");
		result.append(columnFilter);
		result.append(", showTableComment: ");
		result.append(showTableComment);
		result.append(", showColumnCount: ");
		result.append(showColumnCount);
		result.append(')');
		return result.toString();
	}

} //ViewSettingsImpl
