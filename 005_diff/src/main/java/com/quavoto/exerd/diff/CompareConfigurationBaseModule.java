/*
 * Supplies Guice bindings whose values come from an Eclipse CompareConfiguration. The compare
 * strategy is read from the "STRATEGY" property, and the key provider is built around that
 * strategy. The viewer filter is read from "VIEWER_FILTER"; if it is absent, a default filter is
 * created once and stored back into the configuration. create(Class) builds an object through its
 * public no-argument constructor and then injects its members with an injector made from this
 * module, so those members receive the provided values.
 */
package com.quavoto.exerd.diff;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Module;
import com.google.inject.Provides;
import com.quavoto.exerd.diff.id.IdenetityKeyProviderImpl;
import com.quavoto.exerd.diff.id.IdentifiableKeyProvider;
import com.quavoto.exerd.diff.model.diff.CompareStrategy;
import com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter;
import com.quavoto.exerd.diff.ui.DefaultTypeAndFeatureFilterFactory;
import com.quavoto.exerd.library.ecore.identity.EIdentity;

import java.lang.reflect.Constructor;

import org.eclipse.compare.CompareConfiguration;

public class CompareConfigurationBaseModule extends AbstractModule {

	private CompareConfiguration configuration;

	public CompareConfigurationBaseModule(CompareConfiguration configuration) {
		this.configuration = configuration;
	}

	@Override
	protected void configure() {

	}

	/**
	 * Each call builds a new injector from this module. Any failure, such as a missing public
	 * no-argument constructor, a constructor exception or an injection error, is rethrown wrapped
	 * in a RuntimeException.
	 */
	public <T> T create(Class<T> client) {
		T result = null;
		try {
			Constructor<T> constructor = client.getConstructor();
			result = constructor.newInstance();
			Guice.createInjector(new Module[] { this }).injectMembers(result);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return result;
	}

	@Provides
	public CompareStrategy provideCompareStrategy() {
		// Casting null yields null, so an absent property gives a null strategy. A value of
		// another type fails with ClassCastException.
		return (CompareStrategy) configuration.getProperty("STRATEGY");
	}

	@Provides
	public IdentifiableKeyProvider<EIdentity> provideIdentifiableKeyProvider() {
		// The strategy comes from a direct call, not from injection, so each call reads the
		// current configuration property.
		return new IdenetityKeyProviderImpl(provideCompareStrategy());
	}

	@Provides
	public TypeAndFeatureFilter provideViewerFilter() {
		TypeAndFeatureFilter result = (TypeAndFeatureFilter) configuration.getProperty("VIEWER_FILTER");
		// The default is written back so that later calls, and other readers of the same
		// configuration, get the same filter instance.
		if (result == null) {
			result = DefaultTypeAndFeatureFilterFactory.INSTANCE.createViewerFilter();
			configuration.setProperty("VIEWER_FILTER", result);
		}
		return result;
	}

}
