/*
 * Named, commented domain that suggests a data type, default value and not-null setting. It holds
 * string extended data, can contain nested domains through DomainContainer, and reports
 * per-property override state.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.emf.common.util.EMap;

public interface Domain extends CommentOwner, DomainContainer {
	String getName();
	void setName(String value);
	String getSuggestedDataType();
	void setSuggestedDataType(String value);
	String getSuggestedDefaultValue();
	void setSuggestedDefaultValue(String value);
	BooleanEnum getSuggestedNotNull();
	void setSuggestedNotNull(BooleanEnum value);
	EMap<String, String> getExtendedData();
	boolean isNotNull();
	boolean isOverrided();
	boolean isDataTypeOverrided();
	boolean isDefaultValueOverrided();
	boolean isNotNullOverrided();
}
