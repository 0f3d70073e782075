/*
 * Wraps a group membership, and on each call wraps its owning column in a fresh ColumnSM.
 */
package com.quavoto.exerd.script2.internal;

import com.quavoto.exerd.model.exerd.GroupMembership;

public class MemberSM<T extends GroupMembership> extends ScriptableModel<T> {

	public MemberSM(T model) {
		super(model);
	}
	
	public ColumnSM getColumn(){
        return new ColumnSM(((GroupMembership) model).getOwner());
    }

}
