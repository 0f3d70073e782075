/*
 * Creates objects for an edit domain through a Guice injector. The injector is built lazily from
 * the domain's module and cached in the domain's extended data map under this class's name, so
 * each edit domain reuses one injector and its singletons.
 */
package com.quavoto.exerd.module;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.quavoto.exerd.editor.ExerdEditDomain;

public class ExerdInjectiveFactory{

	public static <T> T create(ExerdEditDomain editDomain,Class<T> type){
		String injectorKey = ExerdInjectiveFactory.class.getName();
		
		Injector injector = (Injector) editDomain.getExtendedDataMap().get(injectorKey);
		if(injector == null){
			injector = Guice.createInjector(new Module[]{editDomain.getModule()});
			editDomain.getExtendedDataMap().put(injectorKey, injector);
		}
		return injector.getInstance(type);
	}
}
