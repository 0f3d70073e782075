/*
 * Collects the wizard's inputs (target folder, file to create and initial text) and notifies
 * listeners on each change. Pages write through the setters, each of which fires a
 * PropertyChangeEvent named after its field. performFinish reads the final values.
 */
package com.quavoto.exerd.xscript.newfilewizard;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;

/**
 * {@link NewXSFileWizard}가 작업에 필요한 데이터를 모으기 위한 데이터 container. 
 *
 */
public class NewXSFileRequest {
	/**
	 * Passes this request as the source of every event it fires.
	 */
	private PropertyChangeSupport pcs = new PropertyChangeSupport(this);
	private IFile fileToCreate;
	private String initialContent;
	private IContainer folder;
	
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		pcs.addPropertyChangeListener(listener);
	}
	
	/**
	 * Registers for one property only. The names to use are the strings fired by the setters.
	 */
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		pcs.addPropertyChangeListener(propertyName, listener);
	}
	
	public IFile getFileToCreate() {
		return fileToCreate;
	}
	
	public IContainer getFolder() {
		return folder;
	}
	
	public String getInitialContent() {
		return initialContent;
	}
	
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		pcs.removePropertyChangeListener(listener);
	}
	
	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		pcs.removePropertyChangeListener(propertyName, listener);
	}
	
	/**
	 * PropertyChangeSupport skips the event when the old and new values are equal and non-null, so
	 * setting the same file twice notifies only once.
	 */
	public void setFileToCreate(IFile fileToCreate) {
		IFile old = this.fileToCreate;
		this.fileToCreate = fileToCreate;
		this.pcs.firePropertyChange("fileToCreate", old, fileToCreate);
	}
	
	public void setFolder(IContainer folder) {
		IContainer old = this.folder;
		this.folder = folder;
		this.pcs.firePropertyChange("folder", old, folder);
	}
	
	public void setInitialContent(String initialContent) {
		String old = this.initialContent;
		this.initialContent = initialContent;
		this.pcs.firePropertyChange("initialContent", old, initialContent);
	}
}
