/*
 * Model object that pairs an owning term with one structural feature and an untyped value for that
 * feature.
 */
package com.quavoto.exerd.term.model;

import org.eclipse.emf.ecore.EStructuralFeature;

public interface TermAttribute extends TermModel {

	public Term getOwner();

	public void setOwner(Term owner);

	public EStructuralFeature getFeature();

	public void setFeature(EStructuralFeature value);

	public Object getValue();

	public void setValue(Object value);

}
