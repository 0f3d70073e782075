/*
 * Wraps an indexable membership for scripts. It reads the sort type as its literal and sets it
 * from a name through a SetCommand, returning this so calls can be chained.
 */
package com.quavoto.exerd.script2.internal;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.SortType;

public class IndexMemberSM<T extends IndexableMembership> extends MemberSM<T> {

	public IndexMemberSM(T model) {
		super(model);
	}
	
	public String getSortType(){
		return ((IndexableMembership)model).getSortType().getLiteral();
	}
	
	public IndexMemberSM<T> setSortType(String sortTypeName){
		// The name is uppercased and trimmed before lookup, so " asc " is looked up as "ASC".
		SortType newSortType = SortType.valueOf(sortTypeName.toUpperCase().trim());
		if(newSortType == null){
			throw new IllegalArgumentException(sortTypeName+"은 올바른 소트 타입이 아닙니다.");
		}
		execute(new SetCommand(model, ExerdPackage.eINSTANCE.getIndexableMembership_SortType(),newSortType));
		return this;
	}
	
}
