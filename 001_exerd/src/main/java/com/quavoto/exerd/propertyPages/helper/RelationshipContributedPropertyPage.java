/*
 * Property page opened on a relationship: it adapts the selected object to its Relation, passes
 * the object containing the relation's foreign key column group to the base page as input, and
 * preselects that group's foreign key constraint.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.propertyPages.PropertyPage;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;

/**
 * Relationship contributed property page.
 */
public class RelationshipContributedPropertyPage extends PropertyPage {

	/**
	 * input element.
	 */
	private Object element;

	/**
	 * @see com.quavoto.exerd.propertyPages.PropertyPage#setInput(java.lang.Object)
	 */
	public void setInput(Object input) {
		Object model = null;
		// Input that does not adapt to a Relation fails the assertion below instead of reaching
		// the cast.
		model = Platform.getAdapterManager().getAdapter(input,
				EObject.class);
		Assert.isTrue(model instanceof Relation);
		Relation relation = (Relation) model;
		// Kept for getInitialSelectionForViewerContents, so setInput must run first; before that
		// the returned array holds a single null.
		element = relation.getForeignKeyColumnGroup().getForeignKeyConstraint();
		super.setInput(relation.getForeignKeyColumnGroup().eContainer());
	}

	/**
	 * @see com.quavoto.exerd.propertyPages.PropertyPage#configure()
	 */
	protected void configure() {
	}

	/**
	 * @see com.quavoto.exerd.propertyPages.PropertyPage#getInitialSelectionForViewerContents()
	 */
	protected Object[] getInitialSelectionForViewerContents() {
		return new Object[] { element };
	}

	/**
	 * @see com.quavoto.exerd.propertyPages.PropertyPage#createContents(org.eclipse.swt.widgets.Composite)
	 */
	protected void createContents(Composite parent) {
	}
}
