/*
 * Chooses the comment text emitted for a model element in generated DDL, based on
 * ForwardConfiguration flags read through DDLGeneratorExtensions. getComment first tries the
 * element's own comment when comment output is enabled. It then tries the logical name when that
 * option is enabled. Under the alternative option, it takes the comment and falls back to the
 * logical name. The chosen text has each single quote doubled, and null means no comment is
 * emitted.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;

import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class DDLCommentGenerator {

    @Extension private DDLGeneratorExtensions generatorExtensions = new DDLGeneratorExtensions();
    
    /**
     * Runs the full selection in getComment and treats a null or empty result as having no
     * comment.
     */
    public boolean existComment(ForwardConfiguration configuration, ExerdModel model) {
    	return StringExtensions.isNullOrEmpty(getComment(configuration, model)) ? false : true;
    }
    
    public String getComment (ForwardConfiguration configuration, ExerdModel model) {

    	// Example: a table with a blank comment, the logical name Customer and only the
    	// logical-name flag on fails this branch because the comment is whitespace. The next
    	// branch then returns Customer.
    	if (canCreateComment(model) && generatorExtensions.isCreateComment(configuration)) {
    		return getProcessedComment((CommentOwner)model);

    	} else if (canCreateLogicalNameToComment(model) && generatorExtensions.isCreateLogicalNameToComment(configuration)) {
    		return getProcessedComment(((NameOwner)model).getLogicalName());

    	} else if (generatorExtensions.isCreateAlternativeComment(configuration)) {
    		if (canCreateComment(model)) {
    			return getProcessedComment((CommentOwner)model);
    		} else if (canCreateLogicalNameToComment(model)) {
    			return getProcessedComment(((NameOwner)model).getLogicalName());
    		}
    	}
    	
    	// Also reached when the model owns neither a comment nor a logical name.
    	return null;
    }
    
    // PRIVATE AREA
    
    private boolean isNameOwner(ExerdModel model) {
        return model instanceof NameOwner;    
    }
    
    private boolean isCommentOwner(ExerdModel model) {
        return model instanceof CommentOwner;
    }
    
    // To generate COMMENT Object
    private boolean canCreateComment(ExerdModel model) {
        if (isCommentOwner(model) && hasComment((CommentOwner)model)) { 
            return true;
        }
        
        return false;
    }
    
    // To generate COMMENT Object by LogicalName
    private boolean canCreateLogicalNameToComment(ExerdModel model) {
        if (isNameOwner(model) && existLogicalName((NameOwner)model)) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Whitespace-only counts as missing, so a blank value never reaches the escaping step.
     */
    private boolean existLogicalName(NameOwner nameOwner) {
        return  (nameOwner.getLogicalName() == null || nameOwner.getLogicalName().trim().isEmpty()) ? false : true; 
    }

    private boolean hasComment(CommentOwner commentOwner) {
        return (commentOwner.getComment() == null || commentOwner.getComment().trim().isEmpty()) ? false : true;
    }
    
    private String getProcessedComment(CommentOwner commentOwner) {
    	return getProcessedComment(commentOwner.getComment());
    }

    // Escapes single quotes for use in an SQL string literal
    private String getProcessedComment(String comment) {
    	// Example: O'Brien becomes O''Brien. replaceAll takes a regex, but a quote has no special
    	// meaning in one.
    	return !StringExtensions.isNullOrEmpty(comment) ? comment.replaceAll("'", "''") : null;
    }
}
