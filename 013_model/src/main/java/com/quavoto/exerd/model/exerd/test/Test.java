/*
 * Checks that a print scale survives a save and reload through ErdResourceImpl. For each of 200
 * values it builds a document whose active business area holds one diagram with default print
 * settings. It saves that document to a byte array, loads the bytes into a fresh resource, reads
 * the scale back and prints whether it matched exactly.
 */
package com.quavoto.exerd.model.exerd.test;

import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.PrintSettings;
import com.quavoto.exerd.model.exerd.resource.ErdResourceImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

public class Test {
	public static void main(String[] args)
	{
		for (int i = 0; i<200; i++)
		{
			// Dividing by 17 gives values such as 1/17 = 0.0588235..., whose decimal form never
			// terminates, so any loss of precision in serialization shows up as a mismatch.
			double original = i/17.;
			Document d = ExerdFactory.eINSTANCE.createDocument();
			Diagram dig = ExerdFactory.eINSTANCE.createDiagram();
			PrintSettings s = ExerdFactory.eINSTANCE.createDefaultPrintSettings(); 
			dig.setPrintSettings(s);
			d.getActiveBusinessArea().getDiagrams().add(dig);
			s.setScale(original);
			
			ResourceImpl r = new ErdResourceImpl();
			r.getContents().add(d);
			
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			Map<Object, Object> options = new HashMap<Object, Object>();
			options.put("PROGRESS_MONITOR", new NullProgressMonitor());
			try {
				r.save(baos, options);
			} catch (IOException e) {
				e.printStackTrace();
					
			}
			// Stays 0 when loading fails, so a failed load is reported as a mismatch for every
			// value except the first, which is 0.
			double result = 0;
			try {
				r = new ErdResourceImpl();
				r.load(new ByteArrayInputStream(baos.toByteArray()), options);
				Document doc = (Document) r.getContents().get(0);
				PrintSettings loadedSettings = doc.getActiveBusinessArea().getDiagrams().get(0).getPrintSettings();
				 
				result = loadedSettings.getScale();
			} catch (IOException e) {
				e.printStackTrace();
			}						
			if (original != result)
			{
				System.out.println("\uc2e4\ud328: " + original + " -> " + result);
			}
			else
			{
				System.out.println("OK: " + original);
			}
		}
		
		
	}
}
