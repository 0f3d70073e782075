package com.quavoto.exerd.reverse2.common;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.LogicalNameOptionEnum;
import com.quavoto.exerd.model.reverse.LogicalOption;
import com.quavoto.exerd.model.reverse.ReverseContext;

/**
 * This class is responsible for determining logical names for a column, table,
 * constraint, etc. It does so by setting the logical name to the comment or to
 * the physical name, depending on the LogicalNameOption of the context, and
 * falls back to the physical name when no logical name results. This class sets
 * the "isDerivedLogicalName" value accordingly.
 */
public class LogicalNameResolver {

	/** The associated context */
	private final ReverseContext context;

	/**
	 * Constructor
	 */
	public LogicalNameResolver(ReverseContext context) {
		this.context = context;
	}

	/**
	 * Returns context
	 * 
	 * @return context
	 */
	public ReverseContext getContext() {
		return context;
	}

	/**
	 * Generates a logical name for the specified object.
	 */
	public void resolve(NameOwner nameOwner) {
		// A NameOwner that is not also a CommentOwner passes a null comment owner, so the comment
		// option can never apply to it.
		CommentOwner commentOwner = null;
		if (nameOwner instanceof CommentOwner) {
			commentOwner = (CommentOwner) nameOwner;
		}
		resolve(nameOwner, commentOwner);
	}

	/**
	 * Generates a logical name for the specified object.
	 */
	public void resolve(Column column) {
		resolve(column, column);
	}

	/**
	 * Generates a logical name for the specified object.
	 */
	public void resolve(Table table) {
		resolve(table, table);
	}

	/**
	 * Generates a logical name for the specified object.
	 */
	public void resolve(Constraint constraint) {
		resolve(constraint, constraint);
	}

	/**
	 * Generates a logical name for the specified object.
	 */
	public void resolve(ColumnGroup group) {
		resolve(group, group);
	}

	/**
	 * Generates a logical name for the specified object.
	 */
	public void resolve(DatabaseModel database) {
		resolve(database, database);
	}

	/**
	 * Generates a logical name for the specified object.
	 */
	public void resolve(NameOwner nameOwner, final CommentOwner commentOwner) {

		String logicalName = nameOwner.getLogicalName();

		LogicalOption logicalOption = getContext().getLogicalOption();
		if (commentOwner != null) {
			logicalOption.isUseMetadata();
		}

		// Only a blank or derived name is recomputed; an explicitly set, non-derived logical name
		// is kept unchanged.
		boolean isDerivedLogicalName = nameOwner.isDerivedLogicalName();
		// Re-resolve when the logical name is blank or was derived
		if (StringUtil.isNullOrBlank(logicalName) || isDerivedLogicalName) {
			// With the comment option but no comment owner, neither branch matches, so a non-blank
			// derived name is kept and stays marked as derived.
			if (commentOwner != null
					&& logicalOption.getLogicalNameOption() == LogicalNameOptionEnum.COMMENT_TO_LOGICAL_NAME) {
				logicalName = commentOwner.getComment();
				isDerivedLogicalName = false;
			} else if (logicalOption.getLogicalNameOption() == LogicalNameOptionEnum.PHYSICAL_NAME_TO_LOGICAL_NAME) {
				logicalName = nameOwner.getPhysicalName();
				isDerivedLogicalName = false;
			}
			// Fall back to the physical name when still blank
			if (StringUtil.isNullOrBlank(logicalName)) {
				// A null or blank comment lands here, so the physical name is used instead; if
				// that is also blank, the logical name stays blank.
				logicalName = nameOwner.getPhysicalName();
				isDerivedLogicalName = false;
			}
		}
		// The name and flag are always written together; the flag is false once any branch has
		// replaced the name.
		nameOwner.setLogicalName(logicalName, isDerivedLogicalName);
	}

}
