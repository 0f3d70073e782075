package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFileStateEnum;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFileTypeEnum;
import com.quavoto.exerd.product.sqlserver.model.core.SizeUnitEnum;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Database File</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DatabaseFileImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DatabaseFileImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DatabaseFileImpl#getState <em>State</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DatabaseFileImpl#getSize <em>Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DatabaseFileImpl#getMaxSize <em>Max Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DatabaseFileImpl#getGrowthSize <em>Growth Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DatabaseFileImpl#isPercentGrowth <em>Percent Growth</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DatabaseFileImpl#isUnlimitedMaxSize <em>Unlimited Max Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DatabaseFileImpl#getSizeUnit <em>Size Unit</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DatabaseFileImpl#getMaxSizeUnit <em>Max Size Unit</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DatabaseFileImpl#getGrowthSizeUnit <em>Growth Size Unit</em>}</li>
 * </ul>
 * </p>
 */
public class DatabaseFileImpl extends EditableNameOwnerImpl implements DatabaseFile {
	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * @see #getComment()
	 */
	protected static final String COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * @see #getComment()
	 */
	protected String comment = COMMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final DatabaseFileTypeEnum TYPE_EDEFAULT = DatabaseFileTypeEnum.UNKNOWN;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected DatabaseFileTypeEnum type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected static final DatabaseFileStateEnum STATE_EDEFAULT = DatabaseFileStateEnum.UNKNOWN;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected DatabaseFileStateEnum state = STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSize() <em>Size</em>}' attribute.
	 * @see #getSize()
	 */
	protected static final Long SIZE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSize() <em>Size</em>}' attribute.
	 * @see #getSize()
	 */
	protected Long size = SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxSize() <em>Max Size</em>}' attribute.
	 * @see #getMaxSize()
	 */
	protected static final Long MAX_SIZE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMaxSize() <em>Max Size</em>}' attribute.
	 * @see #getMaxSize()
	 */
	protected Long maxSize = MAX_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getGrowthSize() <em>Growth Size</em>}' attribute.
	 * @see #getGrowthSize()
	 */
	protected static final Long GROWTH_SIZE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGrowthSize() <em>Growth Size</em>}' attribute.
	 * @see #getGrowthSize()
	 */
	protected Long growthSize = GROWTH_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #isPercentGrowth() <em>Percent Growth</em>}' attribute.
	 * @see #isPercentGrowth()
	 */
	protected static final boolean PERCENT_GROWTH_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPercentGrowth() <em>Percent Growth</em>}' attribute.
	 * @see #isPercentGrowth()
	 */
	protected boolean percentGrowth = PERCENT_GROWTH_EDEFAULT;

	/**
	 * The default value of the '{@link #isUnlimitedMaxSize() <em>Unlimited Max Size</em>}' attribute.
	 * @see #isUnlimitedMaxSize()
	 */
	protected static final boolean UNLIMITED_MAX_SIZE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUnlimitedMaxSize() <em>Unlimited Max Size</em>}' attribute.
	 * @see #isUnlimitedMaxSize()
	 */
	protected boolean unlimitedMaxSize = UNLIMITED_MAX_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSizeUnit() <em>Size Unit</em>}' attribute.
	 * @see #getSizeUnit()
	 */
	protected static final SizeUnitEnum SIZE_UNIT_EDEFAULT = SizeUnitEnum.KB;

	/**
	 * The cached value of the '{@link #getSizeUnit() <em>Size Unit</em>}' attribute.
	 * @see #getSizeUnit()
	 */
	protected SizeUnitEnum sizeUnit = SIZE_UNIT_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxSizeUnit() <em>Max Size Unit</em>}' attribute.
	 * @see #getMaxSizeUnit()
	 */
	protected static final SizeUnitEnum MAX_SIZE_UNIT_EDEFAULT = SizeUnitEnum.KB;

	/**
	 * The cached value of the '{@link #getMaxSizeUnit() <em>Max Size Unit</em>}' attribute.
	 * @see #getMaxSizeUnit()
	 */
	protected SizeUnitEnum maxSizeUnit = MAX_SIZE_UNIT_EDEFAULT;

	/**
	 * The default value of the '{@link #getGrowthSizeUnit() <em>Growth Size Unit</em>}' attribute.
	 * @see #getGrowthSizeUnit()
	 */
	protected static final SizeUnitEnum GROWTH_SIZE_UNIT_EDEFAULT = SizeUnitEnum.KB;

	/**
	 * The cached value of the '{@link #getGrowthSizeUnit() <em>Growth Size Unit</em>}' attribute.
	 * @see #getGrowthSizeUnit()
	 */
	protected SizeUnitEnum growthSizeUnit = GROWTH_SIZE_UNIT_EDEFAULT;

	protected DatabaseFileImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The returned metaclass is the one against which feature IDs 12 to 22 are resolved, so it
		// must be DATABASE_FILE.
		return SqlServerPackage.Literals.DATABASE_FILE;
	}

	@Override
	public String getComment() {
		return comment;
	}

	@Override
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		// Listeners get the old and new value even when they are equal, since the setter does not
		// compare them. The old value is saved before assignment so the notification can report
		// it.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_FILE__COMMENT, oldComment, comment));
	}

	@Override
	public DatabaseFileTypeEnum getType() {
		return type;
	}

	@Override
	public void setType(DatabaseFileTypeEnum newType) {
		DatabaseFileTypeEnum oldType = type;
		// A null type is replaced by UNKNOWN, so getType never returns null and setType(null) has
		// the same effect as eUnset.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_FILE__TYPE, oldType, type));
	}

	@Override
	public DatabaseFileStateEnum getState() {
		return state;
	}

	@Override
	public void setState(DatabaseFileStateEnum newState) {
		DatabaseFileStateEnum oldState = state;
		// A null state is replaced by UNKNOWN, so the state is never null.
		state = newState == null ? STATE_EDEFAULT : newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_FILE__STATE, oldState, state));
	}

	@Override
	public Long getSize() {
		return size;
	}

	@Override
	public void setSize(Long newSize) {
		Long oldSize = size;
		// Null is stored as given and means no size; it is also the default that eUnset restores.
		size = newSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_FILE__SIZE, oldSize, size));
	}

	@Override
	public Long getMaxSize() {
		return maxSize;
	}

	@Override
	public void setMaxSize(Long newMaxSize) {
		Long oldMaxSize = maxSize;
		// Null is kept and is also the default.
		maxSize = newMaxSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_FILE__MAX_SIZE, oldMaxSize, maxSize));
	}

	@Override
	public Long getGrowthSize() {
		return growthSize;
	}

	@Override
	public void setGrowthSize(Long newGrowthSize) {
		Long oldGrowthSize = growthSize;
		// Null is kept and is also the default.
		growthSize = newGrowthSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_FILE__GROWTH_SIZE, oldGrowthSize, growthSize));
	}

	@Override
	public boolean isPercentGrowth() {
		return percentGrowth;
	}

	@Override
	public void setPercentGrowth(boolean newPercentGrowth) {
		boolean oldPercentGrowth = percentGrowth;
		percentGrowth = newPercentGrowth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_FILE__PERCENT_GROWTH, oldPercentGrowth, percentGrowth));
	}

	@Override
	public boolean isUnlimitedMaxSize() {
		return unlimitedMaxSize;
	}

	@Override
	public void setUnlimitedMaxSize(boolean newUnlimitedMaxSize) {
		boolean oldUnlimitedMaxSize = unlimitedMaxSize;
		unlimitedMaxSize = newUnlimitedMaxSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_FILE__UNLIMITED_MAX_SIZE, oldUnlimitedMaxSize, unlimitedMaxSize));
	}

	@Override
	public SizeUnitEnum getSizeUnit() {
		return sizeUnit;
	}

	@Override
	public void setSizeUnit(SizeUnitEnum newSizeUnit) {
		SizeUnitEnum oldSizeUnit = sizeUnit;
		// Null falls back to KB, the same default eUnset restores, so a size unit is always
		// present.
		sizeUnit = newSizeUnit == null ? SIZE_UNIT_EDEFAULT : newSizeUnit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_FILE__SIZE_UNIT, oldSizeUnit, sizeUnit));
	}

	@Override
	public SizeUnitEnum getMaxSizeUnit() {
		return maxSizeUnit;
	}

	@Override
	public void setMaxSizeUnit(SizeUnitEnum newMaxSizeUnit) {
		SizeUnitEnum oldMaxSizeUnit = maxSizeUnit;
		// Null falls back to KB, as with the size unit.
		maxSizeUnit = newMaxSizeUnit == null ? MAX_SIZE_UNIT_EDEFAULT : newMaxSizeUnit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_FILE__MAX_SIZE_UNIT, oldMaxSizeUnit, maxSizeUnit));
	}

	@Override
	public SizeUnitEnum getGrowthSizeUnit() {
		return growthSizeUnit;
	}

	@Override
	public void setGrowthSizeUnit(SizeUnitEnum newGrowthSizeUnit) {
		SizeUnitEnum oldGrowthSizeUnit = growthSizeUnit;
		// Null falls back to KB, as with the size unit.
		growthSizeUnit = newGrowthSizeUnit == null ? GROWTH_SIZE_UNIT_EDEFAULT : newGrowthSizeUnit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_FILE__GROWTH_SIZE_UNIT, oldGrowthSizeUnit, growthSizeUnit));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs 12 to 22 belong to this class and must keep the same numbering in eGet,
		// eSet, eUnset, eIsSet, the setters' notifications and the package; lower IDs are
		// inherited and go to the superclass.
		switch (featureID) {
			case SqlServerPackage.DATABASE_FILE__COMMENT:
				return getComment();
			case SqlServerPackage.DATABASE_FILE__TYPE:
				return getType();
			case SqlServerPackage.DATABASE_FILE__STATE:
				return getState();
			case SqlServerPackage.DATABASE_FILE__SIZE:
				return getSize();
			case SqlServerPackage.DATABASE_FILE__MAX_SIZE:
				return getMaxSize();
			case SqlServerPackage.DATABASE_FILE__GROWTH_SIZE:
				return getGrowthSize();
			case SqlServerPackage.DATABASE_FILE__PERCENT_GROWTH:
				return isPercentGrowth();
			case SqlServerPackage.DATABASE_FILE__UNLIMITED_MAX_SIZE:
				return isUnlimitedMaxSize();
			case SqlServerPackage.DATABASE_FILE__SIZE_UNIT:
				return getSizeUnit();
			case SqlServerPackage.DATABASE_FILE__MAX_SIZE_UNIT:
				return getMaxSizeUnit();
			case SqlServerPackage.DATABASE_FILE__GROWTH_SIZE_UNIT:
				return getGrowthSizeUnit();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each cast must match the attribute's type; a value of another type throws
		// ClassCastException before anything is changed.
		switch (featureID) {
			case SqlServerPackage.DATABASE_FILE__COMMENT:
				setComment((String)newValue);
				return;
			case SqlServerPackage.DATABASE_FILE__TYPE:
				setType((DatabaseFileTypeEnum)newValue);
				return;
			case SqlServerPackage.DATABASE_FILE__STATE:
				setState((DatabaseFileStateEnum)newValue);
				return;
			case SqlServerPackage.DATABASE_FILE__SIZE:
				setSize((Long)newValue);
				return;
			case SqlServerPackage.DATABASE_FILE__MAX_SIZE:
				setMaxSize((Long)newValue);
				return;
			case SqlServerPackage.DATABASE_FILE__GROWTH_SIZE:
				setGrowthSize((Long)newValue);
				return;
			case SqlServerPackage.DATABASE_FILE__PERCENT_GROWTH:
				// The Boolean is unboxed for the primitive setter, so newValue must not be null or
				// a NullPointerException is thrown.
				setPercentGrowth((Boolean)newValue);
				return;
			case SqlServerPackage.DATABASE_FILE__UNLIMITED_MAX_SIZE:
				// As with percent growth, a null newValue fails on unboxing.
				setUnlimitedMaxSize((Boolean)newValue);
				return;
			case SqlServerPackage.DATABASE_FILE__SIZE_UNIT:
				setSizeUnit((SizeUnitEnum)newValue);
				return;
			case SqlServerPackage.DATABASE_FILE__MAX_SIZE_UNIT:
				setMaxSizeUnit((SizeUnitEnum)newValue);
				return;
			case SqlServerPackage.DATABASE_FILE__GROWTH_SIZE_UNIT:
				setGrowthSizeUnit((SizeUnitEnum)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each case restores the declared default through the setter, so listeners are notified
		// just as for an ordinary set.
		switch (featureID) {
			case SqlServerPackage.DATABASE_FILE__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_FILE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_FILE__STATE:
				setState(STATE_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_FILE__SIZE:
				setSize(SIZE_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_FILE__MAX_SIZE:
				setMaxSize(MAX_SIZE_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_FILE__GROWTH_SIZE:
				setGrowthSize(GROWTH_SIZE_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_FILE__PERCENT_GROWTH:
				setPercentGrowth(PERCENT_GROWTH_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_FILE__UNLIMITED_MAX_SIZE:
				setUnlimitedMaxSize(UNLIMITED_MAX_SIZE_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_FILE__SIZE_UNIT:
				setSizeUnit(SIZE_UNIT_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_FILE__MAX_SIZE_UNIT:
				setMaxSizeUnit(MAX_SIZE_UNIT_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_FILE__GROWTH_SIZE_UNIT:
				setGrowthSizeUnit(GROWTH_SIZE_UNIT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Enum attributes are compared by identity with their defaults because their setters never
	 * store null. The String and Long attributes default to null, so they count as set only when
	 * non-null, and an explicitly stored null reads as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.DATABASE_FILE__COMMENT:
				// COMMENT_EDEFAULT is null, so only the comment != null branch runs; the equals
				// branch matters only if the default becomes non-null.
				return COMMENT_EDEFAULT == null ?
					comment != null :
					!COMMENT_EDEFAULT.equals(comment);
			case SqlServerPackage.DATABASE_FILE__TYPE:
				return type != TYPE_EDEFAULT;
			case SqlServerPackage.DATABASE_FILE__STATE:
				return state != STATE_EDEFAULT;
			case SqlServerPackage.DATABASE_FILE__SIZE:
				return SIZE_EDEFAULT == null ?
					size != null :
					!SIZE_EDEFAULT.equals(size);
			case SqlServerPackage.DATABASE_FILE__MAX_SIZE:
				return MAX_SIZE_EDEFAULT == null ?
					maxSize != null :
					!MAX_SIZE_EDEFAULT.equals(maxSize);
			case SqlServerPackage.DATABASE_FILE__GROWTH_SIZE:
				return GROWTH_SIZE_EDEFAULT == null ?
					growthSize != null :
					!GROWTH_SIZE_EDEFAULT.equals(growthSize);
			case SqlServerPackage.DATABASE_FILE__PERCENT_GROWTH:
				return percentGrowth != PERCENT_GROWTH_EDEFAULT;
			case SqlServerPackage.DATABASE_FILE__UNLIMITED_MAX_SIZE:
				return unlimitedMaxSize != UNLIMITED_MAX_SIZE_EDEFAULT;
			case SqlServerPackage.DATABASE_FILE__SIZE_UNIT:
				return sizeUnit != SIZE_UNIT_EDEFAULT;
			case SqlServerPackage.DATABASE_FILE__MAX_SIZE_UNIT:
				return maxSizeUnit != MAX_SIZE_UNIT_EDEFAULT;
			case SqlServerPackage.DATABASE_FILE__GROWTH_SIZE_UNIT:
				return growthSizeUnit != GROWTH_SIZE_UNIT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's comment feature to the comment feature of {@link CommentOwner}.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case SqlServerPackage.DATABASE_FILE__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Maps the comment feature of {@link CommentOwner} to this class's comment feature.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of eBaseStructuralFeatureID: CommentOwner's feature 4 is this class's 12, so
		// generic CommentOwner access reaches the comment field. This must change together with
		// the mapping above.
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.COMMENT_OWNER__COMMENT: return SqlServerPackage.DATABASE_FILE__COMMENT;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy is printed by the superclass alone, without this class's attribute values.
		if (eIsProxy()) return super.toString();

		// Null attributes print as the text "null", and enum attributes print through their own
		// toString.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", type: ");
		result.append(type);
		result.append(", state: ");
		result.append(state);
		result.append(", size: ");
		result.append(size);
		result.append(", maxSize: ");
		result.append(maxSize);
		result.append(", growthSize: ");
		result.append(growthSize);
		result.append(", percentGrowth: ");
		result.append(percentGrowth);
		result.append(", unlimitedMaxSize: ");
		result.append(unlimitedMaxSize);
		result.append(", sizeUnit: ");
		result.append(sizeUnit);
		result.append(", maxSizeUnit: ");
		result.append(maxSizeUnit);
		result.append(", growthSizeUnit: ");
		result.append(growthSizeUnit);
		result.append(')');
		return result.toString();
	}

} //DatabaseFileImpl
