/*
 * Holds a target location, a file name and a create-example flag for an SQLite wizard. Setting the
 * location or file name stores the value first, then passes the model itself to each registered
 * listener, which reads the new values back through the getters.
 */
package com.quavoto.exerd.export.model.wizard.sqlite.model;

import com.quavoto.exerd.export.model.listeners.ModelChangeListener;

import java.util.ArrayList;
import java.util.List;

public class SQLiteWizardModel {

	private String location;
	private String fileName;
	private boolean isCreateExample;
	/**
	 * Listeners keep their registration order and may be added twice, each copy then notified.
	 */
	private List<ModelChangeListener> list = new ArrayList<ModelChangeListener>();

	public boolean isCreateExample() {
		return isCreateExample;
	}

	/**
	 * No listener is notified here.
	 */
	public void setCreateExample(boolean isCreateExample) {
		this.isCreateExample = isCreateExample;
	}

	public SQLiteWizardModel() {
		super();
	}

	public void addModelChangeListener(final ModelChangeListener listener) {
		list.add(listener);
	}

	/**
	 * Removes only the first equal entry.
	 */
	public void removeModelChangeListener(final Object object) {
		list.remove(object);
	}

	public void clearModelChangeListener() {
		list.clear();
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(final String location) {
		this.location = location;
		for (final ModelChangeListener listener : list) {
			listener.handleEvent(this);
		}
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(final String fileName) {
		this.fileName = fileName;
		for (final ModelChangeListener listener : list) {
			listener.handleEvent(this);
		}
	}
}
