/*
 * Wraps a column group as an index for scripts. getMembers keeps only the indexable memberships,
 * converted through toSM. getIndexType maps the group class to "PK", "FK" or "UNIQUE" for
 * alternate keys, and to "NON_UNIQUE" for any other group.
 */
package com.quavoto.exerd.script2.internal;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;

public class IndexSM extends NameAndCommentOwnerSM<ColumnGroup> {

	public IndexSM(ColumnGroup model) {
		super(model);
	}

    public ScriptableModelList<IndexMemberSM<IndexableMembership>> getMembers(){
        ScriptableModelList<IndexMemberSM<IndexableMembership>> result = 
				new ScriptableModelList<IndexMemberSM<IndexableMembership>>(ensureContext());
        for(GroupMembership eachMembershp : model.getMembership()){
            // Memberships that are not indexable are skipped, so the result can be shorter than
            // the group's membership list.
            if(eachMembershp instanceof IndexableMembership){
            	result.add((IndexMemberSM<IndexableMembership>)toSM(eachMembershp));
            }
        }
        return result;
    }
    
    public String getIndexType(){
    	if(model instanceof PrimaryKeyColumnGroup){
    		return "PK";
    	}else if(model instanceof ForeignKeyColumnGroup){
    		return "FK";
    	}else if(model instanceof AlternateKeyColumnGroup){
    		return "UNIQUE";
    	}else{
    		return "NON_UNIQUE";
    	}
    }

}
