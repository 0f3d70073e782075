/*
 * Contract for an editor of one kind of search request: it exposes its widget and accepts the
 * request to edit.
 */
package com.quavoto.exerd.search2.ui;

import com.quavoto.exerd.search2.model.search.TypeSearchRequest;

import org.eclipse.swt.widgets.Control;

public interface SubEditor<T extends TypeSearchRequest> {
    Control getControl();

    void setInput(T t);
}
