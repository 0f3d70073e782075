/*
 * EMF model object for one diagram request. The reflective eGet, eSet, eUnset and eIsSet dispatch
 * on ModelPackage feature ids to the typed accessors, so generic EMF code and direct callers see
 * the same state. The constructor is protected, so instances come from ModelFactoryImpl.
 */
package com.quavoto.exerd.diagramwizard.model.impl;

import com.quavoto.exerd.diagramwizard.model.DiagramRequest;
import com.quavoto.exerd.diagramwizard.model.ModelPackage;
import com.quavoto.exerd.model.exerd.Table;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Diagram Request</b></em>': the name of a diagram
 * to generate and the tables it shows (referenced, not contained).
 */
public class DiagramRequestImpl extends EObjectImpl implements DiagramRequest {
	protected static final String NAME_EDEFAULT = null;

	/**
	 * Null by default. Because eIsSet compares against NAME_EDEFAULT, a name set back to null
	 * counts as unset.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * Created lazily by getTable. eIsSet treats a list that is still null the same as an empty
	 * one.
	 */
	protected EList<Table> table;

	protected DiagramRequestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.DIAGRAM_REQUEST;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// A notification is built only when adapters listen. It carries both the old and the new
		// value for them.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.DIAGRAM_REQUEST__NAME, oldName, name));
	}

	@Override
	public EList<Table> getTable() {
		if (table == null) {
			// EObjectResolvingEList holds non-containment references, so each table stays owned by
			// its own container and proxies are resolved on access.
			table = new EObjectResolvingEList<Table>(Table.class, this, ModelPackage.DIAGRAM_REQUEST__TABLE);
		}
		return table;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.DIAGRAM_REQUEST__NAME:
				return getName();
			case ModelPackage.DIAGRAM_REQUEST__TABLE:
				return getTable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.DIAGRAM_REQUEST__NAME:
				setName((String)newValue);
				return;
			case ModelPackage.DIAGRAM_REQUEST__TABLE:
				// Replaces the whole list by clearing it and adding all of newValue, which must be
				// a collection of Table. Each of the two steps notifies separately.
				getTable().clear();
				getTable().addAll((Collection<? extends Table>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.DIAGRAM_REQUEST__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ModelPackage.DIAGRAM_REQUEST__TABLE:
				getTable().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.DIAGRAM_REQUEST__NAME:
				// This form also works for a non-null default. With the null default it reduces to
				// name != null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ModelPackage.DIAGRAM_REQUEST__TABLE:
				return table != null && !table.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded state, so only the superclass text, which includes the proxy URI,
		// is shown.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //DiagramRequestImpl
