/*
 * Base class for validation-result assists. It stores the name, description, icon and flags an
 * assist reports, and leaves doAssist to subclasses. By default an assist is headless, has no UI
 * of its own and can execute. Only canExecute is observable: its setter notifies listeners through
 * the shared PropertyChangeSupport, while the other setters change state without firing events.
 */
package com.quavoto.exerd.validate;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public abstract class AbstractValidationResultAssist implements
		IValidationResultAssist {
	/**
	 * Event name fired by setCanExecute; listeners can register for this name alone.
	 */
	public static final String PROP_CAN_EXECUTE="canExecute";
	private PropertyChangeSupport pcs=new PropertyChangeSupport(this);
	private String name;
	private String description;
	private boolean isHeadless=true;
	private boolean hasUI=false;
	private ImageDescriptor icon;
	private boolean canExecute=true;
	
	public AbstractValidationResultAssist(String name) {
		super();
		this.name = name;
	}
	@Override
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		pcs.addPropertyChangeListener(listener);
	}
	@Override
	public void addPropertyChangeListener(String propertyName,
			PropertyChangeListener listener) {
		pcs.addPropertyChangeListener(propertyName, listener);
	}
	@Override
	public boolean canExecute() {
		return canExecute;
	}
	/**
	 * Default UI is a single plain label showing a localized message, returned as the control so
	 * the caller can lay it out.
	 */
	@Override
	public Control createUI(Composite parent) {
		Label l=new Label(parent,SWT.NONE);
		l.setText(Messages.AbstractValidationResultAssist_1);
		return l;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public ImageDescriptor getIcon() {
		return icon;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasUI() {
		return hasUI;
	}

	@Override
	public boolean isHeadless() {
		return isHeadless;
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		pcs.removePropertyChangeListener(listener);		
	}

	@Override
	public void removePropertyChangeListener(String propertyName,
			PropertyChangeListener listener) {
		pcs.removePropertyChangeListener(propertyName, listener);
	}
	public void setCanExecute(boolean canExecute) {
		// Returning early on an unchanged value keeps listeners from receiving no-op events.
		if (this.canExecute==canExecute){
			return;
		}
		this.canExecute = canExecute;
		// The old value is always the opposite of the new one, e.g. setCanExecute(false) fires
		// true -> false, so PropertyChangeSupport never drops the event as unchanged.
		pcs.firePropertyChange(PROP_CAN_EXECUTE, !canExecute, canExecute);
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setHasUI(boolean hasUI) {
		this.hasUI = hasUI;
	}

	public void setHeadless(boolean isHeadless) {
		this.isHeadless = isHeadless;
	}

	public void setIcon(ImageDescriptor icon) {
		this.icon = icon;
	}

	public void setName(String name) {
		this.name = name;
	}

}
