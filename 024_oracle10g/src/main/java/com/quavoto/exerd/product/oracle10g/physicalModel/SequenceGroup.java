package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.UUIDOwner;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>SequenceGroup</b></em>'.
 */
public interface SequenceGroup extends IDbmsProperties, UUIDOwner {
	EList<Sequence> getSequences();

} // SequenceGroup
