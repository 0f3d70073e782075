/*
 * Declares a generic holder pairing an EMF owner object and one of its structural features with a
 * value of type T, all readable and writable.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface ObjectAttribute<T> extends ExerdModel {
    public EStructuralFeature getFeature();

    public EObject getOwner();

    public T getValue();

    public void setValue(T value);

    public void setFeature(EStructuralFeature value);

    public void setOwner(EObject owner);

    @Deprecated
    public void dispose();

}
