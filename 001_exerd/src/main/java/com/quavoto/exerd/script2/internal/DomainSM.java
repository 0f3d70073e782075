/*
 * Wraps a domain for scripts. The data type and default value map to the domain's suggested
 * values, and each setter issues a SetCommand and returns this, so calls can be chained.
 */
package com.quavoto.exerd.script2.internal;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdPackage;

public class DomainSM extends ScriptableModel<Domain>{

	public DomainSM(Domain model) {
		super(model);
	}
	
	public String getName(){
		return model.getName();
	}
	
	public String getDataType(){
		return model.getSuggestedDataType();
		
	}
	
	public String getDefaultValue(){
		return model.getSuggestedDefaultValue();
	}
	
	public DomainSM setDataType(String dataType){
		execute(new SetCommand(model, ExerdPackage.eINSTANCE.getDomain_SuggestedDataType(), dataType));
		return this;
	}
	
	public DomainSM setName(String name){
		execute(new SetCommand(model, ExerdPackage.eINSTANCE.getDomain_Name(), name));
		return this;
	}
	
	public DomainSM setDefaultValue(String defaultValue){
		execute(new SetCommand(model, ExerdPackage.eINSTANCE.getDomain_SuggestedDefaultValue(), defaultValue));
		return this;
	}
	
	public boolean hasExplictDataType(){
		// True only when the suggested data type has been explicitly set on the domain.
		return model.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType());
	}

}
