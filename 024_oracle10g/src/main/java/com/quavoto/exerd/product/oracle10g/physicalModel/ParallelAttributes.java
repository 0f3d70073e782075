package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * A representation of the model object '<em><b>ParallelAttributes</b></em>'.
 */
public interface ParallelAttributes extends IDbmsProperties, UUIDOwner {
	Integer getDegree();

	void setDegree(Integer value);

	Integer getInstances();

	void setInstances(Integer value);

} // ParallelAttributes
