/*
 * Builds an Oracle10gForwardConfigSet from SAX start-element events. A forwardConfigSet element
 * whose first attribute equals the product id creates the root, and each later forwardConfig
 * element becomes an Oracle10gForwardConfig appended to it, so the set element must come first.
 * Each attribute reaches a property through the getter whose ExerdXmlAttribute name matches it,
 * then that property's setter, then a conversion to the setter's parameter type. Read the result
 * with getForwardConfigSetList after parsing.
 */
package com.quavoto.exerd.product.oracle10g.forward.xmlparser.handler;

import com.google.common.base.Objects;
import com.quavoto.exerd.product.oracle10g.forward.xmlparser.annotation.ExerdXmlAttribute;
import com.quavoto.exerd.product.oracle10g.service.forward.Oracle10gForwardConfig;
import com.quavoto.exerd.product.oracle10g.service.forward.Oracle10gForwardConfigSet;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ForwardConfigSetToXMLHandler extends DefaultHandler {
	private Class<?> fRootType;
	/**
	 * Config set being filled; stays null until a matching forwardConfigSet element is seen.
	 */
	private Object fRoot;

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
	}

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		try {
			if (qName.equals("forwardConfigSet")) {
				// Only the first attribute is checked, whatever its name; with no attributes
				// getValue(0) yields null and no root is made.
				if (Objects.equal(attributes.getValue(0), "com.quavoto.db.oracle_10g")) {
					fRootType = new Oracle10gForwardConfigSet().getClass();

					// Calls the first declared constructor with no arguments, so that constructor
					// must take none.
					fRoot = fRootType.getDeclaredConstructors()[0].newInstance();
					((Oracle10gForwardConfigSet) fRoot).setProductId(attributes.getValue(0));
				}
			}

			if (qName.equals("forwardConfig")) {
				Oracle10gForwardConfig forwardConfig = new Oracle10gForwardConfig();
				for (int i = 0; i < attributes.getLength(); i++) {
					// When no annotated getter matches, the lookup returns null and the
					// NullPointerException on the next line leaves through the outer catch.
					Method m = this.findSetterForTest(forwardConfig, attributes.getQName(i));

					Class<?> parameterType = m.getParameterTypes()[0];
					Object value = converValue(attributes.getValue(i), parameterType);

					// Reflection failures are printed and rethrown as a SAXException. Any other
					// throwable is rethrown.
					try {
						m.invoke(forwardConfig, value);
					} catch (Throwable _t) {
						if (_t instanceof IllegalAccessException) {
							final IllegalAccessException e = (IllegalAccessException) _t;
							e.printStackTrace();
							throw new SAXException(e);
						} else if (_t instanceof IllegalArgumentException) {
							final IllegalArgumentException e = (IllegalArgumentException) _t;
							e.printStackTrace();
							throw new SAXException(e);
						} else if (_t instanceof InvocationTargetException) {
							final InvocationTargetException e = (InvocationTargetException) _t;
							e.printStackTrace();
							throw new SAXException(e);
						} else {
							throw Exceptions.sneakyThrow(_t);
						}
					}
				}

				((Oracle10gForwardConfigSet) fRoot).getForwardConfigs().add(forwardConfig);
			}
		} catch (Throwable _e) {
			// Anything thrown in this method, SAXException included, is rethrown unchanged without
			// being declared.
			throw Exceptions.sneakyThrow(_e);
		}
	}

	/**
	 * 테스트용
	 */
	private Method findSetterForTest(Oracle10gForwardConfig config, String qName) {
		// Takes the annotated getters for the attribute name and maps the first one to its bean
		// setter.
		Iterable<Method> getters = this.findGetterForTest(config, qName);

		Method setterMethod = findSetterMethodByGetterMethod(getters);

		return setterMethod;
	}

	private Iterable<Method> findGetterForTest(Oracle10gForwardConfig config, final String qName) {
		Functions.Function1<Method, Boolean> _function = new Functions.Function1<Method, Boolean>() {
			public Boolean apply(final Method it) {
				// The annotation name must equal qName exactly, so an attribute with a namespace
				// prefix does not match.
				return (((it.getAnnotation(ExerdXmlAttribute.class) != null)
						&& it.getAnnotation(ExerdXmlAttribute.class).name().equals(qName)));
			}
		};
		Iterable<Method> getters = IterableExtensions.filter(((Iterable<Method>) Conversions
				.doWrapArray(config.getClass().getMethods())), _function);
		return getters;
	}

	private Method findSetterMethodByGetterMethod(Iterable<Method> getterMethods) {
		try {
			PropertyDescriptor[] _propertyDescriptors = null;
			// The first matching getter picks the branch by its is or get prefix; any other prefix
			// falls through to null.
			if (((Method[]) Conversions.unwrapArray(getterMethods, Method.class))[0].getName().startsWith("is")) {
				_propertyDescriptors = Introspector.getBeanInfo(Oracle10gForwardConfig.class).getPropertyDescriptors();
				for (PropertyDescriptor pd : _propertyDescriptors) {

					if (pd.getReadMethod().getName()
							.equals(((Method[]) Conversions.unwrapArray(getterMethods, Method.class))[0].getName())) {
						// A read-only property has no write method, so null comes back.
						return pd.getWriteMethod();
					}
				}
			} else if (((Method[]) Conversions.unwrapArray(getterMethods, Method.class))[0].getName()
					.startsWith("get")) {
				_propertyDescriptors = Introspector.getBeanInfo(Oracle10gForwardConfig.class).getPropertyDescriptors();
				for (PropertyDescriptor pd_1 : _propertyDescriptors) {

					if (pd_1.getReadMethod().getName()
							.equals(((Method[]) Conversions.unwrapArray(getterMethods, Method.class))[0].getName())) {
						return pd_1.getWriteMethod();
					}
				}
			}
		} catch (final Throwable _t) {
			// Exceptions, such as an empty getter list or a property without a read method, are
			// printed and end in a null result; errors are rethrown.
			if (_t instanceof Exception) {
				final Exception e = (Exception) _t;
				e.printStackTrace();
			} else {
				throw Exceptions.sneakyThrow(_t);
			}
		}
		return null;
	}

	/**
	 * Handles only boolean, int and String and returns null for any other type, boxed Boolean and
	 * Integer included; "42" for int gives 42, "abc" makes parseInt throw NumberFormatException,
	 * and a null for a primitive setter makes invoke throw IllegalArgumentException.
	 */
	private Object converValue(String value, Class<?> parameterType) {
		if (parameterType == boolean.class) {
			return Boolean.parseBoolean(value);
		}

		else if (parameterType == int.class) {
			return Integer.parseInt(value);
		}

		else if (parameterType == String.class) {
			return value;
		}
		return null;
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);
	}

	/**
	 * Returns the built set, or null when no matching forwardConfigSet element arrived.
	 */
	public Oracle10gForwardConfigSet getForwardConfigSetList() {
		return (Oracle10gForwardConfigSet) fRoot;
	}

}
