/*
 * Builds the text of a DDL comment for a model element from the forward configuration's options.
 * getComment picks a source in priority order. First is the element's own comment when comment
 * output is on, then its logical name when that option is on. Last, when the alternative option is
 * on, it takes the comment and then the logical name. The chosen text has single quotes doubled,
 * and null means no comment should be written.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;

import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class DDLCommentGenerator {
	@Extension
	private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
	
	/**
	 * True only when getComment returns a non-null, non-empty string for the same configuration
	 * and target.
	 */
	public boolean existComment(ForwardConfiguration configuration, ExerdModel target) {
		boolean result = false;
		String comment = getComment(configuration, target);
		
		result = !StringExtensions.isNullOrEmpty(comment);
		
		return result;
	}

	public String getComment(ForwardConfiguration configuration, ExerdModel target) {
		// A comment that is blank after trimming counts as absent, so it falls through to the
		// logical-name branch instead of producing an empty comment.
		if (canCreateComment(target) && ddlGeneratorExtensions.isCreateComment(configuration)) {
			CommentOwner commentOwner = (CommentOwner) target;
			return getProcessedComment(commentOwner);
		} else {
			// Example: comment option off, logical-name option on, logical name Customer gives
			// Customer.
			if (canCreateLogicalNameToComment(target) && ddlGeneratorExtensions.isCreateLogicalNameToComment(configuration)) {
				NameOwner nameOwner = (NameOwner) target;
				return getProcessedComment(nameOwner.getLogicalName());
			} else {
				// Fallback: use the comment, else the logical name
				boolean createAlternativeComment = ddlGeneratorExtensions.isCreateAlternativeComment(configuration);
				// This path ignores the two primary options. With only the alternative option
				// enabled, a target having both a comment and a logical name yields the comment.
				boolean alternativeComment = createAlternativeComment 
									&& canCreateComment(target);
				
				if (alternativeComment) {
					CommentOwner commentOwner = (CommentOwner) target;
					return getProcessedComment(commentOwner);
				} else {
					boolean alternativeLogicalName = createAlternativeComment 
											&& canCreateLogicalNameToComment(target);
					if (alternativeLogicalName) {
						NameOwner nameOwner = (NameOwner) target;
						return getProcessedComment(nameOwner.getLogicalName());
					} 
					else {
						// Reached when no enabled option finds a non-blank source, or the target
						// is neither a CommentOwner nor a NameOwner.
						return null;
					}
				}
			}			
		}		
	}
	
	private boolean isNameOwner(ExerdModel target) {
		return (target instanceof NameOwner);
	}
	
	private boolean isCommentOwner(ExerdModel target) {
		return (target instanceof CommentOwner);
	}
	
	private boolean canCreateComment(ExerdModel target) {
		// The short-circuit of && keeps the cast from running on targets that are not
		// CommentOwner.
		boolean andExpr = isCommentOwner(target) && hasComment((CommentOwner) target);
		return andExpr;
	}
	
	private boolean canCreateLogicalNameToComment(ExerdModel target) {
		boolean andExpr = isNameOwner(target) && existLogicalName((NameOwner) target);
		return andExpr;
	}
	
	private boolean existLogicalName(NameOwner target) {
		boolean result = false;
		
		// The trim only decides presence; the untrimmed logical name is what gets returned.
		if (target.getLogicalName() != null && 
				target.getLogicalName().trim().isEmpty() == false) {
			result = true;
		}
		
		return result;
	}
	
	private boolean hasComment(CommentOwner target) {
		boolean result = false;
		
		if (target.getComment() != null && 
				target.getComment().trim().isEmpty() == false) {
			result = true;
		}
		
		return result;
	}
	
	private String getProcessedComment(CommentOwner target) {
		return getProcessedComment(target.getComment());
	}
	
	/**
	 * Example: O'Brien becomes O''Brien, while null or empty input returns null.
	 */
	private String getProcessedComment(String comment) {
		boolean notNullOrEmpty = !StringExtensions.isNullOrEmpty(comment);
		if (notNullOrEmpty) {
			// Escape single quotes for SQL string literals
			return comment.replaceAll("'", "''");
		} else {
			return null;
		}		
	}
}
