/*
 * Declares the model object for one run's settings. Its string and int attributes and its single
 * option objects each have a getter and a setter. Its type-item list and string-keyed property map
 * have getters only and are changed in place. Because it extends EObject, every feature can also
 * be reached reflectively.
 */
package com.quavoto.exerd.model.reverse;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

public interface ReverseContext extends EObject {
	String getProductId();
	void setProductId(String productId);

	String getContainerLocation();
	void setContainerLocation(String containerLocation);

	String getFilename();
	void setFilename(String filename);

	CreateOptionEnum getCreateOption();
	void setCreateOption(CreateOptionEnum createOption);

	OwnerOption getOwnerOption();
	void setOwnerOption(OwnerOption value);

	EList<TargetTypeItem> getTypeOption();

	LogicalOption getLogicalOption();
	void setLogicalOption(LogicalOption value);

	EMap<String, Object> getExtendedProperty();

	String getProductVersion();
	void setProductVersion(String productVersion);

	int getMajorVersion();
	void setMajorVersion(int majorVersion);

	int getMinorVersion();
	void setMinorVersion(int minorVersion);

	/*
	 * 返回类型树中id等于指定值的类型选项项
	 */
	TargetTypeItem getTypeOption(String id);

} // ReverseContext
