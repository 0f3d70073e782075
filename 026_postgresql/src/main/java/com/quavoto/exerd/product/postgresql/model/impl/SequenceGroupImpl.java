/*
 * Owns an ordered list of sequences as contained children. The list is created on first access,
 * and the reflective methods read, replace, clear or test it by feature ID. All other IDs go to
 * the superclass.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.product.postgresql.model.SequenceGroup;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import java.util.Collection;

public class SequenceGroupImpl extends UUIDOwnerImpl implements SequenceGroup {
	protected EList<Sequence> sequences;

	protected SequenceGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.SEQUENCE_GROUP;
	}

	@Override
	public EList<Sequence> getSequences() {
		// The list is created lazily. eIsSet reads the field directly so that a query does not
		// create it.
		if (sequences == null) {
			sequences = new EObjectContainmentEList<Sequence>(Sequence.class, this, PostgreSQLPackage.SEQUENCE_GROUP__SEQUENCES);
		}
		return sequences;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PostgreSQLPackage.SEQUENCE_GROUP__SEQUENCES:
				// basicRemove drops the sequence without calling back into it, because the
				// sequence is already leaving this container.
				return ((InternalEList<?>)getSequences()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.SEQUENCE_GROUP__SEQUENCES:
				return getSequences();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.SEQUENCE_GROUP__SEQUENCES:
				// Clearing and then adding leaves exactly the given elements, in their given
				// order, and each added sequence becomes contained here.
				getSequences().clear();
				getSequences().addAll((Collection<? extends Sequence>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.SEQUENCE_GROUP__SEQUENCES:
				getSequences().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.SEQUENCE_GROUP__SEQUENCES:
				// An empty list counts as unset, the same as a list that was never created.
				return sequences != null && !sequences.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // SequenceGroupImpl
