/*
 * Contract for an SWT control that edits an IConnectDescription inside a parent Composite, with
 * methods to load input, apply, refresh, validate to a String and dispose.
 */
package com.quavoto.exerd.model.service;

import java.util.Map;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

public interface IConnectionControl {

	Control getControl();
	
	void setInput(IConnectDescription description);
	
	IConnectDescription getDescription();
	
	void apply();
	
	void refresh();
	
	void dispose();
	
	void create(Composite parent);
	
	Text createURLText(Composite parent);
	
	String getURL();
	
	String validate();
	
	Map<Object, Object> getExtendedProperties();
}
