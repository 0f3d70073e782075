/*
 * Walks a newly built document as a dangled-model finder and passes each dangling reference it
 * finds to the registered handlers, which all share one copier. The two built-in handlers are
 * registered first in setup, ahead of any added later. For each dangle, the first handler that
 * accepts it and reports success ends the search.
 */
package com.quavoto.exerd.clipboard.dangle;

import com.quavoto.exerd.core.DangledModelFinder;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class DangledValueProcessor extends DangledModelFinder {

	private final EcoreUtil.Copier copier;
	private Set<IDangleHandler> dangleHandlers;
	
	public DangledValueProcessor(Document newDocument, EcoreUtil.Copier copier) {
		super(newDocument);

		this.copier = copier;
		// Handlers are kept in a LinkedHashSet, so they run in the order added and adding the same
		// instance twice has no effect.
		this.dangleHandlers = new LinkedHashSet<>();
		setup();
	}

	public void addHandler(IDangleHandler handler) {
		this.dangleHandlers.add(handler);
	}
	
	protected void setup() {
		addHandler(new ColRefParentColumnDangleHandler());
		addHandler(new ColDomainDangleHandler());
	}
	
	@Override
	protected void onDangleFound(ExerdModel owner, EStructuralFeature feature,
			ExerdModel dangledValue) {
		// Owners not attached to a document are skipped and get no handler.
		if (owner.getDocument() == null) {
			return;
		}

		for (IDangleHandler eachHandler : dangleHandlers) {
			if (eachHandler.shouldHandle(owner, feature, dangledValue, copier)) {
				// A handler that accepts a dangle but returns false lets later handlers try the
				// same dangle.
				if (eachHandler.handle(owner, feature, dangledValue, copier)) {
					break;
				}
			}
		}
	}
}
