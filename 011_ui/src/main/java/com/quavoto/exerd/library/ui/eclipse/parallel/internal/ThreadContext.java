/*
 * Per-thread store handed out by ThreadGroup. It holds plain keyed objects, plus services that are
 * built on first request from the factory registered for the exact Class and then cached for later
 * calls.
 */
package com.quavoto.exerd.library.ui.eclipse.parallel.internal;

import com.quavoto.exerd.library.ui.eclipse.parallel.IFactory;
import com.quavoto.exerd.library.ui.eclipse.parallel.IThreadContext;

import java.util.HashMap;
import java.util.Map;

public class ThreadContext implements IThreadContext {

	private Thread thread;
	private Map<Class<?>, IFactory<? extends Object>> factories;
	private Map<Class<?>, Object> servicies;
	private Map<Object, Object> objects;

	public ThreadContext(final Thread thread) {
		factories = new HashMap<Class<?>, IFactory<? extends Object>>();
		servicies = new HashMap<Class<?>, Object>();
		objects = new HashMap<Object, Object>();
		this.thread = thread;
	}

	@Override
	public <T> void addFactory(final Class<T> type, final IFactory<T> factory) {
		// Registering again replaces the factory but not a service already cached for that type.
		factories.put(type, factory);
	}

	@Override
	public Object getObject(final Object key) {
		return objects.get(key);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getService(final Class<T> type) {
		// Lookup uses the exact Class key, so a factory registered for a supertype is not found
		// for a subtype. A missing factory and a factory that returns null both raise
		// IllegalStateException.
		Object service = servicies.get(type);
		if (service == null) {
			final IFactory<? extends Object> factory = factories.get(type);
			if (factory == null) {
				throw new IllegalStateException(Messages.ThreadContext_서비스를_준비할_수_없었습니다);
			}
			service = factory.create();
			if (service == null) {
				throw new IllegalStateException(Messages.ThreadContext_서비스를_준비할_수_없었습니다);
			}
			System.out.println("서비스 생성함");
			servicies.put(type, service);
		}
		return (T) service;
	}

	public Thread getThread() {
		return thread;
	}

	@Override
	public void putObject(final Object key, final Object object) {
		objects.put(key, object);
	}

}
