/*
 * Holds a source object fixed at construction and resolves it to an edit domain by passing it to
 * the subclass's doGet on each get() call.
 */
package com.quavoto.exerd.xscript.execute.editDomainChoose;

import com.quavoto.exerd.editor.ExerdEditDomain;

public abstract class AbstractEditDomainProvider<T> implements IEditDomainProvider {
	private T source;

	public T getSource() {
		return source;
	}

	public AbstractEditDomainProvider(T source) {
		super();
		this.source = source;
	}

	public ExerdEditDomain get() {
		return doGet(source);
	}

	protected abstract ExerdEditDomain doGet(T source);

}
