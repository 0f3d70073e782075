/*
 * Contract for a node in a tree of validation findings. Each result carries a description, a model
 * location, keywords, free-form properties and a resolved state, and it can hold child results.
 * The PROP_ constants are the event names under which changes are announced to registered
 * listeners.
 */
package com.quavoto.exerd.validate;

import com.quavoto.exerd.model.exerd.ExerdModel;

import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.TreeIterator;

public interface IValidationResult {

	String PROP_RESOLVED="resolved";
	String PROP_DESCRIPTION="description";
	String PROP_LOCATION="location";
	String PROP_KEYWORDS="keywords";
	String PROP_TYPE="type";
	String PROP_PARENT="parent";
	String PROP_CHILDREN="children";
	
	void addAll(Collection<IValidationResult> children);
	void addChild(IValidationResult child);
	
	void addKeyword(String...keyword);
	
	void addPropertyChangeListener(PropertyChangeListener listener);

	void addPropertyChangeListener(String propertyName,
			PropertyChangeListener listener);
	
	List<IValidationResult> getChildren();
	
	String getDescription();

	Set<String> getKeywords();
	
	ExerdModel getLocation();
	
	IValidationResult getParent();
	/**
	 * Looks a property up by key. The two-argument form below falls back to the given default when
	 * no value is stored.
	 */
	Object getProperty(String key);
	
	<T> T getProperty(String key,T defaultValue);
	
	String getResolveMessage();

	TreeIterator<IValidationResult> getTreeIterator();

	IValidationType getType();

	boolean isResolved();
	/**
	 * Records the message explaining how the finding was resolved; getResolveMessage returns it
	 * afterwards.
	 */
	void markResolve(String message);
	
	void putProperty(String key,Object value);

	void removePropertyChangeListener(PropertyChangeListener listener);

	void removePropertyChangeListener(String propertyName,
			PropertyChangeListener listener);
	
	void setDescription(String description);

	void setLocation(ExerdModel location);
	
}
