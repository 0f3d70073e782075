/*
 * Holds a diagram's data as an EMF object: a comment string, a list of diagram entries and two
 * single settings objects that the diagram contains, plus a list of relations it only refers to.
 * The reflective eGet, eSet, eIsSet and eUnset methods route each feature ID to the typed
 * accessors. The eBase and eDerived methods translate the comment feature ID between the
 * CommentOwner numbering and the Diagram numbering. Replacing a settings object goes through
 * setViewSettings or setPrintSettings, which detach the old child, attach the new one and send all
 * resulting notifications together. The basicSet methods only swap the field and add to a
 * notification chain, and both lists are created on first access.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.PrintSettings;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.ViewSettings;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Diagram</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DiagramImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DiagramImpl#getDiagramEntry <em>Diagram Entry</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DiagramImpl#getViewSettings <em>View Settings</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DiagramImpl#getPrintSettings <em>Print Settings</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DiagramImpl#getFilteredRelations <em>Filtered Relations</em>}</li>
 * </ul>
 * </p>
 */
public class DiagramImpl extends EditableNameOwnerImpl implements Diagram
{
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
	 * The cached value of the '{@link #getDiagramEntry() <em>Diagram Entry</em>}' containment reference list.
	 * @see #getDiagramEntry()
	 */
	protected EList<DiagramEntry> diagramEntry;

	/**
	 * The cached value of the '{@link #getViewSettings() <em>View Settings</em>}' containment reference.
	 * @see #getViewSettings()
	 */
	protected ViewSettings viewSettings;

	/**
	 * The cached value of the '{@link #getPrintSettings() <em>Print Settings</em>}' containment reference.
	 * @see #getPrintSettings()
	 */
	protected PrintSettings printSettings;

	/**
	 * The cached value of the '{@link #getFilteredRelations() <em>Filtered Relations</em>}' reference list.
	 * @see #getFilteredRelations()
	 */
	protected EList<Relation> filteredRelations;

	protected DiagramImpl()
	{
		super();
	}

	/**
	 * Swaps the field and queues a SET notification without touching the containment of either
	 * object, so callers must do the inverse add and remove themselves. If msgs is null the new
	 * notification starts the chain, otherwise it is appended, and the caller dispatches the
	 * result.
	 */
	public NotificationChain basicSetPrintSettings(PrintSettings newPrintSettings,
			NotificationChain msgs)
	{
		PrintSettings oldPrintSettings = printSettings;
		printSettings = newPrintSettings;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, ExerdPackage.DIAGRAM__PRINT_SETTINGS,
					oldPrintSettings, newPrintSettings);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same contract as basicSetPrintSettings, for the view settings field.
	 */
	public NotificationChain basicSetViewSettings(ViewSettings newViewSettings,
			NotificationChain msgs)
	{
		ViewSettings oldViewSettings = viewSettings;
		viewSettings = newViewSettings;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, ExerdPackage.DIAGRAM__VIEW_SETTINGS,
					oldViewSettings, newViewSettings);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID,
			Class<?> baseClass)
	{
		// Maps this class's comment feature ID to the ID that CommentOwner uses, so code written
		// against CommentOwner finds the comment. Any other feature has no CommentOwner
		// counterpart and yields -1.
		if (baseClass == CommentOwner.class)
		{
			switch (derivedFeatureID)
			{
				case ExerdPackage.DIAGRAM__COMMENT:
					return ExerdPackage.COMMENT_OWNER__COMMENT;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID,
				baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID,
			Class<?> baseClass)
	{
		// The reverse of eBaseStructuralFeatureID: a CommentOwner comment ID becomes this class's
		// comment ID, and anything else gives -1.
		if (baseClass == CommentOwner.class)
		{
			switch (baseFeatureID)
			{
				case ExerdPackage.COMMENT_OWNER__COMMENT:
					return ExerdPackage.DIAGRAM__COMMENT;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID,
				baseClass);
	}

	@Override
	public Object eGet(int featureID,
			boolean resolve,
			boolean coreType)
	{
		switch (featureID)
		{
			case ExerdPackage.DIAGRAM__COMMENT:
				return getComment();
			case ExerdPackage.DIAGRAM__DIAGRAM_ENTRY:
				return getDiagramEntry();
			case ExerdPackage.DIAGRAM__VIEW_SETTINGS:
				return getViewSettings();
			case ExerdPackage.DIAGRAM__PRINT_SETTINGS:
				return getPrintSettings();
			case ExerdPackage.DIAGRAM__FILTERED_RELATIONS:
				return getFilteredRelations();
		}
		return super.eGet(featureID,
				resolve,
				coreType);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID,
			NotificationChain msgs)
	{
		switch (featureID)
		{
			// Called when a contained object leaves this diagram, such as when it is added to
			// another container. The entry is dropped from the list, or the settings field is
			// cleared, with notifications added to msgs rather than sent.
			case ExerdPackage.DIAGRAM__DIAGRAM_ENTRY:
				return ((InternalEList<?>) getDiagramEntry()).basicRemove(otherEnd,
						msgs);
			case ExerdPackage.DIAGRAM__VIEW_SETTINGS:
				return basicSetViewSettings(null,
						msgs);
			case ExerdPackage.DIAGRAM__PRINT_SETTINGS:
				return basicSetPrintSettings(null,
						msgs);
		}
		return super.eInverseRemove(otherEnd,
				featureID,
				msgs);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case ExerdPackage.DIAGRAM__COMMENT:
				// With a null default, the comment counts as set whenever it is non-null, an empty
				// string included.
				return COMMENT_EDEFAULT == null ? comment != null
						: !COMMENT_EDEFAULT.equals(comment);
			case ExerdPackage.DIAGRAM__DIAGRAM_ENTRY:
				// Checking the field for null first avoids creating an empty list just to answer
				// whether it is set.
				return diagramEntry != null && !diagramEntry.isEmpty();
			case ExerdPackage.DIAGRAM__VIEW_SETTINGS:
				return viewSettings != null;
			case ExerdPackage.DIAGRAM__PRINT_SETTINGS:
				return printSettings != null;
			case ExerdPackage.DIAGRAM__FILTERED_RELATIONS:
				return filteredRelations != null && !filteredRelations.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID,
			Object newValue)
	{
		switch (featureID)
		{
			case ExerdPackage.DIAGRAM__COMMENT:
				setComment((String) newValue);
				return;
			case ExerdPackage.DIAGRAM__DIAGRAM_ENTRY:
				// Adding objects to the containment list takes them out of whatever container held
				// them before, so eSet moves entries into this diagram rather than sharing them.
				getDiagramEntry().clear();
				getDiagramEntry().addAll((Collection<? extends DiagramEntry>) newValue);
				return;
			case ExerdPackage.DIAGRAM__VIEW_SETTINGS:
				setViewSettings((ViewSettings) newValue);
				return;
			case ExerdPackage.DIAGRAM__PRINT_SETTINGS:
				setPrintSettings((PrintSettings) newValue);
				return;
			case ExerdPackage.DIAGRAM__FILTERED_RELATIONS:
				// Filtered relations are plain references: adding them here does not change their
				// container.
				getFilteredRelations().clear();
				getFilteredRelations().addAll((Collection<? extends Relation>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass()
	{
		return ExerdPackage.Literals.DIAGRAM;
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case ExerdPackage.DIAGRAM__COMMENT:
				// Resets the comment to its null default, which eIsSet then reports as unset.
				setComment(COMMENT_EDEFAULT);
				return;
			case ExerdPackage.DIAGRAM__DIAGRAM_ENTRY:
				getDiagramEntry().clear();
				return;
			case ExerdPackage.DIAGRAM__VIEW_SETTINGS:
				setViewSettings((ViewSettings) null);
				return;
			case ExerdPackage.DIAGRAM__PRINT_SETTINGS:
				setPrintSettings((PrintSettings) null);
				return;
			case ExerdPackage.DIAGRAM__FILTERED_RELATIONS:
				getFilteredRelations().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public String getComment()
	{
		return comment;
	}

	public EList<DiagramEntry> getDiagramEntry()
	{
		if (diagramEntry == null)
		{
			// Containment list, so entries placed here get this diagram as their container, and
			// their removal is routed through eInverseRemove.
			diagramEntry = new EObjectContainmentEList<DiagramEntry>(DiagramEntry.class, this,
					ExerdPackage.DIAGRAM__DIAGRAM_ENTRY);
		}
		return diagramEntry;
	}

	public PrintSettings getPrintSettings()
	{
		return printSettings;
	}

	public EList<Relation> getFilteredRelations()
	{
		if (filteredRelations == null)
		{
			// Resolving list, so proxies stored in it are resolved as elements are read.
			filteredRelations = new EObjectResolvingEList<Relation>(Relation.class, this,
					ExerdPackage.DIAGRAM__FILTERED_RELATIONS);
		}
		return filteredRelations;
	}

	public ViewSettings getViewSettings()
	{
		return viewSettings;
	}

	public void setComment(String newComment)
	{
		String oldComment = comment;
		comment = newComment;
		// Sends SET even when the new comment equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DIAGRAM__COMMENT,
					oldComment, comment));
	}

	public void setPrintSettings(PrintSettings newPrintSettings)
	{
		// Only a different object changes containment. Passing the current object again sends a
		// SET whose old and new values are that same object and leaves containment untouched.
		if (newPrintSettings != printSettings)
		{
			NotificationChain msgs = null;
			// containment without an opposite: the feature id is passed as an opposite-feature offset
			if (printSettings != null)
				msgs = ((InternalEObject) printSettings).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - ExerdPackage.DIAGRAM__PRINT_SETTINGS,
						null, msgs);
			if (newPrintSettings != null)
				msgs = ((InternalEObject) newPrintSettings).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - ExerdPackage.DIAGRAM__PRINT_SETTINGS,
						null, msgs);
			// The field is swapped last, so its notification joins the chain after those from the
			// old and new child, and a single dispatch then sends them all in order.
			msgs = basicSetPrintSettings(newPrintSettings, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DIAGRAM__PRINT_SETTINGS,
					newPrintSettings, newPrintSettings));
	}

	public void setViewSettings(ViewSettings newViewSettings)
	{
		// Same steps as setPrintSettings: inverse remove on the old child, inverse add on the new
		// one, swap the field, then one dispatch.
		if (newViewSettings != viewSettings)
		{
			NotificationChain msgs = null;
			// containment without an opposite: the feature id is passed as an opposite-feature offset
			if (viewSettings != null)
				msgs = ((InternalEObject) viewSettings).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - ExerdPackage.DIAGRAM__VIEW_SETTINGS,
						null, msgs);
			if (newViewSettings != null)
				msgs = ((InternalEObject) newViewSettings).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - ExerdPackage.DIAGRAM__VIEW_SETTINGS,
						null, msgs);
			msgs = basicSetViewSettings(newViewSettings, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DIAGRAM__VIEW_SETTINGS,
					newViewSettings, newViewSettings));
	}

	@Override
	public String toString()
	{
		// Proxies print only the inherited description, without the comment.
		if (eIsProxy())
			return super.toString();

		// For example, a diagram whose comment is null ends its text with " (comment: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(')');
		return result.toString();
	}

} //DiagramImpl
