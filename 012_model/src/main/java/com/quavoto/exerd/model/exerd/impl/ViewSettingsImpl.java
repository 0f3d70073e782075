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
			cellsToShow = new EDataTypeUniqueEList<CellType>(CellType.class, this, ExerdPackage.VIEW_SETTINGS__CELLS_TO_SHOW);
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
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.VIEW_SETTINGS__SHOW_COLUMN_HEADER, oldShowColumnHeader, showColumnHeader));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.VIEW_SETTINGS__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExerdPackage.VIEW_SETTINGS__DESCRIPTION, oldDescription, description));
	}

	public boolean isShowAltTableName() {
		return showAltTableName;
	}

	public void setShowAltTableName(boolean newShowAltTableName) {
		boolean oldShowAltTableName = showAltTableName;
		showAltTableName = newShowAltTableName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExerdPackage.VIEW_SETTINGS__SHOW_ALT_TABLE_NAME, oldShowAltTableName, showAltTableName));
	}

	public ColumnFilter getColumnFilter() {
		return columnFilter;
	}

	public void setColumnFilter(ColumnFilter newColumnFilter) {
		ColumnFilter oldColumnFilter = columnFilter;
		columnFilter = newColumnFilter == null ? COLUMN_FILTER_EDEFAULT : newColumnFilter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExerdPackage.VIEW_SETTINGS__COLUMN_FILTER, oldColumnFilter, columnFilter));
	}

	public boolean isShowTableComment() {
		return showTableComment;
	}

	public void setShowTableComment(boolean newShowTableComment) {
		boolean oldShowTableComment = showTableComment;
		showTableComment = newShowTableComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExerdPackage.VIEW_SETTINGS__SHOW_TABLE_COMMENT, oldShowTableComment, showTableComment));
	}

	public boolean isShowColumnCount() {
		return showColumnCount;
	}

	public void setShowColumnCount(boolean newShowColumnCount) {
		boolean oldShowColumnCount = showColumnCount;
		showColumnCount = newShowColumnCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExerdPackage.VIEW_SETTINGS__SHOW_COLUMN_COUNT, oldShowColumnCount, showColumnCount));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ExerdPackage.VIEW_SETTINGS__CELLS_TO_SHOW:
			return getCellsToShow();
		case ExerdPackage.VIEW_SETTINGS__SHOW_COLUMN_HEADER:
			return isShowColumnHeader();
		case ExerdPackage.VIEW_SETTINGS__NAME:
			return getName();
		case ExerdPackage.VIEW_SETTINGS__DESCRIPTION:
			return getDescription();
		case ExerdPackage.VIEW_SETTINGS__SHOW_ALT_TABLE_NAME:
			return isShowAltTableName();
		case ExerdPackage.VIEW_SETTINGS__COLUMN_FILTER:
			return getColumnFilter();
		case ExerdPackage.VIEW_SETTINGS__SHOW_TABLE_COMMENT:
			return isShowTableComment();
		case ExerdPackage.VIEW_SETTINGS__SHOW_COLUMN_COUNT:
			return isShowColumnCount();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ExerdPackage.VIEW_SETTINGS__CELLS_TO_SHOW:
			getCellsToShow().clear();
			getCellsToShow().addAll((Collection<? extends CellType>)newValue);
			return;
		case ExerdPackage.VIEW_SETTINGS__SHOW_COLUMN_HEADER:
			setShowColumnHeader((Boolean)newValue);
			return;
		case ExerdPackage.VIEW_SETTINGS__NAME:
			setName((String)newValue);
			return;
		case ExerdPackage.VIEW_SETTINGS__DESCRIPTION:
			setDescription((String)newValue);
			return;
		case ExerdPackage.VIEW_SETTINGS__SHOW_ALT_TABLE_NAME:
			setShowAltTableName((Boolean)newValue);
			return;
		case ExerdPackage.VIEW_SETTINGS__COLUMN_FILTER:
			setColumnFilter((ColumnFilter)newValue);
			return;
		case ExerdPackage.VIEW_SETTINGS__SHOW_TABLE_COMMENT:
			setShowTableComment((Boolean)newValue);
			return;
		case ExerdPackage.VIEW_SETTINGS__SHOW_COLUMN_COUNT:
			setShowColumnCount((Boolean)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ExerdPackage.VIEW_SETTINGS__CELLS_TO_SHOW:
			getCellsToShow().clear();
			return;
		case ExerdPackage.VIEW_SETTINGS__SHOW_COLUMN_HEADER:
			setShowColumnHeader(SHOW_COLUMN_HEADER_EDEFAULT);
			return;
		case ExerdPackage.VIEW_SETTINGS__NAME:
			setName(NAME_EDEFAULT);
			return;
		case ExerdPackage.VIEW_SETTINGS__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case ExerdPackage.VIEW_SETTINGS__SHOW_ALT_TABLE_NAME:
			setShowAltTableName(SHOW_ALT_TABLE_NAME_EDEFAULT);
			return;
		case ExerdPackage.VIEW_SETTINGS__COLUMN_FILTER:
			setColumnFilter(COLUMN_FILTER_EDEFAULT);
			return;
		case ExerdPackage.VIEW_SETTINGS__SHOW_TABLE_COMMENT:
			setShowTableComment(SHOW_TABLE_COMMENT_EDEFAULT);
			return;
		case ExerdPackage.VIEW_SETTINGS__SHOW_COLUMN_COUNT:
			setShowColumnCount(SHOW_COLUMN_COUNT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ExerdPackage.VIEW_SETTINGS__CELLS_TO_SHOW:
			return cellsToShow != null && !cellsToShow.isEmpty();
		case ExerdPackage.VIEW_SETTINGS__SHOW_COLUMN_HEADER:
			return showColumnHeader != SHOW_COLUMN_HEADER_EDEFAULT;
		case ExerdPackage.VIEW_SETTINGS__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case ExerdPackage.VIEW_SETTINGS__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case ExerdPackage.VIEW_SETTINGS__SHOW_ALT_TABLE_NAME:
			return showAltTableName != SHOW_ALT_TABLE_NAME_EDEFAULT;
		case ExerdPackage.VIEW_SETTINGS__COLUMN_FILTER:
			return columnFilter != COLUMN_FILTER_EDEFAULT;
		case ExerdPackage.VIEW_SETTINGS__SHOW_TABLE_COMMENT:
			return showTableComment != SHOW_TABLE_COMMENT_EDEFAULT;
		case ExerdPackage.VIEW_SETTINGS__SHOW_COLUMN_COUNT:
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
