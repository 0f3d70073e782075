/*
 * Round-trip check of the print scale through ErdResourceImpl serialization. For i from 0 to 199
 * it builds a document with one diagram whose print scale is i/17, saves it into a byte array and
 * loads it into a fresh resource. It then compares the loaded scale with the original and prints
 * an OK line or a failure line that shows both values.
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

	public static void main(String[] args) {
		for(int i = 0; i < 200; i++) {
			// Dividing by 17 gives fractions that do not terminate, for example 1/17 ≈
			// 0.0588235294, so each value tests whether every digit of the double survives the
			// text format.
			double r = i / 17.0;
			Document document = ExerdFactory.eINSTANCE.createDocument();
			Diagram diagram = ExerdFactory.eINSTANCE.createDiagram();
			PrintSettings printSettings = ExerdFactory.eINSTANCE.createDefaultPrintSettings();
			diagram.setPrintSettings(printSettings);
			// The diagram must sit in the active business area, because the load side reads it
			// back from there at index 0.
			document.getActiveBusinessArea().getDiagrams().add(diagram);
			printSettings.setScale(r);
			ResourceImpl resource = new ErdResourceImpl();
			resource.getContents().add(document);
	

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			Map<Object ,Object> options = new HashMap<>();
			options.put("PROGRSS_MONITOR", new NullProgressMonitor());
			try {
				resource.save(baos, options);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			// If loading throws, record stays 0, so every case except i = 0 then prints as a
			// mismatch.
			double record = 0;
		
			try {
				// A new resource is used so the loaded contents come only from the saved bytes and
				// not from the document still held in memory.
				resource = new ErdResourceImpl();
				resource.load(new ByteArrayInputStream(baos.toByteArray()), options);
				Document loadedDocument = (Document) resource.getContents().get(0);
				PrintSettings loadedSettings = loadedDocument.getActiveBusinessArea().getDiagrams().get(0).getPrintSettings();
				record = loadedSettings.getScale();
			} catch (IOException e) {
				e.printStackTrace();
			}
		
			// Exact comparison: any rounding in the saved form shows as a failure.
			if(r != record) {
				System.out.println("실패: " + r + " -> " + record);
			}else {
				System.out.println("OK: " + r);
			}
					
		}

	}

}
