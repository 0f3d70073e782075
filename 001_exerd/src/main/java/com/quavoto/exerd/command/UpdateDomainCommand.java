/*
 * Copies the name, suggested data type, suggested default value and comment of one domain onto
 * another by queuing four SetCommand steps in this compound command, in that order. Source values
 * are read once, in the constructor, so later edits to the source domain do not reach the queued
 * steps.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.emf.ecore.EStructuralFeature;

public class UpdateDomainCommand extends CCompoundCommand {

	public UpdateDomainCommand(Domain toUpdateDomain, Domain sourceDomain) {
		EStructuralFeature nameFeature = ExerdPackage.eINSTANCE.getDomain_Name();
		EStructuralFeature dataTypeFeature = ExerdPackage.eINSTANCE.getDomain_SuggestedDataType();
		EStructuralFeature defaultValueFeature = ExerdPackage.eINSTANCE.getDomain_SuggestedDefaultValue();
		EStructuralFeature commentFeature = ExerdPackage.eINSTANCE.getCommentOwner_Comment();

		String name = sourceDomain.getName();

		String dataType = null;
		// An unset data type is passed on as null rather than as the feature's default, so an
		// unset source clears the value on the target; the suggested default value below follows
		// the same rule.
		boolean dataTypeSet = sourceDomain.eIsSet(dataTypeFeature);
		if (dataTypeSet) {
			Object dataTypeValue = sourceDomain.eGet(dataTypeFeature);
			dataType = (String) dataTypeValue;
		}

		String defaultValue = null;
		boolean defaultValueSet = sourceDomain.eIsSet(defaultValueFeature);
		if (defaultValueSet) {
			Object defaultValueValue = sourceDomain.eGet(defaultValueFeature);
			defaultValue = (String) defaultValueValue;
		}

		String comment = sourceDomain.getComment();

		SetCommand nameCommand = new SetCommand(toUpdateDomain, nameFeature, name);
		this.add(nameCommand);

		SetCommand dataTypeCommand = new SetCommand(toUpdateDomain, dataTypeFeature, dataType);
		this.add(dataTypeCommand);

		SetCommand defaultValueCommand = new SetCommand(toUpdateDomain, defaultValueFeature, defaultValue);
		this.add(defaultValueCommand);

		SetCommand commentCommand = new SetCommand(toUpdateDomain, commentFeature, comment);
		this.add(commentCommand);
	}

}
