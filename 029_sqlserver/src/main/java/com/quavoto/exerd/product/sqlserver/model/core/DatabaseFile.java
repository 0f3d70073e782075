/*
 * Describes a named database file: its type, state and sizing. Size, max size and growth size are
 * each a nullable Long with its own unit, so they may use different units. Separate flags mark
 * percent growth and unlimited max size.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;

public interface DatabaseFile extends SQLServerProperties, EditableNameOwner, CommentOwner {

	DatabaseFileTypeEnum getType();

	void setType(DatabaseFileTypeEnum value);

	DatabaseFileStateEnum getState();

	void setState(DatabaseFileStateEnum value);

	Long getSize();

	void setSize(Long value);

	Long getMaxSize();

	void setMaxSize(Long value);

	Long getGrowthSize();

	void setGrowthSize(Long value);

	boolean isPercentGrowth();

	void setPercentGrowth(boolean value);

	boolean isUnlimitedMaxSize();

	void setUnlimitedMaxSize(boolean value);

	SizeUnitEnum getSizeUnit();

	void setSizeUnit(SizeUnitEnum value);

	SizeUnitEnum getMaxSizeUnit();

	void setMaxSizeUnit(SizeUnitEnum value);

	SizeUnitEnum getGrowthSizeUnit();

	void setGrowthSizeUnit(SizeUnitEnum value);

}
