/*
 * Checks whether a foreign-key column group correctly mirrors the key group it references, and
 * whether a foreign key is identifying. The Relation overload only checks that the relation has a
 * foreign-key group and a document, then delegates to the group check. The group check needs the
 * group, its parent table and its parent key group all attached to a document. Each membership
 * must also be a column reference to a distinct column of that key group, covering every column of
 * it.
 */
package com.quavoto.exerd.erwin.internal;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

public class RelationUtil {
	
	public static boolean isValidFKGroup(Relation relation) {
		if(relation.getForeignKeyColumnGroup()!=null && relation.getDocument()!=null) {
			return isValidFKGroup(relation.getForeignKeyColumnGroup());
		}
		return false;
	}
	
	public static boolean isValidFKGroup(ForeignKeyColumnGroup foreignKeyColumnGroup) {
		
		if(foreignKeyColumnGroup.getDocument()==null)
			return false;
			
		Table parentTable = foreignKeyColumnGroup.getParentTable();
		
		if(parentTable==null || parentTable.getDocument()==null) {
			return false;
		}
		
		IdentifiableKeyColumnGroup keyGroup = foreignKeyColumnGroup.getParentColumnGroup() ;
		
		if(keyGroup==null || keyGroup.getDocument()==null ) {
			return false;
		}
 
		EList<GroupMembership> fkMemberships = foreignKeyColumnGroup.getMembership();
		
		if(fkMemberships.isEmpty()) {
			return false;
		}
		
		Set<Column> keyColumns = new HashSet<Column>();
		keyColumns.addAll(keyGroup.getMember());
		
		// The key members are first put into a set, so duplicates are dropped. A mismatch in count
		// fails early, before any reference is examined.
		if(fkMemberships.size()!=keyColumns.size()) {
			return false;
		}
		
		for(GroupMembership eachMembership:fkMemberships) {
			
			if(!(eachMembership instanceof ColumnReference)) {
				return false;
			}
			
			ColumnReference eachColRef = (ColumnReference)eachMembership;
			
			Column eachParentColumn = eachColRef.getParentColumn();
			
			if(eachParentColumn==null) {
				return false;
			}
			
			if(!eachParentColumn.belongsTo(keyGroup)) {
				return false;
			}
			
			// Removing each matched column makes a second reference to the same column count for
			// nothing. Example: key columns {A,B} and references A, A pass the size check (2 = 2),
			// but B stays in the set, so the result is false.
			keyColumns.remove(eachParentColumn);
		}
		
		if(keyColumns.size()==0) {
			return true;
		}
		return false;
	}
	
	public static boolean isIdentifyingRelation(ForeignKeyColumnGroup fkGroup) {
		// The group's container must be a Table, or the cast throws ClassCastException.
		Table childTable = (Table)fkGroup.eContainer();
		
		PrimaryKeyColumnGroup pkGroup = childTable.getPrimaryKeyColumnGroup();
		
		if(pkGroup==null) {
			return false;
		}
		// Identifying means every foreign-key member is also a primary-key member; an empty
		// foreign-key member list therefore yields true.
		return pkGroup.getMember().containsAll(fkGroup.getMember());
		
	}
	
	
}
