/*
 * Satisfies the transform task contract without changing anything: the document and both packs are
 * ignored, and only a console line is printed.
 */
package com.quavoto.exerd.product.sqlserver.transform;

import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.ITransformTask;
import com.quavoto.exerd.model.transform.IXDocument;

import org.eclipse.core.runtime.IProgressMonitor;

public class EmptyTask implements ITransformTask {

	@Override
	public void transform(IXDocument document, EPacks sourcePacks, EPacks outputPacks, IProgressMonitor monitor) {
		System.out.println("빈 테스크입니다.");
	}

}
