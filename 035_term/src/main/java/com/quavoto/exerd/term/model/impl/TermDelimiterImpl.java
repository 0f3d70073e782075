/*
 * Stores two delimiter strings as an entry type: one for logical names and one for physical names.
 * Each setter records the old value, stores the new one and, only when someone listens, sends a
 * SET notification carrying both. The reflective eGet, eSet, eUnset and eIsSet route these two
 * feature IDs to the accessors and pass every other ID to TermEntryImpl.
 */
package com.quavoto.exerd.term.model.impl;

import com.quavoto.exerd.term.model.TermDelimiter;
import com.quavoto.exerd.term.model.TermModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Term Delimiter</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.quavoto.exerd.term.model.impl.TermDelimiterImpl#getLogicalNameDelimiter <em>Logical Name Delimiter</em>}</li>
 * <li>{@link com.quavoto.exerd.term.model.impl.TermDelimiterImpl#getPhysicalNameDelimiter <em>Physical Name Delimiter</em>}</li>
 * </ul>
 * </p>
 */
public class TermDelimiterImpl extends TermEntryImpl implements TermDelimiter
{
	/**
	 * The default value of the '{@link #getLogicalNameDelimiter() <em>Logical Name Delimiter</em>}' attribute.
	 * 
	 * @see #getLogicalNameDelimiter()
	 */
	protected static final String LOGICAL_NAME_DELIMITER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLogicalNameDelimiter() <em>Logical Name Delimiter</em>}' attribute.
	 * 
	 * @see #getLogicalNameDelimiter()
	 */
	protected String logicalNameDelimiter = LOGICAL_NAME_DELIMITER_EDEFAULT;

	/**
	 * The default value of the '{@link #getPhysicalNameDelimiter() <em>Physical Name Delimiter</em>}' attribute.
	 * 
	 * @see #getPhysicalNameDelimiter()
	 */
	protected static final String PHYSICAL_NAME_DELIMITER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPhysicalNameDelimiter() <em>Physical Name Delimiter</em>}' attribute.
	 * 
	 * @see #getPhysicalNameDelimiter()
	 */
	protected String physicalNameDelimiter = PHYSICAL_NAME_DELIMITER_EDEFAULT;

	protected TermDelimiterImpl()
	{
		super();
	}

	/**
	 * Returns the TERM_DELIMITER class from the package literals, which the reflective EMF code
	 * uses to look up this object's features.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return TermModelPackage.Literals.TERM_DELIMITER;
	}

	@Override
	public String getLogicalNameDelimiter()
	{
		return logicalNameDelimiter;
	}

	@Override
	public void setLogicalNameDelimiter(String newLogicalNameDelimiter)
	{
		String oldLogicalNameDelimiter = logicalNameDelimiter;
		// No comparison is made, so the notification is sent even when the new string equals the
		// old one.
		logicalNameDelimiter = newLogicalNameDelimiter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TermModelPackage.TERM_DELIMITER__LOGICAL_NAME_DELIMITER, oldLogicalNameDelimiter, logicalNameDelimiter));
	}

	@Override
	public String getPhysicalNameDelimiter()
	{
		return physicalNameDelimiter;
	}

	@Override
	public void setPhysicalNameDelimiter(String newPhysicalNameDelimiter)
	{
		String oldPhysicalNameDelimiter = physicalNameDelimiter;
		physicalNameDelimiter = newPhysicalNameDelimiter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TermModelPackage.TERM_DELIMITER__PHYSICAL_NAME_DELIMITER, oldPhysicalNameDelimiter, physicalNameDelimiter));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		// Both features are plain attributes, so resolve and coreType are not used for them.
		switch (featureID)
		{
		case TermModelPackage.TERM_DELIMITER__LOGICAL_NAME_DELIMITER:
			return getLogicalNameDelimiter();
		case TermModelPackage.TERM_DELIMITER__PHYSICAL_NAME_DELIMITER:
			return getPhysicalNameDelimiter();
		}
		// Feature IDs not listed here fall through to the superclass, so inherited features keep
		// working.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case TermModelPackage.TERM_DELIMITER__LOGICAL_NAME_DELIMITER:
			// The cast means a non-String value throws ClassCastException before anything changes.
			setLogicalNameDelimiter((String) newValue);
			return;
		case TermModelPackage.TERM_DELIMITER__PHYSICAL_NAME_DELIMITER:
			setPhysicalNameDelimiter((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case TermModelPackage.TERM_DELIMITER__LOGICAL_NAME_DELIMITER:
			// Unsetting restores the null default through the setter, so listeners are notified.
			setLogicalNameDelimiter(LOGICAL_NAME_DELIMITER_EDEFAULT);
			return;
		case TermModelPackage.TERM_DELIMITER__PHYSICAL_NAME_DELIMITER:
			setPhysicalNameDelimiter(PHYSICAL_NAME_DELIMITER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case TermModelPackage.TERM_DELIMITER__LOGICAL_NAME_DELIMITER:
			// With a null default, this is true for any non-null string, including an empty one.
			return LOGICAL_NAME_DELIMITER_EDEFAULT == null ? logicalNameDelimiter != null : !LOGICAL_NAME_DELIMITER_EDEFAULT.equals(logicalNameDelimiter);
		case TermModelPackage.TERM_DELIMITER__PHYSICAL_NAME_DELIMITER:
			return PHYSICAL_NAME_DELIMITER_EDEFAULT == null ? physicalNameDelimiter != null : !PHYSICAL_NAME_DELIMITER_EDEFAULT.equals(physicalNameDelimiter);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// A proxy is described by the inherited text alone.
		if (eIsProxy())
			return super.toString();

		// For example, logicalNameDelimiter "_" with an unset physicalNameDelimiter appends "
		// (logicalNameDelimiter: _, physicalNameDelimiter: null)" to the inherited text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (logicalNameDelimiter: ");
		result.append(logicalNameDelimiter);
		result.append(", physicalNameDelimiter: ");
		result.append(physicalNameDelimiter);
		result.append(')');
		return result.toString();
	}

} //TermDelimiterImpl
