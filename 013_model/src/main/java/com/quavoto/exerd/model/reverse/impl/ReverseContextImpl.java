/*
 * Holds the settings of one run as an EMF model object: product identity and version numbers, a
 * location and file name, a create option, one contained owner option and one contained logical
 * option, a contained list of type items, and a string-keyed map of extra properties. The typed
 * setters store each value and, when listeners are attached, send a SET notification carrying the
 * old and new values. The reflective eGet, eSet, eUnset and eIsSet methods route a ReversePackage
 * feature ID to those same accessors, so both paths share the fields and notify alike. The list
 * and the map are created on first access. The two single options keep their container link
 * through inverse add and remove calls.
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

/**
 * An implementation of the model object '<em><b>Context</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.ReverseContextImpl#getProductId <em>Product Id</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.ReverseContextImpl#getProductName <em>Product Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.ReverseContextImpl#getContainerLocation <em>Container Location</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.ReverseContextImpl#getFilename <em>Filename</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.ReverseContextImpl#getCreateOption <em>Create Option</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.ReverseContextImpl#getOwnerOption <em>Owner Option</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.ReverseContextImpl#getTypeOption <em>Type Option</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.ReverseContextImpl#getLogicalOption <em>Logical Option</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.ReverseContextImpl#getExtendedProperty <em>Extended Property</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.ReverseContextImpl#getProductVersion <em>Product Version</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.ReverseContextImpl#getMajorVersion <em>Major Version</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.ReverseContextImpl#getMinorVersion <em>Minor Version</em>}</li>
 * </ul>
 */
public class ReverseContextImpl extends EObjectImpl implements ReverseContext {
	/**
	 * The default value of the '{@link #getProductId() <em>Product Id</em>}' attribute.
	 * @see #getProductId()
	 */
  protected static final String PRODUCT_ID_EDEFAULT = null;
  /**
	 * The cached value of the '{@link #getProductId() <em>Product Id</em>}' attribute.
	 * @see #getProductId()
	 */
  protected String productId = PRODUCT_ID_EDEFAULT;
  /**
	 * The default value of the '{@link #getProductName() <em>Product Name</em>}' attribute.
	 * @see #getProductName()
	 */
  protected static final String PRODUCT_NAME_EDEFAULT = null;
  /**
	 * The cached value of the '{@link #getProductName() <em>Product Name</em>}' attribute.
	 * @see #getProductName()
	 */
  protected String productName = PRODUCT_NAME_EDEFAULT;
  /**
	 * The default value of the '{@link #getContainerLocation() <em>Container Location</em>}' attribute.
	 * @see #getContainerLocation()
	 */
  protected static final String CONTAINER_LOCATION_EDEFAULT = null;
  /**
	 * The cached value of the '{@link #getContainerLocation() <em>Container Location</em>}' attribute.
	 * @see #getContainerLocation()
	 */
  protected String containerLocation = CONTAINER_LOCATION_EDEFAULT;
  /**
	 * The default value of the '{@link #getFilename() <em>Filename</em>}' attribute.
	 * @see #getFilename()
	 */
  protected static final String FILENAME_EDEFAULT = null;
  /**
	 * The cached value of the '{@link #getFilename() <em>Filename</em>}' attribute.
	 * @see #getFilename()
	 */
  protected String filename = FILENAME_EDEFAULT;
  /**
	 * The default value of the '{@link #getCreateOption() <em>Create Option</em>}' attribute.
	 * @see #getCreateOption()
	 */
  protected static final CreateOptionEnum CREATE_OPTION_EDEFAULT = CreateOptionEnum.NEW;
  /**
	 * The cached value of the '{@link #getCreateOption() <em>Create Option</em>}' attribute.
	 * @see #getCreateOption()
	 */
  protected CreateOptionEnum createOption = CREATE_OPTION_EDEFAULT;
  /**
	 * The cached value of the '{@link #getOwnerOption() <em>Owner Option</em>}' containment reference.
	 * @see #getOwnerOption()
	 */
  protected OwnerOption ownerOption;
  /**
	 * The cached value of the '{@link #getTypeOption() <em>Type Option</em>}' containment reference list.
	 * @see #getTypeOption()
	 */
  protected EList<TargetTypeItem> typeOption;
  /**
	 * The cached value of the '{@link #getLogicalOption() <em>Logical Option</em>}' containment reference.
	 * @see #getLogicalOption()
	 */
  protected LogicalOption logicalOption;
  /**
	 * The cached value of the '{@link #getExtendedProperty() <em>Extended Property</em>}' map.
	 * @see #getExtendedProperty()
	 */
  protected EMap<String, Object> extendedProperty;
  /**
	 * The default value of the '{@link #getProductVersion() <em>Product Version</em>}' attribute.
	 * @see #getProductVersion()
	 */
  protected static final String PRODUCT_VERSION_EDEFAULT = "0";
  /**
	 * The cached value of the '{@link #getProductVersion() <em>Product Version</em>}' attribute.
	 * @see #getProductVersion()
	 */
  protected String productVersion = PRODUCT_VERSION_EDEFAULT;
  /**
	 * The default value of the '{@link #getMajorVersion() <em>Major Version</em>}' attribute.
	 * @see #getMajorVersion()
	 */
  protected static final int MAJOR_VERSION_EDEFAULT = 0;
  /**
	 * The cached value of the '{@link #getMajorVersion() <em>Major Version</em>}' attribute.
	 * @see #getMajorVersion()
	 */
  protected int majorVersion = MAJOR_VERSION_EDEFAULT;
  /**
	 * The default value of the '{@link #getMinorVersion() <em>Minor Version</em>}' attribute.
	 * @see #getMinorVersion()
	 */
  protected static final int MINOR_VERSION_EDEFAULT = 0;
  /**
	 * The cached value of the '{@link #getMinorVersion() <em>Minor Version</em>}' attribute.
	 * @see #getMinorVersion()
	 */
  protected int minorVersion = MINOR_VERSION_EDEFAULT;

  /**
   * Protected, so code outside this package and its subclasses gets instances from the factory,
   * whose createReverseContext also attaches an owner option and a logical option; an instance
   * made only by this constructor has both references null and every attribute at its default.
   */
  protected ReverseContextImpl() {
		super();
	}

  @Override
  protected EClass eStaticClass() {
		// Ties this object to the REVERSE_CONTEXT metaclass, which defines the features that the
		// reflective switch statements below resolve by ID.
		return ReversePackage.Literals.REVERSE_CONTEXT;
	}

  public String getProductId() {
		return productId;
	}

  public void setProductId(String newProductId) {
		// The old value is captured before assignment so the notification can carry both values. A
		// null argument is stored as is, and because the default is null, eIsSet then reports the
		// feature as unset.
		String oldProductId = productId;
		productId = newProductId;
		// eNotificationRequired is false when no adapter is attached or delivery is off, so the
		// notification object is only built when someone will receive it.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__PRODUCT_ID, oldProductId, productId));
	}

  public String getProductName() {
		return productName;
	}

  public void setProductName(String newProductName) {
		String oldProductName = productName;
		productName = newProductName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__PRODUCT_NAME, oldProductName, productName));
	}

  public String getContainerLocation() {
		return containerLocation;
	}

  public void setContainerLocation(String newContainerLocation) {
		String oldContainerLocation = containerLocation;
		containerLocation = newContainerLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__CONTAINER_LOCATION, oldContainerLocation, containerLocation));
	}

  public String getFilename() {
		return filename;
	}

  public void setFilename(String newFilename) {
		String oldFilename = filename;
		filename = newFilename;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__FILENAME, oldFilename, filename));
	}

  public CreateOptionEnum getCreateOption() {
		return createOption;
	}

  public void setCreateOption(CreateOptionEnum newCreateOption) {
		CreateOptionEnum oldCreateOption = createOption;
		// A null argument falls back to NEW rather than being stored, so getCreateOption never
		// returns null; passing null thus has the same effect as eUnset, and the notification
		// carries NEW as the new value.
		createOption = newCreateOption == null ? CREATE_OPTION_EDEFAULT : newCreateOption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__CREATE_OPTION, oldCreateOption, createOption));
	}

  public OwnerOption getOwnerOption() {
		return ownerOption;
	}

  /**
   * Swaps the field without touching the child's container link, and appends the SET notification
   * to msgs instead of sending it, starting the chain when msgs is null. The caller must dispatch
   * the returned chain; setOwnerOption does so itself, and eInverseRemove hands the chain back to
   * its own caller.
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

  public void setOwnerOption(OwnerOption newOwnerOption) {
		// Only a real change runs the container bookkeeping; passing the option already held still
		// sends a SET notification whose old and new values are both that option.
		if (newOwnerOption != ownerOption) {
			NotificationChain msgs = null;
			if (ownerOption != null)
				msgs = ((InternalEObject)ownerOption).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ReversePackage.REVERSE_CONTEXT__OWNER_OPTION, null, msgs);
			if (newOwnerOption != null)
				msgs = ((InternalEObject)newOwnerOption).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ReversePackage.REVERSE_CONTEXT__OWNER_OPTION, null, msgs);
			// The field is swapped last, and the chain then holds the notifications from all three
			// steps, so listeners hear of them together once the state is consistent.
			msgs = basicSetOwnerOption(newOwnerOption, msgs);
			// msgs stays null when no listener needed notifying, so there is nothing to dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__OWNER_OPTION, newOwnerOption, newOwnerOption));
	}

  public EList<TargetTypeItem> getTypeOption() {
		// Created lazily on the first call, which is why eIsSet reads the field directly instead
		// of calling this getter. The containment list makes this context the container of each
		// added item and detaches the item from any previous container.
		if (typeOption == null) {
			typeOption = new EObjectContainmentEList<TargetTypeItem>(TargetTypeItem.class, this, ReversePackage.REVERSE_CONTEXT__TYPE_OPTION);
		}
		return typeOption;
	}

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

  public void setLogicalOption(LogicalOption newLogicalOption) {
		// Follows the same steps as setOwnerOption: detach the old child, attach the new one, swap
		// the field, then dispatch one chain of notifications, or send an old-equals-new
		// notification when nothing changes.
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

  public EMap<String, Object> getExtendedProperty() {
		// Created lazily like the type list. Entries are ObjectEntryImpl objects of the
		// OBJECT_ENTRY class, contained by this context, so they also show up in eAllContents.
		if (extendedProperty == null) {
			extendedProperty = new EcoreEMap<String,Object>(ReversePackage.Literals.OBJECT_ENTRY, ObjectEntryImpl.class, this, ReversePackage.REVERSE_CONTEXT__EXTENDED_PROPERTY);
		}
		return extendedProperty;
	}

  public String getProductVersion() {
		return productVersion;
	}

  public void setProductVersion(String newProductVersion) {
		String oldProductVersion = productVersion;
		// Null is stored too. Because the default is "0", eIsSet then reports the feature as set.
		// For example, "0" counts as unset, while "1" or null count as set.
		productVersion = newProductVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__PRODUCT_VERSION, oldProductVersion, productVersion));
	}

  public int getMajorVersion() {
		return majorVersion;
	}

  public void setMajorVersion(int newMajorVersion) {
		int oldMajorVersion = majorVersion;
		// A plain int with default 0, so eIsSet treats an explicit 0 as unset. The same holds for
		// minorVersion.
		majorVersion = newMajorVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__MAJOR_VERSION, oldMajorVersion, majorVersion));
	}

  public int getMinorVersion() {
		return minorVersion;
	}

  public void setMinorVersion(int newMinorVersion) {
		int oldMinorVersion = minorVersion;
		minorVersion = newMinorVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.REVERSE_CONTEXT__MINOR_VERSION, oldMinorVersion, minorVersion));
	}

  /**
	 * Searches all contained objects for the type item with the given id.
	 */
  public TargetTypeItem getTypeOption(String id) {
		// id must not be null; it is checked before the walk and then used as the receiver of
		// equals, so items whose id is null never match.
		Assert.isNotNull(id);
		// eAllContents walks every descendant depth first, not just the typeOption list. A
		// TargetTypeItem held under the owner option, the logical option or anywhere deeper is
		// therefore found as well, and the first match in tree order is returned.
		for (Iterator<EObject> iterator = eAllContents(); iterator.hasNext();) {
			EObject eObject = iterator.next();
			if (eObject instanceof TargetTypeItem) {
				TargetTypeItem child = (TargetTypeItem) eObject;
				if (id.equals(child.getId())) {
					return child;
				}
			}
		}

		// Reached when no descendant carries that id, including when this context has no contents
		// at all.
		return null;
	}

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when a child is moved away or removed, so this container drops its reference to it.
		// Single references are cleared through the basicSet methods, and list or map entries are
		// taken out with basicRemove, which does not call back into the child. Every resulting
		// notification joins the caller's chain, and the caller dispatches it.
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
		// Feature IDs not handled in this switch are passed to the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Reflective read by feature ID. Each case goes through the typed getter, so a read here
		// also creates the lazy list or map.
		switch (featureID) {
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_ID:
				return getProductId();
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_NAME:
				return getProductName();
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
				// With coreType the EMap itself is returned; otherwise a java.util.Map view of the
				// same entries is returned.
				if (coreType) return getExtendedProperty();
				else return getExtendedProperty().map();
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_VERSION:
				return getProductVersion();
			case ReversePackage.REVERSE_CONTEXT__MAJOR_VERSION:
				// The int is boxed into an Integer for the Object return type.
				return getMajorVersion();
			case ReversePackage.REVERSE_CONTEXT__MINOR_VERSION:
				return getMinorVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
		// Reflective write. Each value is cast to the feature's type, so a value of the wrong type
		// throws ClassCastException.
		switch (featureID) {
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_ID:
				setProductId((String)newValue);
				return;
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_NAME:
				setProductName((String)newValue);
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
				// A many-valued feature is replaced, not merged: the list is cleared, then every
				// element of newValue is added in order. For example, a list [a, b] set to [c]
				// ends as [c], and a and b lose this context as their container.
				getTypeOption().clear();
				getTypeOption().addAll((Collection<? extends TargetTypeItem>)newValue);
				return;
			case ReversePackage.REVERSE_CONTEXT__LOGICAL_OPTION:
				setLogicalOption((LogicalOption)newValue);
				return;
			case ReversePackage.REVERSE_CONTEXT__EXTENDED_PROPERTY:
				((EStructuralFeature.Setting)getExtendedProperty()).set(newValue);
				return;
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_VERSION:
				setProductVersion((String)newValue);
				return;
			case ReversePackage.REVERSE_CONTEXT__MAJOR_VERSION:
				// newValue must be a non-null Integer, because it is unboxed to int for the
				// setter.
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
		// Restores each feature to its default through the typed setters, so listeners are
		// notified just as for a normal set.
		switch (featureID) {
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_ID:
				setProductId(PRODUCT_ID_EDEFAULT);
				return;
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_NAME:
				setProductName(PRODUCT_NAME_EDEFAULT);
				return;
			case ReversePackage.REVERSE_CONTEXT__CONTAINER_LOCATION:
				setContainerLocation(CONTAINER_LOCATION_EDEFAULT);
				return;
			case ReversePackage.REVERSE_CONTEXT__FILENAME:
				setFilename(FILENAME_EDEFAULT);
				return;
			case ReversePackage.REVERSE_CONTEXT__CREATE_OPTION:
				setCreateOption(CREATE_OPTION_EDEFAULT);
				return;
			case ReversePackage.REVERSE_CONTEXT__OWNER_OPTION:
				// Unsetting a containment reference goes through setOwnerOption, so the child's
				// container link is cleared as well.
				setOwnerOption((OwnerOption)null);
				return;
			case ReversePackage.REVERSE_CONTEXT__TYPE_OPTION:
				// Collections have no default value, so unsetting means emptying them; the map
				// below is handled the same way.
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
		// A feature counts as set when its value differs from the default, so explicitly setting
		// the default value reads as unset. For example, a productId of "x" is set, while null is
		// not.
		switch (featureID) {
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_ID:
				return PRODUCT_ID_EDEFAULT == null ? productId != null : !PRODUCT_ID_EDEFAULT.equals(productId);
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_NAME:
				return PRODUCT_NAME_EDEFAULT == null ? productName != null : !PRODUCT_NAME_EDEFAULT.equals(productName);
			case ReversePackage.REVERSE_CONTEXT__CONTAINER_LOCATION:
				return CONTAINER_LOCATION_EDEFAULT == null ? containerLocation != null : !CONTAINER_LOCATION_EDEFAULT.equals(containerLocation);
			case ReversePackage.REVERSE_CONTEXT__FILENAME:
				return FILENAME_EDEFAULT == null ? filename != null : !FILENAME_EDEFAULT.equals(filename);
			case ReversePackage.REVERSE_CONTEXT__CREATE_OPTION:
				// Identity comparison is enough because each enum literal is a single instance;
				// NEW reads as unset.
				return createOption != CREATE_OPTION_EDEFAULT;
			case ReversePackage.REVERSE_CONTEXT__OWNER_OPTION:
				return ownerOption != null;
			case ReversePackage.REVERSE_CONTEXT__TYPE_OPTION:
				// Reads the field rather than calling the getter, so asking does not create the
				// list; a null list and an empty list both count as unset.
				return typeOption != null && !typeOption.isEmpty();
			case ReversePackage.REVERSE_CONTEXT__LOGICAL_OPTION:
				return logicalOption != null;
			case ReversePackage.REVERSE_CONTEXT__EXTENDED_PROPERTY:
				return extendedProperty != null && !extendedProperty.isEmpty();
			case ReversePackage.REVERSE_CONTEXT__PRODUCT_VERSION:
				// With the default "0", equals is called on the default, so "0" reads as unset
				// while null, "" or "1" read as set.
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
		// A proxy holds no loaded values, so only the superclass text is returned.
		if (eIsProxy()) return super.toString();

		// Only the attributes are appended. The owner and logical options, the type items and the
		// map are left out, so the text ends like " (productId: null, ..., minorVersion: 0)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (productId: ");
		result.append(productId);
		result.append(", productName: ");
		result.append(productName);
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

} //ReverseContextImpl
