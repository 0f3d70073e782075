/*
 * Declares a model object that references one tablespace group and holds a trigger list. The list
 * has a getter but no setter, so callers change it through the returned EList.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UUIDOwner;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>DataDictionary</b></em>'.
 */
public interface DataDictionary extends IDbmsProperties, UUIDOwner, PhysicalProperties {
	TablespaceGroup getTablespaceGroup();

	void setTablespaceGroup(TablespaceGroup value);

	EList<Trigger> getTriggers();

} // DataDictionary
