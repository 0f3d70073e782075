/*
 * Works out the text of a DDL comment for a model element from the forward configuration:
 * getComment picks either the element's own comment or its logical name, and existComment reports
 * whether that choice yields any text. Private predicates check the element's type and that the
 * candidate text is non-blank after trimming, and every non-null result has its single quotes
 * doubled.
 */
package com.quavoto.exerd.product.mysql.forward.ddlgenerator;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.product.mysql.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;

import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class DDLCommentGenerator {
	@Extension
	private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
	
	/**
	 * Runs the full selection and escaping through getComment on each call and is true only for a
	 * non-null, non-empty result.
	 */
	public boolean existComment(ForwardConfiguration configuration, final ExerdModel model) {
		boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(this.getComment(configuration, model));
		if (_isNullOrEmpty) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Checked in order: the comment option, then the logical-name option, then the alternative
	 * option, which tries the comment first and falls back to the logical name. Example: comment "
	 * " and logical name Customer, with the comment option on, the logical-name option off and the
	 * alternative option on, fail the first two checks and return Customer from the fallback.
	 */
	public String getComment(ForwardConfiguration configuration, final ExerdModel model) {
		if (((this.canCreateComment(model) && 
				ddlGeneratorExtensions.isCreateComment(configuration)))) {
			final CommentOwner commentOwner = ((CommentOwner) model);
			return this.getProcessedComment(commentOwner);
		}
		if (((this.canCreateLogicalNameToComment(model) && 
				ddlGeneratorExtensions.isCreateLogicalNameToComment(configuration)))) {
			final NameOwner nameOwner = ((NameOwner) model);
			return this.getProcessedComment(nameOwner.getLogicalName());
		}
		boolean _isCreateAlternativeComment = ddlGeneratorExtensions.isCreateAlternativeComment(configuration);
		if (_isCreateAlternativeComment) {
			boolean _canCreateComment = this.canCreateComment(model);
			if (_canCreateComment) {
				final CommentOwner commentOwner_1 = ((CommentOwner) model);
				return this.getProcessedComment(commentOwner_1);
			} else {
				boolean _canCreateLogicalNameToComment = this.canCreateLogicalNameToComment(model);
				if (_canCreateLogicalNameToComment) {
					final NameOwner nameOwner_1 = ((NameOwner) model);
					return this.getProcessedComment(nameOwner_1.getLogicalName());
				}
			}
		}
		// Reached when no enabled option finds non-blank text, including for a model that is
		// neither a CommentOwner nor a NameOwner.
		return null;
	}
	
	private boolean isNameOwner(final ExerdModel model) {
		return (model instanceof NameOwner);
	}
	
	private boolean isCommentOwner(final ExerdModel model) {
		return (model instanceof CommentOwner);
	}
	
	/**
	 * The short-circuit && casts only after the instanceof check has passed, so another model type
	 * gives false instead of a ClassCastException.
	 */
	private boolean canCreateComment(final ExerdModel model) {
		if (((this.isCommentOwner(model) && this.existCommentOf(((CommentOwner) model))))) {
			return true;
		}
		return false;
	}
	
	private boolean canCreateLogicalNameToComment(final ExerdModel model) {
		if (((this.isNameOwner(model) && this.existLogicalName(((NameOwner) model))))) {
			return true;
		}
		return false;
	}
	
	/**
	 * Whitespace-only text such as "  " counts as absent because it is trimmed before the
	 * emptiness check.
	 */
	private boolean existLogicalName(final NameOwner nameOwner) {
		if ((((nameOwner.getLogicalName() != null) && (!nameOwner.getLogicalName().trim().isEmpty())))) {
			return true;
		}
		return false;
	}
	
	private boolean existCommentOf(final CommentOwner commentOwner) {
		if ((((commentOwner.getComment() != null) && (!commentOwner.getComment().trim().isEmpty())))) {
			return true;
		}
		return false;
	}
	
	private String getProcessedComment(final CommentOwner commentOwner) {
		return this.getProcessedComment(commentOwner.getComment());
	}
	
	/**
	 * Doubles each single quote so the text can sit inside a quoted SQL literal, e.g. it's becomes
	 * it''s; null or empty input gives null.
	 */
	private String getProcessedComment(final String comment) {
		boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(comment);
		boolean _not = (!_isNullOrEmpty);
		if (_not) {
			return comment.replaceAll("\'", "\'\'");
		} else {
			return null;
		}
	}
}
