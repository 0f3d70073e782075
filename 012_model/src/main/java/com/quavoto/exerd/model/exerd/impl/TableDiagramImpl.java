/*
 * Implements the EMF model object for a table placed on a diagram: it holds a reference to a Table
 * plus three display settings (theme, column filter and a ref flag). The typed setters store the
 * new value and, when adapters are listening, send a SET notification carrying the old and new
 * values. The reflective eGet/eSet/eIsSet/eUnset methods route a feature ID to those accessors and
 * hand any other ID to DiagramEntryImpl. The table reference may hold a proxy, which is resolved
 * lazily on the first typed read.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ColumnFilter;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.theme.TableTheme;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Table Diagram</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.TableDiagramImpl#getTable <em>Table</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.TableDiagramImpl#getTheme <em>Theme</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.TableDiagramImpl#getColumnFilter <em>Column Filter</em>}
 * </li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.TableDiagramImpl#isRef <em>Ref</em>}</li>
 * </ul>
 * </p>
 */
public class TableDiagramImpl extends DiagramEntryImpl implements TableDiagram
{
	/**
	 * The cached value of the '{@link #getTable() <em>Table</em>}' reference.
	 *
	 * @see #getTable()
	 * @ordered
	 */
	protected Table table;

	/**
	 * The default value of the '{@link #getTheme() <em>Theme</em>}' attribute.
	 *
	 * @see #getTheme()
	 * @ordered
	 */
	protected static final TableTheme THEME_EDEFAULT = (TableTheme) ExerdFactory.eINSTANCE.createFromString(ExerdPackage.eINSTANCE.getTableTheme(),
			"default");

	/**
	 * The cached value of the '{@link #getTheme() <em>Theme</em>}' attribute.
	 *
	 * @see #getTheme()
	 * @ordered
	 */
	protected TableTheme theme = THEME_EDEFAULT;

	/**
	 * The default value of the '{@link #getColumnFilter() <em>Column Filter</em>}' attribute.
	 * @see #getColumnFilter()
	 * @ordered
	 */
	protected static final ColumnFilter COLUMN_FILTER_EDEFAULT = ColumnFilter.ALL;

	/**
	 * The cached value of the '{@link #getColumnFilter() <em>Column Filter</em>}' attribute.
	 * @see #getColumnFilter()
	 * @ordered
	 */
	protected ColumnFilter columnFilter = COLUMN_FILTER_EDEFAULT;

	/**
	 * The default value of the '{@link #isRef() <em>Ref</em>}' attribute.
	 * @see #isRef()
	 * @ordered
	 */
	protected static final boolean REF_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRef() <em>Ref</em>}' attribute.
	 * @see #isRef()
	 * @ordered
	 */
	protected boolean ref = REF_EDEFAULT;

	protected TableDiagramImpl()
	{
		super();
	}

	/**
	 * Returns the stored table without resolving a proxy and without notifying; eGet uses it when
	 * the caller asks for no resolution.
	 */
	public Table basicGetTable()
	{
		return table;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case ExerdPackage.TABLE_DIAGRAM__TABLE:
			// With resolve true, getTable may swap a proxy for the loaded object and send a
			// RESOLVE notification; with false the raw field, possibly still a proxy, comes back
			// unchanged.
			if (resolve)
				return getTable();
			return basicGetTable();
		case ExerdPackage.TABLE_DIAGRAM__THEME:
			return getTheme();
		case ExerdPackage.TABLE_DIAGRAM__COLUMN_FILTER:
			return getColumnFilter();
		case ExerdPackage.TABLE_DIAGRAM__REF:
			// Boxes the primitive flag into the shared Boolean constants, because the reflective
			// API returns Object.
			return isRef() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case ExerdPackage.TABLE_DIAGRAM__TABLE:
			return table != null;
		case ExerdPackage.TABLE_DIAGRAM__THEME:
			// The default is parsed once when the class loads, and equals compares by value, so
			// setting the theme back to that default makes the feature report unset again.
			return THEME_EDEFAULT == null ? theme != null : !THEME_EDEFAULT.equals(theme);
		case ExerdPackage.TABLE_DIAGRAM__COLUMN_FILTER:
			return columnFilter != COLUMN_FILTER_EDEFAULT;
		case ExerdPackage.TABLE_DIAGRAM__REF:
			// Because the default is false, the flag itself tells whether it differs from the
			// default.
			return ref;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// A proxy prints only the inherited form, since its attribute fields are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (theme: "); //$NON-NLS-1$
		result.append(theme);
		result.append(", columnFilter: ");
		result.append(columnFilter);
		result.append(", ref: ");
		result.append(ref);
		result.append(')');
		return result.toString();
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case ExerdPackage.TABLE_DIAGRAM__TABLE:
			setTable((Table) newValue);
			return;
		case ExerdPackage.TABLE_DIAGRAM__THEME:
			setTheme((TableTheme) newValue);
			return;
		case ExerdPackage.TABLE_DIAGRAM__COLUMN_FILTER:
			setColumnFilter((ColumnFilter) newValue);
			return;
		case ExerdPackage.TABLE_DIAGRAM__REF:
			// The Boolean argument is unboxed into the primitive parameter of setRef.
			setRef((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass()
	{
		return ExerdPackage.Literals.TABLE_DIAGRAM;
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case ExerdPackage.TABLE_DIAGRAM__TABLE:
			// Unsetting stores null, which eIsSet then reports as not set.
			setTable((Table) null);
			return;
		case ExerdPackage.TABLE_DIAGRAM__THEME:
			setTheme(THEME_EDEFAULT);
			return;
		case ExerdPackage.TABLE_DIAGRAM__COLUMN_FILTER:
			setColumnFilter(COLUMN_FILTER_EDEFAULT);
			return;
		case ExerdPackage.TABLE_DIAGRAM__REF:
			setRef(REF_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public Table getTable()
	{
		// Only a non-null proxy is resolved; the field is overwritten with the result, so later
		// reads skip resolution once loading succeeds.
		if (table != null && table.eIsProxy())
		{
			InternalEObject oldTable = (InternalEObject) table;
			table = (Table) eResolveProxy(oldTable);
			// A RESOLVE notification goes out only when resolution actually produced a different
			// object.
			if (table != oldTable)
			{
				if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExerdPackage.TABLE_DIAGRAM__TABLE, oldTable, table));
			}
		}
		return table;
	}

	@Override
	public void setTable(Table newTable)
	{
		// The reference is plain, not containment, so no inverse bookkeeping is done; the SET
		// notification is sent even when the old and new tables are the same.
		Table oldTable = table;
		table = newTable;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.TABLE_DIAGRAM__TABLE, oldTable, table));
	}

	@Override
	public TableTheme getTheme()
	{
		return theme;
	}

	@Override
	public void setTheme(TableTheme newTheme)
	{
		TableTheme oldTheme = theme;
		// Unlike the column filter, a null theme is stored as given; eIsSet then reports it set,
		// because null differs from the default.
		theme = newTheme;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.TABLE_DIAGRAM__THEME, oldTheme, theme));
	}

	@Override
	public ColumnFilter getColumnFilter()
	{
		return columnFilter;
	}

	@Override
	public void setColumnFilter(ColumnFilter newColumnFilter)
	{
		ColumnFilter oldColumnFilter = columnFilter;
		// A null argument is replaced by ALL, so the field never holds null; for example eSet with
		// null, or eUnset, both leave columnFilter equal to ALL, and the notification reports ALL
		// as the new value.
		columnFilter = newColumnFilter == null ? COLUMN_FILTER_EDEFAULT : newColumnFilter;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.TABLE_DIAGRAM__COLUMN_FILTER, oldColumnFilter, columnFilter));
	}

	@Override
	public boolean isRef()
	{
		return ref;
	}

	@Override
	public void setRef(boolean newRef)
	{
		boolean oldRef = ref;
		ref = newRef;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.TABLE_DIAGRAM__REF, oldRef, ref));
	}

} //TableDiagramImpl
