package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.PaperKind;
import com.quavoto.exerd.model.exerd.PaperOrientation;
import com.quavoto.exerd.model.exerd.PrintSettings;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Print Settings</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.PrintSettingsImpl#getMarginTop <em>Margin Top</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.PrintSettingsImpl#getMarginRight <em>Margin Right</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.PrintSettingsImpl#getMarginBottom <em>Margin Bottom</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.PrintSettingsImpl#getMarginLeft <em>Margin Left</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.PrintSettingsImpl#getPaperKind <em>Paper Kind</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.PrintSettingsImpl#getPaperOrientation <em>Paper Orientation</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.PrintSettingsImpl#getScale <em>Scale</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.PrintSettingsImpl#getHeader <em>Header</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.PrintSettingsImpl#getFootter <em>Footter</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.PrintSettingsImpl#isUseTableNameBackground <em>Use Table Name Background</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.PrintSettingsImpl#isUseColumnBackground <em>Use Column Background</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.PrintSettingsImpl#isUseTableHeaderBackground <em>Use Table Header Background</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.PrintSettingsImpl#isUseNoteBackground <em>Use Note Background</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.PrintSettingsImpl#isUseTableLineBorderColor <em>Use Table Line Border Color</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.PrintSettingsImpl#isUseClearTableName <em>Use Clear Table Name</em>}</li>
 * </ul>
 */
public class PrintSettingsImpl extends ExerdModelImpl implements PrintSettings {
	/**
	 * The default value of the '{@link #getMarginTop() <em>Margin Top</em>}' attribute.
	 * @see #getMarginTop()
	 */
	protected static final int MARGIN_TOP_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMarginTop() <em>Margin Top</em>}' attribute.
	 * @see #getMarginTop()
	 */
	protected int marginTop = MARGIN_TOP_EDEFAULT;

	/**
	 * The default value of the '{@link #getMarginRight() <em>Margin Right</em>}' attribute.
	 * @see #getMarginRight()
	 */
	protected static final int MARGIN_RIGHT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMarginRight() <em>Margin Right</em>}' attribute.
	 * @see #getMarginRight()
	 */
	protected int marginRight = MARGIN_RIGHT_EDEFAULT;

	/**
	 * The default value of the '{@link #getMarginBottom() <em>Margin Bottom</em>}' attribute.
	 * @see #getMarginBottom()
	 */
	protected static final int MARGIN_BOTTOM_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMarginBottom() <em>Margin Bottom</em>}' attribute.
	 * @see #getMarginBottom()
	 */
	protected int marginBottom = MARGIN_BOTTOM_EDEFAULT;

	/**
	 * The default value of the '{@link #getMarginLeft() <em>Margin Left</em>}' attribute.
	 * @see #getMarginLeft()
	 */
	protected static final int MARGIN_LEFT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMarginLeft() <em>Margin Left</em>}' attribute.
	 * @see #getMarginLeft()
	 */
	protected int marginLeft = MARGIN_LEFT_EDEFAULT;

	/**
	 * The default value of the '{@link #getPaperKind() <em>Paper Kind</em>}' attribute.
	 * @see #getPaperKind()
	 */
	protected static final PaperKind PAPER_KIND_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPaperKind() <em>Paper Kind</em>}' attribute.
	 * @see #getPaperKind()
	 */
	protected PaperKind paperKind = PAPER_KIND_EDEFAULT;

	/**
	 * The default value of the '{@link #getPaperOrientation() <em>Paper Orientation</em>}' attribute.
	 * @see #getPaperOrientation()
	 */
	protected static final PaperOrientation PAPER_ORIENTATION_EDEFAULT = PaperOrientation.PORTRAIT;

	/**
	 * The cached value of the '{@link #getPaperOrientation() <em>Paper Orientation</em>}' attribute.
	 * @see #getPaperOrientation()
	 */
	protected PaperOrientation paperOrientation = PAPER_ORIENTATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 * @see #getScale()
	 */
	protected static final double SCALE_EDEFAULT = 1.0;

	/**
	 * The cached value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 * @see #getScale()
	 */
	protected double scale = SCALE_EDEFAULT;

	/**
	 * The default value of the '{@link #getHeader() <em>Header</em>}' attribute.
	 * @see #getHeader()
	 */
	protected static final String HEADER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHeader() <em>Header</em>}' attribute.
	 * @see #getHeader()
	 */
	protected String header = HEADER_EDEFAULT;

	/**
	 * The default value of the '{@link #getFootter() <em>Footter</em>}' attribute.
	 * @see #getFootter()
	 */
	protected static final String FOOTTER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFootter() <em>Footter</em>}' attribute.
	 * @see #getFootter()
	 */
	protected String footter = FOOTTER_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseTableNameBackground() <em>Use Table Name Background</em>}' attribute.
	 * @see #isUseTableNameBackground()
	 */
	protected static final boolean USE_TABLE_NAME_BACKGROUND_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseTableNameBackground() <em>Use Table Name Background</em>}' attribute.
	 * @see #isUseTableNameBackground()
	 */
	protected boolean useTableNameBackground = USE_TABLE_NAME_BACKGROUND_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseColumnBackground() <em>Use Column Background</em>}' attribute.
	 * @see #isUseColumnBackground()
	 */
	protected static final boolean USE_COLUMN_BACKGROUND_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseColumnBackground() <em>Use Column Background</em>}' attribute.
	 * @see #isUseColumnBackground()
	 */
	protected boolean useColumnBackground = USE_COLUMN_BACKGROUND_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseTableHeaderBackground() <em>Use Table Header Background</em>}' attribute.
	 * @see #isUseTableHeaderBackground()
	 */
	protected static final boolean USE_TABLE_HEADER_BACKGROUND_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseTableHeaderBackground() <em>Use Table Header Background</em>}' attribute.
	 * @see #isUseTableHeaderBackground()
	 */
	protected boolean useTableHeaderBackground = USE_TABLE_HEADER_BACKGROUND_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseNoteBackground() <em>Use Note Background</em>}' attribute.
	 * @see #isUseNoteBackground()
	 */
	protected static final boolean USE_NOTE_BACKGROUND_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseNoteBackground() <em>Use Note Background</em>}' attribute.
	 * @see #isUseNoteBackground()
	 */
	protected boolean useNoteBackground = USE_NOTE_BACKGROUND_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseTableLineBorderColor() <em>Use Table Line Border Color</em>}' attribute.
	 * @see #isUseTableLineBorderColor()
	 */
	protected static final boolean USE_TABLE_LINE_BORDER_COLOR_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseTableLineBorderColor() <em>Use Table Line Border Color</em>}' attribute.
	 * @see #isUseTableLineBorderColor()
	 */
	protected boolean useTableLineBorderColor = USE_TABLE_LINE_BORDER_COLOR_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseClearTableName() <em>Use Clear Table Name</em>}' attribute.
	 * @see #isUseClearTableName()
	 */
	protected static final boolean USE_CLEAR_TABLE_NAME_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseClearTableName() <em>Use Clear Table Name</em>}' attribute.
	 * @see #isUseClearTableName()
	 */
	protected boolean useClearTableName = USE_CLEAR_TABLE_NAME_EDEFAULT;

	/**
	 * Every attribute starts at its default: margins 0, scale 1.0, portrait orientation, a null
	 * paper kind, header and footer, all background and border flags on, and clear table name off.
	 */
	protected PrintSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.PRINT_SETTINGS;
	}

	public int getMarginBottom() {
		return marginBottom;
	}

	public int getMarginLeft() {
		return marginLeft;
	}

	public int getMarginRight() {
		return marginRight;
	}

	public int getMarginTop() {
		return marginTop;
	}

	public PaperKind getPaperKind() {
		return paperKind;
	}

	public PaperOrientation getPaperOrientation() {
		return paperOrientation;
	}

	public double getScale() {
		return scale;
	}

	/**
	 * Feature IDs 3 to 17 in these notifications must match the cases in eGet, eSet, eUnset and
	 * eIsSet. IDs below 3 are handled by the superclass. Margins are stored as given, with no
	 * range check, so negative values are kept.
	 */
	public void setMarginBottom(int newMarginBottom) {
		int oldMarginBottom = marginBottom;
		marginBottom = newMarginBottom;
		// There is no old-equals-new check, so listeners get a SET notification even when the
		// value does not change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.PRINT_SETTINGS__MARGIN_BOTTOM, oldMarginBottom, marginBottom));
	}

	public void setMarginLeft(int newMarginLeft) {
		int oldMarginLeft = marginLeft;
		marginLeft = newMarginLeft;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.PRINT_SETTINGS__MARGIN_LEFT, oldMarginLeft, marginLeft));
	}

	public void setMarginRight(int newMarginRight) {
		int oldMarginRight = marginRight;
		marginRight = newMarginRight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.PRINT_SETTINGS__MARGIN_RIGHT, oldMarginRight, marginRight));
	}

	public void setMarginTop(int newMarginTop) {
		int oldMarginTop = marginTop;
		marginTop = newMarginTop;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.PRINT_SETTINGS__MARGIN_TOP, oldMarginTop, marginTop));
	}

	public void setPaperKind(PaperKind newPaperKind) {
		PaperKind oldPaperKind = paperKind;
		paperKind = newPaperKind;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.PRINT_SETTINGS__PAPER_KIND, oldPaperKind, paperKind));
	}

	public void setPaperOrientation(PaperOrientation newPaperOrientation) {
		PaperOrientation oldPaperOrientation = paperOrientation;
		// A null argument is replaced by PORTRAIT, so this attribute never becomes null through
		// this setter. The notification carries the substituted value, not the null.
		paperOrientation = newPaperOrientation == null ? PAPER_ORIENTATION_EDEFAULT : newPaperOrientation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.PRINT_SETTINGS__PAPER_ORIENTATION, oldPaperOrientation, paperOrientation));
	}

	/**
	 * Scale is stored unchecked, so zero, negative and NaN values are kept as given.
	 */
	public void setScale(double newScale) {
		double oldScale = scale;
		scale = newScale;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.PRINT_SETTINGS__SCALE, oldScale, scale));
	}

	public String getHeader() {
		return header;
	}

	public void setHeader(String newHeader) {
		String oldHeader = header;
		header = newHeader;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.PRINT_SETTINGS__HEADER, oldHeader, header));
	}

	public String getFootter() {
		return footter;
	}

	public void setFootter(String newFootter) {
		String oldFootter = footter;
		footter = newFootter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.PRINT_SETTINGS__FOOTTER, oldFootter, footter));
	}

	public boolean isUseTableNameBackground() {
		return useTableNameBackground;
	}

	public void setUseTableNameBackground(boolean newUseTableNameBackground) {
		boolean oldUseTableNameBackground = useTableNameBackground;
		useTableNameBackground = newUseTableNameBackground;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.PRINT_SETTINGS__USE_TABLE_NAME_BACKGROUND, oldUseTableNameBackground, useTableNameBackground));
	}

	public boolean isUseColumnBackground() {
		return useColumnBackground;
	}

	public void setUseColumnBackground(boolean newUseColumnBackground) {
		boolean oldUseColumnBackground = useColumnBackground;
		useColumnBackground = newUseColumnBackground;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.PRINT_SETTINGS__USE_COLUMN_BACKGROUND, oldUseColumnBackground, useColumnBackground));
	}

	public boolean isUseTableHeaderBackground() {
		return useTableHeaderBackground;
	}

	public void setUseTableHeaderBackground(boolean newUseTableHeaderBackground) {
		boolean oldUseTableHeaderBackground = useTableHeaderBackground;
		useTableHeaderBackground = newUseTableHeaderBackground;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.PRINT_SETTINGS__USE_TABLE_HEADER_BACKGROUND, oldUseTableHeaderBackground, useTableHeaderBackground));
	}

	public boolean isUseNoteBackground() {
		return useNoteBackground;
	}

	public void setUseNoteBackground(boolean newUseNoteBackground) {
		boolean oldUseNoteBackground = useNoteBackground;
		useNoteBackground = newUseNoteBackground;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.PRINT_SETTINGS__USE_NOTE_BACKGROUND, oldUseNoteBackground, useNoteBackground));
	}

	public boolean isUseTableLineBorderColor() {
		return useTableLineBorderColor;
	}

	public void setUseTableLineBorderColor(boolean newUseTableLineBorderColor) {
		boolean oldUseTableLineBorderColor = useTableLineBorderColor;
		useTableLineBorderColor = newUseTableLineBorderColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.PRINT_SETTINGS__USE_TABLE_LINE_BORDER_COLOR, oldUseTableLineBorderColor, useTableLineBorderColor));
	}

	public boolean isUseClearTableName() {
		return useClearTableName;
	}

	public void setUseClearTableName(boolean newUseClearTableName) {
		boolean oldUseClearTableName = useClearTableName;
		useClearTableName = newUseClearTableName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.PRINT_SETTINGS__USE_CLEAR_TABLE_NAME, oldUseClearTableName, useClearTableName));
	}

	/**
	 * Primitive attributes are boxed on the way out. The resolve and coreType flags have no effect
	 * on these attributes.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.PRINT_SETTINGS__MARGIN_TOP:
				return new Integer(getMarginTop());
			case ExerdPackage.PRINT_SETTINGS__MARGIN_RIGHT:
				return new Integer(getMarginRight());
			case ExerdPackage.PRINT_SETTINGS__MARGIN_BOTTOM:
				return new Integer(getMarginBottom());
			case ExerdPackage.PRINT_SETTINGS__MARGIN_LEFT:
				return new Integer(getMarginLeft());
			case ExerdPackage.PRINT_SETTINGS__PAPER_KIND:
				return getPaperKind();
			case ExerdPackage.PRINT_SETTINGS__PAPER_ORIENTATION:
				return getPaperOrientation();
			case ExerdPackage.PRINT_SETTINGS__SCALE:
				return new Double(getScale());
			case ExerdPackage.PRINT_SETTINGS__HEADER:
				return getHeader();
			case ExerdPackage.PRINT_SETTINGS__FOOTTER:
				return getFootter();
			case ExerdPackage.PRINT_SETTINGS__USE_TABLE_NAME_BACKGROUND:
				return isUseTableNameBackground() ? Boolean.TRUE : Boolean.FALSE;
			case ExerdPackage.PRINT_SETTINGS__USE_COLUMN_BACKGROUND:
				return isUseColumnBackground() ? Boolean.TRUE : Boolean.FALSE;
			case ExerdPackage.PRINT_SETTINGS__USE_TABLE_HEADER_BACKGROUND:
				return isUseTableHeaderBackground() ? Boolean.TRUE : Boolean.FALSE;
			case ExerdPackage.PRINT_SETTINGS__USE_NOTE_BACKGROUND:
				return isUseNoteBackground() ? Boolean.TRUE : Boolean.FALSE;
			case ExerdPackage.PRINT_SETTINGS__USE_TABLE_LINE_BORDER_COLOR:
				return isUseTableLineBorderColor() ? Boolean.TRUE : Boolean.FALSE;
			case ExerdPackage.PRINT_SETTINGS__USE_CLEAR_TABLE_NAME:
				return isUseClearTableName() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Unboxing a null newValue throws NullPointerException for the margin, scale and flag
	 * features. A value of the wrong type throws ClassCastException. Only paper kind, orientation,
	 * header and footer accept null, and orientation turns null into PORTRAIT.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.PRINT_SETTINGS__MARGIN_TOP:
				setMarginTop((Integer)newValue);
				return;
			case ExerdPackage.PRINT_SETTINGS__MARGIN_RIGHT:
				setMarginRight((Integer)newValue);
				return;
			case ExerdPackage.PRINT_SETTINGS__MARGIN_BOTTOM:
				setMarginBottom((Integer)newValue);
				return;
			case ExerdPackage.PRINT_SETTINGS__MARGIN_LEFT:
				setMarginLeft((Integer)newValue);
				return;
			case ExerdPackage.PRINT_SETTINGS__PAPER_KIND:
				setPaperKind((PaperKind)newValue);
				return;
			case ExerdPackage.PRINT_SETTINGS__PAPER_ORIENTATION:
				setPaperOrientation((PaperOrientation)newValue);
				return;
			case ExerdPackage.PRINT_SETTINGS__SCALE:
				setScale((Double)newValue);
				return;
			case ExerdPackage.PRINT_SETTINGS__HEADER:
				setHeader((String)newValue);
				return;
			case ExerdPackage.PRINT_SETTINGS__FOOTTER:
				setFootter((String)newValue);
				return;
			case ExerdPackage.PRINT_SETTINGS__USE_TABLE_NAME_BACKGROUND:
				setUseTableNameBackground((Boolean)newValue);
				return;
			case ExerdPackage.PRINT_SETTINGS__USE_COLUMN_BACKGROUND:
				setUseColumnBackground((Boolean)newValue);
				return;
			case ExerdPackage.PRINT_SETTINGS__USE_TABLE_HEADER_BACKGROUND:
				setUseTableHeaderBackground((Boolean)newValue);
				return;
			case ExerdPackage.PRINT_SETTINGS__USE_NOTE_BACKGROUND:
				setUseNoteBackground((Boolean)newValue);
				return;
			case ExerdPackage.PRINT_SETTINGS__USE_TABLE_LINE_BORDER_COLOR:
				setUseTableLineBorderColor((Boolean)newValue);
				return;
			case ExerdPackage.PRINT_SETTINGS__USE_CLEAR_TABLE_NAME:
				setUseClearTableName((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each reset goes through the normal setter, so listeners see an ordinary SET to the default
	 * value rather than an UNSET.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.PRINT_SETTINGS__MARGIN_TOP:
				setMarginTop(MARGIN_TOP_EDEFAULT);
				return;
			case ExerdPackage.PRINT_SETTINGS__MARGIN_RIGHT:
				setMarginRight(MARGIN_RIGHT_EDEFAULT);
				return;
			case ExerdPackage.PRINT_SETTINGS__MARGIN_BOTTOM:
				setMarginBottom(MARGIN_BOTTOM_EDEFAULT);
				return;
			case ExerdPackage.PRINT_SETTINGS__MARGIN_LEFT:
				setMarginLeft(MARGIN_LEFT_EDEFAULT);
				return;
			case ExerdPackage.PRINT_SETTINGS__PAPER_KIND:
				setPaperKind(PAPER_KIND_EDEFAULT);
				return;
			case ExerdPackage.PRINT_SETTINGS__PAPER_ORIENTATION:
				setPaperOrientation(PAPER_ORIENTATION_EDEFAULT);
				return;
			case ExerdPackage.PRINT_SETTINGS__SCALE:
				setScale(SCALE_EDEFAULT);
				return;
			case ExerdPackage.PRINT_SETTINGS__HEADER:
				setHeader(HEADER_EDEFAULT);
				return;
			case ExerdPackage.PRINT_SETTINGS__FOOTTER:
				setFootter(FOOTTER_EDEFAULT);
				return;
			case ExerdPackage.PRINT_SETTINGS__USE_TABLE_NAME_BACKGROUND:
				setUseTableNameBackground(USE_TABLE_NAME_BACKGROUND_EDEFAULT);
				return;
			case ExerdPackage.PRINT_SETTINGS__USE_COLUMN_BACKGROUND:
				setUseColumnBackground(USE_COLUMN_BACKGROUND_EDEFAULT);
				return;
			case ExerdPackage.PRINT_SETTINGS__USE_TABLE_HEADER_BACKGROUND:
				setUseTableHeaderBackground(USE_TABLE_HEADER_BACKGROUND_EDEFAULT);
				return;
			case ExerdPackage.PRINT_SETTINGS__USE_NOTE_BACKGROUND:
				setUseNoteBackground(USE_NOTE_BACKGROUND_EDEFAULT);
				return;
			case ExerdPackage.PRINT_SETTINGS__USE_TABLE_LINE_BORDER_COLOR:
				setUseTableLineBorderColor(USE_TABLE_LINE_BORDER_COLOR_EDEFAULT);
				return;
			case ExerdPackage.PRINT_SETTINGS__USE_CLEAR_TABLE_NAME:
				setUseClearTableName(USE_CLEAR_TABLE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when its value differs from the default. For example, a top
	 * margin explicitly set to 0 or a scale set back to 1.0 reports false, the same as never set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.PRINT_SETTINGS__MARGIN_TOP:
				return marginTop != MARGIN_TOP_EDEFAULT;
			case ExerdPackage.PRINT_SETTINGS__MARGIN_RIGHT:
				return marginRight != MARGIN_RIGHT_EDEFAULT;
			case ExerdPackage.PRINT_SETTINGS__MARGIN_BOTTOM:
				return marginBottom != MARGIN_BOTTOM_EDEFAULT;
			case ExerdPackage.PRINT_SETTINGS__MARGIN_LEFT:
				return marginLeft != MARGIN_LEFT_EDEFAULT;
			case ExerdPackage.PRINT_SETTINGS__PAPER_KIND:
				return PAPER_KIND_EDEFAULT == null ? paperKind != null : !PAPER_KIND_EDEFAULT.equals(paperKind);
			case ExerdPackage.PRINT_SETTINGS__PAPER_ORIENTATION:
				// Identity comparison works here because the default is a single enum literal.
				return paperOrientation != PAPER_ORIENTATION_EDEFAULT;
			case ExerdPackage.PRINT_SETTINGS__SCALE:
				// This is an exact double comparison, so a scale of 1.0000001 counts as set.
				return scale != SCALE_EDEFAULT;
			case ExerdPackage.PRINT_SETTINGS__HEADER:
				return HEADER_EDEFAULT == null ? header != null : !HEADER_EDEFAULT.equals(header);
			case ExerdPackage.PRINT_SETTINGS__FOOTTER:
				return FOOTTER_EDEFAULT == null ? footter != null : !FOOTTER_EDEFAULT.equals(footter);
			case ExerdPackage.PRINT_SETTINGS__USE_TABLE_NAME_BACKGROUND:
				return useTableNameBackground != USE_TABLE_NAME_BACKGROUND_EDEFAULT;
			case ExerdPackage.PRINT_SETTINGS__USE_COLUMN_BACKGROUND:
				return useColumnBackground != USE_COLUMN_BACKGROUND_EDEFAULT;
			case ExerdPackage.PRINT_SETTINGS__USE_TABLE_HEADER_BACKGROUND:
				return useTableHeaderBackground != USE_TABLE_HEADER_BACKGROUND_EDEFAULT;
			case ExerdPackage.PRINT_SETTINGS__USE_NOTE_BACKGROUND:
				return useNoteBackground != USE_NOTE_BACKGROUND_EDEFAULT;
			case ExerdPackage.PRINT_SETTINGS__USE_TABLE_LINE_BORDER_COLOR:
				return useTableLineBorderColor != USE_TABLE_LINE_BORDER_COLOR_EDEFAULT;
			case ExerdPackage.PRINT_SETTINGS__USE_CLEAR_TABLE_NAME:
				return useClearTableName != USE_CLEAR_TABLE_NAME_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (marginTop: ");
		result.append(marginTop);
		result.append(", marginRight: ");
		result.append(marginRight);
		result.append(", marginBottom: ");
		result.append(marginBottom);
		result.append(", marginLeft: ");
		result.append(marginLeft);
		result.append(", paperKind: ");
		result.append(paperKind);
		result.append(", paperOrientation: ");
		result.append(paperOrientation);
		result.append(", scale: ");
		result.append(scale);
		result.append(", header: ");
		result.append(header);
		result.append(", footter: ");
		result.append(footter);
		result.append(", useTableNameBackground: ");
		result.append(useTableNameBackground);
		result.append(", useColumnBackground: ");
		result.append(useColumnBackground);
		result.append(", useTableHeaderBackground: ");
		result.append(useTableHeaderBackground);
		result.append(", useNoteBackground: ");
		result.append(useNoteBackground);
		result.append(", useTableLineBorderColor: ");
		result.append(useTableLineBorderColor);
		result.append(", useClearTableName: ");
		result.append(useClearTableName);
		result.append(')');
		return result.toString();
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * Compares paper kind, orientation, margins and scale only.
	 */
	public boolean equals(Object object) {
		// Any PrintSettings implementation can match, because its values are read through its
		// getters. A null argument fails instanceof and yields false.
		if(object instanceof PrintSettings) {
			PrintSettings o = (PrintSettings) object;
			// Header, footer and the background, border and clear-name flags take no part here, so
			// two settings that differ only in those compare equal. Scale uses ==, so a NaN scale
			// never matches, while 0.0 and -0.0 do match.
			if (paperKind == o.getPaperKind() &&
			   paperOrientation == o.getPaperOrientation() &&
			   marginBottom == o.getMarginBottom() &&
			   marginLeft == o.getMarginLeft() &&
			   marginRight == o.getMarginRight() &&
			   marginTop == o.getMarginTop() &&
			   scale == o.getScale())
				return true;
		}
		return false;
	}

} //PrintSettingsImpl
