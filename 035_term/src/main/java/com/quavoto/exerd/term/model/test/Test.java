/*
 * Builds a term dictionary in memory with one term named "하하하" and two tags that have nothing set,
 * wraps it in an XML resource and prints the resulting XML to standard output.
 */
package com.quavoto.exerd.term.model.test;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelFactory;

import java.io.IOException;
import java.util.HashMap;

import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class Test {

	public static void main(String[] args) throws IOException {
		TermModelFactory factory = TermModelFactory.eINSTANCE;
		TermDictionary dictionary = factory.createTermDictionary();
		Term 용어 = factory.createTerm();
		용어.setName("하하하");
		Tag teg1 = factory.createTag();
		Tag teg2 = factory.createTag();
		
		dictionary.getTerm().add(용어);
		dictionary.getTag().add(teg1);
		dictionary.getTag().add(teg2);
		
		XMLResource generatedFile = new XMLResourceImpl();
		generatedFile.getContents().add(dictionary);
		
		// The encoding is set before save because it decides both the XML declaration and the
		// bytes written to the stream.
		generatedFile.setEncoding("ms949");
		generatedFile.save(System.out,  new HashMap());
	}

}
