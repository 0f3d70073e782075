/*
 * Declares a sequence model object whose bounds, increment, cache and start value are BigDecimal,
 * so they can exceed the range of long or be null. It also has primitive cycle and order flags, an
 * editable name and a comment.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import java.math.BigDecimal;

/**
 * A representation of the model object '<em><b>Sequence</b></em>'.
 */
public interface Sequence extends IDbmsProperties, EditableNameOwner, PhysicalProperties, CommentOwner {
	BigDecimal getMinValue();

	void setMinValue(BigDecimal value);

	BigDecimal getMaxValue();

	void setMaxValue(BigDecimal value);

	BigDecimal getIncrement();

	void setIncrement(BigDecimal value);

	boolean isCycle();

	void setCycle(boolean value);

	boolean isOrder();

	void setOrder(boolean value);

	BigDecimal getCache();

	void setCache(BigDecimal value);

	BigDecimal getStart();

	void setStart(BigDecimal value);

	String getComment();

	void setComment(String newComment);

} // Sequence
