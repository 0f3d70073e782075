/*
 * Reads an exERD file into its model Document and can render that Document back as XMI text. The
 * file is first described, and the result picks the path. Contents that need transforming are
 * transformed and go to an ERDX resource, binary contents go to an Erd resource, and any other
 * contents go straight to an ERDX resource. Progress is sent to null monitors, so callers see
 * none.
 */
package com.quavoto.exerd.model.exerd.util;

import com.quavoto.exerd.library.java.ContentStreamProvider;
import com.quavoto.exerd.library.java.IContentStreamProvider;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.resource.ERDXResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ErdResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ExerdResourceOptions;
import com.quavoto.exerd.model.transform.IExerdContentDescriber;
import com.quavoto.exerd.model.transform.IExerdContentDescription;
import com.quavoto.exerd.model.transform.ITransformService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

public class SimpleExerdLoader {
	public static Document loadDocument(File erdFile) throws Exception {
		IContentStreamProvider contentStreamProvider = new ContentStreamProvider();
		IExerdContentDescription description = IExerdContentDescriber.INSTANCE
				.describe(erdFile, contentStreamProvider);
		InputStream contents = null;
		Resource resource = null;
		if (description.isTransformNeeded()) {
			resource = new ERDXResourceImpl(null);
			contents = ITransformService.INSTANCE.getTransformedContents(erdFile,
					contentStreamProvider,
					new SubProgressMonitor(new NullProgressMonitor(), 50));
		} else if (description.isBinary()) {
			resource = new ErdResourceImpl();
			contents = description.getContents();
		} else {
			resource = new ERDXResourceImpl(null);
			contents = description.getContents();
		}
		HashMap<Object, Object> loadMap = new HashMap<>();
		loadMap.putAll(ExerdResourceOptions.getXMLLoadOptions());
		// Like the transform step, the load gets a 50-unit sub-monitor of its own null monitor.
		loadMap.put("PROGRESS_MONITOR", new SubProgressMonitor(new NullProgressMonitor(), 50));
		try {
			resource.load(contents, loadMap);
		} finally {
			// Closed in finally so the stream is released even when load throws.
			contents.close();
		}
		// The first root object is taken as the Document, and the cast fails if the resource holds
		// some other type first.
		Document document = (Document) resource.getContents().get(0);
		return document;
	}
	
	public String loadXml(File erd) throws Exception {
		return eObjectToXml(loadDocument(erd));
	}
	
	private String eObjectToXml(final EObject eo) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		XMIResourceImpl res = new XMIResourceImpl();
		// A copy is added because adding the loaded object itself would move it out of its own
		// resource's contents.
		res.getContents().add(EcoreUtil.copy(eo));
		res.save(buffer, Collections.EMPTY_MAP);
		buffer.close();

		// Decoded with the resource's declared encoding.
		return buffer.toString(res.getEncoding());
	}
}
