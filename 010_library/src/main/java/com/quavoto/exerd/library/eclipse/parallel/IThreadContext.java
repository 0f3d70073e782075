/*
 * Per-thread store for keyed objects and for services built lazily from registered factories.
 */
package com.quavoto.exerd.library.eclipse.parallel;

public interface IThreadContext {
	Object getObject(Object key);
	void putObject(Object key, Object object);
	<T> T getService(Class<T> serviceType);
	<T> void addFactory(Class<T> serviceType, IFactory<T> factory);
}
