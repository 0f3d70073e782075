/*
 * Acts as a cell editor with no control of its own that, when activated, computes the column's
 * next not-null state and commits it at once. doSetValue receives the Column, activate derives the
 * next state from the column's domain's suggested not-null and the column's explicitly set value,
 * then fires apply so listeners read the result through doGetValue.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ColumnNotNullAttributeEditor extends CellEditor {

	/**
	 * Column set by doSetValue; activate reads it, so a value must be set first.
	 */
	private Column column;
	/**
	 * Result of the last activation, returned by doGetValue.
	 */
	private BooleanEnum nextState;

	/**
	 * No widget is created, so the editor has nothing to show or focus.
	 */
	protected Control createControl(Composite parent) {
		return null;
	}

	protected Object doGetValue() {
		return nextState;
	}

	protected void doSetFocus() {
	}

	protected void doSetValue(Object value) {
		Assert.isLegal(value instanceof Column);
		column = (Column) value;
	}

	/**
	 * Cycles through states depending on the domain: with domain TRUE an unset column goes NONE to
	 * FALSE to TRUE and back to NONE; with domain FALSE it goes NONE to TRUE to FALSE to NONE;
	 * with no domain value it toggles only between TRUE and FALSE.
	 */
	private BooleanEnum computeNextState(BooleanEnum domainNN,
			BooleanEnum columnNN) {
		if (domainNN == BooleanEnum.NONE) {
			switch (columnNN) {
			case NONE:
			case FALSE:
				return BooleanEnum.TRUE;
			case TRUE:
				return BooleanEnum.FALSE;
			}
		} else if (domainNN == BooleanEnum.TRUE) {
			switch (columnNN) {
			case NONE:
				return BooleanEnum.FALSE;
			case TRUE:
				return BooleanEnum.NONE;
			case FALSE:
				return BooleanEnum.TRUE;
			}
		} else {
			// domainNN == BooleanEnum.FALSE
			switch (columnNN) {
			case NONE:
				return BooleanEnum.TRUE;
			case TRUE:
				return BooleanEnum.FALSE;
			case FALSE:
				return BooleanEnum.NONE;
			}
		}
		// Reached only if no case above returns.
		return null;
	}

	public void activate() {
		nextState = computeNextState();
		// Commits immediately on activation, so one click advances the state by one step.
		fireApplyEditorValue();
	}

	private BooleanEnum computeNextState() {
		Domain connectedDomain = column.getDomain();
		// A column without a domain is treated as having a NONE suggestion.
		BooleanEnum domainState = (connectedDomain != null) ? connectedDomain
				.getSuggestedNotNull() : BooleanEnum.NONE;
		BooleanEnum columnState = BooleanEnum.NONE;
		// An attribute that was never set counts as NONE, whatever its default value.
		if (column.eIsSet(ExerdPackage.eINSTANCE.getColumn_NotNull())) {
			columnState = column.getNotNull();
		}
		return computeNextState(domainState, columnState);
	}

	@Override
	public void activate(ColumnViewerEditorActivationEvent activationEvent) {
		if (activationEvent.eventType == 5) {
			// activation events of type 5 are ignored
			return;
		}
		super.activate(activationEvent);
	}
}
