/*
 * Tablespaces are added or removed by editing the returned list, since there is no setter.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.UUIDOwner;

import org.eclipse.emf.common.util.EList;

/**
 * データベース上の全Tablespaceを保持する
 */
public interface TablespaceGroup extends IDbmsProperties, UUIDOwner {
	
	
	EList<Tablespace> getTablespaces();
}
