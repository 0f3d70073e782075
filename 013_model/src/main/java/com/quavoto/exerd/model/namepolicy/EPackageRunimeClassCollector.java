/*
 * Lists the Java instance classes of the EClasses directly inside an EPackage, through one shared
 * instance. Other package contents, such as data types or subpackages, are removed by the type
 * filter before each class is mapped.
 */
package com.quavoto.exerd.model.namepolicy;

import com.google.common.collect.Iterables;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * This class collect EClass instance class in EPackage.
 * 
 *
 */
public class EPackageRunimeClassCollector {
	private static EPackageRunimeClassCollector INSTANCE = new EPackageRunimeClassCollector();

	public static EPackageRunimeClassCollector getInstance() {
		return INSTANCE;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<Class<?>> collectRuntimeClasses(EPackage ePackage) {
		Functions.Function1<EClass,Class<?>> instanceClassGetter = new Functions.Function1<EClass,Class<?>>()
		{
			@Override
			public Class<?> apply(EClass it)
			{
				return it.getInstanceClass();
			}
		};
		Iterable<EClass> _filter = Iterables.<EClass>filter(ePackage.eContents(), EClass.class);
		// The result keeps the order in which the classes appear in the package contents.
		return IterableExtensions.<Class<?>>toList(IterableExtensions.<EClass, Class<?>>map(_filter, instanceClassGetter));
	}
}
