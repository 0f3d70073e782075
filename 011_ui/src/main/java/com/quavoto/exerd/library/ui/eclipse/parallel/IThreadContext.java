/*
 * Per-thread store of keyed objects, and of services built on demand from registered factories.
 */
package com.quavoto.exerd.library.ui.eclipse.parallel;

public interface IThreadContext {

	Object getObject(Object key);

	void putObject(Object key, Object object);

	<T> T getService(Class<T> type);

	<T> void addFactory(Class<T> type, IFactory<T> factory);
}
