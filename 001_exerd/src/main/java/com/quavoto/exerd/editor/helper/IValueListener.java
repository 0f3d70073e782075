package com.quavoto.exerd.editor.helper;

/**
 * Listener of a control's value (e.g. the zoom of {@link ZoomControl}).
 */
public interface IValueListener<T> {

	void valueChanged(T newValue);
}
