/*
 * Tree node for one LogFileGroup that exposes its tablespaces as children. Its name is set
 * externally by TablespaceCategory.
 */
package com.quavoto.exerd.product.mysql.forward.wizard.internal;

import com.quavoto.exerd.model.exerd.impl.StaticNameOwnerImpl;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.Tablespace;

import org.eclipse.emf.common.util.EList;

public class LogFileGroupFolder extends StaticNameOwnerImpl {

	private LogFileGroup logFileGroup;

	public LogFileGroupFolder(LogFileGroup logFileGroup) {
		this.logFileGroup = logFileGroup;
	}

	/**
	 * This delegates on each call, so changes to the group's tablespace list show up immediately.
	 */
	public EList<Tablespace> getTablespaces() {
		return logFileGroup.getTablespaces();
	}

}
