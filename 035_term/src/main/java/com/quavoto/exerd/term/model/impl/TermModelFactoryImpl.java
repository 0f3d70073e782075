/*
 * Creates the term model's objects for EMF. init() reuses a factory already registered under the
 * model's namespace URI and falls back to a new instance if none is found or the lookup fails.
 * create(EClass) maps a classifier ID to one of the typed create methods, and each of those only
 * constructs the matching implementation object. The two-argument createTermAttribute also fills
 * in the owner and feature references.
 */
package com.quavoto.exerd.term.model.impl;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermAttribute;
import com.quavoto.exerd.term.model.TermDelimiter;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModel;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.model.TermModelPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class TermModelFactoryImpl extends EFactoryImpl implements TermModelFactory {


	@Deprecated
	public static TermModelPackage getPackage() {
		return TermModelPackage.eINSTANCE;
	}

	public static TermModelFactory init() {
		try {
			// The global package registry is asked for the factory of the package with this
			// namespace URI. Any exception during the lookup or the cast is logged, and a new
			// factory is returned instead.
			TermModelFactory theTermModelFactory = (TermModelFactory)EPackage.Registry.INSTANCE.getEFactory("http://exerd.com/term-model");
			if (theTermModelFactory != null)
			{
				return theTermModelFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TermModelFactoryImpl();
	}

	public TermModelFactoryImpl() {
		super();
	}
	@Override
	public EObject create(EClass eClass) {
		// The IDs are the classifier constants of TermModelPackage. TERM_ENTRY has no case, so
		// passing its EClass, or any class not listed, ends in the IllegalArgumentException below.
		switch (eClass.getClassifierID()) {
			case TermModelPackage.TERM_DICTIONARY:
				return createTermDictionary();
			case TermModelPackage.TERM:
				return createTerm();
			case TermModelPackage.TERM_DELIMITER:
				return createTermDelimiter();
			case TermModelPackage.TAG:
				return createTag();
			case TermModelPackage.TERM_MODEL:
				return createTermModel();
			case TermModelPackage.TERM_ATTRIBUTE:
				return createTermAttribute();
			case TermModelPackage.PROPERTY_ENTRY:
				// createPropertyEntry is typed as Map.Entry, so this cast only succeeds if
				// PropertyEntryImpl is also an EObject.
				return (EObject)createPropertyEntry();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}


	public Tag createTag() {
		TagImpl tag = new TagImpl();
		return tag;
	}


	@Override
	public Term createTerm() {
		TermImpl term = new TermImpl();
		return term;
	}
	

	@Override
	public TermDelimiter createTermDelimiter() {
		TermDelimiterImpl termDelimiter = new TermDelimiterImpl();
		return termDelimiter;
	}


	public TermAttribute createTermAttribute() {
		TermAttributeImpl termAttribute = new TermAttributeImpl();
		return termAttribute;
	}


	public Map.Entry<String, String> createPropertyEntry() {
		PropertyEntryImpl propertyEntry = new PropertyEntryImpl();
		return propertyEntry;
	}


	/**
	 * owner and feature are handed to the setters unchecked. The plain createTermAttribute()
	 * leaves both references unset.
	 */
	public TermAttribute createTermAttribute(Term owner, EStructuralFeature feature ) {
		TermAttributeImpl termAttribute = new TermAttributeImpl();
		termAttribute.setOwner( owner );
		termAttribute.setFeature( feature );
		return termAttribute;
	}


	public TermDictionary createTermDictionary() {
		TermDictionaryImpl termDictionary = new TermDictionaryImpl();
		return termDictionary;
	}


	public TermModel createTermModel() {
		TermModelImpl termModel = new TermModelImpl();
		return termModel;
	}


	public TermModelPackage getTermModelPackage() {
		// Returns the EPackage this factory is attached to, cast to the term model's package type.
		return (TermModelPackage)getEPackage();
	}

}
