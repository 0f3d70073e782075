/*
 * Implements the transform task contract with a body that only writes a fixed console message,
 * leaving the document and both packs unchanged.
 */
package com.quavoto.exerd.product.sqlserver.model.transform.x1_7_to_1_9;

import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.ITransformTask;
import com.quavoto.exerd.model.transform.IXDocument;

import org.eclipse.core.runtime.IProgressMonitor;

public class TransformComputedColumnDetailTask implements ITransformTask {

	public void transform(IXDocument document, EPacks sourcePacks, EPacks outputPacks, IProgressMonitor monitor) {
		System.out.println("변환하자!!!");
	}

}
