/*
 * Reads and writes string attributes. When built with isEmptyToNull, getValue reports blank or
 * whitespace-only model values as null. Setting one of NameOwner's three name attributes builds a
 * DSetNameCommand with a fixed label. Any other attribute uses SetCommand for an ExerdModel owner
 * and SimpleSetCommand otherwise.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.library.ui.gef.SimpleSetCommand;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.NameOwner;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

/**
 * 문자열 객체를 위한 EditingSupport 클래스
 * 
 */
public class TextEcoreEditingSupport extends AbstractEcoreEditingSupport {
	private boolean isEmptyToNull;

	/**
	 * TextEcoreEditingSupport의 생성자
	 * 
	 * @param isEmptyToNull 값이 빈문자열인 경우 null로 변환할지 여부
	 */
	public TextEcoreEditingSupport(boolean isEmptyToNull) {
		this.isEmptyToNull = isEmptyToNull;
	}

	/**
	 * 빈문자열를 null로 바꾸는지 여부를 반환한다.
	 */
	public boolean isEmptyToNull() {
		return isEmptyToNull;
	}
	
	private boolean isEmpty(Object value) {
		// Whitespace-only values count as empty, so "  " is treated like null.
		if(value == null || value.toString().trim().equals("")) { //$NON-NLS-1$
			return true;
		}
		return false;
	}

	@Override
	public Object getValue(EObject owner, EStructuralFeature feature) {
		Object value = null;
		// A null owner gives a null value, not an exception.
		if(owner != null) {
			value = owner.eGet(feature);
		}
		if(isEmpty(value) && isEmptyToNull()) {
			return null;
		}
		return value;
	}

	@Override
	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
		Command command = null;
		// The name check compares against the package's feature objects, so it applies only to
		// these three attributes of NameOwner.
		if(owner instanceof NameOwner && 
		   (feature == ExerdPackage.eINSTANCE.getNameOwner_LogicalName() ||
		    feature == ExerdPackage.eINSTANCE.getNameOwner_PhysicalName() ||
		    feature == ExerdPackage.eINSTANCE.getNameOwner_Name())) {
			// The value is passed on unchanged. Empty-to-null conversion applies only in getValue.
			command = new DSetNameCommand((NameOwner)owner, (EAttribute)feature, (String)value, false);
			command.setLabel(Messages.TextEcoreEditingSupport_1);
		} else if(owner instanceof ExerdModel) {
			command = new SetCommand((ExerdModel) owner, feature, value);
		} else {
			command = new SimpleSetCommand(owner, feature, value);
		}
		return command;
	}
}
