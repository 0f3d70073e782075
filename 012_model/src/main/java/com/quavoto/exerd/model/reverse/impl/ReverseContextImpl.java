/*
 * Implements the run-settings object as an EMF object that holds each feature in a plain field.
 * Scalar setters store the new value, then raise a SET notification when listeners are present.
 * The two single-valued option references also keep containment up to date through inverse add and
 * remove calls, and the type list and property map are created lazily on first access. Reflective
 * eGet, eSet, eUnset and eIsSet dispatch on the ReversePackage feature IDs to the same getters and
 * setters, and eIsSet counts a feature as set only when it differs from its default. A lookup
 * walks all contained objects to find a type item by id.
 */
package com.quavoto.exerd.model.reverse.impl;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.reverse.CreateOptionEnum;
import com.quavoto.exerd.model.reverse.LogicalOption;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReversePackage;
import com.quavoto.exerd.model.reverse.TargetTypeItem;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class ReverseContextImpl extends EObjectImpl implements ReverseContext {

	/**
	 * A null default means eIsSet reports the id as set as soon as any non-null value is stored.
	 */
	protected static final String PRODUCT_ID_EDEFAULT = null;

	protected String productId = PRODUCT_ID_EDEFAULT;

	protected static final String CONTAINER_LOCATION_EDEFAULT = null;

	protected String containerLocation = CONTAINER_LOCATION_EDEFAULT;

	protected static final String FILENAME_EDEFAULT = null;

	protected String filename = FILENAME_EDEFAULT;

	/**
	 * Used both as the starting value and as the replacement when setCreateOption receives null,
	 * so createOption is never null.
	 */
	protected static final CreateOptionEnum CREATE_OPTION_EDEFAULT = CreateOptionEnum.NEW;

	protected CreateOptionEnum createOption = CREATE_OPTION_EDEFAULT;

	/**
	 * Contained option object; replacing it goes through setOwnerOption so the old and new objects
	 * get their container updated.
	 */
	protected OwnerOption ownerOption;

	/**
	 * Null until getTypeOption first runs; code here that must not create the list, such as
	 * eIsSet, reads the field directly.
	 */
	protected EList<TargetTypeItem> typeOption;

	protected LogicalOption logicalOption;

	/**
	 * Also created lazily; its entries are ObjectEntryImpl objects owned by this context.
	 */
	protected EMap<String, Object> extendedProperty;

	/**
	 * With a default of "0", storing "0" counts as unset in eIsSet, while null counts as set.
	 */
	protected static final String PRODUCT_VERSION_EDEFAULT = "0";

	protected String productVersion = PRODUCT_VERSION_EDEFAULT;

	/**
	 * Zero is the default for both version numbers, so eIsSet reports them as set only for
	 * non-zero values.
	 */
	protected static final int MAJOR_VERSION_EDEFAULT = 0;

	protected int majorVersion = MAJOR_VERSION_EDEFAULT;

	protected static final int MINOR_VERSION_EDEFAULT = 0;

	protected int minorVersion = MINOR_VERSION_EDEFAULT;

	/**
	 * Protected, so only code in this package or a subclass can construct an instance directly.
	 */
	protected ReverseContextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to the REVERSE_CONTEXT metadata, which supplies the feature list behind
		// the reflective methods.
		return ReversePackage.Literals.REVERSE_CONTEXT;
	}

	@Override
	public String getProductId() {
		return productId;
	}

	@Override
	public void setProductId(String newProductId) {
		// The old value is captured before assignment so the notification can carry both values.
		// The notification object is built only when eNotificationRequired reports a listener.
		String oldProductId = productId;
		productId = newProductId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__PRODUCT_ID, oldProductId, productId));
	}

	@Override
	public String getContainerLocation() {
		return containerLocation;
	}

	@Override
	public void setContainerLocation(String newContainerLocation) {
		String oldContainerLocation = containerLocation;
		containerLocation = newContainerLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__CONTAINER_LOCATION, oldContainerLocation, containerLocation));
	}

	@Override
	public String getFilename() {
		return filename;
	}

	@Override
	public void setFilename(String newFilename) {
		String oldFilename = filename;
		filename = newFilename;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__FILENAME, oldFilename, filename));
	}

	@Override
	public CreateOptionEnum getCreateOption() {
		return createOption;
	}

	@Override
	public void setCreateOption(CreateOptionEnum newCreateOption) {
		CreateOptionEnum oldCreateOption = createOption;
		// Null is mapped to NEW, so eSet(null) and eUnset both end with the default literal, and
		// the notification reports NEW as the new value.
		createOption = newCreateOption == null ? CREATE_OPTION_EDEFAULT : newCreateOption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__CREATE_OPTION, oldCreateOption, createOption));
	}

	@Override
	public OwnerOption getOwnerOption() {
		return ownerOption;
	}

	/**
	 * Assigns the field and appends a SET notification to msgs, or makes it the chain when msgs is
	 * null, without dispatching. Callers own the dispatch, which lets setOwnerOption and
	 * eInverseRemove batch it with containment changes.
	 */
	public NotificationChain basicSetOwnerOption(OwnerOption newOwnerOption, NotificationChain msgs) {
		OwnerOption oldOwnerOption = ownerOption;
		ownerOption = newOwnerOption;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__OWNER_OPTION, oldOwnerOption, newOwnerOption);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setOwnerOption(OwnerOption newOwnerOption) {
		// Identity comparison: only a different object triggers the containment work. Passing the
		// current object again still emits a SET notification with equal old and new values, as
		// the else branch shows.
		if (newOwnerOption != ownerOption) {
			NotificationChain msgs = null;
			// The negative ID formed from EOPPOSITE_FEATURE_BASE tells the child it is leaving a
			// containment reference that has no declared opposite, so it drops its container
			// pointer.
			if (ownerOption != null)
				msgs = ((InternalEObject)ownerOption).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ReversePackage.REVERSE_CONTEXT__OWNER_OPTION, null, msgs);
			// The new child is attached with this object as its container, which also detaches it
			// from any previous container.
			if (newOwnerOption != null)
				msgs = ((InternalEObject)newOwnerOption).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ReversePackage.REVERSE_CONTEXT__OWNER_OPTION, null, msgs);
			msgs = basicSetOwnerOption(newOwnerOption, msgs);
			// All notifications gathered by the steps above are delivered together, after the
			// field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__OWNER_OPTION, newOwnerOption, newOwnerOption));
	}

	@Override
	public EList<TargetTypeItem> getTypeOption() {
		if (typeOption == null) {
			// Containment list: adding an item makes this context its container and removing it
			// clears that link. The list notifies under feature TYPE_OPTION.
			typeOption = new EObjectContainmentEList<TargetTypeItem>(TargetTypeItem.class, this, ReversePackage.REVERSE_CONTEXT__TYPE_OPTION);
		}
		return typeOption;
	}

	@Override
	public LogicalOption getLogicalOption() {
		return logicalOption;
	}

	public NotificationChain basicSetLogicalOption(LogicalOption newLogicalOption, NotificationChain msgs) {
		LogicalOption oldLogicalOption = logicalOption;
		logicalOption = newLogicalOption;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__LOGICAL_OPTION, oldLogicalOption, newLogicalOption);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLogicalOption(LogicalOption newLogicalOption) {
		if (newLogicalOption != logicalOption) {
			NotificationChain msgs = null;
			if (logicalOption != null)
				msgs = ((InternalEObject)logicalOption).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ReversePackage.REVERSE_CONTEXT__LOGICAL_OPTION, null, msgs);
			if (newLogicalOption != null)
				msgs = ((InternalEObject)newLogicalOption).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ReversePackage.REVERSE_CONTEXT__LOGICAL_OPTION, null, msgs);
			msgs = basicSetLogicalOption(newLogicalOption, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__LOGICAL_OPTION, newLogicalOption, newLogicalOption));
	}

	@Override
	public EMap<String, Object> getExtendedProperty() {
		if (extendedProperty == null) {
			// The map is backed by ObjectEntryImpl entries described by OBJECT_ENTRY and is itself
			// a containment list of those entries under feature EXTENDED_PROPERTY.
			extendedProperty = new EcoreEMap<String,Object>(ReversePackage.Literals.OBJECT_ENTRY, ObjectEntryImpl.class, this, ReversePackage.REVERSE_CONTEXT__EXTENDED_PROPERTY);
		}
		return extendedProperty;
	}

	@Override
	public String getProductVersion() {
		return productVersion;
	}

	@Override
	public void setProductVersion(String newProductVersion) {
		String oldProductVersion = productVersion;
		productVersion = newProductVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__PRODUCT_VERSION, oldProductVersion, productVersion));
	}

	@Override
	public int getMajorVersion() {
		return majorVersion;
	}

	@Override
	public void setMajorVersion(int newMajorVersion) {
		int oldMajorVersion = majorVersion;
		majorVersion = newMajorVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__MAJOR_VERSION, oldMajorVersion, majorVersion));
	}

	@Override
	public int getMinorVersion() {
		return minorVersion;
	}

	@Override
	public void setMinorVersion(int newMinorVersion) {
		int oldMinorVersion = minorVersion;
		minorVersion = newMinorVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__MINOR_VERSION, oldMinorVersion, minorVersion));
	}

	/*
	 * 返回类型树中id等于指定值的类型选项项
	 */
	@Override
	public TargetTypeItem getTypeOption(String id) {
		// Requires a non-null id, checked before the search starts.
		Assert.isNotNull(id);

		// eAllContents walks every object contained beneath this context at any depth, in tree
		// order. Items inside other contained objects are therefore found as well as those in the
		// top-level typeOption list.
		for (Iterator<EObject> iterator = eAllContents(); iterator.hasNext();) {
			EObject next = iterator.next();
			if (next instanceof TargetTypeItem) {
				TargetTypeItem item = (TargetTypeItem)next;
				// Calling equals on the argument lets items whose id is null be skipped without
				// error. With duplicate ids, the first item met in traversal order is returned.
				if (id.equals(item.getId())) {
					return item;
				}
			}
		}

		// No match, including an empty tree, yields null rather than an exception.
		return null;
	}

	/**
	 * Called by a child that is being removed from or moved out of this context. Each case only
	 * detaches it on this side, through the basic setter or the list's basicRemove, and returns
	 * the notifications for the caller to dispatch.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReversePackage.REVERSE_CONTEXT__OWNER_OPTION:
				return basicSetOwnerOption(null, msgs);
			case ReversePackage.REVERSE_CONTEXT__TYPE_OPTION:
				return ((InternalEList<?>)getTypeOption()).basicRemove(otherEnd, msgs);
			case ReversePackage.REVERSE_CONTEXT__LOGICAL_OPTION:
				return basicSetLogicalOption(null, msgs);
			case ReversePackage.REVERSE_CONTEXT__EXTENDED_PROPERTY:
				return ((InternalEList<?>)getExtendedProperty()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_ID:
				return getProductId();
			case ReversePackage.REVERSE_CONTEXT__CONTAINER_LOCATION:
				return getContainerLocation();
			case ReversePackage.REVERSE_CONTEXT__FILENAME:
				return getFilename();
			case ReversePackage.REVERSE_CONTEXT__CREATE_OPTION:
				return getCreateOption();
			case ReversePackage.REVERSE_CONTEXT__OWNER_OPTION:
				return getOwnerOption();
			case ReversePackage.REVERSE_CONTEXT__TYPE_OPTION:
				return getTypeOption();
			case ReversePackage.REVERSE_CONTEXT__LOGICAL_OPTION:
				return getLogicalOption();
			case ReversePackage.REVERSE_CONTEXT__EXTENDED_PROPERTY:
				// With coreType true the EMap itself is returned; otherwise the caller gets its
				// java.util.Map view.
				if (coreType) return getExtendedProperty();
				else return getExtendedProperty().map();
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_VERSION:
				return getProductVersion();
			case ReversePackage.REVERSE_CONTEXT__MAJOR_VERSION:
				return getMajorVersion();
			case ReversePackage.REVERSE_CONTEXT__MINOR_VERSION:
				return getMinorVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_ID:
				setProductId((String)newValue);
				return;
			case ReversePackage.REVERSE_CONTEXT__CONTAINER_LOCATION:
				setContainerLocation((String)newValue);
				return;
			case ReversePackage.REVERSE_CONTEXT__FILENAME:
				setFilename((String)newValue);
				return;
			case ReversePackage.REVERSE_CONTEXT__CREATE_OPTION:
				setCreateOption((CreateOptionEnum)newValue);
				return;
			case ReversePackage.REVERSE_CONTEXT__OWNER_OPTION:
				setOwnerOption((OwnerOption)newValue);
				return;
			case ReversePackage.REVERSE_CONTEXT__TYPE_OPTION:
				// A many-valued feature is replaced wholesale: the list is cleared, then filled
				// from the given collection, which produces separate notifications for the removal
				// and the addition.
				getTypeOption().clear();
				getTypeOption().addAll((Collection<? extends TargetTypeItem>)newValue);
				return;
			case ReversePackage.REVERSE_CONTEXT__LOGICAL_OPTION:
				setLogicalOption((LogicalOption)newValue);
				return;
			// The map takes its new contents through EStructuralFeature.Setting.set, which
			// replaces the current entries.
			case ReversePackage.REVERSE_CONTEXT__EXTENDED_PROPERTY:
				((EStructuralFeature.Setting)getExtendedProperty()).set(newValue);
				return;
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_VERSION:
				setProductVersion((String)newValue);
				return;
			case ReversePackage.REVERSE_CONTEXT__MAJOR_VERSION:
				// A null value fails with a NullPointerException when the Integer is unboxed.
				setMajorVersion((Integer)newValue);
				return;
			case ReversePackage.REVERSE_CONTEXT__MINOR_VERSION:
				setMinorVersion((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_ID:
				setProductId(PRODUCT_ID_EDEFAULT);
				return;
			case ReversePackage.REVERSE_CONTEXT__CONTAINER_LOCATION:
				setContainerLocation(CONTAINER_LOCATION_EDEFAULT);
				return;
			case ReversePackage.REVERSE_CONTEXT__FILENAME:
				setFilename(FILENAME_EDEFAULT);
				return;
			case ReversePackage.REVERSE_CONTEXT__CREATE_OPTION:
				// Unsetting goes through the normal setters with the default values, so listeners
				// see a SET notification, not an UNSET one.
				setCreateOption(CREATE_OPTION_EDEFAULT);
				return;
			case ReversePackage.REVERSE_CONTEXT__OWNER_OPTION:
				// Setting null removes the contained option through setOwnerOption, which detaches
				// the old child.
				setOwnerOption((OwnerOption)null);
				return;
			case ReversePackage.REVERSE_CONTEXT__TYPE_OPTION:
				getTypeOption().clear();
				return;
			case ReversePackage.REVERSE_CONTEXT__LOGICAL_OPTION:
				setLogicalOption((LogicalOption)null);
				return;
			case ReversePackage.REVERSE_CONTEXT__EXTENDED_PROPERTY:
				getExtendedProperty().clear();
				return;
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_VERSION:
				setProductVersion(PRODUCT_VERSION_EDEFAULT);
				return;
			case ReversePackage.REVERSE_CONTEXT__MAJOR_VERSION:
				setMajorVersion(MAJOR_VERSION_EDEFAULT);
				return;
			case ReversePackage.REVERSE_CONTEXT__MINOR_VERSION:
				setMinorVersion(MINOR_VERSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_ID:
				// The test depends on whether the default is null. With a null default, any
				// non-null value counts as set; otherwise any value not equal to the default, null
				// included, counts as set.
				return PRODUCT_ID_EDEFAULT == null ? productId != null : !PRODUCT_ID_EDEFAULT.equals(productId);
			case ReversePackage.REVERSE_CONTEXT__CONTAINER_LOCATION:
				return CONTAINER_LOCATION_EDEFAULT == null ? containerLocation != null : !CONTAINER_LOCATION_EDEFAULT.equals(containerLocation);
			case ReversePackage.REVERSE_CONTEXT__FILENAME:
				return FILENAME_EDEFAULT == null ? filename != null : !FILENAME_EDEFAULT.equals(filename);
			case ReversePackage.REVERSE_CONTEXT__CREATE_OPTION:
				// Enum literals are singletons, so identity comparison is enough.
				return createOption != CREATE_OPTION_EDEFAULT;
			case ReversePackage.REVERSE_CONTEXT__OWNER_OPTION:
				return ownerOption != null;
			case ReversePackage.REVERSE_CONTEXT__TYPE_OPTION:
				// Reading the field instead of calling getTypeOption avoids creating the list just
				// to test it; a list never created, or one that is empty, counts as unset.
				return typeOption != null && !typeOption.isEmpty();
			case ReversePackage.REVERSE_CONTEXT__LOGICAL_OPTION:
				return logicalOption != null;
			case ReversePackage.REVERSE_CONTEXT__EXTENDED_PROPERTY:
				return extendedProperty != null && !extendedProperty.isEmpty();
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_VERSION:
				return PRODUCT_VERSION_EDEFAULT == null ? productVersion != null : !PRODUCT_VERSION_EDEFAULT.equals(productVersion);
			case ReversePackage.REVERSE_CONTEXT__MAJOR_VERSION:
				return majorVersion != MAJOR_VERSION_EDEFAULT;
			case ReversePackage.REVERSE_CONTEXT__MINOR_VERSION:
				return minorVersion != MINOR_VERSION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy, only the base description, which includes the proxy URI, is printed.
		if (eIsProxy()) return super.toString();

		// Only attribute fields are appended; the option objects, the type list and the property
		// map are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (productId: ");
		result.append(productId);
		result.append(", containerLocation: ");
		result.append(containerLocation);
		result.append(", filename: ");
		result.append(filename);
		result.append(", createOption: ");
		result.append(createOption);
		result.append(", productVersion: ");
		result.append(productVersion);
		result.append(", majorVersion: ");
		result.append(majorVersion);
		result.append(", minorVersion: ");
		result.append(minorVersion);
		result.append(')');
		return result.toString();
	}

} // ReverseContextImpl
