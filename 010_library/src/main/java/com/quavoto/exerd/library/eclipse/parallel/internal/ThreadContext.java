/*
 * Keeps one thread's keyed objects and services in plain maps with no locking. ParallelJob fills a
 * context before its thread starts, and after that only the owning thread uses it. A service is
 * built by its factory on the first getService call for that type, and later calls return the
 * cached instance.
 */
package com.quavoto.exerd.library.eclipse.parallel.internal;

import com.quavoto.exerd.library.eclipse.parallel.IFactory;
import com.quavoto.exerd.library.eclipse.parallel.IThreadContext;

import java.util.HashMap;
import java.util.Map;

public class ThreadContext implements IThreadContext {
	private Map<Class<?>, IFactory<? extends Object>> factories;
	private Map<Class<?>, Object> servicies;
	private Thread thread;
	private Map<Object, Object> objects;

	public ThreadContext(Thread thread) {
		this.factories = new HashMap<Class<?>, IFactory<? extends Object>>();
		this.servicies = new HashMap<Class<?>, Object>();
		this.objects = new HashMap<Object, Object>();
		this.thread = thread;
	}

	@Override
	public <T> void addFactory(Class<T> serviceType, IFactory<T> factory) {
		// Replacing a factory does not affect a service of that type that is already cached.
		this.factories.put(serviceType, factory);
	}

	@Override
	public Object getObject(Object key) {
		return objects.get(key);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getService(Class<T> serviceType) {
		Object service = this.servicies.get(serviceType);
		// A cache miss needs a registered factory that returns non-null; otherwise
		// IllegalStateException is thrown and nothing is cached.
		if (service == null) {
			IFactory<? extends Object> creator = this.factories.get(serviceType);
			if (creator == null) {
				throw new IllegalStateException(Messages.ThreadContext_서비스를_준비할_수_없었습니다);
			}
			service = creator.create();
			if (service == null) {
				throw new IllegalStateException(Messages.ThreadContext_서비스를_준비할_수_없었습니다);
			}
			System.out.println("서비스 생성함");
			this.servicies.put(serviceType, service);
		}
		return (T) service;
	}

	public Thread getThread() {
		return thread;
	}

	@Override
	public void putObject(Object key, Object object) {
		objects.put(key, object);
	}
}
