package com.quavoto.exerd.model.exerd;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.swt.graphics.RGB;

public interface Column
		extends EditableNameOwner, CommentOwner, PhysicalPropertyOwner {
	void addMembership(GroupMembership gm);
	boolean belongsTo(ColumnGroup group);
	Domain getDomain();
	/**
	 * Keyed by group; addMembership and removeMembership are the declared ways to change it.
	 */
	EMap<ColumnGroup, GroupMembership> getMemberships();
	boolean isForeignKeyColumn();
	boolean isIdentifiableColumn();
	@Deprecated
	boolean isIndexedColumn();
	boolean isAlternateKeyColumn();
	boolean isPrimaryKeyColumn();
	void removeMembership(GroupMembership gm);
	/**
	 * Boolean form; getNotNull and setNotNull(BooleanEnum) below are the non-overrided form.
	 */
	boolean isNotNull();
	void setNotNull(boolean value);
	/**
	 * These flags tell whether the column overrides its domain, in total or per data type, default
	 * value and not-null.
	 */
	boolean isOverrided();
	boolean isDataTypeOverrided();
	boolean isDefaultValueOverrided();
	boolean isNotNullOverrided();
	boolean existDomain();
	
	/**
	 * Remove the existing domain and set this column as overrided.
	 */
	void setDomain(Domain domain);
	
	/**
	 * If this column is overriding the datatype of the domain,
	 * return the overrided datatype.
	 * Otherwise, return the datatype of the domain.
	 * 
	 * You should pay more attention to the fact that the return value may be null.
	 */
	String getDataType();
	
	/**
	 * Non-overrided
	 */
	void setDataType(String value);
	
	RGB getTagColor();
	
	/**
	 * Non-overrided
	 */
	void setTagColor(RGB value);
	
	/**
	 * Non-overrided.
	 */
	String getDefaultValue();
	
	/**
	 * Non-overrided.
	 */
	void setDefaultValue(String value);
	
	/**
	 * Non-overrided.
	 */
	BooleanEnum getNotNull();
	
	/**
	 * Non-overrided.
	 */
	void setNotNull(BooleanEnum value);
	
	boolean isIndexed();
	
	/**
	 * Tells whether indexed was explicitly set, apart from the value isIndexed returns.
	 */
	boolean isSetIndexed();
}
