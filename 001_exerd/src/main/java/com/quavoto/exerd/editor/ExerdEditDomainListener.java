/*
 * Callbacks for an ExerdEditDomain: active tool, document and current diagram changes. Stub has
 * empty bodies, so implementers override only what they need.
 */
package com.quavoto.exerd.editor;

import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;

public interface ExerdEditDomainListener {
	static class Stub implements ExerdEditDomainListener {

		@Override
		public void activeToolChanged(final ExerdEditDomain domain) {
		}

		@Override
		public void documentChanged(final Document newDocument) {
		}

		@Override
		public void diagramChanged(final Diagram oldDiagram, final Diagram newDiagram) {
		}
	}

	public abstract void activeToolChanged(ExerdEditDomain domain);

	public abstract void documentChanged(final Document document);

	/**
	 * oldDiagram is null on the first change.
	 */
	public abstract void diagramChanged(final Diagram oldDiagram, final Diagram newDiagram);
}
