/*
 * Stores a term's logical name, description and synonyms, their physical counterparts, and
 * references to tags. Scalar features live in plain fields whose setters notify listeners with the
 * old and new values. The three lists are created on first access: the synonym lists as unique
 * string lists, and the tag list as a non-containment reference list, so adding a tag here does
 * not change which object contains it. The reflective eGet, eSet, eUnset and eIsSet map each
 * feature ID to these accessors and pass unknown IDs to TermEntryImpl. Because every setter call
 * notifies, a TermAttributeImpl watching this term re-emits each change to its chosen feature.
 */
package com.quavoto.exerd.term.model.impl;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object ' <em><b>Term</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.quavoto.exerd.term.model.impl.TermImpl#getName <em>Name</em>}</li>
 * <li>{@link com.quavoto.exerd.term.model.impl.TermImpl#getDescription <em>Description</em>}</li>
 * <li>{@link com.quavoto.exerd.term.model.impl.TermImpl#getSynonyms <em>Synonyms</em>}</li>
 * <li>{@link com.quavoto.exerd.term.model.impl.TermImpl#getPhysicalName <em>Physical Name</em>}</li>
 * <li>{@link com.quavoto.exerd.term.model.impl.TermImpl#getPhysicalDescription <em>Physical Description</em>}</li>
 * <li>{@link com.quavoto.exerd.term.model.impl.TermImpl#getPhysicalSynonyms <em>Physical Synonyms</em>}</li>
 * <li>{@link com.quavoto.exerd.term.model.impl.TermImpl#getTag <em>Tag</em>}</li>
 * </ul>
 */
public class TermImpl extends TermEntryImpl implements Term {
  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute.
   * @see #getName()
   */
  protected static final String NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
   * @see #getName()
   */
  protected String name = NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * @see #getDescription()
   */
  protected static final String DESCRIPTION_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * @see #getDescription()
   */
  protected String description = DESCRIPTION_EDEFAULT;

  /**
   * The cached value of the '{@link #getSynonyms() <em>Synonyms</em>}' attribute list.
   * @see #getSynonyms()
   */
  protected EList<String> synonyms;

  /**
   * The default value of the '{@link #getPhysicalName() <em>Physical Name</em>}' attribute.
   * @see #getPhysicalName()
   */
  protected static final String PHYSICAL_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getPhysicalName() <em>Physical Name</em>}' attribute.
   * @see #getPhysicalName()
   */
  protected String physicalName = PHYSICAL_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getPhysicalDescription() <em>Physical Description</em>}' attribute.
   * @see #getPhysicalDescription()
   */
  protected static final String PHYSICAL_DESCRIPTION_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getPhysicalDescription() <em>Physical Description</em>}' attribute.
   * @see #getPhysicalDescription()
   */
  protected String physicalDescription = PHYSICAL_DESCRIPTION_EDEFAULT;

  /**
   * The cached value of the '{@link #getPhysicalSynonyms() <em>Physical Synonyms</em>}' attribute list.
   * @see #getPhysicalSynonyms()
   */
  protected EList<String> physicalSynonyms;

  /**
   * The cached value of the '{@link #getTag() <em>Tag</em>}' reference list.
   * @see #getTag()
   */
  protected EList<Tag> tag;

  protected TermImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return TermModelPackage.Literals.TERM;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void setName(String newName) {
    String oldName = name;
    name = newName;
    // The notification fires even when the new name equals the old one, so listeners such as a
    // TermAttributeImpl watcher also see repeated sets.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, TermModelPackage.TERM__NAME, oldName, name));
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public void setDescription(String newDescription) {
    String oldDescription = description;
    description = newDescription;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, TermModelPackage.TERM__DESCRIPTION, oldDescription, description));
  }

  @Override
  public EList<String> getSynonyms() {
    if (synonyms == null) {
      // A unique list: adding a synonym already present leaves the list unchanged, so eSet with
      // ["a", "a", "b"] ends up holding ["a", "b"].
      synonyms = new EDataTypeUniqueEList<String>(String.class, this, TermModelPackage.TERM__SYNONYMS);
    }
    return synonyms;
  }

  @Override
  public String getPhysicalName() {
    return physicalName;
  }

  @Override
  public void setPhysicalName(String newPhysicalName) {
    String oldPhysicalName = physicalName;
    physicalName = newPhysicalName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, TermModelPackage.TERM__PHYSICAL_NAME, oldPhysicalName, physicalName));
  }

  @Override
  public String getPhysicalDescription() {
    return physicalDescription;
  }

  @Override
  public void setPhysicalDescription(String newPhysicalDescription) {
    String oldPhysicalDescription = physicalDescription;
    physicalDescription = newPhysicalDescription;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, TermModelPackage.TERM__PHYSICAL_DESCRIPTION, oldPhysicalDescription, physicalDescription));
  }

  @Override
  public EList<String> getPhysicalSynonyms() {
    if (physicalSynonyms == null) {
      // Built like synonyms, unique and created on first access, but reported under
      // TERM__PHYSICAL_SYNONYMS.
      physicalSynonyms = new EDataTypeUniqueEList<String>(String.class, this, TermModelPackage.TERM__PHYSICAL_SYNONYMS);
    }
    return physicalSynonyms;
  }

  @Override
  public EList<Tag> getTag() {
    if (tag == null) {
      // Holds references, not containment: a tag added here keeps its container, and proxies in
      // the list are resolved when read.
      tag = new EObjectResolvingEList<Tag>(Tag.class, this, TermModelPackage.TERM__TAG);
    }
    return tag;
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    // The resolve flag is not consulted; the tag list resolves its proxies on access either way.
    switch (featureID) {
      case TermModelPackage.TERM__NAME:
        return getName();
      case TermModelPackage.TERM__DESCRIPTION:
        return getDescription();
      case TermModelPackage.TERM__SYNONYMS:
        return getSynonyms();
      case TermModelPackage.TERM__PHYSICAL_NAME:
        return getPhysicalName();
      case TermModelPackage.TERM__PHYSICAL_DESCRIPTION:
        return getPhysicalDescription();
      case TermModelPackage.TERM__PHYSICAL_SYNONYMS:
        return getPhysicalSynonyms();
      case TermModelPackage.TERM__TAG:
        return getTag();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case TermModelPackage.TERM__NAME:
        setName((String)newValue);
        return;
      case TermModelPackage.TERM__DESCRIPTION:
        setDescription((String)newValue);
        return;
      case TermModelPackage.TERM__SYNONYMS:
        // Replaces the contents with a clear followed by addAll. When the list was non-empty,
        // listeners get a removal notification and then a separate addition notification.
        getSynonyms().clear();
        getSynonyms().addAll((Collection<? extends String>)newValue);
        return;
      case TermModelPackage.TERM__PHYSICAL_NAME:
        setPhysicalName((String)newValue);
        return;
      case TermModelPackage.TERM__PHYSICAL_DESCRIPTION:
        setPhysicalDescription((String)newValue);
        return;
      case TermModelPackage.TERM__PHYSICAL_SYNONYMS:
        getPhysicalSynonyms().clear();
        getPhysicalSynonyms().addAll((Collection<? extends String>)newValue);
        return;
      // Only the references are replaced; the tags themselves stay wherever they are contained.
      case TermModelPackage.TERM__TAG:
        getTag().clear();
        getTag().addAll((Collection<? extends Tag>)newValue);
        return;
    }
    // IDs not handled here, such as inherited ones, go to TermEntryImpl.
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case TermModelPackage.TERM__NAME:
        // Unsetting restores the null default through the setter, so listeners receive a SET to
        // null.
        setName(NAME_EDEFAULT);
        return;
      case TermModelPackage.TERM__DESCRIPTION:
        setDescription(DESCRIPTION_EDEFAULT);
        return;
      case TermModelPackage.TERM__SYNONYMS:
        // List features are unset by emptying them; the list object stays.
        getSynonyms().clear();
        return;
      case TermModelPackage.TERM__PHYSICAL_NAME:
        setPhysicalName(PHYSICAL_NAME_EDEFAULT);
        return;
      case TermModelPackage.TERM__PHYSICAL_DESCRIPTION:
        setPhysicalDescription(PHYSICAL_DESCRIPTION_EDEFAULT);
        return;
      case TermModelPackage.TERM__PHYSICAL_SYNONYMS:
        getPhysicalSynonyms().clear();
        return;
      case TermModelPackage.TERM__TAG:
        getTag().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case TermModelPackage.TERM__NAME:
        // Every scalar default is null, so a scalar counts as set whenever it is non-null, even as
        // an empty string.
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case TermModelPackage.TERM__DESCRIPTION:
        return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
      case TermModelPackage.TERM__SYNONYMS:
        // The list fields are read directly so that checking does not create an empty list. A
        // never-created or empty list counts as unset.
        return synonyms != null && !synonyms.isEmpty();
      case TermModelPackage.TERM__PHYSICAL_NAME:
        return PHYSICAL_NAME_EDEFAULT == null ? physicalName != null : !PHYSICAL_NAME_EDEFAULT.equals(physicalName);
      case TermModelPackage.TERM__PHYSICAL_DESCRIPTION:
        return PHYSICAL_DESCRIPTION_EDEFAULT == null ? physicalDescription != null : !PHYSICAL_DESCRIPTION_EDEFAULT.equals(physicalDescription);
      case TermModelPackage.TERM__PHYSICAL_SYNONYMS:
        return physicalSynonyms != null && !physicalSynonyms.isEmpty();
      case TermModelPackage.TERM__TAG:
        return tag != null && !tag.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // A proxy is described by the inherited text alone.
    if (eIsProxy())
      return super.toString();

    // The tag list is not printed. A never-created synonym list prints as null, as in "(name: x,
    // description: null, synonyms: null, ...)".
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    result.append(name);
    result.append(", description: ");
    result.append(description);
    result.append(", synonyms: ");
    result.append(synonyms);
    result.append(", physicalName: ");
    result.append(physicalName);
    result.append(", physicalDescription: ");
    result.append(physicalDescription);
    result.append(", physicalSynonyms: ");
    result.append(physicalSynonyms);
    result.append(')');
    return result.toString();
  }

} //TermImpl
