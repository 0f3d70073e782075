/*
 * Describes one kind of validation finding by id, name, description, icon and severity, and
 * creates result instances of that kind.
 */
package com.quavoto.exerd.validate;

import org.eclipse.jface.resource.ImageDescriptor;

public interface IValidationType {
	
	String ID_TYPE_COLUMN_LOGICAL_NAME_DUPLICATED="column-logical-name-duplicated"; //$NON-NLS-1$
	IValidationResult createInstance();
	/**
	 * Severity grows with the number: info 0, warning 1, error 2.
	 */
	int SEVERITY_INFO=0;

	int SEVERITY_WARN=1;
	
	int SEVERITY_ERROR=2;
	/**
	 * 详细描述
	 */
	String getDescription();
	
	String getId();
	
	/**
	 * 16*16大小，可为null
	 */
	ImageDescriptor getImageDescriptor();
	String getName();

	/**
	 * 严重程度
	 */
	int getSeverity();
	
}
