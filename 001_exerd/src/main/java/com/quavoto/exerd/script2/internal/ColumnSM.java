/*
 * Wraps a Column for scripts. Getters read the EMF model directly. Setters build a command and
 * hand it to execute. Navigation methods return related elements converted through toSM, such as
 * the owning table, the indexes that contain the column, memberships and the domain.
 */
package com.quavoto.exerd.script2.internal;

import com.quavoto.exerd.command.DSetDataType;
import com.quavoto.exerd.command.DSetDomain;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.library.ui.ecore.ColorUtil;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IndexableMembership;

import java.util.Set;

import org.eclipse.swt.graphics.RGB;

public class ColumnSM extends NameAndCommentOwnerSM<Column> {

	public ColumnSM(Column model) {
		super(model);
	}
	
	public String getDataType() {
		return model.getDataType();
	}
	
	public boolean isNullable(){
		// Any value other than TRUE counts as nullable, for example FALSE, or a value that was
		// never set.
		if(model.getNotNull() != BooleanEnum.TRUE){
			return true;
		}
		return false;
	}
	
	public void setDataType(String dataType){
		DSetDataType cmd = new DSetDataType(model,dataType);
		execute(cmd);
	}

	public void setNullable(boolean nullable){
		// The mapping is inverted: nullable true stores NotNull FALSE, and nullable false stores
		// NotNull TRUE.
		BooleanEnum newValue = nullable ? BooleanEnum.FALSE : BooleanEnum.TRUE;
		execute(new SetCommand(model, ExerdPackage.eINSTANCE.getColumn_NotNull(),newValue));
	}
	
	public boolean hasExplictDataType(){
		// EMF eIsSet is true only when the data type feature holds an explicitly set value.
		return model.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType());
	}
	
	public boolean isPrimaryKeyColumn() {
		return model.isPrimaryKeyColumn();
	}

    public boolean isForeignKeyColumn() {
		return model.isForeignKeyColumn();
	}

    public boolean isAlternateKeyColumn() {
		return model.isAlternateKeyColumn();
	}


    public ScriptableModelList<IndexSM> getBelongingIndexes() {
        Set<ColumnGroup> groups = model.getMemberships().keySet();
        ScriptableModelList<IndexSM> result = new ScriptableModelList<IndexSM>(ensureContext());
        for(ColumnGroup eachGroup : groups){
            // Foreign key groups count as indexes only when indexing is enabled on them; all other
            // group kinds are always included.
            if(eachGroup instanceof ForeignKeyColumnGroup){
            	ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup)eachGroup;
            	if(!fkGroup.isUseIndexing()){
            		continue;
            	}
            }
            result.add((IndexSM)toSM(eachGroup));
        }
        return result;
    }

    public TableSM getTable() {
        // Casts the column's container, so the column must be contained in a model element that
        // wraps to a TableSM.
        return (TableSM) toSM((ExerdModel) model.eContainer());
    }


    public IndexMemberSM<IndexableMembership> getIndexMerbership(IndexSM index) {
        // Looked up by the index's underlying model. The method returns null when the column is
        // not a member, or when the membership is not indexable.
        GroupMembership groupMembership = model.getMemberships().get(index.model);
        if(groupMembership instanceof IndexableMembership){
            return (IndexMemberSM<IndexableMembership>)toSM(groupMembership);
        }
        return null;
    }
    
    public DomainSM getDomain(){
    	Domain domain = model.getDomain();
    	if(domain == null){
    		return null;
    	}
    	return (DomainSM)toSM(domain);
    }
    
    public String getTagColor() {
        RGB tagColor = model.getTagColor();
        if (tagColor == null) {
            return null;
        }
        // Formats each channel as two lowercase hex digits, for example RGB(255,128,0) gives
        // "#ff8000".
        return String.format("#%02x%02x%02x",tagColor.red,tagColor.green,tagColor.blue);
    }

	public void setTagColor(String htmlColor) {
       // null clears the tag color.
       if(htmlColor == null){
           execute(new SetCommand(model,ExerdPackage.eINSTANCE.getColumn_TagColor(),null));
       }else{
           RGB newRGB = ColorUtil.newRGBWithHTMLColor(htmlColor);
           // A string that ColorUtil cannot turn into an RGB leaves the color unchanged without
           // any error.
           if(newRGB != null){
               execute(new SetCommand(model,ExerdPackage.eINSTANCE.getColumn_TagColor(),newRGB));
           }
        }
    }

    public void setDomain(DomainSM domainSM) {
    	// domainSM must be non-null, because its model is read directly.
    	execute(new DSetDomain(model,domainSM.model));
    }

}
