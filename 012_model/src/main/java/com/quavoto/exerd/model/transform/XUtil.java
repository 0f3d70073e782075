/*
 * Helpers that link EMF Ecore models with JDOM XML trees: they find the package that encloses a
 * classifier, find the nearest explicit XML namespace, and compile an Ecore-style fragment path
 * into a JDOM XPath. None of the methods keep state.
 */
package com.quavoto.exerd.model.transform;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.xpath.XPath;

public class XUtil {

	/**
	 * Follows eContainer links upward until it reaches an EPackage. It returns null if the chain
	 * ends first, or if type is null.
	 */
	public static EPackage findBelongingPackage(EClassifier type) {
		EObject p = type;
		while (p != null && !(p instanceof EPackage)) {
			p = p.eContainer();
		}
		return (EPackage) p;
	}

	/**
	 * Returns the first namespace other than NO_NAMESPACE on the element or any of its ancestors,
	 * or null if there is none.
	 */
	public static Namespace findInheritedNamespace(Element element) {
		while (element != null) {
			Namespace namespace = element.getNamespace();
			if (namespace != Namespace.NO_NAMESPACE) {
				return namespace;
			}
			element = element.getParentElement();
		}
		return null;
	}

	public static XPath pathWithEcorePath(String path)
			throws JDOMException {
		Assert.isLegal(path.startsWith("//"));
		// For example, "//@tables.2/@columns.0" becomes "tables.2/columns.0", and the loop turns
		// that into "tables[3]/columns[1]". A new matcher is made on each pass because the string
		// has changed.
		String serializedPath = path.substring(2).replace("@", "");
		Pattern indexPattern = Pattern.compile("\\.([0-9]+)");
		// ecore indexes are zero based, XPath positions start at one
		for (Matcher matcher = indexPattern.matcher(serializedPath); matcher
				.find(); matcher = indexPattern.matcher(serializedPath)) {
			serializedPath = matcher
					.replaceFirst(new StringBuilder("[").append(
							Integer.parseInt(matcher.group(1)) + 1).append("]")
							.toString());
		}
		return XPath.newInstance(serializedPath);
	}

}
