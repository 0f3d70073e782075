/*
 * Supplies a no-op ITransformTask whose transform ignores the document, both packs and the
 * monitor, leaving all of them unchanged.
 */
package com.quavoto.exerd.product.oracle10g.transform.x1_4_7_to_1_7_0;

import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.ITransformTask;
import com.quavoto.exerd.model.transform.IXDocument;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * 빈 변환 작업 객체<p>
 * 아무 것도 변환하지 않는다.
 */
public class EmptyTask implements ITransformTask {
	public void transform(IXDocument document, EPacks sourcePacks,
			EPacks outputPacks, IProgressMonitor monitor) {
	}
}
