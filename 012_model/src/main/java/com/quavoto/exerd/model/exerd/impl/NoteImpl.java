package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Note;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.swt.graphics.RGB;

/**
 * <!-- begin-user-doc -->
 * 위에 작성하지 마시오.
 * An implementation of the model object '<em><b>Note</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.NoteImpl#getText <em>Text</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.NoteImpl#getTarget <em>Target</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.NoteImpl#getTextColor <em>Text Color</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.NoteImpl#getBackgroundColor <em>Background Color</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.NoteImpl#getBaloonPoint <em>Baloon Point</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.NoteImpl#getManualSize <em>Manual Size</em>}</li>
 * </ul>
 *
 * @generated
 */
public class NoteImpl extends DiagramEntryImpl implements Note {
	/**
	 * The default value of the '{@link #getText() <em>Text</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getText()
	 * @generated
	 * @ordered
	 */
	protected static final String TEXT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getText() <em>Text</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getText()
	 * @generated
	 * @ordered
	 */
	protected String text = TEXT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTarget()
	 * @generated
	 * @ordered
	 */
	protected DiagramEntry target;

	/**
	 * The default value of the '{@link #getTextColor() <em>Text Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTextColor()
	 * @generated
	 * @ordered
	 */
	protected static final RGB TEXT_COLOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTextColor() <em>Text Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTextColor()
	 * @generated
	 * @ordered
	 */
	protected RGB textColor = TEXT_COLOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getBackgroundColor() <em>Background Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBackgroundColor()
	 * @generated
	 * @ordered
	 */
	protected static final RGB BACKGROUND_COLOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBackgroundColor() <em>Background Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBackgroundColor()
	 * @generated
	 * @ordered
	 */
	protected RGB backgroundColor = BACKGROUND_COLOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getBaloonPoint() <em>Baloon Point</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBaloonPoint()
	 * @generated
	 * @ordered
	 */
	protected static final Point BALOON_POINT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBaloonPoint() <em>Baloon Point</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBaloonPoint()
	 * @generated
	 * @ordered
	 */
	protected Point baloonPoint = BALOON_POINT_EDEFAULT;

	/**
	 * The default value of the '{@link #getManualSize() <em>Manual Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getManualSize()
	 * @generated
	 * @ordered
	 */
	protected static final Dimension MANUAL_SIZE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getManualSize() <em>Manual Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getManualSize()
	 * @generated
	 * @ordered
	 */
	protected Dimension manualSize = MANUAL_SIZE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected NoteImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.NOTE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText() {
		return text;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setText(String newText) {
		String oldText = text;
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.NOTE__TEXT, oldText, text));
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public DiagramEntry getTarget() {
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject)target;
			target = (DiagramEntry)eResolveProxy(oldTarget);
			if (target != oldTarget) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExerdPackage.NOTE__TARGET, oldTarget, target));
			}
		}
		return target;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DiagramEntry basicGetTarget() {
		return target;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setTarget(DiagramEntry newTarget) {
		DiagramEntry oldTarget = target;
		target = newTarget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.NOTE__TARGET, oldTarget, target));
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public RGB getTextColor() {
		return textColor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setTextColor(RGB newTextColor) {
		RGB oldTextColor = textColor;
		textColor = newTextColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.NOTE__TEXT_COLOR, oldTextColor, textColor));
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public RGB getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setBackgroundColor(RGB newBackgroundColor) {
		RGB oldBackgroundColor = backgroundColor;
		backgroundColor = newBackgroundColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.NOTE__BACKGROUND_COLOR, oldBackgroundColor, backgroundColor));
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Point getBaloonPoint() {
		return baloonPoint;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setBaloonPoint(Point newBaloonPoint) {
		Point oldBaloonPoint = baloonPoint;
		baloonPoint = newBaloonPoint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.NOTE__BALOON_POINT, oldBaloonPoint, baloonPoint));
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Dimension getManualSize() {
		return manualSize;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setManualSize(Dimension newManualSize) {
		Dimension oldManualSize = manualSize;
		manualSize = newManualSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.NOTE__MANUAL_SIZE, oldManualSize, manualSize));
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.NOTE__TEXT:
				return getText();
			case ExerdPackage.NOTE__TARGET:
				if (resolve) return getTarget();
				return basicGetTarget();
			case ExerdPackage.NOTE__TEXT_COLOR:
				return getTextColor();
			case ExerdPackage.NOTE__BACKGROUND_COLOR:
				return getBackgroundColor();
			case ExerdPackage.NOTE__BALOON_POINT:
				return getBaloonPoint();
			case ExerdPackage.NOTE__MANUAL_SIZE:
				return getManualSize();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.NOTE__TEXT:
				setText((String)newValue);
				return;
			case ExerdPackage.NOTE__TARGET:
				setTarget((DiagramEntry)newValue);
				return;
			case ExerdPackage.NOTE__TEXT_COLOR:
				setTextColor((RGB)newValue);
				return;
			case ExerdPackage.NOTE__BACKGROUND_COLOR:
				setBackgroundColor((RGB)newValue);
				return;
			case ExerdPackage.NOTE__BALOON_POINT:
				setBaloonPoint((Point)newValue);
				return;
			case ExerdPackage.NOTE__MANUAL_SIZE:
				setManualSize((Dimension)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.NOTE__TEXT:
				setText(TEXT_EDEFAULT);
				return;
			case ExerdPackage.NOTE__TARGET:
				setTarget((DiagramEntry)null);
				return;
			case ExerdPackage.NOTE__TEXT_COLOR:
				setTextColor(TEXT_COLOR_EDEFAULT);
				return;
			case ExerdPackage.NOTE__BACKGROUND_COLOR:
				setBackgroundColor(BACKGROUND_COLOR_EDEFAULT);
				return;
			case ExerdPackage.NOTE__BALOON_POINT:
				setBaloonPoint(BALOON_POINT_EDEFAULT);
				return;
			case ExerdPackage.NOTE__MANUAL_SIZE:
				setManualSize(MANUAL_SIZE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.NOTE__TEXT:
				return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
			case ExerdPackage.NOTE__TARGET:
				return target != null;
			case ExerdPackage.NOTE__TEXT_COLOR:
				return TEXT_COLOR_EDEFAULT == null ? textColor != null : !TEXT_COLOR_EDEFAULT.equals(textColor);
			case ExerdPackage.NOTE__BACKGROUND_COLOR:
				return BACKGROUND_COLOR_EDEFAULT == null ? backgroundColor != null : !BACKGROUND_COLOR_EDEFAULT.equals(backgroundColor);
			case ExerdPackage.NOTE__BALOON_POINT:
				return BALOON_POINT_EDEFAULT == null ? baloonPoint != null : !BALOON_POINT_EDEFAULT.equals(baloonPoint);
			case ExerdPackage.NOTE__MANUAL_SIZE:
				return MANUAL_SIZE_EDEFAULT == null ? manualSize != null : !MANUAL_SIZE_EDEFAULT.equals(manualSize);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (text: ");
		result.append(text);
		result.append(", textColor: ");
		result.append(textColor);
		result.append(", backgroundColor: ");
		result.append(backgroundColor);
		result.append(", baloonPoint: ");
		result.append(baloonPoint);
		result.append(", manualSize: ");
		result.append(manualSize);
		result.append(')');
		return result.toString();
	}

} //NoteImpl
