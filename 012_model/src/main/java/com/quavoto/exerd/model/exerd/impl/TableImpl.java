/*
 * Implements the EMF model object for a database table: by containment it owns columns, column
 * groups, check constraints and a physical-properties object, and it also references an icon and
 * carries a comment and a key-table flag. Source and target relations are not stored; each call
 * computes them from the relation manager of the owning Document. Physical properties are fetched
 * from that document's provider the first time they are read while unset. Reflective
 * eGet/eSet/eIsSet/eUnset route feature IDs to the typed accessors. The eBase/eDerived feature-ID
 * methods translate IDs between this class and the CommentOwner, IconOwner and
 * PhysicalPropertyOwner interfaces it implements.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Icon;
import com.quavoto.exerd.model.exerd.IconOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.ListSelectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Table</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.TableImpl#getComment <em>Comment</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.TableImpl#getIcon <em>Icon</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.TableImpl#getPhysicalProperties <em>Physical Properties</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.TableImpl#getColumns <em>Columns</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.TableImpl#getColumnGroups <em>Column Groups</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.TableImpl#getTargetRelation <em>Target Relation</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.TableImpl#getSourceRelation <em>Source Relation</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.TableImpl#isKeyTable <em>Key Table</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.TableImpl#getCheckConstraints <em>Check Constraints</em>}</li>
 * </ul>
 * </p>
 */
public class TableImpl extends EditableNameOwnerImpl implements Table
{
	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 *
	 * @see #getComment()
	 * @ordered
	 */
	protected static final String COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 *
	 * @see #getComment()
	 * @ordered
	 */
	protected String comment = COMMENT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getIcon() <em>Icon</em>}' reference.
	 *
	 * @see #getIcon()
	 * @ordered
	 */
	protected Icon icon;

	/**
	 * The cached value of the '{@link #getPhysicalProperties() <em>Physical Properties</em>}' containment
	 * reference.
	 * @see #getPhysicalProperties()
	 * @ordered
	 */
	protected PhysicalProperties physicalProperties;

	/**
	 * The cached value of the '{@link #getColumns() <em>Columns</em>}' containment reference list.
	 *
	 * @see #getColumns()
	 * @ordered
	 */
	protected EList<Column> columns;

	/**
	 * The cached value of the '{@link #getColumnGroups() <em>Column Groups</em>}' containment reference list.
	 * @see #getColumnGroups()
	 * @ordered
	 */
	protected EList<ColumnGroup> columnGroups;

	/**
	 * The default value of the '{@link #isKeyTable() <em>Key Table</em>}' attribute.
	 * @see #isKeyTable()
	 * @ordered
	 */
	protected static final boolean KEY_TABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isKeyTable() <em>Key Table</em>}' attribute.
	 * @see #isKeyTable()
	 * @ordered
	 */
	protected boolean keyTable = KEY_TABLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCheckConstraints() <em>Check Constraints</em>}' containment
	 * reference list.
	 * @see #getCheckConstraints()
	 * @ordered
	 */
	protected EList<CheckConstraint> checkConstraints;

	protected TableImpl()
	{
		super();
	}

	/**
	 * Returns the icon field without resolving a proxy or notifying; eGet uses it when resolve is
	 * false.
	 */
	public Icon basicGetIcon()
	{
		return icon;
	}

	/**
	 * Only swaps the field and records a SET notification into the chain it returns, creating the
	 * chain if msgs is null; it does not touch containment or dispatch, so the caller must
	 * dispatch the returned chain.
	 */
	public NotificationChain basicSetPhysicalProperties(PhysicalProperties newPhysicalProperties, NotificationChain msgs)
	{
		PhysicalProperties oldPhysicalProperties = physicalProperties;
		physicalProperties = newPhysicalProperties;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.TABLE__PHYSICAL_PROPERTIES, oldPhysicalProperties, newPhysicalProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Maps one of this class's feature IDs to the matching ID of a mixed-in interface, so generic
	 * code addressing CommentOwner, IconOwner or PhysicalPropertyOwner reaches the right field
	 * here.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		if (baseClass == CommentOwner.class)
		{
			switch (derivedFeatureID)
			{
			case ExerdPackage.TABLE__COMMENT:
				return ExerdPackage.COMMENT_OWNER__COMMENT;
			default:
				// -1 means this table feature has no counterpart in the requested interface.
				return -1;
			}
		}
		if (baseClass == IconOwner.class)
		{
			switch (derivedFeatureID)
			{
			case ExerdPackage.TABLE__ICON:
				return ExerdPackage.ICON_OWNER__ICON;
			default:
				return -1;
			}
		}
		if (baseClass == PhysicalPropertyOwner.class)
		{
			switch (derivedFeatureID)
			{
			case ExerdPackage.TABLE__PHYSICAL_PROPERTIES:
				return ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * The inverse of eBaseStructuralFeatureID: an interface feature ID is turned back into this
	 * class's ID, with -1 for IDs the interface does not map.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == CommentOwner.class)
		{
			switch (baseFeatureID)
			{
			case ExerdPackage.COMMENT_OWNER__COMMENT:
				return ExerdPackage.TABLE__COMMENT;
			default:
				return -1;
			}
		}
		if (baseClass == IconOwner.class)
		{
			switch (baseFeatureID)
			{
			case ExerdPackage.ICON_OWNER__ICON:
				return ExerdPackage.TABLE__ICON;
			default:
				return -1;
			}
		}
		if (baseClass == PhysicalPropertyOwner.class)
		{
			switch (baseFeatureID)
			{
			case ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES:
				return ExerdPackage.TABLE__PHYSICAL_PROPERTIES;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case ExerdPackage.TABLE__COMMENT:
			return getComment();
		case ExerdPackage.TABLE__ICON:
			if (resolve)
				return getIcon();
			return basicGetIcon();
		case ExerdPackage.TABLE__PHYSICAL_PROPERTIES:
			// Goes through the typed getter, so a reflective read can trigger the lazy fetch from
			// the document's provider and the containment change that follows.
			return getPhysicalProperties();
		case ExerdPackage.TABLE__COLUMNS:
			return getColumns();
		case ExerdPackage.TABLE__COLUMN_GROUPS:
			return getColumnGroups();
		case ExerdPackage.TABLE__TARGET_RELATION:
			return getTargetRelation();
		case ExerdPackage.TABLE__SOURCE_RELATION:
			return getSourceRelation();
		case ExerdPackage.TABLE__KEY_TABLE:
			return isKeyTable() ? Boolean.TRUE : Boolean.FALSE;
		case ExerdPackage.TABLE__CHECK_CONSTRAINTS:
			return getCheckConstraints();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
		case ExerdPackage.TABLE__PHYSICAL_PROPERTIES:
			// Called when the contained properties object is moved away from this table; the field
			// is cleared without calling back into the child, and the notification joins the
			// chain.
			return basicSetPhysicalProperties(null, msgs);
		case ExerdPackage.TABLE__COLUMNS:
			// basicRemove takes the element out of the list without the inverse call, because the
			// child is already detaching itself.
			return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
		case ExerdPackage.TABLE__COLUMN_GROUPS:
			return ((InternalEList<?>)getColumnGroups()).basicRemove(otherEnd, msgs);
		case ExerdPackage.TABLE__CHECK_CONSTRAINTS:
			return ((InternalEList<?>)getCheckConstraints()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case ExerdPackage.TABLE__COMMENT:
			return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
		case ExerdPackage.TABLE__ICON:
			return icon != null;
		case ExerdPackage.TABLE__PHYSICAL_PROPERTIES:
			// Reads the field directly, so checking whether the feature is set never triggers the
			// lazy fetch in getPhysicalProperties.
			return physicalProperties != null;
		case ExerdPackage.TABLE__COLUMNS:
			return columns != null && !columns.isEmpty();
		case ExerdPackage.TABLE__COLUMN_GROUPS:
			return columnGroups != null && !columnGroups.isEmpty();
		case ExerdPackage.TABLE__TARGET_RELATION:
			// Both relation features report true regardless of content, because their isSet
			// methods are hard-wired that way.
			return isSetTargetRelation();
		case ExerdPackage.TABLE__SOURCE_RELATION:
			return isSetSourceRelation();
		case ExerdPackage.TABLE__KEY_TABLE:
			return keyTable != KEY_TABLE_EDEFAULT;
		case ExerdPackage.TABLE__CHECK_CONSTRAINTS:
			return checkConstraints != null && !checkConstraints.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case ExerdPackage.TABLE__COMMENT:
			setComment((String) newValue);
			return;
		case ExerdPackage.TABLE__ICON:
			setIcon((Icon) newValue);
			return;
		case ExerdPackage.TABLE__PHYSICAL_PROPERTIES:
			setPhysicalProperties((PhysicalProperties) newValue);
			return;
		case ExerdPackage.TABLE__COLUMNS:
			getColumns().clear();
			// Replaces the whole list: clear detaches the current contained elements, and addAll
			// makes the new ones children of this table, in the order the collection gives them.
			getColumns().addAll((Collection<? extends Column>) newValue);
			return;
		case ExerdPackage.TABLE__COLUMN_GROUPS:
			getColumnGroups().clear();
			getColumnGroups().addAll((Collection<? extends ColumnGroup>) newValue);
			return;
		case ExerdPackage.TABLE__KEY_TABLE:
			setKeyTable((Boolean) newValue);
			return;
		case ExerdPackage.TABLE__CHECK_CONSTRAINTS:
			getCheckConstraints().clear();
			getCheckConstraints().addAll((Collection<? extends CheckConstraint>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass()
	{
		return ExerdPackage.Literals.TABLE;
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case ExerdPackage.TABLE__COMMENT:
			setComment(COMMENT_EDEFAULT);
			return;
		case ExerdPackage.TABLE__ICON:
			setIcon((Icon) null);
			return;
		case ExerdPackage.TABLE__PHYSICAL_PROPERTIES:
			// After this, a later getPhysicalProperties with a document present fetches a fresh
			// object, so the unset state can be refilled on the next read.
			setPhysicalProperties((PhysicalProperties) null);
			return;
		case ExerdPackage.TABLE__COLUMNS:
			getColumns().clear();
			return;
		case ExerdPackage.TABLE__COLUMN_GROUPS:
			getColumnGroups().clear();
			return;
		case ExerdPackage.TABLE__KEY_TABLE:
			setKeyTable(KEY_TABLE_EDEFAULT);
			return;
		case ExerdPackage.TABLE__CHECK_CONSTRAINTS:
			getCheckConstraints().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public EList<ColumnGroup> getColumnGroups()
	{
		if (columnGroups == null)
		{
			// The list is created on first access and bound to this object and feature ID, so
			// adding an element sets its container and sends notifications.
			columnGroups = new EObjectContainmentEList<ColumnGroup>(ColumnGroup.class, this, ExerdPackage.TABLE__COLUMN_GROUPS);
		}
		return columnGroups;
	}

	@Override
	public EList<Column> getColumns()
	{
		if (columns == null)
		{
			columns = new EObjectContainmentEList<Column>(Column.class, this, ExerdPackage.TABLE__COLUMNS);
		}
		return columns;
	}

	@Override
	public String getComment()
	{
		return comment;
	}

	@Override
	public EList<Column> getGroupEntry(ColumnGroup group)
	{
		// Keeps the columns for which belongsTo(group) is true, in column order; the result is an
		// unmodifiable snapshot, empty when none match, and later column changes do not alter it.
		List<Column> result = new ArrayList<Column>();
		for (Column eachColumn : getColumns())
		{
			if (eachColumn.belongsTo(group))
			{
				result.add(eachColumn);
			}
		}
		return new BasicEList.UnmodifiableEList<Column>(result.size(), result.toArray());
	}

	@Override
	public Icon getIcon()
	{
		if (icon != null && icon.eIsProxy())
		{
			InternalEObject oldIcon = (InternalEObject) icon;
			icon = (Icon) eResolveProxy(oldIcon);
			if (icon != oldIcon)
			{
				if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExerdPackage.TABLE__ICON, oldIcon, icon));
			}
		}
		return icon;
	}

	@Override
	public PhysicalProperties getPhysicalProperties()
	{
		// Lazily filled: only when nothing is stored and the table belongs to a document is the
		// provider asked.
		if (physicalProperties == null && getDocument() != null)
		{
			// Routes through setPhysicalProperties so the fetched object becomes contained by this
			// table and a notification is sent.
			setPhysicalProperties(getDocument().getPhysicalPropertyProvider().getPhysicalPropertiesFor(this));
		}

		return physicalProperties;
	}

	@Override
	public PrimaryKeyColumnGroup getPrimaryKeyColumnGroup()
	{
		// Returns the first column group that is a PrimaryKeyColumnGroup, or null when there is
		// none.
		for (ColumnGroup eachGroup : getColumnGroups())
		{
			if (eachGroup instanceof PrimaryKeyColumnGroup)
			{
				return (PrimaryKeyColumnGroup) eachGroup;
			}
		}
		return null;
	}

	@Override
	public EList<Relation> getSourceRelation()
	{
		// A table outside any document has no relations, so an empty list is returned.
		if (getDocument() == null) return ECollections.emptyEList();
		return getDocument().getRelationManager().getSourceRelations(this);
	}

	@Override
	public EList<Relation> getTargetRelation()
	{
		EList<Relation> result = new BasicEList<Relation>();

		if (getDocument() == null) return result;

		// Narrows the column groups to the foreign-key ones; each is then cast to
		// ForeignKeyColumnGroup, relying on the selector returning only that kind.
		List<ColumnGroup> foriegnKeyIndicies = ListSelectors.FORIEGN_KEY_GROUP_SELECTOR.select(getColumnGroups());

		for (ColumnGroup eachIndex : foriegnKeyIndicies)
		{
			ForeignKeyColumnGroup foreignKeyIndex = (ForeignKeyColumnGroup) eachIndex;
			// Looks up the relation keyed by this foreign-key group in the relation manager's map;
			// groups with no entry are skipped, so for example three foreign-key groups with one
			// unmapped yield two relations.
			Relation relation = getDocument().getRelationManager().getRelation().get(foreignKeyIndex);
			if (relation == null) continue;

			result.add(relation);
		}

		// Returns a read-only copy, so callers cannot add relations through it.
		return new BasicEList.UnmodifiableEList<Relation>(result.size(), result.toArray());
	}

	@Override
	public boolean isSetSourceRelation()
	{
		// Hard-wired to true, which makes eIsSet report the source relations set even when the
		// list is empty.
		return true;
	}

	@Override
	public boolean isKeyTable()
	{
		return keyTable;
	}

	@Override
	public void setKeyTable(boolean newKeyTable)
	{
		boolean oldKeyTable = keyTable;
		keyTable = newKeyTable;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.TABLE__KEY_TABLE, oldKeyTable, keyTable));
	}

	@Override
	public EList<CheckConstraint> getCheckConstraints()
	{
		if (checkConstraints == null)
		{
			checkConstraints = new EObjectContainmentEList<CheckConstraint>(CheckConstraint.class, this, ExerdPackage.TABLE__CHECK_CONSTRAINTS);
		}
		return checkConstraints;
	}

	@Override
	public boolean isSetTargetRelation()
	{
		// Hard-wired to true, as for the source relations, which also makes eIsSet report this
		// feature set even when the list is empty.
		return true;
	}

	@Override
	public void onAdapt(Document document)
	{
		super.onAdapt(document);
	}

	@Override
	public void setComment(String newComment)
	{
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.TABLE__COMMENT, oldComment, comment));
	}

	@Override
	public void setIcon(Icon newIcon)
	{
		Icon oldIcon = icon;
		icon = newIcon;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.TABLE__ICON, oldIcon, icon));
	}

	@Override
	public void setPhysicalProperties(PhysicalProperties newPhysicalProperties)
	{
		// When the object changes, the old child is detached and the new one attached through the
		// inverse calls, their notifications are gathered with the field change, and the whole
		// chain is dispatched once; when it is the same object, only a SET notification with equal
		// old and new values is sent.
		if (newPhysicalProperties != physicalProperties)
		{
			NotificationChain msgs = null;
			if (physicalProperties != null)
				msgs = ((InternalEObject)physicalProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExerdPackage.TABLE__PHYSICAL_PROPERTIES, null, msgs);
			if (newPhysicalProperties != null)
				msgs = ((InternalEObject)newPhysicalProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExerdPackage.TABLE__PHYSICAL_PROPERTIES, null, msgs);
			msgs = basicSetPhysicalProperties(newPhysicalProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.TABLE__PHYSICAL_PROPERTIES, newPhysicalProperties, newPhysicalProperties));
	}

	@Override
	public String toString()
	{
		// A proxy prints only the inherited form; otherwise the comment and key-table flag are
		// appended, while contained lists are left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: "); //$NON-NLS-1$
		result.append(comment);
		result.append(", keyTable: "); //$NON-NLS-1$
		result.append(keyTable);
		result.append(')');
		return result.toString();
	}

} //TableImpl
