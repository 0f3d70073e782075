/*
 * Prints the adapter count of a new EObject while a ChangeRecorder watches it, then again after
 * recording ends and the recorder is disposed.
 */
package com.quavoto.exerd.command.helper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;

public class Test {
	public static void main(String[] args) {

		EObject test =  EcoreFactory.eINSTANCE.createEObject();
		ChangeRecorder r = new ChangeRecorder (test);
		
		System.out.println(test.eAdapters().size());
		r.endRecording();
		r.dispose();
		
		System.out.println(test.eAdapters().size());
	}
}
